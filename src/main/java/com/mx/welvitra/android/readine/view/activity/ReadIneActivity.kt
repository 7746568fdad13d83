/*
 * Hosts the reading fragment for one side in full screen. onCreate hides the system bars and then
 * calls initSettings. initSettings checks the running application id and picks the fragment from
 * the launching intent's action. The back action gives ReadIneBackFragment, and any other action,
 * or none, gives ReadIneFrontFragment, placed in readIneFragmentContainer.
 */
package com.mx.welvitra.android.readine.view.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.mx.welvitra.android.library.ext.addOrReplaceFragment
import com.mx.welvitra.android.library.ext.showToast
import com.mx.welvitra.android.readine.R
import com.mx.welvitra.android.readine.view.fragment.ReadIneBackFragment
import com.mx.welvitra.android.readine.view.fragment.ReadIneFrontFragment

class ReadIneActivity : AppCompatActivity() {

    private val TAG = ReadIneActivity::class.simpleName

    companion object {
        @JvmField
        val ACTION_INE_READ_FRONT = "_action_ine_read_front"
        @JvmField
        val ACTION_INE_READ_BACK = "_action_ine_read_back"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_read_ine)

        val decorView = window.decorView
        // Both the decor view's UI flag and the window's layout flag are set, so the status bar is
        // hidden through both mechanisms.
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        initSettings()
    }

    private fun initSettings() {
        val packageName = applicationContext.packageName

        // The package name must equal one of three fixed ids. Otherwise a toast is shown and
        // finish() is called.
        val esWfx = packageName == "com.mx.welvitra.android.readine"
        val esBkt = packageName == "com.gartemex.dinn"
        val esBrs = packageName == "gartemex.bursanet"

        if (!esWfx && !esBkt && !esBrs) {
            showToast("Aplicación no válida")
            finish()
        }

        // A null or blank action takes the front path, the same as any action other than
        // ACTION_INE_READ_BACK.
        if (intent.action != null && !intent.action?.isBlank()!!) {
            when {
                intent.action == ACTION_INE_READ_BACK -> {
                    addOrReplaceFragment(
                        ReadIneBackFragment.newInstance(),
                        R.id.readIneFragmentContainer
                    )
                }
                else -> {
                    addOrReplaceFragment(
                        ReadIneFrontFragment.newInstance(),
                        R.id.readIneFragmentContainer
                    )
                }
            }
        } else {
            addOrReplaceFragment(
                ReadIneFrontFragment.newInstance(),
                R.id.readIneFragmentContainer
            )
        }
    }

}
