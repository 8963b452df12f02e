/*
 * Compose function object that picks one of six parameterless composables by kind and calls it
 * with the composer. Kinds 0 to 4 map to ScreenBackground, emptyContacts, showDivider,
 * showEmptyTaskPlaceholder and ServiceFeatureTable. Any other kind, negatives included, falls to
 * DialogWindow. The changed argument given to invoke is unboxed and then discarded. Only the
 * changedFlags stored at construction feed the call, after bit 0 is set and the result goes
 * through n_2.Y.
 */
package com.dalmero.app.ui;

public final class ScreenDispatchComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changedFlags;
    /**
     * The parameter order is changedFlags first and kind second, the reverse of the field order.
     * For example, new ScreenDispatchComposable(0, 3) reaches showEmptyTaskPlaceholder with stored
     * flags 0.
     */
    public ScreenDispatchComposable(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int kind = this.kind;
        androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                int flags = this.changedFlags;
                // Setting bit 0 turns stored flags 0 into 1 and 6 into 7, while a value that
                // already has bit 0 set stays the same. Every branch below repeats this step
                // before calling n_2.Y.
                flags |= 1;
                int updatedFlags = androidx.compose.runtime.n_2.Y(flags);
                AmapScreenKt.ScreenBackground((androidx.compose.runtime.Composer) composer, updatedFlags);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 1: {
                int flags = this.changedFlags;
                flags |= 1;
                int updatedFlags = androidx.compose.runtime.n_2.Y(flags);
                ContactScreenComponentsKt.emptyContacts(composer, updatedFlags);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 2: {
                int flags = this.changedFlags;
                flags |= 1;
                int updatedFlags = androidx.compose.runtime.n_2.Y(flags);
                HomeComponents.showDivider(composer, updatedFlags);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 3: {
                int flags = this.changedFlags;
                flags |= 1;
                int updatedFlags = androidx.compose.runtime.n_2.Y(flags);
                HomeComponents.showEmptyTaskPlaceholder(composer, updatedFlags);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            case 4: {
                int flags = this.changedFlags;
                flags |= 1;
                int updatedFlags = androidx.compose.runtime.n_2.Y(flags);
                AmapScreenKt.ServiceFeatureTable(composer, updatedFlags);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            // Reached for kind 5 and for any value outside 0 to 4, so DialogWindow is the fallback
            // for unexpected kinds.
            default: {
                int flags = this.changedFlags;
                flags |= 1;
                int updatedFlags = androidx.compose.runtime.n_2.Y(flags);
                AmapScreenKt.DialogWindow(composer, updatedFlags);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            }
        }
    }
