/*
 * Fetches a law firm office's fee offers under a fee structure through one signed GET. The path is
 * built from FeeOffersServiceProxy constants so the signature covers the same path Retrofit
 * requests. The call and a ResponseData then go to Utils.execute, and an IOException becomes a
 * ServiceException.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.FeeOfferExtractResponse;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FeeOffersClient extends BaseClient {

    private final FeeOffersServiceProxy feeOffersServiceProxy;

    public static class Builder extends BaseClient.Builder {
        @Override
        public FeeOffersClient build() {
            return new FeeOffersClient(this);
        }
    }

    /**
     * super(builder) runs before the inherited endpoint, okHttpClient and config feed the Retrofit
     * setup.
     */
    public FeeOffersClient(Builder builder) {
        super(builder);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();
        feeOffersServiceProxy = retrofit.create(FeeOffersServiceProxy.class);
    }

    public ResponseData<FeeOfferExtractResponse, Notification> getActiveFeeOffers(Long feeStructureId, Long lawFirmOfficeId, Boolean getActiveFeeOffersOnly) throws Exception {
        // Fee structure 5 and office 9 give "/feeoffers/feestructure/5/lawfirmoffice/9". The
        // getActiveFeeOffersOnly flag is a query value and is not part of this signed path.
        String uri = FeeOffersServiceProxy.FEE_OFFERS_BASE + String.format("/%s", feeStructureId) + FeeOffersServiceProxy.LAW_FIRM_OFFICE_BASE + String.format("/%s", lawFirmOfficeId);
        HmacClientData hmacClientData = hmacData("GET", uri, "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<FeeOfferExtractResponse, Notification> responseData = new ResponseData<>();
        // The signed content type is sent as both Content-Type and Accept. A null flag is dropped
        // from the query by Retrofit.
        Call<FeeOfferExtractResponse> call = feeOffersServiceProxy.getActiveFeeOffers(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), feeStructureId, lawFirmOfficeId, getActiveFeeOffersOnly);
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

}
