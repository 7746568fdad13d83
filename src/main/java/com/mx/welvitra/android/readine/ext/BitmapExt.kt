/*
 * Converts between OpenCV Mats and ARGB_8888 Android Bitmaps through OpenCV's Utils.
 */
package com.mx.welvitra.android.readine.ext

import android.graphics.Bitmap
import org.opencv.android.Utils
import org.opencv.core.Mat

fun Mat.toBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(this.cols(), this.rows(), Bitmap.Config.ARGB_8888)
    Utils.matToBitmap(this, bitmap)
    return bitmap
}

fun Bitmap.toMat(): Mat {
    val mat = Mat()
    // Converting a mutable ARGB_8888 copy leaves the receiver Bitmap untouched.
    Utils.bitmapToMat(copy( Bitmap.Config.ARGB_8888,true),mat)
    return mat
}
