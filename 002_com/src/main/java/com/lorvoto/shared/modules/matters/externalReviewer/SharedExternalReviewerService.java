/*
 * Looks up, creates, updates and deletes the external reviewer participants of matters, mostly by
 * passing calls straight to ExternalReviewerDAO. Methods marked @SecurityCheck have their access
 * checked against the argument tagged @SecurityObject. Profile history entries get their raw
 * stored values swapped for display values, using lookup maps the caller supplies. Changing a
 * reviewer's status runs in order: validate, update the individual status, record an entity event,
 * then update the login status with that event's id.
 */
package com.lorvoto.shared.modules.matters.externalReviewer;

import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.common.entity.enums.MFAMethod;
import com.lorvoto.shared.modules.common.entity.enums.UserProfileFields;
import com.lorvoto.shared.modules.common.event.EventStatus;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.dto.ExternalReviewerMatterDTO;
import com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO;
import com.lorvoto.shared.modules.matters.externalReviewer.enums.ExternalReviewerMoreAction;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedExternalReviewerService {
    @Autowired
    protected ExternalReviewerDAO externalReviewerDAO;
    @Autowired
    private ExternalReviewerValidationService externalReviewerValidationService;
    @Autowired
    private SharedEntityService sharedEntityService;
    @Autowired
    private SearchQueueService searchQueueService;

    /**
     * The role string goes to the DAO unchanged, so its matching rules decide which participants
     * are returned.
     */
    public List<ExternalReviewerParticipantDTO> getExternalReviewerParticipantsWithRole(final Long matterId, String role) {
        return this.externalReviewerDAO.getExternalReviewerParticipantsWithRole(matterId, role);
    }

    // Participants of the matter holding any of the given roles, role by role
    public List<ExternalReviewerParticipantDTO> getMatterParticipantsByRole(final Long matterId, List<String> roles) {
        // Results are joined in the order of the roles list, with no deduplication. With roles [A,
        // B], a participant holding both appears twice. An empty list gives an empty result, and a
        // null list throws NullPointerException in the loop.
        List<ExternalReviewerParticipantDTO> participants = new ArrayList<>();
        for (String role : roles) {
            participants.addAll(getExternalReviewerParticipantsWithRole(matterId, role));
        }
        return participants;
    }

    public List<ExternalReviewerParticipantDTO> getExternalReviewerListByMatter(Long matterId, long userAccountId) {
        return this.externalReviewerDAO.getExternalReviewersByMatter(matterId);
    }

    /**
     * Both the matter id and the user account id go to the DAO, which does the delete.
     */
    public void deleteExternalReviewerParcipants(Long matterId, long userAccountId) {
        this.externalReviewerDAO.deleteExternalReviewersByMatter(matterId, userAccountId);
    }

    public void createExternalReviewerParticipant(ExternalReviewerParticipantDTO participant) {
        this.externalReviewerDAO.createExternalReviewerParticipant(participant);
    }

    public void updateExternalReviewerParticipant(ExternalReviewerParticipantDTO participant) {
        this.externalReviewerDAO.updateExternalReviewerParticipant(participant);
    }

    @SecurityCheck(type = SecurityType.CLIENT_USER)
    public ExternalReviewerParticipantDTO getExternalReviewer(@SecurityObject Long userId, SecurityContext context) {
        Optional<ExternalReviewerParticipantDTO> externalReviewerParticipantDTO = this.externalReviewerDAO.getExternalReviewer(userId);
        // When the DAO finds no reviewer, a new empty DTO is returned instead of null, so callers
        // always get an object, possibly with every field unset.
        if (externalReviewerParticipantDTO.isPresent()) {
            return externalReviewerParticipantDTO.get();
        } else {
            return new ExternalReviewerParticipantDTO();
        }
    }

    // Replaces the raw stored values of a profile history entry with their display values.
    protected void setOldAndNewValue(UserProfileFields fieldName, UserProfileHistoryDTO history, Map<String, String> individualStatesMap, Map<String, String> countriesMap, Map<Long, String> titlesMap) {
        // Null or blank raw values become "", so the trim() and map lookups below never run on
        // null.
        String newValue = StringUtils.defaultIfBlank(history.getNewValue(), "");
        String oldValue = StringUtils.defaultIfBlank(history.getOldValue(), "");
        switch (fieldName) {
            // State and country codes are trimmed and then looked up. A code missing from its map
            // turns the value into null.
            case P_STATE_CODE:
                history.setOldValue(individualStatesMap.get(oldValue.trim()));
                history.setNewValue(individualStatesMap.get(newValue.trim()));
                break;
            case P_COUNTRY_CODE:
                history.setOldValue(countriesMap.get(oldValue.trim()));
                history.setNewValue(countriesMap.get(newValue.trim()));
                break;
            case TITLE:
                // The check runs on the raw value, but parsing uses the defaulted copy. A
                // non-numeric title stays as stored. A number such as "12" becomes
                // titlesMap.get(12L), or null if that id is not in the map.
                if (NumberUtils.isCreatable(history.getOldValue())) {
                    history.setOldValue(titlesMap.get(NumberUtils.createLong(oldValue)));
                }
                if (NumberUtils.isCreatable(history.getNewValue())) {
                    history.setNewValue(titlesMap.get(NumberUtils.createLong(newValue)));
                }
                break;
            // These five reviewer permission flags all get the same rendering through
            // BooleanUtil.getYesNoString.
            case EXTERNAL_REVIEWER_VIEW_NOTES:
            case EXTERNAL_REVIEWER_VIEW_FLAGS:
            case EXTERNAL_REVIEWER_EDIT_CHARGES:
            case EXTERNAL_REVIEWER_VIEW_ALLOCATIONS:
            case EXTERNAL_REVIEWER_VIEW_ADJUSTMENTS:
                history.setOldValue(BooleanUtil.getYesNoString(oldValue));
                history.setNewValue(BooleanUtil.getYesNoString(newValue));
                break;
            case EXTERNAL_REVIEWER_USE_MOBILE:
                // The mobile flag is shown as an MFA method. A value BooleanUtil.isTrue accepts
                // shows the SMS display name, and any other value shows the email display name.
                history.setOldValue(Boolean.TRUE.equals(Boolean.valueOf(BooleanUtil.isTrue(oldValue))) ? MFAMethod.SMS.getDisplayName() : MFAMethod.EMAIL.getDisplayName());
                history.setNewValue(Boolean.TRUE.equals(Boolean.valueOf(BooleanUtil.isTrue(newValue))) ? MFAMethod.SMS.getDisplayName() : MFAMethod.EMAIL.getDisplayName());
                break;
            default:
                // Fields with no lookup keep their own text, trimmed. Null or blank values end as
                // "".
                history.setOldValue(oldValue.trim());
                history.setNewValue(newValue.trim());
                break;
        }
    }

    /**
     * The Optional is empty when no participant has this id.
     */
    public Optional<ExternalReviewerParticipantDTO> getExternalReviewerParticipant(Long matterParticipantId) {
        return this.externalReviewerDAO.getExternalReviewerParticipant(matterParticipantId);
    }

    public List<ExternalReviewerMatterDTO> getExternalReviewerMatters(Long userId) {
        return this.externalReviewerDAO.getExternalReviewerMatters(userId);
    }

    @SecurityCheck(type = SecurityType.MATTER_PARTICIPANT_WRITE)
    @Transactional
    public void deleteExternalReviewerParticipant(Long matterParticipantId, @SecurityObject long matterId, SecurityContext securityContext) {
        // The rights are checked on matterId, so the participant must belong to that matter.
        if (getExternalReviewerParticipant(matterParticipantId).filter(participant -> !Long.valueOf(matterId).equals(participant.getMatterId())).isPresent()) {
            // The exception is thrown only for a participant that was found and belongs to another
            // matter. If no participant exists for the id, the check passes and the delete below
            // still runs.
            throw new SecurityAccessException("Provided Matter does not match the Matter of the Participant");
        }
        // The delete runs only after the matter check, inside the same transaction.
        this.externalReviewerDAO.deleteExternalReviewerParticipant(matterParticipantId);
    }

    @Transactional
    public List<ValidationErrorDTO> updateExternalReviewerStatus(ExternalReviewerParticipantDTO externalReviewerParticipantDTO, ExternalReviewerMoreAction action, SecurityContext securityContext) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        // The validator adds any problems to the list passed in, rather than returning them.
        this.externalReviewerValidationService.validateExternalReviewerStatus(externalReviewerParticipantDTO, action, validationErrors);
        // The double negative means the status change goes ahead only when validation added no
        // errors. If there are errors, nothing is changed and they are returned.
        if (!CollectionUtils.isNotEmpty(validationErrors)) {
            Long entityEventId = null;
            switch (action) {
                case ACTIVATE:
                    // "T" marks the individual active. The event is stamped with the DAO's date
                    // and credited to the acting entity and the true user from the security
                    // context.
                    this.sharedEntityService.updateIndividualStatus(externalReviewerParticipantDTO.getEntityId(), "T");
                    entityEventId = this.sharedEntityService.addEntityEvent(externalReviewerParticipantDTO.getEntityId(),
                        EventType.ACTIVATE_INDIVIDUAL,
                        this.externalReviewerDAO.getDate(), EventStatus.NONE, "External Reviewer Profile Activated.",
                        securityContext.getEntityId(), securityContext.getTrueUserId());
                    // The login status update needs the id returned by addEntityEvent, so the
                    // event has to be created first.
                    this.sharedEntityService.updateUserLoginStatus(externalReviewerParticipantDTO.getEntityId(), "T", entityEventId);
                    break;
                case DEACTIVATE:
                    // Mirrors ACTIVATE with "F" and the deactivation event type and text.
                    this.sharedEntityService.updateIndividualStatus(externalReviewerParticipantDTO.getEntityId(), "F");
                    entityEventId = this.sharedEntityService.addEntityEvent(externalReviewerParticipantDTO.getEntityId(),
                        EventType.DEACTIVATE_INDIVIDUAL,
                        this.externalReviewerDAO.getDate(), EventStatus.NONE, "External Reviewer Profile Deactivated.",
                        securityContext.getEntityId(), securityContext.getTrueUserId());
                    this.sharedEntityService.updateUserLoginStatus(externalReviewerParticipantDTO.getEntityId(), "F", entityEventId);
                    break;
            }
        }
        // An empty list tells the caller validation passed and the status change ran.
        return validationErrors;
    }
}
