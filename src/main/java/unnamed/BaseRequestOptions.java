/*
 * Collects image-request settings: caching, priority, target size, signature, resource class,
 * decode options and transformations per resource class. apply merges another set of settings into
 * this one. The flags bitmask records which settings were set explicitly, and apply copies only
 * the fields whose bit is set in the incoming options. Each mutator first checks isImmutable and,
 * if it is set, works on a clone and returns that clone instead. Each mutator then calls
 * throwIfLocked. equals and hashCode read the same group of fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class BaseRequestOptions implements Cloneable {

    public CacheStrategy diskCacheStrategy = CacheStrategy.REMOTE_ONLY;
    public boolean useAnimationPool;
    public boolean isMemoryCacheable = true;

    public Options options = new Options();
    /**
     * Bitmask of explicitly set settings: 4 disk cache, 8 priority, 256 memory cache, 512 override
     * size, 1024 signature, 2048 transformations, 4096 resource class, 131072 transformation
     * required, 1048576 animation pool. 16/32, 64/128 and 8192/16384 form pairs, and apply keeps
     * only one bit of each pair.
     */
    public int flags;
    public CacheKey signature = EmptySignature.INSTANCE;

    public TransformationMap transformations = new TransformationMap(0);
    public Class resourceClass = Object.class;

    public LoadPriority priority = LoadPriority.NORMAL;
    /**
     * Both override sizes stay -1 until override stores a width and height.
     */
    public int overrideHeight = -1;
    public int overrideWidth = -1;
    public boolean isTransformationRequired;
    public boolean isTransformationAllowed = true;
    /**
     * When true, every mutator changes and returns a clone, leaving this instance as it is.
     */
    public boolean isImmutable;
    public boolean locked;

    /**
     * True when any bit of mask i2 is set in i. For example, isSet(12, 4) is true and isSet(12,
     * 16) is false.
     */
    public static boolean isSet(int i, int i2) {
        return (i & i2) != 0;
    }

    /**
     * Copies each field whose bit is set in the incoming flags, then ORs those flags in and merges
     * the decode options whatever the flags. For example, incoming flags of 12 copy
     * diskCacheStrategy and priority and leave bits 4 and 8 set here.
     */
    public BaseRequestOptions apply(BaseRequestOptions baseRequestOptions) {
        if (this.isImmutable) {
            return clone().apply(baseRequestOptions);
        }
        if (isSet(baseRequestOptions.flags, 1048576)) {
            this.useAnimationPool = baseRequestOptions.useAnimationPool;
        }
        if (isSet(baseRequestOptions.flags, 4)) {
            this.diskCacheStrategy = baseRequestOptions.diskCacheStrategy;
        }
        if (isSet(baseRequestOptions.flags, 8)) {
            this.priority = baseRequestOptions.priority;
        }
        // For each pair, an incoming bit clears its partner here before the OR below adds the
        // incoming bit. For example, incoming 16 clears 32, so only one bit of each pair stays
        // set.
        if (isSet(baseRequestOptions.flags, 16)) {
            this.flags &= -33;
        }
        if (isSet(baseRequestOptions.flags, 32)) {
            this.flags &= -17;
        }
        if (isSet(baseRequestOptions.flags, 64)) {
            this.flags &= -129;
        }
        if (isSet(baseRequestOptions.flags, 128)) {
            this.flags &= -65;
        }
        if (isSet(baseRequestOptions.flags, 256)) {
            this.isMemoryCacheable = baseRequestOptions.isMemoryCacheable;
        }
        if (isSet(baseRequestOptions.flags, 512)) {
            this.overrideWidth = baseRequestOptions.overrideWidth;
            this.overrideHeight = baseRequestOptions.overrideHeight;
        }
        if (isSet(baseRequestOptions.flags, 1024)) {
            this.signature = baseRequestOptions.signature;
        }
        if (isSet(baseRequestOptions.flags, 4096)) {
            this.resourceClass = baseRequestOptions.resourceClass;
        }
        if (isSet(baseRequestOptions.flags, 8192)) {
            this.flags &= -16385;
        }
        if (isSet(baseRequestOptions.flags, 16384)) {
            this.flags &= -8193;
        }
        if (isSet(baseRequestOptions.flags, 131072)) {
            this.isTransformationRequired = baseRequestOptions.isTransformationRequired;
        }
        // Merges the incoming transformations into this map and takes the incoming
        // isTransformationAllowed.
        if (isSet(baseRequestOptions.flags, 2048)) {
            this.transformations.putAll(baseRequestOptions.transformations);
            this.isTransformationAllowed = baseRequestOptions.isTransformationAllowed;
        }
        // The incoming bits are added last, so a later apply from this object passes these
        // settings on.
        this.flags |= baseRequestOptions.flags;
        this.options.values.putAllEntries(baseRequestOptions.options.values);
        throwIfLocked();
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            BaseRequestOptions baseRequestOptions = (BaseRequestOptions) super.clone();
            // New Options and TransformationMap objects are filled with copies of the entries, so
            // adding entries on the clone doesn't change the original's maps.
            baseRequestOptions.options = new Options();
            baseRequestOptions.options.values.putAllEntries(this.options.values);
            baseRequestOptions.transformations = new TransformationMap(0);
            baseRequestOptions.transformations.putAll(this.transformations);
            // A clone always starts mutable and unlocked, even when the source was immutable or
            // locked. Each mutator relies on this when it redirects to clone().
            baseRequestOptions.locked = false;
            baseRequestOptions.isImmutable = false;
            return baseRequestOptions;
        } catch (CloneNotSupportedException e) {
            // Cannot be reached in practice, because the class implements Cloneable.
            throw new RuntimeException(e);
        }
    }

    public final BaseRequestOptions setResourceClass(Class resourceClass) {
        if (this.isImmutable) {
            return clone().setResourceClass(resourceClass);
        }
        this.resourceClass = resourceClass;
        this.flags |= 4096;
        throwIfLocked();
        return this;
    }

    public final BaseRequestOptions dontAnimate() {
        if (this.isImmutable) {
            return clone().dontAnimate();
        }
        // Turns memory caching off and marks bit 256, so apply passes the setting on.
        this.isMemoryCacheable = false;
        this.flags |= 256;
        throwIfLocked();
        return this;
    }

    /**
     * Sets no flag bit, because apply always merges options. checkNotNull rejects a null option
     * before the put.
     */
    public final BaseRequestOptions set(Option option, DownsampleMode value) {
        if (this.isImmutable) {
            return clone().set(option, value);
        }
        MemberDescriptor.checkNotNull(option);
        this.options.values.put(option, value);
        throwIfLocked();
        return this;
    }

    public final BaseRequestOptions diskCacheStrategy(CacheStrategy cacheStrategy) {
        if (this.isImmutable) {
            return clone().diskCacheStrategy(cacheStrategy);
        }
        this.diskCacheStrategy = cacheStrategy;
        this.flags |= 4;
        throwIfLocked();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BaseRequestOptions)) {
            return false;
        }
        return isEquivalentTo((BaseRequestOptions) obj);
    }

    public final boolean isEquivalentTo(BaseRequestOptions baseRequestOptions) {
        // Reading the argument's class makes a null argument fail here. The float comparison is
        // always true, so the result rests only on the field comparisons.
        baseRequestOptions.getClass();
        if (Float.compare(1.0f, 1.0f) == 0) {
            char[] chars = HashUtil.CHARS;
            // flags, useAnimationPool, isTransformationAllowed, isImmutable and locked are not
            // compared, so options that differ only in those fields count as equal.
            if (this.isMemoryCacheable == baseRequestOptions.isMemoryCacheable && this.overrideHeight == baseRequestOptions.overrideHeight && this.overrideWidth == baseRequestOptions.overrideWidth && this.isTransformationRequired == baseRequestOptions.isTransformationRequired && this.diskCacheStrategy.equals(baseRequestOptions.diskCacheStrategy) && this.priority == baseRequestOptions.priority && this.options.equals(baseRequestOptions.options) && this.transformations.equals(baseRequestOptions.transformations) && this.resourceClass.equals(baseRequestOptions.resourceClass) && this.signature.equals(baseRequestOptions.signature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        char[] chars = HashUtil.CHARS;
        // Starts from a seed folded from constants, then folds in the same fields that equals
        // compares, so equal options hash alike.
        int hash = HashUtil.hashObject(HashUtil.hashInt(0, HashUtil.hashObject(HashUtil.hashInt(0, HashUtil.hashObject(HashUtil.hashInt(0, HashUtil.hashInt(Float.floatToIntBits(1.0f), 17)), null)), null)), null);
        int hash2 = HashUtil.hashInt(this.isMemoryCacheable ? 1 : 0, hash);
        int hash3 = HashUtil.hashInt(this.overrideHeight, hash2);
        int hash4 = HashUtil.hashInt(this.overrideWidth, hash3);
        int hash5 = HashUtil.hashInt(0, HashUtil.hashInt(0, HashUtil.hashInt(1, HashUtil.hashInt(this.isTransformationRequired ? 1 : 0, hash4))));
        return HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(hash5, this.diskCacheStrategy), this.priority), this.options), this.transformations), this.resourceClass), this.signature), null);
    }

    /**
     * Records the downsample option and registers a transformation that is not required, so bit
     * 131072 and isTransformationRequired stay as they were.
     */
    public final BaseRequestOptions optionalTransform(DownsampleMode downsampleStrategy, BitmapTransform transformation) {
        if (this.isImmutable) {
            return clone().optionalTransform(downsampleStrategy, transformation);
        }
        set(DownsampleMode.OPTION, downsampleStrategy);
        return setTransformation(transformation, false);
    }

    /**
     * Stores i as the width and i2 as the height.
     */
    public final BaseRequestOptions override(int i, int i2) {
        if (this.isImmutable) {
            return clone().override(i, i2);
        }
        this.overrideWidth = i;
        this.overrideHeight = i2;
        this.flags |= 512;
        throwIfLocked();
        return this;
    }

    public final BaseRequestOptions lowPriority() {
        if (this.isImmutable) {
            return clone().lowPriority();
        }
        this.priority = LoadPriority.LOW;
        this.flags |= 8;
        throwIfLocked();
        return this;
    }

    public final void throwIfLocked() {
        if (this.locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    public final BaseRequestOptions signature(KeySignature signature) {
        if (this.isImmutable) {
            return clone().signature(signature);
        }
        this.signature = signature;
        this.flags |= 1024;
        throwIfLocked();
        return this;
    }

    /**
     * Works like optionalTransform but marks the transformation as required, which sets
     * isTransformationRequired and bit 131072.
     */
    public final BaseRequestOptions transform(DownsampleMode downsampleStrategy, BitmapTransform transformation) {
        if (this.isImmutable) {
            return clone().transform(downsampleStrategy, transformation);
        }
        set(DownsampleMode.OPTION, downsampleStrategy);
        return setTransformation(transformation, true);
    }

    public final BaseRequestOptions setTransformation(ImageTransformation transformation, boolean isRequired) {
        if (this.isImmutable) {
            return clone().setTransformation(transformation, isRequired);
        }
        // One DrawableTransform serves both Drawable and BitmapDrawable. Bitmap gets the
        // transformation itself and AnimatedImage gets its own wrapper, so four entries are
        // written.
        DrawableTransform drawableTransform = new DrawableTransform(transformation, isRequired);
        putTransformation(Bitmap.class, transformation, isRequired);
        putTransformation(Drawable.class, drawableTransform, isRequired);
        putTransformation(BitmapDrawable.class, drawableTransform, isRequired);
        putTransformation(AnimatedImage.class, new AnimatedImageTransform(transformation), isRequired);
        throwIfLocked();
        return this;
    }

    public final BaseRequestOptions putTransformation(Class resourceClass, ImageTransformation transformation, boolean isRequired) {
        if (this.isImmutable) {
            return clone().putTransformation(resourceClass, transformation, isRequired);
        }
        MemberDescriptor.checkNotNull(transformation);
        this.transformations.put(resourceClass, transformation);
        int previousFlags = this.flags;
        // 67584 is bits 65536 and 2048, and a required transformation adds 131072 to give 198656.
        // Both paths set isTransformationAllowed to false.
        this.flags = 67584 | previousFlags;
        this.isTransformationAllowed = false;
        if (isRequired) {
            this.flags = previousFlags | 198656;
            this.isTransformationRequired = true;
        }
        throwIfLocked();
        return this;
    }

    public final BaseRequestOptions useAnimationPool() {
        if (this.isImmutable) {
            return clone().useAnimationPool();
        }
        this.useAnimationPool = true;
        this.flags |= 1048576;
        throwIfLocked();
        return this;
    }
}
