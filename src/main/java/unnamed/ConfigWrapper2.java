/*
 * Holds a ConfigService as a Placeholder7 implementation and has no behavior of its own.
 */
package unnamed;

public final class ConfigWrapper2 implements Placeholder7 {
    public final ConfigService service;

    public ConfigWrapper2(ConfigService configService) {
        this.service = configService;
    }
}
