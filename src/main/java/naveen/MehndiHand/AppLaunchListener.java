/*
 * Starts the activity for the tapped dialog item, using the entry at the same index in the list it
 * was given.
 */
package naveen.MehndiHand;

import android.content.DialogInterface;

import java.util.ArrayList;

final class AppLaunchListener implements DialogInterface.OnClickListener {

  final MainActivity activity;
  private final ArrayList appList;

  AppLaunchListener(MainActivity s, ArrayList arraylist) {
    activity = s;
    appList = arraylist;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    // Request code 2 identifies this launch when its result comes back to the activity.
    activity.startActivityForResult(
        ((AppEntry) appList.get(i)).intent, 2);
  }
}
