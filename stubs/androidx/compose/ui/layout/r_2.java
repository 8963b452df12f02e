/*
 * Unlike materializerOf's own lambda, which takes a SkippableUpdater, this one takes an x0_2
 * updater and rebuilds the SkippableUpdater from its composer.
 */
package androidx.compose.ui.layout;

import androidx.compose.runtime.ComposerBridge;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** LayoutKt (R8 name): m = materializerOf(modifier), taking the R8-named updater and composer. */
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class r_2 {
    private r_2() {}

    public static Function3<Object, Object, Object, Unit> m(Modifier modifier) {
        Function3 real = LayoutKt.materializerOf(modifier);
        return (updater, composer, changed) -> {
            real.invoke(LayoutBridge.skippableUpdater(((x0_2) updater).composer), ComposerBridge.realComposer(composer), changed);
            return Unit.INSTANCE;
        };
    }
}
