/*
 * Three phone-number preferences; getEntries returns a list of them built once at class
 * initialization.
 */
package com.dalmero.app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhonePreference {
    ANY,
    MOBILE,
    LANDLINE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
