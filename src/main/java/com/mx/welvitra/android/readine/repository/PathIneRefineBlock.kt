/*
 * Sends the path list from back's contentReadINE to fetchRefinePathINE on back's repository.
 */
package com.mx.welvitra.android.readine.repository

internal class PathIneRefineBlock(
    private val back: RefineWordsBackBlock  ) {
    suspend fun run() = back.repo.fetchRefinePathINE(back.contentReadINE.listPathINE)
}
