/*
 * Tests AssetsFileUtils under Robolectric against a test asset named ad.jar whose content is the
 * text "ad jar 1\n". It covers reading an asset, replacing an older private copy, and
 * copyAssertJarToDir leaving an existing copy untouched.
 */
package com.elneren.sdk.ad.open.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AssetsFileUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readFileReadsAssetAndGivesEmptyForEmptyName() {
        assertEquals("ad jar 1\n", AssetsFileUtils.readFile("ad.jar", context));
        // An empty name must give an empty string rather than an exception.
        assertEquals("", AssetsFileUtils.readFile("", context));
    }

    @Test
    public void copyAssertJarToFileReplacesOlderPrivateCopy() {
        // Writing "old" first shows that the later copy replaces an existing private file instead
        // of only creating a new one.
        AssetsFileUtils.writeBytesToFile(context, "old".getBytes(), "ad.jar");
        assertEquals("old", AssetsFileUtils.readPrivateFile(context, "ad.jar"));
        AssetsFileUtils.copyAssertJarToFile(context, "ad.jar", "ad.jar");
        assertEquals("ad jar 1\n", AssetsFileUtils.readPrivateFile(context, "ad.jar"));
        // A missing asset makes the copy return false.
        assertFalse(AssetsFileUtils.copyAssertJarToFile(context, "none", "ad.jar"));
    }

    @Test
    public void copyAssertJarToDirLeavesExistingCopy() throws Exception {
        // The test expects copyAssertJarToDir to target the private directory named dir. An empty
        // file there stands for an earlier copy, and a length of 0 afterwards shows it was not
        // overwritten.
        File copy = new File(context.getDir("dir", Context.MODE_PRIVATE), "ad.jar");
        copy.createNewFile();
        AssetsFileUtils.copyAssertJarToDir(context, "ad.jar", "ad.jar");
        assertEquals(0, copy.length());
    }
}
