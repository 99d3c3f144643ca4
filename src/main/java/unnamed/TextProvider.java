/*
 * Single-method contract for anything that can supply a String.
 */
package unnamed;

public interface TextProvider {
   String getText();
}
