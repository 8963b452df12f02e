/*
 * Holds two shared a_2 contents: SearchScreenLambdas' update label and UpdateButtonLambda's
 * LATER_BUTTON.
 */
package com.dalmero.app.ui;

public abstract class TableComposables {

    public static final androidx.compose.runtime.internal.a_2 tabLambda = new androidx.compose.runtime.internal.a_2(SearchScreenLambdas.INSTANCE.getUpdateLabel(), 1188891557, false);

    public static final androidx.compose.runtime.internal.a_2 toolbarLambda = new androidx.compose.runtime.internal.a_2(UpdateButtonLambda.LATER_BUTTON, 536811250, false);
}
