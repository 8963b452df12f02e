/*
 * Pairs a resource with the customer action chosen for it.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity

data class CustomerActionRequest(
    val resource: LocalResourceEntity,
    val action: CustomerAction
)
