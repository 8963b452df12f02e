/*
 * Lists the four main tabs; getEntries returns a list built once from values() in declaration
 * order.
 */
package com.dalmero.app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MainTab {
    HOME,
    WORKBENCH,
    CONTACTS,
    MINE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
