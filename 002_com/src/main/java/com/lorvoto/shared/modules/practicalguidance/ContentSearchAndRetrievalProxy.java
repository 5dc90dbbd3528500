/*
 * Declares Retrofit endpoints for a content service. Two Atom-XML POSTs search the content store
 * or fetch document metadata, one XML POST retrieves a document, and a streamed GET downloads an
 * attachment. Each method returns an unexecuted Call, which the caller must run.
 */
package com.lorvoto.shared.modules.practicalguidance;

import com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.ContentStoreRequestDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse.ContentStoreResponseDTO;
import com.lorvoto.shared.modules.practicalguidance.dto.documentrequest.RetrieveRequestDTO;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ContentSearchAndRetrievalProxy {

    //Headers for Practical Guidance
    @Headers({
            "Accept: application/atom+xml;view=lexisadvance",
            "Content-Type: application/atom+xml;version=2"
    })
    @POST(value = "shared/contentstore/forms-analytical-materials")
    Call<ContentStoreResponseDTO> searchContractTemplates(@Body ContentStoreRequestDTO body);

    /**
     * These fixed headers go out on every call, and the response XML comes back raw as a String.
     */
    @Headers({
            "Accept: application/xml",
            "Content-Type: application/xml",
            "X-LN-Price-Token: SUBSCRIPTION_NO_TOKEN"
    })
    @POST(value = "shared/document")
    Call<String> getContractTemplate(@Body RetrieveRequestDTO body);


    @Streaming
    @GET(value="shared/attachment")
    Call<ResponseBody> getTemplateWordAttachment(@Query("q") String queryString);


    //API - returns metadata for a document
    @Headers({
            "Accept: application/atom+xml;view=lexisadvance",
            "Content-Type: application/atom+xml;version=2"
    })
    @POST(value = "shared/contentstore/docinformation")
    Call<ContentStoreResponseDTO> getDocumentMetadata(@Body ContentStoreRequestDTO body);

}
