/*
 * Starts a screen through MainTest, prints its title and station names, then draws its decor view
 * into a bitmap saved as a PNG.
 */
package fm.radio.arab;

import android.graphics.Bitmap;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start, run as the README says: prints the screen and writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        View root = MainTest.start().getWindow().getDecorView();
        System.out.println("Title: " + MainTest.title());
        MainTest.main.stationList.forEach(station -> System.out.println("Station: " + station.getName()));
        // Sized from the laid-out root view; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The target directory must already exist.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
