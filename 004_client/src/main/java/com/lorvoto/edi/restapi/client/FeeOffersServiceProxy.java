/*
 * Retrofit interface for the fee-offers lookup by fee structure and law firm office.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.FeeOfferExtractResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FeeOffersServiceProxy {
    /**
     * Path pieces, two of them with placeholders. FeeOffersClient joins the fixed pieces with
     * formatted ids to rebuild the signed path.
     */
    public static final String FEE_STRUCTURE_ID = "/{feeStructureId}";
    public static final String FEE_OFFERS_BASE = "/feeoffers/feestructure";
    public static final String LAW_FIRM_OFFICE_BASE = "/lawfirmoffice";
    public static final String LAW_FIRM_OFFICE_ID = "/{lawFirmOfficeId}";

    @Headers("Canonical-Resource: FeeOffers-Get")
    @GET(FEE_OFFERS_BASE + FEE_STRUCTURE_ID + LAW_FIRM_OFFICE_BASE + LAW_FIRM_OFFICE_ID)
    Call<FeeOfferExtractResponse> getActiveFeeOffers(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String apiDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("feeStructureId") Long feeStructureId,
            @Path("lawFirmOfficeId") Long lawFirmOfficeId,
            @Query("getActiveFeeOffersOnly") Boolean getActiveFeeOffersOnly
    );
}
