// R8-renamed androidx.compose.ui.graphics.vector.VectorKt: EmptyPath.
package androidx.compose.ui.graphics.vector

object G_2 {
    @JvmField
    val a: List<PathNode> = EmptyPath
}
