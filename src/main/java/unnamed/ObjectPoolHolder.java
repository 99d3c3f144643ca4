/*
 * Shares one CoroutineKeys instance, built with 20, as an implicitly static constant.
 */
package unnamed;

public interface ObjectPoolHolder {

    CoroutineKeys pool = new CoroutineKeys(20);
}
