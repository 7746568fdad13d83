package com.mx.welvitra.android.readine.repository

import java.util.HashMap

/**
 *
 * Refinación de texto para vigencia de INE oficial
 *
 * @param mapVig Mapa de OCR para vigencia oficial
 *
 * */
suspend fun CommonRespositoryImpl.refineVig(mapVig: HashMap<String, Int>) = fetchRefineWord(mapVig)
