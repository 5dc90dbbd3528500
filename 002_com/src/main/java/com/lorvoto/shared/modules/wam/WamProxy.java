/*
 * Declares the WAM REST calls as a Retrofit interface: each method maps to one HTTP request, and
 * its parameters fill the path, query string, form fields, headers or body. Every method returns
 * an unexecuted Call, so nothing is sent until the caller runs execute or enqueue on it. The calls
 * cover an OAuth2 token grant, user create and update, the legacy XML identity calls that carry
 * versioned vendor content types, and entitlement, federation and customer lookups. The interface
 * holds no state and needs no order of calls.
 */
package com.lorvoto.shared.modules.wam;

import com.lorvoto.shared.modules.wam.dto.GetCustomerHierarchyResponseDTO;
import com.lorvoto.shared.modules.wam.dto.UpdateWamUserProfileRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WAMSessionRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamAccessTokenResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamCreateUserRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamCreateUserResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamFederationResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamGetCustomerAuthorizationsResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamLegacyAddUserAuthorizationRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamLegacyAdminSearchUsersResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamLegacyCheckUserAuthorizationsRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamLegacyDeleteUserAuthorizationRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamProductAvailableResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamUpdateUserProfileRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserAuthorizationsResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserByAssertionIdResponseDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <code>WamProxy</code> WAM REST proxy interface
 * <br>
 */
public interface WamProxy {

    /**
     * The four values go out as form-encoded fields in the request body, client_secret included.
     * The path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any base path; paths from addUserAuthorization on have no leading slash and are
     * appended to the base URL's path instead.
     */
    @POST("/oauth2/token")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<WamAccessTokenResponseDTO> getAccessToken(@Field("grant_type") String grantType,
                                                   @Field("scope") String scope,
                                                   @Field("client_id") String clientId,
                                                   @Field("client_secret") String clientSecret);

    @POST("/users/user")
    Call<WamCreateUserResponseDTO> createWamUser(@Body WamCreateUserRequestDTO requestDTO);

    /**
     * A Call of Void discards any response body, so the caller only learns success or failure from
     * the response status.
     */
    @PUT("/users/{userPermId}")
    Call<Void> updateWamUser(@Path("userPermId") String userPermId,
                             @Body WamUpdateUserProfileRequestDTO requestDTO);

    /**
     * The only input is the s2suid header, and the body is empty; the token comes back as the raw
     * response string.
     */
    @POST("/identity/accesstoken/service/session")
    @Headers("Content-Type: application/xml")
    Call<String> getServiceSessionToken(@Header("s2suid") String s2suid);

    /**
     * encoded = true inserts userPermId into the path as given, so the caller must percent-encode
     * it; getWamUserProfile and later calls leave the encoding to Retrofit.
     */
    @POST("identity/user/authorization/{userPermId}")
    @Headers({"Content-Type: application/x-wamaddauthorizations+xml;version=1",
            "Accept: text/xml"})
    Call<Void> addUserAuthorization(@Path(value = "userPermId", encoded = true) String userPermId,
                                    @Body WamLegacyAddUserAuthorizationRequestDTO body);

    @POST("identity/user/{userPermId}/userAuthorization")
    @Headers({"Content-Type: application/x-wamdeleteauthorizations+xml;version=1",
            "Accept: text/xml"})
    Call<Void> deleteUserAuthorization(@Path(value = "userPermId", encoded = true) String userPermId,
                                       @Body WamLegacyDeleteUserAuthorizationRequestDTO body);

    /**
     * Unlike the add and delete calls, this one parses the reply into
     * WamUserAuthorizationsResponseDTO.
     */
    @POST("identity/user/{userPermId}/userAuthorizations")
    @Headers({"Content-Type: application/x-wamcheckuserauthorization+xml;version=1;charset=UTF-8",
            "Accept: text/xml"})
    Call<WamUserAuthorizationsResponseDTO> checkUserAuthorization(@Path(value = "userPermId", encoded = true) String userPermId,
                                                                  @Body WamLegacyCheckUserAuthorizationsRequestDTO body);

    @GET("identity/user/profile/{userPermId}")
    @Headers("Content-Type: application/x-wamuserprofile+xml;version=1;charset=UTF-8")
    Call<WamUserProfileDTO> getWamUserProfile(@Path("userPermId") String userPermId);

    @GET("identity/user/fullprofile/{userPermId}")
    @Headers("Content-Type: application/x-wamfulluserprofile+xml;version=1;charset=UTF-8")
    Call<WamUserFullProfileDTO> getWamUserFullProfile(@Path("userPermId") String userPermId);

    /**
     * The boolean goes out as the text true or false, for example
     * customerId=C1&IncludeNonActive=false.
     */
    @GET("identity/entitlement/federation")
    @Headers({"Content-Type: application/x-wamgetfederations+xml;charset=UTF-8;version=1",
            "Accept: text/xml"})
    Call<WamFederationResponseDTO> getFederationResponse(@Query("customerId") String customerId, @Query("IncludeNonActive") boolean includeNonActive);

    //getWamUserByAssertionId
    @GET("identity/entitlement/federation/{providerId}/user")
    Call<WamUserByAssertionIdResponseDTO> getWamUserByAssertionId(@Path("providerId") String providerId, @Query("assertionId") String assertionId);

    /**
     * productPguidList is sent as one query value, so a caller passing several ids must join them
     * into that single string first.
     */
    @GET("identity/entitlement/customer/{customerId}/authorization")
    Call<WamProductAvailableResponseDTO> getCustomerAuthorizationId(@Path("customerId") String customerId, @Query("productPguidList") String productPguidList);

    @GET("identity/entitlement/customer/{customerId}/authorizations")
    Call<WamGetCustomerAuthorizationsResponseDTO> getCustomerAuthorizations(@Path("customerId") String customerId,
                                                                            @Query("includeNonActiveAuthorizations") boolean includeNonActiveAuthorizations);

    /**
     * Every map entry becomes a query parameter; Retrofit rejects a null key or value in a
     * QueryMap with an IllegalArgumentException when it builds the request.
     */
    @GET("identity/entitlement/admin/users")
    Call<WamLegacyAdminSearchUsersResponseDTO> searchWamUsersByEmailAddress(@QueryMap Map<String, String> options);

    @POST("identity/accesstoken/oidc/session")
    @Headers({"Content-Type: application/json"})
    Call<String> getXLNSessionTokenForUserPermIdWithOIDC(@Body WAMSessionRequestDTO requestDTO);

    /**
     * Retrofit omits the X-LN-RequestContext header when serviceName is null.
     */
    @PUT("identity/user/profile/{userPermId}")
    @Headers({"Content-Type: application/x-wamupdateuser+xml;version=1;charset=UTF-8"})
    Call<String> updateWamUserLegacy(@Path("userPermId") String userPermId,
                                     @Body UpdateWamUserProfileRequestDTO requestDTO,
                                     @Header("X-LN-RequestContext") String serviceName);

    /**
     * Like the admin user search, the query parameters come entirely from the map.
     */
    @GET("identity/entitlement/customer/hierarchy")
    Call<GetCustomerHierarchyResponseDTO> getWamCustomerHierarchy(@QueryMap Map<String, String> options);
}
