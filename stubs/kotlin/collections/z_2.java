package kotlin.collections;

/**
 * An icon getter under an R8 name: h() = an icon no caller names (the placeholder), b its cache. Classes
 * under kotlin.* are loaded outside Robolectric's sandbox, so the icon is typed Object here and fetched
 * through the calling thread's class loader (the app's, or the sandbox's).
 */
public final class z_2 {
    private z_2() {}

    public static Object b;

    public static Object h() {
        if (b == null) {
            try {
                b = Class.forName("androidx.compose.ui.graphics.vector.R8Vectors", true,
                        Thread.currentThread().getContextClassLoader()).getMethod("getPlaceholderIcon").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return b;
    }
}
