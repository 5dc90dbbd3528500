/*
 * Queries matters and their event feeds through a Retrofit proxy built in the constructor from the
 * endpoint, HTTP client and converter held by BaseClient. Each request method signs its HTTP
 * method, path and vendor media type with hmacData, then passes the signed headers and request
 * values to MattersServiceProxy. It runs the call through Utils.execute into a ResponseData
 * holder, returns the holder, and wraps an IOException in a ServiceException. Each of the two
 * event queries has an overload taking a Date, size and cursor, which packs them into EventParams
 * and delegates to the EventParams form.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.EventParams;
import com.lorvoto.edi.restapi.v1.dto.MattersEventsResponse;
import com.lorvoto.edi.restapi.v1.dto.MattersInformationResponse;
import com.lorvoto.edi.restapi.v1.dto.MattersReservesEventsResponse;
import com.lorvoto.edi.restapi.v1.dto.MattersResponse;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class MattersClient extends BaseClient {

    /**
     * Created once by Retrofit and shared by every request method.
     */
    private final MattersServiceProxy mattersServiceProxy;

    public static class Builder extends BaseClient.Builder {
        @Override
        public MattersClient build() {
            return new MattersClient(this);
        }
    }

    public MattersClient(MattersClient.Builder builder) {
        super(builder);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter()).build();
        mattersServiceProxy = retrofit.create(MattersServiceProxy.class);
    }

    public ResponseData<MattersResponse, MattersResponse> getMatters(List<String> matterGuids) throws Exception {
        // The signature covers "/matters" alone with the PUT verb; the guid list goes to the proxy
        // call and is not part of the signed string.
        String url = "/matters";
        HmacClientData hmacClientData = hmacData("PUT", url,
                "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<MattersResponse, MattersResponse> responseData = new ResponseData<>(MattersResponse.class);
        Call<MattersResponse> call = mattersServiceProxy.getMatters(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuids);
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }

    public ResponseData<MattersInformationResponse, Notification> getMattersByLawFirmMatterNumber(
            String lawFirmMatterNumber,
            Long lawFirmOfficeId
    ) throws Exception {
        // The two lookup values are formatted into the signed path after the "/matters" prefix, so
        // the values given to hmacData and those given to the proxy come from the same two
        // arguments.
        String url = "/matters" + String.format(
                MattersServiceProxy.GET_MATTTERS_BY_LAW_FIRM_MATTER_NUMBER_URI_PARAM_FORMAT,
                lawFirmMatterNumber,
                lawFirmOfficeId
        );
        HmacClientData hmacClientData = hmacData("GET", url,
                "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<MattersInformationResponse, Notification> responseData = new ResponseData<>();
        Call<MattersInformationResponse> call = mattersServiceProxy.getMattersByLawFirmMatterNumber(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                lawFirmMatterNumber,
                lawFirmOfficeId
        );
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }

    public ResponseData<MattersEventsResponse, Notification> getMattersEvents(Date startDate,
                                                                              Integer size,
                                                                              String cursor) {
        // Uses the three-argument EventParams constructor, so the division name is not given here
        // and keeps whatever value EventParams holds without it.
        return getMattersEvents(new EventParams(startDate, size, cursor));
    }

    public ResponseData<MattersEventsResponse, Notification> getMattersEvents(EventParams params) {
        String url = "/matters/events";
        // Only "/matters/events" is signed; the start date, size, cursor and division name are
        // passed to the proxy separately and are not part of the signed string.
        HmacClientData hmacClientData = hmacData("GET", url,
                "application/vnd.cl.int.api.v1.0.0+json");
        // Uses the no-argument ResponseData constructor, like the other Notification-typed methods
        // here, while getMatters passes MattersResponse.class.
        ResponseData<MattersEventsResponse, Notification> responseData = new ResponseData<>();
        Call<MattersEventsResponse> call = mattersServiceProxy.getMattersEvents(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                params.getStartDate(),
                params.getSize(),
                params.getCursor(),
                params.getDivisionName()
        );
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }

    public ResponseData<MattersReservesEventsResponse, Notification> getMattersReservesEvents(Date startDate,
                                                                              Integer size,
                                                                              String cursor) {
        // Packs the arguments the same way as getMattersEvents and leaves the division name to
        // EventParams.
        return getMattersReservesEvents(new EventParams(startDate, size, cursor));
    }

    public ResponseData<MattersReservesEventsResponse, Notification> getMattersReservesEvents(EventParams params) {
        // Signs "/matters/reserves/events" without the query values, in the same way as
        // getMattersEvents.
        String url = "/matters/reserves/events";
        HmacClientData hmacClientData = hmacData("GET", url,
                "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<MattersReservesEventsResponse, Notification> responseData = new ResponseData<>();
        Call<MattersReservesEventsResponse> call = mattersServiceProxy.getMattersReservesEvents(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                params.getStartDate(),
                params.getSize(),
                params.getCursor(),
                params.getDivisionName()
        );
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }
}
