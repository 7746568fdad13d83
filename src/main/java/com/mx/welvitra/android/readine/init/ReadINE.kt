package com.mx.welvitra.android.readine.init

import android.app.Application
import android.util.Log
import com.mx.welvitra.android.readine.di.readIneModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.opencv.android.OpenCVLoader

/**
 * Inicializar información e inicia el framework.
 */
object ReadINE {
    /**
     * Inicializar información del proyecto.
     */
    @JvmStatic
    fun start(app: Application) {
        // Koin starts only after OpenCV loads; on failure no modules are registered and only an
        // error is logged.
        if (!OpenCVLoader.initDebug()) {
            Log.e("OpenCv", "Unable to load OpenCV")
        } else {
            Log.d("OpenCv", "OpenCV loaded")//success
            // startKoin may run only once per process, because a second call throws.
            startKoin {
                androidContext(app)
                modules(fetchKoinModules())
            }
        }
    }

    /**
     * Regresa definiciones de Koin para el acceso al framework.
     *
     * @return Se retona una lista de definiciones Koin.
     */
    @JvmStatic
    fun fetchKoinModules(): List<Module> = listOf(
        readIneModules
    )
}
