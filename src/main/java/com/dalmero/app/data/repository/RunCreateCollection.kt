package com.dalmero.app.data.repository

import com.dalmero.app.data.local.LocalResourceEntity

/**
 * A collection whose found merchants go to [collectResults] batch by batch while it runs; it stops
 * early once [shouldContinue] turns false, keeping what was found. Returns the task id.
 */
suspend fun AppRepository.runCreateCollection(
    spec: SearchSpec,
    collectResults: suspend (List<LocalResourceEntity>) -> Unit,
    shouldContinue: () -> Boolean,
): String = createCollectionBlock(spec, { _, _ -> }, shouldContinue, collectResults)
