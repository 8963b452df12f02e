/*
 * Builds the composable content for two different screens through one three-argument function
 * object: a profile header (mode 0) and a resource card (mode 1). Each constructor fixes the mode
 * and fills the same five fields with values of different types, and invoke sends the call to the
 * matching private method, which casts those fields back to the types its constructor stored. Both
 * methods start with the same skip test and then build a series of nested layouts. Each layout
 * repeats the same sequence of composer calls before its children are emitted. Click handling is
 * passed on as ProfileActionClick or ResourceActionClick objects built from the stored actions or
 * handler, each with its own code.
 */
package com.dalmero.app.ui

import android.net.Uri
import androidx.compose.material3.C3
import androidx.compose.material3.j
import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.LocalResourceEntity
import user.UserProfile
import theme.AppColors

// Composable content for the profile header item (mode 0) and for a resource card (mode 1).
class ProfileSectionLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Chooses the branch in invoke: 0 runs invokeItem and any other value runs invokeCard. The
     * constructors only ever store 0 or 1.
     */
    @JvmField
    val mode: Int

    /**
     * Holds ProfileActions in mode 0 and LocalResourceEntity in mode 1. Each branch casts it
     * without checking, so a value of the wrong type fails with ClassCastException when the
     * content is composed.
     */
    @JvmField
    val data: Any?

    @JvmField
    val state: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val isMember: Boolean

    /**
     * Mode 0 constructor. invokeItem later casts profileState and avatarUriState to
     * androidx.compose.runtime.a0_2, so the MutableState objects passed here must be of that type.
     * It reads their values as UserProfile? and Uri?.
     */
    constructor(
        actions: ProfileActions,
        profileState: MutableState<*>,
        avatarUriState: MutableState<*>,
        isMember: Boolean
    ) {
        mode = 0
        data = actions
        state = profileState
        callback = avatarUriState
        this.isMember = isMember
    }

    /**
     * Mode 1 constructor. Its parameter order starts with isMember, unlike the mode 0 constructor.
     * actionHandler is later cast to both Function1 and ResourceActionHandler, so it must
     * implement both.
     */
    constructor(
        isMember: Boolean,
        resource: LocalResourceEntity,
        onIconClick: Function0<Unit>,
        actionHandler: ResourceActionHandler
    ) {
        mode = 1
        this.isMember = isMember
        data = resource
        state = onIconClick
        callback = actionHandler
    }

    /**
     * The scope argument is ignored. composer and changed go through unchanged to the branch for
     * this instance's mode.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> invokeItem(composer, changed)
            else -> invokeCard(composer, changed)
        }
        // Always returns Unit, whichever branch ran.
        return Unit
    }

    // ========== Mode 0: item content ($this$item, $composer, $changed) ==========
    private fun invokeItem(composerArg: Any?, changedArg: Any?) {
        // The cast throws ClassCastException if the caller passes anything other than an i_2. The
        // same holds for changed, which must be a Number.
        val composer = composerArg as androidx.compose.runtime.i_2
        val changed = (changedArg as Number).toInt()
        // The body is skipped only when changed masked with 0x51 equals 16 and F() returns true.
        // For example, changed 0x10 or 0x12 masks to 0x10 and may skip, while 0x11 masks to 0x11
        // and always builds the content. On the skip path T() is the only call made.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.m).F()) {
            composer.T()
        } else {
            val modifier = androidx.compose.ui.m.a
            val fullWidth = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
            // The two gradient entries are built from fixed long constants and passed as a list to
            // c1.b_2.p. The resulting brush goes to the full-width modifier behind the whole
            // header column.
            val gradientColors = arrayOfNulls<androidx.compose.ui.graphics.r_2>(2)
            val gradientStart = androidx.compose.ui.graphics.y_2.d(4280979199L)
            gradientColors[0] = androidx.compose.ui.graphics.r_2(gradientStart)
            val gradientEnd = androidx.compose.ui.graphics.y_2.d(4282830836L)
            gradientColors[1] = androidx.compose.ui.graphics.r_2(gradientEnd)
            val headerBackground = androidx.compose.foundation.layout.b_2.x(
                androidx.compose.foundation.i_2.d(
                    fullWidth,
                    c1.b_2.p(listOf(*gradientColors))
                )
            )
            // This 20f value is reused for the size of the trailing icon in the profile row.
            // Changing it here also changes that icon.
            val horizontalPadding = 20f
            val headerModifier = androidx.compose.foundation.layout.b_2.u(
                headerBackground, horizontalPadding, 10f, horizontalPadding, 28f
            )
            val composerImpl = composer as androidx.compose.runtime.m
            // Each nested layout in this file opens with a Z key that depends on its policy
            // builder: -483455358 before every t_2.a policy, 693286680 before every d0_2.a policy
            // and 733328855 before the n_2.c policy. Each of these is followed by -1323940314.
            composerImpl.Z(-483455358)
            val columnArrangement = androidx.compose.foundation.layout.k.c
            val columnAlignment = androidx.compose.ui.b_2.m
            val headerPolicy = androidx.compose.foundation.layout.t_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            // The P value is captured before the node starts. It is compared below with O() to
            // decide whether setHash has to be applied again.
            val headerHash = composerImpl.P
            val headerLocals = composerImpl.o()
            val nodeFactory = androidx.compose.ui.node.g_2.b
            val headerContent = androidx.compose.ui.layout.r_2.m(headerModifier)
            // hasApplier is computed once and reused by every later block in this method. A false
            // value makes the first check call J() and throw NullPointerException, so nothing
            // after it runs.
            val hasApplier = composerImpl.a_4 is androidx.compose.runtime.c_2
            // Stays null unless isMember is true further down. MemberCard then receives null when
            // the user is not a member.
            var memberText: String? = null
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            // When O is true a node is created from nodeFactory with n. Otherwise o0 is called
            // instead. This same branch, followed by the two W calls and the hash check, repeats
            // for every nested layout in both modes.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, headerPolicy)
            val setLocals = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.n_2.W(setLocals, composerImpl, headerLocals)
            val setHash = androidx.compose.ui.node.g_2.g
            // setHash is applied only when O is true or the value returned by O() differs from the
            // hash captured above.
            if (composerImpl.O || composerImpl.O() != headerHash) {
                O.c_2.w(headerHash, composerImpl, headerHash, setHash)
            }
            O.c_2.x(0, headerContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)

            // Title row
            val titleRowModifier = androidx.compose.foundation.layout.i0_2.f(
                androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f), 44f
            )
            val rowAlignment = androidx.compose.ui.b_2.k
            composerImpl.Z(693286680)
            val rowArrangement = androidx.compose.foundation.layout.k.a
            val titleRowPolicy = androidx.compose.foundation.layout.d0_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val titleRowHash = composerImpl.P
            val titleRowLocals = composerImpl.o()
            val titleRowContent = androidx.compose.ui.layout.r_2.m(titleRowModifier)
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, titleRowPolicy)
            androidx.compose.runtime.n_2.W(setLocals, composerImpl, titleRowLocals)
            if (composerImpl.O || composerImpl.O() != titleRowHash) {
                O.c_2.w(titleRowHash, composerImpl, titleRowHash, setHash)
            }
            O.c_2.x(0, titleRowContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
            val rowScope = androidx.compose.foundation.layout.f0_2.a
            val titleModifier = rowScope.a(modifier, 1.0f, true)
            // Text sizes in this file all come from E0.a_2.Z with an integer: 20 for the title, 18
            // for the name, 16 for section titles and card names, and 13 for the phone.
            val titleSize = E0.a_2.Z(20)
            val titleWeight = androidx.compose.ui.text.font.s_2.e
            // contentColor is reused with different alpha values: 0.22 for the header button
            // background, 0.95 for the avatar background, 0.78 for the phone text and 0.72 for the
            // trailing icon.
            val contentColor = androidx.compose.ui.graphics.r_2.c
            // The title uses the same 1.0f/true rowScope.a call as the name column. The 42f header
            // button is the only other child of this row.
            C3.b(
                "\u6211\u7684", titleModifier, contentColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 200070, 0, 131024
            )
            // The same actions object feeds the header button (code 7), the avatar (code 8), the
            // member card (code 9) and the ProfileMenuContent handed to ServiceSection. Every
            // click in this item therefore reaches one ProfileActions instance.
            val actions = data as ProfileActions
            val headerButtonClick = ProfileActionClick(actions, 7)
            val headerButtonModifier = androidx.compose.foundation.layout.i0_2.o(modifier, 42f)
            val headerButtonBackground = androidx.compose.ui.graphics.r_2.b(0.22f, contentColor)
            // roundShape is shared by the header button background and the avatar clip.
            val roundShape = h.f_2.a
            j.m(
                headerButtonClick,
                androidx.compose.foundation.i_2.e(headerButtonModifier, headerButtonBackground, roundShape),
                false, null, null, ProfileComposables.headerButtonContent, composerImpl, 196608, 28
            )
            // Closes the title row before the spacer and the profile row are added to the outer
            // column.
            O.c_2.B(composerImpl, false, true, false, false)
            // sectionSpacing (16f) sets the spacer below the title row, the first argument of the
            // body modifier and the spacer at the top of the body column.
            val sectionSpacing = 16f
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                androidx.compose.foundation.layout.i0_2.f(modifier, sectionSpacing)
            )

            // Profile row
            val profileRowModifier = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
            // The profile row reuses rowArrangement and rowAlignment from the title row, so both
            // rows line up their children the same way.
            composerImpl.Z(693286680)
            val profileRowPolicy = androidx.compose.foundation.layout.d0_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val profileRowHash = composerImpl.P
            val profileRowLocals = composerImpl.o()
            val profileRowContent = androidx.compose.ui.layout.r_2.m(profileRowModifier)
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, profileRowPolicy)
            androidx.compose.runtime.n_2.W(setLocals, composerImpl, profileRowLocals)
            if (composerImpl.O || composerImpl.O() != profileRowHash) {
                O.c_2.w(profileRowHash, composerImpl, profileRowHash, setHash)
            }
            O.c_2.x(0, profileRowContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)

            // Avatar
            val avatarModifier = androidx.compose.foundation.i_2.j(
                androidx.compose.foundation.i_2.e(
                    androidx.compose.ui.draw.f_2.b(androidx.compose.foundation.layout.i0_2.o(modifier, 72f), roundShape),
                    androidx.compose.ui.graphics.r_2.b(0.95f, contentColor),
                    androidx.compose.ui.graphics.y_2.a
                ),
                ProfileActionClick(actions, 8)
            )
            val boxAlignment = androidx.compose.ui.b_2.e
            composerImpl.Z(733328855)
            val avatarPolicy = androidx.compose.foundation.layout.n_2.c(boxAlignment, false, composerImpl)
            composerImpl.Z(-1323940314)
            val avatarHash = composerImpl.P
            val avatarLocals = composerImpl.o()
            val avatarContent = androidx.compose.ui.layout.r_2.m(avatarModifier)
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, avatarPolicy)
            androidx.compose.runtime.n_2.W(setLocals, composerImpl, avatarLocals)
            if (composerImpl.O || composerImpl.O() != avatarHash) {
                O.c_2.w(avatarHash, composerImpl, avatarHash, setHash)
            }
            O.c_2.x(0, avatarContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
            // The state is read again at each use below rather than only through profile. A null
            // value makes every profile-derived text fall back: the literal initial, the literal
            // name, an empty phone and the literal membership level.
            val profileState = state as androidx.compose.runtime.a0_2<*>
            val profile = profileState.value as UserProfile?
            val avatarUrl = profile?.avatarUrl
            // avatarUrl and avatarUri are both passed to Avatar without a null check here, so
            // either or both may be null.
            val avatarUri = (callback as androidx.compose.runtime.a0_2<*>).value as Uri?
            val nickname = (profileState.value as UserProfile?)?.nickname
            // First character of the nickname as the avatar placeholder
            val initial = if (nickname != null) nickname.take(1) else "\u62d3"
            // Only a null profile or a null nickname gives the literal fallback. An empty nickname
            // gives an empty initial, because take(1) on an empty string returns it unchanged.
            ProfileComponents.Avatar(avatarUrl, avatarUri, initial, 23, AppColors.primary, composerImpl, 27712)
            O.c_2.B(composerImpl, false, true, false, false)

            // Name and phone
            val nameColumnModifier = androidx.compose.foundation.layout.b_2.v(
                rowScope.a(modifier, 1.0f, true), 14f, 0.0f, 0.0f, 0.0f, 14
            )
            composerImpl.Z(-483455358)
            val nameColumnPolicy = androidx.compose.foundation.layout.t_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val nameColumnHash = composerImpl.P
            val nameColumnLocals = composerImpl.o()
            val nameColumnContent = androidx.compose.ui.layout.r_2.m(nameColumnModifier)
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, nameColumnPolicy)
            androidx.compose.runtime.n_2.W(setLocals, composerImpl, nameColumnLocals)
            if (composerImpl.O || composerImpl.O() != nameColumnHash) {
                O.c_2.w(nameColumnHash, composerImpl, nameColumnHash, setHash)
            }
            O.c_2.x(0, nameColumnContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
            // The fallback applies only when the profile or nickname is null. An empty nickname is
            // shown as empty text.
            val displayName = (profileState.value as UserProfile?)?.nickname ?: "\u62d3\u5ba2\u7528\u6237"
            C3.b(
                displayName, null, contentColor, E0.a_2.Z(18), null, titleWeight, null, 0L, null, null, 0L, 2,
                false, 1, 0, null, null, composerImpl, 200064, 3120, 120786
            )
            // Masks the middle digits of an 11-digit phone number
            val phone = (profileState.value as UserProfile?)?.mobile?.let {
                // For example, "12345678901" becomes "123****8901": indices 3 to 6 are replaced. A
                // 12-character value keeps its last extra character, a shorter value is shown
                // unchanged, and a missing profile or mobile gives an empty string.
                if (it.length >= 11) it.replaceRange(3, 7, "****").toString() else it
            } ?: ""
            val phoneModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, 3f, 0.0f, 0.0f, 13)
            val phoneSize = E0.a_2.Z(13)
            C3.b(
                phone, phoneModifier, androidx.compose.ui.graphics.r_2.b(0.78f, contentColor), phoneSize, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3504, 0, 131056
            )
            // These s calls close the name column and its node before the trailing icon is added
            // to the profile row.
            composerImpl.s(false)
            composerImpl.s(true)
            composerImpl.s(false)
            composerImpl.s(false)
            // The icon is sized with horizontalPadding (20f) and tinted with contentColor at 0.72
            // alpha. It is not clickable in this code.
            androidx.compose.material3.r1_2.b(
                N0.h_2.v(), null,
                androidx.compose.foundation.layout.i0_2.o(modifier, horizontalPadding),
                androidx.compose.ui.graphics.r_2.b(0.72f, contentColor), composerImpl, 3504, 0
            )
            // The two B calls close the profile row and the outer header column. The membership
            // and services column that follows is a sibling, not a child.
            O.c_2.B(composerImpl, false, true, false, false)
            O.c_2.B(composerImpl, false, true, false, false)

            // Membership and services
            val bodyModifier = androidx.compose.foundation.layout.b_2.t(modifier, sectionSpacing, 0.0f, 2)
            composerImpl.Z(-483455358)
            val bodyPolicy = androidx.compose.foundation.layout.t_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val bodyHash = composerImpl.P
            val bodyLocals = composerImpl.o()
            val bodyContent = androidx.compose.ui.layout.r_2.m(bodyModifier)
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, bodyPolicy)
            androidx.compose.runtime.n_2.W(setLocals, composerImpl, bodyLocals)
            if (composerImpl.O || composerImpl.O() != bodyHash) {
                O.c_2.w(bodyHash, composerImpl, bodyHash, setHash)
            }
            O.c_2.x(0, bodyContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
            androidx.compose.foundation.layout.b_2.d(
                composerImpl,
                androidx.compose.foundation.layout.i0_2.f(modifier, sectionSpacing)
            )
            // isMember comes from the constructor, not from the profile. A member flag set with a
            // null profile still shows the literal level plus the formatted membership.
            val showMember = isMember
            if (showMember) {
                // membershipLevel falls back to the literal level when null. The lifetime flag is
                // true only when the profile is non-null and its lifetime is true.
                val level = (profileState.value as UserProfile?)?.membershipLevel ?: "\u4f1a\u5458"
                val membership = (profileState.value as UserProfile?)?.membershipExpireAt
                // memberText combines the level, the separator literal and the formatMembership
                // result. A blank formatted value is replaced by the same literal used as the
                // level fallback.
                val profileForFlag = profileState.value as UserProfile?
                memberText = androidx.compose.foundation.text.o_2.j(
                    level, " \u00b7 ",
                    ProfileComponents.formatMembership(
                        membership,
                        profileForFlag != null && profileForFlag.lifetime
                    ).ifBlank { "\u4f1a\u5458" }
                )
            }
            // MemberCard gets showMember together with memberText, which is null whenever
            // showMember is false, and a click with code 9.
            ProfileComponents.MemberCard(showMember, memberText, ProfileActionClick(actions, 9), composerImpl, 0)
            // The section title uses AppColors.textPrimary instead of contentColor, unlike the
            // header texts above.
            val sectionTitleModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, 24f, 0.0f, 12f, 5)
            val sectionTitleSize = E0.a_2.Z(16)
            C3.b(
                "\u670d\u52a1\u4e0e\u8bbe\u7f6e", sectionTitleModifier, AppColors.textPrimary, sectionTitleSize, null,
                titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 200118, 0, 131024
            )
            // The menu content is ProfileMenuContent in its mode 0 with the same actions. It is
            // wrapped by g_2.b under key -933064211 before it is handed to ServiceSection.
            ProfileComponents.ServiceSection(
                androidx.compose.runtime.internal.g_2.b(composerImpl, -933064211, ProfileMenuContent(actions, 0)),
                composerImpl, 6
            )
            // Closes the body column. This ends everything this item emits.
            O.c_2.B(composerImpl, false, true, false, false)
        }
    }

    // ========== Mode 1: card content ($this$Card, $composer, $changed) ==========
    private fun invokeCard(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as androidx.compose.runtime.i_2
        val changed = (changedArg as Number).toInt()
        // This is the same skip test as in invokeItem. With changed 0x10 the card may be skipped.
        // With 0x11 it is always rebuilt.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.m).F()) {
            composer.T()
        } else {
            val modifier = androidx.compose.ui.m.a
            val fullWidth = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
            // cardPadding (16f) is applied to the full-width card column and reused as the first
            // argument of the j.l modifier below the contact rows.
            val cardPadding = 16f
            val cardModifier = androidx.compose.foundation.layout.b_2.r(fullWidth, cardPadding)
            val composerImpl = composer as androidx.compose.runtime.m
            composerImpl.Z(-483455358)
            val columnArrangement = androidx.compose.foundation.layout.k.c
            val columnAlignment = androidx.compose.ui.b_2.m
            val cardPolicy = androidx.compose.foundation.layout.t_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val cardHash = composerImpl.P
            val cardLocals = composerImpl.o()
            val nodeFactory = androidx.compose.ui.node.g_2.b
            val cardContent = androidx.compose.ui.layout.r_2.m(cardModifier)
            // As in invokeItem, a false value makes the first layout block throw
            // NullPointerException after J(), so the card emits no node.
            val hasApplier = composerImpl.a_4 is androidx.compose.runtime.c_2
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, cardPolicy)
            val setLocals = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.n_2.W(setLocals, composerImpl, cardLocals)
            val setHash = androidx.compose.ui.node.g_2.g
            if (composerImpl.O || composerImpl.O() != cardHash) {
                O.c_2.w(cardHash, composerImpl, cardHash, setHash)
            }
            O.c_2.x(0, cardContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)

            // Header row
            val rowAlignment = androidx.compose.ui.b_2.j
            composerImpl.Z(693286680)
            val headerRowPolicy = androidx.compose.foundation.layout.d0_2.a(
                androidx.compose.foundation.layout.k.a, rowAlignment, composerImpl
            )
            composerImpl.Z(-1323940314)
            val headerRowHash = composerImpl.P
            val headerRowLocals = composerImpl.o()
            val headerRowContent = androidx.compose.ui.layout.r_2.m(modifier)
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, headerRowPolicy)
            androidx.compose.runtime.n_2.W(setLocals, composerImpl, headerRowLocals)
            if (composerImpl.O || composerImpl.O() != headerRowHash) {
                O.c_2.w(headerRowHash, composerImpl, headerRowHash, setHash)
            }
            O.c_2.x(0, headerRowContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
            // The weight here is the constant 1.0f, so the greater-than-zero check passes. The
            // weighted info column then takes the row width left beside the 36f icon button.
            if (!(1.0f > 0.0)) {
                val message = O.c_2.o("invalid weight ", "; must be greater than zero", 1.0f)
                throw IllegalArgumentException(message.toString())
            }
            val weightElement = androidx.compose.foundation.layout.f0_2.a.a(modifier, N0.h_2.m(1.0f, Float.MAX_VALUE), true)
            composerImpl.Z(-483455358)
            val infoColumnPolicy = androidx.compose.foundation.layout.t_2.a(columnArrangement, columnAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val infoColumnHash = composerImpl.P
            val infoColumnLocals = composerImpl.o()
            val infoColumnContent = androidx.compose.ui.layout.r_2.m(weightElement)
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, infoColumnPolicy)
            androidx.compose.runtime.n_2.W(setLocals, composerImpl, infoColumnLocals)
            if (composerImpl.O || composerImpl.O() != infoColumnHash) {
                O.c_2.w(infoColumnHash, composerImpl, infoColumnHash, setHash)
            }
            O.c_2.x(0, infoColumnContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
            // In mode 1, data is the LocalResourceEntity. Its name, type, category, phones and
            // address feed the rest of the card.
            val resource = data as LocalResourceEntity
            val name = resource.name
            val nameSize = E0.a_2.Z(16)
            val nameLineHeight = E0.a_2.Z(23)
            val nameWeight = androidx.compose.ui.text.font.s_2.f
            // The name is drawn with size 16 and line height 23. The 2 passed twice among the
            // arguments is the same value as for the profile name's second text parameter.
            C3.b(
                name, null, AppColors.textPrimary, nameSize, null, nameWeight, null, 0L, null, null, nameLineHeight, 2,
                false, 2, 0, null, null, composerImpl, 200064, 3126, 119762
            )

            // Tags
            val tagSpacing = 8f
            val tagRowModifier = androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, tagSpacing, 0.0f, 0.0f, 13)
            // tagSpacing (8f) is used both as the top argument of the tag row modifier and as the
            // spacing between tags.
            val tagArrangement = androidx.compose.foundation.layout.k.g(tagSpacing)
            composerImpl.Z(693286680)
            val tagRowPolicy = androidx.compose.foundation.layout.d0_2.a(tagArrangement, rowAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val tagRowHash = composerImpl.P
            val tagRowLocals = composerImpl.o()
            val tagRowContent = androidx.compose.ui.layout.r_2.m(tagRowModifier)
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, tagRowPolicy)
            androidx.compose.runtime.n_2.W(setLocals, composerImpl, tagRowLocals)
            if (composerImpl.O || composerImpl.O() != tagRowHash) {
                O.c_2.w(tagRowHash, composerImpl, tagRowHash, setHash)
            }
            O.c_2.x(0, tagRowContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
            // The type tag is always shown. It takes its colors from AppColors.primaryLight and
            // AppColors.primary, which are also reused by the contacts button.
            val typeLabel = ResourceComponents.resourceTypeLabel(resource)
            val tagBackground = AppColors.primaryLight
            val tagColor = AppColors.primary
            ResourceComponents.Tag(typeLabel, tagBackground, tagColor, composerImpl, 432)
            // This Z group wraps only the optional category tag. It is closed by the s(false)
            // after the two B calls.
            composerImpl.Z(30386571)
            // A category that is empty or contains only whitespace adds no second tag, so the row
            // holds either one or two tags.
            if (!resource.category.isBlank()) {
                ResourceComponents.Tag(
                    resource.category,
                    androidx.compose.ui.graphics.y_2.d(4294112503L),
                    androidx.compose.ui.graphics.y_2.d(4284903557L),
                    composerImpl, 432
                )
            }
            O.c_2.B(composerImpl, false, false, true, false)
            O.c_2.B(composerImpl, false, false, true, false)
            composerImpl.s(false)
            // In mode 1, state holds the onIconClick passed to the constructor. It is cast back to
            // Function0<Unit> and handed to j.m together with
            // ResourceComposables.cardActionContent.
            val iconButtonModifier = androidx.compose.foundation.layout.i0_2.o(modifier, 36f)
            val iconButtonContent = ResourceComposables.cardActionContent
            @Suppress("UNCHECKED_CAST")
            j.m(
                state as Function0<Unit>, iconButtonModifier, false, null, null, iconButtonContent, composerImpl,
                196656, 28
            )
            composerImpl.s(false)
            composerImpl.s(true)
            composerImpl.s(false)
            // The phone row that follows shows resource.phoneEncrypted only when isMember is true
            // and resource.phoneMasked otherwise. The address row shows resource.address as
            // stored.
            composerImpl.s(false)

            // Contact details
            ResourceComponents.InfoRow(
                N0.e_2.l(),
                if (isMember) resource.phoneEncrypted else resource.phoneMasked,
                composerImpl, 0
            )
            ResourceComponents.InfoRow(E0.a_2.X(), resource.address, composerImpl, 0)
            // The color passed to j.l is field A of the g0_2 read through composerImpl.l from
            // i0_2.a, at 0.65 alpha. The color therefore follows that value rather than AppColors.
            j.l(
                androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, cardPadding, 0.0f, 0.0f, 13), 0.0f,
                androidx.compose.ui.graphics.r_2.b(
                    0.65f,
                    (composerImpl.l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).A
                ),
                composerImpl, 6, 2
            )

            // Action buttons
            val actionsRowModifier = androidx.compose.foundation.layout.b_2.v(
                androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f), 0.0f, 14f, 0.0f, 0.0f, 13
            )
            // The four action buttons share this row, arranged with k.h and aligned with the same
            // rowAlignment as the header and tag rows.
            val actionsArrangement = androidx.compose.foundation.layout.k.h
            composerImpl.Z(693286680)
            val actionsRowPolicy = androidx.compose.foundation.layout.d0_2.a(actionsArrangement, rowAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val actionsRowHash = composerImpl.P
            val actionsRowLocals = composerImpl.o()
            val actionsRowContent = androidx.compose.ui.layout.r_2.m(actionsRowModifier)
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, actionsRowPolicy)
            androidx.compose.runtime.n_2.W(setLocals, composerImpl, actionsRowLocals)
            if (composerImpl.O || composerImpl.O() != actionsRowHash) {
                O.c_2.w(actionsRowHash, composerImpl, actionsRowHash, setHash)
            }
            // Here the content call and the following Z(2058660585) are written as two steps.
            // Elsewhere they go through a single O.c_2.x call with the same key.
            actionsRowContent.invoke(androidx.compose.runtime.x0_2(composerImpl), composerImpl, 0)
            composerImpl.Z(2058660585)

            val callIcon = N0.e_2.l()
            val callColor = androidx.compose.ui.graphics.y_2.d(4281628884L)
            val callBackground = androidx.compose.ui.graphics.y_2.d(4293850623L)
            composerImpl.Z(-2100989416)
            // callback is cast to Function1 before the ResourceActionHandler casts below. A
            // handler that does not implement Function1 fails here.
            val handler = callback as Function1<*, *>
            // A new click object is built only when f(handler) returns true or O() returns h_2.a.
            // Otherwise the object returned by O() is reused, and l0 is called only when a new one
            // was built.
            val callChanged = composerImpl.f(handler)
            var callClick = composerImpl.O()
            val empty = androidx.compose.runtime.h_2.a
            if (callChanged || callClick === empty) {
                // All four buttons share one handler and differ only by the code: 5 for the first
                // button, 6, 7 and 8 for the rest.
                callClick = ResourceActionClick(handler as ResourceActionHandler, 5)
                composerImpl.l0(callClick)
            }
            // The value from O() is cast to Function0<Unit> without a check. Anything else stored
            // under this key fails with ClassCastException.
            @Suppress("UNCHECKED_CAST")
            val onCall = callClick as Function0<Unit>
            composerImpl.s(false)
            // The call button takes its colors from two fixed long constants rather than
            // AppColors.
            ResourceComponents.ActionButton(callIcon, "\u7535\u8bdd", callColor, callBackground, onCall, composerImpl, 3504)

            val messageIcon = a.a_2.f()
            val messageColor = androidx.compose.ui.graphics.y_2.d(4280780395L)
            val messageBackground = androidx.compose.ui.graphics.y_2.d(4293785843L)
            // Each of the four buttons opens its own Z group with a distinct key, followed by
            // s(false), around its lookup.
            composerImpl.Z(-2100984489)
            val messageChanged = composerImpl.f(handler)
            var messageClick = composerImpl.O()
            if (messageChanged || messageClick === empty) {
                messageClick = ResourceActionClick(handler as ResourceActionHandler, 6)
                composerImpl.l0(messageClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onMessage = messageClick as Function0<Unit>
            composerImpl.s(false)
            ResourceComponents.ActionButton(
                messageIcon, "\u77ed\u4fe1", messageColor, messageBackground, onMessage, composerImpl, 3504
            )

            // The contacts button reuses tagColor and tagBackground, so changing the type tag
            // colors also changes this button.
            val contactsIcon = Z0.b_2.f()
            composerImpl.Z(-2100980325)
            val contactsChanged = composerImpl.f(handler)
            var contactsClick = composerImpl.O()
            if (contactsChanged || contactsClick === empty) {
                contactsClick = ResourceActionClick(handler as ResourceActionHandler, 7)
                composerImpl.l0(contactsClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onContacts = contactsClick as Function0<Unit>
            composerImpl.s(false)
            ResourceComponents.ActionButton(
                contactsIcon, "\u901a\u8baf\u5f55", tagColor, tagBackground, onContacts, composerImpl, 3504
            )

            // The navigation button repeats the same lookup pattern with code 8 and its own key,
            // and closes the group before the button is emitted.
            val navigateIcon = G0.c_2.D()
            val navigateColor = androidx.compose.ui.graphics.y_2.d(4287259848L)
            val navigateBackground = androidx.compose.ui.graphics.y_2.d(4294242555L)
            composerImpl.Z(-2100975618)
            val navigateChanged = composerImpl.f(handler)
            var navigateClick = composerImpl.O()
            if (navigateChanged || navigateClick === empty) {
                navigateClick = ResourceActionClick(handler as ResourceActionHandler, 8)
                composerImpl.l0(navigateClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onNavigate = navigateClick as Function0<Unit>
            composerImpl.s(false)
            ResourceComponents.ActionButton(
                navigateIcon, "\u5bfc\u822a", navigateColor, navigateBackground, onNavigate, composerImpl, 3504
            )
            // These two B calls close the actions row and the outer card column, the last nodes
            // this card emits.
            O.c_2.B(composerImpl, false, true, false, false)
            O.c_2.B(composerImpl, false, true, false, false)
        }
    }
}
