/*
 * Four phase constants whose ordinals follow this declaration order.
 */
package unnamed;

public enum MonitoringPhase {
    PreMonitoring, Monitoring, Delay, NoDelay
}
