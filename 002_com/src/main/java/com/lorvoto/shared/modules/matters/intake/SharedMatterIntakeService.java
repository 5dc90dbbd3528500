package com.lorvoto.shared.modules.matters.intake;

import com.lorvoto.shared.constants.GlobalConstants;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.code.CodeService;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.SharedNoteService;
import com.lorvoto.shared.modules.customfields.CustomFieldSectionDTO;
import com.lorvoto.shared.modules.customfields.RelatedOptionsService;
import com.lorvoto.shared.modules.customfields.SharedCustomFieldService;
import com.lorvoto.shared.modules.emailmanager.SharedEmailManagerService;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.mail.MailConfig;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeDTO;
import com.lorvoto.shared.modules.matters.intake.dto.MatterIntakeRequestTypeDTO;
import com.lorvoto.shared.modules.profiles.search.UserLookupService;
import com.lorvoto.shared.modules.ruleengine.RuleResultDTO;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.modules.staff.SharedStaffService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedMatterIntakeService {
    /**
     * Arrays.asList gives a fixed-size list, so elements can be replaced but adding or removing
     * throws.
     */
    private static final List<EntityType> validEntityTypes = Arrays.asList(EntityType.CLIENT_INDIVIDUAL, EntityType.USER_GROUP, EntityType.EXTERNAL_USER);
    private static final String MATTER_INTAKE_LOCATION_KEY = "MATTER_INTAKE_";
    public static final String EXTERNAL_USER_PORTAL_URI = "aui/index.html#/externalUserSignOn/";
    private static final int REQUEST_TYPE_NAME_AND_INTAKE_TITLE_MAX_LENGTH = 255;
    private static final int INTAKE_DESCRIPTION_MAX_LENGTH = 1024;
    protected final Logger log = LoggerFactory.getLogger(getClass());
    private static final String USER_LOGIN_STATUS = "User Login Status";
    private static final long DEFAULT_ENTITY_ID = 0L;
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
    @Autowired
    private SharedMatterIntakeValidationService sharedMatterIntakeValidationService;

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    private static final String CLIENT_ID = "client_id";

    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$common$entity$enums$UserProfileFields;
    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$matters$externalReviewer$enums$ExternalReviewerMoreAction;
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
        // This must run before any method builds a join point, because every makeJP call reads one
        // of the ajc$tjp_ fields set up here.
        ajc$preClinit();
    }

    // Runs the security advice, then hands the method body to the service logging aspect.
    @SecurityCheck(type = SecurityType.INTAKE_CREATE)
    public Long saveIntake(SecurityContext user, @SecurityObject MatterIntakeDTO matterIntakeDTO) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, user, matterIntakeDTO);
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[]{this, user, matterIntakeDTO, point};
            return (Long) logger.logService(new SharedMatterIntakeService$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private void sendIntakeGroupAssignmentEmail(SecurityContext user, Long matterId) {
        // The event is queued with an empty parameter string. The client id is attached
        // afterwards, and that needs the queue id this call returns, so the two calls cannot be
        // swapped.
        Long eventQueueId = eventService.addEventToQueue(DataClass.EMAIL, matterId, EventType.WORK_INTAKE_GROUP_ASSIGNMENT, "", EventPriority.PRIORITY_NORMAL);

        // Examen users are keyed by their anchor id, and everyone else by the current client id.
        // For a non-Examen user the current client id must be non-null, or toString throws a
        // NullPointerException.
        eventService.updateEventQueueParam(eventQueueId, CLIENT_ID, user.isExamenUser() ? String.valueOf(user.getAnchorId()) : user.getCurrentClientId().toString(), DataClass.EMAIL);
    }

    /**
     * The assignee is configured per request type and per client, so the same type can map to
     * different owners under different clients.
     */
    private Long getIntakeAssigneeEntityId(Long intakeRequestTypeId, Long clientId) {
        return matterIntakeDAO.getIntakeRequestTypeAssigneeEntityId(intakeRequestTypeId, clientId);
    }

    /**
     * This builds a new intake from the initial matter in the user's preferred currency. The owner
     * is the assignee configured for the request type under the current client, and that lookup
     * may return null.
     */
    private MatterEditDTO getInitialIntake(MatterIntakeDTO matterIntakeDTO, SecurityContext user) {
        MatterEditDTO matterEditToSave = sharedMatterService.getInitialMatter(user.getPreferredCurrency().getCurrencyCode());
        // An intake starts with no county or state, whatever the initial matter carried.
        matterEditToSave.setCountyId(null);
        matterEditToSave.setStateId(null);
        matterEditToSave.setTitle(matterIntakeDTO.getTitle());
        matterEditToSave.setDescription(matterIntakeDTO.getDescription());
        matterEditToSave.setIntakeRequestTypeId(matterIntakeDTO.getIntakeRequestTypeId());
        matterEditToSave.setIntakeRequesterId(matterIntakeDTO.getIntakeRequesterId());
        Long assigningEntityId = getIntakeAssigneeEntityId(matterIntakeDTO.getIntakeRequestTypeId(), user.getCurrentClientId());
        matterEditToSave.setIntakeOwnerId(assigningEntityId);
        matterEditToSave.setMatterStatus(MatterStatus.INTAKE);

        return  matterEditToSave;
    }

    /**
     * The create path fills every reference with NONE_ENTITY_ID, sets value zero and contact state
     * "N/A", and uses the user's preferred currency. The update path instead copies those fields
     * from the stored matter, so it needs a non-null id that getMatter can resolve for this user.
     */
    private MatterEditDTO createMatterEditDTO(MatterIntakeDTO matterIntakeDTO, boolean isCreate, SecurityContext user) {
        MatterEditDTO matterEdit = new MatterEditDTO();
        matterEdit.setId(matterIntakeDTO.getId());
        matterEdit.setClientCaseId(matterIntakeDTO.getClientCaseId());
        // The title comes from getMatterTitle here, whereas getInitialIntake uses getTitle.
        matterEdit.setTitle(matterIntakeDTO.getMatterTitle());
        matterEdit.setDescription(matterIntakeDTO.getDescription());
        matterEdit.setIntakeRequestTypeId(matterIntakeDTO.getIntakeRequestTypeId());
        matterEdit.setIntakeRequesterId(matterIntakeDTO.getIntakeRequesterId());
        if (isCreate) {
            // Zero is set with scale 0, which matches the stripped amounts on the update path.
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
            // Amounts are rebuilt from their plain-string form, so 1500.00 becomes 1.5E+3 after
            // stripTrailingZeros and then 1500 with scale 0, never an exponent form. A null amount
            // becomes zero.
            matterEdit.setMatterValue(matterDTO.getMatterValue() == null?  BigDecimal.ZERO : new BigDecimal(matterDTO.getMatterValue().stripTrailingZeros().toPlainString()));
            matterEdit.setExternalExpenseAmount(matterDTO.getExternalExpenseAmount() == null ? BigDecimal.ZERO : new BigDecimal(matterDTO.getExternalExpenseAmount().stripTrailingZeros().toPlainString()));
            matterEdit.setExternalFeeAmount(matterDTO.getExternalFeeAmount() == null ? BigDecimal.ZERO : new BigDecimal(matterDTO.getExternalFeeAmount().stripTrailingZeros().toPlainString()));
            // On update the status is whatever the caller sends; only the create path forces
            // INTAKE.
            matterEdit.setMatterStatus(matterIntakeDTO.getMatterStatus());
        }

        return matterEdit;
    }

    /**
     * Unlike saveIntake, no security advice runs before this body; only the logging aspect wraps
     * it.
     */
    public void validateFieldsOnIntakeSave(MatterIntakeDTO intakeEditDTO, List<ValidationErrorDTO> validationErrors) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, intakeEditDTO, validationErrors);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[]{this, intakeEditDTO, validationErrors, point};
            logger.logService(new SharedMatterIntakeService$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * A null or empty list passes. Otherwise every collected error is thrown together in one
     * ValidationException.
     */
    protected void checkForValidationErrors(List<ValidationErrorDTO> validationErrors) {
        if (CollectionUtils.isNotEmpty(validationErrors)) {
            throw new ValidationException(validationErrors);
        }
    }

    @SecurityCheck(type = SecurityType.INTAKE_CREATE)
    @SuppressWarnings("unchecked")
    public List<CustomFieldSectionDTO> getCustomData(SecurityContext user, Long matterIntakeRequestTypeId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, user, matterIntakeRequestTypeId);
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] args = new Object[]{this, user, matterIntakeRequestTypeId, point};
            return (List<CustomFieldSectionDTO>) logger.logService(new SharedMatterIntakeService$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The check uses INTAKE_READ, with matterId as the object checked.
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
     * The join point is built with matterId before user, the reverse of the parameter order, so
     * the security advice sees the arguments in that order. The first request type whose id
     * matches wins. A null matterIntakeRequestTypeId throws a NullPointerException once the list
     * is non-empty. No match throws a ServiceException with code
     * matter_intake_request_type_not_found.
     */
    private MatterIntakeRequestTypeDTO getMatterIntakeRequestTypeById(SecurityContext user, Long matterIntakeRequestTypeId, Long matterId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, matterId, user);
        SecurityAccessAdvice.aspectOf().securityAccess(point);
        return getRequestTypes(matterId, user).stream()
                    .filter(intakeRequestTypeFromList -> matterIntakeRequestTypeId.equals(intakeRequestTypeFromList.getRequestTypeId()))
                    .findFirst()
                    .orElseThrow(() -> new ServiceException("matter_intake_request_type_not_found", String.format("Unable to find 'matter intake request type' with id %s",  matterIntakeRequestTypeId)));
    }

    /**
     * This does the same lookup without a matter. Its list comes from getRequestTypes(user), whose
     * own role check also runs on this path because that check is invoked inside the method body.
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
     * Only the logging aspect wraps this. No security advice runs here, so callers are responsible
     * for access.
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
     * Callers need one of the listed role codes. The two private lookups above reach this method
     * and so are bound by the same check.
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
}
