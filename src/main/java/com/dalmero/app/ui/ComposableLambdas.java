/*
 * Holds five static wrappers, each built once at class load from a shared function object, a fixed
 * integer and a false flag, so all callers reuse the same wrapper for each piece of content.
 */
package com.dalmero.app.ui;

public abstract class ComposableLambdas {

    public static final androidx.compose.runtime.internal.a_2 lambda_1 =
            new androidx.compose.runtime.internal.a_2(ComposeScreenLambda.SpacerComponent, -1678132817, false);

    public static final androidx.compose.runtime.internal.a_2 lambda_2 =
            new androidx.compose.runtime.internal.a_2(ComposeScreenLambda.LocateCurrentLabel, -1337639364, false);

    public static final androidx.compose.runtime.internal.a_2 lambda_3 =
            new androidx.compose.runtime.internal.a_2(ComposeScreenLambda.MapLoadingText, -1144806243, false);

    /**
     * The last two fields wrap members of ContactsHeaderContent, while the first three wrap
     * ComposeScreenLambda constants with indices 0, 1 and 2.
     */
    public static final androidx.compose.runtime.internal.a_2 menuItemText =
            new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.menuItemText, -1052870612, false);

    public static final androidx.compose.runtime.internal.a_2 actionIcon =
            new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.filterIcon, 1518424471, false);
}
