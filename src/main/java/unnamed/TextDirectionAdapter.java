/*
 * Android text-layout helper that copies a TextView's direction heuristic onto a
 * StaticLayout.Builder and reports whether the TextView scrolls horizontally.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionAdapter extends TextLayoutBase {

      @Override
      public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
            builder.setTextDirection(textView.getTextDirectionHeuristic());
      }

      @Override
      public boolean isHorizontallyScrollable(TextView textView) {
            return textView.isHorizontallyScrollable();
      }
}
