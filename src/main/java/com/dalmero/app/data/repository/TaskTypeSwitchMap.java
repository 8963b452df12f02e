/*
 * Maps each TaskType ordinal to a switch case number, computed once at class initialization.
 */
package com.dalmero.app.data.repository;

import com.dalmero.app.model.TaskType;

// Ordinal lookup table used by switches over TaskType.
public abstract class TaskTypeSwitchMap {
    public static final int[] $SwitchMap$com$dalmero$app$model$TaskType;

    static {
        // MAP, NEARBY and BUILDING get 1, 2 and 3, equal to their ordinal plus one, unlike the
        // EnumSwitchMaps table.
        int[] is = new int[TaskType.values().length];
        try {
            is[TaskType.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TaskType.NEARBY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TaskType.BUILDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalmero$app$model$TaskType = is;
    }
}
