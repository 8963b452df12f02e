package com.dalmero.app.data.repository

import com.dalmero.app.data.local.LocalResourceEntity

/**
 * Finds merchants for one collection task. Each accepted page goes to onBatch as it arrives; the
 * whole result is returned at the end. isRunning is polled between requests.
 */
interface PoiGateway {
    suspend fun search(
        taskId: String,
        groupId: Long,
        batchId: Long,
        spec: SearchSpec,
        onBatch: suspend (List<LocalResourceEntity>) -> Unit,
        isRunning: () -> Boolean
    ): List<LocalResourceEntity>
}
