/*
 * Builds the aapt2 link command first, and that call runs stableIds before any linking starts. It
 * then walks the sorted AARs, unpacking their jars, collecting manifest packages and compiling
 * each kept res tree through compile. The app's own res is appended last. After run links
 * everything, the generated app R is dropped and the properties file is written. Any failing aapt2
 * step throws from run and ends the program.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Run by Maven in generate-sources, from the project's root: unpacks the copied AARs' classes
 * (androidx.test ones onto the test class path), links their res/ and src/main/res with aapt2
 * into target/resources.ap_ keeping the ids of the committed com/jd/dh/R.java, generates the
 * libraries' R classes and tells Robolectric where the resources are.
 */
public class LinkResources {
    /**
     * Resolved against the working directory, which must be the project root; every output path
     * below derives from it.
     */
    static final Path TARGET = Paths.get("target").toAbsolutePath();
    /**
     * Given to aapt2 with -I as the base package that android: references resolve against.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Their resources clash with androidx's; their R classes still come from the merged table. */
    static final List<String> UNLINKED = List.of("appcompat-v7", "support-compat");

    public static void main(String[] args) throws Exception {
        Path compiled = Files.createDirectories(TARGET.resolve("aar-res"));
        Set<String> packages = new TreeSet<>();
        // The package id 0x7c is below the usual 0x7f, and aapt2 only accepts it together with
        // --allow-reserved-package-id. The --java option makes aapt2 write an R class for the app
        // package and for every --extra-packages entry.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", TARGET.resolve("resources.ap_").toString(),
                "-I", FRAMEWORK, "--manifest", "src/main/AndroidManifest.xml", "--auto-add-overlay",
                "--package-id", "0x7c", "--allow-reserved-package-id", "--stable-ids", stableIds().toString(),
                "--java", TARGET.resolve("generated-sources/r").toString()));
        List<Path> aars;
        try (Stream<Path> files = Files.walk(TARGET.resolve("aar"))) {
            // Sorted, so the order of the -R arguments does not depend on file system order. The
            // same holds for which jar's class file wins when two jars hold the same one.
            aars = files.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // Path.startsWith compares whole name elements, so androidx/test/... matches but a
            // folder named androidx/testing would not. Test AARs give classes only; their
            // manifests and resources are skipped below.
            boolean test = TARGET.resolve("aar").relativize(aar).startsWith("androidx/test");
            // For example, target/aar/x/core-1.0.aar gets target/aar-res/core-1.0, and its
            // compiled zip becomes target/aar-res/core-1.0.zip beside it.
            Path res = compiled.resolve(aar.getFileName().toString().replace(".aar", ""));
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    String name = entry.getName();
                    if (name.equals("classes.jar") || name.matches("libs/[^/]+\\.jar")) {
                        unzip(zip.getInputStream(entry), TARGET.resolve(test ? "test-classes" : "classes"));
                    } else if (name.equals("AndroidManifest.xml") && !test) {
                        // Only the first package attribute is taken, and a manifest without one
                        // adds nothing. The TreeSet drops duplicates and keeps the
                        // --extra-packages list sorted.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(new String(zip.getInputStream(entry).readAllBytes(), "UTF-8"));
                        if (m.find()) packages.add(m.group(1));
                    } else if (name.startsWith("res/") && !entry.isDirectory() && !test) {
                        // Keeps the res/ prefix, so the tree to compile is res/res, as checked
                        // below.
                        Path out = res.resolve(name);
                        Files.createDirectories(out.getParent());
                        Files.copy(zip.getInputStream(entry), out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // An AAR with no res/ directory adds no -R. For the names in UNLINKED the files are
            // still copied but never compiled; the match needs the name plus a dash, as in
            // appcompat-v7-<version>.aar.
            if (Files.isDirectory(res.resolve("res"))
                    && UNLINKED.stream().noneMatch(a -> aar.getFileName().toString().startsWith(a + "-"))) {
                // aapt2 link applies -R inputs as overlays in order, with later ones winning on
                // conflicts. --auto-add-overlay lets them also add new resources.
                link.addAll(List.of("-R", compile(res.resolve("res"), res + ".zip")));
            }
        }
        // The app's res is compiled and added last, so on a conflict it overrides every library.
        // With no library package found, --extra-packages gets an empty string.
        link.addAll(List.of("--extra-packages", String.join(":", packages),
                "-R", compile(Paths.get("src/main/res"), compiled.resolve("app.zip").toString())));
        run(link);
        // The committed R is the one compiled.
        Files.delete(TARGET.resolve("generated-sources/r/com/jd/dh/R.java"));

        // Robolectric looks for this file on the test class path, which is why it goes under
        // test-classes.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Created though nothing is put in it, so the path given as merged assets exists.
        Path assets = Files.createDirectories(TARGET.resolve("assets"));
        Files.writeString(config, "android_resource_apk=" + TARGET.resolve("resources.ap_")
                + "\nandroid_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_merged_assets=" + assets + "\nandroid_custom_package=com.jd.dh\n");
    }

    /** One line a field of the committed R, e.g. com.jd.dh:string/app_name = 0x7c070000. */
    static Path stableIds() throws IOException {
        StringBuilder ids = new StringBuilder();
        String type = null;
        Pattern line = Pattern.compile("class (\\w+) \\{|int (\\w+) = (\\d+);");
        // A nested class line sets the resource type, and each int field line after it becomes one
        // stable id. Only decimal values match: int app_name = 2080833536; under class string
        // gives com.jd.dh:string/app_name = 0x7c070000.
        for (String l : Files.readAllLines(Paths.get("src/main/java/com/jd/dh/R.java"))) {
            Matcher m = line.matcher(l);
            if (!m.find()) continue;
            if (m.group(1) != null) type = m.group(1);
            else ids.append(String.format("com.jd.dh:%s/%s = 0x%08x%n", type, m.group(2), Long.parseLong(m.group(3))));
        }
        Path file = TARGET.resolve("stable-ids.txt");
        Files.writeString(file, ids);
        return file;
    }

    static String compile(Path dir, String out) throws Exception {
        // aapt2 compile --dir turns a whole res directory into one zip of compiled entries. The
        // output path is returned so it can follow -R directly.
        run(List.of("aapt2", "compile", "--dir", dir.toString(), "-o", out));
        return out;
    }

    static void run(List<String> command) throws Exception {
        // inheritIO puts aapt2's messages in the build log, and waitFor blocks until aapt2 exits.
        int code = new ProcessBuilder(command).inheritIO().start().waitFor();
        if (code != 0) throw new IllegalStateException("failed (" + code + "): " + String.join(" ", command));
    }

    static void unzip(InputStream jar, Path dir) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            // normalize collapses .. segments. An entry whose result falls outside dir is skipped,
            // as are directories and META-INF/.
            Path out = dir.resolve(e.getName()).normalize();
            if (e.isDirectory() || e.getName().startsWith("META-INF/") || !out.startsWith(dir)) continue;
            Files.createDirectories(out.getParent());
            // Copies only the current entry, since the stream reports end of data at the entry's
            // end. REPLACE_EXISTING lets a later jar overwrite an earlier jar's file.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
