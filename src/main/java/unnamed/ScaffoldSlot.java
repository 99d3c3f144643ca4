package unnamed;

/**
 * Lists five scaffold layout slots; declaration order fixes each constant's ordinal.
 */
public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;

    ScaffoldSlot() {
    }
}
