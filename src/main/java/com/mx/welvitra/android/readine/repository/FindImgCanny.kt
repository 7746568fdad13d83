/*
 * Passes the stored base and Canny matrices to the repository's findImgRect and returns its
 * result.
 */
package com.mx.welvitra.android.readine.repository

import org.opencv.core.Mat

class FindImgCanny(private val impl : CommonRespositoryImpl, private val matBase : Mat, private val matCanny : Mat) {

    fun run() = impl.findImgRect(matBase, matCanny)
}
