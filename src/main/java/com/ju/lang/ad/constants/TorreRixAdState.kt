package com.ju.lang.ad.constants

/** What an ad load or show reports, in the order the loaders pass through. */
enum class TorreRixAdState {
    UN_KNOW,
    AD_LOADING,
    AD_LOADED,
    AD_LOAD_FAIL,
    AD_FAIL_TO_LOAD,
    AD_SHOWED,
    AD_DISPLAYED,
    AD_SHOW_FAIL,
    AD_CLICKED,
    VIDEO_FINISH,
    SKIPPED_VIDEO,
    STIMULATE_SUCCESS,
    STIMULATE_FAIL,
    AD_REWARDED,
    REWARD_FINISH,
    AD_EXTRA_REWARD,
    AD_PRODUCED_REVENUE,
    AD_CLOSED,
    AD_CLOSED_TIME_OUT,
}
