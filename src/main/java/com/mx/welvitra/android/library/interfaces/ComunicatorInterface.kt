/*
 * Callback reporting a named action string together with Bundle data.
 */
package com.mx.welvitra.android.library.interfaces

import android.os.Bundle

interface ComunicatorInterface {
    fun onAction(action:String, data: Bundle)
}
