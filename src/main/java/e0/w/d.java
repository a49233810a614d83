package e0.w;

import kotlin.text.StringsKt;

import java.util.List;

/** Stands for kotlin.text.StringsKt (contains, split, replace, trimIndent; the int is the Kotlin default-arguments mask). */
public final class d {

    private d() {
    }

    /** StringsKt.contains(other, ignoreCase); mask bit 2 means ignoreCase takes its default (false). */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.replace(oldValue, newValue, ignoreCase); mask bit 4 means ignoreCase takes its default (false). */
    public static String m(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** StringsKt.split(delimiters, ignoreCase, limit); mask bits 2 and 4 default ignoreCase (false) and limit (0). */
    public static List<String> n(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** StringsKt.trimIndent. */
    public static String r(String text) {
        return StringsKt.trimIndent(text);
    }
}
