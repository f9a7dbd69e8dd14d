/*
 * Dialog button handler for Select whose onClick body is empty, so the button adds no action of
 * its own.
 */
package naveen.MehndiHand;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

	private final Select select;

	DialogDismissListener(Select select) {
		this.select = select;
	}

	public final void onClick(DialogInterface dialogInterface, int i) {
	}
}
