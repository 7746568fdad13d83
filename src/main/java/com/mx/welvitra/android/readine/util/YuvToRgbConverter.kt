package com.mx.welvitra.android.readine.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image

/**
 * Convierte los cuadros YUV_420_888 de la cámara a un [Bitmap] ARGB_8888.
 *
 * Reads the three planes with their row and pixel strides, so it takes planar (I420) as well as
 * interleaved (NV21/NV12) layouts. Uses BT.601 full-range coefficients, as camera JPEGs do.
 */
class YuvToRgbConverter(context: Context) {

    private var pixels: IntArray = IntArray(0)

    /**
     * Escribe la imagen en el bitmap de salida, que debe medir lo mismo que la imagen.
     */
    @Synchronized
    fun yuvToRgb(image: Image, output: Bitmap) {
        require(image.format == ImageFormat.YUV_420_888) { "Formato no soportado: ${image.format}" }
        val width = image.width
        val height = image.height
        require(output.width == width && output.height == height) { "El bitmap no mide lo mismo que la imagen" }

        val (yPlane, uPlane, vPlane) = image.planes
        val yBuf = yPlane.buffer
        val uBuf = uPlane.buffer
        val vBuf = vPlane.buffer
        if (pixels.size != width * height) pixels = IntArray(width * height)

        for (row in 0 until height) {
            val yRow = row * yPlane.rowStride
            val uRow = (row / 2) * uPlane.rowStride
            val vRow = (row / 2) * vPlane.rowStride
            for (col in 0 until width) {
                val y = yBuf.get(yRow + col * yPlane.pixelStride).toInt() and 0xff
                val u = (uBuf.get(uRow + (col / 2) * uPlane.pixelStride).toInt() and 0xff) - 128
                val v = (vBuf.get(vRow + (col / 2) * vPlane.pixelStride).toInt() and 0xff) - 128
                val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
                val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
                pixels[row * width + col] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
