/*
 * Robolectric tests that drive the app as a user would. Labels are clicked by their text, and each
 * test checks which screen the click opens and what "choix" extra travels with it. The scan choice
 * runs from the main screen through scan settings and the folder choice to the scan screen. The
 * scan tests then run real-time scans to their end and check the scripted result lines, the
 * warning and where "show result" leads.
 */
package com.app.diskdoggervideo;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

    /**
     * Building from the app's own launcher intent makes the test fail if the manifest launches
     * anything but MainActivity; setup runs create, start and resume.
     */
    private MainActivity launch() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherOpensMainWithScanChoicesAndAsksForAds() {
        MainActivity main = launch();
        // One radio button for each scan type: quick, full and custom.
        assertEquals(3, ((RadioGroup) main.findViewById(R.id.groupradio)).getChildCount());
        // Each ad stub logs one "Ads" line per loadAd call, so launching the main screen makes
        // exactly two ad requests.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }

    /**
     * Picks a scan type by its radio label, then presses scan; the main screen finishes and
     * returns the "choix" code that it sent to scan settings.
     */
    private String scanWith(int choice) {
        MainActivity main = launch();
        Ui.click(main, choice);
        Ui.click(main, R.string.scan);
        assertTrue(main.isFinishing());
        return Ui.opened(main, scansetting.class).getStringExtra("choix");
    }

    @Test
    public void scanOpensSettingsForTheChosenTypeAndCustomIsProOnly() {
        // These codes, "q" for quick and "values" for full, are passed unchanged through settings,
        // folder choice and scan.
        assertEquals("q", scanWith(R.string.quick_scan));
        assertEquals("values", scanWith(R.string.full_scan));

        MainActivity main = launch();
        Ui.click(main, R.string.custom_scan);
        Ui.click(main, R.string.scan);
        // Toasts add up within a test, so two toasts have been shown by now, and the latest one is
        // the Pro notice; the main screen stays open and starts nothing.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Only for Pro version", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void refreshToasts() {
        MainActivity main = launch();
        Ui.click(main, R.string.refresh_button);
        assertEquals(main.getString(R.string.refresh), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheStoreLink() {
        MainActivity main = launch();
        Ui.click(main, R.string.share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(main.getString(R.string.share_with), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the store link ending in the package id, and the same text is sent as
        // the subject.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.app.diskdoggervideo"));
        assertEquals(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void infoOpensAndBackReturnsToMain() {
        MainActivity main = launch();
        Ui.click(main, R.string.info);
        assertTrue(main.isFinishing());
        // The info screen is built from the very intent that main sent, so its Back handling runs
        // on a live instance.
        info screen = Robolectric.buildActivity(info.class, Ui.opened(main, info.class)).setup().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        Ui.opened(screen, MainActivity.class);
    }

    @Test
    public void quitAsksBeforeClosing() {
        MainActivity main = launch();
        Ui.click(main, R.string.quit);
        Ui.assertDialog(main.getString(R.string.closeapp), main.getString(R.string.confirm));
        Ui.answer(BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());

        // Back on the main screen shows the same quit dialog; only the positive answer finishes
        // it.
        main.onBackPressed();
        Ui.answer(BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void scanSettingsTickThePhoneAndPassTheChoiceOn() {
        // Settings opened as a full scan; ticking the phone option ticks both checkBox1 and
        // checkBox3.
        scansetting settings = Ui.open(scansetting.class, "values");
        Ui.click(settings, R.string.check_phone);
        assertTrue(((CheckBox) settings.findViewById(R.id.checkBox1)).isChecked());
        assertTrue(((CheckBox) settings.findViewById(R.id.checkBox3)).isChecked());
        Ui.click(settings, R.string.scan);
        assertTrue(settings.isFinishing());
        assertEquals("values", Ui.opened(settings, directory.class).getStringExtra("choix"));

        // Quitting from settings goes back to the main screen, whatever the choice.
        settings = Ui.open(scansetting.class, "q");
        Ui.click(settings, R.string.quit);
        assertTrue(settings.isFinishing());
        Ui.opened(settings, MainActivity.class);
    }

    @Test
    public void folderChoiceStartsTheScan() {
        // The chosen folder passes the choice on to the scan, and Back goes to main instead.
        directory folders = Ui.open(directory.class, "q");
        Ui.click(folders, R.string.choose_folder);
        assertTrue(folders.isFinishing());
        assertEquals("q", Ui.opened(folders, scan.class).getStringExtra("choix"));

        folders = Ui.open(directory.class, "q");
        folders.onBackPressed();
        assertTrue(folders.isFinishing());
        Ui.opened(folders, MainActivity.class);
    }

    /** Runs a scan to its end, checks its pace and adds the result lines it showed, in order. */
    private scan runScan(String choice, long stepMillis, List<String> results) throws InterruptedException {
        // Elapsed time is measured from before the screen opens, so setup time counts toward the
        // lower bound.
        long start = System.currentTimeMillis();
        scan screen = Ui.open(scan.class, choice);
        // The show-result button stays disabled until progress reaches 100.
        assertFalse(screen.findViewById(R.id.button3).isEnabled());
        ProgressBar bar = screen.findViewById(R.id.progress1);
        // Collects each distinct result line in the order it first appears; a line shown again
        // later is not added twice.
        Ui.runUntil(() -> {
            String line = Ui.text(screen.findViewById(R.id.value1));
            if (!results.contains(line)) {
                results.add(line);
            }
            return bar.getProgress() == 100;
        }, 110 * stepMillis);
        // At least 99 intervals must pass, since the first of 100 steps need not wait; for a quick
        // scan that is 29.7 s, and for a full scan 99 s.
        assertTrue(System.currentTimeMillis() - start >= 99 * stepMillis);
        assertEquals("Loading 100/100", Ui.text(screen.findViewById(R.id.value)));
        assertEquals("Scanning :  ./storage/Videos/..", Ui.text(screen.findViewById(R.id.resulthead)));
        assertTrue(screen.findViewById(R.id.button3).isEnabled());
        return screen;
    }

    @Test
    public void quickScanStepsEvery300MillisThenRecommendsAFullScan() throws InterruptedException {
        List<String> results = new ArrayList<>();
        scan screen = runScan("q", 300, results);
        // A quick scan always ends on one damaged video and asks for a full scan.
        assertEquals(List.of("Result : ", "Result :   0 video found", "Result :   1 video found endommagé",
                "Result :   1 video found secure", "Result :   1 video found bad quality",
                "Result :  Scan Completed :    DCMI thumbnails  \n 1 video found  Etat : endommagé"), results);
        assertEquals("Warning : Full scaning is requered", Ui.text(screen.findViewById(R.id.txtwarning)));

        // After a quick scan, show result returns to main and shows the recommendation toast, not
        // the results screen.
        Ui.click(screen, R.string.show_result);
        assertTrue(screen.isFinishing());
        Ui.opened(screen, MainActivity.class);
        assertEquals(screen.getString(R.string.recomend), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullScanStepsEverySecondThenOpensTheResults() throws InterruptedException {
        List<String> results = new ArrayList<>();
        scan screen = runScan("values", 1000, results);
        // A full scan counts up to 4 and then ends on 6 videos found under storage.
        assertEquals(List.of("Result : ", "Result :   1 video found", "Result :   2 video found",
                "Result :   3 video found", "Result :   4 video found", "Result :     ../storage/   6 video found"), results);
        TextView warning = screen.findViewById(R.id.txtwarning);
        assertEquals("Done : full scan is completed", Ui.text(warning));
        // The done message takes the colordone colour, which sets it apart from the quick scan's
        // warning.
        assertEquals(screen.getColor(R.color.colordone), warning.getCurrentTextColor());

        Ui.click(screen, R.string.show_result);
        assertTrue(screen.isFinishing());
        Ui.opened(screen, result.class);
    }

    @Test
    public void backDuringAScanAsksBeforeLeaving() {
        // Back during a scan asks with its own message, confirmscan, not the main screen's one.
        scan screen = Ui.open(scan.class, "q");
        screen.onBackPressed();
        Ui.assertDialog(screen.getString(R.string.closeapp), screen.getString(R.string.confirmscan));
        Ui.answer(BUTTON_NEGATIVE);
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        Ui.answer(BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        Ui.opened(screen, MainActivity.class);
    }
}
