/*
 * Turns one camera frame into a saved card image and reports progress through LiveData. The frame
 * becomes an OpenCV matrix, is median-blurred and grayscaled, then yields a Canny edge map and an
 * inverted binary threshold. Two repository searches run concurrently on these maps, and the first
 * non-null bitmap is saved under a timestamped name. Every Mat created is released in finally, on
 * success or failure.
 */
package com.mx.welvitra.android.readine.repository

import android.graphics.Bitmap
import android.util.Log
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveDataScope
import com.mx.welvitra.android.library.enums.StatusLiveData
import com.mx.welvitra.android.readine.bean.DataIneBean
import com.mx.welvitra.android.readine.ext.toMat
import java.util.Date
import kotlinx.coroutines.async
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/**
 *
 * Procesamiento de img de INE
 *
 * @param imgProxy Imagen del buffer
 *
 * */
suspend fun LiveDataScope<StatusLiveData>.fetchImgIneBlock(
    repository: CommonRespositoryImpl,
    imgProxy: ImageProxy
) {
    val mats = arrayListOf<Mat>()
    try {
        emit(StatusLiveData.Loading("Iniciando..."))

        val dataIneBean = DataIneBean()

        val bitmap = repository.convertYuvToBitmap(imgProxy)
        val matFrame = bitmap.toMat().also { mats.add(it) }

        val matMedianBlur = Mat().also { mats.add(it) }
        Imgproc.medianBlur(matFrame, matMedianBlur, 9)

        val matGray = Mat().also { mats.add(it) }
        Imgproc.cvtColor(matMedianBlur, matGray, Imgproc.COLOR_BGR2GRAY)

        val matCanny = Mat().also { mats.add(it) }
        // The hysteresis thresholds are 0 and 70 with a 3x3 Sobel aperture.
        Imgproc.Canny(matGray, matCanny, 0.0, 70.0, 3)

        val threshold = Mat().also { mats.add(it) }
        // Pixels brighter than 90 become 0 and the rest become 220, so dark marks end up bright.
        Imgproc.threshold(
            matGray,
            threshold,
            90.0,
            220.0,
            Imgproc.THRESH_BINARY_INV
        )

        val listBitmapProcess = arrayListOf<Bitmap?>()

        val asyncCanny = repository.async {
            repository.findImgCanny(
                matFrame,
                matCanny
            )
        }
        val asyncThresh = repository.async { repository.findImgThreshold(matFrame, threshold) }

        listBitmapProcess.add(asyncCanny.await())
        listBitmapProcess.add(asyncThresh.await())

        // The Canny result is checked first; if both results are null, pathINE stays unset and
        // Success is still emitted.
        listBitmapProcess.find { null != it }?.let {
            dataIneBean.pathINE = repository.saveAndFetchPath(
                imgBitmap = it,
                nameImg = "${repository.ine_preffix}${Date().time}${repository.ine_suffix}"
            )
        }

        emit(StatusLiveData.Success(dataIneBean))
    } catch (e: java.lang.Exception) {
        Log.w(repository.TAG, "fetchImgIne Error", e)
        emit(StatusLiveData.Error(e))
    } finally {
        mats.forEach { it.release() }
    }
}
