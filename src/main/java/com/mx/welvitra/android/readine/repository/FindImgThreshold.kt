/*
 * Passes the stored base and threshold matrices to the repository's findImgRect and returns its
 * result.
 */
package com.mx.welvitra.android.readine.repository

import org.opencv.core.Mat

class FindImgThreshold(private val impl : CommonRespositoryImpl, private val matBase : Mat, private val matThreshold : Mat) {

    fun run() = impl.findImgRect(matBase, matThreshold)
}
