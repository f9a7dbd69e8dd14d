// Stand-in for the ads library's banner view: no ad network here, so nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdSize(AdSize adSize) {
  }

  public void setAdListener(AdListener adListener) {
  }

  public void loadAd(AdRequest adRequest) {
  }
}
