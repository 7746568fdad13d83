/*
 * Runs a camera scan of the front of an INE card and returns the extracted fields to the calling
 * activity. The order is initSettings, then requestPermission, then startCamera, then bindPreview;
 * after that the analyzer feeds every frame to onChangeImgProxy. Frames go to validateINE until it
 * succeeds, which sets isINE, and from then on to fetchDataIne. Field values from each read
 * accumulate in the lists until every threshold is met, and then the lists are sent to
 * refineWords. A successful refine becomes the activity result and the activity finishes; a refine
 * error or a denied permission finishes it with a toast instead.
 */
package com.mx.welvitra.android.readine.viewmodel

import android.Manifest
import android.app.Activity
import android.util.DisplayMetrics
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.common.InputImage
import com.mx.welvitra.android.library.enums.StatusLiveData
import com.mx.welvitra.android.library.ext.showToast
import com.mx.welvitra.android.readine.bean.ContentReadINE
import com.mx.welvitra.android.readine.bean.DataIneBean
import com.mx.welvitra.android.readine.databinding.FragmentReadIneFrontBinding
import com.mx.welvitra.android.readine.repository.CommonRespository
import com.mx.welvitra.android.readine.util.MetricsUtil
import com.permissionx.guolindev.PermissionX
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Minimum number of reads per field list before the scan counts as complete; with every value at
 * 1, one read of each field is enough.
 */
private const val MAX_READ_INE = 1
private const val MAX_READ_INE_CURP = 1
private const val MAX_READ_INE_DIR = 1
private const val MAX_READ_INE_INE = 1
private const val MAX_READ_INE_VIG = 1

class ReadIneFrontViewModel(private val frag: Fragment, private val comonRepo: CommonRespository) : ViewModel() {

    /**
     * Decides where onChangeImgProxy sends frames. It starts false, only a validateINE success
     * sets it true, and nothing here resets it.
     */
    var isINE: ObservableField<Boolean> = ObservableField(false)
    val TAG = ReadIneFrontViewModel::class.simpleName
    /**
     * Repository work runs on the Default dispatcher inside viewModelScope, so it is cancelled
     * when the ViewModel is cleared.
     */
    private val _scopeVM: CoroutineContext by lazy {
        viewModelScope.coroutineContext + Dispatchers.Default
    }
    /**
     * Assigned in initSettings and read by bindPreview, so initSettings must run before the camera
     * starts.
     */
    private lateinit var _binding: FragmentReadIneFrontBinding
    lateinit var cameraExecutor: ExecutorService
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Once true, onChangeImgProxy drops every new frame; nothing here sets it back to false.
     */
    private var isComplete = false
    private val _imgProxy by lazy {
        MutableLiveData<ImageProxy>()
    }
    private val _imgINE by lazy {
        MutableLiveData<ImageProxy>()
    }

    private val _refine by lazy {
        MutableLiveData<ContentReadINE>()
    }

    /**
     * Each list grows by one entry for every frame whose result map has that key, so a list can
     * hold several readings of the same field.
     */
    private val listFullName : MutableList<String> = mutableListOf()
    private val listINE : MutableList<String> = mutableListOf()
    private val listCURP : MutableList<String> = mutableListOf()
    private val listAddress : MutableList<String> = mutableListOf()
    private val listPathINE : MutableList<String> = mutableListOf()
    private val listVig : MutableList<String> = mutableListOf()

    /**
     * With switchMap, each frame posted to _imgProxy starts a new repository call, and observers
     * follow only the LiveData from the latest frame.
     */
    private val validateINE = _imgProxy.switchMap { response ->
        comonRepo.validateINE(_scopeVM, response)
    }

    private val validateFrame = _imgINE.switchMap { response ->
        comonRepo.fetchDataIne(_scopeVM, response)
    }

    private val refineData = _refine.switchMap { response ->
        comonRepo.refineWords(_scopeVM, response)
    }

    /**
     * Finishes without calling setResult, so the caller gets the activity's default result.
     */
    fun clickCancel() {
        frag.requireActivity().finish()
    }

    /**
     * The cast throws if a different binding type is passed. This must be called before
     * requestPermission, because bindPreview uses both _binding and cameraExecutor.
     */
    fun initSettings(binding: ViewBinding) {
        _binding = binding as FragmentReadIneFrontBinding
        cameraExecutor = Executors.newSingleThreadExecutor()
        initObservers()
    }

    fun destroySettings() {
        cameraExecutor.shutdown()
    }

    /**
     * The observers are tied to the fragment's view lifecycle and run on the main thread. Each
     * result branch closes the frame held in its source LiveData so CameraX can deliver the next
     * one.
     */
    private fun initObservers() {
        // region EVENT STATUS
        validateINE.observe(frag.viewLifecycleOwner) {
            when (it) {
                is StatusLiveData.Loading -> {
                    Log.d(TAG, "validateINE Loading ${it.msg}")
                }

                is StatusLiveData.Success<*> -> {
                    // The first successful validation switches frame routing to field extraction.
                    isINE.set(true)
                    _imgProxy.apply {
                        value?.close()
                    }
                }

                else -> {
                    // Any status other than Loading or Success is assumed to be Error; the cast
                    // throws for any other type.
                    Log.w(TAG, "validateINE", (it as StatusLiveData.Error).err)
                    _imgProxy.apply {
                        value?.close()
                    }
                }
            }
        }

        validateFrame.observe(frag.viewLifecycleOwner) {
            when (it) {
                is StatusLiveData.Loading -> {
                    Log.d(TAG, "validateFrame Loading ${it.msg}")
                }

                is StatusLiveData.Success<*> -> {
                    // The safe cast gives null when data is not a Map, and addDataIne ignores a
                    // null map.
                    val ret = it.data as? Map<String, String>
                    addDataIne(ret)
                    _imgINE.apply {
                        value?.close()
                    }
                }

                else -> {
                    Log.w(TAG, "validateFrame", (it as StatusLiveData.Error).err)
                    _imgINE.apply {
                        value?.close()
                    }
                }
            }
        }

        refineData.observe(frag.viewLifecycleOwner) {
            when (it) {
                is StatusLiveData.Loading -> {
                    Log.d(TAG, "refineData Loading ${it.msg}")
                }

                is StatusLiveData.Success<*> -> {
                    val data = it.data as DataIneBean
                    setFinalData(data)
                }

                else -> {
                    // A refine error ends the scan with a toast and no result set.
                    Log.w(TAG, "refineData", (it as StatusLiveData.Error).err)
                    frag.showToast("No se pudieron procesar los datos.")
                    frag.requireActivity().finish()
                }
            }
        }
        // endregion EVENT STATUS
    }

    private fun setFinalData(data: DataIneBean) {
        frag.requireActivity().setResult(Activity.RESULT_OK, data.intent)
        frag.requireActivity().finish()
    }

    /**
     * Example: a first map with fullName and curp leaves the address, ine and vig lists empty, so
     * the scan is not complete. A second map with address, ine and vig brings every counted list
     * to 1, so isComplete becomes true and _refine is set. pathINE is collected but is not part of
     * the completion check.
     */
    private fun addDataIne(data: Map<String, String>?) {
        if(data!=null && data.isNotEmpty()){
            data["fullName"]?.let { listFullName.add(it) }
            data["address"]?.let { listAddress.add(it) }
            data["ine"]?.let { listINE.add(it) }
            data["curp"]?.let { listCURP.add(it) }
            data["vig"]?.let { listVig.add(it) }
            data["pathINE"]?.let { listPathINE.add(it) }

            //Base condition to validate if all of the fields have been read
            if (listFullName.size >= MAX_READ_INE && listAddress.size >= MAX_READ_INE_DIR
                && listINE.size >= MAX_READ_INE_INE && listCURP.size >= MAX_READ_INE_CURP && listVig.size >= MAX_READ_INE_VIG
            ) {
                isComplete = true
            }

            // This check is outside the threshold block, so any later call made while isComplete
            // is true sets _refine again with the current lists.
            if (isComplete) {
                val item = ContentReadINE().apply {
                    listPathINE = this@ReadIneFrontViewModel.listPathINE
                    listFullName = this@ReadIneFrontViewModel.listFullName
                    listAddress = this@ReadIneFrontViewModel.listAddress
                    listINE = this@ReadIneFrontViewModel.listINE
                    listCURP = this@ReadIneFrontViewModel.listCURP
                    listVig = this@ReadIneFrontViewModel.listVig
                }

               // A direct assignment works here because addDataIne is only called from a
               // main-thread observer.
               _refine.value = item
            }

        }
    }

    /**
     * Runs on the cameraExecutor thread, which is why postValue is used instead of setting value.
     * The !! cannot fail because isINE starts as false and is only ever set to true.
     */
    private fun onChangeImgProxy(imageProxy: ImageProxy) {
        if(isComplete){
            return
        }

        if(isINE.get()!!){
            _imgINE.postValue(imageProxy)
        }else{
            _imgProxy.postValue(imageProxy)
        }
    }

    /**
     * PermissionX asks for CAMERA; if it is denied, the activity finishes with a toast.
     */
    fun requestPermission() {
        Log.d(TAG, "requestPermission")
        PermissionX.init(frag.requireActivity()).permissions(Manifest.permission.CAMERA)
            .request { allGranted: Boolean, _, _ ->
                if (allGranted) {
                    startCamera()
                } else {
                    frag.showToast("Permisos no concedidos")
                    frag.requireActivity().finish()
                }

            }
    }

    private fun startCamera() {
        // Guards against repeated permission callbacks, so the provider is requested and bound
        // only once per ViewModel.
        if (cameraProviderFuture != null) return
        cameraProviderFuture = ProcessCameraProvider.getInstance(frag.requireContext())
        // The listener runs on the main executor because bindPreview reads views and binds to the
        // fragment lifecycle.
        cameraProviderFuture!!.addListener({
            try {
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture!!.get()
                bindPreview(cameraProvider)
            } catch (exc: Exception) {
                Log.w(TAG, "Camera initialization failed.", exc)
                frag.showToast("La C\u00e1mara no ha podido inicializarse.")
                frag.requireActivity().finish()
            }
        }, ContextCompat.getMainExecutor(frag.requireContext()))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        // The target aspect ratio comes from the full real display size of the preview's display,
        // not from the size of the view.
        val metrics = DisplayMetrics().also { _binding.fragReadIneCameraPreview.display.getRealMetrics(it) }
        val screenAspectRatio = MetricsUtil.aspectRatio(metrics.widthPixels, metrics.heightPixels)
        val rotation = _binding.fragReadIneCameraPreview.display.rotation
        Log.d(TAG, "Rotation: $rotation")

        val preview: Preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // The analyzer does not close frames itself; each one stays open until an observer closes
        // it after the repository result arrives.
        imageAnalysis.setAnalyzer(cameraExecutor) { imgProxy ->
            Log.d(TAG, "imgProxy: $imgProxy  - Format: ${imgProxy.format} - InputImage: ${InputImage.IMAGE_FORMAT_YUV_420_888}")
            onChangeImgProxy(imgProxy)
        }
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        // Clears any earlier bindings so that binding again does not stack duplicate use cases.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            frag,
            cameraSelector,
            preview,
            imageAnalysis
        )

        // The surface provider is attached after binding, which connects the preview to the
        // on-screen view.
        preview.setSurfaceProvider(_binding.fragReadIneCameraPreview.surfaceProvider)

    }

}
