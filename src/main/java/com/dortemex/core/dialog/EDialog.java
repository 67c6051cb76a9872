/*
 * Builds and shows configurable dialogs whose layout is chosen by a Style, filled from values
 * gathered in a nested Builder. The dialog constructor copies the builder's values into fields,
 * then inflates the style's layout, applies title, content, button and custom-view settings to
 * whichever views that layout holds, and finally wires the two buttons. Each button click hands
 * the builder's callback data to its Callback and then dismisses the dialog. Views missing from a
 * layout are skipped rather than required, so one class serves every style.
 */
package com.dortemex.core.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.liguang.mylibrary.R;

public class EDialog extends BaseDialog {

    /**
     * Each value selects a layout resource in getInflateLayout; the layouts differ in which view
     * ids they contain.
     */
    public enum Style {
        LOADING, STANDARD, CUSTOM, IOS_DIALOG_STYLE, IOS_DIALOG_STYLE_SINGLE
    }

    /**
     * Receives the object set through callbackData or transparentData, or null when none was set.
     */
    public interface Callback {
        void onClick(Object data);
    }

    private TextView mTitleTextView;
    private TextView mContentTextView;
    private TextView mPositiveButton;
    private TextView mNegativeButton;
    private View mBtnDivider;
    private ViewGroup mBtnLayout;

    private ViewGroup mCustomBgLayout;
    private ViewGroup mCustomLayout;

    private LayoutInflater mInflater;
    private ViewGroup mRootView;

    private Style mStyle;
    private int mIcoResId = -1;
    private String mTitle;
    private String mContent;
    private CharSequence mCsContent;
    private String mPositiveText;
    private String mNegativeText;
    /**
     * Zero means no colour was chosen and the layout's own text colour is kept.
     */
    private int mPositiveTextColor = 0;
    private int mNegativeTextColor = 0;
    private Callback mPositiveCallback;
    private Callback mNegativeCallback;
    private View mCustomView;
    private View mCustomBgView;
    private int mCustomLayoutRes;
    private int mCustomLayoutBgRes;
    private Object mData;
    private boolean showButtons;

    public static class Builder {
        private Context context;

        /**
         * Defaults: STANDARD style, empty strings (which hide the title and buttons) and visible
         * button bar.
         */
        private Style style = Style.STANDARD;
        private int icoResId = -1;
        private String title = "";
        private String content = "";
        private CharSequence csContent;
        private String positiveText = "";
        private String negativeText = "";
        private int positiveTextColor = 0;
        private int negativeTextColor = 0;
        private Callback negativeCallback;
        private Callback positiveCallback;
        private View customView;
        private int customLayoutRes;
        private int customLayoutBgRes;
        private boolean showButtons = true;
        private Object data;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder icoResId(int icoResId) {
            this.icoResId = icoResId;
            return this;
        }

        public Builder title(int resId) {
            this.title = context.getString(resId);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        @Deprecated
        public Builder transparentData(Object data) {
            return callbackData(data);
        }

        public Builder callbackData(Object data) {
            this.data = data;
            return this;
        }

        /**
         * Java picks this exact-arity overload over the varargs form for a bare resource id, so
         * the text is set as plain, not HTML.
         */
        public Builder content(int resId) {
            return content(resId, false);
        }

        /**
         * Every content overload ends here and fills csContent, which initContentView prefers over
         * the plain content field.
         */
        public Builder content(CharSequence text) {
            this.csContent = text;
            return this;
        }

        public Builder content(int resId, boolean html) {
            CharSequence text = context.getString(resId);
            if (html) {
                // Html.fromHtml folds raw newlines into spaces, so each one is first turned into a
                // break tag: "a\nb" becomes "a<br/>b" and keeps its two lines.
                text = Html.fromHtml(text.toString().replace("\n", "<br/>"));
            }
            return content(text);
        }

        /**
         * Chosen only when extra arguments follow the id, since content(id, true) binds the
         * boolean overload first; the text is formatted, then always parsed as HTML, so "Hi %s"
         * with "Ann" shows "Hi Ann".
         */
        public Builder content(int resId, Object... formatArgs) {
            String text = context.getString(resId);
            return content(Html.fromHtml(String.format(text, formatArgs).replace("\n", "<br/>")));
        }

        public Builder positiveText(int resId) {
            this.positiveText = context.getString(resId);
            return this;
        }

        public Builder positiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder positiveTextColor(int positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
            return this;
        }

        public Builder negativeText(int resId) {
            this.negativeText = context.getString(resId);
            return this;
        }

        public Builder negativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder negativeTextColor(int negativeTextColor) {
            this.negativeTextColor = negativeTextColor;
            return this;
        }

        public Builder onPositive(Callback callback) {
            this.positiveCallback = callback;
            return this;
        }

        public Builder onNegative(Callback callback) {
            this.negativeCallback = callback;
            return this;
        }

        public Builder style(Style style) {
            this.style = style;
            return this;
        }

        public Builder customView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder customLayoutRes(int resId) {
            this.customLayoutRes = resId;
            return this;
        }

        public Builder customLayoutBgRes(int resId) {
            this.customLayoutBgRes = resId;
            return this;
        }

        public Builder showButtons(boolean showButtons) {
            this.showButtons = showButtons;
            return this;
        }

        public EDialog build() {
            return new EDialog(context, this);
        }
    }

    /**
     * The order is required: getInflateLayout reads mStyle, so buildData must run before initView,
     * and updateView and attachListener need the views that initView looks up.
     */
    public EDialog(Context context, int themeResId, Builder builder) {
        super(context, themeResId);
        buildData(builder);
        initView();
        updateView();
        attachListener();
    }

    public EDialog(Context context, Builder builder) {
        this(context, R.style.coreui_DialogCommonStyle, builder);
    }

    private void initView() {
        mInflater = LayoutInflater.from(getContext());
        // Inflated with no parent and handed to setContentView; layout params on its root element
        // are not applied.
        mRootView = (ViewGroup) mInflater.inflate(getInflateLayout(), null);
        // Each layout holds only some of these ids, so any of the fields may be null, which is why
        // every later step checks before use.
        mTitleTextView = (TextView) mRootView.findViewById(R.id.tv_title);
        mContentTextView = (TextView) mRootView.findViewById(R.id.tv_content);
        mPositiveButton = (TextView) mRootView.findViewById(R.id.tv_positive);
        mNegativeButton = (TextView) mRootView.findViewById(R.id.tv_negative);
        mCustomLayout = (ViewGroup) mRootView.findViewById(R.id.custom_layout);
        mCustomBgLayout = (ViewGroup) mRootView.findViewById(R.id.custom_bg_layout);
        mBtnLayout = (ViewGroup) mRootView.findViewById(R.id.layout_btn);
        mBtnDivider = mRootView.findViewById(R.id.divider);
        setContentView(mRootView);
    }

    private void updateView() {
        initTitleView();
        initContentView();
        initBtnContainerLayout();
        initPositiveButton();
        initNegativeButton();
        adjustButton();
        initCustomLayout();
    }

    /**
     * An empty or null title hides the view so it takes no space.
     */
    private void initTitleView() {
        if (mTitleTextView == null) {
            return;
        }

        if (!TextUtils.isEmpty(mTitle)) {
            mTitleTextView.setText(mTitle);
            mTitleTextView.setVisibility(View.VISIBLE);
        } else {
            mTitleTextView.setVisibility(View.GONE);
        }
    }

    private void initContentView() {
        if (mContentTextView == null) {
            return;
        }
        if (!TextUtils.isEmpty(mCsContent)) {
            mContentTextView.setText(mCsContent);
            mContentTextView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(mContent)) {
            mContentTextView.setText(mContent);
            mContentTextView.setVisibility(View.VISIBLE);
        } else {
            mContentTextView.setVisibility(View.GONE);
        }
    }

    private void initBtnContainerLayout() {
        if (mBtnLayout == null) {
            return;
        }
        if (showButtons) {
            mBtnLayout.setVisibility(View.VISIBLE);
        } else {
            mBtnLayout.setVisibility(View.GONE);
        }
    }

    private void initPositiveButton() {
        if (mPositiveButton == null) {
            return;
        }
        // The text is set even when the button is hidden; a hidden button cannot be tapped, so its
        // callback cannot fire.
        if (!TextUtils.isEmpty(mPositiveText)) {
            mPositiveButton.setVisibility(View.VISIBLE);
        } else {
            mPositiveButton.setVisibility(View.GONE);
        }
        mPositiveButton.setText(mPositiveText);
        // Zero is treated as "unset", so a colour int of exactly 0 cannot be applied here.
        if (mPositiveTextColor != 0) {
            mPositiveButton.setTextColor(mPositiveTextColor);
        }
    }

    private void initNegativeButton() {
        if (mNegativeButton == null) {
            return;
        }
        if (!TextUtils.isEmpty(mNegativeText)) {
            mNegativeButton.setVisibility(View.VISIBLE);
        } else {
            mNegativeButton.setVisibility(View.GONE);
        }
        mNegativeButton.setText(mNegativeText);
        if (mNegativeTextColor != 0) {
            mNegativeButton.setTextColor(mNegativeTextColor);
        }
    }

    /**
     * A supplied customView wins over customLayoutRes; the resource is inflated against mRootView
     * only so its layout params resolve, then added to the container. A view that already has a
     * parent cannot be added here, since Android rejects a view with two parents.
     */
    private void initCustomLayout() {
        if (mCustomLayout != null) {
            if (mCustomView == null && mCustomLayoutRes != 0) {
                mCustomView = mInflater.inflate(mCustomLayoutRes, mRootView, false);
            }
            if (mCustomView != null) {
                mCustomLayout.addView(mCustomView);
            }
        }

        if (mCustomBgLayout != null) {
            // The background view comes only from customLayoutBgRes, because the builder has no
            // way to pass a ready view for it.
            if (mCustomBgView == null && mCustomLayoutBgRes != 0) {
                mCustomBgView = mInflater.inflate(mCustomLayoutBgRes, mRootView, false);
            }
            if (mCustomBgView != null) mCustomBgLayout.addView(mCustomBgView);
        }
    }

    private void adjustButton() {
        // At most one button has text: hide the divider and widen the buttons
        boolean singleButton = !(!TextUtils.isEmpty(mPositiveText) && !TextUtils.isEmpty(mNegativeText));
        if (singleButton) {
            if (mBtnDivider != null) mBtnDivider.setVisibility(View.GONE);
            if (mPositiveButton != null) {
                // The cast assumes the buttons sit in a LinearLayout, as the button bars of these
                // layouts do; a different parent type would throw ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mPositiveButton.getLayoutParams();
                layoutParams.width = ConvertUtils.dp2px(200);
                mPositiveButton.setLayoutParams(layoutParams);
            }
            if (mNegativeButton != null) {
                LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) mNegativeButton.getLayoutParams();
                leftParams.width = ConvertUtils.dp2px(200);
                mNegativeButton.setLayoutParams(leftParams);
            }
        }
    }

    public View getCustomView() {
        return mCustomView;
    }

    private int getInflateLayout() {
        // A null style, possible through style(null), makes this switch throw
        // NullPointerException; the final return covers no enum value today and only satisfies the
        // compiler.
        switch (mStyle) {
            case STANDARD:
                return R.layout.core_standard_dialog;
            case CUSTOM:
                return R.layout.core_custom_dialog;
            case LOADING:
                return R.layout.core_loading_dialog;
            case IOS_DIALOG_STYLE:
                return R.layout.core_ios_style_dialog;
            case IOS_DIALOG_STYLE_SINGLE:
                return R.layout.core_ios_style_single_dialog;
        }
        return R.layout.core_standard_dialog;
    }

    private void attachListener() {
        if (mPositiveButton != null) {
            mPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before dismiss, so it still sees the dialog showing; the
                    // dialog is dismissed whether or not a callback was set.
                    if (mPositiveCallback != null) mPositiveCallback.onClick(mData);
                    dismiss();
                }
            });
        }

        if (mNegativeButton != null) {
            mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mNegativeCallback != null) mNegativeCallback.onClick(mData);
                    dismiss();
                }
            });
        }
    }

    /**
     * Copies every builder value so later builder changes do not affect this dialog.
     */
    private void buildData(Builder builder) {
        this.mStyle = builder.style;
        this.mIcoResId = builder.icoResId;
        this.mTitle = builder.title;
        this.mContent = builder.content;
        this.mCsContent = builder.csContent;
        this.mPositiveText = builder.positiveText;
        this.mNegativeText = builder.negativeText;
        this.mPositiveTextColor = builder.positiveTextColor;
        this.mNegativeTextColor = builder.negativeTextColor;
        this.mPositiveCallback = builder.positiveCallback;
        this.mNegativeCallback = builder.negativeCallback;
        this.mCustomView = builder.customView;
        this.mCustomLayoutRes = builder.customLayoutRes;
        this.mCustomLayoutBgRes = builder.customLayoutBgRes;
        this.showButtons = builder.showButtons;
        this.mData = builder.data;
        // Clearing the context makes the builder single-use: after build, its resource-id setters
        // and build itself would work with a null context.
        builder.context = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
