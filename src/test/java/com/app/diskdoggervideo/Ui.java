/*
 * Test helpers that open a screen with a "choix" extra, click views by their label, read the
 * started intents and dialogs, and run the main looper, once or until a condition holds in real
 * time.
 */
package com.app.diskdoggervideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** What a user does on a screen, and what the screen then opens or shows. */
final class Ui {

    static <T extends Activity> T open(Class<T> screen, String choice) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("choix", choice)).setup().get();
    }

    /** Clicks the view whose text is the given label, as a user taps it. */
    static void click(Activity activity, int label) {
        String text = activity.getString(label);
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches substrings regardless of case, so the exact-equality check
        // below picks the intended label; the first exact match is clicked, and every match must
        // be a TextView.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                // Running the looper after the click lets whatever the click posted take effect
                // before the test checks.
                idle();
                return;
            }
        }
        fail("no view labelled " + text);
    }

    /** The intent that the screen started, checked to open the given screen. */
    static Intent opened(Activity from, Class<? extends Activity> screen) {
        // Each call takes the next intent from the queue of started activities; if none is left
        // this is null and the check fails with an exception.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void assertDialog(String title, String message) {
        assertEquals(title, text(dialog().findViewById(R.id.alertTitle)));
        assertEquals(message, text(dialog().findViewById(android.R.id.message)));
    }

    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    static void answer(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread, as Android does, until done or the time is up. */
    static void runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("still not done after " + millis + " ms");
            }
            // The wait is in real time between looper runs, so the time checks in the scan tests
            // measure actual elapsed time.
            Thread.sleep(10);
            idle();
        }
    }
}
