// Build helper for an Android app built with Maven, without the Android SDK or Gradle.
// Run with:  java tools/AndroidRes.java key=value ...   (a single-file Java program, JDK 11+)
//
// 1. Unzips classes.jar (and libs/*.jar) of every AAR into target/classes (test AARs: target/test-classes),
//    so that kotlinc, javac and Surefire find the library classes on their class paths.
// 2. Copies every AAR's res/ folder to target/android/aar-res/<aar>/, rewritten so that Debian's aapt (aapt1,
//    Android 10) accepts it when linked against framework-res.apk (API 29):
//      - res folders with a -v30 or higher qualifier are dropped (they use attributes unknown to API 29);
//      - <macro> definitions (aapt2-only) are removed and every @macro/NAME reference is inlined;
//      - <id name="x"/> becomes <item type="id" name="x"/>;
//      - <attr format=".." name="android:x"/> loses its format (aapt1: "already defined");
//      - <dimen name="x">30%</dimen> becomes <item type="dimen" name="x">30%</item>;
//      - <attr name="android:lStar"/> (API 31) becomes a local attr android_lStar, which keeps the
//        R.styleable field name ColorStateListItem_android_lStar that androidx.core reads;
//      - "@id/x" in layouts becomes "@+id/x" (aapt1 rejects forward references);
//      - inline <aapt:attr> XML (aapt2-only) is extracted to its own file, as aapt2 would do.
// 3. Runs aapt package: app res first, then the libraries' res in dependency order, -I framework-res.apk;
//    writes target/android/resources.ap_, R.txt and the app's R.java.
// 4. Writes an R class for each library package from that library's R.txt, with the final ids, and compiles
//    all R classes into target/classes.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Runs the whole resource build in one call of main. readAar unpacks each AAR's jars and keeps its
 * res entries, R.txt lines, package and macros in an Aar. rewrite and extractInlineXml then turn
 * each library XML into a form aapt1 takes. After aapt writes the merged R.txt, writeR builds one
 * R class per library package by looking up each "type name" key in that file, and javac compiles
 * these together with aapt's own R.java. Macros from all AARs share one map, so a name defined
 * twice keeps the value of the AAR read last. Output under target/android is deleted first, while
 * the class folders are only added to.
 */
public class AndroidRes {
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final Pattern VERSION_QUALIFIER = Pattern.compile(".*-v(\\d+)$");

  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new HashMap<>();
    // Every argument must contain '=', or substring throws. The value is everything after the
    // first '=', so x=a=b gives a=b, and a repeated key keeps its last value.
    for (String s : argv) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path target = Paths.get(a.getOrDefault("target", "target"));
    Path classes = Paths.get(a.getOrDefault("classes", target.resolve("classes").toString()));
    Path testClasses = Paths.get(a.getOrDefault("testClasses", target.resolve("test-classes").toString()));
    Path out = target.resolve("android");
    String aapt = a.getOrDefault("aapt", "aapt");
    String framework = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    // Folders whose -vN qualifier exceeds this are dropped in pass 2, so with 29 drawable-v30 is
    // skipped and values-v29 is kept.
    int maxSdk = Integer.parseInt(a.getOrDefault("frameworkSdk", "29"));
    Path manifest = Paths.get(a.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = Paths.get(a.getOrDefault("res", "src/main/res"));
    Path assets = Paths.get(a.getOrDefault("assets", "src/main/assets"));
    // An AAR listed in both lists counts only as a main one, so its classes go to classes and not
    // to test-classes.
    List<Path> aars = paths(a.get("aars"));
    List<Path> testAars = paths(a.get("testAars"));
    testAars.removeAll(aars);

    // Clears the earlier android output so files from AARs that were dropped or renamed don't
    // linger. classes is never cleared, so unzipped entries overwrite older ones in place.
    deleteTree(out);
    Files.createDirectories(out);
    Files.createDirectories(classes);

    // Pass 1: read every AAR; unpack classes; collect macros, R.txt and packages.
    Map<String, String> macros = new HashMap<>();
    List<Aar> libs = new ArrayList<>();
    // The current list size becomes the index, so folder names get 00-, 01- prefixes in the order
    // the AARs were given. This also keeps two AARs with the same file name apart.
    for (Path p : aars) libs.add(readAar(p, classes, macros, libs.size()));
    // A null macro map makes readAar skip res and macros, and the returned Aar is dropped, so only
    // the classes of test AARs are used.
    for (Path p : testAars) readAar(p, testClasses, null, 0);

    // Pass 2: write rewritten library resources.
    List<Path> resDirs = new ArrayList<>();
    // The app's res comes first among the -S folders, and aapt1 lets the first match from left to
    // right take precedence, so app resources override library ones.
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    for (Aar lib : libs) {
      if (lib.res.isEmpty()) continue;
      Path dir = out.resolve("aar-res").resolve(lib.name);
      for (Map.Entry<String, byte[]> e : lib.res.entrySet()) {
        String rel = e.getKey(); // e.g. values/values.xml
        // The folder is the text before the first '/', e.g. values-v21 from
        // values-v21/values-v21.xml.
        String folder = rel.substring(0, rel.indexOf('/'));
        Matcher m = VERSION_QUALIFIER.matcher(folder);
        // For example, drawable-v31 gives 31, which is above the default of 29, so that file is
        // skipped. A folder without a version qualifier always passes.
        if (m.matches() && Integer.parseInt(m.group(1)) > maxSdk) continue;
        Path f = dir.resolve(rel);
        Files.createDirectories(f.getParent());
        // Only .xml files are rewritten; PNGs and other files are copied byte for byte.
        if (!rel.endsWith(".xml")) { Files.write(f, e.getValue()); continue; }
        String xml = new String(e.getValue(), StandardCharsets.UTF_8);
        xml = rewrite(folder, xml, macros);
        // Only files that both name the aapt namespace and use aapt:attr go through the DOM pass.
        // All others are written as rewritten text.
        if (xml.contains(AAPT_NS) && xml.contains("aapt:attr")) {
          extractInlineXml(f, xml);
        } else {
          Files.writeString(f, xml);
        }
      }
      resDirs.add(dir);
    }

    // aapt package
    Path gen = out.resolve("r-src");
    Files.createDirectories(gen);
    // -m with -J writes R.java into package folders under r-src. --auto-add-overlay lets later -S
    // folders add new resources without an error. --output-text-symbols puts R.txt into out.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework, "-J", gen.toString(),
        "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString()));
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // The command is saved so a failed run can be repeated by hand. inheritIO below sends aapt's
    // messages to this console.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process proc = new ProcessBuilder(cmd).inheritIO().start();
    if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + out.resolve("aapt-command.txt"));

    // R classes for the libraries, from their own R.txt with the final ids of the app's R.txt.
    Map<String, String> finalIds = new HashMap<>(); // "attr foo" -> "int attr foo 0x7f..." line
    // A line such as "int attr foo 0x7f010000" gives the key "attr foo". A split limit of 4 keeps
    // a styleable's whole "{ .. }" array in the fourth part.
    for (String line : Files.readAllLines(out.resolve("R.txt"))) {
      String[] t = line.split(" ", 4);
      if (t.length >= 3) finalIds.put(t[1] + " " + t[2], line);
    }
    // Libraries whose package equals the app's are skipped, since aapt already wrote R.java for
    // that package.
    String appPackage = readPackage(Files.readString(manifest));
    Map<String, TreeSet<String>> symbolsByPackage = new TreeMap<>();
    for (Aar lib : libs) {
      if (lib.rTxt.isEmpty() || lib.pkg.equals(appPackage)) continue;
      // Libraries that share a package merge into one sorted, de-duplicated set, so each package
      // gets exactly one R class.
      TreeSet<String> set = symbolsByPackage.computeIfAbsent(lib.pkg, k -> new TreeSet<>());
      for (String line : lib.rTxt) {
        String[] t = line.split(" ", 4);
        // Only symbols present in the final R.txt are kept. One that is absent, for example from a
        // dropped -v30 folder, is left out, and writeR never has to look it up.
        if (t.length >= 3 && finalIds.containsKey(t[1] + " " + t[2])) set.add(t[1] + " " + t[2]);
      }
    }
    List<Path> rSources = new ArrayList<>();
    // Collects the R.java that aapt generated for the app package, so it is compiled together with
    // the library R classes.
    try (Stream<Path> s = Files.walk(gen)) { s.filter(p -> p.toString().endsWith(".java")).forEach(rSources::add); }
    for (Map.Entry<String, TreeSet<String>> e : symbolsByPackage.entrySet()) {
      rSources.add(writeR(gen, e.getKey(), e.getValue(), finalIds));
    }
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
      // --release defaults to 17 unless release= is given. -g:none leaves out debug info.
      List<String> opts = List.of("-d", classes.toString(), "-nowarn", "-g:none", "--release", a.getOrDefault("release", "17"));
      if (!javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromPaths(rSources)).call())
        throw new IllegalStateException("compiling R classes failed");
    }
    // The count of AARs with resources subtracts the app's res folder when that folder exists.
    System.out.printf("AndroidRes: %d AARs (%d with resources), %d test AARs, %d R classes, %d ms%n",
        libs.size(), resDirs.size() - (Files.isDirectory(appRes) ? 1 : 0), testAars.size(), rSources.size(),
        System.currentTimeMillis() - t0);
  }

  /**
   * Holds what readAar gathers from one AAR. name is the index-prefixed folder name. res maps
   * paths under res/ to their bytes in sorted order. rTxt holds the trimmed, non-blank R.txt
   * lines. pkg stays "" when the manifest is missing or has no package.
   */
  static class Aar {
    String name, pkg = "";
    Map<String, byte[]> res = new TreeMap<>();
    List<String> rTxt = new ArrayList<>();
  }

  /**
   * Reads every entry of the AAR zip. Jars are unpacked at once into classesOut, while res files,
   * R.txt and the manifest package are kept in memory. For example, index 3 with core.aar gives
   * the name 03-core.
   */
  static Aar readAar(Path p, Path classesOut, Map<String, String> macros, int index) throws IOException {
    Aar aar = new Aar();
    aar.name = String.format("%02d-%s", index, p.getFileName().toString().replaceAll("\\.aar$", ""));
    try (ZipFile z = new ZipFile(p.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        // Jars under libs/ are unpacked too. A class found in several jars ends up as the copy
        // from the jar unpacked last.
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) { unzipClasses(in, classesOut); }
        } else if (macros != null && n.startsWith("res/")) {
          byte[] b = z.getInputStream(e).readAllBytes();
          aar.res.put(n.substring(4), b);
          // Macros from every values folder are gathered in pass 1, before any file is rewritten,
          // so a reference may name a macro defined in another AAR.
          if (n.startsWith("res/values") && n.endsWith(".xml")) collectMacros(new String(b, StandardCharsets.UTF_8), macros);
        } else if (n.equals("R.txt")) {
          // Splitting on \n leaves the \r of CRLF files in place, and trim removes it.
          for (String l : new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n"))
            if (!l.isBlank()) aar.rTxt.add(l.trim());
        } else if (n.equals("AndroidManifest.xml")) {
          aar.pkg = readPackage(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
        }
      }
    }
    return aar;
  }

  /**
   * Copies jar entries to dest. It skips folders, each jar's MANIFEST.MF, module-info.class and
   * anything under META-INF/versions/.
   */
  static void unzipClasses(ZipInputStream in, Path dest) throws IOException {
    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.startsWith("META-INF/versions/")) continue;
      Path f = dest.resolve(n).normalize();
      // An entry whose normalized path leads outside dest, such as ../x, is skipped, so unzipping
      // never writes beyond that folder.
      if (!f.startsWith(dest)) continue;
      Files.createDirectories(f.getParent());
      // Files.copy reads only the current entry from the zip stream. REPLACE_EXISTING lets a later
      // jar or a rerun overwrite the file.
      Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
  static void collectMacros(String xml, Map<String, String> macros) {
    // A name that is defined again overwrites the earlier value.
    Matcher m = MACRO.matcher(xml);
    while (m.find()) macros.put(m.group(1), m.group(2).trim());
  }

  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  static String rewrite(String folder, String xml, Map<String, String> macros) {
    if (xml.contains("@macro/")) {
      // Up to five passes resolve macros whose values refer to other macros. An unknown name
      // throws, which stops the build.
      for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
        Matcher m = MACRO_REF.matcher(xml);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
          String v = macros.get(m.group(1));
          if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
          // quoteReplacement makes any $ or \ in a macro value literal instead of a group
          // reference.
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        xml = sb.toString();
      }
    }
    if (folder.startsWith("values")) {
      // Removes the macro definitions themselves once their references are inlined.
      xml = MACRO.matcher(xml).replaceAll("");
      // For example, <id name="a"/> becomes <item type="id" name="a"/>.
      xml = xml.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      // Only the format-then-name attribute order is matched. For example, <attr format="color"
      // name="android:textColor"> becomes <attr name="android:textColor">.
      xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]*)\"", "<attr name=\"$1\"");
      // Only percentages such as 30% or 50%p become items. Values like 16dp keep their <dimen>
      // tag.
      xml = xml.replaceAll("<dimen name=\"([^\"]*)\">\\s*([0-9.]+%p?)\\s*</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
      // Only the exact self-closing form is replaced; a version with extra attributes or spacing
      // stays as it is.
      xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr format=\"float\" name=\"android_lStar\"/>");
    }
    if (folder.startsWith("layout")) {
      // Every "@id/ in a layout becomes "@+id/, which declares the id at the place it is first
      // used.
      xml = xml.replace("\"@id/", "\"@+id/");
    }
    return xml;
  }

  // <x><aapt:attr name="android:drawable"><vector/></aapt:attr></x>  ->  <x android:drawable="@drawable/f__inline_0"/>
  // plus a file f__inline_0.xml holding <vector/>, in the same folder (aapt2 does the same, naming it $f__0).
  static void extractInlineXml(Path file, String xml) throws Exception {
    // Works from a stack. Each extracted child becomes its own document and is pushed to be
    // searched again, and one counter numbers all the outputs. For example, the first block in
    // drawable-v24/icon.xml becomes icon__inline_0.xml, and its parent gets
    // @drawable/icon__inline_0.
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    String base = file.getFileName().toString().replaceAll("\\.xml$", "");
    // The resource type is the folder name before its first '-', e.g. drawable from
    // drawable-anydpi-v24.
    String type = file.getParent().getFileName().toString().replaceAll("-.*", "");
    int[] counter = {0};
    Deque<Document> todo = new ArrayDeque<>(List.of(doc));
    Map<String, Document> outputs = new LinkedHashMap<>();
    outputs.put(base, doc);
    Element docRoot = doc.getDocumentElement();
    while (!todo.isEmpty()) {
      Document d = todo.pop();
      // The live NodeList is copied to a list first, because removing elements from the document
      // would shift it during the loop.
      NodeList list = d.getElementsByTagNameNS(AAPT_NS, "attr");
      List<Element> attrs = new ArrayList<>();
      for (int i = 0; i < list.getLength(); i++) attrs.add((Element) list.item(i));
      for (Element at : attrs) {
        if (at.getParentNode() == null) continue;
        Element parent = (Element) at.getParentNode();
        Element child = null;
        for (Node n = at.getFirstChild(); n != null; n = n.getNextSibling())
          if (n instanceof Element) { child = (Element) n; break; }
        String name = base + "__inline_" + (counter[0]++);
        Document nd = dbf.newDocumentBuilder().newDocument();
        Element copy = (Element) nd.importNode(child, true);
        nd.appendChild(copy);
        NamedNodeMap rootAttrs = docRoot.getAttributes();
        // Copies the root's namespace declarations, except aapt's, onto the new root so prefixes
        // such as app: still resolve in the split file. Declarations the child already has are
        // left as they are.
        for (int i = 0; i < rootAttrs.getLength(); i++) {
          Attr ra = (Attr) rootAttrs.item(i);
          if (ra.getName().startsWith("xmlns:") && !AAPT_NS.equals(ra.getValue()) && !copy.hasAttribute(ra.getName()))
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", ra.getName(), ra.getValue());
        }
        String attrName = at.getAttribute("name"); // e.g. android:drawable
        String prefix = attrName.contains(":") ? attrName.substring(0, attrName.indexOf(':')) : null;
        String local = attrName.substring(attrName.indexOf(':') + 1);
        // The android prefix maps to its fixed namespace, other prefixes are looked up from the
        // root, and a name without a prefix is set with no namespace.
        String ns = prefix == null ? null : (prefix.equals("android") ? ANDROID_NS : docRoot.lookupNamespaceURI(prefix));
        // The parent gets an attribute that points to the new file, in place of the aapt:attr
        // element.
        parent.setAttributeNS(ns, attrName, "@" + type + "/" + name);
        parent.removeChild(at);
        outputs.put(name, nd);
        // Pushing the new document makes the loop search it for nested aapt:attr blocks.
        todo.push(nd);
      }
    }
    // Writes every document, the original first in LinkedHashMap order, into the same folder as
    // file. The original overwrites itself, minus a root xmlns:aapt declaration.
    Transformer tf = TransformerFactory.newInstance().newTransformer();
    tf.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    for (Map.Entry<String, Document> e : outputs.entrySet()) {
      Element r = e.getValue().getDocumentElement();
      if (r.hasAttribute("xmlns:aapt")) r.removeAttribute("xmlns:aapt");
      try (OutputStream os = Files.newOutputStream(file.resolveSibling(e.getKey() + ".xml"))) {
        tf.transform(new DOMSource(e.getValue()), new StreamResult(os));
      }
    }
  }

  /**
   * Builds R.java for pkg with one nested class per resource type, in sorted order, copying each
   * value from the final R.txt line. For example, "attr foo" with "int attr foo 0x7f010000" gives
   * public static final int foo = 0x7f010000; in class attr. Every key must be present in
   * finalIds, which main's filter ensures.
   */
  static Path writeR(Path gen, String pkg, TreeSet<String> symbols, Map<String, String> finalIds) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String key : symbols) {
      String line = finalIds.get(key);          // "int attr foo 0x7f010000" or "int[] styleable Foo { 0x.., 0x.. }"
      String[] t = line.split(" ", 4);
      StringBuilder sb = byType.computeIfAbsent(t[1], k -> new StringBuilder());
      String value = t[3].trim();
      // Only int[] values get a space after '{'; the array text is otherwise copied as aapt wrote
      // it.
      if (t[0].equals("int[]")) value = value.replace("{", "{ ").trim();
      sb.append("    public static final ").append(t[0]).append(' ').append(t[2]).append(" = ").append(value).append(";\n");
    }
    StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet())
      src.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
         .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
    src.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, src);
    return f;
  }

  /**
   * Returns the first package="..." found anywhere in the text, or "" when there is none.
   */
  static String readPackage(String manifest) {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
    return m.find() ? m.group(1) : "";
  }

  /**
   * Splits on the platform path separator (':' on Linux) and keeps only entries ending in .aar.
   * Null or blank input gives an empty ArrayList, which stays mutable for main's removeAll.
   */
  static List<Path> paths(String s) {
    List<Path> l = new ArrayList<>();
    if (s == null || s.isBlank()) return l;
    for (String p : s.split(File.pathSeparator)) if (p.endsWith(".aar")) l.add(Paths.get(p));
    return l;
  }

  /**
   * Sorting in reverse puts each child path ahead of its parent folder, so files are deleted
   * before the folders that hold them. A missing path does nothing.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
