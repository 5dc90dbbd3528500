/*
 * Manages comments (notes) attached to other objects: it reads them with their access data,
 * filters them for print, creates, updates and deletes them, and builds mention candidates.
 * Type-specific behaviour goes to a NoteStrategy chosen by the related object's type through
 * getNoteStrategy, and sharedNoteDAO does the persistence. Writes follow a fixed order: copy
 * author and client from the SecurityContext, resolve and inherit from any parent note, validate,
 * persist, then update staff, mentions, access, history, email or notification and the strategy's
 * queue. Several methods change the DTOs and RelatedToSecurityObject instances they receive, so
 * callers see those changes afterwards.
 */
package com.lorvoto.shared.modules.common.note;

import org.aspectj.lang.JoinPoint;

import com.amazonaws.util.CollectionUtils;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.deeplink.DeepLinkParametersDTO;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.strategy.NoteStrategy;
import com.lorvoto.shared.modules.common.note.strategy.NoteStrategyFactory;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.modules.usernotification.NotificationService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The service keeps no per-request state of its own; all mutable state lives in the DTOs and
 * related objects passed into each call.
 */
@Service
public class SharedNoteService {

    /**
     * Only getNoteStrategy reads this field, after it has checked that a related object and its
     * type are present.
     */
    @Autowired
    private NoteStrategyFactory noteStrategyFactory;

    /**
     * Every read and write of notes, their access lists, mentions and replies goes through this
     * DAO.
     */
    @Autowired
    private SharedNoteDAO sharedNoteDAO;

    /**
     * Used only by triggerEmail, to queue an email event keyed by the note id.
     */
    @Autowired
    private EventService eventService;

    /**
     * Runs the user searches in getMentionList, each called with a limit argument of 100.
     */
    @Autowired
    private UserLookupService userLookupService;

    /**
     * Finds the anchor entity of a law firm office for fee-offer mentions, and narrows and
     * resolves offices in getLawFirmOfficeAccess.
     */
    @Autowired
    private SharedEntityService sharedEntityService;

    /**
     * Pushes a comment notification together with the queued email in triggerEmail.
     */
    @Autowired
    private NotificationService notificationService;

    /**
     * Returns the first related object in the order the DAO lists them, or null when the note has
     * none.
     */
    public RelatedToSecurityObject getTopRelatedToSecurityObjectFromNoteId(Long objectNoteId){
        List<RelatedToSecurityObject> relatedToSecurityObjects = getRelatedToSecurityObjectsFromNoteId(objectNoteId);
        if (!relatedToSecurityObjects.isEmpty()) {
            return relatedToSecurityObjects.get(0);
        }
        return null;
    }

    /**
     * Delegates to the DAO with no security annotation; verifyProvidedRelatedObject uses it to
     * check a related object supplied by the caller.
     */
    public List<RelatedToSecurityObject> getRelatedToSecurityObjectsFromNoteId(Long objectNoteId) {
        return sharedNoteDAO.getRelatedToSecurityObjectsFromNoteId(objectNoteId);
    }

    /**
     * Loads the note whose id is the related object's physical object id. It then fills the note's
     * access list with office ids for the current client and copies the related object's id and
     * type onto it. It returns null when the DAO finds nothing, and parentNoteExists and
     * isReplyNote treat that null as a missing parent.
     */
    @SecurityCheck(type = SecurityType.NOTE_READ)
    public ObjectNoteDTO getNote(@SecurityObject RelatedToSecurityObject relatedTo, SecurityContext user) {
        ObjectNoteDTO note = sharedNoteDAO.getNote(relatedTo.getPhysicalObjectId(), user);
        if (note != null) {
            note.setAccessList(getObjectNoteAccess(note.getNoteId(), user));
            note.setRelatedObjectId(relatedTo.getRelatedToId());
            note.setRelatedObjectType(relatedTo.getRelatedTo());
        }
        return note;
    }

    /**
     * Reads the notification text for the note named by the physical object id, scoped to the
     * user's current client id.
     */
    @SecurityCheck(type = SecurityType.NOTE_READ)
    public String getCommentNotificationText(@SecurityObject RelatedToSecurityObject relatedTo, SecurityContext user) {
        return sharedNoteDAO.getCommentNotificationText(relatedTo.getPhysicalObjectId(), user.getCurrentClientId());
    }

    /**
     * Gathers the notes on the related object and, for law firm users, adds the notes shared with
     * them. It then attaches each note's accessibleBy entities, and for LPMTTR objects hands the
     * list to the strategy for validation. getNotesCount and getCommentsForPrint both build on
     * this result.
     */
    @SecurityCheck(type = SecurityType.NOTE_READ)
    public List<ObjectNoteDTO> getNotes(SecurityContext user, @SecurityObject RelatedToSecurityObject relatedTo) {

        List<ObjectNoteDTO> notes = sharedNoteDAO.getNotes(relatedTo, user);

        //Law Firm Users also get the notes shared with them on the related object.
        if(user.isLawfirmUser()){
            // Appends in place to the list the DAO returned, so that list must be mutable.
            notes.addAll(sharedNoteDAO.getSharedNotes(relatedTo.getRelatedToId(), relatedTo.getRelatedTo(), user));
        }

        // Runs after the shared notes are added, so those notes get their accessibleBy entities
        // too.
        mapNotesAccess(relatedTo, user, notes);

        // Only LPMTTR related objects go through the strategy; the result is whatever list the
        // strategy returns.
        if (DataClass.LPMTTR == relatedTo.getRelatedTo()) {
            return validateNotes(relatedTo, user, notes);
        }
        return notes;
    }

    /**
     * Delegates to the strategy for the related object's type and has no security annotation of
     * its own.
     */
    public List<ObjectNoteDTO> validateNotes(RelatedToSecurityObject relatedTo, SecurityContext user, List<ObjectNoteDTO> notes) {
        NoteStrategy noteStrategy = getNoteStrategy(relatedTo);
        return noteStrategy.validateNotes(user, notes);
    }

    /**
     * Looks up mentions scoped to a client id, unlike the one-argument overload further down.
     */
    public List<Long> getObjectNoteMentions(Long noteId, Long clientId) {
        return sharedNoteDAO.getObjectNoteMentions(noteId, clientId);
    }

    /**
     * Looks up replies scoped to the given client id.
     */
    public List<Long> getObjectNoteReplies(Long noteId, Long clientId) {
        return sharedNoteDAO.getObjectNoteReplies(noteId, clientId);
    }

    /**
     * Returns the comments for print. When a vendorEntityId is provided, only the comments
     * shared with that vendor and the public or internal comments are returned.
     */
    @SecurityCheck(type = SecurityType.NOTE_READ)
    public List<ObjectNoteDTO> getCommentsForPrint(SecurityContext user,
                                                   @SecurityObject RelatedToSecurityObject relatedTo,
                                                   Long vendorEntityId){

        // Reuses getNotes, so shared notes and accessibleBy entities are already present when the
        // vendor filter runs.
        List<ObjectNoteDTO> comments = getNotes(user, relatedTo);

        //Without a vendorEntityId all comments are printed.
        if(vendorEntityId == null){
           return comments;
        }

        return filterCommentsForPrint(comments, vendorEntityId, user);
    }

    /**
     * Filter the comments by vendorEntityId. See @getCommentsForPrint for further details.
     */
    public List<ObjectNoteDTO> filterCommentsForPrint(List<ObjectNoteDTO> objectNoteDTOList, Long vendorEntityId, SecurityContext user){
        // Keeps the input order, and each comment is added at most once even when both conditions
        // hold.
        List<ObjectNoteDTO> comments = new ArrayList<>();

        for(ObjectNoteDTO comment : objectNoteDTOList){
            // Filled in from the accessibleBy entities that mapNotesAccess set during getNotes.
            ObjectNoteDTO filteredComment = filterCommentByLawFirmOfficeId(comment, vendorEntityId);

            /*
             * If the comment is accessible by the law firm office passed in or
             * it is either a public or internal comment it should display on the print.
             */
            if(filteredComment != null || showPublicOrInternalComment(comment, user)){
                comments.add(comment);
            }
        }

        return comments;
    }

    /**
     * Returns the comment if it is accessible by the given vendorEntityId, otherwise null.
     */
    private ObjectNoteDTO filterCommentByLawFirmOfficeId(ObjectNoteDTO comment, Long vendorEntityId){
        // Stays null when accessibleBy is null, empty or has no matching entity; the loop does not
        // stop early, but every match assigns the same comment.
        ObjectNoteDTO noteToPrint = null;

        if(comment.getAccessibleBy() != null){
            for(EntityDTO entity : comment.getAccessibleBy()){
                if(entity.getEntityId() == vendorEntityId){
                    noteToPrint = comment;
                }
            }
        }

        return noteToPrint;
    }

    /**
     * Public notes are always displayed on the print; internal notes only for client users.
     */
    private boolean showPublicOrInternalComment(ObjectNoteDTO comment, SecurityContext user){

        // Example: an INTERNAL comment is kept for a client user but dropped for others unless the
        // vendor check matched; a SHARED comment depends only on the vendor check.
        return comment.getObjectNoteType()==ObjectNoteType.PUBLIC ||
                (user.isClientUser() && comment.getObjectNoteType() == ObjectNoteType.INTERNAL);
    }

    /**
     * Counts through getNotes, so the count includes shared notes for law firm users and any
     * LPMTTR strategy validation.
     */
    @SecurityCheck(type = SecurityType.NOTE_READ)
    public int getNotesCount(SecurityContext user, @SecurityObject RelatedToSecurityObject relatedTo) {
        return getNotes(user, relatedTo).size();
    }

    /**
     * Creates the same note on each id in note.getObjectIds(), reusing the one DTO and the one
     * relatedTo for every pass. Errors are collected per object id instead of thrown, so one
     * failing object does not stop the rest, and an empty result means every create succeeded.
     */
    public List<ActionErrorDTO> createNotes(ObjectNoteDTO note, SecurityContext user, RelatedToSecurityObject relatedTo) {
        // Handle error marshalling here as this calls createNote in a loop
        List<ActionErrorDTO> errors = new ArrayList();
        for (Long objectId : note.getObjectIds()) {
            // Points the shared relatedTo at the current object, which leaves the caller's
            // instance on the last id when the loop ends.
            relatedTo.setRelatedToId(objectId);
            // Clears the id the previous pass wrote back into this same DTO; createNote also
            // clears it.
            note.setNoteId(null);
            try {
                createNote(note, user, relatedTo);
            } catch (ValidationException ex) {
                // Each validation error becomes its own entry, so one object can give several; for
                // example, missing text and a missing type give two ActionErrorDTOs with the same
                // object id.
                for (ValidationErrorDTO validationError : ex.getValidationErrors()) {
                    errors.add(new ActionErrorDTO(objectId, validationError.getErrorMessage(), validationError.getErrorCode().name()));
                }
            } catch (Exception ex) {
                // Any other exception is reduced to its message under the fixed code "Create
                // Comment".
                errors.add(new ActionErrorDTO(objectId, "Unhandled Error : " + ex.getMessage(), "Create Comment"));
            }
        }
        return errors;
    }

    /**
     * Creates a note or reply on the related object and returns the generated id. The order
     * matters. The client-only override and parent inheritance must run before validateForSave, so
     * that the final type and access list are the ones validated. The insert must come before
     * staff, mentions, access and email, since all of them read the new id from the DTO.
     */
    @SecurityCheck(type = SecurityType.NOTE_READ)
    public Long createNote(ObjectNoteDTO note, SecurityContext user, @SecurityObject RelatedToSecurityObject relatedTo) {
        // Forces a new insert even if the caller supplied an id.
        note.setNoteId(null);
        note.setRelatedTo(relatedTo);
        note.setAuthorId(user.getEntityId());
        note.setClientId(user.getCurrentClientId());
        // Must follow setRelatedTo, because it reads the related object back from the note to find
        // the offices with access.
        updateNoteIfLawFirmReplyToClientOnly(note, note.getRelatedTo(), user);

        ObjectNoteDTO parentNote = parentNoteExists(note.getParentId(), relatedTo, user);		// Exception thrown if the optional parent note id does not resolve to a valid note.
        inheritParentNotePropertiesOnReply(note, parentNote, user);								// Inherits access rules from parent note and adds to DTO in memory.
        validateForSave(note, user);

        // The id returned by the insert is stored on the DTO, where each later step reads it.
        note.setNoteId(sharedNoteDAO.updateObjectNote(note, user.getCurrentClientId()));
        sharedNoteDAO.updateObjectNoteTextAndType(note);

        getNoteStrategy(relatedTo).updateStaff(user, note);
        updateMentions(note);							// Update the mentions in the context of the new note
        updateAccess(note, user);						// Update the access list of the new note
        updateHistory(user, relatedTo, EventType.OBJECT_NOTE_ADDED);
        // When the note is a reply, this step also sets relatedTo's physical object id to the
        // parent id before updateSolrQueue receives relatedTo.
        triggerEmail(note, relatedTo, user);
        updateSolrQueue(relatedTo);
        return note.getNoteId();
    }

    /**
     * Rewrites an existing note in one transaction. The caller's related object is swapped for the
     * stored one that matches it, so a note cannot be edited through a different object; a
     * mismatch throws SecurityAccessException before anything is written. The author is reset to
     * the current user on every update.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.NOTE_WRITE)
    public void updateNote(SecurityContext user, @SecurityObject RelatedToSecurityObject relatedTo, ObjectNoteDTO note) {
        note.setRelatedTo(verifyProvidedRelatedObject(note.getNoteId(), relatedTo));
        note.setAuthorId(user.getEntityId());
        note.setClientId(user.getCurrentClientId());
        validateForSave(note, user);

        // Unlike createNote there is no insert here, and parent inheritance and the client-only
        // override are not applied again.
        sharedNoteDAO.updateObjectNoteTextAndType(note);

        getNoteStrategy(relatedTo).updateStaff(user, note);
        updateMentions(note);									// Update the mentions of the updated note
        updateAccess(note, user);
        // If the replies inherit the note type from this note, update all replies to this note.
        updateRepliesFromParentSettings(note, user);

        updateHistory(user, relatedTo, EventType.OBJECT_NOTE_UPDATED);
        // Edits can email again: a note with mentions, or a reply to another author's note, queues
        // a new event.
        triggerEmail(note, relatedTo, user);
    }

    /**
     * Deletes in one transaction after the same related-object check as updateNote, and passes the
     * verified related id to the DAO instead of the caller's.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.NOTE_WRITE)
    public void deleteNote(SecurityContext user, @SecurityObject RelatedToSecurityObject relatedTo, Long noteId) {
        relatedTo = verifyProvidedRelatedObject(noteId, relatedTo);
        sharedNoteDAO.deleteNote(relatedTo.getRelatedToId(), noteId);
        // The queue and history updates also use the verified related object.
        updateSolrQueue(relatedTo);
        updateHistory(user, relatedTo, EventType.OBJECT_NOTE_DELETED);
    }

    /**
     * Builds mention candidates, with all role and user filters taken from the strategy for the
     * related type. OFRFEE objects run two searches: client roles with no law firm limit, then,
     * when office ids are given, law firm roles limited to the firm anchored by the first office.
     * Every other type runs one search over the requested offices with the general role filters.
     */
    public List<MentionDTO> getMentionList(SecurityContext securityContext, MentionRequest mentionRequest) {
        List<MentionDTO> mentions = new ArrayList<>();
        NoteStrategy noteStrategy = getNoteStrategy(mentionRequest.getRelatedTo());
        List roleFilters = noteStrategy.getRoleFilters(securityContext, mentionRequest.getRelatedTo());
        List<String> availableExternalUsers = noteStrategy.getAvailableExternalUsers(securityContext, mentionRequest.getRelatedTo());
        List<Filter> userFilters = noteStrategy.getUserFilters(securityContext, mentionRequest);
        List lawFirmRoleFilters = noteStrategy.getLawFirmRoleFilters();
        List clientRoleFilters = noteStrategy.getClientRoleFilters();

        // Calling equals on the constant handles a null type, but getNoteStrategy above has
        // already required a type.
        if(DataClass.OFRFEE.equals(mentionRequest.getRelatedTo().getRelatedTo())){
            List<UserSearchResult> allFeeOfferRoleUsers = new ArrayList<>();

            // Client-side search: passing null law firm ids means the results are not limited to
            // any firm.
            List<UserSearchResult> feeOfferRoleClientUsersResults = userLookupService.searchForUsers(
                    securityContext,
                    mentionRequest.getQuery(),
                    null, // no law firm entity ids
                    clientRoleFilters,
                    100,
                    availableExternalUsers,
                    userFilters);

            allFeeOfferRoleUsers.addAll(feeOfferRoleClientUsersResults);

            if(!CollectionUtils.isNullOrEmpty(mentionRequest.getLawFirmOfficeIds())){

                // Only the first office id is used, and the id of its anchor entity becomes the
                // single law firm searched.
                Long lawFirmId = sharedEntityService.getAnchorEntity(mentionRequest.getLawFirmOfficeIds().get(0)).getAnchorId();

                List<UserSearchResult> feeOfferRoleLawFirmUsersResults = userLookupService.searchForUsers(
                        securityContext,
                        mentionRequest.getQuery(),
                        Arrays.asList(lawFirmId),
                        lawFirmRoleFilters,
                        100,
                        availableExternalUsers,
                        userFilters);

                // Client and law firm results are joined without removing duplicates.
                allFeeOfferRoleUsers.addAll(feeOfferRoleLawFirmUsersResults);

            }

            for (UserSearchResult user : allFeeOfferRoleUsers) {
                mentions.add(new MentionDTO(user));
            }

            return mentions;
        }

        // Search for non-OFRFEE types, limited by the request's office ids, which may be null, and
        // the general role filters.
        List<UserSearchResult> usersSearchResults = userLookupService.searchForUsers(
                securityContext,
                mentionRequest.getQuery(),
                mentionRequest.getLawFirmOfficeIds(),
                roleFilters,
                100,
                availableExternalUsers,
                userFilters);

        for (UserSearchResult user : usersSearchResults) {
            mentions.add(new MentionDTO(user));
        }

        return mentions;
    }


    /**
     * Returns the Law Firm Offices with access to the related object, filtered by the
     * Law Firm Offices the current user has access to.
     */
    @SecurityCheck(type = SecurityType.NOTE_READ)
    public List<EntityDTO> getLawFirmOfficeAccess(SecurityContext securityContext, @SecurityObject RelatedToSecurityObject relatedTo) {

        // The strategy gives the ids of offices with access to the object. sharedEntityService
        // then narrows them to those the user may see and turns the ids into EntityDTOs.
        Set<Long> lawFirmOfficesWithAccessToRelatedToObject = getNoteStrategy(relatedTo).getLawFirmOfficeAccess(securityContext, relatedTo);

        lawFirmOfficesWithAccessToRelatedToObject = sharedEntityService.filterLawFirmOfficesByUserAccess(lawFirmOfficesWithAccessToRelatedToObject, securityContext);

        List<EntityDTO> lawFirmOffices = sharedEntityService.getEntitiesFromEntityIds(lawFirmOfficesWithAccessToRelatedToObject);

        return lawFirmOffices;
    }

    /**
     * Adds one error naming the mentioned users the DAO reports as lacking access under the note's
     * access list, and skips PUBLIC notes. Example: conflicts named A and B give the message text
     * "A, B".
     */
    private void validateMentionsConflict(List<ValidationErrorDTO> validationErrors, ObjectNoteDTO note) {
        // User mentions on public comments should never produce a validation error.
        if (ObjectNoteType.PUBLIC != note.getObjectNoteType()) {
            List<MentionDTO> mentionsWithConflict = sharedNoteDAO.checkMentionConflict(note.getMentions(), note.getAccessList());
            if (!mentionsWithConflict.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (MentionDTO conflict : mentionsWithConflict) {
                    sb.append(conflict.getName()).append(", ");
                }
                // Runs only when the list is non-empty, so there is always a trailing ", " to
                // remove.
                sb.delete(sb.length() - 2, sb.length()); // strip last comma
                ValidationUtil.addValidationError(
                    SharedNoteFields.MENTIONS,
                    sb.toString(),    // Stuff the names of the mentioned into this field
                    ErrorCode.OBJECT_NOTE_MENTIONS_WITHOUT_ACCESS,
                    validationErrors);
            }
        }
    }

    private void updateMentions(ObjectNoteDTO note) {
        // Duplicates are removed first, keeping first-seen order; mentions [5, 7, 5] are stored as
        // [5, 7].
        sharedNoteDAO.updateObjectNoteMentions(note.getNoteId(), note.getMentions().stream().distinct().collect(Collectors.toList()));
    }

    /**
     * Null and empty both count as no mentions.
     */
    private boolean hasMentions(List<Long> entityIds) {
        return entityIds != null && !entityIds.isEmpty();
    }

    /**
     * Recording history is left entirely to the strategy for the related type.
     */
    private void updateHistory(SecurityContext user, RelatedToSecurityObject relatedToSecurityObject, EventType eventType){
        getNoteStrategy(relatedToSecurityObject).updateHistory(user, relatedToSecurityObject, eventType);
    }

    /**
     * Queues an email and pushes a notification only when the note replies to another author's
     * note or mentions someone; a reply to one's own note with no mentions sends nothing.
     */
    private void triggerEmail(ObjectNoteDTO note, RelatedToSecurityObject relatedTo, SecurityContext user) {
        if (isReplyNote(note, relatedTo, user) || hasMentions(note.getMentions())) {
            // The event is keyed by the note id, so the note must already be saved when this runs.
            eventService.addEventToQueue(DataClass.EMAIL, note.getNoteId(), EventType.OBJECT_NOTE_EMAILED, "", EventPriority.PRIORITY_NORMAL);
            notificationService.pushCommentNotification(note, user);
        }
    }

    private void updateSolrQueue(RelatedToSecurityObject relatedToSecurityObject) {
        // Queue handling is left to the strategy for the related type.
        getNoteStrategy(relatedToSecurityObject).updateSolrQueue(relatedToSecurityObject);
    }

    /**
     * Loads the note which is being replied to, which requires read access to that note,
     * and returns true when the note is a reply to a note of another author.
     */
    private boolean isReplyNote(ObjectNoteDTO note, RelatedToSecurityObject relatedTo, SecurityContext user){
        // Starts with an empty DTO, so with no parent the final check returns false on the null
        // parentId.
        ObjectNoteDTO parentNote = new ObjectNoteDTO();
        if(note.getParentId() != null){
            // Changes the caller's relatedTo so that getNote loads the parent, and the parent id
            // stays on it afterwards.
            relatedTo.setPhysicalObjectId(note.getParentId());
            parentNote = getNote(relatedTo, user);
            // A parent the DAO no longer returns counts as not a reply, so it sends no email.
            if(parentNote == null){
                return false;
            }
            // Stores the parent's author on the note before pushCommentNotification receives the
            // note.
            note.setParentAuthorId(parentNote.getAuthorId());
        }
        // Example: parent author 10 and reply author 12 gives true, while both being 10 gives
        // false; Objects.equals also allows a null author.
        return note.getParentId() != null && !Objects.equals(parentNote.getAuthorId(), note.getAuthorId());
    }

    /**
     * A note has a parent do indicate that it is a reply to that original note.  This method fetches
     * the parent note and ensures it exists as well as validates that you have access to that parent note.
     */
    private ObjectNoteDTO parentNoteExists(Long parentId, RelatedToSecurityObject relatedTo, SecurityContext user){
        // Returns null when no parentId is given. Otherwise it loads the parent through getNote,
        // using a related object with the same id and type and the parent id as physical object
        // id.
        ObjectNoteDTO parentNote = null;
        if(parentId != null){
            RelatedToSecurityObject relatedToParent = new RelatedToSecurityObject(relatedTo.getRelatedToId(), relatedTo.getRelatedTo(), parentId);
            parentNote = getNote(relatedToParent, user);

            // A missing parent becomes a validation error on parentId, which stops createNote
            // before any write.
            if(parentNote == null){
                List<ValidationErrorDTO> validationErrors = new ArrayList<>();
                validationErrors.add(new ValidationErrorDTO("parentId", "The Parent Note No Longer Exists", ErrorCode.OBJECT_NOTE_PARENT_NOTE_NOT_FOUND));

                throw new ValidationException(validationErrors);
            }
        }
        return parentNote;
    }

    /**
     * If the post to add a note identifies a parent Note, then the new note will automatically inherit
     * the access rules and visibility setting of the parentNote.
     */
    protected ObjectNoteDTO inheritParentNotePropertiesOnReply(ObjectNoteDTO objectNote, ObjectNoteDTO parentNote, SecurityContext user){
        // The id check makes sure the parent passed in is the one the note names. A law firm reply
        // to a client-only note keeps the SHARED type and office list set earlier instead of
        // taking the parent's, but the client id is inherited in both cases.
        if(parentNote != null && parentNote.getNoteId().equals(objectNote.getParentId())){
            if(!isLawFirmReplyToClientOnly(objectNote, user)){
                objectNote.setObjectNoteType(parentNote.getObjectNoteType());
                objectNote.setAccessList(parentNote.getAccessList());
            }
            objectNote.setClientId(parentNote.getClientId());
        }

        return objectNote;
    }

    private void updateRepliesFromParentSettings(ObjectNoteDTO parentNote, SecurityContext user) {
        // Only notes set to pass their note type on to replies push this update to them; other
        // notes leave their replies unchanged.
        if (NoteSharingConfig.INHERIT_NOTE_TYPE_FROM_PARENT.equals(parentNote.getNoteSharingConfig())) {
            sharedNoteDAO.updateRepliesFromParentSettings(parentNote, user);
        }
    }

    private void updateAccess(ObjectNoteDTO note, SecurityContext user) {
        // Any note that is not SHARED has its office access cleared before saving; switching a
        // SHARED note to PUBLIC, for example, removes all its offices.
        if (ObjectNoteType.SHARED != note.getObjectNoteType()) {
            note.setAccessList(new ArrayList<>());
        }
        // Duplicate office ids are removed, so [3, 3, 8] is stored as [3, 8].
        List<Long> distinctLawFirmOfficeIds = note.getAccessList().stream().distinct().collect(Collectors.toList());
        sharedNoteDAO.updateObjectNoteAccess(note.getNoteId(), user.getCurrentClientId(), distinctLawFirmOfficeIds);
    }

    private List<Long> getObjectNoteAccess(Long objectNoteId, SecurityContext user) {
        // Returns the office ids with access to the note, scoped to the current client; getNote
        // uses them to fill accessList.
        return sharedNoteDAO.getObjectNoteAccess(objectNoteId, user.getCurrentClientId());
    }

    private void validateForSave(ObjectNoteDTO objectNote, SecurityContext user){
        // Collects every error before throwing, so the caller gets all problems in one
        // ValidationException. Beyond required fields, SHARED notes need at least one office, law
        // firm users cannot save INTERNAL notes, and mentioned users must have access.
        List<ValidationErrorDTO> validationErrors = new ArrayList<ValidationErrorDTO>();

        ValidationUtil.validateNotNull(SharedNoteFields.RELATED_OBJECT_ID, objectNote.getRelatedObjectId(), ErrorCode.OBJECT_NOTE_RELATED_OBJECT_ID_REQUIRED, validationErrors);
        ValidationUtil.validateNotNull(SharedNoteFields.RELATED_OBJECT_TYPE, objectNote.getRelatedObjectType(), ErrorCode.OBJECT_NOTE_RELATED_OBJECT_TYPE_REQUIRED, validationErrors);
        ValidationUtil.validateNotNull(SharedNoteFields.AUTHOR, objectNote.getAuthorId(), ErrorCode.OBJECT_NOTE_AUTHOR_REQUIRED, validationErrors);
        ValidationUtil.validateNotEmpty(SharedNoteFields.NOTE_TEXT, objectNote.getNoteText(), ErrorCode.OBJECT_NOTE_NOTE_TEXT_REQUIRED,validationErrors);
        ValidationUtil.validateNotNull(SharedNoteFields.NOTE_TYPE, objectNote.getObjectNoteType(), ErrorCode.OBJECT_NOTE_NOTE_TYPE_REQUIRED, validationErrors);

        // When the Note Type is Shared, an Access List must be set...
        if(ObjectNoteType.SHARED == objectNote.getObjectNoteType() && CollectionUtils.isNullOrEmpty(objectNote.getAccessList())){
            ValidationUtil.addValidationError(SharedNoteFields.ACCESS_LIST, "Access List must contain 1 or more Law Firm Offices when set to Shared", ErrorCode.OBJECT_NOTE_ACCESS_LIST_REQUIRED_WHEN_SHARED, validationErrors);
        }

        // A Law Firm User can never set the note type to Internal.
        if(ObjectNoteType.INTERNAL == objectNote.getObjectNoteType() && user.isLawfirmUser()){
            ValidationUtil.addValidationError(SharedNoteFields.NOTE_TYPE, "Law Firm Users can not save notes set to Internal", ErrorCode.OBJECT_NOTE_LAW_FIRM_INTERNAL_NOTE_NOT_ALLOWED, validationErrors);
        }

        // Runs last and adds to the same list, so mention conflicts are reported together with
        // field errors.
        validateMentionsConflict(validationErrors, objectNote);
        if(!validationErrors.isEmpty()){
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * If a Law Firm User responds to a Client-only commented note, that response should be
     * Shared to the entire Law Firm Office per the access rules.
     */
    private void updateNoteIfLawFirmReplyToClientOnly(ObjectNoteDTO objectNote, RelatedToSecurityObject relatedTo, SecurityContext user){
        // Only the type and access list change. The office list is what getLawFirmOfficeAccess
        // returns for this user and may be empty, which validateForSave then rejects as a SHARED
        // note without offices.
        if(isLawFirmReplyToClientOnly(objectNote, user)){
            objectNote.setObjectNoteType(ObjectNoteType.SHARED);
            objectNote.setAccessList(getAccessListForLawFirmUser(relatedTo, user));
        }
    }

    /**
     * True when the note is set so that law firm replies go only to the client and the
     * current user is a law firm user.
     */
    private boolean isLawFirmReplyToClientOnly(ObjectNoteDTO note, SecurityContext user){
        // Both conditions must hold, so client users never match, whatever the note's sharing
        // config.
        if (NoteSharingConfig.LAW_FIRM_REPLY_ONLY_TO_CLIENT.equals(note.getNoteSharingConfig()) && user.isLawfirmUser()) {
            return true;
        }
        return false;
    }

    /**
     * Builds the access list from the Law Firm Offices with access to the related object.
     */
    private List<Long> getAccessListForLawFirmUser(RelatedToSecurityObject relatedTo, SecurityContext user){
        // Turns the offices into their entity ids, in the order the entity service returned them.
        List<Long> accessList = new ArrayList<Long>();
        List<EntityDTO> lawFirmOfficesWithObjectAccess = getLawFirmOfficeAccess(user, relatedTo);

        for(EntityDTO lawFirmOffice : lawFirmOfficesWithObjectAccess){
            accessList.add(lawFirmOffice.getEntityId());
        }
        return accessList;
    }

    private void mapNotesAccess(RelatedToSecurityObject relatedTo, SecurityContext user, List<ObjectNoteDTO> notes){
        // One DAO call loads the entities for all notes on the object; a note missing from the map
        // keeps its current accessibleBy.
        Map<Long, List<EntityDTO>> notesAccessMap = sharedNoteDAO.getNotesAccessMap(relatedTo, user);
        for (ObjectNoteDTO note : notes) {
            if (notesAccessMap.containsKey(note.getNoteId())) {
                note.setAccessibleBy(notesAccessMap.get(note.getNoteId()));
            }
        }
    }

    public DeepLinkParametersDTO getDeeplinkParameters(Long noteId) {
        // The email details supply the related object, whose strategy builds the link; the
        // comments tab parameter is then added to it.
        ObjectNoteDTO note = getObjectNoteEmailDetails(noteId);
        DeepLinkParametersDTO deeplinkParams = getNoteStrategy(note.getRelatedTo()).getDeeplinkParameters(note);
        deeplinkParams.addOptionalParam("tab", "comments");
        return deeplinkParams;
    }

    public ObjectNoteDTO getObjectNoteEmailDetails(Long noteId) {
        // The DAO gives the base details, and the method returns whatever the strategy for the
        // note's related type makes of them.
        ObjectNoteDTO noteDetails = sharedNoteDAO.getObjectNoteEmailDetails(noteId);
        return getNoteStrategy(noteDetails.getRelatedTo()).getObjectNoteEmailDetails(noteDetails);
    }

    /**
     * Looks up by note id alone, with no client scope and no security annotation.
     */
    public List<MentionDTO> getObjectNoteMentionEmails(Long noteId) {
        return sharedNoteDAO.getObjectNoteMentionEmails(noteId);
    }

    /**
     * Unlike the two-argument overload, this lookup takes no client id.
     */
    public List<Long> getObjectNoteMentions(Long noteId) {
        return sharedNoteDAO.getObjectNoteMentions(noteId);
    }

    public MentionDTO getObjectNoteParentAuthor(Long noteId) {
        return sharedNoteDAO.getObjectNoteParentAuthor(noteId);
    }

    /**
     * Throws NullPointerException with a message when the related object or its type is null, so
     * every path that needs a strategy needs both set.
     */
    public NoteStrategy getNoteStrategy(RelatedToSecurityObject relatedToSecurityObject) {
        if(relatedToSecurityObject != null && relatedToSecurityObject.getRelatedTo() != null){
            return noteStrategyFactory.getNoteStrategy(relatedToSecurityObject.getRelatedTo());
        }else{
            throw new NullPointerException("Can Not get NoteStrategy without releatedObject");
        }
    }

    private RelatedToSecurityObject verifyProvidedRelatedObject(Long noteId, RelatedToSecurityObject relatedObject) {
        // Returns the stored related object that refers to the same object as the caller's, and
        // throws SecurityAccessException when none does; callers then use the stored instance for
        // all later work.
        List<RelatedToSecurityObject> relatedToObjects = getRelatedToSecurityObjectsFromNoteId(noteId);
        for (RelatedToSecurityObject relatedTo : relatedToObjects) {
            if (relatedTo.areRelatedToSameObject(relatedObject)) {
                return relatedTo;
            }
        }
        throw new SecurityAccessException("Provided Related To Object does not match the Related To Object on the Note");
    }

    // Bodies that the AjcClosures run: each calls the method it stands for.
    static final RelatedToSecurityObject getTopRelatedToSecurityObjectFromNoteId_aroundBody0(SharedNoteService ajc$this, Long a0, JoinPoint joinPoint) {
        // The JoinPoint argument is not used; the body only forwards its arguments.
        return ajc$this.getTopRelatedToSecurityObjectFromNoteId(a0);
    }

    static final List<RelatedToSecurityObject> getRelatedToSecurityObjectsFromNoteId_aroundBody2(SharedNoteService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getRelatedToSecurityObjectsFromNoteId(a0);
    }

    /**
     * Forwards to getNote, so the null result for a missing note passes through unchanged.
     */
    static final ObjectNoteDTO getNote_aroundBody4(SharedNoteService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getNote(a0, a1);
    }

    static final String getCommentNotificationText_aroundBody6(SharedNoteService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getCommentNotificationText(a0, a1);
    }

    /**
     * Forwards to getNotes with the context first and the related object second, the same order as
     * the public method.
     */
    static final List<ObjectNoteDTO> getNotes_aroundBody8(SharedNoteService ajc$this, SecurityContext a0, RelatedToSecurityObject a1, JoinPoint joinPoint) {
        return ajc$this.getNotes(a0, a1);
    }

    static final List<ObjectNoteDTO> validateNotes_aroundBody10(SharedNoteService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, List<ObjectNoteDTO> a2, JoinPoint joinPoint) {
        return ajc$this.validateNotes(a0, a1, a2);
    }

    static final List<Long> getObjectNoteMentions_aroundBody12(SharedNoteService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.getObjectNoteMentions(a0, a1);
    }

    static final List<Long> getObjectNoteReplies_aroundBody14(SharedNoteService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.getObjectNoteReplies(a0, a1);
    }

    static final List<ObjectNoteDTO> getCommentsForPrint_aroundBody16(SharedNoteService ajc$this, SecurityContext a0, RelatedToSecurityObject a1, Long a2, JoinPoint joinPoint) {
        return ajc$this.getCommentsForPrint(a0, a1, a2);
    }

    static final List<ObjectNoteDTO> filterCommentsForPrint_aroundBody18(SharedNoteService ajc$this, List<ObjectNoteDTO> a0, Long a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.filterCommentsForPrint(a0, a1, a2);
    }

    static final int getNotesCount_aroundBody20(SharedNoteService ajc$this, SecurityContext a0, RelatedToSecurityObject a1, JoinPoint joinPoint) {
        return ajc$this.getNotesCount(a0, a1);
    }

    static final List<ActionErrorDTO> createNotes_aroundBody22(SharedNoteService ajc$this, ObjectNoteDTO a0, SecurityContext a1, RelatedToSecurityObject a2, JoinPoint joinPoint) {
        return ajc$this.createNotes(a0, a1, a2);
    }

    /**
     * Forwards to createNote, whose validation exceptions pass through unchanged.
     */
    static final Long createNote_aroundBody24(SharedNoteService ajc$this, ObjectNoteDTO a0, SecurityContext a1, RelatedToSecurityObject a2, JoinPoint joinPoint) {
        return ajc$this.createNote(a0, a1, a2);
    }

    /**
     * Forwards to updateNote with the same argument order as the public method.
     */
    static final void updateNote_aroundBody26(SharedNoteService ajc$this, SecurityContext a0, RelatedToSecurityObject a1, ObjectNoteDTO a2, JoinPoint joinPoint) {
        ajc$this.updateNote(a0, a1, a2);
    }

    /**
     * Forwards the same arguments to updateNote as updateNote_aroundBody26 does.
     */
    static final void updateNote_aroundBody28(SharedNoteService ajc$this, SecurityContext a0, RelatedToSecurityObject a1, ObjectNoteDTO a2, JoinPoint joinPoint) {
        ajc$this.updateNote(a0, a1, a2);
    }

    /**
     * Forwards to deleteNote with the same argument order as the public method.
     */
    static final void deleteNote_aroundBody30(SharedNoteService ajc$this, SecurityContext a0, RelatedToSecurityObject a1, Long a2, JoinPoint joinPoint) {
        ajc$this.deleteNote(a0, a1, a2);
    }

    /**
     * Forwards the same arguments to deleteNote as deleteNote_aroundBody30 does.
     */
    static final void deleteNote_aroundBody32(SharedNoteService ajc$this, SecurityContext a0, RelatedToSecurityObject a1, Long a2, JoinPoint joinPoint) {
        ajc$this.deleteNote(a0, a1, a2);
    }

    static final List<MentionDTO> getMentionList_aroundBody34(SharedNoteService ajc$this, SecurityContext a0, MentionRequest a1, JoinPoint joinPoint) {
        return ajc$this.getMentionList(a0, a1);
    }

    static final List<EntityDTO> getLawFirmOfficeAccess_aroundBody36(SharedNoteService ajc$this, SecurityContext a0, RelatedToSecurityObject a1, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeAccess(a0, a1);
    }

    static final DeepLinkParametersDTO getDeeplinkParameters_aroundBody38(SharedNoteService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getDeeplinkParameters(a0);
    }

    static final ObjectNoteDTO getObjectNoteEmailDetails_aroundBody40(SharedNoteService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getObjectNoteEmailDetails(a0);
    }

    static final List<MentionDTO> getObjectNoteMentionEmails_aroundBody42(SharedNoteService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getObjectNoteMentionEmails(a0);
    }

    static final List<Long> getObjectNoteMentions_aroundBody44(SharedNoteService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getObjectNoteMentions(a0);
    }

    static final MentionDTO getObjectNoteParentAuthor_aroundBody46(SharedNoteService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getObjectNoteParentAuthor(a0);
    }

    /**
     * Forwards to getNoteStrategy, so its null checks and exception apply here too.
     */
    static final NoteStrategy getNoteStrategy_aroundBody48(SharedNoteService ajc$this, RelatedToSecurityObject a0, JoinPoint joinPoint) {
        return ajc$this.getNoteStrategy(a0);
    }
}
