/*
 * Background thread that keeps one toast visible for about ten seconds by calling show() again
 * roughly every 1.75 seconds.
 */
package naveen.MehndiHand;

import android.util.Log;
import android.widget.Toast;

final class ToastRepeater extends Thread {

	private final Toast toast;
	private final long durationMillis;
	long elapsedMillis;

	ToastRepeater(Toast paramToast) {
		this.durationMillis = 10000L;
		this.elapsedMillis = 0L;
		this.toast = paramToast;
	}

	// Re-shows the toast until the total display time has been reached
	public final void run() {
		try {
			// Elapsed time is measured from the clock on each pass; at about 1750 ms per pass,
			// passes start at 0, 1750, 3500, 5250, 7000 and 8750, and the loop stops once the
			// total reaches 10500.
			while (this.elapsedMillis <= this.durationMillis) {
				long startMillis = System.currentTimeMillis();
				this.toast.show();
				Thread.sleep(1750L);
				long passedMillis = System.currentTimeMillis() - startMillis;
				this.elapsedMillis += passedMillis;
			}
		} catch (InterruptedException interruptedException) {
			// An interrupt ends the loop early and is only logged.
			Log.e("ToastExpander", interruptedException.toString());
		}
	}
}
