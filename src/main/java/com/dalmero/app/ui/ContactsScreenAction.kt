/*
 * Wraps one of three screen actions as a single no-argument callable that can be passed as a click
 * handler. Both public constructors fill the same nine private slots. The view-model form puts the
 * view-model and task id in owner and argument, then the five filter states in order. The
 * building-search form fixes mode at 2 and stores a coroutine scope and a context instead. invoke
 * reads the slots back, casting each one according to mode.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One click handler per mode: 0 runs the bulk contact import, 1 applies the contact filter,
// any other mode starts the building search.
class ContactsScreenAction private constructor(
    private val mode: Int,
    private val owner: Any,
    private val argument: Any,
    private val flagState: MutableState<Boolean>,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>,
    private val fifthState: MutableState<*>
) : () -> Unit {

    /**
     * Here mode comes last, while the primary constructor takes it first. Pass only 0 or 1 from
     * this form, because any other value reaches the branch that casts owner to CoroutineScope.
     */
    constructor(
        viewModel: DalmeroViewModel,
        taskId: String,
        flagState: MutableState<Boolean>,
        keyword: MutableState<*>,
        contactedOnly: MutableState<*>,
        importedOnly: MutableState<*>,
        merchantTypes: MutableState<*>,
        phoneType: MutableState<*>,
        mode: Int
    ) : this(mode, viewModel, taskId, flagState, keyword, contactedOnly, importedOnly, merchantTypes, phoneType)

    /**
     * Mode is fixed at 2, so invoke always takes its last branch. buildingSearching becomes
     * flagState, and the other states fill the first to fifth slots as error, province, city,
     * query and results.
     */
    constructor(
        scope: CoroutineScope,
        buildingSearching: MutableState<Boolean>,
        buildingError: MutableState<*>,
        context: Context,
        province: MutableState<*>,
        city: MutableState<*>,
        buildingQuery: MutableState<*>,
        buildingResults: MutableState<*>
    ) : this(2, scope, context, buildingSearching, buildingError, province, city, buildingQuery, buildingResults)

    /**
     * The Set<String> casts are unchecked because generics are erased, so only the Set type itself
     * is verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val viewModel = owner as DalmeroViewModel
                val taskId = argument as String
                // The flag is cleared before the filters are read. The casts assume keyword and
                // phone type hold String, the two only-flags hold Boolean and merchant types hold
                // a Set, and a wrong type throws ClassCastException.
                flagState.value = false
                val keyword = firstState.value as String
                val contactedOnly = secondState.value as Boolean
                val importedOnly = thirdState.value as Boolean
                val merchantTypes = fourthState.value as Set<String>
                val phoneType = fifthState.value as String
                viewModel.importContacts(taskId, keyword, contactedOnly, importedOnly, merchantTypes, phoneType)
            }
            1 -> {
                val viewModel = owner as DalmeroViewModel
                val taskId = argument as String
                flagState.value = false
                // This passes the same five filter values as the import branch, in the same order,
                // with true as the second argument.
                viewModel.loadContacts(
                    taskId,
                    true,
                    firstState.value as String,
                    secondState.value as Boolean,
                    thirdState.value as Boolean,
                    fourthState.value as Set<String>,
                    fifthState.value as String
                )
            }
            else -> {
                val scope = owner as CoroutineScope
                val context = argument as Context
                // The search runs in a new coroutine on the given scope, so invoke returns at
                // once. The context sits between the error state and the province state in the
                // argument list.
                scope.launch {
                    collectBuildingEntrances(
                        flagState,
                        firstState,
                        context,
                        secondState,
                        thirdState,
                        fourthState,
                        fifthState
                    )
                }
            }
        }
    }
}
