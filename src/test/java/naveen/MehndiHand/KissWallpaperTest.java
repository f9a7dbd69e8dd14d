package naveen.MehndiHand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.view.MotionEvent;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Tests KissEngine, the engine of the KissWallpaper service, which is created anew before each
 * test. The tests change it through the "cube2settings" preferences, touch events, surface size
 * changes and visibility changes. The scene helper sets the surface size and then draws one frame
 * through the private drawScene by reflection, so single pixels can be compared with decoded
 * drawables.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KissWallpaperTest {

  /**
   * The same preferences file the engine and KissWallpaperSettings use, so edits here reach the
   * running engine.
   */
  private SharedPreferences prefs;
  private KissEngine engine;

  @Before
  public void startEngine() {
    prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
    // setupService creates the service; the cast holds because onCreateEngine returns a
    // KissEngine.
    engine = (KissEngine) Robolectric.setupService(KissWallpaper.class).onCreateEngine();
  }

  private static int pixelOf(int drawable) {
    Bitmap bitmap =
        BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
    // The centre pixel serves as the drawable's fingerprint in the pixel comparisons.
    return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
  }

  /** Draws one scene of the engine on a bitmap of the surface's size. */
  private Bitmap scene(int width, int height) throws Exception {
    // The size is set first so the frame is drawn for the new width and height.
    engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, width, height);
    Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    // drawScene is private, so it is reached by reflection and made accessible before the call.
    Method drawScene = KissEngine.class.getDeclaredMethod("drawScene", Canvas.class);
    drawScene.setAccessible(true);
    drawScene.invoke(engine, new Canvas(frame));
    return frame;
  }

  private void touch(int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  @Test
  public void settingsChooseTheBackgroundAndTheCubeLoads() {
    assertEquals(8, engine.points.length);
    assertEquals(400f, engine.points[6].third, 0f);
    assertEquals(12, engine.lines.length);
    assertEquals(7, engine.lines[11].second);
    // "back35" must load drawable n5, and "random" is expected to give n5 as well.
    prefs.edit().putString("set_background", "back35").commit();
    assertEquals(pixelOf(R.drawable.n5), engine.backgroundBitmap.getPixel(0, 0));
    prefs.edit().putString("set_background", "random").commit();
    assertEquals(pixelOf(R.drawable.n5), engine.backgroundBitmap.getPixel(0, 0));
  }

  @Test
  public void aColourValueFillsTheFrame() throws Exception {
    // With cube2_shape "Enable", a colour value fills the frame: the centre (20, 30) of a 40 by 60
    // frame is green.
    prefs.edit().putString("cube2_shape", "Enable").putString("set_background", "#00FF00").commit();
    assertEquals(Color.GREEN, scene(40, 60).getPixel(20, 30));
  }

  @Test
  public void aDragPlacesTheCurrentSpriteAndOtherActionsResetIt() throws Exception {
    // A move at (30, 40) with cycleD 2 must anchor sprite 2 at that point.
    touch(MotionEvent.ACTION_MOVE, 30, 40);
    engine.cycleD = 2;
    Bitmap frame = scene(200, 300);
    assertEquals(30f, engine.spriteX2, 0f);
    assertEquals(40f, engine.spriteY2, 0f);
    // The sprite's centre is half its width left and a quarter of its height below the anchor.
    assertEquals(pixelOf(R.drawable.h2), frame.getPixel(30, 32));
    // Sprite 1 has not been dragged yet, so it stays off the surface, over the background n1.
    assertEquals(pixelOf(R.drawable.n1), frame.getPixel(199, 292));
    // An up event with cycleD 3 leaves sprite 3 at x -150, not at the touch point 60.
    touch(MotionEvent.ACTION_UP, 60, 70);
    engine.cycleD = 3;
    scene(200, 300);
    assertEquals(-150f, engine.spriteX3, 0f);
  }

  @Test
  public void theCyclingModeStillDrawsTheSprites() throws Exception {
    // The same move and cycleD as above must still draw sprite 2 at (30, 32) when cube2_shape is
    // "Enable".
    prefs.edit().putString("cube2_shape", "Enable").commit();
    touch(MotionEvent.ACTION_MOVE, 30, 40);
    engine.cycleD = 2;
    assertEquals(pixelOf(R.drawable.h2), scene(200, 300).getPixel(30, 32));
  }

  @Test
  public void aResizedSurfaceGetsAStripOfItsNewSize() throws Exception {
    // A first frame at 200 by 300 and then a frame at 300 by 200: x 290, past the old width of
    // 200, must be covered by the background n1.
    scene(200, 300);
    assertEquals(pixelOf(R.drawable.n1), scene(300, 200).getPixel(290, 100));
  }

  @Test
  public void visibleFramesChainEvery100MsUntilHiddenOrDestroyed() {
    Looper main = Looper.getMainLooper();
    // Runs any pending tasks first so that the next scheduled time comes only from the frame loop.
    shadowOf(main).idle();
    engine.onVisibilityChanged(true);
    // Becoming visible schedules a frame 100 ms ahead, and running it schedules the next one 100
    // ms later.
    assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 100),
        shadowOf(main).getNextScheduledTaskTime());
    shadowOf(main).idleFor(Duration.ofMillis(100));
    assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 100),
        shadowOf(main).getNextScheduledTaskTime());
    engine.onVisibilityChanged(false);
    // Duration.ZERO means nothing is scheduled: hiding stops the chain, and so does destroying the
    // surface after the engine is shown again.
    assertEquals(Duration.ZERO, shadowOf(main).getNextScheduledTaskTime());
    engine.onVisibilityChanged(true);
    engine.onSurfaceDestroyed(engine.getSurfaceHolder());
    assertEquals(Duration.ZERO, shadowOf(main).getNextScheduledTaskTime());
  }

  @Test
  public void settingsScreenChangesReachARunningEngine() {
    // The settings screen must use "cube2settings", so a value set there changes what the engine
    // reads.
    KissWallpaperSettings settings =
        Robolectric.buildActivity(KissWallpaperSettings.class).setup().get();
    ListPreference background = (ListPreference) settings.findPreference("set_background");
    assertEquals("cube2settings", background.getPreferenceManager().getSharedPreferencesName());
    // Setting "back312" stores it, and the running engine must switch its background to n12
    // without being restarted.
    background.setValue("back312");
    assertEquals("back312", prefs.getString("set_background", ""));
    assertEquals(pixelOf(R.drawable.n12), engine.backgroundBitmap.getPixel(0, 0));
  }
}
