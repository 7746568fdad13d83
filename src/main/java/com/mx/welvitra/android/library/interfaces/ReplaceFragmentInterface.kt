/*
 * Contract for showing a fragment, optionally on a named back stack.
 */
package com.mx.welvitra.android.library.interfaces

import androidx.fragment.app.Fragment

interface ReplaceFragmentInterface {
    fun changeFragment(fragment: Fragment, addBackStack:Boolean = false, nameBackStack:String? = null)
}
