/*
 * Holds the cic, idc and path strings, and exposes them both as JSON-like text and as Intent
 * extras.
 */
package com.mx.welvitra.android.readine.bean

import android.content.Intent

class DataIneBackBean {
    var cic: String = ""
    var idc: String = ""
    var pathINE = ""

    override fun toString(): String {
        return "{\n" +
                "\"cic\":$cic," +
                "\n\"idc\":$idc," +
                "\n\"pathINE\":$pathINE," +
                "\n}"
    }

    /**
     * Builds an Intent with no target that carries the three strings as extras.
     */
    fun getIntent(): Intent {
        return Intent().apply {
            putExtra("cic", cic)
            putExtra("idc", idc)
            putExtra("pathINE", pathINE)
        }
    }

}
