/*
 * Client for payment creation that wires a Retrofit proxy onto the endpoint, OkHttp client and
 * converter set up by BaseClient. Each operation builds HMAC data from the HTTP method, the
 * proxy's path constant and the JSON media type, passes those values to the proxy as headers, and
 * runs the call through Utils.execute, which fills a ResponseData. IOException is wrapped in
 * ServiceException, which must be unchecked because the second method does not declare it.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.Payment;
import com.lorvoto.edi.restapi.v1.dto.PaymentLawFirmInvoiceId;
import com.lorvoto.edi.restapi.v1.dto.PaymentResponse;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * REST-API client service.
 * <P>
 * <code>PaymentClient</code> uses the settings of its
 * {@link BaseClient.Builder} to create a ready
 * to use REST-API for Payment related REST operations.
 * <pre>
 * {@code
 * PaymentClient.Builder builder = new PaymentClient.Builder();
 * builder.endpoint(endpoint)
 *      .setAccessKey(access)
 *      .setSecretKey(secret);
 * PaymentClient paymentClient = builder.build();
 *}
 * </pre>
 *
 */
public class PaymentClient extends BaseClient {

    /**
     * Narrows the builder so that build() returns a PaymentClient.
     */
    public static class Builder extends BaseClient.Builder  {
        @Override
        public PaymentClient build() {
            return new PaymentClient(this);
        }
    }

    private final PaymentServiceProxy paymentServiceProxy;

    public PaymentClient(PaymentClient.Builder builder) {
        super(builder);

    	// Runs after super(builder) because endpoint, okHttpClient and config are inherited fields
    	// that the base constructor sets up.
    	Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(this.endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();

        paymentServiceProxy = retrofit
                .create(PaymentServiceProxy.class );
    }

    public ResponseData<PaymentResponse, PaymentResponse> createPayment(Payment payment) throws Exception {
    	// The signed path must match the @POST path of createPayment, here "/payment"; the same
    	// media type is later sent as both Content-Type and Accept.
    	HmacClientData hmacClientData = hmacData("POST", PaymentServiceProxy.PAYMENT, "application/vnd.cl.int.api.v1.0.0+json");
        // PaymentResponse is passed as the error response type, so both generic types are
        // PaymentResponse.
        ResponseData<PaymentResponse, PaymentResponse> responseData = new ResponseData<>(PaymentResponse.class);

        Call<PaymentResponse> call = paymentServiceProxy
        		.createPayment(
        				hmacClientData.getAuthHeader(),
        				hmacClientData.getContentType(),
        				hmacClientData.getContentType(),
        				hmacClientData.getIso8610DateString(),
        				hmacClientData.getContentMd5(),
        				payment);
        try {
            // Utils.execute writes into responseData, which is returned as filled; only
            // IOException is caught and wrapped.
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<PaymentResponse, PaymentResponse> createPaymentByLawFirmInvoiceId(PaymentLawFirmInvoiceId paymentLawFirmInvoiceId) {
    	// Signs "/payment/by-lawfirm-invoice-id", which matches the @POST path of
    	// createPaymentByLawFirmInvoiceId.
    	HmacClientData hmacClientData = hmacData("POST", PaymentServiceProxy.PAYMENT_BY_LAWFIRM_INVOICE_ID, "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<PaymentResponse, PaymentResponse> responseData = new ResponseData<>(PaymentResponse.class);

        Call<PaymentResponse> call = paymentServiceProxy
        		.createPaymentByLawFirmInvoiceId(
        				hmacClientData.getAuthHeader(),
        				hmacClientData.getContentType(),
        				hmacClientData.getContentType(),
        				hmacClientData.getIso8610DateString(),
        				hmacClientData.getContentMd5(),
        				paymentLawFirmInvoiceId);
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }
}
