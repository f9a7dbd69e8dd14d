package naveen.MehndiHand;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click handler of the sms button: opens the store page of the SMS app, or of the app given.
 */
class SmsClickListener implements View.OnClickListener {
	private final MainActivity1 activity;
	private final String app;

	SmsClickListener(MainActivity1 activity) {
		this(activity, "SMS");
	}

	SmsClickListener(MainActivity1 activity, String app) {
		this.activity = activity;
		this.app = app;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri
				.parse("https://play.google.com/store/apps/details?id=com.example." + app));
		activity.startActivity(intent);
	}
}
