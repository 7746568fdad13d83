package com.mx.welvitra.android.readine.repository

import java.util.HashMap

/**
 *
 * Refinación de texto para ine oficial
 *
 * @param mapINE Mapa de OCR para INE oficial
 *
 * */
suspend fun CommonRespositoryImpl.refineIne(mapINE: HashMap<String, Int>) = fetchRefineWord(mapINE)
