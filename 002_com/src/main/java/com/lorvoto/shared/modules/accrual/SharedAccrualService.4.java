package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.logging.ServiceLogger;
import com.lorvoto.shared.modules.accrual.dto.AccrualColumnDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodCreateDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDatesDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDatesDTO;
import com.lorvoto.shared.modules.matters.search.MatterSearchResult;
import com.lorvoto.shared.modules.matters.search.MatterVendorSearchResult;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.enums.FilterType;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.util.CLDateUtils;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedAccrualService
{

    /**
     * These are fields that setRequiredSearchFields adds to every search's return fields.
     */
    private static final List<SearchField> RETURN_FIELDS;

    @Autowired
    private SharedFiscalCalendarService sharedFiscalCalendarService;

    // Join point descriptors used by the logging and security aspects.
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;

    /**
     * Sets the current and next calendar month boundaries relative to the given date.
     *
     * @param accrualPeriodDatesDTO the DTO to fill.
     * @param currentDate           the reference date.
     */
    private void buildAccrualMonths(final AccrualPeriodDatesDTO accrualPeriodDatesDTO, final LocalDate currentDate)
    {
        // Day 1 of the reference month, whatever day the reference date falls on.
        final LocalDate currentFiscalMonthStartDate = LocalDate.of(currentDate.getYear(), currentDate.getMonthValue(), 1);
        accrualPeriodDatesDTO.setCurrentFiscalMonthStartDate(currentFiscalMonthStartDate);
        // The end date is the day before the next month starts, so month length and leap years are
        // handled. A February reference date in a leap year ends on the 29th.
        accrualPeriodDatesDTO.setCurrentFiscalMonthEndDate(currentFiscalMonthStartDate.plusMonths(1).minusDays(1));
        // A reference date in December gives a next month in January of the following year,
        // because plusMonths rolls the year over.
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
        // Fiscal boundaries come from the calendar service for this user and date. They can differ
        // from the plain calendar months set by buildAccrualMonths.
        final FiscalCalendarDatesDTO fiscalCalendarDatesDTO = sharedFiscalCalendarService
            .getFiscalCalendarByDate(securityContext, currentDate);
        // Each boundary is converted on its own, so a null value from the calendar leaves only
        // that field null.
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
        // A null Date stays null. The conversion uses the JVM's default zone, so an instant near
        // midnight can map to a different calendar day on hosts in other zones.
        return date != null ? date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() : null;
    }

    public List<EntityDTO> getAccrualContacts(final Long contactOfficeId, final SecurityContext user)
    {
        try {
            // The join point carries this call's arguments for the logging aspect.
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, contactOfficeId, user);
            final ServiceLogger logger = ServiceLogger.aspectOf();
            // Closure arguments are the instance, the method arguments in declaration order, then
            // the join point last.
            final Object[] closureArgs = new Object[] {this, contactOfficeId, user, joinPoint};
            // The method body runs inside the closure handed to the service logger, so logging
            // wraps every call. The result comes back as Object and is cast here.
            return (List<EntityDTO>) logger.logService(new SharedAccrualService$AjcClosure59(closureArgs)
                .linkClosureAndJoinPoint(69648));
        } catch (final Throwable thrown) {
            // Every Throwable from logging or the body, checked or not, goes through rethrow$.
            throw rethrow$(thrown);
        }
    }

    public List<EntityDTO> getAccrualContactsByAccrualPeriodIds(final List<Long> accrualPeriodIds,
        final SecurityContext user)
    {
        try {
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, accrualPeriodIds, user);
            final ServiceLogger logger = ServiceLogger.aspectOf();
            final Object[] closureArgs = new Object[] {this, accrualPeriodIds, user, joinPoint};
            return (List<EntityDTO>) logger.logService(new SharedAccrualService$AjcClosure61(closureArgs)
                .linkClosureAndJoinPoint(69648));
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public int getFiscalStartMonth(final SecurityContext user)
    {
        try {
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, user);
            final ServiceLogger logger = ServiceLogger.aspectOf();
            final Object[] closureArgs = new Object[] {this, user, joinPoint};
            // The logger returns Object, so the int result is unwrapped here.
            return Conversions.intValue(logger.logService(new SharedAccrualService$AjcClosure63(closureArgs)
                .linkClosureAndJoinPoint(69648)));
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
    public void insertAccrualColumnTypes(@SecurityObject final AccrualEditDTO accrualEditDTO,
        final SecurityContext user)
    {
        try {
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this, accrualEditDTO, user);
            // access check runs before the logged call
            SecurityAccessAdvice.aspectOf().securityAccess(joinPoint);
            // Logging only starts once the access check has returned without throwing. A denial is
            // caught below like any other Throwable.
            final ServiceLogger logger = ServiceLogger.aspectOf();
            final Object[] closureArgs = new Object[] {this, accrualEditDTO, user, joinPoint};
            // There is no return value, so the logger's result is discarded.
            logger.logService(new SharedAccrualService$AjcClosure65(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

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
     * Unlike most methods here, this one takes a client id rather than a SecurityContext, so no
     * user is recorded on the join point.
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
     * This is keyed by client id and name, not by user.
     */
    public boolean doesDuplicateAccrualNameExistForClient(final String accrualName, final Long clientId)
    {
        try {
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, accrualName, clientId);
            final ServiceLogger logger = ServiceLogger.aspectOf();
            final Object[] closureArgs = new Object[] {this, accrualName, clientId, joinPoint};
            // The logger's Object result is unwrapped to a boolean.
            return Conversions.booleanValue(logger.logService(new SharedAccrualService$AjcClosure71(closureArgs)
                .linkClosureAndJoinPoint(69648)));
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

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

    public SearchResultsDTO searchMatters(final Long accrualPeriodId, final SearchQueryDTO search,
        final SecurityContext user)
    {
        try {
            // With three arguments, the join point arguments are passed as one array instead of
            // individually.
            final Object[] joinPointArgs = new Object[] {accrualPeriodId, search, user};
            final JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, joinPointArgs);
            final ServiceLogger logger = ServiceLogger.aspectOf();
            final Object[] closureArgs = new Object[] {this, accrualPeriodId, search, user, joinPoint};
            return (SearchResultsDTO) logger.logService(new SharedAccrualService$AjcClosure75(closureArgs)
                .linkClosureAndJoinPoint(69648));
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets required search fields
     *
     * @param search contains all fields to search by query.
     */
    private void setRequiredSearchFields(final SearchQueryDTO search)
    {
        final Set<SearchField> fields = new HashSet<>();
        // A null or empty list from the caller is treated as no extra fields.
        if (CollectionUtils.isNotEmpty(search.getReturnFields())) {
            fields.addAll(search.getReturnFields());
        }
        // RETURN_FIELDS is always merged in, and the set drops duplicates with the caller's
        // fields. The HashSet does not keep the caller's field order in the resulting list.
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
        // A list of 1024 or more values uses TERMS_NUMERIC and 1023 or fewer use SIMPLE. The
        // values must then be numeric strings for the larger filter type.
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
        final List data = searchResults.getData();
        // The data list is raw and each element is cast to MatterSearchResult, so any other
        // element type fails with a ClassCastException. Results are updated in place and nothing
        // is returned.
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
        // Child rows must be non-null, because streaming a null list throws a
        // NullPointerException.
        List<MatterVendorSearchResult> eligibleChildRows = matterResult.getChildRows();

        // apply filter
        eligibleChildRows = eligibleChildRows
            .stream()
            .filter((vendor) ->
                isMatterResultValid(vendor.getLawFirmOfficeId(), clientMatterId, addedLawfirmOfficeIds,
                    existingMatterIdsByLawfirmOffice)).collect(Collectors.toList());

        // These flags are read from the main row's office before any promotion overwrites it.
        final boolean isVendorAdded = addedLawfirmOfficeIds.contains(matterResult.getLawFirmOfficeId());
        final boolean isMatterAdded = isMatterOnLawfirmOffice(matterResult.getLawFirmOfficeId(), clientMatterId,
            existingMatterIdsByLawfirmOffice);
        // The main row is replaced only when it fails the same test applied to child rows: its
        // office has not been added, or the matter is already on that office. This is the negation
        // of isMatterResultValid, and it needs at least one eligible child to promote.
        if ((!isVendorAdded || isMatterAdded) && !eligibleChildRows.isEmpty()) {
            overwriteMainMatterResult(matterResult, eligibleChildRows);
        }
        // The filtered list is stored after any promotion. The promoted row has already been
        // removed from it, so that row never appears both as the main row and as a child.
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
        // The list must hold at least one element. The only caller checks that it is not empty
        // before calling.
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
        // An office with no entry in the map counts as having no matters added, so the answer is
        // false, not an error.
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
        // A row is valid only when its office has been added and this matter is not yet on that
        // office. An added office that already has the matter is rejected.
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
        // The next period starts the day after the last one ends. A period ending on the last day
        // of March gives a next start on the first of April.
        final LocalDate periodEndDate = CLDateUtils.asLocalDate(lastAccrualPeriod.getEndDate());
        final LocalDate nextPeriodStartDate = periodEndDate.plusDays(1);
        // No end date is set, so the new period is open-ended. Callers decide where it ends.
        final AccrualPeriodDTO nextPeriod = new AccrualPeriodDTO();
        nextPeriod.setAccrualId(lastAccrualPeriod.getAccrualId());
        nextPeriod.setStartDate(CLDateUtils.asDate(nextPeriodStartDate));
        // A freshly derived next period always starts in OPEN status.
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
        try {
            // The two getNextAccrualPeriod overloads differ only in whether the accrual is given
            // by id or by overview. Each has its own join point and closure.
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
        try {
            // The submitted period is optional and is passed through as given, including when it
            // is null.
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

}
