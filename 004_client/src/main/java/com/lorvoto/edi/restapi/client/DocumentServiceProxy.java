/*
 * Declares the Retrofit endpoints for documents under /document, along with the path fragments and
 * multipart field names that DocumentClient reuses. All four upload methods POST multipart data to
 * /document/upload and authenticate with the ACCESS_KEY and SECRET_KEY headers. They differ only
 * in which optional parts they carry and in whether fields arrive as RequestBody or as raw values.
 * Update, download, URL upload, get and delete instead carry Authorization, date and content-MD5
 * headers supplied by the caller, plus a body or a path id. The *_URI_PARAM_FORMAT constants let
 * the caller rebuild, for signing, the same concrete path that Retrofit derives from a template.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.datatypes.AccessLevel;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentCategory;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentEntityType;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentShared;
import com.lorvoto.edi.restapi.v1.dto.Document;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.response.DocumentUploadResponse;
import com.lorvoto.shared.modules.documents.DocumentStatus;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface DocumentServiceProxy {

    /**
     * Every route is built on this prefix; because it starts with "/", Retrofit resolves it from
     * the host root of the base URL, dropping any path the base URL has.
     */
    String DOCUMENT_BASE_URI = "/document";

    String DOCUMENT_UPLOAD_URL = "/upload";

    /**
     * Multipart field names; each constant is shared by every upload method that sends that field,
     * so renaming one changes the field name in all of them.
     */
    String MULTIPART_DOCUMENT_NAME_KEY = "name";

    String MULTIPART_ENTITY_TYPE_KEY = "entityType";

    String MULTIPART_ENTITY_GUID_KEY = "entityGuid";

    String MULTIPART_DOCUMENT_CATEGORY_KEY = "category";

    String MULTIPART_DOCUMENT_CATEGORY_NAME_KEY = "categoryName";

    String MULTIPART_SHARED_INDICATOR_KEY = "sharedIndicator";

    String MULTIPART_ACCESS_LEVEL_KEY = "accessLevel";

    String MULTIPART_DOCUMENT_SHARED_KEY = "documentShared";

    String MULTIPART_DOCUMENT_DESCRIPTION_KEY = "description";

    String MULTIPART_DOCUMENT_STATUS_KEY = "status";

    String MULTIPART_REVISION_KEY = "revision";

    String MULTIPART_KEYWORDS_KEY = "keywords";

    String MULTIPART_FOLDER_KEY = "folder";

    String MULTIPART_FILE_NAME_KEY = "fileName";

    /**
     * Sent by the charge and bypass uploads only.
     */
    String MULTIPART_CHARGE_REF_KEY = "chargeRef";

    /**
     * Sent only by documentUploadWithBypassSharedNotification.
     */
    String MULTIPART_BYPASS_NOTIFICATION_KEY = "bypassSharedNotification";

    String MULTIPART_FILE_KEY = "file";

    /**
     * Header names under which the uploads send the raw keys; these constants are names, not key
     * values.
     */
    String API_SK = "SECRET_KEY";

    String API_AK = "ACCESS_KEY";

    String DOCUMENT_DOWNLOAD_URL = "/download/{documentId}";

    String DOCUMENT_ID = "documentId";

    /**
     * Concrete form of DOCUMENT_BASE_URI + DOCUMENT_DOWNLOAD_URL used for signing; formatting 42
     * gives "/document/download/42". It repeats the "/download" fragment, so a change to
     * DOCUMENT_DOWNLOAD_URL needs the same change here.
     */
    String DOCUMENT_DOWNLOAD_URI_PARAM_FORMAT = DOCUMENT_BASE_URI + "/download/%d";

    String DOCUMENT_URL_UPLOAD_URL = "/uploadUrl";

    /**
     * Formatting 7 gives "/document/7", matching DOCUMENT_BASE_URI + DOCUMENT_GET_URL;
     * DocumentClient signs both get and delete with it.
     */
    String DOCUMENT_GET_URI_PARAM_FORMAT = DOCUMENT_BASE_URI + "/%d";

    String DOCUMENT_GET_URL = "/{documentId}";

    @Multipart
    @POST(DOCUMENT_BASE_URI + DOCUMENT_UPLOAD_URL)
    Call<DocumentUploadResponse> uploadDocument(
            @Header(API_AK) String accessKey,
            @Header(API_SK) String secretKey,

            @Part(MULTIPART_DOCUMENT_NAME_KEY) RequestBody name,
            @Part(MULTIPART_ENTITY_TYPE_KEY) RequestBody entityType,
            @Part(MULTIPART_ENTITY_GUID_KEY) RequestBody entityGuid,
            @Part(MULTIPART_DOCUMENT_CATEGORY_KEY) RequestBody category,
            @Part(MULTIPART_DOCUMENT_CATEGORY_NAME_KEY) RequestBody categoryName,
            @Part(MULTIPART_SHARED_INDICATOR_KEY) RequestBody sharedIndicator,
            @Part(MULTIPART_ACCESS_LEVEL_KEY) RequestBody accessLevel,
            @Part(MULTIPART_DOCUMENT_DESCRIPTION_KEY) RequestBody description,
            @Part(MULTIPART_DOCUMENT_STATUS_KEY) RequestBody status,
            @Part(MULTIPART_REVISION_KEY) RequestBody revision,
            @Part(MULTIPART_KEYWORDS_KEY) RequestBody keywords,
            @Part(MULTIPART_FOLDER_KEY) RequestBody folder,
            @Part(MULTIPART_FILE_NAME_KEY) RequestBody fileName,

            @Part MultipartBody.Part file
    );

    /**
     * Same route and parts as uploadDocument plus documentShared; Retrofit binds arguments by
     * position, so the caller's order must match this list.
     */
    @Multipart
    @POST(DOCUMENT_BASE_URI + DOCUMENT_UPLOAD_URL)
    Call<DocumentUploadResponse> documentUploadWithDocumentSharingEnabled(
            @Header(API_AK) String accessKey,
            @Header(API_SK) String secretKey,

            @Part(MULTIPART_DOCUMENT_NAME_KEY) RequestBody name,
            @Part(MULTIPART_ENTITY_TYPE_KEY) RequestBody entityType,
            @Part(MULTIPART_ENTITY_GUID_KEY) RequestBody entityGuid,
            @Part(MULTIPART_DOCUMENT_CATEGORY_KEY) RequestBody category,
            @Part(MULTIPART_DOCUMENT_CATEGORY_NAME_KEY) RequestBody categoryName,
            @Part(MULTIPART_DOCUMENT_SHARED_KEY) RequestBody documentShared,
            @Part(MULTIPART_SHARED_INDICATOR_KEY) RequestBody sharedIndicator,
            @Part(MULTIPART_ACCESS_LEVEL_KEY) RequestBody accessLevel,
            @Part(MULTIPART_DOCUMENT_DESCRIPTION_KEY) RequestBody description,
            @Part(MULTIPART_DOCUMENT_STATUS_KEY) RequestBody status,
            @Part(MULTIPART_REVISION_KEY) RequestBody revision,
            @Part(MULTIPART_KEYWORDS_KEY) RequestBody keywords,
            @Part(MULTIPART_FOLDER_KEY) RequestBody folder,
            @Part(MULTIPART_FILE_NAME_KEY) RequestBody fileName,

            @Part MultipartBody.Part file
    );

    /**
     * The sharing-enabled set of parts, with chargeRef added after fileName.
     */
    @Multipart
    @POST(DOCUMENT_BASE_URI + DOCUMENT_UPLOAD_URL)
    Call<DocumentUploadResponse> chargeDocumentUploadWithDocumentSharingEnabled(
            @Header(API_AK) String accessKey,
            @Header(API_SK) String secretKey,

            @Part(MULTIPART_DOCUMENT_NAME_KEY) RequestBody name,
            @Part(MULTIPART_ENTITY_TYPE_KEY) RequestBody entityType,
            @Part(MULTIPART_ENTITY_GUID_KEY) RequestBody entityGuid,
            @Part(MULTIPART_DOCUMENT_CATEGORY_KEY) RequestBody category,
            @Part(MULTIPART_DOCUMENT_CATEGORY_NAME_KEY) RequestBody categoryName,
            @Part(MULTIPART_DOCUMENT_SHARED_KEY) RequestBody documentShared,
            @Part(MULTIPART_SHARED_INDICATOR_KEY) RequestBody sharedIndicator,
            @Part(MULTIPART_ACCESS_LEVEL_KEY) RequestBody accessLevel,
            @Part(MULTIPART_DOCUMENT_DESCRIPTION_KEY) RequestBody description,
            @Part(MULTIPART_DOCUMENT_STATUS_KEY) RequestBody status,
            @Part(MULTIPART_REVISION_KEY) RequestBody revision,
            @Part(MULTIPART_KEYWORDS_KEY) RequestBody keywords,
            @Part(MULTIPART_FOLDER_KEY) RequestBody folder,
            @Part(MULTIPART_FILE_NAME_KEY) RequestBody fileName,

            @Part(MULTIPART_CHARGE_REF_KEY) RequestBody chargeRef,

            @Part MultipartBody.Part file
    );

    /**
     * Takes plain values instead of RequestBody, so Retrofit converts each non-null one with the
     * Retrofit instance's converter, and the wire form of enums and Booleans depends on that
     * converter. It also carries chargeRef and bypassSharedNotification.
     */
    @Multipart
    @POST(DOCUMENT_BASE_URI + DOCUMENT_UPLOAD_URL)
    Call<DocumentUploadResponse> documentUploadWithBypassSharedNotification(
            @Header(API_AK) String accessKey,
            @Header(API_SK) String secretKey,

            @Part(MULTIPART_DOCUMENT_NAME_KEY) String name,
            @Part(MULTIPART_ENTITY_TYPE_KEY) DocumentEntityType entityType,
            @Part(MULTIPART_ENTITY_GUID_KEY) String entityGuid,
            @Part(MULTIPART_DOCUMENT_CATEGORY_KEY) DocumentCategory category,
            @Part(MULTIPART_DOCUMENT_CATEGORY_NAME_KEY) String categoryName,
            @Part(MULTIPART_DOCUMENT_SHARED_KEY) DocumentShared documentShared,
            @Part(MULTIPART_SHARED_INDICATOR_KEY) Boolean sharedIndicator,
            @Part(MULTIPART_ACCESS_LEVEL_KEY) AccessLevel accessLevel,
            @Part(MULTIPART_DOCUMENT_DESCRIPTION_KEY) String description,
            @Part(MULTIPART_DOCUMENT_STATUS_KEY) DocumentStatus status,
            @Part(MULTIPART_REVISION_KEY) String revision,
            @Part(MULTIPART_KEYWORDS_KEY) String keywords,
            @Part(MULTIPART_FOLDER_KEY) String folder,
            @Part(MULTIPART_FILE_NAME_KEY) String fileName,

            @Part(MULTIPART_CHARGE_REF_KEY) String chargeRef,
            @Part(MULTIPART_BYPASS_NOTIFICATION_KEY) Boolean bypassSharedNotification,

            @Part MultipartBody.Part file
    );

    /**
     * PUT to the bare /document path with the serialized Document as body; DocumentClient fills
     * all five headers from a single hmacData result.
     */
    @PUT(DOCUMENT_BASE_URI)
    Call<DocumentUploadResponse> updateDocument(
            @Header("Authorization") final String authHeader,
            @Header("Content-Type") final String contentType,
            @Header("Accept") final String accept,
            @Header("x-ln-cl-int-api-date") final String iso8610DateString,
            @Header("x-ln-cl-int-api-contentmd5") final String contentMd5,
            @Body Document document
    );

    @Streaming
    @Headers({"Canonical-Resource: Get-Document-Contents", "Accept: application/json, application/octet-stream"})
    @GET(DOCUMENT_BASE_URI + DOCUMENT_DOWNLOAD_URL)
    Call<ResponseBody> downloadDocument(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") final String contentType,
            @Header("Accept") final String accept,
            @Header("x-ln-cl-int-api-date") final String iso8610DateString,
            @Header("x-ln-cl-int-api-contentmd5") final String contentMd5,

            @Path(DOCUMENT_ID) Long documentId
    );

    /**
     * Posts a Document body to /document/uploadUrl instead of a multipart file.
     */
    @Headers({"Canonical-Resource: Post-Document Url"})
    @POST(DOCUMENT_BASE_URI + DOCUMENT_URL_UPLOAD_URL)
    Call<DocumentUploadResponse> uploadDocumentURL(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") final String contentType,
            @Header("Accept") final String accept,
            @Header("x-ln-cl-int-api-date") final String iso8610DateString,
            @Header("x-ln-cl-int-api-contentmd5") final String contentMd5,

            @Body Document document
    );

    @Headers({"Canonical-Resource: Get-Document"})
    @GET(DOCUMENT_BASE_URI + DOCUMENT_GET_URL)
    Call<Document> getDocument(

            @Header("Authorization") String authHeader,
            @Header("Content-Type") final String contentType,
            @Header("Accept") final String accept,
            @Header("x-ln-cl-int-api-date") final String iso8610DateString,
            @Header("x-ln-cl-int-api-contentmd5") final String contentMd5,

            @Path("documentId") Long documentId
    );

    /**
     * Same path template as getDocument with the DELETE verb; the caller signs DELETE on the
     * formatted path.
     */
    @Headers({"Canonical-Resource: Delete-Document"})
    @DELETE(DOCUMENT_BASE_URI + DOCUMENT_GET_URL)
    Call<Notification> deleteDocument(
            @Header("Authorization") String authHeader,
            @Header("Content-Type") final String contentType,
            @Header("Accept") final String accept,
            @Header("x-ln-cl-int-api-date") final String iso8610DateString,
            @Header("x-ln-cl-int-api-contentmd5") final String contentMd5,

            @Path("documentId") Long documentId
    );
}
