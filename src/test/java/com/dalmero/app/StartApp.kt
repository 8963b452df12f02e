// The start command: launches the app under Robolectric from the launcher intent as a phone would
// (the manifest's Application, AppContainer and all) on a validated network, with the backend stand-in on
// 127.0.0.1, and prints what each screen shows, read from the Compose semantics tree (Robolectric draws no pixels).
//   mvn -B test -Dtest=StartApp -Dsteps="tap:同意并继续; type:手机号=13800000000; tap:获取验证码; wait:2"
// Steps, separated by ';':
//   tap:TEXT         the first clickable node showing TEXT (itself or a child), exact text before substring,
//                    in the topmost window (a dialog) first;
//                    a text that is no control's: the checkbox just before it
//   type:LABEL=VALUE replaces the text of the field whose label or placeholder is LABEL (or that follows
//                    a text LABEL), in the topmost window first; VALUE @code is the SMS code the backend
//                    stand-in sent last
//   wait:N           N seconds (fractions allowed) of app time and real time, for network calls
//   back             the system back
// Run in the suite with no steps, it is the start test: a fresh install shows the privacy guide.
package com.dalmero.app

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val mobiles = LinkedHashSet<String>()
    private val shownCodes = HashMap<String, String>()
    private var lastCode: String? = null
    private lateinit var scenario: ActivityScenario<android.app.Activity>

    @Test
    fun freshInstallShowsPrivacyGuide() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val activity = context.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        launcher.setClassName(activity.packageName, activity.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The phone is online: its network has validated internet access.
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        ActivityScenario.launch<android.app.Activity>(launcher).use { scenario ->
            this.scenario = scenario
            settle(2.0)
            show("launch")
            val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            if (steps.isEmpty()) compose.onNodeWithText("我们会按照隐私政策处理账号", substring = true).assertExists()
            for (step in steps) {
                if (closed()) return println("(steps from '$step' on not run)")
                perform(step)
                settle(0.3)
                show(step)
            }
        }
    }

    private fun perform(step: String) {
        val verb = step.substringBefore(':').trim()
        val arg = step.substringAfter(':', "").trim()
        when (verb) {
            "tap" -> tap(arg)
            "type" -> type(arg.substringBefore('='), arg.substringAfter('=', "").let {
                if (it == "@code") lastCode ?: error("no SMS code has been sent yet") else it
            })
            "wait" -> settle(arg.toDouble())
            "back" -> Espresso.pressBackUnconditionally()
            else -> error("unknown step '$step' (tap:TEXT, type:LABEL=VALUE, wait:SECONDS, back)")
        }
    }

    /** Each window's nodes in tree order (merged, as a screen reader reads them), the topmost (last opened) window first. */
    private fun windows(): List<List<SemanticsNode>> =
        compose.onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false).reversed().map { root ->
            ArrayList<SemanticsNode>().also { all -> fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }; walk(root) }
        }

    private fun nodes() = windows().flatten()

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Nodes showing [text]: exact matches, or else those containing it. */
    private fun showing(text: String, among: List<SemanticsNode>) =
        among.filter { n -> n.texts().any { it == text } }.ifEmpty { among.filter { n -> n.texts().any { text in it } } }

    private fun node(n: SemanticsNode) = compose.onNode(SemanticsMatcher("node ${n.id}") { it.id == n.id })

    /**
     * What [pick] finds among a window's nodes, the topmost window first, as a finger reaches it; if none, lists on
     * screen are scrolled to [text].
     */
    private fun find(text: String, pick: (List<SemanticsNode>) -> SemanticsNode?): SemanticsNode? {
        fun inWindows() = windows().firstNotNullOfOrNull(pick)
        inWindows()?.let { return it }
        for (list in nodes().filter { SemanticsActions.ScrollToIndex in it.config || SemanticsActions.ScrollBy in it.config }) {
            runCatching { node(list).performScrollToNode(hasText(text, substring = true)) }.onSuccess { return inWindows() }
        }
        return null
    }

    private fun tap(text: String) {
        val shown = find(text) { showing(text, it).firstOrNull() } ?: throw AssertionError("nothing shows '$text'")
        // A text that is no control's labels the checkbox (or switch) just before it.
        val target = generateSequence(shown) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            ?: shown.parent?.children?.takeWhile { it.id != shown.id }?.lastOrNull { SemanticsProperties.ToggleableState in it.config }
        when {
            target == null -> node(shown).performClick()
            SemanticsProperties.Disabled in target.config -> println("('$text' is disabled: the tap does nothing)")
            else -> node(target).performSemanticsAction(SemanticsActions.OnClick)
        }
    }

    private fun type(label: String, value: String) {
        val field = find(label) { all ->
            val fields = all.filter { SemanticsActions.SetText in it.config }
            showing(label, fields).firstOrNull()
                ?: showing(label, all).firstNotNullOfOrNull { text -> fields.firstOrNull { all.indexOf(it) > all.indexOf(text) } }
        } ?: throw AssertionError("no text field labelled '$label'")
        node(field).performTextReplacement(value)
        if (Regex("1\\d{10}").matches(value)) mobiles += value
    }

    /** [seconds] of real time, for the backend's answers, and the same of app time on the main looper and Compose clock. */
    private fun settle(seconds: Double) {
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.mainClock.advanceTimeBy(50)
            compose.waitForIdle()
        } while (System.nanoTime() < end)
    }

    /** Whether the launched activity has finished (the app closed its screen). */
    private fun closed(): Boolean {
        var finishing = scenario.state == Lifecycle.State.DESTROYED
        if (!finishing) scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }

    private fun show(step: String) {
        println("\n=== screen after $step ===")
        if (closed()) return println("(the app has closed its screen)")
        val roots = compose.onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false)
        if (roots.isEmpty()) println("(no Compose window)")
        roots.forEachIndexed { i, root ->
            if (roots.size > 1) println("-- window ${i + 1} --")
            print(root, 0)
        }
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        while (true) println("the app started: ${app.nextStartedActivity?.toUri(0) ?: break}")
        for (mobile in mobiles) for (scene in listOf("login", "change_mobile", "delete_account")) {
            val code = backend.lastCode(scene, mobile) ?: continue
            if (shownCodes.put("$scene:$mobile", code) != code) {
                lastCode = code
                println("SMS code for $mobile ($scene): $code   (type it with @code)")
            }
        }
    }

    private fun print(n: SemanticsNode, depth: Int) {
        val c = n.config
        val line = buildList {
            c.getOrNull(SemanticsProperties.Role)?.let { add("[$it]") }
            if (SemanticsActions.SetText in c) add("[field]")
            else if (SemanticsActions.OnClick in c && c.getOrNull(SemanticsProperties.Role) == null) add("[clickable]")
            c.getOrNull(SemanticsProperties.ToggleableState)?.let { add(if (it == ToggleableState.On) "(on)" else "(off)") }
            if (c.getOrNull(SemanticsProperties.Selected) == true) add("(selected)")
            if (SemanticsProperties.Disabled in c) add("(disabled)")
            if (SemanticsProperties.Password in c) add("(password)")
            if (SemanticsActions.ScrollBy in c) add("(scrolls)")
            c.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotEmpty()) add(it.text) }
            c.getOrNull(SemanticsProperties.EditableText)?.let { add("= \"$it\"") }
            c.getOrNull(SemanticsProperties.ContentDescription)?.forEach { add("<$it>") }
            c.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { add("(progress ${it.current})") }
        }
        if (line.isNotEmpty()) println("  ".repeat(depth + 1) + line.joinToString(" "))
        n.children.forEach { print(it, if (line.isEmpty()) depth else depth + 1) }
    }

    companion object {
        private lateinit var backend: BackendStandIn

        /** Before the Application is created, so AppContainer reads the stand-in's base URL. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = TestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            TestBackend.stop(backend)
        }
    }
}
