/*
 * Declares the Retrofit contract for single-invoice REST calls. Each method maps to one route
 * under /invoice, and Retrofit turns it into a Call that sends nothing until it is executed or
 * enqueued. Routes are built by joining the string constants, and the {invoiceGuid}, {eventRef},
 * {status}, {lawFirmInvoiceId} and {invoiceId} slots are filled from @Path arguments. Every method
 * takes the same five leading header values (authorization, content type, accept, a date string
 * and a content MD5) and adds a fixed Canonical-Resource header naming the operation. Only
 * createInvoice sends a body, and only it and acknowledgeInvoiceIntegration are POSTs.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.datatypes.InvoiceEventType;
import com.lorvoto.edi.restapi.v1.dto.ApprovalEventResponse;
import com.lorvoto.edi.restapi.v1.dto.Invoice;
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

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InvoiceServiceProxy {
    /**
     * Interface fields are implicitly public static final, so they are compile-time constants that
     * can be joined inside annotation values; for example BASE_INVOICE + INVOICEGUID + EVENT +
     * EVENT_REF + APPROVAL_EVENT yields "/invoice/{invoiceGuid}/event/{eventRef}/approvalEvent".
     */
    String BASE_INVOICE = "/invoice";
    String INVOICEGUID = "/{invoiceGuid}";
    String CHARGES = "/charges";
    String TAXSUMMARY = "/taxes";
    String HISTORY = "/history";
    String LAW_FIRM_OFFICE = "/law-firm-office";
    String SUBMISSIONTYPE = "/submission-type";
    String PAYMENTS = "/payments";
    String EVENT = "/event";
    String EVENT_REF = "/{eventRef}";
    String APPROVAL_EVENT = "/approvalEvent";
    String NOTES = "/notes";
    String WORKFLOW_EVENTS = "/workflow-events";
    String WORKFLOW_EVENT = "/workflow-event";
    String ACKNOWLEDGE_INTEGRATION = "/integration/ack";
    /**
     * Filled from an InvoiceEventType in acknowledgeInvoiceIntegration, so the path segment is
     * that enum value rendered as text.
     */
    String INVOICE_STATUS = "/{status}";
    /**
     * Unlike the other fragments, this one carries its own "/invoice-number" prefix, so
     * BASE_INVOICE + LAWFIRMINVOICEID gives "/invoice/invoice-number/{lawFirmInvoiceId}".
     */
    String LAWFIRMINVOICEID = "/invoice-number/{lawFirmInvoiceId}";
    String ALLOCATIONS = "/allocations";
    /**
     * Combined with INVOICE_ID, this forms a lookup by numeric id,
     * "/invoice/invoice-by-id/{invoiceId}", as a separate route from the GUID-based ones.
     */
    String INVOICE_BY_ID = "/invoice-by-id";
    String INVOICE_ID = "/{invoiceId}";
    String INVOICE_DOCUMENTS = "/documents";
    String APPROVALS = "/approvals";

    /**
     * The Invoice body is serialized by the converter the Retrofit instance was built with. The
     * contentMD5 header is whatever the caller passes and is not computed here.
     */
    @POST(BASE_INVOICE)
    @Headers("Canonical-Resource: Invoice-Create")
    Call<InvoiceResponse> createInvoice(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Body Invoice invoice
    );

    @GET(BASE_INVOICE + INVOICEGUID)
    @Headers("Canonical-Resource: Invoice-Get")
    Call<InvoiceOverviewResponse> getInvoice(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid
    );

    /**
     * This overload differs only by applyRounding. Retrofit drops a query parameter whose value is
     * null, so passing null sends exactly the same URL as the overload above.
     */
    @GET(BASE_INVOICE + INVOICEGUID)
    @Headers("Canonical-Resource: Invoice-Get")
    Call<InvoiceOverviewResponse> getInvoice(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid,
            @Query("applyRounding") Boolean applyRounding
    );

    @GET(BASE_INVOICE + INVOICEGUID + TAXSUMMARY)
    @Headers("Canonical-Resource: Invoice-Tax-Summary")
    Call<TaxSummaryResponse> getTaxSummary(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid
    );

    @GET(BASE_INVOICE + INVOICEGUID + CHARGES)
    @Headers("Canonical-Resource: Invoice-Charge-Get-Charges")
    Call<InvoiceChargesResponse> getCharges(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid
    );

    /**
     * Paged and filtered form of getCharges. cursor, size and applyRounding are boxed and are left
     * out of the query when null, while the four primitive booleans are always sent. For example,
     * cursor null, size 50, applyRounding null and all flags false gives
     * "?size=50&includeChargeHistory=false&includeChargeAdjustments=false&includeAppealNotes=false&includeTaxes=false",
     * in parameter order.
     */
    @GET(BASE_INVOICE + INVOICEGUID + CHARGES)
    @Headers("Canonical-Resource: Invoice-Charge-Get-Charges")
    Call<InvoiceChargesResponse> getCharges(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid,
            @Query("cursor") String cursor,
            @Query("size") Integer size,
            @Query("applyRounding") Boolean applyRounding,
            @Query("includeChargeHistory") boolean includeChargeHistory,
            @Query("includeChargeAdjustments") boolean includeChargeAdjustments,
            @Query("includeAppealNotes") boolean includeAppealNotes,
            @Query("includeTaxes") boolean includeTaxes
    );

    @GET(BASE_INVOICE + INVOICEGUID + LAW_FIRM_OFFICE)
    @Headers("Canonical-Resource: Get-Invoice-LawFirmOffice")
    Call<InvoiceLawFirmOfficeResponse> getLawFirmOffice(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid
    );

    @GET(BASE_INVOICE + INVOICEGUID + SUBMISSIONTYPE)
    @Headers("Canonical-Resource: Invoice-Get-Submission-Type")
    Call<InvoiceSubmissionTypeResponse> getSubmissionType(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid
    );

    /**
     * The response type comes from the response package rather than the dto package the other
     * methods use.
     */
    @GET(BASE_INVOICE + INVOICEGUID + PAYMENTS)
    @Headers("Canonical-Resource: Invoice-Get-Payments")
    Call<PaymentExtractResponse> getPayments(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid
    );

    @GET(BASE_INVOICE + INVOICEGUID + APPROVALS)
    @Headers("Canonical-Resource: Invoice-Get-Approvals")
    Call<InvoiceApprovalResponse> getInvoiceApprovals(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid
    );

    @GET(BASE_INVOICE + INVOICEGUID + EVENT + EVENT_REF + APPROVAL_EVENT)
    @Headers("Canonical-Resource: Invoice-Get-Approval-Event")
    Call<ApprovalEventResponse> getApprovalEvent(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid,
            @Path("eventRef") String eventRef
    );

    @GET(BASE_INVOICE + INVOICEGUID + NOTES)
    @Headers("Canonical-Resource: Invoice-Get-Notes")
    Call<InvoiceNotesResponse> getNotes(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid
    );

    /**
     * startDate is sent as the caller's string without any formatting here, and it is omitted when
     * null.
     */
    @GET(BASE_INVOICE + INVOICEGUID + WORKFLOW_EVENTS)
    @Headers("Canonical-Resource: Invoice-Get-Workflow-Events")
    Call<InvoiceWorkflowEventsResponse> geWorkflowEvents(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid,
            @Query("startDate") String startDate
    );

    /**
     * Uses the singular WORKFLOW_EVENT fragment plus an eventRef to fetch one event, whereas the
     * plural WORKFLOW_EVENTS route above lists them.
     */
    @GET(BASE_INVOICE + INVOICEGUID + WORKFLOW_EVENT + EVENT_REF)
    @Headers("Canonical-Resource: Invoice-Get-Workflow-Event")
    Call<WorkflowEventResponse> getInvoiceWorkflowEvent(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid,
            @Path("eventRef") String eventRef
    );

    /**
     * A POST without a body: the status enum goes into the path and the optional message goes into
     * the query, for example "/invoice/{invoiceGuid}/integration/ack/{status}?message=...".
     */
    @POST(BASE_INVOICE + INVOICEGUID + ACKNOWLEDGE_INTEGRATION + INVOICE_STATUS)
    @Headers("Canonical-Resource: Invoice-acknowledge-integration")
    Call<Notification> acknowledgeInvoiceIntegration(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid,
            @Path("status") InvoiceEventType status,
            @Query("message") String message
    );

    /**
     * Looks invoices up by the law firm's own invoice number rather than a GUID, so it returns a
     * plural overviews response; vendorId and vendorLocation narrow the match and are dropped when
     * null.
     */
    @GET(BASE_INVOICE + LAWFIRMINVOICEID)
    @Headers("Canonical-Resource: Invoices-Get")
    Call<InvoicesOverviewsResponse> getInvoicesForLawFirmInvoiceId(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("lawFirmInvoiceId") String lawFirmInvoiceId,
            @Query("vendorId") String vendorId,
            @Query("vendorLocation") String vendorLocation
    );

    /**
     * Shares its name and Canonical-Resource value with the overload at the end of the interface;
     * this one scopes allocations to a single event through the extra eventRef segment.
     */
    @GET(BASE_INVOICE + INVOICEGUID + EVENT + EVENT_REF + ALLOCATIONS)
    @Headers("Canonical-Resource: Invoice-Get-Allocations")
    Call<InvoiceAllocationResponse> getAllocationsForInvoice(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid,
            @Path("eventRef") String eventRef
    );

    /**
     * The Long id is written into the path as its decimal text.
     */
    @GET(BASE_INVOICE + INVOICE_BY_ID + INVOICE_ID)
    @Headers("Canonical-Resource: Invoice-Get-By-Id")
    Call<InvoiceOverviewResponse> getInvoiceById(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceId") Long invoiceId
    );

    @GET(BASE_INVOICE + INVOICEGUID + HISTORY)
    @Headers("Canonical-Resource: Invoice-Get-History")
    Call<InvoiceEventHistoryResponse> getHistory(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid,
            @Query("startDate") String startDate
    );

    /**
     * Returns a bare list of Long values instead of a response wrapper; documentLevel is an
     * optional query filter.
     */
    @GET(BASE_INVOICE + INVOICEGUID + INVOICE_DOCUMENTS)
    @Headers("Canonical-Resource: Invoice-Get-Documents")
    Call<List<Long>> getInvoiceDocuments(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid,
            @Query("documentLevel") String documentLevel
    );

    /**
     * Invoice-wide form of getAllocationsForInvoice, reached at
     * "/invoice/{invoiceGuid}/allocations" without an event segment.
     */
    @GET(BASE_INVOICE + INVOICEGUID + ALLOCATIONS)
    @Headers("Canonical-Resource: Invoice-Get-Allocations")
    Call<InvoiceAllocationResponse> getAllocationsForInvoice(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("invoiceGuid") String invoiceGuid
    );
}
