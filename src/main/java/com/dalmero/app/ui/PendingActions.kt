/*
 * Packs several small callbacks into one class whose constructors fix a variant number and the
 * states it works on. Variant 0 handles a picked image. When the replacement index is valid, it
 * builds a variant 2 instance as the completion of prepareFeedbackImages, which writes the
 * prepared image back and clears the processing and index states. Variant 1 registers a map
 * lifecycle observer and returns a result object built from the owner and observer. Variants 3 and
 * 4 update district and city selections, and any other variant adds a resource note item to a lazy
 * list.
 */
package com.dalmero.app.ui

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.TextureMapView
import com.dalmero.app.data.local.ChinaRegion
import com.dalmero.app.data.local.LocalResourceEntity

/**
 * Single-argument callback shared by several screens; [variant] selects which action runs
 * and how the captured states are interpreted.
 */
@Suppress("UNCHECKED_CAST")
class PendingActions private constructor(
    val variant: Int,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val extra: Any?,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * This constructor gives variant 3. firstState receives the district, secondState and extra
     * are cleared, and captured is a counter that is incremented.
     */
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        extra: MutableState<*>,
        captured: MutableState<*>
    ) : this(3, firstState, secondState, extra, captured)

    /**
     * This constructor gives variant 2, with captured as the index to replace. Variant 0 passes
     * the images state, the index, the processing flag and the index state in that order.
     */
    constructor(
        firstState: MutableState<*>,
        captured: Int?,
        secondState: MutableState<*>,
        extra: MutableState<*>
    ) : this(2, firstState, secondState, extra, captured)

    /**
     * This constructor gives variant 5, which is handled by the else branch using the resource and
     * the task id.
     */
    constructor(
        captured: LocalResourceEntity,
        extra: String,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(5, firstState, secondState, extra, captured)

    /**
     * This constructor accepts any variant number and is the only one that selects 0, 1 or 4.
     */
    constructor(
        captured: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        extra: MutableState<*>,
        variant: Int
    ) : this(variant, firstState, secondState, extra, captured)

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                // Picked image replaces the one at the pending index
                val uri = arg as Uri?
                val viewModel = captured as DalmeroViewModel
                val replaceIndexState = firstState as MutableState<Int?>
                val imagesState = secondState as MutableState<List<Uri>>
                val processingImagesState = extra as MutableState<Boolean>
                val replaceIndex = replaceIndexState.value
                // A null uri, a null index or an index outside the list only clears the pending
                // index; index 2 with two images falls through to that branch.
                if (uri != null && replaceIndex != null && replaceIndex in imagesState.value.indices) {
                    // The processing flag is raised before the asynchronous preparation and is
                    // lowered again in variant 2.
                    processingImagesState.value = true
                    val uris = listOf(uri)
                    val onPrepared = PendingActions(imagesState, replaceIndex, processingImagesState, replaceIndexState)
                    // The completion receives the prepared list, and variant 2 reads only its
                    // first element.
                    viewModel.prepareFeedbackImages(uris) { onPrepared(it) }
                } else {
                    replaceIndexState.value = null
                }
                return Unit
            }
            1 -> {
                // Ties the map view to the owner's lifecycle while the effect is active
                val lifecycleOwner = captured as LifecycleOwner
                val mapView = firstState.value as TextureMapView
                val observer = MapViewLifecycleObserver(mapView, 2)
                lifecycleOwner.lifecycle.addObserver(observer)
                // Unlike the other variants, this one returns an object rather than Unit. Here
                // extra must be a MutableState, even though the primary constructor types it as
                // Any?.
                return MapViewDisposeResult(lifecycleOwner, observer, mapView, secondState, extra as MutableState<*>)
            }
            2 -> {
                val prepared = arg as List<*>
                val imagesState = firstState as MutableState<List<Uri>>
                val uri = prepared.firstOrNull() as Uri?
                if (uri != null) {
                    val updated = imagesState.value.toMutableList()
                    // A copy is changed and reassigned, so the state holds a new list value and
                    // observers see the change.
                    updated[captured as Int] = uri
                    imagesState.value = updated
                }
                (secondState as MutableState<Boolean>).value = false
                (extra as MutableState<Int?>).value = null
                return Unit
            }
            3 -> {
                val district = arg as String
                (firstState as MutableState<String>).value = district
                (secondState as MutableState<Any?>).value = null
                (extra as MutableState<Any?>).value = null
                val versionState = captured as MutableState<Int>
                // The counter rises by one on each district pick, for example from 4 to 5.
                versionState.value = versionState.value + 1
                return Unit
            }
            4 -> {
                val selected = arg as String
                val cityOptions = captured as List<ChinaRegion>
                (firstState as MutableState<String>).value = selected
                (secondState as MutableState<Any?>).value = null
                // If no city matches the name, or the match has no children, the district becomes
                // an empty string.
                val region = cityOptions.firstOrNull { it.name == selected }
                // Reset the district to the first one of the chosen city
                (extra as MutableState<String>).value = region?.children?.firstOrNull()?.name ?: ""
                return Unit
            }
            else -> {
                val lazyListScope = arg as LazyListScope
                val resource = captured as LocalResourceEntity
                val taskId = extra as String
                // The item's content is built from the resource, the task id and both captured
                // states.
                lazyListScope.item(content = ResourceNoteContent(resource, taskId, firstState, secondState, 1))
                return Unit
            }
        }
    }
}
