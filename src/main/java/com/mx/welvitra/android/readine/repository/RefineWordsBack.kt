package com.mx.welvitra.android.readine.repository

import android.util.Log
import androidx.lifecycle.LiveDataScope
import com.mx.welvitra.android.library.enums.StatusLiveData
import com.mx.welvitra.android.readine.bean.ContentReadINE
import com.mx.welvitra.android.readine.bean.DataIneBackBean
import kotlinx.coroutines.async

/**
 * Procesa texto de la Vuelta, para INE.
 *
 * @param scope es una referencia a [LiveDataScope], se usa para ir devolviendo los eventos.
 * @param contentReadINE Descripcion textual del contenido de una INE.
 */
suspend fun CommonRespositoryImpl.refineWordsBack(
    scope: LiveDataScope<StatusLiveData>,
    contentReadINE: ContentReadINE
) {
    try {
        scope.emit(StatusLiveData.Loading("Iniciando..."))

        val dataBack = DataIneBackBean()
        val mapCIC = HashMap<String, Int>()
        val mapIDC = HashMap<String, Int>()

        // Cuenta las apariciones de cada candidato
        contentReadINE.listCIC.forEach {
            // Duplicates raise the count, so a listCIC of ["A", "B", "A"] gives {A=2, B=1}.
            if (mapCIC.containsKey(it)) {
                mapCIC[it] = mapCIC[it]!! + 1
            } else {
                mapCIC[it] = 1
            }
        }
        contentReadINE.listIDC.forEach {
            if (mapIDC.containsKey(it)) {
                mapIDC[it] = mapIDC[it]!! + 1
            } else {
                mapIDC[it] = 1
            }
        }

        // Each async is awaited at once, so these steps run one after another; an exception in one
        // skips the rest and emits Error instead of Success.
        with(RefineWordsBackBlock(this, contentReadINE)) {
        if (contentReadINE.listPathINE.isNotEmpty())
            dataBack.pathINE = async { pathINE() }.await()
        if (mapCIC.isNotEmpty())
            dataBack.cic = async { cic(mapCIC) }.await()
        if (mapIDC.isNotEmpty())
            dataBack.idc = async { idc(mapIDC) }.await()
        }
        // Success is emitted even when all three steps were skipped, leaving dataBack as newly
        // constructed.
        scope.emit(StatusLiveData.Success(dataBack))
    } catch (ex: Exception) {
        Log.w(TAG, "refineWords Error", ex)
        scope.emit(StatusLiveData.Error(ex))
    }
}
