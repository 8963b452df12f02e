/*
 * Keeps an ordered map that either groups Room migrations by start and then end version or holds
 * string pairs read from JSON, and writes its contents out as a JSON array of two-element arrays.
 * The JSON constructor and receiptJSON report failures to ErrorReporter instead of throwing, and
 * addMigrations logs a replaced migration instead of rejecting it.
 */
package app.text

import android.util.Log
import androidx.room.migration.Migration
import coil.request.l
import org.json.JSONArray
import reporting.ErrorReporter
import java.util.TreeMap

class MigrationStore {
    /**
     * 保存的条目；经 addMigrations 登记时为 TreeMap<startVersion, TreeMap<endVersion, Migration>> 的形式
     */
    val entries: LinkedHashMap<Any?, Any?>

    /**
     * 创建新的空 store；kind 为 3 时条目按访问顺序排列
     */
    constructor(kind: Int) {
        entries = when (kind) {
            1 -> LinkedHashMap()
            3 -> LinkedHashMap(0, 0.75f, true)
            else -> LinkedHashMap()
        }
    }

    /**
     * 从 JSON 创建 store
     */
    /**
     * JSON 格式：JSONArray，每个元素为 JSONArray(key, value)，两者均按字符串读取
     */
    constructor(json: String?) {
        this.entries = LinkedHashMap()
        // A parse error partway through keeps the pairs already read; a repeated key keeps the
        // later value, e.g. [["a","1"],["a","2"]] gives a→2.
        try {
            val jsonArray = JSONArray(json)
            for (i in 0..<jsonArray.length()) {
                val startJSON = jsonArray.getJSONArray(i)
                val start = startJSON.getString(0)
                val endJSON = startJSON.getString(1)
                entries.put(start, endJSON)
            }
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    /**
     * 复制给定对象中的全部条目
     */
    constructor(source: l) {
        entries = LinkedHashMap(source.a)
    }

    val receiptJSON: String
        /**
         * 导出为 JSON
         */
        get() {
            try {
                val arr = JSONArray()
                for (entries in entries.entries) {
                    val obj = JSONArray()
                    obj.put(entries.key)
                    obj.put(entries.value)
                    arr.put(obj)
                }

                return arr.toString()
            } catch (e: Throwable) {
                ErrorReporter.report(e)
                // On any failure the result is the empty array "[]", never partial output.
                return JSONArray().toString()
            }
        }

    /**
     * 按 startVersion / endVersion 登记给定的迁移，已存在时覆盖并记录警告。
     */
    fun addMigrations(vararg migrations: Migration?) {
        for (m in migrations) {
            // A null element throws here, after earlier migrations in the same call have already
            // been stored.
            val end = m!!.startVersion
            val v = m.endVersion

            var endCache = entries.get(end)
            if (endCache == null) {
                endCache = TreeMap<Int?, Migration?>();
                entries.put(end, endCache)
            }

            @Suppress("UNCHECKED_CAST")
            val endMap = endCache as TreeMap<Int?, Migration?>
            if (endMap.containsKey(v)) Log.w(
                "ROOM",
                "Overriding migration " + endMap.get(v) + " with " + m
            )
            // For example, migrations 1→2 and 1→3 end up as entries[1] = {2, 3}; adding 1→2 again
            // logs a warning and replaces it.
            endMap.put(v, m)
        }
    }
}
