/*
 * Looks up a list row's title, subtitle and icon views once, when built from the row, so later
 * binding reads the fields instead of searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appsflyer.R;

public final class ListItemViews {
   public final TextView title;
   public final TextView subtitle;
   public final ImageView icon;
   public final ImageView secondaryIcon;
   public final ImageView editQueryIcon;

   public ListItemViews(View itemView) {
      this.title = (TextView) itemView.findViewById(android.R.id.text1);
      this.subtitle = (TextView) itemView.findViewById(android.R.id.text2);
      this.icon = (ImageView) itemView.findViewById(android.R.id.icon1);
      this.secondaryIcon = (ImageView) itemView.findViewById(android.R.id.icon2);
      // Unlike the others, this id comes from the library R class rather than android.R.
      // findViewById returns null if the row has no view with that id.
      this.editQueryIcon = (ImageView) itemView.findViewById(R.id.edit_query);
   }
}
