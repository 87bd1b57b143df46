/*
 * Runs view-model coroutines and publishes load states as LiveData: either one latest state in
 * loadStateLiveData, or a map of states keyed by caller id in statesLiveData. suspendLaunch and
 * launchTracked each build a ViewModelScope whose methods write states, and the block receives it
 * as its receiver. A state is written only when the block or a handler calls one of those methods.
 * launch records nothing and returns its Job.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

abstract class BaseViewModel : ViewModel() {

    /**
     * LiveData用于当前VM的 加载状态数据获取流
     */
    private val loadStateData = MutableLiveData<LoadState?>(null)

    val loadStateLiveData = loadStateData

    /**
     * Stays null until the first keyed state is written; after that the same map instance is kept
     * and mutated by every suspendLaunch call.
     */
    private val statesMapData = MutableLiveData<ConcurrentMap<Any?, LoadState>>()

    // 尚无数据时返回一个新的空表
    @get:Synchronized
    private val statesMap get() = statesMapData.value ?: ConcurrentHashMap()

    val statesLiveData: LiveData<ConcurrentMap<Any?, LoadState>> = statesMapData

    /**
     * 加载状态类：成功态、失败态、加载态
     */
    sealed class LoadState(open val id: String, open val message: String? = null) : Serializable {

        data class Success(override val id: String, override val message: String? = null) :
            LoadState(id, message)

        data class Failure(override val id: String, override val message: String? = null) :
            LoadState(id, message)

        data class Loading(override val id: String, override val message: String? = null) :
            LoadState(id, message)
    }

    /**
     * Receiver given to launch blocks; each implementation decides where the state is stored.
     */
    interface ViewModelScope {
        suspend fun onSuccess(message: String? = null)
        suspend fun onFailure(throwable: Throwable? = null)
        suspend fun onLoading(message: String? = null)
    }

    /**
     * 开启协程，并按 id 把状态记录到 [statesLiveData]
     */
    fun suspendLaunch(
        id: Any?,
        failed: suspend ViewModelScope.(throwable: Throwable) -> Unit = { _ -> },
        complete: suspend () -> Unit = { },
        block: suspend ViewModelScope.() -> Unit
    ) {

        val loadState = object : ViewModelScope {
            override suspend fun onSuccess(message: String?) {
                statesMap.apply {
                    // The key is the raw id, while the state carries id.toString(), so a null id
                    // gives key null and state id "null"; a repeated id overwrites the earlier
                    // state.
                    this[id] = LoadState.Success(id.toString(), message)
                }.also {
                    // Reassigning the same map instance is what notifies observers. setValue needs
                    // the main thread, which viewModelScope provides unless the block has switched
                    // dispatchers.
                    statesMapData.value = it
                }
            }

            override suspend fun onFailure(throwable: Throwable?) {
                statesMap.apply {
                    this[id] = LoadState.Failure(id.toString(), throwable?.message)
                }.also {
                    statesMapData.value = it
                }
            }

            override suspend fun onLoading(message: String?) {
                statesMap.apply {
                    this[id] = LoadState.Loading(id.toString(), message)
                }.also {
                    statesMapData.value = it
                }
            }
        }

        viewModelScope.launch {
            try {
                try {
                    loadState.block()
                } catch (e: Exception) {
                    // Only Exception is caught, so other Throwables propagate after complete runs.
                    // failed keeps the ViewModelScope receiver so it can call onFailure.
                    loadState.failed(e)
                }
            } finally {
                complete()
            }
        }
    }

    /**
     * Any Throwable from block is printed and then passed to error.
     */
    fun launch(
        block: suspend () -> Unit,
        error: suspend (err: Throwable) -> Unit = {},
        complete: suspend () -> Unit = {},
    ): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
                error(e)
            } finally {
                complete()
            }
        }
    }

    /**
     * 功能扩展：开启协程，并向 [loadStateLiveData] 发送 状态信息
     * @param block 新协程具体操作
     */
    fun launchTracked(
        id: String,
        failed: suspend (Throwable) -> Unit = { },
        complete: suspend () -> Unit = { },
        block: suspend ViewModelScope.() -> Unit
    ) {
        // 把各状态写入 loadStateData 的 ViewModelScope
        val loadState = object : ViewModelScope {
            // All tracked launches share one state, so the latest write wins whatever the id.
            override suspend fun onSuccess(message: String?) {
                loadStateData.value = LoadState.Success(id, message)
            }

            override suspend fun onFailure(throwable: Throwable?) {
                loadStateData.value = LoadState.Failure(id, throwable?.message)
            }

            override suspend fun onLoading(message: String?) {
                // Only the loading write switches to the main dispatcher, so onLoading may be
                // called from a background context.
                withContext(Dispatchers.Main) {
                    loadStateData.value = LoadState.Loading(id, message)
                }
            }
        }
        viewModelScope.launch {
            try {
                try {
                    loadState.block()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // failed has no ViewModelScope receiver, so no Failure state is written unless
                    // the block wrote one before throwing.
                    failed(e)
                }
            } finally {
                complete()
            }
        }
    }

}
