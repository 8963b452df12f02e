package z;

/** An icon cache under an R8 name. */
public final class c_2 {
    private c_2() {}

    public static androidx.compose.ui.graphics.vector.f_2 b;
}
