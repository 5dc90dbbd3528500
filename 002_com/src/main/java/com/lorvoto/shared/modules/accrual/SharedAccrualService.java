/*
 * Runs the accrual workflow for a client: creating and editing accruals and their periods,
 * assigning law firm offices to periods, collecting per-matter amounts, moving offices through
 * requested, submitted and accepted states, and applying these actions in bulk. Many public
 * methods build an AspectJ join point, run SecurityAccessAdvice and pass a closure to
 * ServiceLogger, and much of the logic sits in static methods ending in _aroundBody further down.
 * Writes are usually followed by a history event through createAccrualHistoryEvent and a search
 * update through SearchQueueService, keyed by accrual period id. Amounts are converted and
 * formatted through SharedCurrencyService, using exchange rate maps that live for a single call.
 */
package com.lorvoto.shared.modules.accrual;

import com.garvonia.lp.currency.ExchangeRate;
import com.garvonia.lp.currency.Money;
import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.caching.CacheService;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.logging.ServiceLog;
import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualChangeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualColumnDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualConfigDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualCopyMatterActionResponseDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualCreateOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualFiscalStructureDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualHistoryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualImportMatterDetailsDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMassActionErrorDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMassActionModelDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodContactDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodCreateDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDatesDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodMatterTotalDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualRecurrenceConfigDTO;
import com.lorvoto.shared.modules.accrual.dto.LawFirmActionErrorDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualChangeType;
import com.lorvoto.shared.modules.accrual.enums.AccrualColumnType;
import com.lorvoto.shared.modules.accrual.enums.AccrualDatesOfServiceConfig;
import com.lorvoto.shared.modules.accrual.enums.AccrualDueDateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualEmailReminderConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualExchangeRateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualPeriodStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualPeriodType;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualType;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.ClientOfficeDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDatesDTO;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.modules.matters.search.MatterSearchResult;
import com.lorvoto.shared.modules.matters.search.MatterSearchService;
import com.lorvoto.shared.modules.matters.search.MatterVendorSearchResult;
import com.lorvoto.shared.modules.recentitems.RecentItemService;
import com.lorvoto.shared.modules.recentitems.RecentItemType;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.util.temporal.DateSpan;
import com.lorvoto.shared.util.temporal.DateSpanUtil;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import static  com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType.ACCEPTED;
import static  com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_LAW_FIRM_OFFICE_ACCEPTED;
import static  com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_LAW_FIRM_OFFICE_ADDED_ENTRY;
import static  com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_LAW_FIRM_OFFICE_ADDED_TO_PERIOD;
import static  com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_LAW_FIRM_OFFICE_REMOVED_FROM_PERIOD;
import static  com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_PERIOD_CLOSED;
import static  com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_PERIOD_REOPENED;
import static  com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_UPDATED;

/**
 * Spring singleton service. The injected fields below are shared by every call, and each call
 * keeps its working state in local maps and lists, so calls share no mutable instance data.
 */
@Service
public class SharedAccrualService {

    /**
     * Message used when an office has no matter totals, or only one total with an empty matter
     * number. Both the single accept path and the mass accept path use it.
     */
    public static final String NO_MATTERS_WERE_ASSOCIATED_WITH_THIS_LAW_FIRM = "No matters were associated with this law firm.";

  /**
   * Assigned in the static block after ajc$preClinit has run.
   */
  private static final Logger log;

    /**
     * Action label put on mass-action errors from the accept path. REQUEST_ACCRUAL below plays the
     * same role for the request path.
     */
    public static final String ACCEPT_ACCRUAL = "Accept Accrual";

    public static final String REQUEST_ACCRUAL = "Request Accrual";

    /**
     * Error for a period that has no selected office, or whose selected office is not assigned to
     * it. It is paired with NO_LAW_FIRM_OFFICE_SET in the office-name slot.
     */
    public static final String ACCRUAL_DOES_NOT_HAVE_LAW_FIRM_OFFICES_ASSIGNED = "Accrual does not have law firm offices assigned.";

    /**
     * Added for each office when its period's status is CLOSED. The office is then kept out of the
     * update by addLawFirmToUpdate.
     */
    public static final String ACCRUAL_IS_IN_STATUS_OF_CLOSED = "Accrual is in status of Closed.";

    /**
     * Request path only. An office in any status other than NOT_REQUESTED or SUBMITTED gets this
     * error and is not requested.
     */
    public static final String OFFICE_MUST_BE_IN_NOT_REQUESTED_OR_SUBMITTED_STATUS = "Office must be in 'Not Requested' or 'Submitted' status.";

    /**
     * Accept path only. checkStatusForMassActionAccrualAccept adds it when the office is already
     * ACCEPTED.
     */
    public static final String ACCRUAL_IS_ALREADY_ACCEPTED = "Accrual is in status of Accepted.";

    /**
     * Request path. It is added when today is after the period due date, compared as LocalDate, so
     * a due date of today still passes.
     */
    public static final String ACCRUAL_DUE_DATE_HAS_PASSED = "Accrual due date has passed.";

    /**
     * Action label for massActionUpdateStatus errors, raised when a period already has the target
     * status.
     */
    public static final String UPDATE_ACCRUAL_STATUS = "Update Accrual Status";
    /**
     * Reported by massActionUpdateClientContact for periods whose contact already equals the
     * requested one.
     */
    public static final String ACCRUAL_CONTACT_IS_ALREADY_ASSIGNED_TO_THE_ACCRUAL = "Accrual Contact is already assigned to the Accrual.";
    /**
     * Action label on every error from massActionUpdateClientContact.
     */
    public static final String UPDATE_ACCRUAL_CONTACT = "Update Accrual Contact";
    /**
     * Goes in the office-name slot of mass-action errors that carry no office id.
     */
    public static final String NO_LAW_FIRM_OFFICE_SET = "No Law Firm Office Set";

    /**
     * Matter fields that searchMatters always requests, merged with any fields the caller set. The
     * list comes from Arrays.asList, so it has a fixed size, and it is only read.
     */
    private static final List<SearchField> RETURN_FIELDS;

    /**
     * Formats amounts and supplies exchange rates keyed by a data class code, a record id and
     * currency codes.
     */
    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    /**
     * Reads client config flags. This class only reads CLIENT_CAN_EDIT_ACCRUAL_AMOUNTS.
     */
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    /**
     * Supplies entity names, client offices, finance admin offices and role holders by period or
     * office.
     */
    @Autowired
    private SharedEntityService sharedEntityService;

    /**
     * Persistence for accruals, periods, period offices, entries, history events and change logs.
     * Most calls pass it the current client id from the SecurityContext.
     */
    @Autowired
    private SharedAccrualDAO sharedAccrualDAO;

    /**
     * Queues search updates or deletes in the ACCRUAL index, mostly by accrual period id, either
     * one at a time or as a list.
     */
    @Autowired
    private SearchQueueService searchQueueService;

    /**
     * Used only for the write-access flag of the accrual config overview.
     */
    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    /**
     * Runs the matter search that searchMatters prepares and then rewrites.
     */
    @Autowired
    private MatterSearchService matterSearchService;

    /**
     * Maps a matter id to its client case id, which new service-date entries use as their matter
     * number.
     */
    @Autowired
    private SharedMatterService sharedMatterService;

    /**
     * Sets up request and received emails and queues reminder emails when offices are requested or
     * submitted.
     */
    @Autowired
    private SharedAccrualEmailService sharedAccrualEmailService;

    /**
     * Role checks by code, such as ACCDEL and LFBDCT, plus finance admin and view admin checks.
     */
    @Autowired
    private SharedSecurityService sharedSecurityService;

    /**
     * Only used to drop cached entry exchange rates by key in
     * removeAccrualPeriodEntryExchangeRatesFromCache.
     */
    @Autowired
    private CacheService cache;

    /**
     * Stores recent items by period id; deleting an accrual or a period removes them.
     */
    @Autowired
    private RecentItemService recentItemService;

    /**
     * Supplies fiscal calendar ranges, the start month, span end dates and applicability flags
     * when an accrual follows a fiscal structure.
     */
    @Autowired
    private SharedFiscalCalendarService sharedFiscalCalendarService;

    /**
     * Checks period dates before a period is saved, and checks entries against the accrual's
     * columns before entries are saved.
     */
    @Autowired
    private SharedAccrualValidationService sharedAccrualValidationService;

    /**
     * Static join point descriptors. Every one that a method in this class reads is assigned in
     * ajc$preClinit, which the static block runs before anything else. Methods pass them to
     * Factory.makeJP and to the transaction aspect.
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

    /**
     * Entry point with the shape most wrappers here share. It builds a JoinPoint carrying this and
     * the arguments and runs SecurityAccessAdvice on it first, so a refused ACCRUAL_READ check
     * throws before any lookup. It then packs this, the arguments and the join point into a
     * closure for ServiceLogger.logService and casts what comes back.
     */
    @SecurityCheck(type = SecurityType.ACCRUAL_READ)
    public AccrualOverviewDTO getAccrualOverview(@SecurityObject Long accrualId, SecurityContext user) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, accrualId, user);
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            ServiceLogger serviceLogger = ServiceLogger.aspectOf();
            Object[] closureState = new Object[]{this, accrualId, user, joinPoint};
            return (AccrualOverviewDTO) serviceLogger.logService(
                    new SharedAccrualService$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves through rethrow$ unchanged. The throw written
            // in front only marks that the catch block ends here.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a map from currency code to formatted amount for an amount held in a period's
     * currency. Unlike getAccrualOverview, no security advice runs here; only the service logger
     * wraps the call.
     */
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

    /**
     * Same as formatMoneyForAccrualPeriod, except that the exchange rate is looked up for a single
     * period entry. It is also only logged, with no security advice.
     */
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

    /**
     * Sets a formatted amount map on each given entry in place and returns nothing.
     * mapMatterEntriesToLawfirmOffices calls it once for the entries of all offices together, so
     * rates are shared per currency.
     */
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
     * Builds a map from currency code to formatted text: the amount in the rate's source currency,
     * and the same amount formatted through the rate for the user's preferred currency. Example:
     * source EUR and preferred USD give two keys. If the preferred currency is also EUR, the map
     * has one key holding the plain EUR text.
     */
    @SuppressWarnings("Duplicates")
    Map<String, String> formatAmount(ExchangeRate exchangeRate, BigDecimal amount, SecurityContext user) {

        Map<String, String> money = new HashMap<>();

        // The source side is formatted with ExchangeRate.getInstance of the source code alone, not
        // with the given rate, so it shows the amount as stored.
        String sourceCurrencyCode = exchangeRate.getSourceCurrency().getCurrencyCode();
        String formattedSourceAmount = sharedCurrencyService.formatAmount(
                amount,
                ExchangeRate.getInstance(sourceCurrencyCode),
                true,
                user);
        money.put(sourceCurrencyCode, formattedSourceAmount);

        // putIfAbsent keeps the source entry when both codes match, so that entry is never
        // overwritten by the converted text.
        money.putIfAbsent(user.getPreferredCurrencyCode(), sharedCurrencyService.formatAmount(
                amount,
                exchangeRate,
                true,
                user));

        return money;

    }

    /**
     * Security-checked entry for the periods of an accrual, with the same wrapper shape as
     * getAccrualOverview.
     */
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

    /**
     * Read-checked entry for an accrual's recurrence config, which may come back null.
     */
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
     * Write-checked entry. The config argument is passed on as given, including null.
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
     * Write-checked entry that removes the stored recurrence config of an accrual.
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

	/**
	 * Answers from the accrual row itself: false for a null id or when the DAO returns no accrual,
	 * otherwise whether its recurrence config is set. The DAO here comes from ServiceLocator
	 * rather than the injected field.
	 */
	@SecurityCheck(type = SecurityType.ACCRUAL_READ)
	@ServiceLog
	public boolean hasAccrualRecurrenceConfig(@SecurityObject Long accrualId, SecurityContext user) {
		if (accrualId != null) {
			SharedAccrualDAO accrualDAO = ServiceLocator.getService(SharedAccrualDAO.class);
			AccrualDTO accrual = accrualDAO.getAccrual(accrualId, user);
			if (accrual != null) {
				return accrual.getRecurrenceConfig() != null;
			}
		}

		return false;
	}

	/**
	 * Takes no user or client argument, so nothing in this method narrows the result to one
	 * client. Only logging wraps the call.
	 */
	@ServiceLog
	public List<AccrualPeriodDTO> getAccrualRecurrencePeriodsToAdd() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
			return (List<AccrualPeriodDTO>) ServiceLogger.aspectOf().logService(
					new SharedAccrualService$AjcClosure19(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Maps a period id to its accrual id within a client, with no security check. Many write paths
	 * call this first because history events need the accrual id.
	 */
	@ServiceLog
	public Long getAccrualId(Long accrualPeriodId, Long clientId) {
		SharedAccrualDAO periodDao = ServiceLocator.getService(SharedAccrualDAO.class);
		return periodDao.getAccrualId(accrualPeriodId, clientId);
	}

	/**
	 * Name lookup by accrual and client, taken straight from the DAO with no security check.
	 */
	@ServiceLog
	public String getAccrualName(Long accrualId, Long clientId) {
		SharedAccrualDAO accrualDAO = ServiceLocator.getService(SharedAccrualDAO.class);
		return accrualDAO.getAccrualName(accrualId, clientId);
	}

	/**
	 * Read-only matching of the given entries to matters for one office on a period. The import
	 * itself is done by importEntries.
	 */
	@SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_READ)
	@ServiceLog
	public List<AccrualImportMatterDetailsDTO> getAccrualImportMatterDetails(
		@SecurityObject Long accrualPeriodId, Long lawfirmOfficeId,
		List<? extends AccrualPeriodEntryDTO> entries, SecurityContext user) {
		SharedAccrualDAO accrualDAO = ServiceLocator.getService(SharedAccrualDAO.class);
		return accrualDAO.getAccrualImportMatterDetails(accrualPeriodId, user.getCurrentClientId(), lawfirmOfficeId, entries);
	}

	/**
	 * Runs importEntries_aroundBody26 directly in this thread and passes null as the join point,
	 * which that body never reads.
	 */
	@SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_WRITE)
	@ServiceLog
	public void importEntries(@SecurityObject Long accrualPeriodId, Long lawfirmOfficeId,
		List<AccrualPeriodEntryDTO> entries, SecurityContext user) {
		importEntries_aroundBody26(this, accrualPeriodId, lawfirmOfficeId, entries, user, null);
	}

	/**
	 * Collects the caller's permission flags for the overview screen. The delete-admin flag needs
	 * the ACCDEL role at any level of the accrual's contact office, so it costs an extra DAO
	 * lookup of that office id.
	 */
	private AccrualConfigDTO getAccrualConfigOverview(Long accrualId, SecurityContext user) {
		AccrualConfigDTO config = new AccrualConfigDTO();
		config.setWriteAccess(sharedSecurityAccessService.checkAccrualWrite(accrualId, user));
		config.setClientCanEditAccrualAmounts(sharedCustomConfigService.getConfigBoolean(
			user.getCurrentClientId(), ClientConfig.CLIENT_CAN_EDIT_ACCRUAL_AMOUNTS));
		config.setIsUserAccrualDeleteAdmin(sharedSecurityService.hasRoleAtAnyLevel(
			getAccrualContactOfficeIdByAccrualId(accrualId), user.getEntityId(), "ACCDEL"));
		config.setIsUserAccrualViewAdmin(sharedSecurityService.isUserAccrualViewAdmin(user.getEntityId()));
		config.setUserFinanceAdmin(sharedSecurityService.isUserFinanceAdmin(user.getEntityId()));
		return config;
	}

	/**
	 * Every office of the client that can be offered for the period, returned straight from the
	 * DAO.
	 */
	@SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_READ)
	@ServiceLog
	public List<AccrualPeriodLawfirmOfficeDTO> getAllLawfirmOfficesForClient(@SecurityObject Long accrualPeriodId,
		SecurityContext user) {
		SharedAccrualDAO accrualDAO = ServiceLocator.getService(SharedAccrualDAO.class);
		return accrualDAO.getAllLawfirmOfficesForClient(user.getCurrentClientId(), accrualPeriodId);
	}

	/**
	 * Adds offices to a period and returns the office DTOs keyed by period id. A null or empty
	 * list makes the body log an event for each office the DAO returned.
	 */
	@SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_WRITE)
	@ServiceLog
	public Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> addAccrualLawfirmOffices(@SecurityObject Long accrualPeriodId,
		List<Long> lawfirmOfficeIds, SecurityContext user) {
		return addAccrualLawfirmOffices_aroundBody30(this, accrualPeriodId, lawfirmOfficeIds, user, null);
	}

	/**
	 * Distinct office ids on the accrual, or on one period when accrualPeriodId is set. The result
	 * is an empty list, never null, when there are none.
	 */
	@SecurityCheck(type = SecurityType.ACCRUAL_READ)
	@ServiceLog
	public List<Long> getAccrualAssignedLawfirmOfficeIds(@SecurityObject Long accrualId,
		Long accrualPeriodId, SecurityContext user) {
		return getAccrualAssignedLawfirmOfficeIds_aroundBody32(this, accrualId, accrualPeriodId, user, null);
	}

	/**
	 * Office DTOs with entries, totals and counts, keyed by period id. Law firm users see fewer
	 * offices.
	 */
	@SecurityCheck(type = SecurityType.ACCRUAL_READ)
	@ServiceLog
	public Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> getAccrualAssignedLawfirmOffices(
		@SecurityObject Long accrualId, Long accrualPeriodId, SecurityContext user) {
		return getAccrualAssignedLawfirmOffices_aroundBody34(this, accrualId, accrualPeriodId, user, null);
	}

	/**
	 * Entry amounts for the given offices on one period, taken straight from the DAO. The accrual
	 * id only feeds the security check.
	 */
	@SecurityCheck(type = SecurityType.ACCRUAL_READ)
	@ServiceLog
	public List<AccrualPeriodEntryDTO> getAccrualLawfirmOfficeAmounts(@SecurityObject Long accrualId,
		Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user) {
		return getAccrualLawfirmOfficeAmounts_aroundBody36(this, accrualId, accrualPeriodId, lawfirmOfficeIds, user, null);
	}

    /**
     * Copies the office assignments of one period onto another and returns the offices it refused.
     * It returns at once with no errors if the target period already has any office, so a second
     * call does nothing. An office is refused when its matter count in the source period is zero
     * or when it is inactive. Example: source offices A (3 matters), B (0 matters) and C
     * (inactive) result in only A being added, with errors for B and C.
     */
    private List<LawFirmActionErrorDTO> copyAccrualAssignedLawfirmOffices(Long accrualId, Long fromAccrualPeriodId, Long toAccrualPeriodId, SecurityContext securityContext) {
        List<LawFirmActionErrorDTO> errorDTOs = new ArrayList<>();

        // The target period is checked first. Any row there means the copy has already happened.
        List<AccrualPeriodLawfirmOfficeResultDTO> results = this.sharedAccrualDAO.getAccrualAssignedLawfirmOffices(accrualId, toAccrualPeriodId, securityContext.getCurrentClientId());

        if(CollectionUtils.isNotEmpty(results)) {
            log.info("Law firms for current accrual period {} already processed", toAccrualPeriodId);
            return errorDTOs;
        }

        results = this.sharedAccrualDAO.getAccrualAssignedLawfirmOffices(accrualId, fromAccrualPeriodId, securityContext.getCurrentClientId());

        // Matter counts per office for the source period. A null count does not count as zero
        // below.
        List<AccrualPeriodLawfirmOfficeDTO> lawfirmOfficeDTOS = this.sharedAccrualDAO.getAccrualPeriodLawfirmsWithMatterCount(securityContext.getCurrentClientId(), fromAccrualPeriodId);

        List<Long> lawfirmsToRemove = new ArrayList<>();

        if(CollectionUtils.isNotEmpty(lawfirmOfficeDTOS)) {

            // Populate errors below
            lawfirmOfficeDTOS.forEach(lawfirmOfficeDTO -> {
                // Both checks run, so one office can collect two errors and appear twice in
                // lawfirmsToRemove. The contains check below handles the duplicate.
                if(lawfirmOfficeDTO.getMatterCount() != null && lawfirmOfficeDTO.getMatterCount() == 0L) {
                    LawFirmActionErrorDTO errorDTO = new LawFirmActionErrorDTO(lawfirmOfficeDTO.getAccrualPeriodLawfirmOfficeId(), lawfirmOfficeDTO.getLawfirmOfficeName(), "Law firms with 0 active matters cannot be copied.", "Copy");
                    errorDTOs.add(errorDTO);
                    lawfirmsToRemove.add(lawfirmOfficeDTO.getLawfirmOfficeId());
                }
                if(!lawfirmOfficeDTO.isLawfirmOfficeActive()) {
                    LawFirmActionErrorDTO errorDTO = new LawFirmActionErrorDTO(lawfirmOfficeDTO.getAccrualPeriodLawfirmOfficeId(), lawfirmOfficeDTO.getLawfirmOfficeName(), "Law firms that are inactive cannot be copied over.", "Copy");
                    errorDTOs.add(errorDTO);
                    lawfirmsToRemove.add(lawfirmOfficeDTO.getLawfirmOfficeId());
                }
            });
        }

        // Office ids come from the source period's flat rows, which can repeat an office once per
        // entry, hence distinct.
        List<Long> lawfirmOfficeIds = results.stream().filter(result -> !lawfirmsToRemove.contains(result.getLawfirmOfficeId())).map(AccrualPeriodLawfirmOfficeResultDTO::getLawfirmOfficeId).distinct().collect(Collectors.toList());
        // Skipped when empty, because an empty list would make addAccrualLawfirmOffices take its
        // empty-list branch.
        if(!lawfirmOfficeIds.isEmpty()) {
            addAccrualLawfirmOffices(toAccrualPeriodId, lawfirmOfficeIds, securityContext);
        }
        return errorDTOs;
    }

	/**
	 * Turns the DAO's flat rows, one per office and entry pair, into one DTO per period office.
	 * Each DTO gets its entries, a matter total in the office currency, a formatted total and a
	 * matter count. A row with no entry id only creates the office. Two rate maps keep lookups
	 * down: one per currency pair for the totals, and one per period for formatting.
	 */
	private List<AccrualPeriodLawfirmOfficeDTO> mapMatterEntriesToLawfirmOffices(
		List<AccrualPeriodLawfirmOfficeResultDTO> accrualOfficeFlatMap, SecurityContext user) {
		Map<Long, AccrualPeriodLawfirmOfficeDTO> accrualPeriodOfficeUnflattenedMap = new HashMap<>();
		Map<String, ExchangeRate> accrualPeriodExchangeRates = new HashMap<>();
		if (CollectionUtils.isNotEmpty(accrualOfficeFlatMap)) {

			for (AccrualPeriodLawfirmOfficeResultDTO result : accrualOfficeFlatMap) {
				AccrualPeriodLawfirmOfficeDTO lawfirmOffice;
				Long accrualPeriodLawfirmOfficeId = result.getAccrualPeriodLawfirmOfficeId();

				// Rows are grouped by period-office id, not by office id, so the same office on
				// two periods yields two DTOs.
				if (accrualPeriodOfficeUnflattenedMap.containsKey(accrualPeriodLawfirmOfficeId)) {
					lawfirmOffice = accrualPeriodOfficeUnflattenedMap.get(accrualPeriodLawfirmOfficeId);
				} else {
					lawfirmOffice = getAccrualPeriodLawfirmOfficeFromResult(result);
					accrualPeriodOfficeUnflattenedMap.put(accrualPeriodLawfirmOfficeId, lawfirmOffice);
				}

				// Entries keep row order here. sortOfficeEntries sorts them later, and only on the
				// getAccrualAssignedLawfirmOffices path.
				if (result.getAccrualPeriodEntryId() != null) {
					AccrualPeriodEntryDTO entry = getAccrualPeriodEntryFromResult(result, user);
					lawfirmOffice.getEntries().add(entry);
					addEntryAmountToMatterTotal(lawfirmOffice, entry, accrualPeriodExchangeRates);
				}
			}
		}
		List<AccrualPeriodLawfirmOfficeDTO> lawfirmOffices = new ArrayList<>(accrualPeriodOfficeUnflattenedMap.values());

		if (CollectionUtils.isNotEmpty(lawfirmOffices)) {
			// one exchange rate lookup per accrual period
			Map<Long, ExchangeRate> accrualPeriodExchangeRateMap = new HashMap<>();
			for (AccrualPeriodLawfirmOfficeDTO lawfirmOffice : lawfirmOffices) {
				Long accrualPeriodId = lawfirmOffice.getAccrualPeriodId();
				// The rate is read under the ACCRUL data class for the period and the user's
				// preferred currency, and is used only to format each office total.
				accrualPeriodExchangeRateMap.computeIfAbsent(accrualPeriodId,
					(Long periodId) -> sharedCurrencyService.getExchangeRate(
						DataClass.ACCRUL.getCode(), periodId, user.getPreferredCurrencyCode()));
				ExchangeRate accrualExchangeRate = accrualPeriodExchangeRateMap.get(accrualPeriodId);
				updateAccrualLawfirmOfficeEntry(lawfirmOffice, accrualExchangeRate, user);
			}
		}

		// Formats every entry of every office in one batch, so rates are fetched once per entry
		// currency rather than once per entry.
		List<AccrualPeriodEntryDTO> accrualPeriodEntries = lawfirmOffices.stream()
			.map(AccrualPeriodLawfirmOfficeDTO::getEntries).flatMap(Collection::stream).collect(Collectors.toList());
		batchFormatMoneyForAccrualPeriodEntry(accrualPeriodEntries, user);

		return lawfirmOffices;
	}

	/**
	 * Copies the office-level columns of a flat row. Entries, total and count are filled in later
	 * by the caller.
	 */
	private AccrualPeriodLawfirmOfficeDTO getAccrualPeriodLawfirmOfficeFromResult(
		AccrualPeriodLawfirmOfficeResultDTO result) {
		AccrualPeriodLawfirmOfficeDTO lawfirmOffice = new AccrualPeriodLawfirmOfficeDTO();
		lawfirmOffice.setAccrualPeriodLawfirmOfficeId(result.getAccrualPeriodLawfirmOfficeId());
		lawfirmOffice.setAccrualPeriodId(result.getAccrualPeriodId());
		lawfirmOffice.setClientId(result.getClientId());
		lawfirmOffice.setLawfirmOfficeId(result.getLawfirmOfficeId());
		lawfirmOffice.setLawfirmOfficeName(result.getLawfirmOfficeName());
		lawfirmOffice.setRequestedDate(result.getRequestedDate());
		lawfirmOffice.setSubmittedDate(result.getSubmittedDate());
		lawfirmOffice.setCurrencyId(result.getCurrencyId());
		lawfirmOffice.setStatus(result.getStatus());
		lawfirmOffice.setLawfirmOfficeActive(result.isLawfirmOfficeActive());
		return lawfirmOffice;
	}

  /**
   * Copies the entry columns of a flat row. When the entry has a currency, its amount is set to
   * scale 2 with HALF_EVEN rounding and a null amount becomes 0.00. For example, 12.345 gives
   * 12.34 and 12.355 gives 12.36. Without a currency the amount is kept as read, including null.
   */
  private AccrualPeriodEntryDTO getAccrualPeriodEntryFromResult(AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawfirmOfficeResultDTO, SecurityContext context) {
    AccrualPeriodEntryDTO accrualPeriodEntryDTO = new AccrualPeriodEntryDTO();
    accrualPeriodEntryDTO.setAccrualPeriodEntryId(accrualPeriodLawfirmOfficeResultDTO.getAccrualPeriodEntryId());
    accrualPeriodEntryDTO.setAccrualPeriodLawfirmOfficeId(accrualPeriodLawfirmOfficeResultDTO.getAccrualPeriodLawfirmOfficeId());
    accrualPeriodEntryDTO.setAmount(accrualPeriodLawfirmOfficeResultDTO.getAmount());
    accrualPeriodEntryDTO.setClientId(accrualPeriodLawfirmOfficeResultDTO.getClientId());
    accrualPeriodEntryDTO.setStartOfDateOfService(accrualPeriodLawfirmOfficeResultDTO.getStartOfDateOfService());
    accrualPeriodEntryDTO.setEndOfDateOfService(accrualPeriodLawfirmOfficeResultDTO.getEndOfDateOfService());
    // The date-of-service text is built only after both service dates are set, because it reads
    // them back from the DTO.
    accrualPeriodEntryDTO.setFormattedDateOfService(getFormattedDateOfService(accrualPeriodEntryDTO, context));
    accrualPeriodEntryDTO.setInvoiceDate(accrualPeriodLawfirmOfficeResultDTO.getInvoiceDate());
    accrualPeriodEntryDTO.setInvoiceId(accrualPeriodLawfirmOfficeResultDTO.getInvoiceId());
    accrualPeriodEntryDTO.setLawfirmInvoiceNumber(accrualPeriodLawfirmOfficeResultDTO.getLawfirmInvoiceNumber());
    accrualPeriodEntryDTO.setMatterId(accrualPeriodLawfirmOfficeResultDTO.getMatterId());
    accrualPeriodEntryDTO.setMatterNumber(accrualPeriodLawfirmOfficeResultDTO.getMatterNumber());
    accrualPeriodEntryDTO.setMatterTitle(accrualPeriodLawfirmOfficeResultDTO.getMatterTitle());
    accrualPeriodEntryDTO.setComment(accrualPeriodLawfirmOfficeResultDTO.getComment());
    accrualPeriodEntryDTO.setCurrencyId(accrualPeriodLawfirmOfficeResultDTO.getEntryCurrencyId());
    accrualPeriodEntryDTO.setLawfirmMatterId(accrualPeriodLawfirmOfficeResultDTO.getLawfirmMatterId());
    if (accrualPeriodEntryDTO.getCurrencyId() != null) {
      if (accrualPeriodEntryDTO.getAmount() == null) {
        accrualPeriodEntryDTO.setAmount(BigDecimal.ZERO);
      }
      accrualPeriodEntryDTO.setAmount(accrualPeriodEntryDTO.getAmount().setScale(2, RoundingMode.HALF_EVEN));
    }

    return accrualPeriodEntryDTO;
  }

  /**
   * Formats the service dates with the user's Java date pattern. Both null gives empty text, and
   * one set date gives that date alone. Both set gives 'start - end', for example '01/01/2024 -
   * 03/31/2024' with the pattern MM/dd/yyyy.
   */
  private String getFormattedDateOfService(AccrualPeriodEntryDTO accrualPeriodEntryDTO, SecurityContext context) {
    Date startOfDateOfService = accrualPeriodEntryDTO.getStartOfDateOfService();
    Date endOfDateOfService = accrualPeriodEntryDTO.getEndOfDateOfService();
    String userDateFormat = context.getRegionalFormatting().getJavaDateFormat();
    if (startOfDateOfService == null && endOfDateOfService == null) {
      return "";
    } else if (endOfDateOfService == null) {
      return CLDateUtils.formatDate(startOfDateOfService, userDateFormat);
    } else if (startOfDateOfService == null) {
      return CLDateUtils.formatDate(endOfDateOfService, userDateFormat);
    } else {
      String formattedStartDate = CLDateUtils.formatDate(startOfDateOfService, userDateFormat);
      String formattedEndDate = CLDateUtils.formatDate(endOfDateOfService, userDateFormat);
      return formattedStartDate + " - " + formattedEndDate;
    }
  }

  /**
   * Adds one entry amount to the office's matter total, converted to the office currency when
   * needed. BigDecimal.equals compares scale, so only an unscaled 0 returns early; a 0.00 amount
   * goes on and adds nothing. The rate map is shared by all offices within one call of
   * mapMatterEntriesToLawfirmOffices.
   */
  private void addEntryAmountToMatterTotal(AccrualPeriodLawfirmOfficeDTO lawfirmOffice, AccrualPeriodEntryDTO entry, Map<String, ExchangeRate> accrualPeriodExchangeRates) {
    if (entry.getAmount() == null || entry.getAmount().equals(BigDecimal.ZERO)) {
      return;
    }

    // Initialize the Matter Total if needed.
    if (lawfirmOffice.getMatterTotal() == null || lawfirmOffice.getMatterTotal().equals(Money.NCZERO)) {
      // A missing or NCZERO total is reset to zero in the office currency before any add, so every
      // add sums in that currency.
      lawfirmOffice.setMatterTotal(Money.valueOf(BigDecimal.ZERO, lawfirmOffice.getCurrencyId()));
    }

    String officeCurrencyId = lawfirmOffice.getCurrencyId();
    String entryCurrencyId = entry.getCurrencyId();
    Money entryAmount = Money.valueOf(entry.getAmount(), entryCurrencyId);

    // Equal codes need no rate. Otherwise the key joins the period and both codes, for example
    // '17:USD - EUR' for period 17, office currency USD and entry currency EUR, so each period and
    // pair is fetched once.
    if (!officeCurrencyId.equals(entryCurrencyId)) {
      // Need to convert the totals to the currency used by the lawfirm office.
      Long accrualPeriodId = lawfirmOffice.getAccrualPeriodId();
      String accrualPeriodExchangeRateKey = accrualPeriodId + ":" + officeCurrencyId + " - " + entryCurrencyId;
      ExchangeRate exchangeRate;
      if (accrualPeriodExchangeRates.containsKey(accrualPeriodExchangeRateKey)) {
        // This exchange Rate exists in the table.  Grab it from the table.
        exchangeRate = accrualPeriodExchangeRates.get(accrualPeriodExchangeRateKey);
      } else {
        // This exchange Rate does not yet exist.  Get it fresh.
        exchangeRate = sharedCurrencyService.getExchangeRate(DataClass.ACCRUL.getCode(), accrualPeriodId, entryCurrencyId, officeCurrencyId);
        // The rate is fetched with the entry currency before the office currency and then inverted
        // before convert. Keep both steps together if the argument order changes.
        exchangeRate = exchangeRate.invert();
        accrualPeriodExchangeRates.put(accrualPeriodExchangeRateKey, exchangeRate);
      }
      entryAmount = exchangeRate.convert(entryAmount);
    }
    lawfirmOffice.setMatterTotal(lawfirmOffice.getMatterTotal().add(entryAmount));
  }

  /**
   * Finishes an office DTO once all its entries are in. It rounds the total to 2 places with
   * HALF_EVEN, copies the plain amount to totalAmount, formats it with the period rate, and then
   * counts matters. Example: entries with matter ids 5, 5 and 7, plus two entries with no matter
   * id but lawfirm matter ids A and B, give a count of 2 + 2 = 4.
   */
  private void updateAccrualLawfirmOfficeEntry(AccrualPeriodLawfirmOfficeDTO accrualPeriodLawfirmOfficeDTO, ExchangeRate accrualExchangeRate,
                                               SecurityContext context) {

    // Update the total amount.
    accrualPeriodLawfirmOfficeDTO.setMatterTotal(accrualPeriodLawfirmOfficeDTO.getMatterTotal().round(2, RoundingMode.HALF_EVEN));
    accrualPeriodLawfirmOfficeDTO.setTotalAmount(accrualPeriodLawfirmOfficeDTO.getMatterTotal().getAmount());
    accrualPeriodLawfirmOfficeDTO.setFormattedTotalAmount(formatAmount(accrualExchangeRate, accrualPeriodLawfirmOfficeDTO.getTotalAmount(), context));
    // Update the matter count.
    long matterCount = 0L;
    // Together the two streams count every matter exactly once: by matter id when there is one, and
    // by lawfirm matter id otherwise. Distinct is applied, so two entries for the same matter
    // count once.
    matterCount += accrualPeriodLawfirmOfficeDTO.getEntries().stream()
      .filter(e -> e.getMatterId() != null)
      .map(AccrualPeriodEntryDTO::getMatterId)
      .distinct()
      .count();
    matterCount += accrualPeriodLawfirmOfficeDTO.getEntries().stream()
      .filter(e -> e.getMatterId() == null)
      .map(AccrualPeriodEntryDTO::getLawfirmMatterId)
      .distinct()
      .count();
    accrualPeriodLawfirmOfficeDTO.setMatterCount(matterCount);
  }

    /**
     * Creates an accrual with its first period, its columns, a search update and two history
     * events, all in one transaction. The order matters: the accrual must be saved before the
     * period can point at it, and the DTO id must be set before insertAccrualColumnTypes copies it
     * onto each column.
     */
    @Transactional
    public Long createAccrual(AccrualEditDTO accrualEditDTO, SecurityContext securityContext) {
        accrualEditDTO.setClientId(securityContext.getCurrentClientId());
        // When no exchange rate rule is given, the rule defaults to the accrual end date and the
        // rate date to the DTO's end date.
        if(accrualEditDTO.getExchangeRateConfigurationType() == null) {
            accrualEditDTO.setExchangeRateConfigurationType(AccrualExchangeRateConfigurationType.ACCRUAL_END_DATE);
            accrualEditDTO.setExchangeRateDate(accrualEditDTO.getEndDate());
        }
        // The period type saved is the parent type of the selected edit period type. When none is
        // selected, the DTO's own period type stays as given.
        if(accrualEditDTO.getAccrualEditPeriodType() != null)
            accrualEditDTO.setPeriodType(accrualEditDTO.getAccrualEditPeriodType().getParentAccrualType());

        //Set accrual status to Open When it is Created
        accrualEditDTO.setStatusId(AccrualStatusType.OPEN);

        //Create Accrual
        Long accrualId = this.editAccrual(accrualEditDTO, securityContext);

        //Create Accrual Period
        AccrualPeriodDTO accrualPeriod = this.createAccrualPeriodFromAccrual(accrualEditDTO);
        accrualPeriod.setAccrualId(accrualId);
        // updateAccrualPeriod returns the new period's id, which keys the search update and the
        // second history event.
        Long accrualPeriodId = this.sharedAccrualDAO.updateAccrualPeriod(accrualPeriod);

        // Set only for a new accrual; an existing id is kept.
        if(accrualEditDTO.getId() == null)
            accrualEditDTO.setId(accrualId);
        this.insertAccrualColumnTypes(accrualEditDTO, securityContext);

        // The ACCRUAL index is keyed by period id here, not by accrual id.
        this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);

        //Create History Event
        this.createAccrualHistoryEvent(accrualId, null, EventType.ACCRUAL_CREATED, null, new Date(), securityContext);
        // The accrual event above has no period id, while this period event carries both ids.
        this.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_PERIOD_CREATED, null, new Date(), securityContext);

        return accrualId;
    }

  /**
   * Adds entries for the given map of office to matter ids straight through the DAO. The accrualId
   * is not passed on, and no history event or search update is made here.
   */
  @SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_WRITE)
  @Transactional
  public int createAccrualMatterEntry(Long accrualId, @SecurityObject Long accrualPeriodId, Map<Long,List<Long>> mattersToAdd, SecurityContext user) {
    return sharedAccrualDAO.createAccrualMatterEntry(accrualPeriodId, mattersToAdd, user.getCurrentClientId());
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
  public Long editAccrual(@SecurityObject AccrualEditDTO accrualEditDTO, SecurityContext user) {
    // save the accrual edits; b_accrual_upd returns the accrual id (createAccrual links the new period to it)
    return sharedAccrualDAO.updateAccrual(accrualEditDTO);
  }

  /**
   * Public, security-checked form. The entity id is always null here, and the client comes from
   * the user.
   */
  @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
  public Long createAccrualHistoryEvent(@SecurityObject Long accrualId, Long accrualPeriodId, EventType eventType, Long lawfirmOfficeId, Date eventDate, SecurityContext user) {
    return createAccrualHistoryEvent(accrualId, accrualPeriodId, eventType, null, user.getCurrentClientId(), lawfirmOfficeId, eventDate);
  }

  /**
   * Private form that takes the client id directly and passes null as the event details.
   */
  private Long createAccrualHistoryEvent(Long accrualId, Long accrualPeriodId, EventType eventType, Long entityId, Long clientId, Long lawfirmOfficeId, Date eventDate) {
    return sharedAccrualDAO.createAccrualHistoryEvent(accrualId, accrualPeriodId, eventType, entityId, clientId, lawfirmOfficeId, eventDate, null);
  }

  /**
   * Same as createAccrualHistoryEvent, but it also stores a details text.
   * copyMattersFromPreviousAccrualPeriod passes its after-date note here, or null.
   */
  @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
  public Long createAccrualHistoryEventWithDetails(@SecurityObject Long accrualId, Long accrualPeriodId, EventType eventType, Long lawfirmOfficeId, Date eventDate, String eventDetails, SecurityContext user) {
    return sharedAccrualDAO.createAccrualHistoryEvent(accrualId, accrualPeriodId, eventType, null, user.getCurrentClientId(), lawfirmOfficeId, eventDate, eventDetails);
  }

  /**
   * Copies the first period's dates from the accrual form, and the status is always OPEN. The
   * caller sets the accrual id once the accrual is saved.
   */
  AccrualPeriodDTO createAccrualPeriodFromAccrual(AccrualEditDTO accrualEditDTO) {
    AccrualPeriodDTO accrualPeriod = new AccrualPeriodDTO();
    accrualPeriod.setClientId(accrualEditDTO.getClientId());
    accrualPeriod.setDueDate(accrualEditDTO.getDueDate());
    accrualPeriod.setExchangeRateDate(accrualEditDTO.getExchangeRateDate());
    accrualPeriod.setStartDate(accrualEditDTO.getStartDate());
    accrualPeriod.setEndDate(accrualEditDTO.getEndDate());
    accrualPeriod.setStatusId(AccrualStatusType.OPEN);
    return accrualPeriod;
  }

    /**
     * Collects defaults and option lists for the create screen. The period dates offered are
     * computed from today's date and the client's fiscal start month.
     */
    public AccrualCreateOverviewDTO getAccrualCreateOverview(SecurityContext securityContext) {
        AccrualCreateOverviewDTO accrualEditOverview = new AccrualCreateOverviewDTO();
        accrualEditOverview.setAccrualDTO(this.buildAccrualDTOForAccrualCreate(securityContext));
        accrualEditOverview.setContactOffices(this.sharedEntityService.getClientOffices(securityContext.getCurrentClientId()));
        accrualEditOverview.setAccrualPeriodOptions(Arrays.asList(AccrualPeriodType.values()));
        accrualEditOverview.setAccrualDueDateConfigurationOptions(Arrays.asList(AccrualDueDateConfigurationType.values()));
        accrualEditOverview.setAccrualExchangeRateConfigurationOptions(Arrays.asList(AccrualExchangeRateConfigurationType.values()));
        accrualEditOverview.setAccrualEmailReminderConfigurationOptions(Arrays.asList(AccrualEmailReminderConfigurationType.values()));

        //Required columns first, then in declaration order
        List<AccrualColumnType> accrualColumnTypes = Arrays.asList(AccrualColumnType.values());
        // values() returns a new array on each call, so sorting this list does not change the
        // enum. For example, [A optional, B required, C optional] becomes [B, A, C].
        accrualColumnTypes.sort(Comparator.comparing(AccrualColumnType::isRequired).reversed().thenComparing(Enum::ordinal));
        accrualEditOverview.setAccrualColumnOptions(accrualColumnTypes);

        accrualEditOverview.setCurrencies(this.sharedCurrencyService.getActiveCurrencyList());
        accrualEditOverview.setFiscalStartMonth(this.getFiscalStartMonth(securityContext));
        // The fiscal start month is read once above and reused here.
        accrualEditOverview.setAccrualPeriodDates(this.getAccrualPeriodDates(LocalDate.now(), accrualEditOverview.getFiscalStartMonth(), securityContext));
        accrualEditOverview.setCalendarStructureApplicable(this.sharedFiscalCalendarService.isFiscalStructureApplicable(securityContext, ClientConfig.ALLOW_FISCAL_CALENDAR_OPTIONS));

        return accrualEditOverview;
    }

  /**
   * Create-screen defaults: -1 days for the due date and the email reminder, the end-date exchange
   * rate rule, the client's preferred currency, and an empty recurrence config. A day count that
   * is not above 0 makes getNextAccrualPeriod set no due date.
   */
  private AccrualEditDTO buildAccrualDTOForAccrualCreate(SecurityContext securityContext) {
    AccrualEditDTO accrualEditDTO = new AccrualEditDTO();
    accrualEditDTO.setDueDateDays(-1);
    accrualEditDTO.setEmailReminderDays(-1);
    accrualEditDTO.setExchangeRateConfigurationType(AccrualExchangeRateConfigurationType.ACCRUAL_END_DATE);
      String preferredCurrencyCode = sharedCurrencyService.getPreferredCurrency(securityContext.getCurrentClientId())
      .getCurrencyCode();
      accrualEditDTO.setCurrencyId(preferredCurrencyCode);
      AccrualRecurrenceConfigDTO recurrenceConfigDTO = new AccrualRecurrenceConfigDTO();
      accrualEditDTO.setRecurrenceConfig(recurrenceConfigDTO);
    return accrualEditDTO;
  }

	/**
	 * Builds the edit screen from the full accrual overview, so it pays for all the period and
	 * office loading that getAccrualOverview does, including its ACCRUAL_READ check. The contacts
	 * offered are the finance admins of the accrual's contact office.
	 */
	public AccrualEditOverviewDTO getAccrualEditOverview(final Long accrualId, final SecurityContext user) {
		final AccrualEditOverviewDTO accrualEditOverview = new AccrualEditOverviewDTO();
		List<AccrualColumnType> options= Arrays.asList(AccrualColumnType.values());
		// Same order as on the create screen: required column types first, then declaration order.
		options.sort(Comparator.comparing(AccrualColumnType::isRequired).reversed().thenComparing(AccrualColumnType::ordinal));
		accrualEditOverview.setAccrualColumnOptions(options);
		accrualEditOverview.setAccrualDTO(getAccrualOverview(accrualId, user).getAccrual());
		final List<ClientOfficeDTO> clientOffices = sharedEntityService.getClientOffices(user.getCurrentClientId());
		accrualEditOverview.setContactOffices(clientOffices);
		final List<AccrualEmailReminderConfigurationType> accrualReminderOptions = Arrays
			.asList(AccrualEmailReminderConfigurationType.values());
		accrualEditOverview.setAccrualEmailReminderConfigurationOptions(accrualReminderOptions);
		final List<EntityDTO> accrualContacts = getAccrualContacts(accrualEditOverview.getAccrualDTO().getContactOfficeId(), user);
		accrualEditOverview.setClientContacts(accrualContacts);
		accrualEditOverview.setCurrencies(sharedCurrencyService.getActiveCurrencyList());
		final boolean isFiscalCalendarStructure = accrualEditOverview.getAccrualDTO().isFiscalCalendarStructure();
		// An accrual already on a fiscal structure keeps the option. Otherwise the option is
		// offered only when the client allows fiscal options and the period type is not CUSTOM.
		if (isFiscalCalendarStructure) {
			accrualEditOverview.setCalendarStructureApplicable(isFiscalCalendarStructure);
		} else {
			final boolean isCustomAccrualType = accrualEditOverview.getAccrualDTO().getPeriodType() == AccrualType.CUSTOM;
			accrualEditOverview.setCalendarStructureApplicable(sharedFiscalCalendarService.
					isFiscalStructureApplicable(user, ClientConfig.ALLOW_FISCAL_CALENDAR_OPTIONS) && !isCustomAccrualType);
		}
		accrualEditOverview.setUserFinanceAdmin(sharedSecurityService.isUserFinanceAdmin(user.getEntityId()));
		return accrualEditOverview;
	}

  /**
   * Computes the current and next quarter, year and month ranges around the date from the fiscal
   * start month, plus the fiscal calendar ranges when those apply. Example: for date 2024-05-10
   * and start month 7, the year starts 2023-07-01 and the quarters start 2023-07-01, 2023-10-01,
   * 2024-01-01 and 2024-04-01. The date is past the third quarter's range, so the current quarter
   * is 2024-04-01 to 2024-06-30 and the next is 2024-07-01 to 2024-09-30.
   */
  AccrualPeriodDatesDTO getAccrualPeriodDates(LocalDate date, int startMonth, SecurityContext securityContext) {
    LocalDate firstQuarterStartDate;
    // A date in a month before the start month belongs to the fiscal year that began in the
    // previous calendar year.
    if (date.getMonthValue() < startMonth) {
      firstQuarterStartDate = LocalDate.of(date.getYear() - 1, startMonth, 1);
    } else {
      firstQuarterStartDate = LocalDate.of(date.getYear(), startMonth, 1);
    }

    // Construct 3 other date ranges based on the first.  All are 3 months apart.
    LocalDate secondQuarterStartDate = firstQuarterStartDate.plusMonths(3);
    LocalDate thirdQuarterStartDate = secondQuarterStartDate.plusMonths(3);
    LocalDate fourthQuarterStartDate = thirdQuarterStartDate.plusMonths(3);

    AccrualPeriodDatesDTO accrualPeriodDates = new AccrualPeriodDatesDTO();
    if (CLDateUtils.isDateBetween(date, firstQuarterStartDate, secondQuarterStartDate)) {
      buildAccrualQuarters(accrualPeriodDates, firstQuarterStartDate);
    } else if (CLDateUtils.isDateBetween(date, secondQuarterStartDate, thirdQuarterStartDate)) {
      buildAccrualQuarters(accrualPeriodDates, secondQuarterStartDate);
    } else if (CLDateUtils.isDateBetween(date, thirdQuarterStartDate, fourthQuarterStartDate)) {
      buildAccrualQuarters(accrualPeriodDates, thirdQuarterStartDate);
    } else if (date.isAfter(thirdQuarterStartDate)) {
      buildAccrualQuarters(accrualPeriodDates, fourthQuarterStartDate);
    } else {
      // The last fallback uses the fourth quarter start moved one year back.
      buildAccrualQuarters(accrualPeriodDates, fourthQuarterStartDate.minusYears(1));
    }

    // Years always come from the first quarter start, whichever quarter was chosen above.
    buildAccrualYears(accrualPeriodDates, firstQuarterStartDate);

    // Months use the plain calendar month of the date, not the fiscal start month.
    buildAccrualMonths(accrualPeriodDates, date);
    // Fiscal calendar ranges are added only when the client config allows fiscal options.
    // Otherwise those fields stay null.
    if (sharedFiscalCalendarService.isFiscalStructureApplicable(securityContext, ClientConfig.ALLOW_FISCAL_CALENDAR_OPTIONS)) {
      buildFiscalCalendarDates(accrualPeriodDates, date, securityContext);
    }
    return accrualPeriodDates;
  }

  /**
   * Example: a start of 2023-07-01 gives a current year of 2023-07-01 to 2024-06-30 and a next
   * year of 2024-07-01 to 2025-06-30. minusDays(1) makes each end the day before the next start.
   */
  private void buildAccrualYears(AccrualPeriodDatesDTO accrualPeriodDates, LocalDate firstQuarterStartDate) {
    accrualPeriodDates.setCurrentFiscalYearStartDate(firstQuarterStartDate);
    accrualPeriodDates.setCurrentFiscalYearEndDate(firstQuarterStartDate.plusYears(1).minusDays(1));
    accrualPeriodDates.setNextFiscalYearStartDate(firstQuarterStartDate.plusYears(1));
    accrualPeriodDates.setNextFiscalYearEndDate(firstQuarterStartDate.plusYears(2).minusDays(1));
  }

  /**
   * Example: a start of 2024-04-01 gives a current quarter of 2024-04-01 to 2024-06-30 and a next
   * quarter of 2024-07-01 to 2024-09-30.
   */
  private void buildAccrualQuarters(AccrualPeriodDatesDTO accrualPeriodDates, LocalDate quarterStartDate) {
    accrualPeriodDates.setCurrentQuarterStartDate(quarterStartDate);
    accrualPeriodDates.setCurrentQuarterEndDate(quarterStartDate.plusMonths(3).minusDays(1));
    accrualPeriodDates.setNextQuarterStartDate(quarterStartDate.plusMonths(3));
    accrualPeriodDates.setNextQuarterEndDate(quarterStartDate.plusMonths(6).minusDays(1));
  }

    /**
     * Sets the current and next calendar month boundaries relative to the given date.
     *
     * @param accrualPeriodDatesDTO the DTO to fill.
     * @param currentDate           the reference date.
     */
    private void buildAccrualMonths(final AccrualPeriodDatesDTO accrualPeriodDatesDTO, final LocalDate currentDate)
    {
        // Example: 2024-01-31 gives 2024-01-01 to 2024-01-31 and a next month of 2024-02-01 to
        // 2024-02-29. Doing plusMonths before minusDays handles month lengths and leap years.
        final LocalDate currentFiscalMonthStartDate = LocalDate.of(currentDate.getYear(), currentDate.getMonthValue(), 1);
        accrualPeriodDatesDTO.setCurrentFiscalMonthStartDate(currentFiscalMonthStartDate);
        accrualPeriodDatesDTO.setCurrentFiscalMonthEndDate(currentFiscalMonthStartDate.plusMonths(1).minusDays(1));
        final LocalDate nextFiscalMonthStartDate = currentFiscalMonthStartDate.plusMonths(1);
        accrualPeriodDatesDTO.setNextFiscalMonthStartDate(nextFiscalMonthStartDate);
        accrualPeriodDatesDTO.setNextFiscalMonthEndDate(nextFiscalMonthStartDate.plusMonths(1).minusDays(1));
    }

    /**
     * Copies the fiscal calendar year, quarter and month boundaries for the given date into the DTO.
     *
     * @param accrualPeriodDatesDTO the DTO to fill.
     * @param currentDate           the reference date.
     * @param securityContext       the current user.
     */
    private void buildFiscalCalendarDates(final AccrualPeriodDatesDTO accrualPeriodDatesDTO, final LocalDate currentDate,
        final SecurityContext securityContext)
    {
        // Every bound goes through getLocalDateFromDate, so a null bound from the fiscal calendar
        // becomes a null LocalDate rather than an error.
        final FiscalCalendarDatesDTO fiscalCalendarDatesDTO = sharedFiscalCalendarService
            .getFiscalCalendarByDate(securityContext, currentDate);
        accrualPeriodDatesDTO.setCurrentFSFiscalYearStartDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getCurrentFiscalYearStart()));
        accrualPeriodDatesDTO.setCurrentFSFiscalYearEndDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getCurrentFiscalYearEnd()));
        accrualPeriodDatesDTO.setNextFSFiscalYearStartDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getNextFiscalYearStart()));
        accrualPeriodDatesDTO.setNextFSFiscalYearEndDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getNextFiscalYearEnd()));
        accrualPeriodDatesDTO.setCurrentFSFiscalQuarterStartDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getCurrentFiscalQuarterStart()));
        accrualPeriodDatesDTO.setCurrentFSFiscalQuarterEndDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getCurrentFiscalQuarterEnd()));
        accrualPeriodDatesDTO.setNextFSFiscalQuarterStartDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getNextFiscalQuarterStart()));
        accrualPeriodDatesDTO.setNextFSFiscalQuarterEndDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getNextFiscalQuarterEnd()));
        accrualPeriodDatesDTO.setCurrentFSFiscalMonthStartDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getCurrentFiscalMonthStart()));
        accrualPeriodDatesDTO.setCurrentFSFiscalMonthEndDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getCurrentFiscalMonthEnd()));
        accrualPeriodDatesDTO.setNextFSFiscalMonthStartDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getNextFiscalMonthStart()));
        accrualPeriodDatesDTO.setNextFSFiscalMonthEndDate(getLocalDateFromDate(fiscalCalendarDatesDTO.getNextFiscalMonthEnd()));
    }

    private LocalDate getLocalDateFromDate(final Date date)
    {
        // Converts with the JVM default time zone, so the resulting day follows that zone.
        return date != null ? date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() : null;
    }

    /**
     * Logged through ServiceLogger with no security advice.
     */
    public List<EntityDTO> getAccrualContacts(final Long contactOfficeId, final SecurityContext user)
    {
        try {
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, contactOfficeId, user);
            final ServiceLogger logger = ServiceLogger.aspectOf();
            final Object[] closureArgs = new Object[] {this, contactOfficeId, user, joinPoint};
            return (List<EntityDTO>) logger.logService(new SharedAccrualService$AjcClosure59(closureArgs)
                .linkClosureAndJoinPoint(69648));
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	/**
	 * Active entities holding FNADMN at division or client level for the given periods. They are
	 * sorted by upper-cased name, so letter case does not change the order.
	 */
	public List<EntityDTO> getAccrualContactsByAccrualPeriodIds(final List<Long> accrualPeriodIds, final SecurityContext user) {
		return sharedEntityService
				.getEntitiesAtDivisionClientLevelByAccrualPeriodIds(user.getEntityId(), accrualPeriodIds, "FNADMN")
				.stream()
				.filter(EntityDTO::isActive)
				.sorted(Comparator.comparing(entityDTO -> StringUtils.upperCase(entityDTO.getEntityName())))
				.collect(Collectors.toList());
	}

	/**
	 * Month number of the client's fiscal calendar start. getAccrualPeriodDates uses it as
	 * startMonth.
	 */
	public int getFiscalStartMonth(final SecurityContext user) {
		return sharedFiscalCalendarService.getFiscalCalendarStartMonth(user).getMonthNumber();
	}

	/**
	 * Stamps each column with the accrual id, the client id and its enum type parsed from the type
	 * text, then saves all columns in one DAO call. The DTO id must already be set, as
	 * createAccrual ensures.
	 */
	public void insertAccrualColumnTypes(final AccrualEditDTO accrualEditDTO, final SecurityContext user) {
		accrualEditDTO.getAccrualColumns().forEach(columnType -> {
			columnType.setAccrualId(accrualEditDTO.getId());
			columnType.setClientId(accrualEditDTO.getClientId());
			columnType.setAccrualColumnType(AccrualColumnType.fromString(columnType.getType()));
		});
		sharedAccrualDAO.insertAccrualColumns(accrualEditDTO);
	}

    /**
     * Logged only. It returns the columns stored for the accrual, which saveAccrualPeriodEntries
     * validates entries against.
     */
    public List<AccrualColumnDTO> getAccrualColumns(final Long accrualId, final SecurityContext user)
    {
        try {
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, accrualId, user);
            final ServiceLogger logger = ServiceLogger.aspectOf();
            final Object[] closureArgs = new Object[] {this, accrualId, user, joinPoint};
            return (List<AccrualColumnDTO>) logger.logService(new SharedAccrualService$AjcClosure67(closureArgs)
                .linkClosureAndJoinPoint(69648));
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Logged only. The result is built from the enum, not read from storage.
     */
    public List<AccrualColumnDTO> getRequiredAccrualColumns(final Long accrualId, final Long clientId)
    {
        try {
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, accrualId, clientId);
            final ServiceLogger logger = ServiceLogger.aspectOf();
            final Object[] closureArgs = new Object[] {this, accrualId, clientId, joinPoint};
            return (List<AccrualColumnDTO>) logger.logService(new SharedAccrualService$AjcClosure69(closureArgs)
                .linkClosureAndJoinPoint(69648));
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	/**
	 * True when at least one accrual of the client already has this name. The DAO count decides,
	 * including how names are compared.
	 */
	public boolean doesDuplicateAccrualNameExistForClient(final String accrualName, final Long clientId) {
		if (sharedAccrualDAO.getAccrualCountByAccrualName(accrualName, clientId) > 0) {
			return true;
		}
		return false;
	}

    /**
     * Logged only. These are the matter ids already on the period, which searchMatters excludes
     * with a negated filter.
     */
    public List<String> getExcludedMatterList(final Long accrualPeriodId, final SecurityContext user)
    {
        try {
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, accrualPeriodId, user);
            final ServiceLogger logger = ServiceLogger.aspectOf();
            final Object[] closureArgs = new Object[] {this, accrualPeriodId, user, joinPoint};
            return (List<String>) logger.logService(new SharedAccrualService$AjcClosure73(closureArgs)
                .linkClosureAndJoinPoint(69648));
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	/**
	 * Searches matters that can be added to the period. The query is narrowed to the period's
	 * offices, minus matters already on the period, and for law firm users to offices where they
	 * hold LFBDCT. The results are then rewritten so each row points at an office where the matter
	 * can still be added.
	 */
	public SearchResultsDTO searchMatters(
			final Long accrualPeriodId,
			final SearchQueryDTO search,
			final SecurityContext user) {
		// Loading through mapMatterEntriesToLawfirmOffices also formats every entry and fetches
		// rates, although only office ids and matter numbers are used below.
		final List<AccrualPeriodLawfirmOfficeResultDTO> results = sharedAccrualDAO.getAccrualAssignedLawfirmOffices(
				null,
				accrualPeriodId,
				user.getCurrentClientId());
		final List<AccrualPeriodLawfirmOfficeDTO> offices = mapMatterEntriesToLawfirmOffices(results, user);

		final Set<Long> addedLawfirmOfficeIds = new HashSet<>();
		final List<String> lawfirmOfficeIds = new ArrayList<>();
		final Map<Long, Set<String>> existingMatterIdsByLawfirmOffice = new HashMap<>();
		for (final AccrualPeriodLawfirmOfficeDTO office : offices) {
			final Long lawfirmOfficeId = office.getLawfirmOfficeId();
			// Offices with a null id are skipped entirely, so their matters never count as added.
			if (lawfirmOfficeId != null) {
				lawfirmOfficeIds.add(String.valueOf(lawfirmOfficeId));
				addedLawfirmOfficeIds.add(lawfirmOfficeId);
				// Matter numbers of the office's entries, compared later with each search row's
				// client matter id.
				final Set<String> matterIds = office.getEntries().stream().map(AccrualPeriodEntryDTO::getMatterNumber).collect(
						Collectors.toSet());
				existingMatterIdsByLawfirmOffice.put(lawfirmOfficeId, matterIds);
			}
		}
		// With no offices the filter still gets one value, -1, so it is never built from an empty
		// list.
		final Filter lawfirmOfficeFilter = buildFilter(MatterSearchField.LAW_FIRM_OFFICE_ID,
				CollectionUtils.isNotEmpty(lawfirmOfficeIds) ? lawfirmOfficeIds : ImmutableList.of("-1"),
				false);
		search.addFilter(lawfirmOfficeFilter);

		final List<String> addedMatters = getExcludedMatterList(accrualPeriodId, user);
		// negateFilter is true, so matters already on the period are removed from the results.
		if (CollectionUtils.isNotEmpty(addedMatters)) {
			final Filter matterFilter = buildFilter(MatterSearchField.ID, addedMatters, true);
			search.addFilter(matterFilter);
		}

		if (user.isLawfirmUser()) {
			// Law firm users only see matters of the offices where they hold the LFBDCT role
			final List<String> visibleOffices = sharedSecurityService.getParentsWhereUserHasRole(
					user.getEntityId(),
					"LFBDCT");
			// Added on top of the period's office filter, not in place of it.
			search.addFilter(buildFilter(MatterSearchField.LAW_FIRM_OFFICE_ID, visibleOffices, false));
		}

		setRequiredSearchFields(search);
		final SearchResultsDTO searchResults = matterSearchService.executeSearch(search, user);
		// Rewrites the returned rows in place before they go back to the caller.
		filterInvalidSearchResults(searchResults, addedLawfirmOfficeIds, existingMatterIdsByLawfirmOffice);
		return searchResults;
	}

    /**
     * Sets required search fields
     *
     * @param search contains all fields to search by query.
     */
    private void setRequiredSearchFields(final SearchQueryDTO search)
    {
        // A set merges the caller's fields with RETURN_FIELDS so each appears once. The order of
        // the new list is not kept.
        final Set<SearchField> fields = new HashSet<>();
        if (CollectionUtils.isNotEmpty(search.getReturnFields())) {
            fields.addAll(search.getReturnFields());
        }
        fields.addAll(RETURN_FIELDS);
        search.setReturnFields(new ArrayList<>(fields));
    }

    /**
     * Build the Filter. Large value lists use a numeric terms filter.
     *
     * @param searchField  Search Field
     * @param values       limited values for search.
     * @param negateFilter flag to identify negate filter.
     */
    private Filter buildFilter(final SearchField searchField, final List<String> values, final boolean negateFilter)
    {
        // Example: 1023 values give a SIMPLE filter, while 1024 or more give a TERMS_NUMERIC one.
        final FilterType type = values.size() >= 1024 ? FilterType.TERMS_NUMERIC : FilterType.SIMPLE;
        final Filter filter = new Filter(searchField, values, type);
        filter.setNegateFilter(negateFilter);
        return filter;
    }

    /**
     * Filters the child rows of every matter in the search results and promotes an eligible child row
     * to the main row where the main row itself is not eligible.
     *
     * @param searchResults                    The original search results.
     * @param addedLawfirmOfficeIds            Lawfirm office ids which have a VAS or main matter already added.
     * @param existingMatterIdsByLawfirmOffice Matter ids added to accrual, by lawfirm office id.
     */
    private void filterInvalidSearchResults(final SearchResultsDTO searchResults, final Set<Long> addedLawfirmOfficeIds,
        final Map<Long, Set<String>> existingMatterIdsByLawfirmOffice)
    {
        // getData is used as a raw list, and the consumer casts each element to
        // MatterSearchResult.
        final List data = searchResults.getData();
        data.forEach((Consumer<MatterSearchResult>) (matterResult) -> filterAndUpdateResult(matterResult,
            addedLawfirmOfficeIds, existingMatterIdsByLawfirmOffice));
    }

    /**
     * Keeps only the valid child rows of a matter result and, if the main row is not valid,
     * replaces it with the first valid child row.
     *
     * @param matterResult                     The original matter search result.
     * @param addedLawfirmOfficeIds            Lawfirm office ids which have a VAS or main matter already added.
     * @param existingMatterIdsByLawfirmOffice Matter ids added to accrual, by lawfirm office id.
     */
    private void filterAndUpdateResult(final MatterSearchResult matterResult, final Set<Long> addedLawfirmOfficeIds,
        final Map<Long, Set<String>> existingMatterIdsByLawfirmOffice)
    {
        final String clientMatterId = matterResult.getClientMatterId();
        List<MatterVendorSearchResult> eligibleChildRows = matterResult.getChildRows();

        // apply filter
        eligibleChildRows = eligibleChildRows
            .stream()
            .filter((vendor) ->
                isMatterResultValid(vendor.getLawFirmOfficeId(), clientMatterId, addedLawfirmOfficeIds,
                    existingMatterIdsByLawfirmOffice)).collect(Collectors.toList());

        // Example: the main row is on office 1, which is not on the period. One child is on office
        // 2 (on the period, matter not there yet) and another on office 3 (on the period, matter
        // already there). Child 3 is dropped, child 2 becomes the main row, and the child list
        // ends empty.
        final boolean isVendorAdded = addedLawfirmOfficeIds.contains(matterResult.getLawFirmOfficeId());
        final boolean isMatterAdded = isMatterOnLawfirmOffice(matterResult.getLawFirmOfficeId(), clientMatterId,
            existingMatterIdsByLawfirmOffice);
        // The main row is replaced when its office is not on the period, or already has the
        // matter, and some child row is eligible. Otherwise it stays, even when it is not eligible
        // itself.
        if ((!isVendorAdded || isMatterAdded) && !eligibleChildRows.isEmpty()) {
            overwriteMainMatterResult(matterResult, eligibleChildRows);
        }
        // Set after the possible overwrite, which removed the promoted row from this same list.
        matterResult.setChildRows(eligibleChildRows);
    }

    /**
     * Copies the lawfirm values of the first child row to the main record, and then
     * removes that row from the child rows.
     *
     * @param result       The main matter search result
     * @param childResults The list of valid child results
     */
    private void overwriteMainMatterResult(final MatterSearchResult result, final List<MatterVendorSearchResult> childResults)
    {
        // filterAndUpdateResult only calls this with a non-empty list it built itself, and the
        // promoted row is then removed from that list.
        final MatterVendorSearchResult firstEligibleChild = childResults.get(0);
        result.setLawFirmId(firstEligibleChild.getLawFirmId());
        result.setLawFirmName(firstEligibleChild.getLawFirmName());
        result.setLawFirmOfficeId(firstEligibleChild.getLawFirmOfficeId());
        result.setLawFirmOfficeName(firstEligibleChild.getLawFirmOfficeName());
        result.setLawFirmOfficeAcceptDate(firstEligibleChild.getLawFirmOfficeAcceptDate());
        result.setLawFirmOfficeMatterId(firstEligibleChild.getLawFirmOfficeMatterId());
        result.setLawFirmOfficeStatus(firstEligibleChild.getLawFirmOfficeStatus());
        result.setLawFirmOfficeStatusDate(firstEligibleChild.getLawFirmOfficeStatusDate());
        result.setFeeStructureName(firstEligibleChild.getFeeStructure());

        // Remove this record from the child matter list
        childResults.remove(0);
    }

    /**
     * Retrieves if matter for respective lawfirm office ids is on accrual.
     *
     * @param lawfirmOfficeId                  lawfirm office id for the lawfirm.
     * @param clientMatterId                   the client Matter Id used to identify the matter
     * @param existingMatterIdsByLawfirmOffice Matter ids added to accrual.
     *
     * @return true is matter is on accrual else false.
     */
    private boolean isMatterOnLawfirmOffice(final Long lawfirmOfficeId, final String clientMatterId,
        final Map<Long, Set<String>> existingMatterIdsByLawfirmOffice)
    {
        // False when the office has no set at all, meaning it is not on the period.
        final Set<String> mattersAddedForLawfirmOffice = existingMatterIdsByLawfirmOffice.get(lawfirmOfficeId);
        if (mattersAddedForLawfirmOffice != null) {
            if (mattersAddedForLawfirmOffice.contains(clientMatterId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determines if a matter row in the search result is valid.
     *
     * @param lawfirmOfficeId                  lawfirm office id for the lawfirm.
     * @param clientMatterId                   the client Matter Id used to identify the matter
     * @param addedLawfirmOfficeIds            Lawfirm office ids which have an VAS or main matter already added.
     * @param existingMatterIdsByLawfirmOffice Matter ids added to accrual.
     *
     * @return true only if the lawfirm office has been added and the matter is not yet on that lawfirm office
     */
    private boolean isMatterResultValid(final Long lawfirmOfficeId, final String clientMatterId,
        final Set<Long> addedLawfirmOfficeIds, final Map<Long, Set<String>> existingMatterIdsByLawfirmOffice)
    {
        // Example: for an office on the period holding matter M1, a row for M2 is valid and a row
        // for M1 is not. A row for an office that is not on the period is never valid.
        final boolean hasVendorBeenAdded = addedLawfirmOfficeIds.contains(lawfirmOfficeId);
        final boolean hasMatterBeenAdded = isMatterOnLawfirmOffice(lawfirmOfficeId, clientMatterId,
            existingMatterIdsByLawfirmOffice);
        if (hasVendorBeenAdded && !hasMatterBeenAdded) {
            return true;
        }
        return false;
    }

    /**
     * Getting the base next accrual period given the last accrual period. It starts the day after
     * the last period ends and is open.
     *
     * @param lastAccrualPeriod the last accrual period
     *
     * @return the next accrual period without an end date
     */
    protected AccrualPeriodDTO getBaseNextAccrualPeriod(final AccrualPeriodDTO lastAccrualPeriod)
    {
        // Example: a last period ending 2024-03-31 gives a next period starting 2024-04-01, with
        // the same accrual and client. The end, due and exchange rate dates stay unset.
        final LocalDate periodEndDate = CLDateUtils.asLocalDate(lastAccrualPeriod.getEndDate());
        final LocalDate nextPeriodStartDate = periodEndDate.plusDays(1);
        final AccrualPeriodDTO nextPeriod = new AccrualPeriodDTO();
        nextPeriod.setAccrualId(lastAccrualPeriod.getAccrualId());
        nextPeriod.setStartDate(CLDateUtils.asDate(nextPeriodStartDate));
        nextPeriod.setStatusId(AccrualStatusType.OPEN);
        nextPeriod.setClientId(lastAccrualPeriod.getClientId());
        return nextPeriod;
    }

    /**
     * Get the next accrual period given an accrual ID and optional submitted next accrual period.
     *
     * @param accrualId                  The unique identifier of the accrual for which we want the next accrual period.
     * @param submittedNextAccrualPeriod An optional submitted accrual period
     * @param user                       The user
     *
     * @return The next accrual period.
     */
    public AccrualPeriodDTO getNextAccrualPeriod(final Long accrualId,
        final AccrualPeriodCreateDTO submittedNextAccrualPeriod, final SecurityContext user)
    {
        // Logged through ServiceLogger. No security advice runs in this method itself.
        try {
            final Object[] joinPointArgs = new Object[] {accrualId, submittedNextAccrualPeriod, user};
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, joinPointArgs);
            final ServiceLogger logger = ServiceLogger.aspectOf();
            final Object[] closureArgs = new Object[] {this, accrualId, submittedNextAccrualPeriod, user, joinPoint};
            return (AccrualPeriodDTO) logger.logService(new SharedAccrualService$AjcClosure77(closureArgs)
                .linkClosureAndJoinPoint(69648));
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Get the next accrual period given an accrual overview and optional submitted next accrual period.
     *
     * @param accrualOverview            The accrual overview.
     * @param submittedNextAccrualPeriod An optional submitted accrual period
     * @param user                       The user
     *
     * @return The next accrual period.
     */
    public AccrualPeriodDTO getNextAccrualPeriod(final AccrualOverviewDTO accrualOverview,
        final AccrualPeriodCreateDTO submittedNextAccrualPeriod, final SecurityContext user)
    {
        // Logged only. It works from an overview the caller already loaded, with its periods
        // sorted by id.
        try {
            final Object[] joinPointArgs = new Object[] {accrualOverview, submittedNextAccrualPeriod, user};
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, joinPointArgs);
            final ServiceLogger logger = ServiceLogger.aspectOf();
            final Object[] closureArgs = new Object[] {this, accrualOverview, submittedNextAccrualPeriod, user, joinPoint};
            return (AccrualPeriodDTO) logger.logService(new SharedAccrualService$AjcClosure79(closureArgs)
                .linkClosureAndJoinPoint(69648));
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

	/**
	 * Validates the period dates before any write, so a ValidationException leaves nothing saved.
	 * It then saves the period, queues it for search, and records a created or an automatically
	 * created event depending on isAutomaticCreation.
	 */
	@Transactional
	public Long saveAccrualPeriod(final Long accrualId, final AccrualPeriodDTO accrualPeriod, final SecurityContext user, final boolean isAutomaticCreation) {
		accrualPeriod.setAccrualId(accrualId);

		final List<ValidationErrorDTO> errors = sharedAccrualValidationService.validateAccrualPeriodDates(accrualPeriod);
		if (CollectionUtils.isNotEmpty(errors)) {
			throw new ValidationException(errors);
		}

		final Long accrualPeriodId = sharedAccrualDAO.updateAccrualPeriod(accrualPeriod);
		searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
		if (isAutomaticCreation) {
			createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_PERIOD_AUTOMATICALLY_CREATED, null, new Date(), user);
		} else {
			createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_PERIOD_CREATED, null, new Date(), user);
		}

		return accrualPeriodId;
	}

    /**
     * ACCRUAL_WRITE is checked on the accrual, and the period id is passed through. The method
     * returns the id of the deleted period.
     */
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    @Transactional
    public Long deleteAccrualPeriod(@SecurityObject Long accrualId, Long accrualPeriodId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{accrualId, accrualPeriodId, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            return (Long) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure87(new Object[]{this, accrualId, accrualPeriodId, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Entries of one period office for the user's client. The accrual id is not passed to the DAO.
	 */
	public List<AccrualPeriodEntryDTO> getAccrualPeriodsForAccrualPeriodLawFirm(final Long accrualId, final Long accrualPeriodLawFirmId, final SecurityContext user) {
		return sharedAccrualDAO.getAccrualPeriodEntriesByAccrualLawFirmOffice(accrualPeriodLawFirmId, user.getCurrentClientId());
	}

    /**
     * Security-checked on the accrual. Both entry lists are passed on unchanged, together with the
     * period id and the period-office id.
     */
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    @Transactional
    public void saveAccrualPeriodEntries(@SecurityObject Long accrualId, Long accrualPeriodId, Long accrualPeriodLawFirmId, List<AccrualPeriodEntryDTO> accrualPeriodEntries, List<AccrualPeriodEntryDTO> accrualPeriodEntriesToDelete, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_60, this, this, new Object[]{accrualId, accrualPeriodId, accrualPeriodLawFirmId, accrualPeriodEntries, accrualPeriodEntriesToDelete, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SaveAccrualPeriodEntriesStateClosure(new Object[]{this, accrualId, accrualPeriodId, accrualPeriodLawFirmId, accrualPeriodEntries, accrualPeriodEntriesToDelete, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the offices that could not be accepted. The list comes back through logService and
     * is cast as a raw List.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    public List<LawFirmActionErrorDTO> acceptLawfirmOffices(@SecurityObject Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_62, this, this, new Object[]{accrualId, accrualPeriodId, lawfirmOfficeIds, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            return (List) ServiceLogger.aspectOf().logService(new AcceptLawfirmOfficesStateClosure(new Object[]{this, accrualId, accrualPeriodId, lawfirmOfficeIds, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Write-checked on the accrual. The office ids are passed on as given, including an empty
     * list.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    public void requestLawfirmOffices(@SecurityObject Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_64, this, this, new Object[]{accrualId, accrualPeriodId, lawfirmOfficeIds, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure101(new Object[]{this, accrualId, accrualPeriodId, lawfirmOfficeIds, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Write-checked on the accrual. The office ids are passed on as given.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    public void submitLawfirmOffices(@SecurityObject Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_66, this, this, new Object[]{accrualId, accrualPeriodId, lawfirmOfficeIds, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure105(new Object[]{this, accrualId, accrualPeriodId, lawfirmOfficeIds, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Logged only. It returns the office name for a period-office id, with no client id.
     */
    public String getLawFirmOfficeNameFromAccrualLawFirmOfficeId(Long accrualPeriodLawFirmOfficeId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this, accrualPeriodLawFirmOfficeId);
            return (String) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure107(new Object[]{this, accrualPeriodLawFirmOfficeId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Logged only. It returns history events for an accrual, optionally narrowed to one period.
     */
    public List<AccrualHistoryDTO> getAccrualHistoryEventsList(Long accrualId, Long accrualPeriodId, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_68, this, this, new Object[]{accrualId, accrualPeriodId, clientId});
            return (List) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure109(new Object[]{this, accrualId, accrualPeriodId, clientId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Logged only. It returns the field changes between the stored accrual and the edited form.
     */
    public List<AccrualChangeDTO> findAccrualEditDifferences(AccrualEditDTO accrualEditDTO, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, accrualEditDTO, clientId);
            return (List) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure111(new Object[]{this, accrualEditDTO, clientId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Map from period id to a Double rate for the target currency, taken straight from the DAO.
     */
    public Map<Long, Double> getPreferredExchangeRates(List<Long> accrualPeriodIds, String targetCurrencyId, Long clientId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_70, this, this, new Object[]{accrualPeriodIds, targetCurrencyId, clientId});
            return (Map) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure113(new Object[]{this, accrualPeriodIds, targetCurrencyId, clientId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * copyMattersFromPreviousAccrualPeriod uses this set to choose which offices' matters to read.
     * getLawFirmOfficesRelatedToAccrualPeriod, below, reads a different DAO method and is used to
     * check that an office is on the new period.
     */
    public Set<Long> getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(SecurityContext user, Long accrualPeriodId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_71, this, this, user, accrualPeriodId);
            return (Set) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure115(new Object[]{this, user, accrualPeriodId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Set<Long> getLawFirmOfficesRelatedToAccrualPeriod(SecurityContext user, Long accrualPeriodId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_72, this, this, user, accrualPeriodId);
            return (Set) ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure117(new Object[]{this, user, accrualPeriodId, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Deletes one cache key per entry and preferred currency. For example, entry 42 with USD gives
     * 'CurrencyDAO.getExchangeRate:ACCENT/42/USD'. Rates cached under other currencies for the
     * same entry are left in place.
     */
    protected void removeAccrualPeriodEntryExchangeRatesFromCache(Long accrualPeriodEntryId, SecurityContext user) {
        String key = String.format("CurrencyDAO.getExchangeRate:ACCENT/%s/%s", accrualPeriodEntryId, user.getPreferredCurrencyCode());
        this.cache.delete(key);
    }

    /**
     * Needs ACCRUAL_DELETE rather than write access.
     */
    @SecurityCheck(type = SecurityType.ACCRUAL_DELETE)
    @Transactional
    public void deleteAccrual(@SecurityObject Long accrualId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_73, this, this, accrualId, user);
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure121(new Object[]{this, accrualId, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The status arrives as a code string, and clientId arrives separately from the user. The
     * security check uses only the accrual id.
     */
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    @Transactional
    public void updateAccrualStatus(@SecurityObject Long accrualId, String status, Long clientId, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, new Object[]{accrualId, status, clientId, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure125(new Object[]{this, accrualId, status, clientId, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Write-checked on the accrual. Only the period's due date changes.
     */
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    @Transactional
    public void updateAccrualPeriodDueDate(@SecurityObject Long accrualId, Long accrualPeriodId, Date dueDate, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_77, this, this, new Object[]{accrualId, accrualPeriodId, dueDate, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure129(new Object[]{this, accrualId, accrualPeriodId, dueDate, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Write-checked on the accrual. Only the period's exchange rate date changes.
     */
    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    @Transactional
    public void updateAccrualPeriodExchangeRateDate(@SecurityObject Long accrualId, Long accrualPeriodId, Date exchangeRateDate, SecurityContext user) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_79, this, this, new Object[]{accrualId, accrualPeriodId, exchangeRateDate, user});
            SecurityAccessAdvice.aspectOf().securityAccess(point);
            ServiceLogger.aspectOf().logService(new SharedAccrualService$AjcClosure133(new Object[]{this, accrualId, accrualPeriodId, exchangeRateDate, user, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Deletes the offices from the period straight through the DAO. No history event or search
   * update follows, unlike the request and accept paths.
   */
  @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
  @Transactional
  public void deleteLawFirmOfficesFromAccrualPeriod(
          @SecurityObject Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user) {
    sharedAccrualDAO.deleteLawFirmOfficesFromAccrualPeriod(accrualPeriodId, lawfirmOfficeIds, user.getCurrentClientId());
  }

  /**
   * Deletes entries by id for the user's client. The period id is used only for the security
   * check.
   */
  @SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_WRITE)
  public void deleteAccrualPeriodEntries(@SecurityObject Long accrualPeriodId, List<Long> accrualPeriodEntryIds, SecurityContext user) {
    sharedAccrualDAO.deleteAccrualPeriodEntries(accrualPeriodEntryIds, user.getCurrentClientId());
  }

    /**
     * Loads the whole overview to learn the accrual's name and period ids. It removes recent items
     * for all those periods, then adds one back for this period only.
     */
    public void updateAccrualPeriodRecentItem(@SecurityObject Long accrualId, Long accrualPeriodId, SecurityContext user) {
        AccrualOverviewDTO accrual = getAccrualOverview(accrualId, user);
        recentItemService.deleteRecentItems(user, RecentItemType.ACCRUAL, accrual.getPeriods().stream().map(AccrualPeriodDTO::getAccrualPeriodId).map(Object::toString).collect(Collectors.toList()));
        recentItemService.addAccrualPeriodRecentItem(user, RecentItemType.ACCRUAL, accrual.getAccrual().getAccrualName(), accrualPeriodId, accrualId);
    }

  /**
   * Sorted with getDefaultAccrualMatterSort: matter ids in descending order with null last, and
   * ties ordered by upper-cased title. For example, ids 3, null and 9 come out as 9, 3, null.
   */
  @SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_READ)
  public List<AccrualMatterDTO> getAccrualPeriodEntries(@SecurityObject Long accrualPeriodId, SecurityContext user) {
    List<AccrualMatterDTO> accrualMatterDTOList = sharedAccrualDAO.getAccrualPeriodEntries(accrualPeriodId, user.getCurrentClientId());

    accrualMatterDTOList.sort(getDefaultAccrualMatterSort());
    return accrualMatterDTOList;
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_READ)
  public List<AccrualMatterDTO> getUniqueMattersForLawFirmOfficeIds(@SecurityObject Long accrualPeriodId, Collection<Long> accrualPeriodLawFirmIds, SecurityContext user) {
    // Get the unique matter keys that make up this accrual period.
    return sharedAccrualDAO.getUniqueMattersForLawFirmOfficeIds(accrualPeriodId, accrualPeriodLawFirmIds, user.getCurrentClientId());
  }

  /**
   * Seeds groups keyed by 'matterId:periodOfficeId' for entries with a matter, or
   * 'lawfirmMatterId:periodOfficeId' for ad hoc ones. computeIfAbsent only adds the entry that
   * creates a key, so a second selected entry with the same key is not added here.
   */
  private Consumer<AccrualMatterDTO> getAccrualPeriodGroupingConsumer(Map<String, List<AccrualMatterDTO>> validAccrualPeriodEntries,
                                                                      Map<String, List<AccrualMatterDTO>> adHocAccrualPeriodEntries) {
    return accrualMatterDTO -> {
      if (accrualMatterDTO.getMatterId() != null) {
        validAccrualPeriodEntries.computeIfAbsent(accrualMatterDTO.getMatterId() + ":" + accrualMatterDTO.getAccrualPeriodLawfirmOfficeId(),
                matterId -> {
                  List<AccrualMatterDTO> accrualPeriodEntryList = new ArrayList<>();
                  accrualPeriodEntryList.add(accrualMatterDTO);
                  return accrualPeriodEntryList;
                });
      } else {
        adHocAccrualPeriodEntries.computeIfAbsent(accrualMatterDTO.getLawfirmMatterId() + ":" + accrualMatterDTO.getAccrualPeriodLawfirmOfficeId(),
                lawFirmMatterId -> {
                  List<AccrualMatterDTO> accrualPeriodEntryList = new ArrayList<>();
                  accrualPeriodEntryList.add(accrualMatterDTO);
                  return accrualPeriodEntryList;
                });
      }
    };
  }

    /**
     * Expands the selected entry ids into whole matter groups. Entries are limited to the selected
     * period offices, the selected entries start groups, and an unselected entry joins a group
     * only when one with its key exists. Example: A (matter 5, office 1, selected), B (matter 5,
     * office 1) and C (matter 6, office 1) give [A, B]. C has no group and is left out.
     */
    public List<AccrualMatterDTO> getAccrualPeriodEntriesFromUniqueMatters(@SecurityObject Long accrualPeriodId, List<Long> selectedGroupIds, List<Long> uniqueMatters, SecurityContext user) {
        Map<String, List<AccrualMatterDTO>> accrualPeriodEntriesSplitByMatterType = new HashMap<>();
        Map<String, List<AccrualMatterDTO>> accrualPeriodEntriesSplitByAdHocType = new HashMap<>();
        List<AccrualMatterDTO> list = new ArrayList<>();
        // getAccrualPeriodEntries returns the entries sorted, so each group keeps that order.
        List<AccrualMatterDTO> entries = getAccrualPeriodEntries(accrualPeriodId, user).stream()
                .filter(accrualMatterDTO -> selectedGroupIds.contains(accrualMatterDTO.getAccrualPeriodLawfirmOfficeId())).toList();
        entries.stream().filter(accrualMatterDTO -> uniqueMatters.contains(accrualMatterDTO.getAccrualPeriodEntryId()))
                .forEach(getAccrualPeriodGroupingConsumer(accrualPeriodEntriesSplitByMatterType, accrualPeriodEntriesSplitByAdHocType));
        // Entries that are not selected are only attached to groups that already exist
        entries.stream().filter(accrualMatterDTO -> !uniqueMatters.contains(accrualMatterDTO.getAccrualPeriodEntryId()))
                .forEach(accrualMatterDTO -> {
                            if (accrualMatterDTO.getMatterId() != null) {
                                String queryKey = accrualMatterDTO.getMatterId().toString() + ":" + accrualMatterDTO.getAccrualPeriodLawfirmOfficeId();
                                accrualPeriodEntriesSplitByMatterType.computeIfPresent(queryKey, (compositeKey, accrualPeriodEntryList) -> {
                                    accrualPeriodEntryList.add(accrualMatterDTO);
                                    return accrualPeriodEntryList;
                                });
                            } else {
                                String queryKey = accrualMatterDTO.getLawfirmMatterId() + ":" + accrualMatterDTO.getAccrualPeriodLawfirmOfficeId();
                                accrualPeriodEntriesSplitByAdHocType.computeIfPresent(queryKey, (compositeKey, accrualPeriodEntryList) -> {
                                    accrualPeriodEntryList.add(accrualMatterDTO);
                                    return accrualPeriodEntryList;
                                });
                            }
                        }
                );
        // Matter groups come first, then ad hoc groups. The order between groups follows HashMap
        // iteration and is not fixed.
        accrualPeriodEntriesSplitByMatterType.values().forEach(list::addAll);
        accrualPeriodEntriesSplitByAdHocType.values().forEach(list::addAll);
        return list;
    }

  /**
   * Maps a period-office id to its office id for the user's client.
   */
  public Long getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId(Long accrualPeriodLawFirmOfficeId, SecurityContext user) {
    return sharedAccrualDAO.getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId(accrualPeriodLawFirmOfficeId, user.getCurrentClientId());
  }

  /**
   * Copies matters from a previous period into this one and reports which were copied and which
   * were refused. Each matter from the previous period's offices is checked against the current
   * period. Accepted ones are written either as one entry per service-date span or as plain matter
   * entries, depending on the accrual's dates-of-service setting. With alsoIncludeAfterDate,
   * matters created after that date are added too and noted in the history event.
   */
  @SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_WRITE)
  @Transactional
  public AccrualCopyMatterActionResponseDTO copyMattersFromPreviousAccrualPeriod(@SecurityObject Long accrualPeriodId, Long previousAccrualPeriodId, Date alsoIncludeAfterDate, SecurityContext user) {
    AccrualCopyMatterActionResponseDTO accrualMatterAddedDTO = new AccrualCopyMatterActionResponseDTO();
    accrualMatterAddedDTO.setSuccessfulMatters(new ArrayList<>());
    accrualMatterAddedDTO.setUnsuccessfulMatters(new ArrayList<>());
    // Passed by value, so error ids restart at 0 on each call and this variable itself stays 0.
    long validationError = 0L;
    Long accrualId = getAccrualId(accrualPeriodId, user.getCurrentClientId());
    //Determine which lawfirmOfficeIds that are related to the current period and which lawfirmOfficeIds belong in the copy period
    Set<Long> lawfirmsInCopyPeriod = getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(user, accrualPeriodId);
    Set<Long> lawfirmsInPreviousPeriod = getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(user, previousAccrualPeriodId);
    Set<Long> accrualLawFirmOfficeIds = getLawFirmOfficesRelatedToAccrualPeriod(user, accrualPeriodId);
    // Matters already on the current period, used only to flag duplicates.
    List<AccrualMatterDTO> existingCurrentMatters = getUniqueMattersForLawFirmOfficeIds(accrualPeriodId, lawfirmsInCopyPeriod, user);
    List<AccrualMatterDTO> matters = getUniqueMattersForLawFirmOfficeIds(previousAccrualPeriodId, lawfirmsInPreviousPeriod, user);
    //Now go through matters and put the invalid matters in the invalid list
    validateAccrualMattersForCopy(accrualMatterAddedDTO, validationError, accrualLawFirmOfficeIds, existingCurrentMatters, matters);
    //With this List we can just put the successful matters into the new period.
    Map<Long, List<Long>> mapOfLawFirmToMatterIds = mapMatterIdsToLawFirmOfficeId(accrualMatterAddedDTO.getSuccessfulMatters()); // All successful matters
    // Read from the DAO directly rather than through getAccrualOverview, so no periods or offices
    // are loaded.
    AccrualOverviewDTO accrualOverviewDTO = sharedAccrualDAO.getAccrualOverview(accrualId, user.getCurrentClientId());
    AccrualDTO accrualDTO = accrualOverviewDTO.getAccrual();
    AccrualPeriodDTO accrualPeriodDTO = sharedAccrualDAO.getAccrualPeriodDetails(accrualPeriodId, user.getCurrentClientId());
    if (isValidDatesOfServiceConfig(accrualDTO)) {
        saveAccrualPeriodEntriesWithServiceDates(accrualPeriodDTO, accrualDTO, mapOfLawFirmToMatterIds, user);
    } else {
        sharedAccrualDAO.createAccrualMatterEntry(accrualPeriodId, mapOfLawFirmToMatterIds, user.getCurrentClientId());
    }
    String accrualEventMessage = null;
    if (alsoIncludeAfterDate != null) {
        // Matters created after the date are added as successful without the duplicate and status
        // checks applied above.
        List<AccrualMatterDTO> matterDTOList = sharedAccrualDAO.getAccrualMattersCreatedAfter(accrualPeriodId, accrualLawFirmOfficeIds, alsoIncludeAfterDate, user);
        Map<Long, List<Long>> lawfirmOfficeMapCreatedAfterDate = mapMatterIdsToLawFirmOfficeId(matterDTOList);
        accrualMatterAddedDTO.getSuccessfulMatters().addAll(matterDTOList);
        accrualEventMessage = "Copied matters created after date " + CLDateUtils.formatDate(alsoIncludeAfterDate, user.getRegionalFormatting().getJavaDateFormat());
        if (isValidDatesOfServiceConfig(accrualDTO)) {
            saveAccrualPeriodEntriesWithServiceDates(accrualPeriodDTO, accrualDTO, lawfirmOfficeMapCreatedAfterDate, user);
        } else {
            sharedAccrualDAO.createAccrualMatterEntry(accrualPeriodId, lawfirmOfficeMapCreatedAfterDate, user.getCurrentClientId());
        }
    }
    searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
    // The history detail is null unless alsoIncludeAfterDate was given.
    createAccrualHistoryEventWithDetails(accrualId, accrualPeriodId, EventType.ACCRUAL_PERIOD_MATTER_ENTRIES_COPIED, null, new Date(), accrualEventMessage, user);
    return accrualMatterAddedDTO;
  }

  /**
   * True for any config other than NONE and UNSELECTED, including null.
   */
  private boolean isValidDatesOfServiceConfig(AccrualDTO accrual) {
    return !AccrualDatesOfServiceConfig.NONE.equals(accrual.getDatesOfServiceConfig())
            && !AccrualDatesOfServiceConfig.UNSELECTED.equals(accrual.getDatesOfServiceConfig());
  }

  /**
   * Builds one entry per office, matter and service-date span, then saves them all in one call.
   * Example: an office with 2 matters and a period split into 3 spans gives 6 entries. An office
   * not on the period throws before anything is saved, because the write is the last step.
   */
  private void saveAccrualPeriodEntriesWithServiceDates(AccrualPeriodDTO accrualPeriod, AccrualDTO accrual,
                                                        Map<Long, List<Long>> mapOfLawFirmToMatterIds, SecurityContext user) {
    List<DateSpan> accrualPeriodSpans = calculateFiscalPeriodDateSpans(
            CLDateUtils.asLocalDate(accrualPeriod.getStartDate()),
            CLDateUtils.asLocalDate(accrualPeriod.getEndDate()),
            accrual.getDatesOfServiceConfig(),
            user, accrual.isFiscalCalendarStructure());

    // calculateFiscalPeriodDateSpans returns null for NONE. Either null or an empty list stops
    // here with a ServiceException.
    if (accrualPeriodSpans == null || accrualPeriodSpans.isEmpty()) {
      throw new ServiceException("Unable to calculate dates of service for this accrual period.");
    }
    List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices = sharedAccrualDAO.getAccrualAssignedLawfirmOffices(
            accrual.getId(), accrualPeriod.getAccrualPeriodId(), user.getCurrentClientId());
    ArrayList<AccrualPeriodEntryDTO> entriesToAdd = new ArrayList<>();
    mapOfLawFirmToMatterIds.keySet().forEach(lawFirmOfficeId -> {
      mapOfLawFirmToMatterIds.get(lawFirmOfficeId).forEach(matterId -> {
        // One matter service call per matter. The client case id becomes the entry's matter
        // number.
        String clientMatterId = sharedMatterService.getClientCaseId(matterId);
        final AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawfirmOffice = accrualPeriodLawfirmOffices // Final because this is accessed in a lambda
                .stream()
                .filter(office -> office.getLawfirmOfficeId().equals(lawFirmOfficeId))
                .findFirst()
                .orElseThrow(() -> new ServiceException("Attempted to add a law firm office to an accrual where it is not yet assigned."));
        accrualPeriodSpans.forEach(span -> {
          AccrualPeriodEntryDTO newAccrualPeriodEntry = new AccrualPeriodEntryDTO();
          newAccrualPeriodEntry.setAccrualPeriodLawfirmOfficeId(accrualPeriodLawfirmOffice.getAccrualPeriodLawfirmOfficeId());
          newAccrualPeriodEntry.setClientId(user.getCurrentClientId());
          newAccrualPeriodEntry.setMatterId(matterId);
          newAccrualPeriodEntry.setMatterNumber(clientMatterId);
          newAccrualPeriodEntry.setStartOfDateOfService(CLDateUtils.asDate(span.getStartDate()));
          newAccrualPeriodEntry.setEndOfDateOfService(CLDateUtils.asDate(span.getEndDate()));
          // New entries use the accrual currency, not the office currency.
          newAccrualPeriodEntry.setCurrencyId(accrual.getCurrencyId());
          entriesToAdd.add(newAccrualPeriodEntry);
        });
      });
    });
    sharedAccrualDAO.updateAccrualPeriodEntries(entriesToAdd, user.getCurrentClientId());
  }

  /**
   * Sorts each previous-period matter into successful or unsuccessful. The first rule that matches
   * wins, in this order: already on the new period (by AccrualMatterDTO.equals), office not on the
   * new period, office removed from the matter, and no matter id. errorListId numbers the errors
   * 0, 1, 2 and so on within this call only.
   */
  void validateAccrualMattersForCopy(AccrualCopyMatterActionResponseDTO actionResponse, long errorListId, Set<Long> newAccrualPeriodLawFirmIds, List<AccrualMatterDTO> newAccrualPeriodCurrentEntries, List<AccrualMatterDTO> accrualMatters) {
    for (AccrualMatterDTO accrualMatter : accrualMatters) {
      if (newAccrualPeriodCurrentEntries.contains(accrualMatter)) {
        // Flag matter/entity as duplicate entry
        LawFirmActionErrorDTO error = new LawFirmActionErrorDTO(
                errorListId++,
                accrualMatter.getLawfirmOfficeName(),
                accrualMatter.getMatterNumber(),
                "Matter is already present on the Accrual",
                "Copy");
        // Each error carries the office name and the matter number. The orphan case below puts the
        // lawfirm matter id in that slot instead.
        actionResponse.getUnsuccessfulMatters().add(error);
      } else if (!newAccrualPeriodLawFirmIds.contains(accrualMatter.getLawFirmOfficeId())) {
        // Flag matter/entity whose law firm office is not on the new period
        LawFirmActionErrorDTO error = new LawFirmActionErrorDTO(
                errorListId++,
                accrualMatter.getLawfirmOfficeName(),
                accrualMatter.getMatterNumber(),
                "Law firm Office is not on this Accrual Period",
                "Copy");
        actionResponse.getUnsuccessfulMatters().add(error);
      } else if (MatterStatus.VENDOR_STATUS_DELETED.getStatusId().equals(accrualMatter.getLawFirmStatus())) {
        // Flag matter/entity whose law firm office was removed from the matter
        LawFirmActionErrorDTO error = new LawFirmActionErrorDTO(
                errorListId++,
                accrualMatter.getLawfirmOfficeName(),
                accrualMatter.getMatterNumber(),
                "Law Firm Office is no longer assigned to the Matter",
                "Copy");
        actionResponse.getUnsuccessfulMatters().add(error);
      } else if (accrualMatter.getMatterId() == null) {
        // Flag matter/entity as orphaned entry
        LawFirmActionErrorDTO error = new LawFirmActionErrorDTO(
                errorListId++,
                accrualMatter.getLawfirmOfficeName(),
                accrualMatter.getLawfirmMatterId(),
                "Matter was unassigned in the previous period",
                "Copy");
        actionResponse.getUnsuccessfulMatters().add(error);
      } else {
        // Successful Matter/entity copy
        actionResponse.getSuccessfulMatters().add(accrualMatter);
      }
    }
  }

  /**
   * Groups matter ids by office id in list order and keeps duplicates. For example, (office 1,
   * m5), (office 2, m6) and (office 1, m7) give {1: [5, 7], 2: [6]}.
   */
  private Map<Long, List<Long>> mapMatterIdsToLawFirmOfficeId(List<AccrualMatterDTO> accrualMatterDTOS) {
    Map<Long, List<Long>> mapOfLawFirmToMatterIds = new HashMap<>();

    accrualMatterDTOS.forEach(accrualMatterDTO -> {
      mapOfLawFirmToMatterIds.computeIfAbsent(accrualMatterDTO.getLawFirmOfficeId(), x -> new ArrayList<>());
      mapOfLawFirmToMatterIds.get(accrualMatterDTO.getLawFirmOfficeId()).add(accrualMatterDTO.getMatterId());
    });

    return mapOfLawFirmToMatterIds;
  }

  /**
   * Sets one period's status from a code string. Unlike massActionUpdateStatus, it writes no
   * history event and queues no search update.
   */
  @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
  @Transactional
  public void updateAccrualPeriodStatus(@SecurityObject Long accrualId, Long accrualPeriodId, String status, Long clientId, SecurityContext user) {
    sharedAccrualDAO.updateAccrualPeriodStatus(accrualId, accrualPeriodId, AccrualStatusType.fromString(status), clientId);
  }


  /**
   * Used by sortOfficeEntries. Entries with a matter id come first in descending id order and
   * those without come last. Ties are ordered by upper-cased title, with a null title treated as
   * empty text.
   */
  protected Comparator<AccrualPeriodEntryDTO> getDefaultAccrualEntrySort() {
    return Comparator.comparing(AccrualPeriodEntryDTO::getMatterId, Comparator.nullsLast(Comparator.reverseOrder()))
            .thenComparing(accrualPeriodEntryDTO -> {
              var matterTitle = accrualPeriodEntryDTO.getMatterTitle() == null
                      ? "" : accrualPeriodEntryDTO.getMatterTitle();
              return StringUtils.upperCase(matterTitle);
            });
  }

  /**
   * Same order as getDefaultAccrualEntrySort, applied to AccrualMatterDTO.
   */
  protected Comparator<AccrualMatterDTO> getDefaultAccrualMatterSort() {
    return Comparator.comparing(AccrualMatterDTO::getMatterId, Comparator.nullsLast(Comparator.reverseOrder()))
            .thenComparing(accrualPeriodEntryDTO -> {
              var matterTitle = accrualPeriodEntryDTO.getMatterTitle() == null
                      ? "" : accrualPeriodEntryDTO.getMatterTitle();
              return StringUtils.upperCase(matterTitle);
            });
  }

  /**
   * Queues every period that has an entry for the matter, with one queue call per period.
   */
  public void updateAccrualPeriodsInSolrForMatter(Long matterId, Long clientId) {
    List<Long> accrualPeriodIds = sharedAccrualDAO.getAccrualPeriodIdsFromMatterId(matterId, clientId);
    accrualPeriodIds.forEach(accrualPeriodId ->
      searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId)
    );
  }

  /**
   * Sets a new client contact on many periods and returns errors for each refused period. A period
   * is refused if it already has this contact, or if the contact lacks the finance admin role in
   * the period's contact office. When the contact has no finance admin office at all, every period
   * is refused. A period can be reported twice, once for each reason.
   */
  @Transactional
  public List<AccrualMassActionErrorDTO> massActionUpdateClientContact(List<Long> accrualPeriodIds, Long clientContactId, SecurityContext user) {
    List<AccrualMassActionErrorDTO> accrualMassActionErrors = new ArrayList<>();
    String clientContactName = sharedEntityService.getEntity(clientContactId).getEntityName();
    List<AccrualPeriodContactDTO> existingAccrualPeriodContacts = sharedAccrualDAO.getAccrualPeriodContacts(accrualPeriodIds,
      user.getCurrentClientId());

    List<AccrualPeriodContactDTO> accrualPeriodContactsErrors = existingAccrualPeriodContacts
      .stream()
      .filter(period -> period.getClientContactId().equals(clientContactId))
      .toList();
    List<Long> errorsAccrualPeriodIds = new ArrayList<>();

    accrualPeriodContactsErrors.forEach(error -> {
      accrualMassActionErrors.add(new AccrualMassActionErrorDTO(
        error.getAccrualPeriodId(),
        error.getAccrualName(),
        error.getAccrualPeriodStartDate(),
        error.getAccrualPeriodEndDate(),
        ACCRUAL_CONTACT_IS_ALREADY_ASSIGNED_TO_THE_ACCRUAL,
        UPDATE_ACCRUAL_CONTACT));
      errorsAccrualPeriodIds.add(error.getAccrualPeriodId());
    });

    List<String> financeAdminOffices = sharedEntityService.getFinanceAdminOffices(clientContactId, user.getCurrentClientId());
    if(CollectionUtils.isNotEmpty(financeAdminOffices)) {
      // Office ids come back as text and are parsed to Long for the contains check. Non-numeric
      // text would throw NumberFormatException.
      List<Long> finAdminOfficesIdsLong = financeAdminOffices
        .stream()
        .map(Long::parseLong)
        .toList();

      existingAccrualPeriodContacts.forEach(accrualPeriodContact -> {
        if (!finAdminOfficesIdsLong.contains(accrualPeriodContact.getContactOfficeId())) {
          accrualMassActionErrors.add(new AccrualMassActionErrorDTO(
            accrualPeriodContact.getAccrualPeriodId(),
            accrualPeriodContact.getAccrualName(),
            accrualPeriodContact.getAccrualPeriodStartDate(),
            accrualPeriodContact.getAccrualPeriodEndDate(),
            "User " + clientContactName + " does not have the Finance Administrator role in the " + accrualPeriodContact.getContactOfficeName() + " office.",
            UPDATE_ACCRUAL_CONTACT));
          errorsAccrualPeriodIds.add(accrualPeriodContact.getAccrualPeriodId());
        }
      });
    } else {
      existingAccrualPeriodContacts.forEach(accrualPeriodContact -> {
        accrualMassActionErrors.add(new AccrualMassActionErrorDTO(
          accrualPeriodContact.getAccrualPeriodId(),
          accrualPeriodContact.getAccrualName(),
          accrualPeriodContact.getAccrualPeriodStartDate(),
          accrualPeriodContact.getAccrualPeriodEndDate(),
          "User " + clientContactName + " does not have the Finance Administrator role in the " + accrualPeriodContact.getContactOfficeName() + " office.",
          UPDATE_ACCRUAL_CONTACT));
        errorsAccrualPeriodIds.add(accrualPeriodContact.getAccrualPeriodId());
      });
    }

    // update data
    List<Long> filteredAccrualPeriodIds = getFilteredAccrualPeriodIds(accrualPeriodIds, errorsAccrualPeriodIds);
    // Only the remaining period ids are updated: each parent accrual logs its contact change
    // (before the periods change), then each period gets the contact, followed by a single
    // batched search update.
    if(CollectionUtils.isNotEmpty(filteredAccrualPeriodIds)) {
      List<Long> accrualIds = sharedAccrualDAO.getAccrualIdsFromAccrualPeriodIds(filteredAccrualPeriodIds, user.getCurrentClientId());
      accrualIds.forEach(accrualId ->
        updateAccrualContactAndLog(clientContactId, user, clientContactName, accrualId));
      filteredAccrualPeriodIds.forEach(accrualPeriodId ->
        updateClientContact(clientContactId, user, accrualPeriodId));
      searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, filteredAccrualPeriodIds);
    }

    return accrualMassActionErrors;
  }

    /**
     * Returns at most one change, from the old contact name to the new one, when the accrual's
     * stored contact differs. An empty list means updateAccrualContactAndLog writes no history
     * event.
     */
    private List<AccrualChangeDTO> addClientContactIdLogIfChanged(Long clientContactId, Long accrualId, Long clientId,
            String newClientContactName) {
        List<AccrualChangeDTO> changes = new ArrayList<>();
        AccrualOverviewDTO accrualOverview = sharedAccrualDAO.getAccrualOverview(accrualId, clientId);
        AccrualDTO accrual = accrualOverview.getAccrual();
        if (!accrual.getClientContactId().equals(clientContactId)) {
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_CLIENT_CONTACT_CHANGE,
                    accrualOverview.getClientContact().getEntityName(), newClientContactName));
        }
        return changes;
    }

    /**
     * Example: ids [4, 4, 9] with target CLOSED and period 4 already CLOSED. Period 4 is reported
     * once, because of distinct, and only period 9 is updated.
     */
    @Transactional
    public List<AccrualMassActionErrorDTO> massActionUpdateStatus(List<Long> accrualPeriodIds, String status, SecurityContext user) {
        // Periods already in the target status are reported; every other period is updated and logged.
        List<AccrualMassActionErrorDTO> actionErrors = new ArrayList<>();
        AccrualStatusType newStatus = AccrualStatusType.fromString(status);
        Map<Long, Long> validAccrualPeriods = new HashMap<>();
        // One DAO read per distinct period. A period not yet in the target status is kept together
        // with its accrual id.
        accrualPeriodIds.stream().distinct().forEach(accrualPeriodId -> checkPeriodNotInStatus(user, newStatus, actionErrors, validAccrualPeriods, accrualPeriodId));
        // Each update queues a search update for all valid period ids, so n valid periods queue
        // the full list n times.
        validAccrualPeriods.forEach((accrualPeriodId, accrualId) -> updatePeriodStatusAndLog(newStatus, user, status, validAccrualPeriods, accrualPeriodId, accrualId));
        return actionErrors;
    }

    /**
     * Requests offices on many periods at once. Period details and office rows are loaded in two
     * batch reads, then each distinct period is checked and its offices without errors are
     * requested. Errors collect in one list shared by all periods.
     */
    @Transactional
    public List<AccrualMassActionErrorDTO> massActionUpdateRequestAccrual(List<AccrualMassActionModelDTO> modelList, SecurityContext user) {
        List<Long> distinctAccrualPeriodIds = getDistinctAccrualPeriodIds(modelList);
        List<AccrualPeriodDTO> accrualPeriods = sharedAccrualDAO.getAccrualPeriodDetailsByAccrualPeriodIds(distinctAccrualPeriodIds, user.getCurrentClientId());
        List<AccrualMassActionErrorDTO> actionErrors = new ArrayList<>();
        List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices = sharedAccrualDAO.getAccrualAssignedLawfirmOffices(distinctAccrualPeriodIds, user.getCurrentClientId());
        distinctAccrualPeriodIds.forEach(accrualPeriodId -> validateAndRequestLawfirms(accrualPeriods, accrualPeriodLawfirmOffices, modelList, actionErrors, user, accrualPeriodId));
        return actionErrors;
    }

    /**
     * Same flow as massActionUpdateRequestAccrual, with a third batch read of matter totals that
     * decides whether an office has any matters.
     */
    @Transactional
    public List<AccrualMassActionErrorDTO> massActionUpdateAcceptAccrual(List<AccrualMassActionModelDTO> modelList, SecurityContext user) {
        List<Long> distinctAccrualPeriodIds = getDistinctAccrualPeriodIds(modelList);
        List<AccrualPeriodDTO> accrualPeriods = sharedAccrualDAO.getAccrualPeriodDetailsByAccrualPeriodIds(distinctAccrualPeriodIds, user.getCurrentClientId());
        List<AccrualMassActionErrorDTO> actionErrors = new ArrayList<>();
        List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices = sharedAccrualDAO.getAccrualAssignedLawfirmOffices(distinctAccrualPeriodIds, user.getCurrentClientId());
        List<AccrualPeriodMatterTotalDTO> matterTotals = sharedAccrualDAO.getAccrualPeriodMatterTotals(distinctAccrualPeriodIds, user.getCurrentClientId());
        distinctAccrualPeriodIds.forEach(accrualPeriodId -> validateAndAcceptLawfirms(accrualPeriods, accrualPeriodLawfirmOffices, matterTotals, modelList, actionErrors, user, accrualPeriodId));
        return actionErrors;
    }

    /**
     * Adds an error only for an office already ACCEPTED. The entity lookup is made just for the
     * office name.
     */
    private void checkStatusForMassActionAccrualAccept(AccrualLawFirmStatusType lawfirmOfficeStatus, List<AccrualMassActionErrorDTO> accrualConflicts, Long lawfirmOfficeId, AccrualPeriodDTO accrualPeriod) {
        if(lawfirmOfficeStatus.equals(AccrualLawFirmStatusType.ACCEPTED)) {
            accrualConflicts.add(new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), ACCRUAL_IS_ALREADY_ACCEPTED, ACCEPT_ACCRUAL));
        }
    }

    /**
     * Adds the office to the update list unless some earlier error has the same period id and this
     * office id. Errors with a null office id never block. Example: an error for (period 8, office
     * 3) blocks office 3 on period 8 but not on period 9.
     */
    private void addLawFirmToUpdate(List<AccrualMassActionErrorDTO> accrualConflicts, List<AccrualMassActionModelDTO> lawFirmsToUpdate, Long accrualPeriodId, Long firmId) {
        boolean addToUpdate = true;
        for (AccrualMassActionErrorDTO accrualConflict : accrualConflicts) {
            if (accrualConflict.getId().equals(accrualPeriodId) && Objects.nonNull(accrualConflict.getLawfirmOfficeId()) && accrualConflict.getLawfirmOfficeId().equals(firmId)) {
                addToUpdate = false;
            }
        }
        if (addToUpdate) {
            lawFirmsToUpdate.add(new AccrualMassActionModelDTO(accrualPeriodId, firmId));
        }
    }

    /**
     * The offices of one period from the batch list, compared with equals on the boxed ids.
     */
    private List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualPeriodLawfirmOffices(List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOfficesList, Long accrualPeriodId) {
        return accrualPeriodLawfirmOfficesList.stream()
                .filter(accrualPeriodLawfirmOffice -> accrualPeriodLawfirmOffice.getAccrualPeriodId().equals(accrualPeriodId))
                .collect(Collectors.toList());
    }

    /**
     * Optional.get throws NoSuchElementException when the period is missing from the batch, for
     * example when the DAO returned no row for the id.
     */
    public AccrualPeriodDTO getAccrualPeriod(List<AccrualPeriodDTO> accrualPeriods, Long accrualPeriodId) {
        AccrualPeriodDTO accrualPeriod = accrualPeriods.stream().filter(accrualPeriodDTO -> accrualPeriodDTO.getAccrualPeriodId().equals(accrualPeriodId)).findFirst().get();
        return accrualPeriod;
    }

    /**
     * All totals rows for the office. Callers filter by period first where needed.
     */
    public List<AccrualPeriodMatterTotalDTO> getLawfirmMatterTotals(List<AccrualPeriodMatterTotalDTO> matterTotals, Long lawfirmOfficeId) {
        List<AccrualPeriodMatterTotalDTO> accrualPeriodMatterTotalDTOS = matterTotals.stream().filter(accrualPeriodMatterTotal -> accrualPeriodMatterTotal.getLawFirmOfficeId().equals(lawfirmOfficeId)).collect(Collectors.toList());
        return accrualPeriodMatterTotalDTOS;
    }

    /**
     * Returns null when no office has the id.
     */
    public AccrualPeriodLawfirmOfficeResultDTO getLawfirmOfficeForAccrual(List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices, Long lawfirmOfficeId) {
        AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawfirmOfficeResultDTO = accrualPeriodLawfirmOffices.stream().filter(accrualPeriodLawfirmOfficeResult -> accrualPeriodLawfirmOfficeResult.getLawfirmOfficeId().equals(lawfirmOfficeId)).findFirst().orElse(null);
        return accrualPeriodLawfirmOfficeResultDTO;
    }

    /**
     * Keeps first-seen order. For example, period ids 5, 7 and 5 give [5, 7].
     */
    private List<Long> getDistinctAccrualPeriodIds(List<AccrualMassActionModelDTO> requestedAccrualData) {
        return requestedAccrualData.stream()
                .map(requestedAccrual -> requestedAccrual.getAccrualPeriodId())
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Offices selected for one period, with nulls dropped and duplicates removed. A period
     * selected with no office gives an empty list and then the no-offices error.
     */
    private List<Long> getDistinctLawFirmOfficeIdsFromAccrualPeriod(List<AccrualMassActionModelDTO> requestedAccrualData, Long accrualPeriodId) {
        return requestedAccrualData.stream()
                .filter(requestedAccrual -> requestedAccrual.getAccrualPeriodId().equals(accrualPeriodId))
                .map(requestedAccrual -> requestedAccrual.getLawfirmOfficeId())
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }

  /**
   * Sets the status of the selected offices, period by period for each distinct period, and logs
   * eventStatus for each period through _lambda$108. An empty list only writes a warning.
   */
  @Transactional
  public void updateLawfirmStatus(List<AccrualMassActionModelDTO> lawfirmsToUpdate, AccrualLawFirmStatusType status, EventType eventStatus, SecurityContext user) {
    if(CollectionUtils.isNotEmpty(lawfirmsToUpdate)) {
      List<Long> accrualPeriodIds = lawfirmsToUpdate
        .stream()
        .map(AccrualMassActionModelDTO::getAccrualPeriodId)
        .distinct()
        .toList();

      accrualPeriodIds.forEach(accrualPeriodId -> _lambda$108(lawfirmsToUpdate, user, status, eventStatus, accrualPeriodId));
    } else {
      log.warn("There were no lawfirms to update.");
    }
  }

  /**
   * The end date follows the fiscal calendar when the accrual uses one, and otherwise the standard
   * calendar span for the period type. When DateSpanUtil rejects the type's span with
   * IllegalArgumentException, a ServiceException naming the type is thrown instead.
   */
  public LocalDate getEndDateForNextPeriod(AccrualDTO accrual, AccrualPeriodDTO previousAccrualPeriod, LocalDate nextStartDate, SecurityContext user) {
    if (accrual.isFiscalCalendarStructure()) {
      return sharedFiscalCalendarService.getFiscalCalendarEndDate(nextStartDate, previousAccrualPeriod.getAccrualId(),
        null, user);
    } else {
      AccrualType accrualPeriodType = accrual.getPeriodType();
      try {
        return DateSpanUtil.getStandardCalendarDateSpanEndDate(nextStartDate,
          accrualPeriodType.getDateSpanFrequency());
      } catch (IllegalArgumentException e) {
        throw new ServiceException("Cannot calculate next end date for accrual period type: " + accrualPeriodType);
      }
    }
  }

  /**
   * Splits the range into back-to-back spans of the config's frequency, each starting the day
   * after the previous one ends. Only each start is checked against calculationEndDate, so the
   * last span can run past it. Example, if monthly spans end on month ends: 2024-01-15 to
   * 2024-03-31 gives Jan 15 to 31, Feb 1 to 29 and Mar 1 to 31.
   */
  public List<DateSpan> calculateFiscalPeriodDateSpans(LocalDate calculationStartDate, LocalDate calculationEndDate, AccrualDatesOfServiceConfig fiscalPeriodConfig, SecurityContext user, boolean isFiscalCalendarStructure) {
    if (AccrualDatesOfServiceConfig.NONE.equals(fiscalPeriodConfig)) {
      return null;
    }
    // Equal dates also throw, so a one-day range cannot be split.
    if (!calculationStartDate.isBefore(calculationEndDate)) {
      throw new IllegalArgumentException("Start date must be before end date.");
    }
    List<DateSpan> fiscalPeriodDates = new ArrayList<>();
    LocalDate currentDate = calculationStartDate;
    while (currentDate.isBefore(calculationEndDate)) {
      DateSpan dateSpan = new DateSpan();
      dateSpan.setStartDate(currentDate);
      if (isFiscalCalendarStructure) {
        dateSpan.setEndDate(sharedFiscalCalendarService.getFiscalCalendarDateSpanEndDate(user, currentDate, fiscalPeriodConfig.getDateSpanFrequency()));
      } else {
        dateSpan.setEndDate(DateSpanUtil.getStandardCalendarDateSpanEndDate(currentDate, fiscalPeriodConfig.getDateSpanFrequency()));
      }
      // The next span starts the day after this one ends, so the spans have no gaps and no
      // overlaps.
      currentDate = dateSpan.getEndDate().plusDays(1);
      fiscalPeriodDates.add(dateSpan);
    }
    return fiscalPeriodDates;
  }

    /**
     * Formats the start and end date of a period with the user's date format, separated by " - ".
     * @param startDate start date
     * @param endDate end date
     * @param securityContext the user whose date format is used
     * @return period date
     */
    private String formatPeriodDate(Date startDate, Date endDate, SecurityContext securityContext) {
        String dateFormat = securityContext.getRegionalFormatting().getJavaDateFormat();
        String formattedStartDate = CLDateUtils.formatDate(startDate, dateFormat);
        String formattedEndDate = CLDateUtils.formatDate(endDate, dateFormat);

        return formattedStartDate + " - " + formattedEndDate;
    }
    /**
     * Example: [1, 2, 2, 3] with error ids [2] gives [1, 3].
     */
    private List<Long> getFilteredAccrualPeriodIds(List<Long> accrualPeriodIds, List<Long> duplicateOrErrorIds) {
        return accrualPeriodIds
                .stream()
                .filter(accrualPeriodId -> !duplicateOrErrorIds.contains(accrualPeriodId))
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Accruals of the client that use a fiscal structure, taken straight from the DAO.
     */
    public List<AccrualFiscalStructureDTO> getAccrualsWithFiscalStructure(Long clientId) {
        return sharedAccrualDAO.getAccrualsWithFiscalStructure(clientId);
    }

    /**
     * The contact office of the accrual. getAccrualConfigOverview checks the ACCDEL role against
     * it.
     */
    public Long getAccrualContactOfficeIdByAccrualId(Long accrualId) {
        return sharedAccrualDAO.getAccrualContactOfficeIdByAccrualId(accrualId);
    }

  /**
   * Records that an office was added to the period, with the office id and the current time.
   */
  private void logLawFirmOfficeAddedToPeriod(Long accrualId, Long accrualPeriodId, SecurityContext user, Long lawfirmOfficeId) {
    createAccrualHistoryEvent(accrualId, accrualPeriodId, ACCRUAL_LAW_FIRM_OFFICE_ADDED_TO_PERIOD, lawfirmOfficeId, new Date(), user);
  }

  /**
   * Sorts the entries in place, so the office's entry list must be mutable.
   */
  private void sortOfficeEntries(AccrualPeriodLawfirmOfficeDTO accrualPeriodLawfirmOffice) {
    accrualPeriodLawfirmOffice.getEntries().sort(getDefaultAccrualEntrySort());
  }

  private void logLawFirmOfficeEntryAdded(Long accrualId, Long accrualPeriodId, SecurityContext user, Long lawFirmOfficeId) {
    createAccrualHistoryEvent(accrualId, accrualPeriodId, ACCRUAL_LAW_FIRM_OFFICE_ADDED_ENTRY, lawFirmOfficeId, new Date(), user);
  }

  /**
   * Logs the entry-added event for the office first, then builds one entry per matter and date
   * span, as saveAccrualPeriodEntriesWithServiceDates does. The entries are appended to
   * newPeriodEntries for the caller to save.
   */
  private void addEntriesForOffice(Long accrualId, Long accrualPeriodId, SecurityContext user, Map<Long, List<Long>> matterIdsByOffice, List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices,
                                   List<DateSpan> dateSpans, AccrualDTO accrual, ArrayList<AccrualPeriodEntryDTO> newPeriodEntries, Long lawfirmOfficeId) {
    createAccrualHistoryEvent(accrualId, accrualPeriodId, ACCRUAL_LAW_FIRM_OFFICE_ADDED_ENTRY, lawfirmOfficeId, new Date(), user);
    List<Long> matterIds = matterIdsByOffice.get(lawfirmOfficeId);
    matterIds.forEach(matterId -> {
      String matterNumber = sharedMatterService.getClientCaseId(matterId);
      AccrualPeriodLawfirmOfficeResultDTO periodOfficeResult = accrualPeriodLawfirmOffices
        .stream()
        .filter(o -> o.getLawfirmOfficeId().equals(lawfirmOfficeId))
        .findFirst().orElseThrow(() -> new ServiceException("Attempted to add a law firm office to an accrual where it is not yet assigned."));
      dateSpans.forEach(dateSpan -> {
        AccrualPeriodEntryDTO newAccrualPeriodEntry = new AccrualPeriodEntryDTO();
        newAccrualPeriodEntry.setAccrualPeriodLawfirmOfficeId(periodOfficeResult.getAccrualPeriodLawfirmOfficeId());
        newAccrualPeriodEntry.setClientId(user.getCurrentClientId());
        newAccrualPeriodEntry.setMatterId(matterId);
        newAccrualPeriodEntry.setMatterNumber(matterNumber);
        newAccrualPeriodEntry.setStartOfDateOfService(CLDateUtils.asDate(dateSpan.getStartDate()));
        newAccrualPeriodEntry.setEndOfDateOfService(CLDateUtils.asDate(dateSpan.getEndDate()));
        newAccrualPeriodEntry.setCurrencyId(accrual.getCurrencyId());
        newPeriodEntries.add(newAccrualPeriodEntry);
      });
    });
  }

  /**
   * Queues the given id for a search update in the ACCRUAL index.
   */
  private void queuePeriodSearchUpdate(Long accrualId) {
    searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualId);
  }

  /**
   * Clears the cached rate for the entry's id in the user's preferred currency.
   */
  private void removeEntryExchangeRates(SecurityContext user, AccrualPeriodEntryDTO accrualPeriodEntry) {
    removeAccrualPeriodEntryExchangeRatesFromCache(accrualPeriodEntry.getAccrualPeriodEntryId(), user);
  }

  /**
   * Adds the office to validOfficeIds unless some error in actionErrors has its id, including
   * errors from earlier offices. Errors are raised when the office has no totals at all, or a
   * single total with an empty matter number.
   */
  private void collectValidOfficeId(List<AccrualPeriodMatterTotalDTO> matterTotals, List<LawFirmActionErrorDTO> actionErrors, List<Long> validOfficeIds, Long lawfirmOfficeId) {
    List<AccrualPeriodMatterTotalDTO> lawfirmMatterTotals = getLawfirmMatterTotals(matterTotals, lawfirmOfficeId);
    if (CollectionUtils.isEmpty(lawfirmMatterTotals)) {
      actionErrors.add(new LawFirmActionErrorDTO(lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), NO_MATTERS_WERE_ASSOCIATED_WITH_THIS_LAW_FIRM, "Accept"));
      log.warn("No matter amounts were associated with law firm {}.", lawfirmOfficeId);
    } else if (lawfirmMatterTotals.size() == 1 && StringUtils.isEmpty(lawfirmMatterTotals.get(0).getMatterNumber())) {
      actionErrors.add(new LawFirmActionErrorDTO(lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), NO_MATTERS_WERE_ASSOCIATED_WITH_THIS_LAW_FIRM, "Accept"));
      log.warn("No matter number was associated with law firm {}.", lawfirmOfficeId);
    }
    boolean noErrors = actionErrors.stream().noneMatch(e -> e.getId().equals(lawfirmOfficeId));
    if (noErrors) {
      validOfficeIds.add(lawfirmOfficeId);
    }
  }

  /**
   * Passes newStatus as the status argument and ACCEPTED as the target.
   * acceptLawfirmOffices_aroundBody94 calls it once for each status value.
   */
  private void updateOfficesAccepted(Long periodId, List<Long> validOfficeIds, SecurityContext user, AccrualLawFirmStatusType newStatus) {
    sharedAccrualDAO.updateAccrualLawfirmOfficesStatus(periodId, validOfficeIds, user.getCurrentClientId(), newStatus, ACCEPTED);
  }

  private void queueAccrualSearchUpdate(Long periodId) {
    searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, periodId);
  }

  private void logLawFirmOfficeRemovedFromPeriod(Long accrualId, Long accrualPeriodId, SecurityContext user, Long lawfirmOfficeId) {
    createAccrualHistoryEvent(accrualId, accrualPeriodId, ACCRUAL_LAW_FIRM_OFFICE_REMOVED_FROM_PERIOD, lawfirmOfficeId, new Date(), user);
  }

  private void queueAccrualPeriodSearchUpdate(Long accrualId) {
    searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualId);
  }

  /**
   * The history event id returned here links the change log rows to the event. No event is written
   * when the contact is unchanged.
   */
  private void updateAccrualContactAndLog(Long clientContactId, SecurityContext user, String clientContactName, Long accrualId) {
    List<AccrualChangeDTO> accrualChanges = addClientContactIdLogIfChanged(clientContactId, accrualId, user.getCurrentClientId(), clientContactName);
    if (CollectionUtils.isNotEmpty(accrualChanges)) {
      Long eventId = createAccrualHistoryEvent(accrualId, null, ACCRUAL_UPDATED, null, new Date(), user);
      sharedAccrualDAO.insertAccrualChangeLog(ACCRUAL_UPDATED.getEventType(), eventId, accrualId, null, user.getCurrentClientId(), accrualChanges);
    }
  }

  /**
   * Writes the contact on one period for the user's client.
   */
  private void updateClientContact(Long clientContactId, SecurityContext user, Long accrualPeriodId) {
    sharedAccrualDAO.updateAccrualClientContact(accrualPeriodId, clientContactId, user.getCurrentClientId());
  }

  /**
   * Statuses are enums compared with ==. The error message shows the period dates in the user's
   * format, for example 'The period 01/01/2024 - 03/31/2024 is already Closed' when the
   * description is Closed.
   */
  private void checkPeriodNotInStatus(SecurityContext user, AccrualStatusType status, List<AccrualMassActionErrorDTO> actionErrors, Map<Long, Long> validAccrualPeriods, Long accrualPeriodId) {
    AccrualPeriodDTO accrualPeriod = sharedAccrualDAO.getAccrualPeriodDetails(accrualPeriodId, user.getCurrentClientId());
    if (accrualPeriod.getStatusId() == status) {
      AccrualMassActionErrorDTO massActionError = new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), "The period " + formatPeriodDate(accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), user) + " is already " + status.getAccrualStatusDescription(), UPDATE_ACCRUAL_STATUS);
      actionErrors.add(massActionError);
    } else {
      validAccrualPeriods.put(accrualPeriodId, accrualPeriod.getAccrualId());
    }
  }

  /**
   * The event is REOPENED when the code matches OPEN ignoring case, and CLOSED for any other
   * status given.
   */
  private void updatePeriodStatusAndLog(AccrualStatusType newStatus, SecurityContext user, String newStatusCode, Map<Long, Long> validAccrualPeriods, Long accrualPeriodId, Long accrualId) {
    sharedAccrualDAO.updateAccrualPeriodStatus(accrualId, accrualPeriodId, newStatus, user.getCurrentClientId());
    EventType eventType = newStatusCode.equalsIgnoreCase(AccrualPeriodStatusType.OPEN.getAccrualStatusCode()) ? ACCRUAL_PERIOD_REOPENED : ACCRUAL_PERIOD_CLOSED;
    createAccrualHistoryEvent(accrualId, accrualPeriodId, eventType, null, new Date(), user);
    searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, validAccrualPeriods.keySet().stream().collect(Collectors.toList()));
  }

  /**
   * Checks each selected office of one period and requests those with no errors. An office gets
   * one error for each rule it fails: period closed, due date passed, or a status other than
   * NOT_REQUESTED or SUBMITTED. A period with no selected office gets one error, and nothing is
   * requested for it.
   */
  private void validateAndRequestLawfirms(List<AccrualPeriodDTO> accrualPeriods, List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices, List<AccrualMassActionModelDTO> lawFirmOfficesFromSelectedPeriods, List<AccrualMassActionErrorDTO> actionErrors, SecurityContext user, Long accrualPeriodId) {
    List<AccrualMassActionModelDTO> lawFirmsToUpdate = new ArrayList<>();
    AccrualPeriodDTO accrualPeriodDTO = getAccrualPeriod(accrualPeriods, accrualPeriodId);
    List<AccrualPeriodLawfirmOfficeResultDTO> accrualLawfirmOffices = getAccrualPeriodLawfirmOffices(accrualPeriodLawfirmOffices, accrualPeriodId);
    List<Long> accrualPeriodLawfirms = getDistinctLawFirmOfficeIdsFromAccrualPeriod(lawFirmOfficesFromSelectedPeriods, accrualPeriodId);
    if (CollectionUtils.isEmpty(accrualPeriodLawfirms)) {
      actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodDTO.getAccrualPeriodId(), accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), null, NO_LAW_FIRM_OFFICE_SET, ACCRUAL_DOES_NOT_HAVE_LAW_FIRM_OFFICES_ASSIGNED, REQUEST_ACCRUAL));
      return;
    } else {
      accrualPeriodLawfirms.forEach(lawfirmOfficeId -> {
        AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawFirmOffice = getLawfirmOfficeForAccrual(accrualLawfirmOffices, lawfirmOfficeId);
        if (accrualPeriodLawFirmOffice == null) {
          actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), null, NO_LAW_FIRM_OFFICE_SET, ACCRUAL_DOES_NOT_HAVE_LAW_FIRM_OFFICES_ASSIGNED, REQUEST_ACCRUAL));
        } else {
          AccrualLawFirmStatusType lawFirmOfficeStatus = accrualPeriodLawFirmOffice.getStatus();
          // These checks do not exclude each other, so an office on a closed, overdue period gets
          // both errors.
          if (accrualPeriodDTO.getStatusId().equals(AccrualStatusType.CLOSED)) {
            actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), ACCRUAL_IS_IN_STATUS_OF_CLOSED, REQUEST_ACCRUAL));
          }
          LocalDate today = LocalDate.now();
          LocalDate dueDate = CLDateUtils.asLocalDate(accrualPeriodDTO.getDueDate());
          // isAfter compares whole dates, so a due date of today still passes.
          if (today.isAfter(LocalDate.from(dueDate))) {
            actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), ACCRUAL_DUE_DATE_HAS_PASSED, REQUEST_ACCRUAL));
          }

          if (!lawFirmOfficeStatus.equals(AccrualLawFirmStatusType.NOT_REQUESTED) && !lawFirmOfficeStatus.equals(AccrualLawFirmStatusType.SUBMITTED)) {
            actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), OFFICE_MUST_BE_IN_NOT_REQUESTED_OR_SUBMITTED_STATUS, REQUEST_ACCRUAL));
          }
          addLawFirmToUpdate(actionErrors, lawFirmsToUpdate, accrualPeriodId, lawfirmOfficeId);
        }
      });
    }
    // requestLawfirmOffices is called even when every office failed. With an empty list its body
    // does nothing.
    Long accrualId = getAccrualId(accrualPeriodId, user.getCurrentClientId());
    List<Long> lawfirmOfficeIds = lawFirmsToUpdate.stream().map(l -> l.getLawfirmOfficeId()).collect(Collectors.toList());

    requestLawfirmOffices(accrualId, accrualPeriodId, lawfirmOfficeIds, user);
  }

  /**
   * Same shape as the request path, with accept rules: period closed, no matters for the office in
   * that period, or office already ACCEPTED. Offices left without errors are set to ACCEPTED
   * through updateLawfirmStatus with the office accepted event.
   */
  private void validateAndAcceptLawfirms(List<AccrualPeriodDTO> accrualPeriods, List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices,
                                         List<AccrualPeriodMatterTotalDTO> matterTotals, List<AccrualMassActionModelDTO> lawFirmOfficesFromSelectedPeriods, List<AccrualMassActionErrorDTO> actionErrors, SecurityContext user, Long accrualPeriodId) {
    List<AccrualMassActionModelDTO> lawFirmsToUpdate = new ArrayList<>();
    AccrualPeriodDTO accrualPeriodDTO = getAccrualPeriod(accrualPeriods, accrualPeriodId);
    List<AccrualPeriodLawfirmOfficeResultDTO> accrualLawfirmOffices = getAccrualPeriodLawfirmOffices(accrualPeriodLawfirmOffices, accrualPeriodId);
    // Totals are narrowed to this period before the per-office filter, because the batch read
    // covers every selected period.
    List<AccrualPeriodMatterTotalDTO> accrualMatterTotals = matterTotals.stream().filter(mt -> mt.getAccrualPeriodId().equals(accrualPeriodId)).collect(Collectors.toList());
    List<Long> accrualPeriodLawfirms = getDistinctLawFirmOfficeIdsFromAccrualPeriod(lawFirmOfficesFromSelectedPeriods, accrualPeriodId);
    if (CollectionUtils.isEmpty(accrualPeriodLawfirms)) {
      actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodDTO.getAccrualPeriodId(), accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), null, NO_LAW_FIRM_OFFICE_SET, ACCRUAL_DOES_NOT_HAVE_LAW_FIRM_OFFICES_ASSIGNED, ACCEPT_ACCRUAL));
      return;
    } else {
      accrualPeriodLawfirms.forEach(lawfirmOfficeId -> {
        AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawFirmOffice = getLawfirmOfficeForAccrual(accrualLawfirmOffices, lawfirmOfficeId);
        if (accrualPeriodLawFirmOffice == null) {
          actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodDTO.getAccrualPeriodId(), accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), null, NO_LAW_FIRM_OFFICE_SET, ACCRUAL_DOES_NOT_HAVE_LAW_FIRM_OFFICES_ASSIGNED, ACCEPT_ACCRUAL));
        } else {
          AccrualLawFirmStatusType lawFirmOfficeStatus = accrualPeriodLawFirmOffice.getStatus();
          List<AccrualPeriodMatterTotalDTO> lawfirmMatterTotals = getLawfirmMatterTotals(accrualMatterTotals, lawfirmOfficeId);
          if (accrualPeriodDTO.getStatusId().equals(AccrualStatusType.CLOSED)) {
            actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), ACCRUAL_IS_IN_STATUS_OF_CLOSED, ACCEPT_ACCRUAL));
          }
          if (CollectionUtils.isEmpty(lawfirmMatterTotals) || lawfirmMatterTotals.size() == 1 && StringUtils.isEmpty(lawfirmMatterTotals.get(0).getMatterNumber())) {
            actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), NO_MATTERS_WERE_ASSOCIATED_WITH_THIS_LAW_FIRM, ACCEPT_ACCRUAL));
          }
          checkStatusForMassActionAccrualAccept(lawFirmOfficeStatus, actionErrors, lawfirmOfficeId, accrualPeriodDTO);
          addLawFirmToUpdate(actionErrors, lawFirmsToUpdate, accrualPeriodId, lawfirmOfficeId);
        }
      });
    }
    updateLawfirmStatus(lawFirmsToUpdate, ACCEPTED, ACCRUAL_LAW_FIRM_OFFICE_ACCEPTED, user);
  }

    /// <summary>
    /// Updates the status of the law firm offices selected for the given accrual period,
    /// then queues a search update and records the given history event
    /// </summary>
    /// <param name="massActionModels"></param>
    /// <param name="context"></param>
    /// <param name="statusType"></param>
    /// <param name="eventType"></param>
    /// <param name="accrualPeriodId"></param>
    private void _lambda$108(List<AccrualMassActionModelDTO> massActionModels, SecurityContext context, AccrualLawFirmStatusType statusType, EventType eventType,
                             Long accrualPeriodId) {

        // Runs the DAO update once for each AccrualLawFirmStatusType value, passing that value and
        // the target status. It then makes one search update and one history event for the period,
        // with no office id.
        Stream.of(AccrualLawFirmStatusType.values()).forEach(status -> {

            // Rebuilt on every pass, and it always holds the same ids for this period.
            List<Long> accrualPeriodLawFirmIds = massActionModels.stream()
                    .filter(lawFirm -> lawFirm.getAccrualPeriodId().equals(accrualPeriodId))
                    .map(AccrualMassActionModelDTO::getLawfirmOfficeId).collect(Collectors.toList());
            this.sharedAccrualDAO.updateAccrualLawfirmOfficesStatus(accrualPeriodId, accrualPeriodLawFirmIds, context.getCurrentClientId(), status, statusType);
        });

        Long accrualId = this.sharedAccrualDAO.getAccrualId(accrualPeriodId, context.getCurrentClientId());
        this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
        this.createAccrualHistoryEvent(accrualId, accrualPeriodId, eventType, null, new Date(), context);
    }

    /// <summary>
    /// Retrieve the overview dto for the given accrual
    /// </summary>
    /// <param name="accrualId"></param>
    /// <returns></returns>
    static final AccrualOverviewDTO getAccrualOverview_aroundBody0(SharedAccrualService service, Long accrualId, SecurityContext user, JoinPoint point) {

        // A null id is refused here, before any DAO call.
        if(accrualId == null) {
            throw new IllegalArgumentException("Accrual ID was null.");
        }

        // The DAO supplies the accrual with its contacts. Everything else is added below by calls
        // back into the service.
        AccrualOverviewDTO overviewDTO = service.sharedAccrualDAO.getAccrualOverview(accrualId, user.getCurrentClientId());
        overviewDTO.getAccrual().setRecurrenceConfig(service.getAccrualRecurrenceConfig(accrualId, user));

        List<AccrualPeriodDTO> periods = service.getAccrualPeriods(accrualId, user);

        // Formats the threshold for each period in that period's currency and the user's.
        periods.forEach(period -> service._lambda$0(overviewDTO, user, period));

        overviewDTO.setPeriods(periods);

        // A null period id is passed, so the map holds every period of the accrual that has
        // offices, keyed by period id.
        overviewDTO.setAccrualLawfirmOfficesMap(service.getAccrualAssignedLawfirmOffices(overviewDTO.getAccrual().getId(), null, user));

        overviewDTO.setConfig(service.getAccrualConfigOverview(accrualId, user));

        // Get the accrual column row for an accrual
        overviewDTO.getAccrual().setAccrualColumns(service.getAccrualColumns(accrualId, user));

        // get the current fiscal calendar structure of an accrual
        boolean isCustomAccrualType = overviewDTO.getAccrual().getPeriodType() == AccrualType.CUSTOM;

        // CUSTOM period types never get the fiscal structure option.
        overviewDTO.setCalendarStructureApplicable(service.sharedFiscalCalendarService.isFiscalStructureApplicable(user, ClientConfig.ALLOW_FISCAL_CALENDAR_OPTIONS) && !isCustomAccrualType);

        overviewDTO.setFiscalStructureAppliedAndFiscalCalEdited(service.sharedFiscalCalendarService.isFiscalStructureAppliedAndEdited(accrualId, user.getCurrentClientId(), DataClass.ACCRUL.getCode()));
        return overviewDTO;
    }

    /// <summary>
    /// Returns a map with formatted amounts for the given accrual period
    /// </summary>
    /// <param name="accrualPeriodId"></param>
    /// <param name="amount"></param>
    /// <param name="user"></param>
    /// <returns></returns>
    static final Map<String, String> formatMoneyForAccrualPeriod_aroundBody2(SharedAccrualService service, Long accrualPeriodId, BigDecimal amount, SecurityContext user, JoinPoint point) {

        // Rate for the period record and the user's preferred currency, read under the ACCRUL data
        // class.
        ExchangeRate accrualPeriodToPreferredCurrencyExchangeRate = service.sharedCurrencyService.getExchangeRate(DataClass.ACCRUL.getCode(), accrualPeriodId, user.getPreferredCurrencyCode());
        return service.formatAmount(accrualPeriodToPreferredCurrencyExchangeRate, amount, user);
    }

    /// <summary>
    /// Returns a map with formatted amounts for the given accrual period entry
    /// </summary>
    /// <param name="accrualPeriodEntryId"></param>
    /// <param name="amount"></param>
    /// <param name="user"></param>
    /// <returns></returns>
    static final Map<String, String> formatMoneyForAccrualPeriodEntry_aroundBody4(SharedAccrualService service, Long accrualPeriodEntryId, BigDecimal amount, SecurityContext user, JoinPoint point) {

        // Same as the period version, but read under the ACCENT data class with the entry id.
        ExchangeRate accrualPeriodEntryToPreferredCurrencyExchangeRate = service.sharedCurrencyService.getExchangeRate(DataClass.ACCENT.getCode(), accrualPeriodEntryId, user.getPreferredCurrencyCode());
        return service.formatAmount(accrualPeriodEntryToPreferredCurrencyExchangeRate, amount, user);
    }

    /// <summary>
    /// Performs a batch currency retrieval / conversion for accrual period entries, including formatting
    /// </summary>
    /// <param name="accrualPeriodEntries"></param>
    /// <param name="user"></param>
    static final void batchFormatMoneyForAccrualPeriodEntry_aroundBody6(SharedAccrualService service, List<AccrualPeriodEntryDTO> accrualPeriodEntries, SecurityContext user, JoinPoint point) {

        Map<String, ExchangeRate> exchangeRateCache = new HashMap<>();
        for(AccrualPeriodEntryDTO accrualPeriodEntryDTO : accrualPeriodEntries) {

            // An entry with no currency shows zero formatted with a USD-only rate, so its map is
            // never empty.
            if(accrualPeriodEntryDTO.getCurrencyId() == null) {

                accrualPeriodEntryDTO.setFormattedAmount(service.formatAmount(ExchangeRate.getInstance(
                        "USD"), BigDecimal.ZERO, user));
                continue;
            }
            // One rate per currency id. The first entry of a currency fixes the rate, read under
            // that entry's id, and all later entries with the same currency reuse it.
            exchangeRateCache.computeIfAbsent(accrualPeriodEntryDTO.getCurrencyId(), currency -> service._lambda$1(accrualPeriodEntryDTO, user, currency));
            accrualPeriodEntryDTO.setFormattedAmount(service.formatAmount(exchangeRateCache.get(accrualPeriodEntryDTO.getCurrencyId()), accrualPeriodEntryDTO.getAmount(), user));
        }
    }

    /// <summary>
    /// Retrieves a list of accrual periods of the accrual with the given id
    /// </summary>
    /// <param name="accrualId"></param>
    /// <returns></returns>
    static final List<AccrualPeriodDTO> getAccrualPeriods_aroundBody8(SharedAccrualService service, Long accrualId, SecurityContext user, JoinPoint point) {

        // Sorted by id in ascending order. getNextAccrualPeriod takes the last element as the
        // latest period.
        List<AccrualPeriodDTO> accrualPeriods = service.sharedAccrualDAO.getAccrualPeriods(accrualId, user.getCurrentClientId());
        accrualPeriods.sort(Comparator.comparing(AccrualPeriodDTO::getAccrualPeriodId));

        // Calendar uses the JVM default zone. For example, an end of 2024-03-31 gives a next start
        // of 2024-04-01, and adding to DAY_OF_YEAR rolls 2024-12-31 over to 2025-01-01.
        Calendar calendar = Calendar.getInstance();
        for(AccrualPeriodDTO period : accrualPeriods) {

            // first, start from the end date of the accrual period
            calendar.setTime(period.getEndDate());
            // then, add 1
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            // then, save the next start date.
            period.setNextPeriodStartDate(calendar.getTime());
        }

        return  accrualPeriods;
    }

    /// <summary>
    /// Retrieves the accrual recurrence configuration for the given accrual
    /// </summary>
    /// <param name="accrualId"></param>
    /// <returns></returns>
    static final AccrualRecurrenceConfigDTO getAccrualRecurrenceConfig_aroundBody10(SharedAccrualService service, Long accrualId, SecurityContext user, JoinPoint point) {

        // Null when the accrual has no recurrence, so callers get null rather than an empty
        // config.
        return service.hasAccrualRecurrenceConfig(accrualId, user) ? service.sharedAccrualDAO.getAccrualRecurrenceConfig(accrualId, user.getCurrentClientId()) : null;
    }

    /// <summary>
    /// Updates the recurrence info picked for a accrual
    /// </summary>
    /// <param name="accrualId"></param>
    /// <param name="config"></param>
    /// <param name="user"></param>
    static final void updateAccrualRecurrenceConfig_aroundBody12(SharedAccrualService service, Long accrualId, AccrualRecurrenceConfigDTO config, SecurityContext user, JoinPoint point) {

        // A null config deletes the stored recurrence instead of saving one.
        if(config == null) {

            log.info("No recurrence config provided for accrual {}", accrualId);
            service.deleteAccrualRecurrenceConfig(accrualId, user);
        } else {

            config.setAccrualId(accrualId);

            // A config that has a client id keeps it; only a missing one takes the user's client.
            if(config.getClientId() == null) {

                config.setClientId(user.getCurrentClientId());
            }
            service.sharedAccrualDAO.updateAccrualRecurrenceConfig(config);
        }
    }

    /// <summary>
    /// Deletes the accrual recurrence configuration for the given accrual
    /// </summary>
    /// <param name="accrualId"></param>
    static final void deleteAccrualRecurrenceConfig_aroundBody14(SharedAccrualService service, Long accrualId, SecurityContext user, JoinPoint point) {

        service.sharedAccrualDAO.deleteAccrualRecurrenceConfig(accrualId, user.getCurrentClientId());
    }

    /// <summary>
    /// Checks if a recurrence configuration exists for the given accrual
    /// </summary>
    /// <param name="accrualId"></param>
    /// <returns></returns>
    static final boolean hasAccrualRecurrenceConfig_aroundBody16(SharedAccrualService service, Long accrualId, SecurityContext user, JoinPoint point) {

        // Uses the DAO's own check rather than reading the accrual row.
        return service.sharedAccrualDAO.hasAccrualRecurrenceConfig(accrualId, user.getCurrentClientId());
    }

    /// <summary>
    /// Retrieves a list of recurring periods that need to be added
    /// </summary>
    /// <returns></returns>
    static final List<AccrualPeriodDTO> getAccrualRecurrencePeriodsToAdd_aroundBody18(SharedAccrualService service, JoinPoint point) {

        // Returned as the DAO gives it, with no client filter applied here.
        return service.sharedAccrualDAO.getAccrualRecurrencePeriodsToAdd();
    }

    static final Long getAccrualId_aroundBody20(SharedAccrualService service, Long accrualPeriodId, Long clientId, JoinPoint point) {

        return service.sharedAccrualDAO.getAccrualId(accrualPeriodId, clientId);
    }

    static final String getAccrualName_aroundBody22(SharedAccrualService service, Long accrualId, Long clientId, JoinPoint point) {

        return service.sharedAccrualDAO.getAccrualName(accrualId, clientId);
    }

    static final List<AccrualImportMatterDetailsDTO> getAccrualImportMatterDetails_aroundBody24(SharedAccrualService service, Long accrualPeriodId, Long lawfirmOfficeId, List<? extends AccrualPeriodEntryDTO> entries, SecurityContext user, JoinPoint point) {

        return service.sharedAccrualDAO.getAccrualImportMatterDetails(accrualPeriodId, user.getCurrentClientId(), lawfirmOfficeId, entries);
    }

    static final void importEntries_aroundBody26(SharedAccrualService service, Long accrualPeriodId, Long lawfirmOfficeId, List<AccrualPeriodEntryDTO> entries, SecurityContext user, JoinPoint point) {

        // Cached entry rates are cleared for every given entry. An entry with no id gives a key
        // containing null.
        service.sharedAccrualDAO.importLFOEntries(accrualPeriodId, user.getCurrentClientId(), lawfirmOfficeId, entries);
        entries.forEach(entry -> service.removeEntryExchangeRates(user, entry));
        Long accrualId = service.sharedAccrualDAO.getAccrualId(accrualPeriodId, user.getCurrentClientId());
        service.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_IMPORTED, lawfirmOfficeId, new Date(), user);
        service.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
    }

    static final List<AccrualPeriodLawfirmOfficeDTO> getAllLawfirmOfficesForClient_aroundBody28(SharedAccrualService service, Long accrualPeriodId, SecurityContext user, JoinPoint point) {

        return service.sharedAccrualDAO.getAllLawfirmOfficesForClient(user.getCurrentClientId(), accrualPeriodId);
    }

    static final Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> addAccrualLawfirmOffices_aroundBody30(SharedAccrualService service, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user, JoinPoint point) {

        // A null list is treated as empty.
        if(lawfirmOfficeIds == null) {

            lawfirmOfficeIds = new ArrayList<>();
        }

        List<AccrualPeriodLawfirmOfficeResultDTO> accrualOfficeFlatMap = service.sharedAccrualDAO.addAccrualLawfirmOffices(accrualPeriodId, user.getCurrentClientId(), lawfirmOfficeIds);
        List<AccrualPeriodLawfirmOfficeDTO> accrualOffices = service.mapMatterEntriesToLawfirmOffices(accrualOfficeFlatMap, user);
        Long accrualId = service.sharedAccrualDAO.getAccrualId(accrualPeriodId, user.getCurrentClientId());

        // With no ids requested, an event is logged for each distinct office the DAO returned.
        // Otherwise one is logged for each requested id, even one the DAO returned nothing for.
        if(CollectionUtils.isEmpty(lawfirmOfficeIds)) {

            List<Long> returnedLawFirmOfficeIds = accrualOfficeFlatMap.stream().map(AccrualPeriodLawfirmOfficeResultDTO::getLawfirmOfficeId).distinct().toList();
            returnedLawFirmOfficeIds.forEach(id -> service.logLawFirmOfficeAddedToPeriod(accrualId, accrualPeriodId, user, id));
        } else {

            lawfirmOfficeIds.forEach(id -> service.logLawFirmOfficeAddedToPeriod(accrualId, accrualPeriodId, user, id));
        }

        service.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);

        return accrualOffices.stream().collect(Collectors.groupingBy(AccrualPeriodLawfirmOfficeDTO::getAccrualPeriodId));
    }

    /// <summary>
    /// Retrieves the distinct ids of the law firm offices assigned to the given accrual
    /// </summary>
    /// <param name="accrualId"></param>
    /// <param name="accrualPeriodId"></param>
    /// <param name="user"></param>
    /// <returns></returns>
    static final List<Long> getAccrualAssignedLawfirmOfficeIds_aroundBody32(SharedAccrualService service, Long accrualId, Long accrualPeriodId, SecurityContext user, JoinPoint point) {

        List<AccrualPeriodLawfirmOfficeResultDTO> offices = service.sharedAccrualDAO.getAccrualAssignedLawfirmOffices(accrualId, accrualPeriodId, user.getCurrentClientId());
        // An empty list, never null, when no offices are assigned.
        if(CollectionUtils.isEmpty(offices)) {

            return new ArrayList<>();
        }

        return offices.stream().map(AccrualPeriodLawfirmOfficeResultDTO::getLawfirmOfficeId).distinct().collect(Collectors.toList());
    }

    /// <summary>
    /// Retrieves the law firm offices assigned to the accrual, grouped by accrual period;
    /// law firm users only see the offices they hold a role on that were requested
    /// </summary>
    /// <param name="accrualId"></param>
    /// <param name="accrualPeriodId"></param>
    /// <param name="user"></param>
    /// <returns></returns>
    static final Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> getAccrualAssignedLawfirmOffices_aroundBody34(SharedAccrualService service, Long accrualId, Long accrualPeriodId, SecurityContext user, JoinPoint point) {

        List<AccrualPeriodLawfirmOfficeResultDTO> offices;

        // Law firm users see only offices of their anchor that the DAO returns and where they hold
        // LFBDCT. The role parents come back as text and are parsed to Long.
        if(user.isLawfirmUser()) {

            offices = service.sharedAccrualDAO.getAccrualAssignedLawfirmLFOs(accrualId, accrualPeriodId, user.getAnchorId(), user.getCurrentClientId());
            List<Long> visibleOffices = service.sharedSecurityService.getParentsWhereUserHasRole(user.getEntityId(), "LFBDCT").stream().map(Long::parseLong).toList();
            offices = offices.stream().filter(result -> visibleOffices.contains(result.getLawfirmOfficeId())).collect(Collectors.toList());

        } else {

            offices = service.sharedAccrualDAO.getAccrualAssignedLawfirmOffices(accrualId, accrualPeriodId, user.getCurrentClientId());
        }

        List<AccrualPeriodLawfirmOfficeDTO> officeDTOS = service.mapMatterEntriesToLawfirmOffices(offices, user);

        if(user.isLawfirmUser()) {

            // Law firm users never see offices that are still NOT_REQUESTED.
            officeDTOS = officeDTOS.stream().filter(office -> office.getStatus() != AccrualLawFirmStatusType.NOT_REQUESTED).collect(Collectors.toList());
        }

        officeDTOS.forEach(office -> service.sortOfficeEntries(office));

        Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> accrualLawfirmOffices;
        // With a period id the map has that single key, even when its list is empty. Without one,
        // offices are grouped by period and periods with no office get no key.
        if(accrualPeriodId != null) {

            accrualLawfirmOffices = new HashMap<>();
            accrualLawfirmOffices.put(accrualPeriodId, officeDTOS);
        } else {

            accrualLawfirmOffices = officeDTOS.stream().collect(Collectors.groupingBy(AccrualPeriodLawfirmOfficeDTO::getAccrualPeriodId));
        }

        return accrualLawfirmOffices;
    }

    /// <summary>
    /// Return the amounts of the given law firm offices for an accrual period
    /// </summary>
    /// <param name="accrualId"></param>
    /// <param name="accrualPeriodId"></param>
    /// <param name="lawfirmOfficeIds"></param>
    /// <returns></returns>
    static final List<AccrualPeriodEntryDTO> getAccrualLawfirmOfficeAmounts_aroundBody36(SharedAccrualService service, Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user, JoinPoint point) {

        return service.sharedAccrualDAO.getAccrualLawfirmOfficeAmounts(accrualPeriodId, user.getCurrentClientId(), lawfirmOfficeIds);
    }

    static final void saveAccrualPeriodEntries_aroundBody90(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final Long accrualPeriodLawFirmId, final List accrualPeriodEntries, final List accrualPeriodEntriesToDelete, final SecurityContext user, final JoinPoint thisJoinPoint) {
        // Validation runs before the update and delete calls below.
        final List accrualColumns = $this.getAccrualColumns(accrualId, user);
        $this.sharedAccrualValidationService.validateAccrualPeriodEntry(accrualPeriodEntries, accrualColumns);
        // Saves first, then deletes by id. An entry to delete that has no id adds null to the id
        // list.
        $this.sharedAccrualDAO.updateAccrualPeriodEntries((List<AccrualPeriodEntryDTO>)accrualPeriodEntries, user.getCurrentClientId());
        final List<Long> accrualEntryIds = ((List<AccrualPeriodEntryDTO>) accrualPeriodEntriesToDelete).stream().map(AccrualPeriodEntryDTO::getAccrualPeriodEntryId).collect(Collectors.toList());
        $this.sharedAccrualDAO.deleteAccrualPeriodEntries(accrualEntryIds, user.getCurrentClientId());
        final Long lawfirmOfficeId = $this.sharedAccrualDAO.getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId(accrualPeriodLawFirmId, user.getCurrentClientId());
        final Date historyDate = new Date();
        // Security advice runs before the history event is created
        final JoinPoint securityPoint = Factory.makeJP(ajc$tjp_59, $this, $this, new Object[] { accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_UPDATED, lawfirmOfficeId, historyDate, user });
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        $this.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_UPDATED, lawfirmOfficeId, historyDate, user);
        $this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
        // Cache clearing comes last, after the history event and the search update.
        accrualPeriodEntries.forEach((Consumer<AccrualPeriodEntryDTO>) accrualPeriodEntry -> $this.removeEntryExchangeRates(user, accrualPeriodEntry));
    }

    static final void saveAccrualPeriodEntries_aroundBody92(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final Long accrualPeriodLawFirmId, final List accrualPeriodEntries, final List accrualPeriodEntriesToDelete, final SecurityContext user, final JoinPoint thisJoinPoint) {
        // Runs the closure inside the around advice of AnnotationTransactionAspect, which applies
        // the @Transactional settings that ajc$tjp_60 describes.
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SaveAccrualPeriodEntriesClosure(new Object[] { $this, accrualId, accrualPeriodId, accrualPeriodLawFirmId, accrualPeriodEntries, accrualPeriodEntriesToDelete, user, thisJoinPoint }), ajc$tjp_60);
    }

    static final List acceptLawfirmOffices_aroundBody94(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        final List<LawFirmActionErrorDTO> actionErrors = new ArrayList<LawFirmActionErrorDTO>();
        // Totals for the whole period are read once and shared by every office check.
        final List totals = $this.sharedAccrualDAO.getAccrualPeriodMatterTotals(accrualPeriodId, user.getCurrentClientId());
        final List<Long> lawFirmsToUpdate = new ArrayList<Long>();
        accrualLawfirmOfficeIds.forEach((Consumer<Long>) lawfirmOfficeId -> $this.collectValidOfficeId(totals, actionErrors, lawFirmsToUpdate, lawfirmOfficeId));
        if (CollectionUtils.isNotEmpty(lawFirmsToUpdate)) {
            // The DAO update runs once for each status value, with ACCEPTED as the target, through
            // updateOfficesAccepted.
            Stream.of(AccrualLawFirmStatusType.values()).forEach(newStatus -> $this.updateOfficesAccepted(accrualPeriodId, lawFirmsToUpdate, user, newStatus));
            $this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
            final Date historyDate = new Date();
            final JoinPoint securityPoint = Factory.makeJP(ajc$tjp_61, $this, $this, new Object[] { accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_ACCEPTED, null, historyDate, user });
            SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
            $this.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_ACCEPTED, null, historyDate, user);
        }
        else {
            // When every office failed, nothing is written and no event is logged.
            SharedAccrualService.log.warn("There were no lawfirms to update.");
        }
        return actionErrors;
    }

    static final List acceptLawfirmOffices_aroundBody96(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        return (List)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new AcceptLawfirmOfficesClosure(new Object[] { $this, accrualId, accrualPeriodId, accrualLawfirmOfficeIds, user, thisJoinPoint }), ajc$tjp_62);
    }

    static final void requestLawfirmOffices_aroundBody98(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        // With no offices, no status change, event or email happens.
        if (CollectionUtils.isNotEmpty(accrualLawfirmOfficeIds)) {
            // null is passed as the from-status argument and REQUESTED as the target.
            $this.sharedAccrualDAO.updateAccrualLawfirmOfficesStatus(accrualPeriodId, accrualLawfirmOfficeIds, user.getCurrentClientId(), null, AccrualLawFirmStatusType.REQUESTED);
            $this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
            final Date historyDate = new Date();
            final JoinPoint securityPoint = Factory.makeJP(ajc$tjp_63, $this, $this, new Object[] { accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_REQUESTED, null, historyDate, user });
            SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
            $this.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_REQUESTED, null, historyDate, user);
            // Request emails are set up first, then reminder emails are queued for the same
            // offices.
            $this.sharedAccrualEmailService.setupAccrualEmails(accrualId, accrualPeriodId, accrualLawfirmOfficeIds, EventType.ACCRUAL_REQUESTED_EMAIL, user);
            $this.sharedAccrualEmailService.queueAccrualReminderEmails(accrualPeriodId, accrualLawfirmOfficeIds, user);
        }
    }

    static final void requestLawfirmOffices_aroundBody100(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new RequestLawfirmOfficesClosure(new Object[] { $this, accrualId, accrualPeriodId, accrualLawfirmOfficeIds, user, thisJoinPoint }), ajc$tjp_64);
    }

    static final void submitLawfirmOffices_aroundBody102(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        // Moves all the given offices from REQUESTED to SUBMITTED in one DAO call.
        $this.sharedAccrualDAO.updateAccrualLawfirmOfficesStatus(accrualPeriodId, accrualLawfirmOfficeIds, user.getCurrentClientId(), AccrualLawFirmStatusType.REQUESTED, AccrualLawFirmStatusType.SUBMITTED);
        $this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
        // One history event per office, each with its own timestamp and its own security check.
        for (final Long lawfirmOfficeId : (List<Long>) accrualLawfirmOfficeIds) {
            final Date historyDate = new Date();
            final JoinPoint securityPoint = Factory.makeJP(ajc$tjp_65, $this, $this, new Object[] { accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_SUBMITTED, lawfirmOfficeId, historyDate, user });
            SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
            $this.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_SUBMITTED, lawfirmOfficeId, historyDate, user);
        }
        // One received-email setup covers all the submitted offices together.
        $this.sharedAccrualEmailService.setupAccrualEmails(accrualId, accrualPeriodId, accrualLawfirmOfficeIds, EventType.ACCRUAL_RECEIVED_EMAIL, user);
    }

    static final void submitLawfirmOffices_aroundBody104(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure103(new Object[] { $this, accrualId, accrualPeriodId, accrualLawfirmOfficeIds, user, thisJoinPoint }), ajc$tjp_66);
    }

    static final String getLawFirmOfficeNameFromAccrualLawFirmOfficeId_aroundBody106(final SharedAccrualService $this, final Long accrualPeriodLawFirmOfficeId, final JoinPoint thisJoinPoint) {
        return $this.sharedAccrualDAO.getLawFirmOfficeNameFromAccrualLawFirmOfficeId(accrualPeriodLawFirmOfficeId);
    }

    static final List getAccrualHistoryEventsList_aroundBody108(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final Long clientId, final JoinPoint thisJoinPoint) {
        return $this.sharedAccrualDAO.getAccrualHistoryEvents(accrualId, accrualPeriodId, clientId);
    }

    static final List findAccrualEditDifferences_aroundBody110(final SharedAccrualService $this, final AccrualEditDTO accrualEditDTO, final Long clientId, final JoinPoint thisJoinPoint) {
        final List<AccrualChangeDTO> changes = new ArrayList<AccrualChangeDTO>();
        final AccrualOverviewDTO accrualOverview = $this.sharedAccrualDAO.getAccrualOverview(accrualEditDTO.getId(), clientId);
        final AccrualDTO currentAccrual = accrualOverview.getAccrual();
        // Each field is compared old against new, and only a difference produces a change holding
        // the old and new text.
        if (!currentAccrual.getAccrualName().equals(accrualEditDTO.getAccrualName())) {
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_NAME_CHANGE, currentAccrual.getAccrualName(), accrualEditDTO.getAccrualName()));
        }
        // The new contact office name is fetched only when the id changed.
        if (!currentAccrual.getContactOfficeId().equals(accrualEditDTO.getContactOfficeId())) {
            final String newContactOffice = $this.sharedEntityService.getEntity(accrualEditDTO.getContactOfficeId()).getEntityName();
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_CONTACT_OFFICE_CHANGE, accrualOverview.getContactOffice().getName(), newContactOffice));
        }
        if (!currentAccrual.getClientContactId().equals(accrualEditDTO.getClientContactId())) {
            final String newClientContact = $this.sharedEntityService.getEntity(accrualEditDTO.getClientContactId()).getEntityName();
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_CLIENT_CONTACT_CHANGE, accrualOverview.getClientContact().getEntityName(), newClientContact));
        }
        // An instruction change is recorded only when the old instruction is non-empty, so going
        // from empty to set produces no change.
        if (StringUtils.isNotEmpty(currentAccrual.getInstruction()) && !currentAccrual.getInstruction().equals(accrualEditDTO.getInstruction())) {
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_INSTRUCTION_CHANGE, currentAccrual.getInstruction(), accrualEditDTO.getInstruction()));
        }
        // compareTo ignores scale, so 10.0 and 10.00 count as unchanged.
        if (currentAccrual.getThresholdAmount().compareTo(accrualEditDTO.getThresholdAmount()) != 0) {
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_THRESHOLD_CHANGE, currentAccrual.getThresholdAmount().toString(), accrualEditDTO.getThresholdAmount().toString()));
        }
        if (!currentAccrual.getEmailReminderDays().equals(accrualEditDTO.getEmailReminderDays())) {
            // Day counts become text by concatenation; for example, 5 and 7 give '5' and '7'.
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_EMAIL_REMINDER_CHANGE, currentAccrual.getEmailReminderDays() + "", accrualEditDTO.getEmailReminderDays() + ""));
        }
        return changes;
    }

    static final Map getPreferredExchangeRates_aroundBody112(final SharedAccrualService $this, final List accrualPeriodIds, final String targetCurrencyId, final Long clientId, final JoinPoint thisJoinPoint) {
        return $this.sharedAccrualDAO.getPreferredExchangeRates(accrualPeriodIds, targetCurrencyId, clientId);
    }

    static final Set getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod_aroundBody114(final SharedAccrualService $this, final SecurityContext user, final Long accrualPeriodId, final JoinPoint thisJoinPoint) {
        // Copied into a HashSet, which drops duplicates and does not keep order.
        return new HashSet($this.sharedAccrualDAO.getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(user, accrualPeriodId));
    }

    static final Set getLawFirmOfficesRelatedToAccrualPeriod_aroundBody116(final SharedAccrualService $this, final SecurityContext user, final Long accrualPeriodId, final JoinPoint thisJoinPoint) {
        // Also copied into a HashSet. copyMattersFromPreviousAccrualPeriod checks each matter's
        // office id against this set.
        return new HashSet($this.sharedAccrualDAO.getAccrualPeriodLawFirmOfficeIds(user, accrualPeriodId));
    }

    static final void deleteAccrual_aroundBody118(final SharedAccrualService $this, final Long accrualId, final SecurityContext user, final JoinPoint thisJoinPoint) {
        // Period ids are read before the delete and then used to clear recent items and search
        // entries.
        final List<Long> accrualPeriodIds = $this.sharedAccrualDAO.getAccrualPeriodIdsForAccrual(accrualId, user);
        $this.sharedAccrualDAO.deleteAccrual(accrualId, user.getCurrentClientId());
        $this.recentItemService.deleteRecentItems(user, RecentItemType.ACCRUAL, accrualPeriodIds.stream().map(Object::toString).collect(Collectors.toList()));
        $this.searchQueueService.queueSearchDelete(SearchIndex.ACCRUAL, accrualPeriodIds.stream().map(Object::toString).collect(Collectors.toList()), user);
    }

    static final void deleteAccrual_aroundBody120(final SharedAccrualService $this, final Long accrualId, final SecurityContext user, final JoinPoint thisJoinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure119(new Object[] { $this, accrualId, user, thisJoinPoint }), ajc$tjp_73);
    }

    static final void updateAccrualStatus_aroundBody122(final SharedAccrualService $this, final Long accrualId, final String status, final Long clientId, final SecurityContext user, final JoinPoint thisJoinPoint) {
        $this.sharedAccrualDAO.updateAccrualStatus(accrualId, AccrualStatusType.fromString(status), clientId);
        final List accrualPeriodIds = $this.sharedAccrualDAO.getAccrualPeriodIdsForAccrual(accrualId, user);
        // One search update per period, not a batch.
        accrualPeriodIds.forEach((Consumer<Long>) accrualPeriodId -> $this.queueAccrualSearchUpdate(accrualPeriodId));
        // An OPEN code, matched ignoring case, logs ACCRUAL_REOPENED; every other status logs
        // ACCRUAL_CLOSED.
        final EventType eventType = status.equalsIgnoreCase(AccrualStatusType.OPEN.getAccrualStatusCode()) ? EventType.ACCRUAL_REOPENED : EventType.ACCRUAL_CLOSED;
        final Date historyDate = new Date();
        final JoinPoint securityPoint = Factory.makeJP(ajc$tjp_74, $this, $this, new Object[] { accrualId, null, eventType, null, historyDate, user });
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        $this.createAccrualHistoryEvent(accrualId, null, eventType, null, historyDate, user);
    }

    static final void updateAccrualStatus_aroundBody124(final SharedAccrualService $this, final Long accrualId, final String status, final Long clientId, final SecurityContext user, final JoinPoint thisJoinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure123(new Object[] { $this, accrualId, status, clientId, user, thisJoinPoint }), ajc$tjp_75);
    }


	// rethrows checked exceptions from the woven advice without declaring them
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the same throwable propagates as is, checked
		// or not. The method never returns normally; its RuntimeException return type only lets
		// callers write throw rethrow$(e).
		throw (T) thrown;
	}

	// Builds the static join point descriptors that the woven calls and executions read.
	private static void ajc$preClinit() {
		// The file name and class given here fill each descriptor's source location.
		Factory factory = new Factory("SharedAccrualService.java", SharedAccrualService.class);
		// Each descriptor records the kind, modifiers, method name, declaring type,
		// colon-separated parameter types and names, and return type of the method it describes.
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualOverview", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualId:user", "", "com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO"), 341);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "formatMoneyForAccrualPeriod", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.math.BigDecimal:com.lorvoto.shared.security.SecurityContext", "accrualPeriodId:amount:user", "", "java.util.Map"), 359);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "formatMoneyForAccrualPeriodEntry", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.math.BigDecimal:com.lorvoto.shared.security.SecurityContext", "accrualPeriodEntryId:amount:user", "", "java.util.Map"), 372);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "batchFormatMoneyForAccrualPeriodEntry", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.util.List:com.lorvoto.shared.security.SecurityContext", "accrualPeriodEntries:user", "", "void"), 385);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualPeriods", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualId:user", "", "java.util.List"), 433);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualRecurrenceConfig", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualId:user", "", "com.lorvoto.shared.modules.accrual.dto.AccrualRecurrenceConfigDTO"), 447);
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAccrualRecurrenceConfig", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:com.lorvoto.shared.modules.accrual.dto.AccrualRecurrenceConfigDTO:com.lorvoto.shared.security.SecurityContext", "accrualId:config:user", "", "void"), 465);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteAccrualRecurrenceConfig", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualId:user", "", "void"), 482);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualRecurrencePeriodsToAdd", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "", "", "", "java.util.List"), 513);
		ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualContacts", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "contactOfficeId:user", "", "java.util.List"), 1149);
		ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualColumns", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualId:user", "", "java.util.List"), 1191);
		ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRequiredAccrualColumns", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long", "accrualId:clientId", "", "java.util.List"), 1208);
		ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExcludedMatterList", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualPeriodId:user", "", "java.util.List"), 1229);
		ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextAccrualPeriod", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:com.lorvoto.shared.modules.accrual.dto.AccrualPeriodCreateDTO:com.lorvoto.shared.security.SecurityContext", "accrualId:submittedNextAccrualPeriod:user", "", "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO"), 1501);
		ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextAccrualPeriod", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO:com.lorvoto.shared.modules.accrual.dto.AccrualPeriodCreateDTO:com.lorvoto.shared.security.SecurityContext", "accrualOverview:submittedNextAccrualPeriod:user", "", "com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO"), 1527);
		ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteAccrualPeriod", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualId:accrualPeriodId:user", "", "java.lang.Long"), 1567);
		// ajc$tjp_59, 61, 63, 65 and 74 are the descriptors built for the security checks that run
		// inside the bodies just before their history events.
		ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("18", "saveAccrualPeriodEntries", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:java.lang.Long:java.util.List:java.util.List:com.lorvoto.shared.security.SecurityContext", "accrualId:accrualPeriodId:accrualPeriodLawFirmId:accrualPeriodEntries:accrualPeriodEntriesToDelete:user", "", "void"), 3243);
		ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveAccrualPeriodEntries", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:java.lang.Long:java.util.List:java.util.List:com.lorvoto.shared.security.SecurityContext", "accrualId:accrualPeriodId:accrualPeriodLawFirmId:accrualPeriodEntries:accrualPeriodEntriesToDelete:user", "", "void"), 1583);
		ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("18", "acceptLawfirmOffices", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext", "accrualId:accrualPeriodId:accrualLawfirmOfficeIds:user", "", "java.util.List"), 3278);
		ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "acceptLawfirmOffices", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext", "accrualId:accrualPeriodId:lawfirmOfficeIds:user", "", "java.util.List"), 1596);
		ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("18", "requestLawfirmOffices", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext", "accrualId:accrualPeriodId:accrualLawfirmOfficeIds:user", "", "void"), 3307);
		ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "requestLawfirmOffices", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext", "accrualId:accrualPeriodId:lawfirmOfficeIds:user", "", "void"), 1608);
		ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("18", "submitLawfirmOffices", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext", "accrualId:accrualPeriodId:accrualLawfirmOfficeIds:user", "", "void"), 3337);
		ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "submitLawfirmOffices", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:java.util.List:com.lorvoto.shared.security.SecurityContext", "accrualId:accrualPeriodId:lawfirmOfficeIds:user", "", "void"), 1620);
		ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficeNameFromAccrualLawFirmOfficeId", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long", "accrualPeriodLawFirmOfficeId", "", "java.lang.String"), 1630);
		ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualHistoryEventsList", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:java.lang.Long", "accrualId:accrualPeriodId:clientId", "", "java.util.List"), 1643);
		ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findAccrualEditDifferences", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO:java.lang.Long", "accrualEditDTO:clientId", "", "java.util.List"), 1652);
		ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreferredExchangeRates", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.util.List:java.lang.String:java.lang.Long", "accrualPeriodIds:targetCurrencyId:clientId", "", "java.util.Map"), 1661);
		ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:accrualPeriodId", "", "java.util.Set"), 1670);
		ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLawFirmOfficesRelatedToAccrualPeriod", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "com.lorvoto.shared.security.SecurityContext:java.lang.Long", "user:accrualPeriodId", "", "java.util.Set"), 1679);
		ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteAccrual", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualId:user", "", "void"), 1703);
		ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("18", "updateAccrualStatus", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.String:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualId:status:clientId:user", "", "void"), 3448);
		ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAccrualStatus", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.String:java.lang.Long:com.lorvoto.shared.security.SecurityContext", "accrualId:status:clientId:user", "", "void"), 1719);
		ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAccrualPeriodDueDate", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:java.util.Date:com.lorvoto.shared.security.SecurityContext", "accrualId:accrualPeriodId:dueDate:user", "", "void"), 1731);
		ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateAccrualPeriodExchangeRateDate", "com.lorvoto.shared.modules.accrual.SharedAccrualService", "java.lang.Long:java.lang.Long:java.util.Date:com.lorvoto.shared.security.SecurityContext", "accrualId:accrualPeriodId:exchangeRateDate:user", "", "void"), 1743);
	}

    // Bodies for the SharedAccrualService$AjcClosure classes: each runs the method it is named after.
    static final List<LawFirmActionErrorDTO> copyAccrualAssignedLawfirmOffices_aroundBody38(SharedAccrualService ajc$this, Long accrualId, Long fromAccrualPeriodId, Long toAccrualPeriodId, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.copyAccrualAssignedLawfirmOffices(accrualId, fromAccrualPeriodId, toAccrualPeriodId, securityContext);
    }

    static final Long createAccrual_aroundBody40(SharedAccrualService ajc$this, AccrualEditDTO accrualEditDTO, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.createAccrual(accrualEditDTO, securityContext);
    }

    static final Long createAccrual_aroundBody42(SharedAccrualService ajc$this, AccrualEditDTO accrualEditDTO, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.createAccrual(accrualEditDTO, securityContext);
    }

    static final Long editAccrual_aroundBody48(SharedAccrualService ajc$this, AccrualEditDTO accrualEditDTO, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.editAccrual(accrualEditDTO, user);
    }

    static final Long createAccrualHistoryEvent_aroundBody50(SharedAccrualService ajc$this, Long accrualId, Long accrualPeriodId, EventType eventType, Long lawfirmOfficeId, Date eventDate, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.createAccrualHistoryEvent(accrualId, accrualPeriodId, eventType, lawfirmOfficeId, eventDate, user);
    }

    static final Long createAccrualHistoryEventWithDetails_aroundBody52(SharedAccrualService ajc$this, Long accrualId, Long accrualPeriodId, EventType eventType, Long lawfirmOfficeId, Date eventDate, String eventDetails, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.createAccrualHistoryEventWithDetails(accrualId, accrualPeriodId, eventType, lawfirmOfficeId, eventDate, eventDetails, user);
    }

    static final AccrualCreateOverviewDTO getAccrualCreateOverview_aroundBody54(SharedAccrualService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getAccrualCreateOverview(securityContext);
    }

    static final AccrualEditOverviewDTO getAccrualEditOverview_aroundBody56(SharedAccrualService ajc$this, Long accrualId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getAccrualEditOverview(accrualId, user);
    }

    static final List<EntityDTO> getAccrualContactsByAccrualPeriodIds_aroundBody60(SharedAccrualService ajc$this, List<Long> accrualPeriodIds, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getAccrualContactsByAccrualPeriodIds(accrualPeriodIds, user);
    }

    static final int getFiscalStartMonth_aroundBody62(SharedAccrualService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalStartMonth(user);
    }

    static final void insertAccrualColumnTypes_aroundBody64(SharedAccrualService ajc$this, AccrualEditDTO accrualEditDTO, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.insertAccrualColumnTypes(accrualEditDTO, user);
    }

    static final boolean doesDuplicateAccrualNameExistForClient_aroundBody70(SharedAccrualService ajc$this, String accrualName, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.doesDuplicateAccrualNameExistForClient(accrualName, clientId);
    }

    static final SearchResultsDTO searchMatters_aroundBody74(SharedAccrualService ajc$this, Long accrualPeriodId, SearchQueryDTO search, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.searchMatters(accrualPeriodId, search, user);
    }

    static final Long saveAccrualPeriod_aroundBody80(SharedAccrualService ajc$this, Long accrualId, AccrualPeriodDTO accrualPeriod, SecurityContext user, boolean isAutomaticCreation, JoinPoint thisJoinPoint) {
        return ajc$this.saveAccrualPeriod(accrualId, accrualPeriod, user, isAutomaticCreation);
    }

    static final Long saveAccrualPeriod_aroundBody82(SharedAccrualService ajc$this, Long accrualId, AccrualPeriodDTO accrualPeriod, SecurityContext user, boolean isAutomaticCreation, JoinPoint thisJoinPoint) {
        return ajc$this.saveAccrualPeriod(accrualId, accrualPeriod, user, isAutomaticCreation);
    }

    static final List<AccrualPeriodEntryDTO> getAccrualPeriodsForAccrualPeriodLawFirm_aroundBody88(SharedAccrualService ajc$this, Long accrualId, Long accrualPeriodLawFirmId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getAccrualPeriodsForAccrualPeriodLawFirm(accrualId, accrualPeriodLawFirmId, user);
    }

    static final void deleteLawFirmOfficesFromAccrualPeriod_aroundBody134(SharedAccrualService ajc$this, Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.deleteLawFirmOfficesFromAccrualPeriod(accrualId, accrualPeriodId, lawfirmOfficeIds, user);
    }

    static final void deleteLawFirmOfficesFromAccrualPeriod_aroundBody136(SharedAccrualService ajc$this, Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.deleteLawFirmOfficesFromAccrualPeriod(accrualId, accrualPeriodId, lawfirmOfficeIds, user);
    }

    static final void deleteAccrualPeriodEntries_aroundBody138(SharedAccrualService ajc$this, Long accrualPeriodId, List<Long> accrualPeriodEntryIds, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.deleteAccrualPeriodEntries(accrualPeriodId, accrualPeriodEntryIds, user);
    }

    static final void updateAccrualPeriodRecentItem_aroundBody140(SharedAccrualService ajc$this, Long accrualId, Long accrualPeriodId, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateAccrualPeriodRecentItem(accrualId, accrualPeriodId, user);
    }

    static final List<AccrualMatterDTO> getAccrualPeriodEntries_aroundBody142(SharedAccrualService ajc$this, Long accrualPeriodId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getAccrualPeriodEntries(accrualPeriodId, user);
    }

    static final List<AccrualMatterDTO> getUniqueMattersForLawFirmOfficeIds_aroundBody144(SharedAccrualService ajc$this, Long accrualPeriodId, Collection<Long> accrualPeriodLawFirmIds, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getUniqueMattersForLawFirmOfficeIds(accrualPeriodId, accrualPeriodLawFirmIds, user);
    }

    static final List<AccrualMatterDTO> getAccrualPeriodEntriesFromUniqueMatters_aroundBody146(SharedAccrualService ajc$this, Long accrualPeriodId, List<Long> selectedGroupIds, List<Long> uniqueMatters, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getAccrualPeriodEntriesFromUniqueMatters(accrualPeriodId, selectedGroupIds, uniqueMatters, user);
    }

    static final Long getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId_aroundBody148(SharedAccrualService ajc$this, Long accrualPeriodLawFirmOfficeId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId(accrualPeriodLawFirmOfficeId, user);
    }

    static final AccrualCopyMatterActionResponseDTO copyMattersFromPreviousAccrualPeriod_aroundBody150(SharedAccrualService ajc$this, Long accrualPeriodId, Long previousAccrualPeriodId, Date alsoIncludeAfterDate, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.copyMattersFromPreviousAccrualPeriod(accrualPeriodId, previousAccrualPeriodId, alsoIncludeAfterDate, user);
    }

    static final AccrualCopyMatterActionResponseDTO copyMattersFromPreviousAccrualPeriod_aroundBody152(SharedAccrualService ajc$this, Long accrualPeriodId, Long previousAccrualPeriodId, Date alsoIncludeAfterDate, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.copyMattersFromPreviousAccrualPeriod(accrualPeriodId, previousAccrualPeriodId, alsoIncludeAfterDate, user);
    }

    static final void updateAccrualPeriodStatus_aroundBody154(SharedAccrualService ajc$this, Long accrualId, Long accrualPeriodId, String status, Long clientId, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateAccrualPeriodStatus(accrualId, accrualPeriodId, status, clientId, user);
    }

    static final void updateAccrualPeriodStatus_aroundBody156(SharedAccrualService ajc$this, Long accrualId, Long accrualPeriodId, String status, Long clientId, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateAccrualPeriodStatus(accrualId, accrualPeriodId, status, clientId, user);
    }

    static final void updateAccrualPeriodsInSolrForMatter_aroundBody158(SharedAccrualService ajc$this, Long matterId, Long clientId, JoinPoint thisJoinPoint) {
        ajc$this.updateAccrualPeriodsInSolrForMatter(matterId, clientId);
    }

    static final List<AccrualMassActionErrorDTO> massActionUpdateClientContact_aroundBody160(SharedAccrualService ajc$this, List<Long> accrualPeriodIds, Long clientContactId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.massActionUpdateClientContact(accrualPeriodIds, clientContactId, user);
    }

    static final List<AccrualMassActionErrorDTO> massActionUpdateClientContact_aroundBody162(SharedAccrualService ajc$this, List<Long> accrualPeriodIds, Long clientContactId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.massActionUpdateClientContact(accrualPeriodIds, clientContactId, user);
    }

    static final List<AccrualMassActionErrorDTO> massActionUpdateStatus_aroundBody164(SharedAccrualService ajc$this, List<Long> accrualPeriodIds, String status, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.massActionUpdateStatus(accrualPeriodIds, status, user);
    }

    static final List<AccrualMassActionErrorDTO> massActionUpdateStatus_aroundBody166(SharedAccrualService ajc$this, List<Long> accrualPeriodIds, String status, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.massActionUpdateStatus(accrualPeriodIds, status, user);
    }

    static final List<AccrualMassActionErrorDTO> massActionUpdateRequestAccrual_aroundBody168(SharedAccrualService ajc$this, List<AccrualMassActionModelDTO> modelList, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.massActionUpdateRequestAccrual(modelList, user);
    }

    static final List<AccrualMassActionErrorDTO> massActionUpdateRequestAccrual_aroundBody170(SharedAccrualService ajc$this, List<AccrualMassActionModelDTO> modelList, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.massActionUpdateRequestAccrual(modelList, user);
    }

    static final List<AccrualMassActionErrorDTO> massActionUpdateAcceptAccrual_aroundBody172(SharedAccrualService ajc$this, List<AccrualMassActionModelDTO> modelList, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.massActionUpdateAcceptAccrual(modelList, user);
    }

    static final List<AccrualMassActionErrorDTO> massActionUpdateAcceptAccrual_aroundBody174(SharedAccrualService ajc$this, List<AccrualMassActionModelDTO> modelList, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.massActionUpdateAcceptAccrual(modelList, user);
    }

    static final AccrualPeriodDTO getAccrualPeriod_aroundBody176(SharedAccrualService ajc$this, List<AccrualPeriodDTO> accrualPeriods, Long accrualPeriodId, JoinPoint thisJoinPoint) {
        return ajc$this.getAccrualPeriod(accrualPeriods, accrualPeriodId);
    }

    static final AccrualPeriodLawfirmOfficeResultDTO getLawfirmOfficeForAccrual_aroundBody180(SharedAccrualService ajc$this, List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices, Long lawfirmOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.getLawfirmOfficeForAccrual(accrualPeriodLawfirmOffices, lawfirmOfficeId);
    }

    static final void updateLawfirmStatus_aroundBody182(SharedAccrualService ajc$this, List<AccrualMassActionModelDTO> lawfirmsToUpdate, AccrualLawFirmStatusType status, EventType eventStatus, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateLawfirmStatus(lawfirmsToUpdate, status, eventStatus, user);
    }

    static final void updateLawfirmStatus_aroundBody184(SharedAccrualService ajc$this, List<AccrualMassActionModelDTO> lawfirmsToUpdate, AccrualLawFirmStatusType status, EventType eventStatus, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.updateLawfirmStatus(lawfirmsToUpdate, status, eventStatus, user);
    }

    static final LocalDate getEndDateForNextPeriod_aroundBody186(SharedAccrualService ajc$this, AccrualDTO accrual, AccrualPeriodDTO accrualPeriod, LocalDate nextPeriodStartDate, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getEndDateForNextPeriod(accrual, accrualPeriod, nextPeriodStartDate, user);
    }

    static final List<DateSpan> calculateFiscalPeriodDateSpans_aroundBody188(SharedAccrualService ajc$this, LocalDate calculationStartDate, LocalDate calculationEndDate, AccrualDatesOfServiceConfig config, SecurityContext user, boolean isFiscalCalendarStructure, JoinPoint thisJoinPoint) {
        return ajc$this.calculateFiscalPeriodDateSpans(calculationStartDate, calculationEndDate, config, user, isFiscalCalendarStructure);
    }

    static final List<AccrualFiscalStructureDTO> getAccrualsWithFiscalStructure_aroundBody190(SharedAccrualService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getAccrualsWithFiscalStructure(clientId);
    }

    static final Long getAccrualContactOfficeIdByAccrualId_aroundBody192(SharedAccrualService ajc$this, Long accrualId, JoinPoint thisJoinPoint) {
        return ajc$this.getAccrualContactOfficeIdByAccrualId(accrualId);
    }

    // Bodies of createAccrualMatterEntry as the closures run it.
    static final int createAccrualMatterEntry_aroundBody44(SharedAccrualService ajc$this, Long accrualId, Long accrualPeriodId, Map<Long, List<Long>> mattersToAdd, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.createAccrualMatterEntry(accrualId, accrualPeriodId, mattersToAdd, user);
    }

    static final int createAccrualMatterEntry_aroundBody46(SharedAccrualService ajc$this, Long accrualId, Long accrualPeriodId, Map<Long, List<Long>> mattersToAdd, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.createAccrualMatterEntry(accrualId, accrualPeriodId, mattersToAdd, user);
    }

    // The period's recent items and search entry go with it, as deleteAccrual does for each of its periods.
    static final Long deleteAccrualPeriod_aroundBody84(SharedAccrualService $this, Long accrualId, Long accrualPeriodId, SecurityContext user, JoinPoint thisJoinPoint) {
        $this.sharedAccrualDAO.deleteAccrualPeriod(accrualPeriodId, user.getCurrentClientId());
        $this.recentItemService.deleteRecentItems(user, RecentItemType.ACCRUAL, Collections.singletonList(accrualPeriodId.toString()));
        $this.searchQueueService.queueSearchDelete(SearchIndex.ACCRUAL, Collections.singletonList(accrualPeriodId.toString()), user);
        return accrualPeriodId;
    }

    static final Long deleteAccrualPeriod_aroundBody86(SharedAccrualService $this, Long accrualId, Long accrualPeriodId, SecurityContext user, JoinPoint thisJoinPoint) {
        // Same transaction pattern as the other bodies: the around advice applies the
        // @Transactional settings that ajc$tjp_57 describes.
        return (Long) AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure85(new Object[] { $this, accrualId, accrualPeriodId, user, thisJoinPoint }), ajc$tjp_57);
    }

    static final void updateAccrualPeriodDueDate_aroundBody126(SharedAccrualService $this, Long accrualId, Long accrualPeriodId, Date dueDate, SecurityContext user, JoinPoint thisJoinPoint) {
        // Only the due date is written; no history event or search update follows.
        $this.sharedAccrualDAO.updateAccrualPeriodDueDate(accrualPeriodId, dueDate, user.getCurrentClientId());
    }

    static final void updateAccrualPeriodDueDate_aroundBody128(SharedAccrualService $this, Long accrualId, Long accrualPeriodId, Date dueDate, SecurityContext user, JoinPoint thisJoinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure127(new Object[] { $this, accrualId, accrualPeriodId, dueDate, user, thisJoinPoint }), ajc$tjp_77);
    }

    static final void updateAccrualPeriodExchangeRateDate_aroundBody130(SharedAccrualService $this, Long accrualId, Long accrualPeriodId, Date exchangeRateDate, SecurityContext user, JoinPoint thisJoinPoint) {
        // Only the exchange rate date is written; no history event or search update follows.
        $this.sharedAccrualDAO.updateAccrualPeriodExchangeRateDate(accrualPeriodId, exchangeRateDate, user.getCurrentClientId());
    }

    static final void updateAccrualPeriodExchangeRateDate_aroundBody132(SharedAccrualService $this, Long accrualId, Long accrualPeriodId, Date exchangeRateDate, SecurityContext user, JoinPoint thisJoinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure131(new Object[] { $this, accrualId, accrualPeriodId, exchangeRateDate, user, thisJoinPoint }), ajc$tjp_79);
    }

    // Active division/client-level finance admins of the contact office, by name (as getAccrualContactsByAccrualPeriodIds).
    static final List<EntityDTO> getAccrualContacts_aroundBody58(SharedAccrualService $this, Long contactOfficeId, SecurityContext user, JoinPoint thisJoinPoint) {
        return $this.sharedEntityService
                .getEntitiesAtDivisionClientLevel(user.getEntityId(), contactOfficeId, "FNADMN")
                .stream()
                .filter(EntityDTO::isActive)
                .sorted(Comparator.comparing(entityDTO -> StringUtils.upperCase(entityDTO.getEntityName())))
                .collect(Collectors.toList());
    }

    static final List<AccrualColumnDTO> getAccrualColumns_aroundBody66(SharedAccrualService $this, Long accrualId, SecurityContext user, JoinPoint thisJoinPoint) {
        // Stored columns for the accrual; the DAO takes the whole SecurityContext.
        return $this.sharedAccrualDAO.getAccrualColumns(accrualId, user);
    }

    // Required columns are not stored with the accrual; each required column type is always selected.
    static final List<AccrualColumnDTO> getRequiredAccrualColumns_aroundBody68(SharedAccrualService $this, Long accrualId, Long clientId, JoinPoint thisJoinPoint) {
        return Arrays.stream(AccrualColumnType.values())
                .filter(AccrualColumnType::isRequired)
                .map(columnType -> new AccrualColumnDTO(accrualId, columnType, true, true, clientId))
                .collect(Collectors.toList());
    }

    static final AccrualPeriodDTO getNextAccrualPeriod_aroundBody76(SharedAccrualService $this, Long accrualId, AccrualPeriodCreateDTO submittedNextAccrualPeriod, SecurityContext user, JoinPoint thisJoinPoint) {
        // Loads the whole overview through getAccrualOverview, which runs its own security advice,
        // then hands it to the overview form below.
        return $this.getNextAccrualPeriod($this.getAccrualOverview(accrualId, user), submittedNextAccrualPeriod, user);
    }

    // The period after the accrual's last one (periods come sorted by id): its end follows the period type or
    // fiscal calendar, its due date the accrual's days prior to the end, its exchange rate date the accrual's rule.
    static final AccrualPeriodDTO getNextAccrualPeriod_aroundBody78(SharedAccrualService $this, AccrualOverviewDTO accrualOverview, AccrualPeriodCreateDTO submittedNextAccrualPeriod, SecurityContext user, JoinPoint thisJoinPoint) {
        AccrualDTO accrual = accrualOverview.getAccrual();
        List<AccrualPeriodDTO> periods = accrualOverview.getPeriods();
        // Assumes at least one period; an empty list throws IndexOutOfBoundsException.
        AccrualPeriodDTO lastAccrualPeriod = periods.get(periods.size() - 1);
        AccrualPeriodDTO nextPeriod = $this.getBaseNextAccrualPeriod(lastAccrualPeriod);
        LocalDate endDate = $this.getEndDateForNextPeriod(accrual, lastAccrualPeriod, CLDateUtils.asLocalDate(nextPeriod.getStartDate()), user);
        // A null end date returns the period with only start date, accrual, client and OPEN status
        // set.
        if (endDate == null) {
            return nextPeriod;
        }
        nextPeriod.setEndDate(CLDateUtils.asDate(endDate));
        // Only a positive day count sets a due date. For example, an end of 2024-06-30 with 10
        // days gives 2024-06-20, while 0 or -1 leaves it null.
        if (accrual.getDueDateDays() > 0) {
            nextPeriod.setDueDate(CLDateUtils.asDate(endDate.minusDays(accrual.getDueDateDays())));
        }
        if (accrual.getExchangeRateConfigurationType() != null) {
            // ACCRUAL_DUE_DATE copies the due date, which is null when none was set above. Any
            // other rule leaves the rate date unset.
            switch (accrual.getExchangeRateConfigurationType()) {
                case ACCRUAL_START_DATE -> nextPeriod.setExchangeRateDate(nextPeriod.getStartDate());
                case ACCRUAL_END_DATE -> nextPeriod.setExchangeRateDate(nextPeriod.getEndDate());
                case ACCRUAL_DUE_DATE -> nextPeriod.setExchangeRateDate(nextPeriod.getDueDate());
                default -> { }
            }
        }
        return nextPeriod;
    }

    static final List<String> getExcludedMatterList_aroundBody72(SharedAccrualService $this, Long accrualPeriodId, SecurityContext user, JoinPoint thisJoinPoint) {
        // Excluded matter ids for the period and the user's client, as searchMatters filters them
        // out.
        return $this.sharedAccrualDAO.getExcludedMatterList(accrualPeriodId, user.getCurrentClientId());
    }

    static final List<AccrualPeriodMatterTotalDTO> getLawfirmMatterTotals_aroundBody178(SharedAccrualService ajc$this, List<AccrualPeriodMatterTotalDTO> matterTotals, Long lawfirmOfficeId, JoinPoint thisJoinPoint) {
        return ajc$this.getLawfirmMatterTotals(matterTotals, lawfirmOfficeId);
    }

    // Each period shows the accrual's threshold in its own and the user's preferred currency.
    private void _lambda$0(AccrualOverviewDTO overviewDTO, SecurityContext user, AccrualPeriodDTO period) {
        // Periods are skipped when the accrual has no threshold, and their formatted threshold
        // stays unset.
        if (overviewDTO.getAccrual().getThresholdAmount() != null) {
            period.setFormattedAccrualThreshold(this.formatMoneyForAccrualPeriod(period.getAccrualPeriodId(), overviewDTO.getAccrual().getThresholdAmount(), user));
        }
    }

    // Rate from the entry's currency to the user's preferred currency, as formatMoneyForAccrualPeriodEntry reads it.
    private ExchangeRate _lambda$1(AccrualPeriodEntryDTO accrualPeriodEntry, SecurityContext user, String currencyId) {
        return this.sharedCurrencyService.getExchangeRate(DataClass.ACCENT.getCode(), accrualPeriodEntry.getAccrualPeriodEntryId(), user.getPreferredCurrencyCode(), currencyId);
    }
}
