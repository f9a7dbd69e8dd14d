/*
 * Switches a live effect on or off by writing a flag to shared preferences and then starting
 * ShapeToastService, and adds a banner ad to its root layout at creation. The exit and on handlers
 * differ only in the value they store under "tree": "off" or "onn". Each one commits before it
 * starts the service.
 */
package naveen.MehndiHand;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Livecross extends Activity {
	AdView adView;

	/**
	 * Stores "off" under "tree" and clears "is". commit writes synchronously, so the values are
	 * saved before startService is called.
	 */
	public void exit(View v) {
		Toast.makeText(Livecross.this, "Exit in 10 seconds", 9).show();
	
		SharedPreferences settings = getSharedPreferences("cube2settings",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("is", false);
		editor.putString("tree", "off");

		editor.commit();
		startService(new Intent(Livecross.this, ShapeToastService.class));
	}

	public void place(View v) {
	}

	/**
	 * Same steps as exit, but stores "onn" instead, so whichever handler ran last decides the
	 * saved state.
	 */
	public void on(View v) {
		Toast.makeText(Livecross.this, " Cross will Live in 10 seconds", 9).show();
		
		SharedPreferences settings = getSharedPreferences("cube2settings",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("is", false);
		editor.putString("tree", "onn");
		editor.commit();
		startService(new Intent(Livecross.this, ShapeToastService.class));
	
		
	}

	public void tree(View v) {
		startActivity(new Intent().setClass(this, chselect.class));	
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since Android rejects a window feature request once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.maina);			

		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdListenerBase(this));
		// The banner is added after the children the layout already holds in rootViewGroup.
		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams lp =  new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layout.addView(adView, lp);
		adView.loadAd(new AdRequest.Builder().build());
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		// Back is consumed here; every other key goes on to the default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

	}

}
