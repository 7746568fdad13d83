/*
 * Lets layout XML set custom attributes on views through data binding. Each static adapter runs
 * when its bound value changes, and the adapters share no state, so they can run in any order.
 * They push lists into RecyclerView adapters, set visibility from a boolean or from whether a list
 * is empty, and load a drawable by name.
 */
package com.mx.welvitra.android.library.bindings

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mx.welvitra.android.library.interfaces.BindableAdapterInterface

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("app:dataAdapter")
    fun <T> setRecyclerViewData(recyclerView: RecyclerView, data: List<T>) {
        // Only an adapter that implements BindableAdapterInterface receives the list; any other
        // adapter, or none, leaves the call doing nothing.
        if (recyclerView.adapter is BindableAdapterInterface<*>) {
            (recyclerView.adapter as BindableAdapterInterface<T>).setData(data)
            // scheduleLayoutAnimation makes the RecyclerView's layout animation run on its next
            // layout pass.
            recyclerView.scheduleLayoutAnimation()
        }
    }

    /**
     * GONE also removes the view from layout, so hidden views leave no empty space.
     */
    @JvmStatic
    @BindingAdapter("app:hideIf")
    fun setHideIf(view: View, condition: Boolean) {
        view.visibility = if (condition) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("app:showIf")
    fun setShowIf(view: View, condition: Boolean) {
        view.visibility = if (condition) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("app:showIfListNotEmpty")
    fun setshowIfListNotEmpty(view: View, list: MutableList<*>) {
        view.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("app:hideIfListIsEmpty")
    fun sethideIfListIsEmpty(view: View, list: MutableList<*>) {
        view.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The name is looked up at runtime as a drawable in the app's own package, e.g. "ic_logo"
     * resolves to R.drawable.ic_logo; getIdentifier returns 0 when no such drawable exists.
     */
    @JvmStatic
    @BindingAdapter("app:srcByString")
    fun setSrcByString(image: ImageView, name: String) =
        image.setImageResource(image.context.resources.getIdentifier(name, "drawable", image.context.packageName))
}
