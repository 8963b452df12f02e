package functions

// Kotlin's function interfaces under the names the files give them.

/** kotlin.jvm.functions.Function1 */
interface ComposeFunction1 : Function1<Any?, Any?>

/** A suspend lambda of one argument: kotlin.jvm.functions.Function2(arg, continuation). */
interface SuspendFunction2 : Function2<Any?, Any?, Any?>
