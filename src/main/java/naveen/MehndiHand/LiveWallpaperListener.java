/*
 * Dialog button handler for the Tree activity that saves the chosen background and then opens the
 * system live-wallpaper screen. On API 16 and later it asks the system to preview the
 * KissWallpaper service directly; earlier versions get the generic live-wallpaper chooser plus a
 * toast. Each step is wrapped in its own catch, so a failed save still lets the wallpaper screen
 * open, and no failure escapes the click.
 */
package naveen.MehndiHand;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

final class LiveWallpaperListener implements DialogInterface.OnClickListener {

	private final Tree tree;

	LiveWallpaperListener(Tree tree) {
		this.tree = tree;
	}

	public final void onClick(DialogInterface dialogInterface, int i) {
		try {
			SharedPreferences cube2settings = this.tree.getSharedPreferences(
					"cube2settings", Context.MODE_PRIVATE);
			SharedPreferences.Editor cube2settingsEditor = cube2settings.edit();
			// Tree.index is zero-based, hence the +1; the string and int concatenate, so index 0
			// stores "back31" and index 2 stores "back33".
			cube2settingsEditor.putString("set_background", "back3"
					+ (1 + this.tree.index));
			cube2settingsEditor.commit();
		} catch (Exception ignored) {
		}

		Intent setIntent = new Intent();
		try {
			if (Build.VERSION.SDK_INT >= 16) {
				setIntent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
				setIntent.putExtra(
						"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
						new ComponentName(Select.class.getPackage().getName(),
								KissWallpaper.class.getCanonicalName()));
				this.tree.startActivityForResult(setIntent, 0);
				setIntent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
			} else {
				try {
					Intent chooserIntent = new Intent();
					chooserIntent
							.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
					this.tree.startActivity(chooserIntent);
					Toast.makeText(this.tree.getApplicationContext(),
							"Set Mehandi Live Wall Pappers", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException ignored) {
				}
			}
		} catch (Exception ignored) {
		}
	}
}
