package fm.radio.arab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import fm.radio.arab.ui.Activities.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void smoke() throws Exception {
        System.setProperty("radio.host", "http://127.0.0.1:" + server.RadioServer.start().getAddress().getPort());
        Main main = Robolectric.setupActivity(Main.class);
        for (int i = 0; i < 100 && main.stationList.isEmpty(); i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        assertEquals(4, main.stationList.size());
        main.stationRecycler.getChildAt(0).performClick();
        for (int i = 0; i < 100; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        assertTrue(((unnamed.AudioPlayerImpl) main.player).isPlaying());
    }
}
