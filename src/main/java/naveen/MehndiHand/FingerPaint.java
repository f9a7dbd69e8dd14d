/*
 * Runs a painting screen: a drawing view sits over a background picked from the "pos" preference,
 * with a camera preview surface in the same layout. onCreate builds the shared Paint, the emboss
 * and blur filters and the touch listener. The options menu then changes that Paint or saves the
 * screen as a JPEG and shares it. Colour changes come back through onColorPicked, guided by
 * pendingMenuAction. Camera state is shared by startPreview, setupPreview, onPause and onResume:
 * onResume opens the camera, onPause releases it, and previewSizeSet gates startPreview until
 * setupPreview has chosen a size.
 */
package naveen.MehndiHand;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FingerPaint extends Activity
  implements ColorPickListener
{
  Bitmap handBitmap1;
  Bitmap handBitmap10;
  Bitmap handBitmap10Alt;
  Bitmap handBitmap11;
  Bitmap handBitmap12;
  Bitmap handBitmap13;
  Bitmap handBitmap14;
  Bitmap handBitmap15;
  Bitmap handBitmap16;
  Bitmap handBitmap17;
  Bitmap handBitmap1Alt;
  Bitmap handBitmap1Alt2;
  Bitmap handBitmap1Alt3;
  Bitmap handBitmap2;
  Bitmap handBitmap2Alt;
  Bitmap handBitmap2Alt2;
  Bitmap handBitmap3;
  Bitmap handBitmap3Alt;
  Bitmap handBitmap3Alt2;
  Bitmap handBitmap4;
  Bitmap handBitmap4Alt;
  Bitmap handBitmap4Alt2;
  Bitmap handBitmap5;
  Bitmap handBitmap5Alt;
  Bitmap handBitmap5Alt2;
  Bitmap handBitmap6;
  Bitmap handBitmap6Alt;
  Bitmap handBitmap7;
  Bitmap handBitmap7Alt;
  Bitmap handBitmap8;
  Bitmap handBitmap8Alt;
  Bitmap handBitmap8Alt2;
  Bitmap handBitmap9;
  Bitmap handBitmap9Alt;
  Bitmap handBitmap9Alt2;
  private LayoutInflater layoutInflater;
  Paint paint;
  View paintView;
  private MaskFilter blurFilter;
  Bitmap canvasBitmap;
  public Canvas canvas;
  private MaskFilter embossFilter;
  String firstLabel = "";
  String secondLabel = "";
  String thirdLabel = "";
  String fourthLabel = "";
  String fifthLabel = "";
  ArrayList strokeList = new ArrayList();
  Path currentPath;
  List pathList = new ArrayList();
  float strokeStartX;
  float strokeStartY;
  int drawMode = 100;
  float lastTouchX = -1.0F;
  float lastTouchY = -1.0F;
  LinearLayout upperMainLayout;
  private SurfaceView previewSurfaceView = null;
  SurfaceHolder previewHolder = null;
  Camera camera = null;
  /**
   * True only between a successful startPreview and the next onPause, so onPause stops the preview
   * only if one was started.
   */
  private boolean previewRunning = false;
  /**
   * Set once by setupPreview after a preview size is applied, and never reset in this class.
   */
  boolean previewSizeSet = false;
  String savedImagePath = "";
  SurfaceHolder.Callback surfaceCallback = new PaintSurfaceCallback(this);
  /**
   * Set by onOptionsItemSelected before the colour dialog opens, and read and cleared by
   * onColorPicked; 1 means the picked colour goes to paint.
   */
  int pendingMenuAction = 0;
  int clearRequest = 0;
  static Random randomSource;
  /**
   * Initial stroke width, also used as the size seek bar's starting progress.
   */
  int brushSize = 12;

  /**
   * Does nothing until setupPreview has set a size and a camera is open; onResume calls it so the
   * preview restarts after a pause.
   */
  final void startPreview()
  {
    if ((this.previewSizeSet) && (this.camera != null))
    {
      this.camera.startPreview();
      this.previewRunning = true;
    }
  }

  // Attaches the preview surface and, once, picks the largest supported preview size that fits.
  static void setupPreview(FingerPaint fingerPaint, int width, int height)
  {
    if ((fingerPaint.camera != null) && (fingerPaint.previewHolder.getSurface() != null))
    {
      try
      {
        // A failure here is logged and shown, but size selection below still runs.
        fingerPaint.camera.setPreviewDisplay(fingerPaint.previewHolder);
      }
      catch (Throwable e)
      {
        Log.e("PreviewDemo-surfaceCallback", "Exception in setPreviewDisplay()", e);
        Toast.makeText(fingerPaint, e.getMessage(), Toast.LENGTH_LONG).show();
      }
      // The size is chosen only once; later surface changes with other dimensions don't recompute
      // it.
      if (!fingerPaint.previewSizeSet)
      {
        Camera.Parameters parameters = fingerPaint.camera.getParameters();
        Camera.Size bestSize = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes())
        {
          // Example: for an 800x600 surface, 1280x720 is skipped because 1280 > 800; of 640x480
          // (307200) and 320x240 (76800), 640x480 wins by area.
          if ((size.width <= width) && (size.height <= height))
          {
            if (bestSize == null)
            {
              bestSize = size;
              continue;
            }
            int bestArea = bestSize.width * bestSize.height;
            if (size.width * size.height > bestArea)
              bestSize = size;
          }
        }
        // If no size fits, previewSizeSet stays false, startPreview does nothing, and the next
        // call tries again.
        if (bestSize != null)
        {
          parameters.setPreviewSize(bestSize.width, bestSize.height);
          fingerPaint.camera.setParameters(parameters);
          fingerPaint.previewSizeSet = true;
        }
      }
    }
  }

  /**
   * The colour is applied only when the Color menu item opened the dialog. The first branch resets
   * the flag to 0, so the second branch can't also run in the same call.
   */
  @Override
  public final void onColorPicked(int color)
  {
    if (this.pendingMenuAction == 1)
    {
      this.paint.setColor(color);
      this.pendingMenuAction = 0;
    }
    if (this.pendingMenuAction == 2)
    {
      this.pendingMenuAction = 0;
      Toast.makeText(this, "colr", 9).show();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.paints);
    randomSource = new Random();
    this.layoutInflater = LayoutInflater.from(this);
    // Each call decodes a drawable from resources. The Alt fields decode some of the same
    // drawables a second or third time.
    this.handBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.h1);
    this.handBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.h2);
    this.handBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.h3);
    this.handBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.h4);
    this.handBitmap5 = BitmapFactory.decodeResource(getResources(), R.drawable.h5);
    this.handBitmap6 = BitmapFactory.decodeResource(getResources(), R.drawable.h6);
    this.handBitmap7 = BitmapFactory.decodeResource(getResources(), R.drawable.h7);
    this.handBitmap8 = BitmapFactory.decodeResource(getResources(), R.drawable.h8);
    this.handBitmap9 = BitmapFactory.decodeResource(getResources(), R.drawable.h9);
    this.handBitmap10 = BitmapFactory.decodeResource(getResources(), R.drawable.h10);
    this.handBitmap11 = BitmapFactory.decodeResource(getResources(), R.drawable.h11);
    this.handBitmap12 = BitmapFactory.decodeResource(getResources(), R.drawable.h12);
    this.handBitmap13 = BitmapFactory.decodeResource(getResources(), R.drawable.h13);
    this.handBitmap14 = BitmapFactory.decodeResource(getResources(), R.drawable.h14);
    this.handBitmap15 = BitmapFactory.decodeResource(getResources(), R.drawable.h15);
    this.handBitmap16 = BitmapFactory.decodeResource(getResources(), R.drawable.h16);
    this.handBitmap17 = BitmapFactory.decodeResource(getResources(), R.drawable.h17);
    this.handBitmap8Alt = BitmapFactory.decodeResource(getResources(), R.drawable.h8);
    this.handBitmap9Alt = BitmapFactory.decodeResource(getResources(), R.drawable.h9);
    this.handBitmap1Alt = BitmapFactory.decodeResource(getResources(), R.drawable.h1);
    this.handBitmap1Alt2 = BitmapFactory.decodeResource(getResources(), R.drawable.h1);
    this.handBitmap2Alt = BitmapFactory.decodeResource(getResources(), R.drawable.h2);
    this.handBitmap3Alt = BitmapFactory.decodeResource(getResources(), R.drawable.h3);
    this.handBitmap4Alt = BitmapFactory.decodeResource(getResources(), R.drawable.h4);
    this.handBitmap5Alt = BitmapFactory.decodeResource(getResources(), R.drawable.h5);
    this.handBitmap6Alt = BitmapFactory.decodeResource(getResources(), R.drawable.h6);
    this.handBitmap7Alt = BitmapFactory.decodeResource(getResources(), R.drawable.h7);
    this.handBitmap8Alt2 = BitmapFactory.decodeResource(getResources(), R.drawable.h8);
    this.handBitmap9Alt2 = BitmapFactory.decodeResource(getResources(), R.drawable.h9);
    this.handBitmap10Alt = BitmapFactory.decodeResource(getResources(), R.drawable.h10);
    this.handBitmap1Alt3 = BitmapFactory.decodeResource(getResources(), R.drawable.h1);
    this.handBitmap2Alt2 = BitmapFactory.decodeResource(getResources(), R.drawable.h2);
    this.handBitmap3Alt2 = BitmapFactory.decodeResource(getResources(), R.drawable.h3);
    this.handBitmap4Alt2 = BitmapFactory.decodeResource(getResources(), R.drawable.h4);
    this.handBitmap5Alt2 = BitmapFactory.decodeResource(getResources(), R.drawable.h5);
    getWindowManager().getDefaultDisplay();
    this.upperMainLayout = ((LinearLayout)findViewById(R.id.uppermain));
    // n1 is set before the preference is read, so it stays when no stored key matches.
    this.upperMainLayout.setBackgroundResource(R.drawable.n1);
    this.previewSurfaceView = ((SurfaceView)findViewById(R.id.preview));
    this.previewHolder = this.previewSurfaceView.getHolder();
    // Surface create and change events from the preview holder go to surfaceCallback from here on.
    this.previewHolder.addCallback(this.surfaceCallback);
    SharedPreferences posSettings = getSharedPreferences("pos", MODE_PRIVATE);
    // An empty or unmatched value keeps the n1 background. Each stored key selects the drawable
    // one number higher: "n0" gives n1, "n15" gives n16, "n33" gives n34.
    String str = posSettings.getString("pos", "");
    // The keys are distinct, so at most one of these branches sets the background.
    if (str.length() > 0)
    {
      if (str.equals("n0"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n1);
      if (str.equals("n1"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n2);
      if (str.equals("n2"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n3);
      if (str.equals("n3"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n4);
      if (str.equals("n4"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n5);
      if (str.equals("n5"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n6);
      if (str.equals("n6"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n7);
      if (str.equals("n7"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n8);
      if (str.equals("n8"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n9);
      if (str.equals("n9"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n10);
      if (str.equals("n10"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n11);
      if (str.equals("n11"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n12);
      if (str.equals("n12"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n13);
      if (str.equals("n13"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n14);
      if (str.equals("n14"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n15);
      if (str.equals("n15"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n16);
      if (str.equals("n16"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n17);
      if (str.equals("n17"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n18);
      if (str.equals("n18"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n19);
      if (str.equals("n19"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n20);
      if (str.equals("n20"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n21);
      if (str.equals("n21"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n22);
      if (str.equals("n22"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n23);
      if (str.equals("n23"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n24);
      if (str.equals("n24"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n25);
      if (str.equals("n25"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n26);
      if (str.equals("n26"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n27);
      if (str.equals("n27"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n28);
      if (str.equals("n28"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n29);
      if (str.equals("n29"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n30);
      if (str.equals("n30"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n31);
      if (str.equals("n31"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n32);
      if (str.equals("n32"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n33);
      if (str.equals("n33"))
        this.upperMainLayout.setBackgroundResource(R.drawable.n34);
    }
    else
    {
      this.upperMainLayout.setBackgroundResource(R.drawable.n1);
    }
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    DrawingView drawingView = new DrawingView(this, this);
    // Index 0 puts the drawing view first among the layout's children.
    this.upperMainLayout.addView(drawingView, 0, layoutParams);
    this.paintView = new DrawingView(this, this);
    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    this.paint.setDither(true);
    this.paint.setColor(Color.RED);
    // STROKE draws only outlines, and round joins and caps give smooth line ends and corners.
    this.paint.setStyle(Paint.Style.STROKE);
    this.paint.setStrokeJoin(Paint.Join.ROUND);
    this.paint.setStrokeCap(Paint.Cap.ROUND);
    this.paint.setStrokeWidth(this.brushSize);
    // The light direction is (1, 1, 1), with ambient 0.4, specular 6 and blur radius 3.5.
    this.embossFilter = new EmbossMaskFilter(new float[] { 1.0F, 1.0F, 1.0F }, 0.4F, 6.0F, 3.5F);
    // The blur radius is 8 pixels, softening both sides of each stroke edge.
    this.blurFilter = new BlurMaskFilter(8.0F, BlurMaskFilter.Blur.NORMAL);
    // Touches anywhere on the layout go to PaintTouchListener.
    this.upperMainLayout.setOnTouchListener(new PaintTouchListener(this));
    Toast.makeText(this, "Edit Card & Send", Toast.LENGTH_SHORT).show();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    super.onCreateOptionsMenu(menu);
    // These item ids (1 to 5 and 7) are the case labels in onOptionsItemSelected.
    menu.add(0, 1, 0, "Color").setShortcut('3', 'c');
    menu.add(0, 2, 0, "Emboss").setShortcut('4', 's');
    menu.add(0, 3, 0, "Blur").setShortcut('5', 'z');
    menu.add(0, 4, 0, "Erase").setShortcut('6', 'e');
    menu.add(0, 5, 0, "Send").setShortcut('8', 'd');
    menu.add(0, 7, 0, "Brush Size").setShortcut('7', 'x');
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Every selection first clears the erase mode and restores full opacity, so Erase lasts only
    // until another item is picked. The mask filter is not reset, so emboss or blur carry over.
    this.paint.setXfermode(null);
    this.paint.setAlpha(255);
    boolean handled;
    switch (item.getItemId())
    {
    case 1:
      this.pendingMenuAction = 1;
      new ColorPickerDialog(this, this, this.paint.getColor()).show();
      handled = true;
      break;
    case 2:
      // Picking Emboss again turns it off. A Paint holds one mask filter, so choosing Emboss while
      // Blur is on replaces Blur.
      if (this.paint.getMaskFilter() != this.embossFilter)
        this.paint.setMaskFilter(this.embossFilter);
      else
        this.paint.setMaskFilter(null);
      handled = true;
      break;
    case 3:
      if (this.paint.getMaskFilter() != this.blurFilter)
        this.paint.setMaskFilter(this.blurFilter);
      else
        this.paint.setMaskFilter(null);
      handled = true;
      break;
    case 4:
      // CLEAR makes strokes set pixels to transparent instead of painting colour.
      this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      handled = true;
      break;
    case 5:
    {
      // The capture covers the whole window's root view, not just the drawing layout.
      View rootView = this.upperMainLayout.getRootView();
      rootView.setDrawingCacheEnabled(true);
      rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      rootView.buildDrawingCache(true);
      Bitmap bitmap = rootView.getDrawingCache();
      // Falls back to the app's private files directory when external storage isn't mounted.
      String dir = "mounted".equals(Environment.getExternalStorageState())
          ? Environment.getExternalStorageDirectory().toString() : getFilesDir().getAbsolutePath();
      // System.nanoTime in the name gives each save its own file, so earlier images are not
      // overwritten.
      this.savedImagePath = (dir + "/ForU" + System.nanoTime() + ".jpg");
      // The stream is closed even when writing or flushing throws.
      try (FileOutputStream out = new FileOutputStream(this.savedImagePath))
      {
        Environment.getExternalStorageDirectory();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.flush();
      }
      catch (FileNotFoundException e)
      {
        Toast.makeText(this, "not found", Toast.LENGTH_SHORT).show();
        e.printStackTrace();
        return true;
      }
      catch (IOException e)
      {
        Toast.makeText(this, "io exception", Toast.LENGTH_SHORT).show();
        return true;
      }
      // The path is shown and the share chooser is opened only once the write succeeded.
      Toast.makeText(this, this.savedImagePath, Toast.LENGTH_SHORT).show();
      // The JPEG goes out through ACTION_SEND with its file URI in EXTRA_STREAM, and the chooser
      // lets the user pick the receiving app.
      Intent intent = new Intent("android.intent.action.SEND", Uri.parse("mms://"));
      intent.setType("image/jpeg");
      Uri uri = Uri.parse("file://" + this.savedImagePath);
      intent.putExtra("android.intent.extra.STREAM", uri);
      startActivity(Intent.createChooser(intent, "MMS:"));
      handled = true;
      break;
    }
    case 6:
      this.pendingMenuAction = 2;
      handled = true;
      break;
    case 7:
    {
      Dialog sizeDialog = new Dialog(this);
      sizeDialog.setTitle("Play Holi");
      View dialogView = ((LayoutInflater)getSystemService("layout_inflater")).inflate(R.layout.your_dialog, (ViewGroup)findViewById(R.id.your_dialog_root_element));
      sizeDialog.setContentView(dialogView);
      sizeDialog.show();
      Button sizeButton = (Button)dialogView.findViewById(R.id.your_dialog_button);
      SeekBar sizeBar = (SeekBar)dialogView.findViewById(R.id.your_dialog_seekbar);
      // The bar starts at the current size, and the title shows it, for example "Select Size is
      // 12".
      sizeBar.setProgress(this.brushSize);
      sizeDialog.setTitle("Select Size is " + this.brushSize);
      // Both listeners receive the dialog and the bar, so they can act on the slider value and
      // close the dialog.
      sizeBar.setOnSeekBarChangeListener(new SizeSeekListener(this, sizeBar, sizeDialog));
      sizeButton.setOnClickListener(new SizeConfirmListener(this, sizeDialog, sizeBar));
      // show() does not wait for the user, so this applies the brushSize held before the dialog
      // was used.
      this.paint.setStrokeWidth(this.brushSize);
      handled = true;
      break;
    }
    default:
      handled = super.onOptionsItemSelected(item);
      break;
    }
    return handled;
  }

  @Override
  public void onPause()
  {
    // Stop and release are in separate try blocks so a failing stopPreview doesn't prevent
    // release. If no camera was opened, the exception from release is swallowed and the flags stay
    // unchanged.
    try
    {
      if (this.previewRunning)
        this.camera.stopPreview();
    }
    catch (Exception e)
    {
    }
    try
    {
      this.camera.release();
      this.camera = null;
      this.previewRunning = false;
    }
    catch (Exception e)
    {
    }
    // The camera is released before the superclass pause runs.
    super.onPause();
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu)
  {
    super.onPrepareOptionsMenu(menu);
    return true;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    try
    {
      // If opening fails, camera stays as it was, and startPreview then skips starting when it is
      // null.
      camera = Camera.open();
    }
    catch (Exception e)
    {
    }
    try
    {
      startPreview();
    }
    catch (Exception e)
    {
    }
  }
}
