/*
 * Parcelable creator that rebuilds an ItemList from a count followed by that many elements, each
 * read by an ElementReader. Both createFromParcel variants share readFromParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableListCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public final Object[] newArray(int size) {
        return new ItemList[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return ParcelableListCreator.readFromParcel(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return ParcelableListCreator.readFromParcel(parcel, classLoader);
    }

    public static ItemList readFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Without a supplied loader, this class's own loader is used for the element reads.
        if(classLoader == null) {
            classLoader = ParcelableListCreator.class.getClassLoader();
        }
        int count = parcel.readInt();
        ElementReader elementReader = new ElementReader(13, parcel, classLoader);
        // A count of zero returns a fresh empty list without a builder; a negative count skips the
        // loop and yields a list built from an empty builder.
        if(count == 0) {
            return new ItemList();
        }
        ImmutableListBuilder builder = ImmutableListFactory.EMPTY.builder();
        for(int i = 0; i < count; ++i) {
            // Elements are read in index order, and each call receives its boxed index.
            builder.add(elementReader.invoke(Integer.valueOf(i)));
        }
        return new ItemList(builder.build());
    }
}
