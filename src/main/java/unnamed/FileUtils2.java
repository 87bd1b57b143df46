/*
 * Static helpers for Android file work: reading and writing text and bytes, copying and deleting
 * files and trees, sizing folders, extracting zip archives, gzip packing and unpacking, MediaStore
 * entries, app assets and APK icons. Text saved through saveText or appendText goes writeTextFile
 * → writeTextToExternalFile, and readTextFromStorage → readExternalText reads it back from the
 * same path layout under external storage. readTextFile runs through readStreamToString and
 * copyReader, readFileText through readTextWithBom, copyFile through copyStreamToFile, and
 * gunzipToString checks its header with readUnsignedShort. The only shared state is three static
 * strings from StringCipher.encrypt. Most methods catch their own exceptions, print the stack
 * trace and return null, "" or false. Nearly every method records its start time and, in a finally
 * block, prints the elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils2 {

    /**
     * Inserted twice into the path built by readExternalText and writeTextToExternalFile: external
     * root + appDirName + another StringCipher string + appDirName + fileName. Both methods must
     * keep the same layout, or saved text can no longer be read back.
     */
    public static final String appDirName = StringCipher.encrypt("");
    public static final String backupSuffix = StringCipher.encrypt("");
    /**
     * Compared against in isNotDefaultValue; no shown code reassigns it.
     */
    private static String emptyValue = StringCipher.encrypt("");

    /**
     * Returns false straight away for a null or recycled bitmap. Otherwise createFile(filePath,
     * false) removes any old file and makes the parent folders, and the result is what
     * Bitmap.compress returns. Quality 100 is the top of the 0–100 range, and lossless formats
     * such as PNG ignore it. Any exception while opening or writing is printed and gives false.
     */
    public static boolean saveBitmap(Bitmap bmp, String filePath, Bitmap.CompressFormat format) {
        long $start = System.currentTimeMillis();
        try {
            if (bmp == null || bmp.isRecycled()) {
                return false;
            }
            boolean result = false;
            try {
                createFile(filePath, false);
                OutputStream outStream = new FileOutputStream(filePath);
                result = bmp.compress(format, 100, outStream);
                outStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        } finally {
            if (System.currentTimeMillis() - $start > 1755145099569L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * Shared write path for saveText (append false, endMark "") and appendText (append true). The
     * result is simply the value returned by writeTextToExternalFile, since both return statements
     * give isOk.
     */
    private static boolean writeTextFile(Context context, String fileName, String text, boolean append, String endMark) {
        long $start = System.currentTimeMillis();
        try {
            boolean isOk = false;

            isOk = writeTextToExternalFile(context, fileName, text, append, endMark);
            if (isOk) {
                return true;
            }

            return isOk;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * Extracts every entry of the archive under destinationDir, creating folders as needed. Unlike
     * most helpers here it lets I/O exceptions reach the caller. Entries that fail the checks
     * below are skipped without notice, so a caller cannot tell a skipped entry from an empty
     * archive.
     */
    public static void unzipFile(String zipFilePath, String destinationDir) throws Exception {
        long $start = System.currentTimeMillis();
        try {
            ZipFile zipFile = new ZipFile(zipFilePath);
            File destinationRoot = new File(destinationDir + File.separator);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                // An entry with an empty name, or whose name contains the StringCipher string, is
                // dropped before any path is built.
                if (TextUtils.isEmpty(name) || name.contains(StringCipher.encrypt("")))
                    continue;

                String extractedPath = destinationDir + File.separator + name;
                // Guards against entry names that climb out of the target. With destinationDir
                // "/data/out" and name "../x", the canonical path is "/data/x", which does not
                // start with "/data/out/", so the entry is skipped.
                if (!isInsideDirectory(destinationRoot, new File(extractedPath)))
                    continue;

                if (entry.isDirectory()) {
                    // 如果条目是目录，则创建相应的目录
                    File directory = new File(extractedPath);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                } else {
                    // 如果条目是文件，则将文件解压到目标目录
                    String extractedDir = extractedPath.substring(0, extractedPath.lastIndexOf(File.separator));
                    // extractedDir is everything before the last separator of the joined path. For
                    // destination "/d" and entry "a/b.txt" it is "/d/a", which is made here so the
                    // FileOutputStream below can open the file.
                    File extractedDirFile = new File(extractedDir);
                    if (!extractedDirFile.exists()) {
                        extractedDirFile.mkdirs();
                    }

                    // Opens the same joined path that passed isInsideDirectory. The copy then
                    // moves 1 KB at a time until the entry stream returns -1.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(destinationDir + File.separator + name));
                    BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(entry));

                    int read;
                    byte[] buffer = new byte[1024];
                    while ((read = bis.read(buffer)) != -1) {
                        bos.write(buffer, 0, read);
                    }

                    bos.close();
                }
            }
            zipFile.close();
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * Both paths are made canonical first, so ".." segments and symbolic links are resolved before
     * comparing. The trailing separator in prefix stops a sibling such as "/data/out2" from
     * matching base "/data/out". The base directory itself also counts as inside.
     */
    private static boolean isInsideDirectory(File baseDir, File target) throws IOException {
        String base = baseDir.getCanonicalPath();
        String path = target.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * Splits only on '/', not File.separator. "a/b/c.txt" gives "c.txt", "dir/" gives "", and a
     * name with no slash gives "" rather than the name itself. A null path throws
     * NullPointerException.
     */
    public static String getFileName(String currPath) {
        long $start = System.currentTimeMillis();
        try {
            int index = currPath.lastIndexOf('/');
            if (index != -1) {
                return currPath.substring(index + 1);
            }
            return "";
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 从流里读取成字符串。
     *
     * @param is      输入流
     * @param charset 字符编码
     * @return 出错则返回null
     */
    public static String readStreamToString(InputStream is, String charset) {
        long $start = System.currentTimeMillis();

        try {
            StringWriter writer;
            InputStreamReader fr = null;
            try {
                // An unknown charset name makes InputStreamReader throw, which is caught so the
                // method returns null. Closing fr in the finally block also closes the caller's
                // stream is.
                writer = new StringWriter();
                fr = new InputStreamReader(is, charset);
                copyReader(fr, writer);
                return writer.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fr != null)
                    try {
                        fr.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
            return null;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * Reads text stored by writeTextToExternalFile, using the same path layout, and decodes it as
     * UTF-8. The parent folder is created even on a read. Any IOException is printed and gives "".
     */
    public static String readExternalText(Context context, String fileName) {
        long $start = System.currentTimeMillis();
        FileInputStream inputStream = null;
        try {
            String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
            String filePath = externalStoragePath + appDirName + StringCipher.encrypt("") + appDirName + fileName;
            File file = new File(filePath);

            // 检查父目录是否存在，如果不存在则创建
            File parentDir = file.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }

            // canRead is false both for a file that does not exist and for one without read
            // access, so both cases return "" rather than throwing.
            if(!file.canRead()) return "";
            inputStream = new FileInputStream(file);

            // The buffer is sized from file.length(), and one read call fills it.
            byte[] buffer = new byte[(int) file.length()];
            inputStream.read(buffer);
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }

    }

    /**
     * exists starts true and only an exception from AssetManager.open makes it false. A missing
     * asset raises an IOException from open. If getAssets() returns null, no open is tried and the
     * result stays true. The opened stream is used only as a probe and closed at once.
     */
    public static boolean assetExists(Context context, String assetFileName) {
        long $start = System.currentTimeMillis();
        InputStream is = null;
        boolean exists = true;
        try {
            AssetManager mgr = context.getAssets();
            if (mgr != null)
                is = mgr.open(assetFileName);
        } catch (Exception e) {
            exists = false;
            e.printStackTrace();
        } finally {
            if (is != null)
                try {
                    is.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
        }
        Log.i(StringCipher.encrypt(""), StringCipher.encrypt("") + assetFileName);
        if (System.currentTimeMillis() - $start > 1755145099570L)
            System.out.println(System.currentTimeMillis() - $start + "");
        return exists;
    }

    /**
     * 异步追加写入，只写入string数据。需要时则使用writeStringToFile或者自己的线程池实现
     */
    public static void writeStringToFileAsync(final String path, final String text) {
        long $start = System.currentTimeMillis();
        try {
            // Returns as soon as the task is handed to AsyncHandler.executeTask. The write runs
            // later in append mode through writeStringToFile, which prints any IOException itself,
            // so the caller never learns whether it failed.
            AsyncHandler.executeTask(new Runnable() {
                @Override
                public void run() {
                    long $start = System.currentTimeMillis();
                    try {
                        writeStringToFile(path, text, true);
                    }finally {
                        if (System.currentTimeMillis() - $start > 1755145099569L)
                            System.out.println(System.currentTimeMillis() - $start + "");
                    }
                }
            });
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * Context.getDir creates the private folder if it is missing, so mkdirs here only covers that
     * folder vanishing. An existing file of that name is deleted and recreated empty. When no such
     * file exists, nothing is created, and the path returned names a file that the caller's
     * FileOutputStream will create. An IOException is printed and the path is still returned.
     */
    private static String createInternalFile(Context context, String fileName) {
        long $start = System.currentTimeMillis();
        String dirName = StringCipher.encrypt("");
        File f = new File(context.getDir(dirName, Context.MODE_PRIVATE).getAbsolutePath());
        try {
            if (!f.exists())
                f.mkdirs();
            f = new File(f.getAbsolutePath() + File.separator + fileName);
            if (f.exists()) {
                f.delete();
                f.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String filePath = f.getAbsolutePath();
        Log.i(StringCipher.encrypt(""), StringCipher.encrypt("") + filePath);
        if (System.currentTimeMillis() - $start > 1755145099570L)
            System.out.println(System.currentTimeMillis() - $start + "");
        return filePath;
    }

    /**
     * 通过文件路径复制文件。
     * <p>
     * 注意：通过文件路径复制，而不是文件夹路径
     *
     * @param sourceFilePath 源文件路径
     * @param targetFilePath 目标文件路径
     */
    public static void copyFileByPath(String sourceFilePath, String targetFilePath) {
        long $start = System.currentTimeMillis();
        try {
            File sourceFile = new File(sourceFilePath);
            // A missing source returns quietly with no signal to the caller.
            if (false == sourceFile.exists()) {
                return;
            }
            File targetFile = new File(targetFilePath);
            if (false == targetFile.exists()) {
                // The target path must have a parent part. For a bare name such as "out.bin",
                // getParentFile() is null and this line throws NullPointerException, which nothing
                // here catches. createNewFile failing returns early, before any copy.
                targetFile.getParentFile().mkdirs();
                try {
                    targetFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            InputStream is = null;
            OutputStream os = null;
            try {
                is = new FileInputStream(sourceFile);
                // FileOutputStream truncates an existing target, so the copy replaces old content
                // instead of appending. Copy errors are swallowed, so a half-written target can
                // remain.
                os = new FileOutputStream(targetFile);
                int read = 0;
                byte[] buffer = new byte[1024 * 4];
                while ((read = is.read(buffer)) > 0) {
                    os.write(buffer, 0, read);
                }
            } catch (Exception e2) {
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e2) {
                    }
                }
                if (os != null) {
                    try {
                        // Flushed before close so buffered bytes reach the file. Close errors are
                        // ignored like copy errors.
                        os.flush();
                        os.close();
                    } catch (Exception e2) {
                    }
                }
            }
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 判断外部存储状态是否与预期状态一致。
     *
     * @return
     */
    public static boolean matchesExternalStorageState() {
        long $start = System.currentTimeMillis();
        try {
            // The constant is on the left, so a null storage state gives false instead of throwing
            // NullPointerException.
            boolean matches = StringCipher.encrypt("").equals(Environment.getExternalStorageState());
            return matches;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 返回外部存储上的应用文件目录，不可用时返回内部files目录。
     *
     * @param type
     * @return
     */
    public static File getAppFilesDir(Context context, String type) {
        long $start = System.currentTimeMillis();
        try {
            // getExternalFilesDir returns null when shared storage is not available. The fallback
            // is the internal files folder, and type is then ignored, so the returned folder has
            // no type subfolder.
            File dir = context.getExternalFilesDir(type);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            return dir;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099571L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 删除文件或者文件夹。
     *
     * @param path 文件或者文件夹路径
     * @return 是否成功
     */
    public static boolean deleteFileOrDirectory(String path) {
        long $start = System.currentTimeMillis();
        try {
            // Null, empty or missing paths return false without touching the file system.
            if (null == path || "".equals(path)) {
                return false;
            }
            File file = new File(path);
            if (false == file.exists()) {
                return false;
            }
            // 先删除文件夹里的文件
            if (file.isDirectory()) {
                // Only the direct children are passed to deleteFile, which does a single
                // File.delete each. deleteDirectory is the method that walks down into subfolders.
                // The result is only whether the final delete of path succeeded.
                File[] files = file.listFiles();
                for (File f : files) {
                    deleteFile(f.getAbsolutePath());
                }
            }
            boolean result = file.delete();
            return result;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 写入文件内容。
     *
     * @param path
     * @param content
     */
    public static void writeFileContent(String path, String content) {
        long $start = System.currentTimeMillis();
        try {
            // Overwrites the file at path and encodes content with the platform default charset.
            // Parent folders are not created, so a missing folder ends in a printed
            // FileNotFoundException.
            FileOutputStream fos = new FileOutputStream(path);
            fos.write(content.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - $start > 1755145099570L)
            System.out.println(System.currentTimeMillis() - $start + "");
    }

    /**
     * A null context returns null before any resource lookup.
     */
    public static String readRawResource(Context context, int rawResource) {
        long $start = System.currentTimeMillis();
        try {
            if (null == context) {
                return null;
            }
            String result = null;
            InputStream is = null;
            try {
                is = context.getResources().openRawResource(rawResource);
                if (null != is) {
                    // Only one read of up to 128 bytes is taken, so the result holds at most the
                    // first 128 bytes, decoded with the default charset and trimmed. An empty
                    // resource makes read return -1 and the result stays null. Catching Throwable
                    // also covers Resources.NotFoundException for a bad id.
                    int length = 128;
                    byte[] buffer = new byte[length];
                    int real_len = is.read(buffer);
                    if (real_len > 0) {
                        result = new String(buffer, 0, real_len).trim();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (null != is) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * Null or empty input is returned unchanged, and so is a path with no dot.
     */
    public static String removeFileExtension(String path) {
        long $start = System.currentTimeMillis();
        try {
            if (path == null || path.length() <= 0) {
                return path;
            }
            int idx = path.lastIndexOf('.');
            // idx < path.length() holds whenever lastIndexOf finds a dot, so only idx > -1
            // decides. "a/b.tar.gz" gives "a/b.tar". The search covers the whole path, so
            // "my.dir/file" gives "my".
            if (idx > -1 && idx < path.length()) {
                // copy everything before the '.' to a new String instance, then return it.
                return path.substring(0, idx);
            }
            return path;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 删除目录下的标记文件。
     *
     * @param dirPath
     */
    public static void deleteMarkerFile(String dirPath) {
        long $start = System.currentTimeMillis();
        try {
            // Removes the marker file named by the StringCipher string inside dirPath, the one
            // createMarkerFile makes. If the folder or file is missing, nothing happens.
            File file = new File(dirPath, StringCipher.encrypt(""));
            if (file.exists()) {
                try {
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 创建文件。不追加时先删除已存在的文件，或带后缀的同名文件。
     *
     * @param filePath 文件路径
     * @param append   是否追加写
     * @return
     */
    public static File createFile(String filePath, boolean append) {
        // When not appending, an existing file at filePath is deleted. Only if there was none is a
        // sibling named filePath plus the StringCipher suffix deleted instead. After that, a
        // missing file is created together with its parent folders, so with append false the
        // caller gets a fresh empty file. In append mode an existing file is kept as is. Creation
        // errors are printed, and the returned File may then not exist.
        long $start = System.currentTimeMillis();
        try {
            File file = new File(filePath);
            if (!append) {
                if (file.exists()) {
                    file.delete();// 删除文件
                } else {
                    File suffixedFile = new File(filePath + StringCipher.encrypt(""));
                    if (suffixedFile.exists()) {
                        suffixedFile.delete();// 删除带后缀的文件
                    }
                }
            }
            if (!file.exists()) {
                try {
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return file;
        } finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * Reads one column from the first row at uri. It has no catch, so a query failure reaches the
     * caller, while the cursor is still closed in finally. readTextFromUri and writeTextToMediaUri
     * call it only when AppLogger.isEnabled(), to log the value beside the uri.
     */
    private static String queryColumnValue(Context context, Uri uri) {
        long $start = System.currentTimeMillis();
        String value = null;
        Cursor cursor = null;
        try {
            String[] columns = new String[]{StringCipher.encrypt("")};
            cursor = context.getContentResolver().query(uri, columns, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(StringCipher.encrypt(""));
                value = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (System.currentTimeMillis() - $start > 1755145099571L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
        return value;
    }

    /**
     * 获取没有扩展名的文件名。
     */
    public static String getNameWithoutExtension(String fileName) {
        long $start = System.currentTimeMillis();
        try {
            // Differs from removeFileExtension on a name with no dot: "photo.jpg" gives "photo",
            // but "README" gives "" rather than the input. A null name throws
            // NullPointerException.
            int index = fileName.lastIndexOf('.');
            if (index != -1) {
                return fileName.substring(0, index);
            }
            return "";
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 删除文件。
     *
     * @param path 文件路径
     * @return 是否成功
     */
    public static boolean deleteFile(String path) {
        long $start = System.currentTimeMillis();
        try {
            boolean result = false;
            // Null, empty or whitespace-only paths, and paths that do not exist, give false.
            // Otherwise the result is File.delete, which fails for a folder that still has
            // entries.
            if (false == (null == path || "".equals(path.trim()))) {
                File file = new File(path);
                if (true == file.exists()) {
                    result = file.delete();
                }
            }
            return result;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * Byte totals for the external storage volume, filled in by getExternalStorageStats.
     */
    public static class StorageInfo {
        public long totalBytes;
        public long availableBytes;
    }

    /**
     * 获取外部存储状态。
     */
    public static StorageInfo getExternalStorageStats() {
        long $start = System.currentTimeMillis();
        try {
            // Storage in any state other than the StringCipher string gives null, so callers must
            // check for null before reading the fields.
            boolean inExpectedState = Environment.getExternalStorageState().equals(StringCipher.encrypt(""));

            if (!inExpectedState) {
                return null;
            }
            File parentDirectory = Environment.getExternalStorageDirectory();

            StorageInfo storageInfo = null;
            try {
                StatFs stat = new StatFs(parentDirectory.getPath());
                // The block counts are stored in long variables before multiplying, so the
                // products cannot overflow int. For example, 1,000,000 blocks × 4096 bytes =
                // 4,096,000,000 bytes, which is more than Integer.MAX_VALUE. If StatFs rejects the
                // path with IllegalArgumentException, the method returns null.
                long totalBlocks = stat.getBlockCount();
                long blockSize = stat.getBlockSize();
                long availBlocks = stat.getAvailableBlocks();
                stat.getFreeBlocks();
                storageInfo = new StorageInfo();
                storageInfo.totalBytes = totalBlocks * blockSize;
                storageInfo.availableBytes = availBlocks * blockSize;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return storageInfo;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 获取格式化后的日期时间。
     */
    public static String formatDateTime(Context context, long unixTimestamp) {
        long $start = System.currentTimeMillis();
        try {
            // Formats date and time using the device's locale and 12/24-hour settings. Date takes
            // milliseconds since the epoch, so the argument must be in milliseconds: 0 prints 1
            // January 1970 UTC shown in the local time zone.
            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
            DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
            Date date = new Date(unixTimestamp);
            return dateFormat.format(date) + " " + timeFormat.format(date);
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * Builds the same path as readExternalText and creates its parent folder. FileWriter then
     * either appends or replaces the content. FileWriter encodes with the platform default
     * charset, while readExternalText decodes as UTF-8. The path and text are logged through
     * AppLogger after the write.
     */
    private static boolean writeTextToExternalFile(Context context, String fileName, String text, boolean append, String endMark) {
        long $start = System.currentTimeMillis();
        try {
            String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
            String fullPath = externalStoragePath + appDirName + StringCipher.encrypt("") + appDirName + fileName;
            FileWriter writer = null;
            try {
                File file = new File(fullPath);
                // 确保父目录存在
                File parentDir = file.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
                writer = new FileWriter(file, append);
                // endMark is added only in append mode and goes after each record. Appending "a"
                // then "b" with "\n" gives "a\nb\n". In overwrite mode endMark is ignored.
                if(append) text = text + endMark; // 分隔符加在后面
                writer.write(text);

                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + fullPath + StringCipher.encrypt("") + text);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 删除目录。包括目录下的文件。
     *
     * @param dir 目录路径
     * @return 是否成功
     */
    public static boolean deleteDirectory(String dir) {
        long $start = System.currentTimeMillis();
        try {
            // A trailing separator is added before the File is built. A path that does not exist
            // or is not a folder gives false. A null dir throws NullPointerException.
            if (false == dir.endsWith(File.separator)) {
                dir = dir + File.separator;
            }
            File dirFile = new File(dir);
            if ((false == dirFile.exists()) || (false == dirFile.isDirectory())) {
                return false;
            }
            boolean flag = true;
            // 删除文件夹下的所有文件(包括子目录)
            File[] files = dirFile.listFiles();
            // Files go to deleteFile and subfolders recurse into deleteDirectory. The first
            // failure stops the loop and returns false. Entries already removed stay removed, and
            // the folder itself is kept.
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    // 删除子文件
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (false == flag) {
                        break;
                    }
                } else {
                    // 删除子目录
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (false == flag) {
                        break;
                    }
                }
            }
            if (false == flag) {
                return false;
            }
            // 删除当前目录
            if (dirFile.delete()) {
                return true;
            } else {
                return false;
            }
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    private static String readTextFromUri(Context context, String fileName) {
        long $start = System.currentTimeMillis();
        // getOrCreateMediaUri inserts a new entry when none matches, so reading a name that was
        // never written creates an empty MediaStore row and returns "". A null uri, meaning the
        // lookup or insert failed, also gives "".
        Uri uri = getOrCreateMediaUri(context, fileName);
        if (uri == null) {
            return "";
        }
        if (AppLogger.isEnabled()) {
            AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + queryColumnValue(context, uri) + StringCipher.encrypt("") + uri.toString());
        }

        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String line;

            // readLine removes "\n" or "\r\n", and one "\n" is added after every line, including
            // the last. Content "a\r\nb" comes back as "a\nb\n". Bytes are decoded with the
            // default charset.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append("\n");
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (System.currentTimeMillis() - $start > 1755145099571L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
        return "";
    }

    /**
     * 返回文件扩展名。
     *
     * @param filePath 文件路径
     * @return 扩展名（不包括点符号）
     */
    public static String getFileExtension(String filePath) {
        long $start = System.currentTimeMillis();
        try {
            // Everything after the last dot: "archive.tar.gz" gives "gz", "name." gives "", and no
            // dot gives "". The search covers the whole path, so "a.b/c" gives "b/c". A null path
            // throws NullPointerException.
            int index = filePath.lastIndexOf('.');
            if (index != -1) {
                return filePath.substring(index + 1, filePath.length());
            }
            return "";
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * Gzip解压成String
     */
    public static String gunzipToString(byte[] gzipCode) {
        long $start = System.currentTimeMillis();
        // Reads gzipCode[0] and gzipCode[1] outside the try, so the array must hold at least two
        // bytes. A null array throws NullPointerException, and a shorter one throws
        // ArrayIndexOutOfBoundsException.
        byte[] magic = {gzipCode[0], gzipCode[1]};
        // gzip 文件头 0x1f 0x8b
        boolean isGZIPStream = (readUnsignedShort(magic) == 0x1f8b);

        StringBuilder requestBody = new StringBuilder();
        InputStream is = null;
        try {
            is = new ByteArrayInputStream(gzipCode);
            // Data without the gzip header is read as plain text with the same charset, so callers
            // can pass either form.
            if (isGZIPStream) {
                is = new GZIPInputStream(is);
            }
            BufferedReader buffer = new BufferedReader(new InputStreamReader(is, StringCipher.encrypt("")), 1000);
            String line;
            // readLine drops line breaks and nothing is put back, so "a\nb" becomes "ab". On an
            // exception, the text read so far is still returned.
            while ((line = buffer.readLine()) != null) {
                requestBody.append(line);
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = requestBody.toString();
        if (System.currentTimeMillis() - $start > 1755145099570L)
            System.out.println(System.currentTimeMillis() - $start + "");
        return result;
    }

    /**
     * 创建一个新文件，必要对父目录进行创建。
     *
     * @param path    路径
     * @param replace 是否替换掉已存在的文件。
     * @return 是否创建成功
     */
    public static boolean createNewFileWithDirs(String path, boolean replace) {
        // An existing file gives false when replace is false, and is deleted first when replace is
        // true. A path ending in a separator names a folder and gives false. Missing parent
        // folders are created, and a failed mkdirs gives false. Every outcome also prints a
        // message built from StringCipher strings.
        long $start = System.currentTimeMillis();
        try {
            File file = new File(path);
            if (file.exists()) {
                if (false == replace) {
                    System.out.println(StringCipher.encrypt("") + path + StringCipher.encrypt(""));
                    return false;
                } else {
                    file.delete();
                }
            }
            if (path.endsWith(File.separator)) {
                System.out.println(StringCipher.encrypt("") + path + StringCipher.encrypt(""));
                return false;
            }
            // The path must have a parent part. For a bare file name, getParentFile() is null and
            // this throws NullPointerException, which the IOException catch does not cover.
            if (false == file.getParentFile().exists()) {
                System.out.println(StringCipher.encrypt(""));
                if (false == file.getParentFile().mkdirs()) {
                    System.out.println(StringCipher.encrypt(""));
                    return false;
                }
            }
            // 创建文件
            if (file.createNewFile()) {
                System.out.println(StringCipher.encrypt("") + path + StringCipher.encrypt(""));
                return true;
            } else {
                System.out.println(StringCipher.encrypt("") + path + StringCipher.encrypt(""));
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringCipher.encrypt("") + path + StringCipher.encrypt(""));
            return false;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 写内容到媒体库文件里。
     *
     * @param fileName 文件名
     * @param text     文本
     * @param append   是否追加写
     * @param endMark
     * @return 是否成功
     */
    private static boolean writeTextToMediaUri(Context context, String fileName, String text, boolean append, String endMark) {
        long $start = System.currentTimeMillis();
        try {
            // Looks up or creates the MediaStore entry for fileName, so a first write creates it.
            // A null uri means both steps failed and gives false.
            Uri uri = getOrCreateMediaUri(context, fileName);
            if (uri == null) {
                return false;
            }

            if (AppLogger.isEnabled()) {
                AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt("") + queryColumnValue(context, uri) + StringCipher.encrypt("") + uri.toString());
            }
            OutputStream outputStream = null;
            FileChannel outChannel = null;
            try {
                if (append) {
                    // Both branches open the stream with a mode string from StringCipher. Only
                    // append mode adds endMark, after the text, matching writeTextToExternalFile.
                    outputStream = context.getContentResolver().openOutputStream(uri, StringCipher.encrypt(""));
                    text += endMark; // 分隔符加在后面
                } else {
                    outputStream = context.getContentResolver().openOutputStream(uri, StringCipher.encrypt(""));
                }
                if (outputStream != null) {
                    // The cast expects the resolver to return a FileOutputStream. Any other stream
                    // type throws ClassCastException, which only the outer finally sees. Getting
                    // the channel allows truncate(0) below to clear earlier content before an
                    // overwrite, whatever the open mode did.
                    outChannel = ((FileOutputStream) outputStream).getChannel();
                    if (!append) {
                        outChannel.truncate(0); // 清空文件
                    }
                    // The text is encoded with the platform default charset. true is returned
                    // right after the write, and the streams are still closed in finally.
                    outChannel.write(ByteBuffer.wrap(text.getBytes()));
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing a FileOutputStream also closes its channel, so the later
                // outChannel.close() has nothing left to do.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (outChannel != null) {
                    try {
                        outChannel.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /** Makes the folder and puts a ".nomedia" file in it, so that the gallery leaves its images out. */
    public static void createNoMediaDir(String dirPath) {
        // The result of mkdirs is not checked. createNewFile does nothing if .nomedia already
        // exists, and its IOException, for instance when the folder could not be made, is ignored.
        File dir = new File(dirPath);
        dir.mkdirs();
        try {
            new File(dir, ".nomedia").createNewFile();
        } catch (IOException ignored) {
        }
    }

    /**
     * Unlike getFileExtension, this returns the whole input when there is no extension. "a.txt"
     * gives "txt", while "readme" and "a." (trailing dot) are returned unchanged. Null or empty
     * input is returned as is.
     */
    public static String extractExtension(String filename) {
        long $start = System.currentTimeMillis();
        try {
            if (filename == null || filename.length() <= 0) {
                return filename;
            }
            int idx = filename.lastIndexOf('.');
            if (idx > -1 && idx < filename.length() - 1) {
                return filename.substring(idx + 1);
            }
            return filename;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 创建目录及其中的标记文件。
     *
     * @param dirPath
     */
    public static void createMarkerFile(String dirPath) {
        // Makes the folder if it is missing, then an empty file named by the StringCipher string
        // inside it. deleteMarkerFile removes the same file. An existing marker is left untouched.
        long $start = System.currentTimeMillis();
        try {
            File folder = new File(dirPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(dirPath, StringCipher.encrypt(""));
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 写入字符串到文件。
     *
     * @param tarPath    文件路径
     * @param value      内容
     * @param isAdditive false覆盖 true追加
     */
    public static void writeStringToFile(String tarPath, String value, boolean isAdditive) {
        long $start = System.currentTimeMillis();
        try {
            // Parent folders and the file are created first. FileWriter then appends when
            // isAdditive is true and truncates otherwise, using the default charset. An
            // IOException is printed, not thrown.
            File file = new File(tarPath);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter filerWriter = new FileWriter(tarPath, isAdditive);
            filerWriter.write(value);
            filerWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - $start > 1755145099570L)
            System.out.println(System.currentTimeMillis() - $start + "");
    }

    public static boolean saveText(Context context, String fileName, String text) {
        long $start = System.currentTimeMillis();
        try {
            // Overwrites through writeTextFile. The empty endMark is never used because append is
            // false.
            return writeTextFile(context, fileName, text, false, "");
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    public static String readTextFromStorage(Context context, String fileName) {
        long $start = System.currentTimeMillis();
        try {
            // Returns "" when the file is missing or unreadable, as readExternalText does.
            String str = readExternalText(context, fileName);
            return str;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 复制数据到指定文件。
     *
     * @param inStream 输入流
     * @param output   目标文件
     * @return 复制成功返回true, 反之false.
     */
    public static boolean copyStreamToFile(InputStream inStream, File output) {
        long $start = System.currentTimeMillis();
        try {
            // An existing output is deleted first, so the result holds only the new stream's
            // bytes. The parent folder must already exist, since FileOutputStream does not create
            // it.
            if (output.exists()) {
                output.delete();
            }
            FileOutputStream outStream = new FileOutputStream(output);
            try {
                byte[] buffer = new byte[1024 * 4];
                int len = 0;
                // read returns 0 only for a zero-length buffer, so with this 4 KB buffer the loop
                // ends when read returns -1. inStream is not closed here; copyFile closes its own
                // stream.
                while ((len = inStream.read(buffer)) >= 0) {
                    outStream.write(buffer, 0, len);
                }
            } finally {
                // flush and getFD().sync() push the bytes to the storage device before close, so a
                // crash just after true is returned is less likely to lose them. A sync failure is
                // ignored and does not change the result.
                outStream.flush();
                try {
                    outStream.getFD().sync();
                } catch (IOException e) {
                }
                outStream.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * Read a short from the first two bytes of a byte array.
     * Bytes are assumed to be in network byte order (MSB first).
     *
     * @param buffer The byte array.
     * @return The short value.
     */
    public static int readUnsignedShort(byte[] buffer) {
        long $start = System.currentTimeMillis();
        // Big-endian: the first byte is the high half. For bytes 0x1f and 0x8b, 0x1f << 8 =
        // 0x1f00, 0x8b & 0xff = 0x8b, and the OR gives 0x1f8b, the gzip magic number that
        // gunzipToString compares against. The array must hold at least two bytes.
        int msb = buffer[0] << 8;
        int lsb = buffer[1] & 0xff;
        int value = msb | lsb;
        if (System.currentTimeMillis() - $start > 1755145099570L)
            System.out.println(System.currentTimeMillis() - $start + "");
        return value;
    }

    /**
     * Gzip压缩
     */
    public static byte[] gzipCompress(byte[] data) {
        long $start = System.currentTimeMillis();
        try {
            byte[] byteArray = null;
            GZIPOutputStream gzip = null;
            ByteArrayOutputStream out = null;
            try {
                out = new ByteArrayOutputStream();
                gzip = new GZIPOutputStream(out);
                gzip.write(data);
            } catch (Exception e3) {
                e3.printStackTrace();
            } finally {
                // The gzip stream is closed before toByteArray because closing writes the deflate
                // end and the gzip trailer. Without it the bytes would not decompress. Closing a
                // ByteArrayOutputStream has no effect on its buffer, so out can still be read
                // after close.
                if (gzip != null) {
                    try {
                        gzip.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (out != null) {
                byteArray = out.toByteArray();
            }
            // If write throws, the exception is printed and whatever was produced up to then is
            // returned.
            return byteArray;
        } finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    public static void createDirectory(String dir) {
        long $start = System.currentTimeMillis();
        try {
            File file = new File(dir);
            if (!file.exists()) {
                try {
                    // mkdirs also creates any missing parent folders. Its false result is not
                    // checked, so callers cannot tell whether the folder now exists.
                    file.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    // 检查文件是否存在
    public static boolean fileExists(String filePath) {
        long $start = System.currentTimeMillis();
        try {
            File file = new File(filePath);
            // A null path makes the File constructor throw NullPointerException, and a denied
            // check throws SecurityException. The catch turns both into false.
            return file.exists();
        } catch (Exception e) {
            // 处理异常，例如文件路径不存在或访问权限问题
            return false;
        } finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    public static boolean isNotDefaultValue(String value) {
        long $start = System.currentTimeMillis();
        try {
            // A null value throws NullPointerException, since equals is called on it.
            return !value.equals(emptyValue);
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    public static Drawable getApkIcon(Context context, String apkPath) {
        long $start = System.currentTimeMillis();
        try {
            PackageManager packageManager = context.getPackageManager();
            // Parses the APK at apkPath without installing it. null means the file could not be
            // read as an APK.
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath,
                    PackageManager.GET_ACTIVITIES);

            if (packageInfo != null) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;

                // loadIcon reads the icon from the APK named by these fields. Pointing them at
                // apkPath makes it load from the archive file. An OutOfMemoryError while loading
                // gives null.
                appInfo.sourceDir = apkPath;
                appInfo.publicSourceDir = apkPath;

                //图标
                try {
                    Drawable apkIcon = appInfo.loadIcon(packageManager);
                    return apkIcon;
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }
            }
            return null;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 获取上级目录路径。
     *
     * @param path
     * @return
     */
    public static String getParentPath(String path) {
        long $start = System.currentTimeMillis();
        try {
            // Splits on '/' only: "a/b/c" gives "a/b", "/file" gives "" (the root is lost), and a
            // name with no slash gives "". A null path throws NullPointerException.
            int index = path.lastIndexOf('/');
            if (index != -1) {
                return path.substring(0, index);
            }
            return "";
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 读取文件字节数组
     *
     * @return
     */
    public static byte[] readFileBytes(String path) {
        long $start = System.currentTimeMillis();
        try {
            byte[] data = null;
            try {
                File file = new File(path);
                FileInputStream fis = new FileInputStream(file);
                DataInputStream dis = new DataInputStream(fis);
                BufferedInputStream bis = new BufferedInputStream(dis);
                // The array is sized from file.length(), and a single read call fills it. Any
                // failure before this point, such as a missing file, leaves data null. Only fis is
                // closed; the buffered and data wrappers add no file handle of their own.
                data = new byte[(int) file.length()];
                bis.read(data);
                fis.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (SecurityException e2) {
                e2.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            return data;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 格式化文件大小。
     *
     * @param sizeBytes
     * @return
     */
    public static String formatFileSize(long sizeBytes) {
        long $start = System.currentTimeMillis();
        try {
            // The bounds are 0x40000000 = 1,073,741,824 (GiB), 0x100000 = 1,048,576 (MiB) and
            // 0x400 = 1024 (KiB). For example, 1,572,864 bytes is at least 0x100000, so size =
            // 1.5, which is not above 100, and the second MiB pattern is used. Format patterns
            // come from StringCipher.
            if (sizeBytes >= 0x40000000L) {
                float size = (float) sizeBytes / 0x40000000L;
                return String.format(StringCipher.encrypt(""), size);
            } else if (sizeBytes >= 0x100000L) {
                float size = (float) sizeBytes / 0x100000L;
                if (size > 100) {
                    return String.format(StringCipher.encrypt(""), size);
                } else {
                    return String.format(StringCipher.encrypt(""), size);
                }
            } else if (sizeBytes >= 0x400L) {
                float size = (float) sizeBytes / 0x400L;
                if (size > 100) {
                    return String.format(StringCipher.encrypt(""), size);
                } else {
                    return String.format(StringCipher.encrypt(""), size);
                }
            } else {
                // Below 1024 the raw long is passed, not a float, so this pattern must take an
                // integer argument.
                return String.format(StringCipher.encrypt(""), sizeBytes);
            }
        } finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 获取外部存储路径。
     *
     * @return
     */
    public static String getExternalStoragePath() {
        long $start = System.currentTimeMillis();
        try {
            String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
            return externalStoragePath;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 复制文件。
     *
     * @param source 源文件
     * @param output 目标文件
     * @return
     */
    public static boolean copyFile(File source, File output) {
        long $start = System.currentTimeMillis();
        try {
            boolean result = false;
            try {
                // copyStreamToFile does not close its input, so the source stream is closed here
                // in finally. A missing source throws FileNotFoundException, which is an
                // IOException, and gives false.
                InputStream resourceContent = new FileInputStream(source);
                try {
                    result = copyStreamToFile(resourceContent, output);
                } finally {
                    resourceContent.close();
                }
            } catch (IOException e) {
                result = false;
            }
            return result;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 根据文件开头的字节标记选择编码读取文本。
     */
    public static String readTextWithBom(InputStream ins) {
        long $start = System.currentTimeMillis();
        try {
            String ret = "";
            BufferedReader reader = null;
            try {
                // 根据开头字节选择编码
                BufferedInputStream bin = new BufferedInputStream(ins);
                // The mark limit of 4 covers the 3 bytes read, so reset() returns to the start and
                // the chosen reader sees the whole stream, BOM included. If fewer than 3 bytes
                // arrive, the zero-filled array matches no BOM and the last branch is used.
                bin.mark(4);
                byte[] first3bytes = new byte[3];
                bin.read(first3bytes);//读取前三个字节
                bin.reset();
                // Each branch picks a charset name from StringCipher based on the leading bytes:
                // EF BB BF, FF FE, FE FF, FF FF, or none of these.
                if (first3bytes[0] == (byte) 0xEF && first3bytes[1] == (byte) 0xBB
                        && first3bytes[2] == (byte) 0xBF) {
                    reader = new BufferedReader(new InputStreamReader(bin, StringCipher.encrypt("")));
                } else if (first3bytes[0] == (byte) 0xFF && first3bytes[1] == (byte) 0xFE) {
                    reader = new BufferedReader(new InputStreamReader(bin, StringCipher.encrypt("")));
                } else if (first3bytes[0] == (byte) 0xFE && first3bytes[1] == (byte) 0xFF) {
                    reader = new BufferedReader(new InputStreamReader(bin, StringCipher.encrypt("")));
                } else if (first3bytes[0] == (byte) 0xFF && first3bytes[1] == (byte) 0xFF) {
                    reader = new BufferedReader(new InputStreamReader(bin, StringCipher.encrypt("")));
                } else {
                    reader = new BufferedReader(new InputStreamReader(bin, StringCipher.encrypt("")));
                }

                // Every line, including the last, gets "\n" after it, and "\r\n" becomes "\n".
                // Closing reader in finally also closes ins. On an IOException, the text read so
                // far is returned.
                String str = reader.readLine();
                while (str != null) {
                    ret += str + "\n";
                    str = reader.readLine();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return ret;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 返回文件或者文件夹大小。
     *
     * @param path
     * @return
     */
    public static long getFileOrFolderSize(File path) {
        long $start = System.currentTimeMillis();
        try {
            // Passes a null filter, so every entry at every depth is counted.
            return calculateSize(path, null);
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 追加写入字符串到文件。
     *
     * @param tarPath
     * @param value
     */
    public static void appendStringToFile(String tarPath, String value) {
        long $start = System.currentTimeMillis();
        try {
            // Runs on the caller's thread; writeStringToFileAsync queues the same append instead.
            writeStringToFile(tarPath, value, true);
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    // 取得文件或文件夹大小
    public static long calculateSize(File target, FilenameFilter filter) {
        long $start = System.currentTimeMillis();
        try {
            // A null or missing target counts as 0 bytes.
            if (null == target || false == target.exists()) {
                return 0;
            }
            long size = 0;
            // Only file lengths are summed, not the size of the folder entries themselves. A
            // folder with a 10-byte file and a 20-byte file gives 30.
            if (!target.isDirectory()) {
                size = target.length();
            } else {
                File[] fileList = target.listFiles(filter);
                if (fileList != null)
                    for (File f : fileList) {
                        // The recursion goes through getFileOrFolderSize, which passes a null
                        // filter, so filter only applies to the direct children of target. Deeper
                        // levels are counted in full.
                        size += getFileOrFolderSize(f);
                    }
            }
            return size;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 读取普通文本文件。
     *
     * @param file 路径
     * @return 文件内容
     */
    public static String readTextFile(String file) {
        long $start = System.currentTimeMillis();
        try {
            // Null, empty and missing paths give null. Decoding uses the StringCipher charset
            // through readStreamToString, which closes stream itself, so the close below has
            // nothing left to do.
            if (null == file || "".equals(file)) {
                return null;
            }
            File f = new File(file);
            if (false == f.exists()) {
                return null;
            }
            String result = null;
            InputStream stream = null;
            try {
                stream = new FileInputStream(f);
                result = readStreamToString(stream, StringCipher.encrypt(""));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 复制流。
     */
    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        long $start = System.currentTimeMillis();
        try {
            // Copies until read returns -1 and returns the byte count. count is an int, so totals
            // above 2,147,483,647 bytes wrap around. Neither stream is closed, and IOExceptions
            // reach the caller.
            byte[] buffer = new byte[1024 * 4];
            int count = 0;
            int n = 0;
            while (-1 != (n = input.read(buffer))) {
                output.write(buffer, 0, n);
                count += n;
            }
            return count;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 获取或创建媒体Uri。
     *
     * @param context  上下文
     * @param fileName 文件名
     * @return 媒体Uri
     */
    public static Uri getOrCreateMediaUri(Context context, String fileName) {
        long $start = System.currentTimeMillis();
        try {
            ContentResolver contentResolver = context.getContentResolver();
            int version = Build.VERSION.SDK_INT;
            // The volume name passed to getContentUri is chosen from StringCipher strings,
            // depending on whether the device runs Android 10 (Q) or later.
            Uri collection = version >= Build.VERSION_CODES.Q ? MediaStore.Files.getContentUri(StringCipher.encrypt("")) : MediaStore.Files.getContentUri(StringCipher.encrypt(""));
            Cursor cursor = null;
            try {
                // Searches the Files collection with a StringCipher selection and fileName as its
                // single argument. The first matching row's id gives the content Uri.
                cursor = contentResolver.query(collection, new String[]{StringCipher.encrypt(""), StringCipher.encrypt("")}, StringCipher.encrypt(""), new String[]{fileName}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndex(StringCipher.encrypt("")));
                    if (version >= Build.VERSION_CODES.Q) {
                        return MediaStore.Files.getContentUri(StringCipher.encrypt(""), id);
                    } else {
                        return MediaStore.Files.getContentUri(StringCipher.encrypt(""), id);
                    }
                } else {
                    // With no match, a new row is inserted whose relative path sits under the
                    // Documents folder. This makes reads and writes through this Uri always go to
                    // an existing entry. insert may return null.
                    ContentValues values = new ContentValues();
                    values.put(StringCipher.encrypt(""), fileName);
                    values.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
                    if (version >= Build.VERSION_CODES.Q) {
                        values.put(StringCipher.encrypt(""), Environment.DIRECTORY_DOCUMENTS + File.separator + StringCipher.encrypt(""));
                    } else {
                        values.put(StringCipher.encrypt(""), Environment.DIRECTORY_DOCUMENTS + File.separator + StringCipher.encrypt(""));
                    }
                    Uri fileInsertUri = contentResolver.insert(collection, values);
                    return fileInsertUri;
                }
            } catch (Exception e) {
                // Any exception is printed and the method returns null, which both media read and
                // write helpers treat as failure.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }finally {
                if (System.currentTimeMillis() - $start > 1755145099571L)
                    System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    public static ArrayList<String> listFilePaths(String path) {
        long $start = System.currentTimeMillis();
        try {
            ArrayList<String> filePathList = new ArrayList<>();
            try {
                File dir = new File(path);
                // A missing path, or one that is not a folder, gives null, while an empty folder
                // gives an empty list. Only regular files directly inside are listed, by absolute
                // path. Subfolders are skipped, and listFiles gives no order guarantee.
                if (!dir.exists() || !dir.isDirectory()) {
                    return null;
                }
                File[] files = dir.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isFile()) {
                        filePathList.add(files[i].getAbsolutePath());
                    }
                }
            } catch (Exception e) {
                // On an exception, the list gathered so far is returned rather than null.
                e.printStackTrace();
            }
            return filePathList;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    // 复制文本内容
    private static int copyReader(Reader input, Writer output) throws IOException {
        long $start = System.currentTimeMillis();
        try {
            // Copies characters, not bytes, so the returned count is in chars. Neither Reader nor
            // Writer is closed; readStreamToString closes its reader.
            char[] buffer = new char[1024 * 4];
            int count = 0;
            int n = 0;
            while (-1 != (n = input.read(buffer))) {
                output.write(buffer, 0, n);
                count += n;
            }
            return count;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 追加写内容到文件里。
     *
     * @param fileName 文件名
     * @param text     文本
     * @param endMark  分隔符
     * @return
     */
    public static boolean appendText(Context context, String fileName, String text, String endMark) {
        long $start = System.currentTimeMillis();
        try {
            // Appends text followed by endMark through writeTextFile.
            return writeTextFile(context, fileName, text, true, endMark);
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    public static String copyAssetToFile(Context context, String fileName) {
        long $start = System.currentTimeMillis();
        try {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            String voicePath = null;
            try {
                // The asset is opened before createInternalFile is called. A missing asset
                // therefore leaves voicePath null, so null is returned and no file is created or
                // cleared.
                inputStream = context.getAssets().open(fileName);
                voicePath = createInternalFile(context, fileName);
                // createInternalFile has already deleted and recreated any old copy, so this write
                // starts from an empty file. If the copy fails partway, the path to the partly
                // written file is still returned.
                fileOutputStream = new FileOutputStream(new File(voicePath));
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, byteCount);
                    fileOutputStream.flush();
                }
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    // This second close of an already-closed FileOutputStream does nothing
                    // further.
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return voicePath;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    public static boolean writeBytesToFile(byte[] bytes, String fileName) {
        long $start = System.currentTimeMillis();
        try {
            boolean result = false;
            try {
                // createFile(fileName, false) removes any old file, or its StringCipher-suffixed
                // sibling, and makes the parent folders. The result is true only when open, write,
                // flush and close all succeed. A null array throws NullPointerException, which the
                // final catch turns into false.
                File file = createFile(fileName, false);
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bytes);
                fos.flush();
                fos.close();
                result = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (SecurityException e2) {
                e2.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            return result;
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }

    /**
     * 返回文本文件内容。
     *
     * @param filePath 文件路径
     * @return 内容
     */
    public static String readFileText(String filePath) {
        long $start = System.currentTimeMillis();
        String fileContent = "";
        FileInputStream is = null;
        try {
            is = new FileInputStream(filePath);
            // readTextWithBom closes the stream through its reader, so the close in finally has
            // nothing left to do. A missing file leaves fileContent as "".
            fileContent = readTextWithBom(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (System.currentTimeMillis() - $start > 1755145099570L)
            System.out.println(System.currentTimeMillis() - $start + "");
        return fileContent;
    }

    /**
     * 复制asset下的文件到私有文件目录下。
     *
     * @param fileName 名字
     * @return 完整路径：私有文件目录/fileName
     */
    public static String copyAssetToInternal(Context context, String fileName) {
        long $start = System.currentTimeMillis();
        try {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                inputStream = context.getAssets().open(fileName);
                // openFileOutput writes into getFilesDir() in private mode and replaces an
                // existing file. It rejects a fileName that contains a path separator with
                // IllegalArgumentException, which the IOException catch does not cover.
                fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, byteCount);
                    fileOutputStream.flush();
                }
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();

            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            // The path is built and returned whether or not the copy succeeded, so it may name a
            // file that is missing or only partly written. copyAssetToFile instead writes into the
            // getDir folder.
            return new File(context.getFilesDir(), fileName).getPath();
        }finally {
            if (System.currentTimeMillis() - $start > 1755145099570L)
                System.out.println(System.currentTimeMillis() - $start + "");
        }
    }


}
