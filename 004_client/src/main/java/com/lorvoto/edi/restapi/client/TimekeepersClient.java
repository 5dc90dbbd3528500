/*
 * Client that looks up the timekeepers of a law firm through a Retrofit proxy built on
 * BaseClient's endpoint, OkHttp client and converter. The lookup signs the concrete GET path with
 * no content type, sends the HMAC values as headers and fills a ResponseData through
 * Utils.execute, wrapping IOException in ServiceException.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.Timekeepers;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * REST-API client service.
 * <P>
 * <code>TimekeepersClient</code> uses the settings of its
 * {@link BaseClient.Builder} to create a ready
 * to use REST-API for Timekeepers related REST operations.
 * <pre>
 * {@code
 * TimekeepersClient.Builder builder = new TimekeepersClient.Builder();
 * builder.endpoint(endpoint)
 *      .setAccessKey(access)
 *      .setSecretKey(secret);
 * TimekeepersClient timekeepersClient = builder.build();
 *}
 * </pre>
 *
 */
public class TimekeepersClient extends BaseClient {

    /**
     * Narrows the builder so that build() returns a TimekeepersClient.
     */
    public static class Builder extends BaseClient.Builder {
        @Override
        public TimekeepersClient build() {
            return new TimekeepersClient(this);
        }
    }

    private final TimekeepersServiceProxy timekeepersServiceProxy;

    /**
     * The Retrofit instance is built only after super(builder), because that call sets up the
     * inherited endpoint, okHttpClient and config.
     */
    public TimekeepersClient(TimekeepersClient.Builder builder) {
        super(builder);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(this.endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();

        timekeepersServiceProxy = retrofit
                .create(TimekeepersServiceProxy.class );
    }

    public ResponseData<Timekeepers, Timekeepers> getTimekeepersByLawFirm(Long firmId) throws Exception {
        // The signed path is formatted to equal the URL Retrofit builds: firmId 42 gives
        // "/timekeepers/lawfirm/42"; a null content type is passed because a GET carries no body.
        HmacClientData hmacClientData = hmacData(
                "GET", TimekeepersServiceProxy.TIMEKEEPERS + String.format(TimekeepersServiceProxy.GET_TIMEKEEPERS_BY_LAW_FIRM_URI_PARAM_FORMAT, firmId)
        		, null);
        ResponseData<Timekeepers, Timekeepers> responseData = new ResponseData<>(Timekeepers.class);

        // The null content type from the HMAC data goes into both Content-Type and Accept, and
        // Retrofit sends no header for a null @Header value.
        Call<Timekeepers> call = timekeepersServiceProxy
                .getTimekeepersByLawFirm(
        				hmacClientData.getAuthHeader(),
        				hmacClientData.getContentType(),
        				hmacClientData.getContentType(),
        				hmacClientData.getIso8610DateString(),
        				hmacClientData.getContentMd5(),
        				firmId);
        // Returns responseData as filled by Utils.execute; IOException becomes ServiceException.
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }
}
