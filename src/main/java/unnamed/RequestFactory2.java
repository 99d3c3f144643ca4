/*
 * Creates an image loader from an arbitrary object and load options.
 */
package unnamed;

public interface RequestFactory2 {
    ImageLoader create(Object obj, LoadOptions loadOptions);
}
