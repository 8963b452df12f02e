/*
 * Two-constant enum, NEARBY and BUILDING, exposing its constants as a Kotlin EnumEntries list.
 */
package com.dalmero.app.ui;

public enum HomeFeatureType {
    NEARBY,
    BUILDING;

    /**
     * Built once from values() at class load, so getEntries() returns that same list, in
     * declaration order, on every call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
