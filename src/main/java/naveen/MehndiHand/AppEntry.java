/*
 * Plain holder for one list row: icon, label and the intent to start.
 */
package naveen.MehndiHand;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public final class AppEntry {

  public Drawable icon;
  public Intent intent;
  public CharSequence label;

}
