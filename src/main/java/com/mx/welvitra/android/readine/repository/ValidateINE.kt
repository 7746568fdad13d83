package com.mx.welvitra.android.readine.repository

import android.util.Log
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveDataScope
import com.mx.welvitra.android.library.enums.StatusLiveData
import com.mx.welvitra.android.readine.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Valida que la imagen de captura sea de una credencial para votar (INE).
 *
 * @param scope es una referencia a [LiveDataScope], se usa para ir devolviendo los eventos.
 * @param imgProxy Objeto de tipo ImageProxy que contiene la captura del celular con referencia al bitmap.
 */
suspend fun CommonRespositoryImpl.validateINE(
    scope: LiveDataScope<StatusLiveData>,
    imgProxy: ImageProxy
) {
    try {
        scope.emit(StatusLiveData.Loading("Iniciando..."))
        // Block recognition runs on Dispatchers.Default, off the caller's thread, before any
        // result is emitted.
        val blocks = withContext(Dispatchers.Default) { fetchBlocks(imgProxy.image) }

        // With no text blocks the capture is rejected at once, without checking tags.
        if (blocks.isEmpty()) {
            scope.emit(StatusLiveData.Error(Exception("Sin bloques")))
            return
        }

        val listTagINE = listOf(
            "instituto nacional electoral",
            "instituto nacional",
            "nacional electoral",
            "instituto",
            "nacional",
            "electoral",
            "credencial para votar",
            "credencial para",
            "para votar",
            "credencial",
            "votar"
        )

        if (containWords(blocks, listTagINE)) {
            scope.emit(StatusLiveData.Success(true))
            return
        }
        // A capture with text but no listed tag ends as Error with the localized message, never
        // Success(false).
        scope.emit(StatusLiveData.Error(Exception(context.getString(R.string.lbl_validate_ine_not_valid))))
    } catch (ex: Exception) {
        // Exceptions from recognition or tag checking are reported as Error instead of reaching
        // the caller.
        Log.w(TAG, "validateINE Error", ex)
        scope.emit(StatusLiveData.Error(ex))
    }
}
