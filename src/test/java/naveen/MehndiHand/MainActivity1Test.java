package naveen.MehndiHand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Tests the launcher screen MainActivity1. It checks the layout with the ad banner added last, the
 * animation that a touch plays on img1, the buttons and menu item that open other screens or store
 * pages, and the Back key that opens FlashScreen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test extends WorldModesForbidden {

  private static MainActivity1 start() {
    return Robolectric.buildActivity(MainActivity1.class).setup().get();
  }

  /**
   * Sends a key-down touch at (10, 10), then runs the main looper's pending tasks so work posted
   * by the handler is done before img1's drawable is read.
   */
  private static AnimationDrawable touchDown(MainActivity1 activity) {
    long now = SystemClock.uptimeMillis();
    activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    shadowOf(Looper.getMainLooper()).idle();
    return (AnimationDrawable) ((ImageView) activity.findViewById(R.id.img1)).getDrawable();
  }

  /**
   * Data string of the next started activity, which is where the store links are checked.
   */
  private static String next(MainActivity1 activity) {
    return shadowOf(activity).getNextStartedActivity().getDataString();
  }

  @Test
  public void launcherStartsAndShowsMain2() {
    MainActivity1 activity = start();
    LinearLayout root = activity.findViewById(R.id.rootViewGroup);
    // The ad banner must be the last child of the root group, img1 must be visible, and the nar
    // button must be invisible.
    assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.img1).getVisibility());
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.nar).getVisibility());
  }

  @Test
  public void touchDownPlaysTheSavedImageThenTransp() throws Exception {
    MainActivity1 activity = start();
    AnimationDrawable alone = touchDown(activity);
    // With no "ownkiss" path stored, the animation has one frame, transp.
    assertEquals(1, alone.getNumberOfFrames());
    assertEquals(R.drawable.transp, shadowOf(alone.getFrame(0)).getCreatedFromResId());

    // A 4 by 4 PNG is written to the files directory and its path is stored as "ownkiss" so that
    // the next touch picks it up.
    File own = new File(activity.getFilesDir(), "own.png");
    try (FileOutputStream out = new FileOutputStream(own)) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE)
        .edit().putString("ownkiss", own.getPath()).commit();
    AnimationDrawable both = touchDown(activity);
    // Now there are two frames: the saved image for 400 ms, then transp. The animation plays once
    // and is running.
    assertEquals(2, both.getNumberOfFrames());
    assertEquals(400, both.getDuration(0));
    assertEquals(R.drawable.transp, shadowOf(both.getFrame(1)).getCreatedFromResId());
    assertTrue(both.isOneShot());
    assertTrue(both.isRunning());
  }

  @Test
  public void buttonsAndMenuOpenTheirScreensAndPages() {
    MainActivity1 activity = start();
    activity.findViewById(R.id.bg).performClick();
    assertEquals(Tree.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    activity.findViewById(R.id.live).performClick();
    assertEquals(Livecross.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // play_pause only shows a toast and starts nothing.
    activity.findViewById(R.id.play_pause).performClick();
    assertEquals("Coming soon in next vesrion", ShadowToast.getTextOfLatestToast());
    // sms, nar and ratings open store pages whose id ends in SMS, Narakasur and HoliMagicTouch;
    // menu item 2 opens a store search.
    String store = "https://play.google.com/store/apps/details?id=com.example.";
    activity.findViewById(R.id.sms).performClick();
    assertEquals(store + "SMS", next(activity));
    activity.findViewById(R.id.nar).performClick();
    assertEquals(store + "Narakasur", next(activity));
    activity.findViewById(R.id.ratings).performClick();
    assertEquals(store + "HoliMagicTouch", next(activity));
    shadowOf(activity).clickMenuItem(2);
    assertEquals("https://play.google.com/store/search?q=Example+Studio", next(activity));
  }

  @Test
  public void backFinishesAndOpensFlashScreen() {
    MainActivity1 activity = start();
    // A Back key-down must finish the screen and open FlashScreen.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertTrue(activity.isFinishing());
    assertEquals(FlashScreen.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
