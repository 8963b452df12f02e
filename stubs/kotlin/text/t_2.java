package kotlin.text;

/** StringsKt (R8 name): O = isBlank, W = replaceRange, f0 = take. */
public final class t_2 {
    private t_2() {}

    public static boolean O(Object s) {
        return StringsKt.isBlank((CharSequence) s);
    }

    public static CharSequence W(CharSequence s, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(s, start, end, replacement);
    }

    public static String f0(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** U(s, fallback): s, or fallback when s is null or blank (ifBlank). */
    public static String U(String s, String fallback) {
        return s == null || StringsKt.isBlank(s) ? fallback : s;
    }
}
