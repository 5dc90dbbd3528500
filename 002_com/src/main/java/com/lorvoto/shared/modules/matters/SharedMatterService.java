package com.lorvoto.shared.modules.matters;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.allocation.SharedAllocationService;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.calendar.SharedCalendarService;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.documents.SharedDocumentService;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.modules.groups.SharedGroupService;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.externalReviewer.SharedExternalReviewerService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service for matters. Each public method only copies its arguments, builds a join point
 * from its ajc$tjp static part and hands off to the logging, security or cache aspect. The work
 * itself runs inside the closure or advice it calls.
 */
@Service
public class SharedMatterService {
    /**
     * getClass() names the logger after the runtime class, so a subclass of this service logs
     * under its own name.
     */
    protected final Logger log = LoggerFactory.getLogger(getClass());

    @Autowired
    private SharedMatterDAO sharedMatterDAO;
    @Autowired
    protected SearchQueueService searchQueueService;
    @Autowired
    private SharedCustomConfigService customConfigService;
    @Autowired
    private SharedMatterConfigService sharedMatterConfigService;
    @Autowired
    private SharedAllocationService sharedAllocationService;
    @Autowired
    private MatterValidationService matterValidationService;
    @Autowired
    private SharedSecurityService sharedSecurityService;
    @Autowired
    protected SharedEntityService sharedEntityService;
    @Autowired
    private SharedDocumentService sharedDocumentService;
    @Autowired
    private SharedExternalReviewerService externalReviewerService;
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;
    @Autowired
    private SharedBudgetService sharedBudgetService;
    @Autowired
    private MatterChangeLogService matterChangeLogService;
    @Autowired
    protected SharedCalendarService sharedCalendarService;
    @Autowired
    private SharedInvoiceService sharedInvoiceService;
    @Autowired
    private SharedTaskService sharedTaskService;
    @Autowired
    private EventService eventService;
    @Autowired
    private SharedGroupService sharedGroupService;
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;
    @Autowired
    private SharedFiscalCalendarService sharedFiscalCalendarService;

    
    public static final String PART_ROLE_DEFENDANT = "Defendant";
    public static final String PART_ROLE_PLAINTIFF = "Plaintiff";
    
    private static final String VENDOR_PRIORITY_PRIMARY = "Primary";
    private static final String VENDOR_PRIORITY_BACKUP = "Backup";
    /**
     * Namespace of the entries cleared by invalidateMatterLLMSummaryCache. Code that caches the
     * summary under a different value will never have its entries cleared here.
     */
    public static final String MATTER_LLM_SUMMARY_CACHE_KEY = "matterLLMSummary:";

    // Join point descriptors of the woven aspects, set up in ajc$preClinit()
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
        // This has to run before any method builds a join point. Every public method reads one of
        // the ajc$tjp fields, and those stay null until ajc$preClinit() assigns them.
        ajc$preClinit();
    }

    // The body runs inside the service-logging aspect through its closure
    public MatterDTO getMatter(SecurityContext user, Long matterId) {
        try {
            SecurityContext contextArg = user;
            Long matterIdArg = matterId;
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, contextArg, matterIdArg);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // Slot layout is the service itself, then each argument in parameter order, then the
            // join point last. Every method here keeps this layout, so a new parameter goes in its
            // place before the join point.
            Object[] closureArgs = new Object[4];
            closureArgs[0] = this;
            closureArgs[1] = contextArg;
            closureArgs[2] = matterIdArg;
            closureArgs[3] = point;
            AroundClosure closure = new SharedMatterService$AjcClosure1(closureArgs);
            return (MatterDTO) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public MatterDTO getMatterIntake(SecurityContext user, Long matterId) {
        try {
            SecurityContext contextArg = user;
            Long matterIdArg = matterId;
            // This uses ajc$tjp_3, not the field getMatter uses. Each method keeps its own static
            // part, which carries that method's signature, so a copied method body must not reuse
            // another method's field.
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
     * Only the logging aspect wraps this call. It takes no user at all, and none of the three
     * getters here calls the security advice.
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
            // Unlike the getters, the join point receives the arguments as one array. It is built
            // before the security advice runs, so that advice sees the same five values the body
            // later receives.
            JoinPoint.StaticPart staticPart = ajc$tjp_5;
            Object[] joinPointArgs = new Object[5];
            joinPointArgs[0] = contextArg;
            joinPointArgs[1] = matterIdArg;
            joinPointArgs[2] = eventArg;
            joinPointArgs[3] = statusArg;
            joinPointArgs[4] = commentArg;
            JoinPoint point = Factory.makeJP(staticPart, this, this, joinPointArgs);
            // The access check runs first and outside the logging closure. A refused caller
            // therefore never reaches the body and never reaches logService. Whatever the check
            // throws lands in the catch below.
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
            // logService returns Object. The cast to Optional is checked at this point, but the
            // Long inside it is not.
            return (Optional<Long>) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The cache key is built from entityId, clientId and matterId in that order, under the
     * MATTER_LLM_SUMMARY_CACHE_KEY namespace. Changing an order value or the namespace makes this
     * call miss the entries it is meant to drop.
     */
    @InvalidateCache(namespace = MATTER_LLM_SUMMARY_CACHE_KEY)
    public void invalidateMatterLLMSummaryCache(@ParameterValueKeyProvider(order = 1) Long entityId,
                                                @ParameterValueKeyProvider(order = 2) Long clientId,
                                                @ParameterValueKeyProvider(order = 3) Long matterId){
        // Unlike the methods around it, this one has no try block and no logging aspect; only the
        // cache advice wraps it.
        Long entityIdArg = entityId;
        Long clientIdArg = clientId;
        Long matterIdArg = matterId;
        JoinPoint.StaticPart staticPart = ajc$tjp_6;
        Object[] joinPointArgs = new Object[3];
        joinPointArgs[0] = entityIdArg;
        joinPointArgs[1] = clientIdArg;
        joinPointArgs[2] = matterIdArg;
        // The same object is passed both as a plain and as a proceeding join point. The cast holds
        // because the join point Factory.makeJP returns also implements ProceedingJoinPoint.
        JoinPoint point = Factory.makeJP(staticPart, this, this, joinPointArgs);
        // Cache invalidation is done by the cache aspect's around advice
        invalidateMatterLLMSummaryCache_aroundBody11$advice(this, entityIdArg, clientIdArg, matterIdArg, point,
                InvalidateCacheAdvice.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Same flow as updateMatterEvent, but checked against INTAKE_READ and run through its own
     * static part and closure class.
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
     * Takes a bare user id rather than a SecurityContext and makes no security call. Only the
     * logging aspect wraps it.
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
            // The method is void, so the result of the closure is discarded.
            logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
