/*
 * Supplies the note rules for intake matters, registered under DataClass.LPMTTR. The methods
 * checkNoteRead and updateHistory both call useIntakeSecurity. While a matter is an unconverted
 * intake, or the caller is an external user, intake permissions and intake events apply; otherwise
 * matter read access also counts and matter events are written. The method validateNotes narrows a
 * note list to what the caller may see: public notes, private top-level notes they wrote, and
 * threads where they are mentioned. The class keeps no state of its own beyond the injected
 * services.
 */
package com.lorvoto.shared.modules.common.note.strategy;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.deeplink.DeepLinkParametersDTO;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.modules.common.note.SharedNoteService;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService;
import com.lorvoto.shared.modules.staff.SharedStaffService;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public class IntakeNoteStrategy implements NoteStrategy {

    private final SharedSecurityAccessService sharedSecurityAccessService;
    private final SharedMatterService sharedMatterService;
    private final SharedMatterIntakeService sharedMatterIntakeService;
    private final SharedNoteService sharedNoteService;
    private final SharedStaffService sharedStaffService;

    @Override
    public DataClass getStrategyDataClass() {
        return DataClass.LPMTTR;
    }

    @Override
    public boolean checkNoteRead(RelatedToSecurityObject relatedToObject, SecurityContext securityContext) {
        // Intake read access is computed before the branch because both return paths use it.
        Long matterId = relatedToObject.getRelatedToId();
        boolean hasIntakeReadAccess = sharedSecurityAccessService.checkIntakeRead(matterId, securityContext);
        // For an unconverted intake, a user who has matter read access but no intake read access
        // is refused. Once the intake is converted, an internal user with either right is allowed.
        if (useIntakeSecurity(matterId, securityContext)) {
            //verify same security as Intake, no matter access needed.
            return hasIntakeReadAccess;
        }
        return sharedSecurityAccessService.checkMatterRead(matterId, securityContext)
                || hasIntakeReadAccess;
    }

    /**
     * Case trace: not an intake gives false. An intake without a WORK_INTAKE_CONVERTED event gives
     * true. A converted intake gives true only for EntityType.EXTERNAL_USER and false for everyone
     * else.
     */
    boolean useIntakeSecurity(Long matterId, SecurityContext user) {
        //this will only return true if it is an intake matter and the intake has not been converted or it is
        //an external user with access to the intake before it was converted.
        if (sharedMatterIntakeService.isIntake(matterId)) {
            boolean isConverted = sharedMatterService.hasMatterEvent(matterId, EventType.WORK_INTAKE_CONVERTED);
            if (isConverted && user.getEntityType() == EntityType.EXTERNAL_USER) {
                return true;
            }
            return !isConverted;
        }
        return false;
    }

    @Override
    public Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext, RelatedToSecurityObject relatedTo) {
        return Collections.emptySet();
    }

    @Override
    public void updateHistory(SecurityContext user, RelatedToSecurityObject relatedToSecurityObject,
            EventType eventType) {
        // Uses the same decision as checkNoteRead, so the event lands in intake history exactly
        // when intake security governs reads. Both branches pass the INTAKE status id and an empty
        // string.
        if (useIntakeSecurity(relatedToSecurityObject.getRelatedToId(), user)) {
            sharedMatterService.updateIntakeEvent(user, relatedToSecurityObject.getRelatedToId(), eventType,
                    MatterStatus.INTAKE.getStatusId(), "");
        } else {
            sharedMatterService.updateMatterEvent(user, relatedToSecurityObject.getRelatedToId(), eventType,
                    MatterStatus.INTAKE.getStatusId(), "");
        }
    }

    @Override
    public DeepLinkParametersDTO getDeeplinkParameters(ObjectNoteDTO note) {
        DeepLinkParametersDTO deeplinkParams = new DeepLinkParametersDTO();
        // The related object id must be non-null, because toString() is called on it directly.
        deeplinkParams.addPathParam("intake", note.getRelatedObjectId().toString());
        return deeplinkParams;
    }

    @Override
    public ObjectNoteDTO getObjectNoteEmailDetails(ObjectNoteDTO noteDetails) {
        // Mutates the passed DTO and returns the same instance rather than a copy.
        noteDetails.setRelatedObjectName(sharedMatterService.getMatterTitle(noteDetails.getRelatedObjectId(),
                noteDetails.getClientId()));
        return noteDetails;
    }

    @Override
    public List<String> getAvailableExternalUsers(SecurityContext user, RelatedToSecurityObject relatedTo) {
        // The requester lookup is scoped by the caller's anchor id, and at most one external user,
        // the requester, is ever offered.
        Long requesterId = sharedMatterService.getMatterRequesterId(relatedTo.getRelatedToId(), user.getAnchorId());

        // If requester does not exist, no external users are available
        if (requesterId == null) {
            return new ArrayList<>();
        }
        return Collections.singletonList(requesterId.toString());
    }

    @Override
    public List<ObjectNoteDTO> validateNotes(SecurityContext user, List<ObjectNoteDTO> notes) {
        // Collects approved ids, possibly with duplicates, and then keeps only input notes whose
        // id is in that list, preserving input order. Ids added for parents or replies outside the
        // input list have no effect. Example: the caller is mentioned in private reply 12 under
        // parent 10. The ids 12, 10 and 10's replies are approved, but 10 is returned only if it
        // was passed in.
        List<Long> noteIds = new ArrayList<>();
        for (ObjectNoteDTO note : notes) {
            if (note.getObjectNoteType() == ObjectNoteType.PRIVATE) {
                verifyPrivateNoteAuthor(user, note, noteIds);
                List<Long> mentionIds =
                        sharedNoteService.getObjectNoteMentions(note.getNoteId(), Long.valueOf(user.getAnchorId()));
                // A private note the caller is not mentioned in still survives if
                // verifyPrivateNoteAuthor already approved it as the caller's own top-level note.
                if (CollectionUtils.isNotEmpty(mentionIds) && mentionIds.contains(user.getEntityId())) {
                    //if note is mentioned add the ID to the approved notes
                    noteIds.add(note.getNoteId());
                    if (note.getParentId() == null) {
                        //if there is no parent, add all of the child replies
                        noteIds.addAll(sharedNoteService.getObjectNoteReplies(note.getNoteId(),
                                Long.valueOf(user.getAnchorId())));
                    } else {
                        //otherwise, add the parent ID and all of the parent's replies
                        noteIds.add(note.getParentId());
                        noteIds.addAll(sharedNoteService.getObjectNoteReplies(note.getParentId(),
                                Long.valueOf(user.getAnchorId())));
                    }
                }
            } else {
                //if note is public, add the ID to the approved notes
                noteIds.add(note.getNoteId());
            }
        }
        //filter out non approved notes and return list
        return notes.stream().filter(note -> noteIds.contains(note.getNoteId())).collect(Collectors.toList());
    }

    /**
     * Only top-level notes count here. A private reply the caller wrote is approved only through
     * its parent's reply list or a mention. getAuthorId() must be non-null because it is unboxed
     * with longValue().
     */
    private void verifyPrivateNoteAuthor(SecurityContext user, ObjectNoteDTO note, List<Long> noteIds) {
        //if the user is the author of a top-level private note, return the note and any replies
        if (note.getAuthorId().longValue() == user.getEntityId() && note.getParentId() == null) {
            noteIds.add(note.getNoteId());
            noteIds.addAll(sharedNoteService.getObjectNoteReplies(note.getNoteId(), Long.valueOf(user.getAnchorId())));
        }
    }

    @Override
    public void updateStaff(SecurityContext user, ObjectNoteDTO noteDTO) {
        if (CollectionUtils.isNotEmpty(noteDTO.getMentions())) {
            // Skipped when there are no mentions. Otherwise the mentioned ids are passed with the
            // related object id and no security context.
            sharedStaffService.updateStaffNoSecurity(noteDTO.getRelatedObjectId(), noteDTO.getMentions());
        }
    }

}
