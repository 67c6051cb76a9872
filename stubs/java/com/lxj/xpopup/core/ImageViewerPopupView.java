package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.List;

/**
 * Stand-in for XPopup's ImageViewerPopupView (what Builder.asImageViewer makes): a full-screen
 * ViewPager of ImageViews loaded by the image loader (Glide), starting at the given position. Paging
 * calls the OnSrcViewUpdateListener; a tap on an image dismisses. No zoom or save button.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final List<?> urls;
    private final int position;
    private final int bgColor;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final SmartGlideImageLoader imageLoader;
    private ImageView srcView;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<?> urls, int bgColor,
                                OnSrcViewUpdateListener srcViewUpdateListener, SmartGlideImageLoader imageLoader) {
        super(context);
        this.srcView = srcView;
        this.position = position;
        this.urls = urls;
        this.bgColor = bgColor;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
    }

    /** The thumbnail the viewer belongs to (the real viewer animates back into it). */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected View createImplView() {
        // Only the pager is built here, with no page indicator text, unlike XPopup's viewer, which
        // shows the current page out of the total by default.
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(bgColor);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                ImageView iv = new ImageView(container.getContext());
                iv.setOnClickListener(v -> dismiss());
                container.addView(iv);
                imageLoader.loadImage(i, urls.get(i), iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, i);
            }
        });
        return pager;
    }

    @Override
    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
