package naveen.MehndiHand;

import android.view.SurfaceHolder;

final class PaintSurfaceCallback implements SurfaceHolder.Callback {

  final FingerPaint paint;

  PaintSurfaceCallback(FingerPaint s) {
    paint = s;
  }

  public final void surfaceChanged(SurfaceHolder surfaceholder, int i, int j,
      int k) {
    // Sets up the preview for the new width j and height k before the preview starts.
    FingerPaint.setupPreview(paint, j, k);
    paint.startPreview();
  }

  public final void surfaceCreated(SurfaceHolder ser) {
  }

  public final void surfaceDestroyed(SurfaceHolder surfaceholder) {
  }
}
