/*
 * Renders the composable body of one of eleven settings and profile-style screen pieces, chosen
 * once by the constructor's index and replayed each time Compose invokes this object with a
 * Composer and an int of change flags. Each branch first decides whether the whole group can be
 * skipped, then emits rows, dividers, a titled section or a call that receives a click handler and
 * shared content lambda. Icons that no helper supplies are built lazily from vector path data and
 * stored in static fields, so only the first composition pays for construction. Every click
 * handler wraps the same navigator, so tapping a row only hands an action id or handler object to
 * code defined elsewhere.
 */
package com.dalmero.app.ui;

import androidx.compose.ui.graphics.vector.PathNode;

import app.text.PermissionChecks;

/**
 * Implements Kotlin's two-argument function type because Compose calls a parameterless composable
 * lambda with exactly a Composer and a boxed int of change flags, and expects a result object
 * back.
 */
public final class ScreenContentLambda3 implements kotlin.jvm.functions.Function2 {
    /**
     * Shared by every branch: it is never read for data here, only captured by each click-handler
     * object so the handler can act on it later.
     */
    public final DalmeroViewModel navigator;
    /**
     * Fixed for the lifetime of the object; values 0 through 10 select a dedicated block, and any
     * other value, negative or larger, falls through to the default block with the agreement and
     * policy rows.
     */
    public final int screenIndex;

    /**
     * Only stores the two arguments; no screen content is built until Compose calls invoke.
     */
    public ScreenContentLambda3(DalmeroViewModel navigator, int screenIndex) {
        this.screenIndex = screenIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit normal = kotlin.Unit.INSTANCE;
        // Copied once into a local so every branch captures the same reference in the handlers it
        // creates.
        DalmeroViewModel navigator = this.navigator;
        switch (screenIndex) {
            case 0:
                androidx.compose.runtime.Composer composerMine = (androidx.compose.runtime.Composer) composer;
                // Skips only when the masked flags equal 2 and the composer allows skipping; for
                // example changed 6 gives 6 & 11 = 2 and may skip, while changed 3 gives 3 and
                // changed 0 gives 0, both of which force the rows to be emitted again.
                if ((((Number) changed).intValue() & 0xb) == 2 && composerMine.getSkipping()) {
                    // Must be called before returning so the composer jumps past this group's
                    // recorded content instead of treating it as removed.
                    composerMine.skipToGroupEnd();
                    return normal;
                }
                // The first icon comes ready-made from a helper getter, so unlike the icons below
                // it needs no cache check here.
                androidx.compose.ui.graphics.vector.ImageVector iconKey = activation.ActivationIcon.activationIcon();
                // This row's handler is a dedicated lambda class built around the navigator,
                // whereas the rows below use ViewModelActions with numeric ids 10, 11 and 12.
                IconComposablesKt.showLabeledActionRow(iconKey, "会员激活码", "使用激活码开通会员", new MainScreensKt$MineScreen$3$1$2$2$1(navigator), composerMine, 432);
                // Rows and dividers alternate, so a divider follows each of the first three rows
                // and the last row in this block has none after it.
                IconComposablesKt.showDivider(composerMine, 0);
                // Reads a static cache; null means the icon has never been built in this process,
                // so the block below builds it once and stores it for every later composition.
                androidx.compose.ui.graphics.vector.ImageVector helpIcon = tutorial.TutorialIcon.cachedIcon;
                if (helpIcon == null) {
                    String composerTeach = "AutoMirrored.Outlined.MenuBook";
                    // Same name-plus-24-unit-size shape as the other icon builders in this file,
                    // but only this one passes true for the boolean argument where the others pass
                    // false.
                    androidx.compose.ui.graphics.vector.e_2 builderTeach = new androidx.compose.ui.graphics.vector.e_2(composerTeach, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    java.util.List emptyPath = androidx.compose.ui.graphics.vector.G_2.a;
                    long mineColorTeach = androidx.compose.ui.graphics.r_2.b;
                    androidx.compose.ui.graphics.V_2 mineBrushTeach = new androidx.compose.ui.graphics.V_2(mineColorTeach);
                    int fillTypeTeach = 2;
                    // The outer shape is assembled with this helper's calls, while the three
                    // smaller shapes below are written as explicit PathNode lists.
                    androidx.compose.animation.core.e0_2 pathBuilderTeach = new androidx.compose.animation.core.e0_2(fillTypeTeach, false);
                    pathBuilderTeach.m(21.0f, 5.0f);
                    pathBuilderTeach.h(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f);
                    pathBuilderTeach.h(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f);
                    pathBuilderTeach.h(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f);
                    pathBuilderTeach.o(2.45f, 4.9f, 1.0f, 6.0f);
                    pathBuilderTeach.s(14.65f);
                    pathBuilderTeach.h(0.0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f);
                    pathBuilderTeach.h(0.1f, 0.0f, 0.15f, -0.05f, 0.25f, -0.05f);
                    pathBuilderTeach.g(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f);
                    pathBuilderTeach.h(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f);
                    pathBuilderTeach.h(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
                    pathBuilderTeach.h(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f);
                    pathBuilderTeach.h(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f);
                    pathBuilderTeach.h(0.25f, 0.0f, 0.5f, -0.25f, 0.5f, -0.5f);
                    pathBuilderTeach.r(6.0f);
                    pathBuilderTeach.g(22.4f, 5.55f, 21.75f, 5.25f, 21.0f, 5.0f);
                    pathBuilderTeach.f();
                    pathBuilderTeach.m(21.0f, 18.5f);
                    pathBuilderTeach.h(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f);
                    pathBuilderTeach.h(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f);
                    pathBuilderTeach.r(8.0f);
                    pathBuilderTeach.h(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
                    pathBuilderTeach.h(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f);
                    pathBuilderTeach.r(18.5f);
                    pathBuilderTeach.f();
                    // Attaches the finished outer path with its own brush; paths are drawn in the
                    // order they are added, so later ones paint over this one.
                    androidx.compose.ui.graphics.vector.e_2.a(builderTeach, pathBuilderTeach.a, mineBrushTeach);
                    long subColorTeach = androidx.compose.ui.graphics.r_2.b;
                    androidx.compose.ui.graphics.V_2 subBrushTeach = new androidx.compose.ui.graphics.V_2(subColorTeach);
                    // Capacity 32 is only an initial size for the list; the seven nodes plus Close
                    // fit without growth.
                    java.util.ArrayList nodesTeach = new java.util.ArrayList(32);
                    nodesTeach.add(new PathNode.MoveTo(17.5f, 10.5f));
                    nodesTeach.add(new PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                    nodesTeach.add(new PathNode.VerticalTo(9.24f));
                    nodesTeach.add(new PathNode.CurveTo(19.21f, 9.09f, 18.36f, 9.0f, 17.5f, 9.0f));
                    nodesTeach.add(new PathNode.RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f));
                    nodesTeach.add(new PathNode.RelativeVerticalTo(1.66f));
                    nodesTeach.add(new PathNode.CurveTo(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f));
                    // Close is a stateless singleton, so the same instance is reused to end all
                    // three node lists.
                    PathNode.Close snappedClose = PathNode.Close.INSTANCE;
                    nodesTeach.add(snappedClose);
                    // Each node list gets a separate brush object even though every brush is
                    // created from the same color field.
                    androidx.compose.ui.graphics.vector.e_2.a(builderTeach, nodesTeach, subBrushTeach);
                    long borderColorTeach = androidx.compose.ui.graphics.r_2.b;
                    androidx.compose.ui.graphics.V_2 borderBrushTeach = new androidx.compose.ui.graphics.V_2(borderColorTeach);
                    java.util.ArrayList borderNodesTeach = new java.util.ArrayList(32);
                    borderNodesTeach.add(new PathNode.MoveTo(13.0f, 12.49f));
                    borderNodesTeach.add(new PathNode.RelativeVerticalTo(1.66f));
                    borderNodesTeach.add(new PathNode.RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f));
                    borderNodesTeach.add(new PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                    borderNodesTeach.add(new PathNode.VerticalTo(11.9f));
                    borderNodesTeach.add(new PathNode.RelativeCurveTo(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f));
                    borderNodesTeach.add(new PathNode.CurveTo(15.8f, 11.66f, 14.26f, 11.96f, 13.0f, 12.49f));
                    borderNodesTeach.add(snappedClose);
                    androidx.compose.ui.graphics.vector.e_2.a(builderTeach, borderNodesTeach, borderBrushTeach);
                    long highlightColorTeach = androidx.compose.ui.graphics.r_2.b;
                    androidx.compose.ui.graphics.V_2 highlightBrushTeach = new androidx.compose.ui.graphics.V_2(highlightColorTeach);
                    java.util.ArrayList highlightNodesTeach = new java.util.ArrayList(32);
                    highlightNodesTeach.add(new PathNode.MoveTo(17.5f, 14.33f));
                    highlightNodesTeach.add(new PathNode.RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f));
                    highlightNodesTeach.add(new PathNode.RelativeVerticalTo(1.66f));
                    highlightNodesTeach.add(new PathNode.RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f));
                    highlightNodesTeach.add(new PathNode.RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                    highlightNodesTeach.add(new PathNode.RelativeVerticalTo(-1.52f));
                    highlightNodesTeach.add(new PathNode.CurveTo(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f));
                    highlightNodesTeach.add(snappedClose);
                    androidx.compose.ui.graphics.vector.e_2.a(builderTeach, highlightNodesTeach, highlightBrushTeach);
                    // The built result's real field is what gets cached and shown, so the builder
                    // itself is discarded after this line.
                    androidx.compose.ui.graphics.vector.ImageVector cachedIconTeach = builderTeach.b().real;
                    // Writing the static field is what makes the null check above fail on later
                    // calls; if anything resets it to null, the icon is rebuilt on the next
                    // composition.
                    tutorial.TutorialIcon.cachedIcon = cachedIconTeach;
                    helpIcon = cachedIconTeach;
                }
                // Reuses the same 432 flags as the first row; only the icon, the two strings and
                // the action id change.
                IconComposablesKt.showLabeledActionRow(helpIcon, "新手使用教程", "快速了解找客、采集与资源管理", (kotlin.jvm.functions.Function0) new ViewModelActions(navigator, 10), composerMine, 432);
                IconComposablesKt.showDivider(composerMine, 0);
                androidx.compose.ui.graphics.vector.ImageVector settingIcon = menu.SettingsIcon.settingsIcon();
                IconComposablesKt.showLabeledActionRow(settingIcon, "应用设置", "账户安全、意见反馈与权限管理", (kotlin.jvm.functions.Function0) new ViewModelActions(navigator, 11), composerMine, 432);
                IconComposablesKt.showDivider(composerMine, 0);
                // Same lazy cache pattern as the tutorial icon, but the cache lives in a different
                // static field and needs a cast because it is read as a plain object.
                androidx.compose.ui.graphics.vector.ImageVector infoIcon = (androidx.compose.ui.graphics.vector.ImageVector) kotlin.reflect.w_2.b;
                if (infoIcon == null) {
                    String composerAbout = "Outlined.Info";
                    // Built with false for the boolean argument, unlike the tutorial icon above.
                    androidx.compose.ui.graphics.vector.e_2 builderAbout = new androidx.compose.ui.graphics.vector.e_2(composerAbout, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    java.util.List emptyPath = androidx.compose.ui.graphics.vector.G_2.a;
                    long color = androidx.compose.ui.graphics.r_2.b;
                    androidx.compose.ui.graphics.V_2 brush = new androidx.compose.ui.graphics.V_2(color);
                    int fillType = 2;
                    // One path made of four closed subpaths, all filled with the single brush
                    // created above.
                    androidx.compose.animation.core.e0_2 pathBuilder = new androidx.compose.animation.core.e0_2(fillType, false);
                    pathBuilder.m(11.0f, 7.0f);
                    pathBuilder.j(2.0f);
                    pathBuilder.s(2.0f);
                    pathBuilder.j(-2.0f);
                    pathBuilder.f();
                    pathBuilder.m(11.0f, 11.0f);
                    pathBuilder.j(2.0f);
                    pathBuilder.s(6.0f);
                    pathBuilder.j(-2.0f);
                    pathBuilder.f();
                    pathBuilder.m(12.0f, 2.0f);
                    pathBuilder.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilder.p(4.48f, 10.0f, 10.0f, 10.0f);
                    pathBuilder.p(10.0f, -4.48f, 10.0f, -10.0f);
                    pathBuilder.o(17.52f, 2.0f, 12.0f, 2.0f);
                    pathBuilder.f();
                    pathBuilder.m(12.0f, 20.0f);
                    pathBuilder.h(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                    pathBuilder.p(3.59f, -8.0f, 8.0f, -8.0f);
                    pathBuilder.p(8.0f, 3.59f, 8.0f, 8.0f);
                    pathBuilder.p(-3.59f, 8.0f, -8.0f, 8.0f);
                    pathBuilder.f();
                    // A single addition is enough here because every subpath shares one brush.
                    androidx.compose.ui.graphics.vector.e_2.a(builderAbout, pathBuilder.a, brush);
                    androidx.compose.ui.graphics.vector.ImageVector cachedIcon = builderAbout.b().real;
                    kotlin.reflect.w_2.b = cachedIcon;
                    infoIcon = cachedIcon;
                }
                // Passes 48 rather than the 432 used by the other rows in this block, and no
                // divider follows because it is the last row.
                IconComposablesKt.showLabeledActionRow(infoIcon, "客源多多助手", "关于我们 · 当前版本 1.0.0", (kotlin.jvm.functions.Function0) new ViewModelActions(navigator, 12), composerMine, 48);
                return normal;

            case 1:
                androidx.compose.runtime.Composer composerCode = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerCode.getSkipping()) {
                    composerCode.skipToGroupEnd();
                    return normal;
                }
                // Passes a new handler wrapping the navigator, eight null or false defaults, a
                // shared content lambda and fixed int flags; the lambda object is recreated on
                // each non-skipped composition.
                androidx.compose.material3.j.u(new SubScreensKt$ActivationCodeDialog$3$1(navigator), null, false, null, null, null, null, null,
                    null, ComposeContentLambdas.contentLambda41, composerCode, 805306368, 510);
                return normal;

            case 2:
                androidx.compose.runtime.Composer composerDialog = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerDialog.getSkipping()) {
                    composerDialog.skipToGroupEnd();
                    return normal;
                }
                // Same call shape as case 1; only the handler class and the shared content lambda
                // differ.
                androidx.compose.material3.j.u(new SubScreensKt$SettingsScreen$10$1$2$1(navigator), null, false, null, null,
                    null, null, null, null, ComposeContentLambdas.contentLambda63, composerDialog, 805306368, 510);
                return normal;

            case 3:
                androidx.compose.runtime.Composer composerSection = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerSection.getSkipping()) {
                    composerSection.skipToGroupEnd();
                    return normal;
                }
                // Cases 3 through 9 all emit one titled section with a title, an action id and the
                // same trailing arguments, so adding a screen of this kind means copying this
                // shape with a new index and id.
                CollectionRequest.TitledSection("关于我们", new ViewModelActions(navigator, 13), false, null, composerSection, 6, 12);
                return normal;

            case 4:
                androidx.compose.runtime.Composer composerFeedback = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerFeedback.getSkipping()) {
                    composerFeedback.skipToGroupEnd();
                    return normal;
                }
                // Uses action id 15; the ids across these section cases are 13, 15, 16, 19, 20, 21
                // and 23.
                CollectionRequest.TitledSection("意见反馈", new ViewModelActions(navigator, 15), false, null, composerFeedback, 6, 12);
                return normal;

            case 5:
                androidx.compose.runtime.Composer composerMember = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerMember.getSkipping()) {
                    composerMember.skipToGroupEnd();
                    return normal;
                }
                // The only section case that passes true for the third argument, and it pairs that
                // with flags 390 and 8 instead of 6 and 12 used by its neighbours.
                CollectionRequest.TitledSection("会员中心", new ViewModelActions(navigator, 16), true, null, composerMember, 390, 8);
                return normal;

            case 6:
                androidx.compose.runtime.Composer composerPerm = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerPerm.getSkipping()) {
                    composerPerm.skipToGroupEnd();
                    return normal;
                }
                // Action id 19, same false flag and 6, 12 arguments as the other plain sections.
                CollectionRequest.TitledSection("权限管理", new ViewModelActions(navigator, 19), false, null, composerPerm, 6, 12);
                return normal;

            case 7:
                androidx.compose.runtime.Composer composerPerson = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerPerson.getSkipping()) {
                    composerPerson.skipToGroupEnd();
                    return normal;
                }
                // Action id 20, same plain-section shape.
                CollectionRequest.TitledSection("个人资料", new ViewModelActions(navigator, 20), false, null, composerPerson, 6, 12);
                return normal;

            case 8:
                androidx.compose.runtime.Composer composerResource = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerResource.getSkipping()) {
                    composerResource.skipToGroupEnd();
                    return normal;
                }
                // Action id 21, same plain-section shape.
                CollectionRequest.TitledSection("资源详情", new ViewModelActions(navigator, 21), false, null, composerResource, 6, 12);
                return normal;

            case 9:
                androidx.compose.runtime.Composer composerCommon = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerCommon.getSkipping()) {
                    composerCommon.skipToGroupEnd();
                    return normal;
                }
                // Action id 23 closes the run of titled-section cases.
                CollectionRequest.TitledSection("应用设置", new ViewModelActions(navigator, 23), false, null, composerCommon, 6, 12);
                return normal;

            case 10:
                androidx.compose.runtime.Composer composerSup = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerSup.getSkipping()) {
                    composerSup.skipToGroupEnd();
                    return normal;
                }
                // Lazily built and cached like the other icons here, held in yet another static
                // field that is read through a cast.
                androidx.compose.ui.graphics.vector.ImageVector issueIcon = (androidx.compose.ui.graphics.vector.ImageVector) kotlin.collections.z_2.b;
                if (issueIcon == null) {
                    String composerSupTag = "Outlined.Feedback";
                    androidx.compose.ui.graphics.vector.e_2 builderSup = new androidx.compose.ui.graphics.vector.e_2(composerSupTag, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    java.util.List emptyPath = androidx.compose.ui.graphics.vector.G_2.a;
                    long iconColor = androidx.compose.ui.graphics.r_2.b;
                    androidx.compose.ui.graphics.V_2 iconBrush = new androidx.compose.ui.graphics.V_2(iconColor);
                    int fillType = 2;
                    // Four closed subpaths share one brush, so one addition to the builder below
                    // covers the whole icon.
                    androidx.compose.animation.core.e0_2 pathBuilder = new androidx.compose.animation.core.e0_2(fillType, false);
                    pathBuilder.m(20.0f, 2.0f);
                    pathBuilder.k(4.0f, 2.0f);
                    pathBuilder.h(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    pathBuilder.k(2.0f, 22.0f);
                    pathBuilder.l(4.0f, -4.0f);
                    pathBuilder.j(14.0f);
                    pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.k(22.0f, 4.0f);
                    pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.f();
                    pathBuilder.m(20.0f, 16.0f);
                    pathBuilder.k(5.17f, 16.0f);
                    pathBuilder.l(-0.59f, 0.59f);
                    pathBuilder.l(-0.58f, 0.58f);
                    pathBuilder.k(4.0f, 4.0f);
                    pathBuilder.j(16.0f);
                    pathBuilder.s(12.0f);
                    pathBuilder.f();
                    pathBuilder.m(11.0f, 12.0f);
                    pathBuilder.j(2.0f);
                    pathBuilder.s(2.0f);
                    pathBuilder.j(-2.0f);
                    pathBuilder.f();
                    pathBuilder.m(11.0f, 6.0f);
                    pathBuilder.j(2.0f);
                    pathBuilder.s(4.0f);
                    pathBuilder.j(-2.0f);
                    pathBuilder.f();
                    // Adds the complete path before building; building earlier would leave the
                    // cached icon without this path.
                    androidx.compose.ui.graphics.vector.e_2.a(builderSup, pathBuilder.a, iconBrush);
                    androidx.compose.ui.graphics.vector.ImageVector cachedIconSup = builderSup.b().real;
                    // Later compositions of case 10 read this field and skip the whole
                    // construction block.
                    kotlin.collections.z_2.b = cachedIconSup;
                    issueIcon = cachedIconSup;
                }
                // This block uses showActionRow instead of the labeled variant and emits no
                // dividers between its two rows.
                IconComposablesKt.showActionRow(issueIcon, "意见反馈", "提交问题、建议和相关图片", (kotlin.jvm.functions.Function0) new ViewModelActions(navigator, 25), composerSup, 432);
                // The second icon comes from a getter, so only the first icon in this block needs
                // the cache check.
                androidx.compose.ui.graphics.vector.ImageVector updateIcon = PermissionChecks.updateIcon();
                // Action id 26 with flags 48, matching the last-row flags used in case 0.
                IconComposablesKt.showActionRow(updateIcon, "检查更新", "当前版本 1.0.0", (kotlin.jvm.functions.Function0) new ViewModelActions(navigator, 26), composerSup, 48);
                return normal;

            default:
                // Reached for every screenIndex outside 0 to 10, so an unexpected index still
                // renders these two rows rather than failing.
                androidx.compose.runtime.Composer composerLegal = (androidx.compose.runtime.Composer) composer;
                if ((((Number) changed).intValue() & 0xb) == 2 && composerLegal.getSkipping()) {
                    composerLegal.skipToGroupEnd();
                    return normal;
                }
                // The agreement icon comes from a getter; the policy icon below is built and
                // cached locally.
                androidx.compose.ui.graphics.vector.ImageVector handbookIcon = menu.AgreementIcon.agreementIcon();
                // Both rows in this block share the same subtitle string and the 432 flags.
                IconComposablesKt.showActionRow(handbookIcon, "用户协议", "H5 页面", (kotlin.jvm.functions.Function0) new ViewModelActions(navigator, 27), composerLegal, 432);
                androidx.compose.ui.graphics.vector.ImageVector policyIcon = app.text.PolicyIcon.cachedIcon;
                // Same lazy build-and-store pattern as the other cached icons, keyed on its own
                // static field.
                if (policyIcon == null) {
                    String composerPolicyTag = "Outlined.Policy";
                    androidx.compose.ui.graphics.vector.e_2 builderPolicy = new androidx.compose.ui.graphics.vector.e_2(composerPolicyTag, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    java.util.List emptyPath = androidx.compose.ui.graphics.vector.G_2.a;
                    long shieldColor = androidx.compose.ui.graphics.r_2.b;
                    androidx.compose.ui.graphics.V_2 shieldBrush = new androidx.compose.ui.graphics.V_2(shieldColor);
                    int fillType = 2;
                    // The outer shape, the inner ring with its gap and the small inner circle are
                    // three closed subpaths drawn with the single shield brush.
                    androidx.compose.animation.core.e0_2 pathBuilder = new androidx.compose.animation.core.e0_2(fillType, false);
                    pathBuilder.m(12.0f, 1.0f);
                    pathBuilder.k(3.0f, 5.0f);
                    pathBuilder.s(6.0f);
                    pathBuilder.h(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                    pathBuilder.h(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                    pathBuilder.r(5.0f);
                    pathBuilder.k(12.0f, 1.0f);
                    pathBuilder.f();
                    pathBuilder.m(19.0f, 11.0f);
                    pathBuilder.h(0.0f, 1.85f, -0.51f, 3.65f, -1.38f, 5.21f);
                    pathBuilder.l(-1.45f, -1.45f);
                    pathBuilder.h(1.29f, -1.94f, 1.07f, -4.58f, -0.64f, -6.29f);
                    pathBuilder.h(-1.95f, -1.95f, -5.12f, -1.95f, -7.07f, 0.0f);
                    pathBuilder.h(-1.95f, 1.95f, -1.95f, 5.12f, 0.0f, 7.07f);
                    pathBuilder.h(1.71f, 1.71f, 4.35f, 1.92f, 6.29f, 0.64f);
                    pathBuilder.l(1.72f, 1.72f);
                    pathBuilder.h(-1.19f, 1.42f, -2.73f, 2.51f, -4.47f, 3.04f);
                    pathBuilder.g(7.98f, 19.69f, 5.0f, 15.52f, 5.0f, 11.0f);
                    pathBuilder.r(6.3f);
                    pathBuilder.l(7.0f, -3.11f);
                    pathBuilder.l(7.0f, 3.11f);
                    pathBuilder.r(11.0f);
                    pathBuilder.f();
                    pathBuilder.m(12.0f, 15.0f);
                    pathBuilder.h(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                    pathBuilder.p(1.34f, -3.0f, 3.0f, -3.0f);
                    pathBuilder.p(3.0f, 1.34f, 3.0f, 3.0f);
                    pathBuilder.o(13.66f, 15.0f, 12.0f, 15.0f);
                    pathBuilder.f();
                    // One addition covers all three subpaths because they share one brush.
                    androidx.compose.ui.graphics.vector.e_2.a(builderPolicy, pathBuilder.a, shieldBrush);
                    androidx.compose.ui.graphics.vector.ImageVector cachedIconPolicy = builderPolicy.b().real;
                    // Stores the icon before use so the next default-branch composition finds it
                    // non-null.
                    app.text.PolicyIcon.cachedIcon = cachedIconPolicy;
                    policyIcon = cachedIconPolicy;
                }
                // Action id 28 is the last id used in this file, following 27 for the row above.
                IconComposablesKt.showActionRow(policyIcon, "隐私政策", "H5 页面", (kotlin.jvm.functions.Function0) new ViewModelActions(navigator, 28), composerLegal, 432);
                return normal;
        }
    }
}
