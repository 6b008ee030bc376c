import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step: what Jetifier does for an app that sets enableJetifier. It rewrites a library jar
 * compiled against the old support library so that it names the androidx classes instead
 * (arouter-api hands route arguments only to support Fragments, and arouter-compiler accepts @Route
 * only on them). Fails on any support class that has no mapping here.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java in.jar out.jar
 */
public class Jetify {
    static String map(String name) {
        if (name.startsWith("android/support/annotation/")) {
            return "androidx/annotation/" + name.substring("android/support/annotation/".length());
        }
        switch (name) {
            case "android/support/v4/app/Fragment": return "androidx/fragment/app/Fragment";
            case "android/support/v4/app/ActivityCompat": return "androidx/core/app/ActivityCompat";
            case "android/support/v4/app/ActivityOptionsCompat": return "androidx/core/app/ActivityOptionsCompat";
            default:
                if (name.startsWith("android/support/")) {
                    throw new IllegalStateException("no androidx mapping for " + name);
                }
                return name;
        }
    }

    public static void main(String[] args) throws Exception {
        Path out = Paths.get(args[1]);
        try (ZipFile in = new ZipFile(args[0]);
             ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
            for (Enumeration<? extends ZipEntry> e = in.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                byte[] bytes = read(in.getInputStream(entry));
                if (entry.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, new Remapper() {
                        @Override
                        public String map(String internalName) {
                            return Jetify.map(internalName);
                        }

                        @Override
                        public Object mapValue(Object value) {
                            // class names held as strings (arouter-compiler checks types by name)
                            if (value instanceof String && ((String) value).startsWith("android.support.")) {
                                return Jetify.map(((String) value).replace('.', '/')).replace('/', '.');
                            }
                            return super.mapValue(value);
                        }
                    }), 0);
                    bytes = writer.toByteArray();
                }
                zos.putNextEntry(new ZipEntry(entry.getName()));
                zos.write(bytes);
                zos.closeEntry();
            }
        }
    }

    static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
