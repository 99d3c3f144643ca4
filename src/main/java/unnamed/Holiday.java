package unnamed;

// Known holiday themes.
public enum Holiday {
    /**
     * Christmas is the only constant, so any switch over this enum has one case.
     */
    Christmas;
}
