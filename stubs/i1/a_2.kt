@file:Suppress("ClassName", "PackageDirectoryMismatch")

package i1

/** kotlin.collections.SetsKt (R8 name): q(element) = setOf(element). */
object a_2 {
    @JvmStatic fun q(element: Any?): Set<Any?> = setOf(element)
}
