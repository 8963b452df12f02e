/*
 * Holds prebuilt content wrappers as static final fields, so each wrapper is created once, when
 * the class first loads, and then shared by every reader. Each wrapper pairs a block from
 * ContentBlocks, SlotContentBlocks or ContactsHeaderContent with an integer key and a false flag.
 * The class is abstract and has no instance members, so it is used only through its static fields.
 */
package com.dalmero.app.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletonsB {
    /**
     * Each field name carries its key. For example, lambdaMinus2066756717 is built with
     * -2066756717, and a name without Minus uses the positive number.
     */
    public static final a_2 lambdaMinus2066756717;
    public static final a_2 lambdaMinus1870833241;
    public static final a_2 lambdaMinus412852273;
    public static final a_2 lambdaMinus1644144816;
    public static final a_2 lambda175869624;
    public static final a_2 lambdaMinus854887322;
    public static final a_2 lambdaMinus1804392625;
    public static final a_2 lambdaMinus124528992;
    public static final a_2 lambda1877357278;
    public static final a_2 lambdaMinus1452119272;
    public static final a_2 lambdaMinus1135081519;
    public static final a_2 lambdaMinus1878974385;
    public static final a_2 lambdaMinus718837679;
    public static final a_2 lambdaMinus1148495985;
    public static final a_2 lambdaMinus1023340246;
    public static final a_2 lambdaMinus1238169399;
    public static final a_2 lambda81697874;
    public static final a_2 lambdaMinus347960432;
    public static final a_2 lambdaMinus222804693;
    public static final a_2 lambda2067902833;
    public static final a_2 lambda1553657706;
    public static final a_2 lambdaMinus851700311;
    public static final a_2 lambdaMinus1010686866;
    public static final a_2 lambda1092249304;
    public static final a_2 lambdaMinus230929642;
    public static final a_2 lambdaMinus684185295;
    public static final a_2 lambdaMinus262987985;
    public static final a_2 lambdaMinus729699882;

    static {
        // Java runs this block before the composableLambda initializers below, because static
        // initializers execute in source order. The first read of a block field here also loads
        // ContentBlocks or SlotContentBlocks if that class is not yet loaded.
        lambdaMinus2066756717 = new a_2(SlotContentBlocks.blockMinus2066756717, -2066756717, false);
        lambdaMinus1870833241 = new a_2(ContentBlocks.blockMinus1870833241, -1870833241, false);
        lambdaMinus412852273 = new a_2(SlotContentBlocks.blockMinus412852273, -412852273, false);
        lambdaMinus1644144816 = new a_2(SlotContentBlocks.blockMinus1644144816, -1644144816, false);
        lambda175869624 = new a_2(ContentBlocks.block175869624, 175869624, false);
        lambdaMinus854887322 = new a_2(ContentBlocks.blockMinus854887322, -854887322, false);
        lambdaMinus1804392625 = new a_2(ContentBlocks.blockMinus1804392625, -1804392625, false);
        lambdaMinus124528992 = new a_2(ContentBlocks.blockMinus124528992, -124528992, false);
        lambda1877357278 = new a_2(ContentBlocks.block1877357278, 1877357278, false);
        lambdaMinus1452119272 = new a_2(SlotContentBlocks.blockMinus1452119272, -1452119272, false);
        lambdaMinus1135081519 = new a_2(SlotContentBlocks.blockMinus1135081519, -1135081519, false);
        lambdaMinus1878974385 = new a_2(SlotContentBlocks.blockMinus1878974385, -1878974385, false);
        lambdaMinus718837679 = new a_2(ContentBlocks.blockMinus718837679, -718837679, false);
        lambdaMinus1148495985 = new a_2(ContentBlocks.blockMinus1148495985, -1148495985, false);
        lambdaMinus1023340246 = new a_2(SlotContentBlocks.blockMinus1023340246, -1023340246, false);
        lambdaMinus1238169399 = new a_2(SlotContentBlocks.blockMinus1238169399, -1238169399, false);
        lambda81697874 = new a_2(ContentBlocks.block81697874, 81697874, false);
        lambdaMinus347960432 = new a_2(ContentBlocks.blockMinus347960432, -347960432, false);
        lambdaMinus222804693 = new a_2(SlotContentBlocks.blockMinus222804693, -222804693, false);
        // 2067902833 is still below the int limit of 2147483647, so it is written as a plain int
        // literal like the others.
        lambda2067902833 = new a_2(SlotContentBlocks.block2067902833, 2067902833, false);
        lambda1553657706 = new a_2(SlotContentBlocks.block1553657706, 1553657706, false);
        lambdaMinus851700311 = new a_2(ContentBlocks.blockMinus851700311, -851700311, false);
        lambdaMinus1010686866 = new a_2(SlotContentBlocks.blockMinus1010686866, -1010686866, false);
        lambda1092249304 = new a_2(ContentBlocks.block1092249304, 1092249304, false);
        lambdaMinus230929642 = new a_2(ContentBlocks.blockMinus230929642, -230929642, false);
        lambdaMinus684185295 = new a_2(SlotContentBlocks.blockMinus684185295, -684185295, false);
        lambdaMinus262987985 = new a_2(SlotContentBlocks.blockMinus262987985, -262987985, false);
        lambdaMinus729699882 = new a_2(SlotContentBlocks.blockMinus729699882, -729699882, false);
    }

    /** 保存 of the contact note editor (FloatingSearchContent kind 0). */
    public static final a_2 composableLambda17 = ComposeContentLambdas.saveEditButtonLambda;
    /**
     * composableLambda17 above creates no wrapper of its own: it shares the instance already held
     * by ComposeContentLambdas, and reading it loads that class first. From here on, keys do not
     * appear in the field names; composableLambda2, for instance, is keyed 1420458573.
     */
    public static final a_2 composableLambda2 = new a_2(ContactsHeaderContent.deleteLabel, 1420458573, false);
    /**
     * This field and composableLambda14 wrap the same cancelLabel block under different keys,
     * -1418212630 and 1322930161, which gives two separate wrapper objects over one block.
     */
    public static final a_2 composableLambda18 = new a_2(ContactsHeaderContent.cancelLabel, -1418212630, false);
    public static final a_2 composableLambda20 = new a_2(ContactsHeaderContent.followUpHint, 906129386, false);
    public static final a_2 composableLambda11 = new a_2(ContactsHeaderContent.filterIcon, -1591427722, false);
    public static final a_2 composableLambda14 = new a_2(ContactsHeaderContent.cancelLabel, 1322930161, false);
    /**
     * clearSelectionLabel is wrapped only here in this class, under key -1120567911.
     */
    public static final a_2 composableLambda9 = new a_2(ContactsHeaderContent.clearSelectionLabel, -1120567911, false);
}
