/*
 * Records privacy consent, starts the SDKs, then routes boot to the login or main screen.
 */
package com.dalmero.app.ui

internal class AcceptPrivacyAction(private val receiver: DalmeroViewModel) : () -> Unit {

    override fun invoke() {
        receiver.repository.session.plainPrefs.edit().putBoolean("privacy_accepted", true).apply()
        receiver.container.initSdks()
        // A null or blank stored token gives LOGIN; any other token gives MAIN, which triggers a
        // profile refresh.
        receiver.bootState.value = if (receiver.repository.session.securePrefs.getString("token", null).isNullOrBlank()) BootState.LOGIN else BootState.MAIN
        if (receiver.bootState.value == BootState.MAIN) receiver.refreshProfile()
    }

}
