/*
 * Compose content lambda that takes a composer and changed flags. It either skips its group or
 * builds an action that wraps onDismiss and visibleState. That action, enabled only when disabled
 * is false, goes to j.u together with ComposableSingletonsA.composableLambda11. The action is
 * remembered in the composer between recompositions. It is rebuilt only when onDismiss changes or
 * when nothing is stored yet.
 */
package com.dalmero.app.ui;

import androidx.compose.material3.j;

public final class DismissibleActionContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final boolean disabled;
    public final androidx.compose.runtime.a0_2 visibleState;
    public DismissibleActionContent(kotlin.jvm.functions.Function1 onDismiss, boolean disabled, androidx.compose.runtime.a0_2 visibleState) {
        this.onDismiss = onDismiss;
        this.disabled = disabled;
        this.visibleState = visibleState;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) composerArg;
        androidx.compose.runtime.m m;
        // Nothing changed and the composer may skip: jump over this group
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (m = (androidx.compose.runtime.m) composer).F()) {
            m.T();
        } else {
            androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
            composerImpl.Z(457478063);
            kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
            boolean changed = composerImpl.f(onDismiss);
            Object remembered = composerImpl.O();
            // Rebuild the click action when the callback changed or nothing is remembered yet
            if (changed || remembered == androidx.compose.runtime.h_2.a) {
                // Kind 1 is passed as the thunk's selector along with both the callback and
                // visibleState, so the new action holds them together.
                remembered = new ViewActionThunk(1, onDismiss, this.visibleState);
                composerImpl.l0(remembered);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
            composerImpl.s(false);
            // The third argument is the negation of disabled, so disabled true passes false. The
            // two trailing integers are fixed flag constants.
            j.u(action, null, !this.disabled, null, null, null, null, null, null, ComposableSingletonsA.composableLambda11, composerImpl, 805306368, 506);
        }
        return kotlin.Unit.INSTANCE;
    }
}
