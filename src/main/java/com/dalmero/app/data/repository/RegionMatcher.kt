/*
 * Decides whether a record's province, city and district agree with a user's selection, after
 * stripping administrative suffixes from both sides. Each level is compared only when the
 * selection there is specific and the record's value is neither blank nor "[]". Any level that is
 * not compared passes.
 */
package com.dalmero.app.data.repository

object RegionMatcher {
    private val REGION_SUFFIXES = listOf(
        "特别行政区", "自治州", "自治区", "地区", "市", "省", "盟", "区", "县", "旗",
    )

    fun isRegionMatch(
        selectedProvince: String,
        selectedCity: String,
        selectedDistrict: String,
        rProvince: String?,
        rCity: String?,
        rDistrict: String?
    ): Boolean {
        if (isSpecificRegion(selectedProvince) && !rProvince.isNullOrBlank() && rProvince != "[]") {
            if (normalizeRegion(selectedProvince) != normalizeRegion(rProvince)) return false
        }
        if (isSpecificRegion(selectedCity) && !rCity.isNullOrBlank() && rCity != "[]") {
            val normalizedSelectedCity = normalizeRegion(selectedCity)
            // The selected city is also accepted when it matches the record's province field.
            if (normalizedSelectedCity != normalizeRegion(rCity) &&
                normalizedSelectedCity != normalizeRegion(rProvince)) return false
        }
        if (isSpecificRegion(selectedDistrict) && !rDistrict.isNullOrBlank() && rDistrict != "[]") {
            if (normalizeRegion(selectedDistrict) != normalizeRegion(rDistrict)) return false
        }
        return true
    }

    fun normalizeRegion(name: String?): String {
        val clean = (name ?: "").trim().replace(" ", "")
        // The first matching suffix in list order is removed, and only if something remains, so
        // longer suffixes must come first ("自治区" is checked before "区"). For example, "广东省"
        // becomes "广东", while a name made only of a suffix is kept as it is.
        val suffix = REGION_SUFFIXES.firstOrNull { clean.endsWith(it) && clean.length > it.length }
        return if (suffix == null) {
            clean
        } else {
            clean.dropLast(suffix.length)
        }
    }

    private fun isSpecificRegion(name: String?): Boolean {
        val normalized = normalizeRegion(name)
        // A blank, "不限", "全省" or "全市" selection means no filter at that level. The last two are
        // checked on the trimmed raw name, not the normalized one.
        return normalized.isNotBlank() && normalized != "不限" && name?.trim() != "全省" && name?.trim() != "全市"
    }
}
