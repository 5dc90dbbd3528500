/*
 * Declares the Retrofit interface that LawFirmOfficeClient turns into an HTTP proxy, mapping two
 * GET requests under "/lawFirmOffice" to methods whose parameters fill the signature headers and
 * the guid path segment.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.InvoiceLawFirmOfficeResponse;
import com.lorvoto.edi.restapi.v1.dto.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface LawFirmOfficeServiceProxy {
    /**
     * LawFirmOfficeClient builds its signed paths from BASE_URL and USERS, so renaming a segment
     * here changes both the requested path and the signed one.
     */
    String BASE_URL = "/lawFirmOffice";
    String GET_BY_GUID = "/{lawFirmOfficeGuid}";
    String USERS = "/users";

    @GET(BASE_URL+GET_BY_GUID)
    Call<InvoiceLawFirmOfficeResponse> getLawFirmByName(
        @Header("Authorization") String hmacToken,
        @Header("Content-Type") String contentType,
        @Header("Accept") String accept,
        @Header("x-ln-cl-int-api-date") String apiDate,
        @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
        @Path("lawFirmOfficeGuid") String lawFirmOfficeGuid
    );

    @GET(BASE_URL+GET_BY_GUID+USERS)
    Call<List<User>> getLawFirmOfficeUsers(
        @Header("Authorization") String hmacToken,
        @Header("Content-Type") String contentType,
        @Header("Accept") String accept,
        @Header("x-ln-cl-int-api-date") String apiDate,
        @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
        @Path("lawFirmOfficeGuid") String lawFirmOfficeGuid
    );
}
