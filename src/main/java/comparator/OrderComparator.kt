/*
 * Orders Comparable values ascending when choice is 0 and descending for any other value, with
 * shared instances in the companion.
 */
package comparator

/**
 * 比较 Comparable 的比较器：choice 为 0 时按自然顺序，否则按逆序。
 */
class OrderComparator(val choice: Int) : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int =
        when (choice) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }

    /**
     * Reversing returns the shared opposite instance, so DESCENDING reversed is ASCENDING, and
     * choice 5 also reverses to ASCENDING.
     */
    override fun reversed(): Comparator<Comparable<Any>> =
        when (choice) {
            0 -> DESCENDING
            else -> ASCENDING
        }

    companion object {
        val ASCENDING = OrderComparator(0)
        val DESCENDING = OrderComparator(1)
    }
}
