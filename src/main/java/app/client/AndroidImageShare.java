/*
 * Shares a local image file through the system chooser. share first checks that
 * write-external-storage permission is held, which matters only on Android 9 and lower. It then
 * copies the file as a PNG into the shared media store and sends the resulting content URI in an
 * ACTION_SEND intent. If the permission is missing, it is requested and the call fails at once
 * with a ShareException, so the share has to be started again after the user answers.
 */
package app.client;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import compat.ContextCompat;

import app.share.ShareHandler;
import app.share.ShareHandler.ShareException;

import com.badlogic.gdx.backends.android.AndroidApplication;

import java.io.File;
import java.io.OutputStream;

/**
 * Handles sharing an image through the {@link Intent#ACTION_SEND} and the chooser dialog.
 *
 */
public class AndroidImageShare implements ShareHandler {

    /**
     * Serves as the context for the permission check and request, the content resolver and
     * starting the chooser.
     */
    private final AndroidApplication activity;

    /**
     * Creates a new android image share handler.
     *
     * @param activity The android activity.
     */
    public AndroidImageShare(AndroidApplication activity) {
        this.activity = activity;
    }

    /**
     * Any exception from insertImage becomes a ShareException, including the one thrown when the
     * file cannot be decoded and BitmapFactory returns null. The chooser is only started after the
     * copy has succeeded.
     */
    private void launchShare(File imageFile) throws ShareException {
        Uri imageUri;
        try {
            imageUri = insertImage(imageFile);
        } catch (Exception e) {
            throw new ShareException(e);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        activity.startActivity(Intent.createChooser(shareIntent, "Kakele"));
    }

    /**
     * The permission request is asynchronous, so this method cannot wait for the answer. Throwing
     * stops the current share, and 10101019 is the request code the activity's permission-result
     * callback receives.
     */
    private void checkStoragePermission() throws ShareException {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // No permission required above Android 9.0 (API 28).
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10101019);
            throw new ShareException(new IllegalStateException("Write to external storage permission not granted yet."));
        }
    }

    /**
     * Inserts a new media store row with a fixed temporary title, then decodes the file and
     * re-encodes it into that row as PNG. PNG is lossless, so the quality value 100 has no effect.
     * The stream is closed by try-with-resources before the URI is returned.
     */
    private Uri insertImage(File imageFile) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "kakele-tmp-share");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri shareImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream shareImageStream = activity.getContentResolver().openOutputStream(shareImageUri)) {
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, shareImageStream);
        }
        return shareImageUri;
    }

    @Override
    public void share(File imageFile) throws ShareException {
        // The permission check must run before launchShare, because on older versions writing into
        // the external media store needs that permission.
        checkStoragePermission();
        launchShare(imageFile);
    }

}
