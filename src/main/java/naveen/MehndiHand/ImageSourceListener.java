/*
 * Handles the choice in an image source dialog: item 1 opens the camera for a new photo, and any
 * other item opens a picker for an existing image.
 */
package naveen.MehndiHand;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

final class ImageSourceListener implements DialogInterface.OnClickListener {

  final MainActivity activity;

  ImageSourceListener(MainActivity s) {
    activity = s;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    if (i == 1) {

      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

      // Stored on the activity before launch; the millisecond timestamp gives each shot its own
      // file name.
      activity.imageUri = Uri.fromFile(new File(
                              Environment.getExternalStorageDirectory(),
                              "TouchMe_" + System.currentTimeMillis() + ".jpg"));

      intent.putExtra("output", activity.imageUri);

      try {

        intent.putExtra("return-data", true);
        // Request code 1 marks a camera result; with no camera app the exception is only logged
        // and nothing opens.
        activity.startActivityForResult(intent, 1);

      } catch (ActivityNotFoundException activitynotfoundexception) {

            activitynotfoundexception.printStackTrace();

      }

    } else {

      Intent intent1 = new Intent();
      intent1.setType("image/*");
      intent1.setAction("android.intent.action.GET_CONTENT");
      // Request code 3 marks a picked image; the chooser lists apps that can return any image
      // type.
      activity
          .startActivityForResult(
              Intent.createChooser(intent1, "Complete action using"), 3);

    }
  }
}
