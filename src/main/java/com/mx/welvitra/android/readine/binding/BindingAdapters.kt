/*
 * Data Binding adapters that size a view from a pixel attribute, passing it through
 * MetricsUtil.pxToDp and truncating the result to Int.
 */
package com.mx.welvitra.android.readine.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.mx.welvitra.android.readine.util.MetricsUtil

object BindingAdapters {
    @BindingAdapter(value = ["app:widthPxToDp"])
    @JvmStatic
    fun setWidthPxToDp(view: View, px: Double) {
        // Reassigning the params, not only changing them, makes the view lay itself out again; the
        // view must already have layout params here.
        val layoutParams = view.layoutParams
        layoutParams.width = MetricsUtil.pxToDp(view.context, px).toInt()
        view.layoutParams = layoutParams
    }

    @BindingAdapter(value = ["app:heightPxToDp"])
    @JvmStatic
    fun setHeightPxToDp(view: View, px: Double) {
        val layoutParams = view.layoutParams
        layoutParams.height = MetricsUtil.pxToDp(view.context, px).toInt()
        view.layoutParams = layoutParams
    }
}
