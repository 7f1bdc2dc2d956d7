package com.garnelix.shipper.utils;

import android.util.Log;

import com.garnelix.shipper.base.CYBApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a log line to logcat and appends it, with its time, to log.txt in the app's files.
 */
public class LogToFile {

    public static synchronized void i(String tag, String msg) {
        Log.i(tag, msg);
        File file = new File(CYBApplication.getApplication().getFilesDir(), "log.txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            writer.write(time + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.e(tag, "log file not written", e);
        }
    }
}
