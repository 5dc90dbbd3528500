package com.lorvoto.shared.modules.matters.externalReviewer;

import com.lorvoto.shared.exception.DuplicateEmailFoundException;
import com.lorvoto.shared.modules.common.AddressDTO;
import com.lorvoto.shared.modules.common.entity.EntityStatus;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.EntityValidationService;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO;
import com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO;
import com.lorvoto.shared.modules.matters.externalReviewer.enums.ExternalReviewerMoreAction;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.List;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class is used to validate external reviewer.
 *
 */
@Service
public class ExternalReviewerValidationService {

    /**
     * Field label shared by both email error paths, so the duplicate check reports under one
     * field.
     */
    private static final String EMAIL_ADDRESS = "Email Address";
    private static final String EMAIL_ADDRESS_ALREADY_EXISTS = "A user with this email address already exists.";
    private static final String USER_STATUS = "User Status";

    @Autowired
    private EntityValidationService entityValidationService;

    @Autowired
    private SharedSecurityService securityService;

    /**
     * This method performs all the validation for external reviewer profile information.
     *
     * @param validationErrors List containing all the validation errors for external reviewer profile.
     * @param externalReviewer Input DTO containing external reviewer details that needs to be validated.
     * @param existingEmail    Email address of the user being updated.
     * @param user             Holds the details of current login user.
     * @throws ValidationException if any data validation errors exists.
     */
    public void validateExternalReviewerProfile(List<ValidationErrorDTO> validationErrors,
                                                ExternalReviewerParticipantDTO externalReviewer, String existingEmail,
                                                SecurityContext user) {
        // Email address validation
        validateEmailAddress(validationErrors, externalReviewer.getEmailAddress(), existingEmail, user);

        // Address Details
        validatedAddressDetails(validationErrors, externalReviewer.getAddress());

        // Throw an exception if any data validation errors exists.
        if (CollectionUtils.isNotEmpty(validationErrors)) {
            // The list may already hold errors from the caller, and any of them also cause the
            // throw. Email errors are added before address errors.
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * This method performs validation on external reviewer address details.
     *
     * @param validationErrors List containing all the validation errors for external reviewer address.
     * @param address          Holds external reviewer address that needs to be validated.
     */
    public void validatedAddressDetails(List<ValidationErrorDTO> validationErrors, AddressDTO address) {

        // Validate mobile phone number.
        entityValidationService.validateMobileNumber(validationErrors, address.getMobilePhoneNumber());
        // Validate phone number and extension.
        entityValidationService.validatePhoneAndExtension(validationErrors, address.getPhoneExtension(),
                address.getPhoneNumber(), address.getZipCode());
        // Validate fax number.
        entityValidationService.validateFax(validationErrors, address.getFaxNumber(), address.getZipCode());
        // Validate zip code
        entityValidationService.validateZipCode(validationErrors, address.getZipCode(), address.getStateCode());
    }

    /**
     * This method is used to validate emailAddress.
     *
     * @param validationErrors List containing all the validation errors.
     * @param emailAddress     Email address of the user being updated/created.
     * @param existingEmail    Email address of the user being updated.
     * @param user             Holds the details of current login user.
     */
    private void validateEmailAddress(List<ValidationErrorDTO> validationErrors, String emailAddress,
                                      String existingEmail, SecurityContext user) {
        // On update, a found profile is a conflict only if the email changed and that profile is
        // not an external reviewer or belongs to the current client. An external reviewer under
        // another client may share the address, and an unchanged email never conflicts. For
        // example, changing a reviewer's email to one held by another client's external reviewer
        // adds no error.
        try {
            // Check if a user with same email address already exists.
            Optional<UserProfileDTO> userProfile = securityService.getUserProfileByEmail(emailAddress);
            // check for scenarios when updated email address already exists in security.
            boolean isUpdatedEmailExistsInClient = !StringUtils.equals(existingEmail, emailAddress)
                    && userProfile.isPresent()
                    && (userProfile.get().getEntityType() != EntityType.EXTERNAL_REVIEWER
                    || user.getCurrentClientId().equals(userProfile.get().getParentEntityId()));

            // A blank existingEmail means a create, so any profile found with this email is a
            // conflict whatever its type or client.
            boolean isEmailPresent = StringUtils.isBlank(existingEmail) ? userProfile.isPresent()
                    : isUpdatedEmailExistsInClient;

            if (isEmailPresent) {
                validationErrors.add(new ValidationErrorDTO(EMAIL_ADDRESS, EMAIL_ADDRESS_ALREADY_EXISTS));
            }
        } catch (DuplicateEmailFoundException e) {
            // A lookup that finds more than one profile counts as an existing match and gets the
            // same error.
            validationErrors.add(new ValidationErrorDTO(EMAIL_ADDRESS, EMAIL_ADDRESS_ALREADY_EXISTS));
        }
    }

    /**
     * This action method is used to validate the External Reviewer whether it is already activated or deactivated.
     *
     * @param externalReviewerParticipantDTO contains details of external reviewer to be updated.
     * @param action                         contains event of external reviewer status.
     * @param validationErrors               List containing validation errors for the service call
     * @return List containing validation errors for the service call
     */
    public List<ValidationErrorDTO> validateExternalReviewerStatus(
            ExternalReviewerParticipantDTO externalReviewerParticipantDTO, ExternalReviewerMoreAction action,
            List<ValidationErrorDTO> validationErrors) {

        // A null action throws NullPointerException here. Actions other than ACTIVATE and
        // DEACTIVATE add no error.
        switch (action) {
            case ACTIVATE:
                // Asking to activate a reviewer who is already ACTIVE is rejected. Any other
                // status passes.
                if (externalReviewerParticipantDTO.getUserStatus() == EntityStatus.ACTIVE) {
                    validationErrors.add(new ValidationErrorDTO(USER_STATUS, "External Reviewer is already activated."));
                }
                break;
            case DEACTIVATE:
                if (externalReviewerParticipantDTO.getUserStatus() == EntityStatus.INACTIVE) {
                    validationErrors.add(new ValidationErrorDTO(USER_STATUS, "External Reviewer is already deactivated."));
                }
                break;
            default:
                break;
        }
        // The caller's list is returned after errors are added to it, not a copy. Unlike the
        // profile check, this method never throws.
        return validationErrors;
    }
}
