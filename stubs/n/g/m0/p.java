package n.g.m0;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's LoginClient (Facebook login is not served here): i() is
 * getLoginRequestCode(), d its Request, e its Result (with e.b, the result Code).
 */
public final class p {

    private p() {
    }

    /** getLoginRequestCode(): the Login request code of CallbackManagerImpl. */
    public static int i() {
        return n.g.l0.d.b.Login.f();
    }

    /**
     * LoginClient.Request: g loginBehavior, h permissions, i defaultAudience, j applicationId,
     * k authId, l isRerequest, n authType. Parcelable, as FacebookActivity receives it.
     */
    public static final class d implements Parcelable {
        public final LoginBehavior g;
        public Set<String> h;
        public final DefaultAudience i;
        public final String j;
        public final String k;
        public boolean l;
        public final String n;

        public d(LoginBehavior loginBehavior, Set<String> permissions, DefaultAudience defaultAudience,
                String authType, String applicationId, String authId) {
            this.g = loginBehavior;
            this.h = permissions != null ? permissions : new HashSet<String>();
            this.i = defaultAudience;
            this.n = authType;
            this.j = applicationId;
            this.k = authId;
        }

        private d(Parcel in) {
            String behavior = in.readString();
            this.g = behavior != null ? LoginBehavior.valueOf(behavior) : null;
            ArrayList<String> permissions = new ArrayList<>();
            in.readStringList(permissions);
            this.h = Collections.unmodifiableSet(new HashSet<>(permissions));
            String audience = in.readString();
            this.i = audience != null ? DefaultAudience.valueOf(audience) : null;
            this.j = in.readString();
            this.k = in.readString();
            this.l = in.readByte() != 0;
            this.n = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(g != null ? g.name() : null);
            dest.writeStringList(new ArrayList<>(h));
            dest.writeString(i != null ? i.name() : null);
            dest.writeString(j);
            dest.writeString(k);
            dest.writeByte((byte) (l ? 1 : 0));
            dest.writeString(n);
        }

        public static final Creator<d> CREATOR = new Creator<d>() {
            @Override
            public d createFromParcel(Parcel source) {
                return new d(source);
            }

            @Override
            public d[] newArray(int size) {
                return new d[size];
            }
        };
    }

    /** LoginClient.Result, as far as used: its Code. */
    public static final class e {

        private e() {
        }

        /** Result.Code, with the value the login logger records. */
        public enum b {
            SUCCESS("success"),
            CANCEL("cancel"),
            ERROR("error");

            public final String loggingValue;

            b(String loggingValue) {
                this.loggingValue = loggingValue;
            }
        }
    }
}
