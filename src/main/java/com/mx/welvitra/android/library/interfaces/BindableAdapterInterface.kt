/*
 * Lets an adapter receive a new list of items via setData.
 */
package com.mx.welvitra.android.library.interfaces

interface BindableAdapterInterface<T>{
    fun setData(data: List<T>)
}
