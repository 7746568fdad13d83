/*
 * Shortcuts for an activity to show dialogs, swap fragments in a container, show toasts and start
 * activities. Each fragment change uses supportFragmentManager in one transaction, and the
 * finish-all variant starts its target in a fresh task.
 */
package com.mx.welvitra.android.library.ext

import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.addAlertFragment(alertDialog: DialogFragment, tag: String) {
    val mFragmentTransaction = supportFragmentManager.beginTransaction()
    mFragmentTransaction.add(alertDialog, tag)
    // Unlike commit, this does not throw after state is saved, but the dialog may then be lost on
    // restore.
    mFragmentTransaction.commitAllowingStateLoss()
}

fun FragmentActivity.showToast(message: String): Unit = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun FragmentActivity.addOrReplaceFragment(mFragObj: Fragment?, idContainer: Int, addBackStack: Boolean =
    false, nameBackStack: String? = null) {
    // A null fragment is ignored; replace removes whatever fragment already sits in the container.
    if (mFragObj != null) {
        val mFragmentTransaction = supportFragmentManager.beginTransaction()
        mFragmentTransaction.replace(idContainer, mFragObj)
        if (addBackStack) mFragmentTransaction.addToBackStack(nameBackStack)
        mFragmentTransaction.commit()
    }
}

fun <T : FragmentActivity> FragmentActivity.goToActivity(clazz: Class<T>): Unit =
    startActivity(Intent(this, clazz))

fun <T : FragmentActivity> FragmentActivity.goToActivityForResult(clazz: Class<T>, codeResult: Int): Unit =
    startActivityForResult(Intent(this, clazz), codeResult)

fun <T : FragmentActivity> FragmentActivity.goToActivityFinishAll(clazz: Class<T>) {
    val intent = Intent(this, clazz)
    // The task is cleared, so no earlier activity stays below the target.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    // Finishing the caller as well removes it even if the flags did not.
    finish()
}
