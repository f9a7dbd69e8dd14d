package naveen.MehndiHand;

import android.os.Build;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Base of the tests of screens that open preferences. */
abstract class WorldModesForbidden {

  /** From target 24 on, preferences opened in world-readable or world-writeable modes throw. */
  @Before
  public void targetAPlatformThatForbidsWorldModes() {
    RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
  }
}
