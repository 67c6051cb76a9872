/*
 * Helpers that drive a Robolectric activity for the account screens' tests. tap and clickItem
 * click a view and then call Screens.settle, handing back the activity settle returns so a test
 * can carry on with a screen the click opened; type fills an EditText directly. presenter pulls
 * the screen's mPresenter field out by reflection so a test can hand it files itself. pickPhotos
 * writes JPEGs through image and delivers them to onActivityResult as the picture picker would.
 * toast reads the latest toast, whether it shows plain text or a view with tv_msg.
 */
package com.dortemex.wadang.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Small steps the account screens' tests share. */
public final class UserTesting {
    /**
     * Only static helpers; never instantiated.
     */
    private UserTesting() {
    }

    /** The text of the latest toast, also of the app's own toasts (utils.T), which show it in a view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast that shows its own layout keeps its text in the tv_msg view rather than as plain
        // text, so that view is read first; any other toast falls back to the shadow's text.
        if (toast != null && toast.getView() != null && toast.getView().findViewById(R.id.tv_msg) != null) {
            return ((TextView) toast.getView().findViewById(R.id.tv_msg)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the view with the id on the activity, then settles. */
    public static Activity tap(Activity activity, int id) {
        // performClick runs the listener at once; returning settle's activity lets callers chain
        // on a screen the click opened, as tap(verify, R.id.tv_next) does in the phone tests.
        activity.findViewById(id).performClick();
        return Screens.settle();
    }

    /** Clicks the list item that shows the text on the open popup (or else the screen), then settles. */
    public static Activity clickItem(String text) {
        // When a popup is open only its window is searched, so a list row in a dialog is found
        // even when the same text also shows on the screen behind it.
        View view = find(Screens.popup() != null ? Screens.popup().getWindow().getDecorView()
                : Screens.top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + Screens.describe());
        }
        // The match is usually a TextView inside a row layout; climbing until the parent is the
        // RecyclerView reaches the row's root, which is what gets clicked. The text must therefore
        // sit inside a RecyclerView item.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        return Screens.settle();
    }

    private static View find(View view, String text) {
        // Depth-first in child order, so the first match in layout order wins; contentEquals
        // compares the CharSequence without converting it, and null comes back when nothing
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Sets the text directly, so text watchers fire but no focus or key events happen; the login
     * tests rely on this when typing the code logs in.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The screen's presenter, to hand it files as the picker's result handler does. */
    @SuppressWarnings("unchecked")
    public static <P> P presenter(Activity activity) {
        try {
            // Walks from the screen's class up through its superclasses so a field declared on a
            // base class is found too; the first class declaring mPresenter wins.
            for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    if (f.getName().equals("mPresenter")) {
                        f.setAccessible(true);
                        return (P) f.get(activity);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when no class in the chain declares mPresenter.
        throw new IllegalStateException("no presenter");
    }

    /** Hands the screen the photos as the picker's result (request 188), then settles. */
    public static void pickPhotos(Activity activity, String... names) {
        // Each LocalMedia points at a real 4x4 JPEG from image, and its width and height are set
        // to match that bitmap.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            LocalMedia media = LocalMedia.generateLocalMedia(image(name).getPath(), "image/jpeg");
            media.setWidth(4);
            media.setHeight(4);
            picked.add(media);
        }
        // onActivityResult is protected, so it is called reflectively; using PictureConfig's
        // request code and selection key makes the screen take the same branch as after a real
        // pick.
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult",
                ClassParameter.from(int.class, PictureConfig.CHOOSE_REQUEST),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked)));
        Screens.settle();
    }

    /** A small JPEG file, as the picker hands back after compressing. */
    public static File image(String name) {
        // The file goes to the app cache dir as the name plus .jpg, so reusing a name overwrites
        // the earlier file; tests then look for the name in server URLs, e.g. "kitchen" gives
        // kitchen.jpg.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 ARGB bitmap compressed as JPEG at quality 90 gives a small, valid image file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
