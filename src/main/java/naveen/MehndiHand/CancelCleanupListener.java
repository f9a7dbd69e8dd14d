package naveen.MehndiHand;

import android.content.DialogInterface;

/**
 * On cancel, deletes the pending content URI held by the activity and clears it.
 */
final class CancelCleanupListener implements DialogInterface.OnCancelListener {
  private final MainActivity activity;

  CancelCleanupListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    if (activity.imageUri != null) {
      activity.getContentResolver().delete(activity.imageUri, null, null);
      // Cleared after deleting so a later cancel finds null and does not delete the same URI
      // again.
      activity.imageUri = null;
    }
  }
}
