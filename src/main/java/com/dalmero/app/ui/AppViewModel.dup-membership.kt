package com.dalmero.app.ui

/** The app's view model as the decompiled collectors name it. */
typealias AppViewModel = DalmeroViewModel
