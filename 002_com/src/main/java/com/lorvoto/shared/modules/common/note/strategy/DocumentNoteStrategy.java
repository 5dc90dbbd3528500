/*
 * Handles notes on documents, where the related object id is the document id itself, so links and
 * email details need no parent lookup. Before the read check and the office lookup, it copies the
 * first entry of the id list into the single id when that id is missing, which changes the
 * caller's object. The read check first builds a fresh security object from the document id and
 * then checks document read access on it.
 */
package com.lorvoto.shared.modules.common.note.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.deeplink.DeepLinkParametersDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.documents.DocumentStatus;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DocumentNoteStrategy implements NoteStrategy {
    @Autowired
    private SharedDocumentService sharedDocumentService;
    @Autowired
    SharedSecurityAccessService sharedSecurityAccessService;

    @Override
    public DataClass getStrategyDataClass() {
        return DataClass.DOC;
    }

    @Override
    public boolean checkNoteRead(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // This must run before getRelatedToId is read below; otherwise a caller that filled only
        // the id list would pass null.
        updateRelatedTo(relatedToObject);
        final RelatedToSecurityObject relatedObject = sharedSecurityAccessService.getRelatedToSecurityObjectByDocumentId(relatedToObject.getRelatedToId(), securityContext);
        return sharedSecurityAccessService.checkDocumentReadAccess(relatedObject, securityContext);
    }

    @Override
    public Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext, RelatedToSecurityObject relatedTo) {
        updateRelatedTo(relatedTo);
        return sharedDocumentService.getLawFirmOfficesWithAccess(securityContext, relatedTo.getRelatedToId());
    }

    @Override
    public void updateHistory(SecurityContext user, RelatedToSecurityObject relatedToSecurityObject, EventType eventType) {
        // This path does not fill in the single related id from the list, so it uses
        // getRelatedToId exactly as given.
        sharedDocumentService.updateDocumentHistory(0L, eventType, DocumentStatus.NOT_APPLICABLE, "", relatedToSecurityObject.getRelatedToId(), user);
    }

    @Override
    public DeepLinkParametersDTO getDeeplinkParameters(ObjectNoteDTO objectNoteDTO) {
        DeepLinkParametersDTO deeplinkParameters = new DeepLinkParametersDTO();
        deeplinkParameters.addPathParam("document", objectNoteDTO.getRelatedObjectId().toString());
        return deeplinkParameters;
    }

    @Override
    public ObjectNoteDTO getObjectNoteEmailDetails(ObjectNoteDTO objectNoteDTO) {
        // Only the name is filled in; the parent id is left untouched, since the deep link uses
        // the document id alone.
        objectNoteDTO.setRelatedObjectName(sharedDocumentService.getDocumentName(objectNoteDTO.getRelatedObjectId(), objectNoteDTO.getClientId()));
        return objectNoteDTO;
    }

    //Falls back to the first related id when no single related id is set
    private void updateRelatedTo(RelatedToSecurityObject relatedToObject) {
        // Leaves an id that is already set alone, and does nothing when the list is null or empty;
        // with ids [7, 9] and no single id, the id becomes 7.
        if(relatedToObject.getRelatedToId() == null && CollectionUtils.isNotEmpty(relatedToObject.getRelatedToIds())) {
            relatedToObject.setRelatedToId(relatedToObject.getRelatedToIds().get(0));
        }
    }
}
