package n.i.c.m;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the hosted realtime database SDK's DatabaseReference: c(path) is child(path); a path may hold several
 * parts separated by '/'.
 */
public class d extends l {
    d(List<String> path) {
        super(path);
    }

    /** child(pathString) */
    public d c(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        List<String> childPath = new ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            for (char ch : part.toCharArray()) {
                if (ch == '.' || ch == '#' || ch == '$' || ch == '[' || ch == ']' || ch < 0x20 || ch == 0x7f) {
                    throw new IllegalArgumentException("Invalid path string passed to child(): " + pathString);
                }
            }
            childPath.add(part);
        }
        return new d(childPath);
    }
}
