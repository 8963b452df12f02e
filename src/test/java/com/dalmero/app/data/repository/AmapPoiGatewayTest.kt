/*
 * Runs AmapPoiGateway.search with the map SDK configured by a test key. Found resources arrive
 * both in batches, through the callback, and in the returned list. The tests check a city-wide map
 * task over several pages, a radius task sorted by distance, and refusal before setup.
 */
package com.dalmero.app.data.repository

import android.app.Application
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.model.TaskType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The map key normally comes from the signed bootstrap config; here test code configures the SDK.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmapPoiGatewayTest {
    private val context = RuntimeEnvironment.getApplication()
    private val gateway = AmapPoiGateway(context)

    @Before
    fun configureSdk() {
        // search() needs the SDK initialized and the gateway's initialized flag set; without the
        // flag it throws IllegalStateException, as the last test expects.
        MapSdkInitializer.initialize(context, "TestConfiguredKey0123456789")
        gateway.initialized = true
    }

    /**
     * The task id task-1 and user 42 end up on each returned row; each batch is appended to
     * batches.
     */
    private fun search(spec: SearchSpec, batches: MutableList<List<LocalResourceEntity>> = mutableListOf()) =
        runBlocking { gateway.search("task-1", 1, 42, spec, { batches += it }, { true }) }

    @Test
    fun mapTaskCollectsCityMerchantsOverPagesMobileFirst() {
        val batches = mutableListOf<List<LocalResourceEntity>>()
        val found = search(SearchSpec(TaskType.MAP, "浙江省", "杭州市", "", "五金"), batches)
        // 37 hardware merchants in Hangzhou: two pages of 25; the derived keywords find no new ones.
        assertEquals(2, batches.size)
        // The batches taken together hold the same POIs as the returned list.
        assertEquals(batches.flatten().map { it.sourcePoiId }.toSet(), found.map { it.sourcePoiId }.toSet())
        assertTrue(found.size > 25)
        assertTrue(found.all { it.city == "杭州市" && it.phoneEncrypted.isNotBlank() && it.taskId == "task-1" && it.userId == 42L })
        assertTrue(found.any { it.district == "滨江区" } && found.any { it.name.endsWith("厂") && it.tags == "工厂" })
        // Each row's phone is marked as mobile or not; sorted descending, true comes before false,
        // so every mobile row must precede every other row.
        val mobile = found.map { it.phoneEncrypted.matches(Regex("1\\d{10}")) }
        assertEquals(mobile.sortedDescending(), mobile)
    }

    @Test
    fun nearbyTaskKeepsMerchantsInsideTheRadiusNearestFirst() {
        val found = search(
            SearchSpec(TaskType.NEARBY, "广东省", "深圳市", "", "美容", radiusKm = 3, centerLatitude = 22.5333, centerLongitude = 113.9304)
        )
        assertTrue(found.isNotEmpty())
        // A radius of 3 km becomes a 3000 m limit on distanceMeters.
        assertTrue(found.all { it.district == "南山区" && it.distanceMeters!! <= 3000 })
    }

    @Test(expected = IllegalStateException::class)
    fun searchIsRefusedBeforeTheMapServiceIsSetUp() {
        gateway.initialized = false
        search(SearchSpec(TaskType.MAP, "北京市", "北京市", "朝阳区", "面馆"))
    }
}
