/*
 * Shows a page of buttons that open store listings, plus routes back to the Tree screen.
 * openStoreLink builds the listing address from a fixed prefix and the name each button passes,
 * and the back key and starts both replace this screen with Tree.
 */
package naveen.MehndiHand;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class Fullpage extends Activity
{
  private SurfaceView previewSurface = null;
  private SurfaceHolder previewHolder = null;
  private Camera camera = null;
  private boolean cameraReady = false;
  private boolean keepRunning = false;

  private void openStoreLink(String app)
  {
    try
    {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(Uri.parse("market://details?id=example." + app));
      startActivity(intent);
    }
    catch (Exception e)
    {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=example." + app));
      startActivity(intent);
    }
  }

  public void game11(View view)
  {
    openStoreLink("callernameringtone");
  }

  public void game12(View view)
  {
    openStoreLink("Transparent");
  }

  public void game13(View view)
  {
    openStoreLink("myphotoclock");
  }

  public void game14(View view)
  {
    openStoreLink("pinkdialer");
  }

  public void game15(View view)
  {
    openStoreLink("speakkeyboardlite");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fullpage);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back opens Tree and closes this screen. Every key returns true, so no key reaches the
    // default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      startActivity(new Intent().setClass(this, Tree.class));
      finish();
    }
    return true;
  }

  /**
   * Does the same as the back key: it opens Tree and finishes this screen.
   */
  public void starts(View view)
  {
    startActivity(new Intent().setClass(this, Tree.class));
    finish();
  }
}
