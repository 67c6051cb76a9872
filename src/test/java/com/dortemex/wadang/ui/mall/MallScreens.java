/*
 * Taps a view by its visible text in the mall tests and lets the app settle afterwards. It finds
 * the text on the popup or the top screen, climbs to the first ancestor that has an
 * OnClickListener and clicks it. Unlike Taps.press, it tests for listeners rather than the
 * clickable flag, and it returns nothing.
 */
package com.dortemex.wadang.ui.mall;

import android.view.View;

import com.dortemex.wadang.Screens;

/** Clicks as a finger would on a list row or a tab: the nearest view around the text that listens for clicks. */
final class MallScreens {
    private MallScreens() {
    }

    static void tap(String text) {
        View root = Screens.popup() != null ? Screens.popup().getWindow().getDecorView() : Screens.top().getWindow().getDecorView();
        View v = Screens.find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on " + Screens.describe());
        }
        // If no ancestor has a listener, the climb ends at the root view and the click goes there.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Screens.settle();
    }

}
