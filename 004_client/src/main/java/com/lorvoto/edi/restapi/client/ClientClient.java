/*
 * Wraps the client-area REST endpoints in typed Java methods: each method signs its request
 * through the inherited hmacData, sends it through a Retrofit-generated ClientServiceProxy, and
 * returns the filled-in ResponseData. Every call follows the same steps: build the path string to
 * sign, obtain the signing headers, create a ResponseData holder, make the Retrofit Call with
 * those headers plus the caller's arguments, and pass both to Utils.execute. An IOException from
 * execution is rethrown as ServiceException. The only state is the proxy, created once in the
 * constructor and shared by all calls.
 */
package com.lorvoto.edi.restapi.client;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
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
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ClientClient extends BaseClient {

    /**
     * Built once from the endpoint, HTTP client and converter set up by BaseClient, then reused by
     * every request method, so all calls share one connection setup.
     */
    protected final ClientServiceProxy clientServiceProxy;

    public ClientClient(BaseClient.Builder builder) {
        // Must run first: the endpoint, okHttpClient and config fields read just below are the
        // parent's and are only usable once the parent builder has been applied.
        super(builder);

        // Retrofit rejects a base URL whose path does not end in a slash, so the configured
        // endpoint has to keep that form. The converter from config decides how request bodies and
        // responses are (de)serialised.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(this.endpoint)
                .client(this.okHttpClient)
                .addConverterFactory(this.config.getConverter())
                .build();

        // Retrofit generates the implementation of the interface at runtime; each interface method
        // then yields a Call that is only sent when executed.
        clientServiceProxy = retrofit.create(ClientServiceProxy.class);
    }

    public static class Builder extends BaseClient.Builder {

        /**
         * Overridden so that build() returns ClientClient rather than the parent type, letting
         * callers use these endpoint methods without a cast.
         */
        @Override
        public ClientClient build() {
            return new ClientClient(this);
        }

    }

    /**
     * Exposes the shared proxy to subclasses so they can add calls using the same Retrofit setup.
     */
    protected ClientServiceProxy getClientServiceProxy() {
        return clientServiceProxy;
    }

    public ResponseData<EntityCustomDataResponse, Notification> get(String officeName) throws Exception {

        // The path handed to hmacData is assembled here separately from the route the proxy
        // builds, so any change to one needs the same change to the other. For officeName "London"
        // the signed path becomes "/client/office/London/custom-data".
        String path = "/client" + "/office/{officeName}/custom-data";
        // String.replace throws NullPointerException when the replacement is null, so a null
        // officeName fails here before any request is sent.
        path = path.replace("{officeName}", officeName);
        HmacClientData hmacClientData = hmacData("GET", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<EntityCustomDataResponse, Notification> responseData = new ResponseData<>();
        // This GET passes only the auth header, content type and date string; unlike the
        // body-carrying calls below it sends no second content type or MD5 value.
        Call<EntityCustomDataResponse> call = this.clientServiceProxy.get(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), officeName);

        try {
            // Utils.execute runs the call synchronously and stores the outcome in responseData;
            // only IOException is caught, so other failures propagate unchanged.
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<ClientAddressResponse, ClientAddressResponse> getClientAddress(String clientGuid, String divisionGuid) throws Exception {

        String path = "/client" + "/address/{clientGuid}/{divisionGuid}";
        // Both placeholders are replaced in order; a null for either GUID throws
        // NullPointerException from replace. For "c1" and "d1" the result is
        // "/client/address/c1/d1".
        path = path.replace("{clientGuid}", clientGuid).replace("{divisionGuid}", divisionGuid);
        HmacClientData hmacClientData = hmacData("GET", path, "application/vnd.cl.int.api.v1.0.0+json");

        // Only this holder is built with a class argument, matching its second type parameter,
        // which is ClientAddressResponse here rather than Notification as in the other methods.
        ResponseData<ClientAddressResponse, ClientAddressResponse> responseData = new ResponseData<>(ClientAddressResponse.class);
        Call<ClientAddressResponse> call = this.clientServiceProxy.getClientAddress(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), clientGuid, divisionGuid);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<ClientDivisionsResponse, Notification> getClientDivisions(String clientGuid) throws Exception {

        String path = "/client" + "/divisions/{clientGuid}";
        // Same null rule as above: a null clientGuid throws from replace before signing.
        path = path.replace("{clientGuid}", clientGuid);
        HmacClientData hmacClientData = hmacData("GET", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<ClientDivisionsResponse, Notification> responseData = new ResponseData<>();
        Call<ClientDivisionsResponse> call = this.clientServiceProxy.getClientDivisions(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), clientGuid);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<List<MatterParticipantRole>, Notification> getMatterParticipantRoles() throws Exception {

        // A fixed path with no placeholders; the proxy method it pairs with is
        // getParticipantRoles, not the name of this wrapper.
        String path = "/client/participant-roles";
        HmacClientData hmacClientData = hmacData("GET", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<List<MatterParticipantRole>, Notification> responseData = new ResponseData<>();
        Call<List<MatterParticipantRole>> call = this.clientServiceProxy.getParticipantRoles(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString());

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<AllocationContactResponse, Notification> getAllocationContacts(AllocationContactStatus status, Integer pageNumber, Integer pageSize) throws Exception {

        // Status, page number and page size go only to the proxy call, so the signed string is the
        // bare path whatever paging values are chosen.
        String path = "/client/allocation-contacts";
        HmacClientData hmacClientData = hmacData("GET", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<AllocationContactResponse, Notification> responseData = new ResponseData<>();
        Call<AllocationContactResponse> call = this.clientServiceProxy.getAllocationContacts(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), status, pageNumber, pageSize);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<Notification, Notification> createContact(Contact contact) throws Exception {

        String path = "/client/client-contact";
        // Body-carrying calls pass the content type twice and also the MD5 value produced by
        // hmacData; the proxy's parameter order decides which header each occupies.
        HmacClientData hmacClientData = hmacData("POST", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<Notification, Notification> responseData = new ResponseData<>();
        Call<Notification> call = this.clientServiceProxy.createContact(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), contact);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<Notification, Notification> deleteContact(String recordId) throws Exception {

        String path = "/client/client-contact";
        // The same path as createContact but signed with DELETE; recordId is not part of the
        // signed path and reaches the server only through the proxy call.
        HmacClientData hmacClientData = hmacData("DELETE", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<Notification, Notification> responseData = new ResponseData<>();
        Call<Notification> call = this.clientServiceProxy.deleteContact(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), recordId);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<String, Notification> createAllocationContact(AllocationContact allocationContact) throws Exception {

        String path = "/client/allocation-contact";
        HmacClientData hmacClientData = hmacData("POST", path, "application/vnd.cl.int.api.v1.0.0+json");

        // The success body is declared as a plain String here, unlike the Notification returned by
        // the other create and update calls.
        ResponseData<String, Notification> responseData = new ResponseData<>();
        Call<String> call = this.clientServiceProxy.createAllocationContact(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), allocationContact);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<Notification, Notification> updateAllocationContact(AllocationContact allocationContact) throws Exception {

        String path = "/client/allocation-contact";
        // PUT on the same path that createAllocationContact signs with POST, so the method name
        // alone distinguishes create from update.
        HmacClientData hmacClientData = hmacData("PUT", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<Notification, Notification> responseData = new ResponseData<>();
        Call<Notification> call = this.clientServiceProxy.updateAllocationContact(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), allocationContact);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<List<LawFirmOffice>, Notification> getLFOsByEDIName(String fieldName, String vendorId) throws Exception {

        // The signed path comes from the proxy's format constant with fieldName and vendorId
        // substituted in that order; String.format writes a null argument as the text "null"
        // rather than failing. No "/client" prefix is added here, whereas getCustomData adds one
        // to its constant.
        HmacClientData hmacClientData = hmacData("GET", String.format(ClientServiceProxy.GET_LFOS_BY_EDI_NAME_URI_PARAM_FORMAT, fieldName, vendorId), "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<List<LawFirmOffice>, Notification> responseData = new ResponseData<>();
        Call<List<LawFirmOffice>> call = this.clientServiceProxy.getLFOsByEDIName(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), fieldName, vendorId);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<Contact, Notification> getContact(ContactSearchFilter contactSearchFilter, String contactSearchValue) throws Exception {

        // String.format with no arguments returns its pattern as is, so the signed path is simply
        // "/client/client-contact"; the filter and search value are sent only through the proxy
        // call.
        String path = "/client" + String.format("/client-contact");
        HmacClientData hmacClientData = hmacData("GET", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<Contact, Notification> responseData = new ResponseData<>();
        Call<Contact> call = this.clientServiceProxy.getContact(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), contactSearchFilter, contactSearchValue);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<ContactsEventsResponse, Notification> getContactsEvents(ContactEventSearchFilter contactEventSearchFilter, Date startDate, Integer size, String cursor) throws Exception {

        String path = "/client/client-contacts/events";
        HmacClientData hmacClientData = hmacData("GET", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<ContactsEventsResponse, Notification> responseData = new ResponseData<>();

        // A new formatter is created per call because DateFormat instances keep internal state and
        // are not meant to be shared across threads. A null startDate stays null instead of being
        // formatted, so it is passed on as null.
        String startDateString = null != startDate ? new ISO8601DateFormat().format(startDate) : null;

        // Argument order must match the proxy signature: the filter, then the formatted start
        // date, page size and cursor for the next page.
        Call<ContactsEventsResponse> call = this.clientServiceProxy.getContactsEvents(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), contactEventSearchFilter, startDateString, size, cursor);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    /**
     * No throws clause is declared, yet ServiceException is thrown below, so ServiceException has
     * to be unchecked for this to compile; hmacData likewise throws no checked exception.
     */
    public ResponseData<ContactResponse, Notification> getContacts(ContactStatusFilter status, String contactTypeGUID, Integer size, String cursor) {

        String path = "/client/client-contacts";
        HmacClientData hmacClientData = hmacData("GET", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<ContactResponse, Notification> responseData = new ResponseData<>();

        // Status filter, contact type GUID, size and cursor are passed through untouched; none of
        // them is part of the signed path.
        Call<ContactResponse> call = this.clientServiceProxy.getContacts(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), status, contactTypeGUID, size, cursor);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    /**
     * Also declared without throws, relying on the same unchecked ServiceException; the call has
     * no arguments beyond the signing headers.
     */
    public ResponseData<List<ContactType>, Notification> getContactTypes() {

        String path = "/client/contact-types";
        HmacClientData hmacClientData = hmacData("GET", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<List<ContactType>, Notification> responseData = new ResponseData<>();

        Call<List<ContactType>> call = this.clientServiceProxy.getContactTypes(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5());

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<Notification, Notification> updateContact(Contact contact) throws Exception {

        String path = "/client/client-contact";
        HmacClientData hmacClientData = hmacData("PUT", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<Notification, Notification> responseData = new ResponseData<>();
        // The PUT counterpart of createContact: same path and header arguments, differing only in
        // HTTP method and proxy call.
        Call<Notification> call = this.clientServiceProxy.updateContact(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), contact);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<List<CustomData>, Notification> getCustomData(CustomDataEntityType entityType, Long id) {

        // The signed path is "/client" followed by the proxy's CUSTOM_DATA_PARAM filled with
        // entityType and id in that order, so the constant's placeholders must accept those two
        // values.
        HmacClientData hmacClientData = hmacData("GET", "/client" + String.format(ClientServiceProxy.CUSTOM_DATA_PARAM, entityType, id), "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<List<CustomData>, Notification> responseData = new ResponseData<>();
        // entityType and id are passed again as separate arguments for the proxy to place in the
        // URL it builds.
        Call<List<CustomData>> call = this.clientServiceProxy.getCustomData(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), entityType, id);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            throw new ServiceException("Error:", e);
        }
    }

    public ResponseData<ExtractionResponse<ClientGetEntityGuidListResponse>, Notification> getEntityGuidList(List<Long> entityIds, Long clientIdForEntityList) {

        String path = "/client/user/list";
        // Signed with PUT, presumably so the list of ids can travel in a request body rather than
        // in the URL.
        HmacClientData hmacClientData = hmacData("PUT", path, "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<ExtractionResponse<ClientGetEntityGuidListResponse>, Notification> responseData = new ResponseData<>();
        // The proxy takes clientIdForEntityList before entityIds, the reverse of this method's
        // parameter order, so the two must not be swapped when the signature changes.
        Call<ExtractionResponse<ClientGetEntityGuidListResponse>> call = this.clientServiceProxy.getEntityGuidList(hmacClientData.getAuthHeader(), hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(), hmacClientData.getContentMd5(), clientIdForEntityList, entityIds);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException e) {
            // As in every method here, the IOException is kept as the cause so callers can still
            // inspect the transport failure.
            throw new ServiceException("Error:", e);
        }
    }

}
