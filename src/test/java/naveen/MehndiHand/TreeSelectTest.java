/*
 * Opens Tree or Select through Robolectric, clicks their views by id and checks the results
 * through four channels: the resource a background was inflated from, the activity's public index
 * field, the "pos", "cam" and "cube2settings" preference files, and the next intent Robolectric
 * records as started. The inherited @Before raises the target SDK to N before each test. Dialog
 * answers idle the main looper so that posted work has run before any assertion.
 */
package naveen.MehndiHand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TreeSelectTest extends WorldModesForbidden {

  /**
   * Opens the same named preference file the activities write; lookups below default to "" so a
   * missing key fails the comparison.
   */
  private static SharedPreferences prefs(String name) {
    return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
  }

  /**
   * Clicks a button of the most recently shown dialog; the idle afterwards runs whatever that
   * click posted to the main looper.
   */
  private static void answer(int button) {
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static int background(Tree tree) {
    // getCreatedFromResId gives the drawable resource id the background was inflated from, so
    // backgrounds are compared by id rather than by pixels.
    return shadowOf(tree.findViewById(R.id.yearbg).getBackground()).getCreatedFromResId();
  }

  @Test
  public void treeRightStepsThroughTheBackgroundsAndWraps() {
    Tree tree = Robolectric.buildActivity(Tree.class).setup().get();
    assertEquals(R.drawable.n1, background(tree));
    // Starting at n1 with index 0, clicks 1 to 33 show n2 to n34; the next click wraps to n1, so
    // there are 34 backgrounds indexed 0 to 33.
    for (int n = 2; n <= 34; n++) {
      click(tree, R.id.right);
      assertEquals(tree.getResources().getIdentifier("n" + n, "drawable", tree.getPackageName()),
          background(tree));
    }
    click(tree, R.id.right);
    assertEquals(R.drawable.n1, background(tree));
    assertEquals(0, tree.index);
  }

  @Test
  public void treeSendStoresTheIndexAndOpensFingerPaint() {
    Tree tree = Robolectric.buildActivity(Tree.class).setup().get();
    click(tree, R.id.right);
    click(tree, R.id.right);
    click(tree, R.id.send);
    // After two clicks the index is 2 and n3 is showing, yet "n2" is expected, so the stored value
    // follows the index rather than the drawable's name.
    assertEquals("n2", prefs("pos").getString("pos", ""));
    assertEquals(FingerPaint.class.getName(),
        shadowOf(tree).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void treeSetwallYesStoresTheBackgroundAndOpensTheWallpaperPreview() throws Exception {
    Tree tree = Robolectric.buildActivity(Tree.class).setup().get();
    click(tree, R.id.right);
    // The listener reuses its intent after the call, so the action is checked as it is started:
    // only an activity for the wallpaper preview is installed, and only a start that resolves
    // is recorded.
    ComponentName previewer = new ComponentName("android", "Previewer");
    shadowOf(tree.getPackageManager()).addActivityIfNotPresent(previewer);
    IntentFilter change = new IntentFilter("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
    change.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(tree.getPackageManager()).addIntentFilterForActivity(previewer, change);
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    click(tree, R.id.setwall);
    answer(AlertDialog.BUTTON_POSITIVE);
    assertEquals("back32", prefs("cube2settings").getString("set_background", ""));
    Intent preview = shadowOf(tree).getNextStartedActivity();
    assertEquals(new ComponentName("naveen.MehndiHand", "naveen.MehndiHand.KissWallpaper"),
        preview.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    // The first preview intent was already taken by getNextStartedActivity, so the null below
    // shows that the no answer starts nothing and leaves the stored value unchanged.
    click(tree, R.id.right);
    click(tree, R.id.setwall);
    answer(AlertDialog.BUTTON_NEGATIVE);
    assertEquals("back32", prefs("cube2settings").getString("set_background", ""));
    assertEquals(null, shadowOf(tree).getNextStartedActivity());
  }

  @Test
  public void treeLeftOpensTheStorePageAndImagesChooseTheCamera() {
    Tree tree = Robolectric.buildActivity(Tree.class).setup().get();
    // These checks require that layout gave the background a real height and placed the exit
    // button entirely within the window's width.
    assertTrue(tree.findViewById(R.id.yearbg).getHeight() > 0);
    View exit = tree.findViewById(R.id.exit_btn);
    int[] at = new int[2];
    exit.getLocationInWindow(at);
    assertTrue(exit.getWidth() > 0
        && at[0] + exit.getWidth() <= tree.getWindow().getDecorView().getWidth());
    click(tree, R.id.left);
    assertEquals("https://play.google.com/store/apps/details?id=com.example.TraditionalGreetings",
        shadowOf(tree).getNextStartedActivity().getDataString());
    click(tree, R.id.imageview3);
    assertEquals("3", prefs("cam").getString("cam", ""));
    // The exit button writes to the same "cam" key, replacing the "3" from imageview3.
    click(tree, R.id.exit_btn);
    assertEquals("1", prefs("cam").getString("cam", ""));
  }

  @Test
  public void selectStepsBothWaysAndWraps() {
    Select select = Robolectric.buildActivity(Select.class).setup().get();
    // Starting from index 0, left wraps to 6, so Select has seven positions, 0 to 6; two rights
    // from 5 reach 6 and then wrap to 0.
    click(select, R.id.left);
    assertEquals(6, select.index);
    click(select, R.id.left);
    assertEquals(5, select.index);
    click(select, R.id.right);
    click(select, R.id.right);
    assertEquals(0, select.index);
    click(select, R.id.imageview2);
    assertEquals("2", prefs("cam").getString("cam", ""));
  }

  @Test
  public void selectSendAndSetwallStoreTheIndex() {
    Select select = Robolectric.buildActivity(Select.class).setup().get();
    click(select, R.id.right);
    click(select, R.id.right);
    click(select, R.id.send);
    // Unlike Tree, Select is expected to store the bare index, with no "n" prefix.
    assertEquals("2", prefs("pos").getString("pos", ""));
    assertEquals(FingerPaint.class.getName(),
        shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    click(select, R.id.setwall);
    answer(AlertDialog.BUTTON_POSITIVE);
    // The yes answer in Select writes the cube2_shape key, whereas Tree's writes set_background.
    assertEquals("lipsch3", prefs("cube2settings").getString("cube2_shape", ""));
  }
}
