package kotlin.collections;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.R8Vectors;

/** MapsKt (R8 name) merged with an icon getter: j = mapCapacity; h() = an icon no caller names (placeholder), b its cache. */
public final class z_2 {
    private z_2() {}

    public static ImageVector b;

    public static ImageVector h() {
        if (b == null) b = R8Vectors.getPlaceholderIcon();
        return b;
    }

    public static int j(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
