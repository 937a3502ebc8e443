// Stand-in for XPage's page registry, written from the project's callers. The real library fills it
// from code generated at build time; this one finds every class annotated @Page in the app's own
// classes (a folder or a jar, as the JVM under Robolectric sees them) and registers it under its
// page name and its simple class name.
package com.xuexiang.xpage.core;

import android.app.Activity;
import android.content.Context;

import com.xuexiang.xpage.annotation.Page;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class PageConfig {
    private static final PageConfig INSTANCE = new PageConfig();

    private final Map<String, Class<?>> pages = new LinkedHashMap<>();
    private Class<? extends Activity> containActivityClazz;

    public static PageConfig getInstance() {
        return INSTANCE;
    }

    public PageConfig setContainActivityClazz(Class<? extends Activity> clazz) {
        containActivityClazz = clazz;
        return this;
    }

    public Class<? extends Activity> getContainActivityClazz() {
        return containActivityClazz;
    }

    /** Registers every @Page class of the application's package. */
    public synchronized PageConfig init(Context context) {
        if (!pages.isEmpty()) {
            return this;
        }
        Class<?> anchor = context.getApplicationContext().getClass();
        String prefix = context.getPackageName().replace('.', '/') + "/";
        String anchorPath = anchor.getName().replace('.', '/') + ".class";
        try {
            URL location = anchor.getClassLoader().getResource(anchorPath);
            if ("file".equals(location.getProtocol())) {
                String path = new File(location.toURI()).getPath();
                File root = new File(path.substring(0, path.length() - anchorPath.length()));
                scanFolder(new File(root, prefix), prefix, anchor.getClassLoader());
            } else {
                String jarPath = location.getPath().substring(0, location.getPath().indexOf("!/"));
                try (JarFile jar = new JarFile(new File(new URL(jarPath).toURI()))) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        if (name.startsWith(prefix)) {
                            check(name, anchor.getClassLoader());
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot list the app's pages", e);
        }
        return this;
    }

    private void scanFolder(File folder, String path, ClassLoader loader) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanFolder(file, path + file.getName() + "/", loader);
            } else {
                check(path + file.getName(), loader);
            }
        }
    }

    private void check(String entry, ClassLoader loader) {
        if (!entry.endsWith(".class") || entry.contains("$")) {
            return;
        }
        String className = entry.substring(0, entry.length() - 6).replace('/', '.');
        try {
            Class<?> clazz = Class.forName(className, false, loader);
            if (clazz.isAnnotationPresent(Page.class)) {
                register(clazz);
            }
        } catch (Throwable ignored) {
            // a class that cannot load is no page
        }
    }

    public void register(Class<?> clazz) {
        pages.put(getPageName(clazz), clazz);
        pages.put(clazz.getSimpleName(), clazz);
    }

    public static String getPageName(Class<?> clazz) {
        Page page = clazz.getAnnotation(Page.class);
        return page == null || page.name().isEmpty() ? clazz.getSimpleName() : page.name();
    }

    /** The page registered under this name, or null. */
    public Class<?> getPage(String name) {
        return pages.get(name);
    }
}
