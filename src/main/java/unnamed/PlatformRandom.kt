package unnamed

import kotlin.random.Random

/** A Kotlin Random that draws its bits from the platform's java.util.Random. */
class PlatformRandom : Random() {
    private val impl = java.util.Random()

    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
