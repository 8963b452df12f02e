@file:Suppress("ClassName")

package kotlinx.coroutines.flow

/** A Flow (R8 name) as the compiled list-scroll flow takes its source. */
interface E0_2 : Flow<Any?>

/** A real Flow seen through E0_2. */
class FlowE0(real: Flow<Any?>) : E0_2, Flow<Any?> by real
