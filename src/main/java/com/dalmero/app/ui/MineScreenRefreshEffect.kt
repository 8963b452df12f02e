package com.dalmero.app.ui

/** MineScreen 中 LaunchedEffect 的块。 */
internal fun mineScreenRefreshEffect(viewModel: DalmeroViewModel) {
    // Runs again each time the surrounding LaunchedEffect starts, so profile data is refetched.
    viewModel.refreshProfile()
}
