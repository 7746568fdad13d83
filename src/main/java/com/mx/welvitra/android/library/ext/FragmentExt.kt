/*
 * Fragment versions of the activity helpers, but dialogs and fragment swaps go through
 * childFragmentManager, so they are nested in this fragment and the container id must be inside
 * its own view. Launches use the host activity as the Intent's context.
 */
package com.mx.welvitra.android.library.ext

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.addAlertFragment(alertDialog: DialogFragment, tag: String) {
    val mFragmentTransaction = childFragmentManager.beginTransaction()
    mFragmentTransaction.add(alertDialog, tag)
    mFragmentTransaction.commitAllowingStateLoss()
}

/**
 * Uses context, which is null when the fragment is not attached.
 */
fun Fragment.showToast(message: String): Unit = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

fun Fragment.addOrReplaceFragment(mFragObj: Fragment?, idContainer: Int, addBackStack: Boolean =
    false, nameBackStack: String? = null) {
    if (mFragObj != null) {
        val mFragmentTransaction = childFragmentManager.beginTransaction()
        mFragmentTransaction.replace(idContainer, mFragObj)
        if (addBackStack) mFragmentTransaction.addToBackStack(nameBackStack)
        mFragmentTransaction.commit()
    }
}

fun <T : FragmentActivity> Fragment.goToActivity(clazz: Class<T>): Unit =
    startActivity(Intent(activity, clazz))

fun <T : FragmentActivity> Fragment.goToActivityForResult(clazz: Class<T>, codeResult: Int): Unit =
    startActivityForResult(Intent(activity, clazz), codeResult)

fun <T : FragmentActivity> Fragment.goToActivityFinishAll(clazz: Class<T>) {
    val intent = Intent(activity, clazz)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    // The safe call skips finishing when the fragment has no host activity.
    activity?.finish()
}
