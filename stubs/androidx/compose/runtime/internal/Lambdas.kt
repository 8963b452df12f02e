@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.compose.runtime.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.asU
import androidx.compose.runtime.Composer
import androidx.compose.runtime.realComposer
import androidx.compose.runtime.wrapComposer

/**
 * ComposableLambdaImpl (R8 name), built as a_2(block, key, tracked). It hands on to the real
 * ComposableLambda (restart scope, recomposition); the decompiled [block] gets the composer wrapped.
 */
class a_2(@JvmField val real: ComposableLambda) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /** A real composable lambda as [block] (a readable label held by a compiled holder) is used as it is. */
    constructor(block: Any, key: Int, tracked: Boolean) :
        this(block as? ComposableLambda ?: composableLambdaInstance(key, tracked, wrappingBlock(block)))

    override fun invoke(c: Any?, changed: Any?): Any? = real.invoke(realComposer(c!!), changed as Int)
    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = real.invoke(p1, realComposer(c!!), changed as Int)
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, realComposer(c!!), changed as Int)
}

/**
 * The block a real ComposableLambda runs: wraps the composer (last but one argument) for [block],
 * a real PaddingValues argument (a Scaffold's content padding) in the U_2 the bodies cast to, and an
 * ExposedDropdownMenuBoxScope in the d1_2 they cast to. The real lambda casts its block to the function
 * type of the arity it is called with, so there is one block class per arity, as [wrappingBlock] picks.
 */
abstract class WrappingBlock(protected val block: Any) {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    protected fun arg(p: Any?): Any? = when (p) {
        is PaddingValues -> asU(p)
        is androidx.compose.material3.ExposedDropdownMenuBoxScope -> androidx.compose.material3.d1_2(p)
        else -> androidx.compose.foundation.layout.asScope(p)
    }

    override fun equals(other: Any?) = other is WrappingBlock && other.javaClass == javaClass && other.block == block
    override fun hashCode() = block.hashCode()
}

class WrappingBlock2(block: Any) : WrappingBlock(block), Function2<Composer, Int, Any?> {
    override fun invoke(c: Composer, changed: Int): Any? = Invoke.f2(block, wrapComposer(c), changed)
}

class WrappingBlock3(block: Any) : WrappingBlock(block), Function3<Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? = Invoke.f3(block, arg(p1), wrapComposer(c), changed)
}

class WrappingBlock4(block: Any) : WrappingBlock(block), Function4<Any?, Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        Invoke.f4(block, arg(p1), arg(p2), wrapComposer(c), changed)
}

/** The block for the compiled [block], of its own arity (composer and changed included). */
fun wrappingBlock(block: Any): WrappingBlock = when (kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block)) {
    3 -> WrappingBlock3(block)
    4 -> WrappingBlock4(block)
    else -> WrappingBlock2(block)
}

/** ComposableLambdaKt (R8 name): b = rememberComposableLambda(composer, key, block). */
object g_2 {
    @JvmStatic fun b(composer: Any, key: Int, block: Any): a_2 = b(composer, key, true, block)

    @JvmStatic fun b(composer: Any, key: Int, tracked: Boolean, block: Any): a_2 =
        a_2(composableLambda(realComposer(composer), key, tracked, wrappingBlock(block)))
}

/** updateChangedFlags as the readable restart lambdas import it from here (see androidx.compose.runtime). */
fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.n_2.Y(flags)
