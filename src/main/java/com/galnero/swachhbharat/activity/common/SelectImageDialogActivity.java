/*
 * Offers a camera button and a gallery button. The camera one first secures the CAMERA permission
 * through runtimePermissionManager, then starts the capture intent; the gallery one starts a
 * content picker for images. onActivityResult turns the answer into a Bitmap: the camera's extra
 * bitmap, or a gallery image that decodeGalleryImage decodes at a reduced size. keep then writes
 * it to the cache directory and publishes a SelectedImageModel. A failed read or write shows a
 * toast and leaves the dialog open for another try.
 */
package com.galnero.swachhbharat.activity.common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.galnero.appdata.AppConstant;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.model.SelectedImageModel;
import com.galnero.permission.GetPermissionResult;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.base.BaseAppCompatActivity;
import com.galnero.swachhbharat.activity.volunteermodule.organization.ProfileHeaderOwnOrganization;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Asks for a photo from the camera or the gallery (through their intents), keeps it as a JPEG file
 * in AppController.selectedImageModel and closes; the caller shows it when it resumes. Closing
 * without a photo leaves the earlier selection as it was.
 */
public class SelectImageDialogActivity extends BaseAppCompatActivity {

    /**
     * Matched in onActivityResult to tell the camera's answer from the gallery's.
     */
    private static final int CAMERA_REQUEST_CODE = 102;
    /** The longest side kept of a gallery photo, in pixels. */
    private static final int MAX_SIDE = 1280;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_image_dialog);
        findViewById(R.id.selectImageCamera).setOnClickListener(v -> runtimePermissionManager(this,
                new ArrayList<>(Collections.singletonList(Manifest.permission.CAMERA)), new GetPermissionResult() {
                    @Override
                    public void resultPermissionSuccess() {
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_CODE);
                    }

                    @Override
                    public void resultPermissionRevoked() {
                        AppUtils.getInstance().showToast(SelectImageDialogActivity.this, AppUtils.TOAST_FAILURE, getString(R.string.pac_camera_permission_needed));
                    }
                }));
        findViewById(R.id.selectImageGallery).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), AppConstant.IMAGE_PICKER_FROM_GALLERY_REQUEST_CODE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling either picker ends here and leaves everything unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        // A camera result without extras leaves bitmap null, which leads to the failure toast.
        if (requestCode == CAMERA_REQUEST_CODE && data.getExtras() != null) {
            // Without an output file the camera hands back its picture in the "data" extra.
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == AppConstant.IMAGE_PICKER_FROM_GALLERY_REQUEST_CODE && data.getData() != null) {
            bitmap = decodeGalleryImage(data.getData());
        }
        // keep runs only once a bitmap was read; it returns false when the file could not be
        // written.
        if (bitmap == null || !keep(bitmap)) {
            AppUtils.getInstance().showToast(this, AppUtils.TOAST_FAILURE, getString(R.string.pac_photo_not_read));
            return;
        }
        // The flag is raised only for an organization cover, so ProfileHeaderOwnOrganization
        // reloads its cover.
        if (AppController.selectedPurposeToUploadImage == AppConstant.PURPOSE_UPLOAD_ORG_COVER) {
            ProfileHeaderOwnOrganization.isToRefreshCover = true;
        }
        // Reached only after a photo was kept.
        finish();
    }

    private Bitmap decodeGalleryImage(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, without allocating pixels, so the sample
            // size can be chosen.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            // Doubles while halving once more still leaves the longest side at MAX_SIDE or above.
            // For a 5000-pixel side: 5000/2 = 2500 ≥ 1280 gives 2, then 5000/4 = 1250 < 1280
            // stops, so it decodes at about 2500 pixels.
            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
            // Fresh options turn inJustDecodeBounds off so this pass returns pixels. The stream is
            // opened again because the first pass consumed it.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Saves the photo as a JPEG file and makes it the selection. */
    private boolean keep(Bitmap bitmap) {
        // The millisecond timestamp in the name gives each photo its own file in the app cache.
        File file = new File(getCacheDir(), "image" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        SelectedImageModel selectedImageModel = new SelectedImageModel();
        // The date taken is the moment of saving, formatted with AppConstant.DATE_FORMAT in the
        // English locale.
        selectedImageModel.setDATE_TAKEN(new SimpleDateFormat(AppConstant.DATE_FORMAT, Locale.ENGLISH).format(new Date()));
        selectedImageModel.setPathOfSelectedImage(file.getPath());
        selectedImageModel.setUriOfImage(Uri.fromFile(file));
        selectedImageModel.setArrPath(file.getPath());
        // The full decoded bitmap also serves as the thumbnail.
        selectedImageModel.setThumbnails(bitmap);
        // Replacing this shared model is how the caller gets the photo; nothing comes back through
        // the result intent.
        AppController.selectedImageModel = selectedImageModel;
        return true;
    }
}
