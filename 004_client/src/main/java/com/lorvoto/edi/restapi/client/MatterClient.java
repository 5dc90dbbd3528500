package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.builders.MatterBuilder;
import com.lorvoto.edi.restapi.v1.datatypes.MatterStatus;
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
import com.lorvoto.edi.restapi.v1.dto.MattersDeleteResponse;
import com.lorvoto.edi.restapi.v1.dto.Message;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.OfferedFeesResponse;
import com.lorvoto.edi.restapi.v1.dto.RelatedMatters;
import com.lorvoto.edi.restapi.v1.dto.ServerErrorInfo;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * <p>
 * The MatterClient is a client library facilitating easy access to the Matter services, for example:
 * <ul>
 *     <li>getMatterTypes</li>
 *     <li>createMatter</li>
 *     <li>deleteMatter</li>
 * </ul>
 *
 *
 */
public class MatterClient extends BaseClient {

    /**
     * The matterServiceProxy definition for outbound configuration
     */
    private final MatterServiceProxy matterServiceProxy;

    /**
     * The type Builder.
     */
    public static class Builder extends BaseClient.Builder {

        /**
         * Build Matter client.
         *
         * @return the Matter client
         */
        @Override
        public  MatterClient build() {
            return new MatterClient(this);
        }

    }

    /**
     * Instantiates a new Matter client.
     *
     * @param builder the builder
     */
    public MatterClient(MatterClient.Builder builder) {
        // The Retrofit setup below reads endpoint, okHttpClient and config, which come from the
        // base class, so the base constructor has to have run first.
        super(builder);

        // One Retrofit instance per client. The converter from config serializes every request
        // body and parses every response that the proxy handles.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter())
                .build();

        // The proxy is created once and shared by every call on this client.
        this.matterServiceProxy = retrofit.create(MatterServiceProxy.class);
    }

    /**
     * Get by guid response data.
     *
     * @param matterGuid the matter guid
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<Matter, Notification> getByGuid(String matterGuid)throws Exception {
        // The method and path handed to hmacData repeat the route that the proxy call below
        // requests. When a route changes, both must change together. A null content type is passed
        // for GETs, which send no body.
        HmacClientData hmacClientData = hmacData("GET", "/matter/" + matterGuid, null);

        // Built without an error class, unlike the calls whose error type is ServerErrorInfo or
        // the response type itself.
        ResponseData<Matter, Notification> responseData = new ResponseData<>();
        // Unlike the other proxy methods, this one receives only the auth header, one content type
        // and the date, and no Content-MD5 value.
        Call<Matter> call = matterServiceProxy.getByGuid(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), matterGuid);

        try {
            // Utils.execute fills responseData in place; the method returns the same object it
            // passed in.
            Utils.execute(call, responseData);
        } catch(IOException e) {
            // Only IOException is wrapped, with the cause kept. Anything else thrown by the call
            // propagates unchanged.
            throw new ServiceException("Error:", e);

        }
        return responseData;
    }

    /**
     * Get by matter number response data.
     *
     * @param matterNumber the matter number
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<Matter, Notification> getByMatterNumber(String matterNumber)throws Exception {
        HmacClientData hmacClientData = hmacData("GET", "/matter/matter-number/" + matterNumber,
                null);

        ResponseData<Matter, Notification> responseData = new ResponseData<>();
        // The content type is passed twice because the proxy method takes it in two separate
        // parameters. The same pattern repeats in the calls below.
        Call<Matter> call = matterServiceProxy.getByMatterNumber(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterNumber);
        try {
            Utils.execute(call, responseData);
        } catch(IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Get by matter number with details response data.
     *
     * @param matterNumber the matter number
     * @param getDetails the getDetails flag
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<Matter, Notification> getByMatterNumber(String matterNumber, Boolean getDetails)throws Exception {
        // getDetails goes to the proxy but is not part of the path given to hmacData.
        HmacClientData hmacClientData = hmacData("GET", "/matter/matter-number/" + matterNumber,
                null);

        ResponseData<Matter, Notification> responseData = new ResponseData<>();
        Call<Matter> call = matterServiceProxy.getByMatterNumber(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterNumber, getDetails);
        try {
            Utils.execute(call, responseData);
        } catch(IOException e) {
            throw new ServiceException("Error:", e);

        }
        return responseData;
    }

    /**
     * Gets matter types.
     *
     * @return the matter types
     * @throws Exception the exception
     */
    public ResponseData<MatterTypeResponse, ServerErrorInfo> getMatterTypes()
            throws Exception {

        HmacClientData hmacClientData = hmacData("GET", "/matter/types",
                null);

        // ServerErrorInfo.class is passed because this call's error type is ServerErrorInfo rather
        // than Notification.
        ResponseData<MatterTypeResponse, ServerErrorInfo> responseData = new ResponseData<>(ServerErrorInfo.class);
        Call<MatterTypeResponse> call = matterServiceProxy.getMatterTypes(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5());
        try {
            Utils.execute(call, responseData);
        } catch(IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;


    }

    /**
     * gets a limited list of matter types from a given office.
     *
     * @param officeName the office name
     * @return the matter types for given office
     * @throws Exception the exception
     */
    public ResponseData<MatterTypeResponse, ServerErrorInfo> getMatterTypesForOffice(String officeName)
            throws Exception {

        // officeName is inserted into the path as given, with no encoding applied here.
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format(MatterServiceProxy.MATTER_TYPES_FOR_OFFICE_URI_URI_FORMAT, officeName),
                null);

        ResponseData<MatterTypeResponse, ServerErrorInfo> responseData = new ResponseData<>(ServerErrorInfo.class);
        Call<MatterTypeResponse> call = matterServiceProxy.getMatterTypesForOffice(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), officeName);
        try {
            Utils.execute(call, responseData);
        } catch(IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;


    }

    /**
     * Create a Matter
     *
     * @param matter the matter
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<MatterResponse, MatterResponse> create(MatterBase matter)
            throws Exception {
        // A write with a body, so a content type is given for signing, where the GETs pass null.
        HmacClientData hmacClientData = hmacData("POST", "/matter",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<MatterResponse, MatterResponse> responseData = new ResponseData<>(MatterResponse.class);

        // Java picks overloads by static type, so without this runtime check a Matter handed in as
        // MatterBase would always go through the MatterBase overload.
        Call<MatterResponse> call = (matter instanceof Matter) ?
                getCreateMatterCall((Matter) matter, hmacClientData) :
                getCreateMatterCall(matter, hmacClientData);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);

        }
        return responseData;
    } //create

    /**
     * Gets Create matter call.
     *
     * @param matter         the matter
     * @param hmacClientData the HMAC client data
     * @return the create matter call
     */
    private Call<MatterResponse> getCreateMatterCall(Matter matter, HmacClientData hmacClientData) {
        // Kept apart from the MatterBase overload so the proxy's Matter-typed method is used.
        // Retrofit gives the converter the declared parameter type, so which method is chosen can
        // decide how the body is written.
        return matterServiceProxy.createMatter(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
                hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(),
                matter);
    }

    /**
     * Gets Create matter call.
     *
     * @param matter         the matter
     * @param hmacClientData the HMAC client data
     * @return the create matter call
     */
    private Call<MatterResponse> getCreateMatterCall(MatterBase matter, HmacClientData hmacClientData) {
        // Used for any MatterBase that is not a Matter at runtime; see the dispatch in create.
        return matterServiceProxy.createMatter(hmacClientData.getAuthHeader(), hmacClientData.getContentType(),
                hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(),
                matter);
    }

    /**
     * Create if not exists or update a Matter
     *
     * @param matter the matter
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<MatterResponse, MatterResponse> createOrUpdate(Matter matter)
            throws Exception {
        // This route uses plain application/json, while the other writes in this client use the
        // versioned vendor media type.
        HmacClientData hmacClientData = hmacData("PUT", "/matter/createOrUpdate",
                "application/json");

        ResponseData<MatterResponse, MatterResponse> responseData = new ResponseData<>(MatterResponse.class);
        Call<MatterResponse> call = matterServiceProxy.createOrUpdateMatter(hmacClientData.getAuthHeader(),
                    hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                    hmacClientData.getContentMd5(), matter);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    } //createOrUpdate

    /**
     * Updates a Matter
     *
     * @param matter the matter
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<MatterResponse, MatterResponse> updateWithEtag(MatterBase matter, String etag)
            throws Exception {
        // etag is null when reached through update(MatterBase).
        HmacClientData hmacClientData = hmacData("PUT", "/matter",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<MatterResponse, MatterResponse> responseData = new ResponseData<>(MatterResponse.class);
            Call<MatterResponse> call = matterServiceProxy.updateMatter(hmacClientData.getAuthHeader(),
                    hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                    hmacClientData.getContentMd5(), etag, matter);
            try {
                Utils.execute(call, responseData);
            } catch (IOException e) {
                throw new ServiceException("Error:", e);
            }
        return responseData;

    } // updateWithEtag

    /**
     * Updates a Matter with etag
     *
     * @param matter the matter
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<MatterResponse, MatterResponse> updateWithEtag(Matter matter, String etag)
            throws Exception {
        // Same route and media type as the MatterBase overload. Only the declared type of the body
        // differs, which decides which proxy method is called.
        HmacClientData hmacClientData = hmacData("PUT", "/matter",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<MatterResponse, MatterResponse> responseData = new ResponseData<>(MatterResponse.class);
        Call<MatterResponse> call = matterServiceProxy.updateMatter(hmacClientData.getAuthHeader(),
                    hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                    hmacClientData.getContentMd5(), etag, matter);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;

    } // updateWithEtag


    /**
     * Updates a Matter
     *
     * @param matter the matter
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<MatterResponse, MatterResponse> update(MatterBase matter)
            throws Exception {

        // Delegates with a null etag; the overload is chosen by the static type of the argument.
        return this.updateWithEtag(matter, null);
    }

    /**
     * Updates a Matter
     *
     * @param matter the matter
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<MatterResponse, MatterResponse> update(Matter matter)
            throws Exception {

        // Resolves to updateWithEtag(Matter, String), because the argument's static type is
        // Matter.
        return this.updateWithEtag(matter, null);
    }


    /**
     * Get the OfferedFee information from a client matter Assignment reference.
     *
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<OfferedFeesResponse, OfferedFeesResponse> getOfferedFee(String matterGuid, String matterAssignmentRef)
            throws Exception {

        // matterGuid and matterAssignmentRef are inserted into the path as given, with no encoding
        // applied here.
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format("/%s", matterGuid) +
                "/change-request" + String.format("/%s", matterAssignmentRef) + "/offered-fee",
                null);

        ResponseData<OfferedFeesResponse, OfferedFeesResponse> responseData = new ResponseData<>(OfferedFeesResponse.class);
        Call<OfferedFeesResponse> call = matterServiceProxy.getOfferedFee(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid, matterAssignmentRef);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    } //getOfferedFee


    /**
     * Update the OfferedFee information from a client matter assignment reference.
     *
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<FeeOfferChangeResponse, FeeOfferChangeResponse> putOfferedFee
            (String matterGuid, String matterAssignmentRef, FeeOfferChange feeOfferChange)
            throws Exception {

        // Same path as getOfferedFee; only the method and the body differ.
        HmacClientData hmacClientData = hmacData("PUT", "/matter" + String.format("/%s", matterGuid) +
                "/change-request" + String.format("/%s", matterAssignmentRef) + "/offered-fee",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<FeeOfferChangeResponse, FeeOfferChangeResponse> responseData = new ResponseData<>
                (FeeOfferChangeResponse.class);
        Call<FeeOfferChangeResponse> call = matterServiceProxy.putOfferedFee(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid, matterAssignmentRef, feeOfferChange);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    } //putOfferedFee



    /**
     * Update the feestructure amd related information
     *
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<FeeStructureChangeResponse, FeeStructureChangeResponse> updateFeeStructure
            (String matterGuid, String matterAssignmentRef, FeeStructureChange feeStructureChange)
            throws Exception {

        // Same change-request path as the offered-fee calls, ending in fee-structure.
        HmacClientData hmacClientData = hmacData("PUT", "/matter" + String.format("/%s", matterGuid) +
                "/change-request" + String.format("/%s", matterAssignmentRef) + "/fee-structure",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<FeeStructureChangeResponse, FeeStructureChangeResponse> responseData = new ResponseData<>
                (FeeStructureChangeResponse.class);
        Call<FeeStructureChangeResponse> call = matterServiceProxy.putFeeStructure(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid, matterAssignmentRef, feeStructureChange);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }// updateFeeStructure



    /**
     * Create a matter assignment
     *
     * @param matterGuid the matter GUID
     * @param lfoAssignment the matter assignment information
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<LfoAssignmentResponse, LfoAssignmentResponse> createMatterAssignment(String matterGuid,
                                                              LfoAssignment lfoAssignment)
            throws Exception {
        // POST creates an assignment; updateMatterAssignment uses PUT on the same path.
        HmacClientData hmacClientData = hmacData("POST", "/matter" + String.format("/%s", matterGuid) +
                "/lawfirm-office-assignment", "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<LfoAssignmentResponse, LfoAssignmentResponse> responseData = new ResponseData<>
                (LfoAssignmentResponse.class);
        Call<LfoAssignmentResponse> call = matterServiceProxy.postAssignment(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid, lfoAssignment);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    } //createMatterAssignment

    /**
     * Update matter assignment
     *
     * @param matterGuid the matter GUID
     * @param lfoAssignment the matter assignment information
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<LfoAssignmentResponse, LfoAssignmentResponse> updateMatterAssignment(String matterGuid,
                                                                                             LfoAssignment lfoAssignment)
            throws Exception {
        HmacClientData hmacClientData = hmacData("PUT", "/matter" + String.format("/%s", matterGuid) +
                "/lawfirm-office-assignment", "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<LfoAssignmentResponse, LfoAssignmentResponse> responseData = new ResponseData<>
                (LfoAssignmentResponse.class);
        Call<LfoAssignmentResponse> call = matterServiceProxy.updateAssignment(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid, lfoAssignment);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    } //updateMatterAssignment

    /**
     * Get matter assignments
     *
     * @param matterGuid the matter GUID
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<LawFirmAssignmentResponse, LawFirmAssignmentResponse> getMatterAssignments(String matterGuid)
            throws Exception {
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format("/%s", matterGuid) +
                "/lawfirm-office-assignment", null);

        ResponseData<LawFirmAssignmentResponse, LawFirmAssignmentResponse> responseData = new ResponseData<>
                (LawFirmAssignmentResponse.class);
        Call<LawFirmAssignmentResponse> call = matterServiceProxy.getAssignments(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    } //getMatterAssignments

    /**
     * Get Matter Contact Offices List
     *
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<List<String>, ServerErrorInfo> getMatterContactOffices()
        throws Exception {
        HmacClientData hmacClientData = hmacData("GET", "/matter/contact-offices",
                null);

        // The success type is a bare list of strings, so only ServerErrorInfo is given as the
        // error class.
        ResponseData<List<String>, ServerErrorInfo> responseData = new ResponseData<>(ServerErrorInfo.class);
        Call<List<String>> call = matterServiceProxy.getContactOffices(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5());

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    } //getMatterContactOffices

    /**
     * Get the matter allocation percentages
     *
     * @return the response data
     * @throws Exception the exception
     */

    public ResponseData<MatterAllocationResponse, MatterAllocationResponse> getMatterAllocations(String matterGuid) throws Exception {
        HmacClientData hmacClientData = hmacData("GET", String.format(MatterServiceProxy.ALLOCATIONS_URI_PARAM_FORMAT, matterGuid),
                null);

        ResponseData<MatterAllocationResponse, MatterAllocationResponse> responseData = new ResponseData<>
                (MatterAllocationResponse.class);
        Call<MatterAllocationResponse> call = matterServiceProxy.getAllocations(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;

    } //getMatterAllocations


    /**
     * Assign matter allocation to lawfirm offices
     *
     * @param matterGuid the matter GUID
     * @param matterAllocationGroup the matter assignment information
     * @return the response data
     * @throws Exception the exception
     */
    public ResponseData<MatterAllocationResponse, MatterAllocationResponse> updateMatterAllocations(String matterGuid,
                                                                                              MatterAllocationGroup matterAllocationGroup)
            throws Exception {
        // Same path as getMatterAllocations; PUT with a body replaces the allocations.
        HmacClientData hmacClientData = hmacData("PUT", String.format(MatterServiceProxy.ALLOCATIONS_URI_PARAM_FORMAT, matterGuid),
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<MatterAllocationResponse, MatterAllocationResponse> responseData = new ResponseData<>
                (MatterAllocationResponse.class);
        Call<MatterAllocationResponse> call = matterServiceProxy.assignAllocations(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid, matterAllocationGroup);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    } //updateMatterAllocations

    /**
     * Delete the matter
     *
     * @param matterGuid the matter GUID
     * @param deleteReason the matter delete reason
     * @return the response data
     * @throws Exception the exception
     */

    public ResponseData<MatterResponse, MatterResponse> deleteMatter(String matterGuid, String deleteReason)
            throws Exception {

        // includeInvoices is passed as null here, distinct from an explicit false.
        return this.deleteMatter(matterGuid, deleteReason, null);
    }

    /**
     * Delete the matter
     *
     * @param matterGuid the matter GUID
     * @param deleteReason the matter delete reason
     * @param includeInvoices flag to include invoices when deleting the matter.
     * @return the response data
     * @throws Exception the exception
     */

    public ResponseData<MatterResponse, MatterResponse> deleteMatter(String matterGuid, String deleteReason,
                                                                     Boolean includeInvoices)
            throws Exception {
        // DELETE is signed with a content type because the proxy call also carries deleteReason
        // and includeInvoices. Neither appears in the signed path.
        HmacClientData hmacClientData = hmacData("DELETE", "/matter" + String.format("/%s", matterGuid),
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<MatterResponse, MatterResponse> responseData = new ResponseData<>(MatterResponse.class);
        Call<MatterResponse> call = matterServiceProxy.deleteMatter(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid, deleteReason, includeInvoices);
        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);

        }
        return responseData;
    } // deleteMatter

    /**
     * Delete the list of matters
     *
     * @param matterGuids  the list of matter GUIDS to be deleted
     * @param deleteReason the matter delete reason
     * @return the response data
     * @throws Exception the exception
     */

    public MattersDeleteResponse deleteMatters(List<String> matterGuids, String deleteReason) throws Exception {

        MatterClientService mc = new MatterClientService();
        // Returns the batch summary directly rather than a ResponseData; per-matter errors are
        // only reflected in which list each GUID lands in.
        return mc.buildDeleteMattersResponse(matterGuids, deleteReason);

    }

    /**
     * Inner, non-static helper so that the batch delete can call the enclosing client's
     * deleteMatter, with its signing and proxy. A new instance is made for every deleteMatters
     * call and holds no state between calls.
     */
    private class MatterClientService {

        /**
         * Deletes each distinct GUID with its own request, one at a time, and sorts every GUID
         * into one of four lists. Deleted holds those with a success response. Excluded holds
         * those whose error carries MATTER_CANNOT_BE_DELETED. Invalid holds any other error.
         * Skipped holds everything past the first 100 distinct GUIDs. An empty input sends no
         * request and returns four empty lists. A null input fails at the stream call. If any
         * single delete throws, for example a ServiceException on a transport failure, the whole
         * method throws and no summary is returned, even though earlier matters may already be
         * deleted on the server.
         */
        public MattersDeleteResponse buildDeleteMattersResponse(List<String> matterGuids, String deleteReason) throws Exception {

            //delete matter response
            ResponseData<MatterResponse, MatterResponse> deleteMatterResponseData = new ResponseData<>(MatterResponse.class);

            List<Matter> deletedMatters = new ArrayList<Matter>();
            List<String> excludedMatters = new ArrayList<String>();
            List<String> skippedMatters = new ArrayList<String>();
            List<String> invalidMatters = new ArrayList<String>();

            List<String> distinctMatterGuids = new ArrayList<String>();

            // Using Java 8 function to get distinct values
            distinctMatterGuids = matterGuids.stream().distinct().collect(Collectors.toList());

            int size = distinctMatterGuids.size();
            // Only the first 100 distinct matters are deleted; the rest are reported as skipped
            if (size > 100) {
                int extra = size - 100;
                // size - extra is always 100, so this copies the tail starting at index 100. For
                // example, 130 distinct GUIDs give extra = 30; GUIDs 100 to 129 become skipped and
                // the first 100 are deleted. The copy into a new ArrayList must happen before the
                // clear on the next line. subList is a view of the backing list, so clearing it
                // first would leave skippedMatters empty.
                skippedMatters = new ArrayList<String>(distinctMatterGuids.subList(size - extra,size));
                // Clearing the view removes the tail from distinctMatterGuids itself, which cuts
                // the loop below down to exactly 100 entries.
                distinctMatterGuids.subList(size - extra,size).clear();
            }

            for (String matterGuid : distinctMatterGuids) {

                // Uses the two-argument deleteMatter, so includeInvoices is sent as null for every
                // matter in the batch.
                deleteMatterResponseData = deleteMatter(matterGuid, deleteReason);
                if (deleteMatterResponseData.getSuccessResponse() != null) {

                    // The deleted entry is built on the client from the number and GUID in the
                    // success response. The DELETED status is set here and is not read from the
                    // server.
                    Matter matter = new MatterBuilder()
                            .withMatterNumber(deleteMatterResponseData.getSuccessResponse().getMatterNumber())
                            .withGuid(deleteMatterResponseData.getSuccessResponse().getGuid())
                            .withStatus(MatterStatus.DELETED)
                                    .build();

                    deletedMatters.add(matter);

                } else if (deleteMatterResponseData.getErrorResponse().hasCode(Message.Code.MATTER_CANNOT_BE_DELETED)) {

                    excludedMatters.add(matterGuid);

                } else {

                    invalidMatters.add(matterGuid);
                }

            }

            return new MattersDeleteResponse.MattersDeleteResponseBuilder()
                    .withDeletedMatters(deletedMatters)
                    .withExcludedMatters(excludedMatters)
                    .withSkippedMatters(skippedMatters)
                    .withInvalidMatters(invalidMatters)
                    .build();

        }
    }

    /**
     * Retrieves the matter information via a law firm office id and related parameters.
     * @param clientId The client identifier for the matter.
     * @param clientMatterId The matter identifier to retrieve.
     * @param lawFirmOfficeId The law firm office identifier.
     * @param includeClosed Whether closed matters are included.
     * @return The matter information for the specified parameters.
     * @throws Exception
     */

    public ResponseData<MatterInformation, Notification> getMatterInformationByLawFirmOffice(String clientId,
                                                                                              String clientMatterId,
                                                                                              Long lawFirmOfficeId,
                                                                                              boolean includeClosed)
        throws Exception {
        // The signed path holds clientMatterId and lawFirmOfficeId only. clientId and
        // includeClosed go to the proxy but not to hmacData.
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format("/%s", clientMatterId) +
            String.format(MatterServiceProxy.GET_PAPER_PROCESSING_MATTER_URI_PARAM_FORMAT, lawFirmOfficeId), null);

        ResponseData<MatterInformation, Notification> responseData = new ResponseData<>();
        // The proxy method takes clientId before clientMatterId; the order here must match its
        // parameter order.
        Call<MatterInformation> call = matterServiceProxy.getPaperProcessingMatterInformation(
            hmacClientData.getAuthHeader(),hmacClientData.getContentType(), hmacClientData.getContentType(),
            hmacClientData.getIso8610DateString(),hmacClientData.getContentMd5(), clientId,
            clientMatterId, lawFirmOfficeId, includeClosed);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    } // get matter information by law firm office API

    /**
     * Add a matter participant relationship.
     * @param matterGuid The matter unique identifier.
     * @param matterParticipant The matter participant relationship to be added.
     * @return The response data.
     * @throws Exception
     */

    public ResponseData<Notification, Notification> addMatterParticipant(String matterGuid,
                                                                         MatterParticipantRelationship matterParticipant)
            throws Exception {

        // The participant travels in the body; only matterGuid is in the path.
        HmacClientData hmacClientData = hmacData("POST", "/matter" + String.format("/%s", matterGuid) +
                "/participant", "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<Notification, Notification>  responseData = new ResponseData<>();
        Call<Notification> call = matterServiceProxy.addMatterParticipant( hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid, matterParticipant);

        try{
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return  responseData;
    }

    /**
     * Delete the matter participant relationship
     * @param matterGuid the matter unique identifier.
     * @param recordId The contact unique identifier.
     * @param participantRoleGuid The participantRole unique identifier.
     * @return The response data.
     * @throws Exception
     */
    public ResponseData<Notification, Notification> deleteMatterParticipant(String matterGuid, String recordId
            , String participantRoleGuid) throws Exception {

        // recordId and participantRoleGuid go to the proxy but are not part of the signed path.
        HmacClientData hmacClientData = hmacData("DELETE", "/matter" + String.format("/%s", matterGuid) +
                "/participant", "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<Notification, Notification>  responseData = new ResponseData<>();
        Call<Notification> call = matterServiceProxy.deleteMatterParticipant( hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid, recordId, participantRoleGuid);

        try{
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Gets list of the matter participants.
     * @param matterGuid the matter unique identifier.
     * @return The response data.
     */
    public ResponseData<List<MatterParticipant>, Notification> getMatterParticipants(String matterGuid) throws Exception {
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format("/%s", matterGuid) +
                "/participants",
                null);
        ResponseData<List<MatterParticipant>, Notification> responseData = new ResponseData<>();
        Call<List<MatterParticipant>> call = matterServiceProxy.getMatterParticipants(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;

    }

    /**
     * Add the matter journal entry.
     * @param matterGuid the matter unique identifier.
     * @param journal the matter journal entry to be added.
     * @return The response data with the matter journal entry unique identifier.
     * @throws Exception
     */
    public ResponseData<Long, Notification> addMatterJournalEntry(String matterGuid, JournalEntry journal) throws Exception {
        HmacClientData hmacClientData = hmacData("POST", "/matter" + String.format("/%s", matterGuid) + "/journalEntry",
                "application/vnd.cl.int.api.v1.0.0+json");

        // The success type is a Long holding the identifier of the new journal entry.
        ResponseData<Long, Notification> responseData = new ResponseData<>();
        Call<Long> call = matterServiceProxy.addMatterJournalEntry(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid, journal);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Update the matter journal entry information.
     * @param journal The journal entry to be updated.
     */
    public ResponseData<Notification, Notification> updateMatterJournalEntry(JournalEntry journal) throws Exception{
        // No matter GUID in the path; the entry is identified from the journal body.
        HmacClientData hmacClientData = hmacData("PUT", "/matter/journalEntry",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<Notification, Notification> responseData = new ResponseData<>();
        Call<Notification> call = matterServiceProxy.updateMatterJournalEntry(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), journal );

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Retrieves list of matter journal entries by its unique identification.
     * @param matterGuid the matter unique identifier.
     * @return The response data with list of matter journal entries.
     * @throws Exception
     */
    public ResponseData<List<JournalEntry>, Notification> getMatterJournalEntries(String matterGuid) throws Exception {
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format("/%s", matterGuid) +
                "/journalEntries", null);

        ResponseData<List<JournalEntry>, Notification> responseData = new ResponseData<>();
        Call<List<JournalEntry>> call = matterServiceProxy.getMatterJournalEntries(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Get the matter documents list.
     * @param matterGuid the matter unique identifier.
     * @return The response data with the list of matter documents.
     * @throws Exception
     */
    public ResponseData<List<Long>, Notification> getMatterDocuments(String matterGuid) throws Exception{
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format("/%s", matterGuid) +
                "/documents", null);

        ResponseData<List<Long>, Notification> responseData = new ResponseData<>();
        Call<List<Long>> call = matterServiceProxy.getMatterDocuments(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }


    /**
     * Gets the related matters.
     * @param matterGuid the matter unique identifier.
     * @return The response data with related matters of current matter.
     * @throws Exception
     */
    public ResponseData<RelatedMatters, Notification> getRelatedMatters(String matterGuid) throws Exception {
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format("/%s", matterGuid)
                + "/relatedMatters", null);

        ResponseData<RelatedMatters, Notification> responseData = new ResponseData<>();
        Call<RelatedMatters> call = matterServiceProxy.getRelatedMatters(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;

    }

    /**
     * Retrieves the list of matter reserves by its unique identification.
     * @param matterGuid the matter unique identifier.
     * @return The response data with list of matter reserve entries.
     * * @return ResponseData<List<MatterReserveDetails>, Notification>
     */
    public ResponseData<List<MatterReserveDetails>, Notification> getMatterReserves(String matterGuid) {
        // Like the other methods without a throws clause, this compiles only because
        // ServiceException is unchecked. Callers get no compile-time reminder that a transport
        // failure can surface here.
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format("/%s", matterGuid) +
                "/reserves", null);

        ResponseData<List<MatterReserveDetails>, Notification> responseData = new ResponseData<>();
        Call<List<MatterReserveDetails>> call = matterServiceProxy.getMatterReserves(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Creates the matter reserve.
     * @param reserve to be created
     * @return The response data with the matter reserve response.
     * @return ResponseData<MatterReserveResponse, Notification>
     */
    public ResponseData<MatterReserveResponse, Notification> createMatterReserve(MatterReserve reserve) {
        // No GUID in the path; the reserve is identified from its body. updateMatterReserve uses
        // the same path with PUT.
        HmacClientData hmacClientData = hmacData("POST", "/matter/reserves",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<MatterReserveResponse, Notification> responseData = new ResponseData<>();
        Call<MatterReserveResponse> call = matterServiceProxy.createMatterReserve(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), reserve);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Updates the matter reserve.
     * @param reserve to be updated
     * @return The response data with the updated matter reserve response.
     * @return ResponseData<MatterReserveResponse, Notification>
     */
    public ResponseData<MatterReserveResponse, Notification> updateMatterReserve(MatterReserve reserve) {
        HmacClientData hmacClientData = hmacData("PUT", "/matter/reserves",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<MatterReserveResponse, Notification> responseData = new ResponseData<>();
        Call<MatterReserveResponse> call = matterServiceProxy.updateMatterReserve(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), reserve);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Retrieves the list of indemnity payments by its unique identification.
     * @param matterReserveGuid - The unique identifier of matter reserve to retrieve indemnity payments.
     * @return The response data with list of indemnity payment entries.
     * * @return ResponseData<List<IndemnityPayment>, Notification>
     */
    public ResponseData<List<IndemnityPayment>, Notification> getIndemnityPayments(String matterReserveGuid) {
        // Indemnity payments are looked up by reserve GUID, not by matter GUID.
        HmacClientData hmacClientData = hmacData("GET", "/matter/reserves" + String.format("/%s", matterReserveGuid)
                + "/indemnityPayments", null);

        ResponseData<List<IndemnityPayment>, Notification> responseData = new ResponseData<>();
        Call<List<IndemnityPayment>> call = matterServiceProxy.getIndemnityPayments(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterReserveGuid);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Retrieves the list of reserve recoveries by its unique identification.
     * @param matterGuid the matter unique identifier.
     * @return The response data with list of reserve recovery entries.
     * * @return ResponseData<List<MatterReserveRecovery>, Notification>
     */
    public ResponseData<List<MatterReserveRecovery>, Notification> getReserveRecoveries(String matterGuid) {
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format("/%s", matterGuid)
                + "/reserveRecoveries", null);

        ResponseData<List<MatterReserveRecovery>, Notification> responseData = new ResponseData<>();
        Call<List<MatterReserveRecovery>> call = matterServiceProxy.getReserveRecoveries(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Creates the indemnity payment.
     * @param indemnityPayment to be created
     * @return The response data with the indemnity payment response.
     * @return ResponseData<IndemnityPaymentResponse, Notification>
     */
    public ResponseData<IndemnityPaymentResponse, Notification> createIndemnityPayment(IndemnityPayment indemnityPayment) {
        // Create and update share this path and differ only by method; deletion appends the
        // payment GUID.
        HmacClientData hmacClientData = hmacData("POST", "/matter/reserves/indemnityPayments",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<IndemnityPaymentResponse, Notification> responseData = new ResponseData<>();
        Call<IndemnityPaymentResponse> call = matterServiceProxy.createIndemnityPayment(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), indemnityPayment);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Updates the indemnity payment.
     * @param indemnityPayment to be updated
     * @return The response data with the updated indemnity payment response.
     * @return ResponseData<IndemnityPaymentResponse, Notification>
     */
    public ResponseData<IndemnityPaymentResponse, Notification> updateIndemnityPayment(IndemnityPayment indemnityPayment) {
        HmacClientData hmacClientData = hmacData("PUT", "/matter/reserves/indemnityPayments",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<IndemnityPaymentResponse, Notification> responseData = new ResponseData<>();
        Call<IndemnityPaymentResponse> call = matterServiceProxy.updateIndemnityPayment(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), indemnityPayment);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }


    /**
     * Retrieves the matter reserve history by its unique identification.
     * @param matterGuid the matter unique identifier.
     * @return The response data with matter reserve history entries.
     * * @return ResponseData<List<MatterReserveHistory>, Notification>
     */
    public ResponseData<List<MatterReserveHistory>, Notification> getMatterReserveHistory(String matterGuid) {
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format("/%s", matterGuid)
                + "/reserves/history", null);

        ResponseData<List<MatterReserveHistory>, Notification> responseData = new ResponseData<>();
        Call<List<MatterReserveHistory>> call = matterServiceProxy.getMatterReserveHistory(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Retrieves the list of reserve change reasons.
     * @return The response data with list of matter reserve change reasons.
     * * @return ResponseData<List<MatterReserveChangeReason>, Notification>
     */
    public ResponseData<List<MatterReserveChangeReason>, Notification> getMatterReserveChangeReasons(){
        // Unlike the other GETs here, this one passes a content type to hmacData.
        HmacClientData hmacClientData = hmacData("GET", "/matter/reserves/changeReasons",
                "application/vnd.cl.int.api.v1.0.0+json" );

        ResponseData<List<MatterReserveChangeReason>, Notification> responseData = new ResponseData<>();
        Call<List<MatterReserveChangeReason>> call = matterServiceProxy.getMatterReserveChangeReasons(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5());

        try{
            Utils.execute(call, responseData);
        }catch (IOException e){
            throw new ServiceException("Error:", e);
        }
        return responseData;
    }

    /**
     * Deletes indemnity payment.
     * @param indemnityPaymentGuid the unique identifier of indemnity payment to be deleted.
     * @return The response data indemnity payment deletion.
     * * @return ResponseData<Notification, Notification>
     */
    public ResponseData<Notification, Notification> deleteIndemnityPayment(String indemnityPaymentGuid) {
        HmacClientData hmacClientData = hmacData("DELETE", "/matter/reserves/indemnityPayments"
                + String.format("/%s", indemnityPaymentGuid), "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<Notification, Notification> responseData = new ResponseData<>();
        Call<Notification> call = matterServiceProxy.deleteIndemnityPayment( hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), indemnityPaymentGuid);

        try{
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Deletes matter reserve.
     * @param matterReserveGuid the unique identifier of matter reserve to be deleted.
     * @return The response data matter reserve deletion.
     * * @return ResponseData<Notification, Notification>
     */
    public ResponseData<Notification, Notification> deleteMatterReserve(String matterReserveGuid) {
        HmacClientData hmacClientData = hmacData("DELETE", "/matter/reserves"
                + String.format("/%s", matterReserveGuid), "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<Notification, Notification> responseData = new ResponseData<>();
        Call<Notification> call = matterServiceProxy.deleteMatterReserve( hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterReserveGuid);

        try{
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Retrieves the list of matter budgets by its unique identification.
     * @param matterGuid the matter unique identifier.
     * @return The response data with list of matter budget entries.
     * * @return ResponseData<List<Budget>, Notification>
     */
    public ResponseData<List<Budget>, Notification> getMatterBudgets(String matterGuid) {
        HmacClientData hmacClientData = hmacData("GET", "/matter" + String.format("/%s", matterGuid) +
                "/budgets", null);

        ResponseData<List<Budget>, Notification> responseData = new ResponseData<>();
        Call<List<Budget>> call = matterServiceProxy.getMatterBudgets(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), matterGuid);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }


    /**
     * Creates the reserve recovery.
     * @param reserveRecovery to be created
     * @return The response data with the reserve recovery response.
     * @return ResponseData<MatterReserveRecoveryResponse, Notification>
     */
    public ResponseData<MatterReserveRecoveryResponse, Notification> createReserveRecovery(MatterReserveRecovery reserveRecovery) {
        // Create and update share this path and differ only by method.
        HmacClientData hmacClientData = hmacData("POST", "/matter/reserves/matterReserveRecovery",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<MatterReserveRecoveryResponse, Notification> responseData = new ResponseData<>();
        Call<MatterReserveRecoveryResponse> call = matterServiceProxy.createReserveRecovery(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), reserveRecovery);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Updates the reserve recovery.
     * @param reserveRecovery to be updated
     * @return The response data with the reserve recovery response.
     * @return ResponseData<MatterReserveRecoveryResponse, Notification>
     */
    public ResponseData<MatterReserveRecoveryResponse, Notification> updateReserveRecovery(MatterReserveRecovery reserveRecovery) {
        HmacClientData hmacClientData = hmacData("PUT", "/matter/reserves/matterReserveRecovery",
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<MatterReserveRecoveryResponse, Notification> responseData = new ResponseData<>();
        Call<MatterReserveRecoveryResponse> call = matterServiceProxy.updateReserveRecovery(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), reserveRecovery);

        try {
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }

    /**
     * Deletes reserve recovery.
     * @param reserveRecoveryGuid the unique identifier of reserve recovery to be deleted.
     * @return The response data reserve recovery deletion.
     * * @return ResponseData<Notification, Notification>
     */
    public ResponseData<Notification, Notification> deleteReserveRecovery(String reserveRecoveryGuid) {
        // The delete route is built from a different segment than create and update use. It
        // mirrors what the proxy's deleteReserveRecovery requests.
        HmacClientData hmacClientData = hmacData("DELETE", "/matter/reserves/recovery"
                + String.format("/%s", reserveRecoveryGuid), "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<Notification, Notification> responseData = new ResponseData<>();
        Call<Notification> call = matterServiceProxy.deleteReserveRecovery( hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), reserveRecoveryGuid);

        try{
            Utils.execute(call, responseData);
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }

        return responseData;
    }
}
