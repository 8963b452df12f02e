/*
 * Renders the root content for the current boot stage and, above it, a modal dialog holding sheet
 * overlays. The instance is itself the composable padding lambda, so it can be passed wherever a
 * @Composable (PaddingValues) -> Unit content slot is expected. Each call reads bootState and the
 * four flags, so changing any of them recomposes it. Every user action from the stage screens goes
 * to the view model.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

class AppContentRenderer(
    val viewModel: DalmeroViewModel,
    val bootState: MutableState<BootState>,
    val showProtocolDialog: MutableState<Boolean>,
    val showProtocolWebView: MutableState<Boolean>,
    val showVersionCheckSheet: MutableState<Boolean>,
    val forceHideProtocolWebView: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The inner padding is applied to the box, so each stage screen is laid out inside it.
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            when (bootState.value) {
                // Only the exact privacy title maps to "privacy". Any other title opens
                // "agreement", so passing "用户协议" gives openProtocolPage("agreement", "用户协议").
                BootState.GUIDE -> WelcomeSecurityScreen(
                    onNext = { viewModel.startPrivacyGate() },
                    onDeclineClick = ViewModelAction(viewModel, 3),
                    onOpenDocument = { title -> viewModel.openProtocolPage(if (title == "隐私政策") "privacy" else "agreement", title) }
                )
                // protocolConfirmed reads the same flag that also raises the overlay dialog below.
                BootState.LOGIN -> PrivacyFollowUpScreen(
                    viewModel = viewModel,
                    protocolConfirmed = showProtocolDialog.value,
                    onPhoneNumberClick = { viewModel.openProtocolPage("agreement", "用户协议") },
                    onOtherLoginClick = { viewModel.openProtocolPage("privacy", "隐私政策") },
                    onContinue = ViewModelAction(viewModel, 4)
                )
                BootState.MAIN -> HomeScreen(viewModel = viewModel)
            }

            // Any one of the three flags raises the dialog, but forceHideProtocolWebView overrides
            // them all; showVersionCheckSheet true with forceHide true shows nothing.
            if (showProtocolDialog.value || (showProtocolWebView.value || showVersionCheckSheet.value)) {
                if (!forceHideProtocolWebView.value) {
                    // The dismiss callback is empty and both back-press and outside-click
                    // dismissal are off, so the dialog goes away only when the flags above change.
                    Dialog(
                        onDismissRequest = {},
                        properties = DialogProperties(
                            dismissOnBackPress = false,
                            dismissOnClickOutside = false
                        ),
                        content = { ShowSheetOverlays(showVersionCheckSheet, showProtocolWebView) }
                    )
                }
            }
        }
    }
}
