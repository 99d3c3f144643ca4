/*
 * Makes a cache source a kind of CacheBase and adds no members of its own.
 */
package unnamed;

public interface CacheSource extends CacheBase {
}
