/*
 * Shows a "coming soon" toast, using the held activity as context, whenever an attached view is
 * clicked.
 */
package naveen.MehndiHand;

import android.view.View;
import android.widget.Toast;

final class ComingSoonClickListener implements View.OnClickListener {
  /**
   * Context for the toast.
   */
  private final MainActivity1 activity;

  ComingSoonClickListener(MainActivity1 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Toast.makeText(activity, "Coming soon in next vesrion", 9).show();
  }
}
