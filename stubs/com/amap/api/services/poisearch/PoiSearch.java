// Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearch): searches the stand-in's own
// POI file (core/amap-data.tsv) for real, by keyword, type, city (limited or first), a round bound and pages.
package com.amap.api.services.poisearch;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.core.StandInData;
import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final String[] GENERIC_SUFFIXES =
            {"服务中心", "工作室", "门店", "工厂", "制造", "公司", "企业", "商行", "市场", "店", "厂"};

    private final Query query;
    private SearchBound bound;

    /**
     * The context is ignored and the search never leaves the process, whereas AMap's PoiSearch
     * sends the query to AMap's servers.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public PoiResult searchPOI() throws AMapException {
        ServiceSettings.requireReady();
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        String type = query.category == null ? "" : query.category.trim();
        if (keyword.isEmpty() && type.isEmpty()) throw new AMapException("无效的参数 - IllegalArgumentException", 1101);
        String city = StandInData.norm(query.city);
        List<PoiItem> found = new ArrayList<>();
        List<PoiItem> elsewhere = new ArrayList<>();
        for (StandInData.Row row : StandInData.POIS) {
            if (!keyword.isEmpty() && !matches(row, keyword)) continue;
            if (!type.isEmpty() && !row.type.contains(type)) continue;
            boolean inCity = city.isEmpty() || inCity(row, city);
            if (query.cityLimit && !inCity) continue;
            int distance = -1;
            if (bound != null) {
                distance = StandInData.distance(bound.center.getLatitude(), bound.center.getLongitude(), row.lat, row.lng);
                if (distance > bound.radius) continue;
            }
            (inCity ? found : elsewhere).add(new PoiItem(row, distance));
        }
        // Without the city limit, merchants of the city come first; a bound may sort by distance.
        found.addAll(elsewhere);
        if (bound != null && bound.distanceSort) found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int size = Math.max(1, query.pageSize);
        int from = Math.max(0, query.pageNum - 1) * size;
        List<PoiItem> page = new ArrayList<>(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
        return new PoiResult((found.size() + size - 1) / size, page);
    }

    private static boolean inCity(StandInData.Row row, String city) {
        return city.equals(StandInData.norm(row.city)) || city.equals(StandInData.norm(row.province))
                || city.equals(StandInData.norm(row.district));
    }

    /** Name, address or type holds the keyword, or, for "五金公司", its stem "五金" before a generic suffix. */
    private static boolean matches(StandInData.Row row, String keyword) {
        String text = row.name + " " + row.address + " " + row.type;
        if (text.contains(keyword)) return true;
        for (String suffix : GENERIC_SUFFIXES) {
            if (keyword.endsWith(suffix) && keyword.length() - suffix.length() >= 2) {
                return text.contains(keyword.substring(0, keyword.length() - suffix.length()));
            }
        }
        return false;
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;
        /**
         * searchPOI never reads extensions, so "all" brings no fuller POI details here, whereas
         * AMap returns richer data for "all" than for "base".
         */
        private String extensions = "base";

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public boolean isCityLimit() { return cityLimit; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public String getExtensions() { return extensions; }
        public void setExtensions(String extensions) { this.extensions = extensions; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }
}
