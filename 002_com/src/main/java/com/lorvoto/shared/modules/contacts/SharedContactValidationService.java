package com.lorvoto.shared.modules.contacts;

import com.garvonia.util.GUID;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.enums.PhoneType;
import com.lorvoto.shared.modules.code.CodeValidationService;
import com.lorvoto.shared.modules.contacts.dto.ContactChildParticipationDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDocumentDTO;
import com.lorvoto.shared.modules.contacts.dto.ContactDocumentHeaderDTO;
import com.lorvoto.shared.modules.contacts.enums.ContactDocumentField;
import com.lorvoto.shared.modules.contacts.enums.ContactEmploymentStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.modules.contacts.enums.ContactField;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Contains all validations specifically related to contacts.
 *
 */
@Service
public class SharedContactValidationService {

    public static final String USER_DOES_NOT_HAVE_PERMISSION_TO_DELETE = "User does not have permission to delete the contact.";

    //Edit Error Messages
    public static final String NO_PERMISSION_TO_EDIT_FIELD = "Insufficient permissions to edit field.";
    /**
     * Shared by the REST and API edit paths as the single error returned when an edit is rejected
     * for status.
     */
    public static final String CANNOT_EDIT_IF_NOT_ACTIVE = "Cannot modify a contact not in Active status.";

    //Legal Hold Custodian Error Messages
    public static final String EMAIL_REQUIRED_IF_LH_CUSTODIAN = "Email Address is required if the contact is a Legal Hold Custodian.";
    /**
     * Used both when the employment status is missing and when it is NA.
     */
    public static final String EMPLOYMENT_REQUIRED_IF_LH_CUSTODIAN = "Employment Status is required if the contact is a Legal Hold Custodian.";

    //Maximum field lengths
    public static final int MAX_LENGTH = 255;
    /**
     * Applied to ContactField.EXTERNAL_ID, the record ID.
     */
    public static final int RECORD_ID_MAX_LENGTH = 120;
    /**
     * Applied to each phone number separately.
     */
    public static final int PHONES_MAX_LENGTH = 20;
    public static final int ALTERNATE_MAX_LENGTH = 50;
    public static final int ZIP_MAX_LENGTH = 10;

    @Autowired
    private CodeValidationService codeValidationService;

    @Autowired
    private SharedDocumentService sharedDocumentService;

    @Autowired
    protected SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedContactService sharedContactService;

    @Autowired
    private ContactDAO contactDAO;

    /**
     * Indicates whether a single selected contact can currently be deleted.
     * <p>
     * A contact may be deleted only if:
     * <ul>
     *     <li>The current user has permission to delete the contact</li>
     *     <li>The contact is editable (i.e., it was not created by the system)</li>
     *     <li>The contact is not currently part of any Legal Hold as a custodian</li>
     *     <li>The contact is not assigned to any Matter as a participant</li>
     *     <li>The contact is not referenced by a Custom Field of type "Contacts"</li>
     *     <li>The contact is not associated with any Legal Hold event (notices, distributions, etc.)</li>
     * </ul>
     * </p>
     * <p>
     * This method does not return validation errors. It serves as a simple gate to determine
     * whether the delete option should be enabled or executed. The corresponding validation errors
     * are produced by {@link #validateDelete(ContactDTO, SecurityContext)}.
     * </p>
     *
     * @param contactDTO    The contact selected for deletion.
     * @param user          The currently authenticated security context.
     *
     * @return {@code true} if the contact can be deleted; {@code false} if any required condition is not met.
     */
    public boolean canDeleteContact(ContactDTO contactDTO, SecurityContext user) {
        // This runs the full delete validation, including the participation lookup, so it costs
        // the same as validateDelete.
        return validateDelete(contactDTO, user).isEmpty();
    }

    /**
     * Performs full server-side validation prior to allowing contacts to be deleted.
     * <p>
     * A contact may be deleted only if all of the following conditions are met:
     * <ul>
     *     <li>The current user has the required "Delete" permission</li>
     *     <li>The contact is editable (not a system-generated contact)</li>
     *     <li>The contact is not currently part of any Legal Hold as a custodian</li>
     *     <li>The contact is not assigned to any Matter</li>
     *     <li>The contact is not referenced by any Custom Field of type "Contacts"</li>
     *     <li>The contact is not associated with any Legal Hold event (notices, distributions, etc.)</li>
     * </ul>
     * </p>
     * <p>
     * This method collects all validation failures into a list of {@link ValidationErrorDTO} objects
     * intended for client-facing validation responses. If any errors are present, deletion must not proceed.
     * </p>
     *
     * @param contact   The contact to be deleted.
     * @param user      The currently authenticated security context.
     *
     * @return A list of validation errors; an empty list indicates the contact can be safely deleted.
     */
    public List<ValidationErrorDTO> validateDelete(ContactDTO contact, SecurityContext user) {

        List<ValidationErrorDTO> validationErrors = new LinkedList<>();

        // Global contacts need the Contact Admin role. The standard check below still applies to
        // every contact, but an admin passes both.
        if (contact.isGlobalContact() && !canDeleteGlobalContact(user))
            validationErrors.add(
                generateDeleteValidationError(USER_DOES_NOT_HAVE_PERMISSION_TO_DELETE)
            );

        if (!canDeleteStandardContact(user))
            validationErrors.add(
                generateDeleteValidationError(USER_DOES_NOT_HAVE_PERMISSION_TO_DELETE)
            );

        if (!contact.isEditable())
            validationErrors.add(
                generateDeleteValidationError("Could not delete contact(s) as it is a System created Contact.")
            );

        // The participation lookup runs even after a permission failure, so every reason the
        // contact cannot be deleted is reported in one response.
        ContactChildParticipationDTO childExistenceType = getChildExistence(contact.getId(), user);

        if (childExistenceType.isLegalHoldCustodian())
            validationErrors.add(
                generateDeleteValidationError("Could not delete contact(s) as it is currently assigned to a Legal Hold.")
            );

        if (childExistenceType.isInContactField())
            validationErrors.add(
                generateDeleteValidationError("Could not delete contact(s) as it is associated with a Contact Custom Field.")
            );

        if (childExistenceType.isLegalHoldEventResource())
            validationErrors.add(
                generateDeleteValidationError("Could not delete contact(s) as it is currently assigned to a Matter or Legal Hold.")
            );

        if (childExistenceType.isMatterParticipant())
            validationErrors.add(
                generateDeleteValidationError("Could not delete contact(s) as it is currently assigned to a Matter.")
            );

        return validationErrors;
    }

    /**
     * Validates a contact document before it is added to a contact.
     * <p>
     * This method performs all required validations on the provided {@link ContactDocumentDTO} to ensure
     * the document meets file, metadata, and duplication requirements. The following validations are applied:
     * <ul>
     *     <li><b>File presence:</b> The document must include file contents; otherwise a validation error is returned.</li>
     *     <li><b>File size:</b> Ensures the uploaded file does not exceed the maximum allowed size.</li>
     *     <li><b>File type:</b> Confirms that the file extension is supported by the application.</li>
     *     <li><b>Duplicate names:</b> Verifies that no existing document of the contact has the same name.</li>
     *     <li><b>Required fields:</b> Validates presence of the document name.</li>
     *     <li><b>Maximum lengths:</b> Ensures document name and description do not exceed allowed lengths.</li>
     * </ul>
     * </p>
     * <p>
     * All detected validation problems are accumulated and returned as a list of {@link ValidationErrorDTO}.
     * </p>
     *
     * @param document The contact document being validated for creation.
     * @param user     The current security context, used to look up the contact's existing documents.
     * @return A list of validation errors. If the list is empty, the document is valid to add.
     */
    public List<ValidationErrorDTO> validateDocumentForAdd(ContactDocumentDTO document, SecurityContext user) {

        List<ValidationErrorDTO> errors = new ArrayList<>();

        // Returns at once because the size and extension checks need a file. A missing file yields
        // only this one error.
        if (document.getFileContents() == null) {
            errors.add(new ValidationErrorDTO(ContactDocumentField.DOCUMENT.id, "File is required."));
            return errors;
        }

        // Maximum file size is 20 MB
        ValidationUtil.validateMaxValue(
            ContactDocumentField.DOCUMENT,
            BigDecimal.valueOf(document.getFileSize()),
            BigDecimal.valueOf(20971520L),
            errors
        );

        List<String> acceptedFileTypes = sharedDocumentService.getSupportedFileExtensions();

        // The extension is lower-cased before lookup, so "Report.PDF" and "report.pdf" are treated
        // alike. A name without a dot gives an empty extension.
        if (!acceptedFileTypes.contains(FilenameUtils.getExtension(document.getFileName()).toLowerCase()))
            errors.add(new ValidationErrorDTO(ContactDocumentField.DOCUMENT.id, "Unsupported file type."));

        List<ContactDocumentHeaderDTO> existingDocuments = contactDAO.getDocumentsByContact(document.getContactId(), user);

        // Names are compared exactly and case-sensitively against the contact's existing
        // documents. This runs before the not-empty check, so a blank name is compared too.
        if (existingDocuments.stream().anyMatch(existingDoc -> existingDoc.getDocumentName().equals(document.getDocumentName())))
            errors.add(new ValidationErrorDTO(ContactDocumentField.DOCUMENT_NAME.id, "Duplicate name exists."));


        // Nothing below returns early, so a blank, duplicate or overlong name can each add its own
        // error.
        ValidationUtil.validateNotEmpty(
                ContactDocumentField.DOCUMENT_NAME,
                document.getDocumentName(),
                ErrorCode.VALIDATION_ERROR,
                errors
        );

        // The name limit of 255 matches MAX_LENGTH; the description below allows 1024.
        ValidationUtil.validateMaxLength(
                ContactDocumentField.DOCUMENT_NAME,
                document.getDocumentName(),
                MAX_LENGTH,
                ErrorCode.VALIDATION_ERROR,
                errors
        );

        ValidationUtil.validateMaxLength(
                ContactDocumentField.DOCUMENT_DESCRIPTION,
                document.getDescription(),
                1024,
                ErrorCode.VALIDATION_ERROR,
                errors
        );

        return errors;
    }

    /**
     * Determines which child entities are linked to a contact.
     * <p>
     * This method calls the Contact DAO to retrieve a {@link ContactChildParticipationDTO} instance
     * containing flags that describe the types of associations the contact has within the system.
     * <p>
     * A contact may be associated with:
     * <ul>
     *     <li>Contact-type custom field</li>
     *     <li>Matters</li>
     *     <li>Legal Holds</li>
     * </ul>
     * </p>
     *
     * @param contactId The unique identifier of the contact to inspect.
     * @param user      The current security context.
     * @return An instance of {@link ContactChildParticipationDTO} summarizing the contact's participation
     * across matters, legal holds, and custom fields.
     */
    public ContactChildParticipationDTO getChildExistence(Long contactId, SecurityContext user) {
        // Used by both delete and edit validation; each call goes to the DAO anew.
        return contactDAO.getChildExistence(contactId, user);
    }

    /**
     * Creates a standardized validation error for contact deletion operations.
     * <p>
     * This method ensures all delete-related validation messages use the same
     * entity identifier ("Contact") and return a {@link ValidationErrorDTO} that clients
     * can use to display errors.
     * </p>
     *
     * @param message The error message describing why the contact cannot be deleted.
     * @return A {@link ValidationErrorDTO} containing the error context and message.
     */
    protected ValidationErrorDTO generateDeleteValidationError(String message) {
        // Every delete error uses the field name "Contact" and carries no ErrorCode, unlike the
        // edit status errors.
        return new ValidationErrorDTO("Contact", message);
    }

    /**
     * Determines whether the current user has permission to delete global contacts.
     * <p>
     * Global contacts may only be deleted by users who hold the Contact Admin role.
     * </p>
     *
     * @param user The current user's security context.
     * @return {@code true} if the user can delete global contacts; otherwise {@code false}.
     */
    protected boolean canDeleteGlobalContact(SecurityContext user) {
        return sharedSecurityService.isUserContactAdmin(user.getEntityId());
    }

    /**
     * Determines whether the current user has permission to delete standard (non-global) contacts.
     * <p>
     * A user may delete a standard contact if they are either:
     * <ul>
     *     <li>Assigned to the Contact Setup role, or</li>
     *     <li>Assigned to the Contact Admin role</li>
     * </ul>
     * </p>
     *
     * @param user The current user's security context.
     * @return {@code true} if the user can delete standard contacts; otherwise {@code false}.
     */
    protected boolean canDeleteStandardContact(SecurityContext user) {
        // Returns true when the user holds either the Contact Setup or the Contact Admin role.
        if(!sharedSecurityService.isUserContactSetup(user.getEntityId()) && !sharedSecurityService.isUserContactAdmin(user.getEntityId()))
            return false;
        else
            return true;
    }

    /**
     * Performs validation for a contact.
     * <p>
     * This includes:
     * <ul>
     *     <li>Required fields</li>
     *     <li>Maximum field lengths</li>
     *     <li>Date of birth must be in the past</li>
     *     <li>Country and state code validation</li>
     *     <li>Contact types validation</li>
     *     <li>Email format and uniqueness</li>
     *     <li>Record ID (external ID) uniqueness</li>
     * </ul>
     * </p>
     *
     * @param contactDTO    The contact DTO containing incoming data.
     * @param user          The current user's security context.
     *
     * @return A list of {@link ValidationErrorDTO} objects. Empty when validation passes.
     */
    public List<ValidationErrorDTO> validateContact(ContactDTO contactDTO, SecurityContext user) {

        List<ValidationErrorDTO> validationErrors = new LinkedList<>();

        // Errors are appended in call order, so required-field and length errors come before code,
        // type, email and record ID errors.
        validateContactRequiredFields(contactDTO, validationErrors);
        validateContactMaxLengths(contactDTO, validationErrors);

        ValidationUtil.validateDateInPast(ContactField.DATE_OF_BIRTH, contactDTO.getDateOfBirth(), validationErrors);

        validateOptionValues(contactDTO, validationErrors);
        validateContactTypes(contactDTO.getTypes(), validationErrors, user);

        // Email is optional here, so its format is only checked when a value is present. Whether
        // one is required is decided by the rule in validateContactRequiredFields.
        if (StringUtils.isNotBlank(contactDTO.getEmailAddress()))
            ValidationUtil.validateEmailAddress(ContactField.EMAIL, contactDTO.getEmailAddress(), validationErrors);

        // Runs even when the email is blank; only the format check above is skipped for a blank
        // address.
        if (contactDAO.duplicateEmailAddressExistsForContact(
                Optional.ofNullable(contactDTO.getId()).orElse(0L), // Allow for saving the same contact, if there is no id, it will be 0L, so all duplicates are unique to another id.
                contactDTO.getEmailAddress(),
                user)) {
            ValidationUtil.addValidationError(ContactField.EMAIL, "is already in use.", validationErrors);
        }

        // As with email, a new contact uses id 0, so any stored contact with the same record ID
        // counts as a duplicate.
        if (contactDAO.duplicateRecordIdExistsForContact(
                Optional.ofNullable(contactDTO.getId()).orElse(0L),
                contactDTO.getExternalId(),
                user)) {
            ValidationUtil.addValidationError(ContactField.EXTERNAL_ID, "is already in use.", validationErrors);
        }

        return validationErrors;
    }

    /**
     * Validates a contact update initiated via the REST layer.
     * <p>
     * The method enforces:
     * <ul>
     *     <li>Contact must currently be {@code ACTIVE}</li>
     *     <li>Role-based permission enforcement for certain restricted fields:
     *       <ul>
     *           <li>{@link ContactField#EDIT_RESTRICTED}</li>
     *           <li>{@link ContactField#EXTERNAL_ID}</li>
     *       </ul>
     *     </li>
     *     <li>Generic contact edit validation via {@link #validateContactEdit}</li>
     * </ul>
     * </p>
     *
     * @param editedContact The contact after modification.
     * @param existingContact The unmodified contact in the database.
     * @param user The current user's security context.
     *
     * @return A list of {@link ValidationErrorDTO} reporting any validation issues.
     */
    public List<ValidationErrorDTO> validateContactEditForRest(
            ContactDTO editedContact,
            ContactDTO existingContact,
            SecurityContext user
    ) {
        // The REST path checks the edited status, not the stored one, so a REST edit can neither
        // set a contact inactive nor change an inactive one. On failure this single error is
        // returned and no other check runs.
        if(!ContactEntityStatus.ACTIVE.equals(editedContact.getStatus())) {
            return Collections.singletonList(
                new ValidationErrorDTO(
                    "Contact",
                    CANNOT_EDIT_IF_NOT_ACTIVE,
                    ErrorCode.VALIDATION_ERROR
                )
            );
        }

        List<ValidationErrorDTO> errors = new ArrayList<>();

        // For non-admins, the global flag and the external ID are checked against their stored
        // values, with NO_PERMISSION_TO_EDIT_FIELD as the message.
        if(Boolean.FALSE.equals(sharedSecurityService.isUserContactAdmin(user.getEntityId()))) {
            ValidationUtil.validateObject(
                ContactField.EDIT_RESTRICTED,
                editedContact.isGlobalContact(),
                existingContact.isGlobalContact(),
                NO_PERMISSION_TO_EDIT_FIELD,
                errors
            );

            ValidationUtil.validateObject(
                ContactField.EXTERNAL_ID,
                editedContact.getExternalId(),
                existingContact.getExternalId(),
                NO_PERMISSION_TO_EDIT_FIELD,
                errors
            );
        }

        // Permission errors come first in the list, followed by the general edit errors.
        errors.addAll(validateContactEdit(editedContact, existingContact, user));
        return errors;
    }

    /**
     * Performs contact edit validations.
     * <p>
     * Uses the {@link ContactChildParticipationDTO} from {@link #getChildExistence} to determine
     * whether additional Legal Hold custodian requirements must be enforced.
     * </p>
     *
     * @param editedContact    The modified contact values.
     * @param existingContact  The persisted contact in the database.
     * @param user             The user's current security context.
     *
     * @return A list of validation errors, empty if valid.
     */
    protected List<ValidationErrorDTO> validateContactEdit(
        ContactDTO editedContact,
        ContactDTO existingContact,
        SecurityContext user
    ) {
        List<ValidationErrorDTO> errors = new ArrayList<>();

        ContactChildParticipationDTO contactParticipations =
                getChildExistence(editedContact.getId(), user);

        // The custodian rules are added only while the contact is a Legal Hold custodian. They
        // come on top of, not instead of, the general contact validation.
        if (contactParticipations.isLegalHoldCustodian())
            errors.addAll(validateContactAsLegalHoldCustodian(editedContact));

        errors.addAll(validateContact(editedContact, user));
        return errors;
    }

    /**
     * Validates a contact assigned as a legal hold custodian.
     * <p>
     * Enforces:
     * <ul>
     *     <li>Email is required.</li>
     *     <li>Employment status must be present and cannot be {@code NA}.</li>
     * </ul>
     * </p>
     *
     * @param contact The contact being validated.
     * @return A list of legal hold custodian validation errors.
     */
    public List<ValidationErrorDTO> validateContactAsLegalHoldCustodian(ContactDTO contact) {

        List<ValidationErrorDTO> errors = new ArrayList<>();

        ValidationUtil.validateNotEmpty(
                ContactField.EMAIL,
                contact.getEmailAddress(),
                ErrorCode.VALIDATION_ERROR,
                EMAIL_REQUIRED_IF_LH_CUSTODIAN,
                errors
        );

        ValidationUtil.validateNotNull(
                ContactField.EMPLOYMENT_STATUS,
                contact.getEmploymentStatus(),
                ErrorCode.VALIDATION_ERROR,
                EMPLOYMENT_REQUIRED_IF_LH_CUSTODIAN,
                errors
        );

        // NA counts as having no employment status and gets the same message as a missing one. The
        // null guard keeps a null status to the single error from validateNotNull.
        if (contact.getEmploymentStatus() != null && contact.getEmploymentStatus() == ContactEmploymentStatus.NA) {
            ValidationUtil.addValidationError(
                ContactField.EMPLOYMENT_STATUS,
                EMPLOYMENT_REQUIRED_IF_LH_CUSTODIAN,
                errors
            );
        }

        return errors;
    }

    /**
     * Validates a contact edit originating from API endpoints.
     * <p>
     * The edit is rejected when the existing contact is inactive and the status is not being
     * edited, or when both the existing and the edited contact are inactive.
     * </p>
     *
     * @param editedContact The new contact value.
     * @param existingContact The current value from the database.
     * @param isEditingStatus {@code true} if the user is explicitly modifying the status.
     * @param user The current user's security context.
     *
     * @return A list of validation errors, empty if valid.
     */
    public List<ValidationErrorDTO> validateContactEditForApi(
            ContactDTO editedContact,
            ContactDTO existingContact,
            boolean isEditingStatus,
            SecurityContext user
    ) {
        // Rejects only when the stored contact is INACTIVE. Examples: stored INACTIVE and status
        // not being edited is rejected; stored INACTIVE and edited INACTIVE is rejected; stored
        // INACTIVE and edited ACTIVE with isEditingStatus true passes; a stored ACTIVE contact
        // always passes, even when it is being set to INACTIVE.
        if((!isEditingStatus && ContactEntityStatus.INACTIVE.equals(existingContact.getStatus())) || (ContactEntityStatus.INACTIVE.equals(editedContact.getStatus()) && ContactEntityStatus.INACTIVE.equals(existingContact.getStatus()))) {
            return Collections.singletonList(
                new ValidationErrorDTO(
                    "Contact",
                    CANNOT_EDIT_IF_NOT_ACTIVE,
                    ErrorCode.VALIDATION_ERROR
                )
            );
        }

        return validateContactEdit(editedContact, existingContact, user);
    }

    /**
     * Validates maximum allowed field lengths for a contact.
     * <p>
     * Applies length validation to:
     * <ul>
     *     <li>Names</li>
     *     <li>Title, Email, Business</li>
     *     <li>Description, Address, City, Postal Code</li>
     *     <li>Alternate field and record ID</li>
     *     <li>Business unit and manager</li>
     *     <li>Phone numbers (reported on the field matching their phone type)</li>
     * </ul>
     * </p>
     *
     * @param contactDTO The contact being validated.
     * @param validationErrors The list to append validation messages.
     */
    private void validateContactMaxLengths(ContactDTO contactDTO, List<ValidationErrorDTO> validationErrors) {

        ValidationUtil.validateMaxLength(ContactField.FIRST_NAME, contactDTO.getFirstName(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactField.MIDDLE_NAME, contactDTO.getMiddleName(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactField.LAST_NAME, contactDTO.getLastName(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactField.BUSINESS_NAME, contactDTO.getBusinessName(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactField.TITLE, contactDTO.getTitle(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactField.EMAIL, contactDTO.getEmailAddress(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactField.DESCRIPTION, contactDTO.getDescription(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactField.ADDRESS, contactDTO.getAddress(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactField.CITY, contactDTO.getCity(), MAX_LENGTH, validationErrors);
        // Postal codes allow 10 characters, alternates 50 and record IDs 120; every other text
        // field allows 255.
        ValidationUtil.validateMaxLength(ContactField.POSTAL_CODE, contactDTO.getPostalCode(), ZIP_MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactField.ALTERNATE, contactDTO.getAlternate(), ALTERNATE_MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactField.EXTERNAL_ID, contactDTO.getExternalId(), RECORD_ID_MAX_LENGTH, validationErrors);
        // The business unit field is filled from getOrganization.
        ValidationUtil.validateMaxLength(ContactField.BUSINESS_UNIT, contactDTO.getOrganization(), MAX_LENGTH, validationErrors);
        ValidationUtil.validateMaxLength(ContactField.MANAGER, contactDTO.getManager(), MAX_LENGTH, validationErrors);

        validatePhones(contactDTO, validationErrors);
    }

    /**
     * Validates required fields for a contact.
     * <p>
     * A contact must include at least one of:
     * <ul>
     *     <li>Email Address</li>
     *     <li>Last Name</li>
     *     <li>Business Name</li>
     * </ul>
     * </p>
     *
     * @param contact The contact being validated.
     * @param validationErrors The list used to accumulate issues.
     */
    private void validateContactRequiredFields(ContactDTO contact, List<ValidationErrorDTO> validationErrors) {
        // StringUtils.isBlank treats null, empty and whitespace-only values alike. One non-blank
        // value among the three is enough to pass.
        if (StringUtils.isBlank(contact.getEmailAddress()) &&
                StringUtils.isBlank(contact.getLastName()) &&
                    StringUtils.isBlank(contact.getBusinessName())) {
            // The error field "Error" is not a contact field, so cleanUpErrorMessages leaves it as
            // it is.
            validationErrors.add(new ValidationErrorDTO("Error", "A contact must have either a Email Address, Business Name, or Last Name."));
        }
    }

    /**
     * Validates the length of all provided phone numbers.
     *
     * @param contactDTO The contact containing phones.
     * @param validationErrors The list for validation messages.
     */
    private void validatePhones(ContactDTO contactDTO, List<ValidationErrorDTO> validationErrors) {
        // A null or empty phone list adds no errors.
        if (CollectionUtils.isNotEmpty(contactDTO.getPhones())) {
            contactDTO.getPhones().forEach(phone -> {
                // Only BUSINESS, MOBILE and FAX map to a field, so a length error is reported
                // under the matching phone field.
                ContactField field = getValidationFieldForPhone(phone.getPhoneType());
                ValidationUtil.validateMaxLength(field, phone.getPhoneNumber(), PHONES_MAX_LENGTH, validationErrors);
            });
        }
    }

    /**
     * Resolves the correct validation field enum based on the phone type.
     *
     * @param type The type of phone.
     *
     * @return The corresponding {@link ContactField}, or null for other phone types.
     */
    private ContactField getValidationFieldForPhone(PhoneType type) {

        // A switch on a null enum throws NullPointerException, so every phone needs a type. Types
        // other than the three listed give null.
        return switch (type) {
            case BUSINESS -> ContactField.BUSINESS;
            case MOBILE -> ContactField.MOBILE;
            case FAX -> ContactField.FAX;
            default -> null;
        };
    }

    /**
     * Validates country and state option values.
     *
     * @param contact The contact containing country and state codes.
     * @param errors The validation error collector.
     */
    private void validateOptionValues(ContactDTO contact, List<ValidationErrorDTO> errors) {
        codeValidationService.validateCountryCode(contact.getCountryCode(), ContactField.COUNTRY, errors);
        // The state code is validated together with the country code, so a state is judged against
        // the country given on the same contact.
        codeValidationService.validateStateCode(contact.getStateCode(), contact.getCountryCode(), ContactField.STATE, errors);
    }

    /**
     * Validates the contact types associated with the contact.
     * <p>
     * If the first provided type includes a GUID, every type's GUID must exist among the
     * available contact types. Otherwise, the types are validated by name.
     * </p>
     *
     * @param contactTypes     The list of types assigned to the contact.
     * @param errors           The list used to accumulate any invalid type errors.
     * @param user             The user's security context.
     */
    private void validateContactTypes(List<ContactTypeDTO> contactTypes, List<ValidationErrorDTO> errors, SecurityContext user) {

        if (contactTypes == null || CollectionUtils.isEmpty(contactTypes) )
            return;

        // If every element is null there is nothing to match, so the lookup of available types is
        // skipped.
        if(!contactTypes.stream().anyMatch(e -> e != null))
            return;

        List<ContactTypeDTO> availableTypes = sharedContactService.getContactTypes(user);

        List<String> invalidTypes = new ArrayList<>();

        // The first element alone decides whether every type is matched by GUID or by name. For
        // example, if the first type carries a GUID, all the others are looked up by GUID as well.
        if (contactTypes.get(0) != null && contactTypes.get(0).getTypeGuid() != null) {
            Set<GUID> availableContactTypeGuids = availableTypes.stream()
                    .map(ContactTypeDTO::getTypeGuid)
                    .collect(Collectors.toSet());

            contactTypes.forEach(contactType -> {
                if (contactType != null && !availableContactTypeGuids.contains(contactType.getTypeGuid())) {
                    invalidTypes.add(String.valueOf(contactType.getTypeGuid()));
                }
            });
        } else {
            Set<String> availableContactTypeNames = availableTypes.stream()
                    .map(ContactTypeDTO::getName)
                    .collect(Collectors.toSet());

            contactTypes.forEach(contactType -> {
                if (contactType != null && !availableContactTypeNames.contains(contactType.getName())) {
                    invalidTypes.add(contactType.getName());
                }
            });
        }

        if (!invalidTypes.isEmpty()) {
            // The detail lists every unmatched GUID or name through List.toString, for example
            // "[Foo, Bar]", in one error rather than one error per type.
            errors.add(
                new ValidationErrorDTO(
                    ContactField.CONTACT_TYPE.id,
                    "Invalid contact type.",
                    ErrorCode.VALIDATION_ERROR,
                    invalidTypes.toString()
                )
            );
        }
    }

    /**
     * Replaces internal validation field identifiers with user-facing descriptions.
     * <p>
     * Error fields that match a {@link ContactField} are replaced with that field's
     * {@code getFieldDescription()}; all other error fields are left unchanged.
     * </p>
     *
     * @param errors The list of validation errors to modify.
     */
    public void cleanUpErrorMessages(List<ValidationErrorDTO> errors) {
        errors.forEach(error -> {
            // A missing match is wrapped as empty, so the error field is kept as it is. The list
            // is changed in place, and fields such as "Contact" stay unchanged unless
            // ContactField.fromString matches them.
            Optional<ContactField> matchingField = Optional.ofNullable(ContactField.fromString(error.getErrorField()));
            error.setErrorField(matchingField.map(ContactField::getFieldDescription).orElse(error.getErrorField()));
        });
    }
}
