/*
 * Contract for items that expose a title and a subtitle as strings.
 */
package unnamed;

public interface NamedItem3 {
   String getTitle();

   String getSubtitle();
}
