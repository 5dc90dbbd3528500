/*
 * Declares a Retrofit service interface for a client REST API. Each method maps one HTTP call onto
 * a typed Call: its verb, its relative path under /client, a fixed Canonical-Resource header and
 * the headers the caller supplies. Nothing is sent until a Retrofit instance builds the proxy and
 * the caller executes or enqueues the returned Call; only then are path, query, header and body
 * arguments encoded, and the response is converted into the declared DTO. The string constants
 * assemble the relative paths: brace placeholders are filled by @Path arguments, and the %-style
 * constants are String.format templates for the same routes. Callers produce the authorization,
 * date and content-MD5 header values themselves.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.datatypes.ContactEventSearchFilter;
import com.lorvoto.edi.restapi.v1.datatypes.ContactSearchFilter;
import com.lorvoto.edi.restapi.v1.datatypes.CustomDataEntityType;
import com.lorvoto.edi.restapi.v1.dto.AllocationContact;
import com.lorvoto.edi.restapi.v1.dto.AllocationContactResponse;
import com.lorvoto.edi.restapi.v1.dto.AllocationContactStatus;
import com.lorvoto.edi.restapi.v1.dto.ClientAddressResponse;
import com.lorvoto.edi.restapi.v1.dto.ClientDivisionsResponse;
import com.lorvoto.edi.restapi.v1.dto.ClientGetEntityGuidListResponse;
import com.lorvoto.edi.restapi.v1.dto.Contact;
import com.lorvoto.edi.restapi.v1.dto.ContactResponse;
import com.lorvoto.edi.restapi.v1.dto.ContactStatusFilter;
import com.lorvoto.edi.restapi.v1.dto.ContactType;
import com.lorvoto.edi.restapi.v1.dto.ContactsEventsResponse;
import com.lorvoto.edi.restapi.v1.dto.CustomData;
import com.lorvoto.edi.restapi.v1.dto.EntityCustomDataResponse;
import com.lorvoto.edi.restapi.v1.dto.ExtractionResponse;
import com.lorvoto.edi.restapi.v1.dto.LawFirmOffice;
import com.lorvoto.edi.restapi.v1.dto.MatterParticipantRole;
import com.lorvoto.edi.restapi.v1.dto.Notification;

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
import retrofit2.http.Query;

/**
 * Retrofit implements this interface at runtime through Retrofit.create. Every method returns a
 * Call, which can be executed only once, so a retry needs call.clone().
 */
public interface ClientServiceProxy {
    /**
     * Every route below except GET_LFOS_BY_EDI_NAME_URI gets this prefix in its annotation.
     * Because the resulting paths start with a slash, Retrofit resolves them against the host root
     * of the base URL and drops any path segments the base URL carries.
     */
    String CLIENT = "/client";
    String OFFICE_CUSTOM_DATA = "/office/{officeName}/custom-data";
    String ADDRESS = "/address/{clientGuid}/{divisionGuid}";
    String DIVISIONS = "/divisions/{clientGuid}";
    String PARTICIPANT_ROLES = "/participant-roles";
    String ALLOCATION_CONTACTS = "/allocation-contacts";
    String CONTACT = "/client-contact";
    /**
     * String.format template: String.format(CONTACT_PARAM, "r1") gives "/client-contact/r1".
     * Unlike the route used by getContactByRecordId, it has no /client prefix.
     */
    String CONTACT_PARAM = CONTACT + "/%s";
    /**
     * Holds the same value as CONTACT, so createContact, deleteContact and updateContact all
     * address one path and differ only by HTTP verb.
     */
    String CREATE_CONTACT = "/client-contact";
    String ALLOCATION_CONTACT = "/allocation-contact";
    /**
     * Format counterpart of GET_LFOS_BY_EDI_NAME_URI with the prefix already included: formatting
     * with "name" and "v1" gives "/client/lawfirm/offices/name/v1".
     */
    String GET_LFOS_BY_EDI_NAME_URI_PARAM_FORMAT = CLIENT + "/lawfirm/offices/%s/%s";
    /**
     * Already contains CLIENT, so getLFOsByEDIName uses it as is rather than adding the prefix
     * again.
     */
    String GET_LFOS_BY_EDI_NAME_URI = CLIENT + "/lawfirm/offices/{fieldName}/{vendorId}";
    String CONTACTS = "/client-contacts";
    String CONTACTS_TYPES = "/contact-types";
    String GET_CONTACTS_EVENTS = "/events";
    String CUSTOM_DATA = "/custom-data/{customEntityType}/{id}";
    /**
     * The %d slot requires an integral argument such as a Long; passing a String throws
     * IllegalFormatConversionException. A type name and 42 give "/custom-data/<name>/42", without
     * the /client prefix.
     */
    String CUSTOM_DATA_PARAM = "/custom-data/%s/%d";
    String GET_ENTITY_GUID_LIST = "/user/list";


    @Headers("Canonical-Resource: Client-Office-Custom-Data-Get")
    @GET(CLIENT + OFFICE_CUSTOM_DATA)
    Call<EntityCustomDataResponse> get(@Header("Authorization") String authorizationHeader,
                                       @Header("Accept") String acceptHeader,
                                       @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                       @Path("officeName") String officeName);

    /**
     * The two GUIDs fill consecutive path segments in the order given by ADDRESS: clientGuid
     * first, then divisionGuid.
     */
    @Headers("Canonical-Resource: Client-Office-Custom-Data-Get")
    @GET(CLIENT + ADDRESS)
    Call<ClientAddressResponse> getClientAddress(@Header("Authorization") String authorizationHeader,
                                                 @Header("Accept") String acceptHeader,
                                                 @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                                 @Path("clientGuid") String clientGuid,
                                                 @Path("divisionGuid") String divisionGuid);

    @Headers("Canonical-Resource: Client-Office-Custom-Data-Get")
    @GET(CLIENT + DIVISIONS)
    Call<ClientDivisionsResponse> getClientDivisions(@Header("Authorization") String authorizationHeader,
                                                     @Header("Accept") String acceptHeader,
                                                     @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                                     @Path("clientGuid") String clientGuid);

    /**
     * Takes no path or query arguments; the configured converter decodes the response into a list
     * of roles.
     */
    @Headers("Canonical-Resource: Client-Participant-Roles-Get")
    @GET(CLIENT + PARTICIPANT_ROLES)
    Call<List<MatterParticipantRole>> getParticipantRoles(@Header("Authorization") String authorizationHeader,
                                                          @Header("Accept") String acceptHeader,
                                                          @Header("x-ln-cl-int-api-date") String currentDateHeader);

    /**
     * recordId becomes the path segment after /client/client-contact. getContact reaches the same
     * base path with query parameters instead.
     */
    @Headers("Canonical-Resource: Client-Contacts-Get")
    @GET(CLIENT + CONTACT + "/{recordId}")
    Call<Contact> getContactByRecordId(@Header("Authorization") String authorizationHeader,
                                       @Header("Accept") String acceptHeader,
                                       @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                       @Path("recordId") String recordId);

    /**
     * Pages by number: status, pageNumber and pageSize are query parameters, and any of them
     * passed as null is left out of the query string. The status enum goes through the string
     * converter, which by default uses toString().
     */
    @Headers("Canonical-Resource: Client-Allocations-Contacts-Get")
    @GET(CLIENT + ALLOCATION_CONTACTS)
    Call<AllocationContactResponse> getAllocationContacts(@Header("Authorization") String authorizationHeader,
                                                          @Header("Accept") String acceptHeader,
                                                          @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                                          @Query("status") AllocationContactStatus status,
                                                          @Query("pageNumber") Integer pageNumber,
                                                          @Query("pageSize") Integer pageSize);

    /**
     * The configured converter serializes the contact as the body, and a null contact throws
     * IllegalArgumentException. The content-MD5 value is passed through exactly as the caller
     * gives it; this interface neither computes nor checks it.
     */
    @Headers("Canonical-Resource: Create-Contact-Post")
    @POST(CLIENT + CREATE_CONTACT)
    Call<Notification> createContact(@Header("Authorization") String authorizationHeader,
                                     @Header("Content-Type") String contentTypeHeader,
                                     @Header("Accept") String acceptHeader,
                                     @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                     @Header("x-ln-cl-int-api-contentmd5") String contentMD5Header,
                                     @Body Contact contact);

    @Headers("Canonical-Resource: Get-EntityGuid-List")
    @PUT(CLIENT + GET_ENTITY_GUID_LIST)
    Call<ExtractionResponse<ClientGetEntityGuidListResponse>> getEntityGuidList(@Header("Authorization") String authorizationHeader,
                                                                                @Header("Content-Type") String contentTypeHeader,
                                                                                @Header("Accept") String acceptHeader,
                                                                                @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                                                                @Header("x-ln-cl-int-api-contentmd5") String contentMD5Header,
                                                                                @Query("clientId") Long clientId,
                                                                                @Body List<Long> userIds);

    /**
     * Shares its path with createContact and updateContact. The contact is picked by the recordId
     * query parameter, e.g. /client/client-contact?recordId=r1. No body is sent, yet the
     * Content-Type and content-MD5 headers are still forwarded as given.
     */
    @Headers("Canonical-Resource: Create-Contact-Delete")
    @DELETE(CLIENT + CREATE_CONTACT)
    Call<Notification> deleteContact(@Header("Authorization") String authorizationHeader,
                                     @Header("Content-Type") String contentTypeHeader,
                                     @Header("Accept") String acceptHeader,
                                     @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                     @Header("x-ln-cl-int-api-contentmd5") String contentMD5Header,
                                     @Query("recordId") String recordId);

    /**
     * Declares Call<String>, so the Retrofit instance must have a converter that can produce a
     * String from the response body, or creating the call fails.
     */
    @Headers("Canonical-Resource: Post-Allocation Contact")
    @POST(CLIENT + ALLOCATION_CONTACT)
    Call<String> createAllocationContact(@Header("Authorization") String authorizationHeader,
                                         @Header("Content-Type") String contentTypeHeader,
                                         @Header("Accept") String acceptHeader,
                                         @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                         @Header("x-ln-cl-int-api-contentmd5") String contentMD5Header,
                                         @Body AllocationContact allocationContact);

    /**
     * Uses the same path and body type as createAllocationContact. PUT instead of POST sets it
     * apart from the create call, and it is decoded into a Notification rather than a String.
     */
    @Headers("Canonical-Resource: Put-Allocation Contact")
    @PUT(CLIENT + ALLOCATION_CONTACT)
    Call<Notification> updateAllocationContact(@Header("Authorization") String authorizationHeader,
                                               @Header("Content-Type") String contentTypeHeader,
                                               @Header("Accept") String acceptHeader,
                                               @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                               @Header("x-ln-cl-int-api-contentmd5") String contentMD5Header,
                                               @Body AllocationContact allocationContact);

    /**
     * fieldName and vendorId fill the two segments of GET_LFOS_BY_EDI_NAME_URI in that order. For
     * example, "name" and "v1" give /client/lawfirm/offices/name/v1, the same result as the format
     * constant.
     */
    @Headers("Canonical-Resource: get-lawfirm-offices-by-inbound-edi-name")
    @GET(GET_LFOS_BY_EDI_NAME_URI)
    Call<List<LawFirmOffice>> getLFOsByEDIName(@Header("Authorization") String authorizationHeader,
                                               @Header("Content-Type") String contentTypeHeader,
                                               @Header("Accept") String acceptHeader,
                                               @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                               @Header("x-ln-cl-int-api-contentmd5") String contentMD5Header,
                                               @Path("fieldName") String fieldName,
                                               @Path("vendorId") String vendorId);

    /**
     * searchFilter, converted by the string converter (toString() by default), and value are both
     * sent as query parameters. A null for either omits that parameter rather than failing.
     */
    @Headers("Canonical-Resource: Client-Contact-Get")
    @GET(CLIENT + CONTACT)
    Call<Contact> getContact(@Header("Authorization") String authorizationHeader,
                             @Header("Accept") String acceptHeader,
                             @Header("x-ln-cl-int-api-date") String currentDateHeader,
                             @Query("searchFilter") ContactSearchFilter searchFilter,
                             @Query("value") String value);

    /**
     * Pages by cursor: continuationMark is sent as cursor and pageSize as size, and a null for
     * either is omitted. This differs from the page-number paging of getAllocationContacts.
     */
    @Headers("Canonical-Resource: Client-Contacts-Get")
    @GET(CLIENT + CONTACTS)
    Call<ContactResponse> getContacts(@Header("Authorization") String authorizationHeader,
                                      @Header("Content-Type") String contentTypeHeader,
                                      @Header("Accept") String acceptHeader,
                                      @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                      @Header("x-ln-cl-int-api-contentmd5") String contentMD5Header,
                                      @Query("status") ContactStatusFilter status,
                                      @Query("contactTypeGuid") String contactTypeGuid,
                                      @Query("size") Integer pageSize,
                                      @Query("cursor") String continuationMark);

    /**
     * Takes only headers; no path, query or body values are sent.
     */
    @Headers("Canonical-Resource: Contact-Types-Get")
    @GET(CLIENT + CONTACTS_TYPES)
    Call<List<ContactType>> getContactTypes(@Header("Authorization") String authorizationHeader,
                                            @Header("Content-Type") String contentTypeHeader,
                                            @Header("Accept") String acceptHeader,
                                            @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                            @Header("x-ln-cl-int-api-contentmd5") String contentMD5Header);

    /**
     * The route joins CONTACTS and GET_CONTACTS_EVENTS into /client/client-contacts/events.
     * startDate is passed as a plain string, so the caller decides its format. size and cursor
     * page the results as in getContacts.
     */
    @Headers("Canonical-Resource: Get-Contacts-Events")
    @GET(CLIENT + CONTACTS + GET_CONTACTS_EVENTS)
    Call<ContactsEventsResponse> getContactsEvents(@Header("Authorization") String authorizationHeader,
                                                   @Header("Content-Type") String contentTypeHeader,
                                                   @Header("Accept") String acceptHeader,
                                                   @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                                   @Header("x-ln-cl-int-api-contentmd5") String contentMD5Header,
                                                   @Query("searchFilter") ContactEventSearchFilter searchFilter,
                                                   @Query("startDate") String startDate,
                                                   @Query("size") Integer pageSize,
                                                   @Query("cursor") String cursor);

    /**
     * Sends a PUT to the same path as create and delete. It carries no path or query value, so all
     * contact data reaches the server in the body.
     */
    @Headers("Canonical-Resource: Update-Client-Contact")
    @PUT(CLIENT + CONTACT)
    Call<Notification> updateContact(@Header("Authorization") String authorizationHeader,
                                     @Header("Content-Type") String contentTypeHeader,
                                     @Header("Accept") String acceptHeader,
                                     @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                     @Header("x-ln-cl-int-api-contentmd5") String contentMD5Header,
                                     @Body Contact contact);

    /**
     * customEntityType fills {customEntityType} through the string converter, by default the
     * enum's toString(), and id fills {id}; a null for either throws. Id 42 gives
     * /client/custom-data/<type>/42, which is CUSTOM_DATA_PARAM with the prefix added.
     */
    @Headers("Canonical-Resource: Client-Custom-Data-Get")
    @GET(CLIENT + CUSTOM_DATA)
    Call<List<CustomData>> getCustomData(@Header("Authorization") String authorizationHeader,
                                         @Header("Content-Type") String contentTypeHeader,
                                         @Header("Accept") String acceptHeader,
                                         @Header("x-ln-cl-int-api-date") String currentDateHeader,
                                         @Header("x-ln-cl-int-api-contentmd5") String contentMD5Header,
                                         @Path("customEntityType") CustomDataEntityType customEntityType,
                                         @Path("id") Long id);
}
