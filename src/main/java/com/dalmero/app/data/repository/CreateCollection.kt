package com.dalmero.app.data.repository

import com.dalmero.app.data.local.LocalResourceEntity

// No-op handler for the created collection's entries.
internal suspend fun AppRepository.createCollection(list: List<LocalResourceEntity>) {
    return
}
