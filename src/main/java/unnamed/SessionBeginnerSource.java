/*
 * Source interface exposing its companion singleton as the Companion constant.
 */
package unnamed;

public interface SessionBeginnerSource extends SourceType {
    SessionBeginnerSourceCompanion Companion = SessionBeginnerSourceCompanion.INSTANCE;
}
