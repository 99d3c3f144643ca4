package unnamed;

/**
 * Empty interface; it declares no members.
 */
public interface Tagged {}
