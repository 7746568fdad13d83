package com.mx.welvitra.android.readine.repository

import com.mx.welvitra.android.readine.bean.ContentReadINE

/**
 * Depuración de los datos del reverso: cada dato se elige con su bloque sobre lo leído en
 * [contentReadINE], a través del repositorio.
 */
class RefineWordsBackBlock(
    val repo: CommonRespositoryImpl,
    val contentReadINE: ContentReadINE
) {
    /** Ruta de la mejor foto del reverso. */
    suspend fun pathINE() = PathIneRefineBlock(this).run()

    /** CIC leído más veces. */
    suspend fun cic(mapCIC: HashMap<String, Int>) = CicRefineWordBlock(this, mapCIC).run()

    /** Identificador del ciudadano leído más veces. */
    suspend fun idc(mapIDC: HashMap<String, Int>) = IdcRefineWordBlock(this, mapIDC).run()
}
