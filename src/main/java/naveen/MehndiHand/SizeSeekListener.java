/*
 * Keeps brushSize in step with the size slider while it moves and shows the value in the dialog
 * title.
 */
package naveen.MehndiHand;

import android.app.Dialog;
import android.widget.SeekBar;

final class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {

  final FingerPaint paint;
  private final SeekBar sizeBar;
  private final Dialog sizeDialog;

  SizeSeekListener(FingerPaint s, SeekBar seekbar, Dialog dialog) {
    paint = s;
    sizeBar = seekbar;
    sizeDialog = dialog;
  }

  public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
    // Reads the bar's progress rather than the callback argument; all three callbacks do the same,
    // so the size updates live before any confirm.
    paint.brushSize = sizeBar.getProgress();
    sizeDialog.setTitle("Select Size is " + paint.brushSize);
  }

  public final void onStartTrackingTouch(SeekBar seekbar) {
    paint.brushSize = sizeBar.getProgress();
    sizeDialog.setTitle("Select Size is " + paint.brushSize);
  }

  public final void onStopTrackingTouch(SeekBar seekbar) {
    paint.brushSize = sizeBar.getProgress();
    sizeDialog.setTitle("Select Size is " + paint.brushSize);
  }
}
