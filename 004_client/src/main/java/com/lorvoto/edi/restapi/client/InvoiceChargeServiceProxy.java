/*
 * Declares the Retrofit interface for the invoice-charge endpoints, together with the path strings
 * that InvoiceChargeClient uses both to route and to sign. Each endpoint with a ref has a template
 * with {name} placeholders for Retrofit and a twin with %s for String.format, and the two must
 * yield the same path. Every method takes the same five header values from the caller, namely
 * Authorization, Content-Type, Accept, the date and the content-md5 value. Each also adds a fixed
 * Canonical-Resource header that differs per endpoint.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.ChargeAdjustmentHistoryResponse;
import com.lorvoto.edi.restapi.v1.dto.ChargeTaxResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceChargeAdjustmentRequest;
import com.lorvoto.edi.restapi.v1.dto.InvoiceChargeAdjustmentResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InvoiceChargeServiceProxy {
	/**
	 * Interface fields are implicitly public, static and final, so the modifiers add nothing. The
	 * leading slash makes every joined path absolute on the host.
	 */
	static final String BASE_CHARGE = "/invoice/charge";
	static final String GET_ADJUSTMENT_HISTORY = "/adjustment/{chargeAdjustmentRef}/history";
	static final String GET_ADJUSTMENT_HISTORY_URI_FORMAT = "/adjustment/%s/history";
	static final String GET_TAX = "/{chargeRef}/tax";
	static final String GET_TAX_URI_FORMAT = "/%s/tax";
	/**
	 * This path has no placeholder and so no format twin; the client appends it unchanged.
	 */
	static final String POST_CHARGE_ADJUSTMENT = "/adjustment";
	/**
	 * PUT and DELETE share this path; only the HTTP method tells them apart.
	 */
	static final String PUT_CHARGE_ADJUSTMENT = "/adjustment/{chargeAdjustmentRef}";
	static final String PUT_CHARGE_ADJUSTMENT_FORMAT = "/adjustment/%s";
	static final String DELETE_CHARGE_ADJUSTMENT = "/adjustment/{chargeAdjustmentRef}";
	static final String DELETE_CHARGE_ADJUSTMENT_FORMAT = "/adjustment/%s";
	static final String GET_TAXGROUP = "/{chargeRef}/taxGroupItems";
	static final String GET_TAXGROUP_URI_FORMAT = "/%s/taxGroupItems";

	@Headers(value="Canonical-Resource: Invoice-Charge-Get-Adjustment-History")
	@GET(BASE_CHARGE + GET_ADJUSTMENT_HISTORY)	
	public Call<ChargeAdjustmentHistoryResponse> getAdjustmentHistory(@Header("Authorization") String authorization,
					@Header("Content-Type") String contentType, @Header("Accept") String accept,
					@Header("x-ln-cl-int-api-date") String api_date,
					@Header("x-ln-cl-int-api-contentmd5") String api_contentmd5,
					@Path("chargeAdjustmentRef") String chargeAdjustmentRef);
	
	/**
	 * A null applyRounding omits the query parameter; true or false is sent as applyRounding=true
	 * or applyRounding=false.
	 */
	@Headers(value="Canonical-Resource: Invoice-Charge-Get-Tax")
	@GET (BASE_CHARGE + GET_TAX)
	public Call<ChargeTaxResponse> getTax(@Header("Authorization") String authorization,
					@Header("Content-Type") String contentType, @Header("Accept") String accept,
					@Header("x-ln-cl-int-api-date") String api_date,
					@Header("x-ln-cl-int-api-contentmd5") String api_contentmd5, 
					@Path("chargeRef") String chargeRef, @Query("applyRounding") Boolean applyRounding );
	
	/**
	 * The body is serialized by the converter factory configured on the Retrofit instance.
	 */
	@Headers(value="Canonical-Resource: Invoice-Charge-Add-Adjustment")
	@POST (BASE_CHARGE + POST_CHARGE_ADJUSTMENT) 
	public Call<InvoiceChargeAdjustmentResponse> addInvoiceChargeAdjustment(@Header("Authorization") String authorization,
					@Header("Content-Type") String contentType, @Header("Accept") String accept,
					@Header("x-ln-cl-int-api-date") String api_date,
					@Header("x-ln-cl-int-api-contentmd5") String api_contentmd5, 
					@Body InvoiceChargeAdjustmentRequest req);
	
	@Headers(value="Canonical-Resource: Invoice-Charge-Edit-Adjustment")
	@PUT (BASE_CHARGE + PUT_CHARGE_ADJUSTMENT) 
	public Call<InvoiceChargeAdjustmentResponse> updateInvoiceChargeAdjustment(@Header("Authorization") String authorization,
					@Header("Content-Type") String contentType, @Header("Accept") String accept,
					@Header("x-ln-cl-int-api-date") String api_date,
					@Header("x-ln-cl-int-api-contentmd5") String api_contentmd5, 
					@Path("chargeAdjustmentRef") String adjRef, @Body InvoiceChargeAdjustmentRequest req);

	@Headers(value="Canonical-Resource: Invoice-Charge-Delete-Adjustment")
	@DELETE (BASE_CHARGE + DELETE_CHARGE_ADJUSTMENT) 
	public Call<InvoiceChargeAdjustmentResponse> deleteInvoiceChargeAdjustment(@Header("Authorization") String authorization,
					@Header("Content-Type") String contentType, @Header("Accept") String accept,
					@Header("x-ln-cl-int-api-date") String api_date,
					@Header("x-ln-cl-int-api-contentmd5") String api_contentmd5, 
					@Path("chargeAdjustmentRef") String adjRef);

	
	/**
	 * Returns the same ChargeTaxResponse type as getTax even though the path ends in
	 * taxGroupItems; only the path and the Canonical-Resource value differ.
	 */
	@Headers(value="Canonical-Resource: Invoice-Charge-Get-TaxGroup-Items")
	@GET (BASE_CHARGE + GET_TAXGROUP)
	public Call<ChargeTaxResponse> getTaxGroupItem(@Header("Authorization") String authorization,
					@Header("Content-Type") String contentType, @Header("Accept") String accept,
					@Header("x-ln-cl-int-api-date") String api_date,
					@Header("x-ln-cl-int-api-contentmd5") String api_contentmd5, 
					@Path("chargeRef") String chargeRef, @Query("applyRounding") Boolean applyRounding);	
}
