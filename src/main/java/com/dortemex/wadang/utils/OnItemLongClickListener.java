/*
 * Callback for a RecyclerView item long-press, passing the holder, the position and the pressed
 * view.
 */
package com.dortemex.wadang.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder vh, int position,View view);
}
