/*
 * Shows a full-screen list of cities from a caller-supplied list, reports the tapped row's
 * position to the listener, then closes. The constructor only stores the list and the listener.
 * Views are looked up and wired in onCreate, which runs after the popup inflates the layout named
 * by getImplLayoutId. The listener gets an index, not a city, so the caller must resolve it
 * against the same list it passed in.
 */
package com.dortemex.wadang.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.dortemex.core.utils.statusbar.StatusBarUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.dialog.adapter.CitySelectAdapter;

import java.util.List;

public class AddressSelectDialog extends FullScreenPopupView {

    private List<CityEntity> mEntities;
    private RecyclerView mRcyList;
    private CitySelectAdapter mAdapter;
    private AddressSelectListener mSelectListener;

    public AddressSelectDialog(Context context,List<CityEntity> entities,
                               AddressSelectListener listener) {
        super(context);
        this.mEntities = entities;
        this.mSelectListener = listener;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The value from StatusBarUtils.getStatusBarHeight is added to whatever top padding the
        // root already has, and the other sides are kept. For example, 16px of padding plus a 72px
        // result gives 88px of top padding.
        View mRoot = findViewById(R.id.layout_root);
        if(mRoot != null) {
            int stateHeight = StatusBarUtils.getStatusBarHeight(getContext());
            mRoot.setPadding(mRoot.getPaddingLeft(),mRoot.getPaddingTop() + stateHeight,mRoot.getPaddingRight(),mRoot.getPaddingBottom());
        }

        mAdapter = new CitySelectAdapter(mEntities);
        mRcyList = findViewById(R.id.rcy_list);
        mRcyList.setAdapter(mAdapter);
        mRcyList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The close view is optional. If the layout lacks it, the null check skips wiring and the
        // dialog still works, closing only through a row tap.
        View ivClose = findViewById(R.id.iv_close);
        if(ivClose != null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The listener is called without a null check, so a non-null listener must be
                // passed to the constructor. The position is the adapter row, which matches the
                // index in mEntities because the adapter is built from that list.
                mSelectListener.onClick(i);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_city_select;
    }

    public interface AddressSelectListener {
        void onClick(int position);
    }

}
