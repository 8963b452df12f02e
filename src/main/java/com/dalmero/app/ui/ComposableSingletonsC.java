/*
 * Holds five shared content wrappers, built once at class load. Four are keyed by the numbers in
 * their names, and composableLambda2 wraps cancelLabel under -2026930117, a key distinct from the
 * two used for that block in ComposableSingletonsB.
 */
package com.dalmero.app.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletonsC {
    public static final a_2 lambda938645408;
    public static final a_2 lambdaMinus1952452702;
    public static final a_2 lambdaMinus99698649;
    public static final a_2 lambdaMinus981992476;

    static {
        lambda938645408 = new a_2(ContentBlocks.block938645408, 938645408, false);
        lambdaMinus1952452702 = new a_2(ContentBlocks.blockMinus1952452702, -1952452702, false);
        lambdaMinus99698649 = new a_2(SlotContentBlocks.blockMinus99698649, -99698649, false);
        lambdaMinus981992476 = new a_2(SlotContentBlocks.blockMinus981992476, -981992476, false);
    }

    public static final androidx.compose.runtime.internal.a_2 composableLambda2 = new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.cancelLabel, -2026930117, false);
}
