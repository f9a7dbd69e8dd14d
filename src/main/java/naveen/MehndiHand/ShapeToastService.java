/*
 * Started service that runs a ToastTickRunnable on its Handler 10 seconds after each start, and
 * the runnable reposts itself every 10 seconds after that. Destroying the service removes the
 * pending tick, which ends the loop.
 */
package naveen.MehndiHand;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShapeToastService extends Service {

	Intent shapeIntent;

	/**
	 * Package-visible so ToastTickRunnable can post itself back onto it.
	 */
	final Handler handler = new Handler();
	int tickCount = 0;
	
	 private ExecutorService executor = Executors.newSingleThreadExecutor();
	
	private Runnable tickRunnable = new ToastTickRunnable(this);

	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onCreate() {
		super.onCreate();
		shapeIntent = new Intent(
				"com.websmithing.broadcasttest.displayevent");
	}

	public void onDestroy() {
		handler.removeCallbacks(tickRunnable);
		super.onDestroy();
	}

	public void onStart(Intent intent, int startId) {
		// Clearing first means a repeated start restarts the 10-second wait instead of adding a
		// second loop.
		handler.removeCallbacks(tickRunnable);
		handler.postDelayed(tickRunnable, 10000L);
		
	}

	

}
