/*
 * Forwards a colour picked on the wheel to the dialog's listener, paints the dialog's canvas with
 * its initial colour, then dismisses the dialog.
 */
package naveen.MehndiHand;

final class ColorPickCallback implements ColorPickListener {

	private final ColorPickerDialog dialog;

	ColorPickCallback(ColorPickerDialog dialog) {
		this.dialog = dialog;
	}

	public final void onColorPicked(int i) {
		this.dialog.listener.onColorPicked(i);
		// canvas starts out null in ColorPickerDialog, so unless it is assigned this draw throws
		// and is swallowed.
		try {
			this.dialog.canvas.drawColor(this.dialog.initialColor);
		} catch (Exception e) {
		}
		this.dialog.dismiss();
	}
}
