/*
 * Resolves the package's launch intent, loads the activity class named in it, drives that activity
 * through Robolectric's lifecycle, then draws its window's decor view into a bitmap and writes it
 * out as PNG. The native graphics mode on the class makes the drawing produce real pixels.
 */
package naveen.MehndiHand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -q test -Dtest=Start): launches the activity that the manifest names
 * MAIN/LAUNCHER and saves a screenshot of it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The component of this intent names the launcher activity, whose class is loaded by name and
    // checked to be an Activity.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start, resume and visible, so the decor view is
    // attached and laid out with a real size before it is measured below.
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
    View root = activity.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(shot));
    File file = new File("target/start.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality argument of 100 has no effect on the output.
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Started " + launcher.getName() + "; screenshot: " + file.getAbsolutePath());
  }
}
