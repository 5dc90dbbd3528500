/*
 * Validates contact groups before they are deleted, saved or edited, and collects every problem as
 * a ValidationErrorDTO instead of stopping at the first. validateContactGroup runs the
 * required-field, maximum-length, email-format and uniqueness checks in that order, and uniqueness
 * is asked of the injected ContactGroupDAO. validateContactGroupEditForRest adds status and
 * permission checks before it delegates to validateContactGroup. validateDelete combines the
 * inherited permission checks with a lookup of where the group is still in use, and
 * canDeleteContact reduces that list to a yes/no answer.
 */
package com.lorvoto.shared.modules.contacts.contactgroups;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.enums.PhoneType;
import com.lorvoto.shared.modules.contacts.SharedContactValidationService;
import com.lorvoto.shared.modules.contacts.contactgroups.enums.ContactGroupField;
import com.lorvoto.shared.modules.contacts.dto.ContactChildParticipationDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactGroupDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedContactGroupValidationService extends SharedContactValidationService {

    /**
     * Answers the uniqueness queries for email address, external id and group name in
     * validateContactGroup.
     */
    @Autowired
    private ContactGroupDAO contactGroupDAO;

    public static final String USER_DOES_NOT_HAVE_PERMISSION_TO_DELETE = "User does not have permission to delete the contact group";
    public static final String CANNOT_EDIT_GROUP_IF_NOT_ACTIVE = "Cannot modify a contact group not in Active status.";

    /**
     * Length limits passed to ValidationUtil.validateMaxLength: general text fields get 255,
     * external id 120, each phone number 20 and postal code 10.
     */
    public static final int MAX_LENGTH = 255;
    public static final int RECORD_ID_MAX_LENGTH = 120;
    public static final int PHONES_MAX_LENGTH = 20;
    public static final int ZIP_MAX_LENGTH = 10;


    /**
     * True only when validateDelete finds no error, so it carries out the same permission and
     * usage lookups.
     */
    @Override
    public boolean canDeleteContact(ContactDTO contactDTO, SecurityContext user) {
        return validateDelete(contactDTO, user).isEmpty();
    }

    /**
     * Every check runs, even after one has failed, so the caller sees all reasons at once,
     * including a repeated permission message when both permission checks fail.
     */
    @Override
    public List<ValidationErrorDTO> validateDelete(ContactDTO contact, SecurityContext user) {
        List<ValidationErrorDTO> validationErrors = new LinkedList<>();

        if (contact.isGlobalContact() && !canDeleteGlobalContact(user)) {
            validationErrors.add(generateDeleteValidationError(USER_DOES_NOT_HAVE_PERMISSION_TO_DELETE));
        }

        if (!canDeleteStandardContact(user)) {
            validationErrors.add(generateDeleteValidationError(USER_DOES_NOT_HAVE_PERMISSION_TO_DELETE));
        }
        if (!contact.isEditable()) {
            validationErrors.add(generateDeleteValidationError("Could not delete contact group(s) as it is a System created Contact group."));
        }

        // A single lookup by the group's id reports each kind of usage that blocks deletion, and
        // each flag set on it adds its own message.
        ContactChildParticipationDTO childExistenceType = getChildExistence(contact.getId(), user);
        if (childExistenceType.isLegalHoldCustodian()) {
            validationErrors.add(generateDeleteValidationError("Could not delete contact(s) as it is currently assigned to a Legal Hold."));
        }
        if (childExistenceType.isInContactField()) {
            validationErrors.add(generateDeleteValidationError("Could not delete contact(s) as it is associated with a Contact Custom Field."));
        }
        if (childExistenceType.isLegalHoldEventResource()) {
            validationErrors.add(generateDeleteValidationError("Could not delete contact(s) as it is currently assigned to a Matter or Legal Hold."));
        }
        if (childExistenceType.isMatterParticipant()) {
            validationErrors.add(generateDeleteValidationError("Could not delete contact(s) as it is currently assigned to a Matter."));
        }

        return validationErrors;

    }

    /**
     * Blank means null, empty or whitespace only, so a name of "   " is reported as missing.
     */
    private void validateContactGroupRequiredFields(ContactGroupDTO contactGroupDTO, List<ValidationErrorDTO> validationErrors) {
        if (StringUtils.isBlank(contactGroupDTO.getName())) {
            validationErrors.add(new ValidationErrorDTO("Error", "Contact Group Name is required"));
        }

        if (StringUtils.isBlank(contactGroupDTO.getBusinessName())) {
            validationErrors.add(new ValidationErrorDTO("Error", "Business Name is required"));
        }
    }

    /**
     * Each field is checked against its own limit and appends to the shared list. For example, a
     * 12-character postal code exceeds ZIP_MAX_LENGTH of 10 while a 12-character city passes.
     */
    private void validateContactGroupMaxLengths(ContactGroupDTO contactGroupDTO, List<ValidationErrorDTO> validationErrors) {
        ValidationUtil.validateMaxLength(ContactGroupField.CONTACT_GROUP_NAME, contactGroupDTO.getName(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactGroupField.BUSINESS_NAME, contactGroupDTO.getBusinessName(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactGroupField.EMAIL, contactGroupDTO.getEmailAddress(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactGroupField.ADDRESS, contactGroupDTO.getAddress(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactGroupField.CITY, contactGroupDTO.getCity(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactGroupField.DESCRIPTION, contactGroupDTO.getDescription(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactGroupField.POSTAL_CODE, contactGroupDTO.getPostalCode(), ZIP_MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactGroupField.BUSINESS_UNIT, contactGroupDTO.getOrganization(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactGroupField.EXTERNAL_ID, contactGroupDTO.getExternalId(), RECORD_ID_MAX_LENGTH, validationErrors);
        validatePhones(contactGroupDTO, validationErrors);

    }

    /**
     * A null or empty phone list is skipped. Otherwise each phone is checked against the field
     * that matches its type.
     */
    private void validatePhones(ContactGroupDTO contactGroupDTO, List<ValidationErrorDTO> validationErrors) {
        if (CollectionUtils.isNotEmpty(contactGroupDTO.getPhones())) {
            contactGroupDTO.getPhones().forEach(phone -> {
                ContactGroupField field = getValidationFieldForPhone(phone.getPhoneType());

                ValidationUtil.validateMaxLength(field, phone.getPhoneNumber(), PHONES_MAX_LENGTH, validationErrors);
            });
        }
    }

    /**
     * Only BUSINESS, MOBILE and FAX have a matching field, and any other type yields null. A null
     * phone type makes the switch throw NullPointerException.
     */
    private ContactGroupField getValidationFieldForPhone(PhoneType type) {
        switch (type) {
            case BUSINESS:
                return ContactGroupField.BUSINESS;
            case MOBILE:
                return ContactGroupField.MOBILE;
            case FAX:
                return ContactGroupField.FAX;
            default:
                return null;
        }
    }

    /**
     * When formatDescriptions is true, the error field names are rewritten into display
     * descriptions before the list is returned.
     */
    public List<ValidationErrorDTO> validateContactGroup(ContactGroupDTO contactGroupDTO, SecurityContext user, boolean formatDescriptions) {
        List<ValidationErrorDTO> validationErrors = new LinkedList<>();

        validateContactGroupRequiredFields(contactGroupDTO, validationErrors);
        validateContactGroupMaxLengths(contactGroupDTO, validationErrors);

        if (StringUtils.isNotBlank(contactGroupDTO.getEmailAddress())) {
            ValidationUtil.validateEmailAddress(ContactGroupField.EMAIL, contactGroupDTO.getEmailAddress(), validationErrors);

            // A group without an id, as when it is first created, is passed to the DAO with id 0L.
            // The duplicate check runs only for a non-blank address and runs even if the format
            // check above has already failed.
            if (this.contactGroupDAO.duplicateEmailAddressExistsForContact(Optional.ofNullable(contactGroupDTO.getId()).orElse(0L), contactGroupDTO.getEmailAddress(), user)) {
                ValidationUtil.addValidationError(ContactGroupField.EMAIL, "is already in use", validationErrors);
            }
        }

        if (StringUtils.isNotBlank(contactGroupDTO.getExternalId())
                && this.contactGroupDAO.duplicateRecordIdExistsForContact(Optional.ofNullable(contactGroupDTO.getId()).orElse(0L), contactGroupDTO.getExternalId(), user)) {
            ValidationUtil.addValidationError(ContactGroupField.EXTERNAL_ID, "is already in use", validationErrors);
        }

        // Unlike the email and external id checks, the name check runs even when the name is
        // blank, after the required-field error has already been added.
        if (this.contactGroupDAO.duplicateContactGroupNameExists(Optional.ofNullable(contactGroupDTO.getId()).orElse(0L), contactGroupDTO.getName(), user)) {
            ValidationUtil.addValidationError(ContactGroupField.CONTACT_GROUP_NAME, "is already in use", validationErrors);
        }

        // This rewriting must run last, because the DAO checks above add errors that also need
        // their field names converted.
        if (formatDescriptions) {
            cleanUpErrorMessages(validationErrors);
        }

        return validationErrors;
    }

    /**
     * Changes each error in place. Where ContactGroupField.fromString recognises the error field,
     * it is replaced with that field's description. Otherwise, as for the generic "Error" entries
     * from the required-field checks, the original field name is kept.
     */
    @Override
    public void cleanUpErrorMessages(List<ValidationErrorDTO> errors) {
        errors.forEach(error -> {
            Optional<ContactGroupField> matchingField = Optional.ofNullable(ContactGroupField.fromString(error.getErrorField()));
            error.setErrorField(matchingField.map(ContactGroupField::getFieldDescription)
                    .orElse(error.getErrorField()));
        });
    }

    /**
     * Checks an edit against the stored group, and every error it returns uses display
     * descriptions because it passes true to validateContactGroup.
     */
    public List<ValidationErrorDTO> validateContactGroupEditForRest(ContactGroupDTO editedContact, ContactGroupDTO existingContact, SecurityContext user) {
        // A status other than ACTIVE ends validation at once with a single error and skips all
        // other checks. The returned singleton list cannot be modified.
        if (!ContactEntityStatus.ACTIVE.equals(editedContact.getStatus())) {
            return Collections.singletonList(new ValidationErrorDTO("Contact Group", CANNOT_EDIT_GROUP_IF_NOT_ACTIVE, ErrorCode.VALIDATION_ERROR));
        }
        List<ValidationErrorDTO> errors = new ArrayList<>();

        // Only an explicit FALSE from the admin check restricts the edit, so a null result skips
        // these checks just as TRUE does. Non-admins then get an error if they try to change the
        // global flag or the external id compared with the stored group.
        if (Boolean.FALSE.equals(this.sharedSecurityService.isUserContactAdmin(user.getEntityId()))) {
            ValidationUtil.validateObject(ContactField.EDIT_RESTRICTED, editedContact.isGlobalContact(), existingContact.isGlobalContact(), "Insufficient permissions to edit field.", errors);
            ValidationUtil.validateObject(ContactField.EXTERNAL_ID, editedContact.getExternalId(), existingContact.getExternalId(), "Insufficient permissions to edit field.", errors);
        }

        // The permission errors come first in the list, followed by the field errors from
        // validateContactGroup.
        errors.addAll(validateContactGroup(editedContact, user, true));

        return errors;
    }
}
