/*
 * Turns an optional WorkManager job id into a stream of ImageProcessingState values, as LiveData
 * or as a Flow. toLiveData uses switchMap to map each WorkInfo update to a fresh LiveData. toFlow
 * observes that LiveData on the main thread and forwards each state into a callback flow until a
 * terminal state closes it.
 */
package com.gardenor.util.resource

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import java.util.UUID
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

data class ImageProcessingResult(
    val workId: UUID?,
) {

    fun toLiveData(context: Context): LiveData<ImageProcessingState> =
        if (workId == null) {
            // A null id yields a LiveData that already holds Cancel, without calling WorkManager.
            MutableLiveData<ImageProcessingState>(ImageProcessingState.Cancel)
        } else {
            WorkManager.getInstance(context)
                .getWorkInfoByIdLiveData(workId).switchMap { info ->
                    when (info?.state) {
                        // A null WorkInfo is reported as a CANCELLED Error with empty output data.
                        null -> MutableLiveData(ImageProcessingState.Error(WorkInfo.State.CANCELLED, Data.EMPTY))

                        WorkInfo.State.CANCELLED, WorkInfo.State.FAILED -> MutableLiveData(ImageProcessingState.Error(info.state, info.outputData))

                        WorkInfo.State.BLOCKED -> MutableLiveData(ImageProcessingState.Processing)

                        WorkInfo.State.ENQUEUED -> MutableLiveData(ImageProcessingState.Processing)

                        WorkInfo.State.SUCCEEDED -> {
                            val filePaths: Array<out String> =
                                info.outputData.getStringArray("com.gardenor.core.util.image.outputFilePaths") ?: arrayOf()
                            val files = filePaths.map(::File)
                            liveData {
                                emit(ImageProcessingState.Success(files))
                                // Success always comes first, followed by Cancel or Result. For
                                // example, two paths give Success([a, b]) and then Result([a, b]),
                                // while zero paths give Success([]) and then Cancel.
                                emit(if (files.isEmpty()) ImageProcessingState.Cancel else ImageProcessingState.Result(files))
                            }
                        }

                        WorkInfo.State.RUNNING -> MutableLiveData(ImageProcessingState.Processing)
                    }
                }
        }

    /**
     * The CONFLATED buffer merges into the callbackFlow channel, so a slow collector sees only the
     * latest state.
     */
    fun toFlow(context: Context): Flow<ImageProcessingState> {
        val data = toLiveData(context)
        return callbackFlow {
            // Forwards every state and ends the flow once a terminal state is reached
            val observer = Observer<ImageProcessingState> { state ->
                trySend(state)
                if (state.isTerminal) {
                    close()
                }
            }
            // observeForever must run on the main thread, and Main.immediate skips the dispatch
            // when the caller is already there.
            withContext(Dispatchers.Main.immediate) {
                data.observeForever(observer)
            }
            awaitClose {
                // The awaitClose block cannot suspend, so removeObserver is launched onto the main
                // thread instead.
                @OptIn(DelicateCoroutinesApi::class)
                GlobalScope.launch(Dispatchers.Main.immediate) {
                    data.removeObserver(observer)
                }
            }
        }.buffer(Channel.CONFLATED)
    }
}
