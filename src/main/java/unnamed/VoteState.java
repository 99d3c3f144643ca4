/*
 * Vote states None, Upvote and DowntVote, plus one shared factory object built with the class.
 */
package unnamed;

public enum VoteState {
    None,
    Upvote,
    DowntVote;

    public static final IndexedFactory factory = new IndexedFactory(16);
}
