/*
 * Shows and changes the profile picture of the user held in ApplicationInstance. onCreate shows
 * the name and contact number and picks a picture source: the profile URL, then the local user
 * file, then a coloured initial. Tapping the picture opens the square camera, asking for CAMERA
 * permission on API 23 and later. The captured file is copied under a new local key that becomes
 * the profile URL. The done item uploads that file, and on code "200" it replaces the URL with the
 * server's entity id.
 */
package com.al.mdbank.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.al.mdbank.R;
import com.al.mdbank.model.Status;
import com.al.mdbank.model.User;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.network.ServiceGenerator;
import com.al.mdbank.utils.ApplicationInstance;
import com.al.mdbank.utils.FileUtils;
import com.al.mdbank.utils.PermissionUtils;
import com.al.mdbank.utils.ProgressUtil;
import com.al.mdbank.utils.ToastUtil;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.desmond.squarecamera.CameraActivity;

import io.paperdb.Paper;

import java.io.File;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageViewActivity extends BasicActivity {

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 123;
    private ColorGenerator mGenerator;
    private User user;
    @BindView(R.id.toolbarImage)
    Toolbar mToolbar;
    @BindView(R.id.ivProfile)
    ImageView ivProfile;
    @BindView(R.id.tvUserDet)
    AppCompatTextView tvUserDet;
    @BindView(R.id.flProfile)
    FrameLayout flProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mGenerator = ColorGenerator.DEFAULT;
        user = ApplicationInstance.getInstance().getUser();
        // Without a user, a snackbar explains it and the rest of setup is skipped; updateProfile
        // also returns early for a null user.
        if (user == null) {
            ToastUtil.showSnack(flProfile, getString(R.string.user_not_came_for_pic));
            return;
        }
        // First and last name on one line and the contact number on the next.
        String name = user.getFirstName() + " " + user.getLastName() + "\n" + user.getContactNo();
        tvUserDet.setText(name);

        // Source priority: a non-empty profile URL wins, then a local file, otherwise the first
        // letter of the first name.
        if (user.getProfileUrl() != null && !user.getProfileUrl().isEmpty()) {
            Log.d("ImageViewActivity", "Line 109 user.getProfileUrl() : " + user.getProfileUrl());
            FileUtils.showImage(this, ivProfile, user.getProfileUrl());
        } else if (user != null && user.getUserFile() != null) {
            Log.d("ImageViewActivity", "Line 109 user.getUserFile() : " + user.getUserFile());
            FileUtils.loadLocalFile(this, ivProfile, user.getUserFile());
        } else {
            TextDrawable letter = getCircleWithMultiLetter(user.getFirstName().substring(0, 1));
            ivProfile.setImageDrawable(letter);
        }
    }

    /**
     * Draws a round badge with the uppercased letter at 20dp; ColorGenerator picks the colour from
     * the letter, so the same letter always gets the same colour.
     */
    public TextDrawable getCircleWithMultiLetter(String letter) {
        return TextDrawable.builder()
                .beginConfig()
                .fontSize(toPx(20))
                .toUpperCase()
                .endConfig()
                .buildRound(letter, mGenerator.getColor(letter));
    }

    /**
     * Converts dp to pixels for the current screen; at density 2.0, 20 becomes 40.
     */
    public int toPx(int value) {
        Resources r = getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, r.getDisplayMetrics());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.action_done) {
            updateProfile();
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateProfile() {

        if (user == null) return;
        // Uploads only when FileUtils.canSendToServer accepts the current profile URL; otherwise a
        // toast reports the error.
        if (FileUtils.canSendToServer(this, user.getProfileUrl())) {
            showProgress(getString(R.string.please_wait_loading));
            final File file = FileUtils.getFile(this, user.getProfileUrl());
            if (file != null) {
                // Sends the image as one multipart part named "file" that carries the file's own
                // name.
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                String type = "/user/update/profilepic/";
                // The endpoint path, followed by the user's refId, is appended to the server base
                // URL, so the picture is stored for that user.
                String url = ServiceGenerator.serverUrl("http://203.0.113.10:7003/ALloyalty") + type + user.getRefId();
                User loginUser = Paper.book().read("user", new User());
                // The request itself is built for the logged-in user read from Paper, not the user
                // whose picture changes.
                Call<Status> call = RestAPI
                        .service(loginUser)
                        .updateProfilePic(url, body);
                call.enqueue(new Callback<Status>() {
                    @Override
                    public void onResponse(Call<Status> call, Response<Status> response) {
                        stopProgress();
                        Status s = response.body();
                        // Codes are compared as strings: "200" means stored, "400" shows the
                        // server's own message, and anything else shows a generic failure.
                        if (s != null && "200".equalsIgnoreCase(s.getCode())) { // update image
                            String entityUrl = response.body().getEntityUid();
                            user.setProfileUrl(entityUrl);
                            // The uploaded file is copied again under the server's entity id,
                            // which is now the profile URL.
                            FileUtils.copyFile(ImageViewActivity.this, entityUrl, file, false, false);
                            ProgressUtil.showDialogMessage(ImageViewActivity.this,
                                    getString(R.string.title_activity_profile_picture),
                                    getString(R.string.profile_pic_success), true);
                        } else if (s != null && "400".equalsIgnoreCase(s.getCode())) {
                            ProgressUtil.showDialogMessageOK(ImageViewActivity.this,
                                    getString(R.string.title_activity_profile_picture),
                                    response.body().getMessage(), false);
                        } else {
                            ProgressUtil.showDialogMessage(ImageViewActivity.this,
                                    getString(R.string.title_activity_profile_picture),
                                    getString(R.string.profile_pic_failed), true);
                        }
                    }

                    @Override
                    public void onFailure(Call<Status> call, Throwable t) {
                        // On a network or parse failure the progress is stopped and a generic
                        // problem dialog is shown.
                        stopProgress();
                        ProgressUtil.showDialogMessage(ImageViewActivity.this,
                                getString(R.string.title_activity_profile_picture),
                                getString(R.string.problem_occured), true);
                    }
                });
            }
        } else {
            ToastUtil.showToastmsg(ImageViewActivity.this, R.string.error_profile_update);
        }

    }

    @Override
    protected Activity getChildActivity() {
        return this;
    }

    /**
     * Holds the last file set through setFile.
     */
    private File userFile;

    @OnClick(R.id.ivProfile)
    void clickImage() {
        openCamera();
    }

    private void openCamera() {
        // From API 23, camera permission is checked at runtime; without it, the permission is
        // requested and the camera is not opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.isPermissionGranted(ImageViewActivity.this, Manifest.permission.CAMERA)) {
                Intent intent = new Intent(ImageViewActivity.this, CameraActivity.class);
                startActivityForResult(intent, CAMERA_REQUEST);
            } else {
                ActivityCompat.requestPermissions(ImageViewActivity.this,
                        new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else {
            Intent intent = new Intent(ImageViewActivity.this, CameraActivity.class);
            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only CAMERA_REQUEST results are handled; any other request code is ignored.
        switch (requestCode) {
            case CAMERA_REQUEST:
                if (resultCode == RESULT_OK) {
                    Uri fileUri = data.getData();
                    File file = new File(fileUri.getPath());
                    // The key is the local prefix resource followed by a random UUID, so each
                    // capture gets its own key; updateProfile later uploads the file behind it.
                    String url = getString(R.string.local) + UUID.randomUUID().toString();
                    FileUtils.copyFile(ImageViewActivity.this, url, file, false, true);
                    user.setProfileUrl(url);
                    FileUtils.loadFile(this, ivProfile, url);
                }
                break;
        }
    }

    /**
     * Ignores a null or empty path. Otherwise it shows the file with a half-size thumbnail first,
     * caches it on disk and stores the File on the user.
     */
    private void setFile(Intent data, String path) {
        if (path == null || path.isEmpty()) return;
        userFile = new File(path);
        Glide.with(ImageViewActivity.this).
                load(new File(path)).
                thumbnail(0.5f).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                into(ivProfile);
        user.setUserFile(userFile);
    }
}
