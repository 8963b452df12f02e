package com.dalmero.app.ui

import android.app.Application
import android.net.Uri
import androidx.activity.compose.j
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.r_2
import androidx.compose.runtime.asA0
import androidx.compose.runtime.asX
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.TestBackend
import offsets.OffsetFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The decompiled feedback form and the rules of the feedback group's compiled pieces. */
@RunWith(RobolectricTestRunner::class)
class FeedbackGroupTest {
    @get:Rule val rule = createComposeRule()

    /** A launcher that records what it was asked to open. */
    private class Recorder : ActivityResultLauncher<Any?>() {
        val launched = mutableListOf<Any?>()
        override fun launch(input: Any?, options: ActivityOptionsCompat?) { launched += input }
        override fun unregister() {}
        @Suppress("UNCHECKED_CAST")
        override val contract get() = ActivityResultContracts.GetContent() as ActivityResultContract<Any?, *>
    }

    /** The form (FeedbackFormContent in its list) counts screenshots and submits only with a description. */
    @Test fun feedbackFormNeedsADescriptionToSubmit() {
        val vm = ViewModelFactory((ApplicationProvider.getApplicationContext<Application>() as DalmeroApplication).container)
            .create(DalmeroViewModel::class.java)
        val picker = Recorder()
        val content = FeedbackListContent(
            asA0(mutableStateOf("功能异常")), asA0(mutableStateOf("")), asA0(mutableStateOf(emptyList<Uri>())),
            asA0(mutableStateOf(false)), asA0(mutableStateOf<Uri?>(null)), j(picker), asA0(mutableStateOf<Int?>(null)),
            j(picker), asA0(mutableStateOf("")), vm,
        )
        rule.setContent { LazyColumn { content(this) } }
        rule.onNodeWithText("0/3").assertExists()
        rule.onNodeWithText("提交反馈").assertIsNotEnabled()
        rule.onNodeWithText("问题描述").performTextInput("地图无法加载")
        rule.onNodeWithText("提交反馈").assertIsEnabled()
    }

    /** Pulling down at the top grows the offset at half speed up to 1.5 thresholds; scrolling up gives it back first. */
    @Test fun overscrollPullIsHalvedCappedAndGivenBack() {
        val offset = asX(mutableFloatStateOf(120f))
        val connection = ListOverscrollConnection(
            offset, r_2(LazyListState()), asA0(mutableStateOf(false)), 100f, asA0(mutableStateOf(true)), asA0(mutableStateOf({})),
        )
        assertEquals(OffsetFactory.create(0f, 80f), connection.m0(0L, OffsetFactory.create(0f, 80f), 1))
        assertEquals(150f, offset.floatValue)
        assertEquals(OffsetFactory.create(0f, -150f), connection.x0(1, OffsetFactory.create(0f, -200f)))
        assertEquals(0f, offset.floatValue)
    }

    @Test fun noteOver300CharactersIsRefusedAndRadiusKeepsItsDigits() {
        val note = mutableStateOf("旧备注")
        FieldUpdateLambda(3, note)("x".repeat(301))
        assertEquals("旧备注", note.value)
        val radius = mutableStateOf<Any?>(null)
        FieldUpdateLambda(9, radius)("3公里")
        assertEquals(3, radius.value)
        FieldUpdateLambda(9, radius)("不限")
        assertEquals(5, radius.value)
    }

    /** The replace button remembers which image it replaces and opens the image picker. */
    @Test fun replacingAnImageNotesItsIndexAndOpensThePicker() {
        val picker = Recorder()
        val index = mutableStateOf<Int?>(null)
        ReplaceImageAction(2, picker, index)()
        assertEquals(2, index.value)
        assertEquals(listOf<Any?>("image/*"), picker.launched)
    }

    companion object {
        private lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { backend = TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }
}
