/*
 * Drives the radio station screen: it inflates the layout, wires each control to a listener
 * object, fetches remote configuration, runs an update prompt and an ad-consent refresh, and fills
 * a grid of stations with optional native ads. Playback and recording state is shared through
 * static fields of RadioNotification. onCreate reads the player, recorder and recording flag from
 * there, and playUrl and stopRecording write them back, so the screen and the service see the same
 * objects. playStation needs RECORD_AUDIO and restarts the service, and onRequestPermissionsResult
 * retries it after a grant. playUrl builds a fresh player, gives it a one-item playlist, prepares
 * and starts it, and reacts to its state changes through a listener.
 */
package fm.radio.arab.ui.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import fm.radio.arab.Models.StationsModel;
import fm.radio.arab.Services.RadioNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.AdCallback;
import unnamed.AdFailedRunnable;
import unnamed.AdLoadedRunnable;
import unnamed.AdmobAds;
import unnamed.AdmobFallbackRunnable;
import unnamed.AdmobInterstitialCallback;
import unnamed.AdmobNativeAdListener;
import unnamed.AdmobNativeAdLoadedListener;
import unnamed.AdsManager;
import unnamed.AppUtils;
import unnamed.AudioPlayer;
import unnamed.AudioPlayerImpl;
import unnamed.AudioSettings;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.ConfigListener;
import unnamed.ConfigResponseHandler;
import unnamed.ConsentComponent;
import unnamed.ConsentError;
import unnamed.ConsentFormBuilder;
import unnamed.ConsentFormConfig;
import unnamed.ConsentFormErrorListener;
import unnamed.ConsentFormLoadedListener;
import unnamed.ConsentFormProvider;
import unnamed.ConsentInfo;
import unnamed.ConsentParams;
import unnamed.ConsentUpdateListener;
import unnamed.ConsentUpdateTask;
import unnamed.ConsentUpdater;
import unnamed.DeviceDetails;
import unnamed.FacebookAdCallback;
import unnamed.FacebookAds;
import unnamed.FacebookNativeAdListener;
import unnamed.FavoritesContainerListener;
import unnamed.HttpRequest;
import unnamed.InterstitialResultCallback;
import unnamed.MainBinding;
import unnamed.MediaDetails;
import unnamed.MenuButtonListener;
import unnamed.NativeAdsReceiver;
import unnamed.NextButtonListener;
import unnamed.PlayButtonListener;
import unnamed.PlayContainerListener;
import unnamed.PlayableItem;
import unnamed.PlaybackFailure;
import unnamed.PlaybackParams;
import unnamed.PlaybackState;
import unnamed.PlayerBase;
import unnamed.PlayerEvents;
import unnamed.PlayerSource;
import unnamed.PlayerWorker;
import unnamed.Playlist;
import unnamed.Preferences;
import unnamed.PreviousButtonListener;
import unnamed.RecordButtonListener;
import unnamed.SearchTextWatcher;
import unnamed.SeekPositionException;
import unnamed.Shuffler;
import unnamed.SleepContainerListener;
import unnamed.SourceList;
import unnamed.StationAdapter;
import unnamed.StationClickListener;
import unnamed.StopContainerListener;
import unnamed.StreamMetadata;
import unnamed.TimeUtil;
import unnamed.TimerButtonListener;
import unnamed.TrackGroups;
import unnamed.TrackSelections;
import unnamed.TracksDetails;
import unnamed.UpdateButtonListener;
import unnamed.VideoDimensions;
import unnamed.VolumeBarListener;

public class Main extends BaseActivity {

    // --- UI Components ---
    public MainBinding binding;
    public FastScrollRecyclerView stationRecycler;
    /**
     * Static, so it can be reached without a Main instance; lint's warning about a view held in a
     * static field is suppressed for it.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageView playButton;
    public LinearLayout favoritesContainer, playContainer, stopContainer, sleepContainer, menuContainer, volumeContainer;
    public ImageView favoriteButton, previousButton, nextButton, timerButton, shareButton, menuButton, refreshButton, recordButton;
    public RelativeLayout titleContainer, searchContainer;
    public SeekBar volumeBar;
    public ProgressBar bufferingBar;
    public TextView titleText, emptyView;
    public EditText searchBox;

    // --- Media & State Components ---
    public AudioPlayer player;
    public AdsManager adManager;
    /**
     * Mirrors RadioNotification.recorder: onCreate copies it in, and stopRecording clears both
     * copies together.
     */
    public static MediaRecorder recorder;
    /**
     * Mirrors RadioNotification.isRecording: playStation sets it true, and stopRecording sets both
     * copies false.
     */
    public static boolean isRecording;
    /**
     * favoritesPrefs is a separate store named "favorites"; populateStations gives the adapter its
     * own store under the same name.
     */
    public Preferences prefs, favoritesPrefs;
    public AudioManager audioManager;
    public InputMethodManager inputMethodManager;
    public ConsentInfo adConsent;
    public PopupMenu popupMenu;

    // --- Data ---
    public List<StationsModel> stationList = new ArrayList<>();
    public List<StationsModel> filteredStations = new ArrayList<>();
    /**
     * Parsed from the "model" preference in onCreate, and serialized to JSON into the service
     * intent by playStation.
     */
    public StationsModel currentStation;

    // --- Service ---
    public Intent serviceIntent;

    // --- Configuration & Ad Counters ---
    public String searchQuery = "";
    /**
     * Last station name passed to playStation, kept so the permission callback can retry with it.
     */
    public String currentName = "";
    /**
     * Used as the preferences key for the saved scroll position, and passed to the adapter.
     */
    public String category = "all";
    /**
     * Item background handed to the adapter; only this default value gives white item text in
     * populateStations.
     */
    public int layoutResId = 2131230852;
    /**
     * Grid column count. StationSpanLookup reads it at layout time: with 4 columns an ad spans 3
     * of them, otherwise it spans 1.
     */
    public int spanCount = 4;
    public int adCount = 0;
    public int nativeAdCount = 0;
    /**
     * populateStations requests native ads only when this is above zero.
     */
    public int nativeAdsEnabled = 0;
    public boolean adsLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every view field below is taken from this binding, so it is inflated and set as content
        // first.
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // --- Initializations ---
        adManager = new AdsManager(this);
        prefs = new Preferences(this);
        favoritesPrefs = new Preferences(this, "favorites");
        // Pulls the shared playback state from the service's static fields, so a recreated screen
        // reflects a stream or recording that is already running.
        isRecording = RadioNotification.isRecording;
        player = RadioNotification.player;
        recorder = RadioNotification.recorder;
        // The last station is stored as JSON under "model", with "{}" as the fallback when none
        // was saved; its name becomes the title at the end of onCreate.
        currentStation = AppUtils.parseStation(prefs.getString("model", "{}"));

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // --- View References ---
        volumeContainer = binding.volumeContainer;
        menuContainer = binding.menuContainer;
        stationRecycler = binding.stationRecycler;
        menuButton = binding.menuButton;
        nextButton = binding.nextButton;
        previousButton = binding.previousButton;
        timerButton = binding.timerButton;
        playButton = binding.playButton;
        playContainer = binding.playContainer;
        stopContainer = binding.stopContainer;
        sleepContainer = binding.sleepContainer;
        favoritesContainer = binding.favoritesContainer;
        favoriteButton = binding.favoriteButton;
        shareButton = binding.shareButton;
        refreshButton = binding.refreshButton;
        volumeBar = binding.volumeBar;
        bufferingBar = binding.bufferingBar;
        searchContainer = binding.searchContainer;
        titleContainer = binding.titleContainer;
        titleText = binding.titleText;
        searchBox = binding.searchBox;
        recordButton = binding.recordButton;
        emptyView = binding.emptyView;

        // --- Initial Setup ---
        popupMenu = new PopupMenu(this, menuButton);
        serviceIntent = new Intent(this, RadioNotification.class);
        // The seek bar starts from the current music-stream volume, so it matches the device level
        // before any user change.
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The timer icon is chosen from the stored "timer_is_on" flag.
        timerButton.setImageResource(prefs.getBoolean("timer_is_on") ? 2131230983 : 2131230981);
        // The buffering indicator starts visible and the empty view hidden; other code changes
        // them later.
        bufferingBar.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // --- Fetch Configuration from API ---
        ConfigListener configListener = new ConfigListener(this);
        HttpRequest request = new HttpRequest();
        // The handler receives prefs and a ConfigListener bound to this activity. Later steps of
        // onCreate read keys such as version_name and admob_app_id from the same prefs store.
        request.callback = new ConfigResponseHandler(prefs, configListener, 3);
        request.fetch("https://radio.example/apps/config/o_fmradioarab.json");

        // --- UI Listeners ---
        // Make title scroll
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setHorizontallyScrolling(true);
        // A repeat limit of -1 loops the marquee indefinitely. A marquee only scrolls while its
        // view is selected or focused, hence the focus and selection calls.
        titleText.setMarqueeRepeatLimit(-1);
        titleText.setFocusable(true);
        titleText.setSelected(true);
        titleText.setSingleLine(true);
        // Each control gets its own listener object holding this activity; the integer arguments
        // are passed to those constructors as they are.
        menuButton.setOnClickListener(new MenuButtonListener(this, 1));
        nextButton.setOnClickListener(new NextButtonListener(this, 2));
        recordButton.setOnClickListener(new RecordButtonListener(this, 1));
        playButton.setOnClickListener(new PlayButtonListener(this, 1));
        previousButton.setOnClickListener(new PreviousButtonListener(this));
        playContainer.setOnClickListener(new PlayContainerListener(this));
        timerButton.setOnClickListener(new TimerButtonListener(this));
        stopContainer.setOnClickListener(new StopContainerListener(this));
        sleepContainer.setOnClickListener(new SleepContainerListener(this, 2));
        favoritesContainer.setOnClickListener(new FavoritesContainerListener(this));
        volumeBar.setOnSeekBarChangeListener(new VolumeBarListener(this));
        searchBox.addTextChangedListener(new SearchTextWatcher(this));

        // --- App Update Check ---
        try {
            Preferences updatePrefs = new Preferences(this);
            // The dialog is built only when a version_name has been stored; an empty value skips
            // the whole update check.
            if (!updatePrefs.getString("version_name", "").equals("")) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = getLayoutInflater().inflate(2131558539, null);
                Button dissmis_btn = view.findViewById(2131362232);
                TextView update_description = view.findViewById(2131362170);
                TextView update_title = view.findViewById(2131362392);
                update_description.setText(updatePrefs.getString("update_message", ""));
                dialog.setContentView(view);
                // getPackageInfo can throw NameNotFoundException, which the surrounding catch
                // absorbs.
                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                // The dialog appears only when the stored name differs from the installed one. For
                // example, stored 2.1 against installed 2.0 shows it, and equal names do not.
                if (!(updatePrefs.getString("version_name", "").equals(versionName))) {
                    dialog.show();
                }
                // With force_update set, the dialog cannot be dismissed by back or an outside
                // touch; the button listener receives updatePrefs.
                dialog.setCancelable(!updatePrefs.getBoolean("force_update"));
                dissmis_btn.setOnClickListener(new UpdateButtonListener(this, updatePrefs));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // --- Ad Consent ---
        String admobId = prefs.getString("admob_app_id", "");
        ConsentParams.Builder params = new ConsentParams.Builder();
        // The consent request always states that the user is not under the age of consent. The app
        // id is set only when configuration supplied a non-empty one.
        params.underAgeOfConsent = false;
        if (!admobId.equals("")) {
            params.appId = admobId;
        }
        ConsentParams consentParams = new ConsentParams(params);
        adConsent = ConsentComponent.from(this).getConsentInfo();

        // --- Consent Info Update Success Listener ---
        ConsentUpdateListener conInfoUpdateSuccessListener = new ConsentUpdateListener(this);
        // The update-requested flag is set while holding the consent info's lock. After that, the
        // update task is queued on the updater's executor with this activity and the success
        // listener.
        synchronized (adConsent.lock) {
            adConsent.updateRequested = true;
        }
        ConsentUpdater updater = adConsent.updater;
        updater.executor.execute(new ConsentUpdateTask(updater, this, consentParams, conInfoUpdateSuccessListener));

        // --- Initial UI State Sync ---
        titleText.setText(currentStation.getName());
        if (player != null) {
            // The icon reflects an existing player that is playing or set to play when ready; with
            // no shared player the icon keeps its layout default. The casts assume the
            // AudioPlayerImpl kind that playUrl creates.
            playButton.setImageResource(((PlayerBase) player).isPlaying() || ((AudioPlayerImpl) player).getPlayWhenReady() ? 2131231002 : 2131231003);
        }
        if (isRecording) {
            // A recording in progress is shown through the favorite button's background.
            favoriteButton.setBackground(AppUtils.getDrawable(this, 2131231008));
        }
    }

    /**
     * Builds a fresh grid manager, span lookup and adapter from stationList and the current fields
     * on every call, restores the saved scroll position for the category, then optionally fills
     * native ad slots. With an empty list it only hides the recycler.
     */
    public final void populateStations() {
        if (stationList.size() > 0) {
            emptyView.setVisibility(View.GONE);
            stationRecycler.setVisibility(View.VISIBLE);

            // Ad placement setup
            StationSpanLookup mSpanSizeLookup = new StationSpanLookup(stationList);
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, spanCount);
            mLayoutManager.setSpanSizeLookup(mSpanSizeLookup);

            // Scroll positions are stored per category key, with 0 as the default.
            int scrollPosition = prefs.getInt(category, 0);

            StationAdapter adapter = new StationAdapter(this);
            adapter.stations = stationList;
            adapter.clickListener = new StationClickListener(this);
            adapter.category = category;
            adapter.itemBackground = layoutResId;
            // Only the default item background gets white text.
            adapter.textColor = layoutResId == 2131230852 ? Color.WHITE : Color.BLACK;
            adapter.spanCount = spanCount;
            adapter.adsLoaded = adsLoaded;
            // The adapter opens its own favorites store under the same name as favoritesPrefs.
            adapter.favorites = new Preferences(adapter.context, "favorites");

            stationRecycler.setLayoutManager(mLayoutManager);
            // Only positive positions inside the list are restored. A saved 12 with 30 stations
            // scrolls to 12; a saved 40 with 30 stations, or a saved 0, leaves the list at the
            // top.
            if (scrollPosition > 0 && stationList.size() > scrollPosition) {
                stationRecycler.scrollToPosition(scrollPosition);
            }
            stationRecycler.setAdapter(adapter);

            // Native Ads Loading
            if (nativeAdsEnabled > 0) {
                NativeAdsReceiver nativeAdsListener = new NativeAdsReceiver(this, 3);

                // Network 0 uses the Google Mobile Ads SDK. Already cached native ads are
                // delivered at once with the true flag. Otherwise, when a native unit id exists,
                // nativeAdCount ads are requested in a single AdLoader call.
                if (adManager.network == 0) { // Admob
                    AdmobAds admobNativeAds = adManager.admob;
                    if (admobNativeAds != null) {
                        int admobNativeAdsCount = adManager.nativeAdCount;
                        if (admobNativeAdsCount > 0) {
                            if (admobNativeAds.nativeAds.size() > 0) {
                                nativeAdsListener.onAdsLoaded(admobNativeAds.nativeAds, true);
                            } else if (!admobNativeAds.nativeId.equals("")) {
                                AdLoader adLoader = new AdLoader.Builder(admobNativeAds.context, admobNativeAds.nativeId)
                                        .withAdListener(new AdmobNativeAdListener(admobNativeAds, admobNativeAdsCount, nativeAdsListener))
                                        .forNativeAd(new AdmobNativeAdLoadedListener(admobNativeAds, admobNativeAdsCount, nativeAdsListener))
                                        .build();
                                adLoader.loadAds(new AdRequest.Builder().build(), admobNativeAdsCount);
                            }
                        }
                    }
                } else if (adManager.network == 1) { // Meta
                    FacebookAds facebookNativeAds = adManager.facebook;
                    if (facebookNativeAds != null) {
                        int facebookNativeAdsCount = adManager.nativeAdCount;
                        // Network 1 uses the com.facebook.ads SDK. Cached ads are delivered at
                        // once; otherwise one NativeAd is created and loaded for each requested
                        // ad, and every listener is given the total count.
                        if (!facebookNativeAds.nativeId.equals("") && facebookNativeAdsCount > 0) {
                            if (facebookNativeAds.nativeAds.size() > 0) {
                                nativeAdsListener.onAdsLoaded(facebookNativeAds.nativeAds, true);
                            } else {
                                for (int i = 0; i < facebookNativeAdsCount; i++) {
                                    NativeAd nativeAd = new NativeAd(facebookNativeAds.context, facebookNativeAds.nativeId);
                                    NativeAdListener nativeAdListener = new FacebookNativeAdListener(facebookNativeAds, facebookNativeAdsCount, nativeAdsListener, nativeAd);
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Nothing to show; the empty view keeps the visibility set earlier.
            stationRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW. Failures, such as having no matching
     * activity, are swallowed, so the call then does nothing.
     */
    public final void openUrl(String url) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Loads the consent form through the consent component. The main-thread check runs before any
     * form work, so a call from another thread throws IllegalStateException. With no form
     * configuration, an error with code 3 is reported instead. Otherwise a builder receives the
     * configuration and its loader starts with the loaded and error listeners.
     */
    public final void loadConsentForm() {
        ConsentFormLoadedListener loadedListener = new ConsentFormLoadedListener(this, 6);
        ConsentFormErrorListener errorListener = ConsentFormErrorListener.INSTANCE;
        ConsentFormProvider formProvider = ConsentComponent.from(this).getFormProvider();
        Objects.requireNonNull(formProvider);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentFormConfig formConfig = formProvider.formConfig.get();
        if (formConfig == null) {
            new ConsentError(3, "No available form can be built.").report();
        } else {
            ConsentFormBuilder builder = formProvider.builderProvider.get();
            builder.config = formConfig;
            builder.build().loaderProvider.get().load(loadedListener, errorListener);
        }
    }

    /**
     * Resets the favorite button background first. Then, only when a recorder exists and the flag
     * is set, it stops and releases the recorder and clears the copies in both this class and
     * RadioNotification. Any failure is swallowed.
     */
    public final void stopRecording() {
        try {
            favoriteButton.setBackground(AppUtils.getDrawable(this, 2131231009));
            if (recorder != null && isRecording) {
                try {
                    // MediaRecorder.stop throws RuntimeException when no valid data was captured;
                    // that is ignored so release still runs.
                    recorder.stop();
                } catch (RuntimeException e) {
                }
                recorder.release();
                isRecording = false;
                RadioNotification.isRecording = false;
                recorder = null;
                RadioNotification.recorder = null;
            }
        } catch (Throwable e) {
        }
    }


    @Override
    public final void onRequestPermissionsResult(int rc, String[] p, int[] g) {
        super.onRequestPermissionsResult(rc, p, g);
        // Code 100 matches the request made in playStation. When the first permission is granted,
        // the last requested station name is played again; a denial or empty result changes
        // nothing.
        if (rc == 100 && g.length > 0) {
            if (g[0] == PackageManager.PERMISSION_GRANTED) {
                playStation(currentName);
            }
        }
    }

    /**
     * Requires RECORD_AUDIO. With it, the running service is stopped and restarted with a new
     * intent that carries the name and currentStation as JSON; the recording flag and button
     * background are then set. Without it, the permission is requested with code 100, and
     * onRequestPermissionsResult retries.
     */
    public final void playStation(String name) {
        currentName = name;
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            stopService(serviceIntent);
            serviceIntent = new Intent(this, RadioNotification.class);
            serviceIntent.putExtra("name", name);
            serviceIntent.putExtra("model", new Gson().toJson(currentStation));
            startService(serviceIntent);
            favoriteButton.setBackground(AppUtils.getDrawable(this, 2131231008));
            isRecording = true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, 100);
        }
    }

    public final void showInterstitialAd() {
        // A click interstitial is attempted only when radio_click_enable is set and an ad manager
        // exists and is not disabled. Results go through callbacks built around the shared
        // AdCallback instance.
        if (prefs.getBoolean("radio_click_enable")) {
            if (adManager == null || adManager.disabled) {
                return;
            }
            AdCallback adsCallback = AdCallback.INSTANCE;
            if (adManager.network == 0) {
                AdmobAds admob = adManager.admob;
                if (admob != null) {
                    InterstitialResultCallback adCallback = new InterstitialResultCallback(adManager, adsCallback, 4);
                    // Google Mobile Ads loads a fresh interstitial on every call. With no unit id,
                    // the fallback runnable is posted to the handler instead. Either way the
                    // method returns here; if admob is null, the network-1 check below does not
                    // match.
                    if (!admob.interstitialId.equals("")) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(admob.context, admob.interstitialId, adRequest, new AdmobInterstitialCallback(adCallback));
                    } else {
                        AdmobAds.handler.post(new AdmobFallbackRunnable(adCallback, 2));
                    }
                    return;
                }
            }
            if (adManager.network == 1) {
                FacebookAds facebook = adManager.facebook;
                if (facebook != null) {
                    FacebookAdCallback adCallback = new FacebookAdCallback(adManager, adsCallback);
                    // The callback is registered on the facebook object before any load starts.
                    facebook.interstitialCallback = adCallback;
                    com.facebook.ads.InterstitialAd interstitial = FacebookAds.interstitialAd;
                    // An interstitial already loaded in the static field is reused and reported
                    // through the handler. Otherwise a new one is created, stored statically and
                    // loaded, or, with no unit id, a failure is posted.
                    if (interstitial != null && interstitial.isAdLoaded()) {
                        FacebookAds.handler.post(new AdLoadedRunnable(adCallback, 4));
                    } else if (!facebook.interstitialId.equals("")) {
                        interstitial = new com.facebook.ads.InterstitialAd(facebook.context, facebook.interstitialId);
                        FacebookAds.interstitialAd = interstitial;
                        InterstitialAdListener listener = facebook.new InterstitialListener();
                        interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(listener).build());
                    } else {
                        FacebookAds.handler.post(new AdFailedRunnable(adCallback, 4));
                    }
                }
            }
        }
    }

    // Builds a new player, queues the stream, starts playback and prepares it
    public final void playUrl(String url) {
        PlayableItem.Builder itemBuilder = new PlayableItem.Builder();
        itemBuilder.mimeType = url.toLowerCase().contains("m3u") ? "application/x-mpegURL" : null;
        itemBuilder.uri = Uri.parse(url);
        PlayableItem mediaItem = itemBuilder.build();
        AudioPlayer.Builder playerBuilder = new AudioPlayer.Builder(this);
        AudioSettings attributes = AudioSettings.DEFAULT;
        // The builder is checked as unbuilt before it is changed and marked built afterwards, so
        // it cannot produce a second player.
        Checks.checkState(!playerBuilder.built);
        playerBuilder.audioAttributes = attributes;
        playerBuilder.handleAudioFocus = true;
        Checks.checkState(!playerBuilder.built);
        playerBuilder.built = true;
        AudioPlayerImpl newPlayer = new AudioPlayerImpl(playerBuilder);
        player = newPlayer;
        List<PlayableItem> items = Collections.singletonList(mediaItem);
        newPlayer.verifyThread();
        ArrayList<PlayerSource> sources = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // One source is created per item, which here is exactly one.
            sources.add(newPlayer.sourceFactory.create(items.get(i)));
        }
        newPlayer.verifyThread();
        newPlayer.currentIndex();
        newPlayer.currentPosition();
        // The operation counts as pending before the playlist is replaced; the prepare step
        // further down raises the counter again when it sends its own message.
        newPlayer.pendingOperations++;
        // Any holders already on the player are removed, so the new item takes index 0.
        if (!newPlayer.holders.isEmpty()) {
            newPlayer.removeHolders(newPlayer.holders.size());
        }
        ArrayList<SourceList.Holder> holders = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            SourceList.Holder holder = new SourceList.Holder(sources.get(i), newPlayer.lazyPreparation);
            holders.add(holder);
            // Each holder's uid and timeline are recorded as a snapshot at the same index in the
            // player's list.
            newPlayer.holders.add(i, new AudioPlayerImpl.HolderSnapshot(holder.uid, holder.source.timeline));
        }
        // The new holder count is inserted into the shuffle order, which is stored back on the
        // player before the playlist is built from it.
        Shuffler shuffleOrder = newPlayer.shuffleOrder = newPlayer.shuffleOrder.withInserted(holders.size());
        Playlist playlist = new Playlist(newPlayer.holders, shuffleOrder);
        if (!playlist.isEmpty() && -1 >= playlist.windowCount) {
            throw new SeekPositionException();
        }
        int firstIndex = playlist.firstIndex(false);
        // The playback state is masked to the new playlist, positioned at its first index.
        PlaybackState maskedState = newPlayer.maskTimeline(newPlayer.playbackInfo, playlist,
                newPlayer.positionFor(playlist, firstIndex, -9223372036854775807L));
        int playbackState = maskedState.state;
        // State 1 is kept. Otherwise, a first index inside the window count gives 2 and anything
        // else gives 4. For example, if first index 0 is below a window count of 1, the state
        // becomes 2, which the listener below shows as buffering.
        if (firstIndex != -1 && playbackState != 1) {
            if (!playlist.isEmpty() && firstIndex < playlist.windowCount) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        PlaybackState newState = maskedState.withState(playbackState);
        long startPositionUs = TimeUtil.msToUs(-9223372036854775807L);
        // Message 17 hands the holders, the shuffle order, the first index and the start position
        // to the worker's handler; the local state update follows immediately.
        newPlayer.worker.handler.obtainWithObject(17,
                new PlayerWorker.PlaylistUpdate(holders, shuffleOrder, firstIndex, startPositionUs, null)).send();
        // The fourth argument is true only when the period uid changes and the old timeline was
        // not empty.
        newPlayer.updatePlaybackInfo(newState, 0, 1,
                !newPlayer.playbackInfo.periodId.periodUid.equals(newState.periodId.periodUid)
                        && !newPlayer.playbackInfo.timeline.isEmpty(),
                4, newPlayer.positionUs(newState));
        // Playback is asked to begin as soon as the player is ready.
        player.setPlayWhenReady(true);

        PlayerEvents.Listener playerListener = new PlayerEvents.Listener() {
            @Override
            public final void onStateChanged(int state) {
                // State 2 shows the buffering bar and any other state hides it. State 4 also ends
                // a recording in progress and stops the service.
                bufferingBar.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
                if (state == 4) {
                    if (isRecording) {
                        stopRecording();
                    }
                    stopService(serviceIntent);
                }
            }

            @Override
            public final void onError(PlaybackFailure p) {
                bufferingBar.setVisibility(View.GONE);
                AppUtils.showToast(Main.this, "this station is offline now. Will be back soon");
                playButton.setImageDrawable(AppUtils.getDrawable(Main.this, 2131231003));
                stopService(serviceIntent);
            }

            // Unused overrides to keep the anonymous class valid
            @Override public final void onRepeatModeChanged(int i) {}
            @Override public final void onMediaDetailsChanged(MediaDetails details) {}
            @Override public final void onShuffleChanged(boolean b) {}
            @Override public final void onTracksChanged(TrackGroups groups, TrackSelections selections) {}
            @Override public final void onParamsChanged(PlaybackParams params) {}
            @Override public final void onCommandsChanged(PlayerEvents.Commands commands) {}
            @Override public final void onDeviceChanged(DeviceDetails device) {}
            @Override public final void onPlayerStateChanged(boolean b, int i) {}
            @Override public final void onTracksDetailsChanged(TracksDetails tracks) {}
            @Override public final void onSurfaceSizeChanged(int i, int i1) {}
            @Override public final void onVideoSizeChanged(VideoDimensions size) {}
            @Override public final void onErrorChanged(PlaybackFailure failure) {}
            @Override public final void onDeviceVolumeChanged(int i, boolean b) {}
            @Override public final void onPlayingChanged(boolean b) {}
            @Override public final void onLoadingChanged(boolean b) {}
            @Override public final void onCues(List cues) {}
            @Override public final void onMetadata(StreamMetadata metadata) {}
            @Override public final void onSuppressionReasonChanged(int i) {}
            @Override public final void onPlayWhenReadyChanged(boolean b, int i) {}
            @Override public final void onSeekProcessed() {}
            @Override public final void onTimelineEvent() {}
            @Override public final void onMetadataCleared() {}
            @Override public final void onRenderedFirstFrame() {}
            @Override public final void onReset() {}
            @Override public final void onPositionJump(PlayerEvents.Position oldPosition, PlayerEvents.Position newPosition, int i) {}
            @Override public final void onItemTransition(PlayableItem item, int i) {}
        };
        newPlayer.addListener(playerListener);

        newPlayer.verifyThread();
        // Message 23 with argument 1 is sent only when the flag was false, so repeated calls do
        // not resend it.
        if (!newPlayer.pauseAtEndOfItems) {
            newPlayer.pauseAtEndOfItems = true;
            newPlayer.worker.handler.obtainWithArgs(23, 1, 0).send();
        }

        newPlayer.verifyThread();
        boolean playWhenReady = newPlayer.getPlayWhenReady();
        // Audio focus is updated with the current play-when-ready value, and its result decides
        // the effective play-when-ready and the change reason.
        int focusResult = newPlayer.audioFocus.update(playWhenReady, 2);
        newPlayer.updatePlayWhenReady(playWhenReady, focusResult, AudioPlayerImpl.changeReason(playWhenReady, focusResult));
        PlaybackState currentInfo = newPlayer.playbackInfo;
        // Only a player still in state 1 is prepared. It clears any error, moves to state 4 for an
        // empty timeline or to 2 otherwise, counts one more pending operation and sends message 0
        // to the worker.
        if (currentInfo.state == 1) {
            PlaybackState clearedInfo = currentInfo.withError(null);
            PlaybackState preparedInfo = clearedInfo.withState(clearedInfo.timeline.isEmpty() ? 4 : 2);
            newPlayer.pendingOperations++;
            newPlayer.worker.handler.obtainPlain(0).send();
            newPlayer.updatePlaybackInfo(preparedInfo, 1, 1, false, 5, -9223372036854775807L);
        }
        // Sets the icon that onCreate shows for a playing player, then publishes the player to
        // RadioNotification so the service and a recreated screen use the same object.
        playButton.setImageDrawable(AppUtils.getDrawable(this, 2131231002));
        RadioNotification.player = player;
    }

    /**
     * Gives ad entries a wider span in the station grid.
     */
    public final class StationSpanLookup extends GridLayoutManager.SpanSizeLookup {
        public final List<StationsModel> stations;

        public StationSpanLookup(List<StationsModel> stations) {
            this.stations = stations;
        }

        @Override
        public final int getSpanSize(int pos) {
            // A position counts as an ad only when it lies inside the list and that station's name
            // equals "ad" ignoring case. With spanCount 4, position 5 named "Ad" returns 3 while a
            // normal station returns 1; with any other column count every item spans 1.
            boolean isAd = stations != null && stations.size() > pos && pos > -1 && stations.get(pos).getName().equalsIgnoreCase("ad");
            return isAd && spanCount == 4 ? 3 : 1;
        }
    }
}
