/*
 * Taps views by their visible text and reads toast texts in Robolectric tests. press looks up the
 * view showing the text through Screens, on the open popup if there is one. It climbs to the first
 * clickable ancestor and clicks it. tap then lets Screens settle and returns the activity on top.
 * toast returns the latest toast's text, collected from its custom view when the toast has one.
 */
package com.dortemex.wadang.ui.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import com.dortemex.wadang.Screens;

/** Taps as a finger would: the tap on a text goes to the nearest clickable view holding it (a tab, a menu row). */
public final class Taps {
    private Taps() {
    }

    /**
     * Because the result comes from Screens.settle after the click, a tap that opens a page
     * returns that page.
     */
    public static Activity tap(String text) {
        press(text);
        return Screens.settle();
    }

    /** Taps without running the app on: what the tap started is left for the caller to see. */
    public static void press(String text) {
        // An open popup takes the tap instead of the activity beneath it.
        View root = Screens.popup() != null ? Screens.popup().getWindow().getDecorView() : Screens.top().getWindow().getDecorView();
        View view = Screens.find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + Screens.describe());
        }
        // Climbing stops at the first clickable view or at the root. If nothing is clickable, the
        // click goes to the topmost View ancestor.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The text of the last toast, also when the app's toast shows its own view (ToastUtils, T). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast shown with plain text has no view, so the text recorded by the shadow is used.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        StringBuilder out = new StringBuilder();
        // All TextView texts are joined in tree order with no separator; for example, views
        // showing "A" then "B" give "AB".
        texts(toast.getView(), out);
        return out.toString();
    }

    /**
     * The walk is depth-first. Buttons and edit texts count because they are TextViews, and a
     * TextView's own children are never searched.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

}
