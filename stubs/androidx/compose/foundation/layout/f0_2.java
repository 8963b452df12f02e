package androidx.compose.foundation.layout;

/** RowScopeInstance (R8 name): a = the real RowScope. */
public final class f0_2 {
    private f0_2() {}

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
