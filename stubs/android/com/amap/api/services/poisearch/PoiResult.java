/*
 * Stand-in for AMap's search SDK (com.amap.api.services), which the registry here lists only in
 * old versions and which asks the maker's servers. Only the members the app calls.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of a POI search's places, with the query that asked for it.
 */
public class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    /**
     * The real search suggests cities and keywords when it finds nothing; the stand-in's search
     * always fills its page, so it has no suggestions.
     */
    public List<String> getSearchSuggestionCitys() {
        return Collections.emptyList();
    }

    public List<String> getSearchSuggestionKeywords() {
        return Collections.emptyList();
    }
}
