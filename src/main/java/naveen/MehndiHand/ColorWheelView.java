/*
 * Shows a 200 by 200 hue ring around a swatch circle and reports a chosen color through
 * ColorPickListener. A press that starts outside the swatch, and any drag after it, sets the
 * swatch to the ring color at that angle through ComposeColor. A press that starts inside the
 * swatch draws a highlight ring instead, and lifting inside it sends the swatch color.
 * onTouchEvent and onDraw share the press flags and the swatch paint.
 */
package naveen.MehndiHand;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

final class ColorWheelView extends View {

  private final int[] gradientColors;
  private ColorPickListener colorListener;
  private Paint ringPaint;
  private Paint centerPaint;
  private boolean pressedInside;
  private boolean centerHighlighted;

  ColorWheelView(Context context, ColorPickListener listener, int i) {
    super(context);
    colorListener = listener;

    // Red sits at both ends so the sweep closes without a seam; six segments lie between the seven
    // stops.
    gradientColors = new int[] { Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN,
    Color.YELLOW, Color.RED };
    SweepGradient shader = new SweepGradient(0, 0, gradientColors, null);

    ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    ringPaint.setShader(shader);
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setStrokeWidth(32f);

    centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    centerPaint.setColor(i);
    // i is the starting swatch color; this 5 pixel width puts the highlight ring at radius 32 + 5
    // = 37.
    centerPaint.setStrokeWidth(5f);

  }

  /**
   * Linear blend of two channel values: for 0 and 255 at f = 0.5 it gives 0 + round(127.5) = 128.
   */
  private static int interpolate(int i, int j, float f) {
    return i + Math.round(f * (j - i));
  }

  @Override
  protected final void onDraw(Canvas canvas) {

    // Ring radius is 100 - 32/2 = 84, so the stroke's outer edge reaches 100 and fits the 200
    // pixel view.
    float f = 100F - ringPaint.getStrokeWidth() * 0.5F;
    canvas.translate(100F, 100F);
    canvas.drawOval(new RectF(-f, -f, f, f), ringPaint);
    canvas.drawCircle(0.0F, 0.0F, 32F, centerPaint);
    if (pressedInside) {

      int i = centerPaint.getColor();

      centerPaint.setStyle(Paint.Style.STROKE);

      if (centerHighlighted) {

        centerPaint.setAlpha(255);

      } else {

        centerPaint.setAlpha(128);

      }

        float strokeWidth = centerPaint.getStrokeWidth();
        canvas.drawCircle(0.0F, 0.0F, strokeWidth + 32F, centerPaint);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(i);
    }
  }

  /**
   * Ignores the parent's limits and always asks for the 200 by 200 the drawing assumes.
   */
  protected final void onMeasure(int i, int j) {
      setMeasuredDimension(200, 200);
  }

  public final boolean onTouchEvent(MotionEvent motionevent) {
      float x = motionevent.getX() - 100F;
      float y = motionevent.getY() - 100F;
      double d = Math.sqrt(x * x + y * y);

      // Coordinates are relative to the center at (100, 100); the swatch has radius 32.
      boolean inCenter = d <= 32D;

      switch (motionevent.getAction()) {

        case MotionEvent.ACTION_DOWN:
            pressedInside = inCenter;
            if (inCenter) {

              centerHighlighted = true;
              invalidate();
              break;

            }
            // a press outside the center picks a color right away

        case MotionEvent.ACTION_MOVE:
          float unit;
            if (pressedInside) {

              if (centerHighlighted != inCenter) {

                centerHighlighted = inCenter;
                invalidate();

              }

            } else {

              // atan2 gives -pi..pi; dividing by 2pi gives -0.5..0.5 and adding 1 to negatives
              // gives 0..1. A touch straight below the center gives 0.25.
              unit = (float)Math.atan2(y, x) / 6.283185F;

              if (unit < 0.0F) {

                unit++;

              }

              centerPaint.setColor(ComposeColor(gradientColors, unit));
              invalidate();

            }
        break;

        case MotionEvent.ACTION_UP:

          // Fires only for a press that began and ended inside the swatch; dragging out before
          // lifting cancels it.
          if (pressedInside) {

              if (inCenter) {

                  colorListener.onColorPicked(centerPaint.getColor());

              }

              pressedInside = false;
              invalidate();

          }

          break;
        default:
            break;
      }

      return true;
  }

    /**
     * Maps a position 0..1 onto the stops. For 0.25: 0.25 * 6 = 1.5, so segment 1 (magenta to
     * blue) at 0.5 gives red 255 + round(-127.5) = 128, green 0, blue 255.
     */
    private int ComposeColor(int[] pColors, float pPosition) {

        int color;

        if (pPosition <= 0) {
            color = pColors[0];
        } else if (pPosition >= 1) {
            color = pColors[pColors.length - 1];
        } else {
            pPosition = pPosition * (pColors.length - 1);
            int i = (int)pPosition;
            pPosition = pPosition - i;

            int c0 = pColors[i];
            int c1 = pColors[i + 1];

            int a = interpolate(Color.alpha(c0), Color.alpha(c1), pPosition);
            int r = interpolate(Color.red(c0), Color.red(c1), pPosition);
            int g = interpolate(Color.green(c0), Color.green(c1), pPosition);
            int b = interpolate(Color.blue(c0), Color.blue(c1), pPosition);

            color = Color.argb(a, r, g, b);
        }

        return color;
    }

}
