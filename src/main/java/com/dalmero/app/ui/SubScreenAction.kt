/*
 * Runs one of four unrelated actions chosen by kind and casts payload to whatever that action
 * needs. Kinds 0 and 1 return the result of matchesResource helpers on DalmeroViewModel. Kind 2
 * ignores its Boolean argument and runs a callback. Any other kind fills a LazyListScope with
 * three permission rows, each made of a title, a description and an icon. If kind does not match
 * the types of payload or p1, a cast throws.
 */
package com.dalmero.app.ui

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.vector.f_2

import com.dalmero.app.data.local.LocalResourceEntity

/**
 * payload and kind are fixed at construction, so only p1 changes from one call to the next.
 */
class SubScreenAction(
    val payload: Any,
    val kind: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Nothing is cached per call. In the default kind, the three Triples are rebuilt every time,
     * and only the folder icon is reused.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val target = payload
        when(kind) {
            // Kind 0 passes a set of strings as payload; kind 1 passes a single string. In both,
            // p1 must be a LocalResourceEntity.
            0 -> return `DalmeroViewModel$deleteContacts$1`.matchesResource(target as Set<String>, p1 as LocalResourceEntity)
            1 -> return `DalmeroViewModel$deleteResource$1`.matchesResource(target as String, p1 as LocalResourceEntity)
            // For kind 2, payload must be a no-argument callback. p1 must still be a Boolean,
            // because the cast runs even though its value is thrown away.
            2 ->
                    {
                        // The selection flag itself is not used; any change triggers the callback.
                        p1 as Boolean
                        (target as kotlin.jvm.functions.Function0<Unit>).invoke()
                        return unit
                    }
            else ->
                    {
                        // Every kind other than 0, 1 or 2 lands here, for example kind 3. p1 must
                        // be the LazyListScope and payload a Context.
                        val lazyScope = p1 as LazyListScope
                        val context = target as Context
                        val locationIcon = E0.a_2.X()
                        val locationPermission = Triple<String, String, f_2?>(
                            ("\u5b9a\u4f4d\u6743\u9650"),
                            ("\u7528\u4e8e\u9644\u8fd1\u5546\u5bb6\u548c\u5730\u56fe\u5b9a\u4f4d"),
                            locationIcon
                        )
                        // The folder icon is built once and cached in the icon holder.
                        var folderIcon = i1.g_2.c
                        if (folderIcon == null) {
                            val iconBuilder = androidx.compose.ui.graphics.vector.e_2("Outlined.Folder", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                            val emptyPath = androidx.compose.ui.graphics.vector.G_2.a
                            val fillColor = androidx.compose.ui.graphics.r_2.b
                            val fill = androidx.compose.ui.graphics.V_2(fillColor)
                            val pathBuilder = androidx.compose.animation.core.e0_2(2, false)
                            // This fixed sequence of calls defines the outline, so changing their
                            // order or values changes the drawn shape.
                            pathBuilder.m(9.17f, 6.0f)
                            pathBuilder.l(2.0f, 2.0f)
                            pathBuilder.i(20.0f)
                            pathBuilder.s(10.0f)
                            pathBuilder.i(4.0f)
                            pathBuilder.r(6.0f)
                            pathBuilder.j(5.17f)
                            pathBuilder.m(10.0f, 4.0f)
                            pathBuilder.i(4.0f)
                            pathBuilder.h(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                            pathBuilder.k(2.0f, 18.0f)
                            pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            pathBuilder.j(16.0f)
                            pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            pathBuilder.r(8.0f)
                            pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            pathBuilder.j(-8.0f)
                            pathBuilder.l(-2.0f, -2.0f)
                            pathBuilder.f()
                            val pathNode = pathBuilder.a
                            androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, pathNode, fill)
                            // The built icon is written back into the holder, so a later call
                            // finds it non-null and skips this block.
                            folderIcon = iconBuilder.b()
                            i1.g_2.c = folderIcon
                        }
                        val filePermission = Triple<String, String, f_2?>(
                            ("\u6587\u4ef6\u6743\u9650"),
                            ("\u7528\u4e8e\u4fdd\u5b58\u5bfc\u51fa\u6587\u4ef6"),
                            folderIcon
                        )
                        val phonePermission = Triple<String, String, f_2?>(
                            ("\u7535\u8bdd\u6743\u9650"),
                            ("\u4f18\u5148\u4f7f\u7528\u7cfb\u7edf\u62e8\u53f7\u9875\uff0c\u65e0\u9700\u76f4\u63a5\u62e8\u51fa"),
                            N0.e_2.l()
                        )
                        // The order of this list is the display order of the rows, and its size
                        // becomes the item count passed to the scope.
                        val items = listOf(locationPermission, filePermission, phonePermission)
                        val keyFn = permissionItemKey
                        val size = items.size
                        val itemsBlock = permissionItems(
                            keyFn,
                            items
                        )
                        val contentBlock = permissionItemContent(items, context)
                        // The scope is cast to a concrete lazy scope type so the count, a null
                        // second argument, the keyed items block and the wrapped content can be
                        // passed together. Any other scope type throws here.
                        val composable = androidx.compose.runtime.internal.a_2(contentBlock, -632812321, true)
                        (lazyScope as androidx.compose.foundation.lazy.g_2).s(
                            size,
                            null,
                            itemsBlock,
                            composable
                        )
                        return unit
                    }
        }
    }
}
