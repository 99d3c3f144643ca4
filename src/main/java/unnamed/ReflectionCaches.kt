/*
 * Five instance caches, each built on its own loader; getKotlinClass reads from the first and
 * casts the result to ReflectClassImpl.
 */
package unnamed

internal object ReflectionCaches {

    fun getKotlinClass(c: Class<*>): ReflectClassImpl = firstCache.getOrCreate(c) as ReflectClassImpl

    val firstCache = InstanceCache(CacheLoaders.first)

    val secondCache = InstanceCache(CacheLoaders.second)

    val thirdCache = InstanceCache(CacheLoaders.third)

    val fourthCache = InstanceCache(CacheLoaders.fourth)

    val fifthCache = InstanceCache(CacheLoaders.fifth)

}
