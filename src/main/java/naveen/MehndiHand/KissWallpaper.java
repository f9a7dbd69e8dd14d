/*
 * Runs a live wallpaper service whose onCreateEngine returns a new KissEngine for each engine
 * request.
 */
package naveen.MehndiHand;

import android.service.wallpaper.WallpaperService;

public class KissWallpaper extends WallpaperService
{
  @Override
  public void onCreate()
  {
    super.onCreate();
  }

  @Override
  public WallpaperService.Engine onCreateEngine()
  {
    return new KissEngine(this);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }
}
