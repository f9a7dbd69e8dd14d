/*
 * Animated live-wallpaper engine that fills the surface, paints a background, and then paints
 * twelve sprite bitmaps. The background is either a centered bitmap or a strip of the bitmap
 * scrolling beside its mirror image. Settings from the cube2settings preferences file pick the
 * background resource and the mode. Each settings change reloads the bitmap, flags the strip for
 * rebuild and re-parses point and line arrays from resources. drawFrame locks the surface, draws
 * the scene twice (once shifted to the surface center, once not), rotates the parsed points,
 * advances frame counters, posts, and reschedules itself 100 ms later while visible. Surface,
 * visibility, offset and touch callbacks feed size, visibility state and the drag position into
 * that loop.
 */
package naveen.MehndiHand;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/**
 * Engine is an inner class of WallpaperService, so each instance belongs to the KissWallpaper
 * passed in. It also listens to its own preferences file, so setting changes take effect while it
 * runs.
 */
final class KissEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Handler bound to the looper of the thread that constructs the engine; frameCallback is
     * posted on it, so scheduled frames run on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Shared paint passed to every drawBitmap call in drawScene that supplies one; configured once
     * in the constructor.
     */
    private final Paint paint = new Paint();

    /**
     * Half the surface size, set in onSurfaceChanged; drawFrame translates to this point for its
     * first scene pass only.
     */
    private float centerX;
    private float centerY;
    /**
     * Last horizontal xOffset reported by onOffsetsChanged; drawFrame turns it into the angleX
     * rotation.
     */
    private float wallpaperOffset;

    /**
     * Set by onVisibilityChanged and cleared in onSurfaceDestroyed; drawFrame only reschedules
     * itself while this is true.
     */
    private boolean visible;
    // ///////////////////////////////////////////////////////////////////////////
    // / Touch Coordinates

    private float touchX = -1, touchY = -1;

     float scrollSpeed;
     /**
      * Frame counters advanced at the end of each drawFrame. cycleA runs 1 to 39 and picks the
      * background branch in Enable mode. cycleD runs 1 to 12 and picks which sprite follows the
      * drag. cycleB and cycleE run 0 to 2, and cycleC runs 1 to 29.
      */
     int cycleA = 0,cycleB = 0,cycleC = 0,cycleD = 0,cycleE=0;
     int stripStart;
     /**
      * Number of pixels the scrolling strip has shifted right; wraps to 0 and flips stripMirrored
      * once it reaches bitmapWidth.
      */
     int stripOffset;
     int stripStep;
     /**
      * Size of stripBitmap, captured when the strip is rebuilt and used for every strip rectangle.
      */
     int bitmapWidth;
     int bitmapHeight;
     /**
      * stripBitmap is the surface-sized background and mirroredStripBitmap its left-right flip;
      * stripMirrored says which of the two leads the scroll.
      */
     Bitmap stripBitmap;
     Bitmap mirroredStripBitmap;
     boolean stripMirrored;

     /**
      * Current surface size from onSurfaceChanged, 0 until the first call; every
      * createScaledBitmap call uses it.
      */
     int surfaceWidth;
     int surfaceHeight;


     /**
      * After the constructor's first settings load this holds the set_background preference.
      * drawScene tries it as a color string, and onSharedPreferenceChanged matches it against the
      * back3N keys that pick the background resource.
      */
     String backgroundColor = "#FF0000";
     /**
      * Holds the cube2_shape preference. Only the exact value Enable selects the fixed centered
      * background; any other value selects the scrolling strip.
      */
     String lipsStyle = "lips12";
     String ownKissStyle = "no";
     String optionN = "no";
     String optionO = "no";
     String optionP = "no";
	 /**
	  * soundSetting, userName and ownKissStyle are refreshed from set_sound, name and ownkiss on
	  * every settings change.
	  */
	 String soundSetting = "kiss";
     String userName = "Dear";
     
     /**
      * Anchor positions of the twelve sprites. Each starts at (-150, -150), outside the surface,
      * and only moves when drawScene assigns it the current drag point.
      */
     float spriteX1 = -150,spriteX2 = -150,spriteX3 = -150,spriteX4 = -150,spriteX5 = -150,spriteX6 = -150,spriteX7 = -150,spriteX8 = -150,spriteX9 = -150,spriteX10 = -150,spriteX11 = -150,spriteX12 = -150;
     float spriteY1 = -150,spriteY2 = -150,spriteY3 = -150,spriteY4 = -150,spriteY5 = -150,spriteY6 = -150,spriteY7 = -150,spriteY8 = -150,spriteY9 = -150,spriteY10 = -150,spriteY11 = -150,spriteY12 = -150;

     int holdCount = 0;
     /**
      * 0 means the strip bitmaps must be rebuilt on the next drawScene in strip mode. Settings and
      * size changes set it to 0; the rebuild sets it to 1.
      */
     int stripReady = 0;


     /**
      * Background image, replaced on each settings change and rescaled to the surface size in
      * drawScene.
      */
     Bitmap backgroundBitmap;
     /**
      * Sprite images decoded once in the constructor; all twelve are positioned using
      * spriteBitmap1's dimensions.
      */
     Bitmap spriteBitmap1;
     Bitmap spriteBitmap2;
     Bitmap spriteBitmap3;
     Bitmap spriteBitmap4;
     Bitmap spriteBitmap5;
     Bitmap spriteBitmap6;
     Bitmap spriteBitmap7;
     Bitmap spriteBitmap8;
     Bitmap spriteBitmap9;
     Bitmap spriteBitmap10;
     Bitmap spriteBitmap11;
     Bitmap spriteBitmap12;


	 /**
	  * Model points parsed from the cubepoints array as x y z triples. transformedPoints has the
	  * same length and receives their rotated, projected coordinates each frame.
	  */
	 FloatTriple[] points;
    /**
     * Index pairs parsed from the cubelines array; in drawFrame its length sets how many times the
     * background color fill is repeated.
     */
    IntOffset[] lines;
    FloatTriple[] transformedPoints;
    /**
     * Elapsed-realtime timestamp taken at construction; drawFrame measures animation time in
     * seconds from it.
     */
    private long startTime;

    /**
     * The cube2settings preferences file, registered in the constructor and unregistered in
     * onDestroy.
     */
    private SharedPreferences prefs;

    final KissWallpaper wallpaper;

    /**
     * Decodes all bitmaps up front and configures the paint. It then loads settings by calling the
     * change listener directly with a null key, which fills every setting field and the point
     * arrays before the first frame.
     */
    KissEngine(KissWallpaper wallpaper) {
        // A qualified superclass call is required because Engine is an inner class of
        // WallpaperService; it binds this engine to the given service instance.
        wallpaper.super();
        this.wallpaper = wallpaper;

        // Initial background; the settings load at the end of the constructor replaces it with the
        // chosen resource.
        backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n1);
		// Drawables h1 to h12 map one to one onto spriteBitmap1 to spriteBitmap12, matching cycleD
		// values 1 to 12.
		spriteBitmap1 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h1);
		spriteBitmap2 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h2);
		spriteBitmap3 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h3);
		spriteBitmap4 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h4);
		spriteBitmap5 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h5);
		spriteBitmap6 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h6);
		spriteBitmap7 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h7);
		spriteBitmap8 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h8);
		spriteBitmap9 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h9);
		spriteBitmap10 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h10);
		spriteBitmap11 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h11);
		spriteBitmap12 = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h12);

        // frameCallback must exist before any drawFrame call, since drawFrame removes and reposts
        // it.
        frameCallback = new RefreshTask(this);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);

        startTime = SystemClock.elapsedRealtime();

        // Registering before the manual load below means later edits to the same file reach
        // onSharedPreferenceChanged.
        prefs = wallpaper.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(this);

        onSharedPreferenceChanged(prefs, null);
    }
	

    // ///////////////////////////////////////////////////////////////////////////
    // / Surface Drawing

    private final Runnable frameCallback;


	/**
	 * Paints one layer set: a fill, the background (fixed or scrolling according to lipsStyle),
	 * then the twelve sprites, moving the sprite chosen by cycleD to the drag point. It mutates
	 * backgroundBitmap, the strip state and one sprite position, so each call affects later
	 * frames; drawFrame calls it twice per frame.
	 */
	private void drawScene(final Canvas canvas) {
		
		// backgroundColor normally holds a key such as back31, which Color.parseColor rejects with
		// an exception. The catch then fills with the fixed fallback color, so any non-empty value
		// still yields a fill.
		try {
    		if(backgroundColor.length() > 0) {
    		    canvas.drawColor(Color.parseColor(backgroundColor));
    		}
		} catch(Exception e) {
		    canvas.drawColor(Color.parseColor("#FDD017"));
		}
		
		
		// Enable mode draws the background scaled to the surface and centered when cycleA is 1 to
		// 30; the three range checks draw the same thing. For cycleA of 0 or 31 to 39 none of them
		// runs, leaving only the fill for that frame.
		if(lipsStyle.equals("Enable")) {
		    
		    if(cycleA == 1 || cycleA == 2 || cycleA == 3 || cycleA == 4 || cycleA == 5 || cycleA == 6 || cycleA == 7 || cycleA == 9 || cycleA == 8 || cycleA == 10) {
    		    // Scales to the surface size; surfaceWidth * 4/4 equals surfaceWidth, e.g. 1080 *
    		    // 4 / 4 = 1080. The result replaces backgroundBitmap, so later frames rescale an
    		    // already scaled image.
    		    backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		
				// Drawing at half the surface minus half the bitmap lines up their centers. With a
				// surface-sized bitmap both terms match, so the draw position is 0, 0.
				int srcHeight = backgroundBitmap.getHeight()/2;
				int srcWidth = backgroundBitmap.getWidth()/2;
				int srcx = surfaceWidth/2;
				int srcy = surfaceHeight/2;

				canvas.drawBitmap(backgroundBitmap, srcx - srcWidth, srcy - srcHeight, paint);
		        }
				   
				if(cycleA == 11 || cycleA == 12 || cycleA == 13 || cycleA == 14 || cycleA == 15 || cycleA == 16 || cycleA == 17 || cycleA == 19 || cycleA == 18 || cycleA == 20) {
				backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
				
				int srcHeight = backgroundBitmap.getHeight()/2;
				int srcWidth = backgroundBitmap.getWidth()/2;
				int srcx = surfaceWidth/2;
				int srcy = surfaceHeight/2;

				canvas.drawBitmap(backgroundBitmap, srcx - srcWidth, srcy - srcHeight, paint);
		        }
				   
				if(cycleA == 21 || cycleA == 22 || cycleA == 23 || cycleA == 24 || cycleA == 25 || cycleA == 26 || cycleA == 27 || cycleA == 29 || cycleA == 28 || cycleA == 30) {
    		    backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		
				int srcHeight = backgroundBitmap.getHeight()/2;
				int srcWidth = backgroundBitmap.getWidth()/2;
				int srcx = surfaceWidth/2;
				int srcy = surfaceHeight/2;

				canvas.drawBitmap(backgroundBitmap, srcx - srcWidth, srcy - srcHeight, paint);
		        }
		        
		    } else {
		        // Rebuild the strip once after each settings or size change: scale the background
		        // to the surface, keep it as stripBitmap and make a horizontally flipped copy.
		        if(stripReady == 0) {
					scrollSpeed = 0.2f;
		            stripStart = 0;
		            stripOffset = stripStart;
		            stripStep = 1;
		            // Scaled to exactly the surface size so the strip rectangles, which use
		            // bitmapWidth and bitmapHeight, span the canvas.
		            backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		           
		            stripBitmap = backgroundBitmap;
		            bitmapWidth = stripBitmap.getWidth();
		            bitmapHeight = stripBitmap.getHeight();

		            Matrix mirrorMatrix = new Matrix();
		            // Scale -1 on x flips the image left to right; createBitmap applies this
		            // matrix to produce the mirror.
		            mirrorMatrix.setScale(-1, 1);
		            mirroredStripBitmap = Bitmap.createBitmap(stripBitmap, 0, 0,bitmapWidth, bitmapHeight, mirrorMatrix, true);
					
		            stripReady = 1;
		        }
				// Centering values for the final background draw after the strip, computed the
				// same way as in Enable mode.
				int srcHeight = backgroundBitmap.getHeight()/2;
				int srcWidth = backgroundBitmap.getWidth()/2;
				int srcx = surfaceWidth/2;
				int srcy = surfaceHeight/2;
	            {
	                // Scroll the image and its mirror side by side, swapping them after each full pass
	                Rect firstFrom = new Rect(0, 0, bitmapWidth - stripOffset, bitmapHeight);
	                // Worked case with bitmapWidth 1080 and stripOffset 100. The leading image's
	                // columns 0 to 980 go to 100 to 1080, and the other image's columns 980 to
	                // 1080 fill 0 to 100, so the pair reads as one band shifted 100 pixels right.
	                Rect firstTo = new Rect(stripOffset, 0, bitmapWidth, bitmapHeight);
	                Rect secondFrom = new Rect(bitmapWidth - stripOffset, 0, bitmapWidth, bitmapHeight);
	                Rect secondTo = new Rect(0, 0, stripOffset, bitmapHeight);

	                // stripMirrored chooses which image leads; after each full pass the roles
	                // swap, so the band continues with the other copy.
	                if (!stripMirrored) {
	                    canvas.drawBitmap(stripBitmap, firstFrom, firstTo, null);
	                    canvas.drawBitmap(mirroredStripBitmap, secondFrom, secondTo, null);
	                } else {
	                    canvas.drawBitmap(stripBitmap, secondFrom, secondTo, null);
	                    canvas.drawBitmap(mirroredStripBitmap, firstFrom, firstTo, null);
	                }
	            }
	            // Advances one pixel per drawScene call, which is two pixels per drawFrame because
	            // the scene is drawn twice.
	            stripOffset++;
	            // At a full width the offset wraps to 0 and the leading image switches; with width
	            // 1080 and two steps per frame the swap comes every 540 frames.
	            if (stripOffset >= bitmapWidth) {
	                stripOffset = 0;
	                stripMirrored = !stripMirrored;
	            }
				
				// The surface-sized background is then drawn centered over the strip at the
				// position computed above.
				canvas.drawBitmap(backgroundBitmap, srcx - srcWidth, srcy - srcHeight, paint);
		      }

		// Any exception thrown while drawing sprites is swallowed, leaving whatever sprites were
		// already drawn and letting drawFrame finish and post.
		try {
		    

				// Anchor offsets come from spriteBitmap1 and apply to all twelve sprites.
				// heightOffset is half its width and widthOffset three quarters of its height, so
				// each anchor sits centered horizontally and three quarters down. A 200 by 160
				// sprite anchored at (500, 800) is drawn from (400, 680).
				int heightOffset = spriteBitmap1.getWidth()/2;
				int widthOffset = spriteBitmap1.getHeight() * 3/4;
				
				// This pass draws every sprite at its stored position.
				canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
				canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
				canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
				canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
				canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
				canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
				canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
				canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
				canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);
				canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
				canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
				canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);
				
				// Negative coordinates mean no drag is in progress; onTouchEvent sets real values
				// only during ACTION_MOVE.
				if(touchX >= 0 && touchY >= 0) {
    				
    				// cycleD picks the sprite that jumps to the drag point, and its new position
    				// is stored, so it stays there after the drag ends. The other eleven are then
    				// redrawn after it and paint over it where they overlap. Because cycleD
    				// advances each frame, successive frames place successive sprites at the
    				// finger.
    				if(cycleD == 1) {
    				    
    				    canvas.drawBitmap(spriteBitmap1, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX1 = touchX;
    				    spriteY1 = touchY;

    				    canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);

    				} else if(cycleD == 2) {
    				    
    				    // Same pattern for sprite 2: the stored position is overwritten by the
    				    // drag point before the others are redrawn over it.
    				    canvas.drawBitmap(spriteBitmap2, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX2 = touchX;
    				    spriteY2 = touchY;

    				    canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);

    				} else if(cycleD == 3) {
    				    
    				    canvas.drawBitmap(spriteBitmap3, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX3 = touchX;
    				    spriteY3 = touchY;
    				    
    				    canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);
    		
    				} else if(cycleD == 4) {
    				    
    				    canvas.drawBitmap(spriteBitmap4, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX4 = touchX;
    				    spriteY4 = touchY;
    				    
    				    canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);

    				} else if(cycleD == 6) {
    				    
    				    canvas.drawBitmap(spriteBitmap6, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX6 = touchX;
    				    spriteY6 = touchY;
    				    
    				    canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);
    		
    				} else if(cycleD == 7) {
    				    
    				    canvas.drawBitmap(spriteBitmap7, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX7 = touchX;
    				    spriteY7 = touchY;
    				    
    				    canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);
    				
    				} else if(cycleD == 8) {
    				    
    				    canvas.drawBitmap(spriteBitmap8, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX8 = touchX;
    				    spriteY8 = touchY;
    				    
    				    canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);
    
    				} else if(cycleD == 9) {
    				    
    				    canvas.drawBitmap(spriteBitmap9, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX9 = touchX;
    				    spriteY9 = touchY;
    				    
    				    canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);
    
    				} else if(cycleD == 10) {
    				    
    				    canvas.drawBitmap(spriteBitmap10, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX10 = touchX;
    				    spriteY10 = touchY;
    				    
    				    canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);

    				} else if(cycleD == 11) {
    				    
    				    canvas.drawBitmap(spriteBitmap11, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX11 = touchX;
    				    spriteY11 = touchY;
    				    
    				    canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);

    				} else if(cycleD == 12) {
    				    
    				    // In the sprite 12 case the others are redrawn with sprite 9 last, so
    				    // sprite 9 lands on top in this frame.
    				    canvas.drawBitmap(spriteBitmap12, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX12 = touchX;
    				    spriteY12 = touchY;
    				    
    				    canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap5, spriteX5 - heightOffset, spriteY5 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);

    				} else if(cycleD == 5) {
    				    
    				    // The values tested in this chain are distinct, so placing case 5 at the
    				    // end does not change which branch runs.
    				    canvas.drawBitmap(spriteBitmap5, touchX - heightOffset, touchY - widthOffset, paint);
    				    spriteX5 = touchX;
    				    spriteY5 = touchY;
    				    
    				    canvas.drawBitmap(spriteBitmap2, spriteX2 - heightOffset, spriteY2 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap3, spriteX3 - heightOffset, spriteY3 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap4, spriteX4 - heightOffset, spriteY4 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap1, spriteX1 - heightOffset, spriteY1 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap6, spriteX6 - heightOffset, spriteY6 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap7, spriteX7 - heightOffset, spriteY7 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap8, spriteX8 - heightOffset, spriteY8 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap9, spriteX9 - heightOffset, spriteY9 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap10, spriteX10 - heightOffset, spriteY10 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap11, spriteX11 - heightOffset, spriteY11 - widthOffset, paint);
    				    canvas.drawBitmap(spriteBitmap12, spriteX12 - heightOffset, spriteY12 - widthOffset, paint);
    	
    				}
				}
		} catch(Exception e) {}
        
	}

    /**
     * Renders one frame and schedules the next. It draws the scene with the origin at the surface
     * center, rotates the model points, advances the frame counters, restores the origin, draws
     * the scene again and posts. Posting happens in finally, so a locked canvas is released even
     * if drawing throws.
     */
    final void drawFrame() {
        final SurfaceHolder holder = getSurfaceHolder();

        Canvas canvas = null;
        try {
            // lockCanvas can return null when the surface is not available; then nothing is drawn,
            // but the next frame is still scheduled while visible.
            canvas = holder.lockCanvas();
            if (canvas != null) {

                canvas.save();
                // The translation to the center applies to the first drawScene only; restore below
                // undoes it before the second.
                canvas.translate(centerX, centerY);

                canvas.drawColor(Color.BLACK);

                // Seconds since construction, used directly as the rotation angle in radians about
                // the x axis.
                final float time = (SystemClock.elapsedRealtime() - startTime) / 1000f;
                // Maps the wallpaper offset to a y-axis angle: offset 0.5 gives 0, offset 0 gives
                // 1 radian and offset 1 gives -1 radian.
                final float angleX = (0.5f - wallpaperOffset) * 2.0f;

                // Repeats the fill once per entry in lines. A settings value that is not a color
                // makes parseColor throw, and the catch skips the fill for that pass.
                for (int i = 0, n = lines.length; i < n; i++) {
					
					  try {
        		if(backgroundColor.length() > 0) {
        		    canvas.drawColor(Color.parseColor(backgroundColor));
        		}
    		} catch(Exception e) {}
                    
                }

               // First scene pass, drawn in the translated coordinate system.
               drawScene(canvas);
                
                for (int i = 0, n = points.length; i < n; i++) {
                    final FloatTriple p = points[i];

                    final float x1 = p.first;
                    final float y1a = p.second;
                    final float z1a = p.third;

                    // Rotation about the x axis by time: y and z mix while x stays fixed. At time
                    // 0, cos is 1 and sin is 0, so y1 = y1a and z1 = z1a.
                    final float y1 = (float) (Math.cos(time) * y1a + Math.sin(time) * z1a);
                    final float z1 = (float) (Math.cos(time) * z1a - Math.sin(time) * y1a);

                    // Then rotation about the y axis by angleX, mixing x and z while y stays
                    // fixed.
                    final float x2 = (float) (Math.cos(angleX) * x1 + Math.sin(angleX) * z1);
                    final float z2 = (float) (Math.cos(angleX) * z1 - Math.sin(angleX) * x1);

                    // Perspective divide: a point at z2 = 0 is scaled by 1/4, while z2 = 400 gives
                    // a divisor of 3 and so appears larger. The divisor reaches zero at z2 = 1600,
                    // where float division yields infinity.
                    transformedPoints[i].first = x2 / (4.0f - z2 / 400.0f);
                    transformedPoints[i].second = y1 / (4.0f - z2 / 400.0f);
                    // third is set to 0 because the projected result is two-dimensional.
                    transformedPoints[i].third = 0f;
                }

				
				// Counters advance after the first scene pass, so the second drawScene below
				// already sees the new cycleA and cycleD.
				cycleA++;
				if(cycleA == 40) {
					cycleA = 1;
				}
				cycleB++;
				if(cycleB == 3) {
					cycleB = 0;
				}
				cycleE++;
				if(cycleE == 3) {
					cycleE = 0;
				}
				cycleC++;
				if(cycleC == 30) {
					cycleC = 1;
				}
				
				cycleD++;
				if(cycleD == 13) {
					cycleD = 1;
				}
				
                // Restores the untranslated origin for the second pass.
                canvas.restore();
				
				// Second pass with the advanced counters: the strip moves another pixel and,
				// during a drag, the next sprite in cycleD order is placed at the finger.
				drawScene(canvas);
				
            }
        } finally {
            if (canvas != null) {
                // Every successful lock must be paired with this post, or the surface stays
                // locked.
                holder.unlockCanvasAndPost(canvas);
            }
        }

        // Removing first keeps at most one pending callback, since drawFrame is also called
        // directly from offset, size and visibility callbacks. The 100 ms delay gives this loop
        // roughly ten frames a second.
        handler.removeCallbacks(frameCallback);
        if (visible) {
            handler.postDelayed(frameCallback, 100);
        }
    }

    // ///////////////////////////////////////////////////////////////////////////
    // / Surface Callbacks

    @Override
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // Needed for the framework to deliver onTouchEvent to this engine.
        setTouchEventsEnabled(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops any pending frame so nothing is drawn after destruction, and stops listening to
        // setting changes.
        handler.removeCallbacks(frameCallback);
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onOffsetsChanged(final float xOffset, final float yOffset,
            float xOffsetStep, float yOffsetStep, final int xPixelOffset, final int yPixelOffset) {

        // Only the horizontal offset is used; it changes the y-axis angle, and the frame is
        // redrawn immediately instead of waiting for the timer.
        this.wallpaperOffset = xOffset;
        drawFrame();
    }

    /**
     * Ignores the key and reloads everything. It reads five settings with defaults, copies them
     * into fields and flags the strip for rebuild. It then reloads the background resource chosen
     * by set_background and re-parses the point and line arrays. It is called directly from the
     * constructor with a null key as well as by the preferences framework.
     */
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences prefs, final String key) {
	    // Defaults apply when a setting was never saved: lipsch1, back31, Mute, cube and Darling.
	    String name_shape = prefs.getString("cube2_shape", "lipsch1");
		String bitmap_background = prefs.getString("set_background", "back31");
		String sound_setting = prefs.getString("set_sound", "Mute");
		String ownkiss_color = prefs.getString("ownkiss", "cube");
		String user_name = prefs.getString("name", "Darling");
		
		// backgroundColor and soundSetting are replaced only while their current field is
		// non-empty. lipsStyle, ownKissStyle and userName are replaced only when the new value is
		// non-empty; an empty value leaves the field unchanged.
		if(backgroundColor.length() > 0) {  
		    backgroundColor = bitmap_background;
		}
		if(soundSetting.length() > 0) {  
		    soundSetting = sound_setting;
		}
		if(name_shape.length() > 0) {
		    lipsStyle = name_shape;
		}
		if(ownkiss_color.length() > 0) {  
		    ownKissStyle = ownkiss_color;
		}
		if(user_name.length() > 0) {  
		    userName = user_name;
		}
		
		// Forces drawScene to rebuild the strip from the newly chosen background.
		stripReady = 0;
	  
    // Until onSurfaceChanged has run, surfaceWidth and surfaceHeight are 0 and createScaledBitmap
    // throws. The catch swallows this, leaving backgroundBitmap as the unscaled decode, which
    // drawScene scales once a size is known.
    try { 
	  if(backgroundColor.length() > 0) {
		// Each key back3N selects drawable nN, for N from 1 to 34, e.g. back310 selects n10; a
		// value matching no key keeps the previous backgroundBitmap.
		if(backgroundColor.equals("back31")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n1);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back32")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n2);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back33")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n3);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back34")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n4);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back35")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n5);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back36")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n6);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back37")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n7);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back38")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n8);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back39")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n9);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back310")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n10);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back311")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n11);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back312")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n12);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back313")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n13);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back314")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n14);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back315")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n15);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back316")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n16);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back317")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n17);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back318")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n18);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back319")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n19);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back320")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n20);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back321")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n21);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back322")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n22);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back323")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n23);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back324")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n24);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back325")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n25);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back326")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n26);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back327")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n27);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back328")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n28);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back329")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n29);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back330")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n30);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back331")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n31);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back332")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n32);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back333")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n33);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("back334")) {
			backgroundBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n34);
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,surfaceWidth * 4/4,surfaceHeight * 4/4 ,true);
		}
		if(backgroundColor.equals("random")) {
		}
		}
	  } catch(Exception e) {}
	  
        // Resource ids are looked up by name at runtime: the arrays cubepoints and cubelines in
        // this package.
        int pid = wallpaper.getResources().getIdentifier(new StringBuilder("cube").append("points").toString(), "array", wallpaper.getPackageName());
        int lid = wallpaper.getResources().getIdentifier(new StringBuilder("cube").append("lines").toString(), "array", wallpaper.getPackageName());
        {
            // Each entry is a space-separated x y z string, and values past the third are ignored.
            // Fewer than three parts or a non-number throws out of this method, since this part
            // has no catch.
            final String[] pointsIn = wallpaper.getResources().getStringArray(pid);
            // Both arrays are reallocated together here on every settings change, so
            // transformedPoints matches points in length.
            points = new FloatTriple[pointsIn.length];
			transformedPoints  = new FloatTriple[pointsIn.length];
            for (int i = 0, n = pointsIn.length; i < n; i++) {
                 points[i] = new FloatTriple();
				 transformedPoints[i] = new FloatTriple();
                String str = pointsIn[i];
                String[] values = str.split(" ");

                points[i].first = Float.valueOf(values[0]);
                points[i].second = Float.valueOf(values[1]);
                points[i].third = Float.valueOf(values[2]);
            }
        }
        {
            // Each entry is a space-separated pair of integers; the same parsing rules apply as
            // for points.
            final String[] linesIn = wallpaper.getResources().getStringArray(lid);
            lines = new IntOffset[linesIn.length];
            for (int i = 0, n = linesIn.length; i < n; i++) {
                lines[i] = new IntOffset();
                String str = linesIn[i];
                String[] values = str.split(" ");

                lines[i].first = Integer.valueOf(values[0]);
                lines[i].second = Integer.valueOf(values[1]);
            }
        }
    }

    /**
     * A size change updates the center and the surface size, flags the strip for rebuild and
     * redraws at once. That redraw also restarts the timer if the engine is visible.
     */
    @Override
    public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        // A new size makes the strip bitmaps be rebuilt to fit it on the next draw.
        stripReady = 0;
        centerX = width / 2.0f;
        centerY = height / 2.0f;
		surfaceWidth = width;
		surfaceHeight = height;
        // Redraws with the new size right away, so the first frame after a resize already uses the
        // rebuilt strip.
        drawFrame();
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder holder) {
        // Clearing visible as well as removing the callback keeps any later drawFrame call from
        // rescheduling until visibility returns.
        super.onSurfaceDestroyed(holder);

        this.visible = false;
        handler.removeCallbacks(frameCallback);
    }

    @Override
    public final void onVisibilityChanged(final boolean visible) {
        // Becoming visible draws immediately and so restarts the 100 ms loop; becoming hidden
        // cancels the pending frame.
        this.visible = visible;
        if (visible) {
            drawFrame();
        } else {
            handler.removeCallbacks(frameCallback);
        }
    }

    /**
     * Tracks the finger only while it moves. ACTION_MOVE stores its position, and every other
     * action, including the initial down and the final up, resets it to -1, so drawScene stops
     * moving sprites.
     */
    @Override
    public final void onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            touchX = event.getX();
            touchY = event.getY();
        } else {
            touchX = -1;
            touchY = -1;
        }
        super.onTouchEvent(event);
    }

	
	
}
