/*
 * Passes its stored count map to fetchRefineWord on back's repository and returns the result.
 */
package com.mx.welvitra.android.readine.repository

internal class CicRefineWordBlock(
    private val back: RefineWordsBackBlock,
    private val mapCIC: HashMap<String, Int>
) {
    suspend fun run() = back.repo.fetchRefineWord(mapCIC)
}
