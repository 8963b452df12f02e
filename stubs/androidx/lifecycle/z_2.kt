@file:Suppress("ClassName")

package androidx.lifecycle

/** LifecycleOwner (R8 name): c() = lifecycle. */
interface z_2 : LifecycleOwner {
    fun c(): Lifecycle = lifecycle
}

/** A real LifecycleOwner seen through z_2. */
class OwnerZ(real: LifecycleOwner) : z_2, LifecycleOwner by real

fun asZ(owner: LifecycleOwner): z_2 = owner as? z_2 ?: OwnerZ(owner)
