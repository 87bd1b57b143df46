package com.valmefen.dong.data

/** The LingDong config as the server answers it and as it is cached: module styles, parameters, user age. */
data class LingDongData(val data: Data? = null) {
    data class Data(
        val moduleStyleConfigList: List<LingDongStyleData>? = null,
        val paramConfigMap: HashMap<String, LingDongParamConfigData>? = null,
        val userNewDays: Int = 0
    )
}
