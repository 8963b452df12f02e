/*
 * Zero-argument callback that forwards to the view model's downloadAndInstallUpdate.
 */
package com.dalmero.app.ui

internal class DownloadAndInstallUpdateAction(private val receiver: DalmeroViewModel) : () -> Unit {

    override fun invoke() {
        receiver.downloadAndInstallUpdate()
    }

}
