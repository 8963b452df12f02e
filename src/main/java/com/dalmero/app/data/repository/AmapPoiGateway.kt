/*
 * Runs keyword searches against the AMap POI service and turns the hits into LocalResourceEntity
 * rows for one task. search expands the spec into candidate keywords and picks a circular bound
 * for nearby or building tasks. It then pages through each keyword under one shared request
 * budget, dropping POIs already accepted and those that fail the region, phone or strategy checks.
 * Each non-empty page goes to onBatch as soon as it is fetched, and the whole list is returned
 * sorted with mobile numbers first. initialized must be set to true before search is called, or
 * check throws IllegalStateException.
 */
package com.dalmero.app.data.repository

import android.content.Context
import android.util.Log
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.repository.SearchKeywords.buildSearchKeywords
import com.dalmero.app.model.PhonePreference
import com.dalmero.app.model.TaskType
import java.util.UUID

class AmapPoiGateway(context: Context) : PoiGateway {
    /**
     * PoiSearch instances are built from the application context; the constructor's context
     * parameter is not kept as a property.
     */
    val appContext = context.applicationContext

    /**
     * Volatile so that a value written on one thread is seen by search running on another thread.
     */
    @Volatile
    var initialized = false

    override suspend fun search(
        taskId: String,
        groupId: Long,
        batchId: Long,
        spec: SearchSpec,
        onBatch: suspend (List<LocalResourceEntity>) -> Unit,
        isRunning: () -> Boolean
    ): List<LocalResourceEntity> {
        check(initialized) { "地图服务尚未初始化" }
        // A blank city falls back to the province, so a province-only spec is still limited by
        // isCityLimit.
        val cityParam = spec.city.ifBlank { spec.province }
        val candidateKeywords = buildSearchKeywords(spec)
        require(candidateKeywords.isNotEmpty()) { "请输入行业关键词" }
        // NEARBY turns radiusKm into meters (3 km gives 3000), BUILDING always uses 500 m around
        // the chosen building, and MAP sets no bound, so only the city limits the search.
        val bound = when (spec.taskType) {
            TaskType.NEARBY -> {
                val lat = spec.centerLatitude ?: throw IllegalArgumentException("请先在地图上选定中心位置")
                val lng = spec.centerLongitude ?: throw IllegalArgumentException("请先在地图上选定中心位置")
                PoiSearch.SearchBound(LatLonPoint(lat, lng), spec.radiusKm * 1_000, true)
            }
            TaskType.BUILDING -> {
                val lat = spec.centerLatitude ?: throw IllegalArgumentException("请先选择需要扫楼的楼宇")
                val lng = spec.centerLongitude ?: throw IllegalArgumentException("请先选择需要扫楼的楼宇")
                PoiSearch.SearchBound(LatLonPoint(lat, lng), 500, true)
            }
            TaskType.MAP -> null
        }
        val output = mutableListOf<LocalResourceEntity>()
        val seenIds = linkedSetOf<String>()
        // One budget of searchPOI calls is shared by all keywords: 20 for MORE_RESULTS or no
        // strategy, otherwise 8.
        var remainingRequests = when (spec.strategy) {
            null, com.dalmero.app.model.SearchStrategy.MORE_RESULTS -> 20
            else -> 8
        }
        try {
            candidateKeywords.forEachIndexed { index, candidate ->
                if (!isRunning() || remainingRequests <= 0) return@forEachIndexed
                val remainingCandidates = candidateKeywords.size - index
                // The remaining budget is split evenly over the keywords not yet run, with at
                // least one page each. With 20 calls and 3 keywords, the first may use 6 pages; if
                // it uses only 2, the second may use 18 / 2 = 9.
                val maxPagesForCandidate = (remainingRequests / remainingCandidates).coerceAtLeast(1)
                val query = PoiSearch.Query(candidate.keyword, candidate.category, cityParam).apply {
                    pageSize = 25
                    pageNum = 1
                    isCityLimit = true
                    extensions = "all"
                }
                var page = 1
                var targetPages = 1
                // targetPages starts at 1 so the first page is always fetched. It then follows the
                // reported pageCount, capped by this keyword's share and by the shared budget.
                while (isRunning() && page <= targetPages.coerceAtMost(maxPagesForCandidate) && remainingRequests > 0) {
                    query.pageNum = page
                    val poiSearch = PoiSearch(appContext, query)
                    bound?.let { poiSearch.bound = it }
                    val result = poiSearch.searchPOI()
                    remainingRequests -= 1
                    // A pageCount below 1 counts as 1, so the loop ends after the current page.
                    targetPages = result.pageCount.coerceAtLeast(1)
                    val pois = result.pois.orEmpty()
                    val pageEntities = pois
                        .asSequence()
                        .mapNotNull { poi ->
                            val stableKey = poi.poiId?.ifBlank { null } ?: "${poi.title}-${poi.latLonPoint}"
                            // A key is recorded only when its entity is accepted, so a POI
                            // rejected under one keyword can still be accepted under another. The
                            // sequence runs one element at a time, so duplicates within a page are
                            // caught too.
                            if (stableKey in seenIds) null else poi.toResourceEntity(taskId, groupId, batchId, spec)
                                ?.takeIf { it.matchesFilter(spec, candidate.keyword) }
                                ?.also { seenIds += stableKey }
                        }
                        .toList()
                    Log.i(
                        "DalmeroAmap",
                        "POI query completed: mode=${spec.taskType}, variant=${index + 1}/${candidateKeywords.size}, " +
                            "page=$page, raw=${pois.size}, accepted=${pageEntities.size}"
                    )
                    // Empty pages are not sent to onBatch; output keeps the order in which results
                    // were fetched.
                    if (pageEntities.isNotEmpty()) {
                        output += pageEntities
                        onBatch(pageEntities)
                    }
                    page += 1
                }
            }
        } catch (exception: AMapException) {
            // A null message falls back to the error code. Pages already passed to onBatch stay
            // delivered, but output is lost.
            throw IllegalStateException("地图搜索失败：${exception.message ?: exception.errorCode}", exception)
        }
        // Mobile numbers first; nearby results then by distance.
        return output.sortedWith { left, right ->
            val leftMobile = isMobilePhone(left.phoneEncrypted)
            val rightMobile = isMobilePhone(right.phoneEncrypted)
            when {
                leftMobile != rightMobile -> if (leftMobile) -1 else 1
                // A missing distance counts as Int.MAX_VALUE and sorts last within its phone
                // group. sortedWith is stable, so other task types keep fetch order inside each
                // group.
                spec.taskType == TaskType.NEARBY ->
                    (left.distanceMeters ?: Int.MAX_VALUE).compareTo(right.distanceMeters ?: Int.MAX_VALUE)
                else -> 0
            }
        }
    }

    // A mainland mobile number: 11 digits starting with 1, optional 86 country prefix.
    fun isMobilePhone(phone: String): Boolean {
        // Non-digits are removed first, so "+86 138-1234-5678" becomes "13812345678".
        val digits = phone.filter { it.isDigit() }.removePrefix("86")
        return digits.length == 11 && digits.startsWith("1")
    }

    /**
     * The phone preference is checked first, then the strategy. For FACTORY, INDIVIDUAL and
     * BUSINESS, the tag must match only for results of the user's own trimmed keyword; results
     * from any other expanded keyword pass whatever their tag.
     */
    private fun LocalResourceEntity.matchesFilter(spec: SearchSpec, currentKeyword: String): Boolean {
        val phoneAccepted = when (spec.phonePreference) {
            PhonePreference.ANY -> true
            PhonePreference.MOBILE -> isMobilePhone(phoneEncrypted)
            PhonePreference.LANDLINE -> !isMobilePhone(phoneEncrypted)
        }
        if (!phoneAccepted) return false
        return when (spec.strategy) {
            com.dalmero.app.model.SearchStrategy.COMPANY_NAME ->
                name.contains(spec.keyword, ignoreCase = true)
            com.dalmero.app.model.SearchStrategy.ADDRESS ->
                address.contains(spec.keyword, ignoreCase = true) ||
                    name.contains(spec.keyword, ignoreCase = true)
            com.dalmero.app.model.SearchStrategy.FACTORY ->
                tags == "工厂" || currentKeyword != spec.keyword.trim()
            com.dalmero.app.model.SearchStrategy.INDIVIDUAL ->
                tags == "个体商户" || currentKeyword != spec.keyword.trim()
            com.dalmero.app.model.SearchStrategy.BUSINESS ->
                tags == "工商企业" || currentKeyword != spec.keyword.trim()
            com.dalmero.app.model.SearchStrategy.MORE_RESULTS,
            com.dalmero.app.model.SearchStrategy.RECOMMENDED,
            com.dalmero.app.model.SearchStrategy.INDUSTRY,
            com.dalmero.app.model.SearchStrategy.MOBILE_FIRST,
            null -> true
        }
    }

    private fun PoiItem.toResourceEntity(
        taskId: String,
        groupId: Long,
        batchId: Long,
        spec: SearchSpec
    ): LocalResourceEntity? {
        // A POI whose province, city or district does not match the spec's region is rejected
        // before any other field is read.
        if (!RegionMatcher.isRegionMatch(
                spec.province,
                spec.city,
                spec.district,
                provinceName,
                cityName,
                adName
            )
        ) return null
        // tel may hold several numbers split by ';' or ','. Only the first non-blank one is kept,
        // and POIs with no phone or no coordinates are dropped.
        val phone = tel.orEmpty()
            .split(';', ',')
            .firstOrNull { it.isNotBlank() }
            ?.trim()
            .orEmpty()
        if (phone.isBlank()) return null
        val location = latLonPoint ?: return null
        val titleText = title.orEmpty()
        val typeText = typeDes.orEmpty()
        val now = System.currentTimeMillis()
        // resourceId is random on every call, so the same POI gets a new id in each search.
        // sourcePoiId keeps the AMap id, or a coordinate-and-title fallback when that id is blank.
        return LocalResourceEntity(
            resourceId = UUID.randomUUID().toString(),
            taskId = taskId,
            projectId = groupId,
            userId = batchId,
            sourcePoiId = poiId.orEmpty().ifBlank {
                "AMAP-${location.latitude}-${location.longitude}-${title.hashCode()}"
            },
            name = title.orEmpty().ifBlank { "未命名商户" },
            category = typeDes.orEmpty().ifBlank { spec.keyword },
            phoneEncrypted = phone,
            phoneMasked = when {
                // For example, "13812345678" is masked as "138****5678".
                phone.startsWith("1") && phone.length >= 11 -> phone.replaceRange(3, 7, "****").toString()
                // For example, "0571-88886666" becomes "0571-****6666"; numbers of 8 characters or
                // fewer are shown unmasked.
                phone.length > 8 -> phone.take(5) + "****" + phone.takeLast(4)
                else -> phone
            },
            address = snippet.orEmpty(),
            province = provinceName.orEmpty().ifBlank { spec.province },
            city = cityName.orEmpty().ifBlank { spec.city },
            district = adName.orEmpty().ifBlank { spec.district },
            longitude = location.longitude,
            latitude = location.latitude,
            distanceMeters = distance.takeIf { spec.taskType == TaskType.NEARBY && it >= 0 },
            building = spec.buildingName,
            floor = null,
            confidence = if (spec.taskType == TaskType.BUILDING) "高" else null,
            matchReason = if (spec.taskType == TaskType.BUILDING) "楼宇坐标周边范围匹配" else null,
            tags = when {
                // The first matching rule wins, so "宏达制造有限公司" is tagged 工厂, not 工商企业. Titles that
                // match no rule fall back to 工商企业.
                titleText.contains("工厂") || titleText.endsWith("厂") || titleText.contains("制造") || typeText.contains("工厂") -> "工厂"
                titleText.contains("批发") || typeText.contains("批发") -> "批发商"
                titleText.contains("公司") || titleText.contains("企业") || titleText.contains("集团") || titleText.contains("有限公司") -> "工商企业"
                titleText.contains("个体") || titleText.contains("商店") || titleText.contains("门店") || titleText.contains("工作室") -> "个体商户"
                titleText.endsWith("店") || titleText.endsWith("馆") || titleText.endsWith("坊") || titleText.endsWith("美容院") -> "个体商户"
                typeText.contains("生活服务") || typeText.contains("购物服务") || typeText.contains("餐饮服务") -> "个体商户"
                else -> "工商企业"
            },
            note = "",
            contactStatus = "未联系",
            importedToContacts = false,
            source = "地图服务",
            sourceUpdatedAt = now,
            createdAt = now,
            null
        )
    }
}
