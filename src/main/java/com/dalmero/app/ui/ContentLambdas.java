/*
 * Holds twelve shared content wrappers as static final fields. They are filled once in the static
 * block when the class first loads and are then read by callers without further allocation. Each
 * wraps a block from ContentBlocks or SlotContentBlocks with an integer key equal to the number in
 * its field name (negative where the name has Minus) and a false flag.
 */
package com.dalmero.app.ui;

import androidx.compose.runtime.internal.a_2;

public abstract class ContentLambdas {
    public static final a_2 lambdaMinus989844332;
    public static final a_2 lambda1173772242;
    public static final a_2 lambdaMinus31818705;
    public static final a_2 lambda2131797869;
    public static final a_2 lambdaMinus3643179;
    public static final a_2 lambdaMinus656949186;
    public static final a_2 lambdaMinus1694524464;
    public static final a_2 lambdaMinus1088749682;
    public static final a_2 lambda1058535367;
    public static final a_2 lambdaMinus907451387;
    public static final a_2 lambdaMinus2040605625;
    public static final a_2 lambdaMinus142624986;

    static {
        // Reading a block field here loads its holder class if needed. If that holder read these
        // fields back during its own initialization, it would see null.
        lambdaMinus989844332 = new a_2(ContentBlocks.blockMinus989844332, -989844332, false);
        lambda1173772242 = new a_2(ContentBlocks.block1173772242, 1173772242, false);
        lambdaMinus31818705 = new a_2(SlotContentBlocks.blockMinus31818705, -31818705, false);
        lambda2131797869 = new a_2(SlotContentBlocks.block2131797869, 2131797869, false);
        lambdaMinus3643179 = new a_2(ContentBlocks.blockMinus3643179, -3643179, false);
        lambdaMinus656949186 = new a_2(ContentBlocks.blockMinus656949186, -656949186, false);
        lambdaMinus1694524464 = new a_2(SlotContentBlocks.blockMinus1694524464, -1694524464, false);
        lambdaMinus1088749682 = new a_2(SlotContentBlocks.blockMinus1088749682, -1088749682, false);
        lambda1058535367 = new a_2(SlotContentBlocks.block1058535367, 1058535367, false);
        lambdaMinus907451387 = new a_2(SlotContentBlocks.blockMinus907451387, -907451387, false);
        lambdaMinus2040605625 = new a_2(ContentBlocks.blockMinus2040605625, -2040605625, false);
        lambdaMinus142624986 = new a_2(ContentBlocks.blockMinus142624986, -142624986, false);
    }
}
