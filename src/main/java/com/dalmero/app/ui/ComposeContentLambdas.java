package com.dalmero.app.ui;

/**
 * Holder of shared content lambdas. Each is built once when the class initialises and is then
 * reused by every caller. The class is abstract with only static members, so it is never
 * instantiated directly.
 */
public abstract class ComposeContentLambdas {

    /**
     * Every entry wraps a content object from another class together with a fixed integer, and
     * every entry passes false as the third argument. Initialisers run in declaration order. If
     * constructing any one entry throws, initialisation of the whole class fails and none of these
     * fields can be used.
     */
    public static final androidx.compose.runtime.internal.a_2 backLabelLambda = new androidx.compose.runtime.internal.a_2(ComposeScreenLambda.BackLabel, 483587491, false);

    public static final androidx.compose.runtime.internal.a_2 fallbackIconLambda = new androidx.compose.runtime.internal.a_2(ComposeScreenLambda.FallbackIcon, -1236633383, false);

    /**
     * Entries that wrap ActionButtonContent, ActionButtonContent2 or ComposableContent members
     * depend on those classes initialising first. A rename there must be mirrored here.
     */
    public static final androidx.compose.runtime.internal.a_2 startCollectingLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.startCollecting, -1688824767, false);

    public static final androidx.compose.runtime.internal.a_2 filterResourcesTitleLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.filterResourcesTitle, -155671061, false);

    public static final androidx.compose.runtime.internal.a_2 exportDocumentLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.exportDocument, 665383625, false);

    public static final androidx.compose.runtime.internal.a_2 importCallLogLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.importCallLog, 2145346688, false);

    public static final androidx.compose.runtime.internal.a_2 searchHintLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.searchHint, -37392599, false);

    public static final androidx.compose.runtime.internal.a_2 iconButtonContentLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.iconButtonContent, -304442390, false);

    public static final androidx.compose.runtime.internal.a_2 searchAltLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.searchAlt, -852890286, false);

    public static final androidx.compose.runtime.internal.a_2 boxItemLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.boxItem, -270004616, false);

    /**
     * ResourceSheetContent passes this for every variant other than 0.
     */
    public static final androidx.compose.runtime.internal.a_2 viewResultAltLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent.viewResultAlt, 1415885166, false);

    public static final androidx.compose.runtime.internal.a_2 backButtonLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.backButtonLabel, 1688154880, false);

    public static final androidx.compose.runtime.internal.a_2 resetButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.resetButton, -426590548, false);

    public static final androidx.compose.runtime.internal.a_2 filterResourcesLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.filterResourcesLabel, 1230848839, false);

    public static final androidx.compose.runtime.internal.a_2 unlimitedLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.unlimitedLabel, -449995399, false);

    public static final androidx.compose.runtime.internal.a_2 deleteButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.deleteButton, 299531850, false);

    public static final androidx.compose.runtime.internal.a_2 cancelButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.cancelButton, -531121784, false);

    public static final androidx.compose.runtime.internal.a_2 confirmDeleteResourceLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.confirmDeleteResource, 1919398179, false);

    /**
     * ResourceSheetContent passes this only for variant 0.
     */
    public static final androidx.compose.runtime.internal.a_2 confirmImportButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.confirmImportButton, -1769663130, false);

    public static final androidx.compose.runtime.internal.a_2 cancelEditButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.cancelEditButton, 1432668964, false);

    public static final androidx.compose.runtime.internal.a_2 importCurrentListPromptLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.importCurrentListPrompt, 799053055, false);

    public static final androidx.compose.runtime.internal.a_2 deleteResourceButtonLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.deleteResourceButton, 1788471813, false);

    public static final androidx.compose.runtime.internal.a_2 startCollectButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.startCollectButton, -2054015940, false);

    public static final androidx.compose.runtime.internal.a_2 upgradeMemberButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.upgradeMemberButton, 167866091, false);

    public static final androidx.compose.runtime.internal.a_2 skipButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.skipButton, 639222441, false);

    public static final androidx.compose.runtime.internal.a_2 memberBenefitNoticeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.memberBenefitNotice, -2116118652, false);

    public static final androidx.compose.runtime.internal.a_2 memberNotOpenedNoticeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.memberNotOpenedNotice, -1880440477, false);

    public static final androidx.compose.runtime.internal.a_2 cancelSettingsButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.cancelSettingsButton, -1523930789, false);

    public static final androidx.compose.runtime.internal.a_2 editBusinessNoteIconLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.editBusinessNoteIcon, 31474362, false);

    public static final androidx.compose.runtime.internal.a_2 saveButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.saveButton, -514634602, false);

    public static final androidx.compose.runtime.internal.a_2 cancelProfileButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.cancelProfileButton, -949140200, false);

    public static final androidx.compose.runtime.internal.a_2 editBusinessNoteLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.editBusinessNoteLabel, -1364279587, false);

    public static final androidx.compose.runtime.internal.a_2 fillCustomerNeedsHintLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.fillCustomerNeedsHint, 928176983, false);

    public static final androidx.compose.runtime.internal.a_2 inputKeyboardHintLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.inputKeyboardHint, 1068496205, false);

    public static final androidx.compose.runtime.internal.a_2 openMembershipButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.openMembershipButton, 301121880, false);

    public static final androidx.compose.runtime.internal.a_2 cancelAvatarButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.cancelAvatarButton, 1419079859, false);

    public static final androidx.compose.runtime.internal.a_2 memberActivationCodeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.memberActivationCode, 1272162680, false);

    public static final androidx.compose.runtime.internal.a_2 activationCodeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.activationCode, -739830967, false);

    public static final androidx.compose.runtime.internal.a_2 emptyIconContentLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.emptyIconContent, -1594370425, false);

    public static final androidx.compose.runtime.internal.a_2 changeAvatarButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.changeAvatarButton, 979222365, false);

    public static final androidx.compose.runtime.internal.a_2 versionCardLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.versionCard, 409364107, false);

    public static final androidx.compose.runtime.internal.a_2 saveEditButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.saveEditButton, 1481392880, false);

    public static final androidx.compose.runtime.internal.a_2 cancelLogoutButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.cancelLogoutButton, 858111278, false);

    public static final androidx.compose.runtime.internal.a_2 editUsernameLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.editUsernameLabel, 620106313, false);

    public static final androidx.compose.runtime.internal.a_2 homeIconContentLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.homeIconContent, -996583858, false);

    public static final androidx.compose.runtime.internal.a_2 usernameLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.usernameLabel, -2059859698, false);

    public static final androidx.compose.runtime.internal.a_2 logoutButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.logoutButton, -933628889, false);

    public static final androidx.compose.runtime.internal.a_2 deregisterButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.deregisterButton, -1169769550, false);

    public static final androidx.compose.runtime.internal.a_2 rebindConfirmButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.rebindConfirmButton, -631955622, false);

    public static final androidx.compose.runtime.internal.a_2 cancelRebindButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.cancelRebindButton, 1521151196, false);

    public static final androidx.compose.runtime.internal.a_2 changeBoundPhoneLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.changeBoundPhoneLabel, -1562035423, false);

    public static final androidx.compose.runtime.internal.a_2 newPhoneLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.newPhoneLabel, -1130539918, false);

    public static final androidx.compose.runtime.internal.a_2 smsVerificationCodeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.smsVerificationCode, -1577061719, false);

    public static final androidx.compose.runtime.internal.a_2 getCodeButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.getCodeButton, 1223667497, false);

    public static final androidx.compose.runtime.internal.a_2 confirmDeregisterButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.confirmDeregisterButton, -208134013, false);

    public static final androidx.compose.runtime.internal.a_2 searchButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.searchButton, -1287657034, false);

    public static final androidx.compose.runtime.internal.a_2 cancelSearchButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.cancelSearchButton, -1246718587, false);

    public static final androidx.compose.runtime.internal.a_2 cancelAccountLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.cancelAccountLabel, -661625206, false);

    public static final androidx.compose.runtime.internal.a_2 currentPhoneVerificationCodeLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.currentPhoneVerificationCode, 1688694683, false);

    public static final androidx.compose.runtime.internal.a_2 requestCodeButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.requestCodeButton, 194456603, false);

    public static final androidx.compose.runtime.internal.a_2 problemDescriptionLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.problemDescription, -260742223, false);

    public static final androidx.compose.runtime.internal.a_2 changeButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.changeButton, -946591744, false);

    public static final androidx.compose.runtime.internal.a_2 addImageButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.addImageButton, -1193421880, false);

    public static final androidx.compose.runtime.internal.a_2 contactPhoneOptionalLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.contactPhoneOptional, -1027244248, false);

    public static final androidx.compose.runtime.internal.a_2 submitFeedbackButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.submitFeedbackButton, -951578105, false);

    public static final androidx.compose.runtime.internal.a_2 closeButtonLambda = new androidx.compose.runtime.internal.a_2(ActionButtonContent2.closeButton, -803635888, false);

    public static final androidx.compose.runtime.internal.a_2 industryInputHintLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.industryInputHint, 1168146431, false);

    public static final androidx.compose.runtime.internal.a_2 imagePreviewLabelLambda = new androidx.compose.runtime.internal.a_2(ComposableContent.imagePreviewLabel, -38533609, false);

    /**
     * These two wrap UpdateButtonLambda members. TableComposables.toolbarLambda wraps another
     * member of the same type, LATER_BUTTON.
     */
    public static final androidx.compose.runtime.internal.a_2 checkButtonLambda = new androidx.compose.runtime.internal.a_2(UpdateButtonLambda.CHECK_BUTTON, -53293307, false);

    public static final androidx.compose.runtime.internal.a_2 listContentLambda = new androidx.compose.runtime.internal.a_2(UpdateButtonLambda.LIST_CONTENT, -378543906, false);

    /**
     * Both wrap SearchScreenLambdas members. ListComposables and TableComposables wrap further
     * members of that class, so a change there affects several holders.
     */
    public static final androidx.compose.runtime.internal.a_2 iconContentLambda = new androidx.compose.runtime.internal.a_2(SearchScreenLambdas.iconContent, -1493923136, false);

    public static final androidx.compose.runtime.internal.a_2 placeholderTextLambda = new androidx.compose.runtime.internal.a_2(SearchScreenLambdas.placeholderText, -1005370664, false);
}
