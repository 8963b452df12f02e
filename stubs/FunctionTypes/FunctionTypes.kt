@file:Suppress("PackageName")

package FunctionTypes

// Kotlin's function interfaces under the names the decompiled files give them.

/** kotlin.jvm.functions.Function0 */
interface Function0Type : Function0<Any?>

/** kotlin.jvm.functions.Function2 (composable bodies: invoke(composer, changed)) */
interface Function2Type : Function2<Any?, Any?, Any?>
