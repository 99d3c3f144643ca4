/*
 * Wraps one page dictionary and answers page queries from it. Media box and resources are cached
 * on first use; a missing media box falls back to Box.DEFAULT. The visible box is the crop box
 * clipped to the media box, or the media box alone when there is no crop box. Contents are a
 * single stream, or the array's streams joined with a newline after each. Equality and hash both
 * come from the dictionary.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;

public final class PdfPage implements PdfObjectHolder, PageLike {

    public final ItemData dictionary;
    /**
     * Null until the first getMediaBox call; once filled it is never refreshed, so later changes
     * to the dictionary are not seen.
     */
    public Box mediaBoxCache;
    public ThemeResourceProvider resourcesCache;

    public ValueStore contextHolder;

    @Override
    public final AffineMatrix getMatrix() {
        return new AffineMatrix();
    }

    @Override
    public final Box getVisibleBox() {
        return computeVisibleBox();
    }

    @Override
    public final InputStream getContents() {
        // A stream is returned as is, an array is concatenated, and a missing entry or any other
        // type gives an empty stream.
        ItemValue item = this.dictionary.get(PropertyKeys.CONTENTS);
        if (item instanceof PdfStreamObject) {
            return ((PdfStreamObject) item).getStream();
        }
        if (!(item instanceof PdfArray)) {
            return new ByteArrayInputStream(new byte[0]);
        }
        PdfArray pdfArray = (PdfArray) item;
        if (pdfArray.items.size() <= 0) {
            return new ByteArrayInputStream(new byte[0]);
        }
        // The newline after each stream keeps the last token of one stream from running into the
        // first token of the next.
        byte[] bArr = {10};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < pdfArray.items.size(); i++) {
            ItemValue item2 = pdfArray.getItem(i);
            // Array entries that are not streams are skipped silently.
            if (item2 instanceof PdfStreamObject) {
                arrayList.add(((PdfStreamObject) item2).getStream());
                arrayList.add(new ByteArrayInputStream(bArr));
            }
        }
        return new SequenceInputStream(Collections.enumeration(arrayList));
    }

    @Override
    public final ThemeResourceProvider getResources() {
        // Only a dictionary is cached; when none is found the lookup repeats on each call and null
        // is returned.
        if (this.resourcesCache == null) {
            ItemData page = this.dictionary;
            ItemValue item = PageTreeIterable.findPageNode(PropertyKeys.RESOURCES, page);
            if (item instanceof ItemData) {
                this.resourcesCache = new ThemeResourceProvider((ItemData) item, this.contextHolder);
            }
        }
        return this.resourcesCache;
    }

    public final Box computeVisibleBox() {
        ItemData page = this.dictionary;
        ItemValue item = PageTreeIterable.findPageNode(PropertyKeys.CROP_BOX, page);
        if (!(item instanceof PdfArray)) {
            return getMediaBox();
        }
        Box visibleBox = new Box((PdfArray) item);
        Box mediaBox = getMediaBox();
        // Takes the larger left and bottom and the smaller right and top; media 0,0,612,792 with
        // crop 10,10,700,700 gives 10,10,612,700.
        Box result = new Box(0.0f, 0.0f, 0.0f, 0.0f);
        result.array.set(0, new CosFloat(Math.max(mediaBox.left(), visibleBox.left())));
        result.array.set(1, new CosFloat(Math.max(mediaBox.bottom(), visibleBox.bottom())));
        result.array.set(2, new CosFloat(Math.min(mediaBox.right(), visibleBox.right())));
        result.array.set(3, new CosFloat(Math.min(mediaBox.top(), visibleBox.top())));
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Pages are equal only when they wrap the very same dictionary object, not an equal copy.
        return obj instanceof PdfPage && ((PdfPage) obj).dictionary == this.dictionary;
    }

    public final Box getMediaBox() {
        if (this.mediaBoxCache == null) {
            ItemData page = this.dictionary;
            ItemValue item = PageTreeIterable.findPageNode(PropertyKeys.MEDIA_BOX, page);
            if (item instanceof PdfArray) {
                this.mediaBoxCache = new Box((PdfArray) item);
            } else {
                this.mediaBoxCache = Box.DEFAULT;
            }
        }
        return this.mediaBoxCache;
    }

    @Override
    public final ItemValue getPdfObject() {
        return this.dictionary;
    }

    /**
     * True for a stream whose entries are non-empty, or for a non-empty array; anything else is
     * false.
     */
    public final boolean hasContents() {
        ItemValue item = this.dictionary.get(PropertyKeys.CONTENTS);
        if (item instanceof PdfStreamObject) {
            if (((PdfStreamObject) item).entries.size() > 0) {
                return true;
            }
        } else if ((item instanceof PdfArray) && ((PdfArray) item).items.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.dictionary.hashCode();
    }

    public PdfPage(ItemData dictionary) {
        this.dictionary = dictionary;
    }

    /**
     * contextHolder is passed on to the resources provider built in getResources.
     */
    public PdfPage(ItemData dictionary, ValueStore contextHolder) {
        this.dictionary = dictionary;
        this.contextHolder = contextHolder;
    }
}
