/*
 * Adapts a two-argument content function into a composable body that takes a composer and a
 * changed-flags value. Depending on those flags, it either calls into the composer or runs the
 * content with that composer and a flags value of 0.
 */
package com.dalmero.app.ui;

public final class ComposerGuardFunction implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch; both branches run the same steps, so any int gives the same
     * behavior.
     */
    public final int variant;
    final public kotlin.jvm.functions.Function2 content;

    public ComposerGuardFunction(kotlin.jvm.functions.Function2 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.i_2 currentComposer = (androidx.compose.runtime.i_2) composer;
                    androidx.compose.runtime.m composerImpl;
                    // Skips the content when nothing changed and skipping is allowed
                    if ((((Number) changed).intValue() & 0xb) == 2 && (composerImpl = (androidx.compose.runtime.m) currentComposer).F()) {
                        composerImpl.T();
                    } else {
                        this.content.invoke(currentComposer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.i_2 currentComposer = (androidx.compose.runtime.i_2) composer;
                    androidx.compose.runtime.m composerImpl;
                    if ((((Number) changed).intValue() & 0xb) == 2 && (composerImpl = (androidx.compose.runtime.m) currentComposer).F()) {
                        composerImpl.T();
                    } else {
                        this.content.invoke(currentComposer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
