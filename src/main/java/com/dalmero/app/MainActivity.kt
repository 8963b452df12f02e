/*
 * Shows the system splash, lays out edge to edge and hands all drawing to the themed
 * ContentLambda.
 */
package com.dalmero.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // Kind 1, so the content is wrapped in the theme.
            ContentLambda(1, this@MainActivity)()
        }
    }
}
