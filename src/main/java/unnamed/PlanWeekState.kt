/*
 * Read-only state for last, this and next week: each has its own date list and plan list,
 * alongside the active component, the selected PlanDate and the picker state.
 */
package unnamed

import com.torrerix.component.data.Plan
import com.torrerix.component.data.PlanDate

data class PlanWeekState(
    val activeComponent: ActiveComponent = ActiveComponent.DEFAULT,
    val selectedPlanDate: PlanDate = PlanDate(2024, 1, 1, 1),
    val pickerUiState: PickerUiState = PickerUiState(),
    val thisWeekDate: List<PlanDate> = emptyList(),
    val lastWeekDate: List<PlanDate> = emptyList(),
    val nextWeekDate: List<PlanDate> = emptyList(),
    val lastWeek: List<Plan> = emptyList(),
    val thisWeek: List<Plan> = emptyList(),
    val nextWeek: List<Plan> = emptyList()
)
