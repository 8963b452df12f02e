/*
 * Holds, as static finals, composable contents that the app's dialogs, buttons, fields and screens
 * share. Each one is an a_2 built from three things: a content source, an int key, and false. The
 * source is a ComposableContent or UpdateButtonLambda constant, a ComposeScreenLambda or
 * ContactsHeaderContent member, an ActionButtonContent or SearchScreenLambdas getter, or an
 * ActionButtonContent2 index. Java runs these initializers once, in textual order, when the class
 * is first used, so reading any single field builds every one of them. The later fields are either
 * aliases of an earlier instance or extra wrappers, some around the same content under another
 * key.
 */
package com.dalmero.app.ui;

/**
 * Being abstract, the class cannot be instantiated directly; callers only read its static fields.
 */
public abstract class ComposeContentLambdas {

    /**
     * In every a_2 here the first argument is the content, the second an int key, and the third
     * false.
     */
    public static final androidx.compose.runtime.internal.a_2 backLabelLambda = new androidx.compose.runtime.internal.a_2(ComposeScreenLambda.BackLabel, 483587491, false);

    public static final androidx.compose.runtime.internal.a_2 fallbackIconLambda = new androidx.compose.runtime.internal.a_2(ComposeScreenLambda.FallbackIcon, -1236633383, false);

    /**
     * The ActionButtonContent.Companion getters run once here, at class initialization, so each
     * field keeps whatever object its getter returned at that moment.
     */
    public static final androidx.compose.runtime.internal.a_2 startCollectingLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.Companion.getStartCollecting(), -1688824767, false);

    /**
     * Holds ComposableContent.FILTER_ICON. The filter title itself is in
     * filterResourcesLabelLambda further down, which wraps FILTER_TITLE.
     */
    public static final androidx.compose.runtime.internal.a_2 filterResourcesTitleLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.FILTER_ICON, -155671061, false);

    public static final androidx.compose.runtime.internal.a_2 exportDocumentLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.Companion.getExportDocument(), 665383625, false);

    public static final androidx.compose.runtime.internal.a_2 importCallLogLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.Companion.getImportCallLog(), 2145346688, false);

    /**
     * Search placeholder content (SEARCH_PLACEHOLDER). The matching field icon, SEARCH_FIELD_ICON,
     * is in iconButtonContentLambda just below.
     */
    public static final androidx.compose.runtime.internal.a_2 searchHintLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.SEARCH_PLACEHOLDER, -37392599, false);

    public static final androidx.compose.runtime.internal.a_2 iconButtonContentLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.SEARCH_FIELD_ICON, -304442390, false);

    /**
     * getSearchAlt is read here; its companion getter getViewResultAlt is read two fields down,
     * and that field is what ResourceSheetContent shows in its non-zero variant.
     */
    public static final androidx.compose.runtime.internal.a_2 searchAltLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.Companion.getSearchAlt(), -852890286, false);

    public static final androidx.compose.runtime.internal.a_2 boxItemLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.Companion.getBoxItem(), -270004616, false);

    public static final androidx.compose.runtime.internal.a_2 viewResultAltLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.Companion.getViewResultAlt(), 1415885166, false);

    /**
     * BACK_ICON from ComposableContent, kept apart from backLabelLambda at the top, which wraps
     * ComposeScreenLambda.BackLabel instead.
     */
    public static final androidx.compose.runtime.internal.a_2 backButtonLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.BACK_ICON, 1688154880, false);

    /**
     * First of the ActionButtonContent2 fields, whose indices run 0 to 29 in declaration order.
     * Index 0 is also passed again in contentLambda20 further down, where it is run through
     * Invoke.f3 with ComposerBridge.realComposer.
     */
    public static final androidx.compose.runtime.internal.a_2 resetButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(0), -426590548, false);

    public static final androidx.compose.runtime.internal.a_2 filterResourcesLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.FILTER_TITLE, 1230848839, false);

    /**
     * ANY_OPTION_LABEL content. contentLambda22 further down wraps the same constant again under a
     * different key, so the two are separate a_2 objects.
     */
    public static final androidx.compose.runtime.internal.a_2 unlimitedLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.ANY_OPTION_LABEL, -449995399, false);

    /**
     * Only the index chooses what ActionButtonContent2 returns, so changing a number in any of
     * these fields swaps the content every reader of that field shows.
     */
    public static final androidx.compose.runtime.internal.a_2 deleteButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(1), 299531850, false);

    public static final androidx.compose.runtime.internal.a_2 cancelButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(2), -531121784, false);

    /**
     * Title for confirming resource deletion (DELETE_CONFIRM_TITLE); the matching DELETE_ICON
     * content is in deleteResourceButtonLambda a few fields down.
     */
    public static final androidx.compose.runtime.internal.a_2 confirmDeleteResourceLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.DELETE_CONFIRM_TITLE, 1919398179, false);

    /**
     * Index 3. ResourceSheetContent variant 0 pairs this content with a ContactsScreenAction in
     * mode 0.
     */
    public static final androidx.compose.runtime.internal.a_2 confirmImportButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(3), -1769663130, false);

    public static final androidx.compose.runtime.internal.a_2 cancelEditButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(4), 1432668964, false);

    /**
     * IMPORT_CONTACTS_TITLE content, placed beside the index 3 and index 4 button contents above
     * it.
     */
    public static final androidx.compose.runtime.internal.a_2 importCurrentListPromptLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.IMPORT_CONTACTS_TITLE, 799053055, false);

    public static final androidx.compose.runtime.internal.a_2 deleteResourceButtonLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.DELETE_ICON, 1788471813, false);

    public static final androidx.compose.runtime.internal.a_2 startCollectButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(5), -2054015940, false);

    public static final androidx.compose.runtime.internal.a_2 upgradeMemberButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(6), 167866091, false);

    public static final androidx.compose.runtime.internal.a_2 skipButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(7), 639222441, false);

    /**
     * The membership notice uses two ComposableContent constants: MEMBERSHIP_NOTICE_TITLE here and
     * MEMBERSHIP_NOTICE_TEXT in the next field.
     */
    public static final androidx.compose.runtime.internal.a_2 memberBenefitNoticeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.MEMBERSHIP_NOTICE_TITLE, -2116118652, false);

    public static final androidx.compose.runtime.internal.a_2 memberNotOpenedNoticeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.MEMBERSHIP_NOTICE_TEXT, -1880440477, false);

    public static final androidx.compose.runtime.internal.a_2 cancelSettingsButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(8), -1523930789, false);

    /**
     * EDIT_NOTE_ICON. noteEditIcon further down is this very instance, not a new a_2, so both
     * places share one object.
     */
    public static final androidx.compose.runtime.internal.a_2 editBusinessNoteIconLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.EDIT_NOTE_ICON, 31474362, false);

    /**
     * Index 9. contentLambda36 below is an alias of this same instance.
     */
    public static final androidx.compose.runtime.internal.a_2 saveButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(9), -514634602, false);

    public static final androidx.compose.runtime.internal.a_2 cancelProfileButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(10), -949140200, false);

    public static final androidx.compose.runtime.internal.a_2 editBusinessNoteLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.EDIT_NOTE_TITLE, -1364279587, false);

    /**
     * NOTE_PLACEHOLDER content; the next field holds BUILDING_PLACEHOLDER under its own key.
     */
    public static final androidx.compose.runtime.internal.a_2 fillCustomerNeedsHintLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.NOTE_PLACEHOLDER, 928176983, false);

    public static final androidx.compose.runtime.internal.a_2 inputKeyboardHintLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.BUILDING_PLACEHOLDER, 1068496205, false);

    public static final androidx.compose.runtime.internal.a_2 openMembershipButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(11), 301121880, false);

    public static final androidx.compose.runtime.internal.a_2 cancelAvatarButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(12), 1419079859, false);

    /**
     * The activation code dialog takes three constants in a row: ACTIVATION_CODE_TITLE here,
     * ACTIVATION_CODE_LABEL next, and ACTIVATION_CODE_FIELD_ICON in emptyIconContentLambda.
     */
    public static final androidx.compose.runtime.internal.a_2 memberActivationCodeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.ACTIVATION_CODE_TITLE, 1272162680, false);

    public static final androidx.compose.runtime.internal.a_2 activationCodeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.ACTIVATION_CODE_LABEL, -739830967, false);

    public static final androidx.compose.runtime.internal.a_2 emptyIconContentLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.ACTIVATION_CODE_FIELD_ICON, -1594370425, false);

    /**
     * Index 13. avatarButtonContent below aliases this instance.
     */
    public static final androidx.compose.runtime.internal.a_2 changeAvatarButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(13), 979222365, false);

    /**
     * Index 14. settingsCardContent below aliases it, so the account info card reads this same
     * object.
     */
    public static final androidx.compose.runtime.internal.a_2 versionCardLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(14), 409364107, false);

    public static final androidx.compose.runtime.internal.a_2 saveEditButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(15), 1481392880, false);

    public static final androidx.compose.runtime.internal.a_2 cancelLogoutButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(16), 858111278, false);

    /**
     * Username editing uses CHANGE_USERNAME_TITLE here, USERNAME_FIELD_ICON in
     * homeIconContentLambda, and USERNAME_LABEL in usernameLabelLambda, which contentLambda50
     * aliases.
     */
    public static final androidx.compose.runtime.internal.a_2 editUsernameLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.CHANGE_USERNAME_TITLE, 620106313, false);

    public static final androidx.compose.runtime.internal.a_2 homeIconContentLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.USERNAME_FIELD_ICON, -996583858, false);

    public static final androidx.compose.runtime.internal.a_2 usernameLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.USERNAME_LABEL, -2059859698, false);

    public static final androidx.compose.runtime.internal.a_2 logoutButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(17), -933628889, false);

    public static final androidx.compose.runtime.internal.a_2 deregisterButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(18), -1169769550, false);

    /**
     * Index 19. submitButtonContent below is this same instance.
     */
    public static final androidx.compose.runtime.internal.a_2 rebindConfirmButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(19), -631955622, false);

    public static final androidx.compose.runtime.internal.a_2 cancelRebindButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(20), 1521151196, false);

    /**
     * The change-phone form reads CHANGE_PHONE_TITLE here, then NEW_PHONE_LABEL and SMS_CODE_LABEL
     * in the next two fields.
     */
    public static final androidx.compose.runtime.internal.a_2 changeBoundPhoneLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.CHANGE_PHONE_TITLE, -1562035423, false);

    public static final androidx.compose.runtime.internal.a_2 newPhoneLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.NEW_PHONE_LABEL, -1130539918, false);

    public static final androidx.compose.runtime.internal.a_2 smsVerificationCodeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.SMS_CODE_LABEL, -1577061719, false);

    /**
     * Index 21. Both contentLambda63 and contentLambda58 below alias this one instance, so two
     * dialogs share the same object.
     */
    public static final androidx.compose.runtime.internal.a_2 getCodeButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(21), 1223667497, false);

    /**
     * Index 22. confirmButtonContent below aliases it.
     */
    public static final androidx.compose.runtime.internal.a_2 confirmDeregisterButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(22), -208134013, false);

    public static final androidx.compose.runtime.internal.a_2 searchButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(23), -1287657034, false);

    public static final androidx.compose.runtime.internal.a_2 cancelSearchButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(24), -1246718587, false);

    /**
     * Account deletion pieces: DELETE_ACCOUNT_TITLE here and CURRENT_PHONE_CODE_LABEL in the next
     * field.
     */
    public static final androidx.compose.runtime.internal.a_2 cancelAccountLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.DELETE_ACCOUNT_TITLE, -661625206, false);

    public static final androidx.compose.runtime.internal.a_2 currentPhoneVerificationCodeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.CURRENT_PHONE_CODE_LABEL, 1688694683, false);

    public static final androidx.compose.runtime.internal.a_2 requestCodeButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(25), 194456603, false);

    /**
     * PROBLEM_DESCRIPTION_LABEL content; CONTACT_PHONE_LABEL a few fields down comes from the same
     * ComposableContent set.
     */
    public static final androidx.compose.runtime.internal.a_2 problemDescriptionLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.PROBLEM_DESCRIPTION_LABEL, -260742223, false);

    public static final androidx.compose.runtime.internal.a_2 changeButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(26), -946591744, false);

    public static final androidx.compose.runtime.internal.a_2 addImageButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(27), -1193421880, false);

    public static final androidx.compose.runtime.internal.a_2 contactPhoneOptionalLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.CONTACT_PHONE_LABEL, -1027244248, false);

    public static final androidx.compose.runtime.internal.a_2 submitFeedbackButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(28), -951578105, false);

    public static final androidx.compose.runtime.internal.a_2 closeButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2Kt.ActionButtonContent2(29), -803635888, false);

    /**
     * INDUSTRY_PLACEHOLDER and, next, IMAGE_PREVIEW_TITLE are the last ComposableContent constants
     * in this run of fields.
     */
    public static final androidx.compose.runtime.internal.a_2 industryInputHintLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.INDUSTRY_PLACEHOLDER, 1168146431, false);

    public static final androidx.compose.runtime.internal.a_2 imagePreviewLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.IMAGE_PREVIEW_TITLE, -38533609, false);

    /**
     * From here the sources change: UpdateButtonLambda constants (CHECK_BUTTON, LIST_CONTENT),
     * then SearchScreenLambdas.INSTANCE getters, each read once at class initialization.
     */
    public static final androidx.compose.runtime.internal.a_2 checkButtonLambda = new androidx.compose.runtime.internal.a_2(UpdateButtonLambda.CHECK_BUTTON, -53293307, false);

    public static final androidx.compose.runtime.internal.a_2 listContentLambda = new androidx.compose.runtime.internal.a_2(UpdateButtonLambda.LIST_CONTENT, -378543906, false);

    public static final androidx.compose.runtime.internal.a_2 iconContentLambda = new androidx.compose.runtime.internal.a_2(SearchScreenLambdas.INSTANCE.getIconContent(), -1493923136, false);

    public static final androidx.compose.runtime.internal.a_2 placeholderTextLambda = new androidx.compose.runtime.internal.a_2(SearchScreenLambdas.INSTANCE.getPlaceholderText(), -1005370664, false);

    /** The profile page's change-avatar button label (LambdaPage). */
    public static final androidx.compose.runtime.internal.a_2 avatarButtonContent = changeAvatarButtonLambda;
    /** 保存 of the resource note editor (FloatingSearchContent kind 1). */
    public static final androidx.compose.runtime.internal.a_2 contentLambda36 = saveButtonLambda;
    /** 取消 of the activation-code dialog (ScreenContentLambda3 case 1). */
    public static final androidx.compose.runtime.internal.a_2 contentLambda41 = cancelButtonLambda;
    /** 获取验证码 of the delete-account dialog (ScreenContentLambda3 case 2). */
    public static final androidx.compose.runtime.internal.a_2 contentLambda63 = getCodeButtonLambda;
    /** MerchantFilterPanel: label of the button that clears every filter. */
    // ActionButtonContent2 gives a real composable lambda, whose arity a_2 cannot tell: this block
    // runs it as the RowScope content it is.
    public static final androidx.compose.runtime.internal.a_2 contentLambda20 = new androidx.compose.runtime.internal.a_2(
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) ->
                    androidx.compose.runtime.internal.Invoke.f3(ActionButtonContent2Kt.ActionButtonContent2(0), scope,
                            androidx.compose.runtime.ComposerBridge.realComposer(composer), changed), 1380244917, false);

    /** MerchantFilterPanel: label of the chip that selects no merchant type ("不限"). */
    public static final androidx.compose.runtime.internal.a_2 contentLambda22 = new androidx.compose.runtime.internal.a_2(ComposableContent.ANY_OPTION_LABEL, -1093212203, false);

    /** ResourceDetailContent: the note row's edit button icon, the same icon as the note card's. */
    public static final androidx.compose.runtime.internal.a_2 noteEditIcon = editBusinessNoteIconLambda;

    /** ResourceListContentLambda: the list item shown when no resource matches the filters. */
    public static final androidx.compose.runtime.internal.a_2 contentLambda18 = new androidx.compose.runtime.internal.a_2(
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                // scope is not used. The composer goes to EmptyResourceHint as received, not
                // through ComposerBridge.realComposer as in contentLambda20. changed must be an
                // Integer, because the cast throws ClassCastException for any other type.
                ResourceTextsKt.EmptyResourceHint(composer, (Integer) changed);
                // The block returns Unit itself, because a Function3 lambda must return a value.
                return kotlin.Unit.INSTANCE;
            }, -1949394427, false);
    /** The change-phone panel's submit ("确认换绑") and the account deletion's confirm ("确认注销"). */
    public static final androidx.compose.runtime.internal.a_2 submitButtonContent = rebindConfirmButtonLambda;

    /**
     * Alias of confirmDeregisterButtonLambda (index 22). Like every alias here it must stay below
     * its target, since Java rejects a simple-name forward reference in a static initializer.
     */
    public static final androidx.compose.runtime.internal.a_2 confirmButtonContent = confirmDeregisterButtonLambda;

    /** The account info screen's last card: the app version. */
    public static final androidx.compose.runtime.internal.a_2 settingsCardContent = versionCardLambda;
    /**
     * Most of the remaining fields wrap ContactsHeaderContent members, each in a new a_2; this one
     * wraps deleteLabel.
     */
    public static final androidx.compose.runtime.internal.a_2 lambda23 = new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.deleteLabel, 1093615840, false);

    /** 获取验证码 of the change-phone form (ContactDetailScreenLambda 3), a button label. */
    public static final androidx.compose.runtime.internal.a_2 contentLambda58 = getCodeButtonLambda;
    /**
     * The only field in this class that wraps ContactsHeaderContent.closeLabel.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda69 = new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.closeLabel, 1710734215, false);
    /**
     * First of six fields on ContactsHeaderContent.cancelLabel: this one plus contentLambda37,
     * contentLambda27, contentLambda24, contentLambda54 and contentLambda60. They differ only in
     * key, so replacing one leaves the others unchanged.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda48 = new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.cancelLabel, -1250381304, false);
    /** The nickname editor's field label (CustomerBatchBarContent 13): 用户名. */
    public static final androidx.compose.runtime.internal.a_2 contentLambda50 = usernameLabelLambda;
    public static final androidx.compose.runtime.internal.a_2 contentLambda37 = new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.cancelLabel, -601163446, false);
    /**
     * The only field that wraps ContactsHeaderContent.noteHint; it sits between two cancelLabel
     * wrappers.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda39 = new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.noteHint, 1958113543, false);
    public static final androidx.compose.runtime.internal.a_2 contentLambda27 = new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.cancelLabel, -178453560, false);
    public static final androidx.compose.runtime.internal.a_2 contentLambda24 = new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.cancelLabel, 771233125, false);
    public static final androidx.compose.runtime.internal.a_2 contentLambda54 = new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.cancelLabel, -1463011006, false);
    /**
     * The last cancelLabel wrapper. As a separate object, it is never identical to the other five.
     */
    public static final androidx.compose.runtime.internal.a_2 contentLambda60 = new androidx.compose.runtime.internal.a_2(ContactsHeaderContent.cancelLabel, 1082467171, false);
}
