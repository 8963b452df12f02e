/*
 * Compose function object with two branches. Kind 0 calls StrategySearchScreensKt.EmptyStateText,
 * and every other kind calls AmapScreenKt.BindActivityEffect. Each call receives the stored
 * enabled flag, the composer, and flags made from changedFlags with bit 0 set and passed through
 * n_2.Y. The changed argument passed to invoke is unboxed but ignored, so only the
 * construction-time flags matter.
 */
package com.dalmero.app.ui;

public final class SwitchedComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean enabled;
    public final int changedFlags;
    /**
     * The arguments arrive as changedFlags, kind, enabled, which differs from the field order. For
     * example, new SwitchedComposable(0, 1, true) calls BindActivityEffect with enabled true.
     */
    public SwitchedComposable(int changedFlags, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int kind = this.kind;
        androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                int flags = (this.changedFlags | 1);
                int updatedFlags = androidx.compose.runtime.n_2.Y(flags);
                boolean enabled = this.enabled;
                StrategySearchScreensKt.EmptyStateText(enabled, composer, updatedFlags);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            default: {
                int flags = (this.changedFlags | 1);
                int updatedFlags = androidx.compose.runtime.n_2.Y(flags);
                boolean enabled = this.enabled;
                AmapScreenKt.BindActivityEffect(enabled, composer, updatedFlags);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
        }
    }
}
