package app.ui

import androidx.lifecycle.Observer
import app.calllog.ui.ActionTypeComparator
import app.calllog.ui.ActionsAdapter
import app.model.ActionItem
import app.expressions.Evaluator
import app.script.ScriptContext
import app.variables.VariableSource

class ActionsBinder(owner: Any) : Observer<Any?>, VariableSource, Evaluator.VariableProvider {

    val owner : Any;

    init {
        this.owner = owner;
    }

    /**
     * Called when the data is changed.
     * @param o  The new data
     */
    override fun onChanged(o: Any?) {
        // The same owner is cast to ActionsFragment here and to ScriptContext in lookupVariable,
        // so both casts must succeed.
        val f = owner as ActionSettingsFragment
        val actions = o as List<*>?

        if (actions != null) {
            val actionsAdapter = f.binding.rvActions.adapter as ActionsAdapter
            // Sorted copy by action type, then a full refresh.
            actionsAdapter.actions = actions.filterIsInstance<ActionItem.ActionType>().sortedWith(ActionTypeComparator<Any>())
            actionsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Looks up the given variable in the owner's script context.
     *
     * @return     the variable's value, or null if there is no such variable
     */
    override fun lookupVariable(variableName: String): Any? {
        val context = owner as ScriptContext

        return context.variables.find(variableName)?.getValue()
    }
}
