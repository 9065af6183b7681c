/*
 * Returns a new PlatformRandom on every createRandom call, and subclasses may override it.
 */
package unnamed

open class RandomFactory: RandomBase() {
    override fun createRandom(): kotlin.random.Random  = PlatformRandom()
}
