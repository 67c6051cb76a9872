/*
 * Feeds a BehaviorSubject from the dialog's callbacks and exposes it through the LifecycleProvider
 * methods, so streams composed with bindUntilEvent or bindToLifecycle end with the dialog. Only
 * CREATE, START, STOP and DESTROY are ever emitted, so binding until RESUME or PAUSE never ends a
 * stream.
 */
package com.dortemex.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Dialog that reports its lifecycle as {@link ActivityEvent}s: CREATE in onCreate, START when
 * shown, STOP and DESTROY when dismissed.
 */
public abstract class RxDialog extends Dialog implements LifecycleProvider<ActivityEvent> {

    /**
     * BehaviorSubject replays the latest event, so a subscriber that joins late still learns the
     * current stage.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    public RxDialog(Context context) {
        super(context);
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        return mLifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity ends a stream at the event paired with the last one seen: subscribed after
        // START it ends at STOP, after CREATE at DESTROY.
        return RxLifecycleAndroid.bindActivity(mLifecycleSubject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onStop() {
        // STOP goes out before super.onStop, so bound work ends before the dialog finishes
        // stopping.
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // DESTROY is emitted only after the dismissal completes; a later show emits START again on
        // the same subject.
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
    }
}
