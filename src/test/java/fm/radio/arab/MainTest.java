/*
 * Robolectric tests that drive Main end to end against a local HTTP server. They cover startup,
 * playback, stepping between stations, favorites, search, ad slots, recording, the timer, menus
 * and interstitial fallbacks. The static host and main fields are shared between tests. The server
 * starts once, and start() releases any player left in RadioNotification, points radio.host at the
 * server and waits for stations. waitFor mixes real sleeps with idling the main looper, because
 * fetches run on background threads and post their results back.
 */
package fm.radio.arab;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import fm.radio.arab.Models.StationsModel;
import fm.radio.arab.Services.RadioNotification;
import fm.radio.arab.ui.Activities.Main;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Set on the first start() and reused afterwards, so the server starts only once.
     */
    static String host;
    static Main main;

    static void waitFor(BooleanSupplier done) throws Exception {
        // Polls up to 400 times with 25 ms sleeps, about 10 seconds, idling the main looper each
        // time so posted callbacks run. The final assert fails the test on timeout.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static Main start() throws Exception {
        if (host == null) {
            host = "http://127.0.0.1:" + server.RadioServer.start().getAddress().getPort();
        }
        // The player is static in the service, so one left by an earlier test must be released
        // before the next activity starts.
        if (RadioNotification.player != null) {
            RadioNotification.player.release();
            RadioNotification.player = null;
        }
        System.setProperty("radio.host", host);
        main = Robolectric.setupActivity(Main.class);
        waitFor(() -> !main.stationList.isEmpty());
        return main;
    }

    static Preferences prefs() { return new Preferences(RuntimeEnvironment.getApplication()); }

    static ShadowApplication app() { return shadowOf(RuntimeEnvironment.getApplication()); }

    /**
     * Falls back to the background when no image drawable is set, so the same check works for both
     * kinds of icon.
     */
    static int icon(ImageView view) { return shadowOf(view.getDrawable() != null ? view.getDrawable() : view.getBackground()).getCreatedFromResId(); }

    static String title() { return main.titleText.getText().toString(); }

    static void playUntil(int state) throws Exception { waitFor(() -> ((PlayerBase) main.player).getPlaybackState() == state); }

    static boolean playing() { return ((PlayerBase) main.player).isPlaying(); }

    static boolean logged(String tag, String message) { return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message)); }

    @Test
    public void startStateAndFailedFetch() throws Exception {
        // Seeds a saved model and the timer flag before startup, so the restored title and timer
        // icon can be checked before any fetch completes.
        prefs().put("model", "{\"name\":\"Saved FM\"}");
        prefs().put("timer_is_on", true);
        // The socket never answers, so the fetch stays pending and the buffering bar is still
        // visible when checked. Closing the socket then makes the fetch fail, and the empty view
        // appears.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("radio.host", "http://127.0.0.1:" + silent.getLocalPort());
            main = Robolectric.setupActivity(Main.class);
            assertEquals(asList("Saved FM", 2131230983, View.VISIBLE), asList(title(), icon(main.timerButton), main.bufferingBar.getVisibility()));
        }
        waitFor(() -> main.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tapPlayPauseStepOfflineAndStop() throws Exception {
        // Clicks the second row, whose position 1 is saved under the all category.
        start().stationRecycler.getChildAt(1).performClick();
        assertEquals(asList("Radio Two", 1), asList(title(), prefs().getInt("all", 0)));
        playUntil(3);
        assertEquals(asList(true, View.GONE), asList(playing(), main.bufferingBar.getVisibility()));
        // Builds a second activity while the stream plays, then checks the shared static play
        // button against the running player.
        Robolectric.setupActivity(Main.class);
        assertEquals(2131231002, icon(Main.playButton));
        main.playButton.performClick();
        assertEquals(asList(false, 2131231003), asList(playing(), icon(Main.playButton)));
        main.playContainer.performClick();
        assertTrue(playing());
        // Prepends an ad row so that stepping backward has to skip it.
        main.stationList.add(0, new StationsModel("ad", null));
        // Two backward steps from Radio Two reach Radio One and then wrap past the ad at index 0
        // to the last row, Offline FM. That stream fails, which stops the service and shows the
        // offline toast.
        main.previousButton.performClick();
        main.previousButton.performClick();
        waitFor(() -> "this station is offline now. Will be back soon".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(asList("Offline FM", 2131231003), asList(title(), icon(Main.playButton)));
        assertNotNull(app().getNextStoppedService());
        // Stepping forward from the last row wraps to index 0, skips the ad and lands on Radio
        // One.
        main.nextButton.performClick();
        assertEquals("Radio One", title());
        main.stopContainer.performClick();
        assertNull(main.player);
    }

    @Test
    public void favouritesAndSearch() throws Exception {
        // A long click favorites the third row, and the favorites category then lists only that
        // station.
        start().stationRecycler.getChildAt(2).performLongClick();
        main.favoritesContainer.performClick();
        assertEquals(asList("favorites", "Short Wave", 1), asList(main.category, main.stationList.get(0).getName(), main.stationList.size()));
        main.favoritesContainer.performClick();
        // After leaving favorites, a mixed-case search matches two stations.
        main.searchBox.setText("rADIO");
        assertEquals(2, main.stationList.size());
    }

    @Test
    public void spanScrollAndAdSlotRules() throws Exception {
        // Builds the lookup over one station plus an ad row, sized by Main's span count.
        Main.StationSpanLookup lookup = start().new StationSpanLookup(asList(new StationsModel("x", ""), new StationsModel("AD", "")));
        // The assertions expect the ad at position 1 to span 3 columns at the default span count,
        // and position 5, past the list, to be a single cell. At a span count of 3 the ad becomes
        // a single cell.
        assertEquals(asList(1, 3, 1), asList(lookup.getSpanSize(0), lookup.getSpanSize(1), lookup.getSpanSize(5)));
        main.spanCount = 3;
        assertEquals(1, lookup.getSpanSize(1));
        main.spanCount = 4;
        // Stores 80 identical stations for the scroll check.
        prefs().put("stations", "[" + "{\"name\":\"S\"},".repeat(79) + "{\"name\":\"S\"}]");
        // A saved position of 60 must scroll the first row out of view. A position of 90, past the
        // end, must leave the list at the top.
        for (int saved : new int[] {60, 90}) {
            prefs().put("all", saved);
            SearchTextWatcher.filter(main);
            main.stationRecycler.measure(0, 0);
            main.stationRecycler.layout(0, 0, 320, 400);
            assertEquals(saved == 60, main.stationRecycler.findViewHolderForAdapterPosition(0) == null);
        }
        // Two ads on 80 stations insert at 9 and 19, giving 82 rows.
        new NativeAdsReceiver(main, 3).onAdsLoaded(asList(1, 2), true);
        assertEquals(asList("ad", "ad", 82), asList(main.stationList.get(9).getName(), main.stationList.get(19).getName(), main.stationList.size()));
    }

    @Test
    public void recordingPermissionPressAndStreamEnd() throws Exception {
        start().stationRecycler.getChildAt(0).performClick();
        // With the permission denied, the record tap must request it with code 100. Granting it
        // and replaying the result then starts the recording service for the current station.
        app().denyPermissions("android.permission.RECORD_AUDIO");
        main.recordButton.performClick();
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
        app().grantPermissions("android.permission.RECORD_AUDIO");
        main.onRequestPermissionsResult(100, new String[0], new int[1]);
        var started = app().getNextStartedService();
        assertEquals("Radio One", started.getStringExtra("name"));
        // The service is created and started here by hand, because Robolectric only records
        // service starts and does not run them.
        Robolectric.buildService(RadioNotification.class, started).create().startCommand(0, 1);
        assertEquals(asList(true, 2131231008), asList(Main.isRecording, icon(main.favoriteButton)));
        main.recordButton.performClick();
        assertEquals(asList(false, 2131231009, null), asList(RadioNotification.isRecording, icon(main.favoriteButton), Main.recorder));
        // Starts recording again, then plays the third station and waits for playback state 4,
        // after which recording must be off and the recorder cleared.
        main.recordButton.performClick();
        Robolectric.buildService(RadioNotification.class, app().getNextStartedService()).create().startCommand(0, 1);
        main.stationRecycler.getChildAt(2).performClick();
        playUntil(4);
        assertEquals(asList(false, null), asList(Main.isRecording, RadioNotification.recorder));
    }

    @Test
    public void timerVolumeMenuAndUpdateDialog() throws Exception {
        // A stored version name and a forced update flag make startup show an update dialog that
        // cannot be cancelled.
        prefs().put("version_name", "9.0");
        prefs().put("force_update", true);
        start();
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        // Clicking the dialog's button opens the update URL on the test host.
        ShadowDialog.getLatestDialog().findViewById(2131362232).performClick();
        assertEquals(host + "/update", app().getNextStartedActivity().getDataString());
        main.menuButton.performClick();
        // Menu item id 1 maps to the privacy_url key.
        main.popupMenu.getMenu().performIdentifierAction(1, 0);
        assertEquals(host + "/privacy", app().getNextStartedActivity().getDataString());
        main.volumeBar.setProgress(5);
        // Stream 3 is AudioManager.STREAM_MUSIC.
        assertEquals(5, main.audioManager.getStreamVolume(3));
        main.timerButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(2131230983, icon(main.timerButton));
        // Fifteen simulated minutes fire the scheduled stop, which switches the timer off.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(asList(false, 2131230981), asList(prefs().getBoolean("timer_is_on"), icon(main.timerButton)));
        // The sleep container starts a new timer, and the timer button then cancels it.
        main.sleepContainer.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        main.timerButton.performClick();
        assertFalse(prefs().getBoolean("timer_is_on"));
    }

    @Test
    public void consentAndInterstitials() throws Exception {
        start();
        // Waits for the consent flow to log its form error before the ad checks begin.
        waitFor(() -> logged("ConsentError", "3: No available form can be built."));
        prefs().put("radio_click_enable", true);
        // Three cases, with network/2 choosing the network: AdMob with an empty id, AdMob with the
        // id "x", and Facebook. Each case must still end by logging "no interstitial".
        for (int network = 0; network < 3; network++) {
            prefs().put("ad_network", network / 2);
            prefs().put("admob_interstitial_id", network == 1 ? "x" : "");
            main.adManager = new AdsManager(main);
            ShadowLog.clear();
            main.showInterstitialAd();
            waitFor(() -> logged("Ads", "no interstitial"));
        }
    }
}
