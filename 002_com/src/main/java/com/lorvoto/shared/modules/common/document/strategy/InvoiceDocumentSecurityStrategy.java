/*
 * Handles documents attached to invoices. The related-to object is used as given, no
 * related-object events are logged, and the shared-with label names the invoice. Shared-user
 * search gathers the invoice's law firm offices, narrowed to the user's anchor for law firm users,
 * and adds the matter's contact office. It then passes these to the inherited filter builder with
 * LPLGBL before running the user lookup. Charge documents reuse all of this through a subclass.
 */
package com.lorvoto.shared.modules.common.document.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceLawFirmOfficeDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceDocumentSecurityStrategy extends DefaultDocumentSecurityStrategy {
    @Autowired
    private SharedInvoiceService invoiceService;
    @Autowired
    private SharedMatterService matterService;
    @Autowired
    private SharedEntityService sharedEntityService;
    @Autowired
    private UserLookupService userLookupService;

    /**
     * Label shown when a document is shared with everyone associated with the invoice.
     */
    private static final String EVERYONE_ASSOCIATED_WITH_INVOICE = "Everyone Associated With Invoice";

    @Override
    public RelatedType getStrategyRelatedType() {
        return RelatedType.INVOICE;
    }

    @Override
    public RelatedToSecurityObject getRelatedToObjectData(RelatedToSecurityObject relatedToObject, SecurityContext user) {
        // Returns the same object unchanged, with no lookup.
        return relatedToObject;
    }

    /**
     * Empty body, so this method logs nothing for invoice documents.
     */
    @Override
    public void logDocumentEventForRelatedObject(DocumentDTO document, DocumentEventType eventType, SecurityContext context) {

    }

    @Override
    public String getRequiredValueForRelatedToField(DocumentDTO document) {
        // Matches against the invoice id, and toString throws if the document carries no invoice
        // id.
        return document.getInvoiceId().toString();
    }

    @Override
    public String getDocumentSharedWithStatusDescription(DocumentDTO document) {
        // Boolean.TRUE.equals treats a null indicator like false and falls through to the shared
        // flag, where true gives Selected User(s) and false gives Only Me.
        if (Boolean.TRUE.equals(document.getSharedWithIndicator())) {
            return EVERYONE_ASSOCIATED_WITH_INVOICE;
        }
        return document.isShared() ? "Selected User(s)" : "Only Me";
    }

    /**
     *  Searches users among the invoice's law firm offices and the matter contact office.
     *  Law firm users only see the invoice offices that belong to their own anchor.
     */
    @Override
    public SearchResultsDTO searchForSharedUsers(SearchQueryDTO search, SecurityContext user, RelatedToSecurityObject relatedTo, List<String> userIdsToSearchFor) {
        List<InvoiceLawFirmOfficeDTO> invoiceLawFirmOffices = invoiceService.getInvoiceLawFirmOffices(Arrays.asList(relatedTo.getRelatedToId()));
        InvoiceDTO invoice = invoiceService.getInvoiceBasicInfo(relatedTo.getRelatedToId());
        // The invoice's matter supplies the contact office, which every user type gets.
        Long matterContactOfficeId = matterService.getMatterContactOfficeId(invoice.getMatterId());
        List<String> officeIds = new ArrayList<>();
        if (user.isLawfirmUser()) {
            //keep only the offices whose anchor is the current user's anchor
            for (InvoiceLawFirmOfficeDTO officeDTO : invoiceLawFirmOffices){
                // Makes one entity lookup per office to find that office's anchor.
                Long anchorId = sharedEntityService.getAnchorEntity(officeDTO.getLawFirmOfficeId()).getAnchorId();
                if(anchorId.equals(user.getAnchorId())){
                    officeIds.add(String.valueOf(officeDTO.getLawFirmOfficeId()));
                }
            }
        }else {
            for (InvoiceLawFirmOfficeDTO officeDTO : invoiceLawFirmOffices) {
                officeIds.add(String.valueOf(officeDTO.getLawFirmOfficeId()));
            }
        }
        // Appended after the branches, so the contact office is present even when no law firm
        // office matched the user's anchor. For example, offices 11 and 12 with only 11 in the
        // user's anchor give [11, contact office].
        officeIds.add(String.valueOf(matterContactOfficeId));
        List<Filter> searchFilters = getSearchFilters(relatedTo.getRelatedToId(), user, officeIds, userIdsToSearchFor, DataClass.LPLGBL);
        SearchResultsDTO searchResults = userLookupService.searchForSharedUsersList(user, search, searchFilters);
        // Copies the total count into the object total so that both fields match.
        searchResults.setObjectRecordsTotal(searchResults.getRecordsTotal());
        return searchResults;
    }
}
