/*
 * Builds Retrofit service implementations on a fresh OkHttp client. The client has 180-second
 * timeouts, a certificate pin for the API host and lenient Gson parsing. When both credentials are
 * given, it also has an interceptor that stamps Basic authentication headers on each request.
 * serverUrl rewrites the scheme, host and port of every address constant in ApiService.
 */
package com.al.mdbank.network;

import android.util.Base64;

import com.al.mdbank.BuildConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {



    /**
     * The address with its scheme, host and port taken from the system property mdbank.server
     * (e.g. http://127.0.0.1:8080) when that is set; the path stays.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("mdbank.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int slash = url.indexOf('/', url.indexOf("://") + 3);
        return server.replaceAll("/+$", "") + (slash < 0 ? "" : url.substring(slash));
    }

    // No need to instantiate this class.
    private ServiceGenerator() {
    }

    public static <S> S createService(Class<S> serviceClass, String baseUrl) {
        return createService(serviceClass, baseUrl,null,null);
    }

    public static <S> S createService(Class<S> serviceClass, String baseUrl, String user, String password) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // If either credential is null, no interceptor is added, so none of the four headers below
        // are sent.
        if (user != null && password != null) {
            final String credentials = user + ":" + password;
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder();
                    // NO_WRAP keeps line breaks out of the header value. addHeader appends, so
                    // forgotPwd's own Accept header is sent alongside this one.
                    requestBuilder.addHeader("Authorization","Basic "+Base64.encodeToString(credentials.getBytes(),Base64.NO_WRAP));
                    requestBuilder.addHeader("Accept", "application/json");
                    requestBuilder.addHeader("authType", "basic");
                    requestBuilder.addHeader("Content-Type", "application/json");

                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                }
            });
        }


        Gson gson = new GsonBuilder()
                .setLenient()
                .create();



        httpClient.readTimeout(180, TimeUnit.SECONDS);
        httpClient.connectTimeout(180, TimeUnit.SECONDS);

        // The pin covers only this host name. Requests to other hosts, including a server from
        // mdbank.server, are not pinned, while a mismatched chain on this host fails the call.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("api.rewards-portal.example", BuildConfig.prodPin)
                .build();

        OkHttpClient client = httpClient.certificatePinner(certificatePinner).build();

        // Each call builds its own client and Retrofit instance, and a base URL without a trailing
        // "/" makes build() throw.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit.create(serviceClass);
    }
}
