package kotlin.collections;

import java.util.LinkedHashSet;
import java.util.Set;

/** SetsKt (R8 name): r = minus(set, element). */
public final class C_2 {
    private C_2() {}

    public static <T> LinkedHashSet<T> r(Set<? extends T> set, T element) {
        return (LinkedHashSet<T>) SetsKt.minus(set, element);
    }
}
