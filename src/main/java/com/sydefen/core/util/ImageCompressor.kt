package com.sydefen.core.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.math.sqrt

/**
 * Turns share thumbnails into bytes below a size limit (WeChat takes at most 128 KB).
 */
object ImageCompressor {

    /**
     * JPEG bytes of the bitmap, lowering the quality step by step until they fit in maxBytes (or
     * the lowest quality is reached). The bitmap is recycled afterwards when recycle is true.
     */
    @JvmStatic
    fun compress(bitmap: Bitmap, maxBytes: Int, recycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        while (output.size() > maxBytes && quality > 10) {
            output.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        if (recycle) {
            bitmap.recycle()
        }
        return output.toByteArray()
    }

    /**
     * PNG bytes of the bitmap, unchanged in size.
     */
    @JvmStatic
    fun toBytes(bitmap: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        return output.toByteArray()
    }

    /**
     * Scales the bitmap down, keeping its proportions, until its PNG bytes come to about maxKb
     * kilobytes; a bitmap already that small is returned as it is.
     */
    @JvmStatic
    fun resize(bitmap: Bitmap, maxKb: Double): Bitmap {
        val sizeKb = toBytes(bitmap).size / 1024.0
        if (sizeKb <= maxKb) {
            return bitmap
        }
        val scale = sqrt(sizeKb / maxKb)
        val width = (bitmap.width / scale).toInt().coerceAtLeast(1)
        val height = (bitmap.height / scale).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
