/*
 * Declares the two Retrofit POST calls for creating a payment, either from a Payment body or from
 * a PaymentLawFirmInvoiceId body. Both take the same five caller-supplied headers plus a fixed
 * Canonical-Resource header, and both return PaymentResponse.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.Payment;
import com.lorvoto.edi.restapi.v1.dto.PaymentLawFirmInvoiceId;
import com.lorvoto.edi.restapi.v1.dto.PaymentResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * REST service declarative interface for <code>PAYMENT</code> related operations.
 */
public interface PaymentServiceProxy {

	/**
	 * Serves as both the request path and the path signed by PaymentClient, so changing it changes
	 * the two together.
	 */
	String PAYMENT = "/payment";
	/**
	 * Derived from PAYMENT to give "/payment/by-lawfirm-invoice-id".
	 */
	String PAYMENT_BY_LAWFIRM_INVOICE_ID = PAYMENT + "/by-lawfirm-invoice-id";
	
	/**
	 * Each method carries its own fixed Canonical-Resource value.
	 */
	@Headers({"Canonical-Resource: Payment-Create"})
	@POST(PAYMENT)
	Call<PaymentResponse> createPayment(@Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String xLogoCliIntDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMd5,
            @Body Payment payment);

	/**
	 * The body is serialized by the converter set on the Retrofit instance that creates this
	 * proxy.
	 */
	@Headers({"Canonical-Resource: Payment-By-LawFirm-Invoice-Id-Create"})
	@POST(PAYMENT_BY_LAWFIRM_INVOICE_ID)	
	Call<PaymentResponse> createPaymentByLawFirmInvoiceId(@Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String xLogoCliIntDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMd5,
            @Body PaymentLawFirmInvoiceId paymentLawFirmInvoiceId);
}
