/*
 * Six task states; getEntries returns a list of them built once from values() in declaration
 * order.
 */
package com.dalmero.app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskStatus {
    QUEUED,
    RUNNING,
    PAUSED,
    COMPLETED,
    PARTIAL_FAILED,
    CANCELLED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
