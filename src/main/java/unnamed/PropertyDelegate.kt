/*
 * Declares get and set hooks for a Property on an owner object.
 */
package unnamed

public interface PropertyDelegate {
    public fun getValue(thisRef: Any?, property: Property<*>): Any?
    public fun setValue(thisRef: Any?, property: Property<*>, value: Any?)
}
