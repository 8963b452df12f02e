@file:Suppress("ClassName")

package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/** ManagedActivityResultLauncher (R8 name) over the real launcher: q(input) = launch(input). */
@Suppress("UNCHECKED_CAST")
class j(real: ActivityResultLauncher<*>) : ActivityResultLauncher<Any?>() {
    private val real = real as ActivityResultLauncher<Any?>
    fun q(input: Any?) = real.launch(input)
    override fun launch(input: Any?, options: ActivityOptionsCompat?) = real.launch(input, options)
    override fun unregister() = real.unregister()
    override val contract: ActivityResultContract<Any?, *> get() = real.contract
    /** The real launcher (a ManagedActivityResultLauncher), for code that casts to it (LambdaPage's avatar button). */
    val launcher: ActivityResultLauncher<*> get() = real
}
