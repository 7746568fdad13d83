/*
 * Error contract with an optional message that defaults to null.
 */
package com.mx.welvitra.android.library.interfaces

interface ErrorBaseInterface {
    val message:String?
        get() = null
}
