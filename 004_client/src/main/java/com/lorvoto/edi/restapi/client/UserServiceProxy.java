/*
 * Retrofit declarations for three user GET endpoints. Each sends only authorization, accept and
 * date headers plus a fixed Canonical-Resource header, with no content type or MD5 header.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.datatypes.UserSearchFilter;
import com.lorvoto.edi.restapi.v1.dto.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserServiceProxy {

    static final String USER = "/user";
    static final String USER_REF = "/{userRef}";
    static final String USER_LOGIN_AUDIT = "/login-audit";

    @Headers({
        "Canonical-Resource: User-Get"
    })
    @GET(USER + USER_REF)
    Call<User> get(@Header("Authorization") String authHeader, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Path("userRef") String userRef);

    /**
     * Lookup by filter uses query parameters on the bare path, as GET
     * /user?searchFilter=<filter>&value=<value>. Retrofit turns the enum filter into text through
     * its string conversion.
     */
    @Headers({
        "Canonical-Resource: Client-Contact-Get"
    })
    @GET(USER)
    Call<User> getUser(@Header("Authorization") String authHeader, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Query("searchFilter") UserSearchFilter filter, @Query("value") String value);

    /**
     * A null division, office or active is left out of the query string.
     */
    @Headers({
        "Canonical-Resource: User-Login-Audit-Get"
    })
    @GET(USER + USER_LOGIN_AUDIT)
    Call<List<User>> getLoginAudit(@Header("Authorization") String authHeader, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Query("division") String division, @Query("office") String office, @Query("active") Boolean active);

}
