package com.lorvoto.shared.modules.accrual;
import com.google.common.collect.ImmutableList;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualColumnType;
import com.lorvoto.shared.modules.accrual.enums.AccrualEmailReminderConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualType;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.modules.matters.search.MatterSearchField;
import com.lorvoto.shared.modules.matters.search.MatterSearchService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.Filter;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.dto.SearchResultsDTO;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.validation.ValidationException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedAccrualService {

	@Autowired
	private SharedCurrencyService sharedCurrencyService;

	@Autowired
	private SharedEntityService sharedEntityService;

	@Autowired
	private SharedAccrualDAO sharedAccrualDAO;

	@Autowired
	private SearchQueueService searchQueueService;

	@Autowired
	private MatterSearchService matterSearchService;

	@Autowired
	private SharedSecurityService sharedSecurityService;

	@Autowired
	private SharedFiscalCalendarService sharedFiscalCalendarService;

	@Autowired
	private SharedAccrualValidationService sharedAccrualValidationService;

	public AccrualEditOverviewDTO getAccrualEditOverview(final Long accrualId, final SecurityContext user) {
		final AccrualEditOverviewDTO accrualEditOverview = new AccrualEditOverviewDTO();
		List<AccrualColumnType> options= Arrays.asList(AccrualColumnType.values());
		// Puts required column types first and keeps declaration order within each group. The
		// reversal applies only to the isRequired key, because false sorts before true.
		// Arrays.asList returns a fixed-size list over a fresh copy of values(), so sorting it in
		// place is allowed.
		options.sort(Comparator.comparing(AccrualColumnType::isRequired).reversed().thenComparing(AccrualColumnType::ordinal));
		accrualEditOverview.setAccrualColumnOptions(options);
		accrualEditOverview.setAccrualDTO(getAccrualOverview(accrualId, user).getAccrual());
		final List<EntityDTO> clientOffices = sharedEntityService.getClientOffices(user.getCurrentClientId());
		accrualEditOverview.setContactOffices(clientOffices);
		final List<AccrualEmailReminderConfigurationType> accrualReminderOptions = Arrays
			.asList(AccrualEmailReminderConfigurationType.values());
		accrualEditOverview.setAccrualEmailReminderConfigurationOptions(accrualReminderOptions);
		// Relies on the accrual DTO set above, because the contacts come from that accrual's
		// contact office.
		final List<EntityDTO> accrualContacts = getAccrualContacts(accrualEditOverview.getAccrualDTO().getContactOfficeId(), user);
		accrualEditOverview.setClientContacts(accrualContacts);
		accrualEditOverview.setCurrencies(sharedCurrencyService.getActiveCurrencyList());
		final boolean isFiscalCalendarStructure = accrualEditOverview.getAccrualDTO().isFiscalCalendarStructure();
		// An accrual already on the fiscal structure stays applicable whatever the client setting
		// is. Otherwise it needs both the client option and a non-CUSTOM period type.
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

	public List<EntityDTO> getAccrualContactsByAccrualPeriodIds(final List<Long> accrualPeriodIds, final SecurityContext user) {
		return sharedEntityService
				.getEntitiesAtDivisionClientLevelByAccrualPeriodIds(user.getEntityId(), accrualPeriodIds, "FNADMN")
				.stream()
				.filter(EntityDTO::isActive)
				.sorted(Comparator.comparing(entityDTO -> StringUtils.upperCase(entityDTO.getEntityName())))
				.collect(Collectors.toList());
	}

	public int getFiscalStartMonth(final SecurityContext user) {
		return sharedFiscalCalendarService.getFiscalCalendarStartMonth(user).getMonthNumber();
	}

	public void insertAccrualColumnTypes(final AccrualEditDTO accrualEditDTO, final SecurityContext user) {
		// Every column is stamped with the accrual and client ids before the insert, so incoming
		// values for these fields are overwritten.
		accrualEditDTO.getAccrualColumns().forEach(columnType -> {
			columnType.setAccrualId(accrualEditDTO.getId());
			columnType.setClientId(accrualEditDTO.getClientId());
			columnType.setAccrualColumnType(AccrualColumnType.fromString(columnType.getType()));
		});
		sharedAccrualDAO.insertAccrualColumns(accrualEditDTO);
	}

	public boolean doesDuplicateAccrualNameExistForClient(final String accrualName, final Long clientId) {
		// Any existing accrual with this name for the client, one or more, counts as a duplicate.
		if (sharedAccrualDAO.getAccrualCountByAccrualName(accrualName, clientId) > 0) {
			return true;
		}
		return false;
	}

	public SearchResultsDTO searchMatters(
			final Long accrualPeriodId,
			final SearchQueryDTO search,
			final SecurityContext user) {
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
			// Offices without an id are skipped, and their entries are not recorded for the later
			// result filtering.
			if (lawfirmOfficeId != null) {
				lawfirmOfficeIds.add(String.valueOf(lawfirmOfficeId));
				addedLawfirmOfficeIds.add(lawfirmOfficeId);
				// Matter numbers are collected into a set, so repeated entries collapse to one.
				final Set<String> matterIds = office.getEntries().stream().map(AccrualPeriodEntryDTO::getMatterNumber).collect(
						Collectors.toSet());
				existingMatterIdsByLawfirmOffice.put(lawfirmOfficeId, matterIds);
			}
		}
		// Passes "-1" when no office with an id is assigned, so the office filter always has at
		// least one value.
		final Filter lawfirmOfficeFilter = buildFilter(MatterSearchField.LAW_FIRM_OFFICE_ID,
				CollectionUtils.isNotEmpty(lawfirmOfficeIds) ? lawfirmOfficeIds : ImmutableList.of("-1"),
				false);
		search.addFilter(lawfirmOfficeFilter);

		final List<String> addedMatters = getExcludedMatterList(accrualPeriodId, user);
		if (CollectionUtils.isNotEmpty(addedMatters)) {
			final Filter matterFilter = buildFilter(MatterSearchField.ID, addedMatters, true);
			search.addFilter(matterFilter);
		}

		// This office filter is added on top of the assigned-office filter, so a law firm user
		// sees only offices present in both.
		if (user.isLawfirmUser()) {
			// Law firm users only see matters of the offices where they hold the LFBDCT role
			final List<String> visibleOffices = sharedSecurityService.getParentsWhereUserHasRole(
					user.getEntityId(),
					"LFBDCT");
			search.addFilter(buildFilter(MatterSearchField.LAW_FIRM_OFFICE_ID, visibleOffices, false));
		}

		// Required fields are set before the search runs. The results are then pruned using the
		// office ids and matter sets collected above.
		setRequiredSearchFields(search);
		final SearchResultsDTO searchResults = matterSearchService.executeSearch(search, user);
		filterInvalidSearchResults(searchResults, addedLawfirmOfficeIds, existingMatterIdsByLawfirmOffice);
		return searchResults;
	}

	/**
	 * Validation runs first and throws before the period is written, queued for indexing, or
	 * logged.
	 */
	@Transactional
	public Long saveAccrualPeriod(final Long accrualId, final AccrualPeriodDTO accrualPeriod, final SecurityContext user, final boolean isAutomaticCreation) {
		accrualPeriod.setAccrualId(accrualId);

		final List<String> errors = sharedAccrualValidationService.validateAccrualPeriodDates(accrualPeriod);
		if (CollectionUtils.isNotEmpty(errors)) {
			throw new ValidationException(errors);
		}

		final Long accrualPeriodId = sharedAccrualDAO.updateAccrualPeriod(accrualPeriod);
		searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
		// The event type records whether the period was created automatically or by a user. Both
		// events share the same timestamp source.
		if (isAutomaticCreation) {
			createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_PERIOD_AUTOMATICALLY_CREATED, null, new Date(), user);
		} else {
			createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_PERIOD_CREATED, null, new Date(), user);
		}

		return accrualPeriodId;
	}

	public List<AccrualPeriodEntryDTO> getAccrualPeriodsForAccrualPeriodLawFirm(final Long accrualId, final Long accrualPeriodLawFirmId, final SecurityContext user) {
		return sharedAccrualDAO.getAccrualPeriodEntriesByAccrualLawFirmOffice(accrualPeriodLawFirmId, user.getCurrentClientId());
	}

}
