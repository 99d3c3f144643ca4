/*
 * Applies a wrapped bitmap transformation to a resource whose holder payload carries a bitmap. The
 * bitmap is lent to the wrapped transform inside a pooled resource, the result is stored back into
 * the payload, and the original resource is returned. Equality, hash code and disk cache key all
 * come from the wrapped transform, so wrappers of equal transforms share cache entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransformWrapper implements Transformation {
    public final Transformation wrapped;

    public BitmapTransformWrapper(Transformation transformation) {
        ViewUtils2.requireNonNull(transformation, "Argument must not be null");
        this.wrapped = transformation;
    }

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        ResourceWrapper resourceWrapper = (ResourceWrapper) resource.get();
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
        Bitmap createDirectBitmap = ((BitmapHolder) resourceWrapper.holder.payload).bitmap;
        PooledBitmapResource bitmapResource = new PooledBitmapResource(bitmapPool, createDirectBitmap);
        Resource transformed = this.wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // The temporary resource is released only when the transform returned a different
        // resource, because a returned input is still read on the next line.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.release();
        }
        Bitmap bitmap = (Bitmap) transformed.get();
        ((BitmapHolder) resourceWrapper.holder.payload).setBitmap(this.wrapped, bitmap);
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BitmapTransformWrapper) {
            return this.wrapped.equals(((BitmapTransformWrapper) other).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
