/*
 * Lists three image encodings, PNG, JPEG and WEBP, as enum constants.
 */
package unnamed;

public enum ImageFormat {
    PNG,
    JPEG,
    WEBP
}
