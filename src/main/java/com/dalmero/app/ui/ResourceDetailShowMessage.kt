/*
 * Builds a callback that shows a message by writing it into the view model's error message state.
 */
package com.dalmero.app.ui

private fun resourceDetailMessageSink(viewModel: DalmeroViewModel): (String) -> Unit =
    { message -> viewModel.errorMessage.value = message }
