package com.tornevo.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.annotation.Priority;

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;
import org.robolectric.util.TempDirectory;

/**
 * Robolectric's native runtime, with its own system fonts: it copies the class path's first
 * fonts/ folder, which here is the app's package `fonts`, so native graphics found no font.
 * This copies the runtime's fonts/ (with fonts.xml) over it.
 */
@Priority(0)
public class NativeFonts extends DefaultNativeRuntimeLoader {

    @Override
    protected void maybeCopyExtraResources(TempDirectory dir) {
        try {
            Path fonts = dir.getBasePath().resolve("fonts");
            Enumeration<URL> lists = NativeFonts.class.getClassLoader().getResources("fonts/fonts.xml");
            if (!lists.hasMoreElements()) {
                return;
            }
            JarURLConnection jar = (JarURLConnection) lists.nextElement().openConnection();
            try (JarFile file = jar.getJarFile()) {
                for (Enumeration<JarEntry> entries = file.entries(); entries.hasMoreElements(); ) {
                    JarEntry entry = entries.nextElement();
                    if (entry.getName().startsWith("fonts/") && !entry.isDirectory()) {
                        try (InputStream in = file.getInputStream(entry)) {
                            Files.copy(in, fonts.resolve(entry.getName().substring("fonts/".length())), StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
