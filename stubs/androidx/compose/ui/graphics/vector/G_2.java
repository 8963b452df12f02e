package androidx.compose.ui.graphics.vector;

import kotlin.collections.EmptyList;

/** VectorKt (R8 name): a = EmptyPath. */
public final class G_2 {
    private G_2() {}

    public static final EmptyList a = EmptyList.INSTANCE;
}
