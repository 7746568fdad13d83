/*
 * Wires the front-side reading screen to ReadIneFrontViewModel. The view model is bound into the
 * inflated layout and initialised with the binding once the view exists. It is asked for
 * permission after each resume and released when the view is destroyed.
 */
package com.mx.welvitra.android.readine.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.mx.welvitra.android.readine.databinding.FragmentReadIneFrontBinding
import com.mx.welvitra.android.readine.viewmodel.ReadIneFrontViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReadIneFrontFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ReadIneFrontFragment()
    }


    private lateinit var binding: FragmentReadIneFrontBinding
    val TAG = ReadIneFrontFragment::class.simpleName

    /**
     * Koin creates the view model on first access and passes this fragment in as its parameter.
     */
    private val vm: ReadIneFrontViewModel by viewModel { parametersOf(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReadIneFrontBinding.inflate(layoutInflater, container, false)
        // Assigning vm lets the layout's binding expressions reach the view model directly.
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.initSettings(binding)
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // The permission request is queued on the view instead of being called inline, and it is
        // skipped when there is no view.
        view?.post {
            vm.requestPermission()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes what initSettings set up, since the binding it received belongs to the view being
        // destroyed.
        vm.destroySettings()
    }

}
