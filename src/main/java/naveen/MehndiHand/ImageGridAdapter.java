/*
 * Feeds a grid with 21 cells, each a fixed drawable icon above a caption. All bitmaps are decoded
 * once in the constructor and held for the adapter's life, so getView only binds an already
 * decoded image and a caption. Position is the only key: the icon array index, the item id and the
 * caption choice all use the same number.
 */
package naveen.MehndiHand;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageGridAdapter extends BaseAdapter {
  final FlashScreen screen;
  private Context context;
  private Bitmap bitmaps[];
  private LayoutInflater inflater;
  /**
   * Sizes the array below and must match the caption cases in getView. getCount reports the array
   * length.
   */
  final int count = 21;

  ImageGridAdapter(FlashScreen s, Context context1) {
    super();
    screen = s;
    bitmaps = new Bitmap[count];
    context = context1;
    inflater = LayoutInflater.from(context);
    // Each pass matches exactly one of the index checks below, so every slot from 0 to 20 gets its
    // own drawable.
    for (int c = 0; c < count; c++) {

      // decodeResource returns null for an image it cannot decode, and that slot then shows no
      // image.
      if(c == 0) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hanuicon96); }
      if(c == 1) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.skyicon); }
      if(c == 2) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.love); }
      if(c == 3) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.whoiscallingicon96); }
      if(c == 4) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.jesustouch);  }
      if(c == 5) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.kissu);  }
      if(c == 6) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.shivatouch);  }
      if(c == 7) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.moreapps);  }

      if(c == 8) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.trans); }
      if(c == 9) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.quickappicon96); }
      if(c == 10) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.useme); }
      if(c == 11) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nailicon96); }
      if(c == 12) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.traniphone); }
      if(c == 13) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.galaxys4);  }
      if(c == 14) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.bulbblink);  }
      if(c == 15) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.xperiaicon96z);  }

      if(c == 16) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tajicon96); }
      if(c == 17) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.eyeicon96); }
      if(c == 18) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.shivaonsky); }
      if(c == 19) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.jesuscandle);  }
      if(c == 20) { bitmaps[c] = BitmapFactory.decodeResource(context.getResources(), R.drawable.lovelyroseicon96n);  }
      
    }
  }

  /**
   * Follows the array length, so the grid shows 21 cells.
   */
  public final int getCount() {
    return bitmaps.length;
  }

  /**
   * Returns the decoded bitmap at that position; an index outside 0 to 20 throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Object getItem(int i) {
    return bitmaps[i];
  }

  /**
   * The position doubles as the id, so ids stay stable only while the order stays the same.
   */
  public final long getItemId(int i) {
    return i;
  }

  public final View getView(int i, View view, ViewGroup viewgroup) {
    View view1;
    // A recycled cell is reused; a new one is inflated from botomgrid4 with no parent.
    if (view == null) {
      view1 = inflater.inflate(R.layout.botomgrid4, null);
    } else
      view1 = view;

    ImageView imageview = (ImageView) view1.findViewById(R.id.image);
    imageview.setImageBitmap(bitmaps[i]);

    TextView textview = (TextView) view1.findViewById(R.id.text);
    // The number is a fallback; the checks below replace it for positions 0 to 20, so it stays
    // only for a position with no case.
    textview.setText(String.valueOf(i));

    // Each caption must sit at the same index as its icon in the constructor, because both are
    // chosen by position alone.
    if(i == 0) { textview.setText("Hanuman @ Sky"); }
    if(i == 1) { textview.setText("Moving Sky"); }
    if(i == 2) { textview.setText("Touch Me Love you"); }
    if(i == 3) { textview.setText("Who is calling annoumner"); }
    if(i == 4) { textview.setText("Jesus Touch"); }
    if(i == 5) { textview.setText("Touch Me Kiss U"); }
    if(i == 6) { textview.setText("Magic Shiva Touch"); }
    if(i == 7) { textview.setText("More Apps"); }
    
    if(i == 8) { textview.setText("Transparent Launcher"); }
    if(i == 9) { textview.setText("Quick App Opener"); }
    if(i == 10) { textview.setText("Use Me"); }
    if(i == 11) { textview.setText("Nail Art"); }
    if(i == 12) { textview.setText("Transparent iPhone"); }
    if(i == 13) { textview.setText("Galaxy S4 live wall"); }
    if(i == 14) { textview.setText("Blinking Bulb"); }
    if(i == 15) { textview.setText("Xperia Z live wall"); }
    
    if(i == 16) { textview.setText("TajMahal Taj"); }
    if(i == 17) { textview.setText("Eye Blinking"); }
    if(i == 18) { textview.setText("Shiva on moving Sky"); }
    if(i == 19) { textview.setText("Jesues Magic Candle Touch"); }
    if(i == 20) { textview.setText("Lovely Rose"); }

    return view1;
  }
}
