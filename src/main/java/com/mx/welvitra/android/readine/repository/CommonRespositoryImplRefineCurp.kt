package com.mx.welvitra.android.readine.repository

import java.util.HashMap

/**
 *
 * Refinación de texto para la clave unica
 *
 * @param mapCURP Mapa de OCR para CURP
 *
 * */
suspend fun CommonRespositoryImpl.refineCurp(mapCURP: HashMap<String, Int>) = fetchRefineWord(mapCURP)
