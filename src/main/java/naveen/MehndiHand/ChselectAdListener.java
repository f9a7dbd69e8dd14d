/*
 * Ad listener for the chselect activity that runs the base handling and then shows chselect's
 * interstitial as soon as it reports loaded; failures get only the base handling.
 */
package naveen.MehndiHand;

import android.content.Context;

final class ChselectAdListener extends AdListenerBase {

	private final chselect chselect;

	ChselectAdListener(chselect chselect, Context context) {
		super(context);
		this.chselect = chselect;
	}

	public final void onAdFailedToLoad(int i) {
		super.onAdFailedToLoad(i);
	}

	public final void onAdLoaded() {
		super.onAdLoaded();

		if (this.chselect.interstitialAd.isLoaded()){
			this.chselect.interstitialAd.show();
		}
	}
}
