package kotlin.collections;

import java.util.List;

/** CollectionsKt (R8 name): t = listOf(vararg). */
public final class o_2 {
    private o_2() {}

    @SafeVarargs
    public static <T> List<T> t(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
