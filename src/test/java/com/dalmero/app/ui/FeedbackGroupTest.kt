/*
 * Tests the feedback screen's image attachments through a full activity-result round trip. It then
 * checks two pieces directly: the list overscroll connection, built from hand-made states, and
 * FieldUpdateLambda's input rules. The picker helper takes the intent the screen launched and
 * answers it with a PNG written to the cache directory. Image preparation is observed through
 * files on disk, so the poll helper waits in real time instead of on Compose alone.
 */
package com.dalmero.app.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.r_2
import androidx.compose.runtime.asA0
import androidx.compose.runtime.asX
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.TestBackend
import offsets.OffsetFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The feedback page (decompiled form and screenshot row) and the rules of the feedback group's compiled pieces. */
@RunWith(RobolectricTestRunner::class)
class FeedbackGroupTest {
    @get:Rule val rule = createComposeRule()

    /** Hands [uri] to the picker the screen opened last; returns the picker's intent. */
    private fun pick(uri: Uri): Intent {
        // The activity records every launch. Taking the next launch made for a result and
        // answering it with RESULT_OK and uri as the data completes the screen's picker call.
        val activity = shadowOf((rule as AndroidComposeTestRule<*, *>).activity)
        val started = activity.nextStartedActivityForResult.intent
        activity.receiveResult(started, Activity.RESULT_OK, Intent().setData(uri))
        return started
    }

    private fun until(cond: () -> Boolean) {
        // Waits for up to 20 s of wall time. check throws once the deadline passes, and each round
        // sleeps 20 ms and then lets Compose go idle.
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) { check(System.currentTimeMillis() < end); Thread.sleep(20); rule.waitForIdle() }
    }

    /** The feedback page: no submit without a description; a screenshot is previewed, replaced through the one-image picker and removed. */
    @Test @Config(qualifiers = "h800dp") fun screenshotIsPreviewedReplacedAndRemoved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val vm = ViewModelFactory((app as DalmeroApplication).container).create(DalmeroViewModel::class.java)
        // A real 30×30 PNG gives the picker a Uri whose content can actually be read.
        val shot = Uri.fromFile(File(app.cacheDir, "shot.png").apply {
            outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } })
        // Counts the files under selected-images, or 0 while that folder does not exist, to tell
        // when a picked image has been prepared.
        val prepared = { File(app.cacheDir, "selected-images").list()?.size ?: 0 }
        rule.setContent { FeedbackScreen(vm) }
        // No description has been entered, so submit starts disabled.
        rule.onNodeWithText("提交反馈").assertIsNotEnabled()
        rule.onNodeWithText("添加图片").performClick()
        pick(shot)
        until { rule.onAllNodesWithText("1/3").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("查看第 1 张图片").performClick()
        rule.onNodeWithText("反馈补充截图").assertExists()
        rule.onNodeWithText("关闭").performClick()
        val before = prepared()
        rule.onNodeWithText("更换").performClick()
        // The replace picker must not allow multiple selection.
        assertFalse(pick(shot).hasExtra(Intent.EXTRA_ALLOW_MULTIPLE))
        // Replacing prepares one more file while the counter stays at 1/3.
        until { prepared() == before + 1 }
        rule.onNodeWithText("1/3").assertExists()
        rule.onNodeWithContentDescription("删除图片").performClick()
        rule.onNodeWithText("0/3").assertExists()
    }

    /** Pulling down at the top grows the offset at half speed up to 1.5 thresholds; scrolling up gives it back first. */
    @Test fun overscrollPullIsHalvedCappedAndGivenBack() {
        val offset = asX(mutableFloatStateOf(120f))
        val connection = ListOverscrollConnection(
            offset, r_2(LazyListState()), asA0(mutableStateOf(false)), 100f, asA0(mutableStateOf(true)), asA0(mutableStateOf({})),
        )
        // Worked numbers: 120 plus half of the 80 pull would be 160, but the cap of 1.5 × 100
        // holds the offset at 150. The full 80 is reported as consumed.
        assertEquals(OffsetFactory.create(0f, 80f), connection.m0(0L, OffsetFactory.create(0f, 80f), 1))
        assertEquals(150f, offset.floatValue)
        // Of the 200 upward scroll, 150 is reported, which is exactly the offset given back from
        // 150 to 0.
        assertEquals(OffsetFactory.create(0f, -150f), connection.x0(1, OffsetFactory.create(0f, -200f)))
        assertEquals(0f, offset.floatValue)
    }

    @Test fun noteOver300CharactersIsRefusedAndRadiusKeepsItsDigits() {
        val note = mutableStateOf("旧备注")
        // 301 characters is one over the limit, so the old note stays.
        FieldUpdateLambda(3, note)("x".repeat(301))
        assertEquals("旧备注", note.value)
        val radius = mutableStateOf<Any?>(null)
        FieldUpdateLambda(9, radius)("3公里")
        assertEquals(3, radius.value)
        // Input without digits sets the radius to 5.
        FieldUpdateLambda(9, radius)("不限")
        assertEquals(5, radius.value)
    }

    companion object {
        private lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { backend = TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }
}
