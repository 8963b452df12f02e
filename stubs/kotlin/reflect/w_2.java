package kotlin.reflect;

/** An icon cache under an R8 name (not kotlin.reflect). */
public final class w_2 {
    private w_2() {}

    public static androidx.compose.ui.graphics.vector.f_2 b;
}
