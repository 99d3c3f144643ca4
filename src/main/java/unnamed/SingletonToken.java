/*
 * Stateless Token implementation available as one shared INSTANCE.
 */
package unnamed;

public final class SingletonToken implements Token {

    public static final SingletonToken INSTANCE = new SingletonToken();

}
