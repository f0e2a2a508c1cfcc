package com.quanelin.myframe.updata;

import android.os.Environment;

/**
 * Where the app update is downloaded to.
 */
public class CommonConstants {
    /** The shared Download folder, ending with a separator: the file name follows. */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
}
