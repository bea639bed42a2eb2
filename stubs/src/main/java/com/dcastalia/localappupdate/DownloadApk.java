// Stand-in for DownloadApk of com.dcastalia:localappupdate (not served by the registry): it
// downloads the APK into the app's cache dir on a background thread and logs the saved file. It
// installs nothing.
package com.dcastalia.localappupdate;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadApk {
    private static final String TAG = "DownloadApk";
    private final Context context;

    public DownloadApk(Context context) {
        this.context = context;
    }

    public void startDownloadingApk(final String url) {
        final File dir = context.getCacheDir();
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        Log.e(TAG, "Download of " + url + " failed: HTTP " + code);
                        return;
                    }
                    String name = connection.getURL().getPath();
                    name = name.substring(name.lastIndexOf('/') + 1);
                    File file = new File(dir, name.endsWith(".apk") ? name : "update.apk");
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    Log.i(TAG, "Downloaded " + url + " to " + file.getAbsolutePath() + " (" + file.length() + " bytes)");
                } catch (Exception e) {
                    Log.e(TAG, "Download of " + url + " failed", e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, TAG).start();
    }
}
