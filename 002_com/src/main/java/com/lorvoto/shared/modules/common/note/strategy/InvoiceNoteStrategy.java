/*
 * Supplies the note rules for invoices, registered under DataClass.LPLGBL. Several methods accept
 * either a single relatedToId or a relatedToIds list. Read checks require access to every listed
 * invoice. Office access first normalises a lone id into the list and then collects the invoices'
 * law firm offices. History events, search updates and deep links use only the single relatedToId.
 * The method getUserFilters turns each law firm office into a pair of mention-search filters
 * sharing a group key.
 */
package com.lorvoto.shared.modules.common.note.strategy;

import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.deeplink.DeepLinkParametersDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.MentionRequest;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceLawFirmOfficeDTO;
import com.lorvoto.shared.modules.profiles.search.UserSearchField;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceNoteStrategy implements NoteStrategy {

    @Autowired
    private SharedInvoiceService sharedInvoiceService;
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;
    @Autowired
    private SearchQueueService searchQueueService;

    @Override
    public DataClass getStrategyDataClass() {
        return DataClass.LPLGBL;
    }

    @Override
    public boolean checkNoteRead(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // A null or empty list falls back to checking the single id.
        if (CollectionUtils.isEmpty(relatedToObject.getRelatedToIds())) {
            return sharedSecurityAccessService
                    .checkInvoiceRead(relatedToObject.getRelatedToId(), securityContext);
        }
        // All-or-nothing: the first invoice without read access stops the loop and denies the
        // whole note.
        for (Long objectId : relatedToObject.getRelatedToIds()) {
            if (!sharedSecurityAccessService.checkInvoiceRead(objectId, securityContext)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext, RelatedToSecurityObject relatedTo) {
        if (CollectionUtils.isEmpty(relatedTo.getRelatedToIds())) {
            // Side effect: writes the single id back into the passed object as an immutable
            // one-element list, so later callers see the list populated.
            relatedTo.setRelatedToIds(Collections.singletonList(relatedTo.getRelatedToId()));
        }
        // Collecting into a Set removes duplicate office ids when several invoices share an
        // office.
        return sharedInvoiceService.getInvoiceLawFirmOffices(relatedTo.getRelatedToIds())
                .stream()
                .map(InvoiceLawFirmOfficeDTO::getLawFirmOfficeId)
                .collect(Collectors.toSet());
    }

    @Override
    public void updateHistory(SecurityContext user, RelatedToSecurityObject relatedToSecurityObject,
            EventType eventType) {
        // The event records the caller's entity id as the actor and ignores any relatedToIds list.
        sharedInvoiceService
                .createInvoiceEvent(
                        new InvoiceEventDTO(relatedToSecurityObject.getRelatedToId(), Long.valueOf(user.getEntityId()),
                                eventType));
    }

    @Override
    public DeepLinkParametersDTO getDeeplinkParameters(ObjectNoteDTO note) {
        DeepLinkParametersDTO deeplinkParams = new DeepLinkParametersDTO();
        deeplinkParams.addPathParam("invoice", note.getRelatedObjectId().toString());
        return deeplinkParams;
    }

    @Override
    public ObjectNoteDTO getObjectNoteEmailDetails(ObjectNoteDTO noteDetails) {
        String lawFirmInvoiceNumber = sharedInvoiceService.getLawFirmInvoiceNumber(noteDetails.getRelatedObjectId());
        // Plain string concatenation, so a null invoice number appears as the text "null".
        noteDetails.setRelatedObjectName("Law Firm Invoice # " + lawFirmInvoiceNumber);
        return noteDetails;
    }


    @Override
    public void updateSolrQueue(RelatedToSecurityObject relatedToSecurityObject) {
        // Queues a reindex of the single invoice in the INVOICE search index, keyed by its id
        // string.
        searchQueueService.queueSearchUpdate(SearchIndex.INVOICE, relatedToSecurityObject.getRelatedToId().toString());
    }

    @Override
    public List<Filter> getUserFilters(SecurityContext user, MentionRequest mentionRequest) {
        List<Filter> userFilters = new ArrayList<>();
        List<Long> lawFirmOfficeIds = mentionRequest.getLawFirmOfficeIds();
        // Returns no filters when there are no related ids or no offices. getLawFirmOfficeIds()
        // must be non-null, since isEmpty() is called on it directly.
        if (CollectionUtils.isEmpty(mentionRequest.getRelatedTo().getRelatedToIds()) || lawFirmOfficeIds.isEmpty()) {
            return userFilters;
        }
        // Example: offices [5, 9] with current client 3 yield group0 (OFFICE_ID_FTS 5, ANCHOR_ID
        // 3) and group1 (OFFICE_ID_FTS 9, ANCHOR_ID 3), four filters in total.
        int count = 0;
        for (Long officeId : lawFirmOfficeIds) {
            Filter officeFilter = new Filter(UserSearchField.OFFICE_ID_FTS,
                    ImmutableList.of(String.valueOf(officeId)), FilterType.SIMPLE);
            officeFilter.setFilterGroupKey("group" + count);
            userFilters.add(officeFilter);

            Filter anchorFilter = new Filter(UserSearchField.ANCHOR_ID,
                    ImmutableList.of(String.valueOf(user.getCurrentClientId())));
            anchorFilter.setFilterGroupKey("group" + count);
            userFilters.add(anchorFilter);
            count++;
        }

        return userFilters;
    }
}
