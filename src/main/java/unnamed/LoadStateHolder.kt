/*
 * Holds six process-wide SingleLiveData<Boolean> channels for loading, success, error, dismiss,
 * result and state signals. Each is created once and returned by its getter, so every caller
 * shares the same instance.
 */
package unnamed

import com.page.travel.base.SingleLiveData

object LoadStateHolder {

    private val loadingLiveData = SingleLiveData<Boolean>()

    private val successLiveData = SingleLiveData<Boolean>()

    private val errorLiveData = SingleLiveData<Boolean>()

    private val dismissLiveData = SingleLiveData<Boolean>()

    private val resultLiveData = SingleLiveData<Boolean>()

    private val stateLiveData = SingleLiveData<Boolean>()

    fun getResultLiveData(): SingleLiveData<Boolean> = resultLiveData

    fun getDismissLiveData(): SingleLiveData<Boolean> = dismissLiveData

    fun getSuccessLiveData(): SingleLiveData<Boolean> = successLiveData

    fun getStateLiveData(): SingleLiveData<Boolean> = stateLiveData

    fun getLoadingLiveData(): SingleLiveData<Boolean> = loadingLiveData

    fun getErrorLiveData(): SingleLiveData<Boolean> = errorLiveData
}
