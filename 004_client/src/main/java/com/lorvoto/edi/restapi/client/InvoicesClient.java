/*
 * Wraps the invoice-wide event feeds in blocking calls. Each feed method builds HMAC request data
 * for a fixed GET path and passes those header values, with the EventParams fields, to the
 * matching InvoicesServiceProxy method. It then hands the Call to Utils.execute and returns the
 * ResponseData it prepared. The Date-based overloads only pack their arguments into an EventParams
 * and delegate. The Retrofit proxy is created once in the constructor and shared by every call.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.datatypes.InvoiceStatus;
import com.lorvoto.edi.restapi.v1.dto.DeletedInvoiceEventResponse;
import com.lorvoto.edi.restapi.v1.dto.EventParams;
import com.lorvoto.edi.restapi.v1.dto.InvoiceEventResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceWorkflowEventOverviewResponse;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class InvoicesClient extends BaseClient {

    /**
     * Built once per client in the constructor; Retrofit proxies hold no per-request state, so all
     * four feed methods reuse it.
     */
    private final InvoicesServiceProxy invoicesServiceProxy;

    /**
     * Overrides build() with the covariant InvoicesClient return type, so callers get this client
     * from the inherited builder settings without a cast.
     */
    public static class Builder extends BaseClient.Builder {
        @Override
        public InvoicesClient build(){return new InvoicesClient(this);}
    }

    public InvoicesClient(InvoicesClient.Builder builder) {
        super(builder);

        // Reads endpoint, okHttpClient and config from BaseClient, which is why this runs after
        // super(builder). Retrofit's builder throws if the base URL has a path that does not end
        // in "/".
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();
        invoicesServiceProxy = retrofit.create(InvoicesServiceProxy.class);
    }

    public ResponseData<InvoiceEventResponse, InvoiceEventResponse> getEvents(Date startDate, Integer size, String cursor) {
        return getEvents(new EventParams(startDate,size, cursor));
    }
    /**
     * The only overload that accepts invoice statuses; the other Date-based overloads build
     * EventParams from startDate, size and cursor alone.
     */
    public ResponseData<InvoiceEventResponse, InvoiceEventResponse> getEvents(Date startDate, Integer size, String cursor, List<InvoiceStatus> invoiceStatuses) {
        return getEvents(new EventParams(startDate,size, cursor, invoiceStatuses));
    }

    public ResponseData<InvoiceEventResponse, InvoiceEventResponse> getEvents(EventParams params){
        // The verb and path given to hmacData match the proxy route BASE_INVOICES +
        // INVOICES_EVENTS, and null is passed because a GET carries no body.
        final HmacClientData hmacClientData = hmacData("GET", "/invoices/events", null);
        final ResponseData<InvoiceEventResponse, InvoiceEventResponse> responseData = new ResponseData<>(InvoiceEventResponse.class);
        // This is the only feed that forwards params.getInvoiceStatuses(); the other three pass
        // just startDate, size, cursor and divisionName.
        final Call<InvoiceEventResponse> call = invoicesServiceProxy.getInvoicesEvents(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), params.getStartDate(), params.getSize(), params.getCursor(), params.getInvoiceStatuses(), params.getDivisionName());

        try {
            // Utils.execute receives both the Call and responseData, and the same responseData
            // object is returned afterwards.
            Utils.execute(call, responseData);
        }
        catch (IOException e){
            // The IOException becomes a ServiceException with the original as its cause, so
            // callers never handle the checked exception.
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    public ResponseData<InvoiceEventResponse, InvoiceEventResponse> getInvoicesEventsApproved(Date startDate, Integer size, String cursor) {
        return getInvoicesEventsApproved(new EventParams(startDate,size, cursor));
    }

    @Deprecated
    public ResponseData<InvoiceEventResponse, InvoiceEventResponse> getInvoicesEventsApproved(EventParams params){
        // The signed path matches BASE_INVOICES + INVOICES_EVENTS + APPROVED in the proxy.
        final HmacClientData hmacClientData = hmacData("GET", "/invoices/events/approved", null);
        final ResponseData<InvoiceEventResponse, InvoiceEventResponse> responseData = new ResponseData<>(InvoiceEventResponse.class);
        final Call<InvoiceEventResponse> call = invoicesServiceProxy.getInvoicesEventsApproved(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), params.getStartDate(), params.getSize(), params.getCursor(), params.getDivisionName());

        try {
            Utils.execute(call, responseData);
        }
        catch (IOException e){
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    public ResponseData<DeletedInvoiceEventResponse, DeletedInvoiceEventResponse> getInvoicesEventsDeleted(Date startDate, Integer size, String cursor) {
        return getInvoicesEventsDeleted(new EventParams(startDate,size, cursor));
    }

    public ResponseData<DeletedInvoiceEventResponse, DeletedInvoiceEventResponse> getInvoicesEventsDeleted(EventParams params){
        // The deleted feed has its own response type, DeletedInvoiceEventResponse, for both type
        // arguments of ResponseData.
        final HmacClientData hmacClientData = hmacData("GET", "/invoices/events/deleted", null);
        final ResponseData<DeletedInvoiceEventResponse, DeletedInvoiceEventResponse> responseData = new ResponseData<>(DeletedInvoiceEventResponse.class);
        final Call<DeletedInvoiceEventResponse> call = invoicesServiceProxy.getInvoicesEventsDeleted(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), params.getStartDate(), params.getSize(), params.getCursor(), params.getDivisionName());

        try {
            Utils.execute(call, responseData);
        }
        catch (IOException e){
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    public ResponseData<InvoiceWorkflowEventOverviewResponse, InvoiceWorkflowEventOverviewResponse> getInvoicesWorkflowEvents(Date startDate, Integer size, String cursor) {
        return getInvoicesWorkflowEvents(new EventParams(startDate,size, cursor));
    }

    public ResponseData<InvoiceWorkflowEventOverviewResponse, InvoiceWorkflowEventOverviewResponse> getInvoicesWorkflowEvents(EventParams params){
        // The signed path matches the proxy route BASE_INVOICES + INVOICES_WORKFLOW_EVENTS.
        final HmacClientData hmacClientData = hmacData("GET", "/invoices/workflow-events", null);
        final ResponseData<InvoiceWorkflowEventOverviewResponse, InvoiceWorkflowEventOverviewResponse> responseData = new ResponseData<>(InvoiceWorkflowEventOverviewResponse.class);
        final Call<InvoiceWorkflowEventOverviewResponse> call = invoicesServiceProxy.getInvoicesWorkflowEvents(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), params.getStartDate(), params.getSize(), params.getCursor(), params.getDivisionName());

        try {
            Utils.execute(call, responseData);
        }
        catch (IOException e){
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }
}
