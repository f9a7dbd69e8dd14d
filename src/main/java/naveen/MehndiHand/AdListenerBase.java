package naveen.MehndiHand;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener shared by the screens' banners, and the base of their interstitial listeners. The
 * ads stand-in never loads, so it adds nothing to AdListener.
 */
class AdListenerBase extends AdListener {

	AdListenerBase(Context context) {
	}
}
