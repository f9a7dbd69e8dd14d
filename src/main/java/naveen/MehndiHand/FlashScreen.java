package naveen.MehndiHand;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/**
 * Grid of the icons and captions of ImageGridAdapter, opened by Back on the main screen.
 */
public class FlashScreen extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash);
		((GridView) findViewById(R.id.grid)).setAdapter(new ImageGridAdapter(this, this));
	}
}
