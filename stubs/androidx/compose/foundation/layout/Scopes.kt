@file:JvmName("R8Scopes")
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

/** The receiver (R8 name) the compiled card and button contents cast their scope to. */
interface u_2

/** A real RowScope seen through u_2. */
class RowU(real: RowScope) : u_2, RowScope by real

/** A real ColumnScope seen through u_2. */
class ColumnU(real: ColumnScope) : u_2, ColumnScope by real

/** [scope] as the u_2 the compiled bodies cast to (the R8-named RowScopeInstance stays as it is). */
fun asScope(scope: Any?): Any? = when (scope) {
    is u_2, is f0_2 -> scope
    is RowScope -> RowU(scope)
    is ColumnScope -> ColumnU(scope)
    else -> scope
}
