/*
 * Holds constant int arrays, one per name, read by position. Many of the arrays are empty. Every
 * non-empty array lists its values in ascending order. Several values appear in more than one
 * array.
 */
package unnamed;

public abstract class StyleableAttrs {
    /**
     * final fixes only the array reference. The elements stay writable and are shared by every
     * reader, so they must be treated as read-only.
     */
    public static final int[] AMUpTrackStylable = new int[0];
    public static final int[] OPABannerVideoViewAttrs = new int[0];
    /**
     * Eleven entries, and each one's index is its position, so inserting or reordering values
     * shifts the index of every later entry.
     */
    public static final int[] tmg_aar_AUView = {2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771,
            2130968772, 2130968773, 2130968774, 2130968775};
    public static final int[] tmg_aar_AdAnswerLogoView = new int[0];
    public static final int[] tmg_aar_DVView = {2130969297, 2130969300, 2130969302, 2130969304, 2130969305};
    public static final int[] tmg_aar_DiSCButton = {2130968828, 2130968831};
    public static final int[] tmg_aar_DiSC = {2130968829, 2130969686, 2130969922};
    /**
     * Its first value, 2130968700, is also the only entry of tmg_aar_HeroRibbonView.
     */
    public static final int[] tmg_aar_HVView = {2130968700, 2130968701};
    public static final int[] tmg_aar_HeroImageView = new int[0];
    public static final int[] tmg_aar_HeroRibbonView = {2130968700};
    public static final int[] tmg_aar_NVView = {2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
            2130969210, 2130969211};
    /**
     * Values below 2130968700 also occur here, and ascending order puts them first.
     */
    public static final int[] tmg_aar_OptionView = {16843017, 16843264, 2130969227};
    public static final int[] tmg_aar_OverlapRelativeLayout = {2130969296, 2130969303, 2130970264, 2130970266, 2130970267};
    public static final int[] tmg_aar_PSRView = {16843296, 16843916, 2130969070, 2130969985, 2130969986, 2130969987, 2130969988};
    public static final int[] tmg_aar_PopupView = new int[0];
    public static final int[] tmg_aar_RefreshableView = new int[0];
    public static final int[] tmg_aar_RevealButton = {2130969440, 2130969441};
    public static final int[] tmg_aar_RevealContentButton = new int[0];
    public static final int[] tmg_aar_SDView = new int[0];
    public static final int[] tmg_aar_SLView = new int[0];
    public static final int[] tmg_aar_STView = new int[0];
    public static final int[] tmg_aar_SVView = new int[0];
    public static final int[] tmg_aar_StyledButton = {2130969037, 2130969042, 2130969043, 2130969045, 2130969360};
    public static final int[] tmg_aar_SwipeRefreshLayout = {2130968755, 2130969895, 2130970284};
    /**
     * Both values reappear inside tmg_aar_TifiView, at positions 3 and 4 there.
     */
    public static final int[] tmg_aar_THView = {2130969924, 2130969935};
    public static final int[] tmg_aar_THumbnailMPView = {2130969019, 2130970045};
    public static final int[] tmg_aar_TIAView = {16843958, 16844144, 16844159, 2130969223, 2130969453};
    /**
     * Shares 16844159 and 2130969453 with tmg_aar_TIAView, and shares its first value with
     * ATTRS_16842804.
     */
    public static final int[] tmg_aar_TMFView = {16842804, 16844159, 2130969453};
    public static final int[] tmg_aar_TifiView = {2130969485, 2130969487, 2130969800, 2130969924, 2130969935, 2130970056, 2130970217};
    /**
     * Its only value is also the second entry of tmg_aar_DiSC.
     */
    public static final int[] tmg_aar_TimeMachineView = {2130969686};
    public static final int[] tmg_aar_TouchInterceptFrame = {2130968709};
    public static final int[] tmg_aar_TpView = {2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968992, 2130968993,
            2130968994, 2130968995, 2130968996};
    public static final int[] tmg_aar_VHView = new int[0];
    public static final int[] tmg_aar_YTPlayerView = new int[0];
    public static final int[] tmg_aar_YTThumbnailView = new int[0];
    /**
     * Each ATTRS_ name repeats the array's first value.
     */
    public static final int[] ATTRS_2130970309 = {2130970309};
    public static final int[] ATTRS_2130970171 = {2130970171};
    /**
     * Same contents as the other empty arrays, but a separate array instance.
     */
    public static final int[] EMPTY_ATTRS = new int[0];
    public static final int[] ATTRS_16842804 = {16842804, 2130969098, 2130969099};
}
