/*
 * Calls the entity service's fee-structures endpoint through Retrofit. The constructor turns the
 * inherited endpoint, HTTP client and converter into a proxy. The query method signs the request
 * path through hmacData and passes the signed headers to that proxy. The resulting call and a
 * fresh ResponseData are handed to Utils.execute.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.FeeStructuresResponse;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Retrofit;

public class EntityClient extends BaseClient{
    private final EntityServiceProxy entityServiceProxy;

    public static class Builder extends BaseClient.Builder {
        @Override
        public EntityClient build() {
            return new EntityClient(this);
        }
    }

    /**
     * Accepts the base builder type, so any BaseClient.Builder can construct this client.
     * super(builder) runs before endpoint, okHttpClient and config are read.
     */
    public EntityClient(BaseClient.Builder builder) {
        super(builder);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();
        entityServiceProxy = retrofit.create(EntityServiceProxy.class);
    }

    public ResponseData<FeeStructuresResponse, Notification> getActiveFeeStructuresForEntity(Long entityId) throws Exception {
        // Rebuilds the same path Retrofit requests, so the signature matches it. For example,
        // entityId 42 gives "/entity/42/fee-structures".
        String uri = EntityServiceProxy.ENTITY + EntityServiceProxy.FEESTRUCTURES.replace("{id}", "" + entityId);
        HmacClientData hmacClientData = hmacData("GET", uri, "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<FeeStructuresResponse, Notification> responseData = new ResponseData<>();
        Call<FeeStructuresResponse> call = entityServiceProxy.getActiveFeeStructuresForEntity(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), entityId);
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            // Only an IOException is wrapped in ServiceException; other exceptions propagate
            // unchanged.
            throw new ServiceException("Error:", e);
        }
    }
}
