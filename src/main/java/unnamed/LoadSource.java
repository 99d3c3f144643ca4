/*
 * Four origins a loaded value can come from, memory cache through network.
 */
package unnamed;

public enum LoadSource {
   MEMORY_CACHE,
   MEMORY,
   DISK,
   NETWORK;
}
