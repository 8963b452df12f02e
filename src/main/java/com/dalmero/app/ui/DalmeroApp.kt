package com.dalmero.app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.r_2
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.internal.g_2
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import user.LoadState
import user.RootPage

/** The app's root: the screen of the boot state, the snackbar and the legal pages. */
@Composable
fun DalmeroApp(viewModel: DalmeroViewModel) {
    val showProtocolDialog = remember { mutableStateOf(false) }
    val showProtocolWebView = remember { mutableStateOf(false) }
    val showVersionCheckSheet = remember { mutableStateOf(false) }
    val forceHideProtocolWebView = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    LaunchedEffect(viewModel.errorMessage.value) { showPendingMessage(viewModel, viewModel.errorMessage, snackbarHostState) }
    LaunchedEffect(viewModel.pageRequest.value) { openPendingLegalPage(viewModel, viewModel.pageRequest, context) }
    // The pay SDK shows its pages over the activity on screen.
    DisposableEffect(context) {
        viewModel.paymentLauncher = (context as? android.app.Activity)?.let(::PaymentLauncher)
        onDispose { viewModel.paymentLauncher = null }
    }
    Scaffold(snackbarHost = { AppSnackbarHost(snackbarHostState) }) { innerPadding ->
        AppContentRenderer(
            viewModel,
            viewModel.bootState,
            showProtocolDialog,
            showProtocolWebView,
            showVersionCheckSheet,
            forceHideProtocolWebView,
        )(innerPadding)
    }
    // A newer version found by the version check; the dialog itself keeps a forced update up.
    if (viewModel.updateInfo.value != null) UpdateDialog(viewModel)
}

/** The privacy guide of a fresh install: its title, the notice with the agreement links, agree or decline. */
@Composable
fun WelcomeSecurityScreen(onNext: () -> Unit, onDeclineClick: () -> Unit, onOpenDocument: (String) -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        androidx.compose.material3.ProvideTextStyle(MaterialTheme.typography.headlineSmall) { Piece(ComposeScreenLambda.PrivacyProtectionTitle) }
        PrivacyNoticeContent(onOpenDocument)
        Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) { Piece(ActionButtonContent.agreeAndContinue, this) }
        TextButton(onClick = onDeclineClick, modifier = Modifier.fillMaxWidth()) { Piece(ActionButtonContent.disagree, this) }
    }
}

/** Covers the screen while a version check or a legal page is being prepared. */
@Composable
fun ShowSheetOverlays(showVersionCheckSheet: MutableState<Boolean>, showProtocolWebView: MutableState<Boolean>) {
    Surface(shape = MaterialTheme.shapes.large) {
        CircularProgressIndicator(Modifier.padding(24.dp))
    }
}

/** Boot-screen actions: 3 declines the privacy guide, which keeps it up with nothing stored. */
class ViewModelAction(private val viewModel: DalmeroViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Declining stores nothing, so the SDKs stay off and the guide stays up.
        if (kind == 3) viewModel.bootState.value = BootState.GUIDE
    }
}

/** Sign-in: the login form (AgreementSection), its agreement links opening the legal pages. */
@Composable
fun PrivacyFollowUpScreen(
    viewModel: DalmeroViewModel,
    protocolConfirmed: Boolean,
    onPhoneNumberClick: () -> Unit,
    onOtherLoginClick: () -> Unit,
    onContinue: () -> Unit,
) {
    val sendCode = remember(viewModel) { SendCodeAction(viewModel) }
    val login = remember(viewModel) { LoginAction(viewModel) }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        AgreementSection(viewModel.isChecking.value, sendCode, login, { type, _ -> if (type == "privacy") onOtherLoginClick() else onPhoneNumberClick() }, currentComposer, 0)
    }
}

/**
 * The main screen of a signed-in user: the page on top of the stack, or at the root a scaffold with
 * the current tab (LambdaPage mode 2) over the bottom bar (ContactDetailScreenLambda's bar, case 4 in
 * it); system back pops the stack; the busy overlay on top.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(viewModel: DalmeroViewModel) {
    val page = viewModel.currentPage.value
    val homeListState = rememberLazyListState()
    BackHandler(enabled = page != LoadState.Home) { viewModel.popPage() }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) { LifecycleObserverEffect(lifecycleOwner, viewModel, 0)(this) }
    DisposableEffect(lifecycleOwner) { LifecycleObserverEffect(lifecycleOwner, viewModel, 1)(this) }
    Box(Modifier.fillMaxSize()) {
        if (page == LoadState || page == RootPage) {
            val tab = viewModel.mainTab as MutableState<Any?>
            val bar = g_2.b(currentComposer, -1183409766, ContactDetailScreenLambda(tab, viewModel, 5))
            val body = g_2.b(currentComposer, 1392611913, LambdaPage(viewModel, r_2(homeListState), tab))
            Scaffold(
                bottomBar = { bar(currentComposer, 0) },
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
            ) { body(it, currentComposer, 0) }
        } else {
            PageContent(viewModel, page)
        }
        if (viewModel.isBusy.value) {
            Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
                LoadingOverlay(viewModel.isPolling, viewModel.isLoadingResources, 1)(currentComposer, 0)
            }
        }
    }
}
