/*
 * Holds shared content wrappers built once when the class loads. Five are keyed by the numbers in
 * their names and come from ContentBlocks and SlotContentBlocks. Two more wrap stopLabel and
 * continueLabel under keys that do not appear in their field names.
 */
package com.dalmero.app.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletonsD {
    public static final a_2 lambdaMinus2072564703;
    public static final a_2 lambda162987224;
    public static final a_2 lambda493111870;
    public static final a_2 lambdaMinus867613875;
    public static final a_2 lambda1222361170;

    static {
        lambdaMinus2072564703 = new a_2(ContentBlocks.blockMinus2072564703, -2072564703, false);
        lambda162987224 = new a_2(SlotContentBlocks.block162987224, 162987224, false);
        lambda493111870 = new a_2(ContentBlocks.block493111870, 493111870, false);
        lambdaMinus867613875 = new a_2(ContentBlocks.blockMinus867613875, -867613875, false);
        lambda1222361170 = new a_2(SlotContentBlocks.block1222361170, 1222361170, false);
    }

    /**
     * These two fields are set after the static block has run, since static initializers execute
     * in source order.
     */
    public static final a_2 composableLambda3 = new a_2(ContactsHeaderContent.stopLabel, -1783154327, false);
    public static final a_2 composableLambda4 = new a_2(ContactsHeaderContent.continueLabel, 551170316, false);
}
