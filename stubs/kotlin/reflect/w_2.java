package kotlin.reflect;

/**
 * An icon cache under an R8 name (not kotlin.reflect). Classes under kotlin.* are loaded outside
 * Robolectric's sandbox, so the cached icon is typed Object.
 */
public final class w_2 {
    private w_2() {}

    public static Object b;
}
