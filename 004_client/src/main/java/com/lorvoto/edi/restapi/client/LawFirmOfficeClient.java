/*
 * Fetches a law firm office and its users by guid from the REST API through a Retrofit proxy built
 * in the constructor from the endpoint, HTTP client and converter held by BaseClient. Both methods
 * sign the GET method, path and vendor media type with hmacData, hand the signed headers and guid
 * to LawFirmOfficeServiceProxy, run the call through Utils.execute into a ResponseData holder and
 * return it. Any IOException is wrapped in a ServiceException.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.InvoiceLawFirmOfficeResponse;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.User;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class LawFirmOfficeClient extends BaseClient {
    private final LawFirmOfficeServiceProxy proxy;

    public static class Builder extends BaseClient.Builder {
        @Override
        public LawFirmOfficeClient build() {
            return new LawFirmOfficeClient(this);
        }
    }

    public LawFirmOfficeClient(LawFirmOfficeClient.Builder builder) {
        super(builder);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(this.endpoint)
            .client(this.okHttpClient)
            .addConverterFactory(this.config.getConverter())
            .build();
        this.proxy = retrofit.create(LawFirmOfficeServiceProxy.class);
    }

    public ResponseData<InvoiceLawFirmOfficeResponse, InvoiceLawFirmOfficeResponse> getLawFirmOffice(String lawFirmOfficeGuid) {
        // The signed path is assembled from the proxy's BASE_URL constant, so for guid "g1" it is
        // "/lawFirmOffice/g1", the same segments that BASE_URL+GET_BY_GUID expands to.
        HmacClientData hmacClientData = hmacData("GET", LawFirmOfficeServiceProxy.BASE_URL + "/" +
                lawFirmOfficeGuid,
            "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceLawFirmOfficeResponse, InvoiceLawFirmOfficeResponse> responseData =
            new ResponseData<>(InvoiceLawFirmOfficeResponse.class);
        // The proxy method getLawFirmByName is mapped to the guid path BASE_URL+GET_BY_GUID, so it
        // takes the same guid that was signed above.
        Call<InvoiceLawFirmOfficeResponse> call = this.proxy.getLawFirmByName(hmacClientData.getAuthHeader(),
            hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
            hmacClientData.getContentMd5(), lawFirmOfficeGuid);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }

    public ResponseData<List<User>, Notification> getLawFirmOfficeUsers(String lawFirmOfficeGuid) {
        // Appends USERS after the guid, giving "/lawFirmOffice/g1/users" for guid "g1", in the
        // same segment order as the proxy template.
        HmacClientData hmacClientData = hmacData("GET", LawFirmOfficeServiceProxy.BASE_URL + "/" +
                lawFirmOfficeGuid +
                LawFirmOfficeServiceProxy.USERS,
            "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<List<User>, Notification> responseData = new ResponseData<>();
        Call<List<User>> call = this.proxy.getLawFirmOfficeUsers(hmacClientData.getAuthHeader(),
            hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
            hmacClientData.getContentMd5(), lawFirmOfficeGuid);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }
}
