/*
 * Coordinates reading and changing matters and intakes on top of SharedMatterDAO, calling
 * validation, allocation, budget, calendar, task, event, invoice and search-queue services around
 * each write. Every save goes through updateMatterOrIntake, which validates and stores through
 * validateAndUpdateMatter, then copies office config, writes the change log, queues search updates
 * and applies templates, throwing ValidationException when a step reports errors. Many public
 * methods build an AspectJ join point and hand it to the security-check and service-logging
 * advice, whose closures carry the state for the static *_aroundBody methods. Related-matter add,
 * move and remove return report lists instead of throwing, and matter numbers are assembled from
 * the parts named in the client's number format.
 */
package com.lorvoto.shared.modules.matters;

import com.google.code.ssm.aop.support.AnnotationData;

import com.google.code.ssm.aop.support.AnnotationDataBuilder;

import java.lang.reflect.Method;
import com.garvonia.lp.currency.Money;
import com.garvonia.util.GUID;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.constants.GlobalConstants;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.allocation.AllocationGroupDTO;
import com.lorvoto.shared.modules.allocation.SharedAllocationService;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.modules.calendar.SharedCalendarService;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.CategoryDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteType;
import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.documents.DocumentDTO;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.fees.dto.FeeAndRateListDetailsDTO;
import com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoiceimport.dto.ImportLookupDetailsDTO;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.BaseMatterDTO;
import com.lorvoto.shared.modules.matters.dto.ClEventDTO;
import com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO;
import com.lorvoto.shared.modules.matters.dto.LawFirmAssignmentBudgetConfigDTO;
import com.lorvoto.shared.modules.matters.dto.MatterActionReportDTO;
import com.lorvoto.shared.modules.matters.dto.MatterCategoryDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDatesDTO;
import com.lorvoto.shared.modules.matters.dto.MatterContactDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEventDTO;
import com.lorvoto.shared.modules.matters.dto.MatterParticipantDTO;
import com.lorvoto.shared.modules.matters.dto.ParticipantRoleSummaryDTO;
import com.lorvoto.shared.modules.matters.dto.RelatedMatterUpdateDTO;
import com.lorvoto.shared.modules.matters.dto.StaffingListDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.modules.matters.dto.VendorPriority;
import com.lorvoto.shared.modules.matters.dto.VolumeDiscountDTO;
import com.lorvoto.shared.modules.matters.enums.MatterCategory;
import com.lorvoto.shared.modules.matters.enums.MatterNumberFormatEnum;
import com.lorvoto.shared.modules.matters.enums.MatterNumberFormatPart;
import com.lorvoto.shared.modules.matters.enums.MatterSubcategory;
import com.lorvoto.shared.modules.matters.externalReviewer.SharedExternalReviewerService;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatMatterTypeCodeModel;
import com.lorvoto.shared.modules.matters.model.EntityMatterNumberFormatOfficeCodeModel;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SystemUserSecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.stream.Collectors;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class SharedMatterService {
    /**
     * Logger named after the runtime class; in this class it reports a refused budget-template
     * change in applyBudgetTemplate and a missing participant role category in
     * lookupParticipantRoleTypeGuid.
     */
    protected final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * Every read and write of matter data goes through this DAO, either directly or through
     * getDAO(), which returns this same field.
     */
    @Autowired
    private SharedMatterDAO sharedMatterDAO;
    /**
     * Queues reindexing of matters, work tasks and documents after saves, relation changes and
     * document reindex requests; protected, so subclasses can queue their own updates.
     */
    @Autowired
    protected SearchQueueService searchQueueService;
    /**
     * Client configuration reader used for the plaintiff/defendant requirement copied onto a
     * matter and for the staffing-list active and approval-required checks.
     */
    @Autowired
    private SharedCustomConfigService customConfigService;
    /**
     * Supplies the strategy that decides whether a budget template may be applied during a save,
     * and sets the matter number on matters created by createMatter_aroundBody18.
     */
    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;
    /**
     * Loads an allocation group by id and applies it to a matter being saved; see
     * updateAllocationForMatterUpdate.
     */
    @Autowired
    private SharedAllocationService sharedAllocationService;
    /**
     * validateMatter returns a list of errors; an empty list is the only case in which
     * validateAndUpdateMatter writes anything.
     */
    @Autowired
    private MatterValidationService matterValidationService;
    /**
     * Used only to ask whether the current user on the current client may use advanced budgets.
     */
    @Autowired
    private SharedSecurityService sharedSecurityService;
    /**
     * Provides the law firm offices visible to a user; protected so subclasses can use it.
     */
    @Autowired
    protected SharedEntityService sharedEntityService;
    /**
     * Decides whether a matter is an intake, builds document counts per folder and filters
     * documents by search text.
     */
    @Autowired
    private SharedDocumentService sharedDocumentService;
    @Autowired
    private SharedExternalReviewerService externalReviewerService;
    /**
     * Second client configuration reader of the same type as customConfigService; here it supplies
     * the maximum number of matters allowed on a related matter budget.
     */
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;
    /**
     * Budget operations: template lookup and application, related budget matter upkeep, spend
     * aggregation and the related-matter limit.
     */
    @Autowired
    private SharedBudgetService sharedBudgetService;
    /**
     * Writes change log entries by comparing the incoming edit with the matter as loaded before
     * the save.
     */
    @Autowired
    private MatterChangeLogService matterChangeLogService;
    /**
     * Applies a calendar template when an edit carries both a template id and a scheduled date.
     */
    @Autowired
    protected SharedCalendarService sharedCalendarService;
    /**
     * Lists a matter's invoices so reOpenMatter can clear their final indicator.
     */
    @Autowired
    private SharedInvoiceService sharedInvoiceService;
    /**
     * Reads a matter's tasks and updates their assignees after saves and after a budget is
     * applied.
     */
    @Autowired
    private SharedTaskService sharedTaskService;
    /**
     * Queues background events: spend aggregation after every save and the rejection notice in
     * sendMatterRejectEmail.
     */
    @Autowired
    private EventService eventService;
    /**
     * Resolves the users of a user group for addUserGroupUsersToMatterStaff.
     */
    @Autowired
    private SharedGroupService sharedGroupService;
    /**
     * Tells whether an external user is looking at an intake that has been converted, which routes
     * document reads to the intake path.
     */
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;
    /**
     * Gives the start of the current fiscal month when a budget template uses a fiscal calendar
     * structure.
     */
    @Autowired
    private SharedFiscalCalendarService sharedFiscalCalendarService;

    
    public static final String PART_ROLE_DEFENDANT = "Defendant";
    public static final String PART_ROLE_PLAINTIFF = "Plaintiff";
    
    /**
     * Word placed in the duplicate-priority message of validateVendorPriorityForVendorAssignment
     * when the priority is PRIMARY; the backup word below is used when it is BACKUP.
     */
    private static final String VENDOR_PRIORITY_PRIMARY = "Primary";
    private static final String VENDOR_PRIORITY_BACKUP = "Backup";
    public static final String MATTER_LLM_SUMMARY_CACHE_KEY = "matterLLMSummary:";

    // Join point descriptors of the woven aspects, set up in ajc$preClinit()
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each of these fields holds the static description of one join point, its kind and signature;
     * Factory.makeJP joins it with the live object and arguments on every call.
     */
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
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;
    private static JoinPoint.StaticPart ajc$tjp_93;
    private static JoinPoint.StaticPart ajc$tjp_94;
    private static JoinPoint.StaticPart ajc$tjp_95;
    private static JoinPoint.StaticPart ajc$tjp_96;
    private static JoinPoint.StaticPart ajc$tjp_97;
    private static JoinPoint.StaticPart ajc$tjp_98;
    private static JoinPoint.StaticPart ajc$tjp_99;
    private static JoinPoint.StaticPart ajc$tjp_100;
    private static JoinPoint.StaticPart ajc$tjp_101;
    private static JoinPoint.StaticPart ajc$tjp_102;
    private static JoinPoint.StaticPart ajc$tjp_103;
    private static JoinPoint.StaticPart ajc$tjp_104;
    private static JoinPoint.StaticPart ajc$tjp_105;
    private static JoinPoint.StaticPart ajc$tjp_106;
    private static JoinPoint.StaticPart ajc$tjp_107;
    private static JoinPoint.StaticPart ajc$tjp_108;
    private static JoinPoint.StaticPart ajc$tjp_109;
    private static JoinPoint.StaticPart ajc$tjp_110;
    private static JoinPoint.StaticPart ajc$tjp_111;
    private static JoinPoint.StaticPart ajc$tjp_112;
    private static JoinPoint.StaticPart ajc$tjp_113;
    private static JoinPoint.StaticPart ajc$tjp_114;
    private static JoinPoint.StaticPart ajc$tjp_115;
    private static JoinPoint.StaticPart ajc$tjp_116;
    private static JoinPoint.StaticPart ajc$tjp_117;
    private static JoinPoint.StaticPart ajc$tjp_118;
    private static JoinPoint.StaticPart ajc$tjp_119;
    private static JoinPoint.StaticPart ajc$tjp_120;
    private static JoinPoint.StaticPart ajc$tjp_121;
    private static JoinPoint.StaticPart ajc$tjp_122;
    private static JoinPoint.StaticPart ajc$tjp_123;
    private static JoinPoint.StaticPart ajc$tjp_124;
    private static JoinPoint.StaticPart ajc$tjp_125;
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_127;
    private static JoinPoint.StaticPart ajc$tjp_128;
    private static JoinPoint.StaticPart ajc$tjp_129;
    private static JoinPoint.StaticPart ajc$tjp_130;
    private static JoinPoint.StaticPart ajc$tjp_131;
    private static JoinPoint.StaticPart ajc$tjp_132;
    private static JoinPoint.StaticPart ajc$tjp_133;
    private static JoinPoint.StaticPart ajc$tjp_134;
    private static JoinPoint.StaticPart ajc$tjp_135;
    private static JoinPoint.StaticPart ajc$tjp_136;
    private static JoinPoint.StaticPart ajc$tjp_137;
    private static JoinPoint.StaticPart ajc$tjp_138;
    private static JoinPoint.StaticPart ajc$tjp_139;
    private static JoinPoint.StaticPart ajc$tjp_140;
    private static JoinPoint.StaticPart ajc$tjp_141;
    private static JoinPoint.StaticPart ajc$tjp_142;
    private static JoinPoint.StaticPart ajc$tjp_143;
    private static JoinPoint.StaticPart ajc$tjp_144;
    private static JoinPoint.StaticPart ajc$tjp_145;
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_147;
    private static JoinPoint.StaticPart ajc$tjp_148;
    private static JoinPoint.StaticPart ajc$tjp_149;
    private static JoinPoint.StaticPart ajc$tjp_150;
    private static JoinPoint.StaticPart ajc$tjp_151;
    private static JoinPoint.StaticPart ajc$tjp_152;
    private static JoinPoint.StaticPart ajc$tjp_153;
    private static JoinPoint.StaticPart ajc$tjp_154;
    private static JoinPoint.StaticPart ajc$tjp_155;
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_157;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_159;
    private static JoinPoint.StaticPart ajc$tjp_160;
    private static JoinPoint.StaticPart ajc$tjp_161;

    static {
        // Runs once when the class is initialized, before any instance exists, so the join point
        // descriptions assigned in ajc$preClinit are in place by the time any method builds a join
        // point from them.
        ajc$preClinit();
    }

    // The body runs inside the service-logging aspect through its closure
    public MatterDTO getMatter(SecurityContext user, Long matterId) {
        try {
            // The arguments are copied into locals so exactly the same values feed both the join
            // point and the closure state.
            SecurityContext contextArg = user;
            Long matterIdArg = matterId;
            // The join point records this object as both the executing object and the target, plus
            // the two arguments, for the logging advice to inspect.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, contextArg, matterIdArg);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // The closure state has a fixed order: this instance first, then the arguments in
            // parameter order, then the join point last.
            Object[] closureArgs = new Object[4];
            closureArgs[0] = this;
            closureArgs[1] = contextArg;
            closureArgs[2] = matterIdArg;
            closureArgs[3] = point;
            AroundClosure closure = new SharedMatterService$AjcClosure1(closureArgs);
            // The logging advice receives a proceeding join point linked to the closure and
            // returns the result as Object, cast back to MatterDTO here; the same flag value is
            // passed to linkClosureAndJoinPoint in every method of this class.
            return (MatterDTO) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow$ throws the caught Throwable unchanged, so checked and unchecked exceptions
            // from the advice or the DAO reach the caller as they were raised, without any
            // wrapper.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Intake counterpart of getMatter, following the same logging path with the ajc$tjp_3
     * description, which ajc$preClinit names getMatterIntake.
     */
    public MatterDTO getMatterIntake(SecurityContext user, Long matterId) {
        try {
            SecurityContext contextArg = user;
            Long matterIdArg = matterId;
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, contextArg, matterIdArg);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = this;
            closureArgs[1] = contextArg;
            closureArgs[2] = matterIdArg;
            closureArgs[3] = point;
            AroundClosure closure = new SharedMatterService$AjcClosure3(closureArgs);
            return (MatterDTO) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Reads a matter without a security context: the join point carries only the id and the
     * closure state has three entries instead of four. createMatterEventDocRemoval reaches the
     * same DAO query directly, without this logging.
     */
    public MatterDTO getMatterWithoutSecurity(Long matterId) {
        try {
            Long matterIdArg = matterId;
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, matterIdArg);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = matterIdArg;
            closureArgs[2] = point;
            AroundClosure closure = new SharedMatterService$AjcClosure5(closureArgs);
            return (MatterDTO) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Access is checked by the security aspect before the logged body runs
    @SecurityCheck(type = SecurityType.MATTER_READ)
    public Optional<Long> updateMatterEvent(SecurityContext context, @SecurityObject Long matterId,
            EventType matterEvent, String matterStatus, String comment) {
        try {
            SecurityContext contextArg = context;
            Long matterIdArg = matterId;
            EventType eventArg = matterEvent;
            String statusArg = matterStatus;
            String commentArg = comment;
            // Five arguments do not fit the fixed-arity makeJP overloads, so they are passed as an
            // array.
            JoinPoint.StaticPart staticPart = ajc$tjp_5;
            Object[] joinPointArgs = new Object[5];
            joinPointArgs[0] = contextArg;
            joinPointArgs[1] = matterIdArg;
            joinPointArgs[2] = eventArg;
            joinPointArgs[3] = statusArg;
            joinPointArgs[4] = commentArg;
            JoinPoint point = Factory.makeJP(staticPart, this, this, joinPointArgs);
            // The security advice inspects the join point before anything else; if it throws, the
            // logging advice and the DAO write never run and the exception leaves through the
            // catch below unchanged.
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[7];
            closureArgs[0] = this;
            closureArgs[1] = contextArg;
            closureArgs[2] = matterIdArg;
            closureArgs[3] = eventArg;
            closureArgs[4] = statusArg;
            closureArgs[5] = commentArg;
            closureArgs[6] = point;
            AroundClosure closure = new SharedMatterService$AjcClosure7(closureArgs);
            // The result is cast to Optional<Long>; callers such as logMatterPartialUpdate use it
            // as the id of the event just written, empty when none was written.
            return (Optional<Long>) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @InvalidateCache(namespace = MATTER_LLM_SUMMARY_CACHE_KEY)
    public void invalidateMatterLLMSummaryCache(@ParameterValueKeyProvider(order = 1) Long entityId,
                                                @ParameterValueKeyProvider(order = 2) Long clientId,
                                                @ParameterValueKeyProvider(order = 3) Long matterId){
        Long entityIdArg = entityId;
        Long clientIdArg = clientId;
        Long matterIdArg = matterId;
        JoinPoint.StaticPart staticPart = ajc$tjp_6;
        Object[] joinPointArgs = new Object[3];
        joinPointArgs[0] = entityIdArg;
        joinPointArgs[1] = clientIdArg;
        joinPointArgs[2] = matterIdArg;
        // Unlike the other wrappers there is no try/catch: key building and deletion catch their
        // own exceptions inside the advice and only log them.
        JoinPoint point = Factory.makeJP(staticPart, this, this, joinPointArgs);
        // Cache invalidation is done by the cache aspect's around advice
        invalidateMatterLLMSummaryCache_aroundBody11$advice(this, entityIdArg, clientIdArg, matterIdArg, point,
                InvalidateCacheAdvice.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Intake twin of updateMatterEvent: the same flow and DAO write, but the security advice is
     * asked for INTAKE_READ on the matter id.
     */
    @SecurityCheck(type = SecurityType.INTAKE_READ)
    public Optional<Long> updateIntakeEvent(SecurityContext context, @SecurityObject Long matterId, EventType matterEvent, String matterStatus, String comment) {
        try {
            SecurityContext contextArg = context;
            Long matterIdArg = matterId;
            EventType eventArg = matterEvent;
            String statusArg = matterStatus;
            String commentArg = comment;
            JoinPoint.StaticPart staticPart = ajc$tjp_7;
            Object[] joinPointArgs = new Object[5];
            joinPointArgs[0] = contextArg;
            joinPointArgs[1] = matterIdArg;
            joinPointArgs[2] = eventArg;
            joinPointArgs[3] = statusArg;
            joinPointArgs[4] = commentArg;
            JoinPoint point = Factory.makeJP(staticPart, this, this, joinPointArgs);
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[7];
            closureArgs[0] = this;
            closureArgs[1] = contextArg;
            closureArgs[2] = matterIdArg;
            closureArgs[3] = eventArg;
            closureArgs[4] = statusArg;
            closureArgs[5] = commentArg;
            closureArgs[6] = point;
            AroundClosure closure = new SharedMatterService$AjcClosure13(closureArgs);
            return (Optional<Long>) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Logged only: there is no security annotation, so no security advice runs before the closure
     * is handed to the logging advice.
     */
    public void updateAddRemoveLFOMatterEvent(Long userId, Long matterId, EventType matterEvent, String matterStatus, String comment) {
        try {
            Long userIdArg = userId;
            Long matterIdArg = matterId;
            EventType eventArg = matterEvent;
            String statusArg = matterStatus;
            String commentArg = comment;
            JoinPoint.StaticPart staticPart = ajc$tjp_8;
            Object[] joinPointArgs = new Object[5];
            joinPointArgs[0] = userIdArg;
            joinPointArgs[1] = matterIdArg;
            joinPointArgs[2] = eventArg;
            joinPointArgs[3] = statusArg;
            joinPointArgs[4] = commentArg;
            JoinPoint point = Factory.makeJP(staticPart, this, this, joinPointArgs);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[7];
            closureArgs[0] = this;
            closureArgs[1] = userIdArg;
            closureArgs[2] = matterIdArg;
            closureArgs[3] = eventArg;
            closureArgs[4] = statusArg;
            closureArgs[5] = commentArg;
            closureArgs[6] = point;
            AroundClosure closure = new SharedMatterService$AjcClosure15(closureArgs);
            // No value is returned; the Object the logging advice hands back is discarded.
            logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private void updMatterLevelPlaintiffDefendantConfig(Long matterId, Long contactOfficeId) {
        // The contact office's plaintiff/defendant requirement is kept on the matter, where
        // SharedMatterConfigService.getMatterConfigValue reads it.
        for (ClientConfig config : Arrays.asList(ClientConfig.PLAINTIFF_REQUIRED, ClientConfig.DEFENDANT_REQUIRED)) {
            // Runs for the two configs in turn, reading each value for the contact office and
            // writing it onto the matter under the config's custom config id; an office requiring
            // a plaintiff but not a defendant leaves the matter with those same two values.
            getDAO().updateMatterConfigValue(matterId, config.getCustomConfigId(), customConfigService.getConfigValue(contactOfficeId, config));
        }
    }

    private void tokenizeMatterTitleForOldSearch(Long matterId, String title, SecurityContext securityContext) {
        // The older search looks matters up by the words of their title, stored lower-case: words
        // no longer in the title are removed and new ones added.
        List<String> tokens = new ArrayList<>();
        // defaultString turns a null title into an empty string, which yields no tokens, so every
        // stored word is then deleted. Tokens are split on whitespace only, so punctuation stays
        // attached to words.
        StringTokenizer tokenizer = new StringTokenizer(StringUtils.defaultString(title));
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken().toLowerCase();
            // Duplicates are dropped after lower-casing: "Smith v. SMITH Appeal" gives smith, v.
            // and appeal.
            if (!tokens.contains(token)) {
                tokens.add(token);
            }
        }
        Long clientId = securityContext.getCurrentClientId();
        // Words already stored for the matter are diffed against the new tokens so unchanged words
        // are neither deleted nor written again. With stored [smith, claim] and the tokens above,
        // claim is deleted and v. and appeal are created.
        List<String> storedWords = getDAO().listMatterTitleWords(matterId);
        for (String word : storedWords) {
            if (!tokens.contains(word)) {
                getDAO().deleteMatterTitleWords(matterId, word, clientId);
            }
        }
        for (String token : tokens) {
            if (!storedWords.contains(token)) {
                getDAO().createMatterTitleWords(matterId, token, clientId);
            }
        }
    }

    private void updateAllocationForMatterUpdate(MatterEditDTO matterEdit, SecurityContext user, boolean isMatterCreate) {
        // Only a matter with an allocation group chosen takes part; the group is applied to this matter.
        if (matterEdit.getAllocationGroupId() == null) {
            // Without a chosen group nothing is applied, and updateMatterAllocationTemplate then
            // reports no error.
            return;
        }
        // The group is fetched and changed in place: parent and matter id become the matter's id
        // and its currency the matter's, so this must run after the save has set the edit's id.
        AllocationGroupDTO allocGroup = sharedAllocationService.getAllocationGroup(matterEdit.getAllocationGroupId());
        allocGroup.setParentId(matterEdit.getId());
        allocGroup.setMatterId(matterEdit.getId());
        allocGroup.setCurrencyId(matterEdit.getCurrencyId());
        // Any exception from here or from the lookup is caught by updateMatterAllocationTemplate
        // and turned into an error on allocationGroupId.
        sharedAllocationService.applyAllocGroupChangeForMatterUpdate(allocGroup, user, isMatterCreate);
    }

    /**
     * Stamps the matter id on the vendor found for invoice import; called from
     * getSimplifiedMatterVendorForInvoiceImport_aroundBody76 through Optional.ifPresent.
     */
    private void _lambda$2(MatterDTO matter, VendorDTO foundVendor) {
        foundVendor.setMatterId(matter.getId());
    }

    /**
     * Writes a MATTER_EVENT_REMOVE_DOC event through the DAO directly, with no security or logging
     * advice. The matter's current status id is recorded, or null when no matter is found, and the
     * document name is the comment. Returns the event id, or null when the DAO writes no event.
     */
    private Long createMatterEventDocRemoval(DocumentDTO document, Long matterId, SecurityContext securityContext) {
        MatterDTO matter = getDAO().getMatterWithoutSecurity(matterId);
        return getDAO().updateMatterEvent(securityContext, matterId, EventType.MATTER_EVENT_REMOVE_DOC,
                matter == null ? null : matter.getStatusId(), document.getName())
                .map(MatterEventDTO::getMatterEventId).orElse(null);
    }

    /**
     * Overload taking a law firm office id: it writes through addRemoveLfoLog with the user, the
     * matter, an empty note map, the office id and the comment.
     */
    public void updateAddRemoveLFOMatterEvent(Long userId, Long matterId,
                                                                                        EventType matterEvent, String matterStatus,
                                                                                        String comment, Long lfoId) {
        Map<ObjectNoteType, String> commentMap = new HashMap<>();
        getDAO().addRemoveLfoLog(userId, matterId, commentMap, lfoId, comment);
    }

    /**
     * Creates through the full save path with id 0L, not as an intake, then reads the matter back
     * through getMatter so the result carries what the DAO stored. updateMatterOrIntake treats the
     * create as such only when the edit's status is MATTER_ABANDONMENT.
     */
    public MatterDTO createMatter(SecurityContext securityContext, MatterEditDTO matterEditDTO) {
        Long matterId = updateMatterOrIntake(matterEditDTO, securityContext, 0L, false);
        return getMatter(securityContext, matterId);
    }

    @Transactional
    public Long createMatterForApi(SecurityContext user, MatterEditDTO matterEditDTO, boolean shouldTriggerMatterEventRules) {
        // This first save already applies templates inside updateMatterOrIntake.
        Long matterId = updateMatterOrIntake(matterEditDTO, user, 0L, false);
        if (shouldTriggerMatterEventRules) {
            // With event rules on, a MATTER_EVENT_CREATED event is recorded and templates are
            // applied a second time with isCreate true; errors from that pass are thrown together
            // as one ValidationException after the event is written.
            updateMatterEvent(user, matterId, EventType.MATTER_EVENT_CREATED, null, null);
            List<ValidationErrorDTO> errorDTOS = applyMatterTemplates(matterEditDTO, user, true);
            if (CollectionUtils.isNotEmpty(errorDTOS)) {
                throw new ValidationException(errorDTOS);
            }
        }
        return matterId;
    }

    @Transactional
    public Long updateMatterForApi(Long matterId, MatterEditDTO matterEdit, SecurityContext user) {
        return updateMatterOrIntake(matterEdit, user, matterId, false);
    }

    /**
     * Save of an existing matter; the annotation asks for MATTER_SETUP access on matterId, and the
     * save is marked transactional.
     */
    @SecurityCheck(type = SecurityType.MATTER_SETUP)
    @Transactional
    public Long updateMatter(@SecurityObject Long matterId, MatterEditDTO matterEdit, SecurityContext user) {
        return updateMatterOrIntake(matterEdit, user, matterId, false);
    }

    /**
     * Save of an intake: INTAKE_CREATE access is required, and isIntake true lets validateMatter
     * apply its intake-screen rules.
     */
    @SecurityCheck(type = SecurityType.INTAKE_CREATE)
    @Transactional
    public Long updateIntake(@SecurityObject Long matterId, MatterEditDTO matterEdit, SecurityContext user) {
        return updateMatterOrIntake(matterEdit, user, matterId, true);
    }

    private Long updateMatterOrIntake(MatterEditDTO matterEditDTO, SecurityContext context, Long matterId, boolean isIntake) {
        // Stays null for creates and when matterId is 0; only a matter loaded here gets change log
        // entries and task reindexing below.
        MatterDTO existingMatter = null;
        // An abandoned status on the incoming edit marks a matter that is being created
        boolean isMatterCreate = MatterStatus.MATTER_ABANDONMENT == matterEditDTO.getMatterStatus();
        // On create the case id is generated first when the edit asks for a formatted number, and
        // the status is moved to INCOMPLETE, so the MATTER_ABANDONMENT marker is never saved.
        if (isMatterCreate) {
            setClientCaseId(matterEditDTO, context);
            matterEditDTO.setMatterStatus(MatterStatus.INCOMPLETE);
        } else if (matterId.longValue() != 0) {
            // For an update the current state is loaded before anything is written, so the change
            // log compares old values with the edit. matterId must not be null on this branch,
            // because longValue() is called on it.
            existingMatter = getMatter(context, matterId);
        }
        // Intake conversion happens before validation: the status becomes ACTIVE, a generated case
        // id replaces the old one only when the generator returns text, and WORK_INTAKE_CONVERTED
        // is logged with the new status id and the matter id as its comment.
        if (matterId != null && matterEditDTO.isConvertIntake()) {
            matterEditDTO.setMatterStatus(MatterStatus.ACTIVE);
            String generatedClientCASEId = getGeneratedClientCaseId(matterEditDTO, context);
            if (StringUtils.isNotEmpty(generatedClientCASEId)) {
                matterEditDTO.setClientCaseId(generatedClientCASEId);
            }
            updateMatterEvent(context, matterId, EventType.WORK_INTAKE_CONVERTED, matterEditDTO.getMatterStatus().getStatusId(), String.valueOf(matterId));
        }

        // Validation failure throws here, before any config, log, search or template step. On
        // success the edit carries the saved id, which every later step reads through
        // matterEditDTO.getId().
        matterId = validateAndUpdateMatter(context, matterEditDTO, isIntake);

        // Intakes get no plaintiff/defendant config of their own; every other status copies it
        // from the contact office.
        if (matterEditDTO.getMatterStatus() != MatterStatus.INTAKE) {
            updMatterLevelPlaintiffDefendantConfig(matterEditDTO.getId(), matterEditDTO.getContactOfficeId());
        }

        if (!isMatterCreate && existingMatter != null) {
            matterChangeLogService.createChangeLogEntries(context, matterEditDTO, existingMatter);
        }
        // Queued for every successful save, before templates run.
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterId);

        RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject(matterId, DataClass.LPMTTR);
        List<TaskDTO> tasks = sharedTaskService.getTasks(relatedToSecurityObject, context);
        // Tasks are reindexed only on updates of a matter that existed before and has at least one
        // task.
        if(existingMatter != null && CollectionUtils.isNotEmpty(tasks)){
            List<Long> taskIds = tasks.stream().map(TaskDTO::getId).collect(Collectors.toList());
            searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK, taskIds);
        }
        // Allocation errors are collected rather than thrown, so calendar, task, budget and folder
        // steps all run before the errors are raised here.
        List<ValidationErrorDTO> errorDTOList = applyMatterTemplates(matterEditDTO, context, isMatterCreate);

        if (CollectionUtils.isNotEmpty(errorDTOList)) {
            throw new ValidationException(errorDTOList);
        }
        // Reached only when templates reported no errors: budget aggregation is queued for the
        // matter on the current client, then the matter's search dependents are queued.
        sharedBudgetService.queueMatterForBudgetAggregation(matterId, context.getCurrentClientId());
        searchQueueService.queueSearchDependency(DataClass.LPMTTR, matterId);
        return matterId;
    }

    private void setClientCaseId(MatterEditDTO matterEditDTO, SecurityContext securityContext) {
        // Only edits asking for a formatted number get a generated case id; otherwise the id on
        // the edit is kept. A client with no format model gets null here.
        boolean isMatterNumberComputationRequired = matterEditDTO.getIsMatterNumberFormatted();
        if (isMatterNumberComputationRequired) {
            String generatedClientCASEId = getGeneratedClientCaseId(matterEditDTO, securityContext);
            matterEditDTO.setClientCaseId(generatedClientCASEId);
        }
    }

    private String getGeneratedClientCaseId(MatterEditDTO matterEditDTO, SecurityContext securityContext) {
        String matterNumberFormat = null;
        // The client's number format is looked up by the user's anchor id; without one no number
        // is generated and null is returned.
        MatterNumberFormatModel firmMatterNumberFormatModel = getDAO().getMatterNumberFormat(securityContext.getAnchorId());
        if (firmMatterNumberFormatModel != null) {
            // When the format needs a matter type the edit lacks, or the edit has no contact
            // office, validation runs early so missing fields come back as a ValidationException;
            // if validation finds nothing, number building goes ahead.
            if ((firmMatterNumberFormatModel.getMatterNumberFormatName().contains("Matter Type") && matterEditDTO.getMatterTypeId() == null) || matterEditDTO.getContactOfficeId() == null) {
                List<ValidationErrorDTO> errorDTOS = new ArrayList<>(matterValidationService.validateMatter(matterEditDTO, securityContext, false));
                if (CollectionUtils.isNotEmpty(errorDTOS)) {
                    throw new ValidationException(errorDTOS);
                }
            }
            // Uses the public getNewMatterNumber, which joins the parts named in the format
            // without separators.
            matterNumberFormat = getNewMatterNumber(firmMatterNumberFormatModel, matterEditDTO.getContactOfficeId(), matterEditDTO.getMatterTypeId(), securityContext.getAnchorId());
        }
        return matterNumberFormat;
    }

    public String getNewMatterNumber(MatterNumberFormatModel matterNumberFormatModel, Long contactOfficeId, Long matterTypeId, Long entityId) {
        // Tokens come from splitting the format name on "-" and must match the case labels
        // exactly; other tokens add nothing. For "Text-Office Number" with text LIT and office
        // code NY1 the result is "LITNY1". A null model gives an empty string.
        StringBuilder matterNumberFormat = new StringBuilder();
        if (matterNumberFormatModel != null) {
            StringTokenizer stringTokenizer = new StringTokenizer(matterNumberFormatModel.getMatterNumberFormatName(), "-");
            while (stringTokenizer.hasMoreTokens()) {
                String matterNumberFormatToken = stringTokenizer.nextToken();
                switch (matterNumberFormatToken) {
                    case "Text":
                        formatMatterNumberWithText(matterNumberFormatModel, matterNumberFormat);
                        break;
                    // Both date tokens go to the same formatter, which picks its pattern from the
                    // whole format name.
                    case "Date MMYY":
                    case "Date MMDDYY":
                        formatMatterNumberWithDate(matterNumberFormatModel, matterNumberFormat);
                        break;
                    case "Office Number":
                        formatMatterNumberWithOfficeCode(entityId, contactOfficeId, matterNumberFormat);
                        break;
                    case "Matter Type":
                        formatMatterNumberWithMatterTypeId(entityId, matterTypeId, matterNumberFormat);
                        break;
                    default:
                        break;
                }
            }
        }
        return matterNumberFormat.toString();
    }

    public StringBuilder formatMatterNumberWithText(MatterNumberFormatModel matterNumberFormatModel, StringBuilder prefix) {
        // A null text adds nothing. The builder passed in is changed and returned, so calls can be
        // chained on one builder.
        if (matterNumberFormatModel.getTextValue() != null) {
            prefix.append(matterNumberFormatModel.getTextValue());
        }
        return prefix;
    }

    public StringBuilder formatMatterNumberWithDate(MatterNumberFormatModel matterNumberFormatModel, StringBuilder prefix) {
        // The pattern depends on the whole format name, not the token: a name containing MMYY
        // gives month and two-digit year, any other month, day and two-digit year. A new
        // SimpleDateFormat is made per call because that class is not thread-safe, and the current
        // time is formatted in the JVM's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(matterNumberFormatModel.getMatterNumberFormatName().contains("MMYY") ? "MMyy" : "MMddyy");
        prefix.append(sdf.format(new Date()));
        return prefix;
    }

    public StringBuilder formatMatterNumberWithOfficeCode(Long entityId, Long contactOfficeId, StringBuilder prefix) {
        // Whatever code the DAO returns is appended; a null code adds nothing and raises no error.
        String officeCode = getDAO().getOfficeCodeForOfficeOrFirmIfOfficeNull(entityId, contactOfficeId);
        if (officeCode != null) {
            prefix.append(officeCode);
        }
        return prefix;
    }

    public StringBuilder formatMatterNumberWithMatterTypeId(Long entityId, Long matterTypeId, StringBuilder prefix) {
        // The DAO result may be null, so it is wrapped in an Optional; a missing model or a null
        // code both add nothing.
        String matterTypeCode = Optional.ofNullable(getDAO().getMatterTypeCode(entityId, matterTypeId))
                .map(EntityMatterNumberFormatMatterTypeCodeModel::getMatterTypeCode).orElse(null);
        if (matterTypeCode != null) {
            prefix.append(matterTypeCode);
        }
        return prefix;
    }

    private List<ValidationErrorDTO> applyMatterTemplates(MatterEditDTO matterEditDTO, SecurityContext context, boolean isCreate) {
        // Collects errors instead of throwing so every template step runs; the caller decides
        // whether to raise them.
        List<ValidationErrorDTO> errorDTOS = new ArrayList<>();
        Long matterId = matterEditDTO.getId();
        ValidationErrorDTO matterError = updateMatterAllocationTemplate(matterEditDTO, context, isCreate);
        // An allocation failure whose message equals "Approved invoice exist", ignoring case, is
        // dropped; any other allocation error is returned.
        boolean isApprovedInvoiceError = matterError != null && matterError.getErrorMessage() != null &&
            matterError.getErrorMessage().equalsIgnoreCase("Approved invoice exist");
        if (matterError != null && !isApprovedInvoiceError) errorDTOS.add(matterError);
        // A calendar template needs both its id and a scheduled date; with either missing the step
        // is skipped.
        if (matterEditDTO.getCalendarTemplateId() != null && matterEditDTO.getCalendarScheduledDate() != null) {
            sharedCalendarService.applyCalendarTemplate(matterId, matterEditDTO.getCalendarTemplateId(),
                matterEditDTO.getCalendarScheduleFromStart(), matterEditDTO.getCalendarScheduledDate(), context);
        }
        RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject(matterId, DataClass.LPMTTR);
        // Task assignees are refreshed on every save with the flag true;
        // updateWorkTaskAssigneesOnBudgetApplied passes false instead.
        sharedTaskService.updateTasksAssignees(relatedToSecurityObject, context, true);

        // The client's config strategy decides per matter and contact office whether a budget may
        // be created; the template is then applied with matterCreateOrEdit true.
        if (sharedMatterConfigService.getMatterConfigStrategy(context)
                .canCreateBudget(context, matterEditDTO.getId(), matterEditDTO.getContactOfficeId())) {
            applyBudgetTemplate(matterEditDTO, context, matterId, true);
        }

        // The folder template is applied on every save, whatever the steps above did.
        applyFolderTemplate(matterId, DataClass.LPMTTR);
        return errorDTOS;
    }


    private void applyBudgetTemplate(MatterEditDTO matter, SecurityContext securityContext, Long matterId, boolean matterCreateOrEdit) {
        // Nothing happens unless the edit names a budget template.
        if (matter.getBudgetTemplateId() != null) {
            // The template id behind the matter's first budget; null means no budget has been
            // built from a template yet.
            Long budgetTemplateId = sharedBudgetService.getTemplateIdFromFirstBudget(matterId);
            if (budgetTemplateId == null) {
                BudgetTemplateDTO budgetTemplate = sharedBudgetService.getBudgetTemplate(matter.getBudgetTemplateId());
                Date startDate;
                // Fiscal-structured templates start at the current fiscal month; others start at
                // the first day of the current calendar month.
                if (budgetTemplate.isFiscalCalendarStructure()) {
                    startDate = sharedFiscalCalendarService.getFiscalCalendarMonthStartDate(securityContext, LocalDate.now());
                } else {
                    startDate = CLDateUtils.getDateFromLocalDate(LocalDate.now().withDayOfMonth(1));
                }
                // Only this matter's id is passed, so only the first report is examined.
                List<MatterActionReportDTO> matterReports = sharedBudgetService.applyBudgetTemplate(Arrays.asList(matterId), matter.getBudgetTemplateId(), startDate, matterCreateOrEdit, securityContext);
                if (CollectionUtils.isNotEmpty(matterReports)) {
                    // Status 0 marks a failed application and is raised with the report's field
                    // and reason; any other status refreshes task assignees for the new budget.
                    if (matterReports.get(0).getActionStatus() == 0) {
                        throw new ValidationException(new ValidationErrorDTO(matterReports.get(0).getErrorField(), matterReports.get(0).getReason(), ErrorCode.VALIDATION_ERROR));
                    } else {
                        updateWorkTaskAssigneesOnBudgetApplied(securityContext,matterId, matterReports.get(0).getBudgetId());
                    }
                }
            } else if (budgetTemplateId.longValue() != matter.getBudgetTemplateId().longValue()) {
                // A matter that already has a budget may keep its template but not switch: the
                // same id does nothing, a different id is logged and refused with
                // IllegalArgumentException.
                log.error("applyBudgetTemplate {} budget template can not be edited from {} to {} ", matter.getId(), budgetTemplateId, matter.getBudgetTemplateId());
                throw new IllegalArgumentException("applyBudgetTemplate () " + matter.getId() + " budget template can not be edited " + budgetTemplateId + " to " + matter.getBudgetTemplateId());
            }

        }
    }

    private void updateWorkTaskAssigneesOnBudgetApplied(SecurityContext securityContext, Long matterId, Long budgetId) {
        // Assignees are refreshed only when a budget id came back and the matter has tasks; the
        // list is typed List<?> because only its emptiness is used.
        RelatedToSecurityObject relatedTo = new RelatedToSecurityObject(matterId, DataClass.LPMTTR);
        List<?> taskSummaryDTOS = sharedTaskService.getTasks(relatedTo, securityContext);
        if (budgetId != null && CollectionUtils.isNotEmpty(taskSummaryDTOS)) {
            sharedTaskService.updateTasksAssignees(relatedTo, securityContext, false);
        }
    }


    private Long validateAndUpdateMatter(SecurityContext securityContext, MatterEditDTO matter, boolean isIntakeScreen) {
        // Nothing is written unless validation returns no errors; otherwise they are thrown
        // together at the end.
        List<ValidationErrorDTO> validationErrors = matterValidationService.validateMatter(matter, securityContext, isIntakeScreen);
        boolean addHistoricalSpendToBudget = false;
        if (validationErrors.isEmpty()) {
            // Computed before the DAO update so the comparison sees the stored amounts before the
            // edit overwrites them.
            addHistoricalSpendToBudget = canAggregateHistoricalSpendOnMatter(securityContext, matter);
            Long matterId = getDAO().updateMatter(matter, securityContext);
            // A new matter arrives with id 0; the saved id is copied onto the edit so later steps
            // and the caller see it.
            if (matter.getId() == 0) {
                matter.setId(matterId);
            }
            // Category, title words and relations are refreshed after every save, using the edit's
            // current matter type and contact office.
            updateMatterCategory(matter.getId(), securityContext.getCurrentClientId(), matter.getContactOfficeId(), matter.getMatterTypeId());
            tokenizeMatterTitleForOldSearch(matter.getId(), matter.getTitle(), securityContext);
            // A related matter chosen on the edit becomes this matter's parent; the related budget
            // and the parent's event are then updated starting from the relation's root.
            if (matter.getSelectedRelatedMatterId() != null) {
                createRelatedMatterRelationship(matter.getSelectedRelatedMatterId(), matter.getId(), securityContext);
                Long rootMatterId = getRelatedRootMatterId(matter.getSelectedRelatedMatterId(), securityContext);
                updateRelatedBudgetMattersAndLogEvent(rootMatterId, matter.getSelectedRelatedMatterId(), Arrays.asList(matter.getId()), securityContext);
            }
            // Spend aggregation is queued on every save; historical spend is added to the budget
            // only when the amounts changed.
            eventService.addEventToQueue(DataClass.LPMTTR, matterId, EventType.MATTER_SPEND_AGGREGATE, "Matter Spend Aggregate Event Queued", EventPriority.PRIORITY_NORMAL);
            if (addHistoricalSpendToBudget) {
                sharedBudgetService.aggregateHistoricalSpendOnBudget(matterId, securityContext);
            }
            return matterId;
        } else {
            throw new ValidationException(validationErrors);
        }
    }

    protected boolean canAggregateHistoricalSpendOnMatter(SecurityContext securityContext, MatterEditDTO matter) {
        // A new matter qualifies when either historical amount is non-zero; an existing one when
        // either amount differs from the stored value. Stored fee 100.00 and incoming 100 count as
        // equal, while incoming 150 qualifies.
        if (matter.getId() == 0 && (isAmountDifferent(BigDecimal.ZERO, matter.getExternalFeeAmount()) || isAmountDifferent(BigDecimal.ZERO, matter.getExternalExpenseAmount()))) {
            return true;
        } else if (matter.getId() != 0) {
            BaseMatterDTO dbMatter = getDAO().getMatterHistoricalSpend(matter.getId(), securityContext);
            if (isAmountDifferent(dbMatter.getExternalFeeAmount(), matter.getExternalFeeAmount()) || isAmountDifferent(dbMatter.getExternalExpenseAmount(), matter.getExternalExpenseAmount())) {
                return true;
            }
        }
        return false;
    }

    private boolean isAmountDifferent(BigDecimal val1, BigDecimal val2) {
        if (NumberUtils.toDouble(val1) != NumberUtils.toDouble(val2)) {
            return true;
        }
        return false;
    }

    /**
     * Starts a blank edit from the constructor taking two zero amounts and the currency;
     * createMatterForApi_aroundBody20 calls it with USD for its placeholder matter.
     */
    @ServiceLog
    public MatterEditDTO getInitialMatter(String currencyId) {
        return new MatterEditDTO(BigDecimal.ZERO, BigDecimal.ZERO, currencyId);
    }

    @ServiceLog
    public Optional<MatterDTO> getMatterContactDetails(Long matterId) {
        // The DAO's Optional is unwrapped and wrapped again, so an absent result stays empty.
        MatterDTO matter = getDAO().getMatterContactDetails(matterId).orElse(null);
        return Optional.ofNullable(matter);
    }

    /**
     * Creates the folder structure of the folder template for the object; applyMatterTemplates
     * calls it on every save with DataClass.LPMTTR.
     */
    @ServiceLog
    public void applyFolderTemplate(Long matterId, DataClass dataClass) {
        getDAO().applyFolderTemplate(matterId, dataClass);
    }

    /**
     * The one-argument form asks about the matter as a whole; the overload below narrows the
     * question to one law firm office.
     */
    @ServiceLog
    public Boolean hasModifyFeeEvent(Long matterId) {
        return getDAO().hasModifyFeeEvent(matterId);
    }

    @ServiceLog
    public Boolean hasModifyFeeEvent(Long matterId, Long lawFirmOfficeId) {
        return getDAO().hasModifyFeeEvent(matterId, lawFirmOfficeId);
    }

    /**
     * Vendor participants of a matter; the overload below narrows them by role type.
     */
    @ServiceLog
    public List<VendorDTO> getMatterVendorParticipants(Long matterId) {
        return getDAO().getMatterVendorParticipants(matterId);
    }

    @ServiceLog
    public List<VendorDTO> getMatterVendorParticipants(Long matterId, String roleType) {
        return getDAO().getMatterVendorParticipants(matterId, roleType);
    }

    @ServiceLog
    public List<EntityDTO> getPreferredRelationships(Long matterId, SecurityContext userDetailsModel) {
        return getDAO().getPreferredRelationships(matterId, userDetailsModel);
    }

    @ServiceLog
    public Long getMatterClientId(Long matterId) {
        return getDAO().getMatterClientId(matterId);
    }

    @ServiceLog
    public List<MatterDTO> getMattersForInvoiceImport(List<ImportLookupDetailsDTO> matterDetails, Long lawfirmId) {
        return getDAO().getMattersForInvoiceImport(matterDetails, lawfirmId);
    }

    /**
     * Passes null as the vendor participant id along with the matter and vendor entity ids;
     * getMatterVendorParticipant_aroundBody66 passes 0L instead.
     */
    @ServiceLog
    public VendorDTO getMatterVendorParticipant(SecurityContext securityContext, Long matterId, Long vendorEntityId) {
        return getDAO().getMatterVendorParticipant(securityContext, null, matterId, vendorEntityId);
    }

    /**
     * Finds the vendor through which a law firm user works on a matter;
     * getLawFirmOffice_aroundBody68 chooses between an explicit vendor id and the user's vendors.
     */
    @ServiceLog
    public VendorDTO getLawFirmOffice(SecurityContext securityContext, Long matterId, Long lawFirmUserId, Optional<Long> vendorId) {
        return getDAO().getLawFirmOffice(securityContext, matterId, lawFirmUserId, vendorId);
    }

    /**
     * Delegates to the DAO; isStaffingListClientApprovalRequired_aroundBody70 instead requires the
     * staffing list to be both active and approval-required in client config.
     */
    @ServiceLog
    public boolean isStaffingListClientApprovalRequired(Long entityId) {
        return getDAO().isStaffingListClientApprovalRequired(entityId);
    }

    @ServiceLog
    public List<VendorDTO> getAssignedVendors(SecurityContext securityContext, MatterDTO matter, Optional<Long> vendorId) {
        // The vendor type code depends on who pays: a parties-paying value printing as CL maps to
        // EC, anything else to LF. A null parties-paying value throws NullPointerException at
        // toString.
        String vendorTypeCode = matter.getPartiesPaying().toString();
        if (vendorTypeCode.equals("CL")) {
            vendorTypeCode = "EC";
        } else {
            vendorTypeCode = "LF";
        }
        return getDAO().getAssignedVendors(securityContext, matter.getMatterTypeIds(), matter.getOfficeIds(), vendorTypeCode, vendorId);
    }

    @ServiceLog
    public List<String> getAssignedVendorNames(SecurityContext securityContext, Long matter_id) {
        // The vendor type code is read from the matter itself rather than passed in.
        String vendorTypeCode = getDAO().getVendorTypeIdByMatterId(matter_id);
        return getDAO().getAssignedVendorNames(securityContext, matter_id, vendorTypeCode);
    }

    public Optional<VendorDTO> getSimplifiedMatterVendorForInvoiceImport(MatterDTO matter, Long lawfirmOfficeId) {
        try {
            // Compact form of the logging path: the join point, then a closure holding this, the
            // matter, the office id and the join point.
            JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, matter, lawfirmOfficeId);
            return (Optional<VendorDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure77(new Object[]{this, matter, lawfirmOfficeId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List<VendorDTO> getAssignedVendorsForInvoiceCreate(SecurityContext securityContext, MatterDTO matter) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, securityContext, matter);
            return (List<VendorDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure79(new Object[]{this, securityContext, matter, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void updateVendorStatus(MatterDTO matter, List<VendorDTO> assignedVendors, Long contactOfficeId) {
        // Changes only the status descriptions of the vendor objects in the list, not their status
        // ids, so callers see the change on the list they passed. One staffing-list read and one
        // config read happen per vendor.
        for (VendorDTO vendorModel : assignedVendors) {
            List<StaffingListDTO> staffingList = getStaffingList(matter.getId(), vendorModel.getId());
            boolean isLawfirmActivatedStaffList = false;

            for (StaffingListDTO staffingListModel : staffingList) {
                // Any entry pending approval counts as the law firm having activated its staffing
                // list.
                if (SystemStatus.MTSTAF_PENDING_REQUEST_FOR_APPROVAL.toString().equals(staffingListModel.getStatusId())) {
                    isLawfirmActivatedStaffList = true;
                    break;
                }
            }

            boolean showPendingRequestStatus = showPendingRequestStatus(contactOfficeId, staffingList);

            // An active vendor with no staffing list pending approval is shown as pending staffing list submission
            if (showPendingRequestStatus && SystemStatus.VENDOR_ACTIVE.toString().equals(vendorModel.getStatusId()) && !isLawfirmActivatedStaffList) {
                vendorModel.setStatusDescription(MatterStatus.PENDING_STAFFING_LIST_SUBMISSION.getDescription());
            }

        }
    }

    /**
     * retrieves a list of the staffingList for a matter for a lawfirm.
     *
     * @param matterId
     * @param lawfirmOfficeId
     * @return list of staffingList
     */
    public List<StaffingListDTO> getStaffingList(Long matterId, Long lawfirmOfficeId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, matterId, lawfirmOfficeId);
            return (List<StaffingListDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure83(new Object[]{this, matterId, lawfirmOfficeId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * retrieves the vendor DTOs assigned to a matter.
     * @param user
     * @param matter
     * @return List<VendorDTO> assignedVendors
     */
    public List<VendorDTO> getAssignedVendors(SecurityContext user, MatterDTO matter) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, user, matter);
            return (List<VendorDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure85(new Object[]{this, user, matter, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * check if a pending status must be applied based on lawfirm settings and matter staffing list status.
     * @param contactOfficeId
     * @param staffingList
     * @return boolean  Should staffing list show pending request status
     */
    boolean showPendingRequestStatus(Long contactOfficeId, List<StaffingListDTO> staffingList) {
        boolean showPendingRequestStatus = false;
        // pending applies only when client approval is required and no staffing entry is active yet
        if (isStaffingListClientApprovalRequired(contactOfficeId)) {
            showPendingRequestStatus = true;
            // With approval required and an empty staffing list the result stays true.
            for (StaffingListDTO staffingListModel : staffingList) {
                if (SystemStatus.MTSTAF_ACTIVE.toString().equals(staffingListModel.getStatusId())) {
                    showPendingRequestStatus = false;
                    break;
                }
            }
        }
        return showPendingRequestStatus;
    }

    /**
     * returns list of MatterContactDTO contact-relationships.
     * @param matterGuid
     * @return List<MatterContactDTO>
     */
    public List<MatterContactDTO> getContactRelationshipList(String matterGuid) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_50, this, this, matterGuid);
            return (List<MatterContactDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure87(new Object[]{this, matterGuid, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Map<String, ParticipantRoleSummaryDTO> getParticipantRoleSummaries(String matterGUID) {
        // Groups the matter's contacts by category name, counting each and marking the role when
        // any of its contacts is lead. For contacts Counsel (lead), Counsel and Witness the map
        // holds Counsel with two added and lead set, and Witness with one added; each new summary
        // starts from the count a fresh DTO holds.
        Map<String, ParticipantRoleSummaryDTO> participantRoleSummaries = new HashMap<>();
        for (MatterContactDTO matterContact : getContactRelationshipList(matterGUID)) {
            ParticipantRoleSummaryDTO roleSummary = participantRoleSummaries.get(matterContact.getCategoryName());
            if (roleSummary == null) {
                roleSummary = new ParticipantRoleSummaryDTO();
                roleSummary.setRoleName(matterContact.getCategoryName());
            }
            roleSummary.setRoleCount(roleSummary.getRoleCount() + 1);
            if (matterContact.isLead()) {
                roleSummary.setHasLead(true);
            }
            // The entry is put back on every pass, which also stores new summaries; a null
            // category name becomes a null key, which HashMap allows.
            participantRoleSummaries.put(matterContact.getCategoryName(), roleSummary);
        }
        return participantRoleSummaries;
    }

    /**
     * returns a list of assigned Lawfirm IDS to MatterId.
     * @param matterId
     * @return Set containing assigned lawfirm IDs to this matter.
     */
    public Set<Long> getAssignedLawfirms(Long matterId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_52, this, this, matterId);
            return (Set<Long>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure91(new Object[]{this, matterId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Set<Long> getAssignedLawFirmOffices(Long matterId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, matterId);
            return (Set<Long>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure93(new Object[]{this, matterId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Goes straight to the DAO, without logging, for the matter's id and title only.
     */
    public MatterDTO getMatterNameAndIdByGuid(String matterGuid) {
        return getDAO().getMatterIdAndTitleByGuid(matterGuid);
    }

    public Optional<MatterDTO> getMatterByGUID(String matterGUID) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this, matterGUID);
            return (Optional<MatterDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure97(new Object[]{this, matterGUID, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public DocumentsWithDocCountDTO getMatterDocuments(@SecurityObject Long matterId, Long folderId, boolean searchAll, SecurityContext user) {
        try {
            // searchAll is boxed with Conversions.booleanObject because join point arguments and
            // closure state are Object arrays.
            JoinPoint jp = Factory.makeJP(ajc$tjp_56, this, this, new Object[]{matterId, folderId, Conversions.booleanObject(searchAll), user});
            // MATTER_READ access on matterId is checked before the logging advice and the document
            // read.
            SecurityAccessAdvice.aspectOf().securityAccess(jp);
            return (DocumentsWithDocCountDTO) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure99(new Object[]{this, matterId, folderId, Conversions.booleanObject(searchAll), user, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes a document list already read and adds folder counts; see
     * getMatterDocumentsWithDocumentCounts_aroundBody100.
     */
    public DocumentsWithDocCountDTO getMatterDocumentsWithDocumentCounts(Long matterId, List<DocumentDTO> allDocsOnMatter, Long folderId, boolean searchAll, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{matterId, allDocsOnMatter, folderId, Conversions.booleanObject(searchAll), user});
            return (DocumentsWithDocCountDTO) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure101(new Object[]{this, matterId, allDocsOnMatter, folderId, Conversions.booleanObject(searchAll), user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same as getMatterDocuments, but access is checked as INTAKE_READ.
     */
    @SecurityCheck(type = SecurityType.INTAKE_READ)
    public DocumentsWithDocCountDTO getIntakeDocuments(@SecurityObject Long matterId, Long folderId, boolean searchAll, SecurityContext user) {
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_58, this, this, new Object[]{matterId, folderId, Conversions.booleanObject(searchAll), user});
            SecurityAccessAdvice.aspectOf().securityAccess(jp);
            return (DocumentsWithDocCountDTO) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure103(new Object[]{this, matterId, folderId, Conversions.booleanObject(searchAll), user, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Document list for one folder, read with the user's security context passed to the DAO query.
     */
    public List<DocumentDTO> getMatterDocumentsList(Long matterId, Long folderId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{matterId, folderId, user});
            return (List<DocumentDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure105(new Object[]{this, matterId, folderId, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Document list read without a security context; reIndexMatterDocuments passes a null folder
     * to it.
     */
    public List<DocumentDTO> getMatterDocumentsListWithoutSecurity(Long matterId, Long folderId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this, matterId, folderId);
            return (List<DocumentDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure107(new Object[]{this, matterId, folderId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void reIndexMatterDocuments(Long matterId) {
        // Every document of the matter is queued for reindexing in one batch of ids; a matter with
        // no documents queues nothing.
        List<DocumentDTO> documents = getMatterDocumentsListWithoutSecurity(matterId, null);
        if (CollectionUtils.isNotEmpty(documents)) {
            List<Long> docIds = documents.stream().map(DocumentDTO::getId).collect(Collectors.toList());
            searchQueueService.queueSearchUpdate(SearchIndex.DOCUMENT, docIds);
        }
    }

    public DocumentsWithDocCountDTO getMatterDocumentsAndFilterBySearch(@SecurityObject Long matterId, Long folderId, String searchText, boolean appliedSearchAll, SecurityContext securityContext) {
        DocumentsWithDocCountDTO docsWithCount = null;

        if (sharedDocumentService.isIntake(matterId) || sharedSecurityAccessService.isExternalUserViewingConvertedIntake(matterId, securityContext.getEntityType())) {
            docsWithCount = getIntakeDocuments(matterId, folderId, appliedSearchAll, securityContext);
        } else {
            docsWithCount = getMatterDocuments(matterId, folderId, appliedSearchAll, securityContext);
        }

        return sharedDocumentService.filterDocsBySearch(searchText, matterId, docsWithCount, securityContext, DataClass.LPMTTR);
    }

    public List<VendorDTO> getFeeStructureVendors(Long matterId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, matterId);
            return (List<VendorDTO>) ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure113(new Object[]{this, matterId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public List<ClEventDTO> getMatterHistoryByEventTypes(Long matterId, List<String> eventTypes) {
        return sharedMatterDAO.getMatterHistoryByEventTypes(matterId, eventTypes);
    }

    private SharedMatterDAO getDAO() {
        return sharedMatterDAO;
    }

    public boolean duplicateMatterNumberExists(Long clientId, String clientCaseId, Long matterId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this, new Object[]{clientId, clientCaseId, matterId});
            // Conversions.booleanValue unboxes the Object the logging advice returns.
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedMatterService$AjcClosure115(new Object[]{this, clientId, clientCaseId, matterId, point}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    public Optional<MatterType> getMatterType(Long matterTypeId) {
        return getDAO().getMatterType(matterTypeId);
    }

    public Optional<MatterType> getMatterType(String matterTypeGuid) {
        return getDAO().getMatterType(matterTypeGuid);
    }

    public List<MatterType> getMatterTypes(Long clientOfficeId) {
    	return getDAO().getMatterTypes(clientOfficeId);
    }
    
    public List<MatterType> getMatterTypes(Long clientOfficeId, boolean showInactive) {
    	return getDAO().getMatterTypes(clientOfficeId, showInactive);
    }

    public List<String> getAdminOffices(Long userId) {
        return getDAO().getAdminOffices(userId);
    }

    /**
     * Never returns an empty list: with no visible offices the caller gets an immutable list
     * holding only "-1".
     */
    public List<String> getVisibleOfficeValues(@SecurityObject SecurityContext securityContext) {
        List<String> visibleOffices = getVisibleLawFirmOffices(securityContext.getEntityId());
        return CollectionUtils.isNotEmpty(visibleOffices) ? visibleOffices : ImmutableList.of("-1");
    }

    public Long getLeadLawFirmOfficeId(Long matterId) {
        return getDAO().getLeadLawFirmOfficeId(matterId);
    }

    protected List<Long> getActiveFeeStructureIds(Long matterId) {
        // Keeps only vendors with status VNDACT across all role types, asked for with an empty
        // role type, and returns their fee structure ids; a vendor with a null status id throws
        // NullPointerException.
        return this.sharedMatterDAO.getMatterVendorParticipants(matterId, ""
        ).stream().filter(v -> v.getStatusId().equals("VNDACT")
        ).map(VendorDTO::getFeeStructureId
        ).collect(Collectors.toList());
    }
    
    /**
     * Determines the matter category of a matter and stores it.
     * 
     * @param matterId
     * @param clientId
     * @param contactOfficeId
     * @param matterTypeId
     */
    public void updateMatterCategory(Long matterId, Long clientId, Long contactOfficeId, Long matterTypeId) {
        // The contact office is read first; its name and division name feed the keyword fallback.
        ClientOfficeDTO contactOffice = getDAO().getClientOffice(contactOfficeId);
        // getMatterType runs twice here, so the DAO is read twice; an unknown type gives an empty
        // name.
        String matterType = getMatterType(matterTypeId).isPresent() ? getMatterType(matterTypeId).get().getName() : "";
        
        MatterCategory matterCategory = determineMatterCategory(contactOffice, matterType, clientId, matterTypeId);
        
        //some matter categories require additional information in the submission that is not available in the first step
        if (matterCategory.getSubCategories().isEmpty()) {
            // Only categories without subcategories are stored now, with subcategory OTHER; for
            // any other category this call writes nothing.
            MatterSubcategory matterSubcategory = MatterSubcategory.OTHER;
            getDAO().updateMatterCategoryChanges(matterId, matterCategory, matterSubcategory);
        }
    }

    MatterCategory determineMatterCategory(ClientOfficeDTO contactOffice, String matterType, Long clientId, Long matterTypeId) {
        // A matter type with both a category id and a non-blank category name decides the category
        // from that name; otherwise, or with no type, the keyword fallback decides.
        if (matterTypeId != null) {
            Optional<MatterType> optionalMatterType = getDAO().getMatterType(matterTypeId);
            if (optionalMatterType.isPresent()) {
                MatterType retrievedMatterType = optionalMatterType.get();
                Integer categoryId = retrievedMatterType.getCategoryId();
                String categoryName = retrievedMatterType.getCategoryName();
                if (categoryId != null && StringUtils.isNotBlank(categoryName)) {
                    return MatterCategory.findCategoryByKeywords(categoryName);
                }
            }
        }
        return determineMatterCategoryByKeywords(contactOffice, matterType);
    }

    /**
     * Fallback method to determine matter category by keywords when matter type doesn't have specific categorization
     * 
     * @param contactOffice The contact office information
     * @param matterType The matter type name
     * @return MatterCategory The determined category
     */
    MatterCategory determineMatterCategoryByKeywords(ClientOfficeDTO contactOffice, String matterType) {
        // Office name, matter type and division name joined into one keyword string
        String contactOfficeName = contactOffice.getName() != null ? contactOffice.getName().toLowerCase() : "";
        // Each part is lower-cased and null becomes empty before joining with spaces. If all three
        // are empty the joined string is two spaces, which is blank, so the litigation check is
        // skipped.
        String matterTypeName = matterType != null ? matterType.toLowerCase() : "";
        String divisionOfficeName = contactOffice.getDivisionName() != null ? contactOffice.getDivisionName().toLowerCase() : "";
        String keywords = String.join(" ", contactOfficeName, matterTypeName, divisionOfficeName);

        if (StringUtils.isNotBlank(keywords)) {
            // litigation is checked against all keywords together
            if (findCategoryByKeywords(keywords) == MatterCategory.LITIGATION) {
                return MatterCategory.LITIGATION;
            }
        }

        // When the combined text is not litigation, each part is tried on its own.
        return determineCategoryIfNotLitigation(matterTypeName, contactOfficeName, divisionOfficeName);
    }

    private MatterCategory determineCategoryIfNotLitigation(String matterTypeName, 
                                                           String contactOfficeName, 
                                                           String divisionOfficeName) {

        MatterCategory matterCategory;

        // Precedence: matter type name, then contact office name, then division name; the first
        // result other than OTHER wins. The division's result is returned even when it is OTHER,
        // and all-blank input gives OTHER. A type mapping to nothing and an office mapping to some
        // category returns the office's category.
        if (StringUtils.isNotBlank(matterTypeName)) {
            matterCategory = processCategoryKeywords(matterTypeName);
            if (matterCategory != MatterCategory.OTHER) {
                return matterCategory;
            }
        }

        if (StringUtils.isNotBlank(contactOfficeName)) {
            matterCategory = processCategoryKeywords(contactOfficeName);
            if (matterCategory != MatterCategory.OTHER) {
                return matterCategory;
            }
        }

        if (StringUtils.isNotBlank(divisionOfficeName)) {
            return processCategoryKeywords(divisionOfficeName);
        }

        return MatterCategory.OTHER;
    }

    MatterSubcategory determineMatterSubcategory(MatterCategoryDTO matterCategoryDTO, ClientOfficeDTO contactOffice, String matterType, Long clientId, Long matterTypeId) {
        // As in determineMatterCategory, a matter type with its own subcategory id and name
        // decides; the category used for that lookup comes from the type's category name, not from
        // matterCategoryDTO.
        if (matterTypeId != null) {
            Optional<MatterType> optionalMatterType = getDAO().getMatterType(matterTypeId);
            if (optionalMatterType.isPresent()) {
                MatterType retrievedMatterType = optionalMatterType.get();
                Integer subcategoryId = retrievedMatterType.getSubcategoryId();
                String subcategoryName = retrievedMatterType.getSubcategoryName();
                if (subcategoryId != null && StringUtils.isNotBlank(subcategoryName)) {
                    MatterCategory categoryFromMatterType = MatterCategory.findCategoryByKeywords(retrievedMatterType.getCategoryName());
                    return MatterSubcategory.findSubcategoryByCategoryAndKeywords(categoryFromMatterType, subcategoryName);
                }
            }
        }
        return determineMatterSubcategoryByKeywords(matterCategoryDTO, contactOffice, matterType);
    }

    MatterSubcategory determineMatterSubcategoryByKeywords(MatterCategoryDTO matterCategoryDTO, ClientOfficeDTO contactOffice, String matterType) {
        MatterSubcategory matterSubcategory;
        
        // Same precedence as the category fallback: type, office name, division name, each
        // lower-cased before lookup; the division's result is returned as is and no usable input
        // gives OTHER.
        if (matterType != null) {
            matterSubcategory = processSubCategoryKeywords(matterCategoryDTO.getMatterCategory(), matterType.toLowerCase());
            if (matterSubcategory != MatterSubcategory.OTHER) {
                return matterSubcategory;
            }
        }
        
        if (contactOffice.getName() != null) {
            matterSubcategory = processSubCategoryKeywords(matterCategoryDTO.getMatterCategory(), contactOffice.getName().toLowerCase());
            if (matterSubcategory != MatterSubcategory.OTHER) {
                return matterSubcategory;
            }
        }
        
        if (contactOffice.getDivisionName() != null) {
            matterSubcategory = processSubCategoryKeywords(matterCategoryDTO.getMatterCategory(), contactOffice.getDivisionName().toLowerCase());
            return matterSubcategory;
        }
        
        return MatterSubcategory.OTHER;
    }

    /**
     * Annotated for caching keyed on the keyword string, with expiration 604800, which is 7 × 24 ×
     * 60 × 60 where getMatterId uses 24 × 60 × 60.
     */
    @Cache(expiration=604800) 
    public MatterCategory findCategoryByKeywords(@ParameterValueKeyProvider(order=0) final String keywords) {
    	return MatterCategory.findCategoryByKeywords(keywords);
    }

    private MatterCategory processCategoryKeywords(String keywords) {
        // Private alias used by the category fallback; the lookup itself is
        // findCategoryByKeywords.
        return findCategoryByKeywords(keywords);
    }

    @Cache(expiration=604800) 
    public MatterSubcategory processSubCategoryKeywords(@ParameterValueKeyProvider(order=0) final MatterCategory matterCategory, @ParameterValueKeyProvider(order=1) final String keywords) {
    	return MatterSubcategory.findSubcategoryByCategoryAndKeywords(matterCategory, keywords);
    }
    
    public List<MatterDTO> getMattersForCategoryUpdate() {
        return this.sharedMatterDAO.getMattersForUpdate();
    }
    
    /**
     * Checks if the client has any matters requiring a category update
     * 
     * @param clientId
     * @return true if there are matters for update
     */
    public boolean hasPendingMatterTypeCategoryUpdates(Long clientId) {
        // Loads the full list of matters needing a category update for the client just to test
        // whether it is empty.
        return this.sharedMatterDAO.getMattersForUpdate(clientId)
                .size() > 0;
    }

    public void addUserGroupUsersToMatterStaff(Long assigneeEntityId, Long matterId, Long anchorId) {
        // Each user of the group is added separately; an empty group adds no one.
        List<EntityDTO> entityDTOList = sharedGroupService.getUsersOnUserGroupByEntityId(assigneeEntityId, anchorId);
        for (EntityDTO entityDTO : entityDTOList) {
            this.addToMatterStaff(entityDTO.getEntityId(), matterId);
        }
    }
    
    public void addToMatterStaff(Long assignedEntityId, Long matterId) {
        this.sharedMatterDAO.addToMatterStaff(assignedEntityId, matterId);
    }

    public LawFirmAssignmentBudgetConfigDTO getLawFirmAssignmentBudgetOptions(Long matterId, SecurityContext securityContext) {
        return this.sharedMatterDAO.getLawFirmAssignmentBudgetOptions(matterId, securityContext);
    }

    public void reOpenMatter(Long matterId, SecurityContext user) {
        // The status goes to ACTIVE with a MATTER_REOPEN event and -1 passed for daysToDelete; the
        // invoice step below then uses the user's anchor id.
        updateMatterStatus(matterId, user, MatterStatus.ACTIVE, EventType.MATTER_REOPEN,
                "Matter re-opened per firm's request", -1);
        // a reopened matter's invoices are no longer final
        List<InvoiceDTO> invoices = sharedInvoiceService.getInvoicesForMatter(matterId);
        for (InvoiceDTO invoice : invoices) {
            sharedInvoiceService.updateFinalIndicator(invoice.getId(), user.getAnchorId(), false);
        }
    }
    
    @SecurityCheck(
        type=SecurityType.MATTER_READ
    )
    public void reOpenIntake(@SecurityObject Long matterId, SecurityContext securityContext) {
        // Reopens through the DAO with the user's entity id; this method writes no event itself.
        this.sharedMatterDAO.reOpenIntake(matterId, securityContext.getEntityId());
    }
        
    @SecurityCheck(
        type=SecurityType.MATTER_READ
    )
    public Optional<Long> updateMatterStatus(@SecurityObject Long matterId, SecurityContext securityContext, MatterStatus status, EventType eventType, String message, int daysToDelete) {
        return this.sharedMatterDAO.updateMatterStatus(matterId, securityContext, status, eventType, message, daysToDelete);
    }

    @Cache(expiration = 24 * 60 * 60)
    public Long getMatterId(@ParameterValueKeyProvider String matterGuid, @ParameterValueKeyProvider(order = 1)  Long clientId) {
        return getDAO().getMatterId(matterGuid, clientId);
    }

    public MatterDTO getMatterForApi(Long matterId) {
        return getDAO().getMatterForApi(matterId);
    }

    /**
     * Looks up the participant role type GUID based on a category option.
     */
    protected GUID lookupParticipantRoleTypeGuid(Long clientAnchorId, String categoryOption) {
        List<CategoryDTO> result = getDAO().getListParticipantRoleType(clientAnchorId);
        // Category names must match exactly, case included, and the first match wins; a null
        // categoryOption throws NullPointerException at equals.
        List<CategoryDTO> filteredResult = result.stream()
                .filter(category -> categoryOption.equals(category.getName()))
                .collect(Collectors.toList());

        if (!filteredResult.isEmpty()) {
            return GUID.valueOf(filteredResult.get(0).getGuid());
        } else {
            log.info("No category for {} for this client", categoryOption);
            return null;
        }
    }


    public Long getPrimaryBudgetIdFromMatterEventAttribute(Long lawFirmOfficeId, Long matterId) {
        return getDAO().getPrimaryBudgetIdFromMatterEventAttribute(lawFirmOfficeId, matterId);
    }

    protected KeyValuePair<Long, String> getAssigningOrContactOfficeIdAndDesc(MatterDTO matter) {
        // Prefers the assigning office; without one the contact office is used and labelled
        // "contact". A matter with assigning office 7 gives (7, "assigning"); with none and
        // contact office 3 it gives (3, "contact").
        KeyValuePair<Long, String> officePair = new KeyValuePair<>();
        Long officeId = matter.getAssigningOfficeId();
        if (Objects.isNull(officeId)) {
            officeId = matter.getContactOfficeId();
            officePair.setKey(officeId);
            officePair.setValue("contact");
        } else {
            officePair.setKey(officeId);
            officePair.setValue("assigning");
        }
        return officePair;
    }

    protected Optional<String> validateVendorPriorityForVendorAssignment(VendorPriority vendorPriority,
            List<VendorDTO> existingVendors) {

        String errorMessage = null;
        boolean vendorPriorityAlreadyAssigned = false;

        // Only PRIMARY and BACKUP are accepted; any other value, null included, gives the
        // invalid-value message. For PRIMARY with a primary vendor already on the matter the
        // message names Primary; an empty result means the assignment may go ahead.
        if (VendorPriority.PRIMARY == vendorPriority || VendorPriority.BACKUP == vendorPriority) {
            for (VendorDTO vendor : existingVendors) {
                if (vendor.getVendorPriority() == vendorPriority) {
                    vendorPriorityAlreadyAssigned = true;
                }
            }
        } else {
            errorMessage = "Vendor Priority is set to an invalid value.";
        }

        if (vendorPriorityAlreadyAssigned) {
            errorMessage = "There is already a law firm marked as " + (VendorPriority.PRIMARY == vendorPriority ? VENDOR_PRIORITY_PRIMARY : VENDOR_PRIORITY_BACKUP) + " on this matter.";
        }
        return Optional.ofNullable(errorMessage);
    }


    public VolumeDiscountDTO getVolumeDiscount(Long volumeDiscountId) {
        return getDAO().getVolumeDiscount(volumeDiscountId);
    }

    public List<MatterParticipantDTO> getMatterParticipant(Long matterId, String roleCategoryId, String roleType) {
        return getDAO().getMatterParticipant(matterId, roleCategoryId, roleType);
    }

    protected List<Long> getUnacceptedVendors(Long matterId, Long lawFirmUserId) {
        List<VendorDTO> vendors = getDAO().getVendorsForLawfirmUser(matterId, lawFirmUserId);
        List<Long> unacceptedVendors = new ArrayList<>();
        for (VendorDTO vendor : vendors) {
            // Collects vendors still UNACCEPTED for this user unless they are marked BACKUP.
            if (MatterStatus.UNACCEPTED.getStatusId().equals(vendor.getStatusId()) && !VendorPriority.BACKUP.equals(vendor.getVendorPriority())) {
                unacceptedVendors.add(Long.valueOf(vendor.getId()));
            }
        }
        return unacceptedVendors;
    }

    public boolean isRelatedRootMatter(Long matterId, Long clientId) {
        return getDAO().isRelatedRootMatter(matterId, clientId);
    }

    public int getRelatedMatterCount(Long rootMatterId) {
        return getDAO().getRelatedMatterCount(rootMatterId);
    }

    public String getClientCaseId(Long matterId) {
        return getDAO().getClientCaseId(matterId);
    }

    @SecurityCheck(type = SecurityType.MATTER_READ)
    public List<MatterActionReportDTO> addRelatedMatters(@SecurityObject RelatedMatterUpdateDTO relatedMatterUpdateDTO, SecurityContext securityContext) {
        List<MatterActionReportDTO> reports = new ArrayList<>();
        Long parentMatterId = relatedMatterUpdateDTO.getParentMatterId();
        List<Long> childMatterIds = relatedMatterUpdateDTO.getChildMatterIds();
        // Read once for the parent before the loop: whether it is a root with a related matter
        // budget, the client's limit, and how many sub-matters it already has.
        boolean isRelatedBudgetExist = this.isRootMatterWithRelatedMatterBudget(parentMatterId, securityContext.getCurrentClientId());
        int maxMatterLimit = this.sharedBudgetService.getRelatedMattersLimitFromAccount(parentMatterId);
        // sub-matters already related to the parent
        int relatedBudgetMatterCount = this.getRelatedMatterCount(parentMatterId);

        List<Long> addedMatterIds = new ArrayList<>();
        Long rootMatterId = null;
        // Each child is reported, not thrown: validation failures and DAO refusals each add a
        // report with status 0 and the loop moves on.
        for (Long childMatterId : childMatterIds) {
            MatterActionReportDTO report = validateAddSubMatterAction(isRelatedBudgetExist, relatedBudgetMatterCount, maxMatterLimit, childMatterId, parentMatterId, securityContext);
            if (report != null) {
                reports.add(report);
                continue;
            }
            Optional<Long> formerRootMatterId = createRelatedMatterRelationship(parentMatterId, childMatterId, securityContext);
            if (formerRootMatterId.isPresent()) {
                // rootMatterId keeps the value returned by the last successful add.
                rootMatterId = formerRootMatterId.get();
                addedMatterIds.add(childMatterId);
                // The count grows per success, so the limit binds across the batch: with limit 5,
                // 4 existing sub-matters and two children, the first is added and the second
                // refused.
                relatedBudgetMatterCount++;
            } else {
                reports.add(getErrorDTOForAddRelatedMatterAction(childMatterId, securityContext));
            }
        }
        // Budget and event updates run once for all added children, not per child.
        if (addedMatterIds.size() > 0) {
            updateRelatedBudgetMattersAndLogEvent(rootMatterId, parentMatterId, addedMatterIds, securityContext);
        }
        return reports;
    }

    /*
     * Creates a relationship between the parent and child matters.
     */
    private Optional<Long> createRelatedMatterRelationship(Long parentMatterId, Long childMatterId, SecurityContext ctx) {
        // The DAO returns a value when the relation was created; only then is the related event
        // logged on the child.
        Optional<Long> formerRootMatterId = getDAO().addRelatedMatter(parentMatterId, childMatterId, ctx);
        if (formerRootMatterId.isPresent()) {
            updateMatterEvent(ctx, childMatterId, EventType.MATTER_EVENT_MATTER_RELATED,
                    MatterStatus.RELATED_MATTER_ACTIVE.getStatusId(), RelatedMatterConstants.RELATED_MATTER_ADDED);
        }
        return formerRootMatterId;
    }

    /*
     * Updates the related budget matters and logs an event.
     */
    private void updateRelatedBudgetMattersAndLogEvent(Long rootMatterId, Long parentMatterId, List<Long> addedMatterIds, SecurityContext ctx) {
        // All added children join the parent's related budget before search and events are queued.
        sharedBudgetService.updateRelatedBudgetMatters(parentMatterId, addedMatterIds, true, ctx);

        rootMatterId = rootMatterId != null ? rootMatterId : parentMatterId; // without a root id the parent is used
        sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(rootMatterId);

        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, addedMatterIds);
        // One event on the parent lists every added id joined by ";", so ids 11 and 12 appear as
        // "11;12" in the NEW_MATTER_RELATED text.
        updateMatterEvent(ctx, parentMatterId, EventType.MATTER_EVENT_MATTER_RELATED,
                MatterStatus.RELATED_MATTER_ACTIVE.getStatusId(), String.format(RelatedMatterConstants.NEW_MATTER_RELATED, StringUtils.join(addedMatterIds, ";")));
    }

    /*
     * Validates conditions for adding a related matter action.
     */
    private MatterActionReportDTO validateAddSubMatterAction(boolean isRelatedBudgetExist, int relatedBudgetMatterCount, int maxMatterLimit, Long childMatterId, Long parentMatterId, SecurityContext ctx) {
        // Checks run in order and the first failure is reported: budget limit reached, child
        // equals parent, child is itself a root with a related budget. null means the child may be
        // added.
        if (isRelatedBudgetExist && relatedBudgetMatterCount >= maxMatterLimit) {
            String message = RelatedMatterConstants.RELATED_MATTER_BUDGET_REACHED_SUB_MATTER_LIMIT.formatted(childMatterId);
            return new MatterActionReportDTO(childMatterId, RelatedMatterConstants.RELATED_MATTER_ACTION_ADD, 0, message);
        }
        if (parentMatterId.equals(childMatterId)) {
            String message = RelatedMatterConstants.RELATED_MATTER_UNABLE_ADD_ROOT;
            return new MatterActionReportDTO(childMatterId, RelatedMatterConstants.RELATED_MATTER_ACTION_ADD, 0, message);
        }
        if (isRootMatterWithRelatedMatterBudget(childMatterId, ctx.getCurrentClientId())) {
            String message = RelatedMatterConstants.RELATED_MATTER_UNABLE_ADD_ROOT_RELATED_BUDGET_EXIST.formatted(childMatterId);
            return new MatterActionReportDTO(childMatterId, RelatedMatterConstants.RELATED_MATTER_ACTION_ADD, 0, message);
        }
        return null;
    }

    public List<MatterActionReportDTO> moveRelatedMatters(RelatedMatterUpdateDTO relatedMatterUpdateDTO, SecurityContext securityContext) {
        List<MatterActionReportDTO> matterActionReportList = new ArrayList<>();
        List<Long> selectedMatterIds = relatedMatterUpdateDTO.getChildMatterIds();
        // An empty selection returns an empty list without touching anything.
        if(CollectionUtils.isNotEmpty(selectedMatterIds)){
            // If any selected matter is a root with a related matter budget, the whole move is
            // refused with one report on the parent.
            boolean isRootMatterWithRelatedMatterBudget = isRootMatterWithRelatedMatterBudget(selectedMatterIds, securityContext.getCurrentClientId());
            if(isRootMatterWithRelatedMatterBudget){
                String message = RelatedMatterConstants.MATTER_CANNOT_BE_MOVED_RELATED_BUDGET_EXIST_ERROR;
                matterActionReportList.add(new MatterActionReportDTO(relatedMatterUpdateDTO.getParentMatterId(), RelatedMatterConstants.RELATED_MATTER_EVENT_MOVE, 0,message));
            }else{
                // moving every immediate sub-matter is rejected
                boolean isAllImmediateChildsSelectedForMove = isAllImmediateChildsSelectedForMoveAction(relatedMatterUpdateDTO.getParentMatterId(), selectedMatterIds, securityContext);
                if(!isAllImmediateChildsSelectedForMove){

                    // Each selected matter goes through removeMatterRelationship with the DTO's
                    // parent id, then addRelatedMatters runs with the same DTO and its reports
                    // become the move's reports.
                    for (Long subMatterId : selectedMatterIds) { //selected submatter ids
                        removeMatterRelationship(relatedMatterUpdateDTO.getParentMatterId(), subMatterId, securityContext);
                    }
                    matterActionReportList.addAll(addRelatedMatters(relatedMatterUpdateDTO, securityContext));
                }else{
                    String message = RelatedMatterConstants.ALL_SUB_MATTERS_CANNOT_BE_MOVED_RELATED_BUDGET_EXIST_ERROR;
                    matterActionReportList.add(new MatterActionReportDTO(relatedMatterUpdateDTO.getParentMatterId(), RelatedMatterConstants.RELATED_MATTER_EVENT_MOVE, 0,message));
                }
            }
        }


        return matterActionReportList;
    }
    
    /**
     * Removes the selected sub matters from their parent matter, unless a related matters budget forbids it
     * 
     * @param relatedMatterUpdateDTO
     * @param securityContext
     * @return reports of the selections that could not be removed
     */
    public List<MatterActionReportDTO> removeRelatedMatters(RelatedMatterUpdateDTO relatedMatterUpdateDTO, SecurityContext securityContext) {
        
        List<MatterActionReportDTO> matterActionReportList = new ArrayList<>();
        List<Long> selectedMatterIds = relatedMatterUpdateDTO.getChildMatterIds();
        Long parentMatterId = relatedMatterUpdateDTO.getParentMatterId();
        // The root is looked up before the checks because the all-selected test compares the
        // selection against every matter related to that root.
        Long rootMatterId = getRelatedRootMatterId(parentMatterId, securityContext);
        Long clientId = securityContext.getCurrentClientId();
        
        if(CollectionUtils.isNotEmpty(selectedMatterIds)) {
            
            // Refused with a single report on the parent when any selected matter is a root with a
            // related budget, or when the selection covers every sub-matter of the root; otherwise
            // all are unlinked together and an empty list is returned.
            boolean isRootMatterWithRelatedMatterBudget = isRootMatterWithRelatedMatterBudget(selectedMatterIds, clientId);
            if(isRootMatterWithRelatedMatterBudget) {
                
                String message = RelatedMatterConstants.MATTER_CANNOT_BE_REMOVED_RELATED_BUDGET_EXIST_ERROR;
                matterActionReportList.add(new MatterActionReportDTO(parentMatterId, RelatedMatterConstants.RELATED_MATTER_EVENT_REMOVE, 0, message));
            } else if(isAllRelatedSubMattersSelectedForRemoval(rootMatterId, selectedMatterIds, clientId)) {
                
                String message = RelatedMatterConstants.ALL_SUB_MATTERS_CANNOT_BE_REMOVED_RELATED_BUDGET_EXIST_ERROR;
                matterActionReportList.add(new MatterActionReportDTO(parentMatterId, RelatedMatterConstants.RELATED_MATTER_EVENT_REMOVE, 0, message));
            } else {
                
                removeMatterRelationship(parentMatterId, selectedMatterIds, securityContext);
            }
        }
        return matterActionReportList;
    }

    /**
     * Single-matter removal: the former root, when the DAO reports one, and the parent are queued
     * for search, the child leaves the parent's related budget and is reindexed, and one
     * MATTER_EVENT_MATTER_UNRELATED event is written. Returns 1 when that event was written, else
     * 0; only the former-root queueing depends on the DAO removal result.
     */
    public int removeMatterRelationship(Long parentMatterId, Long subMatterId, SecurityContext securityContext) {
        List<Long> childMatterIds = new ArrayList<>();
        childMatterIds.add(subMatterId);
        Optional<Long> formerRootId = getDAO().removeRelatedMatter(parentMatterId, subMatterId, securityContext);
        if (formerRootId.isPresent()) {
            sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(formerRootId.get());
        }

        sharedBudgetService.deleteRelatedBudgetMatters(parentMatterId, childMatterIds, securityContext);
        sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(parentMatterId);
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, childMatterIds);
        return getDAO().updateMatterEvent(securityContext, parentMatterId, EventType.MATTER_EVENT_MATTER_UNRELATED,
                MatterStatus.RELATED_MATTER_ACTIVE.getStatusId(), String.format("Matters removed:%s", StringUtils.join(childMatterIds, ";"))).isPresent() ? 1 : 0;
    }

    public int removeMatterRelationship(Long parentMatterId, List<Long> matterIds, SecurityContext securityContext) {
        // Unlinks each matter and writes one event per matter, each event text listing all ids:
        // for [5, 6] two events read "Matters removed:5;6" and the result is 2. Budget removal and
        // search queuing happen once after the loop.
        int res = 0;
        for (Long matterId : matterIds) {
            Optional<Long> formerRootId = getDAO().removeRelatedMatter(parentMatterId, matterId, securityContext);
            if (formerRootId.isPresent()) {
                sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(formerRootId.get());
            }
            res += getDAO().updateMatterEvent(securityContext, parentMatterId, EventType.MATTER_EVENT_MATTER_UNRELATED,
                    MatterStatus.RELATED_MATTER_ACTIVE.getStatusId(), String.format("Matters removed:%s", StringUtils.join(matterIds, ";"))).isPresent() ? 1 : 0;
        }
        sharedBudgetService.deleteRelatedBudgetMatters(parentMatterId, matterIds, securityContext);
        sharedBudgetService.queueSearchUpdateForRelatedRootMatterId(parentMatterId);
        searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterIds);
        return res;
    }

    private MatterActionReportDTO getErrorDTOForAddRelatedMatterAction(Long childMatterId, SecurityContext ctx) {
        // The reason is chosen in order: the child already has a parent, the child is a related
        // root, otherwise a generic refusal naming the child.
        String childErrorReason = "";
        Long parentMatterId = getDAO().getParentMatterId(childMatterId, ctx);
        if (parentMatterId != null) {
            childErrorReason = RelatedMatterConstants.RELATED_MATTER_UNABLE_ADD_PARENT.formatted(childMatterId, parentMatterId);
        } else if (getDAO().isRelatedRootMatter(childMatterId, ctx.getCurrentClientId())) {
            childErrorReason = RelatedMatterConstants.RELATED_MATTER_UNABLE_ADD_ROOT;
        } else {
            childErrorReason = RelatedMatterConstants.RELATED_MATTER_UNABLE_ADD.formatted(childMatterId);
        }
        return new MatterActionReportDTO(childMatterId, RelatedMatterConstants.RELATED_MATTER_ACTION_ADD, 0, childErrorReason);
    }

    public List<Long> getRelatedMatterIds(Long rootMatterId, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_124, this, this, rootMatterId, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // Closure state order: this, the two arguments, the join point.
            Object[] state = new Object[] {this, rootMatterId, clientId, point};
            return (List) logger.logService(new SharedMatterService$AjcClosure223(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Root of a relation tree; validateAndUpdateMatter and removeRelatedMatters use it, while
     * isAllImmediateChildsSelectedForMoveAction reads the DAO directly.
     */
    public Long getRelatedRootMatterId(Long matterId, SecurityContext context) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_125, this, this, matterId, context);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, context, point};
            return (Long) logger.logService(new SharedMatterService$AjcClosure225(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Long getParentMatterId(Long childMatterId, SecurityContext securityContext) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_126, this, this, childMatterId, securityContext);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, childMatterId, securityContext, point};
            return (Long) logger.logService(new SharedMatterService$AjcClosure227(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public List<Long> getChildMatterIds(Long parentMatterId, SecurityContext securityContext) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_127, this, this, parentMatterId, securityContext);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, parentMatterId, securityContext, point};
            return (List) logger.logService(new SharedMatterService$AjcClosure229(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Overloaded: this form tests one matter, the List form below tests several matters in one DAO
     * call.
     */
    public boolean isRootMatterWithRelatedMatterBudget(Long rootMatterId, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_128, this, this, rootMatterId, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, rootMatterId, clientId, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure231(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * It checks if matter limit is reached on related matter budget
     * @param rootMatterId
     * @param securityContext
     */
    public boolean isMatterLimitReachedOnRelatedMatterBudget(Long rootMatterId, SecurityContext securityContext) {

        // With no related matter budget the answer is false without reading the limit.
        boolean isRelatedMatterBudgetExist = sharedBudgetService.isRelatedMatterBudgetExists(rootMatterId,securityContext.getCurrentClientId());
        
        if(isRelatedMatterBudgetExist) {
            int relatedMatterLimit = sharedCustomConfigService.getConfigInt(securityContext.getCurrentClientId(), ClientConfig.MAX_NUMBER_OF_MATTERS_ALLOWED_ON_RELATED_MATTER_BUDGET);
            // Counts the matter being added: with limit 10 and 9 related matters, 9 + 1 = 10
            // reaches the limit and gives true; with 8 related, 9 stays below and gives false.
            int relatedBudgetMatterCount = getRelatedMatterCount(rootMatterId) + 1;
            
            if(relatedBudgetMatterCount >= relatedMatterLimit)
                return true;
            else
                return false;
        } else {

            return false;
        }	
    }

    public boolean isRootMatterWithRelatedMatterBudget(List<Long> matterIds, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_130, this, this, matterIds, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterIds, clientId, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure235(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    /**
     * Get matter title of a selected matter
     * 
     * @param matterId
     * @param clientId
     * @return matter title
     */
    public String getMatterTitle(Long matterId, Long clientId) {
        
        return sharedMatterDAO.getMatterName(matterId, clientId);
    }

    public boolean isAllRelatedSubMattersSelectedForRemoval(Long rootMatterId, List<Long> selectedIds, Long clientId) {
        try {
            Object[] args = new Object[] {rootMatterId, selectedIds, clientId};
            // Three arguments go through the Object[] form of makeJP.
            JoinPoint point = Factory.makeJP(ajc$tjp_132, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, rootMatterId, selectedIds, clientId, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure239(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Checks if all the immediate sub matters of the related root matter are selected
     * 
     * @param matterId
     * @param selectedIds
     * @param securityContext
     * @return true if all the sub matters are selected for move action
     */
    public boolean isAllImmediateChildsSelectedForMoveAction(Long matterId, List<Long> selectedIds, SecurityContext securityContext) {
        
        // Reads the root through the DAO directly, without the logged getRelatedRootMatterId.
        Long rootMatterId = sharedMatterDAO.getRelatedRootMatterId(matterId, securityContext);
        
        // Only roots with a related matter budget restrict moves; without one, false lets the move
        // go ahead.
        if(sharedBudgetService.isRelatedMatterBudgetExists(rootMatterId, securityContext.getCurrentClientId())) {
            
            return isAllImmediateChildsSelected(rootMatterId, securityContext.getCurrentClientId(), selectedIds);
        } else {
            
            return false;
        }
    }

    public boolean isAllImmediateChildsSelected(Long rootMatterId, Long clientId, List<Long> selectedIds) {
        try {
            Object[] args = new Object[] {rootMatterId, clientId, selectedIds};
            JoinPoint point = Factory.makeJP(ajc$tjp_134, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, rootMatterId, clientId, selectedIds, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure243(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Logged lookup of the contact office; its body maps the matter's contact details to their
     * office id.
     */
    public Long getMatterContactOfficeId(Long matterId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_135, this, this, matterId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, point};
            return (Long) logger.logService(new SharedMatterService$AjcClosure245(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Model Billing Get Allocation Template Filters
     *
     * @param matterId
     * @param user
     * @return returns allocation filters of matter
     */
    public List getAllocationTemplateOptions(Long matterId, SecurityContext user) {
        // A matter with no contact details yields a null office id, which is passed on as is.
        Long contactOfficeId = getMatterContactOfficeId(matterId);
        return sharedAllocationService.getAllocationTemplates(contactOfficeId, user.getCurrentClientId());
    }

    /**
     * Update allocation details to matter details
     * @param matterEdit
     * @param user
     * @param isMatterCreate
     */
    public ValidationErrorDTO updateMatterAllocationTemplate(MatterEditDTO matterEdit, SecurityContext user, boolean isMatterCreate) {
        try {
            // Any Exception from applying the allocation group becomes an error on field
            // allocationGroupId carrying the exception message; null means success.
            updateAllocationForMatterUpdate(matterEdit, user, isMatterCreate);
            return null;
        } catch (Exception e) {
            return new ValidationErrorDTO("allocationGroupId", e.getMessage());
        }
    }

    public List<BudgetTemplateDTO> getBudgetTemplateListForMassAction(List<Long> matterIds, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_138, this, this, matterIds, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterIds, user, point};
            return (List) logger.logService(new SharedMatterService$AjcClosure251(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public List<MatterEventDTO> getMatterEventList(Long matterId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_139, this, this, matterId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, point};
            return (List) logger.logService(new SharedMatterService$AjcClosure253(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The date arithmetic is done by the DAO; this method adds only the logging path.
     */
    public Date getNextBusinessDate(Integer numberOfDays, Date eventDate) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_140, this, this, numberOfDays, eventDate);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, numberOfDays, eventDate, point};
            return (Date) logger.logService(new SharedMatterService$AjcClosure255(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public boolean matterHasApprovedInvoices(Long matterId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_141, this, this, matterId, user);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, user, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure257(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * To get if matter has approved invoices
     */
    public boolean getMatterHasApprovedInvoices(Long matterId, SecurityContext user) {
        // Same DAO question as matterHasApprovedInvoices, asked directly without the logging
        // advice.
        return sharedMatterDAO.matterHasApprovedInvoices(matterId, user.getCurrentClientId());
    }

    public OfferedFeeStatus getOfferedFeeStatus(Long matterId, Long feeOfferId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_143, this, this, matterId, feeOfferId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, feeOfferId, point};
            return (OfferedFeeStatus) logger.logService(new SharedMatterService$AjcClosure261(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public FeeAndRateListDetailsDTO getMCRFlagAndEffectiveDate(Long matterId, Long lawFirmOfficeId, Long feeOfferId) {
        try {
            Object[] args = new Object[] {matterId, lawFirmOfficeId, feeOfferId};
            JoinPoint point = Factory.makeJP(ajc$tjp_144, this, this, args);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, lawFirmOfficeId, feeOfferId, point};
            return (FeeAndRateListDetailsDTO) logger.logService(new SharedMatterService$AjcClosure263(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public boolean hasPendingMCR(Long matterId, Long lawFirmOfficeId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_145, this, this, matterId, lawFirmOfficeId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, lawFirmOfficeId, point};
            return Conversions.booleanValue(logger.logService(new SharedMatterService$AjcClosure265(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    /**
     * Checks whether the matter has an event of the given type
     */
    public boolean hasMatterEvent(Long matterId, EventType eventType) {
        // Loads the matter's whole event list and looks for any event of the type; enum constants
        // are compared by identity.
        return getMatterEventList(matterId).stream()
                .anyMatch(o -> o.getEventId() == eventType);				
    }

    public Long getMatterRequesterId(Long matterId, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_147, this, this, matterId, clientId);
            ServiceLogger logger = ServiceLogger.aspectOf();
            Object[] state = new Object[] {this, matterId, clientId, point};
            return (Long) logger.logService(new SharedMatterService$AjcClosure269(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final MatterDTO createMatter_aroundBody18(SharedMatterService _sharedMatterService, SecurityContext securityContext, MatterEditDTO matterEditDTO, JoinPoint joinPoint) {
        // Client id comes from the context and is used to number the matter after the DAO creates
        // it.
        Long clientId = securityContext.getCurrentClientId();
        MatterDTO matter = _sharedMatterService.getDAO().createMatter(matterEditDTO, securityContext);

        // The config service sets the matter number on the created matter for this client before
        // it is returned.
        _sharedMatterService.sharedMatterConfigService.setMatterNumber(matter, clientId);

        return matter;
    }

    static final Long createMatterForApi_aroundBody20(SharedMatterService _sharedMatterService, SecurityContext user, MatterEditDTO matterEditDTO, boolean shouldTriggerMatterEventRules, JoinPoint joinPoint) {

        // A blank case id, meaning null, empty or spaces, is replaced by a generated one, which
        // may itself be null.
        if (StringUtils.isBlank(matterEditDTO.getClientCaseId())) {
            String clientCaseId = _sharedMatterService.getGeneratedClientCaseId(matterEditDTO, user);
            matterEditDTO.setClientCaseId(clientCaseId);
        }

        // A placeholder matter with currency USD and the requested contact office is created
        // through createMatter; its id is then copied onto the real edit.
        MatterEditDTO initialMatterDTO = _sharedMatterService.getInitialMatter("USD");
        initialMatterDTO.setContactOfficeId(matterEditDTO.getContactOfficeId());
        MatterDTO createdMatter = _sharedMatterService.createMatter(user, initialMatterDTO);
        matterEditDTO.setId(createdMatter.getId());
        // If generation left the case id empty, the placeholder's case id is used: "  " is
        // replaced by a null generated id at the first check and then by the placeholder's id
        // here.
        if (StringUtils.isEmpty(matterEditDTO.getClientCaseId())) {
            matterEditDTO.setClientCaseId(createdMatter.getClientCaseId());
        }

        // When event rules are skipped, access is checked against the ajc$tjp_11 join point and a
        // MATTER_EVENT_RULES_BYPASS_DURING_CREATE event is logged with status NONE and the event
        // type's description.
        if (!shouldTriggerMatterEventRules) {
            Long createdMatterId = createdMatter.getId();
            String statusId = MatterStatus.NONE.getStatusId();
            String description = EventType.MATTER_EVENT_RULES_BYPASS_DURING_CREATE.getDescription();
            JoinPoint securityPoint = Factory.makeJP(ajc$tjp_11, _sharedMatterService, _sharedMatterService, new Object[] {user, createdMatterId, EventType.MATTER_EVENT_RULES_BYPASS_DURING_CREATE, statusId, description});
            SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
            _sharedMatterService.updateMatterEvent(user, createdMatterId, EventType.MATTER_EVENT_RULES_BYPASS_DURING_CREATE, statusId, description);
        }

        // The full edit is finally saved as an update of the placeholder matter.
        return _sharedMatterService.updateMatterForApi(matterEditDTO.getId(), matterEditDTO, user);

    }
    static final Long createMatterForApi_aroundBody22(SharedMatterService _sharedMatterService, SecurityContext user, MatterEditDTO matterEditDTO, boolean shouldTriggerMatterEventRules, JoinPoint call) {
        // Runs the body inside Spring's transaction aspect around advice, with ajc$tjp_12
        // describing createMatterForApi; the boolean is boxed for the closure state.
        return (Long) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(_sharedMatterService,
                new SharedMatterService$AjcClosure21(new Object[] {_sharedMatterService, user, matterEditDTO, Conversions.booleanObject(shouldTriggerMatterEventRules), call}), ajc$tjp_12);
    }

    static final Long updateMatterForApi_aroundBody24(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEdit, SecurityContext user, JoinPoint _codegen_qj_matterservice_tx) {

        return _sharedMatterService.updateMatterOrIntake(matterEdit, user, matterId, false);

    }
    static final Long updateMatterForApi_aroundBody26(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEditDTO, SecurityContext user, JoinPoint call) {
        // Transaction wrapper for updateMatterForApi: the closure state holds this, the id, the
        // edit, the user and the join point.
        return (Long) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(_sharedMatterService,
                new SharedMatterService$AjcClosure25(new Object[] {_sharedMatterService, matterId, matterEditDTO, user, call}), ajc$tjp_13);
    }

    static final Long updateMatter_aroundBody28(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEdit, SecurityContext user, JoinPoint _codegen_qj_matterservice_tx) {
        return _sharedMatterService.updateMatterOrIntake(matterEdit, user, matterId, false);
    }
    /**
     * Transaction wrapper for updateMatter, described by ajc$tjp_14, with the same closure state
     * layout.
     */
    static final Long updateMatter_aroundBody30(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEditDTO, SecurityContext user, JoinPoint call) {
        return (Long) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(_sharedMatterService,
                new SharedMatterService$AjcClosure29(new Object[] {_sharedMatterService, matterId, matterEditDTO, user, call}), ajc$tjp_14);
    }

    static final Long updateIntake_aroundBody32(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEdit, SecurityContext user, JoinPoint _codegen_qj_matterservice_tx) {

        return _sharedMatterService.updateMatterOrIntake(matterEdit, user, matterId, true);

    }
    /**
     * Transaction wrapper for updateIntake, described by ajc$tjp_15; its body passes isIntake
     * true.
     */
    static final Long updateIntake_aroundBody34(SharedMatterService _sharedMatterService, Long matterId, MatterEditDTO matterEditDTO, SecurityContext user, JoinPoint call) {
        return (Long) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(_sharedMatterService,
                new SharedMatterService$AjcClosure33(new Object[] {_sharedMatterService, matterId, matterEditDTO, user, call}), ajc$tjp_15);
    }

    static final String getNewMatterNumber_aroundBody36(SharedMatterService _sharedMatterService, MatterNumberFormatModel matterNumberFormatModel, Long contactOfficeId, Long matterTypeId, Long entityId, JoinPoint _codegen_qj_matterservice_tx) {

        StringBuilder prefix = new StringBuilder();
        // No format, or the DEFAULT format, means no generated number: null here, where the public
        // getNewMatterNumber returns an empty string.
        if (matterNumberFormatModel == null || MatterNumberFormatEnum.DEFAULT.getName().equals(matterNumberFormatModel.getMatterNumberFormatName())) {
            return null;
        }

        // Parts are separated by "+" and trimmed; each is matched against the
        // MatterNumberFormatPart names and unmatched parts are ignored.
        String[] matterNumberFormatOptions = matterNumberFormatModel.getMatterNumberFormatName().split("\\+");

        // create matter number with the format settings for this corporate profile
        for (String option : matterNumberFormatOptions) {
            String currentOption = option.trim();

            if (currentOption.equals(MatterNumberFormatPart.TEXT.getName())) {
                _sharedMatterService.formatMatterNumberWithText(matterNumberFormatModel, prefix);

            } else if (currentOption.equals(MatterNumberFormatPart.DATE.getName())) {
                _sharedMatterService.formatMatterNumberWithDate(matterNumberFormatModel, prefix);

            } else if (currentOption.equals(MatterNumberFormatPart.OFFICE_CODE.getName())) {
                _sharedMatterService.formatMatterNumberWithOfficeCode(entityId, contactOfficeId, prefix);

            } else if (currentOption.equals(MatterNumberFormatPart.MATTER_TYPE_CODE.getName())) {
                _sharedMatterService.formatMatterNumberWithMatterTypeId(entityId, matterTypeId, prefix);
            }
        }

        // The prefix, each part followed by "-", goes to the DAO, which returns the new number for
        // the contact office; text LIT and office code NY1 give the prefix "LIT-NY1-".
        return _sharedMatterService.getDAO().getNewMatterNumber(contactOfficeId, prefix.toString());

    }

    static final StringBuilder formatMatterNumberWithText_aroundBody38(SharedMatterService _sharedMatterService, MatterNumberFormatModel matterNumberFormatModel, StringBuilder prefix, JoinPoint _codegen_qj_matterservice_tx) {

        // Text is appended with a trailing "-" even when the format has no further parts.
        prefix.append(matterNumberFormatModel.getTextValue());
        prefix.append("-");
        return prefix;

    }

    static final StringBuilder formatMatterNumberWithDate_aroundBody40(SharedMatterService _sharedMatterService, MatterNumberFormatModel matterNumberFormatModel, StringBuilder prefix, JoinPoint _codegen_qj_matterservice_tx) {

        // Date format YYYY adds only the four-digit current year; any other setting adds the full
        // date as yyyy/MM/dd, then "-".
        if ("YYYY".equals(matterNumberFormatModel.getDateFormat())) {
            // only add year
            prefix.append(Calendar.getInstance().get(Calendar.YEAR));

        } else {
            // add full date in format YYYY/MM/DD
            Date currentDate = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
            String dateNow = formatter.format(currentDate.getTime());
            prefix.append(dateNow);
        }

        prefix.append("-");
        return prefix;

    }

    static final StringBuilder formatMatterNumberWithOfficeCode_aroundBody42(SharedMatterService _sharedMatterService, Long entityId, Long contactOfficeId, StringBuilder prefix, JoinPoint _codegen_qj_matterservice_tx) {

        EntityMatterNumberFormatOfficeCodeModel matterNumberFormatOfficeCodeModel = _sharedMatterService.getDAO().getOfficeCode(entityId, contactOfficeId);
        // Here the office code is required: with no code model a ServiceException with key
        // matter_update is thrown, where the public version simply skips the part.
        if (matterNumberFormatOfficeCodeModel != null) {
            prefix.append(matterNumberFormatOfficeCodeModel.getOfficeCode());
            prefix.append("-");
        } else {
            throw new ServiceException("matter_update", "Office Code is part of the number format and the code for the contact office id was not found.");
        }

        return prefix;

    }

    static final StringBuilder formatMatterNumberWithMatterTypeId_aroundBody44(SharedMatterService _sharedMatterService, Long entityId, Long matterTypeId, StringBuilder prefix, JoinPoint _codegen_qj_matterservice_tx) {

        // A missing type id fails at once; a missing code, or any exception while reading it, is
        // replaced by one ServiceException with the same message, so callers see a single error
        // text for both.
        if (matterTypeId == null) {
            throw new ServiceException("matter_update", "Matter Type is part of the number format and matter type id was not passed in.");
        } else {
            try {
                EntityMatterNumberFormatMatterTypeCodeModel matterNumberFormatMatterTypeCodeModel = _sharedMatterService.getDAO().getMatterTypeCode(entityId, matterTypeId);
                if (matterNumberFormatMatterTypeCodeModel != null && matterNumberFormatMatterTypeCodeModel.getMatterTypeCode() != null) {
                    prefix.append(matterNumberFormatMatterTypeCodeModel.getMatterTypeCode());
                    prefix.append("-");
                } else {
                    throw new ServiceException("matter_update", "Matter Type is part of the number format and the code for the matter type was not found. Matter Type codes are configured under the Corporate Profile.");
                }
            } catch (Exception e) {
                throw new ServiceException("matter_update", "Matter Type is part of the number format and the code for the matter type was not found. Matter Type codes are configured under the Corporate Profile.");
            }
        }

        return prefix;

    }

    static final MatterEditDTO getInitialMatter_aroundBody46(SharedMatterService _sharedMatterService, String currencyId, JoinPoint _codegen_qj_matterservice_tx) {
        // Placeholder edit: NEW_ID, empty title, default county, zero value, and NONE_ENTITY_ID
        // for offices and contacts. Its MATTER_ABANDONMENT status is what updateMatterOrIntake
        // reads as the create marker.
        MatterEditDTO initialMatterDTO = new MatterEditDTO();
        initialMatterDTO.setId(GlobalConstants.NEW_ID);
        initialMatterDTO.setTitle("");
        initialMatterDTO.setCountyId(GlobalConstants.DEFAULT_COUNTY_ID);
        initialMatterDTO.setMatterStatus(MatterStatus.MATTER_ABANDONMENT);
        initialMatterDTO.setMatterValue(new BigDecimal(0));
        initialMatterDTO.setAssigningOfficeId(GlobalConstants.NONE_ENTITY_ID);
        initialMatterDTO.setMatterContactId(GlobalConstants.NONE_ENTITY_ID);
        initialMatterDTO.setInvoiceContactId(GlobalConstants.NONE_ENTITY_ID);
        initialMatterDTO.setContactOfficeId(GlobalConstants.NONE_ENTITY_ID);
        initialMatterDTO.setCurrencyId(currencyId);
        return initialMatterDTO;
    }

    static final Optional getMatterContactDetails_aroundBody48(SharedMatterService _sharedMatterService, Long matterId, JoinPoint _codegen_qj_matterservice_tx) {
        return _sharedMatterService.getDAO().getMatterContactDetails(matterId);

    }

    static final void applyFolderTemplate_aroundBody50(SharedMatterService _sharedMatterService, Long matterId, DataClass dataClass, JoinPoint _codegen_qj_matterservice_tx) {
        _sharedMatterService.getDAO().applyFolderTemplate(matterId, dataClass);
    }

    static final Boolean hasModifyFeeEvent_aroundBody52(SharedMatterService _sharedMatterService, Long matterId, JoinPoint _codegen_qj_matterservice_tx) {

        // The one-argument form asks with a null law firm office.
        return _sharedMatterService.getDAO().hasModifyFeeEvent(matterId, null);

    }

    static final Boolean hasModifyFeeEvent_aroundBody54(SharedMatterService _sharedMatterService, Long matterId, Long lawFirmOfficeId, JoinPoint _codegen_qj_matterservice_tx) {

        return _sharedMatterService.getDAO().hasModifyFeeEvent(matterId, lawFirmOfficeId);

    }

    static final List getMatterVendorParticipants_aroundBody56(SharedMatterService _sharedMatterService, Long matterId, JoinPoint _codegen_qj_matterservice_tx) {

        // Delegates to the role-type overload with an empty role type.
        return _sharedMatterService.getMatterVendorParticipants(matterId, "");

    }

    static final List getMatterVendorParticipants_aroundBody58(SharedMatterService _sharedMatterService, Long matterId, String roleType, JoinPoint _codegen_qj_matterservice_tx) {

        return _sharedMatterService.getDAO().getMatterVendorParticipants(matterId, roleType);

    }

    static final List getPreferredRelationships_aroundBody60(SharedMatterService _sharedMatterService, Long matterId, SecurityContext userDetailsModel, JoinPoint _codegen_qj_matterservice_tx) {

        return _sharedMatterService.getDAO().getPreferredRelationships(matterId, userDetailsModel);

    }

    static final Long getMatterClientId_aroundBody62(SharedMatterService _sharedMatterService, Long matterId, JoinPoint _codegen_qj_matterservice_tx) {
        return _sharedMatterService.getDAO().getMatterClientId(matterId);
    }

    static final List getMattersForInvoiceImport_aroundBody64(SharedMatterService _sharedMatterService, List matterDetails, Long lawfirmId, JoinPoint _codegen_qj_matterservice_tx) {
        return _sharedMatterService.sharedMatterDAO.getMattersForInvoiceImport(matterDetails, lawfirmId);
    }

    static final VendorDTO getMatterVendorParticipant_aroundBody66(SharedMatterService _sharedMatterService, SecurityContext securityContext, Long matterId, Long vendorEntityId, JoinPoint _codegen_qj_matterservice_vendorparticipage) {
        SharedMatterDAO dao = _sharedMatterService.getDAO();
        // This body checks access itself: the security advice gets a join point whose target is
        // the DAO and whose arguments include 0L as the vendor participant id, and the DAO is then
        // called with the same 0L.
        Long noVendorParticipantId = 0L;
        JoinPoint securityPoint = Factory.makeJP(ajc$tjp_36, _sharedMatterService, dao, new Object[] {securityContext, noVendorParticipantId, matterId, vendorEntityId});
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        return dao.getMatterVendorParticipant(securityContext, noVendorParticipantId, matterId, vendorEntityId);
    }

    static final VendorDTO getLawFirmOffice_aroundBody68(SharedMatterService _sharedMatterService, SecurityContext securityContext, Long matterId, Long lawFirmUserId, Optional vendorId, JoinPoint _codegen_qj_matterservice_tx) {
        // An explicit vendor id wins. Otherwise the user's vendors on the matter are read: with
        // several, the first PRIMARY one is returned; with no primary or only one, the first; with
        // none at all, an empty VendorDTO.
        if (vendorId.isPresent()) {
            return _sharedMatterService.getMatterVendorParticipant(securityContext, matterId, (Long) vendorId.get());
        } else {
            List<VendorDTO> vendors = _sharedMatterService.getDAO().getVendorsForLawfirmUser(matterId, lawFirmUserId);
            // if there are multiple vendors, prefer the primary one
            if (vendors.size() > 1) {
                for (VendorDTO vendor : vendors) {
                    if (vendor.getVendorPriority() == VendorPriority.PRIMARY) {
                        return vendor;
                    }
                }
            }

            return vendors.isEmpty() ? new VendorDTO() : vendors.get(0);
        }
    }

    static final boolean isStaffingListClientApprovalRequired_aroundBody70(SharedMatterService _sharedMatterService, Long entityId, JoinPoint _codegen_qj_matterservice_tx) {
        boolean staffingListClientApprovalRequired = false;

        // Client approval counts as required only when the staffing list is both active and
        // approval-required for the entity.
        if (_sharedMatterService.customConfigService.isStaffingListActive(entityId) && _sharedMatterService.customConfigService.isStaffingListApprovalRequired(entityId)) {
            staffingListClientApprovalRequired = true;
        }
        return staffingListClientApprovalRequired;
    }

    static final List getAssignedVendors_aroundBody72(SharedMatterService _sharedMatterService, SecurityContext securityContext, MatterDTO matter, Optional vendorId, JoinPoint _codegen_qj_matterservice_vendorsecurity) {
        SharedMatterDAO dao = _sharedMatterService.getDAO();
        Long matterId = matter.getId();
        // Access is checked for the DAO read before it runs.
        JoinPoint securityPoint = Factory.makeJP(ajc$tjp_40, _sharedMatterService, dao, securityContext, matterId);
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        List<VendorDTO> assignedVendors = dao.getAssignedVendors(securityContext, matterId);

        // The user's own law firm office on the matter, chosen as in getLawFirmOffice with the
        // user's entity id.
        long lawfirmOfficeId = _sharedMatterService.getLawFirmOffice(securityContext, matter.getId(), securityContext.getEntityId(), vendorId).getId();

        // if lawfirm user limit list to the user's law firm office
        assignedVendors = assignedVendors.stream().filter(vendorModel -> {
            // Law firm users see only the vendor whose id equals their office id; other anchor
            // types see every assigned vendor.
            if (AnchorType.LAW_FIRM.equals(securityContext.getAnchorType())) {
                if (vendorModel.getId() == lawfirmOfficeId) {
                    return true;
                }
            } else {
                return true;
            }
            return false;
        }).collect(Collectors.toList());
        // Statuses are adjusted after filtering, so only the vendors returned get their
        // descriptions changed.
        _sharedMatterService.updateVendorStatus(matter, assignedVendors, matter.getContactOfficeId());
        return assignedVendors;
    }

    static final List getAssignedVendorNames_aroundBody74(SharedMatterService _sharedMatterService, SecurityContext securityContext, Long matter_id, JoinPoint _codegen_qj_matterservice_tx) {
        SharedMatterDAO dao = _sharedMatterService.getDAO();
        // Access is checked against ajc$tjp_42 before the names are read with the two-argument DAO
        // call, which takes no vendor type code.
        JoinPoint securityPoint = Factory.makeJP(ajc$tjp_42, _sharedMatterService, dao, securityContext, matter_id);
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        List<String> assignedVendorNames = dao.getAssignedVendorNames(securityContext, matter_id);
        return assignedVendorNames;

    }

    static final Optional getSimplifiedMatterVendorForInvoiceImport_aroundBody76(SharedMatterService _sharedMatterService, MatterDTO matter, Long lawfirmOfficeId, JoinPoint _codegen_qj_matterservice_tx) {

        // Empty when the law firm office has no vendor on the matter; otherwise the vendor gets
        // the matter id before being returned.
        Optional<VendorDTO> vendor = _sharedMatterService.getDAO().getSimplifiedMatterVendorForInvoiceImport(matter.getId(), lawfirmOfficeId);

        vendor.ifPresent(
            foundVendor -> {
                _sharedMatterService._lambda$2(matter, foundVendor);
            }
        );

        return vendor;

    }

    static final List getAssignedVendorsForInvoiceCreate_aroundBody78(SharedMatterService _sharedMatterService, SecurityContext securityContext, MatterDTO matter, JoinPoint _codegen_qj_matterservice_invoicecreatevendors) {
        SharedMatterDAO dao = _sharedMatterService.getDAO();
        Long matterId = matter.getId();
        JoinPoint securityPoint = Factory.makeJP(ajc$tjp_45, _sharedMatterService, dao, securityContext, matterId);
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        List<VendorDTO> assignedVendors = dao.getAssignedVendors(securityContext, matterId);

        // if lawfirm user limit list to vendor anchor id
        assignedVendors = assignedVendors.stream().filter(vendorModel -> {
            // Unlike getAssignedVendors_aroundBody72, law firm users are matched on the firm's
            // anchor id rather than on the office id.
            if (AnchorType.LAW_FIRM.equals(securityContext.getAnchorType())) {
                if (securityContext.getAnchorId() == (vendorModel.getFirmAnchorId())) {
                    return true;
                }
            } else {
                return true;
            }
            return false;
        }).collect(Collectors.toList());
        _sharedMatterService.updateVendorStatus(matter, assignedVendors, matter.getContactOfficeId());
        return assignedVendors;

    }

    @Transactional
    public void logMatterPartialUpdate(Long matterId, String oldValue, String newValue, SecurityContext securityContext, String attributeName) {
        // Fixed custom attribute ids under which the former and the updated value are stored on
        // the event.
        final Long ECA_FORMER_VALUE = 300L;
        final Long ECA_UPDATED_VALUE = 301L;

        // Objects.equals treats two nulls as equal, so nothing is logged when both values are
        // null.
        boolean detailsChanged = !Objects.equals(oldValue, newValue);
        if (detailsChanged) {
            EventType eventType = EventType.MATTER_UPDATED;
            String statusId = MatterStatus.NONE.getStatusId();

            // A MATTER_UPDATED event with status NONE records the changed attribute's name as
            // comment; its id keys the two value attributes and may be null if no event was
            // written.
            Optional<Long> optionalMatterEventId = updateMatterEvent(securityContext, matterId, eventType, statusId, attributeName);

            Long matterEventId = optionalMatterEventId.orElse(null);

            // Values longer than 255 characters are stored as the long attribute value
            if (oldValue != null && oldValue.length() > 255) {
                // A 300-character old value: the short value is cleared to null, then the full
                // text is written as the long value.
                updateMatterEventAttributeValue(matterEventId, ECA_FORMER_VALUE, null, null);
                updateMatterEventAttributeValue(matterEventId, ECA_FORMER_VALUE, oldValue);
            } else {
                updateMatterEventAttributeValue(matterEventId, ECA_FORMER_VALUE, oldValue, null);
            }

            if (newValue != null && newValue.length() > 255) {
                // For the new value the short value is set to an empty string rather than null
                // before the long value is written.
                updateMatterEventAttributeValue(matterEventId, ECA_UPDATED_VALUE, "", null);
                updateMatterEventAttributeValue(matterEventId, ECA_UPDATED_VALUE, newValue);
            } else {
                updateMatterEventAttributeValue(matterEventId, ECA_UPDATED_VALUE, newValue, null);
            }
        }
    }

    public Long removeDocumentMatterEvent(@SecurityObject(entityDataClass = DataClass.LPMTTR) SecurityContext securityContext, Long matterId, DocumentDTO document) {
        return createMatterEventDocRemoval(document, matterId, securityContext);
    }

    public Long removeDocumentIntakeEvent(@SecurityObject(entityDataClass = DataClass.LPMTTR) SecurityContext securityContext, Long matterId, DocumentDTO document) {
        return createMatterEventDocRemoval(document, matterId, securityContext);
    }

    public boolean canCreateAdvancedBudget(SecurityContext user) {
        return sharedSecurityService.canAccessAdvancedBudget(user.getCurrentClientId(), user.getEntityId());
    }

    /**
     * Spring cache matterTypes:lookups with key "type:mid::" plus the id, so id 42 gives
     * "type:mid::42"; a missing type returns null.
     */
    @Cacheable(cacheNames = "matterTypes:lookups", key = "'type:mid'.concat('::').concat(#matterTypeId)")
    @ServiceLog
    public MatterType getMatterTypeCached(Long matterTypeId) {
        Optional<MatterType> matterTypeOpt = getMatterType(matterTypeId);

        return matterTypeOpt.orElse(null);
    }

    /**
     * Get Total level historical spend
     *
     * @param matterId
     */
    public BigDecimal getMatterLevelTotalHistoricalSpend(Long matterId,SecurityContext securityContext) {
        // Null fee or expense amounts count as zero: fee 1000 and expense 250 give 1250, fee null
        // and expense 250 give 250.
        BigDecimal historicalFeesAmount = BigDecimal.ZERO;
        BigDecimal historicalExpenseAmount = BigDecimal.ZERO;
        BaseMatterDTO baseMatterDTO = getMatterHistoricalSpend(matterId, securityContext); //get historical spend for all invoices against matter

        BigDecimal externalFeesAmount = baseMatterDTO.getExternalFeeAmount();
        if(externalFeesAmount!=null){
            historicalFeesAmount = externalFeesAmount;
        }
        BigDecimal externalExpenseAmount = baseMatterDTO.getExternalExpenseAmount();
        if(externalExpenseAmount!=null){
            historicalExpenseAmount = externalExpenseAmount;
        }

        return historicalFeesAmount.add(historicalExpenseAmount);
    }

    /**
     * Get invoices historical spend for FS vendors
     */
    public Money getMatterFSVendorsHistoricalSpend(Long matterId, String currencyCode,SecurityContext securityContext) {

        // The total from getAllLawFirmsHistoricalSpend starts at zero, so both amounts are
        // non-null before adding and converting to Money in the given currency.
        BaseMatterDTO baseMatterDTO = getAllLawFirmsHistoricalSpend(matterId, securityContext);
        return  Money.valueOf(baseMatterDTO.getExternalExpenseAmount().add(baseMatterDTO.getExternalFeeAmount()), currencyCode);
    }

    /**
     * Get historical spend of one law firm office on a matter
     * @param matterId
     * @param lfoId
     * @param currencyCode
     * @param securityContext
     * @return
     */
    public Money getLawFirmHistoricalSpend(Long matterId, long lfoId, String currencyCode, SecurityContext securityContext) {
        // Same null-as-zero rule for one law firm office, returned as Money in the given currency.
        BigDecimal historicalExpenseAmount = BigDecimal.ZERO;
        BigDecimal historicalFeesAmount = BigDecimal.ZERO;
        BaseMatterDTO baseMatterDTODetail = getDAO().getLawFirmsHistoricalSpend(matterId, lfoId, securityContext);
        if(baseMatterDTODetail.getExternalExpenseAmount()!=null){
            historicalExpenseAmount = historicalExpenseAmount.add(baseMatterDTODetail.getExternalExpenseAmount());
        }
        if(baseMatterDTODetail.getExternalFeeAmount()!=null){
            historicalFeesAmount = historicalFeesAmount.add(baseMatterDTODetail.getExternalFeeAmount());
        }

        return  Money.valueOf(historicalExpenseAmount.add(historicalFeesAmount), currencyCode);
    }

    /**
     * Queues a Matter Reject Email to event_queue
     * @param matterId
     * @param lfoId
     * @param declineReasonId
     * @param updatedById
     */
    public void sendMatterRejectEmail(final Long matterId, final Long lfoId, final Long declineReasonId, final Long updatedById) {
        // The queued event is high priority; its id keys the parameters added next.
        final Long eventQueueId = this.eventService.addEventToQueue(DataClass.LPMTTR, matterId,
                EventType.MATTER_REJECTION, "MatterRejectEvent", EventPriority.PRIORITY_HIGH);
        Optional<String> declineReason = getMatterDeclineReason(declineReasonId);
        // The decline reason is added only when the id resolves to text; the office and updater
        // ids are always added as strings.
        declineReason.ifPresent(response -> this.eventService.updateEventQueueParam(eventQueueId, "decline_reason", response, DataClass.LPMTTR));
        this.eventService.updateEventQueueParam(eventQueueId, "lfo_id", String.valueOf(lfoId), DataClass.LPMTTR);
        this.eventService.updateEventQueueParam(eventQueueId, "entity_id", String.valueOf(updatedById), DataClass.LPMTTR);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Short text or numeric value of an event attribute; the overload below stores a long text
     * value instead.
     */
    public void updateMatterEventAttributeValue(Long matterEventId, Long customAttributeId, String shortValue, Long numericValue) {
        sharedMatterDAO.updateMatterEventAttributeValue(matterEventId, customAttributeId, shortValue, numericValue);
    }

    public void updateMatterEventAttributeValue(Long matterEventId, Long ecaId, String attributeLongValue) {
        sharedMatterDAO.updateMatterEventAttributeValue(matterEventId, ecaId, attributeLongValue);
    }

    public String getMatterTypeName(Long matterTypeId) {
        return sharedMatterDAO.getMatterTypeName(matterTypeId);
    }

    public MatterNumberFormatTypeModel getMatterNumberFormatType() {
        return sharedMatterDAO.getMatterNumberFormatType();
    }

    public MatterNumberFormatModel getMatterNumberFormat(Long clientEntityId) {
        return sharedMatterDAO.getMatterNumberFormat(clientEntityId);
    }

    public void updateMatterConfigValue(Long matterId, ClientConfig config, String configValue) {
        sharedMatterDAO.updateMatterConfigValue(matterId, config.getCustomConfigId(), configValue);
    }

    public void updateMatterTaskAssigneesOnAppliedTemplate(Long matterId, Long templateInstanceId, SecurityContext securityContext) {
        sharedMatterDAO.updateMatterTaskAssigneesOnAppliedTemplate(matterId, templateInstanceId, securityContext.getCurrentClientId());
    }

    public List<String> getVisibleLawFirmOffices(Long userId) {
        return sharedEntityService.getVisibleLawFirmOffices(userId);
    }

    public Map<Long, BigDecimal> getMatterApprovedAmounts(Set<Long> matterIds, String targetCurrency, SecurityContext securityContext) {
        return sharedMatterDAO.getMatterApprovedAmounts(matterIds, targetCurrency, securityContext.getCurrentClientId());
    }

    public MatterDTO copyMatter(SecurityContext securityContext, Long oldMatterId) {
        return sharedMatterDAO.copyMatter(oldMatterId, securityContext.getEntityId(), securityContext.getCurrentClientId());
    }

    public String getMatterTypeFullPath(Long matterTypeId) {
        return sharedMatterDAO.getMatterTypeFullPath(matterTypeId);
    }

    public void updateMatterParticipant(Long matterId, Long userId, String roleType, String statusId) {
        sharedMatterDAO.updateMatterParticipant(matterId, userId, roleType, statusId);
    }

    public BaseMatterDTO getMatterHistoricalSpend(Long matterId, SecurityContext context) {
        return sharedMatterDAO.getMatterHistoricalSpend(matterId, context);
    }

    // Spend of all law firms on the matter, added up
    public BaseMatterDTO getAllLawFirmsHistoricalSpend(Long matterId, SecurityContext context) {
        // The total starts at zero for both amounts, so it is never null, and firms with null
        // amounts are skipped. Firms with fees 100 and 50 and expenses null and 20 give fee 150
        // and expense 20.
        BaseMatterDTO total = new BaseMatterDTO();
        total.setId(matterId);
        total.setExternalFeeAmount(BigDecimal.ZERO);
        total.setExternalExpenseAmount(BigDecimal.ZERO);
        for (BaseMatterDTO lawFirmSpend : sharedMatterDAO.getAllLawFirmsHistoricalSpend(matterId, context)) {
            if (lawFirmSpend.getExternalFeeAmount() != null) {
                total.setExternalFeeAmount(total.getExternalFeeAmount().add(lawFirmSpend.getExternalFeeAmount()));
            }
            if (lawFirmSpend.getExternalExpenseAmount() != null) {
                total.setExternalExpenseAmount(total.getExternalExpenseAmount().add(lawFirmSpend.getExternalExpenseAmount()));
            }
        }
        return total;
    }

    public Long getMatterFSVendorID(Long matterId, Long lawFirmOfficeId, Long clientId) {
        return sharedMatterDAO.getMatterFSVendorID(matterId, lawFirmOfficeId, clientId);
    }

    public List<Long> getMattersByOfficeIdList(List<Long> officeIds, Long clientId) {
        return sharedMatterDAO.getMattersByOfficeIdList(officeIds, clientId);
    }

    public List<Long> getMattersByLFIdList(List<Long> lawFirmIds, Long clientId) {
        return sharedMatterDAO.getMattersByLFIdList(lawFirmIds, clientId);
    }

    public String getMatterCurrencyId(Long matterId) {
        return sharedMatterDAO.getMatterCurrencyId(matterId);
    }

    public Optional<String> getMatterDeclineReason(Long reasonId) {
        return sharedMatterDAO.getMatterDeclineReason(reasonId);
    }

    public MatterDatesDTO getMatterDates(Long matterId, SecurityContext context) {
        return sharedMatterDAO.getMatterDates(matterId);
    }

    public List<CategoryDTO> getListParticipantRoleType(Long entityId) {
        return sharedMatterDAO.getListParticipantRoleType(entityId);
    }

    // Bodies for the SharedMatterService$AjcClosure classes: each runs the method it is named after.

    static final MatterDTO getMatter_aroundBody0(SharedMatterService ajc$this, SecurityContext user, Long matterId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getMatter(user, matterId);
    }

    static final MatterDTO getMatterIntake_aroundBody2(SharedMatterService ajc$this, SecurityContext user, Long matterId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getMatterIntake(user, matterId);
    }

    static final MatterDTO getMatterWithoutSecurity_aroundBody4(SharedMatterService ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getMatterWithoutSecurity(matterId);
    }

    static final Optional<Long> updateMatterEvent_aroundBody6(SharedMatterService ajc$this, SecurityContext context, Long matterId, EventType matterEvent, String matterStatus, String comment, JoinPoint joinPoint) {
        // The DAO returns the event record; only its id is passed back.
        return ajc$this.sharedMatterDAO.updateMatterEvent(context, matterId, matterEvent, matterStatus, comment).map(MatterEventDTO::getMatterEventId);
    }

    static final void invalidateMatterLLMSummaryCache_aroundBody8(SharedMatterService ajc$this, Long entityId, Long clientId, Long matterId, JoinPoint joinPoint) {
        // The cache advice on the caller removes the entry; nothing else is done here.
    }

    static final Optional<Long> updateIntakeEvent_aroundBody12(SharedMatterService ajc$this, SecurityContext context, Long matterId, EventType matterEvent, String matterStatus, String comment, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.updateMatterEvent(context, matterId, matterEvent, matterStatus, comment).map(MatterEventDTO::getMatterEventId);
    }

    static final void updateAddRemoveLFOMatterEvent_aroundBody14(SharedMatterService ajc$this, Long userId, Long matterId, EventType matterEvent, String matterStatus, String comment, JoinPoint joinPoint) {
        // Passes null as the law firm office id to the six-argument DAO method.
        ajc$this.sharedMatterDAO.updateAddRemoveLFOMatterEvent(userId, matterId, matterEvent, matterStatus, comment, null);
    }

    static final void updateAddRemoveLFOMatterEvent_aroundBody16(SharedMatterService ajc$this, Long userId, Long matterId, EventType matterEvent, String matterStatus, String comment, Long lfoId, JoinPoint joinPoint) {
        ajc$this.sharedMatterDAO.updateAddRemoveLFOMatterEvent(userId, matterId, matterEvent, matterStatus, comment, null);
    }

    static final void updateVendorStatus_aroundBody80(SharedMatterService ajc$this, MatterDTO matter, List<VendorDTO> assignedVendors, Long contactOfficeId, JoinPoint joinPoint) {
        ajc$this.updateVendorStatus(matter, assignedVendors, contactOfficeId);
    }

    static final List<StaffingListDTO> getStaffingList_aroundBody82(SharedMatterService ajc$this, Long matterId, Long lawfirmOfficeId, JoinPoint joinPoint) {
        // The staffing list is read with a null middle argument between the matter and the law
        // firm office.
        return ajc$this.sharedMatterDAO.getStaffingList(matterId, null, lawfirmOfficeId);
    }

    static final List<VendorDTO> getAssignedVendors_aroundBody84(SharedMatterService ajc$this, SecurityContext user, MatterDTO matter, JoinPoint joinPoint) {
        // Reads vendors by the matter's id only; the matter's other fields are not used.
        return ajc$this.sharedMatterDAO.getAssignedVendors(user, matter.getId());
    }

    static final List<MatterContactDTO> getContactRelationshipList_aroundBody86(SharedMatterService ajc$this, String matterGuid, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getContactRelationshipList(matterGuid);
    }

    static final Map<String, ParticipantRoleSummaryDTO> getParticipantRoleSummaries_aroundBody88(SharedMatterService ajc$this, String matterGUID, JoinPoint joinPoint) {
        return ajc$this.getParticipantRoleSummaries(matterGUID);
    }

    static final Set<Long> getAssignedLawfirms_aroundBody90(SharedMatterService ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getAssignedLawfirms(matterId);
    }

    static final Set<Long> getAssignedLawFirmOffices_aroundBody92(SharedMatterService ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getAssignedLawFirmOffices(matterId);
    }

    static final MatterDTO getMatterNameAndIdByGuid_aroundBody94(SharedMatterService ajc$this, String matterGuid, JoinPoint joinPoint) {
        return ajc$this.getMatterNameAndIdByGuid(matterGuid);
    }

    static final Optional<MatterDTO> getMatterByGUID_aroundBody96(SharedMatterService ajc$this, String matterGUID, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getMatterByGUID(matterGUID);
    }

    static final DocumentsWithDocCountDTO getMatterDocuments_aroundBody98(SharedMatterService ajc$this, Long matterId, Long folderId, boolean searchAll, SecurityContext user, JoinPoint joinPoint) {
        // The document list for the folder, read with the user's context, feeds the count builder.
        return ajc$this.getMatterDocumentsWithDocumentCounts(matterId, ajc$this.getMatterDocumentsList(matterId, folderId, user), folderId, searchAll, user);
    }

    static final DocumentsWithDocCountDTO getMatterDocumentsWithDocumentCounts_aroundBody100(SharedMatterService ajc$this, Long matterId, List<DocumentDTO> allDocsOnMatter, Long folderId, boolean searchAll, SecurityContext user, JoinPoint joinPoint) {
        // Counts come from the document service; the document list and total count are then set
        // from the list passed in, so 12 documents give a total of 12.
        DocumentsWithDocCountDTO documents = ajc$this.sharedDocumentService.getDocumentsWithDocumentCounts(allDocsOnMatter, folderId, user, searchAll);
        documents.setDocuments(allDocsOnMatter);
        documents.setTotalDocCount(allDocsOnMatter.size());
        return documents;
    }

    static final DocumentsWithDocCountDTO getIntakeDocuments_aroundBody102(SharedMatterService ajc$this, Long matterId, Long folderId, boolean searchAll, SecurityContext user, JoinPoint joinPoint) {
        // Built the same way as matter documents; only the access check on the public method
        // differs.
        return ajc$this.getMatterDocumentsWithDocumentCounts(matterId, ajc$this.getMatterDocumentsList(matterId, folderId, user), folderId, searchAll, user);
    }

    static final List<DocumentDTO> getMatterDocumentsList_aroundBody104(SharedMatterService ajc$this, Long matterId, Long folderId, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getMatterDocuments(matterId, folderId, user);
    }

    static final List<DocumentDTO> getMatterDocumentsListWithoutSecurity_aroundBody106(SharedMatterService ajc$this, Long matterId, Long folderId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getMatterDocumentsWithoutSecurity(matterId, folderId);
    }

    static final void reIndexMatterDocuments_aroundBody108(SharedMatterService ajc$this, Long matterId, JoinPoint joinPoint) {
        ajc$this.reIndexMatterDocuments(matterId);
    }

    static final DocumentsWithDocCountDTO getMatterDocumentsAndFilterBySearch_aroundBody110(SharedMatterService ajc$this, Long matterId, Long folderId, String searchText, boolean appliedSearchAll, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getMatterDocumentsAndFilterBySearch(matterId, folderId, searchText, appliedSearchAll, securityContext);
    }

    static final List<VendorDTO> getFeeStructureVendors_aroundBody112(SharedMatterService ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getFeeStructureVendors(matterId);
    }

    static final boolean duplicateMatterNumberExists_aroundBody114(SharedMatterService ajc$this, Long clientId, String clientCaseId, Long matterId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.duplicateMatterNumberExists(clientId, clientCaseId, matterId);
    }

    static final void logMatterPartialUpdate_aroundBody116(SharedMatterService ajc$this, Long matterId, String oldValue, String newValue, SecurityContext securityContext, String attributeName, JoinPoint joinPoint) {
        ajc$this.logMatterPartialUpdate(matterId, oldValue, newValue, securityContext, attributeName);
    }

    static final void logMatterPartialUpdate_aroundBody118(SharedMatterService ajc$this, Long matterId, String oldValue, String newValue, SecurityContext securityContext, String attributeName, JoinPoint joinPoint) {
        ajc$this.logMatterPartialUpdate(matterId, oldValue, newValue, securityContext, attributeName);
    }

    static final Long removeDocumentMatterEvent_aroundBody130(SharedMatterService ajc$this, SecurityContext securityContext, Long matterId, DocumentDTO document, JoinPoint joinPoint) {
        return ajc$this.removeDocumentMatterEvent(securityContext, matterId, document);
    }

    static final Long removeDocumentIntakeEvent_aroundBody132(SharedMatterService ajc$this, SecurityContext securityContext, Long matterId, DocumentDTO document, JoinPoint joinPoint) {
        return ajc$this.removeDocumentIntakeEvent(securityContext, matterId, document);
    }

    static final boolean canCreateAdvancedBudget_aroundBody138(SharedMatterService ajc$this, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.canCreateAdvancedBudget(user);
    }

    static final MatterType getMatterTypeCached_aroundBody146(SharedMatterService ajc$this, Long matterTypeId, JoinPoint joinPoint) {
        return ajc$this.getMatterTypeCached(matterTypeId);
    }

    static final MatterType getMatterTypeCached_aroundBody148(SharedMatterService ajc$this, Long matterTypeId, JoinPoint joinPoint) {
        return ajc$this.getMatterTypeCached(matterTypeId);
    }

    static final Optional<MatterType> getMatterType_aroundBody154(SharedMatterService ajc$this, Long matterTypeId, JoinPoint joinPoint) {
        return ajc$this.getMatterType(matterTypeId);
    }

    static final Optional<MatterType> getMatterType_aroundBody156(SharedMatterService ajc$this, String matterTypeGuid, JoinPoint joinPoint) {
        return ajc$this.getMatterType(matterTypeGuid);
    }

    static final List<MatterType> getMatterTypes_aroundBody158(SharedMatterService ajc$this, Long clientOfficeId, JoinPoint joinPoint) {
        return ajc$this.getMatterTypes(clientOfficeId);
    }

    static final List<MatterType> getMatterTypes_aroundBody160(SharedMatterService ajc$this, Long clientOfficeId, boolean showInactive, JoinPoint joinPoint) {
        return ajc$this.getMatterTypes(clientOfficeId, showInactive);
    }

    static final List<String> getAdminOffices_aroundBody162(SharedMatterService ajc$this, Long userId, JoinPoint joinPoint) {
        return ajc$this.getAdminOffices(userId);
    }

    static final List<String> getVisibleOfficeValues_aroundBody164(SharedMatterService ajc$this, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getVisibleOfficeValues(securityContext);
    }

    static final Long getLeadLawFirmOfficeId_aroundBody166(SharedMatterService ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.getLeadLawFirmOfficeId(matterId);
    }

    static final void updateMatterCategory_aroundBody168(SharedMatterService ajc$this, Long matterId, Long clientId, Long contactOfficeId, Long matterTypeId, JoinPoint joinPoint) {
        ajc$this.updateMatterCategory(matterId, clientId, contactOfficeId, matterTypeId);
    }

    static final MatterCategory findCategoryByKeywords_aroundBody170(SharedMatterService ajc$this, final String keywords, JoinPoint joinPoint) {
        return ajc$this.findCategoryByKeywords(keywords);
    }

    static final MatterCategory findCategoryByKeywords_aroundBody172(SharedMatterService ajc$this, final String keywords, JoinPoint joinPoint) {
        return ajc$this.findCategoryByKeywords(keywords);
    }

    static final MatterSubcategory processSubCategoryKeywords_aroundBody174(SharedMatterService ajc$this, final MatterCategory matterCategory, final String keywords, JoinPoint joinPoint) {
        return ajc$this.processSubCategoryKeywords(matterCategory, keywords);
    }

    static final MatterSubcategory processSubCategoryKeywords_aroundBody176(SharedMatterService ajc$this, final MatterCategory matterCategory, final String keywords, JoinPoint joinPoint) {
        return ajc$this.processSubCategoryKeywords(matterCategory, keywords);
    }

    static final List<MatterDTO> getMattersForCategoryUpdate_aroundBody178(SharedMatterService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getMattersForCategoryUpdate();
    }

    static final boolean hasPendingMatterTypeCategoryUpdates_aroundBody180(SharedMatterService ajc$this, Long clientId, JoinPoint joinPoint) {
        return ajc$this.hasPendingMatterTypeCategoryUpdates(clientId);
    }

    static final void addUserGroupUsersToMatterStaff_aroundBody182(SharedMatterService ajc$this, Long assigneeEntityId, Long matterId, Long anchorId, JoinPoint joinPoint) {
        ajc$this.addUserGroupUsersToMatterStaff(assigneeEntityId, matterId, anchorId);
    }

    static final void addToMatterStaff_aroundBody184(SharedMatterService ajc$this, Long assignedEntityId, Long matterId, JoinPoint joinPoint) {
        ajc$this.addToMatterStaff(assignedEntityId, matterId);
    }

    static final LawFirmAssignmentBudgetConfigDTO getLawFirmAssignmentBudgetOptions_aroundBody186(SharedMatterService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getLawFirmAssignmentBudgetOptions(matterId, securityContext);
    }

    static final void reOpenMatter_aroundBody188(SharedMatterService ajc$this, Long matterId, SecurityContext user, JoinPoint joinPoint) {
        ajc$this.reOpenMatter(matterId, user);
    }

    static final void reOpenIntake_aroundBody190(SharedMatterService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.reOpenIntake(matterId, securityContext);
    }

    static final Optional<Long> updateMatterStatus_aroundBody192(SharedMatterService ajc$this, Long matterId, SecurityContext securityContext, MatterStatus status, EventType eventType, String message, int daysToDelete, JoinPoint joinPoint) {
        return ajc$this.updateMatterStatus(matterId, securityContext, status, eventType, message, daysToDelete);
    }

    static final Long getMatterId_aroundBody194(SharedMatterService ajc$this, String matterGuid, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getMatterId(matterGuid, clientId);
    }

    static final Long getMatterId_aroundBody196(SharedMatterService ajc$this, String matterGuid, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getMatterId(matterGuid, clientId);
    }

    static final MatterDTO getMatterForApi_aroundBody198(SharedMatterService ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.getMatterForApi(matterId);
    }

    static final Long getPrimaryBudgetIdFromMatterEventAttribute_aroundBody200(SharedMatterService ajc$this, Long lawFirmOfficeId, Long matterId, JoinPoint joinPoint) {
        return ajc$this.getPrimaryBudgetIdFromMatterEventAttribute(lawFirmOfficeId, matterId);
    }

    static final VolumeDiscountDTO getVolumeDiscount_aroundBody202(SharedMatterService ajc$this, Long volumeDiscountId, JoinPoint joinPoint) {
        return ajc$this.getVolumeDiscount(volumeDiscountId);
    }

    static final List<MatterParticipantDTO> getMatterParticipant_aroundBody204(SharedMatterService ajc$this, Long matterId, String roleCategoryId, String roleType, JoinPoint joinPoint) {
        return ajc$this.getMatterParticipant(matterId, roleCategoryId, roleType);
    }

    static final boolean isRelatedRootMatter_aroundBody206(SharedMatterService ajc$this, Long matterId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.isRelatedRootMatter(matterId, clientId);
    }

    static final int getRelatedMatterCount_aroundBody208(SharedMatterService ajc$this, Long rootMatterId, JoinPoint joinPoint) {
        return ajc$this.getRelatedMatterCount(rootMatterId);
    }

    static final String getClientCaseId_aroundBody210(SharedMatterService ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.getClientCaseId(matterId);
    }

    static final List<MatterActionReportDTO> addRelatedMatters_aroundBody212(SharedMatterService ajc$this, RelatedMatterUpdateDTO relatedMatterUpdateDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.addRelatedMatters(relatedMatterUpdateDTO, securityContext);
    }

    static final List<MatterActionReportDTO> moveRelatedMatters_aroundBody214(SharedMatterService ajc$this, RelatedMatterUpdateDTO relatedMatterUpdateDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.moveRelatedMatters(relatedMatterUpdateDTO, securityContext);
    }

    static final List<MatterActionReportDTO> removeRelatedMatters_aroundBody216(SharedMatterService ajc$this, RelatedMatterUpdateDTO relatedMatterUpdateDTO, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.removeRelatedMatters(relatedMatterUpdateDTO, securityContext);
    }

    static final int removeMatterRelationship_aroundBody218(SharedMatterService ajc$this, Long parentMatterId, Long subMatterId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.removeMatterRelationship(parentMatterId, subMatterId, securityContext);
    }

    static final int removeMatterRelationship_aroundBody220(SharedMatterService ajc$this, Long parentMatterId, List<Long> matterIds, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.removeMatterRelationship(parentMatterId, matterIds, securityContext);
    }

    static final List<Long> getRelatedMatterIds_aroundBody222(SharedMatterService ajc$this, Long rootMatterId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getRelatedMatterIds(rootMatterId, clientId);
    }

    static final Long getRelatedRootMatterId_aroundBody224(SharedMatterService ajc$this, Long matterId, SecurityContext context, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getRelatedRootMatterId(matterId, context);
    }

    static final Long getParentMatterId_aroundBody226(SharedMatterService ajc$this, Long childMatterId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getParentMatterId(childMatterId, securityContext);
    }

    static final List<Long> getChildMatterIds_aroundBody228(SharedMatterService ajc$this, Long parentMatterId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getChildMatterIds(parentMatterId, securityContext);
    }

    static final boolean isRootMatterWithRelatedMatterBudget_aroundBody230(SharedMatterService ajc$this, Long rootMatterId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.isRootMatterWithRelatedMatterBudget(rootMatterId, clientId);
    }

    static final boolean isMatterLimitReachedOnRelatedMatterBudget_aroundBody232(SharedMatterService ajc$this, Long rootMatterId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.isMatterLimitReachedOnRelatedMatterBudget(rootMatterId, securityContext);
    }

    static final boolean isRootMatterWithRelatedMatterBudget_aroundBody234(SharedMatterService ajc$this, List<Long> matterIds, Long clientId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.isRootMatterWithRelatedMatterBudget(matterIds, clientId);
    }

    static final String getMatterTitle_aroundBody236(SharedMatterService ajc$this, Long matterId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getMatterTitle(matterId, clientId);
    }

    /**
     * With related ids [1, 2, 3] and root 1, selecting [2, 3] gives true and [2] false; a root
     * with no other related matters gives true, since allMatch over nothing is true.
     */
    static final boolean isAllRelatedSubMattersSelectedForRemoval_aroundBody238(SharedMatterService ajc$this, Long rootMatterId, List<Long> selectedIds, Long clientId, JoinPoint joinPoint) {
        // Every matter related to the root, other than the root itself, is among the selected ones
        return ajc$this.sharedMatterDAO.getRelatedMatterIds(rootMatterId, clientId).stream()
                .filter(id -> !id.equals(rootMatterId)).allMatch(selectedIds::contains);
    }

    static final boolean isAllImmediateChildsSelectedForMoveAction_aroundBody240(SharedMatterService ajc$this, Long matterId, List<Long> selectedIds, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.isAllImmediateChildsSelectedForMoveAction(matterId, selectedIds, securityContext);
    }

    /**
     * Children are read with a system security context for the client. With children [2, 3],
     * selecting [2, 3, 9] gives true; no children gives true.
     */
    static final boolean isAllImmediateChildsSelected_aroundBody242(SharedMatterService ajc$this, Long rootMatterId, Long clientId, List<Long> selectedIds, JoinPoint joinPoint) {
        // Every direct child of the root is among the selected ones
        return selectedIds.containsAll(ajc$this.sharedMatterDAO.getChildMatterIds(rootMatterId, new SystemUserSecurityContext(clientId)));
    }

    static final Long getMatterContactOfficeId_aroundBody244(SharedMatterService ajc$this, Long matterId, JoinPoint joinPoint) {
        // Null when the matter has no contact details.
        return ajc$this.sharedMatterDAO.getMatterContactDetails(matterId).map(MatterDTO::getContactOfficeId).orElse(null);
    }

    static final List getAllocationTemplateOptions_aroundBody246(SharedMatterService ajc$this, Long matterId, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getAllocationTemplateOptions(matterId, user);
    }

    static final ValidationErrorDTO updateMatterAllocationTemplate_aroundBody248(SharedMatterService ajc$this, MatterEditDTO matterEdit, SecurityContext user, boolean isMatterCreate, JoinPoint joinPoint) {
        return ajc$this.updateMatterAllocationTemplate(matterEdit, user, isMatterCreate);
    }

    static final List<BudgetTemplateDTO> getBudgetTemplateListForMassAction_aroundBody250(SharedMatterService ajc$this, List<Long> matterIds, SecurityContext user, JoinPoint joinPoint) {
        // The client id is taken from the user and passed alongside the user.
        return ajc$this.sharedBudgetService.getBudgetTemplateListForMassAction(matterIds, user.getCurrentClientId(), user);
    }

    static final List<MatterEventDTO> getMatterEventList_aroundBody252(SharedMatterService ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getMatterEventList(matterId);
    }

    static final Date getNextBusinessDate_aroundBody254(SharedMatterService ajc$this, Integer numberOfDays, Date eventDate, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getNextBusinessDate(numberOfDays, eventDate);
    }

    static final boolean matterHasApprovedInvoices_aroundBody256(SharedMatterService ajc$this, Long matterId, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.matterHasApprovedInvoices(matterId, user.getCurrentClientId());
    }

    static final boolean getMatterHasApprovedInvoices_aroundBody258(SharedMatterService ajc$this, Long matterId, SecurityContext user, JoinPoint joinPoint) {
        return ajc$this.getMatterHasApprovedInvoices(matterId, user);
    }

    static final OfferedFeeStatus getOfferedFeeStatus_aroundBody260(SharedMatterService ajc$this, Long matterId, Long feeOfferId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getOfferedFeeStatus(matterId, feeOfferId);
    }

    static final FeeAndRateListDetailsDTO getMCRFlagAndEffectiveDate_aroundBody262(SharedMatterService ajc$this, Long matterId, Long lawFirmOfficeId, Long feeOfferId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getMCRFlagAndEffectiveDate(matterId, lawFirmOfficeId, feeOfferId);
    }

    static final boolean hasPendingMCR_aroundBody264(SharedMatterService ajc$this, Long matterId, Long lawFirmOfficeId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.hasPendingMCR(matterId, lawFirmOfficeId);
    }

    static final boolean hasMatterEvent_aroundBody266(SharedMatterService ajc$this, Long matterId, EventType eventType, JoinPoint joinPoint) {
        return ajc$this.hasMatterEvent(matterId, eventType);
    }

    static final Long getMatterRequesterId_aroundBody268(SharedMatterService ajc$this, Long matterId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.sharedMatterDAO.getMatterRequesterId(matterId, clientId);
    }

    static final BigDecimal getMatterLevelTotalHistoricalSpend_aroundBody276(SharedMatterService ajc$this, Long matterId, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getMatterLevelTotalHistoricalSpend(matterId, securityContext);
    }

    static final Money getMatterFSVendorsHistoricalSpend_aroundBody278(SharedMatterService ajc$this, Long matterId, String currencyCode, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getMatterFSVendorsHistoricalSpend(matterId, currencyCode, securityContext);
    }

    static final Money getLawFirmHistoricalSpend_aroundBody280(SharedMatterService ajc$this, Long matterId, long lfoId, String currencyCode, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getLawFirmHistoricalSpend(matterId, lfoId, currencyCode, securityContext);
    }

    static final void sendMatterRejectEmail_aroundBody290(SharedMatterService ajc$this, final Long matterId, final Long lfoId, final Long declineReasonId, final Long updatedById, JoinPoint joinPoint) {
        ajc$this.sendMatterRejectEmail(matterId, lfoId, declineReasonId, updatedById);
    }

    // Bodies for the SharedMatterService$AjcClosure classes: each runs the method it is named after.

    static final void updateMatterEventAttributeValue_aroundBody120(SharedMatterService ajc$this, Long matterEventId, Long customAttributeId, String shortValue, Long numericValue, JoinPoint joinPoint) {
        ajc$this.updateMatterEventAttributeValue(matterEventId, customAttributeId, shortValue, numericValue);
    }

    static final void updateMatterEventAttributeValue_aroundBody122(SharedMatterService ajc$this, Long matterEventId, Long ecaId, String attributeLongValue, JoinPoint joinPoint) {
        ajc$this.updateMatterEventAttributeValue(matterEventId, ecaId, attributeLongValue);
    }

    static final String getMatterTypeName_aroundBody124(SharedMatterService ajc$this, Long matterTypeId, JoinPoint joinPoint) {
        return ajc$this.getMatterTypeName(matterTypeId);
    }

    static final MatterNumberFormatTypeModel getMatterNumberFormatType_aroundBody126(SharedMatterService ajc$this, JoinPoint joinPoint) {
        return ajc$this.getMatterNumberFormatType();
    }

    static final MatterNumberFormatModel getMatterNumberFormat_aroundBody128(SharedMatterService ajc$this, Long clientEntityId, JoinPoint joinPoint) {
        return ajc$this.getMatterNumberFormat(clientEntityId);
    }

    static final void updateMatterConfigValue_aroundBody134(SharedMatterService ajc$this, Long matterId, ClientConfig config, String configValue, JoinPoint joinPoint) {
        ajc$this.updateMatterConfigValue(matterId, config, configValue);
    }

    static final void updateMatterTaskAssigneesOnAppliedTemplate_aroundBody136(SharedMatterService ajc$this, Long matterId, Long templateInstanceId, SecurityContext securityContext, JoinPoint joinPoint) {
        ajc$this.updateMatterTaskAssigneesOnAppliedTemplate(matterId, templateInstanceId, securityContext);
    }

    static final List<String> getVisibleLawFirmOffices_aroundBody140(SharedMatterService ajc$this, Long userId, JoinPoint joinPoint) {
        return ajc$this.getVisibleLawFirmOffices(userId);
    }

    static final Map<Long, BigDecimal> getMatterApprovedAmounts_aroundBody142(SharedMatterService ajc$this, Set<Long> matterIds, String targetCurrency, SecurityContext securityContext, JoinPoint joinPoint) {
        return ajc$this.getMatterApprovedAmounts(matterIds, targetCurrency, securityContext);
    }

    static final MatterDTO copyMatter_aroundBody144(SharedMatterService ajc$this, SecurityContext securityContext, Long oldMatterId, JoinPoint joinPoint) {
        return ajc$this.copyMatter(securityContext, oldMatterId);
    }

    static final String getMatterTypeFullPath_aroundBody150(SharedMatterService ajc$this, Long matterTypeId, JoinPoint joinPoint) {
        return ajc$this.getMatterTypeFullPath(matterTypeId);
    }

    static final String getMatterTypeFullPath_aroundBody152(SharedMatterService ajc$this, Long matterTypeId, JoinPoint joinPoint) {
        return ajc$this.getMatterTypeFullPath(matterTypeId);
    }

    static final void updateMatterParticipant_aroundBody270(SharedMatterService ajc$this, Long matterId, Long userId, String roleType, String statusId, JoinPoint joinPoint) {
        ajc$this.updateMatterParticipant(matterId, userId, roleType, statusId);
    }

    static final BaseMatterDTO getMatterHistoricalSpend_aroundBody272(SharedMatterService ajc$this, Long matterId, SecurityContext context, JoinPoint joinPoint) {
        return ajc$this.getMatterHistoricalSpend(matterId, context);
    }

    static final BaseMatterDTO getAllLawFirmsHistoricalSpend_aroundBody274(SharedMatterService ajc$this, Long matterId, SecurityContext context, JoinPoint joinPoint) {
        return ajc$this.getAllLawFirmsHistoricalSpend(matterId, context);
    }

    static final Long getMatterFSVendorID_aroundBody282(SharedMatterService ajc$this, Long matterId, Long lawFirmOfficeId, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getMatterFSVendorID(matterId, lawFirmOfficeId, clientId);
    }

    static final List<Long> getMattersByOfficeIdList_aroundBody284(SharedMatterService ajc$this, List<Long> officeIds, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getMattersByOfficeIdList(officeIds, clientId);
    }

    static final List<Long> getMattersByLFIdList_aroundBody286(SharedMatterService ajc$this, List<Long> lawFirmIds, Long clientId, JoinPoint joinPoint) {
        return ajc$this.getMattersByLFIdList(lawFirmIds, clientId);
    }

    static final String getMatterCurrencyId_aroundBody288(SharedMatterService ajc$this, Long matterId, JoinPoint joinPoint) {
        return ajc$this.getMatterCurrencyId(matterId);
    }

    static final Optional<String> getMatterDeclineReason_aroundBody292(SharedMatterService ajc$this, Long reasonId, JoinPoint joinPoint) {
        return ajc$this.getMatterDeclineReason(reasonId);
    }

    static final MatterDatesDTO getMatterDates_aroundBody294(SharedMatterService ajc$this, Long matterId, SecurityContext context, JoinPoint joinPoint) {
        return ajc$this.getMatterDates(matterId, context);
    }

    static final List<CategoryDTO> getListParticipantRoleType_aroundBody296(SharedMatterService ajc$this, Long entityId, JoinPoint joinPoint) {
        return ajc$this.getListParticipantRoleType(entityId);
    }

    private static void ajc$preClinit() {
        // Creates the join point descriptions: each records its kind, method-execution or
        // method-call, and a signature with modifiers, name, declaring type, parameter types and
        // names joined by ":", and return type.
        Factory factory = new Factory("SharedMatterService.java", SharedMatterService.class);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatter", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:matterId", "", "com.lorvoto.shared.modules.matters.dto.MatterDTO"), 355);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterIntake", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:matterId", "", "com.lorvoto.shared.modules.matters.dto.MatterDTO"), 379);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterWithoutSecurity", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long", "matterId", "", "com.lorvoto.shared.modules.matters.dto.MatterDTO"), 397);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 422);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateMatterLLMSummaryCache", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long:java.lang.Long", "entityId:clientId:matterId", "", "void"), 469);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateIntakeEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "context:matterId:matterEvent:matterStatus:comment", "", "java.util.Optional"), 495);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAddRemoveLFOMatterEvent", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.common.event.EventType:java.lang.String:java.lang.String", "userId:matterId:matterEvent:matterStatus:comment", "", "void"), 531);
        // Describes the static createMatterForApi_aroundBody20 itself; it is the join point
        // checked before the rules-bypass event is logged.
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "createMatterForApi_aroundBody20", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.modules.matters.SharedMatterService:com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.matters.dto.MatterEditDTO:boolean:org.aspectj.lang.JoinPoint", "_sharedMatterService:user:matterEditDTO:shouldTriggerMatterEventRules:joinPoint", "", "java.lang.Long"), 2251);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMatterForApi", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.matters.dto.MatterEditDTO:boolean", "user:matterEditDTO:shouldTriggerMatterEventRules", "", "java.lang.Long"), 633);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatterForApi", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:com.lorvoto.shared.modules.matters.dto.MatterEditDTO:com.lorvoto.shared.security.SecurityContext", "matterId:matterEdit:user", "", "java.lang.Long"), 650);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateMatter", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:com.lorvoto.shared.modules.matters.dto.MatterEditDTO:com.lorvoto.shared.security.SecurityContext", "matterId:matterEdit:user", "", "java.lang.Long"), 656);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateIntake", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:com.lorvoto.shared.modules.matters.dto.MatterEditDTO:com.lorvoto.shared.security.SecurityContext", "matterId:matterEdit:user", "", "java.lang.Long"), 662);
        // Method-call descriptions naming the JDBC template as declaring type; this one and those
        // in ajc$tjp_40, 42 and 45 back the security checks before the vendor DAO reads.
        ajc$tjp_36 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMatterVendorParticipant", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2478);
        ajc$tjp_40 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getAssignedVendors", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2517);
        ajc$tjp_42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getAssignedVendorNames", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2547);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSimplifiedMatterVendorForInvoiceImport", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.modules.matters.dto.MatterDTO:java.lang.Long", "matter:lawfirmOfficeId", "", "java.util.Optional"), 985);
        ajc$tjp_45 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getAssignedVendors", "com.lorvoto.shared.jdbc.ReadWriteJdbcTemplate", "", "", "", "java.lang.Object"), 2573);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssignedVendorsForInvoiceCreate", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.matters.dto.MatterDTO", "securityContext:matter", "", "java.util.List"), 998);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStaffingList", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long", "matterId:lawfirmOfficeId", "", "java.util.List"), 1036);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssignedVendors", "com.lorvoto.shared.modules.matters.SharedMatterService", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.matters.dto.MatterDTO", "user:matter", "", "java.util.List"), 1052);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContactRelationshipList", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.String", "matterGuid", "", "java.util.List"), 1094);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssignedLawfirms", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long", "matterId", "", "java.util.Set"), 1131);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssignedLawFirmOffices", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long", "matterId", "", "java.util.Set"), 1144);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterByGUID", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.String", "matterGUID", "", "java.util.Optional"), 1157);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterDocuments", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long:boolean:com.lorvoto.shared.security.SecurityContext", "matterId:folderId:searchAll:user", "", "com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO"), 1169);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterDocumentsWithDocumentCounts", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.util.List:java.lang.Long:boolean:com.lorvoto.shared.security.SecurityContext", "matterId:allDocsOnMatter:folderId:searchAll:user", "", "com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO"), 1182);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntakeDocuments", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long:boolean:com.lorvoto.shared.security.SecurityContext", "matterId:folderId:searchAll:user", "", "com.lorvoto.shared.modules.matters.dto.DocumentsWithDocCountDTO"), 1195);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterDocumentsList", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:folderId:user", "", "java.util.List"), 1208);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterDocumentsListWithoutSecurity", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long", "matterId:folderId", "", "java.util.List"), 1220);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFeeStructureVendors", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long", "matterId", "", "java.util.List"), 1258);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "duplicateMatterNumberExists", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.String:java.lang.Long", "clientId:clientCaseId:matterId", "", "boolean"), 1272);
        ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelatedMatterIds", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long", "rootMatterId:clientId", "", "java.util.List"), 1875);
        ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelatedRootMatterId", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:context", "", "java.lang.Long"), 1895);
        ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentMatterId", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "childMatterId:securityContext", "", "java.lang.Long"), 1907);
        ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChildMatterIds", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "parentMatterId:securityContext", "", "java.util.List"), 1919);
        ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRootMatterWithRelatedMatterBudget", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long", "rootMatterId:clientId", "", "boolean"), 1931);
        ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRootMatterWithRelatedMatterBudget", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.util.List:java.lang.Long", "matterIds:clientId", "", "boolean"), 1974);
        ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAllRelatedSubMattersSelectedForRemoval", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.util.List:java.lang.Long", "rootMatterId:selectedIds:clientId", "", "boolean"), 2005);
        ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAllImmediateChildsSelected", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long:java.util.List", "rootMatterId:clientId:selectedIds", "", "boolean"), 2041);
        ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterContactOfficeId", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long", "matterId", "", "java.lang.Long"), 2053);
        ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBudgetTemplateListForMassAction", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.util.List:com.lorvoto.shared.security.SecurityContext", "matterIds:user", "", "java.util.List"), 2095);
        ajc$tjp_139 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterEventList", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long", "matterId", "", "java.util.List"), 2107);
        ajc$tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextBusinessDate", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Integer:java.util.Date", "numberOfDays:eventDate", "", "java.util.Date"), 2119);
        ajc$tjp_141 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "matterHasApprovedInvoices", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "matterId:user", "", "boolean"), 2131);
        ajc$tjp_143 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOfferedFeeStatus", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long", "matterId:feeOfferId", "", "com.lorvoto.shared.modules.fees.enums.OfferedFeeStatus"), 2150);
        ajc$tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMCRFlagAndEffectiveDate", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long:java.lang.Long", "matterId:lawFirmOfficeId:feeOfferId", "", "com.lorvoto.shared.modules.fees.dto.FeeAndRateListDetailsDTO"), 2164);
        ajc$tjp_145 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingMCR", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long", "matterId:lawFirmOfficeId", "", "boolean"), 2180);
        ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterRequesterId", "com.lorvoto.shared.modules.matters.SharedMatterService", "java.lang.Long:java.lang.Long", "matterId:clientId", "", "java.lang.Long"), 2205);
    }

    // The method has no body of its own: the advice below drops the cache entry.
    static final void invalidateMatterLLMSummaryCache_aroundBody10(SharedMatterService ajc$this, Long entityId, Long clientId, Long matterId, JoinPoint thisJoinPoint) {
    }

    // Runs the method, then drops the cache entry named by its @InvalidateCache annotation.
    private static final Object invalidateMatterLLMSummaryCache_aroundBody11$advice(SharedMatterService ajc$this, Long entityId, Long clientId, Long matterId, JoinPoint thisJoinPoint, InvalidateCacheAdvice cacheAdvice, ProceedingJoinPoint pjp) {
        String cacheKey = null;
        Method methodToCache;
        AnnotationData data;
        try {
            // The annotated method is found from the join point, then its @InvalidateCache data,
            // then the key from that data and the call's arguments.
            methodToCache = cacheAdvice.getCacheBase().getMethodToCache(pjp);
            InvalidateCache annotation = methodToCache.getAnnotation(InvalidateCache.class);
            data = AnnotationDataBuilder.buildAnnotationData(annotation, InvalidateCache.class, methodToCache);
            cacheKey = cacheAdvice.ajc$superDispatch$com_lorvoto_shared_caching_InvalidateCacheAdvice$buildCacheKey(data,
                    pjp.getArgs(), methodToCache.toString());
        } catch (Exception ex) {
            // If the key cannot be built, a warning is logged, the method body still runs and
            // nothing is deleted.
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
            invalidateMatterLLMSummaryCache_aroundBody10(ajc$this, entityId, clientId, matterId, pjp);
            return null;
        }
        // The body runs before the delete; its result is not used.
        invalidateMatterLLMSummaryCache_aroundBody10(ajc$this, entityId, clientId, matterId, pjp);
        try {
            // The entry is removed from the cache named by the annotation data; a failure here is
            // logged as a warning and not rethrown.
            cacheAdvice.getCacheBase().getCache(data).delete(cacheKey);
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .debug("Invalidated cache for key [{}]", cacheKey);
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
        }
        return null;
    }
}
