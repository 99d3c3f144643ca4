/*
 * Holds one shared BackoffHolder, created with argument 18, for static access.
 */
package unnamed;

public abstract class BackoffDefaults {

    public static final BackoffHolder defaultInstance = new BackoffHolder(18);
}
