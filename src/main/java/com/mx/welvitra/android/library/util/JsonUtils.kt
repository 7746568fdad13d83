/*
 * Wraps Gson so any exception during parsing or serialization is printed and returned as null
 * instead of thrown; each call builds a new Gson.
 */
package com.mx.welvitra.android.library.util

import com.google.gson.Gson

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type

object JsonUtils {

    fun<T> readJson(json: String, clazz:Class<T>): T? {
        return try {
            val gson = Gson()
            gson.fromJson(json, clazz)
        }catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null stream yields null; the stream is never closed here, so the caller owns it.
     */
    fun<T> readJson(input: InputStream?, clazz: Class<T>): T?{
        return try {
            if (input != null) {
                val gson = Gson()
                val isr = InputStreamReader(input)
                val reader = BufferedReader(isr)
                gson.fromJson(reader, clazz)
            }else {
                null
            }
        }catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Accepts a reflected Type so generic targets can be read; callers cast the Any? result.
     */
    fun readJsonType(json: String, type: Type): Any? {
        return try {
            val gson = Gson()
            gson.fromJson(json, type)
        }catch (e:Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null object returns null, not the text null.
     */
    fun<T>createJson(objectClass:T?):String?{
       return try {
           objectClass?.let {
               val gson = Gson()
               gson.toJson(it)
           }
        }catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
