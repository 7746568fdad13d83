/*
 * Drives a back-camera capture flow that feeds frames through two repository stages and returns
 * the refined result to the calling activity. Each analysis frame goes to `_imgProxy` (validation)
 * until a validation succeeds and `isINE` turns true, and from then on to `_imgINE` (extraction).
 * `switchMap` turns each posted frame into a repository `LiveData`, and observers on the
 * fragment's view lifecycle close the frame and accumulate the extracted values. Once enough
 * values or frames are gathered, a `ContentReadINE` goes to `refineWordsBack`, and its result
 * becomes the activity result. `initSettings` must run before `requestPermission`, because
 * `bindPreview` uses `_binding` and `cameraExecutor`.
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
import androidx.lifecycle.LiveData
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
import com.mx.welvitra.android.readine.bean.DataIneBackBean
import com.mx.welvitra.android.readine.databinding.FragmentReadIneBackBinding
import com.mx.welvitra.android.readine.repository.CommonRespository
import com.mx.welvitra.android.readine.util.MetricsUtil
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext

/**
 * Counts extraction responses, successes and errors alike; at the 12th response, reading completes
 * if at least one `pathINE` was collected.
 */
private const val MAX_READ_FRAMES = 12
/**
 * With both thresholds at 1, the first frame whose map holds both `cic` and `idC` completes
 * reading on its own.
 */
private const val MAX_READ_CIC = 1
private const val MAX_READ_ID_CIUDADANO = 1

class ReadIneBackViewModel(
    private val frag: Fragment,
    private val comonRepo: CommonRespository
) : ViewModel() {

    val TAG = ReadIneBackViewModel::class.simpleName

    private lateinit var _binding: FragmentReadIneBackBinding

    /**
     * Incremented only in the `validateFrame` observer, so it counts repository replies, not
     * frames delivered by the analyzer.
     */
    private var countFramesRead = 0
    /**
     * Once true, it is never reset, and `onChangeImgProxy` stops forwarding frames.
     */
    private var isComplete = false

    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    lateinit var cameraExecutor: ExecutorService

    /**
     * Carries the `viewModelScope` job with the `Default` dispatcher and is handed to every
     * repository call.
     */
    private val _scopeVM: CoroutineContext by lazy {
        viewModelScope.coroutineContext + Dispatchers.Default
    }

    /**
     * Starts false and is set only on a validation success, which switches routing from the
     * validation stage to the extraction stage.
     */
    var isINE = ObservableField(false)

    /**
     * Holds the latest frame under validation; the observer closes it once the repository reports
     * success or error.
     */
    private val _imgProxy: MutableLiveData<ImageProxy> by lazy {
        MutableLiveData<ImageProxy>()
    }
    private val _imgINE: MutableLiveData<ImageProxy> by lazy {
        MutableLiveData<ImageProxy>()
    }
    private val _refine: MutableLiveData<ContentReadINE> by lazy {
        MutableLiveData<ContentReadINE>()
    }
    /**
     * These lists accumulate across frames and are handed by reference to the `ContentReadINE`
     * sent for refinement.
     */
    private val listCIC: MutableList<String> = arrayListOf()
    private val listIDC: MutableList<String> = arrayListOf()
    private val listPathINE: MutableList<String> = arrayListOf()

    /**
     * Each new frame makes `switchMap` subscribe to a fresh repository `LiveData` and drop the
     * previous one.
     */
    private val validateINE: LiveData<StatusLiveData> =
        _imgProxy.switchMap { comonRepo.validateINEBack(_scopeVM, it) }

    private val validateFrame: LiveData<StatusLiveData> =
        _imgINE.switchMap { comonRepo.fetchDataIneBack(_scopeVM, it) }

    private val refineData: LiveData<StatusLiveData> =
        _refine.switchMap { comonRepo.refineWordsBack(_scopeVM, it) }

    fun clickCancel() {
        frag.requireActivity().finish()
    }

    /**
     * The cast throws if the binding is not a `FragmentReadIneBackBinding`; observers are
     * registered here, so it must run once the fragment view exists.
     */
    fun initSettings(binding: ViewBinding){
        _binding = binding as FragmentReadIneBackBinding
        cameraExecutor = Executors.newSingleThreadExecutor()
        initObservers()
    }

    fun destroySettings(){
        cameraExecutor.shutdown()
    }

    private fun initObservers(){
        validateINE.observe(frag.viewLifecycleOwner) {
            when(it) {
                //Estado de Carga  de la tarea
                is StatusLiveData.Loading ->  {
                    Log.d(TAG, "validateINE Loading ${it.msg}")
                }
                is StatusLiveData.Success<*> -> {
                    // Later frames now go to `_imgINE` instead, and no code resets this flag.
                    isINE.set(true)
                    _imgProxy.value?.close()
                }
                else -> {
                    Log.w(TAG, "validateINE", (it as StatusLiveData.Error).err)
                    _imgProxy.value?.close()
                }
            }
        }

        validateFrame.observe(frag.viewLifecycleOwner) {
            when(it) {
                //Estado de Carga  de la tarea
                is StatusLiveData.Loading ->  {
                    Log.d(TAG, "validateFrame Loading ${it.msg}")
                }
                is StatusLiveData.Success<*> -> {
                    // The safe cast yields null for a non-map result; the frame still counts, but
                    // nothing is added.
                    val data:Map<String, String>? = it.data as? Map<String, String>
                    countFramesRead++
                    addDataIne(data)
                    _imgINE.value?.close()
                }
                else -> {
                    Log.w(TAG, "validateFrame", (it as StatusLiveData.Error).err)
                    countFramesRead++
                    _imgINE.value?.close()
                }
            }
        }

        refineData.observe(frag.viewLifecycleOwner) {
            when(it) {
                //Estado de Carga  de la tarea
                is StatusLiveData.Loading ->  {
                    Log.d(TAG, "refineData Loading ${it.msg}")
                }
                is StatusLiveData.Success<*> -> {
                    // Any failure of the refinement finishes the activity without setting a
                    // result.
                    val data: DataIneBackBean = it.data as DataIneBackBean
                    setFinalData(data)
                }
                else -> {
                    Log.w(TAG, "refineData", (it as StatusLiveData.Error).err)
                    frag.requireActivity().finish()
                }
            }
        }
    }

    /**
     * Example: a map with `cic`, `idC` and `pathINE` fills each list to 1 and completes at once,
     * while frames giving only `pathINE` complete at the 12th response.
     */
    private fun addDataIne(data: Map<String, String>?) {
        if (!data.isNullOrEmpty()) {
            with(data) {
                this["cic"]?.let {
                    listCIC.add(it)
                }
                this["idC"]?.let {
                    listIDC.add(it)
                }
                this["pathINE"]?.let {
                    listPathINE.add(it)
                }

                if (listCIC.size >= MAX_READ_CIC && listIDC.size >= MAX_READ_ID_CIUDADANO) {
                    isComplete = true
                }
            }

            _binding.fragReadIneBackTxtCount.text = "Count: ${listCIC.size} ${listIDC.size}"
        }

        // With no path collected, this route never completes, and extraction continues frame after
        // frame.
        if (countFramesRead >= MAX_READ_FRAMES && listPathINE.size > 0) {
            isComplete = true
        }

        _binding.fragReadIneBackTxtCount.text = "Count: $countFramesRead - ${listPathINE.size}"

        // Assigning `_refine` on the main thread starts `refineWordsBack`, whose success reaches
        // `setFinalData`.
        if (isComplete) {
            ContentReadINE().apply {
                this.listPathINE = this@ReadIneBackViewModel.listPathINE
                this.listCIC = this@ReadIneBackViewModel.listCIC
                this.listIDC = this@ReadIneBackViewModel.listIDC

                _refine.value = this
            }
        }
    }

    /**
     * The intent built by the bean becomes the `RESULT_OK` payload before the activity closes.
     */
    private fun setFinalData(data: DataIneBackBean) {
        frag.requireActivity().setResult(Activity.RESULT_OK, data.getIntent())
        frag.requireActivity().finish()
    }

    /**
     * Runs on the camera executor thread, hence `postValue`; `isINE` is initialised to false, so
     * the `!!` does not meet null.
     */
    private fun onChangeImgProxy(imageProxy: ImageProxy) {
        if (!isComplete) {
            if (isINE.get()!!) {
                _imgINE.postValue(imageProxy)
            } else {
                _imgProxy.postValue(imageProxy)
            }
        }
    }

    /**
     * A denial shows a toast and closes the activity, so the camera never starts.
     */
    fun requestPermission() {
        Log.d(TAG, "requestPermission")
        PermissionX.init(frag.requireActivity())
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    startCamera()
                } else {
                    frag.showToast("Permisos no concedidos")
                    frag.requireActivity().finish()
                }
            }
    }

    private fun startCamera() {
        // The stored future makes repeated calls do nothing after the first.
        if (cameraProviderFuture != null) return
        cameraProviderFuture = ProcessCameraProvider.getInstance(frag.requireContext())
        // The listener runs on the main executor, and any failure getting or binding the provider
        // closes the activity.
        cameraProviderFuture!!.addListener({
            try {
                val cameraProvider = cameraProviderFuture!!.get()
                bindPreview(cameraProvider)
            } catch (e: Exception) {
                Log.w(TAG, "Camera initialization failed.", e)
                frag.showToast("La Cámara no ha podido inicializarse.")
                frag.requireActivity().finish()
            }
        }, ContextCompat.getMainExecutor(frag.requireContext()))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        // Real metrics give the full display size, which `MetricsUtil.aspectRatio` reduces to the
        // target ratio shared by preview and analysis.
        val metrics = DisplayMetrics().also { _binding.fragReadIneBackCameraPreview.display.getRealMetrics(it) }
        val screenAspectRatio = MetricsUtil.aspectRatio(metrics.widthPixels, metrics.heightPixels)
        val rotation = _binding.fragReadIneBackCameraPreview.display.rotation

        Log.d(TAG, "Rotation: $rotation")

        val preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation) // set the camera rotation
            .build()

        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation) // set the analyzer rotation
            .build()

        // Runs on the single-thread `cameraExecutor`, so frames reach `onChangeImgProxy` one at a
        // time off the main thread.
        imageAnalysis.setAnalyzer(cameraExecutor) { imgProxy  ->
            Log.d(TAG, "imgProxy: $imgProxy  - Format: ${imgProxy.format} - InputImage: ${InputImage.IMAGE_FORMAT_YUV_420_888}")
            onChangeImgProxy(imgProxy)
        }

        val cameraSelector =
            CameraSelector
                .Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()

        // Clears earlier bindings so that binding the same use cases again does not conflict.
        cameraProvider.unbindAll()

        // Binding to the fragment lifecycle lets CameraX start and stop the camera with that
        // lifecycle.
        cameraProvider.bindToLifecycle(
            frag,
            cameraSelector,
            preview,
            imageAnalysis
        )

        preview.setSurfaceProvider(_binding.fragReadIneBackCameraPreview.surfaceProvider)
    }
}
