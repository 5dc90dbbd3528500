/*
 * Handles legal request documents with checks on the document alone. Write needs only document
 * write permission, read defers to the inherited checks, and related-object events are not logged.
 */
package com.lorvoto.shared.modules.common.document.strategy;

import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LegalRequestDocumentSecurityStrategy extends DefaultDocumentSecurityStrategy {
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Override
    public RelatedType getStrategyRelatedType() {
        return RelatedType.LEGAL_REQUEST;
    }

    @Override
    public boolean checkDocumentWriteAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // No parent-object check is made, so the result depends only on the document's own write
        // permission.
        return sharedSecurityAccessService.checkDocumentWrite(relatedToObject.getPhysicalObjectId(), securityContext);
    }

    /**
     * Empty body, so no event is recorded for legal request documents.
     */
    @Override
    public void logDocumentEventForRelatedObject(DocumentDTO document, DocumentEventType eventType, SecurityContext context) {

    }

    @Override
    public boolean checkDocumentReadAccess(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // Read access uses the default document read checks.
        return super.checkDocumentReadAccess(relatedToObject, securityContext);
    }

}
