package com.dalmero.app.data.local

/**
 * 中国行政区划树节点（省 → 市 → 区/县）。
 *
 * 末级（区/县）的 [children] 为空。
 */
data class ChinaRegion(
    val code: String,
    val name: String,
    val children: List<ChinaRegion> = emptyList()
)
