package naveen.MehndiHand;

import android.view.SurfaceHolder;

final class PaintSurfaceCallback implements SurfaceHolder.Callback {

  final FingerPaint paint;

  PaintSurfaceCallback(FingerPaint s) {
    paint = s;
  }

  public final void surfaceChanged(SurfaceHolder surfaceholder, int i, int j,
      int k) {
    // Sizes the canvas from the new width j and height k before the preview starts.
    paint.initializeCanvas(j, k);
    paint.startPreview();
  }

  public final void surfaceCreated(SurfaceHolder ser) {
  }

  public final void surfaceDestroyed(SurfaceHolder surfaceholder) {
  }
}
