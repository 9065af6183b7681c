package unnamed

import kotlin.random.Random

/** Makes the random number generator of the platform the program runs on. */
abstract class RandomBase {
    abstract fun createRandom(): Random
}
