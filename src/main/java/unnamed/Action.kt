/*
 * Defines a closed set of actions: four parameterless singletons and six data classes carrying a
 * month, a Plan, an operate code or an ActiveComponent. Because Action is sealed, a when over it
 * can be exhaustive without an else branch.
 */
package unnamed

import com.torrerix.component.data.Plan

sealed class Action {
    object Refresh: Action()
    object Dismiss: Action()
    object Reset: Action()
    object Close: Action()
    data class SelectMonth(val selectedMonth: Int): Action() {
        override fun toString(): String {
            // Replaces the generated toString: decoded text goes before the value, and a literal
            // closing parenthesis ends it.
            return "${StringDecoder.decode("")}$selectedMonth)"
        }
    }
    data class SetPlan(val plan: Plan): Action() {
        override fun toString(): String {
            return "${StringDecoder.decode("")}$plan)"
        }
    }
    data class UpdatePlan(val plan: Plan): Action() {
        override fun toString(): String {
            return "${StringDecoder.decode("")}$plan)"
        }
    }
    data class ChangePlan(val plan: Plan): Action() {
        override fun toString(): String {
            return "${StringDecoder.decode("")}$plan)"
        }
    }
    data class Operate(val operate: Int): Action() {
        override fun toString(): String {
            return "${StringDecoder.decode("")}$operate)"
        }
    }
    /**
     * plan defaults to a fresh Plan(), so callers may pass only the component.
     */
    data class ActivateComponent(val activeComponent: ActiveComponent, val plan: Plan = Plan()): Action() {
        override fun toString(): String {
            return "${StringDecoder.decode("")}$activeComponent${StringDecoder.decode("")}$plan)"
        }
    }
}
