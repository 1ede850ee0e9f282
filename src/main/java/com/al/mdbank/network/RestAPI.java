/*
 * Builds an ApiService on API_URL, adding Basic authentication only when both user name and
 * password are non-null.
 */
package com.al.mdbank.network;

import com.al.mdbank.model.User;

public class RestAPI {

    public static ApiService service() {
        return service(null,null);
    }
    /**
     * The user must not be null; its name and password are read straight away.
     */
    public static ApiService service(User user) {
        return service(user.getUserName(),user.getPassword());
    }

    public static ApiService service(String userName, String password) {
        return ServiceGenerator.createService(ApiService.class, ApiService.API_URL,userName,password);
    }
}
