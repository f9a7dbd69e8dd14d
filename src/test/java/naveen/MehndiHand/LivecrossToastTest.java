package naveen.MehndiHand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * Tests Livecross, the ShapeToastService and chselect. Livecross's on and exit buttons write "onn"
 * or "off" to the "tree" preference and start the service each time. The service ticks every ten
 * seconds on the main looper and shows a toast with the chosen cube2_shape only while "tree" is
 * "onn". Each chselect button stores one shape and closes. Any ToastRepeater threads are stopped
 * after each test.
 */
@RunWith(RobolectricTestRunner.class)
public class LivecrossToastTest extends WorldModesForbidden {

  /**
   * The preferences file that Livecross, chselect and the service share.
   */
  private static SharedPreferences settings() {
    return RuntimeEnvironment.getApplication()
        .getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
  }

  /**
   * Uptime plus 10000 ms, the time at which the next tick is expected.
   */
  private static Duration inTenSeconds() {
    return Duration.ofMillis(SystemClock.uptimeMillis() + 10000);
  }

  @After
  public void stopToastRepeaters() throws InterruptedException {
    // Stops every live ToastRepeater thread: it is interrupted, then joined, so the test only ends
    // once the thread has exited and it cannot show a toast during a later test.
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      if (thread instanceof ToastRepeater) {
        thread.interrupt();
        thread.join();
      }
    }
  }

  @Test
  public void livecrossSwitchesTheToastAndOpensChselect() {
    Livecross activity = Robolectric.buildActivity(Livecross.class).setup().get();
    // on stores "onn", and exit stores "off"; both start ShapeToastService so it sees the new
    // value.
    activity.findViewById(R.id.on).performClick();
    assertEquals("onn", settings().getString("tree", ""));
    assertEquals(ShapeToastService.class.getName(),
        shadowOf(activity).getNextStartedService().getComponent().getClassName());
    activity.findViewById(R.id.exit).performClick();
    assertEquals("off", settings().getString("tree", ""));
    assertEquals(ShapeToastService.class.getName(),
        shadowOf(activity).getNextStartedService().getComponent().getClassName());
    // The tree button opens the chselect screen, and a Back key-down finishes Livecross.
    activity.findViewById(R.id.tree).performClick();
    assertEquals(chselect.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void ticksEveryTenSecondsWithoutAToastWhileOffUntilDestroyed() {
    settings().edit().putString("tree", "off").commit();
    ServiceController<ShapeToastService> service =
        Robolectric.buildService(ShapeToastService.class).create().startCommand(0, 1);
    Looper main = Looper.getMainLooper();
    // Starting the service schedules the first tick ten seconds ahead. Running it with "tree" at
    // "off" shows no toast and schedules the next tick another ten seconds ahead. Destroying the
    // service leaves nothing scheduled.
    assertEquals(inTenSeconds(), shadowOf(main).getNextScheduledTaskTime());
    shadowOf(main).idleFor(Duration.ofSeconds(10));
    assertEquals(0, ShadowToast.shownToastCount());
    assertEquals(inTenSeconds(), shadowOf(main).getNextScheduledTaskTime());
    service.destroy();
    assertEquals(Duration.ZERO, shadowOf(main).getNextScheduledTaskTime());
  }

  @Test
  public void aTickWhileOnShowsTheChosenShape() throws InterruptedException {
    settings().edit().putString("tree", "onn").putString("cube2_shape", "lipsch3").commit();
    Robolectric.buildService(ShapeToastService.class).create().startCommand(0, 1);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    // The toast appears some time after the tick, so the test polls up to 100 times at 20 ms
    // intervals, about two seconds in all.
    for (int wait = 0; wait < 100 && ShadowToast.shownToastCount() == 0; wait++) {
      Thread.sleep(20);
    }
    // The toast's view is a LinearLayout whose first child shows the shape: "lipsch3" maps to
    // drawable h3.
    LinearLayout view = (LinearLayout) ShadowToast.getLatestToast().getView();
    ImageView image = (ImageView) view.getChildAt(0);
    assertEquals(R.drawable.h3, shadowOf(image.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void eachChselectButtonStoresItsShapeAndCloses() {
    int[] buttons = {R.id.record_start_stop, R.id.record_start_stop1, R.id.record_start_stop2,
        R.id.record_start_stop3, R.id.record_start_stop4, R.id.record_start_stop5,
        R.id.record_start_stop6, R.id.record_start_stop7, R.id.record_start_stop8,
        R.id.record_start_stop9};
    // Each click finishes its activity, so every button gets a new chselect. Button i stores
    // "lipsch" plus i + 1, from lipsch1 for record_start_stop up to lipsch10 for
    // record_start_stop9.
    for (int i = 0; i < buttons.length; i++) {
      chselect activity = Robolectric.buildActivity(chselect.class).setup().get();
      activity.findViewById(buttons[i]).performClick();
      assertEquals("lipsch" + (i + 1), settings().getString("cube2_shape", ""));
      assertTrue(activity.isFinishing());
    }
  }

  @Test
  public void chselectBackOpensMainActivity() {
    chselect activity = Robolectric.buildActivity(chselect.class).setup().get();
    // Both the down and the up of Back are sent; together they must open MainActivity and finish
    // chselect.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertEquals(MainActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}
