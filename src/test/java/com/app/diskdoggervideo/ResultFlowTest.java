/*
 * Robolectric tests for the screens that follow a scan. They cover ticking and saving videos, the
 * video player, the save screen, and the recovery-complete screen with its loading dialog and
 * rating prompt. The rating tests check where each star count leads, including the fallback to the
 * web store when no store app can open the market link.
 */
package com.app.diskdoggervideo;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultFlowTest {

    @Test
    public void saveAsksToTickAVideo() {
        // A null choice still puts a "choix" extra on the intent; the results screen is opened
        // without one set to a value.
        result results = Ui.open(result.class, null);
        Ui.click(results, R.string.save);
        assertEquals(results.getString(R.string.checkvideo), ShadowToast.getTextOfLatestToast());
        // With nothing ticked, only the toast appears and no dialog opens.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void saveConfirmsTheTickedVideosThenOpensTheSaveScreen() {
        result results = Ui.open(result.class, null);
        ((CheckBox) results.findViewById(R.id.checkBox2)).setChecked(true);
        ((CheckBox) results.findViewById(R.id.checkBox6)).setChecked(true);
        Ui.click(results, R.string.save);
        // The message counts the ticked boxes, here 2, with two spaces before "videos".
        Ui.assertDialog(results.getString(R.string.cofir), results.getString(R.string.select) + " 2  videos");
        Ui.answer(BUTTON_NEGATIVE);
        assertNull(shadowOf(results).getNextStartedActivity());

        Ui.click(results, R.string.save);
        Ui.answer(BUTTON_POSITIVE);
        Ui.opened(results, savein.class);
        // Unlike most screens, the results screen stays open after it starts the save screen.
        assertFalse(results.isFinishing());
    }

    @Test
    public void resultsPlayAVideoAndBackReturnsToMain() {
        result results = Ui.open(result.class, null);
        Ui.click(results, R.string.play);
        Ui.opened(results, playvideo.class);
        results.onBackPressed();
        assertTrue(results.isFinishing());
        Ui.opened(results, MainActivity.class);
    }

    @Test
    public void playerShowsTheTimesAndSwitchesPauseAndPlay() throws InterruptedException {
        playvideo player = Ui.open(playvideo.class, null);
        SeekBar seek = player.findViewById(R.id.seektime);
        ProgressBar loading = player.findViewById(R.id.progressload);
        List<String> shown = new ArrayList<>();
        // Samples the current time, the seek progress and the loading state, keeping each distinct
        // state whose progress is a multiple of 5; the loading spinner shows at 5, 20, 40, 60 and
        // 80 and is hidden in between.
        Ui.runUntil(() -> {
            String now = Ui.text(player.findViewById(R.id.curenttime)) + " " + seek.getProgress()
                    + (loading.getVisibility() == View.VISIBLE ? " loading" : "");
            if (!shown.contains(now) && seek.getProgress() % 5 == 0) {
                shown.add(now);
            }
            return seek.getProgress() == 100;
        }, 15000);
        assertEquals(List.of("1:00 5 loading", "1:30 10", "1:50 20 loading", "2:00 30", "2:10 40 loading",
                "2:50 50", "3:00 60 loading", "3:25 70", "4:00 80 loading", "4:55 90", "5:00 100"), shown);

        ImageView button = player.findViewById(R.id.pauseandplay);
        // Playback starts showing the pause icon, and each click swaps between pause and play.
        assertEquals(R.drawable.ppause, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(R.drawable.placy, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(R.drawable.ppause, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void saveScreenOpensRecoveryCompleteAndBackReturnsToResults() {
        savein save = Ui.open(savein.class, null);
        Ui.click(save, R.string.save_inside);
        assertTrue(save.isFinishing());
        Ui.opened(save, recov_compleat.class);

        save = Ui.open(savein.class, null);
        save.onBackPressed();
        assertTrue(save.isFinishing());
        Ui.opened(save, result.class);
    }

    /**
     * Sets stars on the rating bar of the latest dialog, then runs the looper so that the work the
     * rating listener posts takes place.
     */
    private static RatingBar rate(float stars) {
        Dialog rating = ShadowDialog.getLatestDialog();
        RatingBar bar = rating.findViewById(R.id.ratbar);
        bar.setRating(stars);
        Ui.idle();
        return bar;
    }

    @Test
    public void recoveryCompleteLoadsThenAsksForARatingThenLeadsOnToMoreAppsAndMain() throws InterruptedException {
        recov_compleat done = Ui.open(recov_compleat.class, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The loading dialog counts to 100 and closes itself within 15 s.
        Ui.runUntil(() -> !loading.isShowing(), 15000);
        assertEquals(100, ((ProgressDialog) loading).getProgress());

        // Successive Back presses lead to the rating dialog, then the more-apps screen, then main.
        done.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertEquals(done.getString(R.string.rateapp), shadowOf(rating).getTitle());
        // Three stars closes the dialog and thanks the user; four or more opens the store.
        rate(3);
        assertFalse(rating.isShowing());
        assertEquals(done.getString(R.string.thanks), ShadowToast.getTextOfLatestToast());
        // The dialog has already closed, but its bar still reacts to a new rating.
        rate(4);
        assertEquals(Uri.parse("market://details?id=com.app.diskdoggervideo"), shadowOf(done).getNextStartedActivity().getData());

        done.onBackPressed();
        assertTrue(done.isFinishing());
        moreapps more = Robolectric.buildActivity(moreapps.class, Ui.opened(done, moreapps.class)).setup().get();
        done.onBackPressed();
        Ui.opened(done, MainActivity.class);

        more.onBackPressed();
        assertTrue(more.isFinishing());
        Ui.opened(more, MainActivity.class);
    }

    @Test
    public void highRatingOpensTheWebStoreWhenNoStoreAppAnswers() {
        // With checkActivities on, Robolectric throws when an intent has no handler; only the web
        // link is registered, so the market link fails and the app falls back to the web store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.diskdoggervideo"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        recov_compleat done = Ui.open(recov_compleat.class, null);
        done.onBackPressed();
        rate(5);
        assertEquals(web.getData(), shadowOf(done).getNextStartedActivity().getData());
    }
}
