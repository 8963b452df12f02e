package functions

/**
 * A two-argument function, as kotlin.jvm.functions.Function2.
 */
interface SuspendFunction2 : (Any?, Any?) -> Any?
