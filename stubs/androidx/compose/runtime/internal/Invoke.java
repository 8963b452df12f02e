package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Plain JVM casts to Function2/3/4: a real ComposableLambda implements every arity, which Kotlin's
 * arity-checked cast to a function type rejects.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Invoke {
    private Invoke() {}

    public static Object f2(Object f, Object a, Object b) {
        return ((Function2) f).invoke(a, b);
    }

    public static Object f3(Object f, Object a, Object b, Object c) {
        return ((Function3) f).invoke(a, b, c);
    }

    public static Object f4(Object f, Object a, Object b, Object c, Object d) {
        return ((Function4) f).invoke(a, b, c, d);
    }
}
