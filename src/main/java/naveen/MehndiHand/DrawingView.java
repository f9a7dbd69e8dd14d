/*
 * Turns touches into drawing, keeping state partly in this view and partly in fields of the
 * FingerPaint it is given. Freehand strokes grow in strokePath while the finger moves and are
 * drawn live by onDraw. On lift they are committed into a backing bitmap and a snapshot of the
 * root view goes to canvasBitmap. In stamp mode each tap appends a position to pathList and a
 * random label to strokeList, and onDraw replays both lists in step. onDraw also performs a
 * pending clear when clearRequest is 1.
 */
package naveen.MehndiHand;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.Iterator;

/**
 * Draws either freehand paths or, when drawMode is 10, hand bitmaps stamped at each tapped
 * point.
 */
public final class DrawingView extends View {

  /**
   * Shared state: this view reads brush size, mode, lists and bitmaps from it and writes back
   * paths, canvas and snapshots.
   */
  final FingerPaint paint;
  /**
   * Backing store for committed freehand strokes; drawn first each frame.
   */
  private Bitmap bitmap;
  private float lastX;
  private float lastY;
  private Canvas bitmapCanvas;
  private Paint bitmapPaint;
  /**
   * Stroke in progress; reset at each press and after being committed on lift.
   */
  private Path strokePath;

  public DrawingView(FingerPaint s, Context context) {
    super(context);
    strokePath = new Path();
    // 490x800 backing bitmap until the view has a size; onSizeChanged then gives it the view's.
    // ARGB_4444 uses two bytes per pixel.
    bitmap = Bitmap.createBitmap(490, 800, android.graphics.Bitmap.Config.ARGB_4444);
    bitmapCanvas = new Canvas(bitmap);
    bitmapPaint = new Paint(Paint.DITHER_FLAG);
    paint = s;
  }

  protected final void onDraw(Canvas canvas) {
    canvas.drawColor(Color.TRANSPARENT);
    Paint paint2 = new Paint();
    paint2.setColor(Color.DKGRAY);
    paint2.setStrokeWidth(paint.brushSize);

    // A pending clear runs once: the flag is reset, the stored canvas is wiped with CLEAR mode,
    // then SRC mode is put back so later drawing paints normally.
    if (paint.clearRequest == 1) {

      Toast.makeText(paint, "clear", 9).show();

      invalidate();
      paint.clearRequest = 0;
      paint.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      paint.canvas.drawPaint(paint.paint);
      paint.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
      paint.paint.setStrokeWidth(paint.brushSize);

    }

    paint.currentPath = strokePath;
    canvas.drawBitmap(bitmap, 0.0F, 0.0F, bitmapPaint);
    paint.paint.setStrokeWidth(paint.brushSize);

    // Once a canvas has been stored by an earlier frame, the rest of this frame draws onto it
    // instead of the one passed in.
    if (paint.canvas != null)
      canvas = paint.canvas;

    if (paint.strokeList.size() <= 0) {

    } else {

      int x=0;

      // pathList and strokeList grow together, one entry each per tap, so index x gives the label
      // for the point being read; the iterator drives the loop and x follows it.
      for(Iterator iterator = paint.pathList.iterator();
                iterator.hasNext();
                x++) {

          Point point = (Point) iterator.next();

          // Each label from 1 to 35 selects one bitmap, and a label outside that range draws
          // nothing. Stamps are drawn in tap order, so later ones overlap earlier ones.
          if(paint.strokeList.get(x).toString().equals("35"))
              canvas.drawBitmap(paint.handBitmap5Alt2, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("34"))
              canvas.drawBitmap(paint.handBitmap4Alt2, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("33"))
              canvas.drawBitmap(paint.handBitmap3Alt2, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("32"))
              canvas.drawBitmap(paint.handBitmap2Alt2, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("31"))
              canvas.drawBitmap(paint.handBitmap1Alt3, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("30"))
              canvas.drawBitmap(paint.handBitmap10Alt, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("29"))
              canvas.drawBitmap(paint.handBitmap9Alt2, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("28"))
              canvas.drawBitmap(paint.handBitmap8Alt2, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("27"))
              canvas.drawBitmap(paint.handBitmap7Alt, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("26"))
              canvas.drawBitmap(paint.handBitmap6Alt, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("25"))
              canvas.drawBitmap(paint.handBitmap5Alt, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("24"))
              canvas.drawBitmap(paint.handBitmap4Alt, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("23"))
              canvas.drawBitmap(paint.handBitmap3Alt, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("22"))
              canvas.drawBitmap(paint.handBitmap2Alt, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("21"))
              canvas.drawBitmap(paint.handBitmap1Alt2, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("20"))
              canvas.drawBitmap(paint.handBitmap1Alt, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("19"))
              canvas.drawBitmap(paint.handBitmap9Alt, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("18"))
              canvas.drawBitmap(paint.handBitmap8Alt, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("17"))
              canvas.drawBitmap(paint.handBitmap17, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("16"))
              canvas.drawBitmap(paint.handBitmap16, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("15"))
              canvas.drawBitmap(paint.handBitmap15, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("14"))
              canvas.drawBitmap(paint.handBitmap14, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("13"))
              canvas.drawBitmap(paint.handBitmap13, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("12"))
              canvas.drawBitmap(paint.handBitmap12, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("11"))
              canvas.drawBitmap(paint.handBitmap11, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("10"))
              canvas.drawBitmap(paint.handBitmap10, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("9"))
              canvas.drawBitmap(paint.handBitmap9, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("8"))
              canvas.drawBitmap(paint.handBitmap8, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("7"))
              canvas.drawBitmap(paint.handBitmap7, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("6"))
              canvas.drawBitmap(paint.handBitmap6, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("5"))
              canvas.drawBitmap(paint.handBitmap5, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("4"))
              canvas.drawBitmap(paint.handBitmap4, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("3"))
              canvas.drawBitmap(paint.handBitmap3, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("2"))
              canvas.drawBitmap(paint.handBitmap2, point.x, point.y, paint.paint);
          else
          if(paint.strokeList.get(x).toString().equals("1"))
              canvas.drawBitmap(paint.handBitmap1, point.x, point.y, paint.paint);

      }

    }

    // In stamp mode the live stroke is not shown.
    if (paint.drawMode != 10)
      canvas.drawPath(strokePath, paint.paint);

    // Kept for the next frame and for the clear branch above.
    paint.canvas = canvas;
  }

  /**
   * i and j are the new width and height; the zero check skips creating a bitmap while the view
   * has no area, which createBitmap rejects.
   */
  protected final void onSizeChanged(int i, int j, int k, int l) {
    super.onSizeChanged(i, j, k, l);
    // Strokes already committed are copied over, so none is lost.
    if (i > 0 && j > 0) {
      Bitmap old = bitmap;
      bitmap = Bitmap.createBitmap(i, j, android.graphics.Bitmap.Config.ARGB_4444);
      bitmapCanvas = new Canvas(bitmap);
      // Old content is drawn at the origin; if the new size is smaller, anything past its edges is
      // cropped.
      bitmapCanvas.drawBitmap(old, 0.0F, 0.0F, null);
    }
  }

  public final boolean onTouchEvent(MotionEvent motionevent) {
    float x = motionevent.getX();
    float y = motionevent.getY();

    switch (motionevent.getAction()) {

      case MotionEvent.ACTION_DOWN:
        if (paint.drawMode == 10) {

          // Offsets come from handBitmap1's size for every label, so an image is centered on the
          // finger only when it shares that size.
          paint.strokeStartX = (int) motionevent.getX()
              - paint.handBitmap1.getWidth() / 2;
          paint.strokeStartY = (int) motionevent.getY()
              - paint.handBitmap1.getWidth() / 2;

          Point point;

          // Top-left corner that centers the stamp on the touch: a 100 by 120 bitmap tapped at
          // (300, 400) is placed at (250, 340).
          point = new Point(
          (int) motionevent.getX() - paint.handBitmap1.getWidth() / 2,
          (int) motionevent.getY() - paint.handBitmap1.getHeight() / 2);

          // nextInt(35) + 1 yields 1 to 35. It is kept as a string to match the labels compared in
          // onDraw.
          paint.fifthLabel = String.valueOf(FingerPaint.randomSource.nextInt(35) + 1);

          // Both lists are appended together, which keeps them the same length for onDraw's
          // replay.
          paint.pathList.add(point);
          paint.strokeList.add(paint.fifthLabel);

        }

        // Runs in both modes, so a stamp tap also starts a path at the touch point.
        strokePath.reset();
        strokePath.moveTo(x, y);
        lastX = x;
        lastY = y;
        invalidate();
      break;

      case MotionEvent.ACTION_MOVE:

        if (paint.drawMode == 10) {

        } else {

          float dx = Math.abs(x - lastX);
          float dy = Math.abs(y - lastY);

          // Moves under 4 pixels on both axes are ignored, which cuts jitter; lastX and lastY then
          // stay at the last accepted point.
          if (dx >= 4F || dy >= 4F) {

              // Curves through the previous point to the midpoint of the old and new points: last
              // (10, 10) and new (20, 10) give a curve ending at (15, 10).
              strokePath.quadTo(lastX, lastY, (lastX + x) / 2.0F, (lastY + y) / 2.0F);
              lastX = x;
              lastY = y;

          }

          invalidate();

        }

      break;

      case MotionEvent.ACTION_UP:
          // Finishes the path at the last accepted point, past the final midpoint.
          strokePath.lineTo(lastX, lastY);
          bitmapPaint.setStrokeWidth(paint.brushSize);
          paint.paint.setStrokeWidth(paint.brushSize);
          // Commits the stroke into the backing bitmap with the current brush, so it survives the
          // reset below.
          bitmapCanvas.drawPath(strokePath, paint.paint);
          strokePath.reset();
          // Captures the whole root view, not just this view, into canvasBitmap through its
          // drawing cache, which is enabled only for the capture.
          View view = getRootView();
          view.setDrawingCacheEnabled(true);
          paint.canvasBitmap = Bitmap.createBitmap(view.getDrawingCache());
          view.setDrawingCacheEnabled(false);
          invalidate();

      break;
    }

    // Returns true so this view receives the rest of each gesture.
    return true;
  }
}
