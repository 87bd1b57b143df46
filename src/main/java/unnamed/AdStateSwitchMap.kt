/*
 * Maps each TorreRixAdState constant to a small case number through an array indexed by the
 * constant's ordinal, filled once when the object initializes.
 */
package unnamed

import com.ju.lang.ad.constants.TorreRixAdState

/**
 * Case indexes for branching over [TorreRixAdState], looked up by ordinal.
 */
object AdStateSwitchMap {

    /**
     * Sized to the whole enum, so every ordinal is a valid index; constants not assigned below
     * keep the default 0, which matches no case.
     */
    @JvmField
    val `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState` = IntArray(TorreRixAdState.values().size)

    /**
     * Fills eleven states with 1 through 11; for example, looking up AD_CLOSED.ordinal yields 10
     * and SKIPPED_VIDEO.ordinal yields 11.
     */
    init {
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_LOADED.ordinal] = 1
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_LOAD_FAIL.ordinal] = 2
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.VIDEO_FINISH.ordinal] = 3
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.STIMULATE_SUCCESS.ordinal] = 4
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.REWARD_FINISH.ordinal] = 5
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_EXTRA_REWARD.ordinal] = 6
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_SHOWED.ordinal] = 7
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_SHOW_FAIL.ordinal] = 8
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.STIMULATE_FAIL.ordinal] = 9
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_CLOSED.ordinal] = 10
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.SKIPPED_VIDEO.ordinal] = 11
    }
}
