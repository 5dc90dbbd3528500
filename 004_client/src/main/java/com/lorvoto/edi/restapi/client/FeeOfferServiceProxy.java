/*
 * Retrofit interface for the fee-offer endpoints, with constants that define each path twice. One
 * form is a Retrofit template with a {name} placeholder, and the other is a String.format pattern
 * with %s. FeeOfferClient formats the pattern to get the path it signs, while Retrofit expands the
 * template for the request, so the two must stay in step. Every method sends the same five headers
 * plus a fixed Canonical-Resource value.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.FeeOfferExtractResponse;
import com.lorvoto.edi.restapi.v1.dto.FeeOfferJurisdictionResponse;
import com.lorvoto.edi.restapi.v1.dto.PaymentTermsResponse;
import com.lorvoto.edi.restapi.v1.dto.StageRateResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FeeOfferServiceProxy {

    /**
     * Query parameter names. FSID also names the path placeholder in
     * SYNC_BASE_FEESTRUCTURE_RETROFIT and the query parameter of the stage call.
     */
    public static final String LAST_SYNC_DATE = "lastSyncDate";
    public static final String STATUS = "status";
    public static final String SIZE = "size";
    public static final String ETAG = "etag";
    public static final String FSID = "feeStructureId";

    public static final String BASE = "/feeoffer";
    public static final String SYNC_BASE = BASE + "/sync";
    public static final String SYNC_BASE_FEESTRUCTURE = SYNC_BASE + "/feestructure";
    public static final String SYNC_BASE_FEESTRUCTURE_RETROFIT = SYNC_BASE_FEESTRUCTURE + "/{" + FSID + "}";
    /**
     * Formatting with 7 gives "/feeoffer/sync/feestructure/7", identical to the template above
     * once Retrofit fills it.
     */
    public static final String SYNC_BASE_FEESTRUCTURE_PARAM_FORMAT = SYNC_BASE_FEESTRUCTURE + "/%s";

    public static final String OFFER_JURISDICTION = BASE + "/{offerId}/jurisdiction";
    public static final String OFFER_JURISDICTION_PARAM_FORMAT = BASE + "/%s/jurisdiction";

    /**
     * LFOID is a query name, and OFFERID is the placeholder name in the offer path templates.
     */
    public static final String LFOID = "lfoId";
    public static final String OFFERID = "offerId";

    public static final String OFFER_DISCOUNTS = BASE + "/{offerId}/discounts";
    public static final String OFFER_DISCOUNTS_PARAM_FORMAT = BASE + "/%s/discounts";

    public static final String OFFER_STAGE_RATES = BASE + "/{offerId}/stage";
    public static final String OFFER_STAGE_RATES_PARAM_FORMAT = BASE + "/%s/stage";


    /**
     * The fee structure id goes in the path and the sync filters go in the query, where Retrofit
     * leaves out any that are null. A null feeStructureId makes Retrofit reject the call.
     */
    @Headers("Canonical-Resource: FeeOffer-Get")
    @GET(SYNC_BASE_FEESTRUCTURE_RETROFIT)
    Call<FeeOfferExtractResponse> getFeeOfferForFeeStructure(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String acceptContentType,
            @Header("x-ln-cl-int-api-date") String apiDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path(FSID) Integer feeStructureId,
            @Query(LAST_SYNC_DATE) String lastSyncDate,
            @Query(STATUS) String status,
            @Query(SIZE) Integer size,
            @Query(ETAG) String etag,
            @Query(LFOID) Integer lfoId
    );

    @Headers("Canonical-Resource: FeeOffer-Get-Jurisdiction")
    @GET(OFFER_JURISDICTION)
    Call<FeeOfferJurisdictionResponse> getFeeOfferJusrisdiction(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String acceptContentType,
            @Header("x-ln-cl-int-api-date") String apiDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path(OFFERID) Integer offerId
    );

    @Headers("Canonical-Resource: FeeOffer-Get-Discounts")
    @GET(OFFER_DISCOUNTS)
    Call<PaymentTermsResponse> getFeeOfferDiscounts(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String acceptContentType,
            @Header("x-ln-cl-int-api-date") String apiDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path(OFFERID) Integer offerId
    );

    /**
     * Uses the same offerId path form as the other offer calls, plus feeStructureId as a query
     * parameter named by FSID.
     */
    @Headers("Canonical-Resource: FeeOffer-Get-StageRates")
    @GET(OFFER_STAGE_RATES)
    Call<StageRateResponse> getFeeOfferStage(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String acceptContentType,
            @Header("x-ln-cl-int-api-date") String apiDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path(OFFERID) Integer offerId,
            @Query(FSID) Integer feeStructureId
    );
}
