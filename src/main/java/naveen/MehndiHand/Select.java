/*
 * Screen with a position counter from 0 to 6 that right and left step through, a banner ad, and
 * click listeners on four image views and an exit button. send saves the current position to the
 * "pos" preferences and opens FingerPaint. setwall asks for confirmation, and ShapeSaveListener
 * handles a Yes.
 */
package naveen.MehndiHand;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.regex.Pattern;

public class Select extends Activity {


	AdView adView;
	LinearLayout year;
	int count = 0;
	String IMEI = "";
	String email = "";
	String part = "";
	
	protected boolean _active = true;
	protected int _splashTime = 1000;

	
	int index = 0;
	/**
	 * Created along with the field, so it is ready when onCreate attaches it to the five views.
	 */
	private View.OnClickListener custom_btnListener = new CamChoiceListener(
			this);

	public void right(View v) {

		// Keeps index in 0..6: values 0 to 5 step up by one, and 6 wraps to 0. The background is
		// not changed here.
		if (index < 6) {

			index = index + 1;
			
		} else {
			index = 0;
		
		}
	}

	/**
	 * Moves 1 through 6 down by one and wraps 0 to 6. The background is not changed here.
	 */
	public void left(View v) {

		if (index > 0) {
			index = index - 1;
		} else {
			index = 6;
		}

	}

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		// Called before setContentView, since Android rejects window feature requests after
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

		year = (LinearLayout) findViewById(R.id.yearbg);
		year.setBackgroundResource(R.drawable.n1);
		for (int id : new int[] { R.id.imageview1, R.id.imageview2, R.id.imageview3, R.id.imageview4, R.id.exit_btn })
			findViewById(id).setOnClickListener(custom_btnListener);

		try {
		
			Pattern emailPattern = Patterns.EMAIL_ADDRESS;
			// Keeps the last account name that matches the email pattern, then reads the device
			// ID. An exception leaves each field with whatever was set before it, which is empty
			// at the start.
			Account[] accounts = AccountManager.get(this).getAccounts();
			for (Account account : accounts) {
				if (emailPattern.matcher(account.name).matches()) {
					email = account.name;
				}
			}

			TelephonyManager phoneManager = (TelephonyManager) this
					.getSystemService(Context.TELEPHONY_SERVICE);
			IMEI = phoneManager.getDeviceId();
		} catch (Exception e) {

		}

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			finish();

		}
		// Returning false reports every key, Back included, as not handled.
		return false;
	}	public void send(View v) {
		

		SharedPreferences sharedpreferences = getSharedPreferences("pos", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();

		
		editor.putBoolean("is", false);
		// Stored as a bare number string, for example index 4 gives "4", under the key "pos" in
		// the preferences file also named "pos".
		editor.putString("pos", String.valueOf(index));
		editor.commit();
		startActivity(new Intent().setClass(this,FingerPaint.class));
	}

	public void setwall(View v) {
	
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle("Do you want set these kites as live wallpaper");
		alert.setPositiveButton("Yes", new ShapeSaveListener(this));

		alert.setNegativeButton("No",new DialogDismissListener(this));

		alert.show();

	}
}
