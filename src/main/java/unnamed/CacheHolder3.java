/*
 * Holds one DiModule, built once at class initialization by passing a DiRegistrationLambda to
 * ResultKt.b0.
 */
package unnamed;

public abstract class CacheHolder3 {
    public static final DiModule SHARED = ResultKt.b0(new DiRegistrationLambda(28));
}
