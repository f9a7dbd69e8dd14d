/*
 * Button handler for chselect that selects design 7: it shows a notice toast, stores "lipsch7"
 * under "cube2_shape" with "is" set to false in the "cube2settings" preferences, and closes the
 * activity.
 */
package naveen.MehndiHand;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

final class ShapeSelectListener7 implements View.OnClickListener {

	private final chselect chselect;

	ShapeSelectListener7(chselect chselect) {
		this.chselect = chselect;
	}

	public final void onClick(View view) {
		
		 Toast toast5 = Toast.makeText(this.chselect,
		 " Shiva will Live in 10 seconds", 9);
		 toast5.show();
		
		SharedPreferences cube2settings = this.chselect.getSharedPreferences(
				"cube2settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor cube2settingsEditor = cube2settings.edit();
		cube2settingsEditor.putBoolean("is", false);
		// ToastTickRunnable reads this key on its next tick and shows drawable h7 for this value.
		cube2settingsEditor.putString("cube2_shape", "lipsch7");
		cube2settingsEditor.commit();
		this.chselect.finish();
	}
}
