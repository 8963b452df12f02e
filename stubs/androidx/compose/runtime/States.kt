@file:JvmName("R8States")
@file:Suppress("ClassName")

package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList

/** MutableFloatState (R8 name), as the compiled bodies hold it. */
interface X_2 : MutableFloatState

/** A real MutableFloatState seen through X_2. */
class FloatStateX(real: MutableFloatState) : X_2, MutableFloatState by real

/** [state] as the X_2 the compiled bodies take. */
fun asX(state: MutableFloatState): X_2 = state as? X_2 ?: FloatStateX(state)

/**
 * RecomposeScopeImpl's updateChangedFlags, which the readable restart lambdas call by its real name (the
 * real one is internal to the runtime): hands on to it through the runtime statics n_2.
 */
fun updateChangedFlags(flags: Int): Int = n_2.Y(flags)
