/*
 * Scales oversized images down during decoding and always forces the software allocator.
 */
package com.dalmero.app.data.repository

import android.graphics.ImageDecoder
import kotlin.math.roundToInt

class ImageDownscaleListener : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source
    ) {
        val width = info.size.width
        val height = info.size.height
        val maxDimension = maxOf(width, height)
        // Scale down so the longer edge is at most 1920 px.
        if (maxDimension > 1920) {
            // For example, 4000x3000 gives scale 0.48 and a target of 1920x1440. coerceAtLeast(1)
            // keeps a very thin edge from rounding to zero.
            val scale = 1920f / maxDimension.toFloat()
            decoder.setTargetSize(
                (width * scale).roundToInt().coerceAtLeast(1),
                (height * scale).roundToInt().coerceAtLeast(1)
            )
        }
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
    }
}
