/*
 * Shows a copy of the given media list as image cells, followed by an add cell, and routes all
 * taps to one listener. The adapter owns that list: callers edit getData and then call
 * notifyDataSetChanged. getItemCount adds the add cell only while the list is below selectMax.
 */
package com.dortemex.wadang.utils.glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图网格: the chosen pictures, then an add cell while fewer than selectMax are chosen. A tap on a
 * picture reports its position, a tap on the add cell asks for more (openPicture).
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final Context mContext;
    private final ArrayList<LocalMedia> mData;
    /**
     * Upper bound on chosen pictures; once the list reaches it, the add cell is no longer counted.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, List<LocalMedia> data) {
        mContext = context;
        // Copies the input, so later changes to the caller's list are not seen here and edits must
        // go through getData.
        mData = new ArrayList<>(data);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /**
     * The chosen pictures; change it, then call notifyDataSetChanged.
     */
    public ArrayList<LocalMedia> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four cells, the last being the add cell; nine
        // pictures give nine cells and no add cell.
        return mData.size() < selectMax ? mData.size() + 1 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add cell is always the slot right after the last picture, so position equal to the
        // size identifies it.
        if (position == mData.size()) {
            holder.ivImg.setImageResource(android.R.drawable.ic_input_add);
        } else {
            GlideUtils.loadImageView(mContext, holder.ivImg, mData.get(position).getAvailablePath());
        }
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener == null) return;
                // The position is read at click time rather than captured at bind time, so a tap
                // still maps to the right picture after items move without a rebind.
                int index = holder.getAdapterPosition();
                if (index == mData.size()) {
                    mItemClickListener.openPicture();
                } else {
                    mItemClickListener.onItemClick(v, index);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }
}
