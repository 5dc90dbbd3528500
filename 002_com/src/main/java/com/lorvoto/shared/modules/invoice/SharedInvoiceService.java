/*
 * Reads and writes invoices, their events, participants, tax items, discount premiums, charges,
 * fee stages and combined invoice views, mostly by delegating to SharedInvoiceDAO and to the
 * matter, currency, law firm, fast track, config and saved view services. Most public methods
 * build an AspectJ JoinPoint from their arguments and hand a closure to ServiceLogger's logService
 * around advice, which then runs the matching static aroundBody method that holds the real work. A
 * few methods run through CacheAdvice, InvalidateCacheAdvice, SecurityAccessAdvice or the Spring
 * transaction aspect instead. The static initializer runs ajc$preClinit first, so the ajc$tjp_
 * descriptors that those wrappers read are set before any call. editInvoice is the main write
 * path: it validates, creates or updates the invoice, replaces tax items while mapping their old
 * ids to saved ids for the discount premiums, then queues a search update and drops a cached
 * summary.
 */
package com.lorvoto.shared.modules.invoice;

import java.lang.reflect.Method;
import com.google.code.ssm.aop.support.AnnotationDataBuilder;
import com.google.code.ssm.aop.support.AnnotationData;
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
import com.garvonia.lp.currency.Money;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.InvalidateCache;
import com.lorvoto.shared.caching.InvalidateCacheAdvice;
import com.lorvoto.shared.modules.fasttrack.EarlyPaymentStatus;
import com.lorvoto.shared.modules.fasttrack.FastTrackConfigDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCreateOverview;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEditConfigDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEditRequestDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;
import com.lorvoto.shared.modules.matters.dto.VendorDTO;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.springframework.transaction.annotation.Transactional;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.enums.InvoiceStatus;
import com.lorvoto.shared.modules.invoice.dto.InvoiceBillingDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCountDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceDiscountPremiumType;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.util.BigDecimalUtil;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAdjustmentDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceMoveMatterSearchResultsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTypeDTO;
import com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceRequestDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import java.time.ZoneId;
import java.util.Date;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.modules.common.BaseTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.FilteredInvoiceTaxItemsRequestDTO;
import com.lorvoto.shared.modules.invoice.enums.ChargeType;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.garvonia.lp.currency.ExamenCurrency;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAllocationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeAdjustmentHistoryDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCustomFieldTemplateParamsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceLawFirmOfficeDTO;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import com.lorvoto.shared.modules.invoice.dto.ValidateDiscountPremiumRequestDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceChargeType;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.invoice.dto.CombinedInvoiceViewDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceStageDTO;
import com.lorvoto.shared.search.enums.SavedViewFields;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceReferenceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceWorkflowActionDTO;
import java.util.HashMap;
import com.garvonia.lp.currency.ExchangeRate;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.lawfirm.enums.WorkflowStatus;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.search.enums.SearchIndex;
import org.apache.commons.collections4.CollectionUtils;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import com.lorvoto.shared.modules.fees.enums.FeeType;
import com.lorvoto.shared.modules.invoice.search.InvoiceSearchField;
import com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeConfigsDTO;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import java.util.Collections;
import java.util.function.Consumer;

/**
 * Registered as a Spring service bean. Apart from the injected collaborators below, its only
 * shared state is the static join point descriptors and the lazily built switch table, so one
 * instance can serve concurrent callers as far as this class's own fields go.
 */
@Service
public class SharedInvoiceService {

    /**
     * Answers per-matter invoice settings read here: whether a new invoice requires review and
     * whether a final invoice is required.
     */
    @Autowired
    private SharedInvoiceConfigService sharedInvoiceConfigService;

    /**
     * Persistence layer behind nearly every read and write in this class; getDAO returns this same
     * instance, and the static aroundBody methods reach it through their service argument.
     */
    @Autowired
    private SharedInvoiceDAO sharedInvoiceDAO;

    /**
     * Supplies the matter and its assigned vendors when building create and edit details, and the
     * matter's contact office for the currency comparison in saveInvoiceInfo.
     */
    @Autowired
    private SharedMatterService sharedMatterService;
    /**
     * Queues re-indexing of an invoice in the INVOICE search index, after editInvoice finishes and
     * after updateFinalIndicator writes the flag.
     */
    @Autowired
    SearchQueueService searchQueueService;

    /**
     * Provides the currency list, each office's preferred currency, exchange rates for a missing
     * law firm rate, and the amount formatting used for discount premiums and charge net amounts.
     */
    @Autowired
    private SharedCurrencyService sharedCurrencyService;
    /**
     * Source of law firm office tax items and tax group members, office configurations for the
     * exchange rate rule, and vendors with their VAT/GST indicator.
     */
    @Autowired
    private SharedLawFirmService sharedLawFirmService;

    /**
     * Decides fast track eligibility, reports early payment status, and marks or unmarks invoices
     * for fast track.
     */
    @Autowired
    private SharedFastTrackService sharedFastTrackService;

    /**
     * Runs the invoice, new tax item and combined view save-limit validations; this class turns
     * any non-empty error list into a ValidationException.
     */
    @Autowired
    private InvoiceValidationService invoiceValidationService;

    /**
     * Per-client boolean switches read here:
     * SHOW_PRO_FORMA_AND_CREDIT_NOTE_OPTIONS_FOR_INVOICE_TYPE for the invoice type list and
     * EFFECTIVE_DATE_BASED_RULE_ENABLED for timekeeper rates.
     */
    @Autowired
    private SharedCustomConfigService customConfigService;

    /**
     * Checks whether a saved view title is already used and stores the combined invoice view's
     * search query.
     */
    @Autowired
    private SavedViewService savedViewService;
    /**
     * Deletes the combined invoice auto-load cache entry by its string key in
     * invalidateCacheForCombinedInvoiceLegalBillAutoLoadV2.
     */
    @Autowired
    CacheService cacheService;


    public static final String INVOICE_LLM_SUMMARY_CACHE_KEY = "invoiceLLMSummary:";

    public static final String INVOICE_LLM_CHARGE_SUMMARY_CACHE_KEY = "invoiceLLMChargeSummary:";

    /**
     * Read only by getAdjustedCurrentUnits, at debug level for a zero or missing unit price and at
     * warn level for a result over the limit.
     */
    private final Logger logger = LoggerFactory.getLogger(SharedInvoiceService.class);

    /**
     * Lazily filled ordinal-to-case table used by getInvoiceSuffix. The array is filled before it
     * is assigned to this volatile field, so another thread sees either null or the finished
     * table; two threads may both build it, and they build the same contents.
     */
    private static volatile int[] $SWITCH_TABLE$com$lxnx$shared$modules$integration$enums$InvoiceMultipleApprovalCycleTagType;

    /**
     * Static join point descriptors, one per advised method execution, filled by ajc$preClinit and
     * passed to Factory.makeJP by the public wrappers; the numbering has gaps where no descriptor
     * is declared.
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
    private static JoinPoint.StaticPart ajc$tjp_126;
    private static JoinPoint.StaticPart ajc$tjp_128;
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
    private static JoinPoint.StaticPart ajc$tjp_146;
    private static JoinPoint.StaticPart ajc$tjp_147;
    private static JoinPoint.StaticPart ajc$tjp_148;
    private static JoinPoint.StaticPart ajc$tjp_149;
    private static JoinPoint.StaticPart ajc$tjp_150;
    private static JoinPoint.StaticPart ajc$tjp_151;
    private static JoinPoint.StaticPart ajc$tjp_152;
    private static JoinPoint.StaticPart ajc$tjp_153;
    private static JoinPoint.StaticPart ajc$tjp_154;
    private static JoinPoint.StaticPart ajc$tjp_156;
    private static JoinPoint.StaticPart ajc$tjp_157;
    private static JoinPoint.StaticPart ajc$tjp_158;
    private static JoinPoint.StaticPart ajc$tjp_159;
    private static JoinPoint.StaticPart ajc$tjp_160;
    private static JoinPoint.StaticPart ajc$tjp_161;
    private static JoinPoint.StaticPart ajc$tjp_162;
    private static JoinPoint.StaticPart ajc$tjp_163;
    private static JoinPoint.StaticPart ajc$tjp_164;
    private static JoinPoint.StaticPart ajc$tjp_165;
    private static JoinPoint.StaticPart ajc$tjp_167;
    private static JoinPoint.StaticPart ajc$tjp_168;
    private static JoinPoint.StaticPart ajc$tjp_169;
    private static JoinPoint.StaticPart ajc$tjp_170;
    private static JoinPoint.StaticPart ajc$tjp_171;
    private static JoinPoint.StaticPart ajc$tjp_172;
    private static JoinPoint.StaticPart ajc$tjp_173;
    private static JoinPoint.StaticPart ajc$tjp_174;
    private static JoinPoint.StaticPart ajc$tjp_175;
    private static JoinPoint.StaticPart ajc$tjp_176;
    private static JoinPoint.StaticPart ajc$tjp_177;
    private static JoinPoint.StaticPart ajc$tjp_178;
    private static JoinPoint.StaticPart ajc$tjp_179;
    private static JoinPoint.StaticPart ajc$tjp_180;
    private static JoinPoint.StaticPart ajc$tjp_181;
    private static JoinPoint.StaticPart ajc$tjp_182;
    private static JoinPoint.StaticPart ajc$tjp_183;
    private static JoinPoint.StaticPart ajc$tjp_184;

    // Sets up the join point static parts used by the service logging advice.
    static {
        // Runs once at class initialization, before any instance method can read the descriptors.
        ajc$preClinit();
    }

    // Each public method below runs its body through ServiceLogger's around advice.
    public InvoiceDTO getInvoice(Long invoiceId, SecurityContext user) {
        try {
            // The JoinPoint records this call's target and arguments; the logging advice reads
            // them from it.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, invoiceId, user);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // Closure state is this, then each argument in declaration order, then the JoinPoint;
            // every wrapper below keeps that slot order.
            Object[] closureArgs = new Object[4];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = user;
            closureArgs[3] = joinPoint;
            // logService returns the body's result as Object, so it is cast back to InvoiceDTO;
            // the body, getInvoice_aroundBody0, reads the invoice through the DAO with the user's
            // context.
            return (InvoiceDTO) serviceLogger.logService(new SharedInvoiceService$AjcClosure1(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow$ lets any Throwable from the advice, checked ones included, leave the method
            // unchanged without being declared or wrapped.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns invoices keyed by id; its body, getInvoiceForImportUcdfs_aroundBody2, keeps the
     * first DTO when the DAO returns the same id twice. The cast of the advice's Object result is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    public Map<Long, InvoiceDTO> getInvoiceForImportUcdfs(List<Long> invoiceIds) {
        try {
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
     * The body, updateInvoice_aroundBody4, passes the invoice straight to the DAO's updateInvoice
     * and returns the id it gives back, with no validation here.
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
     * The body, updateInvoiceDiscounts_aroundBody6, calls the DAO with invoice.getId() and the
     * invoice itself, so the invoice must already carry its id.
     */
    public void updateInvoiceDiscounts(InvoiceDTO invoice, Long clientId, SecurityContext user) {
        try {
            // With three or more arguments Factory.makeJP takes them as one Object array, while
            // the closure still holds them as separate slots.
            Object[] args = new Object[3];
            args[0] = invoice;
            args[1] = clientId;
            args[2] = user;
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, args);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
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
     * Writes one invoice event through the DAO; createNewInvoice uses it to record the CREATED
     * event of a new invoice.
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
     * The primitive long id is boxed with Conversions.longObject for both the JoinPoint and the
     * closure, as AspectJ carries arguments as objects.
     */
    @SuppressWarnings("unchecked")
    public List<InvoiceEventDTO> getInvoiceEvents(long invoiceId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, (Object) this, (Object) this,
                    (Object) Conversions.longObject(invoiceId));
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = Conversions.longObject(invoiceId);
            closureArgs[2] = joinPoint;
            return (List<InvoiceEventDTO>) serviceLogger.logService(new SharedInvoiceService$AjcClosure11(closureArgs)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Lists the events of one event id for an invoice; the approval cycle counters below depend on
     * the order in which the DAO returns them.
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
     * The body hands the optional event id and the anchor type to the DAO unchanged;
     * getInvoiceCreateConfigs calls the DAO's version directly with a null anchor type.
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
	 * Runs without a JoinPoint, as do the four methods after it, so no logging advice applies to
	 * these calls.
	 */
	public void deleteHistoryEvent(long invoiceEventId) {
		getDAO().deleteInvoiceEvent(invoiceEventId);
	}

	/**
	 * Counts APPROVE events up to and including the one whose id matches invoiceApprovalEventId;
	 * with approvals [e1, e2, e3] and the id of e2 the result is 2. Without a match it returns the
	 * full count, and 0 when there are no approvals.
	 */
	public int getInvoiceApprovalCycleNumber(Long invoiceId, Long invoiceApprovalEventId) {
		int approvalNumber = 0;
		List<InvoiceEventDTO> approvalEvents = listInvoiceEvents(invoiceId, LegalBillStatus.APPROVE.getStatusId());
		for (InvoiceEventDTO apprEvent : approvalEvents) {
			approvalNumber++;
			// The event id is compared in its decimal text form, so the Long argument is turned
			// into a String first.
			if (apprEvent.getInvoiceEventId().equals(Long.toString(invoiceApprovalEventId))) {
				break;
			}
		}
		return approvalNumber;
	}

	/**
	 * Puts APPROVAL_VOIDED events after the APPROVE events and counts up to and including the
	 * first voided one; e.g. two approvals and one voided event give 3. With no voided events the
	 * count is the number of approvals, and an empty history gives 1 through the floor on return.
	 */
	public int getInvoiceApprovalRemovalCycleNumber(Long invoiceId) {
		int approvalNumber = 0;
		List<InvoiceEventDTO> approvalEvents = listInvoiceEvents(invoiceId, LegalBillStatus.APPROVE.getStatusId());
		List<InvoiceEventDTO> approvalVoidedEvents = listInvoiceEvents(invoiceId, LegalBillStatus.APPROVAL_VOIDED.getStatusId());
		// addAll changes the list returned by listInvoiceEvents, so that list must be modifiable.
		approvalEvents.addAll(approvalVoidedEvents);
		for (InvoiceEventDTO event : approvalEvents) {
			approvalNumber++;
			// Matches on the event type id, not on an event instance id, so the first voided event
			// ends the count.
			if (event.getEventId().equals(LegalBillStatus.APPROVAL_VOIDED.getStatusId())) {
				break;
			}
		}
		return approvalNumber > 0 ? approvalNumber : 1;
	}

	/**
	 * Appends the separator and a cycle suffix only from the second cycle on; cycle 1, or type
	 * NONE, returns the id unchanged. E.g. id "INV9", separator "-", cycle 3 gives "INV9-B" for
	 * the tag type at ordinal 1 and "INV9-2" for the one at ordinal 2.
	 */
	public String getLawFirmInvoiceIdWithCycleTag(String lawFirmInvoiceId, InvoiceMultipleApprovalCycleTagType cycleTagType,
														 String tagSeparator, int invoiceApprovalCycleNumber) {
		String lawfirmInvoiceIdWithCycleTag = lawFirmInvoiceId;
		if (InvoiceMultipleApprovalCycleTagType.NONE != cycleTagType
				&& invoiceApprovalCycleNumber > 1) {
			lawfirmInvoiceIdWithCycleTag = String.format("%s%s%s", lawfirmInvoiceIdWithCycleTag,
					StringUtils.defaultString(tagSeparator),
					getInvoiceSuffix(cycleTagType, invoiceApprovalCycleNumber));
		}
		return lawfirmInvoiceIdWithCycleTag;
	}

	/**
	 * Strips a trailing cycle tag: with separator "-" and type ALPHABETIC, "INV9-B" gives "INV9".
	 * With a blank separator only one trailing character is removed, an uppercase letter for
	 * ALPHABETIC and a digit for any other type, so "INV99" gives "INV9". Type NONE returns the id
	 * unchanged.
	 */
	public String getLawFirmInvoiceIdWithoutCycleTag (String lawFirmInvoiceId, InvoiceMultipleApprovalCycleTagType invoiceMultipleApprovalCycleTagType,
			String invoiceMultipleApprovalCycleTagSeparator) {
		if (InvoiceMultipleApprovalCycleTagType.NONE == invoiceMultipleApprovalCycleTagType) {
			return lawFirmInvoiceId;
		}
		boolean isAlpha = InvoiceMultipleApprovalCycleTagType.ALPHABETIC == invoiceMultipleApprovalCycleTagType;
		boolean isBlank = StringUtils.isBlank(invoiceMultipleApprovalCycleTagSeparator);
		// Without a separator the tag is a single trailing character, otherwise everything after the separator
		String regex = "(.*)" + (isBlank ? "" : Pattern.quote(invoiceMultipleApprovalCycleTagSeparator)) +
							(isAlpha ? "([A-Z]" : "([0-9]") + (isBlank ? "{1})" : "+)");
		// Pattern.quote makes a separator such as "." match literally; only uppercase A to Z count
		// as letters, so a lowercase tag is not stripped.
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(lawFirmInvoiceId);
		// The match must reach the last character, so an id with no tag at its end, such as
		// "INV-B1" for a letter tag with separator "-", is returned unchanged; only the first find
		// is checked.
		if (matcher.find() && matcher.end() == lawFirmInvoiceId.length()) {
			return matcher.group(1);
		}
		return lawFirmInvoiceId;
	}

    /**
     * Boxes isForceDelete for both the JoinPoint and the closure; the body,
     * deleteInvoice_aroundBody26, returns the DAO's Long result.
     */
    public Long deleteInvoice(Long invoiceId, Long userId, boolean isForceDelete) {
        try {
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = invoiceId;
            joinPointArgs[1] = userId;
            joinPointArgs[2] = Conversions.booleanObject(isForceDelete);
            JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, joinPointArgs);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = userId;
            closureArgs[3] = Conversions.booleanObject(isForceDelete);
            closureArgs[4] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure27(closureArgs);
            return (Long) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The body reads the stored totals of one invoice from the DAO.
     */
    public InvoiceTotalsDTO getInvoiceTotals(Long invoiceId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, invoiceId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure29(closureArgs);
            return (InvoiceTotalsDTO) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same DAO call as the three-argument overload, with both event ids passed as null by
     * getInvoiceEventTotals_aroundBody30.
     */
    public InvoiceTotalsDTO getInvoiceEventTotals(Long invoiceId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, invoiceId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure31(closureArgs);
            return (InvoiceTotalsDTO) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Totals for a given matter workflow event and invoice event; either id may be null, as the
     * one-argument overload shows.
     */
    public InvoiceTotalsDTO getInvoiceEventTotals(Long invoiceId, Long matterWorkflowInvoiceEventId,
            Long invoiceEventId) {
        try {
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = invoiceId;
            joinPointArgs[1] = matterWorkflowInvoiceEventId;
            joinPointArgs[2] = invoiceEventId;
            JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, joinPointArgs);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = invoiceId;
            closureArgs[2] = matterWorkflowInvoiceEventId;
            closureArgs[3] = invoiceEventId;
            closureArgs[4] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure33(closureArgs);
            return (InvoiceTotalsDTO) serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The body wraps the single totals object in Collections.singletonList, so the DAO's
     * list-based update serves both overloads; that list cannot be changed by the DAO.
     */
    public void updateInvoiceTotals(InvoiceTotalsDTO invoiceTotal) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, invoiceTotal);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceTotal;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure35(closureArgs);
            serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Batch form; the body passes the list to the DAO unchanged.
     */
    public void updateInvoiceTotals(List<InvoiceTotalsDTO> invoiceTotals) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, invoiceTotals);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceTotals;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure37(closureArgs);
            serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Workflow event totals for one object, sent to the DAO as a singleton list like
     * updateInvoiceTotals.
     */
    public void updateInvoiceWorkflowEventTotals(InvoiceTotalsDTO invoiceTotal) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this, invoiceTotal);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceTotal;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure39(closureArgs);
            serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Batch form of the workflow event totals update; the list goes to the DAO unchanged.
     */
    public void updateInvoiceWorkflowEventTotals(List<InvoiceTotalsDTO> invoiceTotals) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, invoiceTotals);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[3];
            closureArgs[0] = this;
            closureArgs[1] = invoiceTotals;
            closureArgs[2] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure41(closureArgs);
            serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The body passes each Money amount to the DAO as getAmount().doubleValue(), so all four
     * amounts must be non-null.
     */
    public void updateInvoiceTaxItemAmounts(Long taxItemId, Money netFeeAmount, Money netExpenseAmount, Money billedFeeAmount, Money billedExpenseAmount) {
        try {
            Object[] joinPointArgs = new Object[5];
            joinPointArgs[0] = taxItemId;
            joinPointArgs[1] = netFeeAmount;
            joinPointArgs[2] = netExpenseAmount;
            joinPointArgs[3] = billedFeeAmount;
            joinPointArgs[4] = billedExpenseAmount;
            JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, joinPointArgs);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[7];
            closureArgs[0] = this;
            closureArgs[1] = taxItemId;
            closureArgs[2] = netFeeAmount;
            closureArgs[3] = netExpenseAmount;
            closureArgs[4] = billedFeeAmount;
            closureArgs[5] = billedExpenseAmount;
            closureArgs[6] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure43(closureArgs);
            serviceLogger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds the cycle tag suffix: a letter starting at 'A' for the second cycle,
     * or the cycle number minus one, depending on the tag type.
     */
    private String getInvoiceSuffix(InvoiceMultipleApprovalCycleTagType type, int cycleNum) {
        String suffix = "";
        // The table maps ordinal to ordinal + 1, so case 2 is the constant at ordinal 1 and case 3
        // the one at ordinal 2; any other type yields an empty suffix.
        switch ($SWITCH_TABLE$com$lxnx$shared$modules$integration$enums$InvoiceMultipleApprovalCycleTagType()[type.ordinal()]) {
            case 2:
                // 65 is 'A', so cycle 2 gives "A" and cycle 3 gives "B".
                suffix = String.format("%c", Character.valueOf((char) (65 + cycleNum - 2)));
                break;
            case 3:
                // Cycle 2 gives "1" and cycle 3 gives "2".
                suffix = String.format("%d", Integer.valueOf(cycleNum - 1));
                break;
            default:
                break;
        }
        return suffix;
    }

    /**
     * Builds the form model for a brand new invoice on a matter: a blank InvoiceDTO with defaults,
     * the create configs, the matter, its assigned vendors, the offered invoice types and
     * currencies, then the fast track flags. Nothing is saved.
     */
    public InvoiceCreateOverview getInitialInvoiceCreateDetails(Long matterId, SecurityContext user) {

		InvoiceCreateOverview createDetails = new InvoiceCreateOverview();

		MatterDTO matter = sharedMatterService.getMatter(user, matterId);

		InvoiceDTO invoice = new InvoiceDTO();
		// Id 0 marks the invoice as new; editInvoice treats an id that is null or 0 as a create.
		invoice.setId(0L);
		invoice.setMatterId(matterId);
		invoice.setRequireReview(sharedInvoiceConfigService.isInvoiceRequiresReviewEnabled(matterId));
		// The new invoice starts in the user's preferred currency and as a NON_VAT invoice.
		invoice.setCurrencyId(user.getPreferredCurrencyCode());
		invoice.setInvoiceType(InvoiceType.NON_VAT);
		// One Date object is shared, so the law firm bill date and the status date are equal.
		Date today = new Date();
		invoice.setLawfirmBillDate(today);
		invoice.setStatusDate(today);

		// Passing invoice id 0 skips every history lookup in getInvoiceCreateConfigs, leaving only
		// the matter's final-invoice flag.
		InvoiceEditConfigDTO configs = getInvoiceCreateConfigs(user, 0L, matterId);
		// True when the invoice has no workflow task name, or when its task id equals
		// WKFLOW_ACTIVE's status id.
		configs.setInActiveWorkflow(invoice.getWorkflowTaskName() == null
				|| WorkflowStatus.WKFLOW_ACTIVE.getStatusId().equals(invoice.getWorkflowTaskId()));
		createDetails.setConfigs(configs);
		createDetails.setInvoice(invoice);

		createDetails.setMatter(matter);
		createDetails.setVendors(sharedMatterService.getAssignedVendorsForInvoiceCreate(user, matter));
		List<InvoiceTypeDTO> invoiceTypes = getInvoiceTypes();
		// Unless the client turns this config on, only the VAT and NON_VAT types are offered, in
		// the order the DAO lists them.
		if(customConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.SHOW_PRO_FORMA_AND_CREDIT_NOTE_OPTIONS_FOR_INVOICE_TYPE)){
			createDetails.setInvoiceTypes(invoiceTypes);
		}else{
			createDetails.setInvoiceTypes(new ArrayList<>());
			// Adds into the list just set on createDetails, so it relies on getInvoiceTypes
			// returning that same list.
			invoiceTypes.stream().filter(invoiceTypeDTO -> InvoiceType.VAT.getCode().equals(invoiceTypeDTO.getCode()) || InvoiceType.NON_VAT.getCode().equals(invoiceTypeDTO.getCode()))
					.forEach(createDetails.getInvoiceTypes()::add);
		}
		createDetails.setCurrencies(sharedCurrencyService.getCurrencyList());
		// The contact office's preferred currency is shown next to the invoice currency;
		// getInvoiceCreateDetails uses the same value to look up a missing exchange rate.
		createDetails.setContactOfficeCurrencyId(sharedCurrencyService.getPreferredCurrency(matter.getContactOfficeId()).getCurrencyCode());
		// Must come after setVendors and setConfigs, since setFastTrackEnabled reads the vendor
		// list and writes into the configs.
		setFastTrackEnabled(createDetails, user);
		// With exactly one vendor, that vendor's fast track default is preselected on the invoice,
		// which createDetails already holds.
		if (createDetails.getVendors().size() == 1) {
			invoice.setFastTrack(sharedFastTrackService.isFastTrackDefault(createDetails.getVendors().get(0).getId()));
		}
		return createDetails;
	}

	/**
	 * Edit form model for an existing invoice; unlike the initial version it loads the invoice
	 * through the logged getInvoice, fills a missing law firm exchange rate, and derives the fast
	 * track state from the early payment status.
	 */
	public InvoiceCreateOverview getInvoiceCreateDetails(Long invoiceId, SecurityContext user) {
		InvoiceCreateOverview createDetails = new InvoiceCreateOverview();

		InvoiceDTO invoice = getInvoice(invoiceId, user);
		Long matterId = invoice.getMatterId();
		createDetails.setInvoice(invoice);
		// Configs are built with the real invoice id, so the charges, sent, approved and
		// removed-approval flags come from the database.
		createDetails.setConfigs(getInvoiceCreateConfigs(user, invoiceId, matterId));
		createDetails.getConfigs().setInActiveWorkflow(invoice.getWorkflowTaskName() == null
				|| WorkflowStatus.WKFLOW_ACTIVE.getStatusId().equals(invoice.getWorkflowTaskId()));

		MatterDTO matter = sharedMatterService.getMatter(user, matterId);
		createDetails.setMatter(matter);
		createDetails.setVendors(sharedMatterService.getAssignedVendorsForInvoiceCreate(user, matter));
		List<InvoiceTypeDTO> invoiceTypes = getInvoiceTypes();
		if(customConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.SHOW_PRO_FORMA_AND_CREDIT_NOTE_OPTIONS_FOR_INVOICE_TYPE)){
			createDetails.setInvoiceTypes(invoiceTypes);
		}else{
			createDetails.setInvoiceTypes(new ArrayList<>());
			invoiceTypes.stream().filter(invoiceTypeDTO -> InvoiceType.VAT.getCode().equals(invoiceTypeDTO.getCode()) || InvoiceType.NON_VAT.getCode().equals(invoiceTypeDTO.getCode()))
					.forEach(createDetails.getInvoiceTypes()::add);
		}
		createDetails.setCurrencies(sharedCurrencyService.getCurrencyList());
		createDetails.setContactOfficeCurrencyId(sharedCurrencyService.getPreferredCurrency(matter.getContactOfficeId()).getCurrencyCode());

		// Only when no rate is stored: the rate from the contact office currency to the invoice
		// currency is looked up under DataClass.LPLGBL for this invoice and copied onto it.
		if (createDetails.getInvoice().getLawfirmExchangeRate() == null) {
			ExchangeRate exchangeRate = sharedCurrencyService.getExchangeRate(DataClass.LPLGBL.name(), invoiceId,
					createDetails.getContactOfficeCurrencyId(), createDetails.getInvoice().getCurrencyId());
			createDetails.getInvoice().setLawfirmExchangeRate(exchangeRate.getExchangeRate());
		}

		setFastTrackEnabled(createDetails, user);
		// The early payment status is read only when the flag is on after setFastTrackEnabled,
		// which requires a law firm user.
		if (createDetails.getConfigs().isFastTrackEnabled()) {
			EarlyPaymentStatus status = sharedFastTrackService.getEarlyPaymentStatus(user.getCurrentClientId(), invoice.getId());
			invoice.setFastTrack(sharedFastTrackService.hasFastTrackSubmission(status));
			// FUNDED and REJECTED are the two statuses treated as final here; any other status
			// leaves the fast track choice open.
			createDetails.getConfigs().setFastTrackStatusFinal(status == EarlyPaymentStatus.FUNDED || status == EarlyPaymentStatus.REJECTED);
		}

		return createDetails;
	}

    /**
     * Creates a new invoice or updates an existing one, together with its tax items and discount premiums.
     *
     * @return id of the created or updated invoice
     */
    @Transactional
    @ServiceLog(detailed = true)
    public Long editInvoice(InvoiceEditRequestDTO invoiceEditRequest, SecurityContext user, @SecurityObject("invoice.officeId") Long officeId) {

        // The request's invoice is changed in place: createNewInvoice sets its id and status, and
        // the afterCommit hook reads the id back from it.
        InvoiceDTO invoice = invoiceEditRequest.getInvoice();
        List<InvoiceTaxItemDTO> taxItemsToUpdate = invoiceEditRequest.getInvoiceTaxItems();
        List<Long> invoiceTaxItemIdsToDelete = invoiceEditRequest.getTaxItemIdsToDelete();
        List<Long> invoiceDiscountPremiumIdsToDelete = invoiceEditRequest.getDiscountPremiumIdsToDelete();
        List<InvoiceDiscountPremiumDTO> invoiceDiscountPremiums = invoiceEditRequest.getDiscountPremiums();

        // Validation runs before any write, so an error aborts before the invoice, tax items or
        // premiums are touched.
        List<ValidationErrorDTO> validationErrors = invoiceValidationService.validateInvoice(invoice, taxItemsToUpdate, invoiceTaxItemIdsToDelete, user);
        if(!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }

        // True whenever the request carries at least one discount premium, percentage or amount
        // alike.
        boolean hasFlatDiscountPremiums = CollectionUtils.isNotEmpty(invoiceDiscountPremiums);

        Long invoiceId;
        // edit invoice
        if(invoice.getId() != null && invoice.getId() != 0L) {
            // Only an INCOMPLETE invoice is moved to PENDING by adding premiums; any other status
            // is kept as sent.
            if (hasFlatDiscountPremiums && InvoiceStatus.INCOMPLETE.getStatus().equals(invoice.getStatusId())) {
                invoice.setStatusId(InvoiceStatus.PENDING.getStatus());
            }
            // Writes discounts, invoice fields and possibly the exchange rate before the office
            // participant is synced to the invoice's office.
            saveInvoiceInfo(invoice, user);
            invoiceId = invoice.getId();
            // Update law firm office
            updateLawFirmOfficeForInvoiceEdit(invoiceId, invoice.getLawfirmOfficeId(), user);
        }
        // create invoice
        else {
            // Returns the new id after inserting the invoice and adding its CREATED event and its
            // two participants.
            invoiceId = createNewInvoice(invoice, user, hasFlatDiscountPremiums, officeId);
            // The matter fee charge is created only after the transaction commits, so it is
            // written once the new invoice row is committed; if the commit fails, no charge is
            // made.
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                // once committed, attach the matter fee charge to the new invoice
                @Override
                public void afterCommit() {
                    if (invoiceEditRequest.getMatterFeeCharge() != null) {
                        ChargeCreationDTO matterFeeCharge = invoiceEditRequest.getMatterFeeCharge();
                        // The id is read back from the request's invoice, which createNewInvoice
                        // already set to the new id.
                        matterFeeCharge.setInvoiceId(invoiceEditRequest.getInvoice().getId());
                        // Runs through createChargeNoValidation's logging and transaction advice
                        // after the outer transaction has committed, with a null security context.
                        createChargeNoValidation(invoiceEditRequest.getInvoice().getId(), matterFeeCharge, null);
                    }
                }
            });
        }

        // delete invoice tax items
        deleteInvoiceTaxItems(invoiceTaxItemIdsToDelete);
        // create or update invoice tax items
        Map<Long, Long> newIdMap = createOrUpdateInvoiceTaxItems(invoiceId, taxItemsToUpdate);

        // update fast track status
        updateFastTrackStatus(invoice, user);

        // delete discount premiums
        if(!CollectionUtils.isEmpty(invoiceDiscountPremiumIdsToDelete))
            sharedInvoiceDAO.deleteDiscountPremiumList(invoiceDiscountPremiumIdsToDelete);

        // update discount premiums
        validateDiscountPremiumInformation(user, newIdMap, invoiceDiscountPremiums, invoiceId);
        // Premiums are saved only after the tax items were deleted and upserted and
        // validateDiscountPremiumInformation rewrote each premium's tax item id through the
        // returned old-to-new map, so the batch points at saved tax items.
        updateDiscountPremiums(invoiceDiscountPremiums, invoiceId);
        // update budget id
        updateBudgetId(invoiceId);

        // The search index update is queued only after every write above; an exception earlier
        // skips it.
        searchQueueService.queueSearchUpdate(SearchIndex.INVOICE, invoiceId);

        // Drops the cached summary keyed by entity, anchor and invoice id, with the anchor id in
        // the clientId key position; the advice for it is applied inside that method, so this call
        // on this still clears the entry.
        invalidateInvoiceLLMSummaryCache(user.getEntityId(), user.getAnchorId(), invoiceId);

        return invoiceId;
    }

    /**
     * Invalidates the "invoiceLLMSummary:" cache entry keyed by entity, client and invoice.
     */
    @InvalidateCache(namespace = INVOICE_LLM_SUMMARY_CACHE_KEY)
    public void invalidateInvoiceLLMSummaryCache(@ParameterValueKeyProvider(order = 1) Long entityId,
                                                 @ParameterValueKeyProvider(order = 2) Long clientId,
                                                 @ParameterValueKeyProvider(order = 3) Long invoiceId) {
        // The join point arguments are the three key parts; the JoinPoint is cast to
        // ProceedingJoinPoint and given to the advice helper together with the same values.
        Object[] joinPointArgs = new Object[3];
        joinPointArgs[0] = entityId;
        joinPointArgs[1] = clientId;
        joinPointArgs[2] = invoiceId;
        JoinPoint point = Factory.makeJP(ajc$tjp_29, this, this, joinPointArgs);
        invalidateInvoiceLLMSummaryCache_aroundBody55$advice(this, entityId, clientId, invoiceId, point,
                InvalidateCacheAdvice.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Returns true or throws: the body throws ValidationException with the validation service's
     * errors, so a false result never comes back.
     */
    public boolean validateCreateNewTaxItem(Long lawFirmOfficeId, List<InvoiceTaxItemDTO> taxItems, Optional<Long> invoiceId) {
        try {
            Object[] joinPointArgs = new Object[3];
            joinPointArgs[0] = lawFirmOfficeId;
            joinPointArgs[1] = taxItems;
            joinPointArgs[2] = invoiceId;
            JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, joinPointArgs);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureArgs = new Object[5];
            closureArgs[0] = this;
            closureArgs[1] = lawFirmOfficeId;
            closureArgs[2] = taxItems;
            closureArgs[3] = invoiceId;
            closureArgs[4] = point;
            AroundClosure closure = new SharedInvoiceService$AjcClosure57(closureArgs);
            // Conversions.booleanValue unboxes the advice's Object result.
            return Conversions.booleanValue(serviceLogger.logService(closure.linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Off for non law firm users and when no vendors are assigned; otherwise read from the
     * invoice's law firm office, or from the single vendor when the office is unset. With several
     * vendors and no office, the flags keep whatever values the configs already had.
     */
    private void setFastTrackEnabled(InvoiceCreateOverview invoiceCreateOverview, SecurityContext securityContext) {
        InvoiceEditConfigDTO configDTO = invoiceCreateOverview.getConfigs();
        if (securityContext.isLawfirmUser()) {
            List<VendorDTO> vendors = invoiceCreateOverview.getVendors();
            if (vendors.isEmpty()) {
                configDTO.setFastTrackEnabled(false);
            } else if (invoiceCreateOverview.getInvoice().getLawfirmOfficeId() != null) {
                // The office's fast track configs decide both whether fast track is active and
                // whether this user may use it.
                FastTrackConfigDTO configs = sharedFastTrackService.getFastTrackConfigs(invoiceCreateOverview.getInvoice().getLawfirmOfficeId(), securityContext);
                configDTO.setFastTrackEnabled(configs.isFastTrackActive());
                configDTO.setUserHasFastTrackAccess(configs.isUserHasFastTrackAccess());
            } else if (vendors.size() == 1) {
                VendorDTO vendorDTO = vendors.get(0);
                FastTrackConfigDTO configs = sharedFastTrackService.getFastTrackConfigs(vendorDTO.getId(), securityContext);
                configDTO.setFastTrackEnabled(configs.isFastTrackActive());
                configDTO.setUserHasFastTrackAccess(configs.isUserHasFastTrackAccess());
            }
        } else {
            configDTO.setFastTrackEnabled(false);
        }
    }

    /**
     * Keeps the early payment status in line with the invoice's fast track box for law firm users:
     * status NONE with the box checked marks the invoice, status REQUESTED with the box unchecked
     * unmarks it, and other combinations are left alone.
     */
    private void updateFastTrackStatus(InvoiceDTO invoice, SecurityContext securityContext) {
        if (!securityContext.isLawfirmUser()) {
            return;
        }
        boolean isFastTrackEnabled = sharedFastTrackService.isFastTrackEligible(securityContext.getCurrentClientId(), invoice.getLawfirmOfficeId());
        // When the office is not eligible but the box is checked, nothing changes; an unchecked
        // box still reaches the unmark branch.
        if (!isFastTrackEnabled && invoice.getFastTrack()) {
            return;
        }
        if (invoice.getFastTrack() && sharedFastTrackService.getEarlyPaymentStatus(securityContext.getCurrentClientId(), invoice.getId()) == EarlyPaymentStatus.NONE) {
            SharedFastTrackService service = sharedFastTrackService;
            // Unboxes the id, so the invoice must have one by now; editInvoice calls this after
            // the create or update.
            long invoiceIdValue = invoice.getId();
            JoinPoint point = Factory.makeJP(ajc$tjp_31, this, service, securityContext, Conversions.longObject(invoiceIdValue));
            // SecurityAccessAdvice is run by hand on a JoinPoint naming the fast track service as
            // target and the context and invoice id as arguments; if it throws, the invoice is not
            // marked.
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            service.markForFastTrack(securityContext, invoiceIdValue);
        } else if (!invoice.getFastTrack() && sharedFastTrackService.getEarlyPaymentStatus(securityContext.getCurrentClientId(), invoice.getId()) == EarlyPaymentStatus.REQUESTED) {
            SharedFastTrackService service = sharedFastTrackService;
            long invoiceIdValue = invoice.getId();
            JoinPoint point = Factory.makeJP(ajc$tjp_32, this, service, securityContext, Conversions.longObject(invoiceIdValue));
            // Same manual security check as the mark branch, before the invoice is unmarked.
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            service.unmarkForFastTrack(securityContext, invoiceIdValue);
        }
    }

	/**
	 * Points the law firm office participant of the invoice at the given office when it differs.
	 * @param invoiceId the id of the invoice being edited
	 * @param lawFirmOfficeId the law firm office to set
	 * @param securityContext the security context of the user
	 */
	private void updateLawFirmOfficeForInvoiceEdit(Long invoiceId, Long lawFirmOfficeId, SecurityContext securityContext) {
		// Only the first "MTFIRM" participant is considered; when there is none, this method adds
		// nothing.
		Optional<InvoiceParticipantDTO> lawFirmOfficeParticipant = sharedInvoiceDAO.getInvoiceParticipants(invoiceId, "MTFIRM", securityContext).stream().findFirst();
		// Writes only when the office changed, keeping the participant's other fields as loaded.
		if (lawFirmOfficeParticipant.isPresent() && !lawFirmOfficeId.equals(lawFirmOfficeParticipant.get().getEntityId())) {
			InvoiceParticipantDTO lawFirmOffice = lawFirmOfficeParticipant.get();
			lawFirmOffice.setEntityId(lawFirmOfficeId);
			updateParticipant(lawFirmOffice, securityContext);
		}
	}

	/**
	 * Updates the discount and premiums for this invoice.
	 * @param invoiceDiscountPremiums a list of InvoiceDiscountPremiumDTOs to update for this invoice.
	 * @param invoiceId the id of the invoice to update.
	 */
	public void updateDiscountPremiums(List<InvoiceDiscountPremiumDTO> invoiceDiscountPremiums, Long invoiceId) {
		// Batch write of the given premiums for this invoice; deletions are done separately by
		// deleteDiscountPremiumList in editInvoice.
		sharedInvoiceDAO.batchUpdateDiscountPremium(invoiceDiscountPremiums, invoiceId);
	}

	private void updateBudgetId(Long invoiceId) {
		// The DAO works out the budget from the invoice id; editInvoice calls this after premiums
		// are saved.
		sharedInvoiceDAO.updateBudgetId(invoiceId);
	}

	/**
	 * Remaps each premium's tax item id from the incoming id to the saved one, then validates it
	 * against the invoice's stored tax items and billed totals, filling amountPercentage, total
	 * and totalAsNumber in place; the first invalid premium throws.
	 */
	private void validateDiscountPremiumInformation(SecurityContext securityContext, Map<Long, Long> oldTaxIdToNewTaxIdMap, List<InvoiceDiscountPremiumDTO> invoiceDiscountPremiums, Long invoiceId) {
		// Loaded after createOrUpdateInvoiceTaxItems ran in editInvoice, so newly saved tax items
		// are included.
		List<InvoiceTaxItemDTO> invoiceTaxItems = getTaxItemsForInvoice(invoiceId, false);
		InvoiceBillingDTO invoiceBilling = getInvoiceBilling(invoiceId);

		for (InvoiceDiscountPremiumDTO discountPremium : invoiceDiscountPremiums) {
			// An id missing from the map is kept as it is.
			if (discountPremium.getTaxItemId() != null && oldTaxIdToNewTaxIdMap.containsKey(discountPremium.getTaxItemId())) {
				discountPremium.setTaxItemId(oldTaxIdToNewTaxIdMap.get(discountPremium.getTaxItemId()));
			}

			isValidDiscountPremium(securityContext, invoiceTaxItems, discountPremium, invoiceBilling.getBilledFees(), invoiceBilling.getBilledExpenses());
		}
	}

	/**
	 * Evaluates the discount or premium provided. Throw ValidationException if discount or premium is invalid.
	 *
	 * @param securityContext the security context of the user
	 * @param invoiceTaxItems list of taxItems for the invoice
	 * @param discountPremium the discount premium to evaluate
	 * @param invoiceId the id of the invoice being evaluated
	 * @return discountPremium with new or updated computed values
	 */
	public InvoiceDiscountPremiumDTO isValidDiscountPremium(SecurityContext securityContext, List<InvoiceTaxItemDTO> invoiceTaxItems, InvoiceDiscountPremiumDTO discountPremium, Long invoiceId) {
		// Public entry point: loads billed fees and expenses for the invoice and delegates to the
		// private overload.
		InvoiceBillingDTO invoiceBilling = getInvoiceBilling(invoiceId);

		return isValidDiscountPremium(securityContext, invoiceTaxItems, discountPremium, invoiceBilling.getBilledFees(), invoiceBilling.getBilledExpenses());
	}

	/**
	 * Returns invoice count information.
	 *
	 * @param matterId the matter to which the invoice belongs
	 * @param lawfirmOfficeId the law firm office of the invoices
	 * @return counts of invoice information
	 */
	public InvoiceCountDTO getInvoiceCount(Long matterId, Long lawfirmOfficeId) {
		return sharedInvoiceDAO.getInvoiceCount(matterId, lawfirmOfficeId);
	}

	/**
	 * Returns invoice billing information.
	 *
	 * @param invoiceId the invoice to get billing information
	 * @return financial values specific to a particular invoice
	 */
	public InvoiceBillingDTO getInvoiceBilling(Long invoiceId) {
		return sharedInvoiceDAO.getInvoiceBilling(invoiceId);
	}

	/**
	 * Evaluates the discount or premium provided. Throw ValidationException if discount or premium is invalid.
	 * @param securityContext the security context of the user
	 * @param invoiceTaxItems list of taxItems for the invoice
	 * @param discountPremium the discount premium to evaluate
	 * @param billedFees amount of fees
	 * @param billedExpenses amount of disbursements
	 * @return discountPremium with new or updated computed values
	 */
	private InvoiceDiscountPremiumDTO isValidDiscountPremium(SecurityContext securityContext, List<InvoiceTaxItemDTO> invoiceTaxItems, InvoiceDiscountPremiumDTO discountPremium, BigDecimal billedFees, BigDecimal billedExpenses) {
		// Errors are gathered across checks and thrown together, except that a missing tax item in
		// validateAmountDiscountPremium throws at once with what was gathered so far.
		List<ValidationErrorDTO> validationErrors = new ArrayList<>();

		ValidationUtil.validateNotEmpty(InvoiceFields.DISCOUNT_PREMIUM_DESCRIPTION, discountPremium.getDescription(), ErrorCode.DISCOUNT_PREMIUM_DESCRIPTION_REQUIRED, validationErrors);
		// fromString returning null means applyTo names no known type.
		if (InvoiceDiscountPremiumType.fromString(discountPremium.getApplyTo()) == null) {
			ValidationUtil.addValidationError(InvoiceFields.DISCOUNT_PREMIUM_APPLY_TO, "Apply to is an invalid selection.", ErrorCode.DISCOUNT_PREMIUM_APPLY_TO_INVALID, validationErrors);
		}
		if (discountPremium.getPercentageDiscount()) {
			validatePercentageDiscountPremium(discountPremium, validationErrors);
		} else {
			validateAmountDiscountPremium(invoiceTaxItems, discountPremium, validationErrors);
		}

		if (!validationErrors.isEmpty()) {
			throw new ValidationException(validationErrors);
		}

		// Derived values are set only after validation passes: amountPercentage for display, total
		// as formatted text, totalAsNumber as the signed number.
		discountPremium.setAmountPercentage(determineAmountPercentage(discountPremium, securityContext));
		// Goes through the logging advice and again looks up the premium's tax item in
		// invoiceTaxItems, copying its tax type and rate.
		discountPremium.setTotal(getFormattedDiscountPremiumTotal(securityContext, invoiceTaxItems, discountPremium, billedFees, billedExpenses));
		// Computed again because the formatted call returns text only; both use
		// calculateTotalAmount with the same inputs.
		discountPremium.setTotalAsNumber(calculateTotalAmount(discountPremium, billedFees, billedExpenses, securityContext));

		return discountPremium;
	}

	/**
	 * A percentage is a fraction of the billed amount, since calculateTotal multiplies by it
	 * directly: 0.1 on 2000 billed fees gives 200. A value above 1 after makePositive is rejected,
	 * and a percentage tied to a tax item is rejected because percentage premiums carry no tax.
	 */
	private List<ValidationErrorDTO> validatePercentageDiscountPremium(InvoiceDiscountPremiumDTO discountPremium, List<ValidationErrorDTO> validationErrors) {
		ValidationUtil.validateNotNull(InvoiceFields.DISCOUNT_PREMIUM_PERCENTAGE, discountPremium.getPercentage(), ErrorCode.DISCOUNT_PREMIUM_PERCENTAGE_REQUIRED, validationErrors);
		if ((discountPremium.getPercentage() != null) && BigDecimalUtil.makePositive(discountPremium.getPercentage()).compareTo(BigDecimal.ONE) > 0) {
			ValidationUtil.addValidationError(InvoiceFields.DISCOUNT_PREMIUM_PERCENTAGE, "Percentage must be greater than 0% but less than 100%.", ErrorCode.DISCOUNT_PREMIUM_PERCENTAGE_INVALID, validationErrors);
		}
		if (discountPremium.getTaxItemId() != null) {
			ValidationUtil.addValidationError(InvoiceFields.TAX_ITEM_ID, "Percentage discount/premiums are non-taxable.", ErrorCode.TAX_ITEM_INVALID, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * For an amount premium tied to a tax item, exactly one of the invoice's tax items must carry
	 * that id; the premium then takes that item's tax type and summed effective rate, which
	 * calculateTotalAmount applies later.
	 */
	private void validateAmountDiscountPremium(List<InvoiceTaxItemDTO> invoiceTaxItems, InvoiceDiscountPremiumDTO discountPremium, List<ValidationErrorDTO> validationErrors) {
		ValidationUtil.validateNotNull(InvoiceFields.DISCOUNT_PREMIUM_AMOUNT, discountPremium.getAmount(), ErrorCode.DISCOUNT_PREMIUM_AMOUNT_REQUIRED, validationErrors);
		if (discountPremium.getTaxItemId() != null) {
			List<InvoiceTaxItemDTO> filteredTaxItems = invoiceTaxItems.stream().filter(invoiceTaxItem -> discountPremium.getTaxItemId().equals(invoiceTaxItem.getTaxItemId())).collect(Collectors.toList());
			if (filteredTaxItems.size() != 1) {
				ValidationUtil.addValidationError(InvoiceFields.INVOICE_TAX_ITEMS, "Cannot find a matching tax.", ErrorCode.TAX_ITEMS_INVALID, validationErrors);
			}
			// Throws before get(0) could run on an empty list; errors gathered in the caller are
			// included because the same list is passed in.
			if (!validationErrors.isEmpty()) {
				throw new ValidationException(validationErrors);
			}
			InvoiceTaxItemDTO taxItem = filteredTaxItems.get(0);
			discountPremium.setTaxType(taxItem.getTaxType());
			discountPremium.setSumEffectiveRate(taxItem.getSumEffectiveRate());
		}
	}

	/**
	 * Calls the invoice dao to create a new invoice.
	 * @param invoice invoice data used to create the new invoice.
	 * @param securityContext the user creating the invoice
	 * @param hasFlatDiscountPremiums sets the status to pending when true
	 * @param lawfirmOfficeId the office checked for invoice creation access
	 * @return invoiceId of the new invoice
	 */
	@SecurityCheck(type = SecurityType.INVOICE_CREATE)
	private Long createNewInvoice(InvoiceDTO invoice, SecurityContext securityContext, boolean hasFlatDiscountPremiums, @SecurityObject Long lawfirmOfficeId) {
		// Inserts the invoice first as incomplete to obtain its id, which every later step needs.
		Long newInvoiceId = createIncompleteInvoice(invoice, securityContext);
		invoice.setId(newInvoiceId);
		// The in-memory status becomes PENDING before saveInvoiceInfo writes it, so the row is
		// inserted incomplete and then updated to pending.
		if (hasFlatDiscountPremiums) {
			invoice.setStatusId(InvoiceStatus.PENDING.getStatus());
		}

		// With no law firm bill id given, the new invoice id in text form is used.
		if (StringUtils.isEmpty(invoice.getLawfirmLegalBillId())) {
			invoice.setLawfirmLegalBillId(newInvoiceId.toString());
		}

		// The creating user's entity id is recorded on the CREATED event.
		InvoiceEventDTO invoiceEvent = new InvoiceEventDTO(newInvoiceId, Long.valueOf(securityContext.getEntityId()), LegalBillStatus.CREATED);
		invoiceEvent.setStatusId(LegalBillStatus.CREATED.getStatusId());
		// createIncompleteInvoice set createdByClient from the anchor type, so only a
		// client-created invoice gets this comment.
		invoiceEvent.setEventComment(invoice.getCreatedByClient() ? "Created by client" : null);
		createInvoiceEvent(invoiceEvent);

		// Adds the creating user as the "MTBLIN" participant; the next participant, "MTFIRM",
		// holds the law firm office that updateLawFirmOfficeForInvoiceEdit later looks up.
		InvoiceParticipantDTO invoiceContactPart = new InvoiceParticipantDTO(newInvoiceId, Long.valueOf(securityContext.getEntityId()), "MTBLIN", null);
		updateParticipant(invoiceContactPart, securityContext);

		InvoiceParticipantDTO lawOfficePart = new InvoiceParticipantDTO(newInvoiceId, invoice.getLawfirmOfficeId(), "MTFIRM", null);
		updateParticipant(lawOfficePart, securityContext);

		// Second write of the same DTO, now with its id, status, bill id and discounts, plus the
		// exchange rate rule.
		saveInvoiceInfo(invoice, securityContext);

		return newInvoiceId;
	}

	/**
	 * Stamps fixed starting values (payment number 0, status "LBINCO", revenue event "INCPLT",
	 * zero appeals, unlocked fees and expenses, no file format) and inserts through the DAO, whose
	 * returned id becomes the new invoice id.
	 */
	private Long createIncompleteInvoice(InvoiceDTO invoice, SecurityContext securityContext) {
		invoice.setPaymentNumber(0);
		invoice.setStatusId("LBINCO");
		invoice.setRevenueEventId("INCPLT");
		// Records whether the user's anchor type is CLIENT; the CREATED event comment depends on
		// it.
		invoice.setCreatedByClient(securityContext.getAnchorType() == AnchorType.CLIENT);
		invoice.setMaxFeeAppeals(0);
		invoice.setMaxExpAppeals(0);
		invoice.setFeeLocked(false);
		invoice.setExpLocked(false);
		invoice.setFileFormat(null);
		return sharedInvoiceDAO.updateInvoice(invoice, securityContext);
	}

	/**
	 * Saves the discounts and details of the invoice and, for law firm users on an invoice without charges,
	 * the law firm exchange rate when the invoice currency differs from the matter contact office currency.
	 * @param invoice data used to create invoice
	 * @param securityContext the security context of the user
	 */
	private void saveInvoiceInfo(InvoiceDTO invoice, SecurityContext securityContext) {
		// Discounts are written before the invoice row itself.
		sharedInvoiceDAO.updateInvoiceDiscounts(invoice.getId(), invoice, securityContext.getCurrentClientId(), securityContext);
		sharedInvoiceDAO.updateInvoice(invoice, securityContext);
		// Checked after the update, so it sees the charges present at this point; a new invoice
		// has none yet.
		boolean hasCharges = sharedInvoiceDAO.getInvoiceHasCharges(invoice.getId(), securityContext);
		// The exchange rate is stored only for a law firm user, with a non-null non-zero rate, on
		// an invoice without charges, and only when the invoice currency differs
		// case-insensitively from the contact office's preferred currency; EUR against USD stores
		// it, usd against USD does not.
		if(invoice.getLawfirmExchangeRate() != null && invoice.getLawfirmExchangeRate().compareTo(BigDecimal.ZERO) != 0 && securityContext.isLawfirmUser() && !hasCharges) {
			MatterDTO matter = sharedMatterService.getMatter(securityContext, invoice.getMatterId());
			String matterContactOfficeCurrencyId = sharedCurrencyService.getPreferredCurrency(matter.getContactOfficeId()).getCurrencyCode();
			if(!invoice.getCurrencyId().equalsIgnoreCase(matterContactOfficeCurrencyId)) {
				sharedInvoiceDAO.updateLawFirmExchangeRate(invoice, securityContext);
			}
		}
	}

  /**
   * Comment text that marks a WORKFLOW history event as an approval removal; matched exactly, case
   * included.
   */
  private static final String REMOVE_APPROVAL_ACTION = "Remove Approval performed";

  /**
   * Builds edit configs: the matter's final-invoice flag, and for a saved invoice whether it has
   * charges and whether its history holds SENT, APPROVED or approval-removing WORKFLOW events. An
   * id of null or 0 skips the history part, leaving those flags at their defaults.
   */
  private InvoiceEditConfigDTO getInvoiceCreateConfigs(
      SecurityContext user, Long invoiceId, Long matterId) {
    InvoiceEditConfigDTO configs = new InvoiceEditConfigDTO();
    configs.setFinalInvoiceRequired(sharedInvoiceConfigService.isFinalInvoiceRequiredEnabled(matterId));
    if (invoiceId != null && invoiceId != 0) {
      configs.setHasAddedCharges(getDAO().getInvoiceHasCharges(invoiceId, user));
      // Reads history straight from the DAO with a null anchor type, so these three lookups bypass
      // the logging of getHistoryEvents.
      List<InvoiceEventDTO> events =
          sharedInvoiceDAO.getHistoryEvents(
              invoiceId, Optional.of(InvoiceStatus.SENT.getEvent()), null);
      configs.setSent(!events.isEmpty());

      events =
          sharedInvoiceDAO.getHistoryEvents(
              invoiceId, Optional.of(InvoiceStatus.APPROVED.getEvent()), null);
      configs.setApproved(!events.isEmpty());

      events =
          sharedInvoiceDAO.getHistoryEvents(
              invoiceId, Optional.of(InvoiceStatus.WORKFLOW.getEvent()), null);
      // hasRemovedApproval is set only when some WORKFLOW event exists; otherwise it keeps its
      // default.
      if (!events.isEmpty()) {
        events =
            events.stream()
                .filter(event -> REMOVE_APPROVAL_ACTION.equals(event.getEventComment()))
                .collect(Collectors.toList());
        configs.setHasRemovedApproval(!events.isEmpty());
      }
    }
    return configs;
  }

  /**
   * Writes a participant under the user's security context and returns the DAO's id.
   */
  public Long updateParticipant(InvoiceParticipantDTO participant, SecurityContext user) {
    return sharedInvoiceDAO.updateParticipant(participant, user);
  }

  /**
   * Same participant write without a security context.
   */
  public Long updateParticipantNoSecurity(InvoiceParticipantDTO participant) {
    return sharedInvoiceDAO.updateParticipantNoSecurity(participant);
  }

  /**
   * Full list from the DAO; the create and edit details filter it by client config.
   */
  public List<InvoiceTypeDTO> getInvoiceTypes() {
    return sharedInvoiceDAO.getInvoiceTypes();
  }

  /**
   * Loads candidates for the office and matter, with null as the first DAO argument, and keeps
   * those whose type fits, whose currency matches, and which are not a pro forma with other
   * references.
   */
  private List<RelatedInvoiceDTO> getPossibleRelatedInvoices(
      RelatedInvoiceRequestDTO params, InvoiceType invoiceType) {
    List<RelatedInvoiceDTO> relatedInvoices =
        sharedInvoiceDAO.getPossibleRelatedInvoices(
            null, params.getLawFirmOfficeId(), params.getMatterId());
    return relatedInvoices.stream()
        .filter(
            relatedInvoice ->
                isValidRelatedInvoice(relatedInvoice, invoiceType, params.getInvoiceCurrencyId()))
        .collect(Collectors.toList());
  }

  public List<RelatedInvoiceDTO> getPossibleRelatedInvoices(
      SecurityContext user, RelatedInvoiceRequestDTO params) {
    // Turns the request's type code into an InvoiceType and delegates.
    return getPossibleRelatedInvoices(params, InvoiceType.fromCode(params.getInvoiceTypeCode()));
  }

  private boolean isValidRelatedInvoice(
      RelatedInvoiceDTO relatedInvoiceDTO, InvoiceType invoiceType, String currencyId) {
    // All three checks must hold for a candidate to be kept.
    if (isValidRelatedInvoiceType(relatedInvoiceDTO, invoiceType)
        && areInvoicesInSameCurrency(currencyId, relatedInvoiceDTO)
        && isValidProforma(relatedInvoiceDTO)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Also accepts the invoice's current parent invoice when the currency matches, even if the type
   * rules would reject it, so an existing link stays selectable.
   */
  private boolean isValidRelatedInvoice(
      RelatedInvoiceDTO relatedInvoiceDTO,
      InvoiceType invoiceType,
      InvoiceDTO invoiceDTO,
      String currencyId) {
    if ((isAlreadySelectedRelatedInvoice(relatedInvoiceDTO, invoiceDTO)
            && areInvoicesInSameCurrency(currencyId, relatedInvoiceDTO))
        || isValidRelatedInvoice(relatedInvoiceDTO, invoiceType, currencyId)) {
      return true;
    } else {
      return false;
    }
  }

  private boolean isValidRelatedInvoiceType(
      RelatedInvoiceDTO relatedInvoiceDTO, InvoiceType invoiceType) {
    // A credit note may reference a VAT invoice and a VAT invoice may reference a pro forma; every
    // other pairing, NON_VAT included, is rejected.
    if ((InvoiceType.CREDIT_NOTE.equals(invoiceType)
            && InvoiceType.VAT.equals(relatedInvoiceDTO.getInvoiceType()))
        || (InvoiceType.VAT.equals(invoiceType)
            && InvoiceType.PRO_FORMA.equals(relatedInvoiceDTO.getInvoiceType()))) {
      return true;
    } else {
      return false;
    }
  }

  private boolean isValidProforma(RelatedInvoiceDTO relatedInvoiceDTO) {
    // Non pro forma invoices pass; a pro forma passes only when its other references count is 0.
    if (!InvoiceType.PRO_FORMA.equals(relatedInvoiceDTO.getInvoiceType())
        || (InvoiceType.PRO_FORMA.equals(relatedInvoiceDTO.getInvoiceType())
            && relatedInvoiceDTO.getOtherReferencesCount() == 0)) {
      return true;
    } else {
      return false;
    }
  }

  private boolean isAlreadySelectedRelatedInvoice(
      RelatedInvoiceDTO relatedInvoiceDTO, InvoiceDTO invoiceDTO) {
    if (invoiceDTO.getParentLegalBillId() != null
        && invoiceDTO.getParentLegalBillId().equals(relatedInvoiceDTO.getInvoiceId())) {
      return true;
    } else {
      return false;
    }
  }

  private boolean areInvoicesInSameCurrency(
      String currencyId, RelatedInvoiceDTO relatedInvoiceDTO) {
    // Case-sensitive match; a null requested currency rejects every candidate.
    if (currencyId != null && currencyId.equals(relatedInvoiceDTO.getInvoiceCurrencyId())) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Duplicate matter ids keep the first DAO row, and Collectors.toMap promises no particular
   * iteration order.
   */
  public Map<Long, InvoiceMoveMatterSearchResultsDTO> getInvoiceMoveMatterSearchResults(
      Long invoiceId, List<Long> matterIds, SecurityContext user) {
    // One result per matter, keyed by matter id.
    return sharedInvoiceDAO.getInvoiceMoveMatterSearchResults(invoiceId, matterIds, user.getCurrentClientId()).stream()
        .collect(Collectors.toMap(InvoiceMoveMatterSearchResultsDTO::getMatterId, result -> result, (first, second) -> first));
  }

  /**
   * Stores the status by its status id with the date, final flag and acting entity; no history
   * event is written here.
   */
  public void updateInvoiceStatus(
      Long invoiceId, LegalBillStatus status, Date statusDate, boolean isFinal, Long entityId) {

    sharedInvoiceDAO.updateInvoiceStatus(invoiceId, status.getStatusId(), statusDate, isFinal, entityId);
  }

  /**
   * Passes straight to the DAO, like the next three methods, with no logging advice or security
   * check.
   */
  public void createCharges(Long invoiceId, List<ChargeCreationDTO> charges, Long clientId) {
    getDAO().createCharges(invoiceId, charges, clientId);
  }

  public void updateInvoiceAdjustments(
      Long invoiceId, List<InvoiceAdjustmentDTO> adjustments, Long clientId) {
    getDAO().updateInvoiceAdjustments(invoiceId, adjustments, clientId);
  }

  public void batchUpdateInvoicesChargeNetAmount(List<Long> invoiceIds) {
    getDAO().batchUpdateInvoicesChargeNetAmount(invoiceIds);
  }

  public void updateInvoiceChargeNetAmount(Long invoiceId, Long chargeId) {
    getDAO().updateInvoiceChargeNetAmount(invoiceId, chargeId);
  }

  /**
   * Marked for an INVOICE_WRITE check on invoiceId and a transaction; invoiceId is not given to
   * the DAO, so the charge model must already carry it, as editInvoice's afterCommit hook
   * arranges.
   */
  @Transactional
  @SecurityCheck(type = SecurityType.INVOICE_WRITE)
  public void createCharge(
      @SecurityObject Long invoiceId, ChargeCreationDTO chargeModel, SecurityContext user) {
    getDAO().createCharge(chargeModel);
  }

  /**
   * Runs through ServiceLogger; its body, createChargeNoValidation_aroundBody92, enters the
   * transaction aspect, and inside it aroundBody90 writes the charge.
   */
  @Transactional
  @SecurityCheck(type = SecurityType.INVOICE_WRITE)
  public void createChargeNoValidation(
      @SecurityObject Long invoiceId, ChargeCreationDTO chargeModel, SecurityContext user) {
        // Arguments are packed into arrays inline, with the same closure slot order as the
        // wrappers above.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_126, this, this, new Object[] {invoiceId, chargeModel, user});
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure93(new Object[] {this, invoiceId, chargeModel, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  private SharedInvoiceDAO getDAO() {
    return sharedInvoiceDAO;
  }

  /**
   * The body loads the invoice's tax items and fills each tax group's members from the invoice
   * DAO; getCounts is passed on to the DAO.
   */
  public List<InvoiceTaxItemDTO> getTaxItemsForInvoice(Long invoiceId, boolean getCounts) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_184, this, this, invoiceId, Conversions.booleanObject(getCounts));
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure95(new Object[] {this, invoiceId, Conversions.booleanObject(getCounts), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * The body merges each office's cached tax items, duplicates across offices included, and drops
   * withholding taxes.
   */
  public List<InvoiceTaxItemDTO> getLawFirmTaxItemsForInvoiceImport(List<Long> lawFirmOfficeIds) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_150, this, this, lawFirmOfficeIds);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure97(new Object[] {this, lawFirmOfficeIds, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Cached per office id in the "getLawFirmOfficeTaxItemsForInvoiceEdit" namespace with
     * expiration 300, so an office's tax item changes may not show here until the entry expires.
     * On a miss the cache advice proceeds into aroundBody100, which adds the logging advice around
     * aroundBody98.
     */
    @Cache(namespace = "getLawFirmOfficeTaxItemsForInvoiceEdit", expiration = 300)
    public List<InvoiceTaxItemDTO> getLawFirmOfficeTaxItemsForInvoiceEdit(
            @ParameterValueKeyProvider(order = 0) Long lawFirmOfficeId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this, lawFirmOfficeId);
            CacheAdvice cacheAdvice = CacheAdvice.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = lawFirmOfficeId;
            closureState[2] = joinPoint;
            // The method body runs through the cache advice
            AroundClosure closure;
            // linkStackClosureAndJoinPoint is paired with unlink on both the normal and the
            // exception path, which is why each branch below calls closure.unlink().
            ProceedingJoinPoint proceedingJoinPoint = (closure = new SharedInvoiceService$AjcClosure101(closureState))
                    .linkStackClosureAndJoinPoint(69648);
            Object result;
            try {
                result = cacheAdvice.cache(proceedingJoinPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                // Rethrown after unlinking, so the error still reaches the caller.
                throw e;
            }
            return (List) result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The body returns the office's cached tax items when invoiceId is null, otherwise the
     * office's items minus those already on the invoice.
     */
    public List<InvoiceTaxItemDTO> getTaxItemsForInvoiceEdit(Long lawFirmOfficeId, Long invoiceId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, lawFirmOfficeId, invoiceId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = lawFirmOfficeId;
            closureState[2] = invoiceId;
            closureState[3] = joinPoint;
            // The method body runs through the service logging advice
            SharedInvoiceService$AjcClosure103 closure;
            return (List) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure103(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The body returns the office's items not yet on the invoice, followed by the invoice's own
     * items, both kept only when they match chargeType and are not withholding.
     */
    public List<InvoiceTaxItemDTO> getTaxItemsForChargeCreation(
            Long invoiceId, Long lawFirmOfficeId, ChargeType chargeType) {
        try {
            JoinPoint.StaticPart staticPart = ajc$tjp_62;
            Object[] arguments = new Object[3];
            arguments[0] = invoiceId;
            arguments[1] = lawFirmOfficeId;
            arguments[2] = chargeType;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, arguments);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[5];
            closureState[0] = this;
            closureState[1] = invoiceId;
            closureState[2] = lawFirmOfficeId;
            closureState[3] = chargeType;
            closureState[4] = joinPoint;
            SharedInvoiceService$AjcClosure105 closure;
            return (List) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure105(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Like the invoice-id path of getTaxItemsForInvoiceEdit, but the applied items come from the
     * request instead of the database.
     */
    public List<InvoiceTaxItemDTO> getAvailableTaxItemsForInvoiceEdit(FilteredInvoiceTaxItemsRequestDTO taxItemsRequest) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, taxItemsRequest);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = taxItemsRequest;
            closureState[2] = joinPoint;
            SharedInvoiceService$AjcClosure107 closure;
            return (List) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure107(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Office tax items minus the ones already applied to the invoice, with sameness decided by
     * InvoiceTaxItemDTO.equals.
     */
    private List<InvoiceTaxItemDTO> removeInvoiceAppliedTaxItemsFromLawFirmOfficeTaxItems(Long lawFirmOfficeId, Long invoiceId) {
        // getCounts is true here; the result is used only for the contains check.
        List<InvoiceTaxItemDTO> invoiceTaxItems = getTaxItemsForInvoice(invoiceId, true);

        List<InvoiceTaxItemDTO> lawFirmOfficeTaxItems = getLawFirmOfficeTaxItemsForInvoiceEdit(lawFirmOfficeId);

        List<InvoiceTaxItemDTO> availableTaxItems =
                filterAvailableTaxItemsForInvoiceEdit(lawFirmOfficeTaxItems, invoiceTaxItems);

        return availableTaxItems;
    }

    private List<InvoiceTaxItemDTO> filterAvailableTaxItemsForInvoiceEdit(
            List<InvoiceTaxItemDTO> lawFirmOfficeTaxItems,
            List<InvoiceTaxItemDTO> appliedTaxItems) {
        // Keeps the office list's order; the cost is office items times applied items, since
        // contains scans the list.
        return lawFirmOfficeTaxItems.stream()
                .filter(lawFirmOfficeTaxItem ->
                        !isLawFirmOfficeTaxItemAlreadyAppliedToInvoice(appliedTaxItems, lawFirmOfficeTaxItem))
                .collect(Collectors.toList());
    }

    private boolean isLawFirmOfficeTaxItemAlreadyAppliedToInvoice(
            List<InvoiceTaxItemDTO> invoiceTaxItems,
            InvoiceTaxItemDTO lawFirmTaxItem) {
        // Relies on InvoiceTaxItemDTO.equals to decide when an office item and an invoice item are
        // the same tax.
        return invoiceTaxItems.contains(lawFirmTaxItem);
    }

    /**
     * The body calls the three-argument form with updateTotals true through its public wrapper, so
     * this call is logged twice.
     */
    public Map<Long, Long> createOrUpdateInvoiceTaxItems(Long invoiceId, List<InvoiceTaxItemDTO> invoiceTaxItems) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, invoiceId, invoiceTaxItems);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = invoiceId;
            closureState[2] = invoiceTaxItems;
            closureState[3] = joinPoint;
            SharedInvoiceService$AjcClosure109 closure;
            return (Map) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure109(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a map from each incoming tax item id to its saved id;
     * createOrUpdateInvoiceTaxItems_aroundBody110 holds the steps.
     */
    public Map<Long, Long> createOrUpdateInvoiceTaxItems(
            Long invoiceId, List<InvoiceTaxItemDTO> invoiceTaxItems,
            boolean updateTotals) {
        try {
            JoinPoint.StaticPart staticPart = ajc$tjp_65;
            Object[] arguments = new Object[3];
            arguments[0] = invoiceId;
            arguments[1] = invoiceTaxItems;
            arguments[2] = Conversions.booleanObject(updateTotals);
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, arguments);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[5];
            closureState[0] = this;
            closureState[1] = invoiceId;
            closureState[2] = invoiceTaxItems;
            closureState[3] = Conversions.booleanObject(updateTotals);
            closureState[4] = joinPoint;
            SharedInvoiceService$AjcClosure111 closure;
            return (Map) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure111(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * For new office-sourced items, replaces the item id with the law firm tax item id and
     * repoints any item whose tax-on-tax parent was the old id; e.g. item 7 with law firm tax item
     * id 42 becomes 42, and an item whose parent was 7 now points at 42.
     */
    private void updateLawFirmTaxIds(List<InvoiceTaxItemDTO> invoiceTaxItems, List<InvoiceTaxItemDTO> lawFirmTaxItems) {
        // Children are grouped by their parent id before any id changes.
        Map<Long, List<InvoiceTaxItemDTO>> parentTaxItemMap = invoiceTaxItems.stream()
                .filter(tax -> tax.getTaxOnTaxItemId() != null)
                .collect(Collectors.groupingBy(BaseTaxItemDTO::getTaxOnTaxItemId));

        for (InvoiceTaxItemDTO lawFirmTaxItem : lawFirmTaxItems) {
            if (lawFirmTaxItem.getLawFirmTaxItemId() != null) {
                Long oldTaxItemId = lawFirmTaxItem.getTaxItemId();
                lawFirmTaxItem.setTaxItemId(lawFirmTaxItem.getLawFirmTaxItemId());
                if (parentTaxItemMap.containsKey(oldTaxItemId)) {
                    List<InvoiceTaxItemDTO> parentTaxItems = parentTaxItemMap.get(oldTaxItemId);
                    for (InvoiceTaxItemDTO parentTaxItem : parentTaxItems) {
                        parentTaxItem.setTaxOnTaxItemId(lawFirmTaxItem.getTaxItemId());
                    }
                }
            }
        }
    }

    /**
     * Saves one non-office tax item, saving its tax-on-tax parent first when that parent is new,
     * so each item refers to a saved id; for a chain A on B on C, with B and C new, C is saved,
     * then B, then A. Tax groups then have their member rows replaced.
     */
    private Long updateTaxItems(InvoiceTaxItemDTO invoiceTaxItem, List<InvoiceTaxItemDTO> invoiceTaxItems) {
        Long invoiceTaxOnTaxItemId = invoiceTaxItem.getTaxOnTaxItemId();
        if (invoiceTaxOnTaxItemId != null) {
            // The parent is looked up by its current id in the request list; when none is found,
            // taxOnTaxItemId stays as sent.
            Optional<InvoiceTaxItemDTO> optionalParentTaxItem = invoiceTaxItems.stream()
                    .filter(taxItem -> taxItem.getTaxItemId().equals(invoiceTaxOnTaxItemId))
                    .findFirst();

            if (optionalParentTaxItem.isPresent()) {
                InvoiceTaxItemDTO parentTaxItem = optionalParentTaxItem.get();
                Long taxOnTaxItemId;
                // An existing parent already has its final id.
                if (!parentTaxItem.isNewTaxItem()) {
                    taxOnTaxItemId = parentTaxItem.getTaxItemId();
                } else {
                    // A new parent without an invoice id takes the child's, so both are saved on
                    // the same invoice.
                    if (invoiceTaxItem.getInvoiceId() != null && parentTaxItem.getInvoiceId() == null) {
                        parentTaxItem.setInvoiceId(invoiceTaxItem.getInvoiceId());
                    }
                    taxOnTaxItemId = updateTaxItems(parentTaxItem, invoiceTaxItems);
                }
                invoiceTaxItem.setTaxOnTaxItemId(taxOnTaxItemId);
            }
        }
        // The DAO's returned id is what callers map the incoming id to.
        Long taxItemId = sharedInvoiceDAO.updateInvoiceTaxItem(invoiceTaxItem);
        // A group needs its saved id before member rows can refer to it.
        if (invoiceTaxItem.isTaxGroup()) {
            invoiceTaxItem.setTaxItemId(taxItemId);
            updateTaxGroupItems(invoiceTaxItem);
        }
        return taxItemId;
    }

    /**
     * The body saves through the DAO's single-argument updateInvoiceTaxItem;
     * createTaxItemFromCharge uses it for items whose id is 0.
     */
    public Long updateTaxItem(InvoiceTaxItemDTO invoiceTaxItem) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this, invoiceTaxItem);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = invoiceTaxItem;
            closureState[2] = joinPoint;
            SharedInvoiceService$AjcClosure113 closure;
            return (Long) serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure113(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Logged write of one group member row under the given tax item id.
     */
    public void updateTaxGroupItem(TaxGroupItemDTO taxGroupItemDTO, Long taxItemId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this, taxGroupItemDTO, taxItemId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = taxGroupItemDTO;
            closureState[2] = taxItemId;
            closureState[3] = joinPoint;
            SharedInvoiceService$AjcClosure115 closure;
            serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure115(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void updateTaxItemInvoiceDefault(Long invoiceTaxItemId, boolean isInvoiceDefault) {
        sharedInvoiceDAO.updateTaxItemInvoiceDefault(invoiceTaxItemId, isInvoiceDefault);
    }

    /**
     * List form used by editInvoice; the public overload further down deletes by invoice and
     * charge kind instead.
     */
    private void deleteInvoiceTaxItems(List<Long> invoiceTaxItemIdsToDelete) {
        getDAO().deleteInvoiceTaxItems(invoiceTaxItemIdsToDelete);
    }

    /**
     * Returns an invoice tax item id for an office tax: an applied item matching by charge type,
     * rate, tax type, withholding and name is reused; otherwise the tax-on-tax parent is resolved
     * first by recursion, a new invoice item is saved, and it is recorded in
     * appliedInvoiceTaxItems so later calls in the same batch reuse it.
     */
    private Long updateInvoiceTaxItemFromLawFirmOfficeTaxItem(Long invoiceId, Long lawFirmOfficeTaxId,
                                                              List<InvoiceTaxItemDTO> appliedInvoiceTaxItems, boolean updateTotals) {
        // Loaded fresh on each call; the change below affects only this copy.
        LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem = sharedLawFirmService.getLawFirmOfficeTaxItem(lawFirmOfficeTaxId);

        // isInvoiceTaxItemBasedOnLawFirmTaxItem goes through the logging advice for each
        // candidate.
        Optional<InvoiceTaxItemDTO> matchingAppliedTaxItem = appliedInvoiceTaxItems.stream()
                .filter(appliedInvoiceTaxItem ->
                        isInvoiceTaxItemBasedOnLawFirmTaxItem(lawFirmOfficeTaxItem, appliedInvoiceTaxItem))
                .findFirst();

        if (matchingAppliedTaxItem.isPresent()) {
            return matchingAppliedTaxItem.get().getTaxItemId();
        } else {
            if (lawFirmOfficeTaxItem.getTaxOnTaxItemId() != null) {
                // The parent's office id is replaced by its invoice item id, so the item built
                // below refers to an invoice tax.
                Long parentInvoiceTaxItemId = updateInvoiceTaxItemFromLawFirmOfficeTaxItem(invoiceId, lawFirmOfficeTaxItem.getTaxOnTaxItemId(),
                        appliedInvoiceTaxItems, updateTotals);
                lawFirmOfficeTaxItem.setTaxOnTaxItemId(parentInvoiceTaxItemId);
            }

            // Added to the list before the save and given the saved id after it, so the entry ends
            // up holding the invoice tax item id.
            InvoiceTaxItemDTO appliedClone = cloneLawFirmTaxItemForComparison(lawFirmOfficeTaxItem);
            appliedInvoiceTaxItems.add(appliedClone);

            InvoiceTaxItemDTO invoiceTaxItemDTO =
                    updateInvoiceTaxItemFromLawFirmOfficeTaxItem(lawFirmOfficeTaxItem, invoiceId);
            // updateTotals is passed to the DAO's two-argument save.
            Long taxItemId = sharedInvoiceDAO.updateInvoiceTaxItem(invoiceTaxItemDTO, updateTotals);
            appliedClone.setTaxItemId(taxItemId);

            if (lawFirmOfficeTaxItem.isTaxGroup()) {
                // Group members are read by the office tax id and written under the new invoice
                // item id.
                copyTaxGroupTaxItemsOnInvoice(lawFirmOfficeTaxId, taxItemId);
            }

            return taxItemId;
        }
    }

    /**
     * The body reads the office group's members and writes each under taxItemId, keeping the group
     * item ids they were loaded with and without deleting rows first.
     */
    public void copyTaxGroupTaxItemsOnInvoice(Long lawFirmOfficeTaxId, Long taxItemId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, lawFirmOfficeTaxId, taxItemId);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = lawFirmOfficeTaxId;
            closureState[2] = taxItemId;
            closureState[3] = joinPoint;
            SharedInvoiceService$AjcClosure117 closure;
            serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure117(closureState)))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds the DTO to insert: id 0 and newTaxItem true mark it as new, default is false, and the
     * rest is copied from the office tax, including its tax-on-tax id as already remapped by the
     * caller.
     */
    private InvoiceTaxItemDTO updateInvoiceTaxItemFromLawFirmOfficeTaxItem(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItemDTO,
                                                                           Long invoiceId) {
        InvoiceTaxItemDTO invoiceTaxItemDTO = new InvoiceTaxItemDTO();
        invoiceTaxItemDTO.setTaxItemId(0L);
        invoiceTaxItemDTO.setName(lawFirmOfficeTaxItemDTO.getName());
        invoiceTaxItemDTO.setInvoiceId(invoiceId);
        invoiceTaxItemDTO.setTaxType(lawFirmOfficeTaxItemDTO.getTaxType());
        invoiceTaxItemDTO.setChargeType(lawFirmOfficeTaxItemDTO.getChargeType());
        invoiceTaxItemDTO.setCountryCode(lawFirmOfficeTaxItemDTO.getCountryCode());
        invoiceTaxItemDTO.setStateCode(lawFirmOfficeTaxItemDTO.getStateCode());
        invoiceTaxItemDTO.setTaxRate(lawFirmOfficeTaxItemDTO.getTaxRate());
        invoiceTaxItemDTO.setLawFirmTaxPayerId(lawFirmOfficeTaxItemDTO.getLawFirmTaxPayerId());
        invoiceTaxItemDTO.setTaxOnTaxItemId(lawFirmOfficeTaxItemDTO.getTaxOnTaxItemId());
        invoiceTaxItemDTO.setWithholding(lawFirmOfficeTaxItemDTO.isWithholding());
        invoiceTaxItemDTO.setDefault(false);
        invoiceTaxItemDTO.setDescription(lawFirmOfficeTaxItemDTO.getDescription());
        invoiceTaxItemDTO.setNewTaxItem(true);
        invoiceTaxItemDTO.setLawFirmOfficeTaxPayerId(lawFirmOfficeTaxItemDTO.getLawFirmOfficeTaxPayerId());
        invoiceTaxItemDTO.setTaxAlias(lawFirmOfficeTaxItemDTO.getTaxAlias());
        return invoiceTaxItemDTO;
    }

    /**
     * Copies only the fields this list entry needs for later matching. Codes and payer ids stay
     * unset.
     */
    private InvoiceTaxItemDTO cloneLawFirmTaxItemForComparison(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem) {
        // The copied fields cover everything isInvoiceTaxItemBasedOnLawFirmTaxItem compares:
        // charge type, rate, tax type, withholding and name.
        InvoiceTaxItemDTO invoiceTaxItem = new InvoiceTaxItemDTO();
        invoiceTaxItem.setTaxItemId(lawFirmOfficeTaxItem.getTaxItemId());
        invoiceTaxItem.setName(lawFirmOfficeTaxItem.getName());
        invoiceTaxItem.setWithholding(lawFirmOfficeTaxItem.isWithholding());
        invoiceTaxItem.setChargeType(lawFirmOfficeTaxItem.getChargeType());
        invoiceTaxItem.setTaxRate(lawFirmOfficeTaxItem.getTaxRate());
        invoiceTaxItem.setTaxType(lawFirmOfficeTaxItem.getTaxType());
        invoiceTaxItem.setDefault(lawFirmOfficeTaxItem.isDefault());
        return invoiceTaxItem;
    }

    /**
     * The body matches charge type by reference, tax rate by compareTo so 0.10 equals 0.1, tax
     * type, withholding flag and exact name.
     */
    public boolean isInvoiceTaxItemBasedOnLawFirmTaxItem(LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem,
                                                         InvoiceTaxItemDTO invoiceTaxItem) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, this, this, lawFirmOfficeTaxItem, invoiceTaxItem);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[4];
            closureState[0] = this;
            closureState[1] = lawFirmOfficeTaxItem;
            closureState[2] = invoiceTaxItem;
            closureState[3] = joinPoint;
            SharedInvoiceService$AjcClosure119 closure;
            return Conversions.booleanValue(serviceLogger.logService(((AroundClosure) (closure = new SharedInvoiceService$AjcClosure119(closureState)))
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * The body keeps only active tax types whose type is not "NONE".
   */
  public List<TaxTypeDTO> getTaxTypes() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_158, this, this);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure121(new Object[] {this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * The body sums the net expense amount of EXPENSE items and the net fee amount of all others; a
   * 20 expense tax and a 35 fee tax give 55.
   */
  public BigDecimal getNetTaxOnInvoice(Long invoiceId, boolean getCounts) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_153, this, this, invoiceId, Conversions.booleanObject(getCounts));
        try {
            return (BigDecimal) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure123(new Object[] {this, invoiceId, Conversions.booleanObject(getCounts), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Rates keyed by invoice id, returned from the DAO unchanged.
   */
  public Map<Long, Double> getPreferredExchangeRates(List<Long> legalBillIds, String targetCurrencyId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_156, this, this, legalBillIds, targetCurrencyId);
        try {
            return (Map) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure125(new Object[] {this, legalBillIds, targetCurrencyId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Rates keyed by String, returned from the DAO unchanged.
   */
  public Map<String, Double> getPaymentToPreferredExchangeRates(List<Long> legalBillIds, String targetCurrencyId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_154, this, this, legalBillIds, targetCurrencyId);
        try {
            return (Map) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure127(new Object[] {this, legalBillIds, targetCurrencyId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Office list for a user, returned from the DAO unchanged.
   */
  public List<String> getAdminOffices(Long userId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_130, this, this, userId);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure129(new Object[] {this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Behind an INVOICE_READ check on invoiceId; the body loads premiums, tax items and billed
   * totals once, then fills each premium's amountPercentage, applyTo label, tax type and rate,
   * formatted total and numeric total.
   */
  @SecurityCheck(type = SecurityType.INVOICE_READ)
  public List<InvoiceDiscountPremiumDTO> getDiscountPremiumsForInvoice(@SecurityObject Long invoiceId, SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_133, this, this, invoiceId, user);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure131(new Object[] {this, invoiceId, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Rebuilds the label from the stored target and sign: FEE, case-insensitive, gives "Fee
   * Discount" for a negative value and "Fee Premium" otherwise, so zero counts as a premium. Any
   * other applyTo gives the expense labels, and a null applyTo gives null.
   */
  private String determineApplyToField(InvoiceDiscountPremiumDTO discountPremium) {
    // The sign of the percentage or of the amount decides discount versus premium.
    BigDecimal amountPercentageValue = discountPremium.getPercentageDiscount() ? discountPremium.getPercentage() : discountPremium.getAmount();
    String applyToField = null;
    if (discountPremium.getApplyTo() != null) {
      if (InvoiceChargeType.FEE.getChargeType().equalsIgnoreCase(discountPremium.getApplyTo())) {
        applyToField = BigDecimalUtil.isLessThanZero(amountPercentageValue) ? "Fee Discount" : "Fee Premium";
      } else {
        applyToField = BigDecimalUtil.isLessThanZero(amountPercentageValue) ? "Expense Discount" : "Expense Premium";
      }
    }
    return applyToField;
  }

  /**
   * Percentages become plain decimal text after makePositive; amounts are formatted in the
   * premium's invoice currency with the user's formatting.
   */
  private String determineAmountPercentage(InvoiceDiscountPremiumDTO discountPremium, SecurityContext user) {
    String amountPercentage = "";
    if (discountPremium.getPercentageDiscount()) {
      amountPercentage = BigDecimalUtil.makePositive(discountPremium.getPercentage()).toString();
    } else {
      ExamenCurrency invoiceCurrency = sharedCurrencyService.getExamenCurrency(discountPremium.getInvoiceCurrency());
      amountPercentage = sharedCurrencyService.formatAmount(discountPremium.getAmount(), invoiceCurrency, true, user);
    }
    return amountPercentage;
  }

  /**
   * The body rejects a percentage premium tied to a tax item, copies the matching tax item's rate
   * and type onto the premium or errors when none matches, then formats calculateTotalAmount's
   * result; the premium is changed in place.
   */
  public String getFormattedDiscountPremiumTotal(SecurityContext user, List<InvoiceTaxItemDTO> invoiceTaxItems, InvoiceDiscountPremiumDTO invoiceDiscountPremium, BigDecimal billedFees,
                                                 BigDecimal billedExpenses) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_183, this, this, new Object[] {user, invoiceTaxItems, invoiceDiscountPremium, billedFees, billedExpenses});
        try {
            return (String) ServiceLogger.aspectOf().logService(new GetFormattedDiscountPremiumTotalClosure(new Object[] {this, user, invoiceTaxItems, invoiceDiscountPremium, billedFees, billedExpenses, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Unlogged formatter shared by the list path and the validation path; it formats the signed
   * total in the premium's invoice currency.
   */
  private String formatDiscountPremiumTotal(SecurityContext user, InvoiceDiscountPremiumDTO invoiceDiscountPremium, BigDecimal billedFees, BigDecimal billedExpenses) {
    BigDecimal total = calculateTotalAmount(invoiceDiscountPremium, billedFees, billedExpenses, user);
    ExamenCurrency invoiceCurrency = sharedCurrencyService.getExamenCurrency(invoiceDiscountPremium.getInvoiceCurrency());

    return sharedCurrencyService.formatAmount(total, invoiceCurrency, true, user);
  }

  /**
   * The body reads billed fees and expenses for the request's invoice and calls the five-argument
   * form, which is logged again.
   */
  public String getFormattedDiscountPremiumTotal(SecurityContext user, ValidateDiscountPremiumRequestDTO validateDiscountPremiumRequestDTO) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_136, this, this, user, validateDiscountPremiumRequestDTO);
        try {
            return (String) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure135(new Object[] {this, user, validateDiscountPremiumRequestDTO, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Signed total of a premium: billed fees for fee types, billed expenses otherwise, times the
   * percentage or replaced by the flat amount, made negative for discounts; a summed tax rate
   * above 0 multiplies it by one plus that rate. A FEE_DISCOUNT of 0.1 on 2000 fees with rate 0.2
   * gives -200 × 1.2 = -240.
   */
  BigDecimal calculateTotalAmount(InvoiceDiscountPremiumDTO discountPremium, BigDecimal totalFeeAmount, BigDecimal totalExpenseAmount, SecurityContext user) {

    BigDecimal total;

    InvoiceDiscountPremiumType discountPremiumType = InvoiceDiscountPremiumType.fromString(discountPremium.getApplyTo());
    if (discountPremiumType == InvoiceDiscountPremiumType.FEE_DISCOUNT) {
      total = BigDecimalUtil.makeNegative(calculateTotal(totalFeeAmount, discountPremium));
    } else if (discountPremiumType == InvoiceDiscountPremiumType.FEE_PREMIUM) {
      total = BigDecimalUtil.makePositive(calculateTotal(totalFeeAmount, discountPremium));
    } else if (discountPremiumType == InvoiceDiscountPremiumType.EXPENSE_DISCOUNT) {
      total = BigDecimalUtil.makeNegative(calculateTotal(totalExpenseAmount, discountPremium));
    } else {
      total = BigDecimalUtil.makePositive(calculateTotal(totalExpenseAmount, discountPremium));
    }

    // apply the summed tax rate on top of the discount or premium
    if(BigDecimalUtil.isGreaterThanZero(discountPremium.getSumEffectiveRate())) {
      total = total.multiply(BigDecimal.ONE.add(discountPremium.getSumEffectiveRate()));
    }

    return total;
  }

  /**
   * A flat amount ignores the base, so an amount of 150 stays 150 whatever the billed fees.
   */
  private BigDecimal calculateTotal(BigDecimal feeExpenseAmount, InvoiceDiscountPremiumDTO discountPremium) {
    if (discountPremium.getPercentageDiscount()) return feeExpenseAmount.multiply(discountPremium.getPercentage());
    return discountPremium.getAmount();
  }

  /**
   * Template parameters for a matter and office, read straight from the DAO.
   */
  public InvoiceCustomFieldTemplateParamsDTO getInvoiceTemplateCustomFieldParams(Long matterId, Long lawFirmOfficeId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_148, this, this, matterId, lawFirmOfficeId);
        try {
            return (InvoiceCustomFieldTemplateParamsDTO) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure137(new Object[] {this, matterId, lawFirmOfficeId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * All invoices of a matter, read straight from the DAO.
   */
  public List<InvoiceDTO> getInvoicesForMatter(Long matterId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_149, this, this, matterId);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure139(new Object[] {this, matterId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * The body writes the flag through the DAO and then queues a search index update for the
   * invoice.
   */
  public void updateFinalIndicator(Long invoiceId, Long anchorId, boolean finalIndicator) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_167, this, this, new Object[] {invoiceId, anchorId, Conversions.booleanObject(finalIndicator)});
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure141(new Object[] {this, invoiceId, anchorId, Conversions.booleanObject(finalIndicator), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * INVOICE_READ check on invoiceId; the body reads the approved allocations by invoice id.
   */
  @SecurityCheck(type = SecurityType.INVOICE_READ)
  public List<InvoiceAllocationDTO> getInvoiceApprovedAllocations(@SecurityObject Long invoiceId, SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_137, this, this, invoiceId, user);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure143(new Object[] {this, invoiceId, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Client that owns the invoice, from the DAO.
   */
  public Long getInvoiceClientId(Long invoiceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_140, this, this, invoiceId);
        try {
            return (Long) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure145(new Object[] {this, invoiceId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Law firm offices for several invoices in one DAO call.
   */
  public List<InvoiceLawFirmOfficeDTO> getInvoiceLawFirmOffices(List<Long> invoiceIds) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_144, this, this, invoiceIds);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure147(new Object[] {this, invoiceIds, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Adjustment history for a charge on an invoice, including deleted entries when showDeleted is
   * true.
   */
  public List<InvoiceChargeAdjustmentHistoryDTO> getInvoiceChargeAdjustmentHistory(Long invoiceId, Long chargeId, Long chargeAdjustmentId, boolean showDeleted) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_139, this, this, new Object[] {invoiceId, chargeId, chargeAdjustmentId, Conversions.booleanObject(showDeleted)});
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure149(new Object[] {this, invoiceId, chargeId, chargeAdjustmentId, Conversions.booleanObject(showDeleted), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Count of a matter's invoices for an office in the given status, unboxed from the advice's
   * result.
   */
  public int getInvoiceCountOfStatus(Long matterId, Long lawfirmOfficeId, String status) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_141, this, this, new Object[] {matterId, lawfirmOfficeId, status});
        try {
            return Conversions.intValue(ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure151(new Object[] {this, matterId, lawfirmOfficeId, status, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * Whether a law firm user may edit the exchange rate.
   */
  public boolean lawFirmUserCanEditExchangeRate(Long lawFirmId, Long clientId) {
        // The body loads configurations with lawFirmId as the office id and returns true only when
        // the office allows setting the exchange rate during upload and does not pay the law firm
        // in the submitted currency.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_169, this, this, lawFirmId, clientId);
        try {
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure153(new Object[] {this, lawFirmId, clientId, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * Updates the currency and exchange rate of the invoice upload associated with an invoice.
   */
  public void updateInvoiceUploadCurrencyAndExchangeRate(Long invoiceId, String currencyId,
      BigDecimal exchangeRate, Long clientId) {
        // The body forwards all four values to the DAO.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_170, this, this, new Object[] {invoiceId, currencyId, exchangeRate, clientId});
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure155(new Object[] {this, invoiceId, currencyId, exchangeRate, clientId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * The body passes the expense flag and then the fee flag to the DAO, deleting by invoice rather
   * than by tax item id.
   */
  public void deleteInvoiceTaxItems(Long invoiceId, boolean deleteExpenseTaxes, boolean deleteFeeTaxes,
      Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_171, this, this, new Object[] {invoiceId, Conversions.booleanObject(deleteExpenseTaxes), Conversions.booleanObject(deleteFeeTaxes), clientId});
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure157(new Object[] {this, invoiceId, Conversions.booleanObject(deleteExpenseTaxes), Conversions.booleanObject(deleteFeeTaxes), clientId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * Re-seed the tax items associated with the charges in an invoice.
   */
  public void reseedInvoiceChargeTaxes(Long invoiceId, Long clientId) {
        // The body delegates the reseed to the DAO.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_172, this, this, invoiceId, clientId);
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure159(new Object[] {this, invoiceId, clientId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * Full billing code list for an owner entity.
   */
  public List<BillingCodeDTO> getInvoiceBillingCodeFullList(Long ownerEntityId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_173, this, this, ownerEntityId);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure161(new Object[] {this, ownerEntityId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * Both overloads pass 0 as the DAO's second argument; this one also passes the budget code type.
   */
  public List<BillingCodeDTO> getInvoiceStageBillingCodes(Long feeStructureNodeId,
      BudgetCodeType codeType) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_174, this, this, feeStructureNodeId, codeType);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure163(new Object[] {this, feeStructureNodeId, codeType, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  public List<BillingCodeDTO> getInvoiceStageBillingCodes(Long feeStructureNodeId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_175, this, this, feeStructureNodeId);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure165(new Object[] {this, feeStructureNodeId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Get the list of InvoiceStageDTOs for an invoice.
   */
  @SecurityCheck(type = SecurityType.INVOICE_READ)
  public List<InvoiceStageDTO> getInvoiceFeeStages(@SecurityObject Long invoiceId,
      SecurityContext user) {
        // INVOICE_READ check; the body reads the stages for the invoice and user from the DAO.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_142, this, this, invoiceId, user);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure167(new Object[] {this, invoiceId, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * The body loads stages through getInvoiceFeeStages, with its own check, then returns an empty
   * list for an expense-only invoice, otherwise only DETAIL_BILLING, HOURLY, CONTINGENCY and DAILY
   * stages.
   */
  @SecurityCheck(type = SecurityType.INVOICE_READ)
  public List<InvoiceStageDTO> getFilteredInvoiceFeeStages(@SecurityObject Long invoiceId,
      SecurityContext user, boolean invoiceIsExpenseOnly) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_135, this, this, new Object[] {invoiceId, user, Conversions.booleanObject(invoiceIsExpenseOnly)});
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure169(new Object[] {this, invoiceId, user, Conversions.booleanObject(invoiceIsExpenseOnly), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Get the list of InvoiceStageDTOs for an invoice's expenses.
   *
   * This method assumes that the caller has already done the authorization using
   * SecurityAccess.
   */
  public List<InvoiceStageDTO> getFilteredExpenseFeeStages(@SecurityObject Long invoiceId,
      SecurityContext user, boolean expenseAllowed) {
        // The body returns all fee stages when expenseAllowed is true and an empty list otherwise.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_134, this, this, new Object[] {invoiceId, user, Conversions.booleanObject(expenseAllowed)});
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure171(new Object[] {this, invoiceId, user, Conversions.booleanObject(expenseAllowed), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * Net amount is units × unit price, plus the law firm adjustment, plus tax on that sum; 2 units
   * at 150 with adjustment -20 and rate 0.1 give (300 - 20) × 1.1 = 308. Missing units or price
   * give 0, skipping adjustment and tax.
   */
  BigDecimal getChargeNetAmount(ChargeCreationDTO charge) {
    BigDecimal netAmount = BigDecimal.ZERO;
    
    if (charge.getUnits() != null && charge.getUnitPrice() != null) {
      // Values pass through doubleValue before BigDecimal.valueOf, so they take double precision
      // in their shortest decimal form.
      netAmount = BigDecimal.valueOf(charge.getUnits().doubleValue())
          .multiply(BigDecimal.valueOf(charge.getUnitPrice().doubleValue()));
      
      if (charge.getLawFirmAdjustmentAmount() != null) {
        netAmount = netAmount.add(BigDecimal.valueOf(charge.getLawFirmAdjustmentAmount().doubleValue()));
      }
      
      if (charge.getTaxRate() != null) {
        // Tax is applied after the adjustment, so the adjustment is taxed too.
        netAmount = netAmount.add(netAmount.multiply(BigDecimal.valueOf(charge.getTaxRate().doubleValue())));
      }
    }
    
    return netAmount;
  }
  
  /**
   * The body formats getChargeNetAmount in the given currency, showing the ISO code when the
   * user's regional currency format asks for it.
   */
  public String getFormattedChargeNetAmount(ChargeCreationDTO charge, String currencyCode,
      SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_176, this, this, new Object[] {charge, currencyCode, user});
        try {
            return (String) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure173(new Object[] {this, charge, currencyCode, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * Check to see if the Invoice Type should be displayed in the import invoice drawer.
   */
  public boolean showInvoiceTypeForInvoiceImport(List<Long> lawFirmOfficeIds, SecurityContext user) {
        // The body loads vendors one by one and returns true at the first with the VAT/GST
        // indicator; an empty list gives false.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_177, this, this, lawFirmOfficeIds, user);
        try {
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure175(new Object[] {this, lawFirmOfficeIds, user, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * Update the invoice type.
   */
  public void updateInvoiceType(Long invoiceId, String invoiceTypeCode) {
        // The body stores the type code as given.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_178, this, this, invoiceId, invoiceTypeCode);
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure177(new Object[] {this, invoiceId, invoiceTypeCode, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * The body stores relatedInvoiceId as the invoice's related invoice.
   */
  public void updateRelatedInvoice(Long invoiceId, Long relatedInvoiceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_179, this, this, invoiceId, relatedInvoiceId);
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure179(new Object[] {this, invoiceId, relatedInvoiceId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * The body uses the effective-date rate lookup when the current client turns on
   * EFFECTIVE_DATE_BASED_RULE_ENABLED, otherwise the plain lookup; both take the same four values.
   */
  public BigDecimal getTimekeeperRate(Long invoiceId, Long timekeeperId, 
      Long feeStructureNodeId, Date chargeDate, SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_180, this, this, new Object[] {invoiceId, timekeeperId, feeStructureNodeId, chargeDate, user});
        try {
            return (BigDecimal) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure181(new Object[] {this, invoiceId, timekeeperId, feeStructureNodeId, chargeDate, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Save combined invoice view
   */
  public void saveCombinedInvoiceView(CombinedInvoiceViewDTO combinedInvoiceViewDTO, SecurityContext context) {
        // The body validates, then stores an INVOICE saved view for the user whose query is "*"
        // narrowed by an ID filter holding the chosen invoice ids as strings; created and updated
        // dates are both now.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_164, this, this, combinedInvoiceViewDTO, context);
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure183(new Object[] {this, combinedInvoiceViewDTO, context, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * Validates the save limit and the uniqueness of the saved view title.
   */
  protected List<ValidationErrorDTO> validateCombinedInvoiceSavedView(
      CombinedInvoiceViewDTO combinedInvoiceViewDTO, SecurityContext context) {
    // Starts from the save-limit errors and appends a duplicate-title error; title uniqueness is
    // checked per user entity for INVOICE views.
    List<ValidationErrorDTO> validationErrors =
        invoiceValidationService.validateCombinedInvoiceSaveLimit(combinedInvoiceViewDTO);
    
    // Check for duplicate Saved View Title
    boolean isDuplicate = savedViewService.isDuplicateSavedView(
        combinedInvoiceViewDTO.getTitle(), SavedViewType.INVOICE, context.getEntityId());
    
    if (isDuplicate) {
      ValidationUtil.addValidationError(SavedViewFields.SAVED_VIEW_TITLE,
          "The Saved View Title is already in use.", ErrorCode.COMBINED_INVOICE_SAVE_DUPLICATE_TITLE,
          validationErrors);
    }
    
    return validationErrors;
  }
  
  /**
   * Law firm invoice number text from the DAO.
   */
  public String getLawFirmInvoiceNumber(Long invoiceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_181, this, this, invoiceId);
        try {
            return (String) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure185(new Object[] {this, invoiceId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  
  /**
   * Adds an invoice to the fast track queue.
   */
  public void markForFastTrack(InvoiceDTO invoice, SecurityContext user) {
        // The body takes eligibility and status from the invoice's own client id, not the user's,
        // and marks only when eligible with status NONE; it runs no security advice first, unlike
        // updateFastTrackStatus.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_182, this, this, invoice, user);
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure187(new Object[] {this, invoice, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Submitter id from the DAO.
     */
    public Long getInvoiceSubmitterId(Long invoiceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_147, this, this, invoiceId);
        try {
            return (Long) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure189(new Object[] {this, invoiceId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Checks if the {@link InvoiceDTO} belongs to the current client of this transaction.
     *
     * @param securityContext The {@link SecurityContext} for the current transaction
     * @param invoiceId The ID of the invoice
     * @return True if the invoice belongs to the same client as currentClientId
     */
    public boolean isInvoiceClientAndSelectedClientSame(SecurityContext securityContext, Long invoiceId) {
        // The body loads the invoice's client id and compares it with equals to the user's current
        // client id.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_161, this, this, securityContext, invoiceId);
        try {
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure191(new Object[] {this, securityContext, invoiceId, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Invoice of a charge, looked up within the given client.
     */
    public Long getChargeInvoiceId(final Long chargeId, Long clientId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_132, this, this, chargeId, clientId);
        try {
            return (Long) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure193(new Object[] {this, chargeId, clientId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The body validates, throwing on errors, saves each item whose id is 0 through updateTaxItem,
     * and rewrites group members for tax groups; it returns the last id saved, or 0 when nothing
     * was new.
     */
    public Long createTaxItemFromCharge(final Long lawFirmOfficeId, final Optional<Long> invoiceId, final List<InvoiceTaxItemDTO> taxItems) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_128, this, this, new Object[] {lawFirmOfficeId, invoiceId, taxItems});
        try {
            return (Long) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure195(new Object[] {this, lawFirmOfficeId, invoiceId, taxItems, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Replaces a group's members: existing rows for the group are deleted, then each member is
     * written under the group's id with its group item id set to 0L.
     */
    private void updateTaxGroupItems(InvoiceTaxItemDTO taxItem) {
        sharedInvoiceDAO.deleteTaxGroupItems(taxItem.getTaxItemId());
        // Members come from the DTO, so the group must have them loaded; an empty list leaves the
        // group with no members.
        taxItem.getTaxGroupItems().forEach(taxGroupItem -> {
            taxGroupItem.setTaxItemGroupId(0L);
            sharedInvoiceDAO.updateTaxGroupItem(taxGroupItem, taxItem.getTaxItemId());
        });
    }

    /**
     * Group members from the invoice DAO, unlike the office-side lookup in sharedLawFirmService.
     */
    public List<TaxGroupItemDTO> getTaxGroupTaxItems(final Long taxItemId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_157, this, this, taxItemId);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure197(new Object[] {this, taxItemId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Whether activation is running for the invoice, per the DAO.
     */
    public boolean isInvoiceActivationInProcess(Long invoiceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_160, this, this, invoiceId);
        try {
            return Conversions.booleanValue(ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure199(new Object[] {this, invoiceId, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Batch form of the final flag; unlike updateFinalIndicator it queues no search update.
     */
    public void updateInvoiceFinalIndicator(final List<Long> invoiceIds, final boolean finalIndicator, final SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_168, this, this, new Object[] {invoiceIds, Conversions.booleanObject(finalIndicator), user});
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure201(new Object[] {this, invoiceIds, Conversions.booleanObject(finalIndicator), user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The body recomputes current units with getAdjustedCurrentUnits and sets the current rate to
     * the unit price for each charge, then saves them all in one DAO call.
     */
    public void resetChargeCurrentUnitsAndRate(Long invoiceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_163, this, this, invoiceId);
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure203(new Object[] {this, invoiceId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same computation as resetChargeCurrentUnitsAndRate, returned without saving.
     */
    public List<InvoiceChargeDTO> getChargeCurrentUnitsAndRate(Long invoiceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_131, this, this, invoiceId);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure205(new Object[] {this, invoiceId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Computes the current units of an invoice charge as
     * (units * unitPrice + lfAdjustmentAmt) / unitPrice, with a scale of 13.
     * When there is no unit price, the actual units are returned unchanged.
     *
     * @param legalBillChargeId The ID of the invoice charge, used for logging
     * @param units The actual units of the charge
     * @param unitPrice The unit price of the charge
     * @param lfAdjustmentAmt The law firm adjustment amount of the charge
     * @return The adjusted current units, or null when they exceed the allowed limit in the db
     */
    protected BigDecimal getAdjustedCurrentUnits(Long legalBillChargeId, BigDecimal units, Money unitPrice, Money lfAdjustmentAmt) {
        BigDecimal adjustedUnits = null;
        // A null price or one equal to Money.NCZERO cannot be divided by, so the actual units are
        // kept.
        if (unitPrice == null || unitPrice.compareTo(Money.NCZERO) == 0) {
            //if there is no unit price, then set the units =  current units
            adjustedUnits = units;
            logger.debug(String.format("The unit_price=%s is zero so cannot evaluate @current_units so setting it to actual units=%s for the invoice charge=%s", unitPrice, units, legalBillChargeId));
        } else {
            // Scale 13 with half-even rounding matches the scale of the division below.
            units = units.setScale(13, BigDecimal.ROUND_HALF_EVEN);
            // 2.5 units at 200 with adjustment -100 give (500 - 100) / 200, about 2; the
            // adjustment must not be null.
            Money amount = unitPrice.multiply(units).add(lfAdjustmentAmt);
            adjustedUnits = amount.divide(unitPrice, 13).getAmount();
            //check if adjusted value is below 1E6, the allowed limit in the db
            if (adjustedUnits.compareTo(new BigDecimal(1E06)) < 0) {
                return adjustedUnits;
            }
            logger.warn(String.format("The current_units=%s on the charge are more than the allowed limit in the db for the invoice charge=%s", adjustedUnits, legalBillChargeId));
            adjustedUnits = null;
        }
        return adjustedUnits;
    }

    /**
     * Basic invoice information from the DAO.
     */
    public InvoiceDTO getInvoiceBasicInfo(Long invoiceId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_138, this, this, invoiceId);
        try {
            return (InvoiceDTO) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure207(new Object[] {this, invoiceId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The body deletes the key "LegalBillDAO.listCombinedInvoiceLegalBillAutoLoadV2:" followed by
     * searchId, ":" and the user's entity id; a blank searchId does nothing.
     */
    public void invalidateCacheForCombinedInvoiceLegalBillAutoLoadV2(String searchId, SecurityContext securityContext) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_159, this, this, searchId, securityContext);
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure209(new Object[] {this, searchId, securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The body merges actions that are equal by equals and hashCode, adding later invoice ids into
     * the first one's list, and returns the distinct actions in natural order.
     */
    public List<InvoiceWorkflowActionDTO> getMultipleInvoiceWorkflowActionsByInvoiceIds(List<Long> invoiceIds, SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_152, this, this, invoiceIds, user);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure211(new Object[] {this, invoiceIds, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void deleteCombinedInvoice(String searchId) {
        getDAO().deleteCombinedInvoice(searchId);
    }

    private String createCombinedInvoice(List<String> legalBillList, SecurityContext securityContext) {
        String searchId = getDAO().getSearchId();
        updateCombinedInvoice(searchId, legalBillList, true, securityContext);
        return searchId;
    }

    /**
     * The body parses each id string to a Long, updates the combined set for searchId, then drops
     * its auto-load cache entry.
     */
    public void updateCombinedInvoice(final String searchId, final List<String> legalBillList, final boolean addToSearch, final SecurityContext securityContext) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_165, this, this, new Object[] {searchId, legalBillList, Conversions.booleanObject(addToSearch), securityContext});
        try {
            ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure213(new Object[] {this, searchId, legalBillList, Conversions.booleanObject(addToSearch), securityContext, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same merge as getMultipleInvoiceWorkflowActionsByInvoiceIds, for the actions of a combined
     * search id.
     */
    public List<InvoiceWorkflowActionDTO> listCombinedInvoiceActions(String searchId, SecurityContext user) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_162, this, this, searchId, user);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure215(new Object[] {this, searchId, user, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Invoice ids of a matter whose charges have null net amounts, from the DAO's after-import
     * query.
     */
    public List<Long> getMatterInvoiceIdsWithNullChargeNetAmounts(Long matterId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_151, this, this, matterId);
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure217(new Object[] {this, matterId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Invoice that owns a charge, from the DAO.
     */
    public Long getInvoiceIdByChargeId(Long chargeId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_143, this, this, chargeId);
        try {
            return (Long) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure219(new Object[] {this, chargeId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The body requires matterId and lawfirmOfficeId, rejects a null, NON_VAT or PRO_FORMA type,
     * and uses "USD" when the currency is empty.
     */
    public List<InvoiceReferenceDTO> getInvoiceReferenceByType(final Long matterId, final Long lawfirmOfficeId, final InvoiceType invoiceType, final String currencyId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_146, this, this, new Object[] {matterId, lawfirmOfficeId, invoiceType, currencyId});
        try {
            return (List) ServiceLogger.aspectOf().logService(new SharedInvoiceService$AjcClosure221(new Object[] {this, matterId, lawfirmOfficeId, invoiceType, currencyId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Queues an event to send the email that the workflow task of the invoice cannot be assigned.
     *
     * @param invoiceId The ID of the invoice.
     * @param matterId The ID of the matter.
     * @param matterTitle The title of the matter.
     * @param invoiceDate The invoice date.
     * @param securityContext The security context, which supplies the current client ID.
     */
    public static void queueInvoiceWorkflowTaskCannotBeAssignedEmail(final Long invoiceId, final Long matterId, final String matterTitle, final Date invoiceDate, final SecurityContext securityContext) {
        // Static, so the event service is fetched from ServiceLocator instead of being injected.
        EventService eventService = ServiceLocator.getService(EventService.class);
        // Every value is stored as text; String.valueOf turns a null matter id or date into
        // "null".
        Map<String, String> params = new HashMap<>();
        params.put("legalBillId", String.valueOf(invoiceId));
        params.put("matterId", String.valueOf(matterId));
        params.put("matterTitle", matterTitle);
        params.put("legalBillDate", String.valueOf(invoiceDate));
        params.put("clientId", String.valueOf(securityContext.getCurrentClientId()));

        // invoiceId is unboxed, so it must not be null; the event is queued for now with an empty
        // string argument and normal priority.
        eventService.addEventToQueue(DataClass.LPLGBL, invoiceId.longValue(), EventType.WORKFLOW_TASK_CANNOT_BE_ASSIGNED_EMAIL, new Date(),
                "", EventPriority.PRIORITY_NORMAL, params);
    }

	private void resolveTaxGroupItems(InvoiceTaxItemDTO taxItem) {
		if (taxItem.isTaxGroup()) {
			taxItem.setTaxGroupItems(sharedLawFirmService.getTaxGroupTaxItems(taxItem.getTaxItemId()));
		}
	}

	private void clearTaxGroupItemId(Long taxItemId, TaxGroupItemDTO taxGroupItem) {
        taxGroupItem.setTaxItemGroupId(0L);
        sharedInvoiceDAO.updateTaxGroupItem(taxGroupItem, taxItemId);
	}
	
	// Runs the charge creation through the transaction aspect.
	static final void createChargeNoValidation_aroundBody92(SharedInvoiceService service, Long invoiceId,
			ChargeCreationDTO chargeDetail, SecurityContext user, JoinPoint point) {
		// The transaction aspect reads the transaction settings of the method described by
		// ajc$tjp_57 and runs closure 91, which holds the same five values, inside that
		// transaction.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[5];
		args[0] = service;
		args[1] = invoiceId;
		args[2] = chargeDetail;
		args[3] = user;
		args[4] = point;
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(service,
				new SharedInvoiceService$AjcClosure91(args), ajc$tjp_57);
	}
	
	static final List<InvoiceTaxItemDTO> getTaxItemsForInvoice_aroundBody94(SharedInvoiceService service, Long invoiceId,
			boolean getCounts, JoinPoint point) {
		// The DAO list is filled in place, so callers receive each tax group with its members.
		List<InvoiceTaxItemDTO> invoiceTaxItemDTOList = service.sharedInvoiceDAO.getTaxItemsForInvoice(invoiceId,getCounts);
		invoiceTaxItemDTOList.forEach(
				taxItem -> service._lambda$12(taxItem)
		);
		return invoiceTaxItemDTOList;
	}
	
	static final List<InvoiceTaxItemDTO> getLawFirmTaxItemsForInvoiceImport_aroundBody96(SharedInvoiceService service,
			List<Long> lawFirmOfficeIds, JoinPoint point) {
		List<InvoiceTaxItemDTO> invoiceTaxItemDTOList = new ArrayList<InvoiceTaxItemDTO>();
		// Each office list comes through the cached, logged
		// getLawFirmOfficeTaxItemsForInvoiceEdit, so offices seen before the cache expiration are
		// not reloaded.
		for (Long officeId : lawFirmOfficeIds) {
			invoiceTaxItemDTOList.addAll(service.getLawFirmOfficeTaxItemsForInvoiceEdit(officeId));
		}
		// Withholding taxes are not offered on import.
		invoiceTaxItemDTOList = invoiceTaxItemDTOList.stream().filter(p->!p.isWithholding()).collect(Collectors.toList());
		return invoiceTaxItemDTOList;
	}
	
	static final List<InvoiceTaxItemDTO> getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody98(SharedInvoiceService service,
			Long lawFirmOfficeId, JoinPoint point) {
		// Runs on a cache miss; each office group gets its members from sharedLawFirmService.
		List<InvoiceTaxItemDTO> invoiceTaxItemDTOList = service.sharedInvoiceDAO.getLawFirmOfficeTaxItemsForInvoiceEdit(lawFirmOfficeId);
		invoiceTaxItemDTOList.forEach(
				taxItem -> service._lambda$14(taxItem)
			);
		return invoiceTaxItemDTOList;
	}
	
	// Routes the call through the service logging aspect.
	static final List getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody100(SharedInvoiceService service,
			Long lawFirmOfficeId, JoinPoint point) {
		try {
			ServiceLogger serviceLogger = ServiceLogger.aspectOf();
			Object[] args = new Object[3];
			args[0] = service;
			args[1] = lawFirmOfficeId;
			args[2] = point;
			AroundClosure closure = new SharedInvoiceService$AjcClosure99(args);
			// Same link and unlink pairing as in getLawFirmOfficeTaxItemsForInvoiceEdit, here for
			// the logging advice inside the cache advice.
			ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
			Object result;
			try {
				result = serviceLogger.logService(proceedingJoinPoint);
				closure.unlink();
			} catch (Throwable e) {
				closure.unlink();
				throw e;
			}
			return (List) result;
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}
	
	static final List<InvoiceTaxItemDTO> getTaxItemsForInvoiceEdit_aroundBody102(SharedInvoiceService service,
			Long lawFirmOfficeId, Long invoiceId, JoinPoint point) {
		// A null invoice id means no applied items to remove, so every office item is available.
		if (invoiceId == null) {
			return service.getLawFirmOfficeTaxItemsForInvoiceEdit(lawFirmOfficeId);
		}
		else {
			return service.removeInvoiceAppliedTaxItemsFromLawFirmOfficeTaxItems(lawFirmOfficeId, invoiceId);
		}
		
	}
	
	static final List<InvoiceTaxItemDTO> getTaxItemsForChargeCreation_aroundBody104(SharedInvoiceService service,
			Long invoiceId, Long lawFirmOfficeId, ChargeType chargeType, JoinPoint point) {
		List<InvoiceTaxItemDTO> taxItemsForChargeCreation = new ArrayList<InvoiceTaxItemDTO>();
		
		List<InvoiceTaxItemDTO> availableTaxItemsForChargeCreation = service.getTaxItemsForInvoiceEdit(lawFirmOfficeId, invoiceId);
		List<InvoiceTaxItemDTO> appliedTaxItemsForCharge = service.getTaxItemsForInvoice(invoiceId, false); 
		
		// Available office items come first, then items already on the invoice.
		taxItemsForChargeCreation.addAll(availableTaxItemsForChargeCreation.
				stream().
				filter(tax-> chargeType.getChargeType().equals(tax.getChargeType()) && !tax.isWithholding()).
				collect(Collectors.toList()));
		taxItemsForChargeCreation.addAll(appliedTaxItemsForCharge.
				stream().
				filter(tax-> chargeType.getChargeType().equals(tax.getChargeType()) && !tax.isWithholding()).
				collect(Collectors.toList()));
		
		return taxItemsForChargeCreation;
	}
	
	static final List getAvailableTaxItemsForInvoiceEdit_aroundBody106(SharedInvoiceService service,
			FilteredInvoiceTaxItemsRequestDTO request, JoinPoint point) {

		// The request's applied items are compared by equals with the cached office items.
		List<InvoiceTaxItemDTO> fromTaxItems = service.getLawFirmOfficeTaxItemsForInvoiceEdit(request.getLawFirmOfficeId());

		return service.filterAvailableTaxItemsForInvoiceEdit(fromTaxItems, request.getAppliedTaxItems());
	}
	
	static final Map<Long, Long> createOrUpdateInvoiceTaxItems_aroundBody108(SharedInvoiceService service, Long invoiceId,
			List<InvoiceTaxItemDTO> invoiceTaxItems, JoinPoint point) {
	
		// updateTotals true is the default for the two-argument form.
		return service.createOrUpdateInvoiceTaxItems(invoiceId, invoiceTaxItems, true);
	}
	
	static final Map<Long, Long> createOrUpdateInvoiceTaxItems_aroundBody110(SharedInvoiceService service, Long invoiceId,
			List<InvoiceTaxItemDTO> invoiceTaxItems, boolean updateTotals, JoinPoint point) {
		
		// Items already on the invoice, used to reuse office taxes applied earlier;
		// updateInvoiceTaxItemFromLawFirmOfficeTaxItem adds to this list as it creates new ones.
		List<InvoiceTaxItemDTO> appliedInvoiceTaxItems = service.getTaxItemsForInvoice(invoiceId, false);
		// New office-sourced items are copied from the office below; items without an office id
		// are saved in the second loop, and office items that are not new fall in neither loop.
		List<InvoiceTaxItemDTO> lawFirmTaxItems = invoiceTaxItems.stream().filter(taxItem -> taxItem.getLawFirmOfficeId() != null 
				&& taxItem.isNewTaxItem()).collect(Collectors.toList());
		
		// After this call each office item's id is its law firm tax item id, and children point at
		// that id.
		service.updateLawFirmTaxIds(invoiceTaxItems, lawFirmTaxItems);
		
		Map<Long, Long> oldToNewTaxIds = new HashMap<>();
		// Children are grouped after that swap, so the keys are law firm tax item ids.
		Map<Long, List<InvoiceTaxItemDTO>> parentLawFirmTaxItemMap = invoiceTaxItems.stream()
											                                       .filter(tax-> tax.getTaxOnTaxItemId() != null)
				                                                                   .collect(Collectors.groupingBy(InvoiceTaxItemDTO::getTaxOnTaxItemId));
		for(InvoiceTaxItemDTO lawFirmTaxItem : lawFirmTaxItems){
			
			Long oldTaxItemId = lawFirmTaxItem.getTaxItemId();
			// Reuses or creates the invoice tax item for the office tax; the same office tax met
			// twice maps to one invoice item.
			Long createdId = service.updateInvoiceTaxItemFromLawFirmOfficeTaxItem(invoiceId, lawFirmTaxItem.getLawFirmTaxItemId(), appliedInvoiceTaxItems, updateTotals);
			// The request's default flag is written to the saved item only when it is true.
			if(lawFirmTaxItem.isDefault()){
				service.updateTaxItemInvoiceDefault(createdId,lawFirmTaxItem.isDefault());
			}
			// Maps the post-swap id to the saved id before the item's own id is overwritten below.
			oldToNewTaxIds.put(lawFirmTaxItem.getTaxItemId(), createdId);
			
			lawFirmTaxItem.setTaxItemId(createdId);
			lawFirmTaxItem.setNewTaxItem(false);
			// Children in the request are repointed to the saved id; the second loop also remaps
			// through oldToNewTaxIds.
			if(parentLawFirmTaxItemMap.containsKey(oldTaxItemId)){
				for(InvoiceTaxItemDTO taxItem : parentLawFirmTaxItemMap.get(oldTaxItemId)){
					taxItem.setTaxOnTaxItemId(createdId);
				}
			}
		}
		// Items without an office id are saved in request order; a new parent that comes later is
		// saved first by updateTaxItems' recursion.
		List<InvoiceTaxItemDTO> filteredInvoiceTaxItems = invoiceTaxItems.stream().filter(taxItem -> taxItem.getLawFirmOfficeId() == null).collect(Collectors.toList());
		// Tax items that do not come from a law firm office are created or updated here.
		for (InvoiceTaxItemDTO taxItem : filteredInvoiceTaxItems) {
			// Before we update tax items, we have to check if we updated dependent TAX item
			// It means that we have to substitute TAX Id's
			Long parentTaxId = taxItem.getTaxOnTaxItemId();
			if (parentTaxId != null && oldToNewTaxIds.containsKey(parentTaxId)) {
				taxItem.setTaxOnTaxItemId(oldToNewTaxIds.get(parentTaxId));
			}
			// Every saved item is put on this invoice, overriding any invoice id it carried.
			taxItem.setInvoiceId(invoiceId);
			// editInvoice passes this map to validateDiscountPremiumInformation to repoint
			// premiums at the saved ids.
			oldToNewTaxIds.put(taxItem.getTaxItemId(),service.updateTaxItems(taxItem,invoiceTaxItems));
		}
		return oldToNewTaxIds;
	}
	static final Long updateTaxItem_aroundBody112(SharedInvoiceService service, InvoiceTaxItemDTO invoiceTaxItem,
			JoinPoint point) {
		// Single-argument DAO save, unlike the totals-aware two-argument save used for office
		// copies.
		return service.sharedInvoiceDAO.updateInvoiceTaxItem(invoiceTaxItem);
	}
	static final void updateTaxGroupItem_aroundBody114(SharedInvoiceService service, TaxGroupItemDTO taxGroupItemDTO,
			Long taxItemID, JoinPoint point) {
		service.sharedInvoiceDAO.updateTaxGroupItem(taxGroupItemDTO, taxItemID);

	}
	static final void copyTaxGroupTaxItemsOnInvoice_aroundBody116(SharedInvoiceService service,
			Long lawFirmOfficeTaxId, Long taxItemId, JoinPoint point) {
		// Members are read by the office tax id; _lambda$26 writes each under the invoice item id.
		List<TaxGroupItemDTO> taxGroupItemDTOList = service.sharedLawFirmService.getTaxGroupTaxItems(lawFirmOfficeTaxId);
		taxGroupItemDTOList.forEach(taxGroupItem -> service._lambda$26(taxItemId, taxGroupItem));
	}
	static final boolean isInvoiceTaxItemBasedOnLawFirmTaxItem_aroundBody118(SharedInvoiceService service,
			LawFirmOfficeTaxItemDTO lawFirmOfficeTaxItem, InvoiceTaxItemDTO invoiceTaxItem, JoinPoint point) {
		
		// Charge types are compared with ==, the rate with compareTo, tax types with
		// StringUtils.equals so two nulls match, and names with equals.
		if (lawFirmOfficeTaxItem.getChargeType() == invoiceTaxItem.getChargeType() &&
				lawFirmOfficeTaxItem.getTaxRate().compareTo(invoiceTaxItem.getTaxRate()) == 0 && 
				StringUtils.equals(lawFirmOfficeTaxItem.getTaxType(), invoiceTaxItem.getTaxType()) &&
				lawFirmOfficeTaxItem.isWithholding() == invoiceTaxItem.isWithholding() &&
				lawFirmOfficeTaxItem.getName().equals(invoiceTaxItem.getName())) {
			
			return true;
		}
		
		return false;
	}
	
	static final List<TaxTypeDTO> getTaxTypes_aroundBody120(SharedInvoiceService service, JoinPoint point) {
		List<TaxTypeDTO> taxTypes = service.sharedInvoiceDAO.getTaxTypes();
		// "NONE" is excluded by its type code along with inactive types.
		taxTypes = taxTypes.stream().filter(taxType-> taxType.getActive() && !"NONE".equals(taxType.getType())).collect(Collectors.toList());
		
		return taxTypes;
	}

	static final BigDecimal getNetTaxOnInvoice_aroundBody122(SharedInvoiceService service, Long invoiceId,
			boolean getCounts, JoinPoint point) {
		List<InvoiceTaxItemDTO> invoiceTaxItems = service.getTaxItemsForInvoice(invoiceId, getCounts);
		
		BigDecimal netTaxOnInvoice = BigDecimal.ZERO;
		for (InvoiceTaxItemDTO taxItem : invoiceTaxItems) {
			// Any charge type other than EXPENSE, null included, adds the net fee amount.
			if (ChargeType.EXPENSE.equals(taxItem.getChargeType()))
				netTaxOnInvoice = netTaxOnInvoice.add(taxItem.getNetExpenseAmount());
			else
				netTaxOnInvoice = netTaxOnInvoice.add(taxItem.getNetFeeAmount());
		}
		
		return netTaxOnInvoice;
	}

	static final Map getPreferredExchangeRates_aroundBody124(SharedInvoiceService service, List<Long> legalBillIds,
			String targetCurrencyId, JoinPoint point){
		return service.sharedInvoiceDAO.getPreferredExchangeRates(legalBillIds, targetCurrencyId);
	}

	static final Map getPaymentToPreferredExchangeRates_aroundBody126(SharedInvoiceService service,
			List<Long> legalBillIds, String targetCurrencyId, JoinPoint point){
		return service.sharedInvoiceDAO.getPaymentToPreferredExchangeRates(legalBillIds, targetCurrencyId);
	}

	static final List<String> getAdminOffices_aroundBody128(SharedInvoiceService service, Long userId, JoinPoint point) {
		return service.sharedInvoiceDAO.getAdminOffices(userId);
	}

	static final List<InvoiceDiscountPremiumDTO> getDiscountPremiumsForInvoice_aroundBody130(SharedInvoiceService service,
			Long invoiceId, SecurityContext user, JoinPoint point) {

		// fetching required data
		List<InvoiceDiscountPremiumDTO> discountPremiums = service.sharedInvoiceDAO.getDiscountPremiumListForInvoice(invoiceId);
		// getCounts true, as in removeInvoiceAppliedTaxItemsFromLawFirmOfficeTaxItems.
		List<InvoiceTaxItemDTO> taxItems = service.getTaxItemsForInvoice(invoiceId, true);
		InvoiceBillingDTO billingInformation = service.sharedInvoiceDAO.getInvoiceBilling(invoiceId);
		BigDecimal feeBilled = billingInformation.getBilledFees();
		BigDecimal expenseBilled = billingInformation.getBilledExpenses();

		// processing required fields
		for(InvoiceDiscountPremiumDTO discountPremium : discountPremiums){

			// we need to determine 'Amount Percentage'
			discountPremium.setAmountPercentage(service.determineAmountPercentage(discountPremium, user));

			// we need to determine 'Apply To'
			discountPremium.setApplyTo(service.determineApplyToField(discountPremium));

			// if percentage = false and 'this.taxItemId' is set, set 'taxType' and 'sumEffectiveRate'
			if(discountPremium.getTaxItemId() != null && discountPremium.getTaxItemId() != 0 && !discountPremium.getPercentageDiscount()){
				// here we set taxType, if 'this.taxItemId' is set and percentage = false
				InvoiceTaxItemDTO taxItem = taxItems.stream().filter(x -> x.getTaxItemId().equals(discountPremium.getTaxItemId())).findFirst().orElse(null);
				// A tax item id not found on the invoice leaves the tax type and rate as loaded
				// from the DAO.
				if(taxItem != null){
					discountPremium.setTaxType(taxItem.getTaxType());
					discountPremium.setSumEffectiveRate(taxItem.getSumEffectiveRate());
				}
			}

			// setting formatted Total
			discountPremium.setTotal(service.formatDiscountPremiumTotal(user, discountPremium, feeBilled, expenseBilled));

			// The numeric total is computed again from the same inputs as the formatted one.
			discountPremium.setTotalAsNumber(service.calculateTotalAmount(discountPremium, feeBilled, expenseBilled, user));
		}

		return discountPremiums;
	}

	static final String getFormattedDiscountPremiumTotal_aroundBody132(SharedInvoiceService service,
			SecurityContext user, List<InvoiceTaxItemDTO> invoiceTaxItems,
			InvoiceDiscountPremiumDTO invoiceDiscountPremium, BigDecimal billedFees, BigDecimal billedExpenses,
			JoinPoint point){

		// Errors here are thrown only inside the tax item branch below, which is where the
		// percentage check can add one, since it needs a tax item id.
		List validationErrors = new ArrayList<>();

		// 1. Validation for Non-taxation of percentage-based discount/premiums
		if(invoiceDiscountPremium.getTaxItemId() != null && invoiceDiscountPremium.getPercentageDiscount())
			ValidationUtil.addValidationError(InvoiceFields.TAX_ITEM_ID, "Percentage discount/premiums are non-taxable.", ErrorCode.TAX_ITEM_INVALID, validationErrors);

		// 2. Updating sum effective rate and tax type for discount/premiums
		if(invoiceDiscountPremium.getTaxItemId() != null){
			Optional<InvoiceTaxItemDTO> matchingTaxItemOptional = invoiceTaxItems.stream()
					.filter(invoiceTaxItemDTO -> invoiceTaxItemDTO.getTaxItemId().equals(invoiceDiscountPremium.getTaxItemId()))
					.findFirst();
			// On a match the premium takes the item's rate and type, so the formatted total
			// includes tax.
			if (matchingTaxItemOptional.isPresent()) {
				invoiceDiscountPremium.setSumEffectiveRate(matchingTaxItemOptional.get().getSumEffectiveRate());
				invoiceDiscountPremium.setTaxType(matchingTaxItemOptional.get().getTaxType());
			} else { ValidationUtil.addValidationError(InvoiceFields.INVOICE_TAX_ITEMS, "Cannot find a matching tax.", ErrorCode.TAX_ITEMS_INVALID, validationErrors);}

			// Only this branch throws; with no tax item id the premium is formatted straight away.
			if(!validationErrors.isEmpty()) throw new ValidationException(validationErrors);
		}

		return service.formatDiscountPremiumTotal(user, invoiceDiscountPremium, billedFees, billedExpenses);
	}

	static final String getFormattedDiscountPremiumTotal_aroundBody134(SharedInvoiceService service,
			SecurityContext user, ValidateDiscountPremiumRequestDTO validateDiscountPremiumRequestDTO, JoinPoint point){

		// Billed totals come from the database while the tax items come from the request, so tax
		// items not yet saved can be checked.
		InvoiceBillingDTO invoiceBillingDTO = service.getInvoiceBilling(validateDiscountPremiumRequestDTO.getInvoiceId());
		InvoiceDiscountPremiumDTO invoiceDiscountPremium = validateDiscountPremiumRequestDTO.getInvoiceDiscountPremium();
		List<InvoiceTaxItemDTO> invoiceTaxItems = validateDiscountPremiumRequestDTO.getInvoiceTaxItems();

		return service.getFormattedDiscountPremiumTotal(user, invoiceTaxItems, invoiceDiscountPremium, invoiceBillingDTO.getBilledFees(), invoiceBillingDTO.getBilledExpenses());
	}

	static final InvoiceCustomFieldTemplateParamsDTO getInvoiceTemplateCustomFieldParams_aroundBody136(
			SharedInvoiceService service, Long matterId, Long lawFirmOfficeId, JoinPoint point){
		return service.getDAO().getInvoiceTemplateCustomFieldParams(matterId, lawFirmOfficeId);
	}
	
	static final List getInvoicesForMatter_aroundBody138(SharedInvoiceService service, Long matterId, JoinPoint point){
		return service.getDAO().getInvoicesForMatter(matterId);
	}

	static final void updateFinalIndicator_aroundBody140(SharedInvoiceService service, Long invoiceId, Long anchorId,
			boolean finalIndicator, JoinPoint point) {
		// The flag is written before the search update is queued.
		service.getDAO().updateFinalIndicator(invoiceId, finalIndicator);
		service.searchQueueService.queueSearchUpdate(SearchIndex.INVOICE, invoiceId);
	}

	static final List getInvoiceApprovedAllocations_aroundBody142(SharedInvoiceService service, Long invoiceId,
			SecurityContext user, JoinPoint point) {
		return service.getDAO().getInvoiceApprovedAllocations(invoiceId);
	}

	static final Long getInvoiceClientId_aroundBody144(SharedInvoiceService service, Long invoiceId, JoinPoint point) {
		return service.sharedInvoiceDAO.getInvoiceClientId(invoiceId);
	}

	static final List getInvoiceLawFirmOffices_aroundBody146(SharedInvoiceService service, List<Long> invoiceIds,
			JoinPoint point) {
		return service.sharedInvoiceDAO.getInvoiceLawFirmOffices(invoiceIds);
	}

	static final List getInvoiceChargeAdjustmentHistory_aroundBody148(SharedInvoiceService service, Long invoiceId,
			Long chargeId, Long chargeAdjustmentId, boolean showDeleted, JoinPoint point) {
		return service.sharedInvoiceDAO.getInvoiceChargeAdjustmentHistory(
				invoiceId, chargeId, chargeAdjustmentId, showDeleted);
	}

	static final int getInvoiceCountOfStatus_aroundBody150(SharedInvoiceService service, Long matterId,
			Long lawfirmOfficeId, String status, JoinPoint point) {
		return service.sharedInvoiceDAO.getInvoiceCountOfStatus(matterId,
				lawfirmOfficeId, status);
	}

	static final boolean lawFirmUserCanEditExchangeRate_aroundBody152(SharedInvoiceService ajc$this, Long lawFirmOfficeId, Long clientId, JoinPoint thisJoinPoint) {
		// The first argument is used as the office id for the configuration lookup.
		LawFirmOfficeConfigsDTO configs = ajc$this.sharedLawFirmService.getLawFirmOfficeConfigurations(lawFirmOfficeId, clientId);
		if ((configs.isAllowExchangeRateDuringUpload()) && (!configs.isPayLawFirmInSubmittedCurrency())) {
			return true;
		}
		return false;
	}

	static final void updateInvoiceUploadCurrencyAndExchangeRate_aroundBody154(SharedInvoiceService ajc$this, Long invoiceId, String currencyId, BigDecimal exchangeRate, Long clientId, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.updateInvoiceUploadCurrencyAndExchangeRate(invoiceId, currencyId, exchangeRate, clientId);
	}

	static final void deleteInvoiceTaxItems_aroundBody156(SharedInvoiceService ajc$this, Long invoiceId, boolean includeExpense, boolean includeFees, Long clientId, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.deleteInvoiceTaxItems(invoiceId, includeExpense, includeFees, clientId);
	}

	static final void reseedInvoiceChargeTaxes_aroundBody158(SharedInvoiceService ajc$this, Long invoiceId, Long clientId, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.reseedInvoiceChargeTaxes(invoiceId, clientId);
	}

	static final List getInvoiceBillingCodeFullList_aroundBody160(SharedInvoiceService ajc$this, Long ownerEntityId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getInvoiceBillingCodeFullList(ownerEntityId);
	}

	static final List getInvoiceStageBillingCodes_aroundBody162(SharedInvoiceService ajc$this, Long feeStructureNodeId, BudgetCodeType budgetCodeType, JoinPoint thisJoinPoint) {
		// 0 is passed as the DAO's second argument in both overloads.
		return ajc$this.sharedInvoiceDAO.getInvoiceStageBillingCodes(feeStructureNodeId, Long.valueOf(0), budgetCodeType);
	}

	static final List getInvoiceStageBillingCodes_aroundBody164(SharedInvoiceService ajc$this, Long feeStructureNodeId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getInvoiceStageBillingCodes(feeStructureNodeId, Long.valueOf(0));
	}

	static final List getInvoiceFeeStages_aroundBody166(SharedInvoiceService ajc$this, Long invoiceId, SecurityContext user, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getInvoiceFeeStages(invoiceId, user);
	}

	static final List getFilteredInvoiceFeeStages_aroundBody168(SharedInvoiceService ajc$this, Long invoiceId, SecurityContext user, boolean isExpenseInvoice, JoinPoint thisJoinPoint) {
		// The stages are loaded, with getInvoiceFeeStages' INVOICE_READ check, even when the
		// expense-only branch then returns an empty list.
		List<InvoiceStageDTO> allFeeStages = ajc$this.getInvoiceFeeStages(invoiceId, user);
		if (isExpenseInvoice) {
			return Collections.emptyList();
		}
		List<InvoiceStageDTO> allowedFeeType = allFeeStages.stream().filter(feeType -> feeType.getFeeType() == FeeType.DETAIL_BILLING || feeType
				.getFeeType() == FeeType.HOURLY || feeType.getFeeType() == FeeType.CONTINGENCY || feeType.getFeeType() == FeeType.DAILY).collect(Collectors.toList());

		return allowedFeeType;

	}

	static final List getFilteredExpenseFeeStages_aroundBody170(SharedInvoiceService ajc$this, Long invoiceId, SecurityContext user, boolean canViewExpense, JoinPoint thisJoinPoint) {
		if (canViewExpense) {
			return ajc$this.getInvoiceFeeStages(invoiceId, user);
		}
		return Collections.emptyList();
	}

	static final String getFormattedChargeNetAmount_aroundBody172(SharedInvoiceService ajc$this, ChargeCreationDTO charge, String invoiceCurrency, SecurityContext user, JoinPoint thisJoinPoint) {
		return ajc$this.sharedCurrencyService.formatAmount(ajc$this.getChargeNetAmount(charge), ajc$this.sharedCurrencyService.getExamenCurrency(invoiceCurrency), user.getRegionalFormatting().getRegionalCurrencyFormat().getShowCurrencyISOCode(), user);
	}

	static final boolean showInvoiceTypeForInvoiceImport_aroundBody174(SharedInvoiceService ajc$this, List lawFirmIds, SecurityContext user, JoinPoint thisJoinPoint) {
		// Unchecked cast of the raw list; each id is looked up as a vendor with the user's
		// context.
		for (Long lawFirmId : (List<Long>) lawFirmIds) {
			VendorDTO vendor = ajc$this.sharedLawFirmService.getVendor(lawFirmId, user);
			if (vendor.isVatGstInd()) {
				return true;
			}
		}
		return false;
	}

	static final void updateInvoiceType_aroundBody176(SharedInvoiceService ajc$this, Long invoiceId, String invoiceType, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.updateInvoiceType(invoiceId, invoiceType);
	}

	static final void updateRelatedInvoice_aroundBody178(SharedInvoiceService ajc$this, Long invoiceId, Long creditedInvoiceId, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.updateRelatedInvoice(invoiceId, creditedInvoiceId);
	}

	static final BigDecimal getTimekeeperRate_aroundBody180(SharedInvoiceService ajc$this, Long invoiceId, Long timekeeperId, Long feeStructureNodeId, Date chargeDate, SecurityContext user, JoinPoint thisJoinPoint) {
		/*- Use the effective date based rate lookup
		 * if EFFECTIVE_DATE_BASED_RULE_ENABLED is set to true for the current client
		 */
		if (ajc$this.customConfigService.getConfigBoolean(user.getCurrentClientId(), ClientConfig.EFFECTIVE_DATE_BASED_RULE_ENABLED)) {
			return ajc$this.sharedInvoiceDAO.getTimekeeperRateWithEffectiveDate(invoiceId, timekeeperId, feeStructureNodeId, chargeDate);
		}
		return ajc$this.sharedInvoiceDAO.getTimekeeperRate(invoiceId, timekeeperId, feeStructureNodeId, chargeDate);
	}

	static final void saveCombinedInvoiceView_aroundBody182(SharedInvoiceService ajc$this, CombinedInvoiceViewDTO combinedInvoiceViewDTO, SecurityContext context, JoinPoint thisJoinPoint) {
		List validationErrors = ajc$this.validateCombinedInvoiceSavedView(combinedInvoiceViewDTO, context);
		if ((!validationErrors.isEmpty())) {
			throw new ValidationException(validationErrors);
		}

		SearchQueryDTO combinedInvoiceView = new SearchQueryDTO();
		// The saved query is "*" narrowed below by an ID filter holding the chosen invoice ids as
		// strings.
		combinedInvoiceView.setQuery("*");

		List<String> invoiceIdString = new ArrayList<String>();
		combinedInvoiceViewDTO.getInvoiceIds().forEach(invoiceId -> invoiceIdString.add(invoiceId.toString()));
		Filter invoiceIdFilter = new Filter(InvoiceSearchField.ID, invoiceIdString);
		combinedInvoiceView.addFilter(invoiceIdFilter);

		String query = ajc$this.savedViewService.getSearchCriteriaQueryString(combinedInvoiceView);

		ajc$this.savedViewService.updateSavedView(Long.valueOf(context.getEntityId()), SavedViewType.INVOICE, combinedInvoiceViewDTO
				.getTitle(), new Date(), new Date(), query, combinedInvoiceViewDTO.isAddToAnalytics());
	}

	static final String getLawFirmInvoiceNumber_aroundBody184(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getLawFirmInvoiceNumber(invoiceId);
	}

	static final void markForFastTrack_aroundBody186(SharedInvoiceService ajc$this, InvoiceDTO invoice, SecurityContext user, JoinPoint thisJoinPoint) {
		// The client id comes from the invoice here, not from the user's context.
		boolean isMarkForFastTrack = ajc$this.sharedFastTrackService.isFastTrackEligible(invoice.getClientId(), invoice
				.getLawfirmOfficeId());
		if ((!isMarkForFastTrack)) {
			return;
		}

		EarlyPaymentStatus currentStatus = ajc$this.sharedFastTrackService.getEarlyPaymentStatus(invoice.getClientId(), invoice.getId());

		// Only status NONE is marked; any other status is left as it is.
		if ((EarlyPaymentStatus.NONE == currentStatus)) {
			ajc$this.sharedFastTrackService.markForFastTrack(user, invoice.getId());
		}
	}

	static final Long getInvoiceSubmitterId_aroundBody188(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getInvoiceSubmitterId(invoiceId);
	}

	static final boolean isInvoiceClientAndSelectedClientSame_aroundBody190(SharedInvoiceService ajc$this, SecurityContext context, Long invoiceId, JoinPoint thisJoinPoint) {
		Long invoiceClientId = ajc$this.sharedInvoiceDAO.getInvoiceClientId(invoiceId);
		return context.getCurrentClientId().equals(invoiceClientId);
	}

	static final Long getChargeInvoiceId_aroundBody192(SharedInvoiceService ajc$this, Long chargeId, Long clientId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.getChargeInvoiceId(chargeId, clientId);
	}

	static final Long createTaxItemFromCharge_aroundBody194(SharedInvoiceService ajc$this, Long lawFirmOfficeId, Optional invoiceId, List taxItems, JoinPoint thisJoinPoint) {
		// Nothing is saved unless validation passes, since it throws on errors.
		ajc$this.validateCreateNewTaxItem(lawFirmOfficeId, taxItems, invoiceId);
		Long taxItemId = 0L;

		for (InvoiceTaxItemDTO taxItem : (List<InvoiceTaxItemDTO>) taxItems) {
			// Only id 0 marks a new item here; the id is unboxed, so it must be set.
			if (taxItem.getTaxItemId().longValue() == 0) {
				taxItemId = ajc$this.updateTaxItem(taxItem);
			}

			// A group takes the id of the last item saved in this loop, which is its own id when
			// the group itself was new.
			if (taxItem.isTaxGroup()) {
				taxItem.setTaxItemId(taxItemId);
				ajc$this.updateTaxGroupItems(taxItem);
			}
		}
		return taxItemId;
	}

	static final List getTaxGroupTaxItems_aroundBody196(SharedInvoiceService ajc$this, Long taxGroupId, JoinPoint thisJoinPoint) {
		return ajc$this.getDAO().getTaxGroupTaxItems(taxGroupId);
	}

	static final boolean isInvoiceActivationInProcess_aroundBody198(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		return ajc$this.sharedInvoiceDAO.isInvoiceActivationInProcess(invoiceId);
	}

	static final void updateInvoiceFinalIndicator_aroundBody200(SharedInvoiceService ajc$this, List invoiceIds, boolean finalInd, SecurityContext user, JoinPoint thisJoinPoint) {
		ajc$this.sharedInvoiceDAO.updateInvoiceFinalIndicator(invoiceIds, finalInd);
	}

	static final void resetChargeCurrentUnitsAndRate_aroundBody202(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		List charges = ajc$this.sharedInvoiceDAO.getInvoiceCharges(invoiceId);
		for (InvoiceChargeDTO charge : (List<InvoiceChargeDTO>) charges) {
			// A null result, for a price of zero or an over-limit value, is stored as null current
			// units.
			BigDecimal currentUnits = ajc$this.getAdjustedCurrentUnits(charge.getChargeId(), charge.getUnits(), charge.getUnitPrice(), charge.getLfAdjustmentAmt());
			charge.setCurrentUnits(currentUnits);
			charge.setCurrentRate(charge.getUnitPrice());
		}
		ajc$this.sharedInvoiceDAO.updChargeCurrentUnitsAndRate(charges);
	}

	static final List getChargeCurrentUnitsAndRate_aroundBody204(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		List charges = ajc$this.sharedInvoiceDAO.getInvoiceCharges(invoiceId);
		for (InvoiceChargeDTO charge : (List<InvoiceChargeDTO>) charges) {
			BigDecimal currentUnits = ajc$this.getAdjustedCurrentUnits(charge.getChargeId(), charge.getUnits(), charge.getUnitPrice(), charge.getLfAdjustmentAmt());
			charge.setCurrentUnits(currentUnits);
			charge.setCurrentRate(charge.getUnitPrice());
		}
		return charges;
	}

	static final InvoiceDTO getInvoiceBasicInfo_aroundBody206(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
		InvoiceDTO invoiceDTO = ajc$this.getDAO().getInvoiceBasicInfo(invoiceId);
		return invoiceDTO;
	}

	static final void invalidateCacheForCombinedInvoiceLegalBillAutoLoadV2_aroundBody208(SharedInvoiceService ajc$this, String sessionKey, SecurityContext securityContext, JoinPoint thisJoinPoint) {
		if ((StringUtils.isNotBlank(sessionKey))) {
			// The key must match the one the cached auto-load writes for this session and entity.
			String cacheKey = String.format("LegalBillDAO.listCombinedInvoiceLegalBillAutoLoadV2:%s:%s", sessionKey, Long
					.valueOf(securityContext.getEntityId()));
			ajc$this.cacheService.delete(cacheKey);
		}
	}

	static final List getMultipleInvoiceWorkflowActionsByInvoiceIds_aroundBody210(SharedInvoiceService ajc$this, List invoiceIds, SecurityContext context, JoinPoint thisJoinPoint) {
		List invoiceActions = ajc$this.getDAO().getInvoiceActionsByInvoiceIds(invoiceIds, context.getEntityId());
		Map<InvoiceWorkflowActionDTO, List<Long>> actionToInvoiceIdsMap = new HashMap<>();

		for (InvoiceWorkflowActionDTO invoiceAction : (List<InvoiceWorkflowActionDTO>) invoiceActions) {
			// Lookup uses the action's equals and hashCode, so actions that compare equal are
			// merged into the first one seen.
			if (actionToInvoiceIdsMap.containsKey(invoiceAction)) {
				actionToInvoiceIdsMap.get(invoiceAction).addAll(invoiceAction.getInvoiceIds());
			} else {
				actionToInvoiceIdsMap.put(invoiceAction, invoiceAction.getInvoiceIds());
			}
		}
		// sorted() uses natural order, so InvoiceWorkflowActionDTO must be Comparable or this
		// throws ClassCastException.
		return actionToInvoiceIdsMap.keySet().stream().sorted().collect(Collectors.toList());
	}

	static final void updateCombinedInvoice_aroundBody212(SharedInvoiceService ajc$this, String sessionId, List selectedInvoiceIds, boolean addToCombinedInvoice, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        // Each string must be a decimal long; Long.valueOf throws NumberFormatException otherwise.
        List<Long> invoiceIdList = ((List<String>) selectedInvoiceIds).stream()
                .mapToLong(Long::valueOf).boxed().collect(Collectors.toList());
        ajc$this.getDAO().updateCombinedInvoice(sessionId, invoiceIdList, addToCombinedInvoice);
        // The cache entry is dropped after the DAO update, so the next auto-load sees the new set;
        // the call goes through the logged public wrapper.
        ajc$this.invalidateCacheForCombinedInvoiceLegalBillAutoLoadV2(sessionId, securityContext);
    }

	static final List listCombinedInvoiceActions_aroundBody214(SharedInvoiceService ajc$this, String sessionId, SecurityContext context, JoinPoint thisJoinPoint) {
		// Actions are read for the combined search id and the user's entity.
		List invoiceActions = ajc$this.getDAO().getSearchInvoiceActions(sessionId, context.getEntityId());
		Map<InvoiceWorkflowActionDTO, List<Long>> actionToInvoiceIdsMap = new HashMap<>();

		invoiceActions.forEach((Consumer<InvoiceWorkflowActionDTO>) invoiceAction -> {
            if (actionToInvoiceIdsMap.containsKey(invoiceAction)) {
                actionToInvoiceIdsMap.get(invoiceAction).addAll(invoiceAction.getInvoiceIds());
            } else {
                actionToInvoiceIdsMap.put(invoiceAction, invoiceAction.getInvoiceIds());
            }
        });
		return actionToInvoiceIdsMap.keySet().stream().sorted().collect(Collectors.toList());
	}

	static final List getMatterInvoiceIdsWithNullChargeNetAmounts_aroundBody216(SharedInvoiceService ajc$this, Long matterId, JoinPoint thisJoinPoint) {
		return ajc$this.getDAO()
				.getMatterInvoiceIdsWithNullChargeNetAmountsAfterNewInvoiceImport(matterId);
	}

	static final Long getInvoiceIdByChargeId_aroundBody218(SharedInvoiceService ajc$this, Long chargeId, JoinPoint thisJoinPoint) {
		return ajc$this.getDAO().getInvoiceIdByChargeId(chargeId);
	}

	static final List getInvoiceReferenceByType_aroundBody220(SharedInvoiceService ajc$this, Long matterId, Long billerOfficeId, InvoiceType invoiceType, String currencyKey, JoinPoint thisJoinPoint) {
		List invoices;
		// Checks run in order, so only the first problem is reported.
		if (matterId == null) {
			throw new ValidationException(
					new ValidationErrorDTO("matterId", "Matter ID is required."));
		} else if (billerOfficeId == null) {
			throw new ValidationException(new ValidationErrorDTO("lawfirmOfficeId", "Law Firm Office ID is required."));
		}
		// Ensure invoiceType is either LBCOMM or LBCRED
		else if ((invoiceType == null) || (invoiceType == InvoiceType.NON_VAT)
				|| (invoiceType == InvoiceType.PRO_FORMA)) {
			throw new ValidationException(new ValidationErrorDTO("invoiceType", "Invoice Type must be either " +
					"LBCOMM or LBCRED."));
		} else {
			// If currencyKey is empty, assign it with USD
			if (StringUtils.isEmpty(currencyKey)) {
				// A null or empty currency falls back to "USD".
				currencyKey = "USD";
			}
			invoices = ajc$this.sharedInvoiceDAO.getInvoiceReferenceByType(matterId, billerOfficeId, invoiceType, currencyKey);
		}
		return invoices;
	}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original Throwable propagates as it is;
        // the RuntimeException return type lets callers write throw rethrow$(e) as a statement
        // that ends the method.
        throw (T) thrown;
    }

    static final InvoiceDTO getInvoice_aroundBody0(SharedInvoiceService ajc$this, Long invoiceId, SecurityContext user, JoinPoint thisJoinPoint) {
        // Reads the invoice with the user's context.
        return ajc$this.sharedInvoiceDAO.getInvoice(invoiceId, user);
    }

    static final Map<Long, InvoiceDTO> getInvoiceForImportUcdfs_aroundBody2(SharedInvoiceService ajc$this, List<Long> invoiceIds, JoinPoint thisJoinPoint) {
        // Keyed by invoice id.
        return ajc$this.sharedInvoiceDAO.getInvoiceForImportUcdfs(invoiceIds).stream()
                .collect(Collectors.toMap(InvoiceDTO::getId, invoice -> invoice, (first, second) -> first));
    }

    static final Long updateInvoice_aroundBody4(SharedInvoiceService ajc$this, InvoiceDTO invoice, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.sharedInvoiceDAO.updateInvoice(invoice, user);
    }

    static final void createInvoiceEvent_aroundBody8(SharedInvoiceService ajc$this, InvoiceEventDTO invoiceEvent, JoinPoint thisJoinPoint) {
        ajc$this.sharedInvoiceDAO.createInvoiceEvent(invoiceEvent);
    }

    static final List<InvoiceEventDTO> getInvoiceEvents_aroundBody10(SharedInvoiceService ajc$this, long invoiceId, JoinPoint thisJoinPoint) {
        return ajc$this.sharedInvoiceDAO.getInvoiceEvents(invoiceId);
    }

    static final List<InvoiceEventDTO> listInvoiceEvents_aroundBody12(SharedInvoiceService ajc$this, long invoiceId, String eventId, JoinPoint thisJoinPoint) {
        return ajc$this.sharedInvoiceDAO.listInvoiceEvents(invoiceId, eventId);
    }

    static final List<InvoiceEventDTO> getHistoryEvents_aroundBody14(SharedInvoiceService ajc$this, long invoiceId, Optional<String> eventId, AnchorType anchorType, JoinPoint thisJoinPoint) {
        return ajc$this.sharedInvoiceDAO.getHistoryEvents(invoiceId, eventId, anchorType);
    }

    /**
     * Delegates to the public method of the same name, as do the bodies that follow through
     * createCharge_aroundBody88.
     */
    static final void deleteHistoryEvent_aroundBody16(SharedInvoiceService ajc$this, long invoiceEventId, JoinPoint thisJoinPoint) {
        ajc$this.deleteHistoryEvent(invoiceEventId);
    }

    static final int getInvoiceApprovalCycleNumber_aroundBody18(SharedInvoiceService ajc$this, Long invoiceId, Long invoiceApprovalEventId, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceApprovalCycleNumber(invoiceId, invoiceApprovalEventId);
    }

    static final int getInvoiceApprovalRemovalCycleNumber_aroundBody20(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceApprovalRemovalCycleNumber(invoiceId);
    }

    static final String getLawFirmInvoiceIdWithCycleTag_aroundBody22(SharedInvoiceService ajc$this, String lawFirmInvoiceId, InvoiceMultipleApprovalCycleTagType cycleTagType, String tagSeparator, int invoiceApprovalCycleNumber, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmInvoiceIdWithCycleTag(lawFirmInvoiceId, cycleTagType, tagSeparator, invoiceApprovalCycleNumber);
    }

    static final String getLawFirmInvoiceIdWithoutCycleTag_aroundBody24(SharedInvoiceService ajc$this, String lawFirmInvoiceId, InvoiceMultipleApprovalCycleTagType invoiceMultipleApprovalCycleTagType, String invoiceMultipleApprovalCycleTagSeparator, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmInvoiceIdWithoutCycleTag(lawFirmInvoiceId, invoiceMultipleApprovalCycleTagType, invoiceMultipleApprovalCycleTagSeparator);
    }

    static final InvoiceTotalsDTO getInvoiceTotals_aroundBody28(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
        return ajc$this.sharedInvoiceDAO.getInvoiceTotals(invoiceId);
    }

    static final InvoiceTotalsDTO getInvoiceEventTotals_aroundBody32(SharedInvoiceService ajc$this, Long invoiceId, Long matterWorkflowInvoiceEventId, Long invoiceEventId, JoinPoint thisJoinPoint) {
        return ajc$this.sharedInvoiceDAO.getInvoiceEventTotals(invoiceId, matterWorkflowInvoiceEventId, invoiceEventId);
    }

    static final void updateInvoiceTotals_aroundBody34(SharedInvoiceService ajc$this, InvoiceTotalsDTO invoiceTotal, JoinPoint thisJoinPoint) {
        // singletonList gives the DAO's list-based update one element.
        ajc$this.sharedInvoiceDAO.updateInvoiceTotals(Collections.singletonList(invoiceTotal));
    }

    static final void updateInvoiceTotals_aroundBody36(SharedInvoiceService ajc$this, List<InvoiceTotalsDTO> invoiceTotals, JoinPoint thisJoinPoint) {
        ajc$this.sharedInvoiceDAO.updateInvoiceTotals(invoiceTotals);
    }

    static final void updateInvoiceWorkflowEventTotals_aroundBody38(SharedInvoiceService ajc$this, InvoiceTotalsDTO invoiceTotal, JoinPoint thisJoinPoint) {
        ajc$this.sharedInvoiceDAO.updateInvoiceWorkflowEventTotals(Collections.singletonList(invoiceTotal));
    }

    static final void updateInvoiceWorkflowEventTotals_aroundBody40(SharedInvoiceService ajc$this, List<InvoiceTotalsDTO> invoiceTotals, JoinPoint thisJoinPoint) {
        ajc$this.sharedInvoiceDAO.updateInvoiceWorkflowEventTotals(invoiceTotals);
    }

    static final void updateInvoiceTaxItemAmounts_aroundBody42(SharedInvoiceService ajc$this, Long taxItemId, Money netFeeAmount, Money netExpenseAmount, Money billedFeeAmount, Money billedExpenseAmount, JoinPoint thisJoinPoint) {
        // Each Money is unwrapped with getAmount().doubleValue() before the DAO call.
        ajc$this.sharedInvoiceDAO.updateInvoiceTaxItemAmounts(taxItemId, netFeeAmount.getAmount().doubleValue(),
                netExpenseAmount.getAmount().doubleValue(), billedFeeAmount.getAmount().doubleValue(),
                billedExpenseAmount.getAmount().doubleValue());
    }

    static final InvoiceCreateOverview getInitialInvoiceCreateDetails_aroundBody44(SharedInvoiceService ajc$this, Long matterId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getInitialInvoiceCreateDetails(matterId, user);
    }

    static final InvoiceCreateOverview getInvoiceCreateDetails_aroundBody46(SharedInvoiceService ajc$this, Long invoiceId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceCreateDetails(invoiceId, user);
    }

    static final Long editInvoice_aroundBody48(SharedInvoiceService ajc$this, InvoiceEditRequestDTO invoiceEditRequest, SecurityContext user, Long officeId, JoinPoint thisJoinPoint) {
        return ajc$this.editInvoice(invoiceEditRequest, user, officeId);
    }

    static final Long editInvoice_aroundBody50(SharedInvoiceService ajc$this, InvoiceEditRequestDTO invoiceEditRequest, SecurityContext user, Long officeId, JoinPoint thisJoinPoint) {
        return ajc$this.editInvoice(invoiceEditRequest, user, officeId);
    }

    static final void updateDiscountPremiums_aroundBody58(SharedInvoiceService ajc$this, List<InvoiceDiscountPremiumDTO> invoiceDiscountPremiums, Long invoiceId, JoinPoint thisJoinPoint) {
        ajc$this.updateDiscountPremiums(invoiceDiscountPremiums, invoiceId);
    }

    static final InvoiceDiscountPremiumDTO isValidDiscountPremium_aroundBody60(SharedInvoiceService ajc$this, SecurityContext securityContext, List<InvoiceTaxItemDTO> invoiceTaxItems, InvoiceDiscountPremiumDTO discountPremium, Long invoiceId, JoinPoint thisJoinPoint) {
        return ajc$this.isValidDiscountPremium(securityContext, invoiceTaxItems, discountPremium, invoiceId);
    }

    static final InvoiceCountDTO getInvoiceCount_aroundBody62(SharedInvoiceService ajc$this, Long matterId, Long lawfirmOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceCount(matterId, lawfirmOfficeId);
    }

    static final InvoiceBillingDTO getInvoiceBilling_aroundBody64(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceBilling(invoiceId);
    }

    static final Long updateParticipant_aroundBody66(SharedInvoiceService ajc$this, InvoiceParticipantDTO participant, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.updateParticipant(participant, user);
    }

    static final Long updateParticipantNoSecurity_aroundBody68(SharedInvoiceService ajc$this, InvoiceParticipantDTO participant, JoinPoint thisJoinPoint) {
        return ajc$this.updateParticipantNoSecurity(participant);
    }

    static final List<InvoiceTypeDTO> getInvoiceTypes_aroundBody70(SharedInvoiceService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceTypes();
    }

    static final List<RelatedInvoiceDTO> getPossibleRelatedInvoices_aroundBody72(SharedInvoiceService ajc$this, SecurityContext user, RelatedInvoiceRequestDTO params, JoinPoint thisJoinPoint) {
        return ajc$this.getPossibleRelatedInvoices(user, params);
    }

    static final Map<Long, InvoiceMoveMatterSearchResultsDTO> getInvoiceMoveMatterSearchResults_aroundBody74(SharedInvoiceService ajc$this, Long invoiceId, List<Long> matterIds, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceMoveMatterSearchResults(invoiceId, matterIds, user);
    }

    static final void updateInvoiceStatus_aroundBody76(SharedInvoiceService ajc$this, Long invoiceId, LegalBillStatus status, Date statusDate, boolean isFinal, Long entityId, JoinPoint thisJoinPoint) {
        ajc$this.updateInvoiceStatus(invoiceId, status, statusDate, isFinal, entityId);
    }

    static final void createCharges_aroundBody78(SharedInvoiceService ajc$this, Long invoiceId, List<ChargeCreationDTO> charges, Long clientId, JoinPoint thisJoinPoint) {
        ajc$this.createCharges(invoiceId, charges, clientId);
    }

    static final void updateInvoiceAdjustments_aroundBody80(SharedInvoiceService ajc$this, Long invoiceId, List<InvoiceAdjustmentDTO> adjustments, Long clientId, JoinPoint thisJoinPoint) {
        ajc$this.updateInvoiceAdjustments(invoiceId, adjustments, clientId);
    }

    static final void batchUpdateInvoicesChargeNetAmount_aroundBody82(SharedInvoiceService ajc$this, List<Long> invoiceIds, JoinPoint thisJoinPoint) {
        ajc$this.batchUpdateInvoicesChargeNetAmount(invoiceIds);
    }

    static final void updateInvoiceChargeNetAmount_aroundBody84(SharedInvoiceService ajc$this, Long invoiceId, Long chargeId, JoinPoint thisJoinPoint) {
        ajc$this.updateInvoiceChargeNetAmount(invoiceId, chargeId);
    }

    static final void createCharge_aroundBody86(SharedInvoiceService ajc$this, Long invoiceId, ChargeCreationDTO chargeModel, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.createCharge(invoiceId, chargeModel, user);
    }

    static final void createCharge_aroundBody88(SharedInvoiceService ajc$this, Long invoiceId, ChargeCreationDTO chargeModel, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.createCharge(invoiceId, chargeModel, user);
    }

    static final void updateInvoiceDiscounts_aroundBody6(SharedInvoiceService ajc$this, InvoiceDTO invoice, Long clientId, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.sharedInvoiceDAO.updateInvoiceDiscounts(invoice.getId(), invoice, clientId, user);
    }

    // -1 days, as the matter status update passes when nothing is to be kept back.
    static final Long deleteInvoice_aroundBody26(SharedInvoiceService ajc$this, Long invoiceId, Long userId, boolean isForceDelete, JoinPoint thisJoinPoint) {
        return ajc$this.sharedInvoiceDAO.deleteInvoice(invoiceId, userId, -1, isForceDelete);
    }

    static final InvoiceTotalsDTO getInvoiceEventTotals_aroundBody30(SharedInvoiceService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
        // Both event ids are passed as null.
        return ajc$this.sharedInvoiceDAO.getInvoiceEventTotals(invoiceId, null, null);
    }

    // The method has no body of its own: the advice below drops the cache entry.
    static final void invalidateInvoiceLLMSummaryCache_aroundBody54(SharedInvoiceService ajc$this, Long entityId, Long clientId, Long invoiceId, JoinPoint thisJoinPoint) {
    }

    // Runs the method, then drops the cache entry named by its @InvalidateCache annotation.
    private static final Object invalidateInvoiceLLMSummaryCache_aroundBody55$advice(SharedInvoiceService ajc$this, Long entityId, Long clientId, Long invoiceId, JoinPoint thisJoinPoint, InvalidateCacheAdvice cacheAdvice, ProceedingJoinPoint pjp) {
        // The key stays null if building it fails, which is why the warning may log a null key.
        String cacheKey = null;
        Method methodToCache;
        AnnotationData data;
        try {
            // Resolves the annotated method from the join point, then turns its @InvalidateCache
            // annotation into AnnotationData holding the namespace and key parameter order.
            methodToCache = cacheAdvice.getCacheBase().getMethodToCache(pjp);
            InvalidateCache annotation = methodToCache.getAnnotation(InvalidateCache.class);
            data = AnnotationDataBuilder.buildAnnotationData(annotation, InvalidateCache.class, methodToCache);
            // The key is built from the join point's arguments by the advice's buildCacheKey, with
            // the method's string form also passed.
            cacheKey = cacheAdvice.ajc$superDispatch$com_lorvoto_shared_caching_InvalidateCacheAdvice$buildCacheKey(data,
                    pjp.getArgs(), methodToCache.toString());
        } catch (Exception ex) {
            InvalidateCacheAdvice.ajc$inlineAccessFieldGet$com_lorvoto_shared_caching_InvalidateCacheAdvice$com_lorvoto_shared_caching_InvalidateCacheAdvice$log()
                    .warn("Caching on method {} and key [{}] aborted due to an error.",
                    new Object[]{pjp.toShortString(), cacheKey, ex});
            // When the key cannot be built, the empty method body still runs but no cache entry is
            // removed; null is returned because the method is void.
            invalidateInvoiceLLMSummaryCache_aroundBody54(ajc$this, entityId, clientId, invoiceId, pjp);
            return null;
        }
        // The body runs before the delete, so any work in it finishes first.
        invalidateInvoiceLLMSummaryCache_aroundBody54(ajc$this, entityId, clientId, invoiceId, pjp);
        try {
            // A delete failure is logged as a warning and not thrown, so editInvoice continues
            // even when the cache cannot be reached.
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

    // Returns true when the validation finds nothing; otherwise throws with its errors.
    static final boolean validateCreateNewTaxItem_aroundBody56(SharedInvoiceService ajc$this, Long lawFirmOfficeId, List<InvoiceTaxItemDTO> taxItems, Optional<Long> invoiceId, JoinPoint thisJoinPoint) {
        // The validation service takes invoiceId first.
        List<ValidationErrorDTO> validationErrors = ajc$this.invoiceValidationService.validateCreateNewTaxItem(invoiceId, lawFirmOfficeId, taxItems);
        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
        return true;
    }

    // Closure 53 names this body; the method has no body of its own, as with aroundBody54.
    static final void invalidateInvoiceLLMSummaryCache_aroundBody52(SharedInvoiceService ajc$this, Long entityId, Long clientId, Long invoiceId, JoinPoint thisJoinPoint) {
    }

    // The charge is saved without security checks or validation (aroundBody92 wraps it in a transaction).
    static final void createChargeNoValidation_aroundBody90(SharedInvoiceService ajc$this, Long invoiceId, ChargeCreationDTO chargeModel, SecurityContext user, JoinPoint thisJoinPoint) {
        // The charge model must already carry its invoice id.
        ajc$this.sharedInvoiceDAO.createCharge(chargeModel);
    }

    // Builds the static join point descriptors that the woven calls and executions read.
    private static void ajc$preClinit() {
        // Each makeSJP call describes one method execution: modifiers ("1" public, "2" private),
        // name, declaring type, parameter types and names joined by ':', and return type.
        Factory factory = new Factory("SharedInvoiceService.java", SharedInvoiceService.class);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "invoiceId:user", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceDTO"), 361);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceForImportUcdfs", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.util.List", "invoiceIds", "", "java.util.Map"), 387);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.InvoiceDTO:com.lorvoto.shared.security.SecurityContext", "invoice:user", "", "java.lang.Long"), 407);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceDiscounts", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.InvoiceDTO:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "invoice:clientId:user", "", "void"), 427);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createInvoiceEvent", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO", "invoiceEvent", "", "void"), 454);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceEvents", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "long", "invoiceId", "", "java.util.List"), 472);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listInvoiceEvents", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "long:java.lang.String", "invoiceId:eventId", "", "java.util.List"), 496);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHistoryEvents", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "long:java.util.Optional:com.lorvoto.shared.enums.AnchorType", "invoiceId:eventId:anchorType", "", "java.util.List"), 517);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long:boolean", "invoiceId:userId:isForceDelete", "", "java.lang.Long"), 614);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "invoiceId", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO"), 637);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceEventTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "invoiceId", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO"), 653);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceEventTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long:java.lang.Long", "invoiceId:matterWorkflowInvoiceEventId:invoiceEventId", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO"), 668);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO", "invoiceTotal", "", "void"), 694);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.util.List", "invoiceTotals", "", "void"), 709);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceWorkflowEventTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO", "invoiceTotal", "", "void"), 728);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceWorkflowEventTotals", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.util.List", "invoiceTotals", "", "void"), 743);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceTaxItemAmounts", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:com.garvonia.lp.currency.Money:com.garvonia.lp.currency.Money:com.garvonia.lp.currency.Money:com.garvonia.lp.currency.Money", "taxItemId:netFeeAmount:netExpenseAmount:billedFeeAmount:billedExpenseAmount", "", "void"), 758);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateInvoiceLLMSummaryCache", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long:java.lang.Long", "entityId:clientId:invoiceId", "", "void"), 976);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateCreateNewTaxItem", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.util.List:java.util.Optional", "lawFirmOfficeId:taxItems:invoiceId", "", "boolean"), 997);
        // Descriptors 31 and 32 both describe updateFastTrackStatus; they feed the manual security
        // checks in its mark and unmark branches.
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateFastTrackStatus", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.InvoiceDTO:com.lorvoto.shared.security.SecurityContext", "invoice:securityContext", "", "void"), 1048);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateFastTrackStatus", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.InvoiceDTO:com.lorvoto.shared.security.SecurityContext", "invoice:securityContext", "", "void"), 1048);
        // createChargeNoValidation has two descriptors: 126 for the logging advice in the public
        // wrapper and 57 for the transaction advice in aroundBody92, which names the third
        // parameter chargeDetail.
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createChargeNoValidation", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO:com.lorvoto.shared.security.SecurityContext", "invoiceId:chargeDetail:user", "", "void"), 2661);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeTaxItemsForInvoiceEdit", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "lawFirmOfficeId", "", "java.util.List"), 1576);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxItemsForInvoiceEdit", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long", "lawFirmOfficeId:invoiceId", "", "java.util.List"), 1610);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxItemsForChargeCreation", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.invoice.enums.ChargeType", "invoiceId:lawFirmOfficeId:chargeType", "", "java.util.List"), 1628);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAvailableTaxItemsForInvoiceEdit", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.FilteredInvoiceTaxItemsRequestDTO", "taxItemsRequest", "", "java.util.List"), 1652);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOrUpdateInvoiceTaxItems", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.util.List", "invoiceId:invoiceTaxItems", "", "java.util.Map"), 1701);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createOrUpdateInvoiceTaxItems", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.util.List:boolean", "invoiceId:invoiceTaxItems:updateTotals", "", "java.util.Map"), 1718);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaxItem", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO", "invoiceTaxItem", "", "java.lang.Long"), 1818);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateTaxGroupItem", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO:java.lang.Long", "taxGroupItemDTO:taxItemId", "", "void"), 1834);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "copyTaxGroupTaxItemsOnInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long", "lawFirmOfficeTaxId:taxItemId", "", "void"), 1903);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInvoiceTaxItemBasedOnLawFirmTaxItem", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmOfficeTaxItemDTO:com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO", "lawFirmOfficeTaxItem:invoiceTaxItem", "", "boolean"), 1961);
        ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createChargeNoValidation", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO:com.lorvoto.shared.security.SecurityContext", "invoiceId:chargeModel:user", "", "void"), 1547);
        ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createTaxItemFromCharge", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.util.Optional:java.util.List", "lawFirmOfficeId:invoiceId:taxItems", "", "java.lang.Long"), 2431);
        ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAdminOffices", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "userId", "", "java.util.List"), 2015);
        ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChargeCurrentUnitsAndRate", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "invoiceId", "", "java.util.List"), 2488);
        ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChargeInvoiceId", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long", "chargeId:clientId", "", "java.lang.Long"), 2422);
        ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDiscountPremiumsForInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "invoiceId:user", "", "java.util.List"), 2024);
        ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilteredExpenseFeeStages", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext:boolean", "invoiceId:user:expenseAllowed", "", "java.util.List"), 2279);
        ajc$tjp_135 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFilteredInvoiceFeeStages", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext:boolean", "invoiceId:user:invoiceIsExpenseOnly", "", "java.util.List"), 2268);
        ajc$tjp_136 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormattedDiscountPremiumTotal", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.security.SecurityContext:com.lorvoto.shared.modules.invoice.dto.ValidateDiscountPremiumRequestDTO", "user:validateDiscountPremiumRequestDTO", "", "java.lang.String"), 2087);
        ajc$tjp_137 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceApprovedAllocations", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "invoiceId:user", "", "java.util.List"), 2168);
        ajc$tjp_138 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceBasicInfo", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "invoiceId", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceDTO"), 2535);
        ajc$tjp_139 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceChargeAdjustmentHistory", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long:java.lang.Long:boolean", "invoiceId:chargeId:chargeAdjustmentId:showDeleted", "", "java.util.List"), 2196);
        ajc$tjp_140 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceClientId", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "invoiceId", "", "java.lang.Long"), 2178);
        ajc$tjp_141 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceCountOfStatus", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long:java.lang.String", "matterId:lawfirmOfficeId:status", "", "int"), 2205);
        ajc$tjp_142 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceFeeStages", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "invoiceId:user", "", "java.util.List"), 2254);
        ajc$tjp_143 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceIdByChargeId", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "chargeId", "", "java.lang.Long"), 2601);
        ajc$tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceLawFirmOffices", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.util.List", "invoiceIds", "", "java.util.List"), 2187);
        ajc$tjp_146 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceReferenceByType", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long:com.lorvoto.shared.modules.invoice.enums.InvoiceType:java.lang.String", "matterId:lawfirmOfficeId:invoiceType:currencyId", "", "java.util.List"), 2610);
        ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceSubmitterId", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "invoiceId", "", "java.lang.Long"), 2397);
        ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceTemplateCustomFieldParams", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long", "matterId:lawFirmOfficeId", "", "com.lorvoto.shared.modules.invoice.dto.InvoiceCustomFieldTemplateParamsDTO"), 2141);
        ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoicesForMatter", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "matterId", "", "java.util.List"), 2150);
        ajc$tjp_150 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmTaxItemsForInvoiceImport", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.util.List", "lawFirmOfficeIds", "", "java.util.List"), 1567);
        ajc$tjp_151 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMatterInvoiceIdsWithNullChargeNetAmounts", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "matterId", "", "java.util.List"), 2592);
        ajc$tjp_152 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMultipleInvoiceWorkflowActionsByInvoiceIds", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.util.List:com.lorvoto.shared.security.SecurityContext", "invoiceIds:user", "", "java.util.List"), 2553);
        ajc$tjp_153 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNetTaxOnInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:boolean", "invoiceId:getCounts", "", "java.math.BigDecimal"), 1988);
        ajc$tjp_154 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPaymentToPreferredExchangeRates", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.util.List:java.lang.String", "legalBillIds:targetCurrencyId", "", "java.util.Map"), 2006);
        ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreferredExchangeRates", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.util.List:java.lang.String", "legalBillIds:targetCurrencyId", "", "java.util.Map"), 1997);
        ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxGroupTaxItems", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "taxItemId", "", "java.util.List"), 2452);
        ajc$tjp_158 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxTypes", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "", "", "", "java.util.List"), 1979);
        ajc$tjp_159 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateCacheForCombinedInvoiceLegalBillAutoLoadV2", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.String:com.lorvoto.shared.security.SecurityContext", "searchId:securityContext", "", "void"), 2544);
        ajc$tjp_160 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInvoiceActivationInProcess", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "invoiceId", "", "boolean"), 2461);
        ajc$tjp_161 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInvoiceClientAndSelectedClientSame", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "securityContext:invoiceId", "", "boolean"), 2406);
        ajc$tjp_162 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "listCombinedInvoiceActions", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.String:com.lorvoto.shared.security.SecurityContext", "searchId:user", "", "java.util.List"), 2583);
        ajc$tjp_163 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetChargeCurrentUnitsAndRate", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "invoiceId", "", "void"), 2479);
        ajc$tjp_164 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveCombinedInvoiceView", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.CombinedInvoiceViewDTO:com.lorvoto.shared.security.SecurityContext", "combinedInvoiceViewDTO:context", "", "void"), 2351);
        ajc$tjp_165 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateCombinedInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.String:java.util.List:boolean:com.lorvoto.shared.security.SecurityContext", "searchId:legalBillList:addToSearch:securityContext", "", "void"), 2574);
        ajc$tjp_167 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateFinalIndicator", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long:boolean", "invoiceId:anchorId:finalIndicator", "", "void"), 2159);
        ajc$tjp_168 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceFinalIndicator", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.util.List:boolean:com.lorvoto.shared.security.SecurityContext", "invoiceIds:finalIndicator:user", "", "void"), 2470);
        ajc$tjp_169 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "lawFirmUserCanEditExchangeRate", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long", "lawFirmId:clientId", "", "boolean"), 2205);
        ajc$tjp_170 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceUploadCurrencyAndExchangeRate", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.String:java.math.BigDecimal:java.lang.Long", "invoiceId:currencyId:exchangeRate:clientId", "", "void"), 2217);
        ajc$tjp_171 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteInvoiceTaxItems", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:boolean:boolean:java.lang.Long", "invoiceId:deleteExpenseTaxes:deleteFeeTaxes:clientId", "", "void"), 2227);
        ajc$tjp_172 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reseedInvoiceChargeTaxes", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long", "invoiceId:clientId", "", "void"), 2240);
        ajc$tjp_173 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceBillingCodeFullList", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "ownerEntityId", "", "java.util.List"), 2249);
        ajc$tjp_174 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceStageBillingCodes", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:com.lorvoto.shared.modules.budget.enums.BudgetCodeType", "feeStructureNodeId:codeType", "", "java.util.List"), 2258);
        ajc$tjp_175 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInvoiceStageBillingCodes", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "feeStructureNodeId", "", "java.util.List"), 2268);
        ajc$tjp_176 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormattedChargeNetAmount", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO:java.lang.String:com.lorvoto.shared.security.SecurityContext", "charge:currencyCode:user", "", "java.lang.String"), 2346);
        ajc$tjp_177 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showInvoiceTypeForInvoiceImport", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.util.List:com.lorvoto.shared.security.SecurityContext", "lawFirmOfficeIds:user", "", "boolean"), 2359);
        ajc$tjp_178 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateInvoiceType", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.String", "invoiceId:invoiceTypeCode", "", "void"), 2371);
        ajc$tjp_179 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateRelatedInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long", "invoiceId:relatedInvoiceId", "", "void"), 2380);
        ajc$tjp_180 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimekeeperRate", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:java.lang.Long:java.lang.Long:java.util.Date:com.lorvoto.shared.security.SecurityContext", "invoiceId:timekeeperId:feeStructureNodeId:chargeDate:user", "", "java.math.BigDecimal"), 2389);
        ajc$tjp_181 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmInvoiceNumber", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long", "invoiceId", "", "java.lang.String"), 2434);
        ajc$tjp_182 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "markForFastTrack", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.modules.invoice.dto.InvoiceDTO:com.lorvoto.shared.security.SecurityContext", "invoice:user", "", "void"), 2446);
        ajc$tjp_183 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormattedDiscountPremiumTotal", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "com.lorvoto.shared.security.SecurityContext:java.util.List:com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO:java.math.BigDecimal:java.math.BigDecimal", "user:invoiceTaxItems:invoiceDiscountPremium:billedFees:billedExpenses", "", "java.lang.String"), 2054);
        ajc$tjp_184 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTaxItemsForInvoice", "com.lorvoto.shared.modules.invoice.SharedInvoiceService", "java.lang.Long:boolean", "invoiceId:getCounts", "", "java.util.List"), 1541);
    }

    // Switch table for getInvoiceSuffix: each tag type maps to its position in the enum, counting from 1.
    static int[] $SWITCH_TABLE$com$lxnx$shared$modules$integration$enums$InvoiceMultipleApprovalCycleTagType() {
        int[] table = $SWITCH_TABLE$com$lxnx$shared$modules$integration$enums$InvoiceMultipleApprovalCycleTagType;
        // Returns the table once it has been built.
        if (table != null) {
            return table;
        }
        table = new int[InvoiceMultipleApprovalCycleTagType.values().length];
        for (InvoiceMultipleApprovalCycleTagType type : InvoiceMultipleApprovalCycleTagType.values()) {
            // The constant at ordinal 1 maps to case 2, which getInvoiceSuffix formats as a
            // letter.
            table[type.ordinal()] = type.ordinal() + 1;
        }
        // Assigned only after filling, so a reader of the volatile field sees a complete table.
        return $SWITCH_TABLE$com$lxnx$shared$modules$integration$enums$InvoiceMultipleApprovalCycleTagType = table;
    }

    // A group's member taxes are loaded with it, as getGroupTaxType reads them.
    private void _lambda$12(InvoiceTaxItemDTO taxItem) {
        if (taxItem.isTaxGroup()) {
            // Members come from the invoice DAO, keyed by the invoice tax item id.
            taxItem.setTaxGroupItems(sharedInvoiceDAO.getTaxGroupTaxItems(taxItem.getTaxItemId()));
        }
    }

    // As _lambda$12, for the law firm office's tax items.
    private void _lambda$14(InvoiceTaxItemDTO taxItem) {
        if (taxItem.isTaxGroup()) {
            // Office groups read their members from sharedLawFirmService instead.
            taxItem.setTaxGroupItems(sharedLawFirmService.getTaxGroupTaxItems(taxItem.getTaxItemId()));
        }
    }

    // Copies one member of the office's tax group onto the invoice tax item.
    private void _lambda$26(Long taxItemId, TaxGroupItemDTO taxGroupItem) {
        // Writes the member under the invoice tax item id, keeping the group item id it was loaded
        // with, unlike updateTaxGroupItems, which resets it to 0L.
        sharedInvoiceDAO.updateTaxGroupItem(taxGroupItem, taxItemId);
    }
}
