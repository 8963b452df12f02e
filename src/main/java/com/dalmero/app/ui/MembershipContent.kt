/*
 * Draws a membership purchase page as a composable function value, and the slot field picks which
 * body runs. Slot 0 emits the page content from top to bottom: a status card, a three-column plan
 * grid, two payment options, an agreement row, a purchase button, a benefits table and a footer.
 * Any other slot wraps the page in a padded background and hands a MembershipList, built from the
 * same state holders, to a lazy list. The code reads snapshot holders for the current membership,
 * the plan list, the selected plan id, the channel response, the selected channel, the agreement
 * flag and the loading flag. It changes them through the action objects it builds: UiActions,
 * ValueUpdaters, PurchaseActions and ViewModelActions. Every layout node below follows the same
 * opening sequence, and each node is later matched by one ComposeSteps.endGroups call, closed in
 * reverse nesting order.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import androidx.compose.material3.j
import androidx.compose.runtime.a0_2 as ParcelableSnapshotMutableState
import brush.Gradients
import com.dalmero.app.data.remote.PaymentChannelsResponse
import icons.MemberIcons
import outline.ComposeSteps
import shapes.ShapeFactory
import symbols.BenefitIcons
import theme.AppColors
import units.TextUnits
import user.MembershipInfo
import user.UserProfile

class MembershipContent(
    isMember: Boolean,
    membershipInfo: ParcelableSnapshotMutableState<*>,
    selectedPlanId: androidx.compose.runtime.a0_2<*>,
    plans: ParcelableSnapshotMutableState<*>,
    selectedChannel: androidx.compose.runtime.a0_2<*>,
    paymentChannels: ParcelableSnapshotMutableState<*>,
    actions: MembershipViewModel,
    agreed: androidx.compose.runtime.a0_2<*>,
    loading: ParcelableSnapshotMutableState<*>,
    slot: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Only the value 0 is special: 0 selects the content body, and every other value selects the
     * scaffold body that builds the lazy list.
     */
    @JvmField
    val slot: Int = slot

    /**
     * Drives the title, the subtitle and the first badge label. It also travels unchanged into the
     * MembershipList built by the scaffold body.
     */
    @JvmField
    val isMember: Boolean = isMember

    /**
     * Its value is cast to UserProfile? only when isMember is true. A null value gives the default
     * level name and the expiry text with a false permanent flag.
     */
    @JvmField
    val membershipInfo: androidx.compose.runtime.a0_2<*> = membershipInfo

    /**
     * Its value is cast to Long?. Null means no plan is chosen. In that case no card is
     * highlighted, the section header gets no selected name, and the purchase button is disabled.
     */
    @JvmField
    val selectedPlanId: androidx.compose.runtime.a0_2<*> = selectedPlanId

    /**
     * Its value is cast to List<MembershipInfo> for the name lookup and for each row. The grid
     * re-chunks the current list once per row to find the last row.
     */
    @JvmField
    val plans: androidx.compose.runtime.a0_2<*> = plans

    /**
     * Compared by equality with the string literals "ALIPAY" and "WECHAT". Any other value,
     * including null, leaves both payment options unselected.
     */
    @JvmField
    val selectedChannel: androidx.compose.runtime.a0_2<*> = selectedChannel

    /**
     * Its value is read as PaymentChannelsResponse?. A null value makes both options unavailable
     * and also flags them as missing.
     */
    @JvmField
    val paymentChannels: androidx.compose.runtime.a0_2<*> = paymentChannels

    /**
     * Captured by both PurchaseActions variants and by the two ViewModelActions instances, which
     * are built with 17 for the agreement link and 18 for the footer.
     */
    @JvmField
    val actions: MembershipViewModel = actions

    /**
     * Must hold a non-null Boolean. Both the checkbox and the submit check cast its value with as
     * Boolean, and a null value fails that cast.
     */
    @JvmField
    val agreed: androidx.compose.runtime.a0_2<*> = agreed

    /**
     * Must hold a non-null Boolean. While it is true the purchase button stays disabled, whatever
     * the plan and agreement state.
     */
    @JvmField
    val loading: androidx.compose.runtime.a0_2<*> = loading

    /**
     * receiver is used only by the non-zero slot, where it is the scaffold padding. Both branches
     * return Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (slot) {
            0 -> {
                // The composer and changed bits are cast without checks, so invoke must be called
                // with a composer of type i_2 and a Number.
                val composer = composerArg as androidx.compose.runtime.i_2
                val changed = (changedArg as Number).toInt()
                // If the masked bits equal 16 and skipping.F() returns true, the body returns
                // right after skipping.T() and emits nothing. In every other case the whole page
                // is emitted again.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as androidx.compose.runtime.m
                    if (skipping.F()) {
                        skipping.T()
                        return Unit
                    }
                }
                // Every modifier chain in this body starts from this same base value, so adding to
                // it here would affect every element.
                val modifier = androidx.compose.ui.m.a
                // 16 serves three roles: the top spacer height, the corner radius of the status
                // card and the spacer before the footer. Changing it moves all three.
                val gap = 16f
                // Spacer above the status card, gap tall.
                androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.i0_2.f(modifier, gap))
                // Membership status card with a gradient background
                val clipped = androidx.compose.ui.draw.f_2.b(
                    androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f),
                    ShapeFactory.rounded(gap),
                )
                // The three colours are passed to Gradients.fromColors in list order, so
                // reordering them reverses or shifts the gradient.
                val gradientColors = listOf(
                    androidx.compose.ui.graphics.r_2(androidx.compose.ui.graphics.y_2.d(4278791514L)),
                    androidx.compose.ui.graphics.r_2(androidx.compose.ui.graphics.y_2.d(4279523511L)),
                    androidx.compose.ui.graphics.r_2(androidx.compose.ui.graphics.y_2.d(4280782847L)),
                )
                // The background is chained onto the modifier that already carries the rounded
                // shape from ShapeFactory.rounded(gap).
                val background = androidx.compose.foundation.i_2.d(clipped, Gradients.fromColors(gradientColors))
                // 18 is both the card's inner padding and the spacer height above the benefits
                // section.
                val innerPadding = 18f
                val cardModifier = androidx.compose.foundation.layout.b_2.r(background, innerPadding)
                val impl = composer as androidx.compose.runtime.m
                // The status card opens the first node. The same steps repeat for every box,
                // column and row below: the Z calls, a measure policy, the captured hash P, the
                // locals from o(), the applier guard, the c0() and O branch, the two n_2.W
                // setters, the conditional hash update and the start of the content.
                impl.Z(733328855)
                val topStart = androidx.compose.ui.b_2.a
                // topStart and false are reused for the glow box, so both boxes get their policy
                // from the same arguments.
                val cardPolicy = androidx.compose.foundation.layout.n_2.c(topStart, false, impl)
                impl.Z(-1323940314)
                val cardHash = impl.P
                val cardLocals = impl.o()
                val nodeFactory = androidx.compose.ui.node.g_2.b
                val cardContent = androidx.compose.ui.layout.r_2.m(cardModifier)
                val applier = impl.a_4
                // The applier guard is repeated at each node. When the composer's applier is not a
                // c_2, n_2.J() runs and then a NullPointerException is thrown, so nothing more is
                // emitted.
                if (applier !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                val setPolicy = androidx.compose.ui.node.g_2.f
                // The policy setter runs before the locals setter, and both run before the hash
                // check and the content start. Every node below keeps this order.
                androidx.compose.runtime.n_2.W(setPolicy, impl, cardPolicy)
                val setLocals = androidx.compose.ui.node.g_2.e
                androidx.compose.runtime.n_2.W(setLocals, impl, cardLocals)
                val setHash = androidx.compose.ui.node.g_2.g
                // updateKeyHash is called only when impl.O is true or O() differs from the hash P
                // captured when this node was opened.
                if (impl.O || impl.O() != cardHash) {
                    ComposeSteps.updateKeyHash(cardHash, impl, cardHash, setHash)
                }
                // Starts the card's content. The glow box and the column that follow become its
                // children until the card is closed at the end of the status section.
                ComposeSteps.startContent(0, cardContent, androidx.compose.runtime.x0_2(impl), impl, 2058660585)

                // Decorative circle in the card's corner
                val glowModifier = androidx.compose.foundation.i_2.e(
                    androidx.compose.foundation.layout.i0_2.o(
                        androidx.compose.foundation.layout.q_2.c.b(modifier, androidx.compose.ui.b_2.c),
                        120f,
                    ),
                    androidx.compose.ui.graphics.r_2.b(0.16f, androidx.compose.ui.graphics.y_2.d(4282833128L)),
                    ShapeFactory.circle,
                )
                // The glow box gets no children. It is closed right after its content starts, so
                // it contributes only its modifier: a 120-sized circle filled at 0.16 alpha and
                // aligned with b_2.c inside the card.
                impl.Z(733328855)
                val glowPolicy = androidx.compose.foundation.layout.n_2.c(topStart, false, impl)
                impl.Z(-1323940314)
                val glowHash = impl.P
                val glowLocals = impl.o()
                val glowContent = androidx.compose.ui.layout.r_2.m(glowModifier)
                if (applier !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.n_2.W(setPolicy, impl, glowPolicy)
                androidx.compose.runtime.n_2.W(setLocals, impl, glowLocals)
                if (impl.O || impl.O() != glowHash) {
                    ComposeSteps.updateKeyHash(glowHash, impl, glowHash, setHash)
                }
                ComposeSteps.startContent(0, glowContent, androidx.compose.runtime.x0_2(impl), impl, 2058660585)
                // Closes the glow box only. The card node stays open so that the column can be
                // added to it.
                ComposeSteps.endGroups(impl, false, true, false, false)

                // The column inside the card holds, in order, the header row, the title, the
                // subtitle and the badges row.
                impl.Z(-483455358)
                val columnPolicy = androidx.compose.foundation.layout.t_2.a(
                    androidx.compose.foundation.layout.k.c,
                    androidx.compose.ui.b_2.m,
                    impl,
                )
                impl.Z(-1323940314)
                val columnHash = impl.P
                val columnLocals = impl.o()
                val columnContent = androidx.compose.ui.layout.r_2.m(modifier)
                if (applier !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.n_2.W(setPolicy, impl, columnPolicy)
                androidx.compose.runtime.n_2.W(setLocals, impl, columnLocals)
                if (impl.O || impl.O() != columnHash) {
                    ComposeSteps.updateKeyHash(columnHash, impl, columnHash, setHash)
                }
                ComposeSteps.startContent(0, columnContent, androidx.compose.runtime.x0_2(impl), impl, 2058660585)

                // The header row and both inner badge rows share this vertical alignment and the
                // start arrangement.
                val itemAlign = androidx.compose.ui.b_2.k
                impl.Z(693286680)
                val start = androidx.compose.foundation.layout.k.a
                val headerPolicy = androidx.compose.foundation.layout.d0_2.a(start, itemAlign, impl)
                impl.Z(-1323940314)
                val headerHash = impl.P
                val headerLocals = impl.o()
                val headerContent = androidx.compose.ui.layout.r_2.m(modifier)
                if (applier !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.n_2.W(setPolicy, impl, headerPolicy)
                androidx.compose.runtime.n_2.W(setLocals, impl, headerLocals)
                if (impl.O || impl.O() != headerHash) {
                    ComposeSteps.updateKeyHash(headerHash, impl, headerHash, setHash)
                }
                // The header row invokes its content directly and then calls Z(2058660585),
                // instead of going through ComposeSteps.startContent as the box and column nodes
                // do.
                headerContent.invoke(androidx.compose.runtime.x0_2(impl), impl, 0)
                impl.Z(2058660585)
                // Member icon at size 15, drawn before the status label in the row.
                androidx.compose.material3.r1_2.b(
                    MemberIcons.member(),
                    null,
                    androidx.compose.foundation.layout.i0_2.o(modifier, 15f),
                    androidx.compose.ui.graphics.y_2.d(4294169212L),
                    impl,
                    3504,
                    0,
                )
                // Status label at 11 sp with 6 of start padding. That padding spaces it from the
                // icon, because the row itself has no arrangement spacing.
                C3.b(
                    "当前会员状态",
                    androidx.compose.foundation.layout.b_2.v(modifier, 6f, 0f, 0f, 0f, 14),
                    androidx.compose.ui.graphics.y_2.d(4292734719L), TextUnits.sp(11), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, impl, 3510, 0, 131056,
                )
                // Closes the header row. The column and card remain open.
                ComposeSteps.endGroups(impl, false, true, false, false)

                // Local copy of the isMember property. It selects the title text, the subtitle and
                // the first badge label.
                val isPaid = isMember
                val levelName: String
                // Title example: a member whose profile has levelName "Gold" gets "Gold · 已开通". A
                // member whose holder value is null or has no level name gets "会员 · 已开通". A
                // non-member gets the fixed text without reading the profile.
                if (isPaid) {
                    val memberLevel = membershipInfo.value as UserProfile?
                    val name = memberLevel?.levelName ?: "会员"
                    levelName = "$name · 已开通"
                } else {
                    levelName = "暂未开通会员"
                }
                val titleModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0f, 9f, 0f, 0f, 13)
                val titleSize = TextUnits.sp(20)
                val bold = androidx.compose.ui.text.font.s_2.f
                val white = androidx.compose.ui.graphics.r_2.c
                // Title in white, bold, at 20 sp, with 9 of top padding.
                C3.b(
                    levelName, titleModifier, white, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, impl, 200112, 0, 131024,
                )
                val subtitle: String
                // For members, the expiry time comes from the holder value. permanent is true only
                // when that value is non-null and its permanent flag is set.
                // MembershipSections.expiryText then builds the text. Non-members get a fixed
                // subtitle.
                if (isPaid) {
                    val memberLevel = membershipInfo.value as UserProfile?
                    val expireTime = memberLevel?.expireTime
                    val latest = membershipInfo.value as UserProfile?
                    subtitle = MembershipSections.expiryText(expireTime, latest != null && latest.permanent)
                } else {
                    subtitle = "开通后即可使用会员服务"
                }
                // The subtitle uses the same white as the title at 0.74 alpha, in 11 sp text.
                C3.b(
                    subtitle,
                    androidx.compose.foundation.layout.b_2.v(modifier, 0f, 5f, 0f, 0f, 13),
                    androidx.compose.ui.graphics.r_2.b(0.74f, white), TextUnits.sp(11), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, impl, 3504, 0, 131056,
                )

                // Benefit badges under the title
                val badgesModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0f, 13f, 0f, 0f, 13)
                // 14 is both the spacing between the two badges and the size of each badge icon.
                val badgeSize = 14f
                val badgesArrangement = androidx.compose.foundation.layout.k.g(badgeSize)
                // The badges row takes 13 of top padding from badgesModifier and spaces its
                // children with badgesArrangement. Its two children are themselves rows.
                impl.Z(693286680)
                val rowAlign = androidx.compose.ui.b_2.j
                val badgesPolicy = androidx.compose.foundation.layout.d0_2.a(badgesArrangement, rowAlign, impl)
                impl.Z(-1323940314)
                val badgesHash = impl.P
                val badgesLocals = impl.o()
                val badgesContent = androidx.compose.ui.layout.r_2.m(badgesModifier)
                if (applier !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.n_2.W(setPolicy, impl, badgesPolicy)
                androidx.compose.runtime.n_2.W(setLocals, impl, badgesLocals)
                if (impl.O || impl.O() != badgesHash) {
                    ComposeSteps.updateKeyHash(badgesHash, impl, badgesHash, setHash)
                }
                ComposeSteps.startContent(0, badgesContent, androidx.compose.runtime.x0_2(impl), impl, 2058660585)

                // First badge row: an icon plus a label that depends on whether the user is a
                // member.
                impl.Z(693286680)
                val statusPolicy = androidx.compose.foundation.layout.d0_2.a(start, itemAlign, impl)
                impl.Z(-1323940314)
                val statusHash = impl.P
                val statusLocals = impl.o()
                val statusContent = androidx.compose.ui.layout.r_2.m(modifier)
                if (applier !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.n_2.W(setPolicy, impl, statusPolicy)
                androidx.compose.runtime.n_2.W(setLocals, impl, statusLocals)
                if (impl.O || impl.O() != statusHash) {
                    ComposeSteps.updateKeyHash(statusHash, impl, statusHash, setHash)
                }
                statusContent.invoke(androidx.compose.runtime.x0_2(impl), impl, 0)
                impl.Z(2058660585)
                androidx.compose.material3.r1_2.b(
                    BenefitIcons.benefit(),
                    null,
                    androidx.compose.foundation.layout.i0_2.o(modifier, badgeSize),
                    androidx.compose.ui.graphics.y_2.d(4284275695L),
                    impl,
                    3504,
                    0,
                )
                // 4 is the start padding between each badge icon and its label, and both badges
                // use it.
                val badgeSpacing = 4f
                C3.b(
                    if (isPaid) "权益正常" else "灵活开通",
                    androidx.compose.foundation.layout.b_2.v(modifier, badgeSpacing, 0f, 0f, 0f, 14),
                    androidx.compose.ui.graphics.y_2.d(4293457407L), TextUnits.sp(10), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, impl, 3504, 0, 131056,
                )
                // Closes the first badge row and leaves the badges row open for the second badge.
                ComposeSteps.endGroups(impl, false, true, false, false)

                // Second badge row: the member icon plus a fixed label.
                impl.Z(693286680)
                val servicePolicy = androidx.compose.foundation.layout.d0_2.a(start, itemAlign, impl)
                impl.Z(-1323940314)
                val serviceHash = impl.P
                val serviceLocals = impl.o()
                val serviceContent = androidx.compose.ui.layout.r_2.m(modifier)
                if (applier !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.n_2.W(setPolicy, impl, servicePolicy)
                androidx.compose.runtime.n_2.W(setLocals, impl, serviceLocals)
                if (impl.O || impl.O() != serviceHash) {
                    ComposeSteps.updateKeyHash(serviceHash, impl, serviceHash, setHash)
                }
                serviceContent.invoke(androidx.compose.runtime.x0_2(impl), impl, 0)
                impl.Z(2058660585)
                androidx.compose.material3.r1_2.b(
                    MemberIcons.member(),
                    null,
                    androidx.compose.foundation.layout.i0_2.o(modifier, badgeSize),
                    androidx.compose.ui.graphics.y_2.d(4284275695L),
                    impl,
                    3504,
                    0,
                )
                C3.b(
                    "专属会员服务",
                    androidx.compose.foundation.layout.b_2.v(modifier, badgeSpacing, 0f, 0f, 0f, 14),
                    androidx.compose.ui.graphics.y_2.d(4293457407L), TextUnits.sp(10), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, impl, 3510, 0, 131056,
                )
                // Trace of the closes: this call closes the second badge row, the next closes the
                // badges row, the one after closes the column, and the last closes the card. Seven
                // nodes were opened with c0() in this section, and seven endGroups calls close
                // them.
                ComposeSteps.endGroups(impl, false, true, false, false)
                ComposeSteps.endGroups(impl, false, true, false, false)
                ComposeSteps.endGroups(impl, false, true, false, false)
                ComposeSteps.endGroups(impl, false, true, false, false)

                // Plan selection
                val planId = selectedPlanId.value as Long?
                val selectedName: String?
                if (planId != null) {
                    // selectedName is null when no plan is chosen or when no plan has that id. For
                    // example, id 2 among plans with ids 1, 2 and 3 gives plan 2's name.
                    @Suppress("UNCHECKED_CAST")
                    val match = (plans.value as List<MembershipInfo>).firstOrNull { it.id == planId }
                    selectedName = match?.name
                } else {
                    selectedName = null
                }
                // The section header shows the chosen plan's name beside the title, or nothing
                // when selectedName is null.
                MembershipSections.sectionHeader("选择会员套餐", selectedName, impl, 6, 0)
                // This Z call is matched by the s(false) after the loop. Every Z in the grid is
                // followed by an s(false) at the same nesting level.
                impl.Z(397807050)
                // Stored slot values are compared against this marker. A stored value equal to it
                // means no callback has been saved yet.
                val empty = androidx.compose.runtime.h_2.a
                (plans.value as List<*>).chunked(3).forEachIndexed { rowIndex, group ->
                    @Suppress("UNCHECKED_CAST")
                    val rowPlans = group as List<MembershipInfo>
                    // Each row spans the full width, so three weighted slots split the width
                    // evenly.
                    val rowModifier = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
                    // 7 is both the horizontal spacing between cards in a row and the height of
                    // the spacer between rows.
                    val rowGap = 7f
                    val rowArrangement = androidx.compose.foundation.layout.k.g(rowGap)
                    impl.Z(693286680)
                    val rowPolicy = androidx.compose.foundation.layout.d0_2.a(rowArrangement, rowAlign, impl)
                    impl.Z(-1323940314)
                    val rowHash = impl.P
                    val rowLocals = impl.o()
                    val rowFactory = androidx.compose.ui.node.g_2.b
                    val rowContent = androidx.compose.ui.layout.r_2.m(rowModifier)
                    if (applier !is androidx.compose.runtime.c_2) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    impl.c0()
                    if (impl.O) {
                        impl.n(rowFactory)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, impl, rowPolicy)
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, impl, rowLocals)
                    val rowSetHash = androidx.compose.ui.node.g_2.g
                    if (impl.O || impl.O() != rowHash) {
                        ComposeSteps.updateKeyHash(rowHash, impl, rowHash, rowSetHash)
                    }
                    ComposeSteps.startContent(0, rowContent, androidx.compose.runtime.x0_2(impl), impl, 2058660585)
                    val rowScope = androidx.compose.foundation.layout.f0_2.a
                    impl.Z(-2056084318)
                    // Each card re-reads the selected id, so all cards in a pass compare against
                    // the current value.
                    for (plan in rowPlans) {
                        val currentId = selectedPlanId.value as Long?
                        val id = plan.id
                        // A card is selected only when the chosen id is non-null and equals the
                        // plan's id. With no selection, no card is highlighted.
                        val isSelected = currentId != null && currentId == id
                        // Each card has weight 1 with fill true and a height of 112. In a full row
                        // each card gets one third of the width left after two gaps of 7.
                        val cardSize = androidx.compose.foundation.layout.i0_2.f(rowScope.a(modifier, 1.0f, true), 112f)
                        impl.Z(-1427764464)
                        val planChanged = impl.f(plan)
                        var onSelect = impl.O()
                        // The click callback is rebuilt and stored with l0 when impl.f(plan)
                        // returns true or the slot holds the empty marker. Otherwise the stored
                        // instance is reused.
                        if (planChanged || onSelect == empty) {
                            // The click handler is UiActions(5, plan, selectedPlanId), so tapping
                            // a card routes that plan and the selection holder into UiActions.
                            onSelect = UiActions(5, plan, selectedPlanId)
                            impl.l0(onSelect)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = onSelect as () -> Unit
                        impl.s(false)
                        val clickable = androidx.compose.foundation.i_2.j(cardSize, onClick)
                        val cardShape = ShapeFactory.rounded(11f)
                        // The plan's own colour is parsed by MembershipWidgets.parseColor. It is
                        // used only for a selected card.
                        val color = plan.color
                        val containerColor: Long
                        // A selected card gets the parsed colour at 0.1 alpha as its container, a
                        // 1.5 border in that colour and an elevation of 2. An unselected card gets
                        // r_2.c, a 1 border in a fixed colour and an elevation of 0.
                        if (isSelected) {
                            containerColor = androidx.compose.ui.graphics.r_2.b(0.1f, MembershipWidgets.parseColor(color))
                        } else {
                            containerColor = androidx.compose.ui.graphics.r_2.c
                        }
                        val cardColors = j.D(containerColor, impl, 0)
                        val border = androidx.compose.foundation.i_2.a(
                            if (isSelected) 1.5f else 1f,
                            if (isSelected) MembershipWidgets.parseColor(color) else androidx.compose.ui.graphics.y_2.d(4292996087L),
                        )
                        // The card body comes from PlanCardContent(plan, 1, isSelected), wrapped
                        // through g_2.b with its own key. The body therefore reflects the same
                        // selection state as the card's border.
                        j.e(
                            clickable,
                            cardShape,
                            cardColors,
                            j.E(if (isSelected) 2f else 0f, impl, 62),
                            border,
                            androidx.compose.runtime.internal.g_2.b(impl, -1393497359, PlanCardContent(plan, 1, isSelected)),
                            impl,
                            196608,
                            0,
                        )
                    }
                    impl.s(false)
                    // The group holds the padding spacers. For example, 7 plans chunk into rows of
                    // 3, 3 and 1, and the last row adds 3 − 1 = 2 weighted spacers so its single
                    // card keeps one third of the width. Full rows add none.
                    impl.Z(-2055995824)
                    // Fill the row up to three slots so cards keep the same width
                    repeat(3 - rowPlans.size) {
                        androidx.compose.foundation.layout.b_2.d(impl, rowScope.a(modifier, 1.0f, true))
                    }
                    // Closes the row node. Its flag pattern differs from the one used by the
                    // status card's nodes.
                    ComposeSteps.endGroups(impl, false, false, true, false)
                    impl.s(false)
                    impl.Z(397903969)
                    // Spacers go only between rows. With 7 plans, lastIndex is 2, so rows 0 and 1
                    // get a spacer and row 2 does not. The list is re-chunked from the current
                    // value on each row.
                    if (rowIndex < (plans.value as List<*>).chunked(3).lastIndex) {
                        androidx.compose.foundation.layout.b_2.d(impl, androidx.compose.foundation.layout.i0_2.f(modifier, rowGap))
                    }
                    impl.s(false)
                }
                // Matches the Z call opened before the grid loop.
                impl.s(false)

                // Payment channels
                MembershipSections.sectionHeader("支付方式", "安全支付，成功后自动开通", impl, 54, 0)
                // Selected only when the channel value equals "ALIPAY" exactly.
                val alipaySelected = selectedChannel.value == "ALIPAY"
                // ParcelableSnapshotMutableState is an import alias for the same a0_2 type, so
                // this cast only restates the holder's type.
                val channelState = paymentChannels as ParcelableSnapshotMutableState<*>
                // Counts as available only when the response, its alipay entry and that entry's
                // available flag are all present and true. A null response counts as unavailable.
                val alipayAvailable = (channelState.value as PaymentChannelsResponse?)?.alipay?.available == true
                // True only when the whole response is null. With no response, the option
                // therefore receives false for available and true for missing.
                val channelsMissing = channelState.value == null
                // The option's action is PurchaseActions(actions, channelState, selectedChannel,
                // 6). The second option uses 7 with the same three holders.
                MembershipWidgets.paymentOption(
                    "支付宝购买",
                    "支",
                    alipaySelected,
                    alipayAvailable,
                    channelsMissing,
                    PurchaseActions(actions, channelState, selectedChannel, 6),
                    impl,
                    54,
                )
                // Spacer of 8 between the two payment options.
                androidx.compose.foundation.layout.b_2.d(impl, androidx.compose.foundation.layout.i0_2.f(modifier, 8f))
                // Same rules as the first option, applied to "WECHAT" and the response's wechat
                // entry.
                val wechatSelected = selectedChannel.value == "WECHAT"
                val wechatAvailable = (channelState.value as PaymentChannelsResponse?)?.wechat?.available == true
                MembershipWidgets.paymentOption(
                    "微信购买",
                    "微",
                    wechatSelected,
                    wechatAvailable,
                    channelState.value == null,
                    PurchaseActions(actions, channelState, selectedChannel, 7),
                    impl,
                    54,
                )

                // Agreement checkbox
                impl.Z(693286680)
                // The agreement row uses the plain start arrangement and the rowAlign alignment,
                // with no spacing between its children.
                val agreementPolicy = androidx.compose.foundation.layout.d0_2.a(
                    androidx.compose.foundation.layout.k.a,
                    rowAlign,
                    impl,
                )
                impl.Z(-1323940314)
                val agreementHash = impl.P
                val agreementLocals = impl.o()
                val agreementFactory = androidx.compose.ui.node.g_2.b
                val agreementContent = androidx.compose.ui.layout.r_2.m(modifier)
                if (applier !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.n(agreementFactory)
                } else {
                    impl.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, impl, agreementPolicy)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, impl, agreementLocals)
                val agreementSetHash = androidx.compose.ui.node.g_2.g
                if (impl.O || impl.O() != agreementHash) {
                    ComposeSteps.updateKeyHash(agreementHash, impl, agreementHash, agreementSetHash)
                }
                ComposeSteps.startContent(0, agreementContent, androidx.compose.runtime.x0_2(impl), impl, 2058660585)
                // The checkbox state is read directly from the agreed holder on every pass.
                val checked = agreed.value as Boolean
                impl.Z(157370279)
                var toggle = impl.O()
                // Nothing keys this callback, so ValueUpdaters(19, agreed) is built and stored
                // only when the slot holds the empty marker, and later passes reuse it.
                if (toggle == empty) {
                    toggle = ValueUpdaters(19, agreed)
                    impl.l0(toggle)
                }
                @Suppress("UNCHECKED_CAST")
                val onCheckedChange = toggle as (Boolean) -> Unit
                impl.s(false)
                // The checkbox is bound to the current flag and the cached updater. All other
                // parameters keep their defaults.
                androidx.compose.material3.Z_2.a(checked, onCheckedChange, null, false, null, null, impl, 48, 60)
                val hintSize = TextUnits.sp(11)
                // The hint text takes its colour from the value read through impl.l with material3
                // i0_2.a.
                val hintColor = (impl.l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).s
                // 12 is the top padding of both agreement texts and also the corner radius of the
                // purchase button. Changing it reshapes the button.
                val agreementTop = 12f
                C3.b(
                    "我已阅读并同意",
                    androidx.compose.foundation.layout.b_2.v(modifier, 0f, agreementTop, 0f, 0f, 13),
                    hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                    3126, 0, 131056,
                )
                val linkSize = TextUnits.sp(11)
                val linkColor = AppColors.link
                // The link text is clickable and triggers ViewModelActions(actions, 17). The
                // preceding hint text has no click handler.
                C3.b(
                    "《会员服务协议》",
                    androidx.compose.foundation.i_2.j(
                        androidx.compose.foundation.layout.b_2.v(modifier, 0f, agreementTop, 0f, 0f, 13),
                        ViewModelActions(actions, 17),
                    ),
                    linkColor, linkSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                    3462, 0, 131056,
                )
                // Closes the agreement row.
                ComposeSteps.endGroups(impl, false, true, false, false)

                // Purchase button
                val canSubmit = selectedPlanId.value != null && agreed.value as Boolean && !(loading.value as Boolean)
                // The button is enabled by canSubmit, which needs a chosen plan, agreed set to
                // true and loading set to false. For example, a chosen plan with agreement
                // accepted while loading is true leaves it disabled. The selected channel is not
                // part of this check.
                val buttonModifier = androidx.compose.foundation.layout.i0_2.f(
                    androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f),
                    50f,
                )
                // The container colour is AppColors.primary and the content colour is r_2.c.
                val buttonColors = androidx.compose.material3.J_2.a(
                    AppColors.primary,
                    androidx.compose.ui.graphics.r_2.c,
                    impl,
                    12,
                )
                // Corner radius taken from agreementTop, which is 12.
                val buttonShape = ShapeFactory.rounded(agreementTop)
                // The click goes to the three-argument PurchaseActions(selectedPlanId,
                // selectedChannel, actions), not to the per-channel variant. The label comes from
                // MembershipLambdas.purchaseButton. The button is 50 tall and spans the full
                // width.
                j.c(
                    PurchaseActions(selectedPlanId, selectedChannel, actions),
                    buttonModifier,
                    canSubmit,
                    buttonShape,
                    buttonColors,
                    null,
                    null,
                    null,
                    null,
                    MembershipLambdas.purchaseButton,
                    impl,
                    805306416,
                    480,
                )
                // Spacer of innerPadding height (18) before the benefits comparison.
                androidx.compose.foundation.layout.b_2.d(impl, androidx.compose.foundation.layout.i0_2.f(modifier, innerPadding))
                // Benefits header with no subtitle. Its trailing arguments differ from those of
                // the plan header.
                MembershipSections.sectionHeader("权益对比", null, impl, 6, 2)
                // The comparison table takes no state from this class.
                MembershipWidgets.benefitsTable(impl, 0)
                androidx.compose.foundation.layout.b_2.d(impl, androidx.compose.foundation.layout.i0_2.f(modifier, gap))
                // The footer's action is ViewModelActions(actions, 18), built fresh on each pass.
                MembershipWidgets.serviceFooter(ViewModelActions(actions, 18), impl, 0)
                return Unit
            }
            else -> {
                // The receiver must be the scaffold padding of type U_2. Any other value fails
                // this cast.
                val padding = receiver as androidx.compose.foundation.layout.U_2
                val composer = composerArg as androidx.compose.runtime.i_2
                val changed = (changedArg as Number).toInt()
                // If the low bits of changed are clear, dirty gains 4 or 2 depending on
                // composer.f(padding). The skip test below then uses dirty instead of changed.
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.m).f(padding)) 4 else 2)
                }
                // If the masked dirty bits equal 18 and skipping.F() returns true, the body
                // returns after skipping.T() without building the list.
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as androidx.compose.runtime.m
                    if (skipping.F()) {
                        skipping.T()
                        return Unit
                    }
                }
                // The list modifier applies the scaffold padding from the receiver, then a
                // background with r_2.c and y_2.a, then a further 16 of padding from b_2.t.
                val pageBackground = androidx.compose.foundation.layout.b_2.t(
                    androidx.compose.foundation.i_2.e(
                        androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.i0_2.c, padding),
                        androidx.compose.ui.graphics.r_2.c,
                        androidx.compose.ui.graphics.y_2.a,
                    ),
                    16f,
                    0f,
                    2,
                )
                // Only the bottom edge gets content padding, 24, so the last item can scroll clear
                // of the bottom.
                val contentPadding = androidx.compose.foundation.layout.b_2.c(0f, 0f, 0f, 24f, 7)
                // The lazy list's content is a MembershipList built from the same properties. Each
                // cast to the alias restates the holder's type and cannot fail for these non-null
                // properties.
                androidx.compose.foundation.lazy.a_2.a(
                    pageBackground,
                    null,
                    contentPadding,
                    false,
                    null,
                    null,
                    null,
                    false,
                    MembershipList(
                        isMember,
                        membershipInfo as ParcelableSnapshotMutableState<*>,
                        selectedPlanId,
                        plans as ParcelableSnapshotMutableState<*>,
                        selectedChannel,
                        paymentChannels as ParcelableSnapshotMutableState<*>,
                        actions,
                        agreed,
                        loading as ParcelableSnapshotMutableState<*>,
                    ),
                    composer,
                    384,
                    250,
                )
                // The scaffold body, like the content body, returns Unit.
                return Unit
            }
        }
    }
}
