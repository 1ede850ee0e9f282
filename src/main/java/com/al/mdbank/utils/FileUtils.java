/*
 * Keeps pictures in an images folder under the app's private files directory. It turns a picture's
 * name into something to show or to upload. getFile is the shared lookup: it maps a name to the
 * stored copy, to an existing absolute path, or to null. loadFile, canSendToServer and
 * sendFileToServer all start from it. copyFile puts a picture into the folder under its name.
 * sendFileToServer later swaps that name for the id the server answers, and loadFile turns such an
 * id into a URL under ApiService.FETCH_IMAGE_URL.
 */
package com.al.mdbank.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.al.mdbank.R;
import com.al.mdbank.model.Status;
import com.al.mdbank.model.User;
import com.al.mdbank.network.ApiService;
import com.al.mdbank.network.RestAPI;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.paperdb.Paper;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Pictures on the phone: a picture taken or chosen is stored in the app's own storage under a
 * name that starts with R.string.local until it is uploaded; the server then knows it by the id
 * it answered.
 */
public class FileUtils {

    /**
     * This is the subfolder of getFilesDir that holds every stored picture; copyFile writes into
     * it and getFile reads from it.
     */
    private static final String IMAGE_DIR = "images";

    /**
     * The folder is created on demand, so every caller can build a path inside it without doing
     * its own setup.
     */
    private static File imageDir(Context context) {
        File dir = new File(context.getFilesDir(), IMAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * A null name is never local; otherwise the test is a plain prefix match against the localised
     * string.
     */
    private static boolean isLocalName(Context context, String name) {
        return name != null && name.startsWith(context.getString(R.string.local));
    }

    /** Stores a copy of src under name; deleteSource removes src after, overwrite replaces a stored one. */
    public static File copyFile(Context context, String name, File src, boolean deleteSource, boolean overwrite) {
        // Only the last path segment of name is kept, so "a/b/pic.jpg" and "pic.jpg" map to the
        // same stored file.
        File dest = new File(imageDir(context), new File(name).getName());
        // When overwrite is false, an existing copy wins: src is neither read nor deleted, even
        // when deleteSource is true.
        if (dest.exists() && !overwrite) {
            return dest;
        }
        try {
            copy(src, dest);
            if (deleteSource) {
                // This runs only after the copy finished without an exception, so a failed copy
                // leaves the source in place.
                src.delete();
            }
            return dest;
        } catch (IOException e) {
            e.printStackTrace();
            // Null tells the caller that the copy failed.
            return null;
        }
    }

    /** The stored picture of that name, or the file at that path; null for a server id. */
    public static File getFile(Context context, String name) {
        // A null or empty name gives null before any disk access.
        if (name == null || name.isEmpty()) {
            return null;
        }
        File stored = new File(imageDir(context), new File(name).getName());
        // A local name returns its stored path even when no file exists there yet, so callers
        // still check exists(). Any other name is returned here only if a copy is already stored.
        if (stored.exists() || isLocalName(context, name)) {
            return stored;
        }
        File path = new File(name);
        // This handles names that are neither stored nor local. An absolute path to an existing
        // file is used as is; anything else, such as a server id or a relative path, gives null.
        return path.isAbsolute() && path.exists() ? path : null;
    }

    public static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            // The copy runs in 8 KB chunks until read returns -1 at the end of the stream.
            // Try-with-resources closes both streams even when a write throws.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    public static void loadFile(Context context, ImageView imageView, String name) {
        // Behaves as the four-argument form with 0, which means no placeholder.
        loadFile(context, imageView, name, 0);
    }

    public static void loadFile(Context context, ImageView imageView, String name, int placeholder) {
        // With no name nothing is loaded: a non-zero placeholder is shown, otherwise the view
        // keeps whatever it displayed before.
        if (name == null || name.isEmpty()) {
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            }
            return;
        }
        File file = getFile(context, name);
        Object model;
        // Sources are tried in order. A file on disk comes first. Next, a name starting with http
        // is loaded as a URL. Otherwise the name is taken as a server id and appended, so id "abc"
        // becomes FETCH_IMAGE_URL + "abc". A local name whose file is missing also falls to this
        // last branch.
        if (file != null && file.exists()) {
            model = file;
        } else if (name.startsWith("http")) {
            model = name;
        } else {
            model = ApiService.FETCH_IMAGE_URL + name;
        }
        // The placeholder doubles as the error image, so a failed load shows it too.
        if (placeholder != 0) {
            Glide.with(context).load(model).placeholder(placeholder).error(placeholder).into(imageView);
        } else {
            Glide.with(context).load(model).into(imageView);
        }
    }

    /**
     * Same as loadFile with no placeholder.
     */
    public static void showImage(Context context, ImageView imageView, String name) {
        loadFile(context, imageView, name);
    }

    /**
     * Loads the given file directly, skipping the name lookup that loadFile does.
     */
    public static void loadLocalFile(Context context, ImageView imageView, File file) {
        Glide.with(context).load(file).into(imageView);
    }

    /** True for a local picture that is not on the server yet. */
    public static boolean canSendToServer(Context context, String name) {
        // Both tests are needed. A stored copy under a server id, or an absolute path, is on disk
        // but is not local. A local name may point at a file that was never written.
        File file = getFile(context, name);
        return isLocalName(context, name) && file != null && file.exists();
    }

    public static String getRealPathFromURI(Context context, Uri uri) {
        // Asks the media provider for the DATA column. If the query throws, returns no row or
        // gives a null path, the Uri's own path part is returned instead, and that may not name a
        // real file.
        String[] projection = {MediaStore.Images.Media.DATA};
        // A null cursor is allowed here, because try-with-resources skips closing a null resource.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (path != null) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath();
    }

    /** Uploads the picture (blocking, off the main thread); the server's id for it, or "" on failure. */
    public static String sendFileToServer(Context context, String name) {
        File file = getFile(context, name);
        if (file == null || !file.exists()) {
            return "";
        }
        // The whole file is sent as a single multipart part named file, under its stored file
        // name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        try {
            // The logged-in user is read from Paper under the key user, and a fresh User is used
            // when none is saved. It is handed to RestAPI.service for the call.
            User loginUser = Paper.book().read("user", new User());
            Response<Status> response = RestAPI.service(loginUser)
                    .upload(ApiService.POST_UPLOAD_URL, body).execute();
            Status status = response.body();
            // Success needs a 2xx answer whose body carries a non-null entity uid. An error
            // response, a null body or an IOException all end in the empty string below.
            if (response.isSuccessful() && status != null && status.getEntityUid() != null) {
                return status.getEntityUid();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
