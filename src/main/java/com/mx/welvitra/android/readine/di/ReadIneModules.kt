/*
 * Koin module that provides one eagerly created CommonRespository and two view models, each built
 * from a caller-supplied Fragment plus one dependency taken from the graph.
 */
package com.mx.welvitra.android.readine.di

import androidx.fragment.app.Fragment
import com.mx.welvitra.android.readine.repository.CommonRespository
import com.mx.welvitra.android.readine.repository.CommonRespositoryImpl
import com.mx.welvitra.android.readine.viewmodel.ReadIneBackViewModel
import com.mx.welvitra.android.readine.viewmodel.ReadIneFrontViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val readIneModules = module {
    single<CommonRespository>(createdAtStart = true) { CommonRespositoryImpl(get()) }
    // Callers must pass the Fragment with parametersOf when injecting, or the destructured
    // parameter cannot be resolved.
    viewModel { (fragment: Fragment) -> ReadIneFrontViewModel(fragment, get()) }
    viewModel { (fragment: Fragment) -> ReadIneBackViewModel(fragment, get()) }
}
