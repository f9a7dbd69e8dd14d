package naveen.MehndiHand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Tests MainActivity's photo view and its crop flow. btn_crop opens a dialog whose gallery item
 * starts an image picker with request 3. A picked image then starts the single crop app directly,
 * shows a chooser of crop apps when there are several, or shows a toast when there is none; each
 * crop app is started with request 2. A cropped bitmap is saved as a PNG under the KissYou folder
 * of external storage, its path is stored as "ownkiss", and the activity finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends WorldModesForbidden {

  /**
   * The image every picked result returns; the tests look for it in the crop intent and in the
   * deleted Uris.
   */
  private static final Uri PICKED = Uri.parse("content://gallery/images/7");

  private static SharedPreferences settings() {
    return RuntimeEnvironment.getApplication()
        .getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
  }

  private static MainActivity start() {
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static Bitmap photo(MainActivity activity) {
    return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_photo)).getDrawable())
        .getBitmap();
  }

  private static void installCropApps(MainActivity activity, String... names) throws Exception {
    IntentFilter crop = new IntentFilter("com.android.camera.action.CROP");
    crop.addDataType("image/*");
    for (String name : names) {
      ComponentName app = new ComponentName("crop." + name, "crop." + name + ".Crop");
      shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
      shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, crop);
    }
  }

  /** btn_crop, then the dialog's gallery item, then a picked image: returns the next start. */
  private static IntentForResult pickImage(MainActivity activity) {
    // Item 0 of the btn_crop dialog is the gallery.
    activity.findViewById(R.id.btn_crop).performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(3, picker.requestCode);
    Intent content = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
    assertEquals("image/*", content.getType());
    // Answers the picker with PICKED. The next start returned is the crop app when there is
    // exactly one, and null otherwise.
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
    return shadowOf(activity).getNextStartedActivityForResult();
  }

  @Test
  public void showsTheSavedImageOrTheIconWhenItsFileIsGone() throws Exception {
    // An empty file at the stored path is enough for the view to load from that path; once it is
    // deleted, the icon drawable is shown instead.
    File own = new File(RuntimeEnvironment.getApplication().getFilesDir(), "own.png");
    own.createNewFile();
    settings().edit().putString("ownkiss", own.getPath()).commit();
    assertEquals(own.getPath(), shadowOf(photo(start())).getCreatedFromPath());
    own.delete();
    assertEquals(R.drawable.icon, shadowOf(photo(start())).getCreatedFromResId());
  }

  @Test
  public void withNoCropAppAToastSaysSo() {
    // Without a crop app nothing is started, and a toast says so.
    assertNull(pickImage(start()));
    assertEquals("Can not find image crop app", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void oneCropAppIsStartedAndItsResultIsSavedAsOwnkiss() throws Exception {
    MainActivity activity = start();
    installCropApps(activity, "one");
    IntentForResult crop = pickImage(activity);
    // The single crop app is started directly with request 2, PICKED as data and an outputX of
    // 150.
    assertEquals(2, crop.requestCode);
    assertEquals("crop.one.Crop", crop.intent.getComponent().getClassName());
    assertEquals(PICKED, crop.intent.getData());
    assertEquals(150, crop.intent.getIntExtra("outputX", 0));

    // A result with a bitmap in "data" must be saved in KissYou under a name of eight digits, an
    // underscore and six digits, stored as "ownkiss", and must finish the activity.
    Intent result = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, result);
    File saved = new File(settings().getString("ownkiss", ""));
    assertEquals(new File(Environment.getExternalStorageDirectory(), "KissYou"), saved.getParentFile());
    assertTrue(saved.getName().matches("kiss\\d{8}_\\d{6}\\.png"));
    assertTrue(saved.length() > 0);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aCropResultThatCannotBeSavedStoresNoPathAndSaysSo() throws Exception {
    MainActivity activity = start();
    installCropApps(activity, "one");
    IntentForResult crop = pickImage(activity);
    // A result without a "data" bitmap cannot be saved, and a toast says so.
    shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("uri", 1));
    assertTrue(ShadowToast.showedToast("Can not save the cropped image"));
    // A file in the folder's place makes the write fail.
    File folder = new File(Environment.getExternalStorageDirectory(), "KissYou");
    // The delete must succeed, so the folder exists at this point; a plain file is put in its
    // place.
    assertTrue(folder.delete() && folder.createNewFile());
    Intent result = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, result);
    // After the failed write no path is stored, and the activity stays open.
    assertFalse(settings().contains("ownkiss"));
    assertFalse(activity.isFinishing());
  }

  @Test
  public void severalCropAppsGiveAChooserWhosePickStartsThatApp() throws Exception {
    MainActivity activity = start();
    installCropApps(activity, "one", "two");
    // With two crop apps nothing starts at once; a chooser listing both through AppListAdapter is
    // shown.
    assertNull(pickImage(activity));
    AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(chooser.getListView().getAdapter() instanceof AppListAdapter);
    assertEquals(2, chooser.getListView().getAdapter().getCount());
    // Picking item 1 starts the second app, crop.two.Crop, with request 2.
    shadowOf(chooser).clickOnItem(1);
    IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(2, crop.requestCode);
    assertEquals("crop.two.Crop", crop.intent.getComponent().getClassName());
  }

  @Test
  public void cancellingTheChooserDeletesThePickedImage() throws Exception {
    MainActivity activity = start();
    installCropApps(activity, "one", "two");
    pickImage(activity);
    // Cancelling the chooser, once the looper has run the cancel handling, must delete PICKED
    // through the content resolver and clear imageUri.
    ShadowAlertDialog.getLatestAlertDialog().cancel();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shadowOf(activity.getContentResolver()).getDeletedUris().contains(PICKED));
    assertNull(activity.imageUri);
  }
}
