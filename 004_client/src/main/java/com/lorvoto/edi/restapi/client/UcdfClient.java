/*
 * Wraps the remote UCDF endpoints for tables, table rows, single fields, multi-option fields,
 * configurations and per-entity information as client calls built on Retrofit. Every public method
 * follows the same order: create an empty ResponseData, get signing data from hmacData using the
 * HTTP verb, a formatted path and a content type, pass those header values plus the path values
 * and any body to the matching UcdfServiceProxy method, then run the call through Utils.execute
 * and return the same ResponseData. The proxy is built once in the constructor from state that
 * BaseClient holds, and every method shares it. An IOException during execution is rethrown as a
 * ServiceException that keeps the cause.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.datatypes.EntityType;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFInformation;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFMultiValueField;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFRow;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFTable;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFTableMetaData;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFType;
import com.lorvoto.edi.restapi.v1.dto.UcdfResponse;
import com.lorvoto.edi.restapi.v1.dto.response.UCDFConfigurationResponse;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Client for the UCDF service; endpoint, okHttpClient, config and hmacData are not declared here,
 * so they come from BaseClient.
 */
public class UcdfClient extends BaseClient {
    /**
     * Retrofit-generated implementation of UcdfServiceProxy, assigned once in the constructor;
     * every request method goes through it, so all calls target the endpoint known at construction
     * time.
     */
    private final UcdfServiceProxy ucdfServiceProxy;

    /**
     * Declares no fields of its own, so any configuration it carries is inherited from
     * BaseClient.Builder; the override exists so that build() returns the UcdfClient type.
     */
    public static class Builder extends BaseClient.Builder {
        @Override
        public UcdfClient build() {
            // Hands this builder to the constructor, which passes it to BaseClient before the
            // proxy is created.
            return new UcdfClient(this);
        }
    }


    /**
     * endpoint, okHttpClient and config are read only after super(builder) returns, because Java
     * runs the super call first, so they hold whatever BaseClient set from the builder.
     */
    public UcdfClient(Builder builder) {
        super(builder);
        // The Retrofit instance reuses the inherited OkHttp client and the converter from config
        // for request and response bodies; Retrofit's baseUrl rejects a null endpoint and throws
        // IllegalArgumentException when a base URL with a path does not end in a slash, so a bad
        // endpoint fails here at construction rather than on the first request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();

        // Retrofit builds the proxy from the annotations on UcdfServiceProxy; only the proxy is
        // kept, and the Retrofit object is dropped once this constructor ends.
        ucdfServiceProxy = retrofit.create(UcdfServiceProxy.class);
    }

    /**
     * Get the UCDF Table.
     *
     * @param entityGuid
     * @param tableName
     * @return ResponseData<UCDFTable, UCDFResponse> with the data and response
     * @throws Exception
     */
    public ResponseData<UCDFTable, UcdfResponse> getUcdfTable(EntityType entityType,
                                                              String entityGuid,
                                                              String tableName)
            throws Exception {

        // Only the class of the second type argument goes to the constructor; in this class it is
        // always UcdfResponse, while the first type matches the Call that Utils.execute runs into
        // this object.
        ResponseData<UCDFTable, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // The path given to hmacData is formatted from the same entityType, entityGuid and
        // tableName that the proxy receives below, so the two argument lists must change together.
        // This GET passes a null content type, as getUcdfTableMetaData does; every other method
        // passes the vendor JSON type.
        HmacClientData hmacClientData = hmacData("GET",
                                                 String.format(UcdfServiceProxy.UCDF_TABLE_URI_PARAM_FORMAT, entityType,
                                                               entityGuid, tableName),
                                                 null);

        // getContentType() fills two consecutive proxy parameters, and the date string and content
        // MD5 come from the same HmacClientData object, so every header value comes from the one
        // signing step above.
        Call<UCDFTable> call = ucdfServiceProxy.getUcdfTable(hmacClientData.getAuthHeader(),
                                                             hmacClientData.getContentType(),
                                                             hmacClientData.getContentType(),
                                                             hmacClientData.getIso8610DateString(),
                                                             hmacClientData.getContentMd5(), entityType,
                                                             entityGuid, tableName);
        try {
            // Utils.execute runs the call with responseData as its target; whatever it records
            // there is what the caller gets back.
            Utils.execute(call, responseData);
        } catch (IOException e) {
            // Only IOException is caught and wrapped with its cause; any other exception from
            // Utils.execute leaves the method unchanged, and the method declares throws Exception.
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Get the UCDF TableMetaData.
     *
     * @param entityGuid
     * @param tableName
     * @return ResponseData<UCDFTableMetaData, UCDFResponse> with the data and response
     * @throws Exception
     */
    public ResponseData<UCDFTableMetaData, UcdfResponse> getUcdfTableMetaData(EntityType entityType,
                                                                      String entityGuid,
                                                                      String tableName)
            throws Exception {

        ResponseData<UCDFTableMetaData, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // Uses the metadata path format with the same three values as getUcdfTable, and as there,
        // signs with a null content type.
        HmacClientData hmacClientData = hmacData("GET",
                                                 String.format(UcdfServiceProxy.UCDF_TABLE_METADATA_URI_PARAM_FORMAT, entityType,
                                                               entityGuid, tableName),
                                                 null);

        // entityType, entityGuid and tableName reach the proxy again as separate arguments; if
        // they differ from the values formatted above, the signed path and the values sent no
        // longer agree.
        Call<UCDFTableMetaData> call = ucdfServiceProxy.getUcdfTableMetaData(hmacClientData.getAuthHeader(),
                                                                             hmacClientData.getContentType(),
                                                                             hmacClientData.getContentType(),
                                                                             hmacClientData.getIso8610DateString(),
                                                                             hmacClientData.getContentMd5(), entityType,
                                                                             entityGuid, tableName);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            // Same wrapping as the other request methods, so callers catch one exception type for
            // I/O failures in any UCDF call.
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Updates a table.
     *
     * @param entityGuid
     * @param ucdfTable
     * @return ResponseData<UcdfResponse, UcdfResponse> with the data and response
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public ResponseData<UcdfResponse, UcdfResponse> updateTable(EntityType entityType, String entityGuid, String tableName, UCDFTable ucdfTable)
            throws Exception {
        ResponseData<UcdfResponse, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // PUT on the same table path format that getUcdfTable reads, now signed with the vendor
        // JSON content type; ucdfTable is not given to hmacData, so whatever getContentMd5 returns
        // is produced without seeing the body.
        HmacClientData hmacClientData = hmacData("PUT",
                                                 String.format(UcdfServiceProxy.UCDF_TABLE_URI_PARAM_FORMAT, entityType, entityGuid, tableName),
                                                 "application/vnd.cl.int.api.v1.0.0+json");

        // ucdfTable is the only argument after the header and path values, and this method passes
        // it on unchanged, with no null check.
        Call<UcdfResponse> call = ucdfServiceProxy.updateTable(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
                                                                  hmacClientData.getContentType(),
                                                                  hmacClientData.getIso8610DateString(),
                                                                  hmacClientData.getContentMd5(), entityType,
                                                                  entityGuid, tableName, ucdfTable);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Add the row to an ucdf table.
     *
     * @param entityGuid
     * @param ucdfRow
     * @return ResponseData<UcdfResponse, UcdfResponse> with the data and response
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public ResponseData<UcdfResponse, UcdfResponse> addTableRow(EntityType entityType, String entityGuid, String tableName, UCDFRow ucdfRow)
            throws Exception {
        ResponseData<UcdfResponse, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // POST on the row path format; updateTableRow uses the same format with PUT, so in the
        // signing step the two calls differ only by the verb.
        HmacClientData hmacClientData = hmacData("POST",
                                                 String.format(UcdfServiceProxy.UCDF_TABLE_ROW_URI_PARAM_FORMAT, entityType, entityGuid, tableName),
                                                 "application/vnd.cl.int.api.v1.0.0+json");

        // ucdfRow goes only to the proxy, after the three path values; no null check on it happens
        // in this method.
        Call<UcdfResponse> call = ucdfServiceProxy.addTableRow(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
                                                                  hmacClientData.getContentType(),
                                                                  hmacClientData.getIso8610DateString(),
                                                                  hmacClientData.getContentMd5(), entityType,
                                                                  entityGuid, tableName, ucdfRow);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Update a row in an ucdf table.
     *
     * @param entityGuid
     * @param ucdfRow
     * @return Response
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public ResponseData<UcdfResponse, UcdfResponse> updateTableRow(EntityType entityType, String entityGuid, String tableName, UCDFRow ucdfRow) throws Exception {
        ResponseData<UcdfResponse, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // Same path format and content type as addTableRow, signed with PUT instead of POST, so
        // the verb and the proxy method are the only things that differ.
        HmacClientData hmacClientData = hmacData("PUT",
                                                 String.format(UcdfServiceProxy.UCDF_TABLE_ROW_URI_PARAM_FORMAT, entityType, entityGuid, tableName),
                                                 "application/vnd.cl.int.api.v1.0.0+json");

        // The row sent here has the same argument position as in addTableRow, so the two calls
        // take the same UCDFRow shape.
        Call<UcdfResponse> call = ucdfServiceProxy.updateTableRow(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
                                                                     hmacClientData.getContentType(),
                                                                     hmacClientData.getIso8610DateString(),
                                                                     hmacClientData.getContentMd5(), entityType,
                                                                     entityGuid, tableName, ucdfRow);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }


    /**
     * Update UCDF field information.
     *
     * @param entityGuid
     * @param fieldType
     * @param value
     * @return Response
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public ResponseData<UcdfResponse, UcdfResponse> updateUCDFField(EntityType entityType, String entityGuid, UCDFType fieldType, String fieldName, String value) throws Exception {
        ResponseData<UcdfResponse, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // value is one of five format arguments, so it becomes part of the signed path wherever
        // the format places it; String.format ignores surplus arguments, so it drops out only if
        // the format has fewer placeholders. Characters such as '/' or '%' in value enter the
        // formatted path as given, since nothing here escapes them.
        HmacClientData hmacClientData = hmacData("PUT",
                                                 String.format(UcdfServiceProxy.UCDF_FIELD_URI_UPDATE_PARAM_FORMAT, entityType, entityGuid, fieldType,
                                                               fieldName, value),
                                                 "application/vnd.cl.int.api.v1.0.0+json");

        // value is also handed to the proxy as its own argument after fieldName, so the same
        // string is used both for signing and for the request.
        Call<UcdfResponse> call = ucdfServiceProxy.updateUCDFField(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
                                                                      hmacClientData.getContentType(),
                                                                      hmacClientData.getIso8610DateString(),
                                                                      hmacClientData.getContentMd5(), entityType,
                                                                      entityGuid, fieldType, fieldName, value);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Delete UCDF field information.
     *
     * @param entityGuid
     * @param fieldType
     * @return Response
     */
    @SuppressWarnings("unchecked")
    public ResponseData<UcdfResponse, UcdfResponse> deleteUCDFField(EntityType entityType, String entityGuid, UCDFType fieldType, String fieldName) {
        // No throws clause is declared, so for this to compile ServiceException must be unchecked,
        // and hmacData and the proxy method must throw no checked exceptions.
        ResponseData<UcdfResponse, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // DELETE uses the single-field path format, with the same four values that getUCDFField
        // signs for GET.
        HmacClientData hmacClientData = hmacData("DELETE",
                                                 String.format(UcdfServiceProxy.UCDF_FIELD_URI_PARAM_FORMAT, entityType, entityGuid, fieldType,
                                                               fieldName),
                                                 "application/vnd.cl.int.api.v1.0.0+json");

        // The proxy receives fieldType and fieldName without any value or body, in line with the
        // four-value path signed above.
        Call<UcdfResponse> call = ucdfServiceProxy.deleteUCDFField(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
                                                                      hmacClientData.getContentType(),
                                                                      hmacClientData.getIso8610DateString(),
                                                                      hmacClientData.getContentMd5(), entityType,
                                                                      entityGuid, fieldType, fieldName);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Update multiple options UCDF field information.
     *
     * @param entityGuid
     * @param fieldType
     * @param values
     * @return Response
     */
    @SuppressWarnings("unchecked")
    public ResponseData<UcdfResponse, UcdfResponse> updateMultiOptionUCDFField(EntityType entityType, String entityGuid, UCDFType fieldType, String fieldName, List<String> values) {
        // Like deleteUCDFField, this method compiles without a throws clause only because every
        // exception it can raise is unchecked.
        ResponseData<UcdfResponse, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // Multi-option updates use their own path format with four values; values is not part of
        // the path and never reaches hmacData.
        HmacClientData hmacClientData = hmacData("PUT",
                                                 String.format(UcdfServiceProxy.UCDF_MULTI_OPTION_FIELD_URI_PARAM_FORMAT, entityType, entityGuid, fieldType,
                                                               fieldName),
                                                 "application/vnd.cl.int.api.v1.0.0+json");

        // values is the final proxy argument and is forwarded as given; an empty or null list is
        // not checked here.
        Call<UcdfResponse> call = ucdfServiceProxy.updateMultiOptionUCDFField(hmacClientData.getAuthHeader(),
                                                                                  hmacClientData.getContentType(),
                                                                                  hmacClientData.getContentType(),
                                                                                  hmacClientData.getIso8610DateString(),
                                                                                  hmacClientData.getContentMd5(), entityType,
                                                                                  entityGuid, fieldType, fieldName, values);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Get the UCDF Field data.
     *
     * @param entityGuid
     * @param fieldType
     * @return ResponseData<UCDFField, UCDFResponse> with the data and response
     * @throws Exception
     */
    public ResponseData<UCDFField, UcdfResponse> getUCDFField(EntityType entityType, String entityGuid,
                                                              UCDFType fieldType, String fieldName)
            throws Exception {

        ResponseData<UCDFField, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // GET on the single-field format that deleteUCDFField signs with DELETE; unlike the two
        // table GETs, this call signs with the vendor JSON content type.
        HmacClientData hmacClientData = hmacData("GET",
                                                 String.format(UcdfServiceProxy.UCDF_FIELD_URI_PARAM_FORMAT, entityType, entityGuid, fieldType,
                                                               fieldName),
                                                 "application/vnd.cl.int.api.v1.0.0+json");

        // The result type is UCDFField, a single value, whereas getMultiOptionUCDFField reads the
        // multi-option path into a UCDFMultiValueField.
        Call<UCDFField> call = ucdfServiceProxy.getUCDFField(hmacClientData.getAuthHeader(),
                                                             hmacClientData.getContentType(),
                                                             hmacClientData.getContentType(),
                                                             hmacClientData.getIso8610DateString(),
                                                             hmacClientData.getContentMd5(), entityType,
                                                             entityGuid, fieldType, fieldName);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Get the MultiOption UCDF field.
     *
     * @param entityGuid
     * @param fieldType
     */
    public ResponseData<UCDFMultiValueField, UcdfResponse> getMultiOptionUCDFField(EntityType entityType,
                                                                                   String entityGuid,
                                                                                   UCDFType fieldType,
                                                                                   String fieldName) throws Exception {
        ResponseData<UCDFMultiValueField, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // Reads the same multi-option path that updateMultiOptionUCDFField writes with PUT, using
        // the same four format values.
        HmacClientData hmacClientData = hmacData("GET",
                                                 String.format(UcdfServiceProxy.UCDF_MULTI_OPTION_FIELD_URI_PARAM_FORMAT, entityType, entityGuid, fieldType,
                                                               fieldName),
                                                 "application/vnd.cl.int.api.v1.0.0+json");

        // The update sends a plain List<String>, but this read returns a UCDFMultiValueField, so
        // the two directions do not share a type.
        Call<UCDFMultiValueField> call = ucdfServiceProxy.getMultiOptionUCDFField(hmacClientData.getAuthHeader(),
                                                                                 hmacClientData.getContentType(),
                                                                                 hmacClientData.getContentType(),
                                                                                 hmacClientData.getIso8610DateString(),
                                                                                 hmacClientData.getContentMd5(), entityType,
                                                                                 entityGuid, fieldType, fieldName);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * GET the UCDF Configurations
     *
     * @return ResponseData<UCDFConfigurationResponse, UCDFResponse>
     * @throws Exception
     */
    public ResponseData<UCDFConfigurationResponse, UcdfResponse> getUcdfConfigurations(EntityType entityType) throws Exception {
        ResponseData<UCDFConfigurationResponse, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // Only entityType fills the configurations format; no entity GUID is formatted or sent for
        // this request.
        HmacClientData hmacClientData = hmacData("GET",
                                                 String.format(UcdfServiceProxy.UCDF_CONFIGURATIONS_URI_PARAM_FORMAT, entityType),
                                                 "application/vnd.cl.int.api.v1.0.0+json");

        // The proxy call takes the five header values and entityType alone, matching the one-value
        // path signed above.
        Call<UCDFConfigurationResponse> call = ucdfServiceProxy.getUcdfConfigurations(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                entityType);

        try {
            // Failures from this call follow the same rule as the others: IOException becomes
            // ServiceException, and any other exception passes through.
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }


    /**
     * Get UCDF information.
     *
     * @param entityGuid
     * @return ResponseData<UCDFInformation, UcdfResponse> with the data and response
     */
    public ResponseData<UCDFInformation, UcdfResponse> getUCDFInformation(EntityType entityType, String entityGuid) {
        ResponseData<UCDFInformation, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // The information path is formatted from entityType and entityGuid only;
        // updateUCDFInformation signs the same format with PUT.
        HmacClientData hmacClientData = hmacData("GET",
                                                 String.format(UcdfServiceProxy.UCDF_INFORMATION_URI_PARAM_FORMAT, entityType, entityGuid),
                                                 "application/vnd.cl.int.api.v1.0.0+json");

        // The returned UCDFInformation is the type updateUCDFInformation accepts as its body, so a
        // read result can be passed back to that method.
        Call<UCDFInformation> call = ucdfServiceProxy.getUCDFInformation(hmacClientData.getAuthHeader(),
                                                                                 hmacClientData.getContentType(),
                                                                                 hmacClientData.getContentType(),
                                                                                 hmacClientData.getIso8610DateString(),
                                                                                 hmacClientData.getContentMd5(), entityType,
                                                                                 entityGuid);
        try {
            // This method declares no checked exceptions, so a ServiceException from the catch
            // below reaches callers as an unchecked exception.
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Update UCDF information.
     *
     * @param entityGuid
     * @param ucdfInformation
     */
    @SuppressWarnings("unchecked")
    public ResponseData<UcdfResponse, UcdfResponse> updateUCDFInformation(EntityType entityType, String entityGuid,
                                                                                 UCDFInformation ucdfInformation) {
        ResponseData<UcdfResponse, UcdfResponse> responseData = new ResponseData<>(UcdfResponse.class);

        // ucdfInformation is not passed to hmacData, so only the verb, the two-value path and the
        // content type feed the signing step.
        HmacClientData hmacClientData = hmacData("PUT",
                                                 String.format(UcdfServiceProxy.UCDF_INFORMATION_URI_PARAM_FORMAT, entityType, entityGuid),
                                                 "application/vnd.cl.int.api.v1.0.0+json");

        // ucdfInformation goes to the proxy after entityGuid as the last argument, unchanged and
        // without a null check in this method.
        Call<UcdfResponse> call = ucdfServiceProxy.updateUCDFInformation(hmacClientData.getAuthHeader(),
                                                                            hmacClientData.getContentType(),
                                                                            hmacClientData.getContentType(),
                                                                            hmacClientData.getIso8610DateString(),
                                                                            hmacClientData.getContentMd5(), entityType,
                                                                            entityGuid, ucdfInformation);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        // The result carries UcdfResponse as both its data type and its second type, as the other
        // update, add and delete methods do.
        return responseData;
    }
}
