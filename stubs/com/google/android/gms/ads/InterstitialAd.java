// Stand-in for the ads library's interstitial: no ad network here, so it never loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener adListener) {
  }

  public void loadAd(AdRequest adRequest) {
  }

  public boolean isLoaded() {
    return false;
  }

  public void show() {
  }
}
