package com.mx.welvitra.android.readine.repository

import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import com.mx.welvitra.android.library.enums.StatusLiveData
import com.mx.welvitra.android.readine.bean.ContentReadINE
import kotlin.coroutines.CoroutineContext

/**
 * Each method returns a LiveData that carries progress and result as StatusLiveData. corCtx comes
 * first and defaults to null, so a caller that omits it must pass imgProxy or contentReadINE by
 * name. Implementations inherit these defaults and cannot declare their own values for them.
 */
interface CommonRespository {
    /**
     * Obtiene la información del INE.
     *
     * @param corCtx Contexto de ejecución.
     *
     * @return Regresa StatusLiveData.
     */
    fun fetchDataIne(corCtx: CoroutineContext? = null, imgProxy: ImageProxy): LiveData<StatusLiveData>

    /**
     * Valida la imagen del INE.
     *
     * @param corCtx Contexto de ejecución.
     *
     * @return Regresa StatusLiveData.
     */
    fun validateINE(corCtx: CoroutineContext? = null, imgProxy: ImageProxy): LiveData<StatusLiveData>

    /**
     * Obtiene la imagen del INE.
     *
     * @param corCtx Contexto de ejecución.
     *
     * @return Regresa StatusLiveData.
     */
    fun fetchImgIne(corCtx: CoroutineContext? = null, imgProxy: ImageProxy): LiveData<StatusLiveData>

    /**
     * Obtiene la información del reverso del INE.
     *
     * @param corCtx Contexto de ejecución.
     *
     * @return Regresa StatusLiveData.
     */
    fun fetchDataIneBack(corCtx: CoroutineContext? = null, imgProxy: ImageProxy): LiveData<StatusLiveData>

    /**
     * Valida la imagen del reverso del INE.
     *
     * @param corCtx Contexto de ejecución.
     *
     * @return Regresa StatusLiveData.
     */
    fun validateINEBack(corCtx: CoroutineContext? = null, imgProxy: ImageProxy): LiveData<StatusLiveData>

    /**
     * Depura las palabras leídas del INE.
     *
     * @param corCtx Contexto de ejecución.
     *
     * @return Regresa StatusLiveData.
     */
    fun refineWords(corCtx: CoroutineContext? = null, contentReadINE: ContentReadINE): LiveData<StatusLiveData>

    /**
     * Depura las palabras leídas del reverso del INE.
     *
     * @param corCtx Contexto de ejecución.
     *
     * @return Regresa StatusLiveData.
     */
    fun refineWordsBack(
        corCtx: CoroutineContext? = null,
        contentReadINE: ContentReadINE
    ): LiveData<StatusLiveData>

    /**
     * Obtiene la información final del INE frontal.
     *
     * @param corCtx Contexto de ejecución.
     *
     * @return Regresa StatusLiveData.
     */
    fun fetchFinalINE(corCtx: CoroutineContext? = null, imgProxy: ImageProxy): LiveData<StatusLiveData>

    /**
     * Takes the same inputs as fetchFinalINE and reports through StatusLiveData as well.
     */
    fun fetchFinalINEByMat(corCtx: CoroutineContext? = null, imgProxy: ImageProxy): LiveData<StatusLiveData>
}
