/*
 * Named long constants, each copied from a BaseMetrics value. Several are aliases of a constant
 * declared earlier in this class, so the same value can be reached under more than one name.
 */
package unnamed;

public abstract class MetricIds {

    /**
     * METRIC_I_UPPER copies METRIC_A, and METRIC_J_UPPER copies METRIC_I_UPPER, so all three hold
     * BASE_X.
     */
    public static final long METRIC_A = BaseMetrics.BASE_X;
    public static final long METRIC_B = BaseMetrics.BASE_E;
    public static final long METRIC_C = BaseMetrics.BASE_G;
    public static final long METRIC_D = BaseMetrics.BASE_V;
    /**
     * METRIC_C_UPPER copies this value, so it also holds BASE_I_UPPER.
     */
    public static final long METRIC_E = BaseMetrics.BASE_I_UPPER;
    public static final long METRIC_F = BaseMetrics.BASE_M;
    /**
     * METRIC_R copies this value, so both hold BASE_I.
     */
    public static final long METRIC_G = BaseMetrics.BASE_I;
    public static final long METRIC_H = BaseMetrics.BASE_B;
    public static final long METRIC_I = BaseMetrics.BASE_A;
    public static final long METRIC_J = BaseMetrics.BASE_E_UPPER;
    public static final long METRIC_K = BaseMetrics.BASE_D_UPPER;
    /**
     * Alias of METRIC_K; both hold BASE_D_UPPER.
     */
    public static final long METRIC_L = METRIC_K;
    public static final long METRIC_M = BaseMetrics.BASE_G_UPPER;
    public static final long METRIC_N = BaseMetrics.BASE_L_UPPER;
    public static final long METRIC_O = BaseMetrics.BASE_K_UPPER;
    /**
     * Alias of METRIC_O; both hold BASE_K_UPPER.
     */
    public static final long METRIC_P = METRIC_O;
    public static final long METRIC_Q = BaseMetrics.BASE_N_UPPER;
    public static final long METRIC_R = METRIC_G;
    public static final long METRIC_S = BaseMetrics.BASE_Y;
    public static final long METRIC_T = BaseMetrics.BASE_S_UPPER;
    public static final long METRIC_U = BaseMetrics.BASE_R_UPPER;
    /**
     * Alias of METRIC_U; both hold BASE_R_UPPER.
     */
    public static final long METRIC_V = METRIC_U;
    public static final long METRIC_W = BaseMetrics.BASE_U_UPPER;
    public static final long METRIC_X = BaseMetrics.BASE_Z;
    public static final long METRIC_Y = BaseMetrics.BASE_B_UPPER;
    public static final long METRIC_Z = BaseMetrics.BASE_H_UPPER;
    public static final long METRIC_A_UPPER = BaseMetrics.BASE_J_UPPER;
    /**
     * Alias of METRIC_A_UPPER; both hold BASE_J_UPPER.
     */
    public static final long METRIC_B_UPPER = METRIC_A_UPPER;
    public static final long METRIC_C_UPPER = METRIC_E;
    public static final long METRIC_D_UPPER = BaseMetrics.BASE_H;
    public static final long METRIC_E_UPPER = BaseMetrics.BASE_O_UPPER;
    public static final long METRIC_F_UPPER = BaseMetrics.BASE_Q_UPPER;
    /**
     * Alias of METRIC_F_UPPER; both hold BASE_Q_UPPER.
     */
    public static final long METRIC_G_UPPER = METRIC_F_UPPER;
    public static final long METRIC_H_UPPER = BaseMetrics.BASE_P_UPPER;
    public static final long METRIC_I_UPPER = METRIC_A;
    /**
     * Chained alias: METRIC_I_UPPER copies METRIC_A, so this constant also holds BASE_X.
     */
    public static final long METRIC_J_UPPER = METRIC_I_UPPER;
    public static final long METRIC_K_UPPER = BaseMetrics.BASE_U;
    public static final long METRIC_L_UPPER = BaseMetrics.BASE_T;
    public static final long METRIC_M_UPPER = BaseMetrics.BASE_S;
    public static final long METRIC_N_UPPER = BaseMetrics.BASE_W;
    public static final long METRIC_O_UPPER = BaseMetrics.BASE_J;
    public static final long METRIC_P_UPPER = BaseMetrics.BASE_R;
    public static final long METRIC_Q_UPPER = BaseMetrics.BASE_C_UPPER;
    public static final long METRIC_R_UPPER = BaseMetrics.BASE_V_UPPER;
    public static final long METRIC_S_UPPER = BaseMetrics.BASE_X_UPPER;
    /**
     * Alias of METRIC_S_UPPER; both hold BASE_X_UPPER.
     */
    public static final long METRIC_T_UPPER = METRIC_S_UPPER;
    public static final long METRIC_U_UPPER = BaseMetrics.BASE_W_UPPER;

}
