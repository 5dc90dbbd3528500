/*
 * Retrofit interface for reading an invoice's adjustments by invoice GUID, sending the same five
 * headers as the fee-offer proxies.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.InvoiceAdjustmentResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface InvoiceAdjustmentServiceProxy {
    
    public static final String BASE_INVOICE = "/invoice";
    public static final String GET_ADJUSTMENTS = "/{invoiceGuid}/adjustments";
    /**
     * Holds only the part after BASE_INVOICE, so the full path is BASE_INVOICE plus the formatted
     * text; "abc" gives "/invoice/abc/adjustments".
     */
    public static final String GET_ADJUSTMENTS_URI_FORMAT = "/%s/adjustments"; 

    @Headers("Canonical-Resource: Invoice-Get-Adjustments")
    @GET(BASE_INVOICE + GET_ADJUSTMENTS)
    Call<InvoiceAdjustmentResponse> getAdjustments(
            @Header("Authorization") String authHeader, 
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept, 
            @Header("x-ln-cl-int-api-date") String apiDate, 
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5, 
            @Path("invoiceGuid") String invoiceGuid);
}
