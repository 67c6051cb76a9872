/*
 * Opens a single url in a WebView under a title bar. Callers go through startActivity, which packs
 * the title and url into the intent, and initView reads them back out. The back button only
 * finishes the screen. bindUntilDestroy ties Rx subscriptions to the activity's DESTROY event.
 */
package com.dortemex.wadang.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.R;
import com.dortemex.wadang.databinding.ActivityWebviewBinding;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Shows one web page (agreements, protocols) under a title bar; the page stays inside the screen.
 */
public class CommonWebViewActivity extends BaseCoreActivity<ActivityWebviewBinding> {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        // A context that is not an Activity has no task to join, so the NEW_TASK flag is needed or
        // the platform refuses to start the screen.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBar.getCenterTextView().setText(getIntent().getStringExtra(EXTRA_TITLE));
        // Installing any WebViewClient is what keeps link loads inside this WebView instead of
        // handing them to the system browser.
        mDataBinding.webView.setWebViewClient(new WebViewClient());
        // Both extras come from startActivity; a launch made another way without them gets a null
        // title and url.
        mDataBinding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void initListener() {
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
