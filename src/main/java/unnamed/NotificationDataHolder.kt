/*
 * Holds fixed notification content in which every text comes from StringCipher.decrypt, run again
 * each time a holder is constructed.
 */
package unnamed

import com.valmefen.dong.R
import com.valmefen.dong.data.LingDongBackNotifiedData
import com.valmefen.dong.data.LingDongHangData
import unnamed.StringCipher.decrypt

class NotificationDataHolder {
    /**
     * Five entries, each pairing decrypted text with one of the mipmap images 1 to 5. Being a var,
     * the whole list can be replaced.
     */
    var hangData: List<LingDongHangData> = mutableListOf(
        LingDongHangData(decrypt(""), R.mipmap.img_float_notified_1),
        LingDongHangData(decrypt(""), R.mipmap.img_float_notified_2),
        LingDongHangData(decrypt(""), R.mipmap.img_float_notified_3),
        LingDongHangData(decrypt(""), R.mipmap.img_float_notified_4),
        LingDongHangData(decrypt(""), R.mipmap.img_float_notified_5)
    )

    /**
     * Three entries, each built from two decrypted texts.
     */
    val backNotifiedData: List<LingDongBackNotifiedData> = mutableListOf(
        LingDongBackNotifiedData(decrypt(""), decrypt("")),
        LingDongBackNotifiedData(decrypt(""), decrypt("")),
        LingDongBackNotifiedData(decrypt(""), decrypt(""))
    )
}
