/*
 * Builds the member centre screen and the activation-code dialog from the view model's states.
 * MembershipScreen keeps three remembered choices (plan id, payment channel, agreement) and passes
 * them, with the view model's profile, plans, channels and polling states, to MembershipContent
 * inside a Scaffold. A loading overlay covers the screen while isPolling is true.
 * ActivationCodeDialog keeps the typed code locally and uses the view model's sharedTarget as the
 * preview, giving both to ActivationContent in two modes.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.asU
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.m
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * 会员中心: the title bar (ScreenContentLambda3 case 5) over MembershipContent's list, loaded by
 * MembershipScreenEffect; LoadingOverlay while the payment is confirmed.
 */
@Composable
fun SubScreens.MembershipScreen(viewModel: DalmeroViewModel) {
    // Keyed on Unit, so MembershipScreenEffect runs once when the screen enters composition and
    // not again on recomposition.
    LaunchedEffect(Unit) { MembershipScreenEffect(viewModel)(this) }
    // All three choices start empty (no plan, no channel, not agreed), so PurchaseActions' buy
    // does nothing until a plan is picked and reports an error until a channel is picked.
    val selectedPlanId = remember { mutableStateOf<Long?>(null) }
    val selectedChannel = remember { mutableStateOf<String?>(null) }
    val agreed = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize()) {
        Scaffold(topBar = { ScreenContentLambda3(viewModel, 5)(currentComposer, 0) }) { padding ->
            MembershipContent(
                viewModel.profile.value?.isMember == true, asA0(viewModel.profile), asA0(selectedPlanId), asA0(viewModel.memberPlans),
                asA0(selectedChannel), asA0(viewModel.paymentChannels), viewModel, asA0(agreed), asA0(viewModel.isPolling), 1,
            )(asU(padding), m(currentComposer), 0)
        }
        // The overlay is drawn after the Scaffold in the same Box, so it sits on top of it.
        if (viewModel.isPolling.value) {
            Box(Modifier.align(Alignment.Center)) { LoadingOverlay(viewModel.isPolling, viewModel.isLoadingResources, 1)(currentComposer, 0) }
        }
    }
}

/** The activation-code dialog: ActivationContent's form (mode 1) and verify/confirm button (mode 0), the cancel button of ScreenContentLambda3 case 1. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ActivationCodeDialog(viewModel: DalmeroViewModel) {
    val code = remember { mutableStateOf<Any?>("") }
    // This state belongs to the view model, so its value outlives the dialog, while code lasts
    // only as long as the dialog stays composed.
    val preview = viewModel.sharedTarget as MutableState<Any?>
    // The two ActivationContent calls take the same states in swapped order: preview then code for
    // the button (mode 0), code then preview for the form (mode 1).
    AlertDialog(
        onDismissRequest = DismissActivationDialogRef2(viewModel),
        confirmButton = { ActivationContent(viewModel, asA0(preview), asA0(code), 0)(m(currentComposer), 0) },
        dismissButton = { ScreenContentLambda3(viewModel, 1)(currentComposer, 0) },
        title = { ComposeContentLambdas.memberActivationCodeLambda(currentComposer, 0) },
        text = { ActivationContent(viewModel, asA0(code), asA0(preview), 1)(m(currentComposer), 0) },
    )
}
