/*
 * Builds an ImageElement from source data, a decoder and a cache reference.
 */
package unnamed;

public interface ElementFactory {
    ImageElement create(Object data, ImageDecoder2 decoder, ImageCacheRef cacheRef);
}
