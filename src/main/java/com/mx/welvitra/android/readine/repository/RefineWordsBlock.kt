/*
 * Builds a LiveData that merges the repeated readings in contentReadINE into one DataIneBean. Each
 * field's list is tallied into a value-to-count map. One repository request starts per map, plus
 * one for the path list, and all six run at once. The results are then awaited into the bean.
 * Observers see Loading first, then either Success with the bean or Error with the caught
 * exception.
 */
package com.mx.welvitra.android.readine.repository

import android.util.Log

import androidx.lifecycle.liveData

import com.mx.welvitra.android.library.enums.StatusLiveData
import com.mx.welvitra.android.readine.bean.ContentReadINE
import com.mx.welvitra.android.readine.bean.DataIneBean

import kotlinx.coroutines.async

internal class RefineWordsBlock(
    private val repo: CommonRespositoryImpl,
    private val contentReadINE: ContentReadINE
) {
    fun run() = liveData {
        try {
            emit(StatusLiveData.Loading("Iniciando..."))
            val bean = DataIneBean()

            val mapName = hashMapOf<String, Int>()
            val mapDir = hashMapOf<String, Int>()
            val mapIne = hashMapOf<String, Int>()
            val mapCurp = hashMapOf<String, Int>()
            val mapVig = hashMapOf<String, Int>()

            // Count how often each candidate value was read
            contentReadINE.listFullName.forEach { s ->
                if (mapName.containsKey(s)) {
                    // For a list ["A","B","A"] this leaves A→2 and B→1; the !! cannot fail because
                    // containsKey just matched.
                    mapName[s] = mapName[s]!!.plus(1)
                } else {
                    mapName[s] = 1
                }
            }

            contentReadINE.listAddress.forEach { s ->
                if (mapDir.containsKey(s)) {
                    mapDir[s] = mapDir[s]!!.plus(1)
                } else {
                    mapDir[s] = 1
                }
            }

            contentReadINE.listINE.forEach { s ->
                if (mapIne.containsKey(s)) {
                    mapIne[s] = mapIne[s]!!.plus(1)
                } else {
                    mapIne[s] = 1
                }
            }

            contentReadINE.listCURP.forEach { s ->
                if (mapCurp.containsKey(s)) {
                    mapCurp[s] = mapCurp[s]!!.plus(1)
                } else {
                    mapCurp[s] = 1
                }
            }

            contentReadINE.listVig.forEach { s ->
                if (mapVig.containsKey(s)) {
                    mapVig[s] = mapVig[s]!!.plus(1)
                } else {
                    mapVig[s] = 1
                }
            }


            // These run in repo's own coroutine scope, not as children of this liveData block, so
            // they overlap in time and are not cancelled with it.
            val nameDeferred = repo.async {  repo.fetchRefineWord(mapName) }
            val dirDeferred = repo.async { repo.fetchRefineWord(mapDir) }
            val ineDeferred = repo.async { repo.fetchRefineWord(mapIne) }
            val curpDeferred = repo.async { repo.fetchRefineWord(mapCurp) }
            val vigDeferred = repo.async { repo.fetchRefineWord(mapVig) }
            val pathDeferred = repo.async { repo.fetchRefinePathINE(contentReadINE.listPathINE) }

            // Each await suspends until its request ends; a failed request rethrows here and jumps
            // to the catch, so a half-filled bean is never emitted.
            bean.fullName = nameDeferred.await()
            bean.address = dirDeferred.await()
            bean.ine = ineDeferred.await()
            bean.curp = curpDeferred.await()
            bean.vig = vigDeferred.await()
            bean.pathINE = pathDeferred.await()

            emit(StatusLiveData.Success(bean))
        } catch (e: Exception) {
            // Errors from tallying, fetching or awaiting all end here and reach observers as Error
            // instead of escaping the block.
            Log.w(repo.TAG, "refineWords Error", e)
            emit(StatusLiveData.Error(e))
        }
    }
}
