// Stand-in for AMap's search SDK (com.amap.api:search), whose cloud service this machine can't reach.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.PlaceService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Input tips: the places whose name or address holds the keyword (in the query's city when limited to it). */
public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        JSONObject params = new JSONObject();
        try {
            params.put("keyword", query.keyword).put("city", query.city).put("cityLimit", query.cityLimit);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        PlaceService.ask("amap/tips", params, (data, rCode) -> {
            List<Tip> tips = new ArrayList<>();
            JSONArray list = data == null ? null : data.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                tips.add(new Tip(list.optJSONObject(i)));
            }
            if (listener != null) {
                listener.onGetInputtips(tips, rCode);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }
}
