package com.mx.welvitra.android.readine.repository

import java.util.HashMap

/**
 *
 * Refinación de texto para los nombres completos, Nombre, Apellido paterno y apellido materno
 *
 * @param mapNames Mapa de OCR para nombres completos
 *
 * */
suspend fun CommonRespositoryImpl.refineName(mapNames: HashMap<String, Int>) = fetchRefineWord(mapNames)
