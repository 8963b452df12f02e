package androidx.compose.foundation.layout;

import androidx.compose.runtime.ComposerBridge;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt (R8 name): a = columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class t_2 {
    private t_2() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer) {
        // This overload always passes 0 as the changed flags, whatever the caller's own flags are.
        return a(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, ComposerBridge.realComposer(composer), changed);
    }
}
