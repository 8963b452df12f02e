// Stand-in for the AMap search servers: reads the stand-in's own region and POI file (amap-data.tsv beside
// this class) and answers the search stand-ins (PoiSearch, GeocodeSearch) and the location stand-in from it.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandInData {
    /** One region (a province, city or district level: the deeper names are blank above it) or one POI. */
    public static final class Row {
        public final String id, name, type, tel, province, city, district, address;
        public final double lat, lng;

        Row(String[] f, boolean poi) {
            id = f[1];
            name = poi ? f[2] : "";
            type = poi ? f[3] : "";
            tel = poi ? f[4] : "";
            province = f[poi ? 5 : 2];
            city = f[poi ? 6 : 3];
            district = f[poi ? 7 : 4];
            address = poi ? f[8] : "";
            lat = Double.parseDouble(f[poi ? 9 : 5]);
            lng = Double.parseDouble(f[poi ? 10 : 6]);
        }

        public int depth() { return city.isEmpty() ? 0 : district.isEmpty() ? 1 : 2; }

        public String regionText() {
            return province + (city.equals(province) ? "" : city) + district;
        }
    }

    public static final List<Row> REGIONS = new ArrayList<>();
    public static final List<Row> POIS = new ArrayList<>();

    static {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                StandInData.class.getResourceAsStream("amap-data.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t", -1);
                (f[0].equals("P") ? POIS : REGIONS).add(new Row(f, f[0].equals("P")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("AMap stand-in data missing", e);
        }
    }

    private StandInData() {}

    /** "杭州市" and "杭州" compare equal; a bare suffix stays as it is. */
    public static String norm(String name) {
        String s = name == null ? "" : name.trim();
        for (String suffix : new String[]{"特别行政区", "自治区", "省", "市", "区", "县"}) {
            if (s.endsWith(suffix) && s.length() > suffix.length()) return s.substring(0, s.length() - suffix.length());
        }
        return s;
    }

    /** Great-circle distance in metres. */
    public static int distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    /** The POI nearest to the point within radius metres, else the nearest district within 50 km, else null. */
    public static Row regionAt(double lat, double lng, double radius) {
        Row best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (Row poi : POIS) {
            int d = distance(lat, lng, poi.lat, poi.lng);
            if (d <= radius && d < bestDistance) { best = poi; bestDistance = d; }
        }
        if (best != null) return best;
        for (Row region : REGIONS) {
            int d = distance(lat, lng, region.lat, region.lng);
            if (region.depth() == 2 && d <= 50_000 && d < bestDistance) { best = region; bestDistance = d; }
        }
        return best;
    }

    /** Regions whose name the text names (deepest first, then those whose parents it names too), then POIs it names. */
    public static List<Row> lookUp(String text, String city) {
        String q = text == null ? "" : text.replace(" ", "");
        List<Row> found = new ArrayList<>();
        for (Row region : REGIONS) {
            String own = region.depth() == 0 ? region.province : region.depth() == 1 ? region.city : region.district;
            if (!q.contains(norm(own))) continue;
            if (city != null && !city.isBlank() && region.depth() > 0 && !norm(city).equals(norm(region.city))
                    && !norm(city).equals(norm(region.province))) continue;
            found.add(region);
        }
        found.sort((a, b) -> score(b, q) - score(a, q));
        if (found.isEmpty()) {
            for (Row poi : POIS) {
                if (!poi.name.isEmpty() && (q.contains(poi.name) || poi.name.contains(q) && q.length() >= 2)) found.add(poi);
            }
        }
        return Collections.unmodifiableList(found);
    }

    private static int score(Row r, String q) {
        return r.depth() * 10 + (q.contains(norm(r.province)) ? 1 : 0) + (q.contains(norm(r.city)) ? 1 : 0);
    }
}
