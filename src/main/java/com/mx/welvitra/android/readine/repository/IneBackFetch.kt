/*
 * Reads two ID numbers from a camera frame and reports progress through a LiveData scope. It emits
 * Loading, then gets text blocks from the repository using the frame's rotation, and runs two
 * regex searches over those blocks at the same time. If either search finds something, it saves
 * the frame as a bitmap file and records that file's path. It then emits Success with the
 * collected map. Any exception ends the run as Error.
 */
package com.mx.welvitra.android.readine.repository

import android.util.Log
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveDataScope
import com.mx.welvitra.android.library.enums.StatusLiveData
import kotlinx.coroutines.async
import java.util.Date

class IneBackFetch(
        private val impl : CommonRespositoryImpl,
        private val imgProxy : ImageProxy
) {

    suspend fun run(scope : LiveDataScope<StatusLiveData>) {
        try {
            scope.emit(StatusLiveData.Loading("Iniciando..."))
            val img = imgProxy.image
            val blocs = impl.fetchBlocks(img, imgProxy.imageInfo.rotationDegrees)
            if (blocs.isEmpty()) {
                scope.emit(StatusLiveData.Error(Exception("Sin bloques")))
            } else {
                val dataFet = HashMap<String, String>()
                // Both searches are started with async on impl's coroutine scope before either is
                // awaited, so they overlap.
                val idcIn = impl.async { impl.fetchTextRegularExp(blocs, "<[0-9]{13}$") }
                val cicIn = impl.async { impl.fetchTextRegularExp(blocs, "idmex[0-9]{9}") }
                val idc = idcIn.await()
                val cic = cicIn.await()
                // keep only the last 9 characters of each match
                if(!cic.isBlank()) dataFet["cic"] = cic.substring(cic.length-9,cic.length)
                if(!idc.isBlank()) dataFet["idC"] = idc.substring(idc.length-9,idc.length)
                // The frame is converted and saved only when at least one ID was found.
                if (dataFet.isNotEmpty()) {
                    val bitm = impl.convertYuvToBitmap(imgProxy)
                    val pathIne = impl.saveAndFetchPath(bitm, impl.ine_preffix + Date().time + impl.ine_suffix)
                    // The prefix is the number of entries before pathINE is added: both IDs found
                    // gives "2|path", and one ID gives "1|path".
                    dataFet["pathINE"] = dataFet.size.toString() + "|$pathIne";
                }
                // The map is empty here when neither search matched, and Success is still emitted.
                scope.emit(StatusLiveData.Success(dataFet))
            }
        } catch (e : Exception) {
            Log.w(impl.TAG, "detectedIne Error", e)
            // Any Exception from fetching, substring, conversion or saving is turned into an Error
            // status instead of propagating.
            scope.emit(StatusLiveData.Error(e))
        }
    }

}
