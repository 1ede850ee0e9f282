/*
 * Shows the redemption summaries for a chosen user, fetched from the server, and lets a row attach
 * a photo of the gift. setUser() decrypts the user's relationship and workshop entries before
 * start() commits the fragment, and onActivityCreated() then loads the list into a
 * RedemptionSummaryAdapter that is given this fragment as its interaction callback. A row's
 * openCamera() call asks for camera permission if needed and opens the camera. The result is
 * copied locally and confirmed in a dialog. Confirming runs postImageToServer() on a background
 * task, then saveGiftUriInDatabase() sends the server's image id with the summary, and each step
 * ends by asking the adapter to refresh. mRedeemSummary carries the chosen row across these
 * callbacks, so only one capture can be pending at a time.
 */
package com.al.mdbank.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.mdbank.R;
import com.al.mdbank.model.RedeemSummary;
import com.al.mdbank.model.Status;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserRelationship;
import com.al.mdbank.model.UserWorkshop;
import com.al.mdbank.network.RestAPI;
import com.al.mdbank.network.ServiceGenerator;
import com.al.mdbank.utils.AppUtils;
import com.al.mdbank.utils.FileUtils;
import com.al.mdbank.utils.PermissionUtils;
import com.al.mdbank.utils.ProgressUtil;
import com.al.mdbank.utils.ToastUtil;
import com.al.mdbank.view.adapter.RedemptionSummaryAdapter;
import com.desmond.squarecamera.CameraActivity;

import io.paperdb.Paper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemptionSummaryFragment extends Fragment implements RedemptionSummaryAdapter.RedemptionInteraction {

    /**
     * Used both as the fragment transaction tag and as the log tag.
     */
    public static final String TAG = "RedeemptionSummaryFragment";
    @BindView(android.R.id.list)
    ListView mListView;
    @BindView(R.id.flNodata)
    FrameLayout flNodata;
    /**
     * The row picked in openCamera(). It is read again after the permission result, the upload and
     * the save, and a new openCamera() call replaces it.
     */
    private RedeemSummary mRedeemSummary;
    private RedemptionSummaryAdapter mRedeemptionSummaryAdapter;
    private User user;

    /**
     * setUser() runs before the commit so that user is already set when onActivityCreated() starts
     * the fetch. The user is held only in a field and not in the arguments, so a fragment
     * recreated by the system has no user and shows the "please select user" toast instead.
     */
    public static void start(int layoutId, FragmentManager fragmentManager, User user) {
        RedeemptionSummaryFragment fragment = RedeemptionSummaryFragment.newInstance();
        fragment.setUser(user);
        fragmentManager.beginTransaction()
                .replace(layoutId, fragment,TAG)
                .commit();
    }

    public static RedeemptionSummaryFragment newInstance() {

        Bundle args = new Bundle();

        RedeemptionSummaryFragment fragment = new RedeemptionSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces each relationship and workshop with its decrypted copy from AppUtils and writes the
     * new lists back onto the same User object, so the caller's object is changed too. Null or
     * empty lists are left as they are.
     */
    public void setUser(User loggedInUser) {

        /* Decrypt UserRelationship */

        List<UserRelationship> userRelationshipList = loggedInUser.getRelationships();
        List<UserRelationship> userRelationshipDecrypt = new ArrayList<>();
        if (userRelationshipList != null && userRelationshipList.size() > 0) {
            for (UserRelationship rel : userRelationshipList) {
                UserRelationship relationship = AppUtils.decryptUserRelationships(rel);
                userRelationshipDecrypt.add(relationship);
            }
            loggedInUser.setRelationships(userRelationshipDecrypt);
        }

        List<UserWorkshop> userWokshop = loggedInUser.getWorkshops();
        List<UserWorkshop> userWorkshopDecrypt = new ArrayList<>();
        if (userWokshop != null && userWokshop.size() > 0) {
            for (UserWorkshop workshop : userWokshop) {
                UserWorkshop userWorkshop = AppUtils.decryptUserWorkshop(workshop);
                userWorkshopDecrypt.add(userWorkshop);
            }
            loggedInUser.setWorkshops(userWorkshopDecrypt);
        }

        this.user = loggedInUser;
        Log.d(TAG, "From line 81 : " + user);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout_redeemption_summary, container, false);
        // Binding must happen before the view is returned, because onActivityCreated() uses
        // mListView and flNodata.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        getRedeemptionsummary();
    }

    /**
     * With no user set, it shows a toast and sends no request. Otherwise it shows a progress
     * indicator and enqueues the call, and Retrofit delivers both callbacks on the main thread,
     * where the views can be touched.
     */
    private void getRedeemptionsummary() {

        if (user == null) {
            ToastUtil.showToastmsg(getActivity(), R.string.please_select_user);
            return;
        }

        ProgressUtil.show(getActivity());
        // The service is built from the logged-in user stored by Paper under "user", falling back
        // to an empty User if nothing is stored. The request itself asks for the selected user's
        // refId.
        RestAPI.service(Paper.book().read("user", new User())).getRedemptionSummary(user.getRefId()).enqueue(new Callback<List<RedeemSummary>>() {
            @Override
            public void onResponse(Call<List<RedeemSummary>> call, Response<List<RedeemSummary>> response) {
                ProgressUtil.stop(getActivity());
                final List<RedeemSummary> redeemList = response.body();

                // response.body() is also null for a non-success HTTP status, so a server error
                // shows the same "no data" frame as an empty list.
                if (redeemList == null || redeemList.isEmpty()) {
                    mListView.setVisibility(View.GONE);
                    flNodata.setVisibility(View.VISIBLE);
                    return;
                }
                // Passing the fragment as the RedemptionInteraction lets each row call
                // openCamera(). The adapter only exists after a non-empty fetch, and the dialog
                // and upload callbacks rely on that.
                mRedeemptionSummaryAdapter = new RedemptionSummaryAdapter(getActivity(), redeemList,RedeemptionSummaryFragment.this);
                mListView.setAdapter( mRedeemptionSummaryAdapter );

            }

            @Override
            public void onFailure(Call<List<RedeemSummary>> call, Throwable t) {
                ProgressUtil.stop(getActivity());
                ProgressUtil.showDialogMessage(getActivity(),getString(R.string.redeemption_summry),getString(R.string.problem_occured),false);
            }
        });
    }

    @Override
    public void openCamera(RedeemSummary redeemSummary) {
        mRedeemSummary = redeemSummary;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.isPermissionGranted(getActivity(), Manifest.permission.CAMERA)) {
                // Request code 123 is the one onActivityResult() checks.
                startActivityForResult( new Intent(getActivity(), CameraActivity.class), 123);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else {
            startActivityForResult(new Intent(getActivity(), CameraActivity.class),123);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or empty result does nothing further, and mRedeemSummary keeps the row that was
        // picked.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            openCamera(mRedeemSummary);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture or any other request code is ignored.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            Uri myUri = data.getData();
            File file = new File( myUri.getPath() );

            // The local copy is named with the "local" string resource followed by a random UUID,
            // for example the prefix plus "3f2a...".
            String newUiid = getString(R.string.local) + UUID.randomUUID().toString();
            FileUtils.copyFile(getActivity(),newUiid,file,false,true);

            showDialogMessage(newUiid ,file );


        }
    }

    /**
     * OK starts the upload. Cancel only refreshes the adapter, so the row goes back to its state
     * before the capture.
     */
    private void showDialogMessage(final String uuid,final File file){
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            //Setting message manually and performing action on button click
            builder.setTitle("Save Image");
            builder.setMessage("Do you want to save this image?")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            postImageToServer(uuid, file);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            mRedeemptionSummaryAdapter.updateData();
                        }
                    });

            //Creating dialog box
            AlertDialog alert = builder.create();
            alert.show();

        }catch (Exception e){

        }
    }

    /**
     * The upload uses Retrofit's blocking execute(), which is why it runs in doInBackground(). The
     * result is handled in onPostExecute() on the main thread.
     */
    private void postImageToServer(final String uuid,final File file) {
        // Inside the AsyncTask body "Status" would resolve to AsyncTask.Status, so the model type is fully qualified
        AsyncTask<Void,Void,Status> uploadTask = new AsyncTask<Void,Void,Status>() {

            @Override
            protected void onPreExecute() {
                Log.d("Redemption ","on post execute");
                super.onPreExecute();
                ProgressUtil.show( getActivity() );
            }

            @Override
            protected com.al.mdbank.model.Status doInBackground(Void... voids) {
                Log.d("Redemption ","doInBackground");
                Response<com.al.mdbank.model.Status> response = null;
                try {
                    // A null file, an IOException, or a non-success response all lead to a null
                    // Status, which onPostExecute() treats as a failed upload.
                    if(file !=null){
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        response = RestAPI.service( Paper.book().read( "user", new User() ) ).upload( ServiceGenerator.serverUrl("http://203.0.113.10:7003/loyalty/user/giftUpload/"), body).execute();
                         return response.body();
                    }
                } catch (IOException e) {
                    Log.d("Redemption ","catch e.getMessage() : "+e.getMessage() );
                }
                return null;
            }

            @Override
            protected void onPostExecute(final com.al.mdbank.model.Status status) {
                super.onPostExecute( status );
                Log.d("Redemption ","onPostExecute");
                ProgressUtil.stop( getActivity() );

                // Success requires the code "200", compared ignoring case. Any other outcome
                // refreshes the adapter and shows a toast.
                if(status==null || status.getCode() == null || !status.getCode().equalsIgnoreCase("200")){
                    ProgressUtil.stop( getActivity() );
                    mRedeemptionSummaryAdapter.updateData();
                    ToastUtil.showToastmsg(getContext(),"unable to upload Gift image");
                }else{
                    // The entity uid returned by the server, not the local UUID, is what gets
                    // stored as the gift image URL.
                    if(mRedeemSummary!=null)
                        saveGiftUriInDatabase(status.getEntityUid());
                }

            }
        };
        uploadTask.execute();
    }

    /**
     * The image id is set on the row before the update is sent, so the request carries it. A "200"
     * reply also marks the image as captured. A "400" reply shows the server's message, and any
     * other reply shows a generic error. The adapter is refreshed after every reply, but not when
     * the call fails.
     */
    private void saveGiftUriInDatabase(final String uuid) {
        final User user = Paper.book().read( "user", new User() );
        mRedeemSummary.setGiftImageUrl(uuid);
        ProgressUtil.show(getActivity());
        RestAPI.service( Paper.book().read( "user", new User() )).updateGiftImageData(mRedeemSummary).enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                ProgressUtil.stop( getActivity() );
                Status status=response.body();
                if(status!=null &&"200".equalsIgnoreCase(status.getCode())){
                    mRedeemSummary.setGiftImageUrl(uuid);
                    mRedeemSummary.setGiftImageCaptured(true);
                    ToastUtil.showToastmsg(getContext(),status.getMessage());
                }else if(status!=null&&"400".equalsIgnoreCase(status.getCode())){
                    ToastUtil.showToastmsg(getContext(),status.getMessage());
                }else{
                    ToastUtil.showToastmsg(getContext(),getString(R.string.problem_occured));
                }
                mRedeemptionSummaryAdapter.updateData();
            }
            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                ProgressUtil.stop( getActivity() );
                ToastUtil.showToastmsg(getContext(),getString(R.string.problem_occured));
            }
        });
    }

}
