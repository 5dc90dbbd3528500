/*
 * Reads fee-offer data from four GET endpoints: a sync extract per fee structure, and an offer's
 * jurisdiction, discounts and stage rates. Each method follows the same order. It formats the
 * request path from a FeeOfferServiceProxy pattern, signs it through hmacData with no content
 * type, and creates a ResponseData for the expected body class. It then builds the Retrofit call
 * with the signed headers and passes both to Utils.execute. All methods share the one proxy
 * instance built in the constructor.
 */
package com.lorvoto.edi.restapi.client;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.lorvoto.edi.restapi.v1.dto.FeeOfferExtractResponse;
import com.lorvoto.edi.restapi.v1.dto.FeeOfferJurisdictionResponse;
import com.lorvoto.edi.restapi.v1.dto.PaymentTermsResponse;
import com.lorvoto.edi.restapi.v1.dto.StageRateResponse;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FeeOfferClient extends BaseClient {

    private final FeeOfferServiceProxy feeOfferServiceProxy;

    public static class Builder extends BaseClient.Builder {
        @Override
        public FeeOfferClient build() {
            return new FeeOfferClient(this);
        }
    }

    /**
     * super(builder) runs before the inherited endpoint, okHttpClient and config are read to
     * assemble the Retrofit instance.
     */
    public FeeOfferClient(Builder builder) {
        super(builder);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();
        feeOfferServiceProxy = retrofit.create(FeeOfferServiceProxy.class);
    }

    public ResponseData<FeeOfferExtractResponse, FeeOfferExtractResponse> getFeeOfferForFeeStructure(Integer feeStructureId, Date lastSyncDate, String status, Integer size, String etag, Integer lfoId) throws Exception {
        // The signed path holds only the fee structure id, not the query parameters. For example,
        // id 7 signs "/feeoffer/sync/feestructure/7", the same path Retrofit fills from its
        // template.
        HmacClientData hmacClientData = hmacData("GET", String.format(FeeOfferServiceProxy.SYNC_BASE_FEESTRUCTURE_PARAM_FORMAT, feeStructureId), null);
        ResponseData<FeeOfferExtractResponse, FeeOfferExtractResponse> responseData = new ResponseData<>(FeeOfferExtractResponse.class);
        // A null lastSyncDate stays null, and Retrofit drops null query values, so the parameter
        // is then left off the URL. Otherwise it is sent as ISO-8601 text.
        String lastSyncDateString = null != lastSyncDate ? new ISO8601DateFormat().format(lastSyncDate) : null;

        // The signed content type is sent as both Content-Type and Accept, and Retrofit omits both
        // headers when it is null. Null status, size, etag or lfoId are likewise left out of the
        // query.
        Call<FeeOfferExtractResponse> call = feeOfferServiceProxy.getFeeOfferForFeeStructure(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                feeStructureId,
                lastSyncDateString,
                status,
                size,
                etag,
                lfoId
        );

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            // Only an IOException is wrapped in ServiceException; anything else thrown by
            // Utils.execute propagates as is.
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<FeeOfferJurisdictionResponse, FeeOfferJurisdictionResponse> getFeeOfferCounty(Integer offerId) throws Exception {
        // Signs the jurisdiction path filled with offerId, so 3 gives "/feeoffer/3/jurisdiction",
        // matching what Retrofit builds from OFFER_JURISDICTION.
        HmacClientData hmacClientData = hmacData("GET", String.format(FeeOfferServiceProxy.OFFER_JURISDICTION_PARAM_FORMAT, offerId), null);
        ResponseData<FeeOfferJurisdictionResponse, FeeOfferJurisdictionResponse> responseData = new ResponseData<>(FeeOfferJurisdictionResponse.class);

        Call<FeeOfferJurisdictionResponse> call = feeOfferServiceProxy.getFeeOfferJusrisdiction(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                offerId
        );

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<PaymentTermsResponse, PaymentTermsResponse> getFeeOfferDiscounts(Integer offerId) throws Exception {
        // Signs the discounts path for offerId; the response body is read as PaymentTermsResponse.
        HmacClientData hmacClientData = hmacData("GET", String.format(FeeOfferServiceProxy.OFFER_DISCOUNTS_PARAM_FORMAT, offerId), null);
        ResponseData<PaymentTermsResponse, PaymentTermsResponse> responseData = new ResponseData<>(PaymentTermsResponse.class);

        Call<PaymentTermsResponse> call = feeOfferServiceProxy.getFeeOfferDiscounts(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                offerId
        );

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<StageRateResponse, StageRateResponse> getFeeOfferStage(Integer offerId, Integer feeStructureId) throws Exception {
        // Only offerId is in the signed path, and feeStructureId travels as an unsigned query
        // parameter. For example, offer 3 with fee structure 7 signs "/feeoffer/3/stage" while
        // requesting "/feeoffer/3/stage?feeStructureId=7".
        HmacClientData hmacClientData = hmacData("GET", String.format(FeeOfferServiceProxy.OFFER_STAGE_RATES_PARAM_FORMAT, offerId), null);
        ResponseData<StageRateResponse, StageRateResponse> responseData = new ResponseData<>(StageRateResponse.class);

        Call<StageRateResponse> call = feeOfferServiceProxy.getFeeOfferStage(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                offerId,
                feeStructureId
        );

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }
}
