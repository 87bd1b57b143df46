package com.valmefen.dong.data

/** One parameter setting of the LingDong config, kept by key. */
class LingDongParamConfigData
