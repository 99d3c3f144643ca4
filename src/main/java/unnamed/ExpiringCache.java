/*
 * The two helper objects change role with the constructor. The sized constructor pairs a
 * next-level StorageOptions with a SizeLimitedMap, which put uses. The no-argument constructor
 * pairs two AxisTracker objects, which setPoint uses. Calling a method built for the other setup
 * fails on its casts.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExpiringCache {

    public long maxSize;
    public final Object next;
    public final Object nextMap;

    public ExpiringCache(long maxSize, StorageOptions next) {
        this.maxSize = maxSize;
        this.next = next;
        this.nextMap = new SizeLimitedMap(this, maxSize);
    }

    public ExpiringCache() {
        UpdateMode mode = UpdateMode.Lsq2;
        this.next = new AxisTracker();
        this.nextMap = new AxisTracker();
    }

    public void setPoint(long timestamp, long point) {
        // point packs two floats: the upper 32 bits go to the first tracker and the lower 32 bits
        // to the second, both with the same timestamp.
        float latitude = Float.intBitsToFloat((int) (point >> 32));
        ((AxisTracker) next).addDataPoint(latitude, timestamp);

        float longitude = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL));
        ((AxisTracker) nextMap).addDataPoint(longitude, timestamp);
    }

    public void put(ImageRequestTarget key, CanvasDrawable layer,
                    Map attrs, long size) {
        SizeLimitedMap map = (SizeLimitedMap) nextMap;
        long currentMaxSize = map.maxSize;
        LinkedHashMap cache = (LinkedHashMap) map.entries;

        // An item bigger than the map's whole limit skips memory: any earlier entry for the key is
        // removed and the item goes to next. For example, size 150 with maxSize 100 takes this
        // path. Otherwise the item is stored, a replaced entry is reported, and the map is
        // trimmed.
        if (size > currentMaxSize) {
            Object oldValue = cache.remove(key);
            if (oldValue != null) {
                map.currentSize = map.size() - map.sizeOf(key, oldValue);
                map.entryRemoved(key, oldValue, null);
            }
            ((StorageOptions) next).store(key, layer, attrs, size);
        } else {
            CacheEntry newValue = new CacheEntry(layer, attrs, size);

            Object oldValue = cache.put(key, newValue);
            map.currentSize = map.size() + map.sizeOf(key, newValue);

            if (oldValue != null) {
                map.currentSize = map.size() - map.sizeOf(key, oldValue);
                map.entryRemoved(key, oldValue, newValue);
            }
            map.trimToSize(map.maxSize);
        }
    }
}
