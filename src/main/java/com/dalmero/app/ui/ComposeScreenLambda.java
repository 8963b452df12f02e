/*
 * Draws one small piece of Compose content, which may be a text label, an icon, a button or
 * nothing, picked by an integer index fixed at construction. Each public constant is one shared
 * instance carrying its own index, and ComposableLambdas wraps three of them. When invoke runs
 * with a composer and a Number of change flags, it switches on the index and emits that case's
 * content. The only mutable state it touches is the static icons.AppIcons.verifiedUser field,
 * which case 3 fills on first use and reuses afterwards.
 */
package com.dalmero.app.ui;

import androidx.compose.material3.C3;
import androidx.compose.material3.j;

import kotlin.collections.EmptyList;

/**
 * Implements the raw two-argument Kotlin function type, so invoke takes Object parameters and must
 * cast them; a first argument that is not an androidx.compose.runtime.i_2, or a second that is not
 * a Number, throws ClassCastException before anything is drawn.
 */
public final class ComposeScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Thirty shared instances with indices 0 to 29; because sceneIndex is final, one instance can
     * be handed to any number of callers. Index 29 has no case of its own and lands in default.
     */
    public static final ComposeScreenLambda SpacerComponent = new ComposeScreenLambda(0);
    public static final ComposeScreenLambda LocateCurrentLabel = new ComposeScreenLambda(1);
    public static final ComposeScreenLambda MapLoadingText = new ComposeScreenLambda(2);
    public static final ComposeScreenLambda VerifiedUserIcon = new ComposeScreenLambda(3);
    public static final ComposeScreenLambda DialogContent = new ComposeScreenLambda(4);
    public static final ComposeScreenLambda PrivacyProtectionTitle = new ComposeScreenLambda(5);
    public static final ComposeScreenLambda PhoneNumberLabel = new ComposeScreenLambda(6);
    public static final ComposeScreenLambda ContactsIcon = new ComposeScreenLambda(7);
    public static final ComposeScreenLambda SmsVerificationLabel = new ComposeScreenLambda(8);
    public static final ComposeScreenLambda FilterCommLogLabel = new ComposeScreenLambda(9);
    public static final ComposeScreenLambda DeleteCustomerHint = new ComposeScreenLambda(10);
    public static final ComposeScreenLambda DeleteCustomerButton = new ComposeScreenLambda(11);
    public static final ComposeScreenLambda EditNoteLabel = new ComposeScreenLambda(12);
    public static final ComposeScreenLambda ConfirmDeleteLabel = new ComposeScreenLambda(13);
    public static final ComposeScreenLambda DeleteContactHint = new ComposeScreenLambda(14);
    public static final ComposeScreenLambda EditBusinessNoteLabel = new ComposeScreenLambda(15);
    public static final ComposeScreenLambda FillCustomerNeedsHint = new ComposeScreenLambda(16);
    public static final ComposeScreenLambda EmptyPlaceholder = new ComposeScreenLambda(17);
    public static final ComposeScreenLambda ChangeContactStatusLabel = new ComposeScreenLambda(18);
    public static final ComposeScreenLambda FilterCustomerLabel = new ComposeScreenLambda(19);
    public static final ComposeScreenLambda UnlimitedLabel = new ComposeScreenLambda(20);
    public static final ComposeScreenLambda UnlimitedOptionLabel = new ComposeScreenLambda(21);
    public static final ComposeScreenLambda SearchCustomerHint = new ComposeScreenLambda(22);
    public static final ComposeScreenLambda HomeIcon = new ComposeScreenLambda(23);
    public static final ComposeScreenLambda DeleteTaskLabel = new ComposeScreenLambda(24);
    public static final ComposeScreenLambda AppSettingsTitle = new ComposeScreenLambda(25);
    public static final ComposeScreenLambda BackLabel = new ComposeScreenLambda(26);
    public static final ComposeScreenLambda StopCollectionLabel = new ComposeScreenLambda(27);
    public static final ComposeScreenLambda DefaultIcon = new ComposeScreenLambda(28);
    public static final ComposeScreenLambda FallbackIcon = new ComposeScreenLambda(29);
    /**
     * Chooses the switch case in invoke and never changes after construction; 0 to 28 each have a
     * case, while 29 and any other value, negative ones included, fall to default and draw the
     * trailing icon.
     */
    public final int sceneIndex;

    /**
     * Accepts any int without checking, so an instance built with an unknown index still renders,
     * drawing the default case's icon.
     */
    public ComposeScreenLambda(int i) {
        this.sceneIndex = i;
    }

    // Every case first skips its content when the composer reports no change and can skip.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Base modifier that cases 0, 2 and 25 derive their own modifiers from; every other case
        // ignores it.
        androidx.compose.ui.m modifier = androidx.compose.ui.m.a;
        switch (this.sceneIndex) {
            case 0: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                // p2 arrives boxed, and intValue() accepts any Number, so a Long of flags would be
                // cut to its low 32 bits.
                int changed = ((Number) p2).intValue();
                // Mask 11 is binary 1011, so the test holds only when bit 1 is set and bits 0 and
                // 3 are clear: changed 2 gives 2 & 11 = 2 and 6 gives 6 & 11 = 2, so both may
                // skip, while 3 gives 3 and 10 gives 10, so both always draw.
                if ((changed & 11) == 2) {
                    // The cast to androidx.compose.runtime.m happens only inside this branch; a
                    // composer of another i_2 type that passes the mask throws ClassCastException
                    // here.
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    // The case calls T() and returns early only when F() also returns true;
                    // otherwise execution falls through and draws as if the mask had failed.
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 0 passes the base modifier and 30 through i0_2.o, then hands the result to
                // n2.c with AppColors.accent and the composer; no text or description is involved.
                androidx.compose.ui.p_2 sizedModifier = androidx.compose.foundation.layout.i0_2.o(modifier, 30);
                androidx.compose.material3.n2.c(3, 0, 438, 24, theme.AppColors.accent, 0L, composer, sizedModifier);
                break;
            }
            case 1: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 1 draws the location icon with the description "定位到当前位置" (locate to
                // current position) and AppColors.accent as its fourth argument.
                androidx.compose.material3.r1_2.b(common.UiHelpers.locationIcon(), "定位到当前位置", null, theme.AppColors.accent, composer, 3120, 4);
                break;
            }
            case 2: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 2 draws the "地图底图加载中" (map base layer loading) label; unlike the plain
                // text cases it sets a modifier from b_2.s with 10 and 7, a fixed color from y_2.d
                // and an 11 sp size from UiHelpers.sp.
                androidx.compose.ui.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.s(modifier, 10, 7);
                long fontSize = common.UiHelpers.sp(11);
                C3.b("地图底图加载中", paddedModifier, androidx.compose.ui.graphics.y_2.d(4283127139L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
                break;
            }
            case 3: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The icon is built once and cached.
                androidx.compose.ui.graphics.vector.f_2 icon = icons.AppIcons.verifiedUser;
                // A null field means no earlier run has stored the icon, so only the first
                // composition builds it and every later run, from any instance with index 3, goes
                // straight to drawing; because the field is static, setting it back to null
                // anywhere forces a rebuild on the next run.
                if (icon == null) {
                    String name = "Outlined.VerifiedUser";
                    float defaultWidth = 24.0f;
                    float defaultHeight = 24.0f;
                    float viewportWidth = 24.0f;
                    float viewportHeight = 24.0f;
                    androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, 0L, 0, false, 96);
                    java.util.List emptyPath = androidx.compose.ui.graphics.vector.G_2.a;
                    androidx.compose.ui.graphics.V_2 fill = new androidx.compose.ui.graphics.V_2(androidx.compose.ui.graphics.r_2.b);
                    // Three groups of calls on path, each opening with m and closed by f, are
                    // applied to the same object in sequence before its a field is handed to the
                    // builder, so reordering or dropping a call changes the resulting icon.
                    androidx.compose.animation.core.e0_2 path = new androidx.compose.animation.core.e0_2(2, false);
                    path.m(12.0f, 1.0f);
                    path.k(3.0f, 5.0f);
                    path.s(6.0f);
                    path.h(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                    path.h(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                    path.k(21.0f, 5.0f);
                    path.l(-9.0f, -4.0f);
                    path.f();
                    path.m(19.0f, 11.0f);
                    path.h(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f);
                    path.h(-4.02f, -1.24f, -7.0f, -5.41f, -7.0f, -9.93f);
                    path.k(5.0f, 6.3f);
                    path.l(7.0f, -3.11f);
                    path.l(7.0f, 3.11f);
                    path.k(19.0f, 11.0f);
                    path.f();
                    path.m(7.41f, 11.59f);
                    path.k(6.0f, 13.0f);
                    path.l(4.0f, 4.0f);
                    path.l(8.0f, -8.0f);
                    path.l(-1.41f, -1.42f);
                    path.k(10.0f, 14.17f);
                    path.f();
                    // The path's a field and the fill reach the builder through the static e_2.a
                    // only after every path call above has run, and before b() is called.
                    androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, fill);
                    // Stores the built icon in the static field and the local in one step, so this
                    // run and all later ones draw the same object.
                    icon = icons.AppIcons.verifiedUser = builder.b();
                }
                // The freshly built icon and the cached one both reach this call with a null
                // description and 0L as the fourth argument.
                androidx.compose.material3.r1_2.b(icon, null, null, 0L, composer, 48, 12);
                break;
            }
            case 4: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 4 creates a new ButtonActionLambda(0) on every run that is not skipped and
                // passes it to j.u with ComposableSingletonsA.lambda_2; the other arguments stay
                // null or false.
                j.u(new ButtonActionLambda(0), null, false, null, null, null, null, null, null, ComposableSingletonsA.lambda_2, composer, 805306374, 510);
                break;
            }
            case 5: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 5 shows "隐私保护提示" (privacy protection notice); this and the other plain
                // text cases pass only the string and the composer, leaving the remaining
                // arguments null, zero or false, with 6 and 131070 as trailing values.
                C3.b("隐私保护提示", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 6: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 6 shows "手机号" (phone number) with the same plain text call as index 5.
                C3.b("手机号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 7: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 7 draws FieldIcons.leadingIcon() with a null description and 0L as its
                // fourth argument, where the tinted icons pass a color constant.
                androidx.compose.material3.r1_2.b(vectors.FieldIcons.leadingIcon(), null, null, 0L, composer, 48, 12);
                break;
            }
            case 8: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 8 shows "短信验证码" (SMS verification code).
                C3.b("短信验证码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 9: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 9 draws the filter icon described "筛选通讯录" (filter contacts) with the r_2.c
                // constant as its fourth argument, the same constant that cases 25 and 28 pass.
                androidx.compose.material3.r1_2.b(icons.AppIcons.filterIcon(), "筛选通讯录", null, androidx.compose.ui.graphics.r_2.c, composer, 3120, 4);
                break;
            }
            case 10: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 10 explains that deleting removes the selected customers from the app's
                // contact list but keeps the original customer data in the workbench; index 14
                // shows the same sentence for a single customer.
                C3.b("删除后，所选客户将从 App 通讯录中移除，但不会删除工作台中的原始客户数据。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 11: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 11 draws the delete icon described "删除客户" (delete customer); its fourth
                // argument is read at draw time from the composer through l(i0_2.a) and the w
                // field of the g0_2 result, so it follows whatever the composer holds for that key
                // instead of a fixed constant.
                androidx.compose.ui.graphics.vector.f_2 imageVector = actions.ActionIcons.deleteIcon();
                androidx.compose.runtime.O0 colorSchemeLocal = androidx.compose.material3.i0_2.a;
                androidx.compose.material3.r1_2.b(imageVector, "删除客户", null, ((androidx.compose.material3.g0_2) ((androidx.compose.runtime.m) composer).l(colorSchemeLocal)).w, composer, 48, 4);
                break;
            }
            case 12: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 12 draws the edit icon described "编辑备注" (edit note) with AppColors.accent
                // as its fourth argument.
                androidx.compose.material3.r1_2.b(editing.EditIcons.editIcon(), "编辑备注", null, theme.AppColors.accent, composer, 3120, 4);
                break;
            }
            case 13: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 13 shows the question "确认删除客户？" (confirm deleting the customer?).
                C3.b("确认删除客户？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 14: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 14 is the single-customer form of index 10's text, naming "this customer"
                // instead of "the selected customers".
                C3.b("删除后，该客户将从 App 通讯录中移除，但不会删除工作台中的原始客户数据。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 15: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 15 shows "编辑业务备注" (edit business note).
                C3.b("编辑业务备注", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 16: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 16 shows "填写客户需求、跟进情况等" (fill in customer needs, follow-up status and so
                // on).
                C3.b("填写客户需求、跟进情况等", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            // Index 17 draws nothing on any path: when the skip test passes it still calls T(),
            // but it has no early return and no content call, so it reaches the break and returns
            // Unit like the others.
            case 17: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                    }
                }
                break;
            }
            case 18: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 18 shows "修改联系状态" (change contact status).
                C3.b("修改联系状态", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 19: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 19 shows "筛选客户" (filter customers).
                C3.b("筛选客户", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 20: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Indices 20 and 21 both show "不限" (no limit) with identical arguments, so they
                // render alike.
                C3.b("不限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 21: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                C3.b("不限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 22: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 22 shows "搜索客户名称、电话或地址" (search customer name, phone or address) and,
                // unlike the other plain text cases, passes a 13 sp value from UiHelpers.sp as its
                // fourth argument, with 3078 and 131062 as trailing values.
                C3.b("搜索客户名称、电话或地址", null, 0L, common.UiHelpers.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                break;
            }
            case 23: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 23 draws ExtraIcons.trailingIcon() with a null description, the same call
                // as index 26 and the default case.
                androidx.compose.material3.r1_2.b(iconpack.ExtraIcons.trailingIcon(), null, null, 0L, composer, 48, 12);
                break;
            }
            case 24: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 24 shows "删除任务" (delete task).
                C3.b("删除任务", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            }
            case 25: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 25 draws the settings icon described "应用设置" (app settings), with a
                // modifier from i0_2.o applied to the base modifier and 21, and the r_2.c
                // constant.
                androidx.compose.material3.r1_2.b(actions.ActionIcons.settingsIcon(), "应用设置", androidx.compose.foundation.layout.i0_2.o(modifier, 21), androidx.compose.ui.graphics.r_2.c, composer, 3504, 0);
                break;
            }
            case 26: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 26 repeats the trailing icon call of index 23 and the default case, so
                // these three render alike.
                androidx.compose.material3.r1_2.b(iconpack.ExtraIcons.trailingIcon(), null, null, 0L, composer, 48, 12);
                break;
            }
            case 27: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 27 shows "停止本次采集？" (stop this collection?) and is the only text case with
                // a non-null sixth argument, s_2.f.
                C3.b("停止本次采集？", null, 0L, 0L, null, androidx.compose.ui.text.font.s_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                break;
            }
            case 28: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Index 28 draws PermissionChecks.backIcon() described "返回" (back), with the r_2.c
                // constant.
                androidx.compose.material3.r1_2.b(app.text.PermissionChecks.backIcon(), "返回", null, androidx.compose.ui.graphics.r_2.c, composer, 3120, 4);
                break;
            }
            // Reached by index 29 (FallbackIcon) and by any index outside 0 to 28.
            default: {
                androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.m composerImpl = (androidx.compose.runtime.m) composer;
                    if (composerImpl.F()) {
                        composerImpl.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.material3.r1_2.b(iconpack.ExtraIcons.trailingIcon(), null, null, 0L, composer, 48, 12);
                break;
            }
        }
        // Every drawing case and the empty case 17 end here, and the skip branches return the same
        // Unit.INSTANCE, so callers get Unit whatever the index.
        return kotlin.Unit.INSTANCE;
    }
}
