package naveen.MehndiHand;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen of the live wallpaper, over the "cube2settings" preferences that KissEngine
 * reads.
 */
public class KissWallpaperSettings extends PreferenceActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName("cube2settings");
		addPreferencesFromResource(R.xml.kisswallpaper_settings);
	}
}
