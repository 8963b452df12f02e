package user

import com.dalmero.app.model.SearchStrategy
import com.dalmero.app.model.TaskType

/** A page of the main screen's stack; the view model pushes and pops them. */
interface Page

/** The root page, which shows the current tab. Home and Idle are the same root. */
object LoadState : Page {
    val Home: LoadState get() = this
    val Idle: LoadState get() = this
}

/** The history root that a finished collection leaves under its result page. */
object RootPage : Page

/** 会员中心. */
object NoEvent : Page

/** 应用设置. */
object Refresh : Page

/** 个人资料. */
object OpenSettings : Page

/** 新手使用教程. */
object OpenMembership : Page

/** 关于我们. */
object ShowActivation : Page

/** 权限管理. */
object ShowAgreement : Page

/** 意见反馈. */
object ShowLegal : Page

/** The collector for one task type. */
data class TaskSelected(val taskType: TaskType) : Page

/** A task's resource list (资源列表). */
data class CollectionCompleteEvent(val taskId: String) : Page

/** The search form of one strategy. */
data class SearchStrategyEvent(val strategy: SearchStrategy) : Page
