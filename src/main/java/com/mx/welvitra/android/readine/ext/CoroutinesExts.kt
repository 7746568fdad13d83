/*
 * Bridges Play services Tasks and kotlinx coroutines: asTask and asDeferred convert between
 * Deferred and Task, and await suspends until a Task finishes. Each maps success to the result,
 * failure to the stored exception, and cancellation to cancellation on the other side. asDeferred
 * and await answer at once when the Task is already complete; otherwise they wait on a completion
 * listener.
 */
package com.mx.welvitra.android.readine.ext

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [Deferred.asTask] 是一个将 [Deferred] 转为 [Task] 的扩展函数。
 *
 * [Deferred] 被取消时，返回的 [Task] 也会随之取消。
 */
fun <T> Deferred<T>.asTask(): Task<T> {
    // The token ties the returned Task to this source, so cancelling the source cancels the Task.
    val source = CancellationTokenSource()
    val taskCompletionSource = TaskCompletionSource<T>(source.token)
    invokeOnCompletion { throwable ->
        if (throwable is CancellationException) {
            source.cancel()
        } else {
            // Reached only for a non-cancelled completion: getCompleted is read only when there is
            // no exception, and a Throwable that is not an Exception is wrapped so that
            // setException accepts it.
            when (val exception = getCompletionExceptionOrNull()) {
                null -> taskCompletionSource.setResult(getCompleted())
                else -> taskCompletionSource.setException(exception as? Exception ?: RuntimeExecutionException(exception))
            }
        }
    }
    return taskCompletionSource.task
}

/**
 * [Task.asDeferred] 是一个将 [Task] 转为 [Deferred] 的扩展函数。
 *
 * [Task] 被取消时，返回的 [Deferred] 也会随之取消。
 */
fun <T> Task<T>.asDeferred(): Deferred<T> {
    if (isComplete) {
        val exception = exception
        return if (exception == null) {
            // A cancelled Task carries no exception, so cancellation is checked inside the
            // no-exception branch.
            CompletableDeferred<T>().also { if (isCanceled) it.cancel() else it.complete(result) }
        } else {
            CompletableDeferred<T>().also { it.completeExceptionally(exception) }
        }
    }
    val deferredResult = CompletableDeferred<T>()
    addOnCompleteListener { task ->
        val exception = task.exception
        if (exception == null) {
            if (isCanceled) deferredResult.cancel() else deferredResult.complete(task.result)
        } else {
            deferredResult.completeExceptionally(exception)
        }
    }
    return deferredResult
}

/**
 * [Task.await] 以挂起的形式等待该 [Task] 完成，并返回其执行结果。
 *
 * 异常可能是：
 *  - [CancellationException] 如果 [Task] 被取消完成。
 *  - 或者 [Task.getException] of this task.
 */
suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        val exception = exception
        if (exception != null) {
            throw exception
        } else {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                return result
            }
        }
    }
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener {
            val e = exception
            if (e == null) {
                // continuation.cancel() makes the suspended caller throw CancellationException,
                // matching the already-complete path above.
                if (isCanceled) continuation.cancel() else continuation.resume(result)
            } else {
                continuation.resumeWithException(e)
            }
        }
    }
}
