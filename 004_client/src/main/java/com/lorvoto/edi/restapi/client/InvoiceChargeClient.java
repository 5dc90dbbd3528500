/*
 * Wraps six invoice-charge endpoints behind blocking methods that sign each request and collect
 * the outcome in a ResponseData. The constructor builds a Retrofit instance from the endpoint,
 * HTTP client and converter that the base builder supplies, then asks Retrofit for an
 * implementation of InvoiceChargeServiceProxy. Every method follows the same steps. It joins
 * BASE_CHARGE with a formatted path, gets HMAC data for the verb, that path and the media type,
 * and passes those values as headers to the proxy call. It then runs the call through
 * Utils.execute and turns an IOException into a ServiceException.
 */
package com.lorvoto.edi.restapi.client;

import static com.lorvoto.edi.restapi.client.InvoiceChargeServiceProxy.BASE_CHARGE;
import static com.lorvoto.edi.restapi.client.InvoiceChargeServiceProxy.DELETE_CHARGE_ADJUSTMENT_FORMAT;
import static com.lorvoto.edi.restapi.client.InvoiceChargeServiceProxy.GET_ADJUSTMENT_HISTORY_URI_FORMAT;
import static com.lorvoto.edi.restapi.client.InvoiceChargeServiceProxy.GET_TAXGROUP_URI_FORMAT;
import static com.lorvoto.edi.restapi.client.InvoiceChargeServiceProxy.GET_TAX_URI_FORMAT;
import static com.lorvoto.edi.restapi.client.InvoiceChargeServiceProxy.POST_CHARGE_ADJUSTMENT;
import static com.lorvoto.edi.restapi.client.InvoiceChargeServiceProxy.PUT_CHARGE_ADJUSTMENT_FORMAT;

import com.lorvoto.edi.restapi.v1.dto.ChargeAdjustmentHistoryResponse;
import com.lorvoto.edi.restapi.v1.dto.ChargeTaxResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceChargeAdjustmentRequest;
import com.lorvoto.edi.restapi.v1.dto.InvoiceChargeAdjustmentResponse;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Retrofit;

public class InvoiceChargeClient extends BaseClient {
	
	/**
	 * Retrofit generates this in the constructor and every call reuses it; because it is final,
	 * the endpoint and HTTP client stay fixed for the life of the client.
	 */
	private final InvoiceChargeServiceProxy invoiceChargeServiceProxy;
	
	/**
	 * Adds no settings of its own; build hands the builder to the constructor, which reads the
	 * values BaseClient took from it.
	 */
	public static class Builder extends BaseClient.Builder {
		public InvoiceChargeClient build() {
			return new InvoiceChargeClient(this);
		}
	}
	
	public InvoiceChargeClient(Builder builder) {
		super(builder);
		
		// The endpoint, okHttpClient and config fields are read here, so super(builder) must set
		// them first. The proxy paths begin with a slash, which Retrofit resolves against the host
		// root of this base URL, so any path part of the endpoint is not used.
		Retrofit retrofit = new Retrofit.Builder().baseUrl(endpoint)
												  .client(okHttpClient)
												  .addConverterFactory(config.getConverter())
												  .build();
		
		invoiceChargeServiceProxy = retrofit.create(InvoiceChargeServiceProxy.class);
	}
	
	public ResponseData<ChargeAdjustmentHistoryResponse, ChargeAdjustmentHistoryResponse> getAdjustmentHistory(String chargeAdjustmentRef) throws Exception {
		// Build and sign HMAC request. 
		HmacClientData hmacClientData = hmacData("GET", BASE_CHARGE + String.format(GET_ADJUSTMENT_HISTORY_URI_FORMAT, chargeAdjustmentRef), "application/vnd.cl.int.api.v1.0.0+json");		
		ResponseData<ChargeAdjustmentHistoryResponse, ChargeAdjustmentHistoryResponse> responseData = new ResponseData<>(ChargeAdjustmentHistoryResponse.class);
		Call<ChargeAdjustmentHistoryResponse> call = invoiceChargeServiceProxy.getAdjustmentHistory(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
				hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), chargeAdjustmentRef);
		
		// Only IOException is wrapped; any other exception from execute propagates unchanged,
		// which the throws Exception clause allows.
		try {
			Utils.execute(call, responseData);
		} catch (IOException ioex) {
			throw new ServiceException("Error:", ioex);
		}
		return responseData;
	}
	
	/**
	 * applyRounding goes out as a query parameter and is not part of the signed path.
	 * getTax("C42", true) signs /invoice/charge/C42/tax but requests
	 * /invoice/charge/C42/tax?applyRounding=true. A null applyRounding makes Retrofit leave the
	 * parameter out.
	 */
	public ResponseData<ChargeTaxResponse, ChargeTaxResponse> getTax(String chargeRef, Boolean applyRounding) throws Exception {
		// Build and sign HMAC request. 
		HmacClientData hmacClientData = hmacData("GET", BASE_CHARGE + String.format(GET_TAX_URI_FORMAT, chargeRef), "application/vnd.cl.int.api.v1.0.0+json");		
		ResponseData<ChargeTaxResponse, ChargeTaxResponse> responseData = new ResponseData<>(ChargeTaxResponse.class);
		Call<ChargeTaxResponse> call = invoiceChargeServiceProxy.getTax(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
				hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(),
				chargeRef, applyRounding);
		
		try {
			Utils.execute(call, responseData);
		} catch (IOException ioex) {
			throw new ServiceException("Error:", ioex);
		}
		return responseData;
	}	
	
	
	/**
	 * The POST path has no ref to format, so the constant is appended as it is. This method
	 * declares no checked exception yet throws ServiceException, so that type is unchecked; the
	 * same holds for update and delete.
	 */
	public ResponseData<InvoiceChargeAdjustmentResponse, InvoiceChargeAdjustmentResponse> addInvoiceChargeAdjustment(InvoiceChargeAdjustmentRequest adjustmentRequest) {
		// Build and sign HMAC request. 
		HmacClientData hmacClientData = hmacData("POST", BASE_CHARGE + POST_CHARGE_ADJUSTMENT, "application/vnd.cl.int.api.v1.0.0+json");		
		ResponseData<InvoiceChargeAdjustmentResponse, InvoiceChargeAdjustmentResponse> responseData = new ResponseData<>(InvoiceChargeAdjustmentResponse.class);
		// The adjustment request travels as the body, serialized by the converter set on the
		// Retrofit instance in the constructor.
		Call<InvoiceChargeAdjustmentResponse> call = invoiceChargeServiceProxy.addInvoiceChargeAdjustment(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
				hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), adjustmentRequest);
		
		try {
			Utils.execute(call, responseData);
		} catch (IOException ioex) {
			throw new ServiceException("Error:", ioex);
		}
		return responseData;
	}
	
	public ResponseData<InvoiceChargeAdjustmentResponse, InvoiceChargeAdjustmentResponse> updateInvoiceChargeAdjustment(String chargeAdjustmentRef, InvoiceChargeAdjustmentRequest adjustmentRequest) {
		// Build and sign HMAC request. 
		HmacClientData hmacClientData = hmacData("PUT", BASE_CHARGE + String.format(PUT_CHARGE_ADJUSTMENT_FORMAT, chargeAdjustmentRef), "application/vnd.cl.int.api.v1.0.0+json");		
		ResponseData<InvoiceChargeAdjustmentResponse, InvoiceChargeAdjustmentResponse> responseData = new ResponseData<>(InvoiceChargeAdjustmentResponse.class);
		Call<InvoiceChargeAdjustmentResponse> call = invoiceChargeServiceProxy.updateInvoiceChargeAdjustment(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
				hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), chargeAdjustmentRef, adjustmentRequest);
		
		try {
			Utils.execute(call, responseData);
		} catch (IOException ioex) {
			throw new ServiceException("Error:", ioex);
		}
		return responseData;
	}
	/**
	 * Targets the same path as update; only the HTTP verb, in both the signature input and the
	 * request, differs. The reply is parsed as the same response type that add and update use.
	 */
	public ResponseData<InvoiceChargeAdjustmentResponse, InvoiceChargeAdjustmentResponse> deleteInvoiceChargeAdjustment(String chargeAdjustmentRef) {
		// Build and sign HMAC request. 
		HmacClientData hmacClientData = hmacData("DELETE", BASE_CHARGE + String.format(DELETE_CHARGE_ADJUSTMENT_FORMAT, chargeAdjustmentRef), "application/vnd.cl.int.api.v1.0.0+json");		
		ResponseData<InvoiceChargeAdjustmentResponse, InvoiceChargeAdjustmentResponse> responseData = new ResponseData<>(InvoiceChargeAdjustmentResponse.class);
		Call<InvoiceChargeAdjustmentResponse> call = invoiceChargeServiceProxy.deleteInvoiceChargeAdjustment(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
				hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), chargeAdjustmentRef);
		
		try {
			Utils.execute(call, responseData);
		} catch (IOException ioex) {
			throw new ServiceException("Error:", ioex);
		}
		return responseData;
	}
	
	
	/**
	 * Same shape as getTax but against the taxGroupItems path; it also returns ChargeTaxResponse,
	 * and applyRounding again stays outside the signed path.
	 */
	public ResponseData<ChargeTaxResponse, ChargeTaxResponse> getTaxGroupItem(String chargeRef, Boolean applyRounding) throws Exception {
		// Build and sign HMAC request. 
		HmacClientData hmacClientData = hmacData("GET", BASE_CHARGE + String.format(GET_TAXGROUP_URI_FORMAT, chargeRef), "application/vnd.cl.int.api.v1.0.0+json");		
		ResponseData<ChargeTaxResponse, ChargeTaxResponse> responseData = new ResponseData<>(ChargeTaxResponse.class);
		Call<ChargeTaxResponse> call = invoiceChargeServiceProxy.getTaxGroupItem(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
				hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(),
				chargeRef, applyRounding);
		
		try {
			Utils.execute(call, responseData);
		} catch (IOException ioex) {
			throw new ServiceException("Error:", ioex);
		}
		return responseData;
	}
	
	@Override
	public String toString() {
		// The secret key is masked so it never ends up in logs.
		return "InvoiceChargeClient [accessKey=" + accessKey + ", secretKey="
				+ "****" + ", endpoint=" + endpoint + "]";
	}

}
