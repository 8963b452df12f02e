@file:Suppress("ClassName")

package S1

// R8's names of Kotlin's function interfaces.

/** kotlin.jvm.functions.Function0 */
interface a_2 : Function0<Any?>

/** kotlin.jvm.functions.Function1 */
interface k : Function1<Any?, Any?>

/** kotlin.jvm.functions.Function2 */
interface n_2 : Function2<Any?, Any?, Any?>

/** kotlin.jvm.functions.Function3 */
interface o_2 : Function3<Any?, Any?, Any?, Any?>
