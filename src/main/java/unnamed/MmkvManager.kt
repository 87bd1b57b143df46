package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * 键值存储管理器
 * 基于腾讯MMKV框架，按ID缓存MMKV实例
 */
object MmkvManager {

    /**
     * MMKV实例缓存映射表
     * key: 实例ID
     * value: 对应的MMKV存储实例
     */
    private val mmkvCache = mutableMapOf<String, MMKV>()

    /**
     * 获取指定ID的MMKV存储实例
     * MMKV尚未初始化时先进行初始化
     *
     * @param context Android上下文，用于MMKV初始化
     * @param id 存储实例ID
     * @return 对应的MMKV存储实例
     */
    fun getInstance(
        context: Context,
        id: String = StringCipher.encrypt("")
    ): MMKV {
        // 确保MMKV已正确初始化
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(context)
        }

        // 从缓存中获取或创建新的MMKV实例
        return mmkvCache.getOrPut(id) {
            MMKV.mmkvWithID(id)
        }
    }

    fun getInstance3(context: Context, id: String = StringCipher.encrypt("")) = getInstance(context, id)

    fun getInstance3(id: String) = getInstanceById(id)

    fun getMmkv(context: Context, id: String = StringCipher.encrypt("")) = getInstance(context, id)

    /**
     * 通过ID获取MMKV存储实例，不检查MMKV是否已初始化
     *
     * 注意：此方法已弃用，建议使用getInstance方法
     *
     * @param id 存储实例ID
     * @return 对应的MMKV存储实例
     */
    @Deprecated("this method is not savely", ReplaceWith("getInstance(context,id)"))
    fun getInstanceById(
        id: String = StringCipher.encrypt("")
    ) = mmkvCache.getOrPut(id) {
        MMKV.mmkvWithID(id)
    }
}
