package naveen.MehndiHand;

import android.content.Context;

/**
 * Custom AdListener that shows the activity's interstitial ad once it has loaded.
 */
final class InterstitialAdListener extends AdListenerBase {
  private final MainActivity1 activity;

  InterstitialAdListener(MainActivity1 activity, Context context) {
    super(context);
    this.activity = activity;
  };

  @Override
  public void onAdFailedToLoad(int errorCode) {
    // Failures go only to the base class; no retry here.
    super.onAdFailedToLoad(errorCode);
    // Do nothing.
  }

  @Override
  public void onAdLoaded() {
    super.onAdLoaded();
    // Rechecked before show() so only a ready interstitial is shown.
    if (activity.interstitial.isLoaded()) {
      activity.interstitial.show();
    }
  }
}
