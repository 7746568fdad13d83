/*
 * Three states of a result: success with optional data, failure with a throwable, or loading.
 */
package com.mx.welvitra.android.library.enums

sealed class StatusLiveData {
    data class Success<T>(val data: T? = null) : StatusLiveData()
    data class Error(val err: Throwable) : StatusLiveData()
    data class Loading(val msg: String? = null) : StatusLiveData()
}
