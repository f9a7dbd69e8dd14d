/*
 * Drives FingerPaint under Robolectric with native graphics, so real pixels can be read from
 * bitmaps. Each test builds a new activity with start, which may first store a "pos" preference
 * that the activity reads while it is created. The tests then go through touch events on the
 * drawing view, the options menu items, the colour and brush size dialogs, the send item and the
 * camera preview surface, and check the paint, the saved file, the started intents and the preview
 * size.
 */
package naveen.MehndiHand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FingerPaintTest extends WorldModesForbidden {

  /**
   * The value is committed before the activity is built because it is read during setup; null
   * stores nothing.
   */
  private static FingerPaint start(String pos) {
    if (pos != null) {
      // commit writes synchronously, so the value is visible to the activity built on the next
      // line.
      RuntimeEnvironment.getApplication().getSharedPreferences("pos", Context.MODE_PRIVATE)
          .edit().putString("pos", pos).commit();
    }
    return Robolectric.buildActivity(FingerPaint.class).setup().get();
  }

  /**
   * Reads one pixel of the bitmap behind uppermain; comparing it with the same pixel of a decoded
   * drawable tells which drawable the activity chose.
   */
  private static int backgroundPixel(FingerPaint activity) {
    return ((BitmapDrawable) activity.findViewById(R.id.uppermain).getBackground()).getBitmap()
        .getPixel(0, 0);
  }

  private static int drawablePixel(int id) {
    return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id)
        .getPixel(0, 0);
  }

  private static void touch(View view, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    // Down and event time are both now, and the meta state is 0; the event goes through
    // dispatchTouchEvent, as a real touch would.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
  }

  @Test
  public void backgroundFollowsTreesStoredIndex() {
    // A stored "n20" gives drawable n21, one past the stored number, while "20" without the n
    // gives the fallback n1.
    assertEquals(drawablePixel(R.drawable.n21), backgroundPixel(start("n20")));
    assertEquals(drawablePixel(R.drawable.n1), backgroundPixel(start("20")));
  }

  @Test
  @Config(qualifiers = "w600dp-h1000dp")
  public void freehandStrokeIsDrawnOnTheBitmap() {
    FingerPaint activity = start(null);
    // The drawing view is the first child of uppermain, added by the activity rather than by the
    // layout's other views.
    View drawing = ((android.view.ViewGroup) activity.findViewById(R.id.uppermain)).getChildAt(0);
    assertTrue(drawing instanceof DrawingView);
    touch(drawing, MotionEvent.ACTION_DOWN, 50, 50);
    touch(drawing, MotionEvent.ACTION_MOVE, 150, 50);
    touch(drawing, MotionEvent.ACTION_UP, 150, 50);
    // A stroke beyond 490 by 800 pixels, which a larger screen reaches.
    touch(drawing, MotionEvent.ACTION_DOWN, 500, 850);
    touch(drawing, MotionEvent.ACTION_MOVE, 580, 850);
    touch(drawing, MotionEvent.ACTION_UP, 580, 850);
    // Draws the view into a new bitmap of its own size. Pixel (100, 50) lies on the first stroke,
    // from 50 to 150 at height 50, and (540, 850) lies on the second. Pixel (100, 120) is off both
    // strokes, so its alpha must be 0.
    Bitmap out = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
    drawing.draw(new Canvas(out));
    assertEquals(Color.RED, out.getPixel(100, 50));
    assertEquals(Color.RED, out.getPixel(540, 850));
    assertEquals(0, Color.alpha(out.getPixel(100, 120)));
  }

  @Test
  public void colorWheelReleasedOnTheCentreSetsTheBrushColour() {
    FingerPaint activity = start(null);
    // Menu item 1 opens the ColorPickerDialog, whose wheel is the first child of its content
    // frame.
    shadowOf(activity).clickMenuItem(1);
    View wheel = ((ColorPickerDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.content);
    wheel = ((android.view.ViewGroup) wheel).getChildAt(0);
    // Left of the centre is half a turn round the ring: cyan.
    touch(wheel, MotionEvent.ACTION_DOWN, 16, 100);
    touch(wheel, MotionEvent.ACTION_UP, 16, 100);
    // Releasing on the ring only picks a colour, so the brush stays red; releasing at the centre
    // (100, 100) applies cyan and closes the dialog.
    assertEquals(Color.RED, activity.paint.getColor());
    touch(wheel, MotionEvent.ACTION_DOWN, 100, 100);
    touch(wheel, MotionEvent.ACTION_UP, 100, 100);
    assertEquals(Color.CYAN, activity.paint.getColor());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void embossBlurAndErase() {
    FingerPaint activity = start(null);
    // Item 2 sets an emboss filter. Item 3 swaps it for a different filter on the first press and
    // clears it on the second. Item 4 sets an erasing xfermode, and item 2 then clears that
    // xfermode and puts back the same emboss instance.
    shadowOf(activity).clickMenuItem(2);
    MaskFilter emboss = activity.paint.getMaskFilter();
    assertNotNull(emboss);
    shadowOf(activity).clickMenuItem(3);
    assertNotSame(emboss, activity.paint.getMaskFilter());
    assertNotNull(activity.paint.getMaskFilter());
    shadowOf(activity).clickMenuItem(3);
    assertNull(activity.paint.getMaskFilter());
    shadowOf(activity).clickMenuItem(4);
    assertNotNull(activity.paint.getXfermode());
    shadowOf(activity).clickMenuItem(2);
    assertNull(activity.paint.getXfermode());
    assertTrue(activity.paint.getMaskFilter() == emboss);
  }

  @Test
  public void brushSizeDialogSetsTheStrokeWidth() {
    FingerPaint activity = start(null);
    // Item 7 opens the brush size dialog. Moving the seek bar updates brushSize at once, but the
    // stroke width stays at 12 until the dialog's button applies the value and closes the dialog.
    shadowOf(activity).clickMenuItem(7);
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((SeekBar) dialog.findViewById(R.id.your_dialog_seekbar)).setProgress(30);
    assertEquals(30, activity.brushSize);
    assertEquals(12f, activity.paint.getStrokeWidth(), 0f);
    dialog.findViewById(R.id.your_dialog_button).performClick();
    assertEquals(30f, activity.paint.getStrokeWidth(), 0f);
    assertFalse(dialog.isShowing());
  }

  @Test
  public void sendSavesTheImageAndSharesIt() throws Exception {
    FingerPaint activity = start(null);
    // Item 5 writes the picture to savedImagePath and starts a chooser that wraps an ACTION_SEND
    // whose stream is that file's Uri.
    shadowOf(activity).clickMenuItem(5);
    File file = new File(activity.savedImagePath);
    assertTrue(file.length() > 0);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  public void surfaceChangedPicksTheLargestFittingPreviewSizeAndStartsIt() {
    FingerPaint activity = start(null);
    ShadowSurfaceView.FakeSurfaceHolder viewHolder =
        shadowOf((SurfaceView) activity.findViewById(R.id.preview)).getFakeSurfaceHolder();
    // The activity must have registered its surfaceCallback on the preview view's holder, or the
    // emitted change below would not reach it.
    assertTrue(viewHolder.getCallbacks().contains(activity.surfaceCallback));
    // Robolectric's holder has no Surface; the device's would.
    final Surface surface = new Surface(new SurfaceTexture(false));
    // Replacing previewHolder makes the camera get a real Surface when the callback passes the
    // holder on.
    activity.previewHolder = new ShadowSurfaceView.FakeSurfaceHolder() {
      @Override
      public Surface getSurface() {
        return surface;
      }
    };
    // A surface of 800 by 480; the test expects the preview size to be set to 640 by 480 and the
    // preview to be started.
    viewHolder.emitSurfaceChanged(0, 800, 480);
    Camera.Size size = activity.camera.getParameters().getPreviewSize();
    assertEquals(640, size.width);
    assertEquals(480, size.height);
    assertTrue(shadowOf(activity.camera).isPreviewing());
  }
}
