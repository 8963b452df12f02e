/*
 * Handles a one-argument UI event for region picking or feedback images, with value fixed by the
 * constructor used. The launcher overload gives 2, the overload taking a state first and a List
 * second gives 1, and the one taking the List first gives 0. The six slots mean different things
 * per branch: source is the city in 0, the selected centre in 1 and the image list in 2. Branch 0
 * takes a chosen city name, branch 1 a map coordinate, and branch 2 a lazy row scope to fill.
 */
package com.dalmero.app.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.ChinaRegion

@Suppress("UNCHECKED_CAST")
class RegionPickerLambda private constructor(
    private val value: Int,
    private val captured: Any?,
    private val source: MutableState<*>,
    private val steward: MutableState<*>,
    private val pending: MutableState<*>,
    private val delegate: MutableState<*>,
    private val countdown: Any?,
) : Function1<Any?, Any?> {

    constructor(
        source: MutableState<*>,
        steward: MutableState<*>,
        captured: ManagedActivityResultLauncher<*, *>,
        pending: MutableState<*>,
        delegate: MutableState<*>,
        countdown: ManagedActivityResultLauncher<*, *>,
    ) : this(2, captured, source, steward, pending, delegate, countdown)

    constructor(
        source: MutableState<*>,
        captured: List<*>,
        steward: MutableState<*>,
        pending: MutableState<*>,
        delegate: MutableState<*>,
        countdown: MutableState<*>,
    ) : this(1, captured, source, steward, pending, delegate, countdown)

    constructor(
        captured: List<*>,
        source: MutableState<*>,
        steward: MutableState<*>,
        pending: MutableState<*>,
        delegate: MutableState<*>,
        countdown: MutableState<*>,
    ) : this(0, captured, source, steward, pending, delegate, countdown)

    override fun invoke(p1: Any?): Any? {
        when (value) {
            0 -> {
                val selected = p1 as String
                val cityOptions = captured as List<ChinaRegion>
                val city = source as MutableState<String>
                val initialMapCenter = steward as MutableState<MapCoordinate?>
                val district = pending as MutableState<String>
                val selectedCenter = delegate as MutableState<MapCoordinate?>
                val regionSelectionVersion = countdown as MutableState<Int>
                // Both map centres are cleared whenever a city is chosen.
                city.value = selected
                initialMapCenter.value = null
                // Picking a city preselects its first district.
                val region = cityOptions.firstOrNull { it.name == selected }
                // An unknown city, or one with no children, leaves the district empty.
                district.value = region?.children?.firstOrNull()?.name ?: ""
                selectedCenter.value = null
                // The version counter is bumped on every pick, for example 4 becomes 5, even when
                // the same city is chosen again.
                regionSelectionVersion.value = regionSelectionVersion.value + 1
                return Unit
            }
            1 -> {
                val coordinate = p1 as MapCoordinate
                val selectedCenter = source as MutableState<MapCoordinate?>
                val regions = captured as List<ChinaRegion>
                val province = steward as MutableState<String>
                val city = pending as MutableState<String>
                val district = delegate as MutableState<String>
                val initialMapCenter = countdown as MutableState<MapCoordinate?>
                // The coordinate is stored even when the region fields are left alone.
                selectedCenter.value = coordinate
                // Region fields are synced only when the coordinate carries a non-blank district.
                // syncRegionSelection then receives every state plus the coordinate.
                if (coordinate.district.isNotBlank()) {
                    syncRegionSelection(regions, province, city, district, selectedCenter, initialMapCenter, coordinate, false)
                }
                return Unit
            }
        }
        // Any value other than 0 or 1 lands here, so p1 must be a LazyListScope.
        val lazyRowScope = p1 as LazyListScope
        val images = source as MutableState<List<Uri>>
        val previewImage = steward as MutableState<Uri?>
        val replaceImagePicker = captured as ManagedActivityResultLauncher<*, *>
        val replaceIndex = pending as MutableState<Int?>
        val processingImages = delegate as MutableState<Boolean>
        val imagePicker = countdown as ManagedActivityResultLauncher<*, *>
        // Thumbnails are keyed through FeedbackImageKey, and images.value is read at call time.
        lazyRowScope.itemsIndexed(images.value, key = FeedbackImageKey()) { index, uri ->
            FeedbackImageThumbnail(index, uri, previewImage, images, replaceImagePicker, replaceIndex)
        }
        // The add tile is only offered while fewer than three images are attached.
        if (images.value.size < 3) {
            // With 2 images the tile is appended after them, and at 3 it is left out.
            lazyRowScope.item {
                FeedbackAddImageTile(processingImages, imagePicker)
            }
        }
        return Unit
    }
}
