package com.lorvoto.shared.modules.accrual;

import com.garvonia.lp.currency.ExchangeRate;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.logging.ServiceLogMethod;
import com.lorvoto.shared.modules.accrual.dao.AccrualDAO;
import com.lorvoto.shared.modules.accrual.dao.AccrualPeriodDuplicateDAO;
import com.lorvoto.shared.modules.accrual.dto.AccrualConfigDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualImportMatterDetailsDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.LawFirmActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.SharedResourceLocator;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedAccrualService {

	@Autowired private SharedCurrencyService sharedCurrencyService;
	@Autowired private SharedCustomConfigService sharedCustomConfigService;
	@Autowired private SharedSecurityAccessService sharedSecurityAccessService;
	@Autowired private SharedSecurityService sharedSecurityService;

	/**
	 * Returns false for a null id, an accrual the DAO does not return, or an accrual with no
	 * recurrence config.
	 */
	@SecurityCheck(type = SecurityType.ACCRUAL_READ)
	@ServiceLogMethod
	public boolean hasAccrualRecurrenceConfig(@SecurityObject Long accrualId, SecurityContext user) {
		if (accrualId != null) {
			AccrualDAO accrualDAO = SharedResourceLocator.getDAO(AccrualDAO.class);
			AccrualDTO accrual = accrualDAO.getAccrual(accrualId, user);
			if (accrual != null) {
				return accrual.getRecurrenceConfig() != null;
			}
		}

		return false;
	}

	@ServiceLogMethod
	public List<AccrualPeriodDTO> getAccrualRecurrencePeriodsToAdd() {
		return null;
	}

	/**
	 * No SecurityCheck here, so scoping rests on the clientId argument.
	 */
	@ServiceLogMethod
	public Long getAccrualId(Long accrualPeriodId, Long clientId) {
		AccrualPeriodDuplicateDAO periodDao = SharedResourceLocator.getDAO(AccrualPeriodDuplicateDAO.class);
		return periodDao.getAccrualId(accrualPeriodId, clientId);
	}

	@ServiceLogMethod
	public String getAccrualName(Long accrualId, Long clientId) {
		AccrualDAO accrualDAO = SharedResourceLocator.getDAO(AccrualDAO.class);
		return accrualDAO.getAccrualName(accrualId, clientId);
	}

	@SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_READ)
	@ServiceLogMethod
	public List<AccrualImportMatterDetailsDTO> getAccrualImportMatterDetails(
		@SecurityObject Long accrualPeriodId, Long lawfirmOfficeId,
		List<? extends AccrualPeriodEntryDTO> entries, SecurityContext user) {
		AccrualDAO accrualDAO = SharedResourceLocator.getDAO(AccrualDAO.class);
		return accrualDAO.getAccrualImportMatterDetails(accrualPeriodId, lawfirmOfficeId, entries, user);
	}

	/**
	 * The write check covers the period id only. The entries go to the DAO as given.
	 */
	@SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_WRITE)
	@ServiceLogMethod
	public void importEntries(@SecurityObject Long accrualPeriodId, Long lawfirmOfficeId,
		List<AccrualPeriodEntryDTO> entries, SecurityContext user) {
		AccrualDAO accrualDAO = SharedResourceLocator.getDAO(AccrualDAO.class);
		accrualDAO.importEntries(accrualPeriodId, lawfirmOfficeId, entries, user);
	}

	/**
	 * Gathers the user's flags for one accrual. The delete admin flag needs the "ACCDEL" role at
	 * any level of the accrual's contact office. The edit amounts flag comes from the current
	 * client's config.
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

	@SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_READ)
	@ServiceLogMethod
	public List<AccrualPeriodLawfirmOfficeDTO> getAllLawfirmOfficesForClient(@SecurityObject Long accrualPeriodId,
		SecurityContext user) {
		AccrualDAO accrualDAO = SharedResourceLocator.getDAO(AccrualDAO.class);
		return accrualDAO.getAllLawfirmOfficesForClient(accrualPeriodId, user);
	}

	@SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_WRITE)
	@ServiceLogMethod
	public Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> addAccrualLawfirmOffices(@SecurityObject Long accrualPeriodId,
		List<Long> lawfirmOfficeIds, SecurityContext user) {
		AccrualDAO accrualDAO = SharedResourceLocator.getDAO(AccrualDAO.class);
		return accrualDAO.addAccrualLawfirmOffices(accrualPeriodId, lawfirmOfficeIds, user);
	}

	@SecurityCheck(type = SecurityType.ACCRUAL_READ)
	@ServiceLogMethod
	public List<Long> getAccrualAssignedLawfirmOfficeIds(@SecurityObject Long accrualId,
		Long accrualPeriodId, SecurityContext user) {
		AccrualDAO accrualDAO = SharedResourceLocator.getDAO(AccrualDAO.class);
		return accrualDAO.getAccrualAssignedLawfirmOfficeIds(accrualId, accrualPeriodId, user);
	}

	@SecurityCheck(type = SecurityType.ACCRUAL_READ)
	@ServiceLogMethod
	public Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> getAccrualAssignedLawfirmOffices(
		@SecurityObject Long accrualId, Long accrualPeriodId, SecurityContext user) {
		AccrualDAO accrualDAO = SharedResourceLocator.getDAO(AccrualDAO.class);
		return accrualDAO.getAccrualAssignedLawfirmOffices(accrualId, accrualPeriodId, user);
	}

	@SecurityCheck(type = SecurityType.ACCRUAL_READ)
	@ServiceLogMethod
	public List<AccrualPeriodEntryDTO> getAccrualLawfirmOfficeAmounts(@SecurityObject Long accrualId,
		Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user) {
		AccrualDAO accrualDAO = SharedResourceLocator.getDAO(AccrualDAO.class);
		return accrualDAO.getAccrualLawfirmOfficeAmounts(accrualId, accrualPeriodId, lawfirmOfficeIds, user);
	}

	/**
	 * The write check is made on the accrual, and both period ids are passed through. Per-office
	 * failures come back as a list of errors.
	 */
	@SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
	@ServiceLogMethod
	public List<LawFirmActionErrorDTO> copyAccrualAssignedLawfirmOffices(@SecurityObject Long accrualId,
		Long previousAccrualPeriodId, Long currentAccrualPeriodId, SecurityContext user) {
		AccrualDAO accrualDAO = SharedResourceLocator.getDAO(AccrualDAO.class);
		return accrualDAO.copyAccrualAssignedLawfirmOffices(
			accrualId, previousAccrualPeriodId, currentAccrualPeriodId, user);
	}

	/**
	 * Folds flat result rows, one per office and entry pair, into one DTO per accrual period law
	 * firm office id. A null or empty input yields an empty list.
	 */
	private List<AccrualPeriodLawfirmOfficeDTO> mapMatterEntriesToLawfirmOffices(
		List<AccrualPeriodLawfirmOfficeResultDTO> accrualOfficeFlatMap, SecurityContext user) {
		Map<Long, AccrualPeriodLawfirmOfficeDTO> accrualPeriodOfficeUnflattenedMap = new HashMap<>();
		Map<String, ExchangeRate> accrualPeriodExchangeRates = new HashMap<>();
		if (CollectionUtils.isNotEmpty(accrualOfficeFlatMap)) {

			for (AccrualPeriodLawfirmOfficeResultDTO result : accrualOfficeFlatMap) {
				AccrualPeriodLawfirmOfficeDTO lawfirmOffice;
				Long accrualPeriodLawfirmOfficeId = result.getAccrualPeriodLawfirmOfficeId();

				// Only the first row for an id builds the office, so office-level fields on later
				// rows with the same id are ignored. Later rows only add entries.
				if (accrualPeriodOfficeUnflattenedMap.containsKey(accrualPeriodLawfirmOfficeId)) {
					lawfirmOffice = accrualPeriodOfficeUnflattenedMap.get(accrualPeriodLawfirmOfficeId);
				} else {
					lawfirmOffice = getAccrualPeriodLawfirmOfficeFromResult(result);
					accrualPeriodOfficeUnflattenedMap.put(accrualPeriodLawfirmOfficeId, lawfirmOffice);
				}

				// A row with no entry id still yields an office, just with no entries added from
				// it.
				if (result.getAccrualPeriodEntryId() != null) {
					AccrualPeriodEntryDTO entry = getAccrualPeriodEntryFromResult(result, user);
					lawfirmOffice.getEntries().add(entry);
					addEntryAmountToMatterTotal(lawfirmOffice, entry, accrualPeriodExchangeRates);
				}
			}
		}
		// The list follows HashMap iteration order, not the order of the input rows.
		List<AccrualPeriodLawfirmOfficeDTO> lawfirmOffices = new ArrayList<>(accrualPeriodOfficeUnflattenedMap.values());

		if (CollectionUtils.isNotEmpty(lawfirmOffices)) {
			// one exchange rate lookup per accrual period
			Map<Long, ExchangeRate> accrualPeriodExchangeRateMap = new HashMap<>();
			for (AccrualPeriodLawfirmOfficeDTO lawfirmOffice : lawfirmOffices) {
				Long accrualPeriodId = lawfirmOffice.getAccrualPeriodId();
				accrualPeriodExchangeRateMap.computeIfAbsent(accrualPeriodId,
					(Long periodId) -> sharedCurrencyService.getExchangeRate(
						DataClass.ACCRUL.getCode(), periodId, user.getPreferredCurrencyCode()));
				ExchangeRate accrualExchangeRate = accrualPeriodExchangeRateMap.get(accrualPeriodId);
				updateAccrualLawfirmOfficeEntry(lawfirmOffice, accrualExchangeRate, user);
			}
		}

		// Money formatting runs once over the entries of every office together, after every office
		// has been updated, rather than once per office.
		List<AccrualPeriodEntryDTO> accrualPeriodEntries = lawfirmOffices.stream()
			.map(AccrualPeriodLawfirmOfficeDTO::getEntries).flatMap(Collection::stream).collect(Collectors.toList());
		batchFormatMoneyForAccrualPeriodEntry(accrualPeriodEntries, user);

		return lawfirmOffices;
	}

	/**
	 * Copies only office-level fields. Entries are added by the caller.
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
}
