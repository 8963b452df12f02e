/*
 * Passes androidx.compose.material3.j.u an action object and a content, both chosen by variant.
 * Variant 0 uses ContactsScreenAction mode 0 with confirmImportButtonLambda; any other value uses
 * mode 1 with viewResultAltLambda. The view model, the title and six states are only carried here
 * and handed unchanged to ContactsScreenAction, which receives them on every run that is not
 * skipped.
 */
package com.dalmero.app.ui;

public final class ResourceSheetContent implements kotlin.jvm.functions.Function2 {

    /**
     * Only 0 is a special case; any other value, negative ones included, takes the default branch.
     */
    public final int variant;

    public final DalmeroViewModel viewState;

    public final String title;

    /**
     * None of the six a0_2 states is read here. They are passed to ContactsScreenAction as data,
     * selection, filter, sort, loading, error, the same order the constructor takes them.
     */
    public final androidx.compose.runtime.a0_2 dataState;

    public final androidx.compose.runtime.a0_2 selectionState;

    public final androidx.compose.runtime.a0_2 filterState;

    public final androidx.compose.runtime.a0_2 sortState;

    public final androidx.compose.runtime.a0_2 loadingState;

    public final androidx.compose.runtime.a0_2 errorState;

    /**
     * variant comes last, after the eight values that both branches forward.
     */
    public ResourceSheetContent(
            DalmeroViewModel viewState,
            String title,
            androidx.compose.runtime.a0_2 dataState,
            androidx.compose.runtime.a0_2 selectionState,
            androidx.compose.runtime.a0_2 filterState,
            androidx.compose.runtime.a0_2 sortState,
            androidx.compose.runtime.a0_2 loadingState,
            androidx.compose.runtime.a0_2 errorState,
            int variant) {
        this.variant = variant;
        this.viewState = viewState;
        this.title = title;
        this.dataState = dataState;
        this.selectionState = selectionState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The branches differ only in the action mode and the content passed. Everything else,
        // including the int arguments after composer, is identical line for line, so an edit to
        // one branch needs the same edit in the other.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) obj;
                // When the changed bits masked with 11 equal 2 and the composer's F() is true, T()
                // runs and no new action object is built.
                if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.m) composer).F()) {
                    androidx.compose.runtime.a0_2 filter = this.filterState;
                    androidx.compose.runtime.a0_2 sort = this.sortState;
                    DalmeroViewModel model = this.viewState;
                    String titleText = this.title;
                    androidx.compose.runtime.a0_2 data = this.dataState;
                    androidx.compose.runtime.a0_2 selection = this.selectionState;
                    androidx.compose.runtime.a0_2 loading = this.loadingState;
                    androidx.compose.runtime.a0_2 error = this.errorState;
                    // On every run that is not skipped, the fields are copied into locals and
                    // handed to a new ContactsScreenAction (modes 0 import, 1 apply filter).
                    androidx.compose.material3.j.u(
                        new ContactsScreenAction(model, titleText, data, selection, filter, sort, loading, error, 0), null, false, null, null, null, null, null, null, ComposeContentLambdas.confirmImportButtonLambda, composer, 805306368, 510);
                } else {
                    ((androidx.compose.runtime.m) composer).T();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for every variant except 0.
            default: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.m) composer).F()) {
                    androidx.compose.runtime.a0_2 filter = this.filterState;
                    androidx.compose.runtime.a0_2 sort = this.sortState;
                    DalmeroViewModel model = this.viewState;
                    String titleText = this.title;
                    androidx.compose.runtime.a0_2 data = this.dataState;
                    androidx.compose.runtime.a0_2 selection = this.selectionState;
                    androidx.compose.runtime.a0_2 loading = this.loadingState;
                    androidx.compose.runtime.a0_2 error = this.errorState;
                    // Mode 1 action with viewResultAltLambda as content; the other arguments match
                    // variant 0 exactly.
                    androidx.compose.material3.j.u(
                        new ContactsScreenAction(model, titleText, data, selection, filter, sort, loading, error, 1), null, false, null, null, null, null, null, null, ComposeContentLambdas.viewResultAltLambda, composer, 805306368, 510);
                } else {
                    ((androidx.compose.runtime.m) composer).T();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
