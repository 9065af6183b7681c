/*
 * Iterates a byte array by index. Reading past the end restores index and throws
 * NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class ByteArrayIterator(val array: ByteArray) : ByteIterator() {
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextByte()
            =
        try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so index stays at array.size.
            index--
            throw NoSuchElementException(e.message)
        }
}
