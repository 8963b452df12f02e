/*
 * Holds three tables, each indexed by an enum constant's ordinal, whose values are the case
 * numbers a switch jumps on; a constant that is not listed keeps 0 and falls to the default
 * branch. The arrays are filled once during class initialization and then read by the switches
 * that use them.
 */
package com.dalmero.app.data.repository;

import com.dalmero.app.model.PhonePreference;
import com.dalmero.app.model.SearchStrategy;
import com.dalmero.app.model.TaskType;

// Ordinal lookup tables used by switches over the model enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$dalmero$app$model$TaskType;
    public static final int[] $SwitchMap$com$dalmero$app$model$SearchStrategy;
    public static final int[] $SwitchMap$com$dalmero$app$model$PhonePreference;

    static {
        // Sized from values() so every ordinal has a slot; MAP (ordinal 0) gets 3, NEARBY gets 1,
        // BUILDING gets 2.
        int[] is = new int[TaskType.values().length];
        try {
            is[TaskType.NEARBY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TaskType.BUILDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TaskType.MAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalmero$app$model$TaskType = is;
        // RECOMMENDED, INDUSTRY and MOBILE_FIRST are not listed, so their slots stay 0;
        // MORE_RESULTS (ordinal 5) maps to 1.
        int[] is1 = new int[SearchStrategy.values().length];
        try {
            is1[SearchStrategy.MORE_RESULTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SearchStrategy.COMPANY_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SearchStrategy.ADDRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SearchStrategy.FACTORY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SearchStrategy.INDIVIDUAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[SearchStrategy.BUSINESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalmero$app$model$SearchStrategy = is1;
        int[] is2 = new int[PhonePreference.values().length];
        try {
            is2[PhonePreference.ANY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[PhonePreference.MOBILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[PhonePreference.LANDLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalmero$app$model$PhonePreference = is2;
    }
}
