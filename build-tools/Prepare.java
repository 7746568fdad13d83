/*
 * Prepares an Android build under the output directory for a Maven run. main performs every step
 * in a fixed order, after setting the static base and out paths that all later paths resolve
 * against; rewriteRes, fixStyleables and extractAaptAttrs bring library resources into a form aapt
 * accepts, writeLibraryR turns aapt's R.txt into library R classes, and stage mirrors the source
 * tree. Marker files and timestamp checks let repeated runs skip finished work.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (as `java Prepare.java basedir builddir framework-res excludes`).
 * 1. Puts each AAR's classes.jar and libs/*.jar on the class path (unpacked into classes/ or,
 *    for test-only AARs, test-classes/).
 * 2. Copies each AAR's res/ with the aapt2-only syntax that Debian's aapt rejects rewritten.
 * 3. Runs aapt: R for the app (and the packages the Kotlin reader imports), R.txt and the resource apk.
 * 4. Writes each library's R class from its own R.txt at the ids of the app's R.txt.
 * 5. Stages src/main/java minus the pom's exclusion list for javac and kotlinc.
 * 6. Writes Robolectric's test_config.properties.
 */
public class Prepare {
    static Path base, out;
    static final String APP_PKG = "gartemex.bursanet";
    /**
     * Colon-separated; aapt writes an R class for each of these packages too, so writeLibraryR
     * skips them along with APP_PKG.
     */
    static final String EXTRA_PKGS = "com.mx.welvitra.android.library:com.mx.welvitra.android.readine";

    /**
     * Expects the project base, the build directory and the framework resources given to aapt's
     * -I; a fourth, comma-separated exclusion list may be absent.
     */
    public static void main(String[] a) throws Exception {
        base = Paths.get(a[0]).toAbsolutePath();
        out = Paths.get(a[1]).toAbsolutePath();
        String frameworkRes = a[2];
        List<String> excludes = Arrays.stream((a.length > 3 ? a[3] : "").split(","))
                .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());

        // An AAR listed only in aars/all, not in aars/main, is treated as test-only.
        Set<String> mainAars = names(out.resolve("aars/main"));
        List<Path> aarRes = new ArrayList<>();
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        for (Path aar : list(out.resolve("aars/all"), ".aar")) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            boolean main = mainAars.contains(aar.getFileName().toString());
            Path dir = out.resolve("aar/" + name);
            // The marker is written only after a full unzip, so an interrupted unpack is redone on
            // the next run.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir);
                Files.writeString(dir.resolve(".done"), "");
            }
            Path classesOut = out.resolve(main ? "classes" : "test-classes");
            Path stamp = classesOut.resolve(".aar-" + name);
            if (!Files.exists(stamp)) {
                Files.createDirectories(classesOut);
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classesOut);
                for (Path jar : list(dir.resolve("libs"), ".jar")) unzip(jar, classesOut);
                Files.writeString(stamp, "");
            }
            // Test-only AARs contribute classes alone, with no resources and no R class.
            if (!main) continue;
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path fixed = out.resolve("aar-res/" + name);
                if (!Files.exists(fixed.resolve("../" + name + ".done"))) {
                    rewriteRes(res, fixed);
                    Files.writeString(out.resolve("aar-res/" + name + ".done"), "");
                }
                aarRes.add(fixed);
            }
            Path rtxt = dir.resolve("R.txt");
            // Keyed by manifest package: if two AARs declare the same package, the later one in
            // sorted order replaces the earlier R.txt.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) libRTxt.put(manifestPackage(dir.resolve("AndroidManifest.xml")), rtxt);
        }

        Path genR = out.resolve("generated-sources/r");
        Path apk = out.resolve("resources.ap_");
        Path rtxtDir = out.resolve("r-txt");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        // newest yields 0 for a missing path, so an absent assets directory never forces a
        // rebuild.
        long newest = Math.max(Math.max(newest(appRes), newest(out.resolve("aars"))), Math.max(newest(manifest), newest(assets)));
        // aapt reruns when the apk is missing, is older than any input, or its R.txt is gone;
        // otherwise the generated sources from the last run stay.
        if (!Files.exists(apk) || Files.getLastModifiedTime(apk).toMillis() < newest
                || !Files.exists(rtxtDir.resolve("R.txt"))) {
            deleteTree(genR);
            Files.createDirectories(genR);
            Files.createDirectories(rtxtDir);
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                    "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes));
            if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
            for (Path r : aarRes) { cmd.add("-S"); cmd.add(r.toString()); }
            if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
            // --output-text-symbols writes the R.txt that writeLibraryR reads; --custom-package
            // sets the package of the app's R.
            cmd.addAll(List.of("-m", "-J", genR.toString(), "--custom-package", APP_PKG,
                    "--extra-packages", EXTRA_PKGS, "--output-text-symbols", rtxtDir.toString(),
                    "-F", apk.toString()));
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            // Deleting the apk on failure makes the next run retry aapt, since a missing apk
            // forces it.
            if (p.waitFor() != 0) {
                Files.deleteIfExists(apk);
                throw new IllegalStateException("aapt failed");
            }
            deleteTree(out.resolve("generated-sources/r-lib"));
            // Library R classes are regenerated only in runs where aapt ran.
            writeLibraryR(rtxtDir.resolve("R.txt"), libRTxt, out.resolve("generated-sources/r-lib"));
        }

        stage(base.resolve("src/main/java"), out.resolve("staged-src"), excludes);

        Path cfg = out.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + APP_PKG + "\n");
    }

    // ---------- sources ----------
    static void stage(Path src, Path dst, List<String> excludes) throws IOException {
        FileSystem fs = FileSystems.getDefault();
        List<PathMatcher> ms = excludes.stream().map(e -> fs.getPathMatcher("glob:" + e)).collect(Collectors.toList());
        Set<Path> keep = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(f);
                if (ms.stream().anyMatch(m -> m.matches(rel))) continue;
                Path t = dst.resolve(rel.toString());
                keep.add(t);
                byte[] data = Files.readAllBytes(f);
                if (Files.exists(t) && Arrays.equals(data, Files.readAllBytes(t))) continue;
                Files.createDirectories(t.getParent());
                Files.write(t, data);
            }
        }
        if (Files.isDirectory(dst)) try (Stream<Path> s = Files.walk(dst)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                if (!keep.contains(f)) Files.delete(f);
        }
    }

    // ---------- library R classes ----------
    static void writeLibraryR(Path appRTxt, Map<String, Path> libs, Path genR) throws IOException {
        // Maps "type name" to value from the app's R.txt: "int id title 0x7f0a0001" maps "id
        // title" to 0x7f0a0001, and an int[] value stays whole with its braces because the split
        // stops at four parts.
        Map<String, String> app = new HashMap<>();
        for (String line : Files.readAllLines(appRTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], p[3]);
        }
        Set<String> own = new HashSet<>(Arrays.asList(EXTRA_PKGS.split(":")));
        own.add(APP_PKG);
        // TreeMaps sort packages, types and names, so the output is identical for identical input.
        Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new TreeMap<>();
        for (Map.Entry<String, Path> e : libs.entrySet()) {
            if (own.contains(e.getKey())) continue;
            TreeMap<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(e.getKey(), k -> new TreeMap<>());
            for (String line : Files.readAllLines(e.getValue())) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                boolean array = p[0].equals("int[]");
                // Each library field takes the app's value for the same type and name, so library
                // code sees the ids of the merged apk.
                String value = app.get(p[1] + " " + p[2]);
                // rewriteRes renamed android:lStar to lStar, so an index such as Foo_android_lStar
                // appears in the app's R.txt as Foo_lStar.
                if (value == null && p[2].contains("_android_lStar"))
                    value = app.get(p[1] + " " + p[2].replace("_android_lStar", "_lStar"));
                // Entries the app lacks become 0 or an empty array instead of failing.
                if (value == null) value = array ? "{ }" : "0";
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], (array ? "int[] " : "int ") + p[2] + " = " + value);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue().values()) sb.append("    public static final ").append(f).append(";\n");
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path f = genR.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }
    }

    // ---------- AAR res rewriting ----------
    static final Pattern QUALIFIER_V = Pattern.compile("-v(\\d+)$");
    /**
     * Matches a dimen whose value is a number followed by %; these become fraction resources.
     */
    static final Pattern PERCENT = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>");
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");

    static void rewriteRes(Path res, Path dst) throws Exception {
        // A first pass over every XML file gathers macro definitions and percent dimens, so
        // references are rewritten even in files other than the one holding the definition; the
        // second pass writes each file into dst, which is rebuilt from scratch.
        deleteTree(dst);
        Map<String, String> macros = new HashMap<>();
        Set<String> fractions = new HashSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            String text = Files.readString(f);
            Matcher m = MACRO.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Matcher pm = PERCENT.matcher(text);
            while (pm.find()) fractions.add(pm.group(1));
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = QUALIFIER_V.matcher(folder);
            // Folders qualified -v30 or higher are dropped: values-v21 is kept, values-v31 is not.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            Path t = dst.resolve(res.relativize(f).toString());
            Files.createDirectories(t.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
            String x = Files.readString(f);
            x = MACRO.matcher(x).replaceAll("");
            // The lookahead stops @macro/foo from matching the start of @macro/foo_bar;
            // quoteReplacement keeps $ and backslash in the value literal.
            for (Map.Entry<String, String> m : macros.entrySet()) x = x.replaceAll("@macro/" + Pattern.quote(m.getKey()) + "(?![\\w.])", Matcher.quoteReplacement(m.getValue()));
            if (folder.startsWith("values")) {
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                Matcher pm = PERCENT.matcher(x);
                while (pm.find()) fractions.add(pm.group(1));
                // <dimen name="w">50%</dimen> becomes <item name="w" type="fraction">50%</item>;
                // then a reference "@dimen/w<" becomes "@fraction/w<".
                x = pm.replaceAll("<item name=\"$1\" type=\"fraction\">$2</item>");
                for (String fr : fractions) x = x.replace("@dimen/" + fr + "<", "@fraction/" + fr + "<");
                x = x.replace("name=\"android:lStar\"", "name=\"lStar\"");
                x = fixStyleables(x);
            } else {
                // Turning each "@id/ into "@+id/ lets a layout reference an id even where no other
                // file declares it.
                x = x.replace("\"@id/", "\"@+id/");
                if (x.contains("android:lStar")) {
                    x = x.replace("android:lStar", "app:lStar");
                    // The app prefix is inserted before the first xmlns:android; a file without
                    // one gets no declaration.
                    if (!x.contains("xmlns:app=")) x = x.replaceFirst("xmlns:android=", "xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:android=");
                }
                if (x.contains("http://schemas.android.com/aapt")) {
                    // extractAaptAttrs writes the target itself, so the plain write is skipped.
                    extractAaptAttrs(x, t, folder);
                    continue;
                }
            }
            Files.writeString(t, x);
        }
    }

    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable[^>]*>(.*?)</declare-styleable>");
    static final Pattern ATTR = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"([^>]*?)(/>|>.*?</attr>)");

    /**
     * Inside each declare-styleable, keeps the first attr of each name and drops repeats, and
     * reduces an android: attr to a bare reference: <attr name="android:text" format="string"/>
     * becomes <attr name="android:text"/>.
     */
    static String fixStyleables(String x) {
        Matcher m = STYLEABLE.matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            Set<String> seen = new HashSet<>();
            Matcher am = ATTR.matcher(body);
            StringBuilder nb = new StringBuilder();
            while (am.find()) {
                String rep;
                if (!seen.add(am.group(1))) rep = "";
                else if (am.group(1).startsWith("android:")) rep = "<attr name=\"" + am.group(1) + "\"/>";
                else rep = am.group(0);
                am.appendReplacement(nb, Matcher.quoteReplacement(rep));
            }
            am.appendTail(nb);
            // quoteReplacement keeps $ in the XML from being read as a group reference.
            String whole = m.group(0).replace(body, nb.toString());
            m.appendReplacement(sb, Matcher.quoteReplacement(whole));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Moves each inline aapt:attr block to a file of its own and points the attribute at it. */
    static void extractAaptAttrs(String xml, Path target, String folder) throws Exception {
        String aapt = "http://schemas.android.com/aapt", ns = "http://www.w3.org/2000/xmlns/";
        var f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        org.w3c.dom.Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // drawable-v24 gives qual -v24 and plain drawable gives "", so extracted files land in
        // folders such as animator-v24.
        String qual = folder.contains("-") ? folder.substring(folder.indexOf('-')) : "";
        String stem = target.getFileName().toString().replaceAll("\\.xml$", "");
        int n = 0;
        while (true) {
            org.w3c.dom.NodeList l = doc.getElementsByTagNameNS(aapt, "attr");
            if (l.getLength() == 0) break;
            // The last aapt:attr in document order holds no other aapt:attr, so nested blocks are
            // extracted innermost first and an outer copy already carries the inner file's
            // reference.
            org.w3c.dom.Element attr = (org.w3c.dom.Element) l.item(l.getLength() - 1);
            org.w3c.dom.Element child = null;
            for (org.w3c.dom.Node c = attr.getFirstChild(); c != null; c = c.getNextSibling())
                if (c instanceof org.w3c.dom.Element) { child = (org.w3c.dom.Element) c; break; }
            String tag = child.getLocalName();
            // The first element child decides the type: animator tags give animator,
            // pathInterpolator gives interpolator, and anything else gives drawable.
            String type = Set.of("objectAnimator", "animator", "set", "propertyValuesHolder").contains(tag) ? "animator"
                    : tag.equals("pathInterpolator") ? "interpolator" : "drawable";
            // The first block of ic_x.xml becomes ic_x__aapt_0, the next ic_x__aapt_1.
            String name = stem + "__aapt_" + (n++);
            org.w3c.dom.Document sub = f.newDocumentBuilder().newDocument();
            org.w3c.dom.Element copy = (org.w3c.dom.Element) sub.importNode(child, true);
            copy.setAttributeNS(ns, "xmlns:android", "http://schemas.android.com/apk/res/android");
            copy.setAttributeNS(ns, "xmlns:app", "http://schemas.android.com/apk/res-auto");
            sub.appendChild(copy);
            // Two levels above the target is the res root, giving for example
            // res/animator-v24/ic_x__aapt_0.xml.
            Path subFile = target.getParent().getParent().resolve(type + qual).resolve(name + ".xml");
            Files.createDirectories(subFile.getParent());
            write(sub, subFile);
            org.w3c.dom.Element parent = (org.w3c.dom.Element) attr.getParentNode();
            String an = attr.getAttribute("name");
            String uri = an.startsWith("android:") ? "http://schemas.android.com/apk/res/android" : "http://schemas.android.com/apk/res-auto";
            // The parent gets the attribute the block named, pointing at the new file, and the
            // block is removed.
            parent.setAttributeNS(uri, an, "@" + type + "/" + name);
            parent.removeChild(attr);
        }
        doc.getDocumentElement().removeAttributeNS(ns, "aapt");
        write(doc, target);
    }

    static void write(org.w3c.dom.Document d, Path p) throws Exception {
        var t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        try (OutputStream o = Files.newOutputStream(p)) {
            t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(o));
        }
    }

    // ---------- helpers ----------
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    static Set<String> names(Path dir) throws IOException {
        return list(dir, ".aar").stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
    }

    static List<Path> list(Path dir, String ext) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(ext)).sorted().collect(Collectors.toList());
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    static void unzip(Path zip, Path dst) throws IOException {
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Skips directories, signature and manifest files under META-INF/, and
                // module-info.class at any depth.
                if (e.isDirectory() || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA")
                        || n.endsWith(".DSA") || n.endsWith("MANIFEST.MF"))) continue;
                if (n.equals("module-info.class") || n.contains("/module-info.class")) continue;
                Path t = dst.resolve(n).normalize();
                // Entries whose normalized path falls outside dst, such as ../x, are skipped.
                if (!t.startsWith(dst)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before parents, so each directory is empty when it is
            // deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
