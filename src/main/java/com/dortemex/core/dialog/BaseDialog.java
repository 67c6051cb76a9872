/*
 * Base for the library's dialogs: it adds an Rx lifecycle helper on top of RxDialog and passes
 * both constructor forms straight through to it.
 */
package com.dortemex.core.dialog;

import android.content.Context;
import android.os.Bundle;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;

public abstract class BaseDialog extends RxDialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the transformer from the inherited bindUntilEvent, so a stream composed with it ends
     * when the dialog emits its DESTROY lifecycle event.
     */
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
