package androidx.compose.foundation.layout;

import androidx.compose.runtime.ComposerBridge;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** RowKt (R8 name): a = rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
public final class d0_2 {
    private d0_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer) {
        // This overload always passes 0 as the changed flags, whatever the caller's own flags are.
        return a(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, ComposerBridge.realComposer(composer), changed);
    }
}
