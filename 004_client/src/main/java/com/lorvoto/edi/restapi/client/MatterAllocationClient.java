/*
 * Sends and reads the allocations of a matter through a Retrofit proxy built in the constructor
 * from the endpoint, HTTP client and converter held by BaseClient. Both methods sign the same path
 * formatted from the matter guid and differ in the HTTP verb: PUT for assignAllocations and GET
 * for getAllocations. The signed headers go to MatterServiceProxy, Utils.execute runs the call
 * into a MatterAllocationResponse holder, and an IOException comes back as a ServiceException.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.MatterAllocationGroup;
import com.lorvoto.edi.restapi.v1.dto.MatterAllocationResponse;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Retrofit;

public class MatterAllocationClient extends BaseClient {

    private final Logger logger = LoggerFactory.getLogger(MatterAllocationClient.class);
    /**
     * Built once by Retrofit and used by both request methods.
     */
    private final MatterServiceProxy matterServiceProxy;

    public static class Builder extends BaseClient.Builder {
        @Override
        public MatterAllocationClient build() {
            return new MatterAllocationClient(this);
        }
    }

    public MatterAllocationClient(MatterAllocationClient.Builder builder) {
        super(builder);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter()).build();
        matterServiceProxy = retrofit.create(MatterServiceProxy.class);
    }

    public ResponseData<MatterAllocationResponse, MatterAllocationResponse> assignAllocations(String matterGuid,
                                                                                               MatterAllocationGroup allocationGroup)
            throws Exception {

        // The verb given to hmacData must match the HTTP method of the proxy call; here it is PUT,
        // and getAllocations signs GET on the same formatted path.
        HmacClientData hmacClientData = hmacData("PUT",
                String.format(MatterServiceProxy.ALLOCATIONS_URI_PARAM_FORMAT, matterGuid),
                "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<MatterAllocationResponse, MatterAllocationResponse> responseData = new ResponseData<>
                (MatterAllocationResponse.class);
        // allocationGroup is passed to the proxy after the guid but is not part of the string
        // given to hmacData, so the MD5 header value comes from hmacData and not from this body.
        Call<MatterAllocationResponse> call = matterServiceProxy.assignAllocations(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid, allocationGroup);
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }

     public ResponseData<MatterAllocationResponse, MatterAllocationResponse> getAllocations(String matterGuid)
             throws Exception {

        HmacClientData hmacClientData = hmacData("GET",
                String.format(MatterServiceProxy.ALLOCATIONS_URI_PARAM_FORMAT, matterGuid),
                "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<MatterAllocationResponse, MatterAllocationResponse> responseData = new ResponseData<>
                (MatterAllocationResponse.class);
        Call<MatterAllocationResponse> call = matterServiceProxy.getAllocations(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid);
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }

}
