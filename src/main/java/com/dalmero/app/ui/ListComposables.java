/*
 * Holds two shared a_2 contents, built once from SearchScreenLambdas getters: the loading column
 * and the app bar title.
 */
package com.dalmero.app.ui;

public abstract class ListComposables {

    public static final androidx.compose.runtime.internal.a_2 headerLambda = new androidx.compose.runtime.internal.a_2(SearchScreenLambdas.INSTANCE.getLoadingColumn(), 1775268935, false);

    public static final androidx.compose.runtime.internal.a_2 footerLambda = new androidx.compose.runtime.internal.a_2(SearchScreenLambdas.INSTANCE.getAppBarTitle(), 1701462380, false);
}
