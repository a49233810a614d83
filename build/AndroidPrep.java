/*
 * Turns a folder of AAR libraries into the inputs that aapt 1 and Robolectric need. main runs five
 * steps in a fixed order. It unpacks each AAR and merges its jars into one class directory, then
 * rewrites the library resource XML through fixValues and expandMacros. It then builds or reuses a
 * supplementary framework APK, runs aapt over the app and library resources, and writes the
 * Robolectric properties. The macros map is filled from every library before any file is
 * rewritten, and attrOwner is shared across libraries so the first library that defines an attr
 * keeps it. Every child process goes through run, which filters aapt output and throws on a
 * non-zero exit.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Plain-JDK build step (run with `java build/AndroidPrep.java ...` from exec-maven-plugin):
 *  1. unzips every AAR of <aarDir> into <work>/aar/NAME, copies classes.jar + libs/*.jar content into <classesDir>
 *  2. copies each AAR's res/ into <work>/res/NAME, rewriting what aapt 1 (Debian, v10) cannot read:
 *     <macro> (inlined), <id name=..> (-> <item type="id">), forward @id/ refs (-> @+id/),
 *     and attrs defined with a format by two libraries (support lib 28 vs androidx: first definition wins)
 *  3. builds <work>/android-extra.apk: a package "android" (id 0x01, aapt -x) holding the public framework
 *     resources newer than the Debian framework-res (API 29), e.g. android:attr/lStar, with the real IDs read
 *     from android.R in the android-all jar
 *  4. runs aapt: R.java for the app package and every library package (-J <genDir>) and the resource apk
 *     (further arguments: more packages of the app that get an R class)
 *  5. writes <testResDir>/com/android/tools/test_config.properties for Robolectric
 */
public class AndroidPrep {
    /**
     * Framework resource APK used in two places: aapt gets it with -I for the main package run,
     * and buildFrameworkExtra dumps it to learn which framework entries already exist.
     */
    static final String FW = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] a) throws Exception {
        // Eight positional arguments are required. Any argument after the eighth is an extra
        // package name that gets an R class. Exit code 2 reports a usage error before any file is
        // touched.
        if (a.length < 8) {
            System.err.println("usage: AndroidPrep aarDir workDir appManifest appResDir genDir classesDir testResDir androidAllJar [extraRPackage...]");
            System.exit(2);
        }
        Path aarDir = Paths.get(a[0]), work = Paths.get(a[1]), manifest = Paths.get(a[2]), appRes = Paths.get(a[3]),
             gen = Paths.get(a[4]), classes = Paths.get(a[5]), testRes = Paths.get(a[6]), androidAll = Paths.get(a[7]);
        // Unpacked AARs, rewritten res trees and generated R sources are removed, so files from an
        // AAR that is no longer in aarDir cannot reach this run. classesDir and android-extra.apk
        // are not cleared here.
        deleteTree(work.resolve("aar")); deleteTree(work.resolve("res")); deleteTree(gen);
        Files.createDirectories(work); Files.createDirectories(gen); Files.createDirectories(classes);

        // 1. unpack AARs; support-library / android.arch ones last so androidx definitions win
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // The sort key puts "1" before support-library and android.arch names and "0" before
            // all others. So androidx.core.aar (key "0androidx.core.aar") sorts before
            // com.android.support.appcompat-v7.aar (key "1com.android.support..."), and each group
            // is ordered by name. Attrs keep the first claimant, so this order decides which
            // library owns a shared attr. For class files the later jar wins, because unzip
            // replaces existing files.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted(Comparator.comparing((Path p) -> {
                String n = p.getFileName().toString();
                return (n.startsWith("com.android.support.") || n.startsWith("android.arch.") ? "1" : "0") + n;
            })).collect(Collectors.toList());
        }
        List<String> libNames = new ArrayList<>();
        // A TreeSet keeps the names sorted and unique, so the --extra-packages list is stable and
        // a package named by two AARs appears once.
        Set<String> packages = new TreeSet<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            unzip(aar, dir);
            // From each jar this keeps everything outside META-INF, plus Kotlin module files and
            // service registrations. Other META-INF entries, such as MANIFEST.MF, are dropped so
            // they do not collide in the shared class directory.
            for (Path jar : jarsOf(dir)) unzip(jar, classes, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module") || n.startsWith("META-INF/services/"));
            String pkg = packageOf(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            boolean hasRes = Files.isDirectory(dir.resolve("res"));
            // A library gets an R class only if its manifest names a package and it ships a res
            // folder or a non-empty R.txt. An AAR whose R.txt is empty and which has no res folder
            // still contributes classes, but no R.
            if (pkg != null && (hasRes || (Files.exists(rtxt) && Files.size(rtxt) > 0))) packages.add(pkg);
            // Only AARs with a res folder are rewritten and passed to aapt as resource
            // directories.
            if (hasRes) libNames.add(name);
        }

        // 2. rewrite library resources for aapt 1
        Map<String, String> macros = new HashMap<>();
        // Macros are collected from every library before any rewriting, so a file can use a macro
        // defined in another library. When two libraries define the same name, put lets the later
        // AAR in sort order win.
        for (String n : libNames) forEachValuesFile(work.resolve("aar").resolve(n).resolve("res"), doc -> {
            for (Element e : children(doc.getDocumentElement())) if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
        });
        Map<String, String> attrOwner = new HashMap<>();
        List<String> resArgs = new ArrayList<>();
        for (String n : libNames) {
            Path src = work.resolve("aar").resolve(n).resolve("res"), dst = work.resolve("res").resolve(n);
            // Set once a regular file is copied, so a res folder that contains only empty
            // directories never becomes a -S argument.
            boolean any = false;
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Mirrors the path below res. For example, res/values-v21/values.xml of
                    // library NAME goes to work/res/NAME/values-v21/values.xml.
                    Path out = dst.resolve(src.relativize(f).toString());
                    Files.createDirectories(out.getParent());
                    any = true;
                    String dirName = f.getParent().getFileName().toString();
                    // Non-XML resources, such as PNG drawables, are copied byte for byte.
                    if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                    // Files in values* folders get a DOM rewrite, and all other XML gets only text
                    // substitution.
                    if (dirName.startsWith("values")) {
                        Document doc = parse(f);
                        fixValues(doc, n, macros, attrOwner);
                        write(doc, out);
                    } else {
                        String x = Files.readString(f);
                        // Macros are expanded first. Then every double-quoted value that starts
                        // with @id/ becomes @+id/, which declares the id where it is used and so
                        // accepts references to ids declared later or elsewhere. Single-quoted
                        // values do not match the pattern and stay as written.
                        x = expandMacros(x, macros).replaceAll("\"@id/", "\"@+id/");
                        Files.writeString(out, x);
                    }
                }
            }
            // Only libraries that produced at least one file are handed to aapt.
            if (any) resArgs.add(dst.toString());
        }

        // 3. framework resources newer than API 29, with their real IDs
        Path extra = buildFrameworkExtra(work, androidAll);

        // 4. aapt
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", FW, "-I", extra.toString(),
                "-J", gen.toString(), "-F", work.resolve("resources.ap_").toString()));
        // App res and assets are added only when they exist. The app res directory comes before
        // every library directory on the command line.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // resolveSibling gives the folder next to res, for example src/main/assets for
        // src/main/res.
        Path appAssets = appRes.resolveSibling("assets");
        if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
        for (String r : resArgs) { cmd.add("-S"); cmd.add(r); }
        String appPkg = packageOf(manifest);
        // Extra package arguments join the library packages. The app package is then removed,
        // because -J already writes R for the manifest package.
        packages.addAll(Arrays.asList(a).subList(8, a.length));
        packages.remove(appPkg);
        // aapt takes the names joined with ':'. The option is left out when the set is empty.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // run throws when aapt fails, so the properties below are written only after resources.ap_
        // was produced.
        run(cmd);

        // 5. Robolectric config (read from the test class path)
        Path cfg = testRes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Absolute paths are written, so the file stays usable whatever working directory the
        // tests run in.
        Files.writeString(cfg, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n");
        // The +1 counts the app package that was removed from the set.
        System.out.println("AndroidPrep: " + aars.size() + " AARs, " + resArgs.size() + " res dirs, R for " + (packages.size() + 1) + " packages");
    }

    // ---- values rewriting ----
    static void fixValues(Document doc, String lib, Map<String, String> macros, Map<String, String> attrOwner) {
        // Rewrites one values document in place; lib is the library folder name that attrOwner
        // records as owner. children() returns a snapshot list, so removing or replacing root
        // children inside the loop does not disturb the iteration.
        Element root = doc.getDocumentElement();
        for (Element e : children(root)) {
            switch (e.getTagName()) {
                // The definition is dropped from the output. Its value was collected into macros
                // beforehand and is inlined by the expandMacros call at the end.
                case "macro": root.removeChild(e); break;
                case "id": {
                    // Only the name is carried over: any other attribute or content of the <id>
                    // element is not copied to the new item.
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", e.getAttribute("name"));
                    root.replaceChild(item, e);
                    break;
                }
                case "attr":
                    // A top-level android: attr only refers to a framework attr, so it loses its
                    // format and enum/flag children. Any other attr is removed whole when a
                    // different library already claimed the name.
                    if (e.getAttribute("name").startsWith("android:")) stripFormat(e);
                    else if (!claim(attrOwner, e.getAttribute("name"), lib)) root.removeChild(e); // defined by an earlier library
                    break;
                case "dimen": // aapt 1 rejects fractions in <dimen>; the same value as an <item format="fraction">
                    // Matches fraction values such as 50%, -12.5%p or 0.3%. A value like 8dp does
                    // not match and stays a plain dimen.
                    if (e.getTextContent().trim().matches("-?[0-9.]+%p?")) {
                        Element item = doc.createElement("item");
                        item.setAttribute("name", e.getAttribute("name"));
                        item.setAttribute("type", "dimen");
                        item.setAttribute("format", "fraction");
                        item.setTextContent(e.getTextContent().trim());
                        root.replaceChild(item, e);
                    }
                    break;
                case "declare-styleable":
                    // Inside a styleable, an attr with a format or child elements is a definition.
                    // If another library already owns that name, the definition is stripped to a
                    // bare reference, so the styleable keeps the entry without defining the attr
                    // twice. Attrs that are already bare references are left as they are.
                    for (Element at : children(e)) {
                        if (!at.getTagName().equals("attr")) continue;
                        if (at.getAttribute("name").startsWith("android:")) stripFormat(at); // the framework defines it
                        else if (isDefinition(at) && !claim(attrOwner, at.getAttribute("name"), lib)) stripFormat(at);
                    }
                    break;
                default:
            }
        }
        // Runs last over the whole tree, including replaced items and attributes, so every
        // remaining @macro/ reference is inlined.
        expandMacros(root, macros);
    }

    /**
     * Removes the format attribute and every child node (enum and flag entries, text, comments),
     * leaving an attr that only names an existing attribute.
     */
    static void stripFormat(Element at) {
        at.removeAttribute("format");
        while (at.getFirstChild() != null) at.removeChild(at.getFirstChild());
    }

    /**
     * children() ignores text nodes, so an attr that contains only whitespace is not a definition.
     */
    static boolean isDefinition(Element attr) {
        if (attr.getAttribute("name").startsWith("android:")) return false;
        return attr.hasAttribute("format") || !children(attr).isEmpty();
    }

    /**
     * putIfAbsent records lib only for a new name and otherwise returns the earlier owner. The
     * claim succeeds for a new name or for the same library again, for example a second values
     * file of that library. It fails for any other library.
     */
    static boolean claim(Map<String, String> owner, String name, String lib) {
        String o = owner.putIfAbsent(name, lib);
        return o == null || o.equals(lib);
    }

    /**
     * Recurses through the whole subtree, rewriting text nodes and every attribute value of each
     * element. Comments and CDATA sections are other node types and stay unchanged.
     */
    static void expandMacros(Node n, Map<String, String> macros) {
        if (n.getNodeType() == Node.TEXT_NODE) n.setNodeValue(expandMacros(n.getNodeValue(), macros));
        if (n instanceof Element) {
            NamedNodeMap at = n.getAttributes();
            for (int i = 0; i < at.getLength(); i++) at.item(i).setNodeValue(expandMacros(at.item(i).getNodeValue(), macros));
        }
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) expandMacros(c, macros);
    }

    /**
     * A name consists of letters, digits, underscores and dots, and ends at the first other
     * character.
     */
    static final Pattern MACRO = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static String expandMacros(String s, Map<String, String> macros) {
        // Passes repeat while @macro/ remains, up to ten times, so a macro whose value names
        // another macro gets resolved. An unknown name is replaced by its own match (group 0), so
        // it stays as written. A cycle stops after ten passes. quoteReplacement keeps $ and
        // backslashes in macro values literal.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            s = MACRO.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        }
        return s;
    }

    // ---- framework extras ----
    static Path buildFrameworkExtra(Path work, Path androidAll) throws Exception {
        // The APK is built once per work directory and reused afterwards. Deleting it makes the
        // next run rebuild it from the android-all jar.
        Path apk = work.resolve("android-extra.apk");
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        // aapt dump lines of the form "spec resource 0x... android:TYPE/NAME:" become TYPE/NAME
        // with dots turned into underscores, which matches the field names in android.R. Stderr is
        // merged into the same stream and ignored unless it matches.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FW).redirectErrorStream(true).start();
        Pattern line = Pattern.compile("^\\s+spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = line.matcher(l); if (m.find()) known.add(m.group(1) + "/" + m.group(2).replace('.', '_')); }
        }
        // Waits for the dump to finish; its exit code is not checked.
        p.waitFor();
        // The keys are the resource types that get copied. The values are the dummy content
        // written for the plain-element types. attr, id, style and drawable have their own cases
        // below, so for them the entry only selects the type. Map.of has no fixed iteration order,
        // so the order of the types in the generated files may differ between runs.
        Map<String, String> placeholder = Map.of("attr", "", "color", "#00000000", "dimen", "0dp", "string", "",
                "integer", "0", "bool", "false", "id", "", "style", "", "drawable", "#00000000", "fraction", "0%");
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        int count = 0;
        // The parent loader is null, so only bootstrap classes and this jar are visible, and
        // android.R comes from android-all. Classes are loaded without being initialized.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : placeholder.keySet()) {
                Class<?> c;
                // Types that the jar does not declare are skipped.
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                Map<Integer, Integer> typeBytes = new HashMap<>();
                // Counts the type byte, bits 16 to 23, over all int fields, and the most frequent
                // value is taken as the type's normal byte. For example, id 0x01020003 has type
                // byte 0x02. A class with no int fields yields -1, and then no field matches.
                for (Field f : c.getFields()) if (f.getType() == int.class) typeBytes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                int typeByte = typeBytes.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(-1);
                for (Field f : c.getFields()) {
                    // Only static int fields are resource ids. int[] styleable arrays and other
                    // field types are skipped.
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    String name = f.getName();
                    int id = f.getInt(null);
                    // skip what API 29 has, and staged (flagged) IDs outside the type's normal range
                    if (known.contains(type + "/" + name) || ((id >> 16) & 0xff) != typeByte) continue;
                    // public.xml pins each entry to its exact id from android.R, written as eight
                    // hex digits, so the ids compiled against this package match the framework's
                    // real ids.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    switch (type) {
                        case "attr": values.append("  <attr name=\"" + name + "\"/>\n"); break; // no format = any
                        case "id": values.append("  <item type=\"id\" name=\"" + name + "\"/>\n"); break;
                        case "style": values.append("  <style name=\"" + name + "\"/>\n"); break;
                        // A drawable is written as a transparent color.
                        case "drawable": values.append("  <drawable name=\"" + name + "\">#00000000</drawable>\n"); break;
                        default: values.append("  <" + type + " name=\"" + name + "\">" + placeholder.get(type) + "</" + type + ">\n");
                    }
                    count++;
                }
            }
        }
        values.append("</resources>\n"); pub.append("</resources>\n");
        Path dir = work.resolve("android-extra");
        // The source tree is rebuilt from scratch each time the APK is built.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values);
        Files.writeString(dir.resolve("res/values/public.xml"), pub);
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // No -I is passed, so this package is compiled on its own, without framework-res.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        System.out.println("AndroidPrep: android-extra.apk with " + count + " framework resources newer than framework-res.apk");
        return apk;
    }

    // ---- helpers ----
    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> l = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) l.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(l::add);
        }
        return l;
    }

    /**
     * Returns null both for a missing manifest and for a root without a package attribute, since
     * DOM getAttribute returns "" for an absent attribute.
     */
    static String packageOf(Path manifest) throws Exception {
        if (!Files.exists(manifest)) return null;
        String p = parse(manifest).getDocumentElement().getAttribute("package");
        return p.isEmpty() ? null : p;
    }

    /**
     * Collects every .xml file whose parent folder name starts with values, at any depth under
     * res, then parses each one and passes it to c in turn. A missing res folder does nothing.
     */
    static void forEachValuesFile(Path res, java.util.function.Consumer<Document> c) throws Exception {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) c.accept(parse(f));
        }
    }

    /**
     * Builds a new list that holds only the element children, which lets callers change the parent
     * while they iterate over it.
     */
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
        return l;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, prefixed names such as android:name stay plain attribute
        // names, which getAttribute and the startsWith("android:") checks rely on.
        f2.setNamespaceAware(false);
        return f2.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document d, Path out) throws Exception {
        // An identity transform serializes the DOM as UTF-8 and leaves the other output properties
        // at their defaults.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(d), new StreamResult(out.toFile()));
    }

    static void unzip(Path zip, Path dest) throws IOException { unzip(zip, dest, n -> true); }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries, entries rejected by keep, and module-info.class at any depth
                // are skipped. Parent directories are created from each file's path.
                if (e.isDirectory() || !keep.test(n) || n.equals("module-info.class") || n.endsWith("/module-info.class")) continue;
                // normalize followed by startsWith(dest) drops entries whose path, such as ../x,
                // would resolve outside dest.
                Path out = dest.resolve(n).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                // Reads only the current entry's bytes from the stream and replaces an existing
                // file, so a later archive overwrites an earlier one.
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A missing path does nothing. Reverse order puts children before their parents (a/b/c, then
     * a/b, then a), so each directory is empty by the time it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    // aapt's noise about the second "android" package (android-extra.apk) is dropped; everything else is shown
    static final Pattern NOISE = Pattern.compile("ResourceType W .*(beyond type entryCount|is larger than entry count)|Package not found for resource #010|nothing matches overlay file|entry count inconsistent");

    /**
     * Stderr is merged into stdout, and the output is read to the end before waitFor, so a full
     * pipe cannot stall the child. Lines that are blank or match NOISE are not printed.
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) if (!NOISE.matcher(l).find() && !l.isBlank()) System.out.println(l);
        }
        // A non-zero exit throws with the exit code and the first six command words.
        if (p.waitFor() != 0) throw new RuntimeException("failed (" + p.exitValue() + "): " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 6))) + " ...");
    }
}
