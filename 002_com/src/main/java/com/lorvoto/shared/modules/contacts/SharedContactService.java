/*
 * Manages contact records. Reads fill a loaded contact with its phones and types, and set a
 * missing status to ACTIVE. Creates and edits pass through validation, then a contact write, a
 * full rewrite of the phone rows, a history event, a search-index request and a change-log queue
 * entry. Deletes, custom-field sections and rule runs are handed to the injected services, and
 * contact groups are read through a second DAO. The only shared state is the injected services and
 * two constant lists. On edits the change log is computed before anything is written, and an edit
 * with no differences writes nothing.
 */
package com.lorvoto.shared.modules.contacts;

import org.aspectj.lang.JoinPoint;
import com.garvonia.util.GUID;
import com.lorvoto.shared.enums.PhoneType;
import com.lorvoto.shared.exception.BadRequestException;
import com.lorvoto.shared.modules.code.CodeService;
import com.lorvoto.shared.modules.code.dto.CountryDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataType;
import com.lorvoto.shared.modules.common.customdata.enums.CustomDataUserRole;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.hierarchy.Node;
import com.lorvoto.shared.modules.common.hierarchy.TreeNodeUtil;
import com.lorvoto.shared.modules.common.lhchangelog.SharedLHChangeLogService;
import com.lorvoto.shared.modules.common.lhchangelog.enums.LHChangeLogType;
import com.lorvoto.shared.modules.contacts.contactgroups.ContactGroupDAO;
import com.lorvoto.shared.modules.contacts.dto.ContactCustomDataRuleDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDocumentDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDocumentHeaderDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactEntityTypeDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactGroupDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactGroupRelationshipDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactHistoryDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactLegalHoldRelationshipDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactMatterDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactNoteDTO;
import com.lorvoto.shared.modules.contacts.dto.EventHistoryContactDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityType;
import com.lorvoto.shared.modules.contacts.enums.ContactField;
import com.lorvoto.shared.modules.contacts.enums.ContactHistoryEventType;
import com.lorvoto.shared.modules.customfields.ChangeLogDTO;
import com.lorvoto.shared.modules.customfields.ChangeLogQueue;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.RelatedOptionsService;
import com.lorvoto.shared.modules.customfields.RevisionType;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldUpdateService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.modules.recentitems.RecentItemService;
import com.lorvoto.shared.modules.recentitems.RecentItemType;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.modules.ruleengine.RuleResultDTO;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.util.ObjectMapperUtils;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.validation.constraints.NotEmpty;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.SerializationUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedContactService {

    /**
     * Used only to record a participant-edited event on the matter after the relationship row
     * changes.
     */
    @Autowired
    private SharedMatterService sharedMatterService;
    /**
     * Persistence for contacts, their phones, types, history rows, documents, name tokens and
     * paged event lists. The qualifier picks the bean named contactDAO.
     */
    @Autowired
    @Qualifier("contactDAO")
    private ContactDAO sharedContactDAO;
    @Autowired
    private CodeService codeService;
    /**
     * Consulted only by canAccessDocuments, for a role check on the true user or a document-access
     * check on the entity.
     */
    @Autowired
    private SharedSecurityService securityService;
    /**
     * Receives index update requests after create and edit, and an index delete request after a
     * delete, always keyed by SearchIndex.CONTACT.
     */
    @Autowired
    private SearchQueueService searchQueueService;
    /**
     * Produces the ValidationErrorDTO lists that decide whether create, edit, delete and document
     * add go ahead, and tidies error messages when asked.
     */
    @Autowired
    private SharedContactValidationService sharedContactValidationService;
    @Autowired
    private RecentItemService recentItemService;
    /**
     * Same type as sharedRuleService. The applyRules overload for ContactCustomDataRuleDTO uses
     * this field, and the MatterIntakeDTO overload uses the other one.
     */
    @Autowired
    private SharedRuleService ruleService;
    /**
     * Same type as sharedEntityService. The two getCustomData overloads that take contact types,
     * and getCustomDataForCreate, read roles through this field.
     */
    @Autowired
    private SharedEntityService entityService;
    /**
     * Adds the related-option actions that both applyRules overloads append after the rules have
     * run.
     */
    @Autowired
    private RelatedOptionsService relatedOptionsService;
    /**
     * Supplies roles for the getCustomData overload without contact types, and the user id stored
     * on each change-log queue.
     */
    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;
    @Autowired
    private SharedRuleService sharedRuleService;

    /**
     * Receives the assembled ChangeLogQueue in updateContactChangeLog. The qualifier selects the
     * shared implementation.
     */
    @Autowired
    @Qualifier("sharedCustomFieldUpdateService")
    protected SharedCustomFieldUpdateService customFieldUpdateService;

    /**
     * Builds the ChangeLogDTO entries: the field-by-field diff in generateContactChangeLog and the
     * single entries for types, phones and date of birth.
     */
    @Autowired
    @Qualifier("sharedLHChangeLogService")
    protected SharedLHChangeLogService sharedChangeLogService;

    /**
     * Reads contact-group details, sub-groups, groups by id and group event pages, wherever an
     * entity type marks a record as CONTACT_GROUP.
     */
    @Autowired
    private ContactGroupDAO contactGroupDAO;

    /**
     * Arrays.asList gives a fixed-size list, and the getters hand out this same instance, so a
     * caller that calls add or remove on it gets UnsupportedOperationException.
     */
    protected static final List<String> CONTACT_PREFIXES = Arrays.asList("Dr.", "Mr.", "Mrs.", "Ms.", "Hon.");
    protected static final List<String> CONTACT_SUFFIXES = Arrays.asList("Jr.", "Sr.", "Esq.");


    /**
     * Public message texts for refused deletes. deleteContact in this class throws its own generic
     * text instead of any of these.
     */
    public static final String ACTION_UNSUCCESSFUL_ASSIGNED_LH_MESSAGE = "Could not delete contact(s) as it is currently assigned to a Legal Hold.";
    public static final String ACTION_UNSUCCESSFUL_ASSIGNED_MATTER_MESSAGE = "Could not delete contact(s) as it is currently assigned to a Matter.";
    public static final String ACTION_UNSUCCESSFUL_ASSIGNED_MATTER_LH_MESSAGE = "Could not delete contact(s) as it is currently assigned to a Matter or Legal Hold.";
    public static final String ACTION_UNSUCCESSFUL_CONTACT_UCDF_MESSAGE = "Could not delete contact(s) as it is associated with a Contact Custom Field.";
    public static final String ACTION_UNSUCCESSFUL_SYNCHRONIZED_CONTACT = "Could not delete contact(s) as it is a System created Contact.";

    public static final long ALL_USERS_ID = 0L;

    /**
     * Returns true whenever both calls complete, and an exception from either call propagates. The
     * DAO update is keyed by matterGuid while the event is recorded against matterId, so the
     * caller must pass both for the same matter. No validation or security check runs here.
     */
    public boolean updateContactMatterRelationshipDetails(SecurityContext user, Long contactId, String
            participantRoleGuid, Long matterId, String matterGuid, boolean isLead, boolean isVisibleToLawFirm) {
        sharedContactDAO.updateContactMatterRelationship(contactId, matterGuid, participantRoleGuid, isLead, isVisibleToLawFirm);
        // Update Matter Details Screen Event: Participant edited.
        sharedMatterService.updateMatterEvent(user, matterId, EventType.MATTER_PARTICIPANT_UPD,
                "NONE", "Participant edited.");
        return true;
    }

    /**
     * Assembles a full contact by loading the row, then replacing its phones and types with
     * separate DAO reads. A null stored status is reported as ACTIVE, so callers such as
     * deleteContact and canUserDeleteContact always see a status.
     */
    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public ContactDTO getContact(@SecurityObject Long contactId, SecurityContext user) {
        ContactDTO contact = sharedContactDAO.getContactById(contactId, user);
        contact.setPhones(getContactPhones(contactId, user));
        contact.setTypes(getContactTypes(contactId, user));
        contact.setStatus(Optional.ofNullable(contact.getStatus()).orElse(ContactEntityStatus.ACTIVE));
        return contact;
    }

    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public List<ContactPhoneDTO> getContactPhones(@SecurityObject Long contactId, SecurityContext user) {
        return sharedContactDAO.getContactPhoneNumbers(contactId, user);
    }

    /**
     * Lists the types assigned to one contact. The overload that takes only the user lists every
     * type available to the client.
     */
    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public List<ContactTypeDTO> getContactTypes(@SecurityObject Long contactId, SecurityContext user) {
        return sharedContactDAO.getContactTypes(contactId, user);
    }

    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public List<ContactLegalHoldRelationshipDTO> getLegalHoldContactRelationships(@SecurityObject Long contactId,
                                                                                  SecurityContext user) {
        return sharedContactDAO.getContactLegalHoldRelationships(contactId, user);
    }

    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public List<ContactHistoryDTO> getContactHistory(@SecurityObject Long contactId, SecurityContext user) {
        return sharedContactDAO.getContactHistory(contactId, user);
    }

    /**
     * Writes a history row tagged with the caller's current client id and acting entity id. The
     * overload below also records an affected entity id.
     */
    protected void addHistoryEvent(@SecurityObject Long contactId, ContactHistoryEventType eventType,
                                   SecurityContext user) {
        sharedContactDAO.updateContactHistory(contactId, user.getCurrentClientId(), user.getEntityId(), eventType);
    }

    protected void addHistoryEvent(@SecurityObject Long contactId, ContactHistoryEventType eventType,
                                   Long effectedEntityId, SecurityContext user) {
        sharedContactDAO.updateContactHistory(contactId, user.getCurrentClientId(), user.getEntityId(), eventType,
                effectedEntityId);
    }

    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public List<ContactDocumentHeaderDTO> getDocuments(@SecurityObject Long contactId, SecurityContext user) {
        return sharedContactDAO.getDocumentsByContact(contactId, user);
    }

    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public ContactDocumentDTO getDocument(@SecurityObject Long contactId, Long id, SecurityContext user) {
        return sharedContactDAO.getDocument(contactId, id, user);
    }

    /**
     * Nothing is written when validation returns errors: they are thrown together as a
     * ValidationException. On success the new id is set on the DTO that was passed in, and that
     * same instance is returned.
     */
    @SecurityCheck(type = SecurityType.CONTACT_DOCUMENT)
    @Transactional
    public ContactDocumentDTO addDocument(@SecurityObject ContactDocumentDTO documentToAdd, SecurityContext user) {
        List<ValidationErrorDTO> errors = sharedContactValidationService.validateDocumentForAdd(documentToAdd, user);
        if (!errors.isEmpty()) {
            throw new ValidationException(errors);
        }

        // The anchor id of the caller is stored with the document, and the generated id is kept
        // for the DTO below.
        long newDocumentId = sharedContactDAO.addDocument(documentToAdd, user.getAnchorId());
        // Runs inside the same transaction as the insert, so an unchecked exception from the
        // history write rolls the document insert back.
        addHistoryEvent(documentToAdd.getContactId(), ContactHistoryEventType.DOCUMENT_ADDED, user);
        documentToAdd.setDocumentId(newDocumentId);
        return documentToAdd;
    }

    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public List<ContactMatterDTO> getAllMattersOfContact(@SecurityObject Long contactId, SecurityContext user) {
        return sharedContactDAO.getAllMattersOfContact(contactId, user);
    }

    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public List<ContactNoteDTO> getNotes(@SecurityObject Long contactId, SecurityContext user) {
        return sharedContactDAO.getNotesByContact(contactId, user);
    }

    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public List<ContactGroupRelationshipDTO> getGroups(@SecurityObject Long contactId, SecurityContext user) {
        return sharedContactDAO.getGroupsByContact(contactId, user);
    }

    /**
     * Lists the client's whole catalog of contact types (the DAO is called with false).
     * normalizeContactTypes and getContactTypesTreeList both build on this list.
     */
    public List<ContactTypeDTO> getContactTypes(SecurityContext user) {
        return sharedContactDAO.getContactTypes(user, false);
    }

    public List<CountryDTO> getCountries() {
        return codeService.getCountryList();
    }

    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public boolean canUserDeleteContact(@SecurityObject Long contactId, SecurityContext user) {
        // Loads the full contact through getContact so the validator sees the phones, the types
        // and the defaulted status.
        return sharedContactValidationService.canDeleteContact(getContact(contactId, user), user);
    }

    /**
     * For an aliasing user the answer depends only on whether the true user holds the CLDOCA role,
     * even when the entity itself has document access. Otherwise access needs a user who is not an
     * Examen user and an entity with document access, and every other case returns false.
     */
    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public boolean canAccessDocuments(@SecurityObject Long contactId, SecurityContext user) {
        if (user.isAliasing()) {
            return securityService.hasRole(user.getTrueUserId(), "CLDOCA");
        } else if (!user.isExamenUser() && securityService.hasDocumentAccess(user.getEntityId())) {
            return true;
        }

        return false;
    }

    @SecurityCheck(type = SecurityType.CONTACT_WRITE)
    public void deleteContact(@SecurityObject Long contactId, SecurityContext user) {
        // Validation runs against the fully loaded contact. If there is any error, a
        // BadRequestException with a generic message is thrown and the individual errors are not
        // passed on.
        List<ValidationErrorDTO> validations = sharedContactValidationService.validateDelete(getContact(contactId, user), user);
        if (validations.isEmpty()) {
            deleteContactNoValidation(contactId, user);
        } else {
            throw new BadRequestException("Contact could not be deleted");
        }
    }

    /**
     * Carries no security annotation and runs no validation, so a caller must check first. The
     * database delete comes first, then the search-index delete, then removal from the caller's
     * recent items.
     */
    public void deleteContactNoValidation(Long contactId, SecurityContext user) {
        sharedContactDAO.deleteContact(contactId, user);
        searchQueueService.queueSearchDelete(SearchIndex.CONTACT, contactId, user);
        recentItemService.deleteRecentItem(user, RecentItemType.CONTACTS, contactId);
    }

    /**
     * Sets a null pageMode to VIEW and delegates to the overload that takes the user second. The
     * overloads differ only in parameter order, which decides which one a call reaches.
     */
    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public List<CustomFieldSectionDTO> getCustomData(@SecurityObject Long contactId, PageMode pageMode, SecurityContext user, ArrayList<String> contactTypes) {
        if (pageMode == null) {
            pageMode = PageMode.VIEW;
        }
        return getCustomData(contactId, user, pageMode, contactTypes);
    }

    @SecurityCheck(type = SecurityType.CONTACT_READ)
    public List<CustomFieldSectionDTO> getCustomData(@SecurityObject Long contactId, SecurityContext user, PageMode pageMode, ArrayList<String> contactTypes) {
        // Only published fields are offered, filtered by the caller's roles (looked up with a null
        // first argument), then by page mode and the given contact types.
        CustomFieldFilter filter = CustomFieldFilter.published(entityService.getRoles(null, user));
        filter.setPageMode(pageMode);
        filter.setContactTypes(contactTypes);
        return sharedCustomFieldService
                .getCustomFieldValues(user, DataClass.CONTACT, contactId, filter)
                .getSections();
    }

    public List<CustomFieldSectionDTO> getCustomDataForCreate(Long contactId, PageMode pageMode, SecurityContext user, ArrayList<String> contactTypes) {
        CustomFieldFilter filter = CustomFieldFilter.published(entityService.getRoles(null, user));
        filter.setPageMode(pageMode);
        filter.setContactTypes(contactTypes);
        return sharedCustomFieldService
                .getCustomFieldValues(user, DataClass.CONTACT, contactId, filter)
                .getSections();
    }

    /**
     * Builds a rule context over the submitted custom sections, runs the rules, then adds to the
     * returned action list the related-option actions for the field named by the changed GUID. The
     * result's action list is modified in place, so it must accept additions.
     */
    public RuleResultDTO applyRules(SecurityContext user, ContactCustomDataRuleDTO rule) {
        RuleContext ruleContext = ruleService.createRuleContext(user, DataClass.CONTACT, rule.getCustomSections());
        RuleResultDTO rulesResult = ruleService.runRules(user, ruleContext);
        rulesResult.getActions().addAll(relatedOptionsService.getRelatedOptionsRuleChangedActionFacts(user,
                rule.getCustomSections(), rule.getChangedFieldGUID()));

        return rulesResult;
    }

    public List<CustomFieldSectionDTO> getCustomData(SecurityContext user, @SecurityObject Long contactId, PageMode pageMode) {
        CustomFieldFilter fieldFilter = CustomFieldFilter.published(sharedEntityService.getRoles(null, user));
        fieldFilter.setPageMode(pageMode);
        CustomFieldContainer customFieldContainer = sharedCustomFieldService.getCustomFieldValues(user,
                DataClass.CONTACT, contactId, fieldFilter);
        return customFieldContainer.getSections();
    }

    /**
     * Does the same as the other applyRules overload, with the sections and changed GUID taken
     * from a matter intake. The rules still run under DataClass.CONTACT.
     */
    public RuleResultDTO applyRules(SecurityContext user, MatterIntakeDTO matterIntakeDTO) {
        RuleContext ruleContext = sharedRuleService.createRuleContext(user, DataClass.CONTACT, matterIntakeDTO.getCustomSections());
        RuleResultDTO ruleResultDTO = sharedRuleService.runRules(user, ruleContext);

        ruleResultDTO.getActions().addAll(relatedOptionsService.getRelatedOptionsRuleChangedActionFacts(user,
                matterIntakeDTO.getCustomSections(), matterIntakeDTO.getChangedFieldGuid()));

        return ruleResultDTO;
    }

    /**
     * Shortcut that skips the legal-hold custodian checks and leaves error messages as they are.
     */
    public Long validateAndCreateContact(ContactDTO contactDTO, SecurityContext user) {
        return validateAndCreateContact(contactDTO, user, false, false);
    }

    /**
     * Stores the status as its display name in upper case. Only ACTIVE records an ACTIVATE history
     * event, and every other status records INACTIVATE. A null status throws NullPointerException
     * before anything is written.
     */
    public void updateContactStatus(Long contactId, ContactEntityStatus status, SecurityContext user) {
        sharedContactDAO.updateToggleContactActive(contactId, status.getDisplayName().toUpperCase(), user);
        addHistoryEvent(contactId, ContactEntityStatus.ACTIVE.equals(status) ?
                ContactHistoryEventType.ACTIVATE : ContactHistoryEventType.INACTIVATE, user);
    }

    public Long validateAndCreateContact(ContactDTO contact, SecurityContext user, boolean isAddingLegalHold,
                                         boolean formatDescription) {
        // The id is cleared before validation, so an id sent by the caller is never used.
        // createContact later sets the id returned by the DAO.
        contact.setId(null);

        List<ValidationErrorDTO> errors = validateContactForCreate(contact, isAddingLegalHold, user);

        if (CollectionUtils.isNotEmpty(errors)) {
            // Messages are tidied only when there are errors and the caller asked for it. The same
            // list is then thrown.
            if (formatDescription) {
                sharedContactValidationService.cleanUpErrorMessages(errors);
            }

            throw new ValidationException(errors);
        }

        return createContact(contact, user);
    }

    /**
     * The list returned by validateContact is extended in place with the custodian errors, so it
     * must be a modifiable list.
     */
    public List<ValidationErrorDTO> validateContactForCreate(ContactDTO contact, boolean isAddingLegalHold, SecurityContext user) {
        List<ValidationErrorDTO> errors = sharedContactValidationService.validateContact(contact, user);

        if (isAddingLegalHold) {
            errors.addAll(sharedContactValidationService.validateContactAsLegalHoldCustodian(contact));
        }

        return errors;
    }

    /**
     * Write order matters. Types are resolved from names to catalog entries first, so GUIDs are
     * stored. The contact write supplies the id, and that id is set back on the DTO because
     * updateContactPhones does nothing while the id is null. History, indexing and the change log
     * then use the new id.
     */
    @SecurityCheck(type = SecurityType.CONTACT_WRITE)
    protected Long createContact(ContactDTO contact, SecurityContext user) {
        normalizeContactTypes(contact, user);
        Long newContactId = updateContact(contact, user);
        contact.setId(newContactId);
        updateContactPhones(contact, user);

        addHistoryEvent(newContactId, ContactHistoryEventType.INSERT, user);
        searchQueueService.queueSearchUpdate(SearchIndex.CONTACT, newContactId);
        // Compare against an empty contact so every populated field is logged as added.
        List<ChangeLogDTO> changeLog = generateContactChangeLog(new ContactDTO(), contact, false);
        updateContactChangeLog(newContactId, changeLog, user);
        return newContactId;
    }

    /**
     * Writes the contact row, then stores the lower-cased name tokens for the id that the DAO
     * returns, which is also the value returned here.
     */
    protected Long updateContact(ContactDTO contact, SecurityContext user) {
        Long contactId = sharedContactDAO.updateContact(contact, user);
        sharedContactDAO.updateContactEntityNames(contactId, getSplitEntityNameValues(contact), user);
        return contactId;
    }


    /**
     * Turns the raw name values into single words plus the whole values, lower-cased, trimmed and
     * de-duplicated. Example: ["Mary Ann", "Smith"] splits to [Mary, Ann, Smith], gains [Mary Ann,
     * Smith] to give [Mary, Ann, Smith, Mary Ann, Smith], and ends as [mary, ann, smith, mary
     * ann]. Null and blank entries are dropped at both filters.
     */
    List<String> getSplitEntityNameValues(ContactDTO contact) {
        List<String> contactNameRawValues = contact.getEntityNameTokens();

        List<String> processedValues = contactNameRawValues.stream()
                .filter(StringUtils::isNotBlank)
                .map(value -> value.split(" "))
                .flatMap(Stream::of)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());


        // The unsplit values are appended so that a multi-word value such as "Mary Ann" is stored
        // whole as well as word by word. Case and padding are handled in the final pass.
        processedValues.addAll(contactNameRawValues);


        return processedValues.stream()
                .filter(StringUtils::isNotBlank)
                .map(String::toLowerCase)
                .map(String::trim)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Types are resolved before validation so the validator sees catalog entries. When the change
     * log comes out empty, nothing is written at all: no contact update, no history row and no
     * index request. A status change is not handled here, unlike in editContactFromApi.
     */
    @SecurityCheck(type = SecurityType.CONTACT_WRITE)
    public void validateAndEditContact(ContactDTO editedContact, ContactDTO existingContact, SecurityContext user,
                                       boolean formatDescription) {
        normalizeContactTypes(editedContact, user);
        List<ValidationErrorDTO> errors = sharedContactValidationService.validateContactEditForRest(editedContact, existingContact, user);

        if (CollectionUtils.isNotEmpty(errors)) {
            if (formatDescription) {
                sharedContactValidationService.cleanUpErrorMessages(errors);
            }

            throw new ValidationException(errors);
        }

        List<ChangeLogDTO> changeLogList = generateContactChangeLog(existingContact, editedContact, true);

        if (CollectionUtils.isNotEmpty(changeLogList)) {
            editContact(editedContact, user);
            updateContactChangeLog(editedContact.getId(), changeLogList, user);
        }
    }

    /**
     * Expects editedContact to already carry its id. The phone step deletes every stored phone and
     * reinserts the non-blank ones, so the DTO must hold the complete phone list and not only the
     * changes.
     */
    protected void editContact(ContactDTO editedContact, SecurityContext user) {
        // Update General Not Easily Excluded Fields
        updateContact(editedContact, user);
        // Add a Row to Contacts_Phone
        updateContactPhones(editedContact, user);
        //Write History Event
        addHistoryEvent(editedContact.getId(), ContactHistoryEventType.UPDATE, user);
        // Send a Transaction to Indexer
        searchQueueService.queueSearchUpdate(SearchIndex.CONTACT, editedContact.getId());
    }

    @SecurityCheck(type = SecurityType.CONTACT_WRITE)
    public void editContactFromApi(ContactDTO contactForm, ContactDTO existingContact, SecurityContext user) {
        // SerializationUtils.clone makes a deep copy through Java serialization, so merging the
        // form into it leaves existingContact untouched for the comparisons below.
        ContactDTO editedContact = SerializationUtils.clone(existingContact);
        mapContactFormToContact(contactForm, editedContact, user);

        normalizeContactTypes(editedContact, user);
        // Whether a status change was requested is read from the form and not from the merged
        // copy, because the copy always has the existing status.
        boolean isEditingStatus = contactForm.getStatus() != null;
        List<ValidationErrorDTO> errors =
                sharedContactValidationService.validateContactEditForApi(editedContact, existingContact, isEditingStatus, user);

        if (CollectionUtils.isNotEmpty(errors)) {
            throw new ValidationException(errors);
        }

        List<ChangeLogDTO> changeLogList = generateContactChangeLog(existingContact, editedContact, true);

        if (CollectionUtils.isNotEmpty(changeLogList)) {
            editContact(editedContact, user);
            updateContactChangeLog(editedContact.getId(), changeLogList, user);
        }

        // Runs whether or not other fields changed, and only when the requested status differs
        // from the stored one. It writes its own ACTIVATE or INACTIVATE history event.
        if (isEditingStatus && !Objects.equals(editedContact.getStatus(), existingContact.getStatus())) {
            updateContactStatus(editedContact.getId(), editedContact.getStatus(), user);
        }
    }

    /**
     * Copies only the non-null ContactField values. After that, types are replaced only by a
     * non-empty list, and date of birth and status only by non-null values, so an API edit can
     * never clear them. Phones are merged by type and not replaced.
     */
    private void mapContactFormToContact(ContactDTO fromContact, ContactDTO toContact, SecurityContext user) {
        ObjectMapperUtils.nullExclusionaryMap(toContact, fromContact, ContactField.values());
        if (CollectionUtils.isNotEmpty(fromContact.getTypes())) {
            toContact.setTypes(fromContact.getTypes());
        }
        if (fromContact.getDateOfBirth() != null) {
            toContact.setDateOfBirth(fromContact.getDateOfBirth());
        }
        if (CollectionUtils.isNotEmpty(fromContact.getPhones())) {
            toContact.setPhones(updatePhone(toContact, fromContact));
        }
        if (fromContact.getStatus() !=null) {
            toContact.setStatus(fromContact.getStatus());
        }
    }

    /**
     * Does nothing on a null or empty list. Otherwise the DAO maps the caller's current client id
     * to the stored client id and the entity service supplies the user id before the queue is
     * handed on.
     */
    public void updateContactChangeLog(Long contactId, List<ChangeLogDTO> changeLogList, SecurityContext user) {
        if (CollectionUtils.isNotEmpty(changeLogList)) {
            ChangeLogQueue changeLogQueue = new ChangeLogQueue();
            changeLogQueue.setChangeLogList(changeLogList);
            changeLogQueue.setLhObjectId(contactId);
            changeLogQueue.setChangeLogType(LHChangeLogType.CL_CONTACT);
            changeLogQueue.setLhClientId(sharedContactDAO.getLHClientId(user.getCurrentClientId()));
            changeLogQueue.setLhUserId(sharedEntityService.getLhUserId(user));
            customFieldUpdateService.updateChangeLog(changeLogQueue);
        }
    }

    /**
     * Merges phones keyed by PhoneType, with newContact winning. Example: old MOBILE 111 and FAX
     * 222, new MOBILE 333, gives MOBILE 333 and FAX 222. Two phones of one type in the old list
     * make Collectors.toMap throw IllegalStateException. The result follows HashMap order, not
     * input order.
     */
    public List<ContactPhoneDTO> updatePhone(ContactDTO oldContact, ContactDTO newContact) {
        Map<PhoneType, ContactPhoneDTO> phoneDirectory = oldContact.getPhones().stream().collect(Collectors.toMap(ContactPhoneDTO::getPhoneType, value -> value));

        // A duplicate type in the new list is allowed here: the later entry simply overwrites the
        // earlier one.
        newContact.getPhones().forEach(phone -> phoneDirectory.put(phone.getPhoneType(), phone));

        return new ArrayList<>(phoneDirectory.values());
    }

    /**
     * Collects all differences into one list. The change-log service diffs every ContactField, and
     * then type, phone and date-of-birth entries are appended under keys such as
     * Contact.contactTypes and Contact.phones.MOBILE. Only the ContactField diff gets a
     * RevisionType (MOD on edit, ADD otherwise); the other entries get the isEdit flag.
     */
    public List<ChangeLogDTO> generateContactChangeLog(ContactDTO oldContact, ContactDTO newContact, boolean isEdit) {
        List<ChangeLogDTO> changeLogList = new ArrayList<>();
        String className = "Contact";
        ContactField[] fields = ContactField.values();
        RevisionType revisionType = isEdit ? RevisionType.MOD : RevisionType.ADD;
        sharedChangeLogService.getHandledChangeLog(oldContact, newContact, className, fields, changeLogList, revisionType);
        //Add Contact Type changes.
        addContactTypeChangeLog(oldContact, newContact, changeLogList, isEdit, className + ".contactTypes");
        //Add Contact Phones changes.
        addContactPhoneChangeLogs(oldContact, newContact, changeLogList, isEdit, className + ".phones" + ".");
        //Add Date of Birth changes.
        addDateOfBirthChangeLog(oldContact.getDateOfBirth(), newContact.getDateOfBirth(), changeLogList, isEdit);

        return changeLogList;
    }

    /**
     * Compares type GUIDs as sets, so order and duplicates are ignored. String.valueOf turns a
     * null GUID into the text null. Example: old {A, B} and new {B, A} log nothing; old {A} and
     * new {A, B} log A becoming the joined new set. Values are joined with ';' in HashSet order,
     * which is not fixed.
     */
    protected void addContactTypeChangeLog(ContactDTO oldContact, ContactDTO newContact, List<ChangeLogDTO> changeLog,
                                           boolean isEdit, String propertyKey) {
        Set<String> oldGuidSet = oldContact.getTypes().stream().map(ContactTypeDTO::getTypeGuid).map(String::valueOf).collect(Collectors.toSet());
        Set<String> newGuidSet = newContact.getTypes().stream().map(ContactTypeDTO::getTypeGuid).map(String::valueOf).collect(Collectors.toSet());
        if (oldGuidSet.size() != newGuidSet.size() || !oldGuidSet.containsAll(newGuidSet)) {
            String oldValue = StringUtils.join(oldGuidSet, ';');
            String newValue = StringUtils.join(newGuidSet, ';');
            changeLog.add(sharedChangeLogService.generateChangeLog(propertyKey, oldValue, newValue, CustomFieldType.GUID, CustomDataType.CONTACT_TYPE,isEdit));
        }
    }

    /**
     * Only MOBILE, FAX and BUSINESS are compared, so a change to any other phone type is never
     * logged. A type missing on one side is compared through a fresh ContactPhoneDTO's number. Two
     * phones of one type on either side make toMap throw IllegalStateException.
     */
    protected void addContactPhoneChangeLogs(ContactDTO oldContact, ContactDTO newContact, List<ChangeLogDTO> changeLog,
                                             boolean isEdit, String propertyKey) {
        Map<PhoneType, ContactPhoneDTO> oldPhones = oldContact.getPhones().stream().collect(Collectors.toMap(ContactPhoneDTO::getPhoneType, value -> value));
        Map<PhoneType, ContactPhoneDTO> newPhones = newContact.getPhones().stream().collect(Collectors.toMap(ContactPhoneDTO::getPhoneType, value -> value));
        ContactPhoneDTO defaultPhone = new ContactPhoneDTO();

        List<PhoneType> checkedPhoneTypes = Arrays.asList(PhoneType.MOBILE, PhoneType.FAX, PhoneType.BUSINESS);
        checkedPhoneTypes.forEach(phoneType ->
                addContactPhoneChangeLog(
                        oldPhones.getOrDefault(phoneType, defaultPhone).getPhoneNumber(),
                        newPhones.getOrDefault(phoneType, defaultPhone).getPhoneNumber(),
                        phoneType, changeLog, isEdit, propertyKey
                )
        );

    }

    /**
     * StringUtils.equals treats two nulls as equal but null and "" as different, so a number going
     * from null to empty is logged.
     */
    private void addContactPhoneChangeLog(String oldPhone, String newPhone, PhoneType phoneType, List<ChangeLogDTO> changeLog, boolean isEdit, String propertyKey) {
        if (!StringUtils.equals(oldPhone, newPhone)) {
            changeLog.add(sharedChangeLogService.generateChangeLog(propertyKey + phoneType.name(), oldPhone, newPhone, isEdit));
        }
    }

    /**
     * Both null logs nothing, and exactly one null logs an entry. Otherwise Date.compareTo
     * compares full milliseconds, so the same day with a different time of day is logged as a
     * change.
     */
    private void addDateOfBirthChangeLog(Date oldDate, Date newDate, List<ChangeLogDTO> changeLog, boolean isEdit) {
        if (!(oldDate == null && newDate == null)) {
            if (oldDate == null || newDate == null) {
                changeLog.add(sharedChangeLogService.generateChangeLog("Contact.dateOfBirth", oldDate, newDate, CustomFieldType.DATEONLY, CustomDataType.DATEONLY, isEdit));
            } else if (newDate.compareTo(oldDate) != 0) {
                changeLog.add(sharedChangeLogService.generateChangeLog("Contact.dateOfBirth", oldDate, newDate, CustomFieldType.DATEONLY, CustomDataType.DATEONLY, isEdit));
            }
        }
    }

    /**
     * Does nothing until the contact has an id. Otherwise every stored phone is deleted first and
     * only numbers that are not blank are written back, so an empty list clears all phones. A null
     * phone list throws NullPointerException after the delete.
     */
    protected void updateContactPhones(ContactDTO contact, SecurityContext user) {
        if (contact.getId() != null) {
            sharedContactDAO.deleteContactPhones(contact.getId(), user);
            if (!contact.getPhones().isEmpty()) {
                contact.getPhones().forEach(phone -> {
                    if (!StringUtils.isBlank(phone.getPhoneNumber())) {
                        sharedContactDAO.updateContactPhones(
                                contact.getId(),
                                phone.getPhoneNumber(),
                                phone.getPhoneType().toString(),
                                user);
                    }
                });
            }
        }
    }

    /**
     * Only the first type decides: if it has no GUID, every type is looked up by name in the
     * client's catalog. Example: [{name Witness}] becomes the catalog entry for Witness, GUID
     * included. An unknown name becomes a null entry, and duplicate catalog names make toMap throw
     * IllegalStateException.
     */
    protected void normalizeContactTypes(ContactDTO contact, SecurityContext user) {
        if (!CollectionUtils.isEmpty(contact.getTypes()) && contact.getTypes().get(0).getTypeGuid() == null) {
            Map<String, ContactTypeDTO> availableTypes = getContactTypes(user)
                    .stream()
                    .collect(Collectors.toMap(ContactTypeDTO::getName, Function.identity()));

            List<ContactTypeDTO> normalizedTypes = new ArrayList<>();

            contact.getTypes().forEach(passedType -> {
                normalizedTypes.add(availableTypes.get(passedType.getName()));
            });
            contact.setTypes(normalizedTypes);
        }
    }

    /**
     * Builds a flat list with an All root at id 0, then the catalog types. Each type's id and sort
     * order are set to the same counter and its parent to 0. Example: types X and Y become All(0,
     * no parent), X(1, parent 0) and Y(2, parent 0). The ids loaded from the DAO are overwritten
     * on these DTOs.
     */
    public Collection<Node<ContactTypeDTO>> getContactTypesTreeList(SecurityContext user) {
        List<ContactTypeDTO> results = new ArrayList<>();

        int sortOrder = 0;

        // The post-increment passes 0 for the root and leaves the counter at 1 for the first real
        // type.
        results.add(createRole(CustomDataUserRole.All, 0L, null, sortOrder++));

        for (ContactTypeDTO role : getContactTypes(user)) {

            results.add(updateTreeValues(role, (long) sortOrder, (long) sortOrder, 0L));
            sortOrder++;
        }

        return getRoleNodes(results);
    }

    /**
     * The stored entity type string is compared with the CONTACT_GROUP enum name. A group is read
     * through the group DAO and filled with phones, types and a default ACTIVE status just as
     * getContact does; anything else falls through to getContact.
     */
    public ContactDTO getContactOrContactGroup(@SecurityObject Long contactId, SecurityContext user) {
        String entityType = sharedContactDAO.getContactEntityType(contactId, user);
        if(ContactEntityType.CONTACT_GROUP.name().equals(entityType)){
            ContactGroupDTO contactGroupDTO = contactGroupDAO.getContactGroupDetails(contactId, user);
            contactGroupDTO.setPhones(getContactPhones(contactId, user));
            contactGroupDTO.setTypes(getContactTypes(contactId, user));
            contactGroupDTO.setStatus(Optional.ofNullable(contactGroupDTO.getStatus()).orElse(ContactEntityStatus.ACTIVE));
            return contactGroupDTO;
        }
        return getContact(contactId, user);
    }

    /**
     * Same type dispatch as getContactOrContactGroup: a group returns its sub-group details, and
     * any other entity returns the groups the contact belongs to.
     */
    public List<ContactGroupRelationshipDTO> getAssociatedGroups(@SecurityObject Long contactId, SecurityContext user) {
        String entityType = sharedContactDAO.getContactEntityType(contactId, user);
        if(ContactEntityType.CONTACT_GROUP.name().equals(entityType)){
            return contactGroupDAO.getContactGroupSubGroupDetails(contactId, user);
        }
        return getGroups(contactId, user);
    }

    public Long getContactByRecordId(@SecurityObject String recordId, SecurityContext user) {
        return sharedContactDAO.getContactByRecordId(recordId, user);
    }
    /**
     * Passes the date range, page size, highest event id and decoded cursor to the DAO unchanged.
     * Pagination is done entirely in the query.
     */
    public List<EventHistoryContactDTO> getContactsEvents(Date startDate, Date endDate, int size, Long maxEventId, String decodedCursor,  SecurityContext user) {
        List<EventHistoryContactDTO> contactEventsList = sharedContactDAO.getContactsEvents(startDate, endDate, size,  maxEventId, decodedCursor, user);

        return contactEventsList;
    }

    /**
     * The only event query that takes an explicit clientId. It is passed to the group DAO together
     * with the same paging arguments.
     */
    public List<EventHistoryContactDTO> getContactGroupsEvents(Long clientId,Date startDate, Date endDate, int size, Long maxEventId, String decodedCursor,  SecurityContext user) {
        List<EventHistoryContactDTO> contactGroupEventsList = contactGroupDAO.getContactGroupsEvents(clientId, startDate, endDate, size,  maxEventId, decodedCursor, user);

        return contactGroupEventsList;
    }

    /**
     * Reads one page of mixed records, splits it by entity type, loads contacts and groups through
     * their own paths, then merges them. Every contact and every group costs two further DAO
     * reads, for phones and types.
     */
    public List<ContactDTO> getListOfContactAndContactGroup(String status, String contactTypeGuid, int size, Long maxId, String decodedCursor,
                                                            SecurityContext user){
        List<ContactEntityTypeDTO> contactList =  sharedContactDAO.getContactList(status, contactTypeGuid, size, maxId, decodedCursor, user);
        List<Long> contactIds = contactList.stream()
                .filter(contactEntityTypeDTO -> !ContactEntityType.CONTACT_GROUP.name().equals(contactEntityTypeDTO.getEntityType()))
                .map(ContactEntityTypeDTO::getContactId)
                .collect(Collectors.toList());
        List<Long> contactGroupIds = contactList.stream()
                .filter(contactEntityTypeDTO -> ContactEntityType.CONTACT_GROUP.name().equals(contactEntityTypeDTO.getEntityType()))
                .map(ContactEntityTypeDTO::getContactId)
                .collect(Collectors.toList());

        List<ContactDTO> result = new ArrayList<>();

        if(!contactIds.isEmpty()){
            result.addAll(getContactsById(contactIds, user));
        }

        if(!contactGroupIds.isEmpty()){
            List<ContactGroupDTO> contactGroups = contactGroupDAO.getContactGroupsById(contactGroupIds, user);
            for (ContactGroupDTO contactGroupDTO : contactGroups) {
                contactGroupDTO.setPhones(getContactPhones(contactGroupDTO.getId(), user));
                contactGroupDTO.setTypes(getContactTypes(contactGroupDTO.getId(), user));
                contactGroupDTO.setStatus(Optional.ofNullable(contactGroupDTO.getStatus()).orElse(ContactEntityStatus.ACTIVE));
            }
            result.addAll(contactGroups);
        }

        // Sorting by id restores one order after the split. Example: page ids 5 (contact), 3
        // (group) and 8 (contact) give [5, 8] plus [3], sorted to [3, 5, 8]. A null id throws
        // NullPointerException when it is unboxed.
        result.sort(Comparator.comparingLong(ContactDTO::getId));

        return result;
    }

    /**
     * The count takes the cursor before the max id, while the list method takes the max id before
     * the cursor. The arguments are passed on in the order this method takes them.
     */
    public int getAvailableContactsCount(String status, String contactTypeGuid, String decodedCursor, Long maxContactId, SecurityContext user){
        return sharedContactDAO.getAvailableContactsCount(status, contactTypeGuid, decodedCursor, maxContactId, user);
    }

    public int getContactEventsCount(Date startDate, Date endDate, String decodedCursor, Long maxEventId, SecurityContext user) {
        return sharedContactDAO.getContactEventsCount(startDate, endDate, decodedCursor,  maxEventId, user);
    }

    public int getContactGroupsEventsCount(Date startDate, Date endDate, String decodedCursor, Long maxEventId, SecurityContext user) {
        return contactGroupDAO.getContactGroupsEventsCount(startDate, endDate, decodedCursor,  maxEventId, user);
    }

    /**
     * Changes the given DTO in place and returns the same instance, so tree placement replaces
     * whatever id was loaded.
     */
    private ContactTypeDTO updateTreeValues(ContactTypeDTO role, Long id, Long sortOrder, Long parentId) {

        role.setId(id);
        role.setParentId(parentId);
        role.setSortOrder(sortOrder);

        return role;
    }

    /**
     * The name comes from the enum constant and the description from the enum. GUID_ALL is set
     * only when there is no parent, which marks the root.
     */
    private ContactTypeDTO createRole(CustomDataUserRole userRole, Long id, Long parentId, int sortOrder) {

        ContactTypeDTO role = new ContactTypeDTO();

        role.setName(userRole.name());
        role.setDescription(userRole.getDescription());
        if(parentId == null){
            role.setTypeGuid(GUID.GUID_ALL);
        }
        updateTreeValues(role, id, (long) sortOrder, parentId);

        return role;
    }
    /**
     * The merge function is reached only when two entries collide during the tree build. It then
     * stops the build with IllegalStateException, naming the entry already present.
     */
    private Collection<Node<ContactTypeDTO>> getRoleNodes(List<ContactTypeDTO> rolesListByClientID) {
        return TreeNodeUtil.buildNodeTree(rolesListByClientID, (u, v) -> {
            throw new IllegalStateException(String.format("Duplicate key %s", u));
        }, false);
    }

    /**
     * The ids are read in one DAO call, then each contact gets two more reads for phones and
     * types, and a null status becomes ACTIVE. The DAO decides the order of the returned list.
     */
    public List<ContactDTO> getContactsById(List<Long> contactIds, SecurityContext user) {
        List<ContactDTO> contacts = sharedContactDAO.getContactsById(contactIds, user);
        for (ContactDTO contact : contacts) {
            contact.setPhones(getContactPhones(contact.getId(), user));
            contact.setTypes(getContactTypes(contact.getId(), user));
            contact.setStatus(Optional.ofNullable(contact.getStatus()).orElse(ContactEntityStatus.ACTIVE));
        }
        return contacts;
    }

    public List<String> getContactPrefixes() {
        return CONTACT_PREFIXES;
    }

    public List<String> getContactSuffixes() {
        return CONTACT_SUFFIXES;
    }

    public Long getContactIdByEmailAddress(@NotEmpty String emailAddress, SecurityContext user) {
        if (StringUtils.isBlank(emailAddress)) {
            return null;
        }
        return sharedContactDAO.getContactIdByEmailAddress(emailAddress, user);
    }

    // Bodies that the woven closures (SharedContactService$AjcClosureN) run: each calls the method it stands for.
    static final boolean updateContactMatterRelationshipDetails_aroundBody0(SharedContactService service, SecurityContext user, Long contactId, String participantRoleGuid, Long matterId, String matterGuid, boolean isLead, boolean isVisibleToLawFirm, JoinPoint joinPoint) {
        // Each static body takes the service instance, then the target method's arguments in the
        // same order, then a JoinPoint. It forwards the arguments unchanged.
        return service.updateContactMatterRelationshipDetails(user, contactId, participantRoleGuid, matterId, matterGuid, isLead, isVisibleToLawFirm);
    }

    static final ContactDTO getContact_aroundBody2(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getContact(contactId, user);
    }

    static final List<ContactPhoneDTO> getContactPhones_aroundBody4(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactPhones(contactId, user);
    }

    static final List<ContactTypeDTO> getContactTypes_aroundBody6(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactTypes(contactId, user);
    }

    static final List<ContactLegalHoldRelationshipDTO> getLegalHoldContactRelationships_aroundBody8(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getLegalHoldContactRelationships(contactId, user);
    }

    static final List<ContactHistoryDTO> getContactHistory_aroundBody10(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactHistory(contactId, user);
    }

    static final List<ContactDocumentHeaderDTO> getDocuments_aroundBody12(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getDocuments(contactId, user);
    }

    static final ContactDocumentDTO getDocument_aroundBody14(SharedContactService service, Long contactId, Long id, SecurityContext user, JoinPoint joinPoint) {
        return service.getDocument(contactId, id, user);
    }

    static final ContactDocumentDTO addDocument_aroundBody16(SharedContactService service, ContactDocumentDTO documentToAdd, SecurityContext user, JoinPoint joinPoint) {
        return service.addDocument(documentToAdd, user);
    }

    /**
     * Makes the same call as addDocument_aroundBody16, so both bodies end in the one addDocument
     * method.
     */
    static final ContactDocumentDTO addDocument_aroundBody18(SharedContactService service, ContactDocumentDTO documentToAdd, SecurityContext user, JoinPoint joinPoint) {
        return service.addDocument(documentToAdd, user);
    }

    static final List<ContactMatterDTO> getAllMattersOfContact_aroundBody20(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getAllMattersOfContact(contactId, user);
    }

    static final List<ContactNoteDTO> getNotes_aroundBody22(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getNotes(contactId, user);
    }

    static final List<ContactGroupRelationshipDTO> getGroups_aroundBody24(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getGroups(contactId, user);
    }

    static final List<ContactTypeDTO> getContactTypes_aroundBody26(SharedContactService service, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactTypes(user);
    }

    static final List<CountryDTO> getCountries_aroundBody28(SharedContactService service, JoinPoint joinPoint) {
        return service.getCountries();
    }

    static final boolean canUserDeleteContact_aroundBody30(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.canUserDeleteContact(contactId, user);
    }

    static final boolean canAccessDocuments_aroundBody32(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.canAccessDocuments(contactId, user);
    }

    /**
     * A void body: it forwards the call and has no result to pass back.
     */
    static final void deleteContact_aroundBody34(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        service.deleteContact(contactId, user);
    }

    static final void deleteContactNoValidation_aroundBody36(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        service.deleteContactNoValidation(contactId, user);
    }

    /**
     * This body forwards pageMode before user and so reaches the overload that sets a null
     * pageMode to VIEW. The body after it forwards user first and reaches the overload that builds
     * the filter.
     */
    static final List<CustomFieldSectionDTO> getCustomData_aroundBody38(SharedContactService service, Long contactId, PageMode pageMode, SecurityContext user, ArrayList contactTypes, JoinPoint joinPoint) {
        return service.getCustomData(contactId, pageMode, user, contactTypes);
    }

    static final List<CustomFieldSectionDTO> getCustomData_aroundBody40(SharedContactService service, Long contactId, SecurityContext user, PageMode pageMode, ArrayList contactTypes, JoinPoint joinPoint) {
        return service.getCustomData(contactId, user, pageMode, contactTypes);
    }

    static final List<CustomFieldSectionDTO> getCustomDataForCreate_aroundBody42(SharedContactService service, Long contactId, PageMode pageMode, SecurityContext user, ArrayList contactTypes, JoinPoint joinPoint) {
        return service.getCustomDataForCreate(contactId, pageMode, user, contactTypes);
    }

    static final RuleResultDTO applyRules_aroundBody44(SharedContactService service, SecurityContext user, ContactCustomDataRuleDTO rule, JoinPoint joinPoint) {
        return service.applyRules(user, rule);
    }

    /**
     * Forwards user first with no contact types, which selects the getCustomData overload that
     * filters by page mode alone.
     */
    static final List<CustomFieldSectionDTO> getCustomData_aroundBody46(SharedContactService service, SecurityContext user, Long contactId, PageMode pageMode, JoinPoint joinPoint) {
        return service.getCustomData(user, contactId, pageMode);
    }

    static final RuleResultDTO applyRules_aroundBody48(SharedContactService service, SecurityContext user, MatterIntakeDTO matterIntakeDTO, JoinPoint joinPoint) {
        return service.applyRules(user, matterIntakeDTO);
    }

    static final Long validateAndCreateContact_aroundBody50(SharedContactService service, ContactDTO contactDTO, SecurityContext user, JoinPoint joinPoint) {
        return service.validateAndCreateContact(contactDTO, user);
    }

    static final void updateContactStatus_aroundBody52(SharedContactService service, Long contactId, ContactEntityStatus status, SecurityContext user, JoinPoint joinPoint) {
        service.updateContactStatus(contactId, status, user);
    }

    /**
     * Passes both flags through, unlike the two-argument body above, which reaches the shortcut
     * that sets them false.
     */
    static final Long validateAndCreateContact_aroundBody54(SharedContactService service, ContactDTO contact, SecurityContext user, boolean isAddingLegalHold, boolean formatDescription, JoinPoint joinPoint) {
        return service.validateAndCreateContact(contact, user, isAddingLegalHold, formatDescription);
    }

    static final List<ValidationErrorDTO> validateContactForCreate_aroundBody56(SharedContactService service, ContactDTO contact, boolean isAddingLegalHold, SecurityContext user, JoinPoint joinPoint) {
        return service.validateContactForCreate(contact, isAddingLegalHold, user);
    }

    static final void validateAndEditContact_aroundBody58(SharedContactService service, ContactDTO editedContact, ContactDTO existingContact, SecurityContext user, boolean formatDescription, JoinPoint joinPoint) {
        service.validateAndEditContact(editedContact, existingContact, user, formatDescription);
    }

    static final void editContactFromApi_aroundBody60(SharedContactService service, ContactDTO contactForm, ContactDTO existingContact, SecurityContext user, JoinPoint joinPoint) {
        service.editContactFromApi(contactForm, existingContact, user);
    }

    /**
     * Takes a raw List and passes it to the generic ChangeLogDTO parameter without a check, so the
     * element types are not checked here.
     */
    static final void updateContactChangeLog_aroundBody62(SharedContactService service, Long contactId, List changeLogList, SecurityContext user, JoinPoint joinPoint) {
        service.updateContactChangeLog(contactId, changeLogList, user);
    }

    static final List<ContactPhoneDTO> updatePhone_aroundBody64(SharedContactService service, ContactDTO oldContact, ContactDTO newContact, JoinPoint joinPoint) {
        return service.updatePhone(oldContact, newContact);
    }

    static final List<ChangeLogDTO> generateContactChangeLog_aroundBody66(SharedContactService service, ContactDTO oldContact, ContactDTO newContact, boolean isEdit, JoinPoint joinPoint) {
        return service.generateContactChangeLog(oldContact, newContact, isEdit);
    }

    static final Collection<Node<ContactTypeDTO>> getContactTypesTreeList_aroundBody68(SharedContactService service, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactTypesTreeList(user);
    }

    static final ContactDTO getContactOrContactGroup_aroundBody70(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactOrContactGroup(contactId, user);
    }

    static final List<ContactGroupRelationshipDTO> getAssociatedGroups_aroundBody72(SharedContactService service, Long contactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getAssociatedGroups(contactId, user);
    }

    static final Long getContactByRecordId_aroundBody74(SharedContactService service, String recordId, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactByRecordId(recordId, user);
    }

    static final List<EventHistoryContactDTO> getContactsEvents_aroundBody76(SharedContactService service, Date startDate, Date endDate, int size, Long maxEventId, String decodedCursor, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactsEvents(startDate, endDate, size, maxEventId, decodedCursor, user);
    }

    static final List<EventHistoryContactDTO> getContactGroupsEvents_aroundBody78(SharedContactService service, Long clientId, Date startDate, Date endDate, int size, Long maxEventId, String decodedCursor, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactGroupsEvents(clientId, startDate, endDate, size, maxEventId, decodedCursor, user);
    }

    /**
     * Forwards the paging arguments in the order getListOfContactAndContactGroup takes them:
     * status, type GUID, size, max id, cursor.
     */
    static final List<ContactDTO> getListOfContactAndContactGroup_aroundBody80(SharedContactService service, String status, String contactTypeGuid, int size, Long maxId, String decodedCursor, SecurityContext user, JoinPoint joinPoint) {
        return service.getListOfContactAndContactGroup(status, contactTypeGuid, size, maxId, decodedCursor, user);
    }

    static final int getAvailableContactsCount_aroundBody82(SharedContactService service, String status, String contactTypeGuid, String decodedCursor, Long maxContactId, SecurityContext user, JoinPoint joinPoint) {
        return service.getAvailableContactsCount(status, contactTypeGuid, decodedCursor, maxContactId, user);
    }

    static final int getContactEventsCount_aroundBody84(SharedContactService service, Date startDate, Date endDate, String decodedCursor, Long maxEventId, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactEventsCount(startDate, endDate, decodedCursor, maxEventId, user);
    }

    static final int getContactGroupsEventsCount_aroundBody86(SharedContactService service, Date startDate, Date endDate, String decodedCursor, Long maxEventId, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactGroupsEventsCount(startDate, endDate, decodedCursor, maxEventId, user);
    }

    /**
     * The raw List of ids is passed on unchecked to getContactsById, which expects Long elements.
     */
    static final List<ContactDTO> getContactsById_aroundBody88(SharedContactService service, List contactIds, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactsById(contactIds, user);
    }

    static final List<String> getContactPrefixes_aroundBody90(SharedContactService service, JoinPoint joinPoint) {
        return service.getContactPrefixes();
    }

    static final List<String> getContactSuffixes_aroundBody92(SharedContactService service, JoinPoint joinPoint) {
        return service.getContactSuffixes();
    }

    /**
     * The last body forwards the email address. The blank check in getContactIdByEmailAddress
     * still applies.
     */
    static final Long getContactIdByEmailAddress_aroundBody94(SharedContactService service, String emailAddress, SecurityContext user, JoinPoint joinPoint) {
        return service.getContactIdByEmailAddress(emailAddress, user);
    }
}
