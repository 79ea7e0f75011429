package com.dorviren.learnsindhi.Helper;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * The share picture's file on external storage, named after the share title.
 */
public class Util {

    public static File createFile(String title) {
        File folder = new File(Environment.getExternalStorageDirectory(), "LearnSindhi");
        folder.mkdirs();
        return new File(folder, title + ".png");
    }

    public static boolean isFileExist(String title) {
        return createFile(title).exists();
    }

    // A content Uri that the receiving app may read.
    public static Uri getURI(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
