/*
 * Adapts MembershipViewModel navigation actions to a no-argument function picked by an integer
 * index, so one class can serve as many different callbacks. invoke dispatches on index: most
 * cases push or pop a page, and a few open a protocol page or call checkVersion(false). Index 0
 * returns viewModel.isNotStopped(), and every other index returns Unit.
 */
package com.dalmero.app.ui

import com.dalmero.app.model.MainTab
import com.dalmero.app.model.TaskType

class ViewModelActions(
    private val viewModel: MembershipViewModel,
    private val index: Int,
) : Function0<Any?> {
        override fun invoke(): Any? {
            // Any index outside 0 to 28, negative ones included, falls to the else branch and pops
            // a page.
            when (index) {
                0 -> return viewModel.isNotStopped()
                1 -> viewModel.popPage()
                2 -> viewModel.pushPage(user.NoEvent)
                3 -> viewModel.pushPage(user.TaskSelected(TaskType.MAP))
                4 -> viewModel.pushPage(user.TaskSelected(TaskType.NEARBY))
                5 -> viewModel.pushPage(user.TaskSelected(TaskType.BUILDING))
                // Resets to the workbench tab. The history is cleared first, then currentPage is
                // set directly rather than through pushPage, so LoadState is shown with an empty
                // history.
                6 -> {
                    viewModel.mainTab.value = MainTab.WORKBENCH
                    viewModel.navHistory.clear()
                    viewModel.currentPage.value = user.LoadState
                }
                7 -> viewModel.pushPage(user.Refresh)
                8 -> viewModel.pushPage(user.OpenSettings)
                9 -> viewModel.pushPage(user.NoEvent)
                10 -> viewModel.pushPage(user.OpenMembership)
                11 -> viewModel.pushPage(user.Refresh)
                12 -> viewModel.pushPage(user.ShowActivation)
                13 -> viewModel.popPage()
                14 -> viewModel.checkVersion(false)
                15 -> viewModel.popPage()
                16 -> viewModel.popPage()
                17 -> viewModel.openProtocolPage("membership", "会员服务协议")
                18 -> viewModel.openProtocolPage("membership", "会员服务协议")
                19 -> viewModel.popPage()
                20 -> viewModel.popPage()
                21 -> viewModel.popPage()
                22 -> viewModel.popPage()
                23 -> viewModel.popPage()
                24 -> viewModel.pushPage(user.ShowAgreement)
                25 -> viewModel.pushPage(user.ShowLegal)
                26 -> viewModel.checkVersion(false)
                27 -> viewModel.openProtocolPage("agreement", "用户协议")
                28 -> viewModel.openProtocolPage("privacy", "隐私政策")
                else -> viewModel.popPage()
            }
            return Unit
        }
    }
