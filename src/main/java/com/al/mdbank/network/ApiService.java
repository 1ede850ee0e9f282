/*
 * Declares the server's REST endpoints for Retrofit. Each method returns a Call, and no request is
 * sent until the caller executes or enqueues it. Relative paths resolve against the base URL given
 * to ServiceGenerator.createService, which is API_URL when the service comes from RestAPI. Methods
 * taking an @Url argument are sent to the full address passed in. Every address constant goes
 * through ServiceGenerator.serverUrl, so the mdbank.server system property can redirect all of
 * them together.
 */
package com.al.mdbank.network;

import com.al.mdbank.model.CheckPoints;
import com.al.mdbank.model.CheckPointsMaster;
import com.al.mdbank.model.GeoGraphy;
import com.al.mdbank.model.Hub;
import com.al.mdbank.model.RedeemSummary;
import com.al.mdbank.model.Status;
import com.al.mdbank.model.SummaryInputs;
import com.al.mdbank.model.User;
import com.al.mdbank.model.UserDraft;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Retrofit needs a base URL ending in "/", which this one has, so "user/byparent" resolves
     * beneath the .../api/ path.
     */
    String API_URL = ServiceGenerator.serverUrl("https://api.rewards-portal.example/emitr/api/");
    String GET_IMAGE_URL = ServiceGenerator.serverUrl("http://203.0.113.10:7003/ALloyalty/user/image/");
    String POST_UPLOAD_URL = ServiceGenerator.serverUrl("http://203.0.113.10:7003/ALloyalty/user/upload/");
    String POST_PROFILE_PIC_URL = ServiceGenerator.serverUrl("http://203.0.113.10:7003/ALloyalty/user/update/profilepic/");
    String POST_GIFT_PIC_URL = ServiceGenerator.serverUrl("http://203.0.113.10:7003/ALloyalty/user/giftUpload/");
    String GET_GIFT_IMAGE = ServiceGenerator.serverUrl("http://203.0.113.10:7003/ALloyalty/user/giftImage/");
    String FETCH_IMAGE_URL = ServiceGenerator.serverUrl("https://rewards-portal.example/emitr/MechanicImages/SRImages/");


    @POST("user/byparent")
    Call<List<User>> getUsersByParent(@Body User user);


    @Headers("Accept: application/json")
    @POST("user/forgotpwd")
    Call<Status> forgotPwd(@Body User user);

    @GET("user/list")
    Call<List<User>> getAllUsers();

    @POST("user")
    Call<User> getUser(@Body User user);

    @GET("user/appVersionWithMsg")
    Call<Status> checkAppVersion();

    @POST("user/block")
    Call<Status> blockUser(@Body User user);

    @PUT("user/unblock")
    Call<Status> unBlockUser(@Body User user);

    /**
     * The trailing slash makes this path differ from getUser's "user", so the server sees /user/
     * rather than /user.
     */
    @POST("user/")
    Call<Status> addUser(@Body User user);

    @POST("user/updateGiftImageData")
    Call<Status> updateGiftImageData(@Body RedeemSummary redeemSummary);

    @PUT("user/")
    Call<Status> update(@Body User user);

    @POST("user/setPassword")
    Call<Status> setPassword(@Body User user);

    @POST("user/validateOtp")
    Call<Status> validateOTP(@Body User user);

    @GET("user/profileData/{userId}")
    Call<User> getUserData(@Path("userId") String user);

    @GET("user/pointSummary/{userId}")
    Call<User> getPointSummary(@Path("userId") String user);

    @POST("user/checkpoints")
    Call<List<CheckPoints>> checkPoints(@Body User user);


    @PUT("user/checkpoints/{userId}")
    Call<Status> saveCheckPoints(@Path("userId") long userId, @Body List<CheckPoints> checkPoints);

    /**
     * When lastModified is null, the query parameter is left out of the request. getAllHubData and
     * getByUserId take a primitive long, so they always send it.
     */
    @GET("checkpoints")
    Call<List<CheckPointsMaster>> getCheckPointsMaster(@Query("lastModified") Long lastModified);

    @Multipart
    @POST
    Call<Status> upload(@Url String url,@Part MultipartBody.Part file);


    @Multipart
    @POST
    Call<Status> updateProfilePic(@Url String url,@Part MultipartBody.Part file);

    @GET("data/geography/{type}")
    Call<List<GeoGraphy>> geoGraphy(@Path("type") String type);



    @GET("user/purposeOfSR/{type}")
    Call<ArrayList<String>> getPurposeOfSR(@Path("type") String type);



    @GET("user/draft")
    Call<List<UserDraft>> getUserDraftsByParentId();

    @POST("user/summary")
    Call<ArrayList<ArrayList<String>>> getSummary(@Body SummaryInputs summaryInputs);

    @GET("data/hubs")
    Call<List<Hub>> getAllHubData(@Query("lastModified") long lastModified);

    @GET("data/hubs/byParent")
    Call<List<Hub>> getByUserId(@Query("lastModified") long lastModified);

    /**
     * The raw ResponseBody is not passed through Gson, and the caller must close it after reading.
     */
    @GET
    Call<ResponseBody> getImage(@Url String url);

    @GET("user/redemptionSummary/{userId}")
    Call<List<RedeemSummary>> getRedemptionSummary(@Path("userId") Long userId);

}
