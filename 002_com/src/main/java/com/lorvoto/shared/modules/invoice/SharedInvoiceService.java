package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.fasttrack.SharedFastTrackService;
import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;
import com.lorvoto.shared.modules.invoice.config.SharedInvoiceConfigService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.lawfirm.SharedLawFirmService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.search.SavedViewService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityContext;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton for invoice reads, updates, events and approval-cycle numbers. Every public
 * method runs its body through the ServiceLogger advice instead of calling it directly.
 */
@Service
public class SharedInvoiceService {

    @Autowired
    private SharedInvoiceConfigService sharedInvoiceConfigService;

    @Autowired
    private SharedInvoiceDAO sharedInvoiceDAO;

    @Autowired
    private SharedMatterService sharedMatterService;
    @Autowired
    SearchQueueService searchQueueService;

    @Autowired
    private SharedCurrencyService sharedCurrencyService;
    @Autowired
    private SharedLawFirmService sharedLawFirmService;

    @Autowired
    private SharedFastTrackService sharedFastTrackService;

    @Autowired
    private InvoiceValidationService invoiceValidationService;

    @Autowired
    private SharedCustomConfigService customConfigService;

    @Autowired
    private SavedViewService savedViewService;
    @Autowired
    CacheService cacheService;


    /**
     * Public so other classes can build the same cache keys. The trailing colon keeps the prefix
     * apart from whatever is appended to it.
     */
    public static final String INVOICE_LLM_SUMMARY_CACHE_KEY = "invoiceLLMSummary:";

    /**
     * Separate prefix from the invoice summary key, so the two kinds of entry never share a key.
     */
    public static final String INVOICE_LLM_CHARGE_SUMMARY_CACHE_KEY = "invoiceLLMChargeSummary:";

    private final Logger logger = LoggerFactory.getLogger(SharedInvoiceService.class);

    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$integration$enums$InvoiceMultipleApprovalCycleTagType;

    /**
     * One static part per advised method. Each describes that method's signature to the advice, so
     * a method must keep its own index and never share one.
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

    // Sets up the join point static parts used by the service logging advice.
    static {
        ajc$preClinit();
    }

    // Each public method below runs its body through ServiceLogger's around advice.
    public InvoiceDTO getInvoice(Long invoiceId, SecurityContext user) {
        try {
            // The join point carries this, the target and the arguments, so the advice can log the
            // call with its parameters.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, invoiceId, user);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // Closure layout: the target first, then the arguments in declaration order, then the
            // join point last. The paired closure class reads them by position, so reordering
            // parameters means changing both.
            Object[] closureArgs = new Object[4];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = user;
            closureArgs[3] = joinPoint;
            // The advice returns Object, so the cast must match the declared return type. Each
            // method is paired with its own closure class.
            return (InvoiceDTO) serviceLogger.logService(new SharedInvoiceService$AjcClosure1(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // The advice may throw any Throwable, but this method declares no throws clause.
            // rethrow$ must therefore yield an unchecked exception for the throw to compile.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The unchecked cast is needed because the advice's result loses the map's generic types.
     */
    @SuppressWarnings("unchecked")
    public Map<Long, InvoiceDTO> getInvoiceForImportUcdfs(List<Long> invoiceIds) {
        try {
            // Single-list argument, so the one-argument makeJP overload applies.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, invoiceIds);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceIds;
            closureArgs[2] = joinPoint;
            return (Map<Long, InvoiceDTO>) serviceLogger.logService(new SharedInvoiceService$AjcClosure3(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns whatever Long the advice hands back, cast without unboxing, so a null result stays
     * null.
     */
    public Long updateInvoice(InvoiceDTO invoice, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, invoice, user);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = this;
            closureArgs[1] = invoice;
            closureArgs[2] = user;
            closureArgs[3] = joinPoint;
            return (Long) serviceLogger.logService(new SharedInvoiceService$AjcClosure5(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Three arguments, more than makeJP takes loosely, so they are packed into an array first.
     */
    public void updateInvoiceDiscounts(InvoiceDTO invoice, Long clientId, SecurityContext user) {
        try {
            // The array order must match the parameter order, because the advice sees the
            // arguments in this order.
            Object[] args = new Object[3];
            args[0] = invoice;
            args[1] = clientId;
            args[2] = user;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, args);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // Five slots: target, three arguments, join point.
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = invoice;
            closureArgs[2] = clientId;
            closureArgs[3] = user;
            closureArgs[4] = joinPoint;
            serviceLogger.logService(new SharedInvoiceService$AjcClosure7(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * No result to return; the advice's return value is ignored.
     */
    public void createInvoiceEvent(InvoiceEventDTO invoiceEvent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, invoiceEvent);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceEvent;
            closureArgs[2] = joinPoint;
            serviceLogger.logService(new SharedInvoiceService$AjcClosure9(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Unchecked cast from the advice's Object result to a generic list.
     */
    @SuppressWarnings("unchecked")
    public List<InvoiceEventDTO> getInvoiceEvents(long invoiceId) {
        try {
            // The primitive long must be boxed, because both the join point and the closure hold
            // Objects.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, (Object) this, (Object) this,
                    (Object) Conversions.longObject(invoiceId));
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            // Boxed a second time rather than reusing the join point's copy. Both carry the same
            // value.
            closureArgs[1] = Conversions.longObject(invoiceId);
            closureArgs[2] = joinPoint;
            return (List<InvoiceEventDTO>) serviceLogger.logService(new SharedInvoiceService$AjcClosure11(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Two arguments, one of them a primitive, so the long is boxed and the two-argument makeJP
     * overload applies.
     */
    @SuppressWarnings("unchecked")
    public List<InvoiceEventDTO> listInvoiceEvents(long invoiceId, String eventId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.longObject(invoiceId), eventId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = this;
            closureArgs[1] = Conversions.longObject(invoiceId);
            closureArgs[2] = eventId;
            closureArgs[3] = joinPoint;
            return (List<InvoiceEventDTO>) serviceLogger.logService(new SharedInvoiceService$AjcClosure13(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * eventId is an Optional and goes to the advice as it is. Three arguments push it onto the
     * array form of makeJP.
     */
    @SuppressWarnings("unchecked")
    public List<InvoiceEventDTO> getHistoryEvents(long invoiceId, Optional<String> eventId, AnchorType anchorType) {
        try {
            Object[] args = new Object[3];
            args[0] = Conversions.longObject(invoiceId);
            args[1] = eventId;
            args[2] = anchorType;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, args);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = Conversions.longObject(invoiceId);
            closureArgs[2] = eventId;
            closureArgs[3] = anchorType;
            closureArgs[4] = joinPoint;
            return (List<InvoiceEventDTO>) serviceLogger.logService(new SharedInvoiceService$AjcClosure15(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The event id is a primitive long, so it cannot be null, and it is boxed for the advice.
     */
    public void deleteHistoryEvent(long invoiceEventId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, (Object) this, (Object) this,
                    (Object) Conversions.longObject(invoiceEventId));
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = Conversions.longObject(invoiceEventId);
            closureArgs[2] = joinPoint;
            serviceLogger.logService(new SharedInvoiceService$AjcClosure17(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns a primitive int, so the advice's Object result is unboxed on the way out.
     */
    public int getInvoiceApprovalCycleNumber(Long invoiceId, Long approvalId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, invoiceId, approvalId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[4];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = approvalId;
            closureArgs[3] = joinPoint;
            // Conversions.intValue converts the advice's Object result back to int for the
            // declared return type.
            return Conversions.intValue(serviceLogger.logService(new SharedInvoiceService$AjcClosure19(closureArgs)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same unboxing path as the method above, but keyed only by invoice id.
     */
    public int getInvoiceApprovalRemovalCycleNumber(Long invoiceId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, invoiceId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = joinPoint;
            return Conversions.intValue(serviceLogger.logService(new SharedInvoiceService$AjcClosure21(closureArgs)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Four arguments, including a primitive int, so cycleNum is boxed and all four go through the
     * array form of makeJP.
     */
    public String getLawFirmInvoiceIdWithCycleTag(String lawFirmInvoiceId,
                                                  InvoiceMultipleApprovalCycleTagType cycleTagType, String separator, int cycleNum) {
        try {
            Object[] args = new Object[4];
            args[0] = lawFirmInvoiceId;
            args[1] = cycleTagType;
            args[2] = separator;
            // The int is boxed, because the join point's argument array holds Objects.
            args[3] = Conversions.intObject(cycleNum);
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, args);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[6];
            closureArgs[0] = this;
            closureArgs[1] = lawFirmInvoiceId;
            closureArgs[2] = cycleTagType;
            closureArgs[3] = separator;
            // Boxed again for the closure, matching the position the closure class expects for
            // cycleNum.
            closureArgs[4] = Conversions.intObject(cycleNum);
            closureArgs[5] = joinPoint;
            // The String result comes from the closure body through the advice, cast back from
            // Object.
            return (String) serviceLogger.logService(new SharedInvoiceService$AjcClosure23(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
