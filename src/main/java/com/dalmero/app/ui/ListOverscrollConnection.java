/*
 * Turns a downward drag at the top of a list into a pull offset in offsetState, and takes it back
 * as the user scrolls up. m0 grows the offset, x0 shrinks it, and M runs the onRelease callback.
 * All state fields are read on each call.
 */
package com.dalmero.app.ui;

public final class ListOverscrollConnection implements androidx.compose.ui.input.nestedscroll.a_2 {

    public final androidx.compose.runtime.a0_2 isBusy;

    public final androidx.compose.runtime.a0_2 isEnabled;

    public final androidx.compose.foundation.lazy.r_2 listState;

    public final androidx.compose.runtime.X_2 offsetState;

    public final androidx.compose.runtime.a0_2 onRelease;

    public final float threshold;

    public ListOverscrollConnection(
            androidx.compose.runtime.X_2 offsetState,
            androidx.compose.foundation.lazy.r_2 listState,
            androidx.compose.runtime.a0_2 isBusy,
            float threshold,
            androidx.compose.runtime.a0_2 isEnabled,
            androidx.compose.runtime.a0_2 onRelease) {
        this.offsetState = offsetState;
        this.listState = listState;
        this.isBusy = isBusy;
        this.threshold = threshold;
        this.isEnabled = isEnabled;
        this.onRelease = onRelease;
    }

    /**
     * onRelease is read when M runs, so a callback newly put in that state is used at once. M then
     * returns a zero velocity.
     */
    @Override
    public final Object M(long available, kotlin.coroutines.Continuation continuation) {
        ((kotlin.jvm.functions.Function0) this.onRelease.getValue()).invoke();
        return new velocity.PackedVelocity(velocity.PackedVelocity.ZERO);
    }

    @Override
    public final long m0(long consumed, long available, int source) {
        boolean atTop = this.listState.g() == 0 && this.listState.h() == 0;
        // Each guard returns ZERO, consuming nothing: disabled, not atTop, not moving downwards,
        // or busy.
        if (!((Boolean) this.isEnabled.getValue()).booleanValue() || !atTop || geometry.OffsetMath.getY(available) <= 0.0f || ((Boolean) this.isBusy.getValue()).booleanValue()) {
            return geometry.OffsetMath.ZERO;
        }
        // Pulling down at the top of the list grows the offset at half speed, capped at 1.5x the threshold.
        androidx.compose.runtime.X_2 offset = this.offsetState;
        float current = offset.getFloatValue();
        // Example with threshold 100, offset 140 and a drag of 40: 40*0.5+140 = 160, capped at
        // 150. The full 40 is still reported as consumed.
        offset.setFloatValue(kotlin.ranges.RangesKt.coerceAtMost(geometry.OffsetMath.getY(available) * 0.5f + current, this.threshold * 1.5f));
        return offsets.OffsetFactory.create(0.0f, geometry.OffsetMath.getY(available));
    }

    @Override
    public final long x0(int source, long available) {
        if (geometry.OffsetMath.getY(available) >= 0.0f || this.offsetState.getFloatValue() <= 0.0f) {
            return geometry.OffsetMath.ZERO;
        }
        // Scrolling up first shrinks the pulled offset back towards zero.
        float consumedY = Math.max(geometry.OffsetMath.getY(available), -this.offsetState.getFloatValue());
        // Example: offset 20 and a scroll of -30 give max(-30, -20) = -20. The offset ends at 0
        // and -10 is left for the list.
        androidx.compose.runtime.X_2 offset = this.offsetState;
        offset.setFloatValue(offset.getFloatValue() + consumedY);
        return offsets.OffsetFactory.create(0.0f, consumedY);
    }
}
