package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualCopyMatterActionResponseDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.recentitems.RecentItemService;
import com.lorvoto.shared.modules.recentitems.RecentItemType;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.util.CLDateUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedAccrualService {

    @Autowired
    private SharedAccrualDAO sharedAccrualDAO;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedAccrualEmailService sharedAccrualEmailService;

    @Autowired
    private RecentItemService recentItemService;

    @Autowired
    private SharedAccrualValidationService sharedAccrualValidationService;

    /**
     * Deletes the recent items for every period of this accrual before adding the chosen one, so
     * only one period per accrual stays in the user's recent list. Period IDs are matched as
     * strings.
     */
    public void updateAccrualPeriodRecentItem(@SecurityObject Long accrualId, Long accrualPeriodId, SecurityContext user) {
        AccrualOverviewDTO accrual = getAccrualOverview(accrualId, user);
        recentItemService.deleteRecentItems(user, RecentItemType.ACCRUAL, accrual.getPeriods().stream().map(AccrualPeriodDTO::getAccrualPeriodId).map(Object::toString).collect(Collectors.toList()));
        recentItemService.addAccrualPeriodRecentItem(user, RecentItemType.ACCRUAL, accrual.getAccrual().getAccrualName(), accrualPeriodId, accrualId);
    }

    public List<AccrualMatterDTO> getAccrualPeriodEntriesFromUniqueMatters(@SecurityObject Long accrualPeriodId, List<Long> selectedGroupIds, List<Long> uniqueMatters, SecurityContext user) {
        Map<String, List<AccrualMatterDTO>> accrualPeriodEntriesSplitByMatterType = new HashMap<>();
        Map<String, List<AccrualMatterDTO>> accrualPeriodEntriesSplitByAdHocType = new HashMap<>();
        List<AccrualMatterDTO> list = new ArrayList<>();
        // Only entries whose law firm office ID is in selectedGroupIds are kept. An empty
        // selectedGroupIds list gives an empty result.
        List<AccrualMatterDTO> entries = getAccrualPeriodEntries(accrualPeriodId, user).stream()
                .filter(accrualMatterDTO -> selectedGroupIds.contains(accrualMatterDTO.getAccrualPeriodLawfirmOfficeId())).toList();
        // This pass must run before the next one. The next pass uses computeIfPresent, so it can
        // only add to groups that the selected entries have already created.
        entries.stream().filter(accrualMatterDTO -> uniqueMatters.contains(accrualMatterDTO.getAccrualPeriodEntryId()))
                .forEach(getAccrualPeriodGroupingConsumer(accrualPeriodEntriesSplitByMatterType, accrualPeriodEntriesSplitByAdHocType));
        // Entries that are not selected are only attached to groups that already exist
        entries.stream().filter(accrualMatterDTO -> !uniqueMatters.contains(accrualMatterDTO.getAccrualPeriodEntryId()))
                .forEach(accrualMatterDTO -> {
                            if (accrualMatterDTO.getMatterId() != null) {
                                // Matter-linked entries are keyed by matter ID and office ID, for
                                // example "42:7". Entries without a matter ID fall to the ad hoc
                                // map, keyed by law firm matter ID instead.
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
        // Matter-keyed groups come before ad hoc groups. The order within each map follows HashMap
        // iteration and is not stable.
        accrualPeriodEntriesSplitByMatterType.values().forEach(list::addAll);
        accrualPeriodEntriesSplitByAdHocType.values().forEach(list::addAll);
        return list;
    }

    @Transactional
    public AccrualCopyMatterActionResponseDTO copyMattersFromPreviousAccrualPeriod(@SecurityObject Long accrualPeriodId, Long previousAccrualPeriodId, Date alsoIncludeAfterDate, SecurityContext user) {
        AccrualCopyMatterActionResponseDTO accrualMatterAddedDTO = new AccrualCopyMatterActionResponseDTO();
        accrualMatterAddedDTO.setSuccessfulMatters(new ArrayList<>());
        accrualMatterAddedDTO.setUnsuccessfulMatters(new ArrayList<>());
        // Passed by value, so validateAccrualMattersForCopy cannot change this local variable.
        long validationError = 0L;
        Long accrualId = getAccrualId(accrualPeriodId, user.getCurrentClientId());
        //Determine which lawfirmOfficeIds that are related to the current period and which lawfirmOfficeIds belong in the copy period
        Set<Long> lawfirmsInCopyPeriod = getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(user, accrualPeriodId);
        Set<Long> lawfirmsInPreviousPeriod = getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(user, previousAccrualPeriodId);
        // This is a different lookup from the ID sets above. It is the set used for validation and
        // for the after-date query.
        Set<Long> accrualLawFirmOfficeIds = getLawFirmOfficesRelatedToAccrualPeriod(user, accrualPeriodId);
        List<AccrualMatterDTO> existingCurrentMatters = getUniqueMattersForLawFirmOfficeIds(accrualPeriodId, lawfirmsInCopyPeriod, user);
        List<AccrualMatterDTO> matters = getUniqueMattersForLawFirmOfficeIds(previousAccrualPeriodId, lawfirmsInPreviousPeriod, user);
        //Now go through matters and put the invalid matters in the invalid list
        validateAccrualMattersForCopy(accrualMatterAddedDTO, validationError, accrualLawFirmOfficeIds, existingCurrentMatters, matters);
        //With this List we can just put the successful matters into the new period.
        Map<Long, List<Long>> mapOfLawFirmToMatterIds = mapMatterIdsToLawFirmOfficeId(accrualMatterAddedDTO.getSuccessfulMatters()); // All successful matters
        AccrualOverviewDTO accrualOverviewDTO = sharedAccrualDAO.getAccrualOverview(accrualId, user.getCurrentClientId());
        AccrualDTO accrualDTO = accrualOverviewDTO.getAccrual();
        AccrualPeriodDTO accrualPeriodDTO = sharedAccrualDAO.getAccrualPeriodDetails(accrualPeriodId, user.getCurrentClientId());
        if (isValidDatesOfServiceConfig(accrualDTO)) {
            saveAccrualPeriodEntriesWithServiceDates(accrualPeriodDTO, accrualDTO, mapOfLawFirmToMatterIds, user);
        } else {
            sharedAccrualDAO.createAccrualMatterEntry(accrualPeriodId, mapOfLawFirmToMatterIds, user.getCurrentClientId());
        }
        // Stays null unless an after-date was given, so the history event then has no message.
        String accrualEventMessage = null;
        if (alsoIncludeAfterDate != null) {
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
        // Queued after all entries are written, so the search reindex covers both the copied and
        // the after-date matters.
        searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
        createAccrualHistoryEventWithDetails(accrualId, accrualPeriodId, EventType.ACCRUAL_PERIOD_MATTER_ENTRIES_COPIED, null, new Date(), accrualEventMessage, user);
        return accrualMatterAddedDTO;
    }

}
