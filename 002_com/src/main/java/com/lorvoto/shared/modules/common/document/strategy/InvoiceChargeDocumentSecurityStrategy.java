/*
 * Applies the invoice document rules to charges, overriding only how the parent, the document list
 * and the related-to value are found. A charge's parent is its invoice, looked up by charge id and
 * client.
 */
package com.lorvoto.shared.modules.common.document.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceChargeDocumentSecurityStrategy extends InvoiceDocumentSecurityStrategy {

    @Autowired
    private SharedInvoiceService sharedInvoiceService;
    @Autowired
    private SharedDocumentService sharedDocumentService;

    @Override
    public RelatedType getStrategyRelatedType() {
        return RelatedType.CHARGE;
    }

    @Override
    public RelatedToSecurityObject getDocumentParentObjectDetails(DocumentDTO document, SecurityContext securityContext) {
        // The document's related object id is the charge id. The result pairs the invoice id with
        // the parent data class configured on CHARGE.
        Long invoiceId = sharedInvoiceService.getChargeInvoiceId(document.getRelatedObjectId(), securityContext.getCurrentClientId());
        return new RelatedToSecurityObject(invoiceId, DataClass.fromString(RelatedType.CHARGE.getParentDataClassId()));
    }

    @Override
    public List<DocumentDTO> getRelatedObjectDocumentsList(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // Documents come from the charge query, keyed by the user's entity id, the charge id and
        // the client. No further per-document read filter is applied here.
        return sharedDocumentService.getChargeDocuments(securityContext.getEntityId(), relatedToObject.getRelatedToId(), securityContext.getCurrentClientId());
    }

    @Override
    public String getRequiredValueForRelatedToField(DocumentDTO document) {
        // Matches the related-to field against the document's parent object id. toString throws if
        // that id is null.
        return document.getParentObjectId().toString();
    }

}
