/*
 * Checks small helper classes under Robolectric. It covers the fake-bold flag on a text view's
 * paint, two list comparators, a byte iterator's end-of-data behaviour, EnhancementResult's value
 * equality and toString, and the spread of RandomFactory's output. The app and boost helpers build
 * fixtures with only the fields each comparator test varies.
 */
package unnamed

import android.util.AttributeSet

import com.braronix.utils.view.FakeBoldTextView
import com.lorvaria.base.bean.appinfo.AppInfoBean
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class SmallClassesTest {

    /**
     * Native graphics mode backs Paint with real native code rather than Robolectric's legacy
     * shadow.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun fakeBoldTextViewDrawsFakeBold() {
        // An empty attribute set, so the constructor sees no XML attributes.
        val attrs: AttributeSet = Robolectric.buildAttributeSet().build()
        assertTrue(FakeBoldTextView(RuntimeEnvironment.getApplication(), attrs).paint.isFakeBoldText)
    }

    private fun app(installed: Long) = AppInfoBean().apply { firstInstallTime = installed }

    private fun boost(checked: Boolean, memory: Long) = BoostAppInfo().apply {
        isChecked = checked
        memorySize = memory
    }

    @Test
    fun appsSortNewestInstallFirst() {
        val apps = mutableListOf(app(1), app(3), app(2))
        // The cast lets sortWith take the comparator for this element type, and the unchecked
        // warning is suppressed.
        @Suppress("UNCHECKED_CAST")
        apps.sortWith(AppInfoComparator() as Comparator<AppInfoBean>)
        // Install times 1, 3, 2 come out as 3, 2, 1, so newest comes first; equal times compare as
        // 0.
        assertEquals(listOf(3L, 2L, 1L), apps.map { it.firstInstallTime })
        assertEquals(0, AppInfoComparator().compare(app(5), app(5)))
    }

    @Test
    fun boostAppsSortUncheckedFirstThenLargerMemory() {
        val apps = mutableListOf(boost(true, 900), boost(false, 10), boost(false, 50), boost(true, 100))
        @Suppress("UNCHECKED_CAST")
        apps.sortWith(BoostAppComparator() as Comparator<BoostAppInfo>)
        // Unchecked entries come first, then larger memory within each group: false/50 before
        // false/10, and true/900 before true/100.
        assertEquals(listOf(false to 50L, false to 10L, true to 900L, true to 100L), apps.map { it.isChecked to it.memorySize })
        assertEquals(0, BoostAppComparator().compare(boost(true, 7), boost(true, 7)))
    }

    @Test
    fun byteArrayIteratorEndsWithNoSuchElement() {
        val iterator = ByteArrayIterator(byteArrayOf(4, 5))
        // asSequence drains the iterator, leaving it at the end.
        assertEquals(listOf<Byte>(4, 5), iterator.asSequence().toList())
        assertFalse(iterator.hasNext())
        try {
            iterator.nextByte()
            throw AssertionError("no exception past the end")
        } catch (expected: NoSuchElementException) {
        }
        // The failed nextByte leaves index at 2, the array size, without advancing.
        assertEquals(2, iterator.index)
    }

    @Test
    fun enhancementResultIsAValue() {
        val annotations = EnhancementAnnotations()
        val result = EnhancementResult("a", annotations)
        assertEquals(EnhancementResult("a", annotations), result)
        assertEquals(EnhancementResult("a", annotations).hashCode(), result.hashCode())
        assertNotEquals(EnhancementResult("b", annotations), result)
        // Null annotations make the result unequal to one holding annotations.
        assertNotEquals(EnhancementResult("a", null), result)
        assertEquals(EnhancementResult(null, null), EnhancementResult<String>(null, null))
        assertEquals("EnhancementResult(result=a, enhancementAnnotations=null)", EnhancementResult("a", null).toString())
    }

    @Test
    fun randomFactoryGivesWorkingRandom() {
        val random = RandomFactory().createRandom()
        val values = List(100) { random.nextInt(10) }
        assertTrue(values.all { it in 0 until 10 })
        // At least two distinct values in 100 draws rules out a constant generator.
        assertTrue(values.toSet().size > 1)
    }
}
