/*
 * Helpers for the foreman-side tests, in two groups. The first group sets up data: it logs in a
 * foreman as the app's session user, gives workers jobs, places and coins, and posts recruit
 * orders with that session's token. The second group reads and drives the UI: it finds the dialog
 * that is still showing, reads toasts even when they use a custom layout, gathers visible text,
 * and clicks by id or by text. The click helpers prefer an open popup over the top screen, and
 * every click settles, so the requests it starts have run before the caller checks the server.
 */
package com.dortemex.wadang.ui.foreman;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.worker.OrdersAccess;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.Row;

/** Arranges foremen, workers and orders on the server stand-in for the foreman-side tests. */
public final class Foremen {

    private Foremen() {
    }

    /** Logs the phone in as a named, real-named foreman, stored as the app keeps him; returns his server record. */
    public static Row foreman(String phone) {
        // Stores the login in the app, so later screens and UserSpUtils.getToken() act as this
        // foreman. The server row and the local preferences both get the same name and real-name
        // state, so screens agree whichever one they read.
        JsonObject data = Accounts.loginAndStore(phone, 1);
        Row me = Accounts.server().userByPhone(phone).with("typeId", 1).with("userName", "张工头").with("userReal", 2);
        UserSpUtils.saveUserName("张工头");
        UserSpUtils.saveUserReal(2);
        return me;
    }

    /** A real-named worker of the job at the place, with the coin a grab costs; returns his server record with his "token". */
    public static Row worker(String phone, Object jobId, String lat, String lng) {
        // Plain login leaves the app's stored session with the foreman; the worker's token is kept
        // on his row so tests can post as him.
        String token = Accounts.login(phone).get("token").getAsString();
        // For an 11-digit phone, substring(7) keeps the last four digits, so "13816000002" becomes
        // "李师傅0002". The wdc of 1 covers a single grab.
        return Accounts.server().userByPhone(phone).with("typeId", 2).with("userReal", 2).with("wdc", 1).with("userName", "李师傅" + phone.substring(7))
                .with("jobIds", new ArrayList<>(Arrays.asList(jobId))).with("latitude", lat).with("longitude", lng).with("token", token);
    }

    /** Publishes a recruit order of the job as the logged-in foreman; returns its orderNo. */
    public static String recruit(Row job, int workerNum) {
        // The order asks for workerNum + 2 grabs, so 1 worker gives requestGrabNum 3. The address
        // is "朝阳区建国路1号" at 39.9, 116.4, and the result is read from data.orderNo of the reply.
        return OrdersAccess.post(UserSpUtils.getToken(), "app/order/recruit/add", "{\"jobId\":\"" + job.get("id") + "\",\"jobName\":\""
                + job.s("jobName") + "\",\"jobType\":0,\"address\":\"朝阳区建国路1号\",\"workTime\":\"1893542400000\",\"cityCode\":\"110100\","
                + "\"cityName\":\"北京市\",\"latitude\":\"39.9\",\"longitude\":\"116.4\",\"workerNum\":" + workerNum
                + ",\"requestGrabNum\":" + (workerNum + 2) + ",\"orderDuration\":\"3\",\"orderDurationType\":1,\"laborCost\":3,\"otherSkill\":\"墙面开槽\",\"telephone\":\"13816000000\"}")
                .getAsJsonObject("data").get("orderNo").getAsString();
    }

    /** The job of the given name on the server. */
    public static Row job(String name) {
        return Accounts.server().findOne("jobs", "jobName", name);
    }

    /**
     * The newest dialog still showing: Screens.popup() sees only the newest dialog made, which is the
     * screen's loading dialog (closed again) once a request ran after the popup opened.
     */
    public static Dialog popup() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The search walks from the newest shown dialog back to the oldest and returns the first
        // one still showing, or null when none is.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The text of the newest toast, also of one the app shows in its own layout (utils.T). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The text from ShadowToast is returned when there is one, and null is returned when no
        // toast was shown. Only a toast with its own view and no plain text goes on to collect the
        // text from its views.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        StringBuilder out = new StringBuilder();
        texts(toast.getView(), out);
        return out.toString().trim();
    }

    /** The screen as Screens.describe() gives it, with the texts of the popup that is showing. */
    public static String describe() {
        StringBuilder out = new StringBuilder(Screens.describe());
        if (popup() != null) {
            out.append("Showing popup:\n");
            // popup() is searched again here rather than kept in a variable, so both calls return
            // the same newest showing dialog.
            texts(popup().getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /** The visible texts of an activity the test made itself (Screens sees only the ones the app started). */
    public static String texts(android.app.Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE hides its whole subtree, so neither that view nor its
        // children are read.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts come out depth-first in layout order, one per line with two leading spaces; empty
        // TextViews are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Clicks the first visible view with the id on the open popup, or else on the top screen, then settles. */
    public static void clickId(int id) {
        // An open popup hides the screen behind it, so only the popup's views are searched while
        // one is showing.
        View root = popup() != null ? popup().getWindow().getDecorView() : Screens.top().getWindow().getDecorView();
        View view = find(root, id);
        if (view == null) {
            throw new AssertionError("no view " + id + " on " + describe());
        }
        view.performClick();
        Screens.settle();
    }

    /** Clicks the list item (or other clickable view) that holds the visible text, on the popup if one is open; then settles. */
    public static void clickItem(String text) {
        View view = popup() != null ? Screens.find(popup().getWindow().getDecorView(), text) : null;
        view = view != null ? view : Screens.find(Screens.top().getWindow().getDecorView(), text);
        // Text usually sits in a TextView inside a clickable row, so the loop climbs through
        // parents until it reaches a view with a click listener. It stops at the root with null.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no clickable \"" + text + "\" on " + describe());
        }
        view.performClick();
        Screens.settle();
    }


    /**
     * The search is depth-first and returns the first visible match; an invisible branch is never
     * searched, even when it holds the id.
     */
    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
