package com.mx.welvitra.android.readine.repository

import java.util.HashMap

/**
 *
 * Refinación de texto para dirección
 *
 * @param mapDir Mapa de OCR para dirección
 *
 * */
suspend fun CommonRespositoryImpl.refineDir(mapDir: HashMap<String, Int>) = fetchRefineWord(mapDir)
