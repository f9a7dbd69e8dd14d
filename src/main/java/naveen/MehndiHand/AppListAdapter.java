/*
 * Adapts a list of AppEntry rows for a list widget, showing each as an icon beside its label in
 * the crop_selector layout.
 */
package naveen.MehndiHand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public final class AppListAdapter extends ArrayAdapter {

  private ArrayList items;
  private LayoutInflater inflater;

  public AppListAdapter(Context context, ArrayList arraylist) {
    super(context, R.layout.crop_selector, arraylist);
    items = arraylist;
    inflater = LayoutInflater.from(context);
  }

  public final View getView(int i, View view, ViewGroup viewgroup) {
    // A recycled row is reused as is; only a missing one is inflated, with no parent attached.
    if (view == null)
        view = inflater.inflate(R.layout.crop_selector, null);

      AppEntry appentry = (AppEntry) items.get(i);

      if (appentry != null) {

          ImageView imageview = (ImageView) view.findViewById(R.id.iv_icon);
          imageview.setImageDrawable(appentry.icon);

          TextView textview = (TextView)view.findViewById(R.id.tv_name);
          textview.setText(appentry.label);

      } else {

        // A null entry gives a null row instead of a filled one.
        view = null;
      
      }

      return view;
  }
}
