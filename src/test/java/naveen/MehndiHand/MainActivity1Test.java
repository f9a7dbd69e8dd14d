package naveen.MehndiHand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

  @Test
  public void launcherStartsAndShowsMain2() {
    MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class).setup().get();
    LinearLayout root = activity.findViewById(R.id.rootViewGroup);
    assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.img1).getVisibility());
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.nar).getVisibility());
  }
}
