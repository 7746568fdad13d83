/*
 * Converts between density-independent pixels and physical pixels using the density of the given
 * context, or the system density when no context is passed.
 */
package com.mx.welvitra.android.library.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

object ViewUtils {
    fun dpToPx(dp: Int, context: Context? = null): Float{
        return if (context != null) {
            // Scale is densityDpi over DENSITY_DEFAULT (160); at 480 dpi, 10 dp gives 10 × 3.0 =
            // 30.0 px.
            dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }else {
            dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }
    }

    fun pxToDp(px:Int, context: Context? = null): Float{
        return if (context != null) {
            px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }else {
            px / (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }
    }
}
