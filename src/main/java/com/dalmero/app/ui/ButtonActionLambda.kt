package com.dalmero.app.ui

/**
 * Click of a button the compiled bodies build with a kind. Kind 0 is the button of the privacy-protection
 * prompt (ComposeScreenLambda 4); no holder wraps that prompt and no caller tells what its button does,
 * so every kind does nothing.
 */
class ButtonActionLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
