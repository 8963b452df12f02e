package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.remote.PaymentOrderResponse
import user.Page

/** 客户详情. */
data class ContactDetailPage(val resourceId: String) : Page

/** 资源详情. */
data class ResourceDetailPage(val resourceId: String, val taskId: String) : Page

/** A contact of the in-app contact book is a resource imported to it. */
typealias CustomerContact = LocalResourceEntity

val LocalResourceEntity.recordId: String get() = resourceId

typealias OrderInfo = PaymentOrderResponse
