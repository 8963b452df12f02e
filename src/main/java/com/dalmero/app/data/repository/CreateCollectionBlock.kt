/*
 * Starts a search task and records its result. It first consumes a region-search benefit where one
 * applies and, for non-VIP users, enforces an hourly start limit. Next it writes a RUNNING task
 * row before searching, so the task exists while batches stream in. Each found phone value is
 * encrypted with AES-GCM before the resources are inserted. The same task row is then rewritten
 * with the final status and counts, and the task id is returned.
 */
package com.dalmero.app.data.repository

import android.content.SharedPreferences
import android.util.Base64
import app.crypto.CryptoUtils
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity
import com.dalmero.app.model.TaskType
import java.util.UUID
import javax.crypto.Cipher

internal suspend fun AppRepository.createCollectionBlock(
    spec: SearchSpec, onProgress: (foundTarget: Int, foundResources: Int) -> Unit, shouldContinue: () -> Boolean,
    onBatch: suspend (List<LocalResourceEntity>) -> Unit = {}
): String {
    val profile = refreshProfile(false)
    // A blank province consumes no benefit; a province with a blank city selects the province-wide
    // search; otherwise the county search is used.
    val benefitType = when {
        spec.province.isBlank() -> null
        spec.city.isBlank() -> "PROVINCE_CITY_COUNTY_SEARCH"
        else -> "COUNTY_SEARCH"
    }
    // The DIAMOND check runs before consumeBenefit, so a rejected user spends no benefit unit.
    benefitType?.let { action ->
        if (action == "PROVINCE_CITY_COUNTY_SEARCH" && !profile.membershipLevel.equals("DIAMOND", ignoreCase = true)) {
            error("仅钻石VIP支持省市县区搜索")
        }
        val decision = consumeBenefit(action, 1)
        if (!decision.allowed) throw IllegalStateException(decision.message)
    }
    // Non-VIP users may only start a limited number of tasks per type within a rolling hour
    if (!CryptoUtils.isVipActive(profile)) {
        val now = System.currentTimeMillis()
        val maxPerHour = if (spec.taskType == TaskType.BUILDING) 2 else 3
        val key = "scene_${spec.taskType.name}"
        val prefs: SharedPreferences = planCache.b
        val previousValues = prefs.getString(key, "").orEmpty()
        // Blank or malformed entries are skipped by toLongOrNull. For example, a BUILDING task
        // with two starts in the last hour gives size 2, which meets the limit of 2 and fails.
        val recent = previousValues.split(',').mapNotNull { it.toLongOrNull() }.filter { now - it < 3_600_000L }
        if (recent.size >= maxPerHour) error("操作过于频繁，请稍后再试")
        // Only the pruned list plus now is stored, so the list holds at most maxPerHour entries.
        prefs.edit().putString(key, (recent + now).joinToString(",")).apply()
    }
    prepareAmap()
    val id = UUID.randomUUID().toString()
    val started = System.currentTimeMillis()
    val title = spec.strategy?.title ?: when (spec.taskType) {
        TaskType.MAP -> "${spec.district} · ${spec.keyword}"
        TaskType.NEARBY -> "附近${spec.radiusKm}公里 · ${spec.keyword}"
        TaskType.BUILDING -> "${spec.buildingName} · 智能扫楼"
    }
    val region = "${spec.province}/${spec.city}/${spec.district}"
    // The initial row has zero counts, progress 5, and both timestamps set to started.
    dao.upsertTask(
        LocalTaskEntity(
            id, 1, profile.userId, spec.taskType.name, title, spec.keyword, region,
            "RUNNING", 0, 0, 0, 0, 0, 0, 5, started, started
        )
    )
    var foundCount = 0
    // foundCount accumulates across batches, and both progress arguments receive the same running
    // total.
    val found = preferences.search(id, 1, profile.userId, spec, { batch -> foundCount += batch.size; onProgress(foundCount, foundCount); onBatch(batch) }, shouldContinue)
    // If shouldContinue is false after the search, the task is saved as CANCELLED with progress 0,
    // yet the found resources are still inserted.
    val completed = shouldContinue()
    val insertedIds = dao.insertResources(
        found.map { resource ->
            var phone = resource.phoneEncrypted
            // Stored as base64(iv):base64(ciphertext)
            if (!phone.isBlank()) {
                // A fresh cipher per phone gets its own random IV from init; GCM must not reuse an
                // IV under one key.
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.ENCRYPT_MODE, responseCache.f())
                val iv = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
                val bytes = phone.toByteArray(Charsets.UTF_8)
                phone = iv + ":" + Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)
            }
            resource.copy(phoneEncrypted = phone)
        }
    )
    // This upsert replaces the row with the same id; returned ids equal to -1 are not counted as
    // inserted.
    dao.upsertTask(
        LocalTaskEntity(
            id, 1, profile.userId, spec.taskType.name, title, spec.keyword, region,
            if (completed) "COMPLETED" else "CANCELLED",
            found.size, insertedIds.count { it != -1L }, found.count { it.phoneMasked.isNotBlank() }, 0, 0, 0,
            if (completed) 100 else 0, started, System.currentTimeMillis()
        )
    )
    return id
}
