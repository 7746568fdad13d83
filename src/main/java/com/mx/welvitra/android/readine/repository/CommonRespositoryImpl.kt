/*
 * Reads identity-card camera frames with OpenCV and ML Kit text recognition, and returns each
 * result as a LiveData that emits Loading first and then a single Success or Error. A frame goes
 * from ImageProxy to an unrotated ARGB bitmap through yuvConverter in convertYuvToBitmap, or to a
 * rotated bitmap in the validate methods. It may then become a gray Otsu threshold in
 * fetchMatWithFilterFromImg, and fetchBlocks turns it into text blocks. Those blocks are searched
 * by label in fetchTextBlocks or by regex in fetchTextRegularExp. Images are written as JPEG to
 * the app-private Images directory by saveAndFetchPath, which returns a file URI string that some
 * methods prefix with "n|" for fetchRefinePathINE. The context field serves saving and cropping,
 * and coroutineContext (Dispatchers.IO) is the fallback whenever corCtx is null.
 */
package com.mx.welvitra.android.readine.repository

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.Image
import android.net.Uri
import android.util.Log
import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.mx.welvitra.android.library.enums.StatusLiveData
import com.mx.welvitra.android.readine.bean.ContentReadINE
import com.mx.welvitra.android.readine.bean.DataIneBean
import com.mx.welvitra.android.readine.ext.await
import com.mx.welvitra.android.readine.ext.toBitmap
import com.mx.welvitra.android.readine.util.YuvToRgbConverter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Rect
import org.opencv.imgproc.Imgproc
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import com.mx.welvitra.android.readine.ext.toMat

/**
 * repositorio para realizar lectura de ine
 *
 * @property keyParams nombre de key que en manifiesto esta
 * @property TAG variable que define la etiqueta del tag
 * @property context contexto de la aplicación (Koin lo da al crear el repositorio); storeContext lo reemplaza
 */
class CommonRespositoryImpl(context: Context) : BaseRespository(), CommonRespository, CoroutineScope {

    /* VARIABLES */
    private val keyParams: String = "className"
    /**
     * Taken from the runtime class, so a subclass would log under its own name.
     */
    val TAG = this::class.java.simpleName
    /**
     * Read by saveAndFetchPath and the crop helpers on every call, so storeContext changes where
     * later images go; yuvConverter keeps the constructor argument.
     */
    internal var context: Context = context

    /**
     * Almacenar contexto
     *
     * @param context
     * @return [CommonRespositoryImpl]
     */
    fun storeContext(context: Context): CommonRespositoryImpl {
        // Returns the same instance so the call can be chained right after construction.
        this.context = context
        return this
    }

    /**
     * Detectar texto dentro de la imagen
     * usa [DataIneBean] para validar el nombre detectado
     * @param imgProxy [ImageProxy] requerida para realizar lectura
     * @return [LiveData] donde se emite todo lo obtenido
     */
    fun fetchDataIne(imgProxy: ImageProxy): LiveData<StatusLiveData> = liveData(coroutineContext) {
        // OCR runs once on the frame, using its rotation so the text reads upright, and every
        // field search then reuses that block list. The result map may hold the keys fullName,
        // address, ine, curp, vig and pathINE, each added only when found.
        try {
            scope@ run { }
            emit(StatusLiveData.Loading("Iniciando..."))

            //crear una lista de bloques para usar luego
            val deferList = fetchBlocks(imgProxy.image, imgProxy.imageInfo.rotationDegrees)
            // When no text is found, only this Error is emitted, and no image is saved.
            if (deferList.isEmpty()) emit(StatusLiveData.Error(Exception("Sin bloques")))
            else {
                //crear el mapa con todo lo obtenido, esto es lo que enviare de regreso para procesar
                val mapData = HashMap<String, String>()

                //crear tareas en momento
                /** nombre de usuario */
                val defTypeFullName = async {
                    // async is called on the repository itself as CoroutineScope, since
                    // LiveDataScope is not one, so the five searches run on Dispatchers.IO as jobs
                    // apart from the liveData coroutine. The label spellings are tried in order,
                    // and a block "NOMBRE JUAN PEREZ" yields "JUAN PEREZ".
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
                    // Six letters, eight digits, then four letters or digits, matched
                    // case-insensitively; the first match in the first block that has one is
                    // returned in upper case.
                    fetchTextRegularExp(
                        deferList,
                        "[a-z]{6}[0-9]{8}[a-z0-9]{4}"
                    )
                }

                /** obtener curp de la imagen */
                val defTypeCurp = async {
                    // Four letters, six digits, six letters, then two letters or digits,
                    // case-insensitive, first block with a match wins.
                    fetchTextRegularExp(
                        deferList,
                        "[a-z]{4}[0-9]{6}[a-z]{6}[a-z0-9]{2}"
                    )
                }

                /** obtener vigencia de la imagen */
                val defTypeVig = async {
                    // Matches either two four-digit groups joined by a hyphen, or "vigencia"
                    // followed by any one character and four digits.
                    fetchTextRegularExp(
                        deferList,
                        "[0-9]{4}-[0-9]{4}|vigencia.[0-9]{4}"
                    )
                }

                // The results are awaited in a fixed order, and since all five tasks are already
                // started, the total wait is the slowest search rather than their sum.
                val fullNameStr = defTypeFullName.await()
                Log.d(TAG, "fullNameStr: $fullNameStr")
                // fullName is assigned to a DataIneBean and then firstName and lastName are read
                // back; the name is stored only when both come back non-blank.
                if (fullNameStr.isNotBlank()) {
                    val detectedINE = DataIneBean()
                    detectedINE.fullName = fullNameStr
                    Log.d(TAG, "NAME - $fullNameStr")
                    if(detectedINE.firstName.isNotBlank() && detectedINE.lastName.isNotBlank())
                        mapData["fullName"] = fullNameStr
                }

                /** agregar a la lista DIRECCION **/
                val addressTxt = cleanTxt(defTypeAddress.await(), "clave")
                // cleanTxt keeps only the text before "clave": "Calle 5 #3 CLAVE DE" becomes
                // "CALLE 5 3".
                if (addressTxt.isNotBlank()) mapData["address"] = addressTxt

                /** agregar a la lista INE **/
                val ine: String = defTypeIne.await()
                if (ine.isNotBlank()) mapData["ine"] = ine

                /** agregar a la lista CURP **/
                val curp = defTypeCurp.await()
                if (curp.isNotBlank()) mapData["curp"] = curp

                /** agregar a la lista VIGENCIA **/
                val year: String = defTypeVig.await()
                // Only the last four characters are kept: "2020-2030" gives "2030" and "vigencia
                // 2031" gives "2031"; both regex branches guarantee at least four characters.
                if (year.isNotBlank()) mapData["vig"] =
                    year.substring(year.length - 4, year.length)

                /** guardar la imagen y agregar su ruta junto al total de datos **/
                if (mapData.isNotEmpty()) {
                    //convertir a bitmap
                    val dataBitmap = convertYuvToBitmap(imgProxy)
                    // The frame is saved only when at least one field was found, and it is saved
                    // unrotated because convertYuvToBitmap does not apply rotationDegrees.
                    val pathIne = saveAndFetchPath(dataBitmap, "${ine_preffix}${Date().time}${ine_suffix}")
                    mapData["pathINE"] = mapData.size.toString() + "|" + pathIne
                }
                // When blocks exist but nothing matched, Success still carries an empty map.
                emit(StatusLiveData.Success(mapData))
            }
        } catch (e: Exception) {
            // Failures from conversion, OCR or file writing all end here as a single Error.
            Log.w(TAG, "detectedIne Error", e)
            emit(StatusLiveData.Error(e))
        }
    }

    /**
     * Initialized from the constructor parameter during construction, before any method can run,
     * even though it is declared below fetchDataIne.
     */
    private val yuvConverter = YuvToRgbConverter(context)

    /**
     * Saved names are "ine_" plus epoch milliseconds plus "_.jpg"; two saves in the same
     * millisecond share a name, and saveAndFetchPath replaces the earlier file.
     */
    internal val ine_preffix = "ine_"
    internal val ine_suffix = "_.jpg"

    /**
     * This context has no Job, so using it only picks the IO dispatcher and gives no cancellation
     * parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Checks the front side. The liveData runs on its default dispatcher while the conversion and
     * OCR move to executorImg; the block succeeds when the first block contains either phrase,
     * since containWords is called without validateAll. Success carries the rotated bitmap.
     */
    override fun validateINE(
        corCtx: CoroutineContext?,
        imgProxy: ImageProxy
    ): LiveData<StatusLiveData> = liveData {

        emit(StatusLiveData.Loading("Iniciando la dentificación de INE..."))

        // Inside the builder, coroutineContext resolves to the repository property, so a null
        // corCtx means Dispatchers.IO.
        val executorImg = corCtx ?: coroutineContext
        try {

            val bitmap = withContext(executorImg) {
                // A proxy without an image throws here, and the catch below turns it into Error
                // "Image Not Found".
                val img = imgProxy.image ?: throw Exception("Image Not Found")
                // The target has the buffer's unrotated size, which yuvToRgb fills.
                val imgBitmap = Bitmap.createBitmap(
                    imgProxy.width,
                    imgProxy.height,
                    Bitmap.Config.ARGB_8888
                )

                yuvConverter.yuvToRgb(img, imgBitmap)

                // Rotating by rotationDegrees makes the card upright; with 90, a 640×480 frame
                // becomes 480×640. The filter flag smooths the resampling.
                val clockWise = Matrix().apply {
                    postRotate(imgProxy.imageInfo.rotationDegrees.toFloat())
                }

                Bitmap.createBitmap(
                    imgBitmap,
                    0,
                    0,
                    imgBitmap.width,
                    imgBitmap.height,
                    clockWise,
                    true
                )
            }

            // The thresholded bitmap goes through the bitmap overload with rotation 0, because the
            // bitmap was already turned upright above.
            val blocks = withContext(executorImg) {
                fetchBlocks(img = fetchMatWithFilterFromImg(bitmap = bitmap).image)
            }
            // Only the first block is examined, so the phrase must be in the first block ML Kit
            // returns.
            val isValid = containWords(
                blocks = blocks,
                words = listOf("INSTITUTO NACIONAL ELECTORAL", "NOMBRE")
            )
            // A frame that fails the check gets an Error carrying the IsNotINE message, not an
            // exception from OCR.
            if (isValid) emit(StatusLiveData.Success(data = bitmap)) else emit(
                StatusLiveData.Error(
                    err = Exception(ErrorIne.IsNotINE.msg)
                )
            )
        } catch (e: Exception) {
            Log.w(TAG, "validateINE Error", e)
            emit(StatusLiveData.Error(err = e))
        }
    }

    /**
     * Checks the back side with the same pipeline as validateINE; only "CREDENCIAL PARA VOTAR" has
     * to appear in the first block.
     */
    override fun validateINEBack(
        corCtx: CoroutineContext?,
        imgProxy: ImageProxy
    ): LiveData<StatusLiveData> = liveData {

        emit(StatusLiveData.Loading("Iniciando la dentificación de INE..."))

        val executorImg = corCtx ?: coroutineContext
        try {

            val bitmap = withContext(executorImg) {
                val img = imgProxy.image ?: throw Exception("Image Not Found")
                val imgBitmap = Bitmap.createBitmap(
                    imgProxy.width,
                    imgProxy.height,
                    Bitmap.Config.ARGB_8888
                )

                yuvConverter.yuvToRgb(img, imgBitmap)

                val clockWise = Matrix().apply {
                    postRotate(imgProxy.imageInfo.rotationDegrees.toFloat())
                }

                Bitmap.createBitmap(
                    imgBitmap,
                    0,
                    0,
                    imgBitmap.width,
                    imgBitmap.height,
                    clockWise,
                    true
                )
            }

            val blocks = withContext(executorImg) {
                fetchBlocks(img = fetchMatWithFilterFromImg(bitmap = bitmap).image)
            }
            val isValid = containWords(
                blocks = blocks,
                words = listOf("CREDENCIAL PARA VOTAR")
            )
            if (isValid) emit(StatusLiveData.Success(data = bitmap)) else emit(
                StatusLiveData.Error(
                    err = Exception(ErrorIne.IsNotINE.msg)
                )
            )
        } catch (e: Exception) {
            Log.w(TAG, "validateINEBack Error", e)
            emit(StatusLiveData.Error(err = e))
        }
    }

    /**
     * Saves the unrotated frame and emits its URI with the fixed priority "1|", the entry format
     * that fetchRefinePathINE reads.
     */
    override fun fetchImgIne(corCtx: CoroutineContext?, imgProxy: ImageProxy): LiveData<StatusLiveData> =
        liveData(corCtx ?: coroutineContext) {
            emit(StatusLiveData.Loading("Obteniendo INE..."))
            try {
                val pathIne = withContext(corCtx ?: coroutineContext) {
                    val bitmap = convertYuvToBitmap(imgProxy)
                    val path = "1|" + saveAndFetchPath(bitmap,"$ine_preffix${Date().time}$ine_suffix")
                    path
                }

                emit(value = StatusLiveData.Success(data = pathIne))
            } catch (e: Exception) {
                Log.w(TAG, "fetchImgIne Error", e)
                emit(value = StatusLiveData.Error(err = e))
            }
        }

    /**
     * Emits a DataIneBean whose pathINE is the bare URI of the saved frame, with no priority
     * prefix.
     */
    override fun fetchFinalINEByMat(corCtx: CoroutineContext?, imgProxy: ImageProxy): LiveData<StatusLiveData> =
        liveData(corCtx ?: coroutineContext) {
            try {
                emit(value = StatusLiveData.Loading("Iniciando..."))

                val bitmap = convertYuvToBitmap(imgProxy)

                val dataRef =
                    DataIneBean().apply {
                        pathINE = saveAndFetchPath(
                            imgBitmap = bitmap,
                            nameImg = "${ine_preffix}${Date().time}$ine_suffix"
                        )
                    }

                emit(value = StatusLiveData.Success(data = dataRef))
            } catch (e: Exception) {
                Log.w(TAG, "fetchFinalINEByMat Error", e)
                emit(value = StatusLiveData.Error(err = e))
            }
        }

    /**
     * Saves the frame, then fetchRefinePathINE with a single entry re-encodes it under a new name
     * and deletes the first file, so pathINE points at the copy.
     */
    override fun fetchFinalINE(corCtx: CoroutineContext?, imgProxy: ImageProxy): LiveData<StatusLiveData> =
        liveData(corCtx ?: coroutineContext) {
            try {
                emit(value = StatusLiveData.Loading("Iniciando..."))
                val bitmap = convertYuvToBitmap(imgProxy)

                val path =
                    "1|" + saveAndFetchPath(bitmap, "$ine_preffix${Date().time}$ine_suffix")

                val dataRef =
                    DataIneBean().apply { pathINE = fetchRefinePathINE(listOf(path)) }

                emit(value = StatusLiveData.Success(data = dataRef))
            } catch (e: Exception) {
                Log.w(TAG, "fetchFinalINE Error", e)
                emit(value = StatusLiveData.Error(err = e))
            }
        }

    /**
     * Returns a crop from matBase of the last four-corner contour found in matFilter whose area
     * lies strictly between minArea and maxArea. With the defaults, a 400×300 rectangle (120000)
     * qualifies and a 600×500 one (300000) does not. Both mats must have the same size, because
     * the rectangle found in matFilter is cut out of matBase.
     */
    internal fun findImgRect(matBase: Mat, matFilter: Mat, minArea: Long = 100000, maxArea: Long = 250000): Bitmap? {
        var newReturnBitmap: Bitmap? = null

        val listMatOfPoint: MutableList<MatOfPoint> = mutableListOf()
        val matHierarchy: Mat = Mat()
        Imgproc.findContours(
            matFilter,
            listMatOfPoint,
            matHierarchy,
            Imgproc.RETR_TREE,
            Imgproc.CHAIN_APPROX_NONE
        )
        // RETR_TREE includes nested contours, so inner rectangles compete as well, and a later
        // qualifying contour overwrites an earlier one.
        listMatOfPoint.forEach { contour ->

            // Calculate the approximate polygons
            val contour2f = MatOfPoint2f()
            // approxPolyDP and arcLength are given float points here, hence the conversion to
            // CV_32FC2.
            contour.convertTo(contour2f, CvType.CV_32FC2)
            val perimeter = Imgproc.arcLength(contour2f, true)
            val approx = MatOfPoint2f()
            // The tolerance is 1% of the perimeter, so a closed outline 1400 px long may deviate
            // by 14 px and still reduce to four corners.
            Imgproc.approxPolyDP(contour2f, approx, perimeter * 0.01, true)

            //Check it is a rectangle.
            if (approx.total() == 4L) {

                val contourRect = contour
                // Area comes from the full contour, not from the four-point approximation.
                val area = Imgproc.contourArea(contourRect)
                Log.d(
                    TAG,
                    "fetchImgIne approx ${approx.total()} area $area"
                )
                if (area > minArea && area < maxArea) {
                    val rectCrop: Rect = Imgproc.boundingRect(contourRect)
                    // The submatrix is taken from a clone, so matBase itself is never shared with
                    // the returned crop.
                    val matCrop = Mat(matBase.clone(), rectCrop)

                    // A null from toBitmap leaves any earlier result in place.
                    matCrop.toBitmap()?.apply {
                        newReturnBitmap = this
                    }
                }
            }
        }

        // Null when no contour qualified.
        return newReturnBitmap
    }

    /** Recorte de la credencial sobre el filtro de Canny. */
    fun findImgCanny(matBase: Mat, matCanny: Mat) = FindImgCanny(this, matBase, matCanny).run()

    /** Recorte de la credencial sobre el umbral binario. */
    fun findImgThreshold(matBase: Mat, matThreshold: Mat) = FindImgThreshold(this, matBase, matThreshold).run()

    /**
     * The result keeps the buffer's orientation; the !! throws when the proxy has no image, and
     * each caller's try turns that into Error.
     */
    internal fun convertYuvToBitmap(imgProxy: ImageProxy): Bitmap {
        val imgBitmap = Bitmap.createBitmap(
            imgProxy.width,
            imgProxy.height,
            Bitmap.Config.ARGB_8888
        )
        yuvConverter.yuvToRgb(imgProxy.image!!, imgBitmap)
        return imgBitmap
    }

    /**
     * Hands this LiveDataScope to the two-argument refineWordsBack overload; nothing is emitted in
     * this method itself.
     */
    override fun refineWordsBack(corCtx: CoroutineContext?, contentReadINE: ContentReadINE): LiveData<StatusLiveData> =
        liveData(corCtx ?: coroutineContext) { refineWordsBack(scope = this, contentReadINE = contentReadINE) }

    /**
     * Validación del reverso por renglones contra el código PDF417; emite "Ok".
     */
    fun refineWordsBackPDF417(corCtx: CoroutineContext?, contentReadINE: ContentReadINE): LiveData<StatusLiveData> =
        liveData(corCtx ?: coroutineContext) {
            try {
                emit(value = StatusLiveData.Loading(msg = "Iniciando..."))

                val scanPDF417 = listOf(
                    contentReadINE.currentLine6,
                    contentReadINE.currentLine7,
                    contentReadINE.currentLine8
                ).filter { !it.isNullOrBlank() }


                // processPDF417 reports through a Result, and a failure is rethrown so the catch
                // below emits it as Error.
                CurpValidations.processPDF417(
                    listOf(
                        contentReadINE.currentLine1,
                        contentReadINE.currentLine2,
                        contentReadINE.currentLine3,
                        contentReadINE.currentLine4,
                        contentReadINE.currentLine5
                    ), scanPDF417
                ).let { result ->
                    if (result.isFailure)
                        throw (result.exceptionOrNull() ?: throw Exception())
                }

                // Success carries only the marker "Ok", not the parsed values.
                emit(value = StatusLiveData.Success(data = "Ok"))
            }catch (e : Exception){
                Log.w(TAG,"refineWordsBack Error",e)
                emit(value = StatusLiveData.Error(err = e))
            }
        }

    /**
     * The work, and the LiveData it returns, come entirely from RefineWordsBlock built on this
     * repository.
     */
    override fun refineWords(corCtx: CoroutineContext?, contentReadINE: ContentReadINE): LiveData<StatusLiveData> =
        RefineWordsBlock(this, contentReadINE).run()

    /**
     * Depuración por recortes de [ContentReadINE.txtWordsFromINE]; emite la lista de entradas
     * "referencia|valor".
     */
    fun refineWordsByCrop(corCtx: CoroutineContext?, contentReadINE: ContentReadINE): LiveData<StatusLiveData> =
        liveData(corCtx ?: coroutineContext) {

            // Cuts the text before the first header phrase found, keeps ASCII letters, digits,
            // spaces and newlines, then trims one leading and three trailing characters.
            fun cleanOclrTxt(str: String?): String {
                if (str.isNullOrBlank()) return ""
                var newStr = str
                arrayOf(
                    "INSTITUTO NACIONAL ELECTORAL",
                    "ELECT FEDERAL",
                    "ESTADOS UNIDOS MEXICANOS",
                ).forEach { s -> newStr = cleanTxt(name = newStr, searchTxt = s) }
                // Net effect of the two trims: "ABCDEFG" becomes "ABCDE" and then "BCD".
                arrayOf(
                    0 to 2,
                    1 to 1
                ).forEach { pair -> newStr = newStr?.drop(pair.first)?.dropLast(pair.second) }

                return newStr ?: ""
            }

            // Every variant begins with "ESTADOS UNIDOS", so the text ends up cut at its first
            // occurrence; once cut, later variants find nothing to remove.
            fun cleanDate(str: String?): String {
                if (str.isNullOrBlank()) return ""
                var newStr = str
                arrayOf(
                    "ESTADOS UNIDOS MEXICC",
                    "ESTADOS UNIDOS MEXICC",
                    "ESTADOS UNIDOS MEXICC",
                    "ESTADOS UNIDOS ME",
                    "ESTADOS UNIDOS M",
                    "ESTADOS UNIDOS",
                ).forEach { s -> newStr = cleanTxt(name = newStr, searchTxt = s) }
                return newStr ?: ""
            }
            // Removes every space: "CALLE 5 10" becomes "CALLE510".
            fun formatDate(str: String?): String {
                if (str.isNullOrBlank()) return ""
                return str.replace(" ","")
            }



            // The role of each entry depends on its position in the map's iteration order: 0 is
            // the card image, 1 the name crop, 2 the address crop and 3 the crop holding the keys.
            // Entries beyond index 3 are ignored.
            try {
                emit(value = StatusLiveData.Loading(msg = "Iniciando..."))
                val listRefine = mutableListOf<String>()

                (contentReadINE.txtWordsFromINE ?: throw Exception("ModelData Not Found")).entries
                    .forEachIndexed { index, txt ->
                        when (index) {
                            // The card image is saved, and its URI is added under the nameFrontRef
                            // reference as "ref|uri".
                            0 -> listRefine.add(
                                "${contentReadINE.nameFrontRef}|${
                                    saveAndFetchPath(
                                        imgBitmap = txt.value ?: throw Exception("INE No Valida"),
                                        nameImg = "${ine_preffix}${Date().time}${ine_suffix}"
                                    )
                                }"
                            )
                            // processFrontINE receives "reference|OCR text", and getOrThrow either
                            // adds its result or aborts the whole refinement.
                            1 -> CurpValidations.processFrontINE(
                                listOf(
                                    "${contentReadINE.nameFront}|${
                                        fetchTextsFromImg(
                                            img = txt.value ?: throw Exception(
                                                "Nombre No Legible"
                                            )
                                        )
                                    }"
                                )
                            ).let { result -> listRefine.add(result.getOrThrow()) }

                            // The address text is cleaned in a fixed order: header phrases first,
                            // then the "ESTADOS UNIDOS" cut, then the space removal.
                            2 -> CurpValidations.processFrontINE(
                                listOf(
                                    "${contentReadINE.addressFront}|${formatDate(cleanDate(cleanOclrTxt(
                                        fetchTextsFromImg(
                                            img = txt.value ?: throw Exception("INE No Valida")
                                        )
                                    )))}"
                                )
                            ).let { result -> listRefine.add(result.getOrThrow()) }
                            // Each non-blank OCR line of the crop is passed as a separate vararg
                            // alongside the two references; a null bitmap here fails at the !!.
                            3 -> CurpValidations.processFrontINE(
                                listOf(
                                    contentReadINE.electorKeyFront,
                                    contentReadINE.curpFront,
                                ), *(txt.value!!.toArray())
                            ).let { result -> listRefine.add(result.getOrThrow()) }
                        }
                    }
                // Success is emitted only when processFinalData accepts the assembled list, and
                // the list itself is the emitted data.
                CurpValidations.processFinalData(listRefine)
                    .let { it.getOrThrow(); emit(value = StatusLiveData.Success(data = listRefine)) }
            } catch (e: Exception) {
                Log.w(TAG, "refineWords Error", e)
                emit(value = StatusLiveData.Error(err = e))
            }
        }

    // Entries are "priority|uri": copies the image of the highest priority entry and deletes all originals.
    internal fun fetchRefinePathINE(listPath: List<String>): String {
        // The highest priority wins, entries without "|" count as 1, and on a tie the first entry
        // is taken: ["2|a", "3|b"] picks b. A non-numeric priority throws NumberFormatException,
        // and an empty list throws at the !!.
        val path = listPath.map {
            it.split("|")
        }.maxByOrNull {
            it.run { if (size > 1) get(0).toInt() else 1 }
        }!!.run { if (size > 1) get(1) else throw Exception("fetchRefinePathINE Error: Información incompleta") }.let { path ->
            val psArr = Uri.parse(path).path
            BitmapFactory.decodeFile(psArr)
        }.let { bitmap ->
            saveAndFetchPath(bitmap,"$ine_preffix${Date().time}$ine_suffix")
        }

        // Deleting only after the copy is written matters, because the chosen source is one of the
        // files removed here.
        listPath.map { it.split("|") }.forEach {
            val oPath = it.run { if (size > 1) get(1) else "" }
            if (oPath.isNotBlank()) Uri.parse(oPath).path?.let { filePath -> File(filePath).delete() }
        }
        // The copy's URI is returned without any priority prefix.
        return path
    }

    /**
     * Returns the key with the highest count, the first one on a tie: {"JUAN":2, "JUAN1":1} gives
     * "JUAN". An empty map throws at the !!.
     */
    internal fun fetchRefineWord(mapCounter: HashMap<String, Int>): String =
        mapCounter.maxByOrNull { it.value }!!.key

    internal fun saveAndFetchPath(imgBitmap: Bitmap, nameImg: String): String {
        val cw = ContextWrapper(this.context)
        // getDir creates the directory if needed, under the app's private storage with the "app_"
        // prefix Android adds.
        val dirImages = cw.getDir("Images", Context.MODE_PRIVATE)
        val imgFile = File(dirImages, nameImg)
        if (imgFile.exists()) {
            imgFile.delete()
        }
        // An existing file of that name has already been deleted, so the JPEG, at quality 100,
        // always starts a fresh file. The stream is flushed and closed before the URI is returned.
        val fos: OutputStream = FileOutputStream(imgFile)
        //compress bitmap
        imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()

        val path = Uri.fromFile(imgFile).toString()
        return path
    }

    /**
     * IneBackFetch does the reading and emitting through this LiveDataScope.
     */
    override fun fetchDataIneBack(corCtx: CoroutineContext?, imgProxy: ImageProxy): LiveData<StatusLiveData> =
        liveData(corCtx ?: coroutineContext) { IneBackFetch(this@CommonRespositoryImpl, imgProxy).run(this) }

    /**
     * Lectura del reverso por etiquetas (REGISTRO, DOMICILIO, ...) y claves de 13 y 18 caracteres.
     */
    fun fetchDataIneBackByTags(corCtx: CoroutineContext?, imgProxy: ImageProxy): LiveData<StatusLiveData> =
        liveData(corCtx ?: coroutineContext) {
            // Reads the back side from the unrotated frame. Each label maps to the text following
            // it in the first block that contains it, and two regex scans add the 13-character and
            // 18-character keys.
            try {
                emit(value = StatusLiveData.Loading(msg = "Iniciando..."))
                val imgBitmap = convertYuvToBitmap(imgProxy)
                val txtWords = mutableMapOf<String, String>()

                fetchBlocks(img = fetchMatWithFilterFromImg(bitmap = imgBitmap).image)
                    .apply {
                        listOf(
                            "REGISTRO",
                            "DOMICILIO",
                            "AÑO DE REGISTRO",
                            "SECCIÓN"
                        ).forEach {
                            // "REGISTRO" also matches a block such as "AÑO DE REGISTRO 2010", so
                            // both labels can receive "2010".
                            fetchTextBlocks(blocks = this, listSearch = listOf(it)).takeIf { word -> word.isNotBlank() }?.apply {
                                txtWords[it] = this
                            }
                        }
                        // A run of 18 letters and digits also satisfies the 13-character pattern,
                        // so this key may hold the first 13 characters of the value stored under
                        // "curp".
                        fetchTextRegularExp(blocks = this, txtSearch = "([A-Z0-9]{13})").takeIf { word -> word.isNotBlank() }?.apply {
                            if (length == 13) txtWords["ClOherCurp"] = this
                        }
                        fetchTextRegularExp(blocks = this, txtSearch = "([A-Z0-9]{18})").takeIf { word -> word.isNotBlank() }?.apply {
                            if (length == 18) txtWords["curp"] = this
                        }
                    }
                emit(value = StatusLiveData.Success(data = txtWords))

            } catch (e: Exception) {
                Log.w(TAG, "fetchDataIneBack Error: ", e)
                emit(value = StatusLiveData.Error(err = e))
            }
        }

    /**
     * Runs on the repository's own context, through the single-argument overload.
     */
    override fun fetchDataIne(corCtx: CoroutineContext?, imgProxy: ImageProxy): LiveData<StatusLiveData> =
        fetchDataIne(imgProxy)

    /**
     * Lectura del frente por recortes: la credencial se recorta del cuadro y, por cada etiqueta,
     * la franja que la sigue; emite un mapa etiqueta → recorte.
     */
    fun fetchDataIneByCrop(corCtx: CoroutineContext?, imgProxy: ImageProxy): LiveData<StatusLiveData> =
        liveData(corCtx ?: coroutineContext) {
            // Reads the front side by crops. The frame is saved, the card is cut out of it (which
            // overwrites the saved file), and the card is filtered. For each tag, the last block
            // containing it sets a band of rows to crop. OCR runs on the card once per tag.
            try {
                emit(value = StatusLiveData.Loading(msg = "Iniciando..."))
                val imgBitmap = convertYuvToBitmap(imgProxy)
                val imgBitmapFiltered = fetchMatWithFilterFromImg(bitmap = imgBitmap)
                // The path is shared by both cropImage calls below; the first rewrites that file
                // with the card alone.
                val imagePath = saveAndFetchPath(imgBitmap,"$ine_preffix${Date().time}$ine_suffix")
                val croppedImg = imgBitmap.cropImage(
                    context = context,
                    imagePath = imagePath,
                    imgMat = imgBitmapFiltered
                )
                // Null when the card crop was empty, in which case fetchBlocks returns no blocks
                // and no tag is stored.
                val croppedMat = croppedImg.cropBitmap?.let { fetchMatWithFilterFromImg(bitmap = it) }

                // maxBoxToCrop is the card's shorter side: for an 800×500 card it is 500, so 5% is
                // 25 px and 20% is 100 px.
                val maxWidth = croppedImg.cropRect.width()
                val maxHeight = croppedImg.cropRect.height()
                val maxBoxToCrop = if(maxHeight<maxWidth) maxHeight else maxWidth
                // The number is a multiplier on the band height, compared against the 20% limit in
                // the loop below; case-insensitive prefixes like "SECCI" match both accented and
                // plain spellings.
                val arrayTag = arrayOf(
                    "ESTADOS UNIDOS MEXICANOS" to 1,
                    "NOMBRE" to 1,
                    "DOMICILIO" to 4,
                    "CLAVE DE ELECTOR" to 6,
                    "CURP" to 4,
                    "FECHA DE NACIMIENTO" to 6,
                    "SEXO" to 3,
                    "SECCI" to 3,
                    "EMISI" to 2,
                    "VIGENCIA" to 3,
                )

                val txtWords = mutableMapOf<String, Bitmap?>()

                arrayTag.forEach { pair ->
                    fetchBlocks(img = croppedMat?.image).findLast {
                        it.text.contains(pair.first,true)
                    }?.apply {
                        try {
                            // The margin starts at 5% of the shorter side; the loop leaves it at
                            // the value set in its last pass.
                            var minSpace = maxBoxToCrop * .05
                            val mxSpace = maxBoxToCrop * .20
                            // The offsets grow by 5% of the shorter side (0, 25 … 100 px for 500),
                            // and each band height is the box height plus twice the offset. Take a
                            // 30 px NOMBRE box with multiplier 1 and a limit of 100. The first two
                            // passes (30 and 80 px) add 1.5 and 4, the 130 px pass resets the
                            // margin to 6.5, and the final pass leaves 11.5.
                            for (index in 0..4) {
                                croppedImg.cropBitmap?.cropImage(
                                    context = context,
                                    imagePath = imagePath,
                                    rect = boundingBox,
                                    offSet = maxBoxToCrop * .05 * index
                                )?.apply {
                                    // return@apply leaves only this apply block; the for loop goes
                                    // on to the next offset.
                                    if (cropRect.height() * pair.second > mxSpace) {
                                        minSpace = cropRect.height() * .05
                                        return@apply
                                    }
                                    minSpace += cropRect.height() * .05
                                }
                            }
                            // The stored strip spans the card width, from 5% above the box to its
                            // bottom plus the computed margin, and cropImage clamps it to the
                            // bitmap.
                            txtWords[pair.first] = croppedImg.cropBitmap?.cropImage(
                                rect = android.graphics.Rect(
                                    0,
                                    (boundingBox!!.top - maxBoxToCrop * .05).toInt(),
                                    maxWidth,
                                    (boundingBox!!.bottom + minSpace).toInt()
                                )
                            )
                        } catch (ie : Exception) {
                            // If cropping fails, the bottom margin falls back to a fixed 20% of
                            // the shorter side.
                            Log.w(TAG,"cropImage Error ${pair.first} > curpBox Error",ie)
                            val rect = android.graphics.Rect(
                                0,
                                (boundingBox!!.top - maxBoxToCrop * .05).toInt(),
                                maxWidth,
                                (boundingBox!!.bottom + maxBoxToCrop * 0.20).toInt()
                            )
                            croppedImg.cropBitmap?.cropImage(
                                rect = rect
                            )?.apply {
                                txtWords[pair.first] = this
                            }
                        }
                    }
                }


                // The map holds only tags that were found, and a value may be null when its strip
                // fell outside the card.
                emit(value = StatusLiveData.Success(data = txtWords))

            } catch (e: Exception) {
                Log.w(TAG, "fetchDataIne Error: ", e)
                emit(value = StatusLiveData.Error(err = e))
            }
        }


    /**
     * Rotation 0 is for frames that are already upright.
     */
    internal suspend fun fetchBlocks(img: Image?): List<Text.TextBlock> =
        fetchBlocks(img, 0)

    internal suspend fun fetchBlocks(img: Image?, rotation: Int): List<Text.TextBlock> =
        img?.let {
            // rotation is the clockwise turn that makes the frame upright; 0 means it already is.
            // A null image yields an empty list.
            val image = InputImage.fromMediaImage(it, rotation)
            val textRecognizer =
                TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

            // use closes the recognizer once the blocks are read, so each call creates and
            // releases its own client.
            textRecognizer.use { recognizer -> recognizer.process(image).await().textBlocks }
        } ?: emptyList()

    /**
     * Bloques de texto de un bitmap (los recortes y el filtro no son cuadros de la cámara).
     */
    private suspend fun fetchBlocks(img: Bitmap?): List<Text.TextBlock> =
        img?.let {
            val image = InputImage.fromBitmap(it, 0)
            val textRecognizer =
                TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

            textRecognizer.use { recognizer -> recognizer.process(image).await().textBlocks }
        } ?: emptyList()

    /**
     * Todo el texto leído de la imagen, un renglón por línea.
     */
    private suspend fun fetchTextsFromImg(img: Bitmap): String =
        fetchBlocks(img = img).joinToString("\n") { it.text }

    /**
     * Renglones leídos de un recorte.
     */
    private suspend fun Bitmap.toArray(): Array<String> =
        fetchTextsFromImg(img = this).lines().filter { it.isNotBlank() }.toTypedArray()

    /**
     * Cuadro filtrado para leer texto: gris y umbral de Otsu, texto negro sobre blanco.
     *
     * @property mat el filtro en OpenCV
     * @property image el filtro como bitmap
     */
    class MatFilter(val mat: Mat, val image: Bitmap?)

    /**
     * Otsu ignores the 0.0 threshold and picks one from the histogram, and each pixel becomes 0 or
     * 255 in a single channel. COLOR_RGBA2GRAY requires that toMat produce a four-channel matrix.
     */
    private fun fetchMatWithFilterFromImg(bitmap: Bitmap): MatFilter {
        val matGray = Mat()
        Imgproc.cvtColor(bitmap.toMat(), matGray, Imgproc.COLOR_RGBA2GRAY)
        val matFilter = Mat()
        Imgproc.threshold(matGray, matFilter, 0.0, 255.0, Imgproc.THRESH_BINARY or Imgproc.THRESH_OTSU)
        return MatFilter(mat = matFilter, image = matFilter.toBitmap())
    }

    /**
     * Un recorte y su rectángulo dentro de la imagen de la que salió.
     */
    class CropImg(val cropBitmap: Bitmap?, val cropRect: android.graphics.Rect)

    /**
     * Recorta la credencial: el mayor contorno de cuatro esquinas del filtro que cubra al menos una
     * décima parte del cuadro; sin él, el cuadro entero. The saved frame at imagePath is replaced by
     * the card alone.
     */
    private fun Bitmap.cropImage(context: Context, imagePath: String, imgMat: MatFilter): CropImg {
        /**
         * The clone keeps imgMat.mat unchanged by findContours, and RETR_EXTERNAL keeps only outer
         * outlines.
         */
        val contours: MutableList<MatOfPoint> = mutableListOf()
        Imgproc.findContours(imgMat.mat.clone(), contours, Mat(), Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE)
        /**
         * Quadrilaterals at 2% tolerance whose area exceeds a tenth of the bitmap qualify, for
         * example over 92160 px² on a 1280×720 frame; the largest of them wins.
         */
        val card = contours.filter { contour ->
            val contour2f = MatOfPoint2f()
            contour.convertTo(contour2f, CvType.CV_32FC2)
            val approx = MatOfPoint2f()
            Imgproc.approxPolyDP(contour2f, approx, Imgproc.arcLength(contour2f, true) * 0.02, true)
            approx.total() == 4L && Imgproc.contourArea(contour) > width * height / 10.0
        }.maxByOrNull { Imgproc.contourArea(it) }
        val rect = card?.let { Imgproc.boundingRect(it) }
            ?.let { android.graphics.Rect(it.x, it.y, it.x + it.width, it.y + it.height) }
            ?: android.graphics.Rect(0, 0, width, height)
        /**
         * The card rectangle comes from the filter, which has the same size as this bitmap, so it
         * maps onto the bitmap directly.
         */
        val crop = cropImage(rect = rect)
        /**
         * The file at imagePath is rewritten with the card only when the crop is non-null;
         * otherwise it still holds the full frame.
         */
        crop?.let { bitmapCard ->
            Uri.parse(imagePath).path?.let { path ->
                FileOutputStream(path).use { bitmapCard.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
        }
        Log.d(TAG, "cropImage card $rect")
        return CropImg(cropBitmap = crop, cropRect = rect)
    }

    /**
     * Recorta la franja de todo el ancho que ocupa rect, ampliada offSet pixeles arriba y abajo.
     */
    private fun Bitmap.cropImage(context: Context, imagePath: String, rect: android.graphics.Rect?, offSet: Double): CropImg? {
        // Without a rectangle there is nothing to crop.
        rect ?: return null
        // With top 100, bottom 130 and an offset of 25, the band covers rows 75 to 155 across the
        // full width; the CropImg keeps this unclamped band as its rectangle.
        val band = android.graphics.Rect(0, (rect.top - offSet).toInt(), width, (rect.bottom + offSet).toInt())
        return cropImage(rect = band)?.let { CropImg(cropBitmap = it, cropRect = band) }
    }

    /**
     * Recorta rect, ajustado a los bordes del bitmap; null si queda vacío.
     */
    private fun Bitmap.cropImage(rect: android.graphics.Rect): Bitmap? {
        // A copy, so the caller's rectangle is never clamped in place.
        val bounded = android.graphics.Rect(rect)
        // intersect clamps to the bitmap: (-10, 700, 900, 760) on 800×720 becomes (0, 700, 800,
        // 720); no overlap gives null.
        if (!bounded.intersect(0, 0, width, height) || bounded.isEmpty) return null
        return Bitmap.createBitmap(this, bounded.left, bounded.top, bounded.width(), bounded.height())
    }


    // Only the first block is checked; with validateAll every word must appear in it.
    internal fun containWords(
        blocks: List<Text.TextBlock>,
        words: List<String>,
        validateAll: Boolean = false
    ): Boolean {
        // An empty word list or an empty block list is always false.
        if (words.isEmpty()) return false
        return if (blocks.isNotEmpty()) {
            Log.d(
                TAG,
                "fetchTextsFromImg: 0 - ${blocks[0].text}"
            )
            val strImg = blocks[0].text.lowercase(Locale.US)

            // With validateAll, the number of matched words must equal the list size, so a
            // repeated word has to match on each of its entries.
            if (validateAll) words.filter { it1 ->
                strImg.contains(it1, true)
            }.size == words.size
            else words.any { it1 ->
                strImg.contains(it1, true)
            }
        } else false
    }

    /**
     * Labels are tried in order, and for each the first block containing it is used. The text
     * after its first case-insensitive occurrence is returned trimmed. The return is immediate, so
     * a block holding only "DOMICILIO" yields an empty string without trying later labels.
     */
    private fun fetchTextBlocks(blocks: List<Text.TextBlock>, listSearch : List<String>) : String {
        listSearch.forEach {s->
            blocks.firstOrNull { it.text.contains(s,true) }?.apply {
                // The end of the label becomes the start of the returned text: "NOMBRE JUAN" gives
                // index 0 + 6, and the substring is " JUAN", trimmed to "JUAN".
                return text.trim().indexOf(s,0,true).run {
                    this + s.length
                }.let {
                    text.substring(it,text.length).trim()
                }
            }
        }

        return ""
    }
    /**
     * Blocks are scanned in order, and the first match in any block is returned in upper case; no
     * match gives an empty string.
     */
    internal fun fetchTextRegularExp(blocks: List<Text.TextBlock>, txtSearch : String) : String {
        blocks.forEach {
            val reg = Regex(txtSearch, RegexOption.IGNORE_CASE)
            val result = reg.find(it.text)
            result?.value?.apply { return uppercase(Locale.US) }
        }
        return ""
    }

    /**
     * Null or blank input gives an empty string. Otherwise the text is cut before the first
     * case-insensitive occurrence of searchTxt, and everything except ASCII letters, digits,
     * spaces and newlines is dropped before the result is uppercased. "Av. Juárez 10 clave X" with
     * "clave" becomes "AV JUREZ 10".
     */
    private fun cleanTxt(name: String?, searchTxt: String): String {
        if (name.isNullOrBlank()) return ""
        return name.run {
            // Text without searchTxt is kept whole, but it is still filtered and uppercased.
            if (contains(searchTxt, true))
                substring(0, indexOf(searchTxt, 0, true)).trim()
            else this
        }.replace("[^A-Za-z0-9 \n]".toRegex(), "")
            .trim()
            .uppercase(Locale.US)
    }
}
