package com.mx.welvitra.android.readine.bean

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
}
