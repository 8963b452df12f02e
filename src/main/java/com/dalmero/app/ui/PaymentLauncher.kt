package com.dalmero.app.ui

import android.app.Activity

/** The activity the pay SDK shows its pages over, handed to the view model while it is on screen. */
class PaymentLauncher(val activity: Activity)
