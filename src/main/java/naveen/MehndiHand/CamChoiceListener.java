/*
 * Click handler for the Select activity that records which of four camera options was tapped. Each
 * recognised view id writes the same pair of values into the private preferences file "cam": "is"
 * set to false and "cam" set to a digit string from "1" to "4". Writes use commit(), which saves
 * synchronously before onClick returns.
 */
package naveen.MehndiHand;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class CamChoiceListener implements View.OnClickListener {

	private final Select select;

	CamChoiceListener(Select select) {
		this.select = select;
	}

	public final void onClick(View view) {
		// An id not listed below matches no case, so nothing is written and the stored choice
		// stays as it was.
		switch (view.getId()) {

		case R.id.imageview1:
			SharedPreferences camsettings = this.select.getSharedPreferences(
					"cam", Context.MODE_PRIVATE);
			SharedPreferences.Editor camsettingsEditor = camsettings.edit();
			camsettingsEditor.putBoolean("is", false);
			camsettingsEditor.putString("cam", "1");

			camsettingsEditor.commit();
			break;
		case R.id.imageview2:
			SharedPreferences camsettings1 = this.select.getSharedPreferences(
					"cam", Context.MODE_PRIVATE);
			SharedPreferences.Editor camsettingsEditor1 = camsettings1.edit();
			camsettingsEditor1.putBoolean("is", false);
			camsettingsEditor1.putString("cam", "2");
			camsettingsEditor1.commit();
			break;
		case R.id.imageview3:
			SharedPreferences camsettings2 = this.select.getSharedPreferences(
					"cam", Context.MODE_PRIVATE);
			SharedPreferences.Editor camsettingsEditor2 = camsettings2.edit();
			camsettingsEditor2.putBoolean("is", false);
			camsettingsEditor2.putString("cam", "3");
			camsettingsEditor2.commit();
			break;
		case R.id.imageview4:
			SharedPreferences camsettings3 = this.select.getSharedPreferences(
					"cam", Context.MODE_PRIVATE);
			SharedPreferences.Editor camsettingsEditor3 = camsettings3.edit();
			camsettingsEditor3.putBoolean("is", false);
			camsettingsEditor3.putString("cam", "4");

			camsettingsEditor3.commit();
			break;
		// Exiting resets the stored choice to "1", the same value imageview1 writes, so the next
		// reader sees the first option.
		case R.id.exit_btn:
			SharedPreferences camsettings4 = this.select.getSharedPreferences(
					"cam", Context.MODE_PRIVATE);
			SharedPreferences.Editor camsettingsEditor4 = camsettings4.edit();
			camsettingsEditor4.putBoolean("is", false);
			camsettingsEditor4.putString("cam", "1");
			camsettingsEditor4.commit();
			break;
		}
	}
}
