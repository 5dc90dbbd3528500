/*
 * Handles notes attached to accrual periods: the related id it receives is treated as an accrual
 * period id, and the accrual service maps it to its parent accrual for history, email naming and
 * links. Read checks and law firm office access are both decided per period. History events are
 * recorded against the parent accrual with the period id passed alongside.
 * getObjectNoteEmailDetails fills in the parent id that getDeeplinkParameters later reads.
 */
package com.lorvoto.shared.modules.common.note.strategy;

import com.lorvoto.shared.modules.accrual.SharedAccrualService;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.deeplink.DeepLinkParametersDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.Date;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccrualNoteStrategy implements NoteStrategy {
    @Autowired
    private SharedAccrualService sharedAccrualService;
    @Autowired
    SharedSecurityAccessService sharedSecurityAccessService;

    @Override
    public DataClass getStrategyDataClass() {
        return DataClass.ACCRUL;
    }

    @Override
    public boolean checkNoteRead(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        return sharedSecurityAccessService.checkAccrualPeriodRead(relatedToObject.getRelatedToId(), securityContext);
    }

    @Override
    public Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext, RelatedToSecurityObject relatedTo) {
        return sharedAccrualService.getLawFirmOfficesRelatedToAccrualPeriod(securityContext, relatedTo.getRelatedToId());
    }

    @Override
    public void updateHistory(SecurityContext user, RelatedToSecurityObject relatedToSecurityObject, EventType eventType) {
        // The period id alone is resolved to its accrual within the user's current client; both
        // the accrual id and the period id are then passed, so the event is logged under the
        // accrual and stamped with the current time.
        final Long accrualId = sharedAccrualService.getAccrualId(relatedToSecurityObject.getRelatedToId(), user.getCurrentClientId());
        sharedAccrualService.createAccrualHistoryEvent(accrualId, relatedToSecurityObject.getRelatedToId(),
            eventType, null, new Date(), user);

    }

    @Override
    public DeepLinkParametersDTO getDeeplinkParameters(ObjectNoteDTO objectNoteDTO) {
        DeepLinkParametersDTO deeplinkParameters = new DeepLinkParametersDTO();
        // Requires the parent id to be set already, for example by getObjectNoteEmailDetails; if
        // it is null, toString throws a NullPointerException before any link is built.
        deeplinkParameters.addPathParam("accrual", objectNoteDTO.getRelatedObjectParentId().toString());
        deeplinkParameters.addOptionalParam("accrualPeriodID", objectNoteDTO.getRelatedObjectId().toString());
        return deeplinkParameters;
    }

    @Override
    public ObjectNoteDTO getObjectNoteEmailDetails(ObjectNoteDTO objectNoteDTO) {
        // Mutates and returns the same DTO: the accrual's name becomes the note's object name and
        // the accrual id is stored as its parent id.
        final Long accrualId = sharedAccrualService.getAccrualId(objectNoteDTO.getRelatedObjectId(), objectNoteDTO.getClientId());
        objectNoteDTO.setRelatedObjectName(sharedAccrualService.getAccrualName(accrualId, objectNoteDTO.getClientId()));
        objectNoteDTO.setRelatedObjectParentId(accrualId);
        return objectNoteDTO;
    }
}
