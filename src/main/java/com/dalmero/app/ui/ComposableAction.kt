/*
 * Wraps a call to one of five composables in a (Composer?, Int) -> Unit lambda, so the composable
 * can be invoked again with the same inputs. The secondary constructors set kind and put their
 * arguments into the shared slots value, option and handler. The order differs by constructor.
 * invoke casts the slots back to the types its branch expects. The changed argument is ignored,
 * and the stored flags are reused instead.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// Re-invokes one of several composables on recomposition; kind picks the composable
// and how the stored values map onto its parameters.
class ComposableAction private constructor(val kind: Int, val label: String, val value: Any, val changedFlags: Int, val option: Any, val handler: Any) : (Composer?, Int) -> Unit {

    /**
     * Kind 2 puts the icon in value, onClick in option and the modifier in handler, matching the
     * casts in branch 2.
     */
    constructor(icon: ImageVector, label: String, modifier: Modifier, onClick: () -> Unit, changedFlags: Int) :
        this(2, label, icon, changedFlags, onClick, modifier)

    /**
     * Kind 0 stores a fixed label string that branch 0 never passes on. The description goes in
     * value, onDismiss in option and onContinue in handler.
     */
    constructor(description: String, onDismiss: () -> Unit, onContinue: () -> Unit, changedFlags: Int) :
        this(0, "\u6743\u9650\u4f7f\u7528\u8bf4\u660e", description, changedFlags, onDismiss, onContinue)

    /**
     * The caller picks the kind, for branches 1, 3 or the else case. A slot whose type does not
     * match the chosen branch fails with ClassCastException only when invoke runs.
     */
    constructor(label: String, value: Any, option: Any, onChange: Function1<*, *>, changedFlags: Int, kind: Int) :
        this(kind, label, value, changedFlags, option, onChange)

    /**
     * Each branch ORs the lowest bit into the stored flags before updateChangedFlags. For example,
     * stored flags of 6 become 7.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> PermissionUsageDialog(
                description = value as String,
                onDismiss = option as () -> Unit,
                onContinue = handler as () -> Unit,
                composer = composer,
                changedFlags = updateChangedFlags(changedFlags or 1),
            )

            1 -> contactSection(
                label = label,
                value = value as String,
                options = option as List<String>,
                onChange = handler as (String) -> Unit,
                composer = composer,
                changedFlags = updateChangedFlags(changedFlags or 1),
            )

            2 -> iconLabelButton(
                icon = value as ImageVector,
                label = label,
                modifier = handler as Modifier,
                onClick = option as () -> Unit,
                composer = composer,
                changedFlags = updateChangedFlags(changedFlags or 1),
            )

            // Unlike kind 2, the modifier for this kind is read from option, not handler.
            3 -> SelectableTag(
                label = label,
                selectedTypes = value as Set<String>,
                modifier = option as Modifier,
                onChange = handler as (Set<String>) -> Unit,
                composer = composer,
                changedFlags = updateChangedFlags(changedFlags or 1),
            )

            else -> CheckableTextRow(
                label = label,
                value = value as String,
                selectedValue = option as String,
                onChange = handler as (String) -> Unit,
                composer = composer,
                changedFlags = updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
