/*
 * Compresses a bitmap either into Base64 text or into a new decoded bitmap.
 */
package com.mx.welvitra.android.library.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

fun Bitmap.toBase64(quality: Int = 100, compressFormat: Bitmap.CompressFormat? = Bitmap.CompressFormat.PNG): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // A null format falls back to PNG, which is lossless and ignores quality.
    this.compress(compressFormat ?: Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream)
    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
}

fun Bitmap.convertTo(format: Bitmap.CompressFormat, quality: Int): Bitmap {
    val outputStream = ByteArrayOutputStream()
    compress(format, quality, outputStream)
    // Decoding the compressed bytes gives a copy showing the format's loss, e.g. JPEG at quality
    // 50.
    val compressBitmap = BitmapFactory.decodeStream(ByteArrayInputStream(outputStream.toByteArray()))
    return compressBitmap
}
