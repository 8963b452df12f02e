@file:JvmName("R8StateLists")
@file:Suppress("ClassName")

package androidx.compose.runtime.snapshots

/** SnapshotStateList (R8 name), as the compiled bodies hold it; reads and writes go to the real list. */
interface p_2<T> : MutableList<T>

/** A real SnapshotStateList seen through p_2. */
class StateListP<T>(real: SnapshotStateList<T>) : p_2<T>, MutableList<T> by real {
    /** The real list behind it. */
    val realList: SnapshotStateList<T> = real
}

/** [list] as the p_2 the compiled bodies take. */
fun <T> asP(list: SnapshotStateList<T>): p_2<T> = StateListP(list)
