package androidx.compose.foundation.layout;

import androidx.compose.runtime.ComposerBridge;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** BoxKt (R8 name): a = Box(modifier), c = rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
public final class n_2 {
    private n_2() {}

    public static void a(Modifier modifier, Object composer, int changed) {
        BoxKt.Box(modifier, ComposerBridge.realComposer(composer), changed);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Object composer) {
        // The changed flags are always 0 here; callers cannot pass their own.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, ComposerBridge.realComposer(composer), 0);
    }
}
