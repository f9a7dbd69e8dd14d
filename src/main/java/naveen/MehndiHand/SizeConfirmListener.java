/*
 * Closes the size dialog and applies the slider's value as the brush size.
 */
package naveen.MehndiHand;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

final class SizeConfirmListener implements android.view.View.OnClickListener {

  final FingerPaint paint;
  private final Dialog sizeDialog;
  private final SeekBar sizeBar;

  SizeConfirmListener(FingerPaint s, Dialog dialog, SeekBar seekbar) {
    paint = s;
    sizeDialog = dialog;
    sizeBar = seekbar;
  }

  public final void onClick(View view) {
    sizeDialog.dismiss();
    // The progress becomes both brushSize and the stroke width, so the next stroke uses it.
    paint.brushSize = sizeBar.getProgress();
    paint.paint.setStrokeWidth(paint.brushSize);
  }
}
