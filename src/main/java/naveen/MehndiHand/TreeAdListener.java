/*
 * Ad listener for Tree that runs the base handling and then shows Tree's interstitial as soon as
 * it reports loaded.
 */
package naveen.MehndiHand;

import android.content.Context;

final class TreeAdListener extends AdListenerBase {

	private final Tree tree;

	TreeAdListener(Tree tree, Context context) {
		super(context);
		this.tree = tree;
	}

	public final void onAdFailedToLoad(int i) {
		super.onAdFailedToLoad(i);
	}

	public final void onAdLoaded() {
		super.onAdLoaded();

		if (this.tree.interstitial.isLoaded()) {
			this.tree.interstitial.show();
		}
	}
}
