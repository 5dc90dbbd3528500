/*
 * Runs Retrofit calls synchronously and copies their outcome into a ResponseData. On success it
 * stores the body, its re-serialised JSON, the raw response, the status and the headers. On
 * failure it parses the error body with a shared Gson into the error type ResponseData reports,
 * and stores the status and headers. execute is the public entry and goes through handleResponse;
 * handlePaperProcessingResponse is a variant that also keeps the raw error text, and getHttpClient
 * builds an OkHttp client with fixed timeouts.
 */
package com.lorvoto.edi.restapi.client;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Response;

public class Utils {

    protected static Logger logger = LoggerFactory.getLogger(Utils.class);

    private static final Gson defaultGson = ApiClientConfig.defaultGson();

    /**
     * call.execute() blocks the current thread, and a Retrofit Call can be executed only once, so
     * each execute needs a fresh Call.
     */
    public static <SR, ER> void execute(Call<SR> call, ResponseData<SR, ER> responseData) throws IOException {
        try {
            handleResponse(call.execute(), responseData);
        } catch (IllegalArgumentException e) {
            // request could not be built from the given arguments
            responseData.setStatus(400);
        }
    }


    private static <SR, ER> void handleResponse(final Response<SR> response, final ResponseData<SR, ER> responseData) throws IOException  {
        if (response.isSuccessful()) {
            handleSuccessfulResponse(response, responseData);
        } else {
            // try-with-resources closes the error body after string() reads it once. When
            // errorBody() is null, this branch records nothing, so the status stays as it was.
            try (ResponseBody errorBody = response.errorBody()) {
                if (errorBody != null) {
                    final String errorContent = errorBody.string();
                    logger.info("Debugging error content: {}", errorContent);
                    try {
                        // Gson returns null for an empty error body, so an empty string leaves
                        // errorResponse unset while status and headers are still recorded.
                        ER errorResponse = defaultGson.fromJson(errorContent, responseData.getErrorResponseType());
                        if (errorResponse != null) {
                            responseData.setErrorResponse(errorResponse);
                        }
                    } catch (JsonSyntaxException jse) {
                        logger.error("Error response is not a JSON object: {}", errorContent);
                    }
                    responseData.setStatus(response.code());
                    responseData.setHeaders(response.headers());
                }
            }
        }
    }

    /**
     * Compared with handleResponse, this keeps the raw error text through setErrorInfoString and
     * sets the status before parsing. It also logs a parse failure only at debug level and records
     * no headers.
     */
    protected static <SR, ER> void handlePaperProcessingResponse(final Response<SR> response, final ResponseData<SR, ER> responseData) throws IOException {
        if (response.isSuccessful()) {
            handleSuccessfulResponse(response, responseData);
        } else {
            try (ResponseBody errorBody = response.errorBody()) {
                if (errorBody != null) {
                    final String errorContent = errorBody.string();
                    responseData.setErrorInfoString(errorContent);
                    responseData.setStatus(response.code());
                    try {
                        ER errorResponse = defaultGson.fromJson(errorContent, responseData.getErrorResponseType());
                        if (errorResponse != null) {
                            responseData.setErrorResponse(errorResponse);
                        }
                    } catch (JsonSyntaxException jse) {
                        logger.debug("Error response is not a JSON object: {}", errorContent);
                    }
                }
            }
        }
    }



    private static <SR, ER> void handleSuccessfulResponse(final Response<SR> response, final ResponseData<SR, ER> responseData) {
        // A null body, such as from a 204 response, leaves the success response and JSON unset,
        // but the response, status and headers below are still recorded.
        SR successResponse = response.body();
        if (successResponse != null) {
            responseData.setSuccessResponse(successResponse);
            // The JSON is re-serialised from the parsed object with defaultGson, so it can differ
            // from the raw bytes the server sent. A raw body, such as a download, has no JSON form.
            if (!(successResponse instanceof ResponseBody)) {
                responseData.setJson(defaultGson.toJson(successResponse));
            }
        }
        responseData.setResponse(response);
        responseData.setStatus(response.code());
        responseData.setHeaders(response.headers());
    }


    /**
     * Builds a new client, with its own connection pool, on every call; connect, read and write
     * each time out after 60 seconds.
     */
    public static OkHttpClient getHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }
}
