/*
 * Maps an int fixed at construction to one fixed piece of UI content. Thirty static instances,
 * indexes 0 to 29, share a single invoke that switches on that index. Each call takes the first
 * argument as an i_2 and the second as a boxed int. Every branch runs the same bit test on that
 * int, then either calls T() on the first argument or ends in one call: C3.b with a string
 * literal, or r1_2.b with a vector from an imported class. Index 29, and any value outside 0 to
 * 28, falls to the default branch, and the index is the only state an instance holds.
 */
package com.dalmero.app.ui;

import androidx.compose.material3.C3;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m;
import app.text.PermissionChecks;
import deleteicon.DeleteIconVector;
import editicon.EditIconVector;
import fieldicon.FieldIconVector;
import filtericon.FilterIconVector;
import inputicon.InputIconVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import units.TextUnits;

/**
 * Shared composable lambdas; the instance's index selects which content is rendered.
 */
public final class ComposableContent implements Function2 {
    /**
     * The constants are the only instances created in this file. Their indexes run from 0 to 29
     * without gaps, and each index picks the switch case of the same number, with 29 reaching the
     * default branch.
     */
    public static final ComposableContent FILTER_ICON = new ComposableContent(0);
    public static final ComposableContent SEARCH_PLACEHOLDER = new ComposableContent(1);
    public static final ComposableContent SEARCH_FIELD_ICON = new ComposableContent(2);
    public static final ComposableContent BACK_ICON = new ComposableContent(3);
    public static final ComposableContent FILTER_TITLE = new ComposableContent(4);
    public static final ComposableContent ANY_OPTION_LABEL = new ComposableContent(5);
    public static final ComposableContent DELETE_CONFIRM_TITLE = new ComposableContent(6);
    public static final ComposableContent IMPORT_CONTACTS_TITLE = new ComposableContent(7);
    public static final ComposableContent DELETE_ICON = new ComposableContent(8);
    public static final ComposableContent MEMBERSHIP_NOTICE_TITLE = new ComposableContent(9);
    public static final ComposableContent MEMBERSHIP_NOTICE_TEXT = new ComposableContent(10);
    public static final ComposableContent EDIT_NOTE_ICON = new ComposableContent(11);
    public static final ComposableContent EDIT_NOTE_TITLE = new ComposableContent(12);
    public static final ComposableContent NOTE_PLACEHOLDER = new ComposableContent(13);
    public static final ComposableContent BUILDING_PLACEHOLDER = new ComposableContent(14);
    public static final ComposableContent ACTIVATION_CODE_TITLE = new ComposableContent(15);
    public static final ComposableContent ACTIVATION_CODE_LABEL = new ComposableContent(16);
    public static final ComposableContent ACTIVATION_CODE_FIELD_ICON = new ComposableContent(17);
    public static final ComposableContent CHANGE_USERNAME_TITLE = new ComposableContent(18);
    public static final ComposableContent USERNAME_FIELD_ICON = new ComposableContent(19);
    public static final ComposableContent USERNAME_LABEL = new ComposableContent(20);
    public static final ComposableContent CHANGE_PHONE_TITLE = new ComposableContent(21);
    public static final ComposableContent NEW_PHONE_LABEL = new ComposableContent(22);
    public static final ComposableContent SMS_CODE_LABEL = new ComposableContent(23);
    public static final ComposableContent DELETE_ACCOUNT_TITLE = new ComposableContent(24);
    public static final ComposableContent CURRENT_PHONE_CODE_LABEL = new ComposableContent(25);
    public static final ComposableContent PROBLEM_DESCRIPTION_LABEL = new ComposableContent(26);
    public static final ComposableContent CONTACT_PHONE_LABEL = new ComposableContent(27);
    public static final ComposableContent INDUSTRY_PLACEHOLDER = new ComposableContent(28);
    public static final ComposableContent IMAGE_PREVIEW_TITLE = new ComposableContent(29);

    /**
     * Only the switch in invoke reads this. Because it is final and set once, an instance always
     * renders the same content, so one constant can be reused by many callers.
     */
    public final int index;

    /**
     * Any int is accepted. Values 0 to 28 pick their own case, and every other value, negative or
     * above 28, renders the same content as index 29 through the default branch.
     */
    public ComposableContent(int index) {
        this.index = index;
    }

    /**
     * Every branch casts arg0 to i_2, but casts it to m only when the mask test passes, so an arg0
     * that is not also an m throws ClassCastException only on that path. A null arg1 throws
     * NullPointerException when it is unboxed. Both paths return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Each branch skips to the group end when the composer can skip this recomposition.
        switch (this.index) {
            // Cases 0 to 28 all repeat the same guard before drawing. A new case needs that guard
            // and must return Unit.INSTANCE on both paths.
            case 0:
                i_2 composer = (i_2) arg0;
                // The mask 11 is binary 1011, so only bits 0, 1 and 3 of the int count. Worked: 2
                // & 11 = 2 and 6 & 11 = 2, so both go on to ask F(); 3 & 11 = 3 and 10 & 11 = 10,
                // so both draw without asking. Because && short-circuits, F() and its m cast run
                // only when the bit test already equals 2.
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer).F()) {
                    m composerImpl = (m) composer;
                    // On this path nothing is drawn, and T() is the only call made on the first
                    // argument before Unit.INSTANCE is returned.
                    composerImpl.T();
                } else {
                    // The two trailing ints follow one pattern across the r1_2.b calls. The last
                    // is 12 (bits 2 and 3) when the third and fourth arguments are null and 0L. It
                    // drops to 4 when only the fourth is given, as in cases 3 and 11, and to 0
                    // when both are given, as in case 8. The string here is the same literal case
                    // 4 passes to C3.b.
                    androidx.compose.material3.r1_2.b(FilterIconVector.get(), "\u7b5b\u9009\u8d44\u6e90", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 1:
                i_2 composer2 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer2).F()) {
                    m composerImpl2 = (m) composer2;
                    composerImpl2.T();
                } else {
                    // This differs from the plain text form in the fourth argument,
                    // TextUnits.sp(13) instead of 0L, and the ints change with it. 3078 = 6 + 3072
                    // = 6 + (3 << 10). The last int, 131062, is 131070 - 8, which clears bit 3,
                    // the zero-based position of that fourth argument.
                    C3.b("\u641c\u7d22\u540d\u79f0\u6216\u5730\u5740", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 2:
                i_2 composer3 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer3).F()) {
                    m composerImpl3 = (m) composer3;
                    composerImpl3.T();
                } else {
                    // The second argument is null, yet the ints stay at case 0's 48 and 12, so
                    // they do not change with a null there. Case 19 makes this same call with the
                    // same vector and ints.
                    androidx.compose.material3.r1_2.b(FieldIconVector.get(), null, null, 0L, composer3, 48, 12);
                }
                return Unit.INSTANCE;
            case 3:
                i_2 composer4 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer4).F()) {
                    m composerImpl4 = (m) composer4;
                    composerImpl4.T();
                } else {
                    // The fourth argument is the static field androidx.compose.ui.graphics.r_2.c
                    // instead of 0L. The first int gains 3072 (48 + 3072 = 3120), and the last
                    // drops from 12 to 4, leaving only bit 2 for the null third argument. The icon
                    // comes from PermissionChecks.backIcon(), not from a vector class.
                    androidx.compose.material3.r1_2.b(PermissionChecks.backIcon(), "\u8fd4\u56de", null, androidx.compose.ui.graphics.r_2.c, composer4, 3120, 4);
                }
                return Unit.INSTANCE;
            case 4:
                i_2 composer5 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer5).F()) {
                    m composerImpl5 = (m) composer5;
                    composerImpl5.T();
                } else {
                    // Most C3.b calls here use this plain text form: the literal first, null or
                    // zero everywhere else, and the ints 6, 0 and 131070. 131070 has every bit
                    // from 1 to 16 set and only bit 0 clear, matching the literal at position 0 as
                    // the one argument given.
                    C3.b("\u7b5b\u9009\u8d44\u6e90", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                i_2 composer6 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer6).F()) {
                    m composerImpl6 = (m) composer6;
                    composerImpl6.T();
                } else {
                    C3.b("\u4e0d\u9650", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                i_2 composer7 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer7).F()) {
                    m composerImpl7 = (m) composer7;
                    composerImpl7.T();
                } else {
                    C3.b("\u786e\u8ba4\u5220\u9664\u8d44\u6e90", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                i_2 composer8 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer8).F()) {
                    m composerImpl8 = (m) composer8;
                    composerImpl8.T();
                } else {
                    // A sixth argument, s_2.f, is given where the plain form has null, and both
                    // ints move with it. 196614 = 6 + (3 << 16), and 131038 = 131070 - 32, which
                    // clears bit 5, the zero-based position of that argument.
                    C3.b("\u5bfc\u5165\u5f53\u524d\u5217\u8868\u5230\u901a\u8baf\u5f55\uff1f", null, 0L, 0L, null, androidx.compose.ui.text.font.s_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 196614, 0, 131038);
                }
                return Unit.INSTANCE;
            case 8:
                i_2 composer9 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer9).F()) {
                    m composerImpl9 = (m) composer9;
                    composerImpl9.T();
                } else {
                    // All four leading arguments are filled: a content string, the value of
                    // i0_2.o(androidx.compose.ui.m.a, 19), and the result of y_2.d on a fixed
                    // long. The first int, 3504 = 48 + 384 + 3072, adds 384 = 3 << 7 for the third
                    // argument. The last int is 0 because no later argument is left out.
                    androidx.compose.material3.r1_2.b(DeleteIconVector.get(), "\u5220\u9664\u8d44\u6e90", androidx.compose.foundation.layout.i0_2.o(androidx.compose.ui.m.a, 19), androidx.compose.ui.graphics.y_2.d(4289373083L), composer9, 3504, 0);
                }
                return Unit.INSTANCE;
            case 9:
                i_2 composer10 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer10).F()) {
                    m composerImpl10 = (m) composer10;
                    composerImpl10.T();
                } else {
                    C3.b("\u4f1a\u5458\u6743\u76ca\u63d0\u793a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                i_2 composer11 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer11).F()) {
                    m composerImpl11 = (m) composer11;
                    composerImpl11.T();
                } else {
                    C3.b("\u5f53\u524d\u8d26\u53f7\u5c1a\u672a\u5f00\u901a\u4f1a\u5458\u3002\u67e5\u770b\u5b8c\u6574\u8054\u7cfb\u65b9\u5f0f\u5e76\u4f7f\u7528\u7535\u8bdd\u3001\u77ed\u4fe1\u3001\u901a\u8baf\u5f55\u3001\u5bfc\u822a\u529f\u80fd\uff0c\u9700\u8981\u5148\u5f00\u901a\u4f1a\u5458\u3002\u662f\u5426\u73b0\u5728\u524d\u5f80\u4f1a\u5458\u4e2d\u5fc3\uff1f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                i_2 composer12 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer12).F()) {
                    m composerImpl12 = (m) composer12;
                    composerImpl12.T();
                } else {
                    androidx.compose.ui.graphics.vector.f_2 icon = EditIconVector.get();
                    androidx.compose.runtime.O0 colorLocal = androidx.compose.material3.i0_2.a;
                    // The tint is looked up with l() on the first argument cast to m, keyed by
                    // material3.i0_2.a, and is then the field a of the g0_2 result. This draw path
                    // therefore casts to m whatever the bit test gave, so a first argument that is
                    // not an m throws here as well. The lookup runs only when drawing, and the
                    // ints 48 and 4 match case 3's pattern for a given fourth argument.
                    long tint = ((androidx.compose.material3.g0_2) ((m) composer12).l(colorLocal)).a;
                    androidx.compose.material3.r1_2.b(icon, "\u7f16\u8f91\u4e1a\u52a1\u5907\u6ce8", null, tint, composer12, 48, 4);
                }
                return Unit.INSTANCE;
            case 12:
                i_2 composer13 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer13).F()) {
                    m composerImpl13 = (m) composer13;
                    composerImpl13.T();
                } else {
                    // This is the same literal as the content string on case 11's icon, so the
                    // title and that description stay equal only while both literals are edited
                    // together.
                    C3.b("\u7f16\u8f91\u4e1a\u52a1\u5907\u6ce8", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 13:
                i_2 composer14 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer14).F()) {
                    m composerImpl14 = (m) composer14;
                    composerImpl14.T();
                } else {
                    C3.b("\u586b\u5199\u5ba2\u6237\u9700\u6c42\u3001\u8ddf\u8fdb\u60c5\u51b5\u7b49", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 14:
                i_2 composer15 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer15).F()) {
                    m composerImpl15 = (m) composer15;
                    composerImpl15.T();
                } else {
                    C3.b("\u8f93\u5165\u697c\u76d8\u3001\u5927\u53a6\u6216\u4ea7\u4e1a\u56ed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 15:
                i_2 composer16 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer16).F()) {
                    m composerImpl16 = (m) composer16;
                    composerImpl16.T();
                } else {
                    C3.b("\u4f1a\u5458\u6fc0\u6d3b\u7801", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                i_2 composer17 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer17).F()) {
                    m composerImpl17 = (m) composer17;
                    composerImpl17.T();
                } else {
                    C3.b("\u6fc0\u6d3b\u7801", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 17:
                i_2 composer18 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer18).F()) {
                    m composerImpl18 = (m) composer18;
                    composerImpl18.T();
                } else {
                    // This has the same form as case 2, with InputIconVector in place of
                    // FieldIconVector. The null second argument and the ints 48 and 12 are
                    // unchanged.
                    androidx.compose.material3.r1_2.b(InputIconVector.get(), null, null, 0L, composer18, 48, 12);
                }
                return Unit.INSTANCE;
            case 18:
                i_2 composer19 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer19).F()) {
                    m composerImpl19 = (m) composer19;
                    composerImpl19.T();
                } else {
                    C3.b("\u4fee\u6539\u7528\u6237\u540d", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 19:
                i_2 composer20 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer20).F()) {
                    m composerImpl20 = (m) composer20;
                    composerImpl20.T();
                } else {
                    // The vector, arguments and ints are identical to case 2, so SEARCH_FIELD_ICON
                    // and USERNAME_FIELD_ICON render the same content.
                    androidx.compose.material3.r1_2.b(FieldIconVector.get(), null, null, 0L, composer20, 48, 12);
                }
                return Unit.INSTANCE;
            case 20:
                i_2 composer21 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer21).F()) {
                    m composerImpl21 = (m) composer21;
                    composerImpl21.T();
                } else {
                    C3.b("\u7528\u6237\u540d", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 21:
                i_2 composer22 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer22).F()) {
                    m composerImpl22 = (m) composer22;
                    composerImpl22.T();
                } else {
                    C3.b("\u4fee\u6539\u7ed1\u5b9a\u624b\u673a\u53f7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 22:
                i_2 composer23 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer23).F()) {
                    m composerImpl23 = (m) composer23;
                    composerImpl23.T();
                } else {
                    C3.b("\u65b0\u624b\u673a\u53f7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 23:
                i_2 composer24 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer24).F()) {
                    m composerImpl24 = (m) composer24;
                    composerImpl24.T();
                } else {
                    C3.b("\u77ed\u4fe1\u9a8c\u8bc1\u7801", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 24:
                i_2 composer25 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer25).F()) {
                    m composerImpl25 = (m) composer25;
                    composerImpl25.T();
                } else {
                    C3.b("\u6ce8\u9500\u8d26\u53f7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 25:
                i_2 composer26 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer26).F()) {
                    m composerImpl26 = (m) composer26;
                    composerImpl26.T();
                } else {
                    C3.b("\u5f53\u524d\u624b\u673a\u53f7\u9a8c\u8bc1\u7801", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 26:
                i_2 composer27 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer27).F()) {
                    m composerImpl27 = (m) composer27;
                    composerImpl27.T();
                } else {
                    C3.b("\u95ee\u9898\u63cf\u8ff0", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 27:
                i_2 composer28 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer28).F()) {
                    m composerImpl28 = (m) composer28;
                    composerImpl28.T();
                } else {
                    C3.b("\u8054\u7cfb\u7535\u8bdd\uff08\u9009\u586b\uff09", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 28:
                i_2 composer29 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer29).F()) {
                    m composerImpl29 = (m) composer29;
                    composerImpl29.T();
                } else {
                    C3.b("\u8f93\u5165\u5ba2\u6237\u6240\u4ece\u4e8b\u7684\u884c\u4e1a\uff0c\u5982\uff1a\u7f8e\u5bb9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached for index 29, the last constant, and for every index no case lists, so an
            // instance built with an out-of-range int shows this title instead of failing.
            default:
                i_2 composer30 = (i_2) arg0;
                if ((((Number) arg1).intValue() & 11) == 2 && ((m) composer30).F()) {
                    m composerImpl30 = (m) composer30;
                    composerImpl30.T();
                } else {
                    // This is the plain text form with the ints 6, 0 and 131070, like the other
                    // untouched C3.b calls.
                    C3.b("图片预览", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
