/*
 * Maps each TorreRixAdState constant to a case number from 1 to 10, so code can branch on a small
 * integer instead of the enum. The table has one slot per enum value, is filled once when the
 * object is first used, and any state not listed keeps 0.
 */
package unnamed

import com.ju.lang.ad.constants.TorreRixAdState

object AdStateSwitchMap3 {

    @JvmField
    val `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState` = IntArray(TorreRixAdState.values().size)

    init {
        // Slots are keyed by ordinal, so reordering the enum moves which slot is written, but each
        // state keeps its case number.
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_LOADED.ordinal] = 1
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_LOAD_FAIL.ordinal] = 2
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_CLICKED.ordinal] = 3
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_SHOWED.ordinal] = 4
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_SHOW_FAIL.ordinal] = 5
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.AD_CLOSED.ordinal] = 6
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.SKIPPED_VIDEO.ordinal] = 7
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.VIDEO_FINISH.ordinal] = 8
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.STIMULATE_SUCCESS.ordinal] = 9
        `$SwitchMap$com$ju$lang$ad$constants$TorreRixAdState`[TorreRixAdState.REWARD_FINISH.ordinal] = 10
    }
}
