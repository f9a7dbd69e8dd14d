/*
 * Click handler that shows a dialog built in advance each time its view is clicked.
 */
package naveen.MehndiHand;

import android.app.AlertDialog;
import android.view.View;

final class DialogShowListener implements android.view.View.OnClickListener {

  final MainActivity activity;
  private final AlertDialog dialog;

  DialogShowListener(MainActivity s, AlertDialog alertdialog) {
    activity = s;
    dialog = alertdialog;
  }

  public final void onClick(View view) {
    dialog.show();
  }
}
