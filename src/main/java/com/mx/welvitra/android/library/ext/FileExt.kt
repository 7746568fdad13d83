/*
 * Streams a file's bytes through a Base64 encoder into memory and returns the encoded text as one
 * line, because NO_WRAP adds no line breaks.
 */
package com.mx.welvitra.android.library.ext

import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

fun File.toBase64 (): String = FileInputStream(this).use { inputStream ->
    ByteArrayOutputStream().use { outputStream ->
        Base64OutputStream(outputStream, Base64.NO_WRAP).use { base64FilterStream ->
            inputStream.copyTo(base64FilterStream)
            // Closing flushes the remaining encoded bytes before reading the output
            base64FilterStream.close()
            // A ByteArrayOutputStream stays readable after close, so this still returns the full
            // encoded text.
            outputStream.toString()
        }
    }
}
