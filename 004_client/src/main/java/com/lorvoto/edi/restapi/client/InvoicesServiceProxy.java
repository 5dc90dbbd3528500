/*
 * Declares the Retrofit contract for the invoice-wide event feeds under /invoices: general events,
 * approved events, deleted events and workflow events. All four are GETs paged by the same
 * startDate, size and cursor query parameters, plus an optional divisionName, and each sends a
 * fixed Canonical-Resource header. Query names are held in constants so that the four methods
 * share one spelling.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.datatypes.InvoiceStatus;
import com.lorvoto.edi.restapi.v1.dto.DeletedInvoiceEventResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceEventResponse;
import com.lorvoto.edi.restapi.v1.dto.InvoiceWorkflowEventOverviewResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface InvoicesServiceProxy {

    /**
     * Joined into routes such as "/invoices/events/approved". Because each route starts with "/",
     * Retrofit resolves it against the host alone and drops any path in the base URL.
     */
    String BASE_INVOICES = "/invoices";
    String INVOICES_EVENTS = "/events";
    String INVOICES_WORKFLOW_EVENTS = "/workflow-events";
    /**
     * Query parameter names rather than path fragments, so they carry no leading slash.
     */
    String STARTDATE = "startDate";
    String SIZE = "size";
    String CURSOR = "cursor";
    String DIVISION_NAME = "divisionName";
    String INVOICE_STATUSES = "invoiceStatuses";

    String APPROVED = "/approved";
    String DELETED = "/deleted";

    @GET(BASE_INVOICES + INVOICES_EVENTS)
    @Headers("Canonical-Resource: Invoice-Events-Get")
    Call<InvoiceEventResponse> getInvoicesEvents(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Query(STARTDATE) String startDate,
            @Query(SIZE) Integer size,
            @Query(CURSOR) String cursor,
            @Query(INVOICE_STATUSES) List<InvoiceStatus> invoiceStatuses,
            @Query(DIVISION_NAME) String divisionName
    );

    /**
     * Same paging parameters as the general feed, minus invoiceStatuses; the approved and deleted
     * feeds differ only by the trailing path fragment and their response type.
     */
    @GET(BASE_INVOICES + INVOICES_EVENTS + APPROVED)
    @Headers("Canonical-Resource: Invoice-Events-Get-Approved")
    Call<InvoiceEventResponse> getInvoicesEventsApproved(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Query(STARTDATE) String startDate,
            @Query(SIZE) Integer size,
            @Query(CURSOR) String cursor,
            @Query(DIVISION_NAME) String divisionName
    );

    @GET(BASE_INVOICES + INVOICES_EVENTS + DELETED)
    @Headers("Canonical-Resource: Invoice-Events-Get-Deleted")
    Call<DeletedInvoiceEventResponse> getInvoicesEventsDeleted(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Query(STARTDATE) String startDate,
            @Query(SIZE) Integer size,
            @Query(CURSOR) String cursor,
            @Query(DIVISION_NAME) String divisionName
    );

    /**
     * Sits beside "/invoices/events" rather than under it, at "/invoices/workflow-events".
     */
    @GET(BASE_INVOICES + INVOICES_WORKFLOW_EVENTS)
    @Headers("Canonical-Resource: Invoice-Workflow-Events-Get")
    Call<InvoiceWorkflowEventOverviewResponse> getInvoicesWorkflowEvents(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String isoDateString,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Query(STARTDATE) String startDate,
            @Query(SIZE) Integer size,
            @Query(CURSOR) String cursor,
            @Query(DIVISION_NAME) String divisionName
    );

}
