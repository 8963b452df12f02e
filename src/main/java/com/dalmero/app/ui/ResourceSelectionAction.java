/*
 * Runs one of four selection updates on the a0_2 holder for a given resource, chosen by variant:
 * toggling its id in a set, replacing the set with just its id, or storing the resource itself.
 * Cases 0 and 2 store a Set, while case 1 and the default store the entity, so each caller must
 * pair a variant with a holder whose value type fits.
 */
package com.dalmero.app.ui;

import com.dalmero.app.data.local.LocalResourceEntity;

import androidx.compose.runtime.a0_2;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ResourceSelectionAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    final public LocalResourceEntity $resource;
    final public a0_2 $selectionState;

    public ResourceSelectionAction(LocalResourceEntity resource, a0_2 selectionState, int variant) {
        this.variant = variant;
        this.$resource = resource;
        this.$selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LocalResourceEntity resource = this.$resource;
        a0_2 state = this.$selectionState;
        switch (this.variant) {
            case 0:
                {
                    List statuses = ContactScreenComponentsKtKt.getContactStatuses();
                    Set selected = (Set) state.getValue();
                    String resourceId = resource.getResourceId();
                    AbstractCollection collection;
                    // Toggles the resource id in the selected set
                    if (selected.contains(resourceId)) {
                        // Both branches build a new set and leave the old one unchanged. With {a,
                        // b}, id b yields {a} and id c yields {a, b, c}, and new ids go last in
                        // insertion order.
                        collection = (AbstractCollection) kotlin.collections.SetsKt.minus(selected, resourceId);
                    } else {
                        // mapCapacity sizes the table for one entry more than the current set, so
                        // adding the id does not force a resize.
                        collection = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(selected.size() + 1));
                        collection.addAll(selected);
                        collection.add(resourceId);
                    }
                    state.setValue(collection);
                    return unit;
                }
            case 1:
                {
                    List statuses = ContactScreenComponentsKtKt.getContactStatuses();
                    state.setValue(resource);
                    return unit;
                }
            case 2:
                {
                    // Replaces any earlier selection with a one-element set.
                    Set set = kotlin.collections.SetsKt.setOf(resource.getResourceId());
                    List statuses = ContactScreenComponentsKtKt.getContactStatuses();
                    state.setValue(set);
                    return unit;
                }
            default:
                state.setValue(resource);
                return unit;
        }
    }
}
