/*
 * Dialog that shows a ColorWheelView seeded with an initial colour and reports the pick through a
 * ColorPickCallback, which forwards it to the supplied listener and then dismisses this dialog.
 * The fields are package-visible because that callback reads them directly.
 */
package naveen.MehndiHand;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;

public final class ColorPickerDialog extends Dialog {

	int initialColor;
	ColorPickListener listener;
	Canvas canvas = null;

	public ColorPickerDialog(Context context, ColorPickListener colorpickListener, int i) {
		super(context);
		this.listener = colorpickListener;
		this.initialColor = i;
	}

	protected final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		ColorPickCallback colorpickcallback = new ColorPickCallback(this);
		setContentView(new ColorWheelView(getContext(), colorpickcallback, this.initialColor));
		setTitle("Pick a Color");
	}
}
