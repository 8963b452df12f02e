/*
 * Turns a search spec into a deduplicated list of point-of-interest queries. An empty keyword
 * yields generic business suffixes for BUILDING tasks and nothing for other tasks. Without a
 * strategy, the keyword is expanded with fixed synonyms plus shop and company forms. Non-MAP tasks
 * that have a strategy use the keyword alone. MAP tasks pick suffix variants according to the
 * strategy.
 */
package com.dalmero.app.data.repository

import com.dalmero.app.model.SearchStrategy
import com.dalmero.app.model.TaskType

object SearchKeywords {
    private val ENTERPRISE_SUFFIXES = listOf("工厂", "厂", "制造", "门店", "店", "工作室", "公司", "企业")
    private val BUSINESS_SUFFIXES = listOf("公司", "企业", "工作室", "商行", "门店", "服务中心")

    /**
     * For example, "五金" gives 五金, 五金店, 五金公司, 五金店, 五金公司. Duplicates are kept here and removed by
     * buildSearchKeywords.
     */
    fun expandKeywords(baseKeyword: String): List<String> {
        val expanded = mutableListOf<String>()
        expanded.add(baseKeyword)
        when (baseKeyword) {
            "五金" -> expanded.addAll(listOf("五金店", "五金公司"))
            "建材" -> expanded.addAll(listOf("建材店", "建材市场"))
            "美发" -> expanded.addAll(listOf("美发店", "理发店", "美容美发"))
            "美容" -> expanded.addAll(listOf("美容院", "美容美发"))
            "装修" -> expanded.addAll(listOf("装修公司", "装饰公司"))
        }
        expanded.add(appendSuffix(baseKeyword, "店"))
        expanded.add(appendSuffix(baseKeyword, "公司"))
        return expanded
    }

    fun buildSearchKeywords(spec: SearchSpec): List<PoiQuerySpec> {
        // "全部行业" is treated the same as an empty keyword.
        val keyword = spec.keyword.trim().takeIf { it != "全部行业" }.orEmpty()
        if (spec.taskType == TaskType.BUILDING && keyword.isBlank()) {
            return BUSINESS_SUFFIXES.map(::PoiQuerySpec)
        }
        if (keyword.isBlank()) return emptyList()
        val strategy = spec.strategy ?: return expandKeywords(keyword)
            .filter { it.isNotBlank() }
            .distinct()
            .map(::PoiQuerySpec)
        if (spec.taskType != TaskType.MAP) return listOf(PoiQuerySpec(keyword))
        val keywords = when (strategy) {
            SearchStrategy.COMPANY_NAME,
            SearchStrategy.ADDRESS -> listOf(keyword)
            SearchStrategy.INDIVIDUAL -> listOf(keyword, appendSuffix(keyword, "店"), appendSuffix(keyword, "门店"), appendSuffix(keyword, "工作室"))
            SearchStrategy.FACTORY -> listOf(keyword, appendSuffix(keyword, "厂"), appendSuffix(keyword, "工厂"), appendSuffix(keyword, "制造"))
            SearchStrategy.BUSINESS -> listOf(keyword, appendSuffix(keyword, "公司"), appendSuffix(keyword, "企业"))
            SearchStrategy.INDUSTRY,
            SearchStrategy.RECOMMENDED,
            SearchStrategy.MOBILE_FIRST,
            SearchStrategy.MORE_RESULTS -> expandKeywords(keyword)
        }
        return keywords.filter { it.isNotBlank() }.distinct().map(::PoiQuerySpec)
    }

    private fun appendSuffix(keyword: String, suffix: String): String {
        // A keyword that already ends in an enterprise suffix is returned unchanged, so "钢厂" stays
        // "钢厂". The resulting repeat is then dropped by distinct.
        return if (ENTERPRISE_SUFFIXES.any { keyword.endsWith(it) }) keyword else keyword + suffix
    }
}
