/*
 * Groups a user's fields as separate MutableLiveData holders, each created empty, so its value
 * reads null until something sets it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The generated equals and copy work on the holder objects, so a copy shares the same holders and
 * sees later updates.
 */
data class UserInfo2 (
    val name: MutableLiveData<String> = MutableLiveData(),
    val outDay: MutableLiveData<String> = MutableLiveData(),
    val isSheng: MutableLiveData<Boolean> = MutableLiveData(),
    val birthDay: MutableLiveData<String> = MutableLiveData(),
    val gender: MutableLiveData<String> = MutableLiveData(),
    val blood: MutableLiveData<String> = MutableLiveData(),
    val xingzuo: MutableLiveData<String> = MutableLiveData()
)
