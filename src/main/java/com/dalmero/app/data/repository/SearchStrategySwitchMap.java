/*
 * Maps each SearchStrategy ordinal to a case number for switches and fills the table once at class
 * initialization.
 */
package com.dalmero.app.data.repository;

import com.dalmero.app.model.SearchStrategy;

// Ordinal lookup table used by switches over SearchStrategy.
public abstract class SearchStrategySwitchMap {
    public static final int[] $SwitchMap$com$dalmero$app$model$SearchStrategy;

    static {
        // All nine constants are listed, so no slot keeps 0; RECOMMENDED (ordinal 0) maps to 6 and
        // MORE_RESULTS (ordinal 5) maps to 9.
        int[] is = new int[SearchStrategy.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so the rest of
        // the table still fills.
        try {
            is[SearchStrategy.COMPANY_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchStrategy.ADDRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchStrategy.FACTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchStrategy.INDIVIDUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchStrategy.BUSINESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchStrategy.RECOMMENDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchStrategy.INDUSTRY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchStrategy.MOBILE_FIRST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[SearchStrategy.MORE_RESULTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The numbering differs from the SearchStrategy table in EnumSwitchMaps, so the two arrays
        // cannot be swapped.
        $SwitchMap$com$dalmero$app$model$SearchStrategy = is;
    }
}
