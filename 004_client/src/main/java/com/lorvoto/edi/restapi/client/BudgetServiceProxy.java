/*
 * Declares the budget API for Retrofit, which turns each method into an HTTP request from its
 * annotations. Paths are assembled from the shared constants, and brace placeholders are filled
 * from @Path arguments. The matching *_PARAM format strings let the client rebuild the same
 * literal path for signing. Every method takes the same five authentication headers in the same
 * order, and each adds a fixed Canonical-Resource header through @Headers.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.BudgetEventHistoryResponse;
import com.lorvoto.edi.restapi.v1.dto.BudgetFinancials;
import com.lorvoto.edi.restapi.v1.dto.BudgetFiscalYear;
import com.lorvoto.edi.restapi.v1.dto.BudgetPeriodAmountRequest;
import com.lorvoto.edi.restapi.v1.dto.BudgetTemplateResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BudgetServiceProxy {
    /**
     * Interface fields are implicitly public static final. The brace and %s forms of a path must
     * stay in step, or the path the client signs will differ from the one Retrofit requests.
     */
    String BASE_BUDGET = "/budgets";
    String EVENTS = "/events";
    String TEMPLATES = "/templates";
    String BUDGET_FINANCIALS = "/{budgetGuid}/financials/{fiscalYearGuid}";
    String BUDGET_FINANCIALS_PARAM = "/%s/financials/%s";
    String ADD_FISCAL_YEAR = "/{budgetGuid}/fiscalYear";
    String ADD_FISCAL_YEAR_PARAM = "/%s/fiscalYear";

    /**
     * The date and content-MD5 headers carry values produced by hmacData in the client, next to
     * the Authorization header.
     */
    @Headers("Canonical-Resource: Budget-Templates-Get")
    @GET(BASE_BUDGET + TEMPLATES)
    Call<BudgetTemplateResponse> getTemplates(
        @Header("Authorization") String authHeader,
        @Header("Content-Type") String contentType,
        @Header("Accept") String accept,
        @Header("x-ln-cl-int-api-date") String date,
        @Header("x-ln-cl-int-api-contentmd5") String contentmd5
    );

    @Headers("Canonical-Resource: Budget-Financials-Get")
    @GET(BASE_BUDGET + BUDGET_FINANCIALS)
    Call<BudgetFinancials> getBudgetFinancials(
        @Header("Authorization") String authHeader,
        @Header("Content-Type") String contentType,
        @Header("Accept") String accept,
        @Header("x-ln-cl-int-api-date") String date,
        @Header("x-ln-cl-int-api-contentmd5") String contentmd5,
        @Path("budgetGuid") String budgetGuid,
        @Path("fiscalYearGuid") String fiscalYearGuid
    );

    /**
     * PUT with a body: the configured converter serializes the request DTO, and Call<Void> means
     * no response body is parsed.
     */
    @Headers("Canonical-Resource: Budget-Financials-Get")
    @PUT(BASE_BUDGET + BUDGET_FINANCIALS)
    Call<Void> updateBudgetFinancials(
        @Header("Authorization") String authHeader,
        @Header("Content-Type") String contentType,
        @Header("Accept") String accept,
        @Header("x-ln-cl-int-api-date") String date,
        @Header("x-ln-cl-int-api-contentmd5") String contentmd5,
        @Path("budgetGuid") String budgetGuid,
        @Path("fiscalYearGuid") String fiscalYearGuid,
        @Body BudgetPeriodAmountRequest budgetPeriodAmountRequest
    );

    @Headers("Canonical-Resource: Budget-Events-Get")
    @GET(BASE_BUDGET + EVENTS)
    Call<BudgetEventHistoryResponse> getBudgetEvents(
        @Header("Authorization") String authHeader,
        @Header("Content-Type") String contentType,
        @Header("Accept") String accept,
        @Header("x-ln-cl-int-api-date") String date,
        @Header("x-ln-cl-int-api-contentmd5") String contentmd5,
        @Query("divisionName") String divisionName,
        @Query("startDate") String startDate,
        @Query("endDate") String endDate,
        @Query("size") Integer size,
        @Query("cursor") String cursor
    );

    @Headers("Canonical-Resource: Budget-Fiscal-Year-Post")
    @POST(BASE_BUDGET + ADD_FISCAL_YEAR)
    Call<BudgetFiscalYear> addFiscalYear(
        @Header("Authorization") String authHeader,
        @Header("Content-Type") String contentType,
        @Header("Accept") String accept,
        @Header("x-ln-cl-int-api-date") String date,
        @Header("x-ln-cl-int-api-contentmd5") String contentmd5,
        @Path("budgetGuid") String budgetGuid
    );
}
