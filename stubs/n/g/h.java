package n.g;

/**
 * Stand-in for the Facebook SDK's FacebookCallback (Facebook login is not served here): a(result) is
 * onSuccess, h() onCancel, m(error) onError. The stand-in login only ever cancels or fails.
 */
public interface h {
    void a(Object result);

    void h();

    void m(j error);
}
