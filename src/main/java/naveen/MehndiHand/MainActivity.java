/*
 * Lets the user pick a gallery image, crop it to a square, save the crop as a PNG and remember its
 * path in shared preferences. The button opens a one-item chooser. onActivityResult then sends
 * request code 3 (picked image) into cropImage and code 2 (crop result) into saving. cropImage
 * depends on imageUri having been set by an earlier result. onCreate shows the saved image, or a
 * built-in icon when no path is stored or the file is gone.
 */
package naveen.MehndiHand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends Activity {

	private ImageView photoView;
	SharedPreferences prefs;
	Uri imageUri;

	/**
	 * Asks the package manager for activities that handle the crop action. If there are none, a
	 * toast is shown; if there is one, it is started directly; if there are several, they are
	 * listed in a dialog.
	 */
	private void cropImage() {
		// The requested output is 150 by 150 pixels with a 1:1 aspect, and return-data asks the
		// crop app to hand the bitmap back in the result extras.
		int maxOutputPix = 150;
		ArrayList<AppEntry> apps = new ArrayList<AppEntry>();
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setType("image/*");
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);

		int size = list.size();

		if (size == 0) {
			Toast.makeText(this, "Can not find image crop app", Toast.LENGTH_SHORT).show();
			return;
		} else {
			intent.setData(imageUri);
			intent.putExtra("outputX", maxOutputPix);
			intent.putExtra("outputY", maxOutputPix);
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("scale", true);
			intent.putExtra("return-data", true);

			// A single crop app is launched directly, otherwise the user picks one
			if (size == 1) {
				// Copies the prepared intent and pins it to the one resolved activity so no
				// chooser appears; the result arrives under request code 2.
				Intent i = new Intent(intent);
				ResolveInfo res = list.get(0);

				i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
				startActivityForResult(i, 2);
			} else {
				for (ResolveInfo res : list) {
					AppEntry entry = new AppEntry();
					entry.label = getPackageManager().getApplicationLabel(res.activityInfo.applicationInfo);
					entry.icon = getPackageManager().getApplicationIcon(res.activityInfo.applicationInfo);
					// Each entry gets its own copy of the intent, so setting a component on one
					// does not change the others.
					entry.intent = new Intent(intent);
					entry.intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
					apps.add(entry);
				}

				// The dialog lists the entries through AppListAdapter and passes the same list to
				// AppLaunchListener, so list positions line up with entries.
				AppListAdapter adapter = new AppListAdapter(getApplicationContext(), apps);

				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Choose Crop App");
				builder.setAdapter(adapter, new AppLaunchListener(this, apps));
				builder.setOnCancelListener(new CancelCleanupListener(this));
				AlertDialog appDialog = builder.create();
				appDialog.show();
			}
		}
	}


	public void bg(View v) {
		startActivity(new Intent().setClass(this, Tree.class));	
	}
	public void live(View v){
		startActivity(new Intent().setClass(this, Livecross.class));
	}
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are dropped without touching imageUri or the preferences.
		if (resultCode != Activity.RESULT_OK)
			return;

		switch (requestCode) {
		case 3:
			// Keeps the picked URI, which both cropImage and the code 2 cleanup read.
			imageUri = data.getData();
			cropImage();
			break;

		case 2:

			Bundle extras = data.getExtras();

			if (extras != null) {
				try {
					Bitmap photo = (Bitmap) extras.getParcelable("data");

					// The file name is "kiss" plus the current time in the yyyyMMdd_HHmmss
					// pattern, so crops made in different seconds do not overwrite each other.
					String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

					File photoDir = new File(Environment.getExternalStorageDirectory(), "KissYou");

					if (! photoDir.exists())
						photoDir.mkdir();

					File photoFile = new File(photoDir, "kiss" + timeStamp + ".png");

					try (OutputStream outStream = new FileOutputStream(photoFile)) {
						photo.compress(Bitmap.CompressFormat.PNG, 100, outStream);
						outStream.flush();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						Log.i("Hub", "FileNotFoundException: " + e.toString());
						throw e;
					} catch (IOException | RuntimeException e) {
						// A write that fails, or no bitmap, leaves no partial file behind.
						photoFile.delete();
						e.printStackTrace();
						Log.i("Hub", e.getClass().getSimpleName() + ": " + e.toString());
						throw e;
					}

					// Reached only after the write succeeded. The path is stored under "ownkiss"
					// for onCreate and MainActivity1 to load, and then the activity finishes.
					photoView.setImageBitmap(photo);
					prefs = getSharedPreferences("cube2settings", MODE_PRIVATE);
					SharedPreferences settings = getSharedPreferences("cube2settings", MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putBoolean("is", false);
					editor.putString("ownkiss", photoFile.getAbsolutePath().toString());
					editor.commit();
					this.finish();
				} catch (Exception e) {
					// No bitmap came back or it could not be written: no path is stored.
					Toast.makeText(this, "Can not save the cropped image", Toast.LENGTH_SHORT).show();
				}
			}

			// Runs whether or not saving worked: the file at the picked URI's path is deleted if
			// it exists.
			File photoFile = new File(imageUri.getPath());
			Toast.makeText(MainActivity.this, imageUri.getPath(), 9).show();
			if (photoFile.exists())
				photoFile.delete();
			break;

		case 1:
			cropImage();
			break;
		}

	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		photoView = (ImageView) findViewById(R.id.iv_photo);
		SharedPreferences settings1 = getSharedPreferences("cube2settings", MODE_PRIVATE);
		String ownkiss = settings1.getString("ownkiss", "");
		// An empty stored value fails this length test, so the icon branch covers the case where
		// nothing has been saved yet.
		if (ownkiss.length() > 1){
			// Any exception here is swallowed and leaves the image view as the layout set it.
			try {
				File file =new File( ownkiss.toString());
				if (! file.exists()) {
					Toast.makeText(this, file.getName().toString()+"\n Select new image make your own lips", 9).show();
					Bitmap photo = BitmapFactory.decodeResource(this.getResources(),
							R.drawable.icon);
					photoView.setImageBitmap(photo);
				}
				else{
				Bitmap photo = BitmapFactory.decodeFile(ownkiss.toString());		
				photoView.setImageBitmap(photo);
				}
			}catch (Exception e) {
			}
		}
		else {
			Bitmap photo = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.icon);	
			photoView.setImageBitmap(photo);
		}

	
		String[] methodsList = {"Select from gallery"};
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, methodsList);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Image");
		// The single choice is handled by ImageSourceListener. The dialog is built once and reused
		// on each press of the crop button.
		builder.setAdapter(adapter, new ImageSourceListener(this));

		final AlertDialog dialog = builder.create();

		Button btn_crop = (Button) findViewById(R.id.btn_crop);
		btn_crop.setOnClickListener(new DialogShowListener(this, dialog));
	}
}
