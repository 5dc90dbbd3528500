/*
 * Declares the Retrofit endpoints for CLM user reads, upsert, activation, deactivation and
 * deletion, each addressed by user GUID except the email lookup. Each method only builds a Call,
 * and nothing is sent until the caller executes it.
 */
package com.lorvoto.shared.modules.parleypro.proxies;

import com.lorvoto.shared.modules.parleypro.dto.ClmUserDTO;
import com.lorvoto.shared.modules.parleypro.dto.UserRolesResponseDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Proxy interface for the CLM user API.
 */
public interface ParleyProUserProxy {

    @GET("/api/v1/userInfo/user/{userGUID}")
    Call<UserRolesResponseDTO> getUserRoles(@Path("userGUID") String userGUID);

    @POST("/api/v1/user")
    Call<Void> upsertClmUser(@Body ClmUserDTO clmUserDTO);

    /**
     * Deactivation uses DELETE, while activation at the sibling path uses POST.
     */
    @DELETE("/api/v1/user/deactivate/{userGUID}")
    Call<Void> deActivateUser(@Path("userGUID") String userGUID);

    @POST("/api/v1/user/activate/{userGUID}")
    Call<Void> activateUser(@Path("userGUID") String userGUID);


    @GET("/api/v1/user/{userGUID}")
    Call<ClmUserDTO> getClmUser(@Path("userGUID") String userGUID);

    @GET("/api/v1/user/email/{email}")
    Call<ClmUserDTO> getClmUserByEmail(@Path("email") String email);

    @DELETE("/api/v1/user/{userGUID}")
    Call<Void> deleteClmUser(@Path("userGUID") String userGUID);
}
