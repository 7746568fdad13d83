package com.mx.welvitra.android.readine.repository

/**
 *
 * Obtención de rutas de fotos de la INE
 *
 * @param listPathINE Lista de paths de la INE
 *
 * */
suspend fun CommonRespositoryImpl.refinePathINE(listPathINE: List<String>) = fetchRefinePathINE(listPathINE)
