/*
 * Shared screen steps for onboarding tests: following started screens, reaching list rows,
 * choosing in pickers, popups and date dialogs, and taking a camera photo. Almost every step polls
 * with TestSupport.waitUntil, because screens load their data asynchronously. Pickers and date
 * dialogs are always found as ShadowDialog's latest dialog, so a step only works on the dialog
 * most recently created. The photo path chains allowCamera, the menu click, camera and picture,
 * then waits for the progress dialog to close.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the merchant onboarding tests do on screen: follow the next started screen, reach a list row, pick in a picker,
 * wait for a message.
 */
public final class Screens {
    private Screens() {
    }

    /** the row at position of the list inside root, scrolled to once the list has it */
    public static View row(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        TestSupport.waitUntil(() -> {
            // Only BaseQuickAdapter lists are supported; until the adapter holds more than
            // position items the wait keeps polling.
            if (((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() <= position) return false;
            // Scrolling first lets a row beyond the visible area get a view holder; without it the
            // holder stays null and the wait would never end.
            rv.scrollToPosition(position);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        // Looks through the whole window, so ids in the title bar are found as well as those in
        // the content.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** clicks and waits until the message shows */
    public static void says(View view, String message) {
        view.performClick();
        TestSupport.waitForToast(message);
    }

    /** clicks a view whose picker is built from a list that the screen loads itself, until the list is there and the
     *  picker shows */
    public static void clickUntilPicker(View view) {
        TestSupport.waitUntil(() -> {
            // The click is repeated because the first clicks can come before the screen's list has
            // loaded and then show no picker.
            view.performClick();
            return !columns().isEmpty();
        });
    }

    /** in the picker on show, chooses the position of each column and confirms */
    public static void pick(int... positions) {
        // Columns are taken in view-tree order, so positions[0] goes to the first ListView found,
        // positions[1] to the next; more positions than columns throws.
        TestSupport.waitUntil(() -> !columns().isEmpty());
        List<ListView> columns = columns();
        for (int i = 0; i < positions.length; i++) {
            columns.get(i).performItemClick(null, positions[i], 0);
        }
        // button1 is the dialog's positive button; picking alone does not commit the choice.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    /** the option columns of the picker on show (none when no picker shows) */
    private static List<ListView> columns() {
        List<ListView> columns = new ArrayList<>();
        Dialog shown = ShadowDialog.getLatestDialog();
        // A dismissed dialog is still the latest one, so isShowing keeps columns empty once the
        // picker is gone.
        if (shown != null && shown.isShowing()) collect(shown.getWindow().getDecorView(), columns);
        return columns;
    }

    /** in the date picker on show, takes the date it shows */
    public static void pickDate() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    /** in the date picker on show, taps its title (长期有效) */
    public static void pickLongTerm() {
        // The title view of this date dialog stands for the long-term option, so tapping it
        // replaces picking a date.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.title).performClick();
    }

    /** in the list popup once it shows, searches for name and taps the row found */
    public static void choose(String name) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        TestSupport.waitUntil(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        View popup = app.getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_choose_search)).setText(name);
        row(popup, R.id.rv_choose, 0).findViewById(R.id.relativeLayout).performClick();
    }

    /** takes a picture with the camera for the frame (offered in the menu it opens) and waits until it shows */
    public static void photo(Activity host, ViewGroup frame) throws Exception {
        allowCamera();
        frame.performClick();
        ArrayList<View> menu = new ArrayList<>();
        // The menu dialog may not exist yet, so the search for the 拍照上传 entry is polled; it adds
        // to menu until one match is found.
        TestSupport.waitUntil(() -> {
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(menu, "拍照上传", View.FIND_VIEWS_WITH_TEXT);
            return !menu.isEmpty();
        });
        menu.get(0).performClick();
        camera(host);
        // The photo shows in the frame's first child, which must be an ImageView; the wait also
        // needs the upload's progress dialog to be gone.
        ImageView shown = (ImageView) frame.getChildAt(0);
        TestSupport.waitUntil(() -> shown.getDrawable() != null && !loading());
    }

    /** the storage and camera permissions, granted */
    public static void allowCamera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // FileProvider keeps the folders of the first test that used it (a static cache); each test has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // Reflection is needed because sCache is a private static field; clearing it makes the
        // next FileProvider lookup read this test's folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** the camera that host has started takes a picture, hands it back, and it is uploaded (with what the upload starts) */
    public static void camera(Activity host) throws Exception {
        Intent camera = shadowOf(host).getNextStartedActivityForResult().intent;
        // Starting for a result also records a plain started launch; it is removed here so later
        // nextStarted lookups do not return the camera.
        shadowOf(host).getNextStartedActivity();
        // the camera writes to the file that the FileProvider address names (external storage, image/)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only the last path segment of the output Uri is used, as the file name under image/ in
        // external storage.
        picture(new File(Environment.getExternalStorageDirectory(), "image/" + output.getLastPathSegment()));
        // The result carries no data, like a camera that has written to EXTRA_OUTPUT; the screen
        // must read the file written just above.
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, null);
        TestSupport.waitUntil(() -> !loading());
    }

    /** a photo written to file */
    public static File picture(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // Any valid image will do: a blank 64 by 48 bitmap compressed as JPEG at quality 90.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** whether the screen shows that it waits for an answer */
    private static boolean loading() {
        // Only a showing ProgressDialog counts; any other latest dialog means the screen is not
        // waiting.
        return ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    private static void collect(View view, List<ListView> columns) {
        // A ListView is added without looking inside it, so its rows are never taken for columns.
        if (view instanceof ListView) {
            columns.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), columns);
            }
        }
    }
}
