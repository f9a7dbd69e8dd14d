// Stand-in for the ads library's banner sizes: only the one the app names.
package com.google.android.gms.ads;

public final class AdSize {

  public static final AdSize BANNER = new AdSize();
}
