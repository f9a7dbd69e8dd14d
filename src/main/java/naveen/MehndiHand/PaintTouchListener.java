/*
 * Records the latest touch position on the FingerPaint for every event and consumes the event.
 */
package naveen.MehndiHand;

import android.view.MotionEvent;
import android.view.View;

final class PaintTouchListener implements View.OnTouchListener {

  final FingerPaint paint;

  PaintTouchListener(FingerPaint s) {
    paint = s;
  }

  public final boolean onTouch(View view, MotionEvent motionevent) {
    paint.lastTouchX = motionevent.getX();
    paint.lastTouchY = motionevent.getY();
    return true;
  }
}
