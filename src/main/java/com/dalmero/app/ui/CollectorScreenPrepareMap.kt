/*
 * Calls the given map-preparation callback and does nothing else.
 */
package com.dalmero.app.ui

internal suspend fun `CollectorScreenPrepareMap`(
    onPrepareMap: Function0<Unit>
) {
                        onPrepareMap()
                    
}
