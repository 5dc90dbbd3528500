/*
 * Manages work intakes, which are matters held in intake status, together with the request types
 * that route them, external users and the client portal with its email domains. Many public
 * methods build an AspectJ JoinPoint and pass a closure to ServiceLogger.logService, after
 * SecurityAccessAdvice where a @SecurityCheck applies; the static methods ending in _aroundBody
 * hold the matching bodies. Saving an intake resolves its owner from the request type, validates,
 * writes the matter through SharedMatterService, applies custom fields, records and queues events,
 * then queues a search update. Request type saves validate, keep the location fixed and adjust
 * entity reference counts.
 */
package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.constants.GlobalConstants;
import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.code.CodeService;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.AddressDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.EntityStatus;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.UserProfileHistoryDTO;
import com.lorvoto.shared.modules.common.entity.enums.UserProfileFields;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.modules.common.note.SharedNoteService;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.modules.customfields.CustomFieldContainer;
import com.lorvoto.shared.modules.customfields.CustomFieldFilter;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.LocationDTO;
import com.lorvoto.shared.modules.customfields.PageMode;
import com.lorvoto.shared.modules.customfields.RelatedOptionsService;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.emailmanager.SharedEmailManagerService;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.mail.MailConfig;
import com.lorvoto.shared.modules.matters.MatterFields;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.modules.matters.externalReviewer.enums.ExternalReviewerMoreAction;
import com.lorvoto.shared.modules.matters.intake.dto.Address;
import com.lorvoto.shared.modules.matters.intake.dto.DomainUpdateStatus;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserEditModel;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserIntakeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ExternalUserProfileOverviewModel;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeClientPortalDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeHistoryDTO;
import com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.modules.ruleengine.IntakeAction;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.modules.ruleengine.RuleResultDTO;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.modules.staff.SharedStaffService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import static com.lorvoto.shared.modules.matters.intake.MatterIntakeFields.REQUEST_TYPE_ASSIGNEE;
import static com.lorvoto.shared.modules.matters.intake.MatterIntakeFields.REQUEST_TYPE_LOCATION;
import static com.lorvoto.shared.modules.matters.intake.MatterIntakeFields.REQUEST_TYPE_NAME;
import static com.lorvoto.shared.validation.ValidationUtil.addValidationError;
import static com.lorvoto.shared.validation.ValidationUtil.validateMaxLength;
import static com.lorvoto.shared.validation.ValidationUtil.validateNotEmpty;
import static com.lorvoto.shared.validation.ValidationUtil.validateNotNull;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;



@Service
public class SharedMatterIntakeService {
    /**
     * Entity types accepted as a request type or intake assignee by validateAssignee; any other
     * type, for example EMPLOYEE, adds a REQUEST_TYPE_ASSIGNEE_INVALID error.
     */
    private static final List<EntityType> validEntityTypes = Arrays.asList(EntityType.CLIENT_INDIVIDUAL, EntityType.USER_GROUP, EntityType.EXTERNAL_USER);
    private static final String MATTER_INTAKE_LOCATION_KEY = "MATTER_INTAKE_";
    /**
     * Path placed between the configured application URL and a portal GUID to form the external
     * sign-on link; the portal bodies concatenate application URL, this path and the GUID with
     * nothing in between, so any separator has to come from the application URL itself.
     */
    public static final String EXTERNAL_USER_PORTAL_URI = "aui/index.html#/externalUserSignOn/";
    /**
     * Shared upper bound for request type names and intake titles; longer values get
     * REQUEST_TYPE_NAME_TOO_LONG or MATTER_TITLE_TOO_LONG.
     */
    private static final int REQUEST_TYPE_NAME_AND_INTAKE_TITLE_MAX_LENGTH = 255;
    /**
     * Length limit checked against the intake description; a longer description makes the save
     * report MATTER_DESCRIPTION_TOO_LONG.
     */
    private static final int INTAKE_DESCRIPTION_MAX_LENGTH = 1024;
    /**
     * Logger named after the runtime class; the static polling body reaches it through the service
     * instance it receives, since it has no this.
     */
    protected final Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Field key carried by every error that validateExternalUserLoginStatus adds.
     */
    private static final String USER_LOGIN_STATUS = "User Login Status";
    /**
     * Entity id passed as the second argument of listEntitiesWithRole when searching for users
     * with the matter setup role.
     */
    private static final long DEFAULT_ENTITY_ID = 0L;
    /**
     * DAO behind every intake, request type, portal and external user read or write here; most
     * calls pass the caller's current client id along with the ids.
     */
    @Autowired
    private MatterIntakeDAO matterIntakeDAO;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedCustomFieldService sharedCustomFieldService;

    @Autowired
    private SharedRuleService sharedRuleService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private EventService eventService;

    @Autowired
    private SharedGroupService sharedGroupService;

    @Autowired
    private SharedNoteService sharedNoteService;

    @Autowired
    private SharedSecurityService sharedSecurityService;
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;
    @Autowired
    private RelatedOptionsService relatedOptionsService;
    @Autowired
    private MailConfig mailConfig;

    /**
     * Second SharedEntityService reference; this one serves entity addresses, the assignee name in
     * request type history and profile event descriptions, while sharedEntityService serves the
     * other entity calls.
     */
    @Autowired
    private SharedEntityService entityService;

    @Autowired
    private SharedMatterIntakeService sharedMatterIntakeService;

    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;

    @Autowired
    private UserLookupService userLookupService;
    @Autowired
    public SharedStaffService sharedStaffService;
    @Autowired
    private CodeService codeService;
    @Autowired
    private SharedEmailManagerService sharedEmailManagerService;
    /**
     * Supplies validateRequester, which the requester-change bodies call either with an
     * ActionErrorDTO list for a partial update or with a ValidationErrorDTO list that then fails
     * the whole call.
     */
    @Autowired
    private SharedMatterIntakeValidationService sharedMatterIntakeValidationService;

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    /**
     * Event queue parameter name under which the intake emails record the client id.
     */
    private static final String CLIENT_ID = "client_id";

    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$entity$enums$UserProfileFields;
    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$matters$externalReviewer$enums$ExternalReviewerMoreAction;
    /**
     * Static join point descriptors used with Factory.makeJP; ajc$preClinit assigns each
     * descriptor referenced in this class, so the static initializer must have run before any
     * wrapped method builds its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;

    static {
        // Runs once at class load and has to precede every makeJP call, because the descriptors it
        // assigns are null until then.
        ajc$preClinit();
    }

    /**
     * Queues an email event about the group assignment of the intake; the queue id returned by
     * addEventToQueue is needed to attach the client id parameter right after.
     */
    private void sendIntakeGroupAssignmentEmail(SecurityContext user, Long matterId) {
        Long eventQueueId = eventService.addEventToQueue(DataClass.EMAIL, matterId, EventType.WORK_INTAKE_GROUP_ASSIGNMENT, "", EventPriority.PRIORITY_NORMAL);

        // Examen users record their anchor id as the client and everyone else the current client
        // id; an Examen user anchored at 7 working in client 12 stores "7".
        eventService.updateEventQueueParam(eventQueueId, CLIENT_ID, user.isExamenUser() ? String.valueOf(user.getAnchorId()) : user.getCurrentClientId().toString(), DataClass.EMAIL);
    }

    /**
     * Reads the assignee configured on the request type for this client; a null result is what
     * saveIntake rejects with a ServiceException.
     */
    private Long getIntakeAssigneeEntityId(Long intakeRequestTypeId, Long clientId) {
        return matterIntakeDAO.getIntakeRequestTypeAssigneeEntityId(intakeRequestTypeId, clientId);
    }

    /**
     * Builds the matter for a brand new intake from SharedMatterService's initial template in the
     * user's preferred currency, so fields the intake form does not carry keep the template
     * defaults.
     */
    private MatterEditDTO getInitialIntake(MatterIntakeDTO matterIntakeDTO, SecurityContext user) {
        MatterEditDTO matterEditToSave = sharedMatterService.getInitialMatter(user.getPreferredCurrency().getCurrencyCode());
        // County and state are cleared so the new intake carries no location taken from the
        // template.
        matterEditToSave.setCountyId(null);
        matterEditToSave.setStateId(null);
        // New intakes take their title from getTitle, while updates built in createMatterEditDTO
        // take getMatterTitle.
        matterEditToSave.setTitle(matterIntakeDTO.getTitle());
        matterEditToSave.setDescription(matterIntakeDTO.getDescription());
        matterEditToSave.setIntakeRequestTypeId(matterIntakeDTO.getIntakeRequestTypeId());
        matterEditToSave.setIntakeRequesterId(matterIntakeDTO.getIntakeRequesterId());
        // The owner is read from the request type configuration, not from the DTO, so it matches
        // the type's assignee at the time of creation.
        Long assigningEntityId = getIntakeAssigneeEntityId(matterIntakeDTO.getIntakeRequestTypeId(), user.getCurrentClientId());
        matterEditToSave.setIntakeOwnerId(assigningEntityId);
        // INTAKE status is what marks the new matter as an intake.
        matterEditToSave.setMatterStatus(MatterStatus.INTAKE);

        return  matterEditToSave;
    }

    /**
     * Assembles the matter edit for an intake. With isCreate the links are NONE_ENTITY_ID
     * placeholders, the value is zero and the contact state "N/A"; otherwise the stored matter
     * supplies every field the intake form lacks, so updateIntake does not blank them.
     */
    private MatterEditDTO createMatterEditDTO(MatterIntakeDTO matterIntakeDTO, boolean isCreate, SecurityContext user) {
        MatterEditDTO matterEdit = new MatterEditDTO();
        matterEdit.setId(matterIntakeDTO.getId());
        matterEdit.setClientCaseId(matterIntakeDTO.getClientCaseId());
        matterEdit.setTitle(matterIntakeDTO.getMatterTitle());
        matterEdit.setDescription(matterIntakeDTO.getDescription());
        matterEdit.setIntakeRequestTypeId(matterIntakeDTO.getIntakeRequestTypeId());
        matterEdit.setIntakeRequesterId(matterIntakeDTO.getIntakeRequesterId());
        if (isCreate) {
            matterEdit.setMatterValue(new BigDecimal(0));
            matterEdit.setAssigningOfficeId(GlobalConstants.NONE_ENTITY_ID);
            matterEdit.setMatterContactId(GlobalConstants.NONE_ENTITY_ID);
            matterEdit.setInvoiceContactId(GlobalConstants.NONE_ENTITY_ID);
            matterEdit.setContactOfficeId(GlobalConstants.NONE_ENTITY_ID);
            matterEdit.setMatterTypeId(GlobalConstants.NONE_ENTITY_ID);
            matterEdit.setContactStateId("N/A");
            matterEdit.setCurrencyId(user.getPreferredCurrency().getCurrencyCode());
            matterEdit.setMatterStatus(MatterStatus.INTAKE);
        } else {
            // The stored matter is read with the caller's context and its currency, offices,
            // contacts, location, type and amounts are copied over.
            MatterDTO matterDTO = sharedMatterService.getMatter(user, matterIntakeDTO.getId());
            matterEdit.setCurrencyId(matterDTO.getCurrencyId());
            matterEdit.setContactOfficeId(matterDTO.getContactOfficeId());
            matterEdit.setContactStateId(matterDTO.getContactOfficeStateCode());
            matterEdit.setMatterContactId(matterDTO.getMatterContactId());
            matterEdit.setAssigningOfficeId(matterDTO.getAssigningOfficeId());
            matterEdit.setInvoiceContactId(matterDTO.getInvoiceContactId());
            matterEdit.setStateId(matterDTO.getStateCode());
            matterEdit.setCountyId(matterDTO.getCountyId());
            matterEdit.setMatterTypeId(matterDTO.getMatterTypeId());
            matterEdit.setZipCode(matterDTO.getZipCode());
            // Amounts are normalised by stripping trailing zeros and rebuilding from the plain
            // string: 1500.00 becomes 1500 with scale 0, 12.50 becomes 12.5, and a null amount
            // becomes zero.
            matterEdit.setMatterValue(matterDTO.getMatterValue() == null?  BigDecimal.ZERO : new BigDecimal(matterDTO.getMatterValue().stripTrailingZeros().toPlainString()));
            matterEdit.setExternalExpenseAmount(matterDTO.getExternalExpenseAmount() == null ? BigDecimal.ZERO : new BigDecimal(matterDTO.getExternalExpenseAmount().stripTrailingZeros().toPlainString()));
            matterEdit.setExternalFeeAmount(matterDTO.getExternalFeeAmount() == null ? BigDecimal.ZERO : new BigDecimal(matterDTO.getExternalFeeAmount().stripTrailingZeros().toPlainString()));
            // On update the status comes from the incoming DTO rather than from the stored matter.
            matterEdit.setMatterStatus(matterIntakeDTO.getMatterStatus());
        }

        return matterEdit;
    }

    /**
     * Appends title, request type, description, length and required-document errors to the
     * caller's list without throwing; the caller has to follow with checkForValidationErrors, as
     * saveIntake does.
     */
    public void validateFieldsOnIntakeSave(MatterIntakeDTO intakeEditDTO, List<ValidationErrorDTO> validationErrors) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, intakeEditDTO, validationErrors);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[]{this, intakeEditDTO, validationErrors, point};
            logger.logService(new SharedMatterIntakeService$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow$ passes on whatever the logger or body threw, checked or not, unchanged; the
            // throw in front only tells Java the statement never completes normally.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Throws one ValidationException carrying all collected errors; a null or empty list passes,
     * because CollectionUtils.isNotEmpty treats null as empty.
     */
    protected void checkForValidationErrors(List<ValidationErrorDTO> validationErrors) {
        if (CollectionUtils.isNotEmpty(validationErrors)) {
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * Returns the blank custom field sections for a new intake of the given request type, limited
     * to fields published for the user's roles and to the request type's location, in edit mode.
     */
    @SecurityCheck(type = SecurityType.INTAKE_CREATE)
    @SuppressWarnings("unchecked")
    public List<CustomFieldSectionDTO> getCustomData(SecurityContext user, Long matterIntakeRequestTypeId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, user, matterIntakeRequestTypeId);
            // The security advice is invoked before the logger, so the INTAKE_CREATE check comes
            // before any work in the body.
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[]{this, user, matterIntakeRequestTypeId, point};
            return (List<CustomFieldSectionDTO>) logger.logService(new SharedMatterIntakeService$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same as getCustomData but for a stored intake: the request type is read from the matter,
     * values are filled for matterId and the page mode is VIEW; matterId is the object of the
     * INTAKE_READ check.
     */
    @SecurityCheck(type = SecurityType.INTAKE_READ)
    @SuppressWarnings("unchecked")
    public List<CustomFieldSectionDTO> getCustomDataByMatterId(SecurityContext user, @SecurityObject Long matterId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, user, matterId);
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[]{this, user, matterId, point};
            return (List<CustomFieldSectionDTO>) logger.logService(new SharedMatterIntakeService$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Finds one request type by id among those returned by the matter-scoped getRequestTypes; an
     * id not in that list throws ServiceException matter_intake_request_type_not_found, and a null
     * id throws NullPointerException from equals.
     */
    private MatterIntakeRequestTypeDTO getMatterIntakeRequestTypeById(SecurityContext user, Long matterIntakeRequestTypeId, Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, matterId, user);
        // The advice receives ajc$tjp_8, the descriptor of this private method, with matterId
        // first and user second in the argument array.
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return getRequestTypes(matterId, user).stream()
                    .filter(intakeRequestTypeFromList -> matterIntakeRequestTypeId.equals(intakeRequestTypeFromList.getRequestTypeId()))
                    .findFirst()
                    .orElseThrow(() -> new ServiceException("matter_intake_request_type_not_found", String.format("Unable to find 'matter intake request type' with id %s",  matterIntakeRequestTypeId)));
    }

    /**
     * Same lookup through the role-checked getRequestTypes(SecurityContext), so one of CATADM,
     * INTKCR or INTKAD is needed and the list comes from that method's body, which enriches each
     * type.
     */
    private MatterIntakeRequestTypeDTO getMatterIntakeRequestTypeById(SecurityContext user, Long matterIntakeRequestTypeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, user);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return getRequestTypes(user).stream()
                .filter(intakeRequestTypeFromList -> matterIntakeRequestTypeId.equals(intakeRequestTypeFromList.getRequestTypeId()))
                .findFirst()
                .orElseThrow(() -> new ServiceException("matter_intake_request_type_not_found", "Unable to find 'matter intake request type' with id %s".formatted(matterIntakeRequestTypeId)));
    }

    /**
     * Runs the intake rules for the form state through ServiceLogger; the body chooses between a
     * manual user group run with no sections and a full run over the submitted custom sections,
     * which also adds related option actions for the changed field.
     */
    public RuleResultDTO applyRules(SecurityContext user, MatterIntakeDTO matterIntakeDTO) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, user, matterIntakeDTO);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[]{this, user, matterIntakeDTO, point};
            return (RuleResultDTO) logger.logService(new SharedMatterIntakeService$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Lists the client's request types for holders of one of the three roles; the body fills
     * assignee name, type, GUID and group users for each, then sorts them.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = { "CATADM", "INTKCR", "INTKAD" })
    @SuppressWarnings("unchecked")
    public List<MatterIntakeRequestTypeDTO> getRequestTypes(@SecurityObject SecurityContext securityContext) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, securityContext);
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[]{this, securityContext, point};
            return (List<MatterIntakeRequestTypeDTO>) logger.logService(new SharedMatterIntakeService$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Creates an intake when the DTO has no id, otherwise updates it, and returns the intake's
     * matter id; field errors throw ValidationException and a request type without an assignee
     * throws ServiceException.
     */
    public Long saveIntake(SecurityContext user, MatterIntakeDTO matterIntakeDTO) {
        List validationErrors = new ArrayList<>();
        Long intakeOwnerId = null;

        // The owner is resolved before validation so the DTO carries it; without a request type it
        // stays null and validation reports INTAKE_REQUEST_TYPE_REQUIRED first.
        if (matterIntakeDTO.getIntakeRequestTypeId() != null) {
            intakeOwnerId = getIntakeAssigneeEntityId(matterIntakeDTO.getIntakeRequestTypeId(), user.getCurrentClientId());
        }
        matterIntakeDTO.setIntakeOwnerId(intakeOwnerId);

        // Field errors are thrown before the missing-assignee check, so a form with several
        // problems reports those rather than the configuration error.
        validateFieldsOnIntakeSave(matterIntakeDTO, validationErrors);
        checkForValidationErrors(validationErrors);

        // Reached only with a request type whose configuration gives no assignee; the message
        // names that request type id.
        if (intakeOwnerId == null) {
            throw new ServiceException(
                    "Intake creation requires an assignee. Please verify your request type configuration for "
                            + matterIntakeDTO.getIntakeRequestTypeId());
        }

        Long intakeId;
        // A null id means the intake does not exist yet; the same flag later picks between the
        // created and updated events.
        boolean isAddingIntake = matterIntakeDTO.getId() == null;

        if (isAddingIntake) {
            MatterEditDTO matterEditDTO = getInitialIntake(matterIntakeDTO, user);

            // createMatter returns the stored matter, whose id becomes the intake id used by every
            // later step.
            MatterDTO createdMatterDTO = sharedMatterService.createMatter(user, matterEditDTO);
            intakeId = createdMatterDTO.getId();

            // Add users to Matter Staff if intake assigned to the group
            EntityDTO intakeOwner = sharedEntityService.getEntity(intakeOwnerId);
            // A single-user owner adds no staff here; only a user group owner brings its members
            // onto the matter staff.
            if (intakeOwner.getEntityType() == EntityType.USER_GROUP) {
                sharedMatterService.addUserGroupUsersToMatterStaff(intakeOwnerId, intakeId, user.getCurrentClientId());
            }

            // Add SetUp Participant On Matter
            if (user.isClientUser() && sharedSecurityService.canUserSetupMatter(user.getEntityId())) {
                // Only a client user whom the security service lets set up matters is recorded, as
                // an active MTSTUP participant on the new intake.
                sharedMatterService.updateMatterParticipant(intakeId, user.getEntityId(), "MTSTUP",
                        SystemStatus.MTPART_ACTIVE.getStatusId());
            }

            // Rule-driven action visibility is reset for the new intake before the assignment
            // event is recorded and queued.
            resetIntakeActionVisibilityImpactedByRule(intakeId, user.getCurrentClientId());
            String intakeStatusId = MatterStatus.INTAKE.toString();
            // The event text is "Intake Assigned to " plus the owner's entity name, for example
            // "Intake Assigned to Contracts Team".
            String intakeDescription = "Intake Assigned to " + sharedEntityService.getEntity(intakeOwnerId).getEntityName();
            sharedMatterService.updateMatterEvent(user,
                    intakeId,
                    EventType.WORK_INTAKE_ASSIGNED,
                    intakeStatusId,
                    intakeDescription);

            // The assignment event is queued at high priority; the returned queue id is what
            // checkIsEventExecutionCompleted polls on.
            long eventQueueId = eventService.addEventToQueue(DataClass.LPMTTR,
                    intakeId,
                    EventType.WORK_INTAKE_ASSIGNED,
                    "Intake Assigned to " + sharedEntityService.getEntity(intakeOwnerId.longValue()).getEntityName(),
                    EventPriority.PRIORITY_HIGH);
            // Waiting happens only for system users or when the client has intake event rules;
            // otherwise the save goes on at once.
            if (user.isSystemUser() || sharedRuleService.intakeEventRulesExist(user.getCurrentClientId())) {
                checkIsEventExecutionCompleted(eventQueueId, DataClass.LPMTTR, EventType.WORK_INTAKE_ASSIGNED);
            }
        } else {
            // Existing intakes are rebuilt from the stored matter plus the DTO and written through
            // updateIntake, whose returned id is used below.
            MatterEditDTO matterEditDTO = createMatterEditDTO(matterIntakeDTO, false, user);
            intakeId = sharedMatterService.updateIntake(matterEditDTO.getId(), matterEditDTO, user);
        }

        // Custom fields are applied only once the matter exists, because the container is read for
        // the saved intake id, filtered to fields published for the user's roles.
        CustomFieldContainer customFieldContainer = sharedCustomFieldService.getCustomFieldValues(user,
                DataClass.LPMTTR,
                intakeId,
                CustomFieldFilter.published(sharedEntityService.getRoles(null, user)));
        sharedCustomFieldService.updateCustomFields(user, customFieldContainer, matterIntakeDTO.getCustomSections());

        // The created event is recorded and queued only after custom fields are stored, with the
        // same optional wait for rule execution.
        if (isAddingIntake) {
            String intakeStatusId = MatterStatus.INTAKE.getStatusId();
            sharedMatterService.updateMatterEvent(user,
                    intakeId,
                    EventType.WORK_INTAKE_CREATED,
                    intakeStatusId, "");


            long eventQueueId = eventService.addEventToQueue(DataClass.LPMTTR,
                    intakeId,
                    EventType.WORK_INTAKE_CREATED,
                    "",
                    EventPriority.PRIORITY_HIGH);
            if (user.isSystemUser() || sharedRuleService.intakeEventRulesExist(user.getCurrentClientId())) {
                checkIsEventExecutionCompleted(eventQueueId, DataClass.LPMTTR, EventType.WORK_INTAKE_CREATED);
            }

            //send emails to group users
            sendIntakeGroupAssignmentEmail(user, intakeId);
        } else {
            // Updates only record a WORK_INTAKE_UPDATED matter event; nothing is queued and no
            // email is sent.
            String intakeStatusId = MatterStatus.INTAKE.getStatusId();
            sharedMatterService.updateMatterEvent(user,
                    intakeId,
                    EventType.WORK_INTAKE_UPDATED,
                    intakeStatusId, "");

        }
        // Both paths end by queueing a MATTER search index update for the intake.
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, intakeId);
        return intakeId;
    }

    /**
     * Returns the client's request types straight from the DAO without enrichment; matterId serves
     * only as the object of the INTAKE_REQUEST_TYPE_READ check.
     */
    @SecurityCheck(type = SecurityType.INTAKE_REQUEST_TYPE_READ)
    public List<MatterIntakeRequestTypeDTO> getRequestTypes(@SecurityObject Long matterId, SecurityContext securityContext) {
        return matterIntakeDAO.getRequestTypes(securityContext.getCurrentClientId());
    }

    /**
     * Loads one request type of the caller's client for CATADM or INTKCR holders.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = {"CATADM", "INTKCR"})
    public MatterIntakeRequestTypeDTO getRequestType(@SecurityObject SecurityContext securityContext, Long requestTypeId) {
        return getRequestTypeWithoutSecurity(securityContext, requestTypeId);
    }

    protected MatterIntakeRequestTypeDTO getRequestTypeWithoutSecurity(SecurityContext securityContext, Long requestTypeId) {
        return matterIntakeDAO.getRequestType(requestTypeId, securityContext.getCurrentClientId());
    }

    /**
     * Saves a request type for CATADM holders and returns the stored record id. The order matters:
     * validation throws before anything is written, the old copy is read before the save so a
     * location change can be rejected and the old assignee is known, and the new assignee's
     * reference count is raised before the save.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = {"CATADM"})
    public Long saveRequestType(MatterIntakeRequestTypeDTO requestType, @SecurityObject SecurityContext securityContext) {
        validateForSaveRequestType(requestType, securityContext);

        MatterIntakeRequestTypeDTO oldRequestTypeDTO =
                getRequestType(securityContext, requestType.getRequestTypeId());

        // When the lookup returns no stored copy the request type is treated as new, and
        // validateRequestTypeLocationForUpdate skips its check.
        boolean isNewRequestType = oldRequestTypeDTO == null;

        validateRequestTypeLocationForUpdate(requestType, oldRequestTypeDTO);

        if (requestType.getAssignedToId() != null) {
            sharedEntityService.updateReferenceCount(requestType.getAssignedToId(), true);
        }

        Long recordId = matterIntakeDAO.saveRequestType(requestType, securityContext.getCurrentClientId());

        // When the assignee changed, the old assignee's count is lowered after the save; moving
        // from entity 10 to 20 raises 20 by one and lowers 10 by one.
        if (!isNewRequestType && oldRequestTypeDTO.getAssignedToId() != null
                && !Objects.equals(oldRequestTypeDTO.getAssignedToId(), requestType.getAssignedToId())) {
            sharedEntityService.updateReferenceCount(oldRequestTypeDTO.getAssignedToId(), false);
        }

        return recordId;
    }

    public String getMatterIntakeRequestTypeGuid(Long requestTypeId, SecurityContext securityContext) {
        return matterIntakeDAO.getMatterIntakeRequestTypeGuid(requestTypeId, securityContext.getCurrentClientId());
    }

    /**
     * Collects every problem into one ValidationException: missing or too long name, missing
     * location or assignee, a duplicate name and an unsuitable assignee.
     */
    void validateForSaveRequestType(MatterIntakeRequestTypeDTO requestType, SecurityContext securityContext) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        validateNotEmpty(REQUEST_TYPE_NAME, requestType.getRequestTypeName(), ErrorCode.REQUEST_TYPE_NAME_REQUIRED, validationErrors);
        validateMaxLength(REQUEST_TYPE_NAME, requestType.getRequestTypeName(), REQUEST_TYPE_NAME_AND_INTAKE_TITLE_MAX_LENGTH, ErrorCode.REQUEST_TYPE_NAME_TOO_LONG, validationErrors);
        validateNotNull(REQUEST_TYPE_LOCATION, requestType.getLocationId(), ErrorCode.REQUEST_TYPE_LOCATION_REQUIRED, validationErrors);
        validateNotNull(REQUEST_TYPE_ASSIGNEE, requestType.getAssignedToId(), ErrorCode.REQUEST_TYPE_ASSIGNEE_REQUIRED, validationErrors);

        // Compared against the role-checked list of the client's request types, so the caller also
        // needs one of that method's roles.
        List<MatterIntakeRequestTypeDTO> existingRequestTypes = getRequestTypes(securityContext);

        String newRequestTypeName = requestType.getRequestTypeName();

        // Names match ignoring case and only against other ids: "Contracts" clashes with an
        // existing "CONTRACTS" of another id, renaming a type to its own name passes, a new type
        // with a null id clashes with any same name, and a null new name matches nothing.
        boolean nameAlreadyExists =
                existingRequestTypes.stream().anyMatch(requestTypes ->
                    requestTypes.getRequestTypeName().equalsIgnoreCase(newRequestTypeName)
                            && !requestTypes.getRequestTypeId().equals(requestType.getRequestTypeId()));

        if (nameAlreadyExists) {
            addValidationError(REQUEST_TYPE_NAME,
                "There is already a Request Type with this name. Request Type names must be unique.",
                ErrorCode.REQUEST_TYPE_DUPLICATE_NAME, validationErrors);
        }

        // Assignee checks need an id; a missing one is already reported by validateNotNull above.
        if (requestType.getAssignedToId() != null) {
            validateAssignee(requestType.getAssignedToId(), securityContext, validationErrors);
        }

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * Changes the assignee of several intakes and may record a comment; null ids or assignee throw
     * RuntimeException, and any event type other than the three handled here is rejected.
     */
    public void updateAssignee(Long assignedToId, List<Long> matterIds, String comment, EventType eventType, SecurityContext securityContext) {
        if (matterIds == null || assignedToId == null) {
            throw new RuntimeException("Cannot update assignee for intake without at least one matter id or new assignee id");
        }

        String noteTitle;
        switch (eventType) {
            case WORK_INTAKE_REASSIGNED :
                noteTitle = "Intakes Reassigned";
                // Reassignment first updates all rows in one call, then repeats the single-intake
                // update for each intake, which raises the assignee's reference count in that
                // intake's client and stores the acting user.
                matterIntakeDAO.updateAssignee(matterIds, assignedToId);

                // The DAO groups the intake ids by their client, so each count and update uses the
                // intake's own client id.
                Map<Long, List<Long>> groupedIntakeByClient = matterIntakeDAO.groupIntakeByClient(matterIds);
                groupedIntakeByClient.forEach(
                    (key, value) -> value.forEach(matterId -> updateAssignee(securityContext, assignedToId, matterId, key)));
                break;
            // Plain assignment and returning to the owner only change the stored assignee rows.
            case WORK_INTAKE_ASSIGNED :
            case WORK_INTAKE_REASSIGN_TO_OWNER :
                noteTitle = "Intakes Assigned";
                matterIntakeDAO.updateAssignee(matterIds, assignedToId);
                break;
            default:
                throw new RuntimeException("Trying to set invalid event type");
        }

        if (comment != null && !comment.isEmpty()) {
            // Saved on the first intake, as the single-intake assignment does.
            sharedNoteService.createNote(buildNote(comment, matterIds.get(0), securityContext), securityContext,
                    new RelatedToSecurityObject(matterIds.get(0), DataClass.LPMTTR));
        }
    }

    /**
     * Transactional bulk requester change that first checks the new requester's permissions on
     * each matter and returns the collected ActionErrorDTOs; nothing is updated when any check
     * fails.
     */
    @Transactional
    public List<ActionErrorDTO> updateRequesterForIntakes(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        List<Long> intakeIds = reassignIntakeDTO.getMatterIds();
        // The permission check works on matter ids, so the intake ids are mapped to them first.
        List<Long> matterIds = matterIntakeDAO.getMatterIdsFromIntakeIds(intakeIds);
        List<ActionErrorDTO> errorList = new ArrayList<>();
        matterIds.forEach(id -> errorList.addAll(sharedEntityService.checkEntityPermissions(reassignIntakeDTO.getEntityId(), id, securityContext.getCurrentClientId(),
                securityContext.isExamenUser())));
        Map<Long, List<Long>> groupedIntakeByClient = matterIntakeDAO.groupIntakeByClient(intakeIds);
        if (errorList.isEmpty()) {
            groupedIntakeByClient.forEach((key, value) -> updateRequester(reassignIntakeDTO, securityContext));
        }
        return errorList;
    }

    @Transactional
    public void updateIntakeRequester(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        updateRequester(reassignIntakeDTO, securityContext);
    }

    /**
     * Changes the requester of exactly one intake; any other count of ids throws
     * ValidationException.
     */
    @Transactional
    public void updateRequester(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        if (reassignIntakeDTO.getMatterIds().size() != 1) {
            throw new ValidationException("Incorrect number of intake IDs");
        }

        Long intakeId = reassignIntakeDTO.getMatterIds().get(0);
        Long entityId = reassignIntakeDTO.getEntityId();

        // Rejects a change to the entity already holding the intake, with one message for a single
        // user and another for anything else such as a group.
        if(intakeAssignedToPreviousOwner(intakeId, securityContext.getCurrentClientId(), entityId)) {
            if (sharedEntityService.getEntity(entityId).getEntityType() == EntityType.CLIENT_INDIVIDUAL) {
                throw new ValidationException("User is already assigned to the Intake.");
            } else {
                throw new ValidationException("Intake is already assigned to the group.");
            }
        }

        // The new requester's reference count is raised before the intake row is updated.
        sharedEntityService.updateReferenceCount(entityId, true);

        matterIntakeDAO.updateRequesterForIntake(intakeId, entityId, securityContext);

        // The requester email goes out only when that user subscribed to the template tied to
        // WORK_INTAKE_REQUESTER_ASSIGNED.
        if(isUserSubscribedForRequesterChangedEmail(entityId)) {
            sendIntakeRequesterAssignmentEmail(securityContext, intakeId);
        }
    }

    /**
     * Queues the requester email event for the intake and stores the client id on it: the anchor
     * id for Examen users, the current client id otherwise.
     */
    void sendIntakeRequesterAssignmentEmail(SecurityContext user, Long matterId) {
        Long eventQueueId = eventService.addEventToQueue(DataClass.EMAIL, matterId,
                EventType.WORK_INTAKE_REQUESTER_ASSIGNED, "", EventPriority.PRIORITY_NORMAL);
        eventService.updateEventQueueParam(eventQueueId, CLIENT_ID,
                user.isExamenUser() ? String.valueOf(user.getAnchorId()) : user.getCurrentClientId().toString(),
                DataClass.EMAIL);
    }

    /**
     * Overwrites the client id on the caller's query object, so the search always runs in the
     * caller's current client whatever value came in.
     */
    public List<UserSearchResult> searchForActiveIntakeUsers(SecurityContext user, SearchQueryDTO searchQueryDTO) {
        searchQueryDTO.setClientId(user.getCurrentClientId());

        return matterIntakeDAO.searchForActiveIntakeUsers(searchQueryDTO);
    }

    /**
     * Looks up the email template bound to the requester-assigned event name, then asks whether
     * the user subscribed to it.
     */
    boolean isUserSubscribedForRequesterChangedEmail(Long userId) {
        Long emailId = sharedEmailManagerService.getEmailTemplateIdFromEventId(EventType.WORK_INTAKE_REQUESTER_ASSIGNED.toString());
        return sharedEmailManagerService.isUserSubscribedForEmail(userId, emailId);
    }

    /**
     * Waits briefly for a queued event to finish: up to ten checks 100 ms apart, about one second
     * in all; it never throws and only logs a warning when the event is still incomplete.
     */
    public void checkIsEventExecutionCompleted(Long eventQueueId, DataClass dataClass, EventType eventType) {
        //check if event has been executed
        int sleepTime = 100;
        int maxIters = 10;
        // The queue id is resolved once to the intake id, because completion is checked per intake
        // and event type.
        Long intakeId = eventService.getObjectIdByEventQueueId(eventQueueId, dataClass);
        for(int i=0; i<maxIters; i++) {

            // An event that finishes before the third check leaves the loop after two sleeps,
            // about 200 ms.
            if(eventService.isEventExecutionComplete(intakeId, eventType)) {
                //Event finished, no need to make assertions
                break;
            }

            try {
                Thread.sleep(sleepTime);
            } catch(InterruptedException e) {
                // Restoring the interrupt flag makes the remaining sleeps end at once, so an
                // interrupted thread runs through the checks without waiting.
                Thread.currentThread().interrupt();
            }
        }

        // One last check after the loop decides whether to warn, even when the loop left early.
        if (!eventService.isEventExecutionComplete(intakeId, eventType)) {
            log.warn("The intake assignment event {} was not executed", eventQueueId);
        }
    }

    /**
     * True when the owner the DAO returns as previous owner of the intake equals the given entity,
     * compared with equals on the stored value.
     */
    private boolean intakeAssignedToPreviousOwner(Long intakeId, Long clientId, Long assignedToId) {
        Long currentOwnerId = matterIntakeDAO.getPreviousIntakeOwnerId(clientId, intakeId);
        return currentOwnerId.equals(assignedToId);
    }

    /**
     * Assigns one intake: raises the assignee's reference count within the given client, then
     * stores the assignee together with the acting user's entity id.
     */
    public void updateAssignee(SecurityContext securityContext, Long assigneeId, Long matterId, Long clientId) {
        sharedEntityService.updateReferenceCount(assigneeId, true, clientId);
        matterIntakeDAO.updateAssignee(singletonList(matterId), assigneeId, securityContext.getEntityId());
    }

    /**
     * Rejects any change of location on an existing request type, while new types skip the check.
     * Objects.equals treats two nulls as unchanged, so only a real difference, such as 5 to 7 or 5
     * to null, throws ValidationException with the REQUEST_TYPE_UPDATE_LOCATION code and its
     * blocking flag.
     */
    public void validateRequestTypeLocationForUpdate(MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO oldRequestType) {

        if (oldRequestType == null) {
            //no validation required for new request types
            return;
        }

        boolean locationChanged = !Objects.equals(requestType.getLocationId(), oldRequestType.getLocationId());

        if (locationChanged) {
            List<ValidationErrorDTO> validationErrors = new ArrayList<>();

            validationErrors.add(new ValidationErrorDTO(
                    ErrorCode.REQUEST_TYPE_UPDATE_LOCATION.toString(),
                    "locationId",
                    ErrorCode.REQUEST_TYPE_UPDATE_LOCATION.getErrorMessage(),
                    ErrorCode.REQUEST_TYPE_UPDATE_LOCATION.isBlockingError()
            ));
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * Fills in the assignee of the request type: its name, type and GUID, and for a user group the
     * users in it.
     */
    void enrichRequestType(SecurityContext securityContext, MatterIntakeRequestTypeDTO requestType) {
        enrichRequestTypeForMatter(securityContext, requestType);
        // The assignee type is only known after enrichRequestTypeForMatter has run, so group
        // members are fetched afterwards and only for a group assignee.
        if (requestType.getAssignToType() == EntityType.USER_GROUP) {
            requestType.setUsers(sharedGroupService.getUsersOnUserGroupByEntityId(requestType.getAssignedToId(),
                    securityContext.getCurrentClientId()));
        }
    }

    /** On a matter only the assignee itself is shown, not the members of a group. */
    void enrichRequestTypeForMatter(SecurityContext securityContext, MatterIntakeRequestTypeDTO requestType) {
        // With no assignee nothing is looked up and the name, type and GUID stay as loaded.
        if (requestType.getAssignedToId() == null) {
            return;
        }
        EntityDTO assignee = sharedEntityService.getEntity(requestType.getAssignedToId());
        // An entity that cannot be found leaves the request type untouched.
        if (assignee != null) {
            requestType.setAssignedToEntityName(assignee.getEntityName());
            requestType.setAssignToType(assignee.getEntityType());
            requestType.setAssignedToGuid(assignee.getEntityGUID());
        }
    }

    /**
     * Builds an internal note on the intake matter, authored by the acting user in the current
     * client, with no mentions.
     */
    private ObjectNoteDTO buildNote(String comment, Long matterId, SecurityContext securityContext) {
        ObjectNoteDTO intakeNote = new ObjectNoteDTO();
        intakeNote.setAuthorId(securityContext.getEntityId());
        intakeNote.setClientId(securityContext.getCurrentClientId());
        intakeNote.setObjectNoteType(ObjectNoteType.INTERNAL);
        intakeNote.setNoteText(comment);
        intakeNote.setRelatedObjectId(matterId);
        intakeNote.setRelatedObjectType(DataClass.LPMTTR);
        intakeNote.setMentions(Collections.emptyList());
        return intakeNote;
    }

    /**
     * Adds up to three assignee errors without throwing: a non-system user cannot pick an
     * individual of another client, the type must be in validEntityTypes, and a group must be one
     * getGroupByEntityId finds for the caller. An EMPLOYEE entity trips only the type check, and
     * system users skip the first and third checks.
     */
    private void validateAssignee(Long assignedToId, SecurityContext securityContext, List<ValidationErrorDTO> validationErrors) {
        EntityDTO entityDTO = sharedEntityService.getEntity(assignedToId);

        if (!securityContext.isSystemUser() && entityDTO.getEntityType() == EntityType.CLIENT_INDIVIDUAL &&
            entityDTO.getAnchorId() != securityContext.getCurrentClientId()) {
            addValidationError(REQUEST_TYPE_ASSIGNEE, "The assignee must belong to your client.",
                    ErrorCode.REQUEST_TYPE_ASSIGNEE_INVALID, validationErrors);
        }

        if (!validEntityTypes.contains(entityDTO.getEntityType())) {
            addValidationError(REQUEST_TYPE_ASSIGNEE, "The assignee must be either a client user or a user group.",
                    ErrorCode.REQUEST_TYPE_ASSIGNEE_INVALID, validationErrors);
        }

        if (entityDTO.getEntityType() == EntityType.USER_GROUP && !securityContext.isSystemUser()
                && sharedGroupService.getGroupByEntityId(entityDTO.getEntityId(), securityContext) == null) {
            addValidationError(REQUEST_TYPE_ASSIGNEE, "The group specified is not valid.",
                    ErrorCode.REQUEST_TYPE_ASSIGNEE_INVALID, validationErrors);
        }
    }

    /**
     * Returns a stored intake's custom field sections in the requested page mode for INTAKE_READ
     * holders, read directly from the DAO for the caller's client.
     */
    @SecurityCheck(type = SecurityType.INTAKE_READ)
    public List<CustomFieldSectionDTO> getMatterIntakeCustomData(SecurityContext user,
                                                           @SecurityObject Long matterId,
                                                           PageMode pageMode) {

        return matterIntakeDAO.getMatterIntakeCustomData(matterId, pageMode, user.getCurrentClientId());
    }

    public Long getIntakeRequesterId(Long intakeId, Long clientId) {
        return matterIntakeDAO.getIntakeRequesterId(intakeId, clientId);
    }

    public List<Long> getIntakeUserIds(Long intakeId, Long clientId) {
        return matterIntakeDAO.getIntakeUserIds(intakeId, clientId);
    }

    /**
     * Admins get true without further lookup; otherwise the security service decides on intake
     * admin access, and a user with neither gets false rather than an exception.
     */
    public boolean hasAdminAccess(SecurityContext user) {

        // If they have app or client admin access then yes

        if (user.isAdmin())
            return true;

        if (sharedSecurityService.hasMatterIntakeAdminAccess(user.getCurrentClientId(), user.getEntityId()))
            return true;

        return false;
    }

    /**
     * Returns the client portal for CATADM holders by asking the DAO to generate one for the
     * caller.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public MatterIntakeClientPortalDTO getClientPortal(@SecurityObject SecurityContext user) {
        return generateMatterClientPortal(user);
    }

    private MatterIntakeClientPortalDTO generateMatterClientPortal(SecurityContext user) {
        return matterIntakeDAO.generateClientPortal(user);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public void updateMatterIntakeClientDomains(List<String> domains, @SecurityObject SecurityContext user) {
        // Drop entries that look like server URLs (a / or : after the @).
        List<String> tempClientDomains = new ArrayList<>();
        String[] domain = new String[2];

        for (String item : domains) {

            // Only the second piece of the split is checked; for "a@b@c" that is "b".
            if(item.contains("@")) {

                domain = item.split("@");
                if (!domain[1].contains("/") && !domain[1].contains(":"))
                    tempClientDomains.add(item);

            } else
                tempClientDomains.add(item);

        }
        // Strip line breaks and prefix @ where missing
        int i = 0;
        // set() is not a structural change, so replacing entries inside the for-each does not
        // raise ConcurrentModificationException; the counter keeps the index in step with the
        // iteration.
        for (String item : tempClientDomains) {
            String oldDomain = item;
            String newDomain = oldDomain.replaceAll("[\\n\\r]","");
            // The @ test uses the entry before line breaks are removed, which gives the same
            // answer because removing them never adds or drops an @.
            if (!oldDomain.contains("@"))
                newDomain =  "@" + newDomain;
            tempClientDomains.set(i, newDomain);
            i++;
        }
        // The DAO receives the cleaned list with the client id and the acting entity id.
        matterIntakeDAO.updateMatterIntakeClientDomains(tempClientDomains, user.getCurrentClientId(), user.getEntityId());

    }

    /**
     * Returns the portal GUID stored for the caller's client, or null when the client has no
     * portal.
     */
    public String getClientPortalByClientId(SecurityContext securityContext) {
        String clientPortalGuid = null;
        MatterIntakeClientPortalDTO matterIntakeClientPortalDTO = this.matterIntakeDAO.getClientPortalByClientId(securityContext);
        if (matterIntakeClientPortalDTO != null)
            clientPortalGuid = matterIntakeClientPortalDTO.getClientPortalGuid();
        return clientPortalGuid;
    }

    /**
     * Returns the stored link of the portal with this GUID, or null when none matches.
     */
    public String getClientPortalURL(String portalGuid) {
        String clientPortalURL = null;
        MatterIntakeClientPortalDTO matterIntakeClientPortalDTO = this.matterIntakeDAO.getClientPortalURL(portalGuid);
        if (matterIntakeClientPortalDTO != null)
            clientPortalURL = matterIntakeClientPortalDTO.getClientPortalLink();
        return clientPortalURL;
    }

    /**
     * Puts the intake back into NOTACCEPTED request status.
     */
    public void reOpenIntake(SecurityContext user, long matterId) {
        matterIntakeDAO.updateMatterIntakeStatus(user, matterId, RequestStatus.NOTACCEPTED);
    }

    /**
     * Marks the intake REJECTED first and only then queues the closed email, so a failed update
     * sends nothing.
     */
    public void closeIntake(SecurityContext user, long matterId) {

        matterIntakeDAO.updateMatterIntakeStatus(user, matterId, RequestStatus.REJECTED);
        this.sendIntakeClosedEmail(matterId);
    }

    /**
     * Queues the closed email event with empty details at normal priority; no client id parameter
     * is attached to it.
     */
    private void sendIntakeClosedEmail(Long matterId) {
        eventService.addEventToQueue(DataClass.EMAIL,
                matterId,
                EventType.WORK_INTAKE_CLOSED,
                "", EventPriority.PRIORITY_NORMAL);
    }

    /**
     * Sets a request type active or inactive and returns the DAO's result count.
     */
    public int activateRequestType(Long requestTypeId, boolean activeIndicator, SecurityContext securityContext) {
        return matterIntakeDAO.activate(securityContext, requestTypeId, activeIndicator);
    }

    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public List<MatterIntakeRequestTypeHistoryDTO> getRequestTypeHistory(Long requestTypeId, @SecurityObject SecurityContext securityContext) {
        return matterIntakeDAO.getRequestTypeHistory(securityContext, requestTypeId);
    }

    /**
     * Writes one REQUEST_TYPE_EDITED history row per changed field among name, convert to matter,
     * document required and assignee; a rename plus a toggled document flag writes two rows, and
     * no change writes none.
     */
    private void generateRequesTypeHistory(
            MatterIntakeRequestTypeDTO requestType,
            MatterIntakeRequestTypeDTO updatedRequestType,
            SecurityContext securityContext,
            Long matterIntakeID) {

        String requestTypeNameDetails =
                generateRequestTypeNameChangeDetails(requestType, updatedRequestType);
        if (requestTypeNameDetails != null) {
            matterIntakeDAO.addRequestTypeHistory(
                    requestType,
                    EventType.REQUEST_TYPE_EDITED,
                    requestTypeNameDetails,
                    securityContext,
                    matterIntakeID);
        }

        String convertToIntakeDetails =
                generateRequestTypeConvertToMatterChangeDetails(requestType, updatedRequestType);
        if (convertToIntakeDetails != null) {
            matterIntakeDAO.addRequestTypeHistory(
                    requestType,
                    EventType.REQUEST_TYPE_EDITED,
                    convertToIntakeDetails,
                    securityContext,
                    matterIntakeID);
        }

        String documentRequiredDetails =
                generateRequestTypeDocumentRequiredChangeDetails(requestType, updatedRequestType);
        if (documentRequiredDetails != null) {
            matterIntakeDAO.addRequestTypeHistory(
                    requestType,
                    EventType.REQUEST_TYPE_EDITED,
                    documentRequiredDetails,
                    securityContext,
                    matterIntakeID);
        }

        String assignedToDetails =
                generateRequestTypeAssigneeChangeDetails(requestType, updatedRequestType);
        if (assignedToDetails != null) {
            matterIntakeDAO.addRequestTypeHistory(
                    requestType,
                    EventType.REQUEST_TYPE_EDITED,
                    assignedToDetails,
                    securityContext,
                    matterIntakeID);
        }
    }

    /**
     * The compare is case-sensitive, so "Contracts" to "contracts" counts as a rename and records
     * "Field Request Type Name updated to contracts".
     */
    private String generateRequestTypeNameChangeDetails(MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO updatedRequestType) {
        String changeDetails = null;
        if (!requestType.getRequestTypeName().equals(updatedRequestType.getRequestTypeName()))
            changeDetails = "Field Request Type Name updated to %s".formatted(updatedRequestType.getRequestTypeName());
        return changeDetails;
    }

    /**
     * Records the new convert-to-matter value as Yes or No when it differs from the stored one.
     */
    private String generateRequestTypeConvertToMatterChangeDetails(MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO updatedRequestType) {
        String changeDetails = null;
        if (requestType.isConvertToMatterIndicator() != updatedRequestType.isConvertToMatterIndicator())
            changeDetails = "Field Convert To Matter updated to %s".formatted((updatedRequestType.isConvertToMatterIndicator() ? "Yes" : "No"));
        return changeDetails;
    }

    /**
     * Records the new document required value as Yes or No when it differs from the stored one.
     */
    private String generateRequestTypeDocumentRequiredChangeDetails(MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO updatedRequestType) {
        String changeDetails = null;
        if (requestType.getDocumentRequiredIndicator() != updatedRequestType.getDocumentRequiredIndicator())
            changeDetails = "Field Document Required updated to %s".formatted((updatedRequestType.getDocumentRequiredIndicator() ? "Yes" : "No"));
        return changeDetails;
    }

    /**
     * The new assignee's name is looked up only when the id changed, giving text such as "Field
     * Assign To updated to Legal Team".
     */
    private String generateRequestTypeAssigneeChangeDetails(MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO updatedRequestType) {
        String changeDetails = null;
        if (!requestType.getAssignedToId().equals(updatedRequestType.getAssignedToId())) {
            EntityDTO entityDTO = this.entityService.getEntity(updatedRequestType.getAssignedToId());
            changeDetails = "Field Assign To updated to %s".formatted(entityDTO.getEntityName());
        }
        return changeDetails;
    }

    public boolean isIntake(Long matterId) {
        return matterIntakeDAO.isIntake(matterId);
    }

    public Long getRequestTypeIdByGuid(long clientId, String requestTypeGuid) {
        return matterIntakeDAO.getRequestTypeIdByGuid(clientId, requestTypeGuid);
    }

    public Long getWorkIntakeIdByGuid(long clientId, String workIntakeGuid) {
        return matterIntakeDAO.getWorkIntakeIdByGuid(clientId, workIntakeGuid);
    }

    /**
     * Lists the locations available to request types for CATADM holders.
     */
    @SecurityCheck(type = SecurityType.HAS_ROLE, role = "CATADM")
    public List<LocationDTO> getLocations(@SecurityObject SecurityContext securityContext) {
        return matterIntakeDAO.getLocations(securityContext);
    }

    /**
     * Replaces the incoming intake id with the value getWorkIntakeRequestId returns and writes it
     * back into the DTO, so the PENDING status, the event row and the email all use that value.
     */
    public void requestMoreInfo(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        Long intakeId = this.getWorkIntakeRequestId(reassignIntakeDTO.getIntakeId(), reassignIntakeDTO.getClientId());
        reassignIntakeDTO.setIntakeId(intakeId);
        // Change the status to pending.
        matterIntakeDAO.updateMatterIntakeStatus(securityContext, reassignIntakeDTO.getIntakeId(), RequestStatus.PENDING);
        // The event row is added after the status change and reads the updated DTO.
        matterIntakeDAO.addWorkIntakeEvent(reassignIntakeDTO, securityContext);
        this.sendRequestMoreInfoEmail(reassignIntakeDTO.getIntakeId(), reassignIntakeDTO.getComment());
    }

    /**
     * Queues the need-more-info email on the INTAKE data class with the comment as event details.
     */
    private void sendRequestMoreInfoEmail(Long intakeId, String comment) {
        eventService.addEventToQueue(DataClass.INTAKE,
                intakeId,
                EventType.WORK_INTAKE_NEED_MORE_INFO,
                comment,
                EventPriority.PRIORITY_NORMAL);
    }

    /**
     * Returns intakes to their earlier owner: the current assignee row is removed, the previous
     * owner is read, updateAssignee stores it with the return-to-owner event type, and the
     * additional-info-completed email is queued with the comment.
     */
    public void reassignToOwner(ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext) {
        // Only the first id drives the removal, the owner lookup and the email; updateAssignee
        // still receives the full list.
        Long intakeId = reassignIntakeDTO.getIntakeIds().get(0);
        matterIntakeDAO.removeAssignee(securityContext.getCurrentClientId(), intakeId);
        Long ownerId = matterIntakeDAO.getPreviousIntakeOwnerId(securityContext.getCurrentClientId(), intakeId);
        updateAssignee(
                ownerId,
                reassignIntakeDTO.getIntakeIds(),
                reassignIntakeDTO.getComment(),
                EventType.WORK_INTAKE_REASSIGN_TO_OWNER,
                securityContext
        );
        sendAdditionalInfoCompletedEmail(intakeId, reassignIntakeDTO.getComment(), securityContext);
    }

    /**
     * Two lookups: the work intake's request id, then the assignee configured on it for the
     * client.
     */
    public Long getIntakeOwnerEntityId(Long workIntakeId, Long clientId) {
        Long requestTypeId = getWorkIntakeRequestId(workIntakeId, clientId);
        return matterIntakeDAO.getIntakeRequestTypeAssigneeEntityId(requestTypeId, clientId);
    }

    private Long getWorkIntakeRequestId(Long workIntakeId, Long clientId) {
        return matterIntakeDAO.getWorkIntakeRequestId(workIntakeId, clientId);
    }

    public List<String> getMoreInfoEvents(Long clientId, Long matterId) {
        return matterIntakeDAO.getMoreInfoEvents(clientId, matterId);
    }

    /**
     * Searches only among the intake's staff for the matter's contact office plus its requester;
     * entity ids are handed to the lookup service as strings.
     */
    public List getActiveIntakeUsers(Long matterId, SecurityContext user, SearchQueryDTO searchQueryDTO) {

        Long requesterEntityId = sharedMatterService.getMatterRequesterId(matterId, user.getCurrentClientId());
        MatterDTO matterIntake = this.sharedMatterService.getMatterIntake(user, matterId);
        List<String> entityIds = sharedStaffService.getMatterIntakeStaff(matterId, matterIntake.getContactOfficeId(), user)
                .stream().map(intakeStaff -> String.valueOf(intakeStaff.getEntityId())).collect(Collectors.toList());
        entityIds.add(String.valueOf(requesterEntityId));
        return userLookupService.searchForSpecificUsers(user, searchQueryDTO, entityIds);
    }

    /**
     * Returns null when no intake has this GUID in the caller's client.
     */
    public MatterDTO getIntakeByGUID(SecurityContext user, String workIntakeGuid) {

        Long matterIntakeId = this.getWorkIntakeIdByGuid(user.getCurrentClientId(), workIntakeGuid);
        MatterDTO matterDTO = null;
        if (matterIntakeId != null) {
            matterDTO = this.sharedMatterService.getMatter(user, matterIntakeId);
        }
        return matterDTO;
    }

    /**
     * Logged wrapper whose body writes the basic intake fields through the DAO for the caller's
     * client.
     */
    public void updateWorkIntakeBasicInfo(SecurityContext user, MatterIntakeDTO matterIntakeDTO) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, user, matterIntakeDTO);
            ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure89(
                            new Object[] {this, user, matterIntakeDTO, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The second argument becomes the event details, and reassignToOwner passes the reassignment
     * comment there; the event goes on the INTAKE class while the client id parameter is stored
     * under the EMAIL class.
     */
    private void sendAdditionalInfoCompletedEmail(Long matterIntakeId, String createdByEntityName, SecurityContext user) {
        Long eventQueueId = eventService.addEventToQueue(DataClass.INTAKE, matterIntakeId, EventType.WORK_INTAKE_REASSIGN_TO_OWNER,
                createdByEntityName, EventPriority.PRIORITY_NORMAL);
        eventService.updateEventQueueParam(eventQueueId, CLIENT_ID, user.getCurrentClientId().toString(), DataClass.EMAIL);
    }

    /**
     * Builds the external user overview in order: access check, user record, primary address if
     * one exists, then the login actions the caller may take.
     */
    public ExternalUserProfileOverviewModel getExternalUserProfileOverview(Long userId, SecurityContext securityContext) {
        validateExternalUserAccess(userId, securityContext);
        ExternalUserProfileOverviewModel externalUserOverviewModel = new ExternalUserProfileOverviewModel();
        externalUserOverviewModel.setExternalUserDTO(this.getExternalUser(userId));
        // Only a PRIMARY address is mapped; without one the overview carries no address.
        entityService
                .getEntityAddress(userId, AddressType.PRIMARY)
                .ifPresent(entityAddressDTO -> externalUserOverviewModel.setAddress(Address.builder()
                    .address1(entityAddressDTO.getAddress1())
                    .address2(entityAddressDTO.getAddress2())
                    .city(entityAddressDTO.getCity())
                    .state(entityAddressDTO.getStateCode())
                    .country(entityAddressDTO.getCountryCode())
                    .postal(entityAddressDTO.getZipCode())
                    .build()));
        setExternalUserMoreActions(externalUserOverviewModel, securityContext);
        return externalUserOverviewModel;
    }

    /**
     * Employees may view any external user; other callers need the user to belong to their anchor
     * client, otherwise SecurityAccessException is thrown.
     */
    private void validateExternalUserAccess(Long externalUserId, SecurityContext securityContext) {
        if (securityContext.getEntityType() == EntityType.EMPLOYEE) {
            return;
        }

        boolean isValid = this.sharedEntityService.isExternalUserBelongsToClient(externalUserId, securityContext.getAnchorId());

        if (!isValid) {
            throw new SecurityAccessException("Provided External User does not belong to the client.");
        }
    }

    /**
     * The action list is always replaced; CLUSAD holders get exactly one entry, DEACTIVATE_LOGIN
     * when the login is ACTIVE and ACTIVATE_LOGIN for any other status.
     */
    private void setExternalUserMoreActions(ExternalUserProfileOverviewModel externalUserOverviewModel, SecurityContext securityContext) {
        externalUserOverviewModel.setMoreActions(new ArrayList<>());
        if (sharedSecurityService.hasRole(securityContext.getCurrentClientId(), securityContext.getEntityId(), "CLUSAD")) {
            ExternalReviewerMoreAction moreActionForAdmin;
            if (externalUserOverviewModel.getExternalUserDTO().getLoginStatus() == ContactEntityStatus.ACTIVE) {
                moreActionForAdmin = ExternalReviewerMoreAction.DEACTIVATE_LOGIN;
            } else {
                moreActionForAdmin = ExternalReviewerMoreAction.ACTIVATE_LOGIN;
            }
            externalUserOverviewModel.getMoreActions().add(moreActionForAdmin);
        }
    }

    /**
     * Logged wrapper whose body returns the DAO's intakes for the external user.
     */
    public List<ExternalUserIntakeDTO> getExternalUserIntakes(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, userId);
            return (List<ExternalUserIntakeDTO>) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure93(
                            new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Logged wrapper whose body returns the profile history from the entity service.
     */
    public List<UserProfileHistoryDTO> getExternalUserProfileHistory(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, userId);
            return (List<UserProfileHistoryDTO>) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure95(
                            new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Normalises one profile history entry: blank values become empty strings and are trimmed, and
     * state or country codes are swapped for names, so " TX " becomes stateMap.get("TX"); a code
     * missing from its map becomes null.
     */
    protected void setOldAndNewValue(UserProfileFields profileField, UserProfileHistoryDTO history,
                                     Map<String, String> stateMap, Map<String, String> countryMap) {
        String newValue = StringUtils.defaultIfBlank(history.getNewValue(), "");
        String oldValue = StringUtils.defaultIfBlank(history.getOldValue(), "");

        // State and country codes are shown by their names.
        switch (profileField) {
            case P_STATE_CODE:
                history.setOldValue(stateMap.get(oldValue.trim()));
                history.setNewValue(stateMap.get(newValue.trim()));
                break;
            case P_COUNTRY_CODE:
                history.setOldValue(countryMap.get(oldValue.trim()));
                history.setNewValue(countryMap.get(newValue.trim()));
                break;
            default:
                history.setOldValue(oldValue.trim());
                history.setNewValue(newValue.trim());
                break;
        }
    }

    /**
     * Logged wrapper whose body returns the external user, or null when the DAO finds none.
     */
    public ExternalUserDTO getExternalUser(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, userId);
            return (ExternalUserDTO) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure97(
                            new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Copies the external user's entity address, phones and address type into an AddressDTO;
     * without an address the DTO keeps whatever address it had.
     */
    private void setExternalUserEntityAddress(ExternalUserDTO externalUserDTO) {
        EntityAddressDTO entityAddressDTO = entityService.getEntityAddress(externalUserDTO.getEntityId()).orElse(null);
        if (entityAddressDTO != null) {
            AddressDTO address = new AddressDTO();
            address.setEntityId(entityAddressDTO.getEntityId());
            address.setStreetAddress(entityAddressDTO.getAddress1());
            address.setAddress2(entityAddressDTO.getAddress2());
            address.setAddress3(entityAddressDTO.getAddress3());
            address.setCity(entityAddressDTO.getCity());
            address.setState(entityAddressDTO.getStateCode());
            address.setZipCode(entityAddressDTO.getZipCode());
            address.setCountry(entityAddressDTO.getCountryCode());
            address.setPhoneNumber(entityAddressDTO.getPhone());
            address.setMobilePhoneNumber(entityAddressDTO.getMobilePhone());
            address.setPhoneExtension(entityAddressDTO.getPhoneExtension());
            address.setAddressType(entityAddressDTO.getAddressType());
            externalUserDTO.setAddress(address);
        }
    }

    /**
     * Country and state lists are always filled; user details and address are added only for a
     * non-null id, so a null id gives an empty form.
     */
    public ExternalUserEditModel getExternalUserEditModel(Long userId) {
        ExternalUserEditModel externalUserEditModel = new ExternalUserEditModel();
        externalUserEditModel.setCountries(codeService.getCountryList());
        externalUserEditModel.setStates(codeService.getStateList());

        if(userId!=null){
            ExternalUserDTO externalUserDTO = getExternalUser(userId);
            externalUserEditModel.setExternalUserInformation(externalUserDTO);
            setExternalUserEntityAddress(externalUserEditModel.getExternalUserInformation());
        }

        return externalUserEditModel;
    }

    /**
     * Adds at most one error per call, checking permission first. Activation needs an Examen user
     * or CLUSAD, no active login and a user not INACTIVE; deactivation needs the same permission,
     * no owned intakes and an active login. Other actions leave the list as is, and the list
     * passed in is returned.
     */
    public List<ValidationErrorDTO> validateExternalUserLoginStatus(ExternalUserDTO externalUserDTO, ExternalReviewerMoreAction action,
                                                                    List<ValidationErrorDTO> validationErrors, SecurityContext user){
        switch(action){
            case ACTIVATE_LOGIN: {
                if (!(user.isExamenUser() || sharedSecurityService.hasRole(user.getCurrentClientId(), user.getEntityId(), "CLUSAD"))) {
                    validationErrors.add(new ValidationErrorDTO(USER_LOGIN_STATUS, "You do not have permission to activate login for the selected user."));
                } else if(sharedEntityService.isUserLoginActive(externalUserDTO.getEntityId())){
                    validationErrors.add(new ValidationErrorDTO(USER_LOGIN_STATUS, "The user already has an active login."));
                } else if(externalUserDTO.getUserStatus() == EntityStatus.INACTIVE){
                    validationErrors.add(new ValidationErrorDTO(USER_LOGIN_STATUS, "User status is inactive."));
                }
                break;
            }
            case DEACTIVATE_LOGIN: {
                if (!(user.isExamenUser() || sharedSecurityService.hasRole(user.getCurrentClientId(), user.getEntityId(), "CLUSAD"))) {
                    validationErrors.add(new ValidationErrorDTO(USER_LOGIN_STATUS, "You do not have permission to deactivate login for the selected user."));
                } else if(isUserAssignedToAnyIntakeAsOwner(externalUserDTO.getEntityId(), user.getCurrentClientId())){
                    // An owner of any intake in the client keeps the login until those intakes are
                    // reassigned.
                    validationErrors.add(new ValidationErrorDTO(USER_LOGIN_STATUS, "The user is currently assigned active intakes. To deactivate the user login the intakes " +
                        "must be reassigned. Once reassigned you will be allowed to deactivate the users login."));
                } else if(!sharedEntityService.isUserLoginActive(externalUserDTO.getEntityId())){
                    validationErrors.add(new ValidationErrorDTO(USER_LOGIN_STATUS, "The user already has an deactivated login."));
                }
                break;
            }
            default: break;
        }
        return validationErrors;
    }

    /**
     * The logger returns an Object, so Conversions.booleanValue turns the boxed result back into a
     * boolean.
     */
    public boolean isUserAssignedToAnyIntakeAsOwner(Long userId, Long clientId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, userId, clientId);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure103(
                            new Object[] {this, userId, clientId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isIntakeNeedMoreInfo(Long clientId, Long intakeId) {
        List<String> moreInfoEvent = getMoreInfoEvents(clientId, intakeId);
        // reduce((first, second) -> first) keeps the first element of the DAO's list; the intake
        // needs more info only when that event is WORK_INTAKE_NEED_MORE_INFO, so [NEED_MORE_INFO,
        // X] gives true and [X, NEED_MORE_INFO] gives false.
        String lastEventType = moreInfoEvent.stream().reduce((first, second) -> first).orElse(null);

        if (!moreInfoEvent.isEmpty() && EventType.WORK_INTAKE_NEED_MORE_INFO.getEventType().equals(lastEventType)) {
            return true;
        }
        return false;
    }

    /**
     * Logged wrapper storing which actions are visible on the intake; its three arguments go into
     * makeJP as one Object array.
     */
    public void updateIntakeActionVisibility(Long intakeId, Long clientId, List<String> intakeActions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this,
                    new Object[] {intakeId, clientId, intakeActions});
            ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure107(
                            new Object[] {this, intakeId, clientId, intakeActions, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Logged wrapper returning, for each intake action, whether it is visible on the intake.
     */
    public Map<IntakeAction, Boolean> getIntakeActionVisibility(Long intakeId, Long clientId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, intakeId, clientId);
            return (Map<IntakeAction, Boolean>) ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure109(
                            new Object[] {this, intakeId, clientId, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Clears the visibility settings that rules had changed on the intake.
     */
    private void resetIntakeActionVisibilityImpactedByRule(Long intakeId, Long clientId) {
        matterIntakeDAO.resetIntakeActionVisibilityImpactedByRule(intakeId, clientId);
    }

    /**
     * Logged wrapper asking the DAO whether the caller has at least one intake.
     */
    public boolean checkUserHasAtleastOneIntake(SecurityContext securityContext) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, securityContext);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure111(
                            new Object[] {this, securityContext, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Logged wrapper whose body asks the custom config service whether this user may change intake
     * requesters.
     */
    public boolean canChangeIntakeRequester(Long userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, this, this, userId);
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(
                    new SharedMatterIntakeService$AjcClosure113(
                            new Object[] {this, userId, joinPoint})
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Restricts the user search to entities of the caller's client holding the MTSTUP role; with
     * none, an empty id list is passed on.
     */
    public List searchForActiveMatterSetupRoleUsers(SecurityContext user, SearchQueryDTO searchQueryDTO) {
        var activeUsersWithMatterSetupRole=  sharedEntityService.listEntitiesWithRole(user.getCurrentClientId(), DEFAULT_ENTITY_ID, "MTSTUP");
        List<String> activeUsersEntityId = CollectionUtils.isEmpty(activeUsersWithMatterSetupRole) ? Collections.emptyList() :  activeUsersWithMatterSetupRole
            .stream()
            .map(activeUser -> String.valueOf(activeUser.getEntityId()))
            .toList();

        return userLookupService.searchForSpecificUsersList(user, searchQueryDTO, activeUsersEntityId);
    }

    /**
     * Restricts the user search to active client users holding neither the LRONLY nor the COCLNT
     * role; with none, an empty id list is passed on.
     */
    public List searchForActiveCanCloseIntakeUsers(SecurityContext user, SearchQueryDTO searchQueryDTO) {
        List<String> rolesToExclude = List.of("LRONLY", "COCLNT");
        var activeUsersExcludingSpecificRoles = sharedEntityService.getActiveClientUsersExcludingSpecificRoles(user.getCurrentClientId(), rolesToExclude);
        List<String> activeUsersEntityId = CollectionUtils.isEmpty(activeUsersExcludingSpecificRoles) ? Collections.emptyList() :  activeUsersExcludingSpecificRoles
            .stream()
            .map(activeUser -> String.valueOf(activeUser.getEntityId()))
            .toList();

        return userLookupService.searchForSpecificUsersList(user, searchQueryDTO, activeUsersEntityId);
    }

    private void populateGroupUsersForRequestType(SecurityContext user, MatterIntakeRequestTypeDTO intakeRequestTypeDTO) {
        if (intakeRequestTypeDTO.getAssignToType() == EntityType.USER_GROUP) {
            intakeRequestTypeDTO.setUsers(sharedGroupService.getUsersOnUserGroupByEntityId(intakeRequestTypeDTO.getAssignedToId(),
                    user.getCurrentClientId()));
        }
    }

    private void populateGroupUsersForRequestTypeOnSave(SecurityContext user, MatterIntakeRequestTypeDTO intakeRequestTypeDTO) {
        if (intakeRequestTypeDTO.getAssignToType() == EntityType.USER_GROUP) {
            intakeRequestTypeDTO.setUsers(sharedGroupService.getUsersOnUserGroupByEntityId(intakeRequestTypeDTO.getAssignedToId(),
                    user.getCurrentClientId()));
        }
    }

    /**
     * Stores the address on the overview and fills its state name from the code service when a
     * state code is present but the name is not.
     */
    private void setUserAddressAndStateName(ExternalUserProfileOverviewModel externalUserProfileOverviewModel, EntityAddressDTO addressDTO) {
        externalUserProfileOverviewModel.setUserAddressDetailDTO(addressDTO);
        if (addressDTO.getStateCode() != null && addressDTO.getStateName() == null) {
            addressDTO.setStateName(codeService.getState(addressDTO.getStateCode()).getStateName());
        }
    }

    /**
     * Maps the history row's column to a profile field; known fields get a generated description
     * and converted values, unknown columns fall back to the event comment and keep their raw
     * values.
     */
    private void setHistoryDescription(Map fieldsByColumn, Map stateMap, Map countryMap, UserProfileHistoryDTO userProfileHistoryDTO) {
        UserProfileFields userProfileFields = (UserProfileFields) fieldsByColumn.get(userProfileHistoryDTO.getColumnName());
        if (userProfileFields != null) {
            userProfileHistoryDTO.setEventDescription(entityService.getUserProfileEventDescription(userProfileFields, userProfileHistoryDTO));
            setOldAndNewValue(userProfileFields, userProfileHistoryDTO, stateMap, countryMap);
        } else {
            userProfileHistoryDTO.setEventDescription(userProfileHistoryDTO.getEventComment());
        }
    }

    /**
     * Title and description each face a required and a length check; a document-required request
     * type with zero attached documents adds a "Document" error with INTAKE_DOCUMENT_REQUIRED.
     */
    static final void validateFieldsOnIntakeSave_aroundBody2(SharedMatterIntakeService intakeService,
            MatterIntakeDTO intakeEditDTO, List<ValidationErrorDTO> validationErrors, JoinPoint point) {
        ValidationUtil.validateNotEmpty(MatterFields.TITLE, intakeEditDTO.getTitle(), ErrorCode.MATTER_TITLE_REQUIRED, validationErrors);
        ValidationUtil.validateNotNull(MatterFields.REQUEST_TYPE, intakeEditDTO.getIntakeRequestTypeId(), ErrorCode.INTAKE_REQUEST_TYPE_REQUIRED, validationErrors);
        ValidationUtil.validateNotEmpty(MatterFields.DESCRIPTION, intakeEditDTO.getDescription(), ErrorCode.INTAKE_DESCRIPTION_REQUIRED, validationErrors);
        ValidationUtil.validateMaxLength(MatterFields.TITLE, intakeEditDTO.getTitle(), REQUEST_TYPE_NAME_AND_INTAKE_TITLE_MAX_LENGTH, ErrorCode.MATTER_TITLE_TOO_LONG, validationErrors);
        ValidationUtil.validateMaxLength(MatterFields.DESCRIPTION, intakeEditDTO.getDescription(), INTAKE_DESCRIPTION_MAX_LENGTH, ErrorCode.MATTER_DESCRIPTION_TOO_LONG, validationErrors);
        if(intakeEditDTO.getDocumentRequiredIndicator() && intakeEditDTO.getDocumentCount() == 0) {
            validationErrors.add(new ValidationErrorDTO("Document", "Document is required for this Request Type.", ErrorCode.INTAKE_DOCUMENT_REQUIRED));
        }
    }

    /**
     * Passing null as the object id yields sections without stored values, for the create form.
     */
    static final List getCustomData_aroundBody4(SharedMatterIntakeService intakeService, SecurityContext user,
            Long matterIntakeRequestTypeId, JoinPoint point) {
        CustomFieldFilter filter =  CustomFieldFilter.published(intakeService.sharedEntityService.getRoles(null, user));
        // The request type's location type limits which sections appear.
        MatterIntakeRequestTypeDTO matterIntakeRequestType = intakeService.getMatterIntakeRequestTypeById(user, matterIntakeRequestTypeId);
        filter.setLocationType(matterIntakeRequestType.getLocationType());
        filter.setPageMode(PageMode.EDIT);
        CustomFieldContainer customFieldContainer = intakeService.sharedCustomFieldService.getCustomFieldValues(user, DataClass.LPMTTR, null, filter);
        return customFieldContainer.getSections();
    }

    static final List getCustomDataByMatterId_aroundBody6(SharedMatterIntakeService intakeService, SecurityContext user,
            Long matterId, JoinPoint point) {
        // The stored intake gives the request type, which is then looked up through the
        // matter-scoped list.
        MatterDTO matter = intakeService.sharedMatterService.getMatterIntake(user, matterId);
        CustomFieldFilter fieldFilter =  CustomFieldFilter.published(intakeService.sharedEntityService.getRoles(null, user));
        MatterIntakeRequestTypeDTO matterIntakeRequestTypeDTO = intakeService.getMatterIntakeRequestTypeById(user, matter.getRequestTypeId(), matterId);
        fieldFilter.setLocationType(matterIntakeRequestTypeDTO.getLocationType());
        fieldFilter.setPageMode(PageMode.VIEW);
        CustomFieldContainer customFieldContainer = intakeService.sharedCustomFieldService.getCustomFieldValues(user, DataClass.LPMTTR, matterId, fieldFilter);
        return customFieldContainer.getSections();
    }

    static final RuleResultDTO applyRules_aroundBody8(SharedMatterIntakeService intakeService, SecurityContext user,
            MatterIntakeDTO matterIntakeDTO, JoinPoint point) {
        // With the UI user group flag the rule context gets no sections and is marked manual;
        // otherwise it gets the submitted sections.
        RuleContext ruleContext = matterIntakeDTO.isApplyUIUserGroupRule() ?
                intakeService.sharedRuleService.createRuleContext(user, DataClass.LPMTTR, Collections.emptyList()) :
                intakeService.sharedRuleService.createRuleContext(user, DataClass.LPMTTR, matterIntakeDTO.getCustomSections());
        ruleContext.setManualRuleApply(matterIntakeDTO.isApplyUIUserGroupRule());
        RuleResultDTO ruleResultDTO = intakeService.sharedRuleService.runRules(user, ruleContext);
        // Related option actions are added only for a normal run, keyed on the GUID of the field
        // that changed.
        if(!matterIntakeDTO.isApplyUIUserGroupRule()) {
            ruleResultDTO.getActions().addAll(intakeService.relatedOptionsService.getRelatedOptionsRuleChangedActionFacts(user, matterIntakeDTO.getCustomSections(), matterIntakeDTO.getChangedFieldGuid()));
        }
        return ruleResultDTO;
    }

    /**
     * Collections.sort needs the request type DTOs to be Comparable and the DAO's list to be
     * modifiable.
     */
    static final List getRequestTypes_aroundBody10(SharedMatterIntakeService intakeService, SecurityContext securityContext,
            JoinPoint point) {
        List requestTypes = intakeService.matterIntakeDAO.getRequestTypes(securityContext.getCurrentClientId());
        requestTypes.forEach(requestType -> intakeService.enrichRequestType(securityContext, (MatterIntakeRequestTypeDTO) requestType));
        Collections.sort(requestTypes);
        return requestTypes;
    }

    /**
     * Matter view of the list: assignee name, type and GUID are filled, group members are not.
     */
    static final List getRequestTypes_aroundBody12(SharedMatterIntakeService intakeService, Long matterId,
            SecurityContext securityContext, JoinPoint point) {
        List requestTypes = intakeService.matterIntakeDAO.getRequestTypes(securityContext.getCurrentClientId());
        requestTypes.forEach(type -> intakeService.enrichRequestTypeForMatter(securityContext, (MatterIntakeRequestTypeDTO) type));
        Collections.sort(requestTypes);
        return requestTypes;
    }

    static final MatterIntakeRequestTypeDTO getRequestType_aroundBody14(SharedMatterIntakeService intakeService,
            SecurityContext securityContext, Long requestTypeId, JoinPoint point) {
        MatterIntakeRequestTypeDTO requestType = intakeService.matterIntakeDAO.getRequestType(requestTypeId, securityContext.getCurrentClientId());
        return requestType;
    }

    /**
     * Saves only when the client has the matter intake feature; otherwise nothing is written and
     * null is returned. Updates also return null, and only a create returns the new id.
     */
    static final Long saveRequestType_aroundBody16(SharedMatterIntakeService intakeService,
            MatterIntakeRequestTypeDTO requestType, SecurityContext securityContext, JoinPoint point) {
        Long matterIntakeRequestTypeId = null;
        if(intakeService.sharedCustomConfigService.isMatterIntakeFeatureEnabled(securityContext.getCurrentClientId())) {
            intakeService.validateForSaveRequestType(requestType, securityContext);
            if (requestType.getRequestTypeId() != null) {
                Long matterIntakeID = requestType.getRequestTypeId();
                // The stored copy is read before the update so the location check and the history
                // compare against the old values.
                MatterIntakeRequestTypeDTO oldRequestType = intakeService.matterIntakeDAO.getRequestType(matterIntakeID, securityContext.getCurrentClientId());
                intakeService.validateRequestTypeLocationForUpdate(requestType, oldRequestType);
                intakeService.matterIntakeDAO.updateRequestType(requestType, securityContext.getCurrentClientId());
                intakeService.generateRequesTypeHistory(oldRequestType, requestType, securityContext, matterIntakeID);
            } else {
                matterIntakeRequestTypeId = intakeService.matterIntakeDAO.saveRequestType(requestType, securityContext.getCurrentClientId());
                // A new type gets a REQUEST_TYPE_CREATED history row whose details are its name.
                intakeService.matterIntakeDAO.addRequestTypeHistory(requestType, EventType.REQUEST_TYPE_CREATED, requestType.getRequestTypeName(), securityContext, matterIntakeRequestTypeId);
            }
        }
        return matterIntakeRequestTypeId;
    }

    static final String getMatterIntakeRequestTypeGuid_aroundBody18(SharedMatterIntakeService intakeService,
            Long requestTypeId, SecurityContext securityContext, JoinPoint point) {
        return intakeService.matterIntakeDAO.getMatterIntakeRequestTypeGuid(requestTypeId, securityContext.getCurrentClientId());
    }

    /**
     * Validation throws before any intake changes. Per intake, a group's users join the staff
     * under the group's anchor client, the assignee row changes as the event type demands, a
     * comment becomes a note, visibility resets, an event is recorded and queued and the group
     * email goes out; one search update then covers all ids.
     */
    static final void updateAssignee_aroundBody20(SharedMatterIntakeService intakeService, Long assignedToId, List<Long> matterIds,
            String comment, EventType eventType, SecurityContext securityContext, JoinPoint point) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        ValidationUtil.validateNotNull(MatterIntakeFields.REQUEST_TYPE_ASSIGNEE, assignedToId, ErrorCode.REQUEST_TYPE_ASSIGNEE_REQUIRED, validationErrors);
        intakeService.validateAssignee(assignedToId, securityContext, validationErrors);
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
        EntityDTO entityDTO = intakeService.sharedEntityService.getEntity(assignedToId);
        for (Long matterId : matterIds) {
            if (entityDTO.getEntityType() == EntityType.USER_GROUP) {
                intakeService.sharedMatterService.addUserGroupUsersToMatterStaff(assignedToId, matterId, entityDTO.getAnchorId());
            }
            // A more-info request inserts a temporary assignee row; returning to the owner changes
            // no row here.
            if (EventType.WORK_INTAKE_NEED_MORE_INFO.getEventType().equals(eventType.getEventType())) {
                intakeService.matterIntakeDAO.insertAssignee(securityContext.getCurrentClientId(), matterId, assignedToId);
            } else if (!EventType.WORK_INTAKE_REASSIGN_TO_OWNER.getEventType().equals(eventType.getEventType())) {
                // For a pending or more-info intake, assigning back to the previous owner removes
                // the temporary row and any other entity gets one inserted: with previous owner
                // 42, assigning 42 removes and assigning 43 inserts. Other intakes have their
                // assignee updated in place.
                if (intakeService.matterIntakeDAO.isIntakeInPendingStatus(matterId, securityContext.getCurrentClientId()) ||
                        intakeService.isIntakeNeedMoreInfo(securityContext.getCurrentClientId(), matterId)) {
                    if (intakeService.intakeAssignedToPreviousOwner(matterId, securityContext.getCurrentClientId(), assignedToId)) {
                        intakeService.matterIntakeDAO.removeAssignee(securityContext.getCurrentClientId(), matterId);
                    } else {
                        intakeService.matterIntakeDAO.insertAssignee(securityContext.getCurrentClientId(), matterId, assignedToId);
                    }
                } else {
                    intakeService.matterIntakeDAO.updateAssignee(assignedToId, matterId, entityDTO.getAnchorId());
                }
            }
            // Each intake gets its own note when a comment is given.
            if (StringUtils.isNotEmpty(comment)) {
                intakeService.sharedNoteService.createNote(intakeService.buildNote(comment, matterId, securityContext), securityContext, new RelatedToSecurityObject(matterId, DataClass.LPMTTR));
            }
            intakeService.resetIntakeActionVisibilityImpactedByRule(matterId, securityContext.getCurrentClientId());
            intakeService.sharedMatterService.updateMatterEvent(securityContext, matterId, eventType, MatterStatus.INTAKE.toString(), "Intake Assigned to " + intakeService.sharedEntityService.getEntity(assignedToId).getEntityName());
            long eventQueueId = intakeService.eventService.addEventToQueue(DataClass.LPMTTR, matterId, EventType.WORK_INTAKE_ASSIGNED, "Intake Assigned to " + intakeService.sharedEntityService.getEntity(assignedToId.longValue()).getEntityName(), EventPriority.PRIORITY_HIGH);
            // Same optional wait for rule execution as in saveIntake.
            if (securityContext.isSystemUser() || intakeService.sharedRuleService.intakeEventRulesExist(securityContext.getCurrentClientId())) {
                intakeService.checkIsEventExecutionCompleted(eventQueueId, DataClass.LPMTTR, EventType.WORK_INTAKE_ASSIGNED);
            }
            intakeService.sendIntakeGroupAssignmentEmail(securityContext, matterId);
        }
        intakeService.searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterIds);
    }

    /**
     * Validates the requester change per intake into ActionErrorDTOs, then updates only intakes
     * without errors: ids [1, 2, 3] with an error on 2 become [1, 3] in the DTO, and if all fail
     * nothing is updated. The errors are returned either way.
     */
    static final List updateRequesterForIntakes_aroundBody22(SharedMatterIntakeService intakeService,
            ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext, JoinPoint point) {
        List<ActionErrorDTO> actionErrorDTOList = new ArrayList<>();
        intakeService.sharedMatterIntakeValidationService.validateRequester(reassignIntakeDTO,securityContext,null,actionErrorDTOList,true);
        if(CollectionUtils.isNotEmpty(actionErrorDTOList)){
            // Errors without an id are left out of the filter, so they block no intake.
            List<Long> errorIntakeIds = actionErrorDTOList.stream().map(ActionErrorDTO::getId).filter(Objects::nonNull).toList();
            List<Long> filteredIntakeIds =  reassignIntakeDTO.getIntakeIds().stream().filter(element -> !errorIntakeIds.contains(element)).toList();
            if(CollectionUtils.isNotEmpty(filteredIntakeIds)){
                reassignIntakeDTO.setIntakeIds(filteredIntakeIds);
                intakeService.updateRequester(reassignIntakeDTO,securityContext);
            }
        } else {
            intakeService.updateRequester(reassignIntakeDTO,securityContext);
        }
        return actionErrorDTOList;
    }

    // Runs the requester reassignment for several intakes inside a transaction.
    @Transactional
    static final List updateRequesterForIntakes_aroundBody24(SharedMatterIntakeService service, ReassignIntakeDTO dto,
            SecurityContext context, JoinPoint point) {
        return updateRequesterForIntakes_aroundBody22(service, dto, context, point);
    }

    /**
     * Here validation errors fail the whole call with one ValidationException instead of allowing
     * a partial update.
     */
    static final void updateIntakeRequester_aroundBody26(SharedMatterIntakeService intakeService,
            ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext, JoinPoint point) {
            List<ValidationErrorDTO> validationErrors = new ArrayList<>();
            intakeService.sharedMatterIntakeValidationService.validateRequester(reassignIntakeDTO,securityContext,
                    validationErrors, null, false);
            if(CollectionUtils.isNotEmpty(validationErrors)){
                throw new ValidationException(validationErrors);
            } else {
                intakeService.updateRequester(reassignIntakeDTO, securityContext);
            }
    }

    // Runs the requester reassignment of a single intake inside a transaction.
    @Transactional
    static final void updateIntakeRequester_aroundBody28(SharedMatterIntakeService service, ReassignIntakeDTO dto,
            SecurityContext context, JoinPoint point) {
        updateIntakeRequester_aroundBody26(service, dto, context, point);
    }

    /**
     * Changes the requester of every listed intake, and does nothing with no ids; event texts read
     * "Intake requester was changed to " plus the new requester's entity name.
     */
    static final void updateRequester_aroundBody30(SharedMatterIntakeService intakeService, ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext,
                                    JoinPoint thisJoinPoint) {

        if (CollectionUtils.isNotEmpty(reassignIntakeDTO.getIntakeIds())) {

            EntityDTO entityDTO = intakeService.sharedEntityService.getEntity(reassignIntakeDTO.getAssigneeId());
            String requester = intakeService.sharedEntityService.getEntity(reassignIntakeDTO.getAssigneeId()).getEntityName();

            // Record comments, if any...
            if (StringUtils.isNotEmpty(reassignIntakeDTO.getComment())) {
                // Notes are written before the requester rows change, one per intake, each after
                // its own security check.
                for (Long intakeId : reassignIntakeDTO.getIntakeIds()) {
                    ObjectNoteDTO note = intakeService.buildNote(reassignIntakeDTO.getComment(), intakeId, securityContext);
                    RelatedToSecurityObject securityObject = new RelatedToSecurityObject(intakeId, DataClass.LPMTTR);
                    // Security access check before creating the note
                    JoinPoint noteJoinPoint = Factory.makeJP(ajc$tjp_22, intakeService, intakeService.sharedNoteService,
                            new Object[]{note, securityContext, securityObject});
                    SecurityAccessAdvice.aspectOf().securityAccess(noteJoinPoint);
                    intakeService.sharedNoteService.createNote(note, securityContext, securityObject);
                }
            }

            // All rows are updated in one DAO call using the new requester's anchor client.
            intakeService.matterIntakeDAO.updateRequester(reassignIntakeDTO.getIntakeIds(), reassignIntakeDTO.getAssigneeId(), entityDTO.getAnchorId());

            for (Long intakeId : reassignIntakeDTO.getIntakeIds()) {
                String intakeStatus = MatterStatus.INTAKE.toString();
                String eventDetails = String.format("Intake requester was changed to %s", requester);
                // Security access check before recording the event
                JoinPoint eventJoinPoint = Factory.makeJP(ajc$tjp_23, intakeService, intakeService.sharedMatterService,
                        new Object[]{securityContext, intakeId, EventType.WORK_INTAKE_REQUESTER_CHANGED, intakeStatus, eventDetails});
                SecurityAccessAdvice.aspectOf().securityAccess(eventJoinPoint);
                intakeService.sharedMatterService.updateMatterEvent(securityContext, intakeId, EventType.WORK_INTAKE_REQUESTER_CHANGED,
                        intakeStatus, eventDetails);

                // The subscription check uses the new requester, so it gives the same answer for
                // every intake in the loop.
                if(intakeService.isUserSubscribedForRequesterChangedEmail(reassignIntakeDTO.getAssigneeId())) {
                    intakeService.sendIntakeRequesterAssignmentEmail(securityContext, intakeId);
                }
            }

            // One search update covers all intakes.
            intakeService.searchQueueService.queueSearchUpdate(SearchIndex.MATTER, reassignIntakeDTO.getIntakeIds());
        }

    }

    // Runs the requester update inside the transaction advice
    static final void updateRequester_aroundBody32(SharedMatterIntakeService intakeService, ReassignIntakeDTO dto, SecurityContext securityContext, JoinPoint proceedingJoinPoint) {
        // The transaction aspect's around advice receives the closure of the requester update and
        // ajc$tjp_24, the descriptor of updateRequester(ReassignIntakeDTO, SecurityContext).
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(intakeService,
                new SharedMatterIntakeService$AjcClosure31(new Object[]{intakeService, dto, securityContext, proceedingJoinPoint}), ajc$tjp_24);
    }

    static final List searchForActiveIntakeUsers_aroundBody34(SharedMatterIntakeService intakeService, SecurityContext user, SearchQueryDTO searchQueryDTO,
                                               JoinPoint thisJoinPoint) {
        // Limits the active user search to the client's external users.
        List<String> externalUserIds = intakeService.sharedEntityService.getExternalUsersForClient(user.getCurrentClientId());
        return intakeService.userLookupService.searchForActiveClientUsers(user, searchQueryDTO, externalUserIds);
    }

    // Polls every two seconds until the rule event is no longer in progress
    static final void checkIsEventExecutionCompleted_aroundBody36(SharedMatterIntakeService intakeService, Long eventQueueId, DataClass dataClass, EventType eventType,
                                              JoinPoint thisJoinPoint) {
        boolean isCompleted = false;
        while (!isCompleted) {
            // There is no cap on attempts: the loop ends only when the event is no longer in
            // progress, or throws RuntimeException on interrupt; an event running five seconds
            // costs three sleeps, about six seconds.
            if (intakeService.eventService.isIntakeRuleEventInProgress(eventQueueId, dataClass, eventType)) {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            } else {
                isCompleted = true;
                intakeService.log.info("Rule Execution Completed for Event {} completed.", eventQueueId);
            }
        }
    }

    static final void updateAssignee_aroundBody38(SharedMatterIntakeService intakeService, SecurityContext securityContext, Long assigneeId,
                                   Long matterId, Long clientId, JoinPoint thisJoinPoint) {
        // Single assignment body: stores the assignee under the given client, resets rule
        // visibility, records and queues the assignment event after a security check, sends the
        // group email and queues a search update, without waiting for rule execution.
        intakeService.matterIntakeDAO.updateAssignee(assigneeId, matterId, clientId);
        intakeService.resetIntakeActionVisibilityImpactedByRule(matterId,clientId);
        String intakeStatus = MatterStatus.INTAKE.toString();
        String assignedDetails = "Intake Assigned to " + intakeService.sharedEntityService.getEntity(assigneeId).getEntityName();
        // Security access check before recording the event
        JoinPoint eventJoinPoint = Factory.makeJP(ajc$tjp_27, intakeService, intakeService.sharedMatterService,
                new Object[]{securityContext, matterId, EventType.WORK_INTAKE_ASSIGNED, intakeStatus, assignedDetails});
        SecurityAccessAdvice.aspectOf().securityAccess(eventJoinPoint);
        intakeService.sharedMatterService.updateMatterEvent(securityContext, matterId, EventType.WORK_INTAKE_ASSIGNED,
                intakeStatus, assignedDetails);
        intakeService.eventService.addEventToQueue(DataClass.LPMTTR, matterId, EventType.WORK_INTAKE_ASSIGNED,
                "Intake Assigned to " + intakeService.sharedEntityService.getEntity(assigneeId.longValue()).getEntityName(), EventPriority.PRIORITY_HIGH);
        intakeService.sendIntakeGroupAssignmentEmail(securityContext, matterId);
        intakeService.searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterId);
    }

    static final void validateRequestTypeLocationForUpdate_aroundBody40(SharedMatterIntakeService intakeService, MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO oldRequesttype,
                                                JoinPoint thisJoinPoint) {
        // equals is called on the new location, so both it and the stored request type have to be
        // present; any difference adds REQUEST_TYPE_LOCATION_CANNOT_BE_UPDATED and throws.
        List validationErrors = new ArrayList<>();
        // Location cannot be changed
        if (!requestType.getLocationId().equals(oldRequesttype.getLocationId())) {
            ValidationUtil.addValidationError(MatterIntakeFields.REQUEST_TYPE_LOCATION,
                    "Request Type Location cannot be updated.", ErrorCode.REQUEST_TYPE_LOCATION_CANNOT_BE_UPDATED, validationErrors);
        }
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    static final List getMatterIntakeCustomData_aroundBody42(SharedMatterIntakeService intakeService, SecurityContext user, Long matterId,
                                              PageMode pageMode, JoinPoint thisJoinPoint) {
        MatterDTO matter = intakeService.sharedMatterService.getMatter(user, matterId);
        CustomFieldFilter fieldFilter = CustomFieldFilter.published(intakeService.sharedEntityService.getRoles(null, user));
        MatterIntakeRequestTypeDTO matterIntakeRequestTypeDTO = intakeService.getMatterIntakeRequestTypeById(user, matter.getRequestTypeId(), matterId);
        fieldFilter.setLocationType(matterIntakeRequestTypeDTO.getLocationType());
        fieldFilter.setPageMode(pageMode);
        // Two exchange rates for the matter are set on the filter: one from the matter's own
        // currency and one from the user's preferred currency.
        fieldFilter.setSourceExchangeRate(intakeService.sharedCurrencyService.getExchangeRate(DataClass.LPMTTR.getCode(), matterId, matter.getCurrencyId()));
        fieldFilter.setPreferredExchangeRate(intakeService.sharedCurrencyService.getExchangeRate(DataClass.LPMTTR.getCode(), matterId, user.getPreferredCurrencyCode()));
        CustomFieldContainer customFieldContainer = intakeService.sharedCustomFieldService.getCustomFieldValues(user, DataClass.LPMTTR, matterId, fieldFilter);
        return customFieldContainer.getSections();
    }

    static final Long getIntakeRequesterId_aroundBody44(SharedMatterIntakeService intakeService, Long intakeId, Long clientId, JoinPoint thisJoinPoint) {
        return intakeService.sharedMatterService.getMatterRequesterId(intakeId, clientId);
    }

    static final List getIntakeUserIds_aroundBody46(SharedMatterIntakeService intakeService, Long intakeId, Long clientId, JoinPoint thisJoinPoint) {
        return intakeService.matterIntakeDAO.getIntakeUserIds(intakeId, clientId);
    }

    static final boolean hasAdminAccess_aroundBody48(SharedMatterIntakeService intakeService, SecurityContext user, JoinPoint thisJoinPoint) {
        // Throws SecurityAccessException instead of returning false when intake admin access is
        // missing.
        if (!intakeService.sharedSecurityService.hasMatterIntakeAdminAccess(user.getCurrentClientId(), user.getEntityId())) {
            throw new SecurityAccessException("No Admin Access");
        }
        return true;
    }

    static final MatterIntakeClientPortalDTO getClientPortal_aroundBody50(SharedMatterIntakeService intakeService, SecurityContext user, JoinPoint thisJoinPoint) {
        // Without the matter intake feature the call throws SecurityAccessException.
        if (intakeService.sharedCustomConfigService.isMatterIntakeFeatureEnabled(user.getCurrentClientId())) {
            Optional<MatterIntakeClientPortalDTO> clientPortalOp = intakeService.matterIntakeDAO.getClientPortal(user);
            MatterIntakeClientPortalDTO clientPortalDTO;
            // An existing portal gets its domains and the client's maximum domain count; otherwise
            // one is generated.
            if (clientPortalOp.isPresent()) {
                clientPortalDTO = clientPortalOp.get();
                clientPortalDTO.setDomains(intakeService.matterIntakeDAO.getMatterIntakeClientDomains(user));
                int maximumNumberOfDomainsAllowed = intakeService.sharedCustomConfigService.getMaximumNumberOfEmailDomainsConfig(user.getCurrentClientId());
                clientPortalDTO.setMaximumNumberOfDomainsAllowed(maximumNumberOfDomainsAllowed);
            } else {
                clientPortalDTO = intakeService.generateMatterClientPortal(user);
            }
            // The link is the application URL, then EXTERNAL_USER_PORTAL_URI, then the GUID; a
            // blank GUID leaves the link unset.
            if (StringUtils.isNotBlank(clientPortalDTO.getClientPortalGuid())) {
                String portalLink = intakeService.mailConfig.getApplicationUrl() + EXTERNAL_USER_PORTAL_URI
                        + clientPortalDTO.getClientPortalGuid();
                clientPortalDTO.setClientPortalLink(portalLink);
            }
            return clientPortalDTO;
        } else {
            throw new SecurityAccessException("Matter Intake Feature Not Enabled");
        }
    }

    static final void updateMatterIntakeClientDomains_aroundBody52(SharedMatterIntakeService intakeService, List domains, SecurityContext user, JoinPoint thisJoinPoint) {
        // The DAO reports each domain as ADDED or REMOVED; a null or empty map ends the method.
        Map<String, DomainUpdateStatus> resultsMap = intakeService.matterIntakeDAO.saveDomainList(user.getCurrentClientId(), domains);
        if (resultsMap != null && !resultsMap.isEmpty()) {
            List<String> addedDomainsList = resultsMap.entrySet().stream()
                    .filter(e -> DomainUpdateStatus.ADDED == e.getValue())
                    .map(Map.Entry::getKey)
                    .collect(Collectors.toList());
            if (addedDomainsList != null && !addedDomainsList.isEmpty()) {
                new StringBuilder("Added ").append(String.valueOf(addedDomainsList.size())).append(" domains: ")
                        .append(String.join(", ", addedDomainsList));
            }
            List<String> removedDomainsList = resultsMap.entrySet().stream()
                    .filter(e -> DomainUpdateStatus.REMOVED == e.getValue())
                    .map(Map.Entry::getKey)
                    .collect(Collectors.toList());
            if (removedDomainsList != null && !removedDomainsList.isEmpty()) {
                new StringBuilder("Removed ").append(String.valueOf(removedDomainsList.size())).append(" domains: ")
                        .append(String.join(", ", removedDomainsList));
            }

        }
    }

    static final String getClientPortalByClientId_aroundBody54(SharedMatterIntakeService intakeService, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Expects the client to have a portal: Optional.get() throws NoSuchElementException when
        // the Optional is empty.
        Optional matterIntakeClientPortalDTOOpt = intakeService.matterIntakeDAO.getClientPortal(securityContext);
        MatterIntakeClientPortalDTO matterIntakeClientPortalDTO = (MatterIntakeClientPortalDTO) matterIntakeClientPortalDTOOpt.get();
        return matterIntakeClientPortalDTO.getClientPortalGuid();
    }

    static final String getClientPortalURL_aroundBody56(SharedMatterIntakeService intakeService, String portalGuid, JoinPoint thisJoinPoint) {
        // Builds the link from the GUID alone, without any lookup.
        return intakeService.mailConfig.getApplicationUrl() + EXTERNAL_USER_PORTAL_URI + portalGuid;
    }

    static final void reOpenIntake_aroundBody58(SharedMatterIntakeService intakeService, SecurityContext user, long matterId, JoinPoint thisJoinPoint) {
        MatterDTO matter = intakeService.sharedMatterService.getMatter(user, matterId);
        // Reopening needs canReopen for this matter and user; otherwise SecurityAccessException is
        // thrown.
        boolean userCanReOpen = intakeService.sharedMatterConfigService.canReopen(matter, user, null);
        if (userCanReOpen) {
            Long intakeId = matter.getId();
            // Security access check before reopening
            JoinPoint reOpenJoinPoint = Factory.makeJP(ajc$tjp_38, intakeService, intakeService.sharedMatterService, intakeId, user);
            SecurityAccessAdvice.aspectOf().securityAccess(reOpenJoinPoint);
            intakeService.sharedMatterService.reOpenIntake(intakeId, user);
        } else {
            throw new SecurityAccessException("Insufficient permissions to reopen intake");
        }
    }

    static final void closeIntake_aroundBody60(SharedMatterIntakeService intakeService, SecurityContext user, long matterId, JoinPoint thisJoinPoint) {
        MatterDTO matter = intakeService.sharedMatterService.getMatter(user, matterId);
        List validationErrors = new ArrayList<>();
        // Only an intake in INTAKE status may close; any other status throws ValidationException
        // before anything changes.
        if (!MatterStatus.INTAKE.getStatusId().equals(matter.getStatusId())) {
            ValidationUtil.addValidationError(MatterIntakeFields.INTAKE_STATUS, "Intake is in the wrong status to be closed", validationErrors);
        }
        intakeService.checkForValidationErrors(validationErrors);
        Long intakeId = matterId;
        // Security access check before changing the status
        JoinPoint statusJoinPoint = Factory.makeJP(ajc$tjp_40, intakeService, intakeService.sharedMatterService,
                new Object[]{intakeId, user, MatterStatus.CLOSED, EventType.MATTER_CLOSE, "Intake closed per request", -1});
        SecurityAccessAdvice.aspectOf().securityAccess(statusJoinPoint);
        // The matter moves to CLOSED with a MATTER_CLOSE event and fixed text, and the closed
        // email follows.
        intakeService.sharedMatterService.updateMatterStatus(intakeId, user, MatterStatus.CLOSED, EventType.MATTER_CLOSE, "Intake closed per request", -1);
        intakeService.sendIntakeClosedEmail(matterId);
    }

    static final int activateRequestType_aroundBody62(SharedMatterIntakeService intakeService, Long requestTypeId, boolean activeIndicator,
                                       SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Every activation change also writes a history row with no request type DTO, such as
        // "Field Status updated to Inactive".
        int requestTypeStatus = intakeService.matterIntakeDAO.activateRequestType(requestTypeId, activeIndicator);
        String requestTypeStatusDetails = "Field Status updated to %s".formatted(activeIndicator ? "Active" : "Inactive");
        intakeService.matterIntakeDAO.addRequestTypeHistory(null, EventType.REQUEST_TYPE_EDITED, requestTypeStatusDetails, securityContext, requestTypeId);
        return requestTypeStatus;
    }

    static final List getRequestTypeHistory_aroundBody64(SharedMatterIntakeService intakeService, Long requestTypeId,
                                          SecurityContext securityContext, JoinPoint thisJoinPoint) {
        List requestHistoryList = intakeService.matterIntakeDAO.getRequestTypeHistory(requestTypeId, securityContext.getCurrentClientId());
        return requestHistoryList;
    }

    /**
     * Lets a checked Throwable leave a method that does not declare it: the cast to T is unchecked
     * and erased, so the original exception is thrown unchanged, and the RuntimeException return
     * type lets callers write throw rethrow$(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Bodies for the SharedMatterIntakeService$AjcClosure classes: each runs the method it is named after.

    static final Long saveIntake_aroundBody0(SharedMatterIntakeService ajc$this, SecurityContext user, MatterIntakeDTO matterIntakeDTO, JoinPoint joinPoint) {
        return ajc$this.saveIntake(user, matterIntakeDTO);
    }

    static final void generateRequesTypeHistory_aroundBody66(SharedMatterIntakeService ajc$this, MatterIntakeRequestTypeDTO requestType, MatterIntakeRequestTypeDTO updatedRequestType, SecurityContext securityContext, Long matterIntakeID, JoinPoint joinPoint) {
        ajc$this.generateRequesTypeHistory(requestType, updatedRequestType, securityContext, matterIntakeID);
    }

    static final boolean isIntake_aroundBody68(SharedMatterIntakeService ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.isIntake(matterId);
    }

    static final Long getRequestTypeIdByGuid_aroundBody70(SharedMatterIntakeService ajc$this, long clientId, String requestTypeGuid, JoinPoint joinPoint) {
        return ajc$this.getRequestTypeIdByGuid(clientId, requestTypeGuid);
    }

    static final Long getWorkIntakeIdByGuid_aroundBody72(SharedMatterIntakeService ajc$this, long clientId, String workIntakeGuid, JoinPoint joinPoint) {
        return ajc$this.getWorkIntakeIdByGuid(clientId, workIntakeGuid);
    }

    static final List<LocationDTO> getLocations_aroundBody74(SharedMatterIntakeService ajc$this, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getLocations(securityContext);
    }

    static final void requestMoreInfo_aroundBody76(SharedMatterIntakeService ajc$this, ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.requestMoreInfo(reassignIntakeDTO, securityContext);
    }

    static final void reassignToOwner_aroundBody78(SharedMatterIntakeService ajc$this, ReassignIntakeDTO reassignIntakeDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.reassignToOwner(reassignIntakeDTO, securityContext);
    }

    static final Long getIntakeOwnerEntityId_aroundBody80(SharedMatterIntakeService ajc$this, Long workIntakeId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getIntakeOwnerEntityId(workIntakeId, clientId);
    }

    static final List<String> getMoreInfoEvents_aroundBody82(SharedMatterIntakeService ajc$this, Long clientId, Long matterId, JoinPoint joinPoint) {
        return ajc$this.getMoreInfoEvents(clientId, matterId);
    }

    static final List getActiveIntakeUsers_aroundBody84(SharedMatterIntakeService ajc$this, Long matterId, SecurityContext user, SearchQueryDTO searchQueryDTO, JoinPoint joinPoint) {
        return ajc$this.getActiveIntakeUsers(matterId, user, searchQueryDTO);
    }

    static final MatterDTO getIntakeByGUID_aroundBody86(SharedMatterIntakeService ajc$this, SecurityContext user, String workIntakeGuid, JoinPoint joinPoint) {
        return ajc$this.getIntakeByGUID(user, workIntakeGuid);
    }

    static final void updateWorkIntakeBasicInfo_aroundBody88(SharedMatterIntakeService ajc$this, SecurityContext user, MatterIntakeDTO matterIntakeDTO, JoinPoint joinPoint) {
        // Passes the caller's current client id with the DTO to the DAO.
        ajc$this.matterIntakeDAO.updateWorkIntakeBasicInfo(matterIntakeDTO, user.getCurrentClientId());
    }

    static final ExternalUserProfileOverviewModel getExternalUserProfileOverview_aroundBody90(SharedMatterIntakeService ajc$this, Long userId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getExternalUserProfileOverview(userId, securityContext);
    }

    static final List<ExternalUserIntakeDTO> getExternalUserIntakes_aroundBody92(SharedMatterIntakeService ajc$this, Long userId, JoinPoint joinPoint) {
        return ajc$this.matterIntakeDAO.getExternalUserIntakes(userId);
    }

    static final List<UserProfileHistoryDTO> getExternalUserProfileHistory_aroundBody94(SharedMatterIntakeService ajc$this, Long userId, JoinPoint joinPoint) {
        return ajc$this.sharedEntityService.getExternalUserProfileHistory(userId);
    }

    static final ExternalUserDTO getExternalUser_aroundBody96(SharedMatterIntakeService ajc$this, Long userId, JoinPoint joinPoint) {
        // An absent external user becomes null.
        return ajc$this.matterIntakeDAO.getExternalUser(userId).orElse(null);
    }

    static final ExternalUserEditModel getExternalUserEditModel_aroundBody98(SharedMatterIntakeService ajc$this, Long userId, JoinPoint joinPoint) {
        return ajc$this.getExternalUserEditModel(userId);
    }

    static final List<ValidationErrorDTO> validateExternalUserLoginStatus_aroundBody100(SharedMatterIntakeService ajc$this, ExternalUserDTO externalUserDTO, ExternalReviewerMoreAction action, List<ValidationErrorDTO> validationErrors, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.validateExternalUserLoginStatus(externalUserDTO, action, validationErrors, user);
    }

    static final boolean isUserAssignedToAnyIntakeAsOwner_aroundBody102(SharedMatterIntakeService ajc$this, Long userId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.matterIntakeDAO.isUserAssignedToAnyIntakeAsOwner(userId, clientId);
    }

    static final boolean isIntakeNeedMoreInfo_aroundBody104(SharedMatterIntakeService ajc$this, Long clientId, Long intakeId, JoinPoint joinPoint) {
        return ajc$this.isIntakeNeedMoreInfo(clientId, intakeId);
    }

    static final void updateIntakeActionVisibility_aroundBody106(SharedMatterIntakeService ajc$this, Long intakeId, Long clientId, List<String> intakeActions, JoinPoint joinPoint) {
        ajc$this.matterIntakeDAO.updateIntakeActionVisibility(intakeId, clientId, intakeActions);
    }

    static final Map<IntakeAction, Boolean> getIntakeActionVisibility_aroundBody108(SharedMatterIntakeService ajc$this, Long intakeId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.matterIntakeDAO.getIntakeActionVisibility(intakeId, clientId);
    }

    static final boolean checkUserHasAtleastOneIntake_aroundBody110(SharedMatterIntakeService ajc$this, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.matterIntakeDAO.checkUserHasAtleastOneIntake(securityContext);
    }

    static final boolean canChangeIntakeRequester_aroundBody112(SharedMatterIntakeService ajc$this, Long userId, JoinPoint joinPoint) {
        return ajc$this.sharedCustomConfigService.canChangeIntakeRequester(userId);
    }

    static final List searchForActiveMatterSetupRoleUsers_aroundBody114(SharedMatterIntakeService ajc$this, SecurityContext user, SearchQueryDTO searchQueryDTO, JoinPoint joinPoint) {
        return ajc$this.searchForActiveMatterSetupRoleUsers(user, searchQueryDTO);
    }

    static final List searchForActiveCanCloseIntakeUsers_aroundBody116(SharedMatterIntakeService ajc$this, SecurityContext user, SearchQueryDTO searchQueryDTO, JoinPoint joinPoint) {
        return ajc$this.searchForActiveCanCloseIntakeUsers(user, searchQueryDTO);
    }

    /**
     * Creates a Factory for this class and assigns each join point descriptor referenced above,
     * naming the method, its parameter types and names, and whether it marks a method execution or
     * a call.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SharedMatterIntakeService.java", SharedMatterIntakeService.class);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateFieldsOnIntakeSave", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO:java.util.List", "intakeEditDTO:validationErrors", "", "void"), 364);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomData", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:matterIntakeRequestTypeId", "", "java.util.List"), 390);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomDataByMatterId", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:matterId", "", "java.util.List"), 405);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMatterIntakeRequestTypeById", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:java.lang.Long", "user:matterIntakeRequestTypeId:matterId", "", "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO"), 419);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMatterIntakeRequestTypeById", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:matterIntakeRequestTypeId", "", "com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO"), 435);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyRules", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO", "user:matterIntakeDTO", "", "com.lorvoto.shared.modules.ruleengine.RuleResultDTO"), 449);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequestTypes", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "java.util.List"), 466);
        // The method-call descriptors are the ones handed to SecurityAccessAdvice before a note is
        // created, a matter event is recorded, an intake is reopened or a status is changed in the
        // bodies above.
        ajc$tjp_22 = factory.makeSJP("method-call", factory.makeMethodSig("1", "createNote", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1801);
        ajc$tjp_23 = factory.makeSJP("method-call", factory.makeMethodSig("1", "updateMatterEvent", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1818);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRequester", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "com.lorvoto.shared.modules.matters.intake.dto.ReassignIntakeDTO:com.lorvoto.shared.security.SecurityContext", "reassignIntakeDTO:securityContext", "", "void"), 717);
        ajc$tjp_27 = factory.makeSJP("method-call", factory.makeMethodSig("1", "updateMatterEvent", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 1891);
        ajc$tjp_38 = factory.makeSJP("method-call", factory.makeMethodSig("1", "reOpenIntake", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2037);
        ajc$tjp_40 = factory.makeSJP("method-call", factory.makeMethodSig("1", "updateMatterStatus", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2056);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateWorkIntakeBasicInfo", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO", "user:matterIntakeDTO", "", "void"), 1170);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalUserIntakes", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "java.lang.Long", "userId", "", "java.util.List"), 1250);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalUserProfileHistory", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "java.lang.Long", "userId", "", "java.util.List"), 1262);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalUser", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "java.lang.Long", "userId", "", "com.lorvoto.shared.modules.matters.intake.dto.ExternalUserDTO"), 1303);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isUserAssignedToAnyIntakeAsOwner", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "java.lang.Long:java.lang.Long", "userId:clientId", "", "boolean"), 1388);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateIntakeActionVisibility", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "java.lang.Long:java.lang.Long:java.util.List", "intakeId:clientId:intakeActions", "", "void"), 1414);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntakeActionVisibility", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "java.lang.Long:java.lang.Long", "intakeId:clientId", "", "java.util.Map"), 1429);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkUserHasAtleastOneIntake", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "com.lorvoto.shared.security.SecurityContext", "securityContext", "", "boolean"), 1449);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canChangeIntakeRequester", "com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService", "java.lang.Long", "userId", "", "boolean"), 1461);
    }
}
