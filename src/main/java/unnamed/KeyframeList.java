/*
 * Wraps one raw ArrayList that different methods read as different element types. a appends
 * URL-encoded name=value strings. applyToPath reads qni entries and applies them to a Path,
 * findAdapters searches bdi pairs for classes that fit a source and target, and f and i inspect
 * sra elements through c(). Each method casts elements to the type it expects, so callers must
 * fill the list with the matching kind. The int constructor only chooses the initial capacity.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class KeyframeList implements rs0, hl9 {
    public final ArrayList keyframes;

    public KeyframeList(ArrayList arrayList) {
        this.keyframes = arrayList;
    }

    @Override
    public void a(String name, String value) throws UnsupportedEncodingException {
        // For example, a("q", "a b") adds "q=a+b", since URLEncoder encodes a space as +.
        // Locale.US keeps the formatting independent of the device locale.
        this.keyframes.add(String.format(Locale.US, "%s=%s", name, URLEncoder.encode(value, "UTF-8")));
    }

    public void applyToPath(Path path) {
        ArrayList arrayList = this.keyframes;
        // Entries are visited from last to first, and null entries or entries whose a flag is set
        // are skipped. The first two values are divided by 100 and the third by 360, so readings
        // of 50, 50 and 180 become 0.5, 0.5 and 0.5.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            qni content = (qni) arrayList.get(size);
            Matrix matrix = udk.a;
            if (content != null && !content.a) {
                udk.a(path, content.d.i() / 100.0F, content.e.i() / 100.0F, content.f.i() / 360.0F);
            }
        }
    }

    public ArrayList getKeyframes() {
        return this.keyframes;
    }

    /**
     * If targetClass accepts sourceClass directly, the result is just targetClass. Otherwise the
     * result holds every entry's b where a accepts sourceClass and targetClass accepts b, in list
     * order and without duplicates.
     */
    public synchronized ArrayList findAdapters(Class sourceClass, Class targetClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (targetClass.isAssignableFrom(sourceClass)) {
            arrayList.add(targetClass);
        } else {
            Iterator it = this.keyframes.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                bdi entry = (bdi) it.next();
                if (entry.a.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.b) && !arrayList.contains(entry.b)) {
                    arrayList.add(entry.b);
                }
            }
        }
        return arrayList;
    }

    @Override
    public j42 f() {
        ArrayList arrayList = this.keyframes;
        // Element 0 must exist, so an empty list throws IndexOutOfBoundsException here.
        return ((sra) arrayList.get(0)).c() ? new xk9(arrayList, 1) : new nvd(arrayList);
    }

    @Override
    public List g() {
        return this.keyframes;
    }

    @Override
    public boolean i() {
        ArrayList arrayList = this.keyframes;
        // Returns true only for a list of exactly one element whose c() is true, and false for an
        // empty list without reading any element.
        return arrayList.size() == 1 && ((sra) arrayList.get(0)).c();
    }

    public KeyframeList(int kind) {
        // Kind 3 starts with capacity 1, and every other kind uses the default capacity. The lists
        // behave the same apart from that.
        switch (kind) {
            case 3:
                this.keyframes = new ArrayList(1);
                return;
            case 4:
                this.keyframes = new ArrayList();
                return;
            default:
                this.keyframes = new ArrayList();
                return;
        }
    }
}
