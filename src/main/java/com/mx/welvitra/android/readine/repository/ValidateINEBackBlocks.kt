package com.mx.welvitra.android.readine.repository

import androidx.camera.core.ImageProxy

/**
 * Trae una lista de bloques, para despues ser procesados.
 *
 * @param imgProxy Objeto de tipo ImageProxy que contiene la captura del celular con referencia al bitmap.
 * @return Una lista de bloques de texto
 */
suspend fun CommonRespositoryImpl.validateINEBackBlocks(imgProxy: ImageProxy) =
    fetchBlocks(imgProxy.image)
