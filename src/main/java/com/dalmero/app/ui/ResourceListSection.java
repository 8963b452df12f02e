/*
 * Draws a section titled "资源列表" (resource list) through AmapScreenKt.TitledSection. Its action is
 * ViewModelActions with code 22 on viewState, and its body is CountBadgeContent for selectedIndex
 * and tabState.
 */
package com.dalmero.app.ui;

public final class ResourceListSection implements kotlin.jvm.functions.Function2 {

    public final DalmeroViewModel viewState;

    public final int selectedIndex;

    public final androidx.compose.runtime.a0_2 tabState;

    public ResourceListSection(androidx.compose.runtime.a0_2 tabState, DalmeroViewModel viewState, int selectedIndex) {
        this.viewState = viewState;
        this.selectedIndex = selectedIndex;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) obj;
        // When the changed bits masked with 11 equal 2 and the composer's F() is true, T() runs
        // instead. Otherwise a new ViewModelActions and body are made on each run.
        if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.m) composer).F()) {
            AmapScreenKt.TitledSection("资源列表", (kotlin.jvm.functions.Function0) new ViewModelActions(this.viewState, 22), false, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.g_2.b(composer, -1335460216, new CountBadgeContent(this.selectedIndex, this.tabState)), (androidx.compose.runtime.Composer) composer, 3078, 4);
        } else {
            ((androidx.compose.runtime.m) composer).T();
        }
        return kotlin.Unit.INSTANCE;
    }
}
