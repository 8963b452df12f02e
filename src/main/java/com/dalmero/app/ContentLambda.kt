/*
 * Draws the activity's Compose content, choosing by kind what to show. Any kind other than 0
 * applies TuokeTheme and draws a kind 0 instance inside it. Kind 0 shows a plain background for
 * about one second, then the main app screen backed by a shared view model.
 */
package com.dalmero.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dalmero.app.ui.MembershipViewModel
import com.dalmero.app.ui.ScreenBackground
import com.dalmero.app.ui.DalmeroApp
import com.dalmero.app.ui.ViewModelFactory
import kotlinx.coroutines.delay
import theme.TuokeTheme

// Kind 1 wraps the screen content (kind 0) in the app theme.
class ContentLambda(private val kind: Int, private val activity: MainActivity) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The cast throws if the manifest's application class is not DalmeroApplication.
                val application = activity.application as DalmeroApplication
                val container = application.container
                // The factory builds the view model from the container's services; it is kept
                // across recompositions and configuration changes.
                val viewModel: MembershipViewModel = viewModel(factory = ViewModelFactory(container))
                // rememberSaveable keeps the flag across recreation, so once cleared the splash is
                // not shown again.
                var showBrandSplash by rememberSaveable { mutableStateOf(true) }
                // Keyed on Unit, so it runs once per entry into composition.
                LaunchedEffect(Unit) {
                    delay(1_000)
                    showBrandSplash = false
                }
                if (showBrandSplash) {
                    ScreenBackground()
                } else {
                    DalmeroApp(viewModel)
                }
            }
            else -> TuokeTheme { ContentLambda(0, activity)() }
        }
    }
}
