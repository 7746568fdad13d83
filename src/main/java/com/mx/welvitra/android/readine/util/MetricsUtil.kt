package com.mx.welvitra.android.readine.util

import android.content.Context
import android.util.DisplayMetrics
import androidx.camera.core.AspectRatio
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Medidas de pantalla para la cámara y las vistas.
 */
object MetricsUtil {
    private const val RATIO_4_3_VALUE = 4.0 / 3.0
    private const val RATIO_16_9_VALUE = 16.0 / 9.0

    /**
     * Relación de aspecto de CameraX más cercana a la de la pantalla.
     *
     * @param width ancho en pixeles
     * @param height alto en pixeles
     * @return [AspectRatio.RATIO_4_3] o [AspectRatio.RATIO_16_9]
     */
    @JvmStatic
    fun aspectRatio(width: Int, height: Int): Int {
        // The orientation does not matter: the longer side is divided by the shorter one.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE))
            AspectRatio.RATIO_4_3
        else
            AspectRatio.RATIO_16_9
    }

    /**
     * Convierte pixeles a dp con la densidad de la pantalla: 30 px a 480 dpi son 10 dp.
     */
    @JvmStatic
    fun pxToDp(context: Context, px: Double): Double =
        px / (context.resources.displayMetrics.densityDpi.toDouble() / DisplayMetrics.DENSITY_DEFAULT)
}
