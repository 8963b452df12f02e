package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScopeInstance (R8 name): c = the instance, b = align(modifier, alignment). */
public final class q_2 {
    public static final q_2 c = new q_2();

    private q_2() {}

    public Modifier b(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
