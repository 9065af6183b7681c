package unnamed

/** Something that can be called and returns R, such as a property's getter. */
public interface KCallable<out R>
