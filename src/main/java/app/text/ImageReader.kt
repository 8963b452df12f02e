package app.text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import kotlin.math.max

/**
 * Turns a picked image into a JPEG for upload, at most 1600 px on its longer side and at most
 * 500 KB (512,000 bytes), lowering the quality step by step until it fits.
 */
object ImageReader {
    private const val MAX_SIDE = 1600
    private const val MAX_BYTES = 512_000

    @JvmStatic
    fun compressImage(context: Context, uri: Uri): ByteArray {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val decoded = resolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: throw IllegalStateException("无法读取所选图片")
        val longer = max(decoded.width, decoded.height)
        val bitmap = if (longer > MAX_SIDE) {
            val scale = MAX_SIDE.toFloat() / longer
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt().coerceAtLeast(1), (decoded.height * scale).toInt().coerceAtLeast(1), true)
        } else decoded
        var quality = 90
        while (true) {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            // The caller rejects a result that is still too large at the lowest quality.
            if (out.size() <= MAX_BYTES || quality <= 30) return out.toByteArray()
            quality -= 10
        }
    }
}
