/*
 * Declares a Retrofit service interface for the matter REST endpoints. Retrofit generates an
 * implementation in which each method builds one HTTP request and returns an unexecuted Call; the
 * caller runs it with execute or enqueue, and each Call runs only once. Request paths are joined
 * at compile time from the String constants at the end of the interface, so those constants must
 * stay compile-time constants to be usable inside annotations. Every method sends a fixed
 * Canonical-Resource header from its @Headers annotation, plus Authorization, Accept and
 * x-ln-cl-int-api-date values supplied on each call. All methods except getByGuid also send
 * Content-Type and x-ln-cl-int-api-contentmd5, and Retrofit leaves out any header whose argument
 * is null.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.Budget;
import com.lorvoto.edi.restapi.v1.dto.FeeOfferChange;
import com.lorvoto.edi.restapi.v1.dto.FeeOfferChangeResponse;
import com.lorvoto.edi.restapi.v1.dto.FeeStructureChange;
import com.lorvoto.edi.restapi.v1.dto.FeeStructureChangeResponse;
import com.lorvoto.edi.restapi.v1.dto.IndemnityPayment;
import com.lorvoto.edi.restapi.v1.dto.IndemnityPaymentResponse;
import com.lorvoto.edi.restapi.v1.dto.JournalEntry;
import com.lorvoto.edi.restapi.v1.dto.LawFirmAssignmentResponse;
import com.lorvoto.edi.restapi.v1.dto.LfoAssignment;
import com.lorvoto.edi.restapi.v1.dto.LfoAssignmentResponse;
import com.lorvoto.edi.restapi.v1.dto.Matter;
import com.lorvoto.edi.restapi.v1.dto.MatterAllocationGroup;
import com.lorvoto.edi.restapi.v1.dto.MatterAllocationResponse;
import com.lorvoto.edi.restapi.v1.dto.MatterBase;
import com.lorvoto.edi.restapi.v1.dto.MatterInformation;
import com.lorvoto.edi.restapi.v1.dto.MatterParticipant;
import com.lorvoto.edi.restapi.v1.dto.MatterParticipantRelationship;
import com.lorvoto.edi.restapi.v1.dto.MatterReserve;
import com.lorvoto.edi.restapi.v1.dto.MatterReserveChangeReason;
import com.lorvoto.edi.restapi.v1.dto.MatterReserveDetails;
import com.lorvoto.edi.restapi.v1.dto.MatterReserveHistory;
import com.lorvoto.edi.restapi.v1.dto.MatterReserveRecovery;
import com.lorvoto.edi.restapi.v1.dto.MatterReserveRecoveryResponse;
import com.lorvoto.edi.restapi.v1.dto.MatterReserveResponse;
import com.lorvoto.edi.restapi.v1.dto.MatterResponse;
import com.lorvoto.edi.restapi.v1.dto.MatterTypeResponse;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.OfferedFeesResponse;
import com.lorvoto.edi.restapi.v1.dto.RelatedMatters;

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
 * This is the proxy interface for the Matter Service and represents a Java
 * version of the individual operations that can be invoked on the server using
 * the client class
 */
public interface MatterServiceProxy {

    /**
     * Issues GET /matter/{matterGuid}, with guid URL-encoded into the path; a null guid makes
     * Retrofit throw IllegalArgumentException when the request is built. Unlike the other methods,
     * it sends no Content-Type or content MD5 header.
     */
    @Headers({
        "Canonical-Resource: Matter-Get"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID)
    Call<Matter> getByGuid(@Header("Authorization") String authorization, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Path("matterGuid") String guid);

    /**
     * Issues GET /matter/matter-number/{matterNumber}; for example, matterNumber "M-17" yields
     * /matter/matter-number/M-17. It still carries the Content-Type and content MD5 headers even
     * though the request has no body.
     */
    @Headers({
        "Canonical-Resource: Matter-Get-MatterNumber"
    })
    @GET(BASE_MATTER + MATTER_NUMBER)
    Call<Matter> getByMatterNumber(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterNumber") String matterNumber);

    /**
     * Uses the same endpoint as the overload above and adds the getDetails query parameter. true
     * produces ?getDetails=true, and null leaves the parameter out, so the request then matches
     * the shorter overload exactly.
     */
    @Headers({
        "Canonical-Resource: Matter-Get-MatterNumber"
    })
    @GET(BASE_MATTER + MATTER_NUMBER)
    Call<Matter> getByMatterNumber(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterNumber") String matterNumber, @Query("getDetails") Boolean getDetails);

    /**
     * Issues GET /matter/types, built from BASE_MATTER and MATTER_TYPES, with no path or query
     * values.
     */
    @Headers({
        "Canonical-Resource: Matter-Get-MatterTypes"
    })
    @GET(BASE_MATTER + MATTER_TYPES)
    Call<MatterTypeResponse> getMatterTypes(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5);

    /**
     * Issues GET /matter/types/office/{officeName}; Retrofit percent-encodes the office name, so a
     * space in it is sent as %20.
     */
    @Headers({
        "Canonical-Resource: Matter-Get-MatterTypesForOffice"
    })
    @GET(BASE_MATTER + MATTER_TYPES_FOR_OFFICE_URI)
    Call<MatterTypeResponse> getMatterTypesForOffice(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("officeName") String officeName);

    /**
     * Issues POST /matter with a Matter body. The compiler picks this overload or the MatterBase
     * one from the static type of the body argument, and both send the same Canonical-Resource
     * value.
     */
    @Headers({
        "Canonical-Resource: Matter-Create"
    })
    @POST(MatterServiceProxy.BASE_MATTER)
    Call<MatterResponse> createMatter(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Body Matter matter);

    /**
     * Variant of createMatter that takes a MatterBase body; the path and headers are the same, and
     * only the serialized body type differs.
     */
    @Headers({
        "Canonical-Resource: Matter-Create"
    })
    @POST(MatterServiceProxy.BASE_MATTER)
    Call<MatterResponse> createMatter(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Body MatterBase matterBase);

    /**
     * Issues PUT /matter/createOrUpdate with a v1 Matter body; the trailing segment is a literal
     * appended here rather than a named constant.
     */
    @Headers({
        "Canonical-Resource: Matter-Create-Or-Update"
    })
    @PUT(MatterServiceProxy.BASE_MATTER + "/createOrUpdate")
    Call<MatterResponse> createOrUpdateMatter(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Body Matter matter);

    /**
     * Uses the same endpoint with the v0 MatterBase body. The type is written fully qualified
     * because the simple name MatterBase already refers to the imported v1 class.
     */
    @Headers({
        "Canonical-Resource: Matter-Create-Or-Update"
    })
    @PUT(MatterServiceProxy.BASE_MATTER + "/createOrUpdate")
    Call<MatterResponse> createOrUpdateMatter(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Body com.lorvoto.edi.restapi.v0.dto.MatterBase matterBase);

    /**
     * Issues PUT /matter and sends the caller's eTag as the ETag request header; a null eTag drops
     * that header. The path has no placeholder, so the matter to change is identified only by the
     * body.
     */
    @Headers({
        "Canonical-Resource: Matter-Update"
    })
    @PUT(MatterServiceProxy.BASE_MATTER)
    Call<MatterResponse> updateMatter(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Header("ETag") String eTag, @Body MatterBase matterBase);

    /**
     * Overload of updateMatter with a Matter body; it uses the same path, headers and ETag
     * handling.
     */
    @Headers({
        "Canonical-Resource: Matter-Update"
    })
    @PUT(MatterServiceProxy.BASE_MATTER)
    Call<MatterResponse> updateMatter(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Header("ETag") String eTag, @Body Matter matter);

    /**
     * Issues PUT /matter/{matterGuid}/allocations with the allocation group as body.
     * getAllocations uses the same path, so only the HTTP method separates assigning from reading.
     */
    @Headers({
        "Canonical-Resource: Matter-Allocations-Assign"
    })
    @PUT(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.ALLOCATIONS_URI)
    Call<MatterAllocationResponse> assignAllocations(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String guid, @Body MatterAllocationGroup matterAllocationGroup);

    /**
     * Issues GET on the allocations path; ALLOCATIONS_URI_PARAM_FORMAT produces the same path for
     * code that builds it with String.format.
     */
    @Headers({
        "Canonical-Resource: Matter-Allocations-Get"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.ALLOCATIONS_URI)
    Call<MatterAllocationResponse> getAllocations(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String guid);

    /**
     * Issues GET /matter/{matterGuid}/change-request/{matterAssignmentRef}/offered-fee. Both path
     * values are required, and a null for either one fails when the request is built.
     */
    @Headers({
        "Canonical-Resource: MCR-Offerd-Fee-Get"
    })
    @GET(BASE_MATTER + MATTER_GUID + MATTER_CHANGE_REQUESTS + MATTER_ASSIGNMENT_REF + OFFERED_FEE)
    Call<OfferedFeesResponse> getOfferedFee(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid, @Path("matterAssignmentRef") String matterAssignmentRef);

    /**
     * Issues PUT on the same offered-fee path as getOfferedFee, sending a FeeOfferChange body; the
     * response is read as FeeOfferChangeResponse instead of the GET's OfferedFeesResponse.
     */
    @Headers({
        "Canonical-Resource: MCR-Offerd-Fee-Put"
    })
    @PUT(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.MATTER_CHANGE_REQUESTS + MatterServiceProxy.MATTER_ASSIGNMENT_REF + MatterServiceProxy.OFFERED_FEE)
    Call<FeeOfferChangeResponse> putOfferedFee(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid, @Path("matterAssignmentRef") String matterAssignmentRef, @Body FeeOfferChange feeOfferChange);

    /**
     * Issues PUT /matter/{matterGuid}/change-request/{matterAssignmentRef}/fee-structure. It
     * shares the change-request prefix with the offered-fee calls and changes only the final
     * segment.
     */
    @Headers({
        "Canonical-Resource: MCR-Fee-Structure-Put"
    })
    @PUT(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.MATTER_CHANGE_REQUESTS + MatterServiceProxy.MATTER_ASSIGNMENT_REF + MatterServiceProxy.FEE_STRUCTURE)
    Call<FeeStructureChangeResponse> putFeeStructure(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid, @Path("matterAssignmentRef") String matterAssignmentRef, @Body FeeStructureChange feeStructureChange);

    /**
     * Issues GET /matter/{matterGuid}/lawfirm-office-assignment and returns a
     * LawFirmAssignmentResponse, whereas the POST and PUT on this path return
     * LfoAssignmentResponse.
     */
    @Headers({
        "Canonical-Resource: Matter-Assignments-Get"
    })
    @GET(BASE_MATTER + MATTER_GUID + ASSIGNMENT_URI)
    Call<LawFirmAssignmentResponse> getAssignments(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid);

    /**
     * Issues POST on the assignment path to add an LfoAssignment; updateAssignment sends the same
     * path and body type with PUT.
     */
    @Headers({
        "Canonical-Resource: Matter-Assignments-Post"
    })
    @POST(BASE_MATTER + MATTER_GUID + ASSIGNMENT_URI)
    Call<LfoAssignmentResponse> postAssignment(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String guid, @Body LfoAssignment assignment);

    /**
     * Issues PUT on the assignment path with the changed assignment as body; the matter is named
     * by the guid path value.
     */
    @Headers({
        "Canonical-Resource: Matter-Assignments-Put"
    })
    @PUT(BASE_MATTER + MATTER_GUID + ASSIGNMENT_URI)
    Call<LfoAssignmentResponse> updateAssignment(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String guid, @Body LfoAssignment assignment);

    /**
     * Issues GET /matter/contact-offices with no parameters and deserializes the response straight
     * into a list of strings, not a wrapper DTO.
     */
    @Headers({
        "Canonical-Resource: Matter-Get-Contact-Offices"
    })
    @GET(MatterServiceProxy.BASE_MATTER + "/contact-offices")
    Call<List<String>> getContactOffices(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5);

    /**
     * Issues DELETE /matter/{matterGuid} with deleteReason and includeInvoices as query
     * parameters. For example, "duplicate" and true give
     * ?deleteReason=duplicate&includeInvoices=true, and a null for either value leaves it out.
     */
    @Headers({
        "Canonical-Resource: Matter-Delete-By-Guid"
    })
    @DELETE(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID)
    Call<MatterResponse> deleteMatter(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid, @Query("deleteReason") String deleteReason, @Query("includeInvoices") Boolean includeInvoices);

    /**
     * Issues GET /matter/{clientMatterId}/lawfirm/office/{officeId}, where officeId is written via
     * its toString, so 42 gives .../lawfirm/office/42. clientGuid is sent as a client_id header,
     * and includeClosed is an optional query parameter.
     */
    @Headers({
        "Canonical-Resource: Paper Processing Matter-Get"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.GET_PAPER_PROCESSING_MATTER)
    Call<MatterInformation> getPaperProcessingMatterInformation(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Header("client_id") String clientGuid, @Path("clientMatterId") String clientMatterId, @Path("officeId") Long officeId, @Query("includeClosed") Boolean includeClosed);

    /**
     * Issues POST /matter/{matterGuid}/participant with the participant relationship as body; the
     * response is read as a Notification, not as the created record.
     */
    @Headers({
        "Canonical-Resource: Matter-Participant-Post"
    })
    @POST(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.MATTER_PARTICIPANT_FOR_ROLE_URI)
    Call<Notification> addMatterParticipant(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid, @Body MatterParticipantRelationship matterParticipantRelationship);

    /**
     * Issues DELETE on the same participant path. The request has no body, so recordId and
     * participantRoleGuid travel as query parameters, and a null one is left out of the URL.
     */
    @Headers({
        "Canonical-Resource: Matter-Participant-Delete"
    })
    @DELETE(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.MATTER_PARTICIPANT_FOR_ROLE_URI)
    Call<Notification> deleteMatterParticipant(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid, @Query("recordId") String recordId, @Query("participantRoleGuid") String participantRoleGuid);

    /**
     * Issues GET /matter/{matterGuid}/participants, the plural path, which differs from the
     * singular /participant used to add and remove.
     */
    @Headers({
        "Canonical-Resource: Matter-Get-Participants"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.MATTER_PARTICIPANTS)
    Call<List<MatterParticipant>> getMatterParticipants(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid);

    /**
     * Issues POST /matter/{matterGuid}/journalEntry; the response body is read as a bare Long.
     */
    @Headers({
        "Canonical-Resource: Matter-JournalEntry-Post"
    })
    @POST(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.MATTER_JOURNAL)
    Call<Long> addMatterJournalEntry(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid, @Body JournalEntry journalEntry);

    /**
     * Issues PUT /matter/journalEntry with no matter GUID in the path, so the entry to update is
     * identified only by the JournalEntry body.
     */
    @Headers({
        "Canonical-Resource: Matter-JournalEntry-Put"
    })
    @PUT(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_JOURNAL)
    Call<Notification> updateMatterJournalEntry(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Body JournalEntry journalEntry);

    /**
     * Issues GET /matter/{matterGuid}/journalEntries, the plural path, and returns the entries as
     * a list.
     */
    @Headers({
        "Canonical-Resource: Matter-Get-Journals"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.MATTER_JOURNALS)
    Call<List<JournalEntry>> getMatterJournalEntries(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid);

    /**
     * Issues GET /matter/{matterGuid}/documents and returns a list of Long values rather than
     * document objects.
     */
    @Headers({
        "Canonical-Resource: Matter-Get-Documents"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.MATTER_DOCUMENTS)
    Call<List<Long>> getMatterDocuments(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid);

    /**
     * Issues GET /matter/{matterGuid}/relatedMatters and returns a single RelatedMatters object.
     */
    @Headers({
        "Canonical-Resource: Get-Related-Matters"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.RELATED_MATTERS)
    Call<RelatedMatters> getRelatedMatters(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid);

    /**
     * Issues GET /matter/{matterGuid}/reserves, scoped by matter GUID in the path, while create
     * and update go to /matter/reserves with no GUID in the path.
     */
    @Headers({
        "Canonical-Resource: Get-Matter-Reserves"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.MATTER_RESERVES)
    Call<List<MatterReserveDetails>> getMatterReserves(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid);

    /**
     * Issues POST /matter/reserves; the reserve to create is described entirely by the body.
     */
    @Headers({
        "Canonical-Resource: Matter-Reserves-Post"
    })
    @POST(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_RESERVES)
    Call<MatterReserveResponse> createMatterReserve(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Body MatterReserve matterReserve);

    /**
     * Issues PUT /matter/reserves, the same path as createMatterReserve, so only the HTTP method
     * selects the update.
     */
    @Headers({
        "Canonical-Resource: Matter-Reserves-Put"
    })
    @PUT(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_RESERVES)
    Call<MatterReserveResponse> updateMatterReserve(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Body MatterReserve matterReserve);

    /**
     * Issues GET /matter/reserves/{matterReserveGuid}/indemnityPayments, keyed by reserve GUID
     * rather than matter GUID.
     */
    @Headers({
        "Canonical-Resource: Get-Indemnity-Payments"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_RESERVES + MatterServiceProxy.MATTER_RESERVE_GUID + MatterServiceProxy.INDEMNITY_PAYMENTS)
    Call<List<IndemnityPayment>> getIndemnityPayments(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterReserveGuid") String matterReserveGuid);

    /**
     * Issues GET /matter/{matterGuid}/reserveRecoveries, keyed by matter GUID.
     */
    @Headers({
        "Canonical-Resource: Get-Matter-Reserve-Recoveries"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.RESERVE_RECOVERIES)
    Call<List<MatterReserveRecovery>> getReserveRecoveries(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid);

    /**
     * Issues POST /matter/reserves/indemnityPayments with the payment in the body.
     */
    @Headers({
        "Canonical-Resource: Indemnity-Payment-Post"
    })
    @POST(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_RESERVES + MatterServiceProxy.INDEMNITY_PAYMENTS)
    Call<IndemnityPaymentResponse> createIndemnityPayment(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Body IndemnityPayment indemnityPayment);

    /**
     * Issues PUT on the same path as createIndemnityPayment and sends the same Canonical-Resource
     * value, so only the HTTP method tells the two requests apart.
     */
    @Headers({
        "Canonical-Resource: Indemnity-Payment-Post"
    })
    @PUT(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_RESERVES + MatterServiceProxy.INDEMNITY_PAYMENTS)
    Call<IndemnityPaymentResponse> updateIndemnityPayment(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Body IndemnityPayment indemnityPayment);

    /**
     * Issues GET /matter/{matterGuid}/reserves/history. MATTER_RESERVES_HISTORY already contains
     * the /reserves segment, so it is appended directly after MATTER_GUID without MATTER_RESERVES.
     */
    @Headers({
        "Canonical-Resource: Get-Matter-Reserves-History"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.MATTER_RESERVES_HISTORY)
    Call<List<MatterReserveHistory>> getMatterReserveHistory(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid);

    /**
     * Issues GET /matter/reserves/changeReasons with no path or query values.
     */
    @Headers({
        "Canonical-Resource: Get-Matter-Reserves-Change-Reasons"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_RESERVES + MatterServiceProxy.CHANGE_REASONS)
    Call<List<MatterReserveChangeReason>> getMatterReserveChangeReasons(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5);

    /**
     * Issues DELETE /matter/reserves/indemnityPayments/{indemnityPaymentGuid}; the response is
     * read as a Notification.
     */
    @Headers({
        "Canonical-Resource: Indemnity-Payment-Delete-By-Guid"
    })
    @DELETE(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_RESERVES + MatterServiceProxy.INDEMNITY_PAYMENTS + MatterServiceProxy.INDEMNITY_PAYMENT_GUID)
    Call<Notification> deleteIndemnityPayment(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("indemnityPaymentGuid") String indemnityPaymentGuid);

    /**
     * Issues DELETE /matter/reserves/{matterReserveGuid}. Here the reserve GUID follows /reserves,
     * whereas the matter-scoped reads put the matter GUID before /reserves.
     */
    @Headers({
        "Canonical-Resource: Matter-Reserve-Delete-By-Guid"
    })
    @DELETE(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_RESERVES + MatterServiceProxy.MATTER_RESERVE_GUID)
    Call<Notification> deleteMatterReserve(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterReserveGuid") String matterReserveGuid);

    /**
     * Issues GET /matter/{matterGuid}/budgets and returns the budgets as a list.
     */
    @Headers({
        "Canonical-Resource: Get-Matter-Budgets"
    })
    @GET(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_GUID + MatterServiceProxy.MATTER_BUDGETS)
    Call<List<Budget>> getMatterBudgets(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("matterGuid") String matterGuid);

    /**
     * Issues POST /matter/reserves/matterReserveRecovery with the recovery in the body.
     */
    @Headers({
        "Canonical-Resource: Reserve-Recovery-Post"
    })
    @POST(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_RESERVES + MatterServiceProxy.MATTER_RESERVE_RECOVERY)
    Call<MatterReserveRecoveryResponse> createReserveRecovery(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Body MatterReserveRecovery matterReserveRecovery);
    
    /**
     * Issues PUT on the same path, with the same Canonical-Resource value, as
     * createReserveRecovery; only the HTTP method distinguishes update from create.
     */
    @Headers({
        "Canonical-Resource: Reserve-Recovery-Post"
    })
    @PUT(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_RESERVES + MatterServiceProxy.MATTER_RESERVE_RECOVERY)
    Call<MatterReserveRecoveryResponse> updateReserveRecovery(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Body MatterReserveRecovery matterReserveRecovery);
    
    @Headers({
        "Canonical-Resource: Matter-Reserve-Delete-By-Guid"
    })
    @DELETE(MatterServiceProxy.BASE_MATTER + MatterServiceProxy.MATTER_RESERVES + MatterServiceProxy.RECOVERY + MatterServiceProxy.MATTER_RESERVE_RECOVERY_GUID)
    Call<Notification> deleteReserveRecovery(@Header("Authorization") String authorization, @Header("Content-Type") String contentType, @Header("Accept") String acceptHeader, @Header("x-ln-cl-int-api-date") String currentUTCTime, @Header("x-ln-cl-int-api-contentmd5") String contentMD5, @Path("recoveryGUID") String recoveryGuid);
   

    /**
     * Prefix of every request path in this interface. Because it starts with a slash, Retrofit
     * resolves each path against the host of the base URL and drops any path component the base
     * URL has.
     */
    public static final String BASE_MATTER = "/matter";
    public static final String MATTER_NUMBER = "/matter-number/{matterNumber}";
    
    /**
     * Segment shared by both matter-type endpoints.
     */
    public static final String MATTER_TYPES = "/types";
    
    /**
     * Template form, expanding to /types/office/{officeName}.
     */
    public static final String MATTER_TYPES_FOR_OFFICE_URI = MATTER_TYPES + "/office/{officeName}";
    /**
     * String.format counterpart of the template above, without the /matter prefix; formatting with
     * "Main" gives /types/office/Main.
     */
    public static final String MATTER_TYPES_FOR_OFFICE_URI_URI_FORMAT = MATTER_TYPES + "/office/%s";
    
    public static final String MATTER_GUID = "/{matterGuid}";
    public static final String ALLOCATIONS = "/allocations";
    /**
     * ALLOCATIONS_URI holds the same value as ALLOCATIONS, so either one yields /allocations.
     */
    public static final String ALLOCATIONS_URI = ALLOCATIONS;
    /**
     * Expands to /matter/%s/allocations; formatting with a GUID "abc" gives
     * /matter/abc/allocations, the same path getAllocations builds.
     */
    public static final String ALLOCATIONS_URI_PARAM_FORMAT = BASE_MATTER + "/%s" + ALLOCATIONS;
    /**
     * Segments of the change-request paths, joined after MATTER_GUID in the order change-request,
     * assignment reference, then offered-fee or fee-structure.
     */
    public static final String MATTER_CHANGE_REQUESTS = "/change-request";
    public static final String MATTER_ASSIGNMENT_REF = "/{matterAssignmentRef}";
    public static final String OFFERED_FEE = "/offered-fee";
    public static final String FEE_STRUCTURE = "/fee-structure";

    /**
     * Segment used by the GET, POST and PUT law-firm office assignment methods.
     */
    public static final String ASSIGNMENT_URI = "/lawfirm-office-assignment";
    public static final String CONTACT_OFFICES = "/contact-offices";
    public static final String VENDOR = "/vendor";
    public static final String VENDOR_ID = "/{vendorId}";

    /**
     * Template that starts with a client matter ID placeholder, not a matter GUID, so this path
     * puts its own identifier directly after /matter.
     */
    public static final String GET_PAPER_PROCESSING_MATTER = "/{clientMatterId}/lawfirm/office/{officeId}";
    /**
     * Format counterpart covering only the trailing part of the path. %d needs an integral
     * argument: 42 gives /lawfirm/office/42, while a String argument throws
     * IllegalFormatConversionException.
     */
    public static final String GET_PAPER_PROCESSING_MATTER_URI_PARAM_FORMAT = "/lawfirm/office/%d";

    /**
     * Segment for adding and deleting a participant; the _FORMAT constant below holds the
     * identical value, since no placeholder is involved.
     */
    public static final String MATTER_PARTICIPANT_FOR_ROLE_URI = "/participant";
    public static final String MATTER_PARTICIPANT_FOR_ROLE_URI_FORMAT = "/participant";

    public static final String MATTER_PARTICIPANTS = "/participants";
    public static final String MATTER_JOURNAL = "/journalEntry";
    public static final String MATTER_JOURNALS = "/journalEntries";
    public static final String MATTER_DOCUMENTS = "/documents";
    public static final String RELATED_MATTERS = "/relatedMatters";
    /**
     * Reserve-related segments: reserve writes sit directly under /matter/reserves, while reads by
     * matter put the matter GUID first.
     */
    public static final String MATTER_RESERVES = "/reserves";
    /**
     * Already includes /reserves, so it is appended after MATTER_GUID on its own rather than after
     * MATTER_RESERVES.
     */
    public static final String MATTER_RESERVES_HISTORY = "/reserves/history";
    public static final String INDEMNITY_PAYMENTS = "/indemnityPayments";
    public static final String INDEMNITY_PAYMENT_GUID = "/{indemnityPaymentGuid}";
    /**
     * Placeholder for a reserve GUID, used both to read indemnity payments and to delete a
     * reserve.
     */
    public static final String MATTER_RESERVE_GUID = "/{matterReserveGuid}";
    public static final String RESERVE_RECOVERIES = "/reserveRecoveries";
    public static final String CHANGE_REASONS = "/changeReasons";
    public static final String MATTER_BUDGETS = "/budgets";

    /**
     * Segment for creating and updating recoveries; deletion uses RECOVERY plus
     * MATTER_RESERVE_RECOVERY_GUID instead.
     */
    public static final String MATTER_RESERVE_RECOVERY = "/matterReserveRecovery";
    public static final String MATTER_RESERVE_RECOVERY_GUID = "/{recoveryGUID}";
    public static final String RECOVERY = "/recovery";

}
