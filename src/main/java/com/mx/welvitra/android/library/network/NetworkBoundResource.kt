/*
 * Merges a local LiveData source and a network LiveData source into one MediatorLiveData of
 * StatusLiveData states, exposed by asLiveData. The initializer emits Loading, calls loadFromDB
 * and loadFromAPI once, and wires the sources immediately. Without a local source, shouldFetch
 * with no argument decides whether the network runs; with neither source, or when it declines, an
 * Error is emitted. After the network reports Success, the data is reread from a fresh loadFromDB
 * source when there is one; other network states pass through unchanged. setValue drops any value
 * equal to the current one.
 */
package com.mx.welvitra.android.library.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.mx.welvitra.android.library.enums.StatusLiveData

abstract class NetworkBoundResource<ResultType> {
    private val result = MediatorLiveData<StatusLiveData>()

    protected abstract fun loadFromDB(): LiveData<ResultType>?

    protected abstract fun loadFromAPI(): LiveData<StatusLiveData>?

    protected abstract fun shouldFetch(data: ResultType? = null): Boolean

    private var dbSource: LiveData<ResultType>? = null

    private var apiSource: LiveData<StatusLiveData>? = null

    init {
        setValue(StatusLiveData.Loading(null))
        dbSource = loadFromDB()
        apiSource = loadFromAPI()
        // The local source is read first; the network is only queried when shouldFetch allows it
        if (dbSource != null) {
            result.addSource(dbSource!!) { data ->
                result.removeSource(dbSource!!)
                if (shouldFetch(data) && apiSource != null) {
                    fetchFromNetwork()
                } else {
                    // Re-adding the same source replays its current value as Success and keeps
                    // forwarding later database changes.
                    result.addSource(dbSource!!) { dbResultType ->
                        setValue(StatusLiveData.Success(dbResultType))
                    }
                }
            }
        } else if (apiSource != null) {
            if (shouldFetch()) {
                fetchFromNetwork()
            } else {
                setValue(StatusLiveData.Error(Exception("No se ha especificado ninguna funete de datos")))
            }
        } else {
            setValue(StatusLiveData.Error(Exception("No se ha especificado ninguna funete de datos")))
        }
    }

    private fun fetchFromNetwork() {
        result.addSource(apiSource!!) { apiData ->
            if (apiData is StatusLiveData.Success<*>) {
                result.removeSource(apiSource!!)
                if (loadFromDB() != null) {
                    result.addSource(loadFromDB()!!) { resultType ->
                        setValue(StatusLiveData.Success(resultType))
                    }
                } else {
                    setValue(apiData)
                }
            } else {
                setValue(apiData)
            }
        }
    }

    fun asLiveData(): LiveData<StatusLiveData> = result

    private fun setValue(newValue: StatusLiveData) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }
}
