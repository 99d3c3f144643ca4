/*
 * Declares a test of whether a property descriptor matches within a type context.
 */
package unnamed;

public interface Matcher2 {
    boolean matches(TypeContext typeContext, PropertyDescriptorImpl memberDescriptor);
}
