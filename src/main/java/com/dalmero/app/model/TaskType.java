/*
 * Three task kinds, MAP, NEARBY and BUILDING, with ordinals 0, 1 and 2; getEntries lists them.
 */
package com.dalmero.app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskType {
    MAP,
    NEARBY,
    BUILDING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
