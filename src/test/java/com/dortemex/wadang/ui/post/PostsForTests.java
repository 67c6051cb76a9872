/*
 * Helpers for the post tests. publish creates a post through the app/post/add endpoint as another
 * user and returns its server row. photo writes a real PNG into the cache and wraps it as picked
 * media. toast and titleRight read and drive the UI, tap clicks a view by its text, and mine lists
 * one user's posts from the server's posts table.
 */
package com.dortemex.wadang.ui.post;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.server.Row;

/** Posts of other users on the server stand-in, picked photos, and taps on rows and tabs. */
public final class PostsForTests {
    private PostsForTests() {
    }

    /** The phone's user publishes a post through the server's endpoint; returns its record there. */
    public static Row publish(String phone, String content, String price, int contactWay, double latitude, double longitude, String images) {
        // Latitude and longitude are sent as strings. The region fields are fixed values, and
        // images is passed on exactly as given.
        JsonObject post = new JsonObject();
        post.addProperty("content", content);
        post.addProperty("price", price);
        post.addProperty("contactWay", contactWay);
        post.addProperty("latitude", String.valueOf(latitude));
        post.addProperty("longitude", String.valueOf(longitude));
        post.addProperty("province", "浙江省");
        post.addProperty("city", "杭州市");
        post.addProperty("county", "上城区");
        post.addProperty("address", "上城区环城东路");
        post.addProperty("images", images);
        // The token comes from a fresh login of the phone's account on every call.
        Request request = new Request.Builder().url(AppTestRunner.server().baseUrl() + "app/post/add")
                .header("token", Accounts.login(phone).get("token").getAsString())
                .post(RequestBody.create(MediaType.get("application/json"), post.toString())).build();
        // The reply is not read. The record is found by its content, so each post's content must
        // be unique to its test.
        try (okhttp3.Response ignored = new OkHttpClient().newCall(request).execute()) {
            return Accounts.server().findOne("posts", "content", content);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A photo on the device, as the picture selector hands it back. */
    public static ArrayList<LocalMedia> photo(String name) throws IOException {
        // The file is named by the caller inside the app's cache, so reusing a name overwrites the
        // earlier photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×30 bitmap compressed to PNG gives a file that decodes as an image. The width
            // and height set below match it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // Both path and real path hold the absolute path, so either one the app reads leads to the
        // file.
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(40);
        media.setHeight(30);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return list;
    }

    /** The last toast's text (T.show shows it in its own view). */
    public static String toast() {
        View v = org.robolectric.shadows.ShadowToast.getLatestToast() == null ? null : org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        // A custom toast view is searched for tv_msg first and then for the platform message id. A
        // plain toast falls back to the shadow's recorded text.
        View msg = v == null ? null : v.findViewById(R.id.tv_msg) != null ? v.findViewById(R.id.tv_msg) : v.findViewById(android.R.id.message);
        return msg != null ? ((TextView) msg).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    public static void titleRight() {
        ((CommonTitleBar) Screens.top().findViewById(R.id.title_bar)).getRightTextView().performClick();
        Screens.settle();
    }

    /** Taps the row or tab (on the popup if one is open) that shows the text: the nearest view taking clicks. */
    public static void tap(String text) {
        Dialog popup = Screens.popup();
        View v = Screens.find(popup != null ? popup.getWindow().getDecorView() : Screens.top().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " on " + Screens.describe());
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Screens.settle();
    }


    public static List<Row> mine(String phone) {
        // Posts are matched on createUserId against the user row's id for that phone.
        return Accounts.server().find("posts", "createUserId", Accounts.server().userByPhone(phone).get("id"));
    }
}
