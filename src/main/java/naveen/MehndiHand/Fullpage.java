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

  /**
   * The market: link opens the store app. If no app handles it, startActivity throws and the same
   * listing opens as a web page. The id is "example." plus the argument, so "pinkdialer" becomes
   * "example.pinkdialer".
   */
  private void openStoreLink(String paramString)
  {
    try
    {
      String str2 = "market://details?id=example." + paramString;
      Intent localIntent2 = new Intent("android.intent.action.VIEW");
      localIntent2.setData(Uri.parse(str2));
      startActivity(localIntent2);
    }
    catch (Exception localException)
    {
      String str1 = "https://play.google.com/store/apps/details?id=example." + paramString;
      Intent localIntent1 = new Intent("android.intent.action.VIEW");
      localIntent1.setData(Uri.parse(str1));
      startActivity(localIntent1);
    }
  }

  public void game11(View paramView)
  {
    openStoreLink("callernameringtone");
  }

  public void game12(View paramView)
  {
    openStoreLink("Transparent");
  }

  public void game13(View paramView)
  {
    openStoreLink("myphotoclock");
  }

  public void game14(View paramView)
  {
    openStoreLink("pinkdialer");
  }

  public void game15(View paramView)
  {
    openStoreLink("speakkeyboardlite");
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.fullpage);
  }

  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Key code 4 opens Tree and closes this screen. Every key returns true, so no key reaches the
    // default handling.
    if (paramInt == 4)
    {
      startActivity(new Intent().setClass(this, Tree.class));
      finish();
    }
    return true;
  }

  public void starts(View paramView)
  {
    startActivity(new Intent().setClass(this, Tree.class));
    finish();
  }
}
