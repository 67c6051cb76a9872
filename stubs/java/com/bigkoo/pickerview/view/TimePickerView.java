package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's TimePickerView: a bottom Dialog with the custom layout (or a
 * cancel / confirm row made in code) and one NumberPicker per picked field (year, month, day, hour,
 * minute, second), kept within the range. The pickers go into the custom layout's view with id
 * "timepicker" when it has one, else below it. Fields not picked keep the start date's values.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        if (options.date != null) selected.setTimeInMillis(options.date.getTimeInMillis());
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewGroup host = null;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            int id = options.context.getResources().getIdentifier("timepicker", "id", options.context.getPackageName());
            if (id != 0) host = custom.findViewById(id);
            options.customListener.customLayout(custom);
        } else {
            root.addView(buttonRow());
        }
        if (host == null) {
            host = new LinearLayout(options.context);
            root.addView(host);
        }
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            final int index = i;
            NumberPicker picker = new NumberPicker(options.context);
            String label = options.labels[i] == null ? "" : options.labels[i];
            picker.setFormatter(v -> v + label);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                select(index, index == 1 ? newVal - 1 : newVal);
                refresh();
            });
            pickers[i] = picker;
            host.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
        // Always a Dialog here; Android-PickerView's TimePickerView adds itself to the activity's
        // decor view unless it is set up as a dialog.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
    }

    private View buttonRow() {
        LinearLayout row = new LinearLayout(options.context);
        TextView cancel = new TextView(options.context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = new TextView(options.context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        row.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    /** Sets one field; a year or month change keeps the day within the new month. */
    private void select(int index, int value) {
        if (index > 1) {
            selected.set(FIELDS[index], value);
            return;
        }
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(FIELDS[index], value);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Keeps the selection within the range and sets each picker's bounds and value from it. */
    private void refresh() {
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            if (pickers[i] == null) continue;
            int min = selected.getActualMinimum(FIELDS[i]);
            int max = selected.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                min = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
                max = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
            }
            int shift = i == 1 ? 1 : 0;
            pickers[i].setMinValue(min + shift);
            pickers[i].setMaxValue(max + shift);
            pickers[i].setValue(selected.get(FIELDS[i]) + shift);
        }
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Date getTime() {
        return selected.getTime();
    }

    /** Hands the selected time to the OnTimeSelectListener. */
    public void returnData() {
        options.timeSelectListener.onTimeSelect(getTime(), null);
    }
}
