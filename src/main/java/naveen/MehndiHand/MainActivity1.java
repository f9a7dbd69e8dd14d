/*
 * Main screen that loads a banner and an interstitial ad, wires its buttons to listeners, and on
 * each touch plays a short one-shot animation in img1. The animation's first frame comes from the
 * image path that MainActivity stores under "ownkiss", so an image saved there shows up here on
 * the next touch. The options menu and ratings open store pages in a viewer, and Back returns to
 * FlashScreen.
 */
package naveen.MehndiHand;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class MainActivity1 extends Activity {
	String Name = "";
	AnimationDrawable ani;
	String sub= "";
	String capshan= "";
	InterstitialAd interstitial = null;
	AdView adView;
	

	public void bg(View v) {
		startActivity(new Intent().setClass(this, Tree.class));
	}

	public void live(View v) {
		startActivity(new Intent().setClass(this, Livecross.class));
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.main2);		
		// The banner goes into rootViewGroup. The interstitial uses a different ad unit string,
		// and its listener receives this activity as both of its arguments.
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdListenerBase(this));
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams lp =  new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layout.addView(adView, lp);
		adView.loadAd(new AdRequest.Builder().build());
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitial.loadAd(new AdRequest.Builder().build());
		interstitial.setAdListener(new InterstitialAdListener(this, this));
		SharedPreferences settings1 = getSharedPreferences("cube2settings", MODE_PRIVATE);
		if (settings1.getString("name", "").length() > 1) {		
			try {	
				findViewById(R.id.txt1);
			} catch (Exception e) {
			}
		}

		else {
			try {				
				findViewById(R.id.txt1);				
			} catch (Exception e) {			
			}
		}
		
		
		((Button) findViewById(R.id.play_pause))
		.setOnClickListener(new ComingSoonClickListener(this));
		
		(((Button) findViewById(R.id.sms)))
		.setOnClickListener(new SmsClickListener(this));
		
		// Hidden at start. Invisible views receive no touches, so NarButtonListener can only fire
		// once something makes the button visible.
		final Button narButton = (Button) findViewById(R.id.nar);
		narButton.setVisibility(View.INVISIBLE);
		narButton.setOnClickListener(new NarButtonListener(this));


	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back finishes this screen and starts FlashScreen in its place. Returning false
			// reports every key, Back included, as not handled.
			Intent restartIntent = new Intent().setClass(this,
					FlashScreen.class);
			this.finish();
			startActivity(restartIntent);
		}
		return false;
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
	
		// Adds a single item with id 2 and order 1; its shortcut keys are '4' (numeric) and 'd'
		// (alphabetic).
		menu.add(0, 2, 1, "More Apps").setShortcut('4', 'd').setIcon(
				R.drawable.moreap);
	
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Id 2 opens a store search and id 1 opens KissWallpaperSettings. The other matched ids
		// each open a store page, and unmatched ids go to the default handling.
		switch (item.getItemId()) {

		case 1:
			System.out.println("..............................");	
			 startActivity(new Intent().setClass(MainActivity1.this, KissWallpaperSettings.class));
			return true;
		case 3:
			System.out.println("..............................");

			Intent smsIntent = new Intent(Intent.ACTION_VIEW);
			smsIntent.setData(Uri
					.parse("https://play.google.com/store/apps/details?id=com.example.SMS"));

			startActivity(smsIntent);
			return true;
		case 7:
			System.out.println("..............................");

			Intent transparentIntent = new Intent(Intent.ACTION_VIEW);
			transparentIntent
			.setData(Uri
					.parse(("https://play.google.com/store/apps/details?id=com.example.Transparent")));

			startActivity(transparentIntent);
			return true;
		case 2:
			System.out.println("..............................");

			Intent searchIntent = new Intent(Intent.ACTION_VIEW);
			searchIntent.setData(Uri
					.parse(("https://play.google.com/store/search?q=Example+Studio")));

			startActivity(searchIntent);
			return true;
		case 4:
			System.out.println("..............................");

			Intent diwaliIntent = new Intent(Intent.ACTION_VIEW);
			diwaliIntent.setData(Uri
					.parse(("https://play.google.com/store/apps/details?id=com.example.Diwali")));

			startActivity(diwaliIntent);
			return true;

		case 5:
			System.out.println("..............................");
			Intent narakasurIntent = new Intent(Intent.ACTION_VIEW);
			narakasurIntent.setData(Uri
					.parse(("https://play.google.com/store/apps/details?id=com.example.Narakasur")));

			startActivity(narakasurIntent);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}
	public boolean onTouchEvent(MotionEvent me) {

		int action = me.getAction();
		// Only a press builds a new animation. Because the method returns true, every touch event,
		// including moves and releases, is consumed.
		if (action == MotionEvent.ACTION_DOWN) {
			
	
			// A fresh drawable is built on each press and replaces whatever img1 showed before.
			ani = new AnimationDrawable();
	
			SharedPreferences settings = getSharedPreferences("cube2settings", MODE_PRIVATE);
			String kiss = settings.getString("ownkiss", "");
			String ok = settings.getString("name", "");
			String shape = settings.getString("cube2_shape", "lipsch1");
			
			if (ok.length() > 1) {
				
				try {	
					findViewById(R.id.txt1);
					
				}catch(Exception e){}
				
			}
			
			


		// Adds the saved image as a 400 ms frame only when the stored path is longer than one
		// character and the file exists. Decode errors are swallowed and skip the frame.
		if (kiss.length() > 1) {
			try {
				String file = kiss.toString();	
				File check = new File(file);
				if (check.exists()) {
				Bitmap bitmapimage = BitmapFactory.decodeFile(file);
				BitmapDrawable drawable = new BitmapDrawable(bitmapimage);
				ani.addFrame(drawable , 400); }
				}
				catch (Exception e) {}
					}
			
			if (shape.length() > 1) {
				
				try {				
					if(shape.equals("lipsch1")) {

					}
					else if(shape.equals("lipsch2")) {

					}
					else if(shape.equals("lipsch3")) {
					}
					else if(shape.equals("lipsch4")) {

					}
					else if(shape.equals("lipsch5")) {

					}
					else if(shape.equals("lipsch6")) {

					}
					}catch(Exception e){}
					
				}

			// The transparent frame always ends the sequence. With a saved image the run is two
			// frames, 400 + 400 = 800 ms; without one it is a single 400 ms transparent frame.
			ani.addFrame(getResources().getDrawable(
					R.drawable.transp), 400);
		

			// One-shot playback stops on the last, transparent frame, so img1 ends up clear
			// instead of looping.
			ani.setOneShot(true);

			final ImageView img = (ImageView) findViewById(R.id.img1);

			img.setImageDrawable(ani);

			// View.post queues PlayerStarter to run on the UI thread after the current touch event
			// is handled, once the drawable has been set on the view.
			img.post(new PlayerStarter(this));

		}
		return true;
	}

	public void ratings(View v) {
		
		// Opens a store page in whatever app handles viewing the link.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.HoliMagicTouch"));
		startActivity(intent);
	
	}
}
