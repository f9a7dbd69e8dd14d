/*
 * Checks three screens under Robolectric. The FlashScreen grid must hold 21 cells whose captions
 * and icons match CAPTIONS and ICONS by position. Fullpage's five game buttons must open market:
 * links, and must fall back to the https store page when only a browser can handle the intent.
 * Fullpage's starts button and its Back key must both open Tree and finish the page.
 */
package naveen.MehndiHand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlashScreenFullpageTest {

  /**
   * Entry i of ICONS and of CAPTIONS describes grid cell i; both arrays hold 21 names, the count
   * the adapter must report.
   */
  private static final String[] ICONS = {"hanuicon96", "skyicon", "love", "whoiscallingicon96",
      "jesustouch", "kissu", "shivatouch", "moreapps", "trans", "quickappicon96", "useme",
      "nailicon96", "traniphone", "galaxys4", "bulbblink", "xperiaicon96z", "tajicon96",
      "eyeicon96", "shivaonsky", "jesuscandle", "lovelyroseicon96n"};
  private static final String[] CAPTIONS = {"Hanuman @ Sky", "Moving Sky", "Touch Me Love you",
      "Who is calling annoumner", "Jesus Touch", "Touch Me Kiss U", "Magic Shiva Touch",
      "More Apps", "Transparent Launcher", "Quick App Opener", "Use Me", "Nail Art",
      "Transparent iPhone", "Galaxy S4 live wall", "Blinking Bulb", "Xperia Z live wall",
      "TajMahal Taj", "Eye Blinking", "Shiva on moving Sky", "Jesues Magic Candle Touch",
      "Lovely Rose"};

  @Test
  public void flashScreenGridHoldsTheIconsWithTheirCaptions() {
    FlashScreen screen = Robolectric.buildActivity(FlashScreen.class).setup().get();
    GridView grid = screen.findViewById(R.id.grid);
    assertEquals(21, grid.getAdapter().getCount());
    for (int i = 0; i < 21; i++) {
      // A null convertView makes the adapter build a new cell for each position.
      View cell = grid.getAdapter().getView(i, null, grid);
      assertEquals(CAPTIONS[i], ((TextView) cell.findViewById(R.id.text)).getText().toString());
      BitmapDrawable icon = (BitmapDrawable) ((ImageView) cell.findViewById(R.id.image)).getDrawable();
      // The drawable id looked up by the icon's name must equal the resource the cell's bitmap was
      // decoded from.
      assertEquals(screen.getResources().getIdentifier(ICONS[i], "drawable", screen.getPackageName()),
          shadowOf(icon.getBitmap()).getCreatedFromResId());
    }
  }

  @Test
  public void fullpageGamesOpenMarketLinksOrTheWebPage() throws Exception {
    Fullpage page = Robolectric.buildActivity(Fullpage.class).setup().get();
    String[] games = {"callernameringtone", "Transparent", "myphotoclock", "pinkdialer",
        "speakkeyboardlite"};
    int[] ids = {R.id.game11, R.id.game12, R.id.game13, R.id.game14, R.id.game15};
    // Button ids[i] must open the market link of games[i]; for example game14 opens the one ending
    // in pinkdialer.
    for (int i = 0; i < 5; i++) {
      page.findViewById(ids[i]).performClick();
      assertEquals("market://details?id=example." + games[i],
          shadowOf(page).getNextStartedActivity().getDataString());
    }
    // Only a browser is installed: the market: link finds no app.
    ComponentName browser = new ComponentName("android", "Browser");
    IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
    https.addCategory(Intent.CATEGORY_DEFAULT);
    https.addDataScheme("https");
    shadowOf(page.getPackageManager()).addActivityIfNotPresent(browser);
    shadowOf(page.getPackageManager()).addIntentFilterForActivity(browser, https);
    // With activity checking on, starting an intent that no activity resolves fails. The test
    // expects Fullpage to then start the https link instead.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    page.findViewById(R.id.game14).performClick();
    assertEquals("https://play.google.com/store/apps/details?id=example.pinkdialer",
        shadowOf(page).getNextStartedActivity().getDataString());
  }

  @Test
  public void fullpageStartsAndBackOpenTree() {
    Fullpage page = Robolectric.buildActivity(Fullpage.class).setup().get();
    // The starts button must open Tree and finish Fullpage.
    page.findViewById(R.id.starts).performClick();
    assertEquals(Tree.class.getName(),
        shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    assertTrue(page.isFinishing());
    Fullpage back = Robolectric.buildActivity(Fullpage.class).setup().get();
    // A Back key-down alone is enough: a second page must also open Tree and finish.
    back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertEquals(Tree.class.getName(),
        shadowOf(back).getNextStartedActivity().getComponent().getClassName());
    assertTrue(back.isFinishing());
  }
}
