/*
 * Wraps the document REST endpoints in synchronous methods, each of which builds a request, runs
 * it on the calling thread and returns a ResponseData holding the outcome. The constructor creates
 * two proxies over the same endpoint: one on the inherited HTTP client and one on a copy of that
 * client that carries a MultipartRequestInterceptor. The three RequestBody-based uploads go
 * through the second proxy. Uploads send the raw access and secret keys. Update, URL upload, get,
 * download and delete instead take signed headers from hmacData, called with the HTTP verb and the
 * exact path being requested. An IOException from the network is rethrown as ServiceException.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.datatypes.DocumentMimeType;
import com.lorvoto.edi.restapi.v1.dto.Document;
import com.lorvoto.edi.restapi.v1.dto.DocumentUploadForm;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.response.DocumentUploadResponse;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Retrofit;

public class DocumentClient extends BaseClient {
    private final Logger logger = LoggerFactory.getLogger(DocumentClient.class);

    /**
     * Proxy built on the client before the interceptor was added; the bypass upload and every
     * hmacData-signed call go through it.
     */
    private final DocumentServiceProxy documentServiceProxy;

    /**
     * Proxy built on the intercepted client; only documentUpload,
     * documentUploadWithDocumentSharingEnabled and chargeDocumentUploadWithDocumentSharingEnabled
     * send through it.
     */
    private final DocumentServiceProxy uploadDocumentServiceProxy;

    private final MultipartRequestInterceptor multipartRequestInterceptor;

    /**
     * Inherits every setting from BaseClient.Builder; build passes the builder to the
     * package-private constructor, so code outside this package can obtain a DocumentClient only
     * through here.
     */
    public static class Builder extends BaseClient.Builder {
        /**
         * Builds the DocumentClient object.
         */
        @Override
        public DocumentClient build() {
            return new DocumentClient(this);
        }
    }

    DocumentClient(final Builder builder) {
        // The code below reads endpoint, okHttpClient and config, which are inherited from
        // BaseClient.
        super(builder);

        // This Retrofit is built before okHttpClient is replaced, so documentServiceProxy never
        // passes through the interceptor; moving it below the reassignment would route every call
        // through the interceptor.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();

        documentServiceProxy = retrofit.create(DocumentServiceProxy.class);

        final String documentUploadUri = DocumentServiceProxy.DOCUMENT_BASE_URI + DocumentServiceProxy.DOCUMENT_UPLOAD_URL;
        // The interceptor is given the upload route, the same one the upload methods post to.
        multipartRequestInterceptor = new MultipartRequestInterceptor(documentUploadUri);

        // newBuilder copies the client's settings and shares its connection pool and dispatcher,
        // adding the interceptor only to the copy; the copy then replaces the inherited field, so
        // later reads of okHttpClient get the intercepted client.
        okHttpClient = okHttpClient.newBuilder()
                .addInterceptor(multipartRequestInterceptor)
                .build();

        // Same base URL and converter as the first Retrofit; only the HTTP client differs.
        retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();

        uploadDocumentServiceProxy = retrofit.create(DocumentServiceProxy.class);
    }

    /**
     * Sends the form as multipart parts to POST /document/upload without the documentShared,
     * chargeRef and bypass fields. A null enum, Boolean or string becomes a null part, which
     * Retrofit leaves out of the request, so only fields that are set reach the server. The
     * executed response is handed to handlePaperProcessingResponse, which fills the returned
     * ResponseData.
     */
    public ResponseData<DocumentUploadResponse, Notification> documentUpload(final DocumentUploadForm uploadForm) {

        final ResponseData<DocumentUploadResponse, Notification> responseData = new ResponseData<>();

        String mimeType = "application/octet-stream";
        final String fileType = getDocumentFileExtension(uploadForm.getFileName());
        if(StringUtils.isNotEmpty(fileType)) {
            mimeType = DocumentMimeType.contains(fileType) ? DocumentMimeType.valueOf(fileType).getDocumentMimeType() : mimeType;
        }

        // The file part is always labelled application/octet-stream, whatever the file name.
        RequestBody requestFile = RequestBody.create(uploadForm.getFile(), MediaType.parse("application/octet-stream"));
        // The file name goes out twice: as the part's filename here and as the separate fileName
        // field.
        MultipartBody.Part body = MultipartBody.Part.createFormData(DocumentServiceProxy.MULTIPART_FILE_KEY, uploadForm.getFileName(), requestFile);

        // Arguments bind by position and must follow the proxy's parameter order; enums travel as
        // name() and the Boolean flag as "true" or "false".
        Call<DocumentUploadResponse> call = uploadDocumentServiceProxy.uploadDocument(accessKey, secretKey,

                createRequestBody(uploadForm.getName()),
                uploadForm.getEntityType() == null ? null : createRequestBody(uploadForm.getEntityType().name()),
                createRequestBody(uploadForm.getEntityGuid()),
                uploadForm.getCategory() == null ? null : createRequestBody(uploadForm.getCategory().name()),
                createRequestBody(uploadForm.getCategoryName()),
                uploadForm.isSharedIndicator() == null ? null : createRequestBody(String.valueOf(uploadForm.isSharedIndicator())),
                uploadForm.getAccessLevel() == null ? null : createRequestBody(uploadForm.getAccessLevel().name()),
                createRequestBody(uploadForm.getDescription()),
                uploadForm.getStatus() == null ? null : createRequestBody(uploadForm.getStatus().name()),
                createRequestBody(uploadForm.getRevision()),
                createRequestBody(uploadForm.getKeywords()),
                createRequestBody(uploadForm.getFolder()),
                createRequestBody(uploadForm.getFileName()),
                body);

        // execute() blocks on the calling thread; a connection or I/O failure arrives as
        // IOException and is rethrown with the cause kept.
        try{
            Utils.handlePaperProcessingResponse(call.execute(), responseData);
        }catch (IOException e){
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Wraps a string as a text/plain part. Null stays null so Retrofit drops the field instead of
     * sending it; an empty string still produces a part with an empty body.
     */
    private RequestBody createRequestBody(final String value){
        return (value == null) ? null : RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /**
     * Same as documentUpload plus the documentShared enum, which sits between categoryName and
     * sharedIndicator to match the proxy's parameter order.
     */
    public ResponseData<DocumentUploadResponse, Notification> documentUploadWithDocumentSharingEnabled(final DocumentUploadForm uploadForm) {

        final ResponseData<DocumentUploadResponse, Notification> responseData = new ResponseData<>();

        String mimeType = "application/octet-stream";
        final String fileType = getDocumentFileExtension(uploadForm.getFileName());
        if(StringUtils.isNotEmpty(fileType)) {
            mimeType = DocumentMimeType.contains(fileType) ? DocumentMimeType.valueOf(fileType).getDocumentMimeType() : mimeType;
        }

        RequestBody requestFile = RequestBody.create(uploadForm.getFile(), MediaType.parse("application/octet-stream"));
        MultipartBody.Part body = MultipartBody.Part.createFormData(DocumentServiceProxy.MULTIPART_FILE_KEY, uploadForm.getFileName(), requestFile);

        Call<DocumentUploadResponse> call = uploadDocumentServiceProxy.documentUploadWithDocumentSharingEnabled(accessKey, secretKey,

                createRequestBody(uploadForm.getName()),
                uploadForm.getEntityType() == null ? null : createRequestBody(uploadForm.getEntityType().name()),
                createRequestBody(uploadForm.getEntityGuid()),
                uploadForm.getCategory() == null ? null : createRequestBody(uploadForm.getCategory().name()),
                createRequestBody(uploadForm.getCategoryName()),
                uploadForm.getDocumentShared() == null ? null : createRequestBody(uploadForm.getDocumentShared().name()),
                uploadForm.isSharedIndicator() == null ? null : createRequestBody(String.valueOf(uploadForm.isSharedIndicator())),
                uploadForm.getAccessLevel() == null ? null : createRequestBody(uploadForm.getAccessLevel().name()),
                createRequestBody(uploadForm.getDescription()),
                uploadForm.getStatus() == null ? null : createRequestBody(uploadForm.getStatus().name()),
                createRequestBody(uploadForm.getRevision()),
                createRequestBody(uploadForm.getKeywords()),
                createRequestBody(uploadForm.getFolder()),
                createRequestBody(uploadForm.getFileName()),
                body);

        try{
            Utils.handlePaperProcessingResponse(call.execute(), responseData);
        }catch (IOException e){
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Same as documentUploadWithDocumentSharingEnabled plus a chargeRef text part after fileName;
     * a null chargeRef is left out.
     */
    public ResponseData<DocumentUploadResponse, Notification> chargeDocumentUploadWithDocumentSharingEnabled(final DocumentUploadForm uploadForm) {

        final ResponseData<DocumentUploadResponse, Notification> responseData = new ResponseData<>();

        String mimeType = "application/octet-stream";
        final String fileType = getDocumentFileExtension(uploadForm.getFileName());
        if(StringUtils.isNotEmpty(fileType)) {
            mimeType = DocumentMimeType.contains(fileType) ? DocumentMimeType.valueOf(fileType).getDocumentMimeType() : mimeType;
        }

        RequestBody requestFile = RequestBody.create(uploadForm.getFile(), MediaType.parse("application/octet-stream"));
        MultipartBody.Part body = MultipartBody.Part.createFormData(DocumentServiceProxy.MULTIPART_FILE_KEY, uploadForm.getFileName(), requestFile);

        Call<DocumentUploadResponse> call = uploadDocumentServiceProxy.chargeDocumentUploadWithDocumentSharingEnabled(accessKey, secretKey,

                createRequestBody(uploadForm.getName()),
                uploadForm.getEntityType() == null ? null : createRequestBody(uploadForm.getEntityType().name()),
                createRequestBody(uploadForm.getEntityGuid()),
                uploadForm.getCategory() == null ? null : createRequestBody(uploadForm.getCategory().name()),
                createRequestBody(uploadForm.getCategoryName()),
                uploadForm.getDocumentShared() == null ? null : createRequestBody(uploadForm.getDocumentShared().name()),
                uploadForm.isSharedIndicator() == null ? null : createRequestBody(String.valueOf(uploadForm.isSharedIndicator())),
                uploadForm.getAccessLevel() == null ? null : createRequestBody(uploadForm.getAccessLevel().name()),
                createRequestBody(uploadForm.getDescription()),
                uploadForm.getStatus() == null ? null : createRequestBody(uploadForm.getStatus().name()),
                createRequestBody(uploadForm.getRevision()),
                createRequestBody(uploadForm.getKeywords()),
                createRequestBody(uploadForm.getFolder()),
                createRequestBody(uploadForm.getFileName()),
                createRequestBody(uploadForm.getChargeRef()),
                body);

        try{
            Utils.handlePaperProcessingResponse(call.execute(), responseData);
        }catch (IOException e){
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Unlike the other uploads, passes raw field values and lets Retrofit turn each non-null one
     * into a part with the converter from config, so enums and Booleans are written by that
     * converter rather than as name() or String.valueOf. It also adds chargeRef and the
     * bypassSharedNotification flag, and it goes through documentServiceProxy, so the multipart
     * interceptor does not see this request.
     */
    public ResponseData<DocumentUploadResponse, Notification> documentUploadWithBypassSharedNotification(final DocumentUploadForm uploadForm) {

        final ResponseData<DocumentUploadResponse, Notification> responseData = new ResponseData<>();

        String mimeType = "application/octet-stream";
        final String fileType = getDocumentFileExtension(uploadForm.getFileName());
        if(StringUtils.isNotEmpty(fileType)) {
            mimeType = DocumentMimeType.contains(fileType) ? DocumentMimeType.valueOf(fileType).getDocumentMimeType() : mimeType;
        }

        RequestBody requestFile = RequestBody.create(uploadForm.getFile(), MediaType.parse("application/octet-stream"));
        MultipartBody.Part body = MultipartBody.Part.createFormData(DocumentServiceProxy.MULTIPART_FILE_KEY, uploadForm.getFileName(), requestFile);

        //Only using access and secret keys
        Call<DocumentUploadResponse> call = documentServiceProxy.documentUploadWithBypassSharedNotification(accessKey, secretKey,

                uploadForm.getName(),
                uploadForm.getEntityType(),
                uploadForm.getEntityGuid(),
                uploadForm.getCategory(),
                uploadForm.getCategoryName(),
                uploadForm.getDocumentShared(),
                uploadForm.isSharedIndicator(),
                uploadForm.getAccessLevel(),
                uploadForm.getDescription(),
                uploadForm.getStatus(),
                uploadForm.getRevision(),
                uploadForm.getKeywords(),
                uploadForm.getFolder(),
                uploadForm.getFileName(),
                uploadForm.getChargeRef(),
                uploadForm.isBypassSharedNotification(),
                body);

        try{
            Utils.handlePaperProcessingResponse(call.execute(), responseData);
        }catch (IOException e){
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * PUTs the Document as the body to /document, signed by hmacData for PUT on that same base
     * path. The one content type that hmacData returns is sent as both Content-Type and Accept.
     * Unlike the uploads, the unexecuted call is given to Utils.execute.
     */
    public ResponseData<DocumentUploadResponse, Notification> documentUpdate(Document document) {

        final ResponseData<DocumentUploadResponse, Notification> responseData = new ResponseData<>();

        final HmacClientData hmacClientData = hmacData("PUT", DocumentServiceProxy.DOCUMENT_BASE_URI, "application/vnd.cl.int.api.v1.0.0+json");

        Call<DocumentUploadResponse> call = documentServiceProxy.updateDocument(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                document
        );
        try{
            Utils.execute(call, responseData);
        }catch (IOException e){
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Returns the text after the last dot, lower-cased: in "Invoice.Final.PDF" the last dot is at
     * index 13, so substring(14) gives "PDF", then "pdf". With no dot, lastIndexOf returns -1 and
     * the whole name comes back ("README" becomes "readme"); a trailing dot yields "". A null name
     * throws inside the try and returns null, which StringUtils.isNotEmpty treats as empty.
     */
    private String getDocumentFileExtension(final String fileName){
        try{
            return fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        }
        catch (Exception e){
            return null;
        }
    }

    public ResponseData<ResponseBody, Notification> downloadDocument(final Long documentId) {

        final HmacClientData hmacClientData = hmacData("GET", String.format(DocumentServiceProxy.DOCUMENT_DOWNLOAD_URI_PARAM_FORMAT, documentId), "application/vnd.cl.int.api.v1.0.0+json");

        final ResponseData<ResponseBody, Notification> responseData = new ResponseData<>();
        Call<ResponseBody> call = documentServiceProxy.downloadDocument(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType() + "," + MediaType.parse("application/octet-stream").toString(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                documentId
        );
        try{
            Utils.execute(call, responseData);
        }catch (IOException e){
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * POSTs a Document body, not a file, to /document/uploadUrl, signed for that exact path, and
     * returns the same response type as the file uploads.
     */
    public ResponseData<DocumentUploadResponse, Notification> uploadDocumentURL(final Document document) {

        final HmacClientData hmacClientData = hmacData("POST", DocumentServiceProxy.DOCUMENT_BASE_URI + DocumentServiceProxy.DOCUMENT_URL_UPLOAD_URL, "application/vnd.cl.int.api.v1.0.0+json");

        final ResponseData<DocumentUploadResponse, Notification> responseData = new ResponseData<>();

        Call<DocumentUploadResponse> call = documentServiceProxy.uploadDocumentURL(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                document
        );

        try{
            Utils.execute(call, responseData);
        }catch (IOException e){
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Fetches a document's metadata, signed for GET on "/document/<id>"; a null id formats as
     * "/document/null" for signing.
     */
    public ResponseData<Document, Notification> getDocument(final Long documentId) throws Exception {

        final HmacClientData hmacClientData = hmacData("GET", String.format(DocumentServiceProxy.DOCUMENT_GET_URI_PARAM_FORMAT, documentId), "application/vnd.cl.int.api.v1.0.0+json");

        final ResponseData<Document, Notification> responseData = new ResponseData<>();

        Call<Document> call = documentServiceProxy.getDocument(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                documentId
        );

        try{
            Utils.execute(call, responseData);
        }catch (IOException e){
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Uses the same "/document/%d" path as getDocument but signs it with DELETE, so the verb given
     * to hmacData must change together with the proxy annotation. Both type parameters of the
     * returned ResponseData are Notification.
     */
    public ResponseData<Notification, Notification> deleteDocument(final Long documentId) {

        final HmacClientData hmacClientData = hmacData("DELETE", String.format(DocumentServiceProxy.DOCUMENT_GET_URI_PARAM_FORMAT, documentId), "application/vnd.cl.int.api.v1.0.0+json");

        final ResponseData<Notification, Notification> responseData = new ResponseData<>();

        Call<Notification> call = documentServiceProxy.deleteDocument(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                documentId
        );

        try{
            Utils.execute(call, responseData);
        }catch (IOException e){
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }
}
