package unnamed

import com.torrerix.component.data.Plan

sealed class Action {
    object Refresh: Action()
    object Dismiss: Action()
    object Reset: Action()
    object Close: Action()
    data class SelectMonth(val selectedMonth: Int): Action() {
        override fun toString(): String {
            return "${SOURCE.decode("")}$selectedMonth)"
        }
    }
    data class SetPlan(val plan: Plan): Action() {
        override fun toString(): String {
            return "${SOURCE.decode("")}$plan)"
        }
    }
    data class UpdatePlan(val plan: Plan): Action() {
        override fun toString(): String {
            return "${SOURCE.decode("")}$plan)"
        }
    }
    data class ChangePlan(val plan: Plan): Action() {
        override fun toString(): String {
            return "${SOURCE.decode("")}$plan)"
        }
    }
    data class Operate(val operate: Int): Action() {
        override fun toString(): String {
            return "${SOURCE.decode("")}$operate)"
        }
    }
    data class ActivateComponent(val activeComponent: ActiveComponent, val plan: Plan = Plan()): Action() {
        override fun toString(): String {
            return "${SOURCE.decode("")}$activeComponent${SOURCE.decode("")}$plan)"
        }
    }
}
