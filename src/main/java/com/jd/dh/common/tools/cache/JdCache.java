/*
 * cacheDirs picks the internal cache folder, plus the external one when the context returns it.
 * getTotalCacheSize sums their files recursively through sizeOf and formats the total.
 * clearAllCache empties the same folders.
 */
package com.jd.dh.common.tools.cache;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders: internal, and external when there is one.
 */
public class JdCache {

    private static final String[] UNITS = {"K", "M", "G"};

    public static String getTotalCacheSize(Context context) {
        double size = 0;
        for (File dir : cacheDirs(context)) {
            size += sizeOf(dir);
        }
        // Bytes become K, then are divided again while at least 1024, stopping at G. 2048 bytes
        // gives 2.00K; 1572864 gives 1536 and then 1.50M. Locale.US keeps the decimal point a dot.
        double value = size / 1024;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, UNITS[unit]);
    }

    /**
     * Deletes what the cache folders hold; the folders stay.
     */
    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            deleteContents(dir);
        }
    }

    private static File[] cacheDirs(Context context) {
        File external = context.getExternalCacheDir();
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // listFiles is null for a plain file, which is the recursion's leaf. A missing path also
        // ends here and counts 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a non-empty folder.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
