/*
 * Starts the reading screen for either the front or the back side and shows what it returns. Each
 * button handler starts ReadIneActivity with an action that names the side and a request code.
 * onActivityResult uses that code to choose which extras to read. It writes them as text into the
 * binding's result view and loads the returned image path into the image view, which becomes
 * visible only at that point.
 */
package com.mx.welvitra.android.readine.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.mx.welvitra.android.readine.R
import com.mx.welvitra.android.readine.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate. Both result branches write through it, so it must be set before any
     * result arrives.
     */
    private lateinit var binding: ActivityMainBinding
    private val TAG = MainActivity::class.simpleName

    /**
     * The two codes must differ, because onActivityResult tells a front result from a back result
     * only by comparing against them.
     */
    private val CODE_RESULT_READ_FRONT = 5001
    private val CODE_RESULT_READ_BACK = 5002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    }

    fun clickScanListener(view: View) {
        val intent = Intent(this, ReadIneActivity::class.java)
        intent.action = ReadIneActivity.ACTION_INE_READ_FRONT
        // Front and back launches differ only in the action and the request code, so the
        // activity's choice of side and this class's choice of extras stay in step.
        startActivityForResult(intent, CODE_RESULT_READ_FRONT)
    }

    fun clickScanListenerBack(view: View) {
        val intent = Intent(this, ReadIneActivity::class.java)
        intent.action = ReadIneActivity.ACTION_INE_READ_BACK
        startActivityForResult(intent, CODE_RESULT_READ_BACK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that is not RESULT_OK, or one without extras, ends in the error toast. An OK
        // result with an unrecognised request code changes nothing on screen.
        if (resultCode == Activity.RESULT_OK && data?.extras != null) {
            if (requestCode == CODE_RESULT_READ_FRONT) {
                // Missing keys fall back to an empty string, so a partial result still prints with
                // blank fields instead of "null".
                val firstName = data.extras!!.getString("firstName", "")
                val secondName = data.extras!!.getString("secondName", "")
                val lastName = data.extras!!.getString("lastName", "")
                val mLastName = data.extras!!.getString("mlastName", "")
                val ine = data.extras!!.getString("ine", "")
                val curp = data.extras!!.getString("curp", "")
                val vigencia = data.extras!!.getString("vig", "")
                val address = data.extras!!.getString("address", "")
                val uriImg = Uri.parse(data.extras!!.getString("pathINE"))

                binding.mainTxtResult.text =
                    "firstName: $firstName - secondName: $secondName - lastName: $lastName - mlastName: $mLastName\n" +
                            "ine:$ine - curp:$curp - vigencia:$vigencia\n" +
                            "address:$address"
                binding.mainImgResult.visibility = View.VISIBLE
                binding.mainImgResult.setImageURI(uriImg)
            } else if (requestCode == CODE_RESULT_READ_BACK) {
                // The back result shows only its two codes plus the image, and the image URI is
                // also logged for debugging.
                val uriImg = Uri.parse(data.extras!!.getString("pathINE"))
                val cic = data.extras!!.getString("cic", "")
                val idc = data.extras!!.getString("idc", "")
                Log.d(TAG, "onActivityResult UriImg: $uriImg")
                binding.mainTxtResult.text = "cic: $cic - idc: $idc"
                binding.mainImgResult.visibility = View.VISIBLE
                binding.mainImgResult.setImageURI(uriImg)
            }
        } else {
            Toast.makeText(this, "Error al leer", Toast.LENGTH_SHORT).show()
        }
    }

}
