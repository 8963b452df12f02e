package com.dalmero.app.data.repository

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegionMatcherTest {
    @Test
    fun suffixesAreIgnoredUnknownFieldsPassAndAnotherDistrictFails() {
        assertTrue(RegionMatcher.isRegionMatch("广东", "深圳", "南山", "广东省", "深圳市", "南山区"))
        assertTrue(RegionMatcher.isRegionMatch("北京市", "北京市", "朝阳区", "北京市", "[]", ""))
        assertTrue(RegionMatcher.isRegionMatch("浙江省", "全市", "不限", "浙江省", "杭州市", "西湖区"))
        assertFalse(RegionMatcher.isRegionMatch("广东省", "深圳市", "南山区", "广东省", "深圳市", "福田区"))
    }
}
