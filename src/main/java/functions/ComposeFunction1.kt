package functions

/**
 * A one-argument function, as kotlin.jvm.functions.Function1.
 */
interface ComposeFunction1 : (Any?) -> Any?
