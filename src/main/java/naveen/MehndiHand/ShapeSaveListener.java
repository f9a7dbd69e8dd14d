/*
 * Dialog button handler for Select that saves the current design under "cube2_shape" in the
 * "cube2settings" preferences. The value is "lipsch" plus Select.index plus one, so index 0 saves
 * "lipsch1", which ToastTickRunnable maps to drawable h1. Any exception during the write is
 * ignored.
 */
package naveen.MehndiHand;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class ShapeSaveListener implements DialogInterface.OnClickListener {

	private final Select select;

	ShapeSaveListener(Select select) {
		this.select = select;
	}

	public final void onClick(DialogInterface dialogInterface, int i) {
		try {
			SharedPreferences cube2settings = this.select.getSharedPreferences(
					"cube2settings", Context.MODE_PRIVATE);
			SharedPreferences.Editor cube2settingsEditor = cube2settings.edit();
			cube2settingsEditor.putString("cube2_shape", "lipsch"
					+ (1 + this.select.index));
			cube2settingsEditor.commit();
		} catch (Exception ignored) {
		}
	}
}
