/*
 * Runs one of three merchant-list actions against AppViewModel, chosen by variant: variant 0
 * stores taskId into keywordState and re-applies filters through applyCurrentFilters, variant 1
 * loads the next page, and any other variant calls loadMerchants with true as its second argument
 * and the current filter values. The secondary constructor always yields variant 0 and only
 * reorders its arguments.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.a0_2

class FilterActionLambda(
    val viewModel: AppViewModel,
    val taskId: String,
    val keywordState: a0_2<Any?>,
    val contactedOnlyState: a0_2<Any?>,
    val importedOnlyState: a0_2<Any?>,
    val merchantTypesState: a0_2<Any?>,
    val phoneTypeState: a0_2<Any?>,
    val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                // Here taskId holds the chosen status option; the states are status, keyword, province, city and district.
                keywordState.value = taskId
                applyCurrentFilters(
                    contactedOnlyState,
                    viewModel,
                    keywordState,
                    importedOnlyState,
                    merchantTypesState,
                    phoneTypeState,
                )
            }
            1 -> {
                val keyword: String = keywordState.value as String
                val contactedOnly: Boolean = contactedOnlyState.value as Boolean
                val importedOnly: Boolean = importedOnlyState.value as Boolean
                // Each holder must hold the cast type; the Set<String> cast is unchecked, so
                // element types are not verified here.
                val merchantTypes: Set<String> = merchantTypesState.value as Set<String>
                val phoneType: String = phoneTypeState.value as String
                // Loads the next page only while idle and more items remain.
                if (!(viewModel.loading.value as Boolean) && viewModel.items.size < viewModel.loadedCount.intValue) {
                    // page rises by one before loadMerchants runs: with items.size 20 and
                    // loadedCount 45 while loading is false, page goes from 2 to 3 and a load
                    // starts; at 45 items, or while loading is true, nothing changes.
                    val page = viewModel.page
                    page.intValue = page.intValue + 1
                    viewModel.loadMerchants(
                        taskId,
                        keyword = keyword,
                        contactedOnly = contactedOnly,
                        importedOnly = importedOnly,
                        merchantTypes = merchantTypes,
                        phoneType = phoneType,
                    )
                }
            }
            else -> {
                // contactedOnly and importedOnly come from isContactedOnly and isImportedOnly
                // rather than from direct casts as in variant 1.
                viewModel.loadMerchants(
                    taskId,
                    true,
                    keywordState.value as String,
                    isContactedOnly(contactedOnlyState),
                    isImportedOnly(importedOnlyState),
                    merchantTypesState.value as Set<String>,
                    phoneTypeState.value as String,
                )
            }
        }
    }

    constructor(
        taskId: String,
        keywordState: a0_2<Any?>,
        viewModel: AppViewModel,
        contactedOnlyState: a0_2<Any?>,
        importedOnlyState: a0_2<Any?>,
        merchantTypesState: a0_2<Any?>,
        phoneTypeState: a0_2<Any?>,
    ) : this(
        viewModel,
        taskId,
        keywordState,
        contactedOnlyState,
        importedOnlyState,
        merchantTypesState,
        phoneTypeState,
        0,
    )
}
