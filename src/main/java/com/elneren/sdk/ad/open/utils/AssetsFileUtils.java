/*
 * Static helpers that read asset or app-private files into strings, and that copy assets or byte
 * arrays into the app's files directory or a private "dir" directory. Every method is static
 * synchronized, so calls to any of them are serialized on the class lock. The read helpers return
 * an empty string for an empty name or an I/O failure. The copy and write helpers print the stack
 * trace on failure, and only copyAssertJarToFile reports the outcome, as a boolean.
 */
package com.elneren.sdk.ad.open.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsFileUtils {
    /**
     * 读取assets中的文件内容
     * 
     * @param fileName
     * @param context
     */
    public synchronized static String readFile(String fileName, Context context) {
        // A null or empty name returns "" without touching the assets, the same result as a failed
        // read.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        InputStream inputStream = null;
        ByteArrayOutputStream arrayOutputStream = null;

        try {
            inputStream = context.getAssets().open(fileName);
            int length = -1;
            final int BUFFER_SIZE = 1024;
            byte[] buffer = new byte[BUFFER_SIZE];
            length = inputStream.read(buffer);
            arrayOutputStream = new ByteArrayOutputStream(BUFFER_SIZE);
            // The loop stops when read returns 0 or -1; for example, a 1500-byte asset is copied
            // as 1024 and then 476 bytes before -1 ends it.
            while (length > 0) {
                arrayOutputStream.write(buffer, 0, length);
                length = inputStream.read(buffer);
            }
            // toString decodes the collected bytes with the platform default charset.
            return arrayOutputStream.toString();
        } catch (IOException e) {
            // 读取失败时返回空字符串
        } finally {
            // The finally block closes both streams whether the read returned or failed, and it
            // ignores close errors.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (arrayOutputStream != null) {
                try {
                    arrayOutputStream.close();
                } catch (IOException e) {
                }
            }
        }

        // Reached only after an IOException, since a successful read has already returned.
        return "";
    }

    /**
     * 读取私有目录中的文件内容
     * 
     * @param context
     * @param fileName
     */
    public synchronized static String readPrivateFile(Context context, String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        InputStream inputStream = null;
        ByteArrayOutputStream arrayOutputStream = null;

        try {
            // Same as readFile, but the name is opened in the app's private files directory, so a
            // missing file also yields "".
            inputStream = context.openFileInput(fileName);
            int length = -1;
            final int BUFFER_SIZE = 1024;
            byte[] buffer = new byte[BUFFER_SIZE];
            length = inputStream.read(buffer);
            arrayOutputStream = new ByteArrayOutputStream(BUFFER_SIZE);
            while (length > 0) {
                arrayOutputStream.write(buffer, 0, length);
                length = inputStream.read(buffer);
            }
            return arrayOutputStream.toString();
        } catch (IOException e) {
            // 读取失败时返回空字符串
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (arrayOutputStream != null) {
                try {
                    arrayOutputStream.close();
                } catch (IOException e) {
                }
            }
        }

        return "";
    }

    /**
     * 复制assets中的文件到本地: /data/data/&lt;包名&gt;/files/......，已存在时覆盖
     * 
     * @param context
     * @param assetFilename
     * @param fileName
     * @return false when the copy failed
     */
    public synchronized static boolean copyAssertJarToFile(Context context, String assetFilename, String fileName) {
        try {
            // The destination is fileName under getFilesDir(), and an existing file is deleted
            // first so the copy replaces it.
            File desfilename = new File(context.getFilesDir().getPath() + File.separator + fileName);
            if (desfilename.exists()) {
                desfilename.delete();
            }
            // The asset is opened before createNewFile, so a missing asset leaves no new empty
            // file, though any old file has already been deleted.
            try (InputStream inputStream = context.getAssets().open(assetFilename)) {
                desfilename.createNewFile();
                try (FileOutputStream outputStream = new FileOutputStream(desfilename)) {
                    byte[] by = new byte[1024];
                    int i = 0;
                    // Copies in 1024-byte chunks until read returns -1; try-with-resources closes
                    // both streams even when a step fails.
                    while ((i = inputStream.read(by)) != -1) {
                        outputStream.write(by, 0, i);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 复制assets中的文件到本地目录"dir"中，已存在时不复制
     * 
     * @param context
     * @param assetFilename
     * @param fileName
     */
    public synchronized static void copyAssertJarToDir(Context context, String assetFilename, String fileName) {
        try {
            // getDir creates the private "dir" directory if it does not yet exist.
            File desfilename = new File(context.getDir("dir", Context.MODE_PRIVATE).getPath() + File.separator + fileName);
            // An existing file is left untouched, so a changed asset is not copied again, and
            // failures are only printed with nothing returned to the caller.
            if (!desfilename.exists()) {
                try (InputStream inputStream = context.getAssets().open(assetFilename)) {
                    desfilename.createNewFile();
                    try (FileOutputStream outputStream = new FileOutputStream(desfilename)) {
                        byte[] by = new byte[1024];
                        int i = 0;
                        while ((i = inputStream.read(by)) != -1) {
                            outputStream.write(by, 0, i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入到文件
     * 
     * @param context
     * @param jarData
     * @param fileName
     */
    public synchronized static void writeBytesToFile(Context context, byte[] jarData, String fileName) {
        try {
            // 删除老的
            File desfilename = new File(context.getFilesDir().getPath() + File.separator + fileName);
            if (desfilename.exists()) {
                desfilename.delete();
            }
            // The output stream creates the file itself, so no createNewFile call is needed here.
            try (FileOutputStream outputStream = new FileOutputStream(desfilename)) {
                // Writes the whole array in one call; a null jarData throws inside the try and is
                // only printed.
                outputStream.write(jarData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
