/*
 * A Compose restart lambda that stores the arguments of one TabIcon call and replays that call
 * with the supplied composer each time it is invoked, always returning Unit.
 */
package com.dalmero.app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes TintedImage (the bottom bar's TabIcon) with the captured arguments when this scope is recomposed.
 */
public final class DelegatingComposableLambda implements Function2 {
    public final int changedBits;
    public final boolean enabled;
    public final int state;

    public DelegatingComposableLambda(int state, int changedBits, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured changedBits get the lowest bit forced on before passing through n_2.Y; for
        // example 4 becomes 5, and 5 stays 5.
        int updatedFlags = androidx.compose.runtime.n_2.Y(this.changedBits | 1);
        MainScreensKt.TabIcon(this.state, updatedFlags, composer, this.enabled);
        return Unit.INSTANCE;
    }
}
