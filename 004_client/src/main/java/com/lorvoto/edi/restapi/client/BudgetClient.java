/*
 * Wraps the budget REST endpoints in blocking calls that each return a ResponseData. Every public
 * method builds the request path the same way the proxy's annotations do. It passes the HTTP
 * method, that path and the versioned vendor media type to the inherited hmacData, then feeds the
 * resulting authorization header, date and content-MD5 into the matching BudgetServiceProxy
 * method. The Retrofit call runs through Utils.execute, which fills the ResponseData, and an
 * IOException from it is rethrown as a ServiceException. Instances are made through the nested
 * Builder, and the endpoint, HTTP client and converter come from the base class.
 */
package com.lorvoto.edi.restapi.client;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.lorvoto.edi.restapi.v1.dto.BudgetEventHistoryResponse;
import com.lorvoto.edi.restapi.v1.dto.BudgetFinancials;
import com.lorvoto.edi.restapi.v1.dto.BudgetFiscalYear;
import com.lorvoto.edi.restapi.v1.dto.BudgetPeriodAmountRequest;
import com.lorvoto.edi.restapi.v1.dto.BudgetTemplateResponse;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Retrofit;

public class BudgetClient extends BaseClient {

    /**
     * Retrofit-generated implementation of the proxy interface, created once per client and shared
     * by every request method.
     */
    private final BudgetServiceProxy budgetServiceProxy;

    public BudgetClient(Builder builder) {
        super(builder);

        // This has to follow super(builder), because endpoint, okHttpClient and config are
        // inherited and read here; the converter factory decides how DTO bodies are written and
        // parsed.
        Retrofit retrofit =
            new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();

        this.budgetServiceProxy = retrofit.create(BudgetServiceProxy.class);
    }

    /**
     * Adds only a covariant build(), so the shared builder settings yield a BudgetClient.
     */
    public static class Builder extends BaseClient.Builder {
        @Override
        public BudgetClient build() {
            return new BudgetClient(this);
        }
    }

    public ResponseData<BudgetTemplateResponse, Notification> getTemplates() {
        // The signed path is the same constant concatenation used in the proxy's @GET, here
        // "/budgets/templates"; the content type from hmacData is sent as both Content-Type and
        // Accept.
        HmacClientData hmacClientData =
            hmacData("GET", BudgetServiceProxy.BASE_BUDGET + BudgetServiceProxy.TEMPLATES, "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<BudgetTemplateResponse, Notification> responseData = new ResponseData<>();
        Call<BudgetTemplateResponse> call =
            budgetServiceProxy.getTemplates(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5());
        try {
            // Utils.execute runs the call and records its outcome in responseData; an IOException
            // it throws is wrapped below instead of being declared.
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    public ResponseData<BudgetFinancials, Notification> getBudgetFinancials(String budgetGuid, String fiscalYearGuid) {
        // String.format fills the %s slots in order, so budgetGuid "b1" and fiscalYearGuid "f9"
        // give "/budgets/b1/financials/f9", the same path Retrofit builds from the @Path values.
        String requestUri =
            BudgetServiceProxy.BASE_BUDGET + String.format(BudgetServiceProxy.BUDGET_FINANCIALS_PARAM, budgetGuid, fiscalYearGuid);
        HmacClientData hmacClientData =
            hmacData("GET", requestUri, "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<BudgetFinancials, Notification> responseData = new ResponseData<>();
        Call<BudgetFinancials> call =
            budgetServiceProxy.getBudgetFinancials(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                budgetGuid,
                fiscalYearGuid);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    public ResponseData<Void, Notification> updateBudgetFinancials(String budgetGuid, String fiscalYearGuid, BudgetPeriodAmountRequest budgetPeriodAmountRequest) {
        String requestUri =
            BudgetServiceProxy.BASE_BUDGET + String.format(BudgetServiceProxy.BUDGET_FINANCIALS_PARAM, budgetGuid, fiscalYearGuid);
        // This is the same path as the financials GET, and only the method string differs, so the
        // signature covers a PUT; the request DTO travels as the body.
        HmacClientData hmacClientData =
            hmacData("PUT", requestUri, "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<Void, Notification> responseData = new ResponseData<>();
        Call<Void> call =
            budgetServiceProxy.updateBudgetFinancials(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                budgetGuid,
                fiscalYearGuid,
                budgetPeriodAmountRequest);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    public ResponseData<BudgetEventHistoryResponse, Notification> getBudgetEvents(String divisionName, Date startDate, Date endDate, Integer size, String cursor) {
        // Dates become ISO-8601 strings and a null date stays null; Retrofit leaves a null @Query
        // value out of the URL, so each filter is optional.
        String startDateString = startDate != null ?  new ISO8601DateFormat().format(startDate) : null;
        String endDateString = endDate != null ? new ISO8601DateFormat().format(endDate) : null;

        // Only "/budgets/events" is passed to hmacData, so the query parameters are not part of
        // what is signed.
        HmacClientData hmacClientData =
            hmacData("GET", BudgetServiceProxy.BASE_BUDGET + BudgetServiceProxy.EVENTS, "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<BudgetEventHistoryResponse, Notification> responseData = new ResponseData<>();
        Call<BudgetEventHistoryResponse> call =
            budgetServiceProxy.getBudgetEvents(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                divisionName,
                startDateString,
                endDateString,
                size,
                cursor);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    public ResponseData<BudgetFiscalYear, Notification> addFiscalYear(String budgetGuid) {
        // For budgetGuid "b1" the signed POST path is "/budgets/b1/fiscalYear"; the call carries
        // no request body.
        String requestUri =
            BudgetServiceProxy.BASE_BUDGET + String.format(BudgetServiceProxy.ADD_FISCAL_YEAR_PARAM, budgetGuid);
        HmacClientData hmacClientData =
            hmacData("POST", requestUri, "application/vnd.cl.int.api.v1.0.0+json");
        ResponseData<BudgetFiscalYear, Notification> responseData = new ResponseData<>();
        Call<BudgetFiscalYear> call =
            budgetServiceProxy.addFiscalYear(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                budgetGuid
                );
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }
}
