/*
 * Supplies an API key as an fy0 value through one accessor.
 */
package unnamed;

public interface ApiKeyProvider {
   fy0 getApiKey();
}
