package comparisons

// R8-renamed Kotlin stdlib comparison helper: hands on to kotlin.comparisons.compareValues.
object ComparisonUtils {
    @JvmStatic
    fun <T : Comparable<*>> compare(a: T?, b: T?): Int = compareValues(a, b)
}
