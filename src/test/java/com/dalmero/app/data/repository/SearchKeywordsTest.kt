package com.dalmero.app.data.repository

import com.dalmero.app.model.SearchStrategy
import com.dalmero.app.model.TaskType
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchKeywordsTest {
    private fun keywords(type: TaskType, keyword: String, strategy: SearchStrategy? = null) =
        SearchKeywords.buildSearchKeywords(SearchSpec(type, "浙江省", "杭州市", "", keyword, strategy = strategy)).map { it.keyword }

    @Test
    fun keywordsFollowTaskTypeAndStrategy() {
        assertEquals(listOf("五金", "五金店", "五金公司"), keywords(TaskType.MAP, " 五金 "))
        assertEquals(listOf("家具厂"), keywords(TaskType.MAP, "家具厂", SearchStrategy.FACTORY))
        assertEquals(listOf("家具"), keywords(TaskType.NEARBY, "家具", SearchStrategy.FACTORY))
        assertEquals(listOf("公司", "企业", "工作室", "商行", "门店", "服务中心"), keywords(TaskType.BUILDING, "全部行业"))
        assertEquals(emptyList<String>(), keywords(TaskType.MAP, ""))
    }
}
