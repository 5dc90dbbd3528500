/*
 * Client for user lookups and login audits. The nested Builder creates a UserClient, and the
 * constructor wires a Retrofit proxy from the endpoint, HTTP client and converter that BaseClient
 * holds. Each public method first asks hmacData for signing data over the HTTP method and request
 * path, then passes those header values to the proxy call. It runs the call through Utils.execute,
 * which fills a ResponseData with the body, status and headers, or with the parsed Notification
 * error.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.datatypes.UserSearchFilter;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.User;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class UserClient extends BaseClient {

    public static class Builder extends BaseClient.Builder {

        @Override
        public UserClient build() {
            return new UserClient(this);
        }

    }

    private final UserServiceProxy userServiceProxy;

    /**
     * The proxy is created once here and reused by every call made through this client.
     */
    public UserClient(BaseClient.Builder builder) {
        super(builder);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(this.endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();
        this.userServiceProxy = retrofit.create(UserServiceProxy.class);
    }

    public ResponseData<User, Notification> get(final String userGuid) throws Exception {
        // The signed path /user/<guid> is built by hand to match the URL Retrofit fills from USER
        // + USER_REF. The value from getContentType() is passed into the proxy's Accept header
        // slot.
        HmacClientData hmacClientData = hmacData("GET", UserServiceProxy.USER + "/" + userGuid, "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<User, Notification> responseData = new ResponseData<>();
        Call<User> userCall = userServiceProxy.get(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(), userGuid);
        try {
            Utils.execute(userCall, responseData);
            return responseData;
        } catch (IOException ex) {
            // Only I/O failures are thrown, wrapped in ServiceException; an HTTP error status
            // comes back inside responseData instead.
            throw new ServiceException("Error:", ex);
        }
    }

    public ResponseData<User, Notification> getUser(final UserSearchFilter filter, String value) throws Exception {
        // Only /user is signed here; the searchFilter and value query parameters are not part of
        // the path given to hmacData.
        HmacClientData hmacClientData = hmacData("GET", UserServiceProxy.USER, "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<User, Notification> responseData = new ResponseData<>();
        Call<User> userCall = userServiceProxy.getUser(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(), filter, value);
        try {
            Utils.execute(userCall, responseData);
            return responseData;
        } catch (IOException ex) {
            throw new ServiceException("Error:", ex);
        }
    }

    public ResponseData<List<User>, Notification> getLoginAudit(final String division, final String office, final Boolean active) throws Exception {
        HmacClientData hmacClientData = hmacData("GET", UserServiceProxy.USER + UserServiceProxy.USER_LOGIN_AUDIT, "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<List<User>, Notification> responseData = new ResponseData<>();
        // Retrofit leaves out any query parameter whose value is null, so division, office and
        // active may each be null to drop that parameter from the request.
        Call<List<User>> userCall = userServiceProxy.getLoginAudit(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(), division, office, active);
        try {
            Utils.execute(userCall, responseData);
            return responseData;
        } catch (IOException ex) {
            // As in the other methods, only I/O failures become a ServiceException; an error
            // status is reported through responseData.
            throw new ServiceException("Error:", ex);
        }
    }
}
