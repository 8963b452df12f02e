/*
 * Reads the bundled region JSON once per process and caches it. load parses the nodes recursively
 * through parse. It then reshapes each province with ensureThreeLevels, so a province that has no
 * city level gains one.
 */
package com.dalmero.app.data.local

import android.content.Context
import com.dalmero.app.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * 中国行政区划数据仓库（内置 raw 资源）。
 */
object ChinaRegions {

    /**
     * Volatile so that the unlocked fast path in load sees a list that was assigned inside the
     * lock.
     */
    @Volatile private var cached: List<ChinaRegion>? = null

    /**
     * 首次访问时解析资源并缓存，整个进程只解析一次（线程安全）。
     */
    fun load(context: Context): List<ChinaRegion> {
        cached?.let { return it }
        synchronized(this) {
            // Checked again under the lock because another thread may have filled the cache while
            // this one waited, so the resource is parsed only once.
            cached?.let { return it }
            val raw = context.resources.openRawResource(R.raw.china_regions).bufferedReader()
                .use { it.readText() }
            val parsed = parse(JSONArray(raw))
            // 对每个省保证一份三级树：缺少二级内容时在省下补一个以省名命名的市层。
            cached = parsed.map(::ensureThreeLevels)
            return cached!!
        }
    }

    /** 省 → 若缺二级则补市层哨兵。 */
    private fun ensureThreeLevels(province: ChinaRegion): ChinaRegion {
        if (province.children.isEmpty()) {
            return province.copy(
                children = listOf(
                    ChinaRegion(
                        code = province.code + "-city",
                        name = province.name,
                        children = listOf(ChinaRegion(province.code + "-all", "全省"))
                    )
                )
            )
        }
        // A level is added only when no child has children of its own; a province where only some
        // children have children is returned unchanged. Example: leaf children A and B move under
        // one node whose code is the province code plus "-city" and whose name is the province
        // name.
        if (province.children.none { it.children.isNotEmpty() }) {
            // 子节点都没有下级：把它们整体挂到一个以省名命名的市层下面。
            return province.copy(
                children = listOf(
                    ChinaRegion(
                        code = province.code + "-city",
                        name = province.name,
                        children = province.children
                    )
                )
            )
        }
        return province
    }

    /** 键存在且不为 null 时返回对应数组，否则返回 null。 */
    private fun optJSONArray(obj: JSONObject, key: String): JSONArray? =
        if (obj.has(key) && !obj.isNull(key)) obj.getJSONArray(key) else null

    private fun parse(array: JSONArray): List<ChinaRegion> =
        (0 until array.length()).map { i ->
            val obj = array.getJSONObject(i)
            // A missing or null "children" key gives an empty list; a missing code or name makes
            // getString throw.
            ChinaRegion(
                code = obj.getString("code"),
                name = obj.getString("name"),
                children = obj.optJSONArray("children")?.let(::parse) ?: emptyList()
            )
        }
}
