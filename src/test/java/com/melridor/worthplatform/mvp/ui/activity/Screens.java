package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melridor.worthplatform.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the merchant onboarding tests do on screen: follow the next started screen, reach a list row, pick in a picker,
 * wait for a message.
 */
public final class Screens {
    private Screens() {
    }

    /** the next screen started (waits for answers that start it) */
    public static Intent next() {
        Intent[] started = new Intent[1];
        TestSupport.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** the row at position of the RecyclerView list inside root, scrolled to once the list has it */
    public static View row(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        TestSupport.waitUntil(() -> {
            if (rv.getAdapter().getItemCount() <= position) return false;
            rv.scrollToPosition(position);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** clicks and waits until the message shows */
    public static void says(View view, String message) {
        view.performClick();
        shown(message);
    }

    public static void shown(String message) {
        TestSupport.waitUntil(() -> message.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** in the picker on show, chooses the position of each column and confirms */
    public static void pick(int... positions) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<ListView> columns = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), columns);
        for (int i = 0; i < positions.length; i++) {
            columns.get(i).performItemClick(null, positions[i], 0);
        }
        picker.findViewById(android.R.id.button1).performClick();
    }

    private static void collect(View view, List<ListView> columns) {
        if (view instanceof ListView) {
            columns.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), columns);
            }
        }
    }
}
