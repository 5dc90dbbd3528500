package com.lorvoto.shared.modules.accrual;

import com.garvonia.lp.currency.ExchangeRate;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualRecurrenceConfigDTO;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.modules.matters.search.MatterSearchService;
import com.lorvoto.shared.modules.recentitems.RecentItemService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedAccrualService {

    public static final String NO_MATTERS_WERE_ASSOCIATED_WITH_THIS_LAW_FIRM = "No matters were associated with this law firm.";

    private static final Logger log;

    public static final String ACCEPT_ACCRUAL = "Accept Accrual";

    public static final String REQUEST_ACCRUAL = "Request Accrual";

    public static final String ACCRUAL_DOES_NOT_HAVE_LAW_FIRM_OFFICES_ASSIGNED = "Accrual does not have law firm offices assigned.";

    public static final String ACCRUAL_IS_IN_STATUS_OF_CLOSED = "Accrual is in status of Closed.";

    public static final String OFFICE_MUST_BE_IN_NOT_REQUESTED_OR_SUBMITTED_STATUS = "Office must be in 'Not Requested' or 'Submitted' status.";

    public static final String ACCRUAL_IS_ALREADY_ACCEPTED = "Accrual is in status of Accepted.";

    public static final String ACCRUAL_DUE_DATE_HAS_PASSED = "Accrual due date has passed.";

    public static final String UPDATE_ACCRUAL_STATUS = "Update Accrual Status";
    public static final String ACCRUAL_CONTACT_IS_ALREADY_ASSIGNED_TO_THE_ACCRUAL = "Accrual Contact is already assigned to the Accrual.";
    public static final String UPDATE_ACCRUAL_CONTACT = "Update Accrual Contact";
    public static final String NO_LAW_FIRM_OFFICE_SET = "No Law Firm Office Set";

    private static final List<SearchField> RETURN_FIELDS;

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedAccrualDAO sharedAccrualDAO;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Autowired
    private MatterSearchService matterSearchService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedAccrualEmailService sharedAccrualEmailService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private CacheService cache;

    @Autowired
    private RecentItemService recentItemService;

    @Autowired
    private SharedFiscalCalendarService sharedFiscalCalendarService;

    @Autowired
    private SharedAccrualValidationService sharedAccrualValidationService;

    /**
     * One static part per join point made in this class. The methods refer to these by index in
     * Factory.makeJP, so renumbering them changes which signature the advice and logger see. They
     * are filled in the static block before anything else.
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

    static {
        // join point static parts are set up before the other static state
        ajc$preClinit();
        log = LoggerFactory.getLogger(SharedAccrualService.class);
        // Arrays.asList is fixed-size, so callers can replace elements but add or remove throws
        // UnsupportedOperationException.
        RETURN_FIELDS = Arrays.asList(new SearchField[]{
                MatterSearchField.ID,
                MatterSearchField.CLIENT_MATTER_ID,
                MatterSearchField.TITLE,
                MatterSearchField.STATUS,
                MatterSearchField.FEE_STRUCTURE,
                MatterSearchField.LAW_FIRM_OFFICE_ID,
                MatterSearchField.LAW_FIRM_OFFICE_NAME,
                MatterSearchField.TYPE,
                MatterSearchField.DATE_CREATED,
                MatterSearchField.CHILD_DOCUMENTS
        });
    }

    @SecurityCheck(type = SecurityType.ACCRUAL_READ)
    public AccrualOverviewDTO getAccrualOverview(@SecurityObject Long accrualId, SecurityContext user) {
        try {
            // A join point with one or two arguments uses the positional makeJP overload; three or
            // more go through an Object[] (see the formatting methods).
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, accrualId, user);
            // The access check runs before the body is handed to the logger. If it throws, the
            // body never runs and the exception goes to the catch below.
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            // Layout matches every other method here: target first, then the arguments in declared
            // order, then the join point.
            Object[] closureState = new Object[]{this, accrualId, user, joinPoint};
            return (AccrualOverviewDTO) serviceLogger.logService(
                    new SharedAccrualService$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("Duplicates")
    public Map<String, String> formatMoneyForAccrualPeriod(Long accrualPeriodId, BigDecimal amount, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{accrualPeriodId, amount, user});
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[]{this, accrualPeriodId, amount, user, joinPoint};
            return (Map<String, String>) serviceLogger.logService(
                    new SharedAccrualService$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("Duplicates")
    public Map<String, String> formatMoneyForAccrualPeriodEntry(Long accrualPeriodEntryId, BigDecimal amount, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{accrualPeriodEntryId, amount, user});
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[]{this, accrualPeriodEntryId, amount, user, joinPoint};
            return (Map<String, String>) serviceLogger.logService(
                    new SharedAccrualService$AjcClosure5(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("Duplicates")
    public void batchFormatMoneyForAccrualPeriodEntry(List<AccrualPeriodEntryDTO> accrualPeriodEntries, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, accrualPeriodEntries, user);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[]{this, accrualPeriodEntries, user, joinPoint};
            serviceLogger.logService(
                    new SharedAccrualService$AjcClosure7(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns currency-code to formatted-text pairs for one amount. The amount is not converted
     * first: the same number is formatted once for the rate's source currency and once through the
     * given rate. exchangeRate, its source currency and user must be non-null, or this throws
     * NullPointerException.
     */
    @SuppressWarnings("Duplicates")
    Map<String, String> formatAmount(ExchangeRate exchangeRate, BigDecimal amount, SecurityContext user) {

        Map<String, String> money = new HashMap<>();

        // The source entry is written before the preferred one, and that order matters for the
        // putIfAbsent below.
        String sourceCurrencyCode = exchangeRate.getSourceCurrency().getCurrencyCode();
        String formattedSourceAmount = sharedCurrencyService.formatAmount(
                amount,
                ExchangeRate.getInstance(sourceCurrencyCode),
                true,
                user);
        money.put(sourceCurrencyCode, formattedSourceAmount);

        // putIfAbsent keeps the source entry when the preferred currency is the source currency.
        // Example: source "USD" with preferred "EUR" gives two entries, while source "USD" with
        // preferred "USD" gives one, formatted from the source-only rate rather than from
        // exchangeRate.
        money.putIfAbsent(user.getPreferredCurrencyCode(), sharedCurrencyService.formatAmount(
                amount,
                exchangeRate,
                true,
                user));

        return money;

    }

    @SecurityCheck(type = SecurityType.ACCRUAL_READ)
    public List<AccrualPeriodDTO> getAccrualPeriods(@SecurityObject Long accrualId, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, accrualId, user);
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[]{this, accrualId, user, joinPoint};
            return (List<AccrualPeriodDTO>) serviceLogger.logService(
                    new SharedAccrualService$AjcClosure9(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SecurityCheck(type = SecurityType.ACCRUAL_READ)
    public AccrualRecurrenceConfigDTO getAccrualRecurrenceConfig(@SecurityObject Long accrualId, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, accrualId, user);
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[]{this, accrualId, user, joinPoint};
            return (AccrualRecurrenceConfigDTO) serviceLogger.logService(
                    new SharedAccrualService$AjcClosure11(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Needs ACCRUAL_WRITE rather than ACCRUAL_READ. The id checked is accrualId, not anything
     * inside config.
     */
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    public void updateAccrualRecurrenceConfig(@SecurityObject Long accrualId, AccrualRecurrenceConfigDTO config, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{accrualId, config, user});
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[]{this, accrualId, config, user, joinPoint};
            serviceLogger.logService(
                    new SharedAccrualService$AjcClosure13(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Needs ACCRUAL_WRITE like the update. Only the accrual id is passed to the check.
     */
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    public void deleteAccrualRecurrenceConfig(@SecurityObject Long accrualId, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, accrualId, user);
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[]{this, accrualId, user, joinPoint};
            serviceLogger.logService(
                    new SharedAccrualService$AjcClosure15(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
