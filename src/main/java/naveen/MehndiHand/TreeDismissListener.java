/*
 * Dialog button handler for Tree whose onClick is empty, so the button performs no action of its
 * own.
 */
package naveen.MehndiHand;

import android.content.DialogInterface;

final class TreeDismissListener implements DialogInterface.OnClickListener {

	private final Tree tree;

	TreeDismissListener(Tree tree) {
		this.tree = tree;
	}

	public final void onClick(DialogInterface dialogInterface, int i) {
	}
}
