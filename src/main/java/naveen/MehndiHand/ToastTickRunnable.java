/*
 * Periodic task of ShapeToastService that builds a toast showing the currently saved design image
 * and, when enabled, keeps it on screen through a ToastRepeater. It rereads "cube2_shape" and
 * "tree" from the "cube2settings" preferences on every run, so a design saved by the shape
 * listeners appears on the next tick. Regardless of the outcome, it reposts itself on the service
 * handler 10 seconds later.
 */
package naveen.MehndiHand;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

final class ToastTickRunnable implements Runnable {

	private final ShapeToastService service;

	ToastTickRunnable(ShapeToastService service) {
		this.service = service;
	}

	public final void run() {
		Toast toast = new Toast(this.service.getBaseContext());
		LinearLayout layout = new LinearLayout(
				this.service.getBaseContext());
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setFocusable(false);
		layout.setFocusableInTouchMode(false);

		ImageView logoimg = new ImageView(service.getBaseContext());

		SharedPreferences toastsettings = this.service.getSharedPreferences(
				"cube2settings", Context.MODE_PRIVATE);
		String shape = toastsettings.getString("cube2_shape", "");
		String tree = toastsettings.getString("tree", "");

		// An empty or one-character value, such as the "" default when nothing is saved, shows the
		// app icon. "lipsch1" to "lipsch10" select h1 to h10, and any other longer value leaves
		// the image view empty.
		if (shape.length() > 1) {

			if (shape.equals("lipsch1")) {
				logoimg.setImageResource(R.drawable.h1);
			} else if (shape.equals("lipsch2")) {
				logoimg.setImageResource(R.drawable.h2);
			} else if (shape.equals("lipsch3")) {

				logoimg.setImageResource(R.drawable.h3);
			} else if (shape.equals("lipsch4")) {
				logoimg.setImageResource(R.drawable.h4);
			} else if (shape.equals("lipsch5")) {
				logoimg.setImageResource(R.drawable.h5);
			} else if (shape.equals("lipsch6")) {
				logoimg.setImageResource(R.drawable.h6);
			} else if (shape.equals("lipsch7")) {
				logoimg.setImageResource(R.drawable.h7);
			} else if (shape.equals("lipsch8")) {
				logoimg.setImageResource(R.drawable.h8);
			} else if (shape.equals("lipsch9")) {
				logoimg.setImageResource(R.drawable.h9);
			} else if (shape.equals("lipsch10")) {
				logoimg.setImageResource(R.drawable.h10);
			}
		} else {

			logoimg.setImageResource(R.drawable.icon);

		}
		layout.addView(logoimg);
		layout.setGravity(Gravity.LEFT);

		// The toast is shown only when "tree" equals "onn"; otherwise the layout is built and
		// dropped.
		if (tree.equals("onn")) {

			toast.setView(layout);
			toast.setDuration(Toast.LENGTH_SHORT);

			ToastRepeater toastRepeater = new ToastRepeater(toast);
			toastRepeater.start();

		}
		// This repost keeps the loop alive, so it runs even when nothing was shown.
		this.service.handler.postDelayed(this, 10000L);
	}
}
