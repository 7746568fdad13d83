package com.mx.welvitra.android.readine.repository

/**
 * Errores de la lectura de la INE, con el mensaje que se reporta.
 */
enum class ErrorIne(val msg: String) {
    IsNotINE("La imagen no corresponde a una credencial para votar (INE)")
}
