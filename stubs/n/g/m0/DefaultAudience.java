package n.g.m0;

/**
 * Stand-in for the Facebook SDK's DefaultAudience (Facebook login is not served here): who sees
 * what the app posts.
 */
public enum DefaultAudience {
    NONE,
    ONLY_ME,
    FRIENDS,
    EVERYONE
}
