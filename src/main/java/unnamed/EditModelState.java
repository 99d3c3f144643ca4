/*
 * Immutable state for editing a model and a tail number. Each has display text, a string-resource
 * description and an edit flag. equals compares all six fields. hashCode and toString also fold in
 * two icon ids that are the same for every instance.
 */
package unnamed;

import com.norraren.android.R;

public final class EditModelState {
   public final DepartureStatus modelText;
   public final StringResource modelDescription;
   public final DepartureStatus tailNumberText;
   public final StringResource tailNumberDescription;
   public final boolean canEditModel;
   public final boolean canEditTailNumber;

   public EditModelState(DepartureStatus modelText, StringResource modelDescription, DepartureStatus tailNumberText, StringResource tailNumberDescription, boolean canEditModel, boolean canEditTailNumber) {
      this.modelText = modelText;
      this.modelDescription = modelDescription;
      this.tailNumberText = tailNumberText;
      this.tailNumberDescription = tailNumberDescription;
      this.canEditModel = canEditModel;
      this.canEditTailNumber = canEditTailNumber;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof EditModelState) {
         EditModelState state = (EditModelState) other;
         // Icons are not compared because they are constants rather than fields, so two states
         // with equal fields are always equal.
         if (this.modelText.equals(state.modelText) && this.modelDescription.equals(state.modelDescription)
               && this.tailNumberText.equals(state.tailNumberText) && this.tailNumberDescription.equals(state.tailNumberDescription)
               && this.canEditModel == state.canEditModel && this.canEditTailNumber == state.canEditTailNumber) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Hashing starts from modelText times 31, and each mixer then folds the next value into the
      // running result.
      int result = this.modelText.hashCode() * 31;
      // Only the description's resId is hashed, so descriptions with the same resId contribute the
      // same amount.
      int withDescription = IntHashMixer.mix(this.modelDescription.resId, result, 31);
      int withTailText = ObjectHashMixer.mix(this.tailNumberText, withDescription, 31);
      // The order is: tail description id, edit-model flag, edit-tail flag, then the model icon
      // id. Changing the order changes hash values but not their agreement with equals.
      int withFlags = IntHashMixer.mix(R.drawable.ic_svg_airplane_small, FlagHashMixer.mix(FlagHashMixer.mix(IntHashMixer.mix(this.tailNumberDescription.resId, withTailText, 31), 31, this.canEditModel), 31, this.canEditTailNumber), 31);
      // The tail-number icon id is added last. Because both icons are constant, equal states still
      // get equal hashes.
      return Integer.hashCode(R.drawable.ic_svg_tail_number) + withFlags;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EditModelState(modelText=");
      builder.append(this.modelText);
      builder.append(", modelDescription=");
      builder.append(this.modelDescription);
      builder.append(", tailNumberText=");
      builder.append(this.tailNumberText);
      builder.append(", tailNumberDescription=");
      builder.append(this.tailNumberDescription);
      builder.append(", canEditModel=");
      builder.append(this.canEditModel);
      builder.append(", canEditTailNumber=");
      builder.append(this.canEditTailNumber);
      // The icon ids are written as fixed text here rather than read from resources.
      builder.append(", modelIconRes=2131231519, tailNumberIconRes=2131231996");
      builder.append(')');
      return builder.toString();
   }
}
