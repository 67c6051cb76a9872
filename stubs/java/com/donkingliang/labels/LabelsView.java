package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LabelsView: one TextView per label, laid out in wrapping rows; a click selects
 * (View.setSelected) by the select type and tells the OnLabelSelectChangeListener. The library's XML
 * attributes are not available here (its res is not served), so a LabelsView is MULTI unless
 * setSelectType says otherwise, and labels get a plain padded look.
 */
public class LabelsView extends ViewGroup {
    public enum SelectType { NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> datas = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    /**
     * Defaults to MULTI here; the library's LabelsView without a selectType attribute defaults to
     * NONE.
     */
    private SelectType selectType = SelectType.MULTI;
    private boolean indicator;
    private OnLabelSelectChangeListener selectChangeListener;
    private final int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
            getResources().getDisplayMetrics());

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, null);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        datas.clear();
        selects.clear();
        for (int i = 0; i < (labels == null ? 0 : labels.size()); i++) {
            final int position = i;
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setPadding(space, space / 2, space, space / 2);
            label.setText(provider == null ? String.valueOf(data) : provider.getLabelText(label, i, data));
            label.setOnClickListener(v -> onLabelClick(position));
            datas.add(data);
            addView(label);
        }
    }

    private void onLabelClick(int position) {
        if (indicator || selectType == SelectType.NONE) return;
        boolean selected = selects.contains(position);
        if (selectType == SelectType.MULTI) {
            setSelect(position, !selected);
        } else if (!selected) {
            clearAllSelect();
            setSelect(position, true);
        } else if (selectType == SelectType.SINGLE) {
            setSelect(position, false);
        }
    }

    private void setSelect(int position, boolean select) {
        if (selects.contains(position) == select) return;
        if (select) selects.add(position); else selects.remove(Integer.valueOf(position));
        TextView label = (TextView) getChildAt(position);
        label.setSelected(select);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, datas.get(position), select, position);
        }
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        clearAllSelect();
    }

    /** Indicator mode: the labels show their selection but clicks do not change it. */
    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    public void setSelects(List<Integer> positions) {
        if (selectType == SelectType.NONE) return;
        clearAllSelect();
        for (Integer position : positions) {
            if (position < 0 || position >= datas.size()) continue;
            setSelect(position, true);
            if (selectType != SelectType.MULTI) break;
        }
    }

    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int position : positions) list.add(position);
        setSelects(list);
    }

    public void clearAllSelect() {
        for (Integer position : new ArrayList<>(selects)) setSelect(position, false);
    }

    /** The selected positions, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selects);
    }

    /** The data of the selected labels, in the order they were selected. */
    public List<?> getSelectLabelDatas() {
        List<Object> list = new ArrayList<>();
        for (Integer position : selects) list.add(datas.get(position));
        return list;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + space;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + space;
            width = Math.max(width, x - space);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxX = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxX) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + space;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
