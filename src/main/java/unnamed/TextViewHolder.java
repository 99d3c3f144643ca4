package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** ViewHolder whose item view is a TextView. */
public final class TextViewHolder
    extends RecyclerView.ViewHolder {

  /**
   * Same instance as the item view passed to the constructor.
   */
  public final TextView textView;

  /**
   * The TextView serves both as the item view and as the cached reference.
   */
  public TextViewHolder(TextView textView) {
    super(textView);
    this.textView = textView;
  }

}
