/*
 * Shows a list of strings in an attached popup and reports which row was tapped. The constructor
 * stores the list and the callback, and onCreate binds the list to the RecyclerView through
 * WorkTimeTypeAdapter with the layout's title hidden. A tap passes the row index to the listener
 * and then dismisses the popup.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;
import com.dortemex.wadang.R;
import com.dortemex.wadang.dialog.adapter.WorkTimeTypeAdapter;

import java.util.List;

public class TypeDialog extends AttachPopupView {

    /**
     * Rows are shown in list order, so the position given to the listener is an index into this
     * list.
     */
    private List<String> mStrings;
    /**
     * May be null; a tap then only closes the popup.
     */
    private TypeListener mWorkTimeTypeListener;

    public interface TypeListener {

        void onClick(int position);
    }

    public TypeDialog(Context context, List<String> strings, TypeListener workTimeTypeListener) {
        super(context);
        mStrings = strings;
        mWorkTimeTypeListener = workTimeTypeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_item_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.rcy_list);
        TextView title = findViewById(R.id.tv_title);
        // The shared item-select layout has a title, which this picker does not show.
        title.setVisibility(View.GONE);

        WorkTimeTypeAdapter workTimeTypeAdapter = new WorkTimeTypeAdapter(mStrings);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(workTimeTypeAdapter);
        workTimeTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?,?> adapter, View view, int position) {
                if (mWorkTimeTypeListener != null) {
                    mWorkTimeTypeListener.onClick(position);
                }
                // Dismissal comes after the callback, so the listener runs while the popup is
                // still showing.
                TypeDialog.this.dismiss();
            }
        });
    }
}
