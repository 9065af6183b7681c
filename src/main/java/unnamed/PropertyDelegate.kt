package unnamed

public interface PropertyDelegate {
    public operator fun getValue(thisRef: Any?, property: Property<*>): Any?
    public operator fun setValue(thisRef: Any?, property: Property<*>, value: Any?)
}
