package com.mx.welvitra.android.readine.repository

import android.content.Context
import android.util.Log
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.mx.welvitra.android.library.enums.StatusLiveData
import com.mx.welvitra.android.readine.bean.DataIneBean
import java.util.Date
import kotlinx.coroutines.async

/**
 * repositorio para realizar lectura de ine
 *
 * @property keyParams nombre de key que en manifiesto esta
 * @property TAG variable que define la etiqueta del tag
 * @property context variable donde almaceno contexto nulo por default
 */
abstract class CommonRespositoryImpl : BaseRespository() {

    /* VARIABLES */
    private val keyParams: String = "className"
    val TAG = this::class.java.simpleName
    private var context: Context? = null

    /**
     * Almacenar contexto
     *
     * @param context
     * @return [CommonRespositoryImpl]
     */
    fun storeContext(context: Context): CommonRespositoryImpl {
        this.context = context
        return this
    }

    /**
     * Detectar texto dentro de la imagen
     * usa [DataIneBean] para validar el nombre detectado
     * @param imgProxy [ImageProxy] requerida para realizar lectura
     * @return [LiveData] donde se emite todo lo obtenido
     */
    fun fetchDataIne(imgProxy: ImageProxy): LiveData<StatusLiveData<*>> = liveData {
        try {
            scope@ run { }
            emit(StatusLiveData.Loading("Iniciando..."))

            //crear una lista de bloques para usar luego
            val deferList = fetchBlocks(imgProxy.image)
            // With no blocks, Error is emitted and Success never is.
            if (deferList.isEmpty()) emit(StatusLiveData.Error(Exception("Sin bloques")))
            else {
                //crear el mapa con todo lo obtenido, esto es lo que enviare de regreso para procesar
                val mapData = HashMap<String, String>()

                //crear tareas en momento
                /** nombre de usuario */
                val defTypeFullName = async {
                    fetchTextBlocks(
                        deferList,
                        listOf(
                            "nombre",
                            "NONMBRE",
                            "NOMIBRE"
                        )
                    )
                }

                /** direccion de usuario */
                val defTypeAddress =
                    async { fetchTextBlocks(deferList, listOf("domicilio", "DOMICILO")) }

                /** obtener ine de la imagen */
                val defTypeIne = async {
                    // The pattern is 18 characters: 6 letters, 8 digits, then 4 letters or digits.
                    fetchTextRegularExp(
                        deferList,
                        "[a-z]{6}[0-9]{8}[a-z0-9]{4}"
                    )
                }

                /** obtener curp de la imagen */
                val defTypeCurp = async {
                    fetchTextRegularExp(
                        deferList,
                        "[a-z]{4}[0-9]{6}[a-z]{6}[a-z0-9]{2}"
                    )
                }

                /** obtener vigencia de la imagen */
                val defTypeVig = async {
                    fetchTextRegularExp(
                        deferList,
                        "[0-9]{4}-[0-9]{4}|vigencia.[0-9]{4}"
                    )
                }

                // All five lookups were started before this first await, so they run concurrently.
                // An exception from any of them surfaces at its await and ends in the catch below.
                val fullNameStr = defTypeFullName.await()
                Log.d(TAG, "fullNameStr: $fullNameStr")
                if (fullNameStr.isNotBlank()) {
                    val detectedINE = DataIneBean()
                    detectedINE.setFullName(fullNameStr)
                    Log.d(TAG, "NAME - $fullNameStr")
                    // The name is kept only when DataIneBean splits it into both a first and a
                    // last name.
                    if(detectedINE.firstName.isNotBlank() && detectedINE.lastName.isNotBlank())
                        mapData["fullName"] = fullNameStr
                }

                /** agregar a la lista DIRECCION **/
                val addressTxt = cleanTxt(defTypeAddress.await(), "clave")
                if (addressTxt.isNotBlank()) mapData["address"] = addressTxt

                /** agregar a la lista INE **/
                val ine: String = defTypeIne.await()
                if (ine.isNotBlank()) mapData["ine"] = ine

                /** agregar a la lista CURP **/
                val curp = defTypeCurp.await()
                if (curp.isNotBlank()) mapData["curp"] = curp

                /** agregar a la lista VIGENCIA **/
                val year: String = defTypeVig.await()
                // A match of the vigencia pattern ends in four digits, so the last four characters
                // are a year: "2019-2029" gives "2029", "vigencia 2029" gives "2029".
                if (year.isNotBlank()) mapData["vig"] =
                    year.substring(year.length - 4, year.length)

                /** guardar la imagen y agregar su ruta junto al total de datos **/
                if (mapData.isNotEmpty()) {
                    //convertir a bitmap
                    val dataBitmap = convertYuvToBitmap(imgProxy)
                    // The current time in milliseconds makes the file name differ per capture.
                    val pathIne = saveAndFetchPath(dataBitmap, "${ine_preffix}${Date().time}${ine_suffix}")
                    // The stored value is the number of fields found before the path is added,
                    // then "|", then the path; with fullName, ine and curp found it reads
                    // "3|<path>".
                    mapData["pathINE"] = mapData.size.toString() + "|" + pathIne
                }
                // Success is emitted even when no field was found; the map is then empty and no
                // image is saved.
                emit(StatusLiveData.Success(mapData))
            }
        } catch (e: Exception) {
            Log.w(TAG, "detectedIne Error", e)
            emit(StatusLiveData.Error(e))
        }
    }
}
