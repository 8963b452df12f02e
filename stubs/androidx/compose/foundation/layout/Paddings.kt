@file:JvmName("R8Paddings")
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** PaddingValues (R8 name), e.g. the padding a Scaffold hands its content. */
interface U_2 : PaddingValues

/** A real PaddingValues seen through U_2. */
class PaddingU(real: PaddingValues) : U_2, PaddingValues by real

/** [p] as the U_2 the compiled bodies cast to. */
fun asU(p: PaddingValues): U_2 = p as? U_2 ?: PaddingU(p)

/** PaddingValues(start, top, end, bottom) in dp (R8 name). */
class W_2(start: Float, top: Float, end: Float, bottom: Float) :
    U_2, PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
