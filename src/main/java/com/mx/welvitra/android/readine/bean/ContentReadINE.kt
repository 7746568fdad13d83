package com.mx.welvitra.android.readine.bean

import android.graphics.Bitmap

class ContentReadINE {
    /**
     * Every list starts empty rather than null, so callers can iterate without checks.
     */
    var listPathINE: List<String> = ArrayList()
    var listFullName: List<String> = ArrayList()
    var listINE: List<String> = ArrayList()
    var listCURP: List<String> = ArrayList()
    var listVig: List<String> = ArrayList()
    var listAddress: List<String> = ArrayList()
    var listCIC: List<String> = ArrayList()
    var listIDC: List<String> = ArrayList()

    /**
     * Lectura por recortes: los renglones leídos del reverso (1 a 5 texto, 6 a 8 código PDF417) y
     * los recortes del frente por etiqueta, en el orden en que se encontraron.
     */
    var currentLine1: String? = null
    var currentLine2: String? = null
    var currentLine3: String? = null
    var currentLine4: String? = null
    var currentLine5: String? = null
    var currentLine6: String? = null
    var currentLine7: String? = null
    var currentLine8: String? = null
    var txtWordsFromINE: Map<String, Bitmap?>? = null

    /**
     * Referencias con las que se marca cada dato del frente ("referencia|valor").
     */
    var nameFrontRef: String = "imgFront"
    var nameFront: String = "name"
    var addressFront: String = "address"
    var electorKeyFront: String = "electorKey"
    var curpFront: String = "curp"
}
