/*
 * Lists two target languages, JAVA then KOTLIN, in ordinal order.
 */
package unnamed;

public enum TargetLanguage
{
    JAVA, 
    KOTLIN;
}
