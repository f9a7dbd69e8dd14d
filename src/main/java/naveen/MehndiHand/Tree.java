/*
 * Greeting browser that pages through 34 backgrounds (n1 to n34) on the yearbg layout. It lets the
 * user take the current one into FingerPaint or confirm it as a live wallpaper. index is the
 * shared state: right moves it and changes the background, and send saves it under "pos". A banner
 * ad is placed at creation, the interstitial is loaded again on send and setwall, and left opens a
 * store page instead of paging back.
 */
package naveen.MehndiHand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tree extends Activity {

	AdView adView;
	LinearLayout year;
	int count = 0;
	String IMEI = "";
	String email = "";
	String part = "";
	InterstitialAd interstitial = null;
	protected boolean _active = true;
	protected int _splashTime = 1000;

	int index = 0;
	/**
	 * Built with the field, so onCreate can attach the same listener to all five views.
	 */
	private View.OnClickListener custom_btnListener = new TreeCamChoiceListener(this);

	// Steps to the next of the 34 greeting backgrounds, wrapping back to the first
	public void right(View v) {

		// Index i shows drawable n(i+1). From 9 the step goes to 10 and shows n11; from 33 the
		// else branch resets to 0 and n1, so the range stays 0..33.
		if (index < 33) {

			index = index + 1;

			if (index == 0) {
				year.setBackgroundResource(R.drawable.n1);
			} else if (index == 1) {
				year.setBackgroundResource(R.drawable.n2);
			} else if (index == 2) {
				year.setBackgroundResource(R.drawable.n3);
			} else if (index == 3) {
				year.setBackgroundResource(R.drawable.n4);
			} else if (index == 4) {
				year.setBackgroundResource(R.drawable.n5);
			} else if (index == 5) {
				year.setBackgroundResource(R.drawable.n6);
			} else if (index == 6) {
				year.setBackgroundResource(R.drawable.n7);
			} else if (index == 7) {
				year.setBackgroundResource(R.drawable.n8);
			} else if (index == 8) {
				year.setBackgroundResource(R.drawable.n9);
			} else if (index == 9) {
				year.setBackgroundResource(R.drawable.n10);
			}

			// The chain is split into four if groups, but an index matches at most one branch
			// across them, so only one background is set per call.
			if (index == 10) {
				year.setBackgroundResource(R.drawable.n11);
			} else if (index == 11) {
				year.setBackgroundResource(R.drawable.n12);
			} else if (index == 12) {
				year.setBackgroundResource(R.drawable.n13);
			} else if (index == 13) {
				year.setBackgroundResource(R.drawable.n14);
			} else if (index == 14) {
				year.setBackgroundResource(R.drawable.n15);
			} else if (index == 15) {
				year.setBackgroundResource(R.drawable.n16);
			} else if (index == 16) {
				year.setBackgroundResource(R.drawable.n17);
			} else if (index == 17) {
				year.setBackgroundResource(R.drawable.n18);
			} else if (index == 18) {
				year.setBackgroundResource(R.drawable.n19);
			} else if (index == 19) {
				year.setBackgroundResource(R.drawable.n20);
			}

			if (index == 20) {
				year.setBackgroundResource(R.drawable.n21);
			} else if (index == 21) {
				year.setBackgroundResource(R.drawable.n22);
			} else if (index == 22) {
				year.setBackgroundResource(R.drawable.n23);
			} else if (index == 23) {
				year.setBackgroundResource(R.drawable.n24);
			} else if (index == 24) {
				year.setBackgroundResource(R.drawable.n25);
			} else if (index == 25) {
				year.setBackgroundResource(R.drawable.n26);
			} else if (index == 26) {
				year.setBackgroundResource(R.drawable.n27);
			} else if (index == 27) {
				year.setBackgroundResource(R.drawable.n28);
			} else if (index == 28) {
				year.setBackgroundResource(R.drawable.n29);
			} else if (index == 29) {
				year.setBackgroundResource(R.drawable.n30);
			}

			if (index == 30) {
				year.setBackgroundResource(R.drawable.n31);
			} else if (index == 31) {
				year.setBackgroundResource(R.drawable.n32);
			} else if (index == 32) {
				year.setBackgroundResource(R.drawable.n33);
			} else if (index == 33) {
				year.setBackgroundResource(R.drawable.n34);
			} 

		} else {
			index = 0;
			year.setBackgroundResource(R.drawable.n1);
		}
	}

	public void left(View v) {
Intent intent = new Intent(Intent.ACTION_VIEW);	
intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.TraditionalGreetings"));					
startActivity(intent);
	}

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must come before setContentView, since Android rejects window feature requests once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.nyear);

		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdListenerBase(this));

		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams lp =  new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layout.addView(adView, lp);
		adView.loadAd(new AdRequest.Builder().build());
		// The interstitial uses its own ad unit string, and TreeAdListener receives this activity
		// as both of its arguments.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitial.loadAd(new AdRequest.Builder().build());
		interstitial.setAdListener(new TreeAdListener(this, this));
	
		year = (LinearLayout) findViewById(R.id.yearbg);
		// Starts on n1 to agree with the initial index of 0.
		year.setBackgroundResource(R.drawable.n1);
		for (int id : new int[] { R.id.imageview1, R.id.imageview2, R.id.imageview3, R.id.imageview4, R.id.exit_btn })
			findViewById(id).setOnClickListener(custom_btnListener);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Back finishes the screen. Returning false reports every key, Back included, as not
		// handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			finish();

		}
		return false;
	}	public void send(View v) {
		
		// Requests a fresh interstitial before storing the position and opening FingerPaint.
		interstitial.loadAd(new AdRequest.Builder().build());
		SharedPreferences sharedpreferences = getSharedPreferences("pos", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();

		
		editor.putBoolean("is", false);
		// Stored as "n" plus the index, so index 5 gives "n5", under the key "pos" in the
		// preferences file also named "pos".
		editor.putString("pos", "n" +String.valueOf(index));
		editor.commit();
		startActivity(new Intent().setClass(this,FingerPaint.class));
	}

	public void setwall(View v) {
		// Reloads the interstitial each time the dialog opens. LiveWallpaperListener handles Yes
		// and TreeDismissListener handles No.
		interstitial.loadAd(new AdRequest.Builder().build());
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("Do you want set this greetings as live wallpaper");
		alert.setPositiveButton("Yes", new LiveWallpaperListener(this));

		alert.setNegativeButton("No",new TreeDismissListener(this));

		alert.show();

	}
}
