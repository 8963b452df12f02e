/*
 * Serves bytes from MockWebServer and calls download() on them. A real APK is saved under the
 * requested name, with progress ending at 100. Bytes that are not an APK are rejected with a fixed
 * message.
 */
package com.dalmero.app.data.repository

import android.app.Application
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An update APK is downloaded with progress, checked and kept under its name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidUpdateInstallerTest {
    private val server = MockWebServer().apply { start() }
    private val installer = AndroidUpdateInstaller(RuntimeEnvironment.getApplication())

    @After
    fun stop() = server.shutdown()

    /**
     * Queues one response, which the next request takes.
     */
    private fun serve(bytes: ByteArray) = server.enqueue(MockResponse().setBody(Buffer().write(bytes)))

    @Test
    fun downloadReportsProgressAndKeepsTheCheckedApk() = runBlocking {
        // The linked app resources are an APK declaring this app's package.
        serve(File("target/resources.ap_").readBytes())
        val progress = mutableListOf<UpdateDownloadProgress>()
        val file = installer.download(server.url("/app.apk").toString(), "app.apk") { progress += it }
        assertEquals("app.apk", file.name)
        assertTrue(file.length() > 0)
        assertTrue(progress.first().message.startsWith("正在下载"))
        // The last report must be exactly 100 with the message for a checked package.
        assertEquals(UpdateDownloadProgress(100, "安装包已校验完成"), progress.last())
    }

    @Test
    fun downloadOfSomethingElseFails() {
        serve("not an apk".toByteArray())
        val error = runCatching { runBlocking { installer.download(server.url("/x.apk").toString(), "x.apk") {} } }.exceptionOrNull()
        // The failure is caught outside runBlocking and its message is compared in full.
        assertEquals("下载的安装包不是当前应用更新包，请重新下载。", error?.message)
    }
}
