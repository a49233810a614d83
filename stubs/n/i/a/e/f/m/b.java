package n.i.a.e.f.m;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Google Play services' ApiException (play-services-basement, not served here): the
 * failure of an API call, carrying its Status.
 */
public class b extends Exception {

    public final Status g;

    public b(Status status) {
        super(status.g + ": " + (status.h != null ? status.h : ""));
        this.g = status;
    }
}
