/*
 * Retrofit interface for reading an entity's fee structures. Its path pieces are constants so the
 * client can rebuild and sign the same path.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.FeeStructuresResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface EntityServiceProxy {
    public static final String ENTITY = "/entity";
    public static final String FEESTRUCTURES = "/{id}/fee-structures";


    @Headers("Canonical-Resource: Entity-Id-FeeStructures")
    @GET(ENTITY + FEESTRUCTURES)
    Call<FeeStructuresResponse> getActiveFeeStructuresForEntity(@Header("Authorization") String authHeader,
                                                                @Header("Accept") String acceptContentType,
                                                                @Header("x-ln-cl-int-api-date") String apiDate,
                                                                @Path("id") Long entityId);
}
