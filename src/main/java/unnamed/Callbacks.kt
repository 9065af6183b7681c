package unnamed

/** A callback that takes one value. */
typealias Callback1<P, R> = (P) -> R

/** A callback that takes nothing. */
typealias Callback0<R> = () -> R

/** What a callback gives back: nothing. */
typealias VoidResult = Unit
