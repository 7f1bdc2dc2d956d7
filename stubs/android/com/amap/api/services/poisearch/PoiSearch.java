/*
 * Stand-in for AMap's search SDK (com.amap.api.services), which the registry here lists only in
 * old versions and which asks the maker's servers. Only the members the app calls.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Keyword search for places. Without place data, a keyword names its own places: page n of a
 * search holds pageSize of them, numbered on from the earlier pages and titled city + keyword +
 * " " + number ("仓库 1", "仓库 2", ...). They stand in one row, 0.001° (about 100 m) apart
 * going east, from a start that the keyword and city's hash picks within 20–45°N, 100–125°E, so
 * the same search always finds the same places. The snippet is the place's point
 * ("39.9087N116.3975E"). searchPOIAsyn answers with code 1000 (success) on the main thread after
 * the call returns, as the real search answers from its worker thread.
 */
public class PoiSearch {
    private static final int SUCCESS = 1000;

    private final Query query;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * What to search for: a keyword, in a city ("" for the whole country), a page at a time. The
     * category and the city limit change nothing, since the places are named after the keyword
     * and city.
     */
    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
        }
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The start, in ten-thousandths of a degree.
        int hash = (query.city + query.keyword).hashCode();
        int latitude = 200_000 + Math.floorMod(hash, 2500) * 100;
        int longitude = 1_000_000 + Math.floorMod(hash / 2500, 2500) * 100;
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = 0; i < query.pageSize; i++) {
            int number = query.pageNum * query.pageSize + i + 1;
            LatLonPoint point = new LatLonPoint(latitude / 10_000.0,
                    (longitude + (number - 1) * 10) / 10_000.0);
            String snippet = String.format(Locale.ROOT, "%.4fN%.4fE",
                    point.getLatitude(), point.getLongitude());
            String title = query.city + query.keyword + " " + number;
            pois.add(new PoiItem(point, title, query.city, snippet));
        }
        PoiResult result = new PoiResult(query, pois);
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, SUCCESS);
            }
        });
    }
}
