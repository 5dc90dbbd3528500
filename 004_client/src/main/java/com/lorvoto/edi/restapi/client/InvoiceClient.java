/*
 * Wraps a set of invoice REST endpoints in blocking Java methods that each return a ResponseData.
 * Every request method follows the same sequence: it asks the inherited hmacData for header values
 * built from an HTTP method, a request path and a media type. It then creates a Retrofit Call on
 * one of two proxy interfaces with those headers plus the request's own arguments. Finally it runs
 * the call through Utils.execute together with a fresh ResponseData and turns any IOException into
 * a ServiceException. Both proxies are created once in the constructor from a single Retrofit
 * instance, so every method shares its base URL, OkHttp client and converter, and a few
 * convenience overloads just delegate with null or false defaults.
 */
package com.lorvoto.edi.restapi.client;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.lorvoto.edi.restapi.v1.datatypes.InvoiceEventType;
import com.lorvoto.edi.restapi.v1.dto.ApprovalEventResponse;
import com.lorvoto.edi.restapi.v1.dto.Invoice;
import com.lorvoto.edi.restapi.v1.dto.InvoiceAdjustmentResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceAllocationResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceApprovalResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceChargesResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceEventHistoryResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceLawFirmOfficeResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceNotesResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceOverviewResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceSubmissionTypeResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceWorkflowEventsResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoicesOverviewsResponse;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.TaxSummaryResponse;
import com.lorvoto.edi.restapi.v1.dto.WorkflowEventResponse;
import com.lorvoto.edi.restapi.v1.dto.response.PaymentExtractResponse;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Its own state is just the two final proxies set in the constructor, so a built instance keeps no
 * per-request data in fields declared here.
 */
public class InvoiceClient extends BaseClient {

    /**
     * Retrofit-generated implementation used by every request method except getAdjustments.
     */
    private final InvoiceServiceProxy invoiceServiceProxy;
    /**
     * Used only by getAdjustments, whose signed path also takes its format string from this
     * proxy's interface.
     */
    private final InvoiceAdjustmentServiceProxy adjustmentServiceProxy;

    /**
     * Adds only a build() typed to InvoiceClient; any other configuration is set through the
     * inherited builder before build() is called.
     */
    public static class Builder extends BaseClient.Builder {
        public InvoiceClient build() {
            return new InvoiceClient(this);
        }
    }

    /**
     * The Retrofit setup reads endpoint, okHttpClient and config, none of which are declared in
     * this class, so it relies on them being ready once super(builder) returns; Java also requires
     * that call to come first.
     */
    public InvoiceClient(InvoiceClient.Builder builder) {
        super(builder);
        // One Retrofit instance backs both proxies, so changing the base URL, client or converter
        // here changes how every request in this class is sent and how every body is mapped.
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okHttpClient)
            .addConverterFactory(config.getConverter())
            .build();
        // Retrofit.create returns a dynamic proxy whose methods only build Call objects; nothing
        // is sent until a Call is executed.
        invoiceServiceProxy = retrofit.create(InvoiceServiceProxy.class);
        adjustmentServiceProxy = retrofit.create(InvoiceAdjustmentServiceProxy.class);
    }

    /**
     * Sends the invoice as the body of a POST to /invoice. hmacData receives only the method, the
     * path and the media type and no body, so the header values it returns are derived without the
     * invoice itself.
     */
    public ResponseData<InvoiceResponse,InvoiceResponse> createInvoice(Invoice invoice) throws Exception
    {
        // The path string is assembled here independently of the route declared on the proxy
        // interface, and nothing in the code ties the two together, so a route change on one side
        // does not update the other.
        HmacClientData hmacClientData =  hmacData("POST" ,"/invoice","application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceResponse,InvoiceResponse> responseData  = new ResponseData<>(InvoiceResponse.class);
        // The content type from hmacData fills two separate proxy parameters. The five header
        // arguments are all strings, so their order must match the proxy method's parameter order;
        // the compiler cannot catch a swap.
        Call<InvoiceResponse> call=  invoiceServiceProxy.
            createInvoice(hmacClientData.getAuthHeader(),
                            hmacClientData.getContentType(),
                            hmacClientData.getContentType(),
                            hmacClientData.getIso8610DateString(),
                            hmacClientData.getContentMd5(),
                            invoice);
        // A Retrofit Call can be executed only once, which is why each invocation builds a new one
        // instead of keeping it in a field.
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            // A network-level IOException is wrapped with a fixed "Error:" message, leaving the
            // detail in the cause; anything else Utils.execute does is not handled here.
            throw new ServiceException("Error:",e);
        }
        // The result reaches the caller only through this object, which was handed to
        // Utils.execute before being returned.
        return responseData;
    }

    /**
     * The GUID goes into the path with %s, so a null GUID becomes the literal segment "null",
     * giving "/invoice/null", instead of failing in this method.
     */
    public ResponseData<InvoiceOverviewResponse,InvoiceOverviewResponse> getInvoice(String invoiceGuid) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid),"application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceOverviewResponse,InvoiceOverviewResponse> responseData  = new ResponseData<>(InvoiceOverviewResponse.class);
        Call<InvoiceOverviewResponse> call =  invoiceServiceProxy.
            getInvoice(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                invoiceGuid);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    /**
     * Same request as getInvoice(String) plus applyRounding, which goes only to the proxy and not
     * into the path handed to hmacData; a null Boolean is passed through unchanged.
     */
    public ResponseData<InvoiceOverviewResponse,InvoiceOverviewResponse> getInvoice(String invoiceGuid,Boolean applyRounding) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid),"application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceOverviewResponse,InvoiceOverviewResponse> responseData  = new ResponseData<>(InvoiceOverviewResponse.class);
        Call<InvoiceOverviewResponse> call =  invoiceServiceProxy.
                getInvoice(hmacClientData.getAuthHeader(),
                            hmacClientData.getContentType(),
                            hmacClientData.getContentType(),
                            hmacClientData.getIso8610DateString(),
                            hmacClientData.getContentMd5(),
                            invoiceGuid,
                            applyRounding);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    public ResponseData<InvoiceAdjustmentResponse,InvoiceAdjustmentResponse> getAdjustments(String invoiceGuid) throws Exception
    {
        // The GUID is substituted into GET_ADJUSTMENTS_URI_FORMAT and the result is prefixed with
        // "/invoice", so that constant supplies the rest of the path. String.format ignores
        // surplus arguments, so a format with no placeholder would silently leave the GUID out.
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format(InvoiceAdjustmentServiceProxy.GET_ADJUSTMENTS_URI_FORMAT,invoiceGuid),"application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceAdjustmentResponse,InvoiceAdjustmentResponse> responseData  = new ResponseData<>(InvoiceAdjustmentResponse.class);
        Call<InvoiceAdjustmentResponse> call =  adjustmentServiceProxy.
            getAdjustments(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                invoiceGuid);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    public ResponseData<TaxSummaryResponse,TaxSummaryResponse> getTaxSummary(String invoiceGuid) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid) + "/taxes","application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<TaxSummaryResponse,TaxSummaryResponse> responseData  = new ResponseData<>(TaxSummaryResponse.class);
        Call<TaxSummaryResponse> call =  invoiceServiceProxy.
                getTaxSummary(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                invoiceGuid);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    /**
     * Convenience form with no cursor and no page size (both null), applyRounding false, and all
     * four include flags false.
     */
    public ResponseData<InvoiceChargesResponse,Notification> getCharges(String invoiceGuid) throws Exception
    {
        return getChargesFromCursorPosition(invoiceGuid, null, null, false, false, false, false, false);
    }

    /**
     * Only the GUID is part of the path handed to hmacData; cursor, pageSize, applyRounding and
     * the four include flags go to the proxy alone. The method declares no checked exceptions yet
     * throws ServiceException below, which means that exception type is unchecked.
     */
    public ResponseData<InvoiceChargesResponse,Notification> getChargesFromCursorPosition(String invoiceGuid, String cursor, Integer pageSize, Boolean applyRounding, boolean includeChargeHistory, boolean includeChargeAdjustments, boolean includeAppealNotes, boolean includeTaxes)
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid) + "/charges","application/vnd.cl.int.api.v1.0.0+json");
        // Built without a class token, unlike the methods whose two type arguments are the same
        // response class; the second type here is Notification.
        ResponseData<InvoiceChargesResponse,Notification> responseData  = new ResponseData<>();
        Call<InvoiceChargesResponse> call =  invoiceServiceProxy.
            getCharges(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                invoiceGuid,
                cursor,
                pageSize,
                applyRounding,
                includeChargeHistory,
                includeChargeAdjustments,
                includeAppealNotes,
                includeTaxes);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    /**
     * Delegates with no start date, so the history request carries a null startDateString.
     */
    public ResponseData<InvoiceEventHistoryResponse,Notification> getHistory(String invoiceGuid) throws Exception
    {
        return getHistory(invoiceGuid,null);
    }

    public ResponseData<InvoiceLawFirmOfficeResponse,InvoiceLawFirmOfficeResponse> getLawFirmOffice(String invoiceGuid) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid) + "/law-firm-office","application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceLawFirmOfficeResponse,InvoiceLawFirmOfficeResponse> responseData  = new ResponseData<>(InvoiceLawFirmOfficeResponse.class);
        Call<InvoiceLawFirmOfficeResponse> call =  invoiceServiceProxy.
                getLawFirmOffice(hmacClientData.getAuthHeader(),
                        hmacClientData.getContentType(),
                        hmacClientData.getContentType(),
                        hmacClientData.getIso8610DateString(),
                        hmacClientData.getContentMd5(),
                        invoiceGuid);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    public ResponseData<InvoiceSubmissionTypeResponse,Notification> getInvoiceSubmissionType(String invoiceGuid) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid) + "/submission-type","application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceSubmissionTypeResponse,Notification> responseData  = new ResponseData<>();
        Call<InvoiceSubmissionTypeResponse> call =  invoiceServiceProxy.
                getSubmissionType(hmacClientData.getAuthHeader(),
                        hmacClientData.getContentType(),
                        hmacClientData.getContentType(),
                        hmacClientData.getIso8610DateString(),
                        hmacClientData.getContentMd5(),
                        invoiceGuid);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    /**
     * Reads the invoice's payments from /invoice/{guid}/payments, typed as PaymentExtractResponse
     * from the response package.
     */
    public ResponseData<PaymentExtractResponse,PaymentExtractResponse> getInvoicePayments(String invoiceGuid) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid) + "/payments","application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<PaymentExtractResponse,PaymentExtractResponse> responseData  = new ResponseData<>(PaymentExtractResponse.class);
        Call<PaymentExtractResponse> call =  invoiceServiceProxy.
                getPayments(hmacClientData.getAuthHeader(),
                        hmacClientData.getContentType(),
                        hmacClientData.getContentType(),
                        hmacClientData.getIso8610DateString(),
                        hmacClientData.getContentMd5(),
                        invoiceGuid);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    /**
     * Declares no throws clause, unlike most methods here; ServiceException still escapes it on an
     * IOException.
     */
    public ResponseData<InvoiceApprovalResponse,InvoiceApprovalResponse> getInvoiceApprovals(String invoiceGuid)
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid) + "/approvals","application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceApprovalResponse,InvoiceApprovalResponse> responseData  = new ResponseData<>(InvoiceApprovalResponse.class);
        Call<InvoiceApprovalResponse> call =  invoiceServiceProxy.
            getInvoiceApprovals(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                invoiceGuid);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    /**
     * Two path segments come from the arguments. For example, guid "a1" and eventRef "e9" give
     * "/invoice/a1/event/e9/approvalEvent".
     */
    @Deprecated
    public ResponseData<ApprovalEventResponse,ApprovalEventResponse> getApprovalAmounts(String invoiceGuid,String eventRef) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid)+ "/event" + String.format("/%s",eventRef)+ "/approvalEvent","application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<ApprovalEventResponse,ApprovalEventResponse> responseData  = new ResponseData<>(ApprovalEventResponse.class);
        Call<ApprovalEventResponse> call =  invoiceServiceProxy.
            getApprovalEvent(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                invoiceGuid,
                eventRef);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    public ResponseData<InvoiceNotesResponse,InvoiceNotesResponse> getInvoiceNotes(String invoiceGuid) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid) + "/notes","application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceNotesResponse,InvoiceNotesResponse> responseData  = new ResponseData<>(InvoiceNotesResponse.class);
        Call<InvoiceNotesResponse> call =  invoiceServiceProxy.
            getNotes(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                invoiceGuid);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    /**
     * Passes null straight to the proxy as the start date instead of delegating to the Date
     * overload further down. The two build the same path and differ only in that argument and in
     * the formatting step.
     */
    public ResponseData<InvoiceWorkflowEventsResponse,InvoiceWorkflowEventsResponse> getInvoiceWorkflowEvents(String invoiceGuid) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid) + "/workflow-events","application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceWorkflowEventsResponse,InvoiceWorkflowEventsResponse> responseData  = new ResponseData<>(InvoiceWorkflowEventsResponse.class);
        Call<InvoiceWorkflowEventsResponse> call =  invoiceServiceProxy.
            geWorkflowEvents (hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                invoiceGuid,null);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }
    /**
     * Uses the singular "/workflow-event/{eventRef}" path for one event, distinct from the plural
     * "/workflow-events" list path above.
     */
    public ResponseData<WorkflowEventResponse,WorkflowEventResponse> getWorkflowEvent(String invoiceGuid, String eventRef) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid) + "/workflow-event"+ String.format("/%s",eventRef),"application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<WorkflowEventResponse,WorkflowEventResponse> responseData  = new ResponseData<>(WorkflowEventResponse.class);
        Call<WorkflowEventResponse> call =  invoiceServiceProxy.
            getInvoiceWorkflowEvent(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                invoiceGuid, eventRef);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    /**
     * The only POST besides createInvoice. eventType is rendered into the path through %s, that
     * is, its toString(), so a null eventType yields the segment "null". message goes only to the
     * proxy and is not part of the path given to hmacData.
     */
    public ResponseData<Notification,Notification> acknowledgeInvoiceIntegration (String invoiceGuid, InvoiceEventType eventType, String message) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("POST" ,"/invoice" + String.format("/%s",invoiceGuid) + "/integration/ack"+ String.format("/%s",eventType),"application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<Notification,Notification> responseData  = new ResponseData<>();
        Call<Notification> call =  invoiceServiceProxy.
            acknowledgeInvoiceIntegration(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                 hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                invoiceGuid, eventType, message);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;

    }
    /**
     * Looks invoices up by the law firm's own invoice number; for example, "INV-7" gives
     * "/invoice/invoice-number/INV-7". vendorId and vendorLocation go only to the proxy, so two
     * lookups that differ only in vendor hand hmacData the same path.
     */
    public ResponseData<InvoicesOverviewsResponse,Notification> getInvoicesForLawFirmInvoiceId(String lawFirmInvoiceId, String vendorId, String vendorLocation) throws Exception
    {
        HmacClientData hmacClientData = hmacData("GET", String.format("%s/invoice-number/%s", "/invoice", lawFirmInvoiceId), "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoicesOverviewsResponse,Notification> responseData = new ResponseData<>();
        Call<InvoicesOverviewsResponse> call = invoiceServiceProxy.
            getInvoicesForLawFirmInvoiceId(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                lawFirmInvoiceId,
                vendorId,
                vendorLocation);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Event-scoped form that formats both segments in one call, giving
     * "/invoice/{guid}/event/{eventRef}/allocations". It calls a two-argument overload of the
     * proxy method that the one-argument version below also uses by name.
     */
    @Deprecated
    public ResponseData<InvoiceAllocationResponse,Notification> getAllocationsForInvoice(String invoiceGuid, String eventRef) throws Exception
    {
        HmacClientData hmacClientData = hmacData("GET", String.format("/invoice/%s/event/%s/allocations", invoiceGuid, eventRef), "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceAllocationResponse,Notification> responseData = new ResponseData<>();
        Call<InvoiceAllocationResponse> call = invoiceServiceProxy.
            getAllocationsForInvoice(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                invoiceGuid, eventRef);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Looks up by numeric id rather than GUID. %d formats the Long in decimal, so 42 gives
     * "/invoice/invoice-by-id/42".
     */
    public ResponseData<InvoiceOverviewResponse,InvoiceOverviewResponse> getInvoiceById(Long invoiceId) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/invoice-by-id/%d", invoiceId),"application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceOverviewResponse,InvoiceOverviewResponse> responseData  = new ResponseData<>(InvoiceOverviewResponse.class);
        Call<InvoiceOverviewResponse> call =  invoiceServiceProxy.
                getInvoiceById(hmacClientData.getAuthHeader(),
                        hmacClientData.getContentType(),
                        hmacClientData.getContentType(),
                        hmacClientData.getIso8610DateString(),
                        hmacClientData.getContentMd5(),
                        invoiceId);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    public ResponseData<InvoiceEventHistoryResponse,Notification> getHistory(String invoiceGuid, Date startDate) throws Exception
    {
        HmacClientData hmacClientData =  hmacData("GET" ,"/invoice" + String.format("/%s",invoiceGuid) + "/history","application/vnd.cl.int.api.v1.0.0+json");
        // A new ISO8601DateFormat is created on each call, so no DateFormat instance is shared
        // between threads, since DateFormat objects are not meant for concurrent use. A null start
        // date stays null and is passed on as such.
        String startDateString = (null != startDate) ? new ISO8601DateFormat().format(startDate) : null;
        ResponseData<InvoiceEventHistoryResponse,Notification> responseData  = new ResponseData<>();
        Call<InvoiceEventHistoryResponse> call =  invoiceServiceProxy.
                getHistory(hmacClientData.getAuthHeader(),
                        hmacClientData.getContentType(),
                        hmacClientData.getContentType(),
                        hmacClientData.getIso8610DateString(),
                        hmacClientData.getContentMd5(),
                        invoiceGuid,
                        startDateString);
        try {
            Utils.execute(call,responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:",e);
        }
        return responseData;
    }

    /**
     * Same request as the one-argument getInvoiceWorkflowEvents, except that the start date is
     * formatted the same way getHistory formats it and passed in place of null.
     */
    public ResponseData<InvoiceWorkflowEventsResponse, InvoiceWorkflowEventsResponse> getInvoiceWorkflowEvents(String invoiceGuid, Date startDate) throws Exception {
        HmacClientData hmacClientData = hmacData("GET", "/invoice" + String.format("/%s", invoiceGuid) + "/workflow-events", "application/vnd.cl.int.api.v1.0.0+json");
        String startDateString = (null != startDate) ? new ISO8601DateFormat().format(startDate) : null;
        ResponseData<InvoiceWorkflowEventsResponse, InvoiceWorkflowEventsResponse> responseData = new ResponseData<>(InvoiceWorkflowEventsResponse.class);
        Call<InvoiceWorkflowEventsResponse> call = invoiceServiceProxy.
                geWorkflowEvents(hmacClientData.getAuthHeader(),
                        hmacClientData.getContentType(),
                        hmacClientData.getContentType(),
                        hmacClientData.getIso8610DateString(),
                        hmacClientData.getContentMd5(),
                        invoiceGuid, startDateString);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * The only method that passes null as the media type to hmacData; whatever content type it
     * returns is still forwarded twice to the proxy. documentLevel goes only to the proxy, and the
     * response body is read as a list of Long values.
     */
    public ResponseData<List<Long>, Notification> getInvoiceDocuments(String invoiceGuid, String documentLevel) throws Exception {
        HmacClientData hmacClientData = hmacData("GET", "/invoice" + String.format("/%s", invoiceGuid) + "/documents", null);
        ResponseData<List<Long>, Notification> responseData = new ResponseData<>();
        Call<List<Long>> call = invoiceServiceProxy.
                getInvoiceDocuments(hmacClientData.getAuthHeader(),
                        hmacClientData.getContentType(),
                        hmacClientData.getContentType(),
                        hmacClientData.getIso8610DateString(),
                        hmacClientData.getContentMd5(),
                        invoiceGuid, documentLevel);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Invoice-wide allocations at "/invoice/{guid}/allocations" with no event segment, using the
     * one-argument overload of the proxy method.
     */
    public ResponseData<InvoiceAllocationResponse,Notification> getAllocationsForInvoice(String invoiceGuid) throws Exception
    {
        HmacClientData hmacClientData = hmacData("GET", String.format("/invoice/%s/allocations", invoiceGuid), "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<InvoiceAllocationResponse,Notification> responseData = new ResponseData<>();
        Call<InvoiceAllocationResponse> call = invoiceServiceProxy.
                getAllocationsForInvoice(hmacClientData.getAuthHeader(),
                        hmacClientData.getContentType(),
                        hmacClientData.getContentType(),
                        hmacClientData.getIso8610DateString(),
                        hmacClientData.getContentMd5(),
                        invoiceGuid);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }
}
