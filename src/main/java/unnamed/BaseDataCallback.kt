/*
 * Callback contract that receives a possibly null BaseData value.
 */
package unnamed

import com.relax.game.data.bean.BaseData

interface BaseDataCallback {
    fun callback(uploadData: BaseData?)
}
