/*
 * Two kinds of message, one carrying an int and one carrying a String, each stamped with a long
 * time. Both final subclasses have value semantics: equals, hashCode and toString use only msg and
 * time. The class is sealed with no permits clause, so only the subclasses in this file are
 * allowed, and DiffCallback handles exactly these two kinds.
 */
package app.taro.ui;

import e0.r.b.f;
import e0.r.b.j;

public abstract sealed class TellerMessage {

    public TellerMessage() {
    }

    /**
     * Subclasses call this overload with null, and it only delegates to the no-argument
     * constructor.
     */
    public TellerMessage(f $constructor_marker) {
        this();
    }

    public static final class IntTellerMessage extends TellerMessage {

        public final int msg;
        public final long time;

        public IntTellerMessage(int msg, long time) {
            super(null);
            this.msg = msg;
            this.time = time;
        }

        public int hashCode() {
            // For example, msg 2 and time 5 give 2 * 31 + 5 = 67, because Long.hashCode of a small
            // non-negative value is the value itself.
            return msg * 31 + Long.hashCode(time);
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // For msg 7 and time 100 this prints TellerMessage(msg=7, time=100); TextTellerMessage
            // uses the label TellerMessageData instead.
            stringBuilder.append("TellerMessage(msg=");
            stringBuilder.append(msg);
            stringBuilder.append(", time=");
            stringBuilder.append(time);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof IntTellerMessage) {
                    IntTellerMessage other = (IntTellerMessage) o;
                    if (msg == other.msg && time == other.time) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class TextTellerMessage extends TellerMessage {

        public final String msg;
        public final long time;

        public TextTellerMessage(String msg, long time) {
            super(null);
            j.e(msg, "msg");
            this.msg = msg;
            this.time = time;
        }

        public int hashCode() {
            String text = msg;
            return (text != null ? text.hashCode() : 0) * 31 + Long.hashCode(time);
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("TellerMessageData(msg=");
            stringBuilder.append(msg);
            stringBuilder.append(", time=");
            stringBuilder.append(time);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof TextTellerMessage) {
                    TextTellerMessage tellerMessageData = (TextTellerMessage) o;
                    if (j.a(msg, tellerMessageData.msg) && time == tellerMessageData.time) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
