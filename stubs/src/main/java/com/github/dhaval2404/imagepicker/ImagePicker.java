// Stand-in for ImagePicker of com.github.dhaval2404:imagepicker (not served by the registry).
// There is no camera or gallery here: start() writes a solid-colour PNG into the app's cache dir
// and hands its file Uri to the fragment's onActivityResult, as the library's picker screen does.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ImagePicker {
    public static final int RESULT_ERROR = 64;
    static final int REQUEST_CODE = 2404;
    static final String EXTRA_ERROR = "extra.error";

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    /** The message a RESULT_ERROR result carries. */
    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown Error!";
    }

    public static class Builder {
        private final Fragment fragment;
        private boolean crop;
        private int maxWidth;
        private int maxHeight;
        private String[] mimeTypes;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /** The picture comes back square. */
        public Builder crop() {
            crop = true;
            return this;
        }

        /** A solid-colour PNG is a few KB, below any size limit, so nothing is recompressed. */
        public Builder compress(int maxSizeKb) {
            // maxSizeKb is ignored in this stub, unlike the library, which recompresses the picked
            // image until it fits within that many KB.
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public void start() {
            final Intent data = new Intent();
            int result;
            // In the library, the MIME types only limit what the gallery offers. In this stub, a
            // non-empty list without image/png fails the pick with RESULT_ERROR instead.
            if (mimeTypes != null && mimeTypes.length > 0 && !Arrays.asList(mimeTypes).contains("image/png")) {
                data.putExtra(EXTRA_ERROR, "PNG images are not among the allowed types");
                result = RESULT_ERROR;
            } else {
                int width = 640;
                int height = 480;
                if (crop) {
                    width = Math.min(width, height);
                    height = width;
                }
                if (maxWidth > 0 && maxHeight > 0) {
                    double scale = Math.min(1.0, Math.min((double) maxWidth / width, (double) maxHeight / height));
                    width = Math.max(1, (int) (width * scale));
                    height = Math.max(1, (int) (height * scale));
                }
                // No camera or gallery screen opens in this stub. The picture is always a 640x480
                // image (smaller when cropped or capped), where the library would return whatever
                // the user picked or took.
                try {
                    File dir = new File(fragment.requireContext().getCacheDir(), "image_picker");
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
                    writePng(file, width, height, 0x1E, 0x6D, 0xBF);
                    data.setData(Uri.fromFile(file));
                    result = Activity.RESULT_OK;
                } catch (IOException e) {
                    data.putExtra(EXTRA_ERROR, e.getMessage());
                    result = RESULT_ERROR;
                }
            }
            final int resultCode = result;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    fragment.onActivityResult(REQUEST_CODE, resultCode, data);
                }
            });
        }
    }

    /** Writes an 8-bit RGB PNG of one colour. */
    static void writePng(File file, int width, int height, int red, int green, int blue) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) red;
                row[2 + x * 3] = (byte) green;
                row[3 + x * 3] = (byte) blue;
            }
            for (int y = 0; y < height; y++) {
                deflater.write(row);
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream ihdr = new DataOutputStream(header);
        ihdr.writeInt(width);
        ihdr.writeInt(height);
        ihdr.writeByte(8);
        ihdr.writeByte(2);
        ihdr.writeByte(0);
        ihdr.writeByte(0);
        ihdr.writeByte(0);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        out.writeInt(body.length);
        out.write(typeBytes);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }
}
