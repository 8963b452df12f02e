/*
 * Calls one of twelve screen composables, chosen by kind, with the stored viewModel and the given
 * composer. The second invoke argument is ignored. Each call instead passes n_2.Y applied to the
 * stored changed value with its lowest bit set, so a stored changed of 4 becomes 5 before Y.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer

// Recomposes the screen selected by kind with the given view model.
class ScreenContentLambda2(
    @JvmField val viewModel: DalmeroViewModel,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        unusedFlags: Int,
    ) {
        when (kind) {
            0 -> ContactsScreens.ContactsScreen(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            1 -> MineScreens.MineScreen(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            2 -> MineScreens.MineSettingsScreen(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            3 -> SubScreens.TaskListScreen(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            4 -> SubScreens.ResourceCenterScreen(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            5 -> SubScreens.ImportScreen(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            6 -> SubScreens.MerchantScreen(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            7 -> SubScreens.TaskDetailScreen(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            8 -> SubScreens.MembershipScreen(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            9 -> SubScreens.SearchTipsScreen(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            10 -> SubScreens.OrderScreen(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            // Kind 11 and every kind outside 0 to 10, negatives included, reach HomeContent, so an
            // unknown kind shows the home content.
            11 -> SubScreens.HomeContent(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
            else -> SubScreens.HomeContent(viewModel, composer, androidx.compose.runtime.n_2.Y(changed or 1))
        }
    }

}
