/*
 * Checks user-management requests and gathers each problem as an error entry instead of stopping
 * at the first one. It covers removing office roles, creating or updating client user profiles,
 * the examen-employee profile flow, assigning roles at office or division level, and migrating
 * users to external accounts. Public entry points create or receive an error list and hand it to
 * small checkers, which append to it in call order, so messages come out in the order the checks
 * run. Format and length rules are held in constants, while uniqueness, permission and feature
 * checks go through the injected shared services and the DAO. Several entry points return the
 * list; the examen flow throws a ValidationException carrying it, and the admin-role checks can
 * throw SecurityAccessException.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.jdbc.BooleanUtil;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientRoleDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityAlternateDTO;
import com.lorvoto.shared.modules.common.entity.dto.ExamenUserProfileDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserSearchMassActionErrorDTO;
import com.lorvoto.shared.modules.entity.persona.SharedPersonaService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring-managed bean whose only fields are injected collaborators and constants, so it keeps no
 * state between calls; every error list is created per call or passed in by the caller.
 */
@Service
public class EntityValidationService {

  public static final String USER_DOES_NOT_HAVE_PERMISSION_TO_REMOVE_ROLES =
      "You do not have permission to perform this action.";
  public static final String USER_CAN_NOT_REMOVE_FROM_OFFICE =
      "User cannot be removed from office. User is a proxy for out of office coverage.";
  public static final String USER_CANT_NOT_REMOVE_WITH_ACTIVE_MATTER_TYPE =
      "User cannot be removed from the office because user is a contact for active matters in the office.";
  public static final String USER_CAN_NOT_REMOVE_WITH_ONLY_ONE_AT_OFFICE =
      "User cannot be removed from the office because user is last person with a required office role (Budget Setup, Approve Fee Offer, Fee Offer Setup, Edit Custom Data or Matter Change Approval Contact).";
  /**
   * Filled by formatted() with the main office id first and the caller's anchor id second.
   */
  public static final String USER_PROFILE_OFFICE_NOT_IN_CLIENT_TREE =
      "Office (%s) is not in the client tree for (%s).";
  public static final String USER_PROFILE_LEXIS_ID_LENGTH =
      "Lexis ID must be from 8 to 50 characters in length.";
  public static final String USER_PROFILE_LEXIS_ID_REQUIRED = "Lexis ID is Required.";
  public static final String USER_PROFILE_LEXIS_ID_INVALID =
      "Lexis ID may contain only letters, numbers, or these special characters: _ @ . * ! $ ' ? ^ & ` { } ~ + -";
  public static final String USER_PROFILE_LOGINID_LENGTH =
      "Login ID must be from 8 to 20 characters in length";
  public static final String USER_PROFILE_LOGINID_LENGTH_EXAMEN =
      "Login ID must be from 5 to 20 characters in length";
  public static final String USER_PROFILE_LOGINID_IN_USE =
      "Login ID is already in use. Please enter a different value";
  public static final String USER_PROFILE_LOGINID_REQUIRED = "Login ID is Required";
  public static final String USER_PROFILE_LOGINID_INVALID =
      "Login ID may only contains letters, numbers, or underscore characters";
  /**
   * The placeholder takes the client's configured SSO id label, so the message matches what the
   * form shows.
   */
  public static final String USER_PROFILE_SSO_ID_REQUIRED = "%s is Required";
  public static final String USER_PROFILE_EMAIL_REQUIRED =
      "The Email field is required if Login Status is set to Active";
  public static final String USER_PROFILE_FIELD_REQUIRED = "%s is Required";
  public static final String USER_PROFILE_SSO_ID_IN_USE =
      "SSO ID already exists in this Lexis Org Customer. SSO ID must be unique";
  public static final String USER_PROFILE_SSO_ID_IN_USE_CL_SSO =
      "SSO ID already exists in this client. SSO ID must be unique.";
  public static final String USER_PROFILE_SSO_ID_IN_USE_EMPLOYEE =
      "SSO ID is already in use by another employee. SSO ID must be unique.";
  public static final String USER_PROFILE_ASSERTION_ID_IN_USE_EMPLOYEE =
      "Lexis Assertion ID is already in use by another employee. Lexis Assertion ID must be unique.";
  public static final String USER_PROFILE_PERM_ID_STARTS_WITH_URNUSER =
      "Lexis Perm ID should include 'urn:user:' at the beginning of the text.";
  public static final String USER_PROFILE_PERM_ID_IN_USE_EMPLOYEE =
      "Lexis Perm ID is already in use by another employee. Lexis Perm ID must be unique.";
  /**
   * Filled with the caller's user name and a comma-separated list of office names the caller lacks
   * the admin role for; the division variant below works the same way.
   */
  public static final String USER_IS_NOT_ADMIN_IN_OFFICES =
      "User ( %s ) does not have the user admin role for the offices (%s)";
  public static final String USER_IS_NOT_ADMIN_IN_DIVISION =
      "User ( %s ) does not have the user admin role for the divisions (%s)";
  public static final String USER_PROFILE_MOBILE_INVALID = "Mobile is invalid.";
  public static final String USER_PROFILE_PHONE_INVALID = "Phone Number is invalid.";
  public static final String USER_PROFILE_PHONE_EXTN_INVALID = "Phone Extension is invalid.";
  public static final String USER_PROFILE_FAX_INVALID = "Fax Number is invalid.";
  public static final String USER_PROFILE_EMAIL_INVALID = "Email is invalid";
  public static final String USER_PROFILE_INVALID_FIRST_DIGIT =
      "This field cannot start with the following characters: '=', '-', '|' and '+'.";
  public static final String USER_PROFILE_ZIPCODE_INVALID = "Zip/Postal Code is invalid.";
  public static final String USER_PROFILE_ZIPCODE_REQUIRED = "Zip/Postal Code is required.";
  public static final String USER_PROFILE_INVALID_PROXY_START_DATE =
      "Out Of Office Proxy: Proxy Start Date is invalid.";
  public static final String USER_PROFILE_MISSING_PROXY_START_DATE =
      "Out Of Office Proxy: Proxy Start Date is required.";
  public static final String USER_PROFILE_MISSING_PROXY_END_DATE =
      "Out Of Office Proxy: Proxy End Date is required.";
  public static final String USER_PROFILE_INVALID_PROXY_END_DATE =
      "Out Of Office Proxy: Proxy End Date is invalid.";
  public static final String USER_PROFILE_INVALID_PROXY_DATES =
      "Out Of Office Proxy: Proxy Dates are invalid.";
  public static final String USER_PROFILE_ALTERNATEID_MISSING =
      "Out Of Office Proxy: Proxy User is required.";
  public static final String ASSIGNED_PERSONA_USER_DOES_NOT_HAVE_EMAIL =
      "The applied persona requires email address.";
  public static final String USER_PROFILE_SELECTED_PROXY_IS_OUT =
      "Out Of Office Proxy: Selected proxy is out of office during your requested dates";
  private static final String USER_PROFILE_FIELD_LOGIN_ID = "Login ID";
  private static final String USER_PROFILE_FIELD_LEXIS_ID = "Lexis ID";
  private static final String USER_PROFILE_SSO_ID_LABEL = "ssoId";
  /**
   * Word characters only, at least one: letters, digits and underscore. For example "john_doe1"
   * matches, while "john.doe1" fails on the dot.
   */
  private static final String LOGIN_ID_REGEX = "^\\w+$";
  private static final String LEXIS_ID_REGEX = "^(?!.*[:\\\\])[a-zA-Z0-9_@.*!$'?^&`{}~+-]*$";
  /**
   * A first digit from 1 to 9 followed by 4 to 20 more digits, so 5 to 21 digits in total. For
   * example "5551234567" matches, "0551234567" fails on the leading zero, and "555-1234" fails on
   * the dash.
   */
  private static final String MOBILE_REGEX = "^[1-9]\\d{4,20}$";
  /**
   * Matches any non-digit character. It is used with replaceAll to strip a phone or fax value down
   * to its digits.
   */
  private static final String ONLY_DIGIT_REGEX = "\\D";
  /**
   * Five digits, optionally followed by a dash and four more. For example "12345" and "12345-6789"
   * match, while "1234" and "123456" do not.
   */
  private static final String ZIPCODE_REGEX = "^\\d{5}(-\\d{4})?$";
  private static final String EMAIL_REGEX =
      "^(?:[a-zA-Z0-9._+\\-]{0,63}[a-zA-Z0-9])@[a-zA-Z0-9.\\-]{1,255}\\.[a-zA-Z0-9\\-]{2,}$";
  /**
   * State codes that switch off all zip checks in validateZipCode, together with STATECODE_NA.
   */
  private static final String STATECODE_OUTSIDE_USA = "XX";
  private static final String STATECODE_NA = "N/A";
  /**
   * Matched against only the first character of a value, to reject values beginning with =, +, |
   * or -.
   */
  private static final String FIRST_DIGIT_REGEX = "[\\=\\+\\|\\-]";
  private static final String USER_PROFILE_FIELD_MOBILE = "Mobile Number";
  private static final String USER_PROFILE_FIELD_PHONE = "Phone Number";
  private static final String USER_PROFILE_FIELD_PHONE_EXTN = "Extn";
  private static final String USER_PROFILE_FIELD_FAX = "Fax";
  private static final String USER_PROFILE_FIELD_ZIPCODE = "Zip/Postal Code";
  public static final String USER_DOES_NOT_HAVE_LRO_ROLE =
      "User does not have the Legal Request Only role";
  public static final String SELECTED_USERS_FROM_MULTIPLE_CLIENTS =
      "Multiple clients were selected. Please select users from one client.";
  public static final String WORK_INTAKE_FEATURE_NOT_ENABLED_FOR_CLIENT =
      "Client does not have Work Intake feature enabled.";
  private static final String MIGRATE_TO_EXTERNAL_ACTION = "Migrate To External";
  public static final String EXTERNAL_USER_WITH_SAME_EMAIL_ADDRESS_ALREADY_PRESENT =
      "External user with same email address already exist";
  public static final String WAM_ORG_CUSTOMER_REQUIRED = "Lexis Org Customer is required.";
  public static final String WAM_ORG_CUSTOMER_NOT_CONFIGURED =
      "Lexis Org Customer is not configured for this client.";
  /**
   * Injected collaborators. The validators do not write to them; they use them for lookups,
   * permission checks and configuration.
   */
  @Autowired private SharedEntityService sharedEntityService;
  @Autowired private SharedSecurityService sharedSecurityService;
  @Autowired private SharedCustomConfigService sharedCustomConfigService;
  @Autowired private SharedPersonaService sharedPersonaService;
  @Autowired private SharedEntityDAO sharedEntityDAO;

  /**
   * Checks, role by role, whether userId may lose each office role. Roles that pass are appended
   * to validClientRoleList, which the caller supplies and must be mutable; roles that fail each
   * add one error. If the caller is neither the user named by userId nor an admin over that user,
   * a single permission error is returned and validClientRoleList is left untouched. A null
   * clientRoleList gives an empty result.
   */
  public List<ValidationErrorDTO> validateRemoveRolesFromOffice(
      List<ClientRoleDTO> clientRoleList,
      Long userId,
      List<ClientRoleDTO> validClientRoleList,
      SecurityContext context) {
    var validationErrorList = new ArrayList<ValidationErrorDTO>();
    var action = "removeRoles";

    // Permission gate: callers may act on their own roles, or on another user's roles if they hold
    // admin rights over that individual.
    if (userId == context.getEntityId()
        || sharedEntityService.hasAdminRoleForIndividual(context.getEntityId(), userId)) {
      if (clientRoleList != null) {
        for (var clientRoleDTO : clientRoleList) {
          // The checks run in a fixed order: proxy coverage, then active matters, then the last
          // holder of a required role. Only the first one that applies is reported for a role. A
          // role is accepted only when none of the three applies.
          if (sharedEntityService.isProxyUserInOffice(
              userId, clientRoleDTO.getLevelId(), context.getAnchorId())) {
            validationErrorList.add(
                new ValidationErrorDTO(action, USER_CAN_NOT_REMOVE_FROM_OFFICE));
          } else if (BooleanUtil.fromString(clientRoleDTO.getActiveMatterType())) {
            validationErrorList.add(
                new ValidationErrorDTO(
                    action, clientRoleDTO.getLevelName() + "- " + USER_CANT_NOT_REMOVE_WITH_ACTIVE_MATTER_TYPE));
          } else if (BooleanUtil.fromString(clientRoleDTO.getRoleOnlyOneInOfficeType())) {
            validationErrorList.add(
                new ValidationErrorDTO(
                    action, clientRoleDTO.getLevelName() + "- " + USER_CAN_NOT_REMOVE_WITH_ONLY_ONE_AT_OFFICE));
          } else {
            validClientRoleList.add(clientRoleDTO);
          }
        }
      }
    } else {
      validationErrorList.add(
          new ValidationErrorDTO(action, USER_DOES_NOT_HAVE_PERMISSION_TO_REMOVE_ROLES));
    }
    return validationErrorList;
  }

  /**
   * Same checks as validateUserProfileDataForUpdate; creation and update share one rule set.
   */
  public List<ValidationErrorDTO> validateUserProfileData(
      UserProfileCreationDTO userProfileCreationDTO,
      UserProfileConfigDTO userProfileConfigDTO,
      SecurityContext securityContext) {
    return validateUserProfileDataForUpdate(
        userProfileCreationDTO, userProfileConfigDTO, securityContext);
  }

  /**
   * Runs every profile check on the same list and returns it, so one call reports all problems at
   * once. The config DTO decides which checks apply (WAM, standard login, SSO), and the security
   * context supplies the client scope. getEntityAddressDTO must be non-null, because the address
   * checks read from it without a null guard.
   */
  public List<ValidationErrorDTO> validateUserProfileDataForUpdate(
      UserProfileCreationDTO userProfileCreationDTO,
      UserProfileConfigDTO userProfileConfigDTO,
      SecurityContext securityContext) {
    var validationErrors = new ArrayList<ValidationErrorDTO>();

    // A main office is accepted only if its anchor entity is the caller's anchor. The check is
    // skipped when no main office is given.
    if (userProfileCreationDTO.getMainOfficeId() != null
        && securityContext.getAnchorId()
            != sharedEntityService
                .getAnchorEntity(userProfileCreationDTO.getMainOfficeId())
                .getAnchorId()) {
      validationErrors.add(
          new ValidationErrorDTO(
              StringUtils.EMPTY,
              USER_PROFILE_OFFICE_NOT_IN_CLIENT_TREE.formatted(
                  userProfileCreationDTO.getMainOfficeId(), securityContext.getAnchorId())));
    }

    // The order of these calls sets the order of the messages in the returned list.
    validateFirstName(userProfileCreationDTO.getFirstName(), validationErrors);
    validateLastName(userProfileCreationDTO.getLastName(), validationErrors);
    validateEmailAddress(userProfileCreationDTO, validationErrors);
    validateClientUserLoginId(userProfileCreationDTO, userProfileConfigDTO, validationErrors);
    validateLexisId(userProfileCreationDTO, userProfileConfigDTO, validationErrors);
    validateSsoId(userProfileCreationDTO, userProfileConfigDTO, securityContext, validationErrors);
    validateUserProfileAddressDetails(userProfileCreationDTO, validationErrors);
    // The proxy checks run only when a proxy object is present. Inside, they also need at least
    // one of its fields to be set.
    if (userProfileCreationDTO.getOutOfOfficeProxy() != null) {
      validateOutOfOfficeProxy(validationErrors, userProfileCreationDTO);
    }
    // The persona email rule applies only when creating a user (no entity id yet) and a persona is
    // chosen.
    if (userProfileCreationDTO.getEntityId() == null && userProfileCreationDTO.getPersonaId() != null) {
      validateEmailForPersona(userProfileCreationDTO, securityContext, validationErrors);
    }
    // Validate Lexis org customer field when Lexis ID is enabled for client
    validateWamOrgCustomerField(userProfileCreationDTO, userProfileConfigDTO, validationErrors);
    // An empty list means the profile passed every check that applied.
    return validationErrors;
  }

  /**
   * Profile checks for the examen flow. Unlike the client flow, this method throws a
   * ValidationException holding all collected errors instead of returning them; a normal return
   * means the profile passed. Email is always required here, whatever the login status.
   */
  public void validateExamenEmployeeUserProfileData(
      ExamenUserProfileDTO examenUserProfile, boolean validateLoginId) throws ValidationException {
    var validationErrors = new ArrayList<ValidationErrorDTO>();
    validateFirstName(examenUserProfile.getFirstName(), validationErrors);
    validateLastName(examenUserProfile.getLastName(), validationErrors);

    // defaultIfBlank turns null or whitespace-only input into "", so a blank email gets the
    // required message, not the format message.
    var emailAddress = StringUtils.defaultIfBlank(examenUserProfile.getEmailAddress(), "");
    if (StringUtils.isEmpty(emailAddress)) {
      validationErrors.add(new ValidationErrorDTO("email", USER_PROFILE_FIELD_REQUIRED.formatted("Email")));
    } else if (!emailAddress.matches(EMAIL_REGEX)) {
      validationErrors.add(new ValidationErrorDTO("email", USER_PROFILE_EMAIL_INVALID));
    }

    // With a WAM perm id, the org customer, the WAM login id, the perm id and, when present, the
    // SSO id as an assertion id are checked. Without one, login id and SSO id are checked instead,
    // and only for existing entities.
    if (!StringUtils.isEmpty(examenUserProfile.getWamUserPermId())) {
      validateExamenWamOrgCustomerField(examenUserProfile.getLexisOrgCustomer(), validationErrors);
      validateExamenLexisId(examenUserProfile.getWamUserLoginId(), validationErrors);
      validateExamenWamUserPermId(
          examenUserProfile.getEntityId(),
          examenUserProfile.getWamUserPermId(),
          validationErrors);
      if (!StringUtils.isEmpty(examenUserProfile.getSsoId())) {
        validateExamenAssertionId(
            examenUserProfile.getEntityId(), examenUserProfile.getSsoId(), validationErrors);
      }
    } else {
      if (examenUserProfile.getEntityId() != null) {
        // A null domain is passed and the examen flag is true, so the 5 to 20 character length
        // rule applies here instead of 8 to 20.
        validateLoginId(
            examenUserProfile.getEntityId(),
            null,
            examenUserProfile.getLoginId(),
            validationErrors,
            true);
        validateExamenSsoId(
            examenUserProfile.getEntityId(), examenUserProfile.getSsoId(), validationErrors);
      }
    }

    if (CollectionUtils.isNotEmpty(validationErrors)) {
      throw new ValidationException(validationErrors);
    }
  }

  /**
   * The SSO id is required in this flow. A taken id is found by asking the shared service for
   * other employee entity ids with the same SSO id, given this entity id; any non-empty result is
   * reported as a duplicate.
   */
  private void validateExamenSsoId(
      Long entityId, String ssoId, List<ValidationErrorDTO> validationErrors) {
    if (StringUtils.isEmpty(StringUtils.defaultIfBlank(ssoId, ""))) {
      validationErrors.add(
          new ValidationErrorDTO(
              USER_PROFILE_SSO_ID_LABEL, USER_PROFILE_FIELD_REQUIRED.formatted("SSO ID")));
    } else {
      var entityIds = sharedEntityService.getEmployeeEntityIdsBySSOId(entityId, ssoId);
      if (CollectionUtils.isNotEmpty(entityIds)) {
        validationErrors.add(
            new ValidationErrorDTO(USER_PROFILE_SSO_ID_LABEL, USER_PROFILE_SSO_ID_IN_USE_EMPLOYEE));
      }
    }
  }

  /**
   * Uses the same SSO id lookup as validateExamenSsoId, but reports the clash with the
   * assertion-id message. The caller runs it only when an SSO id is present.
   */
  private void validateExamenAssertionId(
      Long entityId, String ssoId, List<ValidationErrorDTO> validationErrors) {
    var entityIds = sharedEntityService.getEmployeeEntityIdsBySSOId(entityId, ssoId);
    if (CollectionUtils.isNotEmpty(entityIds)) {
      validationErrors.add(
          new ValidationErrorDTO(
              USER_PROFILE_SSO_ID_LABEL, USER_PROFILE_ASSERTION_ID_IN_USE_EMPLOYEE));
    }
  }

  /**
   * The prefix test ignores case, so "URN:USER:abc" passes as well as "urn:user:abc". The
   * uniqueness lookup runs only after the prefix test passes, so a value never gets both errors. A
   * null perm id is not handled here; the caller only calls this after checking that the value is
   * not empty.
   */
  private void validateExamenWamUserPermId(
      Long entityId, String wamUserPermId, List<ValidationErrorDTO> validationErrors) {
    if (!wamUserPermId.toLowerCase().startsWith("urn:user:")) {
      validationErrors.add(
          new ValidationErrorDTO("wamUserPermId", USER_PROFILE_PERM_ID_STARTS_WITH_URNUSER));
    } else {
      var entityIds =
          sharedEntityService.getEmployeeEntityIdsByWamUserPermId(entityId, wamUserPermId);
      if (CollectionUtils.isNotEmpty(entityIds)) {
        validationErrors.add(
            new ValidationErrorDTO(
                "wamUserPermId", USER_PROFILE_PERM_ID_IN_USE_EMPLOYEE));
      }
    }
  }

  /**
   * Public so other services can reuse it. It only adds an error when WAM is enabled for the
   * client and no org customer GUID was chosen.
   */
  public void validateWamOrgCustomerField(
      UserProfileCreationDTO userProfileCreationDTO,
      UserProfileConfigDTO userProfileConfigDTO,
      List<ValidationErrorDTO> validationErrors) {
    // Validate lexis org customer field when lexis ID is enabled for client
    if (userProfileConfigDTO.isWamEnabled() && userProfileCreationDTO.getOrgCustomerPGUID() == null) {
      validationErrors.add(new ValidationErrorDTO("orgCustomerName", WAM_ORG_CUSTOMER_REQUIRED));
    }
  }

  /**
   * Examen version of the org customer check. It reads a plain string field instead of a GUID, and
   * an empty string counts as missing.
   */
  private void validateExamenWamOrgCustomerField(
      String lexisOrgCustomer, List<ValidationErrorDTO> validationErrors) {
    // Validate lexis org customer field for examen employee
    if (StringUtils.isEmpty(lexisOrgCustomer)) {
      validationErrors.add(new ValidationErrorDTO("lexisOrgCustomer", WAM_ORG_CUSTOMER_REQUIRED));
    }
  }

  /*
  To validate user profile creation if persona is assigned
   */
  public void validateEmailForPersona(
      UserProfileCreationDTO userProfileCreationDTO,
      SecurityContext securityContext,
      List<ValidationErrorDTO> validationErrors) {
    // The persona's roles are loaded at client office level, and only roles that are both selected
    // and marked email-required count.
    var email = userProfileCreationDTO.getEmailAddress();
    var persona =
        sharedPersonaService.getPersonaRoles(
            userProfileCreationDTO.getPersonaId(), EntityType.CLIENT_OFFICE, securityContext);
    var emailRequired =
        persona.stream().anyMatch(role -> role.isEmailRequired() && role.isSelected());
    // A blank email, including one of only whitespace, is caught here. Email becomes required
    // when any selected role of the persona requires it.
    if (StringUtils.isBlank(email) && emailRequired) {
      validationErrors.add(
          new ValidationErrorDTO("email", ASSIGNED_PERSONA_USER_DOES_NOT_HAVE_EMAIL));
    }
  }

  /**
   * null, empty and whitespace-only names all give the "First Name is Required" error.
   */
  private void validateFirstName(String firstName, List<ValidationErrorDTO> validationErrors) {
    if (StringUtils.isEmpty(StringUtils.defaultIfBlank(firstName, ""))) {
      validationErrors.add(
          new ValidationErrorDTO("firstName", USER_PROFILE_FIELD_REQUIRED.formatted("First Name")));
    }
  }

  private void validateLastName(String lastName, List<ValidationErrorDTO> validationErrors) {
    if (StringUtils.isEmpty(StringUtils.defaultIfBlank(lastName, ""))) {
      validationErrors.add(
          new ValidationErrorDTO("lastName", USER_PROFILE_FIELD_REQUIRED.formatted("Last Name")));
    }
  }

  // Validate email address only if login status is Active or if user has entered any email
  // address.
  public void validateEmailAddress(
      UserProfileCreationDTO userProfileCreationDTO, List<ValidationErrorDTO> validationErrors) {
    var emailAddress = StringUtils.defaultIfBlank(userProfileCreationDTO.getEmailAddress(), "");
    if (userProfileCreationDTO.isLoginStatusActive() && StringUtils.isEmpty(emailAddress)) {
      validationErrors.add(
          new ValidationErrorDTO("email", USER_PROFILE_EMAIL_REQUIRED));
    } else if (StringUtils.isNotEmpty(emailAddress) && !emailAddress.matches(EMAIL_REGEX)) {
      validationErrors.add(new ValidationErrorDTO("email", USER_PROFILE_EMAIL_INVALID));
    }
  }

  /**
   * The login id is checked only for standard (non-WAM) login where changing the login id is
   * enabled. Otherwise the login id is ignored in this flow.
   */
  private void validateClientUserLoginId(
      UserProfileCreationDTO userProfileCreationDTO,
      UserProfileConfigDTO userProfileConfigDTO,
      List<ValidationErrorDTO> validationErrors) {
    if (!userProfileConfigDTO.isWamEnabled()
        && userProfileConfigDTO.isStandardLoginEnabled()
        && userProfileConfigDTO.isLoginIdChangeEnabled()) {
      validateLoginId(
          userProfileCreationDTO.getEntityId(),
          userProfileCreationDTO.getDomainName(),
          userProfileCreationDTO.getLoginId(),
          validationErrors,
          false);
    }
  }

  /**
   * Checks run in order: presence, length (5 to 20 characters when isExamenEmployee is set, 8 to
   * 20 otherwise), format, then uniqueness. Only the first failure is reported, and the uniqueness
   * lookup runs only for ids that are well formed. For example, "abc12" passes the length rule in
   * the examen flow but fails it for client users.
   */
  private void validateLoginId(
      Long entityId,
      String domainName,
      String loginId,
      List<ValidationErrorDTO> validationErrors,
      boolean isExamenEmployee) {
    if (StringUtils.isEmpty(loginId)) {
      validationErrors.add(
          new ValidationErrorDTO(USER_PROFILE_FIELD_LOGIN_ID, USER_PROFILE_LOGINID_REQUIRED));
    } else if (isExamenEmployee && (loginId.length() < 5 || loginId.length() > 20)) {
      validationErrors.add(
          new ValidationErrorDTO(
              USER_PROFILE_FIELD_LOGIN_ID, USER_PROFILE_LOGINID_LENGTH_EXAMEN));
    } else if (!isExamenEmployee && (loginId.length() < 8 || loginId.length() > 20)) {
      validationErrors.add(
          new ValidationErrorDTO(USER_PROFILE_FIELD_LOGIN_ID, USER_PROFILE_LOGINID_LENGTH));
    } else if (!loginId.matches(LOGIN_ID_REGEX)) {
      validationErrors.add(
          new ValidationErrorDTO(USER_PROFILE_FIELD_LOGIN_ID, USER_PROFILE_LOGINID_INVALID));
    } else {
      // The lookup returns the user who already holds this login id in the domain, or null. A
      // match with the same entity id is the user being updated and is allowed: updating entity 42
      // when the lookup returns 42 gives no error, but returns of 57, or any match when entityId
      // is null, do.
      var userId = sharedSecurityService.getUserIdToValidateLoginId(loginId, domainName);
      if (userId != null && (entityId == null || !entityId.equals(userId))) {
        validationErrors.add(
            new ValidationErrorDTO(USER_PROFILE_FIELD_LOGIN_ID, USER_PROFILE_LOGINID_IN_USE));
      }
    }
  }

  /**
   * Applies only when WAM is enabled. The same required, 8 to 50 length and character-set cascade
   * as validateExamenLexisId, reading getWamUserLoginId.
   */
  private void validateLexisId(
      UserProfileCreationDTO userProfileCreationDTO,
      UserProfileConfigDTO userProfileConfigDTO,
      List<ValidationErrorDTO> validationErrors) {
    var lexisId = userProfileCreationDTO.getWamUserLoginId();
    if (userProfileConfigDTO.isWamEnabled()) {
      if (StringUtils.isEmpty(lexisId)) {
        validationErrors.add(
            new ValidationErrorDTO(USER_PROFILE_FIELD_LEXIS_ID, USER_PROFILE_LEXIS_ID_REQUIRED));
      } else if (lexisId.length() < 8 || lexisId.length() > 50) {
        validationErrors.add(
            new ValidationErrorDTO(USER_PROFILE_FIELD_LEXIS_ID, USER_PROFILE_LEXIS_ID_LENGTH));
      } else if (!lexisId.matches(LEXIS_ID_REGEX)) {
        validationErrors.add(
            new ValidationErrorDTO(USER_PROFILE_FIELD_LEXIS_ID, USER_PROFILE_LEXIS_ID_INVALID));
      }
    }
  }

  /**
   * Unconditional version used by the examen flow; the caller runs it only when a WAM perm id is
   * present.
   */
  private void validateExamenLexisId(String lexisId, List<ValidationErrorDTO> validationErrors) {
    if (StringUtils.isEmpty(lexisId)) {
      validationErrors.add(
          new ValidationErrorDTO(USER_PROFILE_FIELD_LEXIS_ID, USER_PROFILE_LEXIS_ID_REQUIRED));
    } else if (lexisId.length() < 8 || lexisId.length() > 50) {
      validationErrors.add(
          new ValidationErrorDTO(USER_PROFILE_FIELD_LEXIS_ID, USER_PROFILE_LEXIS_ID_LENGTH));
    } else if (!lexisId.matches(LEXIS_ID_REGEX)) {
      validationErrors.add(
          new ValidationErrorDTO(USER_PROFILE_FIELD_LEXIS_ID, USER_PROFILE_LEXIS_ID_INVALID));
    }
  }

  /**
   * Runs only when SSO login is enabled. A missing SSO id is an error only if the profile marks it
   * as required. Otherwise the id is looked up across the current client, and the client config
   * decides whether the match is case sensitive.
   */
  private void validateSsoId(
      UserProfileCreationDTO userProfileCreationDTO,
      UserProfileConfigDTO userProfileConfigDTO,
      SecurityContext securityContext,
      List<ValidationErrorDTO> validationErrors) {
    var ssoId = userProfileCreationDTO.getSsoId();
    if (userProfileConfigDTO.isSSOLoginEnabled()) {
      if (userProfileCreationDTO.isSsoIdRequired() && StringUtils.isEmpty(ssoId)) {
        validationErrors.add(
            new ValidationErrorDTO(
                userProfileConfigDTO.getSsoIdLabel(),
                USER_PROFILE_SSO_ID_REQUIRED.formatted(userProfileConfigDTO.getSsoIdLabel())));
      } else {
        var caseSensitiveIndicator =
            sharedCustomConfigService.getConfigBoolean(
                securityContext.getAnchorId(), ClientConfig.SSO_ID_CASE_SENSITIVE);
        var entityIds =
            sharedEntityService.getEntityIdsBySSOId(
                securityContext.getCurrentClientId(),
                userProfileCreationDTO.getSsoId(),
                caseSensitiveIndicator);
        // A duplicate is reported when the id is non-empty and the lookup finds more than one
        // holder, finds any holder while creating a user, or finds one holder other than this
        // user. For example, updating entity 42 with a result of [42] passes, while [42, 57] or
        // [57] fail.
        if (!StringUtils.isEmpty(ssoId) && CollectionUtils.isNotEmpty(entityIds)) {
          if (entityIds.size() > 1
              || userProfileCreationDTO.getEntityId() == null
              || !userProfileCreationDTO.getEntityId().equals(entityIds.get(0))) {
            // The wording depends on where uniqueness is enforced: across the WAM org customer
            // when WAM is enabled, otherwise within the client.
            var ssoErrorMessage =
                userProfileConfigDTO.isWamEnabled()
                    ? USER_PROFILE_SSO_ID_IN_USE
                    : USER_PROFILE_SSO_ID_IN_USE_CL_SSO;
            validationErrors.add(
                new ValidationErrorDTO(userProfileConfigDTO.getSsoIdLabel(), ssoErrorMessage));
          }
        }
      }
    }
  }

  /**
   * Each address check adds its own error, so one address can report problems in mobile, fax,
   * phone, extension and zip at the same time.
   */
  private void validateUserProfileAddressDetails(
      UserProfileCreationDTO userProfileCreationDTO, List<ValidationErrorDTO> validationErrors) {
    var phoneExtn = userProfileCreationDTO.getEntityAddressDTO().getPhoneExtension();
    var phone = userProfileCreationDTO.getEntityAddressDTO().getPhone();
    var fax = userProfileCreationDTO.getEntityAddressDTO().getFax();
    var mobile = userProfileCreationDTO.getEntityAddressDTO().getMobilePhone();
    var zipCode = userProfileCreationDTO.getEntityAddressDTO().getZipCode();
    var stateCode = userProfileCreationDTO.getEntityAddressDTO().getStateCode();

    validateMobileNumber(validationErrors, mobile);
    validateFax(validationErrors, fax, zipCode);
    validatePhoneAndExtension(validationErrors, phoneExtn, phone, zipCode);
    validateZipCode(validationErrors, zipCode, stateCode);
  }

  /**
   * An empty mobile number is allowed. A non-empty one must match MOBILE_REGEX; the extra length
   * test under 5 is already covered by the regex, which needs at least 5 digits.
   */
  public void validateMobileNumber(List<ValidationErrorDTO> validationErrors, String mobile) {
    if (!StringUtils.isEmpty(mobile)) {
      if ((mobile.length() == 0 || !mobile.matches(MOBILE_REGEX)) || mobile.length() < 5) {
        validationErrors.add(
            new ValidationErrorDTO(USER_PROFILE_FIELD_MOBILE, USER_PROFILE_MOBILE_INVALID));
      }
    }
  }

  /**
   * The zipCode parameter is not read here. The digit-count check goes first and the
   * first-character check runs only if it passes. For example, "-5551234567" has 10 digits, so it
   * fails only on its leading '-'.
   */
  public void validateFax(List<ValidationErrorDTO> validationErrors, String fax, String zipCode) {
    if (isValidPhoneOrFaxNumber(fax)) {
      validationErrors.add(
          new ValidationErrorDTO(USER_PROFILE_FIELD_FAX, USER_PROFILE_FAX_INVALID));
    } else if (containsInvalidFirstDigit(fax)) {
      validationErrors.add(
          new ValidationErrorDTO(
              USER_PROFILE_FIELD_FAX, USER_PROFILE_INVALID_FIRST_DIGIT));
    }
  }

  /**
   * Phone and extension are checked independently, so both can report errors. An extension longer
   * than 6 characters is rejected whatever its content; for example "1234567" fails and "123456"
   * passes.
   */
  public void validatePhoneAndExtension(
      List<ValidationErrorDTO> validationErrors,
      String phoneExtn,
      String phone,
      String zipCode) {
    if (isValidPhoneOrFaxNumber(phone)) {
      validationErrors.add(
          new ValidationErrorDTO(USER_PROFILE_FIELD_PHONE, USER_PROFILE_PHONE_INVALID));
    } else if (containsInvalidFirstDigit(phone)) {
      validationErrors.add(
          new ValidationErrorDTO(
              USER_PROFILE_FIELD_PHONE, USER_PROFILE_INVALID_FIRST_DIGIT));
    }
    if (!StringUtils.isEmpty(phoneExtn) && phoneExtn.length() > 6) {
      validationErrors.add(
          new ValidationErrorDTO(
              USER_PROFILE_FIELD_PHONE_EXTN, USER_PROFILE_PHONE_EXTN_INVALID));
    }
  }

  /**
   * Zip rules apply only when a state code is given and is neither "XX" nor "N/A". In that case a
   * zip is required and must match ZIPCODE_REGEX; for example "12345-6789" passes, and "1234" gets
   * the invalid message.
   */
  public void validateZipCode(
      List<ValidationErrorDTO> validationErrors, String zipCode, String stateCode) {
    if (!StringUtils.isEmpty(stateCode)
        && !stateCode.equals(STATECODE_OUTSIDE_USA)
        && !stateCode.equals(STATECODE_NA)) {
      if (!StringUtils.isEmpty(zipCode) && !zipCode.matches(ZIPCODE_REGEX)) {
        validationErrors.add(
            new ValidationErrorDTO(USER_PROFILE_FIELD_ZIPCODE, USER_PROFILE_ZIPCODE_INVALID));
      } else if (containsInvalidFirstDigit(zipCode)) {
        validationErrors.add(
            new ValidationErrorDTO(
                USER_PROFILE_FIELD_ZIPCODE, USER_PROFILE_INVALID_FIRST_DIGIT));
      } else if (StringUtils.isEmpty(zipCode)) {
        validationErrors.add(
            new ValidationErrorDTO(USER_PROFILE_FIELD_ZIPCODE, USER_PROFILE_ZIPCODE_REQUIRED));
      }
    }
  }

  /**
   * Despite its name, this returns true when the value is unacceptable: after stripping non-digits
   * it has some digits, but not exactly 10. For example "(555) 123-4567" gives 5551234567 (10
   * digits) and returns false, while "+1 555 123 4567" gives 11 digits and returns true. A value
   * with no digits at all returns false.
   */
  private boolean isValidPhoneOrFaxNumber(String fieldValue) {
    if (!StringUtils.isEmpty(fieldValue)) {
      var fieldValueOnlyDigits = fieldValue.replaceAll(ONLY_DIGIT_REGEX, "");
      return !StringUtils.isEmpty(fieldValueOnlyDigits) && fieldValueOnlyDigits.length() != 10;
    }
    return false;
  }

  /**
   * Only the first character is tested, so "5=1" passes while "=51" fails. Null or empty values
   * return false.
   */
  private boolean containsInvalidFirstDigit(String fieldValue) {
    if (!StringUtils.isEmpty(fieldValue)) {
      var firstChar = String.valueOf(fieldValue.charAt(0));
      return firstChar.matches(FIRST_DIGIT_REGEX);
    }
    return false;
  }

  /**
   * Proxy checks run only if the proxy has a start date, an end date or a user set. Once any one
   * is set, both dates are required, the end may not be before the start (equal dates are
   * allowed), and the proxy user must be chosen and must not be out of office during the requested
   * range.
   */
  public void validateOutOfOfficeProxy(
      List<ValidationErrorDTO> validationErrors, UserProfileCreationDTO userProfileCreationDTO) {
    var outOfOfficeProxy = userProfileCreationDTO.getOutOfOfficeProxy();
    if (isOutOfOfficeProxyUserSet(outOfOfficeProxy)) {
      var startDate = outOfOfficeProxy.getAlternateUserEffectiveDate();
      var endDate = outOfOfficeProxy.getAlternateUserEndDate();
      validateOutOfOfficeProxyDates(validationErrors, startDate, endDate);
      // The availability lookup is made only when a proxy user is chosen. It receives the raw
      // dates, which may still be null even after a missing-date error has been added above.
      if (outOfOfficeProxy.getEntityId() == null) {
        validationErrors.add(
            new ValidationErrorDTO(StringUtils.EMPTY, USER_PROFILE_ALTERNATEID_MISSING));
      } else {
        var isSelectedProxyOutOfOfficeForDateRange = sharedEntityService.isSelectedProxyOutForSelectedDateRange(
            outOfOfficeProxy.getEntityId(), outOfOfficeProxy.getAlternateUserEffectiveDate(),
            outOfOfficeProxy.getAlternateUserEndDate());
        if (isSelectedProxyOutOfOfficeForDateRange) {
          validationErrors.add(
              new ValidationErrorDTO(StringUtils.EMPTY, USER_PROFILE_SELECTED_PROXY_IS_OUT));
        }
      }
    }
  }

  private boolean isOutOfOfficeProxyUserSet(EntityAlternateDTO outOfOfficeProxy) {
    return outOfOfficeProxy != null
        && (outOfOfficeProxy.getAlternateUserEffectiveDate() != null
            || outOfOfficeProxy.getAlternateUserEndDate() != null
            || outOfOfficeProxy.getEntityId() != null);
  }

  /**
   * The three date checks are independent ifs, so missing start and missing end can both be
   * reported. The order check runs only when both dates exist.
   */
  private void validateOutOfOfficeProxyDates(
      List<ValidationErrorDTO> validationErrors, Date startDate, Date endDate) {
    if (startDate == null) {
      validationErrors.add(
          new ValidationErrorDTO(StringUtils.EMPTY, USER_PROFILE_MISSING_PROXY_START_DATE));
    }
    if (endDate == null) {
      validationErrors.add(
          new ValidationErrorDTO(StringUtils.EMPTY, USER_PROFILE_MISSING_PROXY_END_DATE));
    }
    if (startDate != null && endDate != null && endDate.before(startDate)) {
      validationErrors.add(
          new ValidationErrorDTO(StringUtils.EMPTY, USER_PROFILE_INVALID_PROXY_DATES));
    }
  }

  /**
   * Two different sources are used. The exception depends on hasRoleAtAnyLevel for each requested
   * office, while the error message compares against offices where the caller holds the "CLUSAD"
   * role directly. If no requested office passes the any-level check, including when officeMap is
   * empty, the method throws instead of adding an error.
   */
  private void validateUserAdminRoleInAllOffices(
      Map<Long, String> officeMap,
      List<ValidationErrorDTO> validationErrors,
      SecurityContext securityContext) {
    var userOffices =
        sharedEntityService.getUserOfficesByRole(
            securityContext.getEntityId(), "CLUSAD");
    var userAdminOfficeIds =
        userOffices.stream().mapToLong(ClientOfficeDTO::getId).boxed().collect(Collectors.toList());
    var officeIds = new ArrayList<>(officeMap.keySet());
    var adminRoleEntityList =
        officeIds
            .stream()
            .filter(
                entityId ->
                    sharedSecurityService.hasRoleAtAnyLevel(
                        entityId, securityContext.getEntityId(), "CLUSAD"))
            .collect(Collectors.toList());
    if (adminRoleEntityList.isEmpty()) {
      throw new SecurityAccessException(
          "%s cannot access entity id %s"
              .formatted(securityContext.getUserName(), securityContext.getCurrentClientId()));
    }
    // officeIds is a copy of the map keys, so removing from it leaves officeMap intact. For
    // example, with requested offices {10: A, 20: B} and direct admin offices [10], the error
    // names only B.
    if (!userAdminOfficeIds.containsAll(officeIds)) {
      officeIds.removeAll(userAdminOfficeIds);
      var officeNames = new ArrayList<>();
      officeIds.forEach(officeId -> officeNames.add(officeMap.get(officeId)));
      validationErrors.add(
          new ValidationErrorDTO(
              StringUtils.EMPTY,
              USER_IS_NOT_ADMIN_IN_OFFICES.formatted(
                  securityContext.getUserName(), StringUtils.join(officeNames, ", "))));
    }
  }

  /**
   * Callers holding the "CLUSAD" role at the anchor level pass for every division. Other callers
   * must hold the admin role in every requested division. An empty divisionMap always passes,
   * because containsAll of an empty list is true.
   */
  private void validateUserAdminRoleInAllDivisions(
      Map<Long, String> divisionMap,
      List<ValidationErrorDTO> validationErrors,
      SecurityContext securityContext) {

    var isUserAdminAtCorporate =
        sharedEntityService.doesUserHasGivenRoleAtTheLevel(
            securityContext.getAnchorId(),
            securityContext.getEntityId(),
            "CLUSAD");
    if (!isUserAdminAtCorporate) {
      var userAdminDivisionIds =
          sharedEntityService.getUserAdminIds(
              securityContext.getEntityId(),
              EntityType.CLIENT_DIVISION.getEntityType(),
              securityContext);

      var divisionIds = new ArrayList<>(divisionMap.keySet());
      if (!userAdminDivisionIds.containsAll(divisionIds)) {
        divisionIds.removeAll(userAdminDivisionIds);
        // The exception is raised only when some division is missing and the caller administers no
        // divisions at all; partial coverage gives a normal error listing the missing division
        // names.
        if (userAdminDivisionIds.isEmpty()) {
          throw new SecurityAccessException(
              "%s cannot access entity id %s"
                  .formatted(securityContext.getUserName(), securityContext.getCurrentClientId()));
        }

        var divisionNames = new ArrayList<>();
        divisionIds.forEach(divisionId -> divisionNames.add(divisionMap.get(divisionId)));
        validationErrors.add(
            new ValidationErrorDTO(
                StringUtils.EMPTY,
                USER_IS_NOT_ADMIN_IN_DIVISION.formatted(
                    securityContext.getUserName(), StringUtils.join(divisionNames, ", "))));
      }
    }
  }

  /**
   * Builds an entity id to name map from the role assignments and sends it to the division or
   * office admin check based on entityType; any type other than CLIENT_DIVISION is treated as
   * offices. Collectors.toMap throws IllegalStateException if two assignments share an entity id.
   */
  public List<ValidationErrorDTO> validateClientUserLevelRolesUpdate(
      EntityType entityType, List<AssignClientUserRoleDTO> officeRoles, SecurityContext securityContext) {
    var validationErrors = new ArrayList<ValidationErrorDTO>();
    var officeMap =
        officeRoles.stream()
            .collect(
                Collectors.toMap(AssignClientUserRoleDTO::getEntityId, AssignClientUserRoleDTO::getEntityName));
    if (entityType == EntityType.CLIENT_DIVISION) {
      validateUserAdminRoleInAllDivisions(officeMap, validationErrors, securityContext);
    } else {
      validateUserAdminRoleInAllOffices(officeMap, validationErrors, securityContext);
    }
    return validationErrors;
  }

  /**
   * Checks whether the selected users can become external users and returns one error entry per
   * affected user or client. The checks have a fixed precedence: more than one client, then a
   * client other than the caller's, then users without the role this action needs, then email
   * clashes and the work intake feature. Only the first of the first three that applies is
   * reported.
   */
  public List<UserSearchMassActionErrorDTO> validateUsersToMigrateAsExternalUser(
      List<Long> userIds, SecurityContext context) {
    var userValidationErrors = new ArrayList<UserSearchMassActionErrorDTO>();
    // Each row describes one selected user, with levelId holding the user's client. The rows drive
    // every later step, not userIds.
    var getUsersWithLROnlyRoleList = sharedEntityDAO.checkLegalRequestOnlyRoleForUsers(userIds);

    // Rows whose users lack the legal-request-only role; each of these blocks the migration.
    var checkLegalRequestOnlyRole =
        getUsersWithLROnlyRoleList.stream()
            .filter(roleDTO -> !roleDTO.isLegalRequestOnlyRole())
            .collect(Collectors.toList());

    var checkForDistinctClients =
        getUsersWithLROnlyRoleList.stream()
            .map(ClientRoleDTO::getLevelId)
            .collect(Collectors.toSet());

    // Keeps the first row for each distinct client in order of first appearance. For example, rows
    // for clients 5, 5, 9 give two entries: the first row of 5 and the row of 9.
    var distinctClientRoleDTO =
        getUsersWithLROnlyRoleList.stream()
            .map(ClientRoleDTO::getLevelId)
            .distinct()
            .map(
                clientId ->
                    getUsersWithLROnlyRoleList.stream()
                        .filter(role -> role.getLevelId().equals(clientId))
                        .findFirst()
                        .orElse(null))
            .filter(role -> role != null)
            .collect(Collectors.toList());

    // Users from several clients give one error per client, naming that client's first user, not
    // one per selected user.
    if (checkForDistinctClients.size() > 1) {
      for (var user : distinctClientRoleDTO) {
        userValidationErrors.add(
            new UserSearchMassActionErrorDTO(
                user.getIndividualId(),
                user.getIndividualName(),
                user.getUserStatus().getDisplayName(),
                user.getLoginStatus().getDisplayName(),
                sharedEntityService.getEntityName(user.getLevelId()),
                MIGRATE_TO_EXTERNAL_ACTION,
                SELECTED_USERS_FROM_MULTIPLE_CLIENTS));
      }
    } else if (!checkForDistinctClients.contains(context.getCurrentClientId())
        && !context.isExamenUser()) {
      // Also reached when the DAO returns no rows, because the empty client set does not contain
      // the current client. Examen users skip this check, so they can migrate users of another
      // single client. The error carries no user details.
      userValidationErrors.add(
          new UserSearchMassActionErrorDTO(
              null,
              null,
              null,
              null,
              null,
              MIGRATE_TO_EXTERNAL_ACTION,
              SELECTED_USERS_FROM_MULTIPLE_CLIENTS));
    } else if (!checkLegalRequestOnlyRole.isEmpty()) {
      for (var user : checkLegalRequestOnlyRole) {
        userValidationErrors.add(
            new UserSearchMassActionErrorDTO(
                user.getIndividualId(),
                user.getIndividualName(),
                user.getUserStatus().getDisplayName(),
                user.getLoginStatus().getDisplayName(),
                sharedEntityService.getEntityName(user.getLevelId()),
                MIGRATE_TO_EXTERNAL_ACTION,
                USER_DOES_NOT_HAVE_LRO_ROLE));
      }
    } else {
      // Emails are compared in lower case, so clashes with existing external users are found
      // regardless of case. Each selected user whose email is in the returned list gets its own
      // error.
      var emailAddressList =
          getUsersWithLROnlyRoleList.stream()
              .map(ClientRoleDTO::getEmailAddressLowerCase)
              .collect(Collectors.toList());

      var duplicateExternalUserEmailAddressList =
          sharedEntityService.checkDuplicateExternalUsers(emailAddressList);
      for (var user : getUsersWithLROnlyRoleList) {
        if (duplicateExternalUserEmailAddressList.contains(user.getEmailAddressLowerCase())) {
          userValidationErrors.add(
              new UserSearchMassActionErrorDTO(
                  user.getIndividualId(),
                  user.getIndividualName(),
                  user.getUserStatus().getDisplayName(),
                  user.getLoginStatus().getDisplayName(),
                  sharedEntityService.getEntityName(user.getLevelId()),
                  MIGRATE_TO_EXTERNAL_ACTION,
                  EXTERNAL_USER_WITH_SAME_EMAIL_ADDRESS_ALREADY_PRESENT));
        }
      }
      // The duplicate-email and work-intake checks both run and their errors add up. Here the
      // client set holds at most one entry, so the work intake flag is checked once.
      if (!checkForDistinctClients.isEmpty()) {
        for (var user : distinctClientRoleDTO) {
          // Check work intake feature is enabled
          boolean workIntakeFeatureEnabled =
              sharedCustomConfigService.isMatterIntakeFeatureEnabled(user.getLevelId());
          if (!workIntakeFeatureEnabled) {
            userValidationErrors.add(
                new UserSearchMassActionErrorDTO(
                    user.getIndividualId(),
                    user.getIndividualName(),
                    user.getUserStatus().getDisplayName(),
                    user.getLoginStatus().getDisplayName(),
                    sharedEntityService.getEntityName(user.getLevelId()),
                    MIGRATE_TO_EXTERNAL_ACTION,
                    WORK_INTAKE_FEATURE_NOT_ENABLED_FOR_CLIENT));
          }
        }
      }
    }
    return userValidationErrors;
  }

    // Bodies that the AjcClosures run: each calls the method it stands for.
    static final List<ValidationErrorDTO> validateRemoveRolesFromOffice_aroundBody0(EntityValidationService ajc$this, List<ClientRoleDTO> a0, Long a1, List<ClientRoleDTO> a2, SecurityContext a3, JoinPoint joinPoint) {
        // Forwards to validateRemoveRolesFromOffice on the given instance with the same arguments;
        // the JoinPoint is not used.
        return ajc$this.validateRemoveRolesFromOffice(a0, a1, a2, a3);
    }

    static final List<ValidationErrorDTO> validateUserProfileData_aroundBody2(EntityValidationService ajc$this, UserProfileCreationDTO a0, UserProfileConfigDTO a1, SecurityContext a2, JoinPoint joinPoint) {
        // Forwards to validateUserProfileData on the given instance; the JoinPoint is not used.
        return ajc$this.validateUserProfileData(a0, a1, a2);
    }

    static final List<ValidationErrorDTO> validateUserProfileDataForUpdate_aroundBody4(EntityValidationService ajc$this, UserProfileCreationDTO a0, UserProfileConfigDTO a1, SecurityContext a2, JoinPoint joinPoint) {
        // Forwards to validateUserProfileDataForUpdate on the given instance; the JoinPoint is not
        // used.
        return ajc$this.validateUserProfileDataForUpdate(a0, a1, a2);
    }

    static final void validateExamenEmployeeUserProfileData_aroundBody6(EntityValidationService ajc$this, ExamenUserProfileDTO a0, boolean a1, JoinPoint joinPoint) {
        // Forwards to validateExamenEmployeeUserProfileData, so any ValidationException it throws
        // passes straight through.
        ajc$this.validateExamenEmployeeUserProfileData(a0, a1);
    }

    static final void validateWamOrgCustomerField_aroundBody8(EntityValidationService ajc$this, UserProfileCreationDTO a0, UserProfileConfigDTO a1, List<ValidationErrorDTO> a2, JoinPoint joinPoint) {
        // Forwards to validateWamOrgCustomerField, which appends to the list passed in as a2.
        ajc$this.validateWamOrgCustomerField(a0, a1, a2);
    }

    static final void validateEmailForPersona_aroundBody10(EntityValidationService ajc$this, UserProfileCreationDTO a0, SecurityContext a1, List<ValidationErrorDTO> a2, JoinPoint joinPoint) {
        // Forwards to validateEmailForPersona, which appends to the list passed in as a2.
        ajc$this.validateEmailForPersona(a0, a1, a2);
    }

    static final void validateEmailAddress_aroundBody12(EntityValidationService ajc$this, UserProfileCreationDTO a0, List<ValidationErrorDTO> a1, JoinPoint joinPoint) {
        // Forwards to validateEmailAddress, which appends to the list passed in as a1.
        ajc$this.validateEmailAddress(a0, a1);
    }

    static final void validateMobileNumber_aroundBody14(EntityValidationService ajc$this, List<ValidationErrorDTO> a0, String a1, JoinPoint joinPoint) {
        // Forwards to validateMobileNumber, which appends to the list passed in as a0.
        ajc$this.validateMobileNumber(a0, a1);
    }

    static final void validateFax_aroundBody16(EntityValidationService ajc$this, List<ValidationErrorDTO> a0, String a1, String a2, JoinPoint joinPoint) {
        // Forwards to validateFax with the list, the fax value and the zip code, in that order.
        ajc$this.validateFax(a0, a1, a2);
    }

    static final void validatePhoneAndExtension_aroundBody18(EntityValidationService ajc$this, List<ValidationErrorDTO> a0, String a1, String a2, String a3, JoinPoint joinPoint) {
        // Forwards to validatePhoneAndExtension with the list, the extension, the phone and the
        // zip code, in that order.
        ajc$this.validatePhoneAndExtension(a0, a1, a2, a3);
    }

    static final void validateZipCode_aroundBody20(EntityValidationService ajc$this, List<ValidationErrorDTO> a0, String a1, String a2, JoinPoint joinPoint) {
        // Forwards to validateZipCode with the list, the zip code and the state code, in that
        // order.
        ajc$this.validateZipCode(a0, a1, a2);
    }

    static final void validateOutOfOfficeProxy_aroundBody22(EntityValidationService ajc$this, List<ValidationErrorDTO> a0, UserProfileCreationDTO a1, JoinPoint joinPoint) {
        // Forwards to validateOutOfOfficeProxy, which appends to the list passed in as a0.
        ajc$this.validateOutOfOfficeProxy(a0, a1);
    }

    static final List<ValidationErrorDTO> validateClientUserLevelRolesUpdate_aroundBody24(EntityValidationService ajc$this, EntityType a0, List<AssignClientUserRoleDTO> a1, SecurityContext a2, JoinPoint joinPoint) {
        // Forwards to validateClientUserLevelRolesUpdate, so a SecurityAccessException from the
        // admin checks passes straight through.
        return ajc$this.validateClientUserLevelRolesUpdate(a0, a1, a2);
    }

    static final List<UserSearchMassActionErrorDTO> validateUsersToMigrateAsExternalUser_aroundBody26(EntityValidationService ajc$this, List<Long> a0, SecurityContext a1, JoinPoint joinPoint) {
        // Forwards to validateUsersToMigrateAsExternalUser on the given instance; the JoinPoint is
        // not used.
        return ajc$this.validateUsersToMigrateAsExternalUser(a0, a1);
    }
}
