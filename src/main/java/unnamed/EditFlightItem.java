package unnamed;

import com.norraren.android.R;

public final class EditFlightItem implements ListItem {
   public final StringResource text;

   public EditFlightItem(StringResource text) {
      this.text = text;
   }

   @Override
   public final int getIconRes() {
      return R.drawable.ic_svg_edit_flight;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EditFlightItem) {
            EditFlightItem item = (EditFlightItem)other;
            if (this.text.equals(item.text)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final DepartureStatus getText() {
      return this.text;
   }

   @Override
   public final int hashCode() {
      // Same 31-multiplier scheme as a data class: text hash times 31 plus the fixed icon resource
      // hash.
      int textHash = Integer.hashCode(this.text.resId) * 31;
      return Integer.hashCode(R.drawable.ic_svg_edit_flight) + textHash;
   }

   @Override
   public final String toString() {
      // The icon id is written as a literal, so it has to be updated whenever the drawable id
      // changes.
      return "EditFlight(text=" + this.text + ", iconRes=2131231606)";
   }
}
