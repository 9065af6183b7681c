package thirdparty.route.core.route.core

/** Told of the outcome of a route jump that the web page asked for. */
interface RouteCallback
