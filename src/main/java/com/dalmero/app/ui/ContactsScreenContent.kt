/*
 * Draws a scaffold body in one of two layouts, chosen by which constructor built the object. The
 * mode-0 form builds a column with a search row, a row of group chips, a count summary and a paged
 * contact list. The mode-1 form passes all its values to SearchResultsContent inside a lazy list.
 * Both forms share one set of fields, many typed Any?, and invoke casts them back according to
 * mode. The search button, chip clicks, refresh and load-more actions are all built over the same
 * view model and the searchText, selectedGroup, query, filters and regions states.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import androidx.compose.material3.j

import com.dalmero.app.model.PhonePreference
import com.dalmero.app.model.SearchStrategy
import com.dalmero.app.data.repository.SearchSpec

// Scaffold content: mode 0 lays out the contacts screen, mode 1 the search results.
// Mode 0 reuses the untyped slots for its contact list and filter states.
class ContactsScreenContent : Function3<androidx.compose.foundation.layout.U_2, androidx.compose.runtime.i_2, Int, Unit> {
    /**
     * The first constructor sets this to 1 and the second sets it to 0. invoke treats any value
     * other than 0 as the search-results layout.
     */
    val mode: Int
    /**
     * Holds a SearchStrategy in mode 1 and the contacts snapshot list p_2 in mode 0. invoke casts
     * it to match the mode, so reading it as the other mode's type would throw ClassCastException.
     */
    val strategy: Any?
    val enabled: Boolean
    /**
     * Like filters, regions, tags, keyword, sources, title, repository and preference, this holds
     * a plain value in mode 1 and an a0_2 holder in mode 0.
     */
    val query: Any?
    val filters: Any?
    val state: DalmeroViewModel
    /**
     * Mode 0 casts this to a0_2<Any?>, and mode 1 casts it to String.
     */
    val regions: Any?
    val tags: Any?
    val keyword: Any?
    val sources: Any?
    val title: Any?
    val searchText: androidx.compose.runtime.a0_2<String>
    val selectedGroup: androidx.compose.runtime.a0_2<String>
    /**
     * Cast to SearchSpec in mode 1 and to a0_2<Any?> in mode 0.
     */
    val repository: Any?
    val preference: Any?

    constructor(
        strategy: SearchStrategy,
        enabled: Boolean,
        query: String,
        filters: List<*>,
        state: DalmeroViewModel,
        regions: String,
        tags: List<*>,
        keyword: String,
        sources: List<*>,
        title: String,
        searchText: androidx.compose.runtime.a0_2<String>,
        selectedGroup: androidx.compose.runtime.a0_2<String>,
        repository: SearchSpec,
        preference: PhonePreference
    ) {
        // The search-results constructor stores each argument unchanged. Only this constructor
        // gives mode the value 1.
        mode = 1
        this.strategy = strategy
        this.enabled = enabled
        this.query = query
        this.filters = filters
        this.state = state
        this.regions = regions
        this.tags = tags
        this.keyword = keyword
        this.sources = sources
        this.title = title
        this.searchText = searchText
        this.selectedGroup = selectedGroup
        this.repository = repository
        this.preference = preference
    }

    /**
     * The contact-screen constructor has no field of its own for contacts, so it stores the list
     * in strategy. Every other argument here is a state holder, not a value.
     */
    constructor(
        state: DalmeroViewModel,
        contacts: androidx.compose.runtime.snapshots.p_2<Any?>,
        searchText: androidx.compose.runtime.a0_2<String>,
        selectedGroup: androidx.compose.runtime.a0_2<String>,
        query: androidx.compose.runtime.a0_2<Any?>,
        filters: androidx.compose.runtime.a0_2<Any?>,
        regions: androidx.compose.runtime.a0_2<Any?>,
        enabled: Boolean,
        tags: androidx.compose.runtime.a0_2<Any?>,
        keyword: androidx.compose.runtime.a0_2<Any?>,
        sources: androidx.compose.runtime.a0_2<Any?>,
        title: androidx.compose.runtime.a0_2<Any?>,
        repository: androidx.compose.runtime.a0_2<Any?>,
        preference: androidx.compose.runtime.a0_2<Any?>
    ) {
        mode = 0
        this.state = state
        this.strategy = contacts
        this.searchText = searchText
        this.selectedGroup = selectedGroup
        this.query = query
        this.filters = filters
        this.regions = regions
        this.enabled = enabled
        this.tags = tags
        this.keyword = keyword
        this.sources = sources
        this.title = title
        this.repository = repository
        this.preference = preference
    }

    /**
     * Needed because invoke casts the Any? fields to generic types such as a0_2<Any?> and
     * p_2<Any?>, which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        padding: androidx.compose.foundation.layout.U_2,
        composer: androidx.compose.runtime.i_2,
        changed: Int
    ) {
        // Both branches use this shape when painting their background.
        val rectangleShape = androidx.compose.ui.graphics.y_2.a
        when (mode) {
            0 -> {
                // If the low bits (changed and 0xe) are zero, 4 or 2 is ORed in depending on
                // composer.f(padding). For example, changed = 0 gives dirty = 4 when f returns
                // true and dirty = 2 when it returns false.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.m).f(padding)) 4 else 2)
                } else {
                    changed
                }
                // 0x5b keeps bits 1, 2, 8, 16 and 64, and 18 means only bits 2 and 16 are set. For
                // example, changed = 16 with f false gives dirty = 18, so F() is consulted. If F()
                // is true, T() runs and nothing below is emitted.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.m
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return
                    }
                }
                // Base modifier that every child modifier below is built from.
                val modifier = androidx.compose.ui.m.a
                val paddedModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.i0_2.c,
                    padding)
                val backgroundColor = androidx.compose.ui.graphics.r_2.c
                // The outer column fills the space, applies the scaffold padding, then paints
                // backgroundColor. The same colour is passed to buttonColors later.
                val columnModifier = androidx.compose.foundation.i_2.e(paddedModifier, backgroundColor, rectangleShape)
                val composerImpl = composer as androidx.compose.runtime.m
                composerImpl.Z(-483455358)
                val columnMeasurePolicy = androidx.compose.foundation.layout.t_2.a(androidx.compose.foundation.layout.k.c,
                    androidx.compose.ui.b_2.m, composerImpl)
                composerImpl.Z(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.o()
                val nodeConstructor = androidx.compose.ui.node.g_2.b
                val columnContent = androidx.compose.ui.layout.r_2.m(columnModifier)
                // Computed once and checked again before each of the four layout nodes. When it is
                // false, n_2.J() is called and a NullPointerException is thrown.
                val hasUiApplier = composerImpl.a_4 is androidx.compose.runtime.c_2
                if (!hasUiApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // When O is true, a node is created from nodeConstructor. Otherwise o0() is
                // called. The measure policy and locals are then written by W in either case.
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, columnMeasurePolicy)
                val setLocals = androidx.compose.ui.node.g_2.e
                androidx.compose.runtime.n_2.W(setLocals, composerImpl, columnLocals)
                val setKeyHash = androidx.compose.ui.node.g_2.g
                // The key hash goes through setKeyHash only when O is true or O() no longer equals
                // the hash read from P.
                if (composerImpl.O || composerImpl.O() != columnKeyHash) {
                    O.c_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                O.c_2.x(0, columnContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)

                // Search field and search button
                val spacingLarge = 16f
                val spacingMedium = 12f
                // The search row gets 16 on three padding arguments and 12 on the last.
                val searchRowModifier = androidx.compose.foundation.layout.b_2.u(modifier, spacingLarge, spacingLarge,
                    spacingLarge, spacingMedium)
                val searchRowAlignment = androidx.compose.ui.b_2.k
                composerImpl.Z(693286680)
                val searchRowMeasurePolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.k.a,
                    searchRowAlignment, composerImpl)
                composerImpl.Z(-1323940314)
                val searchRowKeyHash = composerImpl.P
                val searchRowLocals = composerImpl.o()
                val searchRowContent = androidx.compose.ui.layout.r_2.m(searchRowModifier)
                if (!hasUiApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, searchRowMeasurePolicy)
                androidx.compose.runtime.n_2.W(setLocals, composerImpl, searchRowLocals)
                if (composerImpl.O || composerImpl.O() != searchRowKeyHash) {
                    O.c_2.w(searchRowKeyHash, composerImpl, searchRowKeyHash, setKeyHash)
                }
                O.c_2.x(0, searchRowContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                val rowScope = androidx.compose.foundation.layout.f0_2.a
                val searchText = this.searchText
                val text = searchText.value
                composerImpl.Z(895029958)
                // When O() returns the identical h_2.a object, a new StateValueUpdater(6,
                // searchText) is built and given to l0. Otherwise the returned object is reused as
                // the change handler.
                var rememberedChange = composerImpl.O()
                if (rememberedChange === androidx.compose.runtime.h_2.a) {
                    rememberedChange = StateValueUpdater(6, searchText)
                    composerImpl.l0(rememberedChange)
                }
                val onValueChange = rememberedChange as (String) -> Unit
                composerImpl.s(false)
                // Weight 1.0 lets the text field take the row width left over after the button.
                val fieldModifier = rowScope.a(modifier, 1.0f, true)
                val placeholder = ContactsScreenLambdas.searchPlaceholder
                val leadingIcon = ContactsScreenLambdas.searchLeadingIcon
                val cornerRadius = 10f
                // The field's shape comes from cornerRadius 10. buttonShape below uses the same
                // radius, so the two corners match.
                androidx.compose.material3.k2_2.b(text, onValueChange, fieldModifier, false, false, null, null, placeholder,
                    leadingIcon, null, null, null, null, false, null, null, null, true, 0, 0, null,
                    h.f_2.a(cornerRadius), null, composerImpl, 113246256, 12582912, 0, 6159992)
                val spacingSmall = 8f
                // The button is offset by spacingSmall (8) on its first side and given 54 through
                // i0_2.f.
                val buttonModifier = androidx.compose.foundation.layout.i0_2.f(androidx.compose.foundation.layout.b_2.v(modifier,
                    spacingSmall, 0.0f, 0.0f, 0.0f, 14), 54f)
                val buttonContentPadding = androidx.compose.material3.J_2.a
                val buttonColors = androidx.compose.material3.J_2.a(K1.b_2.a, backgroundColor, composerImpl, 12)
                val buttonShape = h.f_2.a(cornerRadius)
                val viewModel = state
                val selectedGroup = this.selectedGroup
                // These three casts are only valid in mode 0, where the second constructor stored
                // a0_2 holders.
                val queryState = query as androidx.compose.runtime.a0_2<Any?>
                val filtersState = filters as androidx.compose.runtime.a0_2<Any?>
                val regionsState = regions as androidx.compose.runtime.a0_2<Any?>
                // The search action receives the view model and the five search states it may read
                // or write.
                j.c(`ContactsScreensKt$ContactsScreen$4$1$1$2`(viewModel, searchText, selectedGroup, queryState,
                    filtersState, regionsState), buttonModifier, false, buttonShape, buttonColors,
                    null, null, null, null, ContactsScreenLambdas.searchButtonContent, composerImpl, 805306416, 484)
                O.c_2.B(composerImpl, false, true, false, false)

                // Group chips
                val chipRowModifier = androidx.compose.foundation.layout.b_2.t(androidx.compose.foundation.layout.i0_2.d(modifier,
                    1.0f), spacingMedium, 0.0f, 2)
                // The chips are spaced 4 apart, and each takes weight 1.0 so the row is divided
                // evenly among them.
                val chipArrangement = androidx.compose.foundation.layout.k.g(4f)
                composerImpl.Z(693286680)
                val chipRowAlignment = androidx.compose.ui.b_2.j
                val chipRowMeasurePolicy = androidx.compose.foundation.layout.d0_2.a(chipArrangement, chipRowAlignment,
                    composerImpl)
                composerImpl.Z(-1323940314)
                val chipRowKeyHash = composerImpl.P
                val chipRowLocals = composerImpl.o()
                val chipRowContent = androidx.compose.ui.layout.r_2.m(chipRowModifier)
                if (!hasUiApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, chipRowMeasurePolicy)
                androidx.compose.runtime.n_2.W(setLocals, composerImpl, chipRowLocals)
                if (composerImpl.O || composerImpl.O() != chipRowKeyHash) {
                    O.c_2.w(chipRowKeyHash, composerImpl, chipRowKeyHash, setKeyHash)
                }
                O.c_2.x(0, chipRowContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                // The leading chip's label is built from totalCount with a fixed prefix. It shows
                // as selected only when selectedGroup is blank, including a value of spaces only.
                ContactsComponents.GroupChip(O.c_2.j(viewModel.totalCount.intValue, "\u5168\u90e8 "),
                    selectedGroup.value.isBlank(), rowScope.a(modifier, 1.0f, true),
                    ContactsReloadAction(selectedGroup, viewModel, searchText, queryState, filtersState, regionsState),
                    composerImpl, 0)
                composerImpl.Z(895066637)
                // Each named group gets a chip that is selected on exact string equality with
                // selectedGroup. Its click handler is given that group along with the shared
                // states.
                for (group in ContactsComponents.groupNames) {
                    ContactsComponents.GroupChip(group, selectedGroup.value == group, rowScope.a(modifier, 1.0f, true),
                        GroupChipClick(group, selectedGroup, viewModel, searchText, queryState, filtersState,
                            regionsState), composerImpl, 0)
                }
                O.c_2.B(composerImpl, false, false, true, false)
                composerImpl.s(false)

                // Customer count summary
                val summaryModifier = androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.layout.i0_2.d(modifier,
                    1.0f), spacingLarge, spacingSmall)
                composerImpl.Z(693286680)
                val summaryMeasurePolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.k.a,
                    chipRowAlignment, composerImpl)
                composerImpl.Z(-1323940314)
                val summaryKeyHash = composerImpl.P
                val summaryLocals = composerImpl.o()
                val summaryConstructor = androidx.compose.ui.node.g_2.b
                val summaryContent = androidx.compose.ui.layout.r_2.m(summaryModifier)
                if (!hasUiApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.n(summaryConstructor)
                } else {
                    composerImpl.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composerImpl, summaryMeasurePolicy)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composerImpl, summaryLocals)
                val summarySetKeyHash = androidx.compose.ui.node.g_2.g
                if (composerImpl.O || composerImpl.O() != summaryKeyHash) {
                    O.c_2.w(summaryKeyHash, composerImpl, summaryKeyHash, summarySetKeyHash)
                }
                O.c_2.x(0, summaryContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                val totalCount = viewModel.totalCount
                // The count label is built from the same totalCount the leading chip uses, so both
                // show one number.
                val countText = O.c_2.l(totalCount.intValue, "\u5171 ", " \u4f4d\u5ba2\u6237")
                val countModifier = rowScope.a(modifier, 1.0f, true)
                val localColorScheme = androidx.compose.material3.i0_2.a
                C3.b(countText, countModifier, (composerImpl.l(localColorScheme) as androidx.compose.material3.g0_2).s,
                    E0.a_2.Z(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    3072, 0, 131056)
                // This second label is a fixed string. Both summary labels use colour s of the
                // colour scheme and the same size argument, 11.
                C3.b("\u6309\u6700\u8fd1\u91c7\u96c6\u6392\u5e8f", null,
                    (composerImpl.l(localColorScheme) as androidx.compose.material3.g0_2).s, E0.a_2.Z(11), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058)
                O.c_2.B(composerImpl, false, true, false, false)

                // Contact list
                val fill = androidx.compose.foundation.layout.i0_2.c
                // Both flags are cast with as Boolean, so a null or non-Boolean value in either
                // state throws.
                val refreshing = viewModel.isRefreshing.value as Boolean
                val loadingMore = viewModel.isLoadingMore.value as Boolean
                val contacts = strategy as androidx.compose.runtime.snapshots.p_2<Any?>
                // For example, 20 loaded of 57 gives true, 57 of 57 gives false, and an empty list
                // with a total of 0 also gives false.
                val hasMore = contacts.size < totalCount.intValue
                // The load-more and refresh actions are built over the same view model and the
                // same five states as the search button.
                val onLoadMore = `ContactsScreensKt$ContactsScreen$4$1$4`(viewModel, searchText, selectedGroup,
                    queryState, filtersState, regionsState)
                val onRefresh = ContactsReloadAction(viewModel, searchText, selectedGroup, queryState, filtersState,
                    regionsState)
                val sourcesState = sources as androidx.compose.runtime.a0_2<Any?>
                val titleState = title as androidx.compose.runtime.a0_2<Any?>
                val tagsState = tags as androidx.compose.runtime.a0_2<Any?>
                val keywordState = keyword as androidx.compose.runtime.a0_2<Any?>
                val repositoryState = repository as androidx.compose.runtime.a0_2<Any?>
                val preferenceState = preference as androidx.compose.runtime.a0_2<Any?>
                // ContactsListItems gets the contacts list, the enabled flag and the remaining
                // mode-0 holders it needs to draw each row.
                ContactsComponents.ContactsList(fill, refreshing, loadingMore, hasMore, onLoadMore, onRefresh,
                    ContactsListItems(contacts, viewModel, enabled, tagsState, keywordState, sourcesState, titleState,
                        repositoryState, preferenceState), composerImpl, 6)
                O.c_2.B(composerImpl, false, true, false, false)
            }
            else -> {
                // Uses the same dirty-bit test as mode 0, so the example traced there holds here
                // too.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.m).f(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.m
                    if (composerImpl.F()) {
                        composerImpl.T()
                        return
                    }
                }
                val fill = androidx.compose.foundation.layout.i0_2.c
                val localColorScheme = androidx.compose.material3.i0_2.a
                // The background in colour n is painted over the whole fill area, and the scaffold
                // padding is applied inside it.
                val listModifier = androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.i_2.e(fill,
                    ((composer as androidx.compose.runtime.m).l(localColorScheme) as androidx.compose.material3.g0_2).n,
                    rectangleShape), padding)
                val spacing = 16f
                // Content padding is 16 on every side, and the same 16 is used as the gap between
                // items.
                val contentPadding = androidx.compose.foundation.layout.W_2(spacing, spacing, spacing, spacing)
                val arrangement = androidx.compose.foundation.layout.k.g(spacing)
                // These casts hold because only the first constructor sets mode to 1, and it
                // stores exactly these types.
                androidx.compose.foundation.lazy.a_2.a(listModifier, null, contentPadding, false, arrangement, null, null,
                    false, SearchResultsContent(strategy as SearchStrategy, enabled, query as String,
                        filters as List<*>, state, regions as String, tags as List<*>, keyword as String,
                        sources as List<*>, title as String, searchText, selectedGroup, repository as SearchSpec,
                        preference as PhonePreference), composer, 24960, 234)
            }
        }
    }
}
