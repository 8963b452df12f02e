/*
 * Adds each entity in the batch to the view model's contactItems.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity

suspend fun DalmeroViewModel.appendBatch(batch: List<LocalResourceEntity>) { contactItems.addAll(batch) }
