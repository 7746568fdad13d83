package com.mx.welvitra.android.readine.repository

private class PathIneRefineBlock(
    private val back: RefineWordsBackBlock  ) {
    /**
     * Sends the path list as read, not as counts, from back's content.
     */
    suspend fun run() = back.repo.fetchRefinePathINE(back.contentReadINE.listPathINE)
}
