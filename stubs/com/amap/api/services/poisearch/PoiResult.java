// Stand-in for AMap's POI search result (com.amap.api.services.poisearch.PoiResult): one page and the page count.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final int pageCount;
    private final ArrayList<PoiItem> pois;

    PoiResult(int pageCount, List<PoiItem> pois) {
        this.pageCount = pageCount;
        this.pois = new ArrayList<>(pois);
    }

    public int getPageCount() { return pageCount; }

    public ArrayList<PoiItem> getPois() { return pois; }
}
