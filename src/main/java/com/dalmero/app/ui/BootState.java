/*
 * Defines the three boot stages GUIDE, LOGIN and MAIN and caches them once, at class load, as a
 * Kotlin EnumEntries list that getEntries returns.
 */
package com.dalmero.app.ui;

public enum BootState {
    GUIDE,
    LOGIN,
    MAIN;
    private static final kotlin.enums.EnumEntries $ENTRIES;
    static {
        BootState[] entries = BootState.values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
    public static kotlin.enums.EnumEntries<BootState> getEntries() {
        return $ENTRIES;
    }

}
