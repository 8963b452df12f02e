package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

/** Runtime statics (R8 name): Updater.set, invalidApplier, updateChangedFlags of the real runtime. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class n_2 {
    private n_2() {}

    public static void J() {
        ComposablesKt.invalidApplier();
    }

    public static void W(Function2 setter, Object composer, Object value) {
        ComposerBridge.updaterSet(composer, value, setter);
    }

    public static int Y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
