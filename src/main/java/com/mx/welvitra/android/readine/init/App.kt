/*
 * Hands process startup to ReadINE, which loads OpenCV and then starts Koin.
 */
package com.mx.welvitra.android.readine.init

import android.app.Application

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ReadINE.start(this)
    }
}
