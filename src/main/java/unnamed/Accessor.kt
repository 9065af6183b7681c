package unnamed

/** A property's getter or setter. */
public interface Accessor
