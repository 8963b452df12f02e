package kotlin;

/** kotlin.Unit (R8 name): a = Unit.INSTANCE. */
public final class r_2 {
    private r_2() {}

    public static final Unit a = Unit.INSTANCE;
}
