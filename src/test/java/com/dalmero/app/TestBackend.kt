package com.dalmero.app

import backend.BackendStandIn
import keystore.AndroidKeyStoreProvider

/** Starts the backend stand-in for a test class, before its Application exists, and points the app at it. */
object TestBackend {
    fun start(): BackendStandIn {
        AndroidKeyStoreProvider.install()
        return BackendStandIn.start().also { System.setProperty("dalmero.api.baseUrl", it.baseUrl) }
    }

    fun stop(backend: BackendStandIn) {
        backend.stop()
        System.clearProperty("dalmero.api.baseUrl")
    }
}
