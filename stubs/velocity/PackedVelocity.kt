package velocity

import androidx.compose.ui.unit.Velocity

/** Stand-in for a Velocity boxed as R8 left it: its packed Long (x high 32 bits, y low 32 bits, as Float bits). */
class PackedVelocity(@JvmField val packedValue: Long) {
    companion object {
        /** Velocity.Zero packed. */
        @JvmField val ZERO: Long = offsets.OffsetFactory.create(Velocity.Zero.x, Velocity.Zero.y)
    }
}
