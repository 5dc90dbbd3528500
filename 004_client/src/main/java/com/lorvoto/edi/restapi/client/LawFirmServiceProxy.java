/*
 * Declares the Retrofit interface behind LawFirmClient: each method maps a GET template to a typed
 * Call, takes five header values filled from the client's HMAC data, and adds a fixed
 * Canonical-Resource header through @Headers. The templates with braces feed the annotations,
 * while the matching constants with %d or %s are format strings that LawFirmClient fills to
 * produce the path it signs.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.LawFirmOffice;
import com.lorvoto.edi.restapi.v1.dto.Person;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LawFirmServiceProxy {

    String LAW_FIRM_GET_LFO_URI = "/lawfirm/office";
    String VENDOR_ID_URI = "/{vendorId}";
    /**
     * Each template here has a PARAM_FORMAT or FORMAT twin; both must name the same segments in
     * the same order, or the path given to hmacData no longer equals the path requested.
     */
    String GET_LFO_AR_CONTACTS_URI = "/lawfirm/office/{id}/ar-contacts";
    String GET_LFO_AR_CONTACTS_URI_PARAM_FORMAT = "/lawfirm/office/%d/ar-contacts";
    String GET_LFO_BY_NAME_URI = "/lawfirm/{id}/office-by-name";
    String GET_LFO_BY_NAME_URI_PARAM_FORMAT = "/lawfirm/%d/office-by-name";
    /**
     * The braces around id are percent-encoded, so Retrofit does not read them as a parameter and
     * only {officeId} is filled from the method argument.
     */
    String GET_LFO_BY_ID_URI = "/lawfirm/%7Bid%7D/office/{officeId}";
    String GET_LFO_BY_ID_URI_PARAM_FORMAT = "/lawfirm/{id}/office/%d";
    String GET_LAW_FIRM_DOCUMENTS = "/lawfirm/{lawFirmGuid}/documents";
    String GET_LAW_FIRM_DOCUMENTS_FORMAT = "/lawfirm/%s/documents";
    @Headers("Canonical-Resource: LawFirm")
    @GET(LAW_FIRM_GET_LFO_URI + VENDOR_ID_URI)

    Call<LawFirmOffice> getLFOByVendorId(@Header("Authorization") String hmacToken,
                                         @Header("Content-Type") String contentType,
                                         @Header("Accept") String accept,
                                         @Header("x-ln-cl-int-api-date") String apiDate,
                                         @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
                                         @Path("vendorId") String vendorId);

    @Headers("Canonical-Resource: get-ar-contacts")
    @GET(GET_LFO_AR_CONTACTS_URI)
    Call<List<Person>> getLFOARContacts(@Header("Authorization") String hmacToken,
                                        @Header("Content-Type") String contentType,
                                        @Header("Accept") String accept,
                                        @Header("x-ln-cl-int-api-date") String apiDate,
                                        @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
                                        @Path("id") Long id);

    @Headers("Canonical-Resource: GET LawFirmOffice By Name")
    @GET(GET_LFO_BY_NAME_URI)
    Call<LawFirmOffice> getLFOByName(
            @Header("Authorization") String hmacToken,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String apiDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("id") Long id,
            @Query("officeName") String officeName
            );

    @Headers("Canonical-Resource: GET LawFirmOffice By Id")
    @GET(GET_LFO_BY_ID_URI)
    Call<LawFirmOffice> getLFOByLfoId(
            @Header("Authorization") String hmacToken,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String apiDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("officeId") Long officeId
    );

    @Headers("Canonical-Resource: GET LawFirm Documents By guid")
    @GET(GET_LAW_FIRM_DOCUMENTS)
    Call<List<Long>> getLawFirmDocuments(
            @Header("Authorization") String hmacToken,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String apiDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMD5,
            @Path("lawFirmGuid") String lawFirmGuid
    );

}
