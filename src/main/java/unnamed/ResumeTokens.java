/*
 * Holds one shared AttributeKey named RESUME_TOKEN, created once at class load.
 */
package unnamed;

public abstract class ResumeTokens
{
    public static final AttributeKey resumeToken;
    
    static {
        resumeToken = new AttributeKey("RESUME_TOKEN", 28);
    }
}
