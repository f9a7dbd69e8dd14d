/*
 * Activity that shows ten design buttons together with a banner ad and an interstitial ad.
 * onCreate inflates R.layout.chr, appends a loaded banner to rootViewGroup, and starts an
 * interstitial load; ChselectAdListener shows the interstitial as soon as it is ready. Each button
 * gets its own ShapeSelectListener, which saves a design and finishes this activity.
 */
package naveen.MehndiHand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class chselect extends Activity {

	AdView adView;
	String shapeText = "", camText = "", treeText = "";
	/**
	 * Stays null until onCreate; ChselectAdListener reads this field directly.
	 */
	InterstitialAd interstitialAd = null;

	public void onBackPressed() {
		 // Back starts MainActivity before finishing this screen, so the user returns there rather
		 // than to whatever opened this one.
		 Intent mainIntent = new Intent().setClass(
				 chselect.this, MainActivity.class);
				 startActivity(mainIntent);
		chselect.this.finish();
	}

	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.chr);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));

		adView.setAdListener(new AdListenerBase(this));
		LinearLayout rootViewGroup = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// addView appends, so the banner appears after the layout's existing children.
		rootViewGroup.addView(adView, adParams);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getResources().getString(
				R.string.ad_unit_id));
		AdRequest interstitialRequest = new AdRequest.Builder()
				.build();
		interstitialAd.loadAd(interstitialRequest);

		ChselectAdListener interstitialListener = new ChselectAdListener(this, this);

		interstitialAd.setAdListener(interstitialListener);

		Button record_start_stop = (Button) findViewById(R.id.record_start_stop);
		Button record_start_stop1 = (Button) findViewById(R.id.record_start_stop1);
		Button record_start_stop2 = (Button) findViewById(R.id.record_start_stop2);
		Button record_start_stop3 = (Button) findViewById(R.id.record_start_stop3);
		Button record_start_stop4 = (Button) findViewById(R.id.record_start_stop4);
		Button record_start_stop5 = (Button) findViewById(R.id.record_start_stop5);
		Button record_start_stop6 = (Button) findViewById(R.id.record_start_stop6);
		Button record_start_stop7 = (Button) findViewById(R.id.record_start_stop7);
		Button record_start_stop8 = (Button) findViewById(R.id.record_start_stop8);
		Button record_start_stop9 = (Button) findViewById(R.id.record_start_stop9);

		// The wiring is offset by one: record_start_stop gets design 1, and record_start_stopN
		// gets design N+1 up to record_start_stop9 for design 10. The calls are not in id order,
		// so check both the id and the class when changing one.
		record_start_stop.setOnClickListener(new ShapeSelectListener1(this));

		record_start_stop1.setOnClickListener(new ShapeSelectListener2(this));

		record_start_stop3.setOnClickListener(new ShapeSelectListener4(this));

		record_start_stop4.setOnClickListener(new ShapeSelectListener5(this));

		record_start_stop5.setOnClickListener(new ShapeSelectListener6(this));

		record_start_stop6.setOnClickListener(new ShapeSelectListener7(this));

		record_start_stop7.setOnClickListener(new ShapeSelectListener8(this));

		record_start_stop8.setOnClickListener(new ShapeSelectListener9(this));

		record_start_stop2.setOnClickListener(new ShapeSelectListener3(this));
		
		record_start_stop9.setOnClickListener(new ShapeSelectListener10(this));

	}
}
