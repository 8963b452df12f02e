@file:JvmName("ComposerBridge")
@file:OptIn(InternalComposeApi::class)
@file:Suppress("ClassName", "FunctionName", "PropertyName", "UNCHECKED_CAST")

package androidx.compose.runtime

// Stand-ins for R8's names of the Compose runtime. The decompiled bodies take the composer as i_2 and
// cast it to m; m is a real Composer that hands every call on to the real composer it wraps, so the
// decompiled bodies and real composables share one composition.

/** Composer as the decompiled bodies see it (R8 name). */
interface i_2 {
    /** rememberedValue() */
    fun O(): Any?
    /** inserting */
    val O: Boolean
    /** compoundKeyHash */
    val P: Int
    /** applier */
    val a_4: Any
    fun T()
    fun Z(key: Int)
    fun c0()
    fun l0(value: Any?)
    fun n(factory: () -> Any?)
    fun o(): CompositionLocalMap
    fun o0()
    fun s(isNode: Boolean)
}

/** ComposerImpl (R8 name): wraps the real composer [real]. */
open class m(real: Composer) : ComposerDelegate(real), i_2 {
    fun F(): Boolean = real.skipping
    override fun O(): Any? = real.rememberedValue()
    override val O: Boolean get() = real.inserting
    override val P: Int get() = real.compoundKeyHash
    override val a_4: Any get() = c_2(real.applier)
    override fun T() = real.skipToGroupEnd()
    @Suppress("DEPRECATION")
    override fun Z(key: Int) = real.startReplaceableGroup(key)
    override fun c0() = real.startReusableNode()
    fun f(value: Any?): Boolean = real.changed(value)
    fun g(value: Boolean): Boolean = real.changed(value)
    fun l(local: O0): Any? = local.read(real)
    override fun l0(value: Any?) = real.updateRememberedValue(value)
    override fun n(factory: () -> Any?) = real.createNode(factory)
    override fun o(): CompositionLocalMap = real.currentCompositionLocalMap
    override fun o0() = real.useNode()
    @Suppress("DEPRECATION")
    override fun s(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceableGroup()
}

/** The real composer behind [c] (an m or a real Composer). */
fun realComposer(c: Any): Composer = if (c is m) c.real else c as Composer

/** [c] as the decompiled bodies want it: wrapped in an m unless it is one already. */
fun wrapComposer(c: Any?): Any? = if (c is Composer && c !is m) m(c) else c

/** Runs the real composable [content] in the composition of [composer]. */
fun callComposable(composer: Any, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(realComposer(composer), 1)

/** Composer.Companion (R8 name): a = Composer.Empty. */
object h_2 {
    @JvmField val a: Any = Composer.Empty
}

/** Applier (R8 name), as read through m.a_4. */
class c_2(@JvmField val real: Applier<*>)

/**
 * A composition local (R8 name) the decompiled bodies read with m.l: [current] reads the real local's
 * current value, [wrap] hands it to them in the R8-named type they cast it to.
 */
class O0(private val current: @Composable () -> Any?, private val wrap: (Any?) -> Any?) {
    fun read(composer: Composer): Any? = wrap((current as (Composer, Int) -> Any?)(composer, 1))
}

/** SkippableUpdater (R8 name): the composer a materialized modifier is applied with. */
class x0_2(@JvmField val composer: Any)


/** Updater.set(value, setter) on the real composer behind [composer]. */
@Suppress("UNCHECKED_CAST")
fun updaterSet(composer: Any, value: Any?, setter: Function2<*, *, *>) =
    Updater<Any?>(realComposer(composer)).set(value, setter as Any?.(Any?) -> Unit)

// The code the Compose compiler inlines around a layout node, which R8 moved into outline helpers
// (O.c_2 and its readable stand-ins): set the compound key hash, materialize the modifier, end groups.

/** updateRememberedValue(hash); apply(hash, setCompositeKeyHash) */
@Suppress("UNCHECKED_CAST")
fun outlineKeyHash(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) {
    val c = realComposer(composer)
    c.updateRememberedValue(hash)
    c.apply(value, setter as Any?.(Int) -> Unit)
}

/** materializer(updater, composer, changed); startReplaceableGroup(key) */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun outlineMaterialize(changed: Int, materializer: Function3<*, *, *, *>, updater: x0_2, composer: Any, key: Int) {
    androidx.compose.runtime.internal.Invoke.f3(materializer, updater, composer, changed)
    realComposer(composer).startReplaceableGroup(key)
}

/** end(isNode) for each flag in turn: false = endReplaceableGroup, true = endNode. */
@Suppress("DEPRECATION")
fun outlineEndGroups(composer: Any, vararg isNode: Boolean) {
    val c = realComposer(composer)
    for (node in isNode) if (node) c.endNode() else c.endReplaceableGroup()
}

/** MutableState (R8 name), as the compiled bodies hold it. */
interface a0_2<T> : MutableState<T>

/** A real MutableState seen through a0_2; screens hand their states to compiled bodies this way. */
@Suppress("UNCHECKED_CAST")
class StateA0(real: MutableState<*>) : a0_2<Any?>, MutableState<Any?> by (real as MutableState<Any?>)

/** [state] as the a0_2 the compiled bodies cast to. */
fun asA0(state: MutableState<*>): a0_2<Any?> = state as? a0_2<Any?> ?: StateA0(state)

/** State (R8 name), as the compiled bodies hold it (untyped). */
interface N0_2 : State<Any?>

/** A real State seen through N0_2. */
@Suppress("UNCHECKED_CAST")
class StateN0(real: State<*>) : N0_2, State<Any?> by (real as State<Any?>)

/** [state] as the N0_2 the compiled bodies take. */
fun asN0(state: State<*>): N0_2 = state as? N0_2 ?: StateN0(state)

/** Runs the real composable [content] in the composition of [composer] and gives its result. */
@Suppress("UNCHECKED_CAST")
fun <T> composableValue(composer: Any, content: @Composable () -> T): T =
    (content as (Composer, Int) -> Any?)(realComposer(composer), 1) as T

/**
 * [lambda] (a real ComposableLambda) as the composable function type the caller expects. A Kotlin `as`
 * to a function type checks the arity, and a ComposableLambda counts as arity 2 whatever it is called
 * with; this cast is unchecked, so a lambda of any arity passes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> asComposable(lambda: Any): T = lambda as T
