/*
 * Keeps the ActivityControllers of the activities it started, for the current test's Application
 * only, and answers top() from them. start builds and sets up an activity. settle then runs the
 * main looper in short steps, and each activity the app opens in its own package is started
 * through start in turn. click and describe find views by walking the view tree of the top popup
 * or activity.
 */
package com.dortemex.wadang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a person would see it: starts activities as Android would, runs the main looper
 * while the app's requests to the server stand-in come back, follows the screens the app opens, and
 * reads what the top screen shows.
 */
public final class Screens {
    /**
     * Kept in start order; top reads it newest first.
     */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** The Application of the test that started the activities above (each test has a new one). */
    private static Application owner;

    private Screens() {
    }

    /** Starts the launcher activity that the manifest names. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that the intent names, as Android would, and settles. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        // A different Application means a new test, so the previous test's controllers are
        // dropped.
        if (owner != RuntimeEnvironment.getApplication()) {
            owner = RuntimeEnvironment.getApplication();
            started.clear();
        }
        try {
            // The intent must name an explicit component; its class is loaded by name.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume and makes it visible.
            started.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /**
     * Runs the main looper for the given (real) time, its clock advancing twice as fast, while the
     * app's timers and requests to the server run, and starts each activity the app opens.
     */
    public static Activity settle(Duration time) {
        Application app = RuntimeEnvironment.getApplication();
        // The loop is bounded by wall-clock time, so answers from requests on other threads have
        // real time to arrive.
        for (long end = System.currentTimeMillis() + time.toMillis(); System.currentTimeMillis() < end; ) {
            // Each step moves the looper clock 100 ms, but the sleep below takes only about 50 ms
            // of real time. The default 3 s therefore advances app timers by about 6 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Only intents for the app's own package are followed; other intents are taken from
            // the queue and ignored.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                // start settles again with a fresh 3 s, so a chain of screens is followed to its
                // end.
                return start(next);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return top();
    }

    public static Activity settle() {
        return settle(Duration.ofSeconds(3));
    }

    /** The newest started activity that is not finishing, or null when all are gone. */
    public static Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            // Skips activities that are finishing or destroyed, so after a screen closes itself
            // the one below counts as top.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The dialog or popup on top of the screen, or null. */
    public static Dialog popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked; if it was dismissed, the result is null even while an
        // older dialog still shows.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the first visible view on the top popup, or else the top screen, that shows the text. */
    public static Activity click(String text) {
        // A showing popup takes precedence, so text on the screen behind it cannot be clicked.
        View view = find(popup() != null ? popup().getWindow().getDecorView() : top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + describe());
        }
        // performClick runs the listener at once, and settle then lets the resulting requests and
        // screen changes play out.
        view.performClick();
        return settle();
    }

    /** The first visible view, in a visible parent chain, that shows the text. */
    public static View find(View view, String text) {
        // An invisible or gone view hides its whole subtree, so nothing under it is found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match exactly; a prefix or substring does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the screen shows: the activity, its visible texts, an open popup's texts and the last toast. */
    public static String describe() {
        Activity activity = top();
        StringBuilder out = new StringBuilder("Activity: ")
                .append(activity == null ? "(none: the app closed)" : activity.getClass().getName()).append('\n');
        if (activity != null) {
            texts(activity.getWindow().getDecorView(), out);
        }
        Dialog dialog = popup();
        if (dialog != null) {
            out.append("Popup:\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        // A plain toast's text is preferred; a toast with a custom view is described by that
        // view's visible texts instead.
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("Toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        } else if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            out.append("Toast:\n");
            texts(ShadowToast.getLatestToast().getView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty EditText shows its hint in brackets, so the output tells hints apart from
            // typed text.
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append("  [").append(((EditText) view).getHint()).append("]\n");
            } else if (text.length() > 0) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
