package com.dalmero.app.ui

/** The app's one view model under the name the decompiled feedback form gives it. */
typealias AppViewModel = DalmeroViewModel
