/*
 * A started service that records the microphone into an AMR 3GP file, named after the station
 * given in the intent, in app-private storage, and posts a low-importance notification while it
 * runs. The recorder and the recording flag are written both to this class's static fields and to
 * Main's. Other code reads those fields to decide whether recording is on and what to stop. If
 * prepare throws an IOException, the service stops itself before any notification is posted, and
 * no field changes.
 */
package fm.radio.arab.Services;

import android.app.*;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;

import fm.radio.arab.ui.Activities.Main;

import java.io.*;

public class RadioNotification extends Service {
    public static boolean isRecording;
    public static unnamed.AudioPlayer player;
    public static MediaRecorder recorder;

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // The station name is used both for the file name and for the notification title.
        String name = intent.getStringExtra("name");
        try {
            MediaRecorder started = new MediaRecorder();
            started.setAudioSource(MediaRecorder.AudioSource.MIC);
            started.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            started.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            started.setOutputFile(new File(getFilesDir(), name + ".3gp").getPath());
            started.prepare();
            started.start();
            // These fields are assigned only after start() succeeds, so a failed prepare leaves
            // the previous recorder and flag values as they were.
            recorder = Main.recorder = started;
            isRecording = Main.isRecording = true;
        } catch (IOException e) {
            stopSelf();
            return START_NOT_STICKY;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists does not add a second one, so repeated starts can
        // run this line each time.
        manager.createNotificationChannel(new NotificationChannel("recording", "Recording", NotificationManager.IMPORTANCE_LOW));
        manager.notify(1, new Notification.Builder(this, "recording").setSmallIcon(2131231008)
                .setContentTitle("Recording " + name).build());
        return START_NOT_STICKY;
    }

    /**
     * Removes the notification posted with id 1 in onStartCommand.
     */
    @Override public void onDestroy() { getSystemService(NotificationManager.class).cancel(1); }

    /**
     * Returns null, so the service can only be started and stopped, never bound.
     */
    @Override public IBinder onBind(Intent intent) { return null; }
}
