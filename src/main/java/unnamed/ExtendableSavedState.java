/*
 * Saves view state as a Parcelable that carries, next to the superclass state, a map from string
 * keys to Bundles. writeToParcel writes the superclass part, then the entry count, the key array
 * and the bundle array. The Parcel constructor reads them back in exactly that order, so the two
 * must change together. The entry at index i of the keys pairs with index i of the bundles.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends SavedStateBase {
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator(4);
   public final ChildStateMap childStates;

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.childStates = new ChildStateMap(0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExtendableSavedState{");
      // The identity hash in hex tells instances apart in logs.
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" states=");
      builder.append(this.childStates);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // The superclass data must come first, because the Parcel constructor's super call consumes
      // it first.
      super.writeToParcel(out, flags);
      ChildStateMap states = this.childStates;
      int size = states.size;
      // The count is written before the arrays because the reader needs it to size them before
      // reading.
      out.writeInt(size);
      String[] keys = new String[size];
      Bundle[] bundles = new Bundle[size];

      for(int i = 0; i < size; ++i) {
         keys[i] = (String)states.keyAt(i);
         bundles[i] = (Bundle)states.valueAt(i);
      }

      out.writeStringArray(keys);
      // Flags 0 writes the bundles with no extra parcelable-write flags.
      out.writeTypedArray(bundles, 0);
   }

   public ExtendableSavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
      int size = source.readInt();
      String[] keys = new String[size];
      // readStringArray and readTypedArray fill caller-made arrays, so both are sized from the
      // count read just before.
      source.readStringArray(keys);
      Bundle[] bundles = new Bundle[size];
      source.readTypedArray(bundles, Bundle.CREATOR);
      // The map is created with room for the entries that follow.
      this.childStates = new ChildStateMap(size);

      for(int i = 0; i < size; ++i) {
         this.childStates.put(keys[i], bundles[i]);
      }

   }
}
