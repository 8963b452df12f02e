/*
 * Search strategies, each carrying a display title and a short description in Chinese text, both
 * exposed through plain getters.
 */
package com.dalmero.app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order sets the ordinals that the repository switch tables read, so RECOMMENDED is 0
 * and BUSINESS is 8.
 */
public enum SearchStrategy {
    RECOMMENDED("推荐搜索", "综合匹配行业与区域"),
    COMPANY_NAME("企业名称", "按名称精准查找"),
    INDUSTRY("行业关键词", "按客户所属行业查找"),
    ADDRESS("地址关键词", "按商圈、道路或楼宇查找"),
    MOBILE_FIRST("手机优先", "手机号码客户优先展示"),
    MORE_RESULTS("更多结果", "扩大检索范围获取更多客户"),
    FACTORY("工厂", "优先查找生产型客户"),
    INDIVIDUAL("个体商户", "聚焦门店与个体经营者"),
    BUSINESS("工商企业", "聚焦公司与企业客户");

    /**
     * Built from values() once, so it holds all nine constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String title;
    private final String shortDescription;

    SearchStrategy(String title, String shortDescription) {
        this.title = title;
        this.shortDescription = shortDescription;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getShortDescription() {
        return this.shortDescription;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
