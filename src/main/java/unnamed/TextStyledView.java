/*
 * Subclass of w42 that forwards all four constructor arguments. It adds public mutable fields for
 * selection, start and end padding, corner radius and icon size.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class TextStyledView extends w42 {
  public boolean selected;
  public int paddingStart;
  public int paddingEnd;
  public int cornerRadius;
  public int iconSize;

  public TextStyledView(Context context, AttributeSet attrs, int defStyleAttr, int defStyle) {
    super(context, attrs, defStyleAttr, defStyle);
  }
}
