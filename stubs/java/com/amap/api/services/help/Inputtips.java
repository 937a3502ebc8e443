// Stand-in for AMap search SDK's Inputtips, a plain stand-in written from the project's callers:
// answered from the local POI list (res/raw/amap_poi_list.json) instead of AMap's web service.
// The tips are the names of the POIs whose name or address contains the keyword, the query's
// city first, at most 10. requestInputtipsAsyn() answers on the main thread with rCode 1000 (an
// empty list when nothing matches).
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.LocalPoiList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private static final int MAX_TIPS = 10;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final String keyword = query.keyword;
        final String city = query.city;
        LocalPoiList.deliver(() -> {
            List<PoiItem> inCity = new ArrayList<>();
            List<PoiItem> elsewhere = new ArrayList<>();
            for (PoiItem item : LocalPoiList.load(context)) {
                if (LocalPoiList.keywordMatches(item, keyword)) {
                    (LocalPoiList.cityMatches(item, city) ? inCity : elsewhere).add(item);
                }
            }
            inCity.addAll(elsewhere);
            List<Tip> tips = new ArrayList<>();
            for (PoiItem item : inCity.subList(0, Math.min(MAX_TIPS, inCity.size()))) {
                Tip tip = new Tip();
                tip.setName(item.getTitle());
                tips.add(tip);
            }
            if (listener != null) {
                listener.onGetInputtips(tips, LocalPoiList.CODE_SUCCESS);
            }
        });
    }
}
