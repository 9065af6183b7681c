package lib.binding;

/** Base type of the generated binder mapper; it declares no members. */
public class RouteCallback {
}
