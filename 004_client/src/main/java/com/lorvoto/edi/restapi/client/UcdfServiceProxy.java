/*
 * Declares, for Retrofit, the HTTP calls a client makes against the UCDF data of an entity: single
 * fields, multi-option fields, tables with their rows and metadata, per-entity-type
 * configurations, and the entity's whole UCDF information. Path pieces are kept as constants and
 * joined into two parallel sets of templates, built from the same pieces so both give the same
 * path. One set uses Retrofit {placeholders} bound by @Path arguments; the other uses %s slots for
 * String.format. Every method takes the same five request headers (authorization, content type,
 * accept, a date and a content MD5) ahead of its path arguments. Each also sends a fixed
 * Canonical-Resource header naming the operation and returns an unexecuted Call.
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

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UcdfServiceProxy {

    String TABLE_NAME = "tableName";
    String ROW_NUMBER = "rowNumber";

    String UCDF_FIELD_TYPE = "fieldType";
    String UCDF_FIELD_NAME = "fieldName";
    String UCDF_VALUE = "value";
    String ENTITY_TYPE = "entity";
    String ENTITY_GUID = "entityId";
    String CONFIGURATIONS = "configurations";


    /**
     * The pieces join like this: UCDF_ENTITY_RETROFIT_URI is /ucdf/{entity}/{entityId}, while
     * UCDF_ENTITY_PARAM_FORMAT is /ucdf/%s/%s. So String.format(UCDF_ENTITY_PARAM_FORMAT, type,
     * id) gives, for plain values, the same path Retrofit builds from those arguments.
     */
    String UCDF_URI = "/ucdf";
    String UCDF_ENTITY_RETROFIT_URI = UCDF_URI + "/{" + ENTITY_TYPE + "}/{" + ENTITY_GUID + "}";
    String UCDF_ENTITY_PARAM_FORMAT = UCDF_URI + "/%s/%s";
    String UCDF_FIELD_RETROFIT_URI = UCDF_ENTITY_RETROFIT_URI + "/{" + UCDF_FIELD_TYPE + "}/{" + UCDF_FIELD_NAME + "}";
    String UCDF_FIELD_URI_PARAM_FORMAT = UCDF_ENTITY_PARAM_FORMAT + "/%s/%s";
    String UCDF_FIELD_RETROFIT_UPDATE = UCDF_ENTITY_RETROFIT_URI + "/{" + UCDF_FIELD_TYPE + "}/{" + UCDF_FIELD_NAME + "}/{" + UCDF_VALUE + "}";
    String UCDF_FIELD_URI_UPDATE_PARAM_FORMAT = UCDF_ENTITY_PARAM_FORMAT + "/%s/%s/%s";

    /**
     * This is the same string as UCDF_FIELD_RETROFIT_URI, so multi-option and single fields share
     * one path. Only the HTTP method, the body and the expected response type tell those calls
     * apart.
     */
    String UCDF_MULTI_OPTION_FIELD_RETROFIT_URI = UCDF_ENTITY_RETROFIT_URI + "/{" + UCDF_FIELD_TYPE + "}/{" + UCDF_FIELD_NAME + "}";
    String UCDF_MULTI_OPTION_FIELD_URI_PARAM_FORMAT = UCDF_ENTITY_PARAM_FORMAT + "/%s/%s";

    String TABLE_URI = "/table";
    String TABLE_NAME_URI = TABLE_URI + "/{" + TABLE_NAME + "}";
    String TABLE_NAME_URI_PARAM_FORMAT = TABLE_URI + "/%s";
    /**
     * Table paths append /table/{tableName} to the entity path, giving
     * /ucdf/{entity}/{entityId}/table/{tableName}; the metadata and row templates extend this
     * string.
     */
    String UCDF_TABLE_RETROFIT_URI = UCDF_ENTITY_RETROFIT_URI + TABLE_NAME_URI;
    String UCDF_TABLE_URI_PARAM_FORMAT = UCDF_ENTITY_PARAM_FORMAT + TABLE_NAME_URI_PARAM_FORMAT;

    String METADATA = "/metadata";
    String UCDF_TABLE_METADATA_RETROFIT_URI = UCDF_TABLE_RETROFIT_URI + METADATA;
    String UCDF_TABLE_METADATA_URI_PARAM_FORMAT = UCDF_TABLE_URI_PARAM_FORMAT + METADATA;

    String ROW_URI = "/row";
    String ROW_GUID_URI = ROW_URI + "/{" + ROW_NUMBER + "}";
    String ROW_GUID_URI_PARAM_FORMAT = ROW_URI + "/%s";

    /**
     * Row paths are /ucdf/{entity}/{entityId}/table/{tableName}/row, and the GUID variant adds
     * /{rowNumber}. The methods below use only the form without a row number.
     */
    String UCDF_TABLE_ROW_RETROFIT_URI = UCDF_TABLE_RETROFIT_URI + ROW_URI;
    String UCDF_TABLE_ROW_URI_PARAM_FORMAT = UCDF_TABLE_URI_PARAM_FORMAT + ROW_URI;
    String UCDF_TABLE_ROW_GUID_RETROFIT_URI = UCDF_TABLE_RETROFIT_URI + ROW_URI + "/{" + ROW_NUMBER + "}";
    String UCDF_TABLE_ROW_GUID_URI_PARAM_FORMAT = UCDF_TABLE_ROW_URI_PARAM_FORMAT + "/%s";

    /**
     * Configurations are addressed per entity type, not per entity: /ucdf/{entity}/configurations
     * carries no entity id.
     */
    String UCDF_CONFIGURATIONS_RETROFIT_URI = UCDF_URI + "/{" + ENTITY_TYPE + "}/" + CONFIGURATIONS;
    String UCDF_CONFIGURATIONS_URI_PARAM_FORMAT = UCDF_URI + "/%s/" + CONFIGURATIONS;
    
    /**
     * This is the same string as UCDF_ENTITY_RETROFIT_URI, so the information get and update act
     * on the bare entity path.
     */
    String UCDF_INFORMATION_RETROFIT_URI = UCDF_URI + "/{" + ENTITY_TYPE + "}/{" + ENTITY_GUID + "}";
    String UCDF_INFORMATION_URI_PARAM_FORMAT = UCDF_URI + "/%s/%s";    


    /**
     * Reads a whole table by name. Retrofit turns the EntityType argument into a path segment
     * through its string conversion, which by default is toString().
     */
    @GET(UCDF_TABLE_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-Table-Get"
    })
    Call<UCDFTable> getUcdfTable(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) EntityType entityType, @Path(ENTITY_GUID) String entityId, @Path(TABLE_NAME) String tableName);

    @GET(UCDF_TABLE_METADATA_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-TableMetaData-Get"
    })
    Call<UCDFTableMetaData> getUcdfTableMetaData(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) EntityType entityType, @Path(ENTITY_GUID) String entityId, @Path(TABLE_NAME) String tableName);

    /**
     * Sends the full table as the request body, serialised by whatever converter the Retrofit
     * instance was built with.
     */
    @PUT(UCDF_TABLE_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-Table-Update"
    })
    Call<UcdfResponse> updateTable(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) EntityType entityType, @Path(ENTITY_GUID) String entityId, @Path(TABLE_NAME) String tableName, @Body UCDFTable table);

    /**
     * Update and add share one URL and differ only in HTTP method (PUT versus POST) and
     * Canonical-Resource value. No row number appears in the path; the UCDFRow body is the only
     * row-specific argument.
     */
    @PUT(UCDF_TABLE_ROW_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-Table-Update-Row"
    })
    Call<UcdfResponse> updateTableRow(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) EntityType entityType, @Path(ENTITY_GUID) String entityId, @Path(TABLE_NAME) String tableName, @Body UCDFRow row);

    @POST(UCDF_TABLE_ROW_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-Table-Add-Row"
    })
    Call<UcdfResponse> addTableRow(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) EntityType entityType, @Path(ENTITY_GUID) String entityId, @Path(TABLE_NAME) String tableName, @Body UCDFRow row);

    @PUT(UCDF_FIELD_RETROFIT_UPDATE)
    @Headers({
        "Canonical-Resource: UCDF-Field-Update"
    })
    Call<UcdfResponse> updateUCDFField(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) EntityType entityType, @Path(ENTITY_GUID) String entityId, @Path(UCDF_FIELD_TYPE) UCDFType fieldType, @Path(UCDF_FIELD_NAME) String fieldName, @Path(UCDF_VALUE) String value);

    /**
     * Deletes by the field path without a value segment, and sends no body.
     */
    @DELETE(UCDF_FIELD_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-Field-Delete"
    })
    Call<UcdfResponse> deleteUCDFField(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) EntityType entityType, @Path(ENTITY_GUID) String entityId, @Path(UCDF_FIELD_TYPE) UCDFType fieldType, @Path(UCDF_FIELD_NAME) String fieldName);

    /**
     * Carries all chosen options as a list body, serialised by the configured converter, on the
     * same path that the field get and delete calls use.
     */
    @PUT(UCDF_MULTI_OPTION_FIELD_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-Multi-Option-Value-Field-Update"
    })
    Call<UcdfResponse> updateMultiOptionUCDFField(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) EntityType entityType, @Path(ENTITY_GUID) String entityId, @Path(UCDF_FIELD_TYPE) UCDFType fieldType, @Path(UCDF_FIELD_NAME) String fieldName, @Body List<String> values);

    /**
     * Uses the same GET URL and Canonical-Resource value as getUCDFField. The caller picks between
     * them by the response shape it expects, UCDFMultiValueField here versus UCDFField there.
     */
    @GET(UCDF_MULTI_OPTION_FIELD_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-Field-Get"
    })
    Call<UCDFMultiValueField> getMultiOptionUCDFField(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) final EntityType entityType, @Path(ENTITY_GUID) final String entityId, @Path(UCDF_FIELD_TYPE) final UCDFType fieldType, @Path(UCDF_FIELD_NAME) final String fieldName);

    @GET(UCDF_FIELD_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-Field-Get"
    })
    Call<UCDFField> getUCDFField(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) final EntityType entityType, @Path(ENTITY_GUID) final String entityId, @Path(UCDF_FIELD_TYPE) final UCDFType fieldType, @Path(UCDF_FIELD_NAME) final String fieldName);

    /**
     * Only the entity type is bound here; there is no entity id argument.
     */
    @GET(UCDF_CONFIGURATIONS_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-Configurations-Get"
    })
    Call<UCDFConfigurationResponse> getUcdfConfigurations(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) EntityType entityType);
    
    @GET(UCDF_INFORMATION_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-Information-Get"
    })
    Call<UCDFInformation> getUCDFInformation(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) EntityType entityType, @Path(ENTITY_GUID) String entityId);    

    /**
     * Sends the UCDFInformation body by PUT to the same path that getUCDFInformation reads.
     */
    @PUT(UCDF_INFORMATION_RETROFIT_URI)
    @Headers({
        "Canonical-Resource: UCDF-Information-Update"
    })
    Call<UcdfResponse> updateUCDFInformation(@Header("Authorization") String authHeader, @Header("Content-Type") String contentType, @Header("Accept") String accept, @Header("x-ln-cl-int-api-date") String isoStringDateHeader, @Header("x-ln-cl-int-api-contentmd5") String md5Header, @Path(ENTITY_TYPE) final EntityType entityType, @Path(ENTITY_GUID) final String entityId, @Body UCDFInformation ucdfInformation);

}
