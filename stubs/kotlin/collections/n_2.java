package kotlin.collections;

import java.util.List;

/** CollectionsKt (R8 name): H = chunked(3), the rows of three the plan grid lays out. */
public final class n_2 {
    private n_2() {}

    public static <T> List<List<T>> H(Iterable<? extends T> items) {
        return CollectionsKt.chunked(items, 3);
    }
}
