/*
 * List of strings whose backing storage may hold each element as a String, a ByteString or a raw
 * byte array, converting on access. get decodes to a String and caches it back only when the bytes
 * are valid UTF-8, while getLayoutAt converts to a ByteString and always caches it, so an
 * element's stored form follows the last accessor used. Every add, remove and clear bumps
 * modCount, so AbstractList iterators detect those changes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class WrappedStringList extends AbstractList implements RandomAccess, LayoutList {

    /**
     * Shared read-only view over an empty instance, built once at class initialization.
     */
    public static final UnmodifiableStringList EMPTY;
    public final ArrayList elements;

    static {
        WrappedStringList emptyList = new WrappedStringList();
        EMPTY = new UnmodifiableStringList(emptyList);
    }

    public WrappedStringList() {
        this.elements = new ArrayList();
    }

    public WrappedStringList(LayoutList source) {
        // The backing list is presized to the source size before addAll copies into it.
        this.elements = new ArrayList(source.size());
        this.addAll(source);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        // From another list of this kind, the raw stored elements are copied, keeping their byte
        // or string forms without decoding them.
        if(collection instanceof LayoutList) {
            collection = ((LayoutList)collection).getSnapshot();
        }
        boolean changed = this.elements.addAll(index, collection);
        // modCount is bumped even when the collection was empty and nothing was added.
        ++this.modCount;
        return changed;
    }

    @Override
    public final void add(int index, Object element) {
        String s = (String)element;
        this.elements.add(index, s);
        ++this.modCount;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return this.addAll(this.elements.size(), collection);
    }

    @Override
    public final void clear() {
        this.elements.clear();
        ++this.modCount;
    }

    @Override
    public final Object get(int index) {
        Object element = this.elements.get(index);
        if(element instanceof String) {
            return (String)element;
        }
        if(element instanceof ByteString) {
            ByteString byteString = (ByteString)element;
            String s = byteString.toStringUtf8();
            // Invalid UTF-8 is decoded again on every read and never cached, since storing the
            // decoded String would replace the original bytes.
            if(byteString.isValidUtf8()) {
                this.elements.set(index, s);
            }
            return s;
        }
        // Anything that is neither a String nor a ByteString is taken to be a byte array; any
        // other type throws ClassCastException.
        byte[] bytes = (byte[])element;
        byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
        String decoded = null;
        try {
            decoded = new String(bytes, "UTF-8");
        }
        catch(UnsupportedEncodingException encodingException) {
            throw new RuntimeException("UTF-8 not supported?", encodingException);
        }
        if(Utf8.isValidUtf8(bytes, 0, bytes.length)) {
            this.elements.set(index, decoded);
        }
        return decoded;
    }

    @Override
    public final ByteString getLayoutAt(int index) {
        Object element = this.elements.get(index);
        ByteString byteString;
        if(element instanceof ByteString) {
            byteString = (ByteString)element;
        }
        else if(element instanceof String) {
            try {
                byteString = new LiteralByteString(((String)element).getBytes("UTF-8"));
            }
            catch(UnsupportedEncodingException encodingException) {
                throw new RuntimeException("UTF-8 not supported?", encodingException);
            }
        }
        else {
            byte[] bytes = (byte[])element;
            // The array is copied, so later writes to the stored bytes cannot alter the returned
            // ByteString.
            byte[] copy = new byte[bytes.length];
            System.arraycopy(bytes, 0, copy, 0, bytes.length);
            byteString = new LiteralByteString(copy);
        }
        // The ByteString replaces the stored form, so a later get has to decode it again.
        if(byteString != element) {
            this.elements.set(index, byteString);
        }
        return byteString;
    }

    @Override
    public final UnmodifiableStringList getLayoutInfo() {
        // The returned view wraps this list itself rather than a copy.
        return new UnmodifiableStringList(this);
    }

    @Override
    public final List getSnapshot() {
        // The snapshot is a live read-only view of the backing list, so later changes show through
        // and elements appear in their stored forms.
        return Collections.unmodifiableList(this.elements);
    }

    @Override
    public final Object remove(int index) {
        Object removedString;
        // Unlike get, remove decodes without checking UTF-8 validity, because the element has
        // already left the list.
        Object removed = this.elements.remove(index);
        ++this.modCount;
        if(removed instanceof String) {
            return (String)removed;
        }
        if(removed instanceof ByteString) {
            removedString = ((ByteString)removed).toStringUtf8();
        }
        else {
            byte[] bytes = (byte[])removed;
            byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
            try {
                removedString = new String(bytes, "UTF-8");
            }
            catch(UnsupportedEncodingException encodingException) {
                throw new RuntimeException("UTF-8 not supported?", encodingException);
            }
        }
        return removedString;
    }

    @Override
    public final Object set(int index, Object element) {
        String s = (String)element;
        // set replaces one element without a size change, so modCount is left alone.
        Object previous = this.elements.set(index, s);
        if(previous instanceof String) {
            return (String)previous;
        }
        if(previous instanceof ByteString) {
            return ((ByteString)previous).toStringUtf8();
        }
        byte[] bytes = (byte[])previous;
        byte[] emptyBytes = Internal.EMPTY_BYTE_ARRAY;
        try {
            return new String(bytes, "UTF-8");
        }
        catch(UnsupportedEncodingException encodingException) {
            throw new RuntimeException("UTF-8 not supported?", encodingException);
        }
    }

    @Override
    public final void setListener(LiteralByteString literalByteString) {
        // Appends the ByteString at the end as a structural change; it stays in byte form until a
        // get decodes it.
        this.elements.add(literalByteString);
        ++this.modCount;
    }

    @Override
    public final int size() {
        return this.elements.size();
    }
}
