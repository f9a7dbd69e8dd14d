// Stand-in for the ads library's listener: the callbacks that the app overrides, doing nothing.
package com.google.android.gms.ads;

public abstract class AdListener {

  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }
}
