/*
 * Supplies rows for a list of AMap search tips, each showing the tip name and a
 * district-plus-address line. When a tip has a coordinate, the line is prefixed with its
 * straight-line distance from the location given at construction, in kilometres rounded to two
 * places. Rows reuse their inflated views through a Holder kept in the view's tag.
 */
package com.dortemex.wadang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.help.Tip;
import com.dortemex.wadang.R;

import java.math.BigDecimal;
import java.util.List;

public class InputTipsAdapter extends BaseAdapter {

    private Context mContext;
    private List<Tip> mListTips;
    LatLng mCurLatlng;
    /**
     * Scratch field holding the last computed distance in kilometres; it is overwritten for each
     * row whose tip has a point.
     */
    float qianmifload;

    public InputTipsAdapter(Context context, List<Tip> list, LatLng curLatlng) {
        this.mContext = context;
        this.mListTips = list;
        this.mCurLatlng = curLatlng;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown instead of failing.
        if (mListTips != null)
            return mListTips.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        if (mListTips != null)
            return mListTips.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_address_tip, null);
            holder.mName = (TextView) convertView
                    .findViewById(R.id.tv_name);
            holder.mAddress = (TextView) convertView
                    .findViewById(R.id.tv_address);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // With no list, the inflated row is returned without any text filled in.
        if (mListTips == null) {
            return convertView;
        }

        holder.mName.setText(mListTips.get(position).getName());
        // District and address are joined with no separator into one display string.
        String address = mListTips.get(position).getDistrict() + mListTips.get(position).getAddress();

        if (address == null || address.equals("")) {
            holder.mAddress.setVisibility(View.GONE);
        } else {
            if (mListTips.get(position).getPoint() != null) {
                LatLng mLatLng = new LatLng(mListTips.get(position).getPoint().getLatitude(),
                        mListTips.get(position).getPoint().getLongitude());


                // calculateLineDistance gives metres; for example, 1234.5 m becomes 1.2345 km and
                // is shown as "1.23km | " followed by the address.
                qianmifload = AMapUtils.calculateLineDistance(mCurLatlng, mLatLng) / 1000;//转化为km

                holder.mAddress.setVisibility(View.VISIBLE);
                holder.mAddress.setText(round(qianmifload, 2) + "km" + " | " + address);
            }else {
                holder.mAddress.setVisibility(View.VISIBLE);
                holder.mAddress.setText(address);
            }
        }

        return convertView;
    }

    class Holder {
        TextView mName;
        TextView mAddress;
    }


    /**
     * Rounds half up through BigDecimal built from Float.toString, so the float's printed decimal
     * digits are what get rounded; round(1.235f, 2) gives 1.24. Dividing by one only sets the
     * scale. A negative scale throws IllegalArgumentException.
     */
    public static float round(float value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Float.toString(value));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
