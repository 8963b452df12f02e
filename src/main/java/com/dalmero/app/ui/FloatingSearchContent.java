/*
 * Content lambda for a Compose call site that, unless the composer skips it, calls j.u with a new
 * ResourceActionCallback built from the captured view model, label and two MutableState holders.
 * The kind field picks the variant: 0 passes callback kind 0 with
 * ComposableSingletonsB.composableLambda17, and any other value passes callback kind 1 with
 * ComposeContentLambdas.contentLambda36. The state holders are handed over as they are, so the
 * callback reads and writes the same state objects the caller holds.
 */
package com.dalmero.app.ui;

import androidx.compose.material3.j;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatingSearchContent implements Function2 {
    /**
     * Selects the branch in invoke; only 0 is tested, so 1 and every other value take the same
     * path.
     */
    public final int kind;
    public final MutableState expandedState;
    public final String label;
    public final DalmeroViewModel model;
    public final MutableState visibleState;

    public FloatingSearchContent(DalmeroViewModel dalmeroViewModel, String label, MutableState expandedState, MutableState visibleState, int kind) {
        this.kind = kind;
        this.model = dalmeroViewModel;
        this.label = label;
        this.expandedState = expandedState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip recomposition when nothing changed and the composer allows it.
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                j.u(new ResourceActionCallback(this.model, this.label, this.expandedState, this.visibleState, 0), null, false, null, null, null, null, null, null, ComposableSingletonsB.composableLambda17, composer, 805306368, 510);
                return Unit.INSTANCE;
            // Same skip check as case 0; only the callback kind and the content lambda passed to
            // j.u differ.
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                j.u(new ResourceActionCallback(this.model, this.label, this.expandedState, this.visibleState, 1), null, false, null, null, null, null, null, null, ComposeContentLambdas.contentLambda36, composer2, 805306368, 510);
                return Unit.INSTANCE;
        }
    }
}
