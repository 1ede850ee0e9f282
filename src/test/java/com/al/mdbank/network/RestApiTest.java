/*
 * Starts StubServer once for the class, then calls getUser through RestAPI.service with a user
 * name and password. The right credentials return a user whose status is "0". A wrong password
 * gets HTTP 401, and on that non-success response Retrofit leaves body() null.
 */
package com.al.mdbank.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.al.mdbank.model.User;
import com.al.mdbank.server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RestApiTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void basicAuthLogsInAndAWrongPasswordIsRefused() throws Exception {
        Response<User> ok = RestAPI.service("ramesh", "ramesh@123").getUser(new User()).execute();
        assertEquals("Ramesh", ok.body().getFirstName());
        assertEquals("0", ok.body().getStatus());

        Response<User> refused = RestAPI.service("ramesh", "wrong").getUser(new User()).execute();
        assertEquals(401, refused.code());
        assertNull(refused.body());
    }
}
