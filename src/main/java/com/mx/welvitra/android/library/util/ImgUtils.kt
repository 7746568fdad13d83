/*
 * Creates an empty file in the app's external Pictures directory, named by timestamp with the
 * given extension.
 */
package com.mx.welvitra.android.library.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImgUtils {
    fun createImageFile(ctx:Context, typeExt:String = "jpg"): File {
        @SuppressLint("SimpleDateFormat")
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale("es_MX")).format(Date())
        val storageDir: File = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile inserts generated characters after the timestamp, so calls within the
        // same second still get distinct names.
        return File.createTempFile("$timeStamp", ".$typeExt", storageDir)
    }
}
