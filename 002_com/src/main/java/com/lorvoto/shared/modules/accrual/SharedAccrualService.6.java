package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.accrual.dto.AccrualCopyMatterActionResponseDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMatterDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.LawFirmActionErrorDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualDatesOfServiceConfig;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.util.temporal.DateSpan;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedAccrualService {
  @Autowired
  private SharedAccrualDAO sharedAccrualDAO;
  @Autowired
  private SharedMatterService sharedMatterService;

  @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
  @Transactional
  public void deleteLawFirmOfficesFromAccrualPeriod(
          @SecurityObject Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user) {
    sharedAccrualDAO.deleteLawFirmOfficesFromAccrualPeriod(accrualId, accrualPeriodId, lawfirmOfficeIds, user.getCurrentClientId());
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_WRITE)
  public void deleteAccrualPeriodEntries(@SecurityObject Long accrualPeriodId, List<Long> accrualPeriodEntryIds, SecurityContext user) {
    sharedAccrualDAO.deleteAccrualPeriodEntries(accrualPeriodEntryIds, user.getCurrentClientId());
  }

  public void updateAccrualPeriodRecentItem(@SecurityObject Long accrualId, Long accrualPeriodId, SecurityContext user) {
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_READ)
  public List<AccrualMatterDTO> getAccrualPeriodEntries(@SecurityObject Long accrualPeriodId, SecurityContext user) {
    List<AccrualMatterDTO> accrualMatterDTOList = sharedAccrualDAO.getAccrualPeriodMatters(accrualPeriodId);

    accrualMatterDTOList.sort(getDefaultAccrualMatterSort());
    return accrualMatterDTOList;
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_READ)
  public List<AccrualMatterDTO> getUniqueMattersForLawFirmOfficeIds(@SecurityObject Long accrualPeriodId, Collection<Long> accrualPeriodLawFirmIds, SecurityContext user) {
    // Get the unique matter keys that make up this accrual period.
    return sharedAccrualDAO.getUniqueMattersForLawFirmOfficeIds(accrualPeriodId, accrualPeriodLawFirmIds, user.getCurrentClientId());
  }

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

  @SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_READ)
  public List<AccrualMatterDTO> getAccrualPeriodEntriesFromUniqueMatters(@SecurityObject Long accrualPeriodId,
                                                                         List<Long> accrualPeriodLawFirmOfficeIds, List<Long> uniqueMatterEntryIds,
                                                                         SecurityContext user) {

    List<AccrualMatterDTO> accrualMatterDTOList = sharedAccrualDAO.getAccrualPeriodEntriesFromUniqueMatters(accrualPeriodId, accrualPeriodLawFirmOfficeIds, uniqueMatterEntryIds, user.getCurrentClientId());
    accrualMatterDTOList.sort(getDefaultAccrualMatterSort());
    return accrualMatterDTOList;
  }

  public Long getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId(Long accrualPeriodLawFirmOfficeId, SecurityContext user) {
    return sharedAccrualDAO.getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId(accrualPeriodLawFirmOfficeId, user.getCurrentClientId());
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_WRITE)
  @Transactional
  public AccrualCopyMatterActionResponseDTO copyMattersFromPreviousAccrualPeriod(@SecurityObject Long accrualPeriodId, Long previousAccrualPeriodId, Date alsoIncludeAfterDate, SecurityContext user) {
    AccrualCopyMatterActionResponseDTO actionResponse = new AccrualCopyMatterActionResponseDTO();

    long errorListId = 1L;

    AccrualPeriodDTO previousAccrualPeriod = sharedAccrualDAO.getAccrualPeriodByPeriodId(previousAccrualPeriodId, user.getCurrentClientId());
    if (previousAccrualPeriod == null) {
      throw new ServiceException("Previous accrual period was not found.");
    }

    List<AccrualMatterDTO> accrualMatters = sharedAccrualDAO.getAccrualPeriodMatters(previousAccrualPeriodId);
    List<AccrualMatterDTO> newAccrualPeriodCurrentMatters = sharedAccrualDAO.getAccrualPeriodMatters(accrualPeriodId);
    Set<Long> newAccrualPeriodLawFirmIds = sharedAccrualDAO.getAccrualPeriodLawfirmOfficeIds(accrualPeriodId, user.getCurrentClientId());

    if (alsoIncludeAfterDate != null) {
      accrualMatters = accrualMatters.stream().filter(accrualMatterDTO -> LocalDate.from(
                      accrualMatterDTO.getStartServiceOfDate().toInstant().atZone(ZoneId.systemDefault()))
                      .isAfter(LocalDate.from(alsoIncludeAfterDate.toInstant().atZone(ZoneId.systemDefault()))))
              .collect(Collectors.toList());
    }

    // validate matters
    // flag any matters that cannot be copied into an unsuccessful list
    validateAccrualMattersForCopy(actionResponse, errorListId, newAccrualPeriodLawFirmIds, newAccrualPeriodCurrentMatters, accrualMatters);


    // add dates of service
    AccrualPeriodDTO accrualPeriod = sharedAccrualDAO.getAccrualPeriodByPeriodId(accrualPeriodId, user.getCurrentClientId());
    AccrualDTO accrual = sharedAccrualDAO.getAccrual(accrualPeriod.getAccrualId(), user);

    if (isValidDatesOfServiceConfig(accrual)) {
      saveAccrualPeriodEntriesWithServiceDates(accrualPeriod, accrual, mapMatterIdsToLawFirmOfficeId(actionResponse.getSuccessfulMatters()), user);
    } else {
      // Without a dates of service config, one entry is added per matter
      Map<Long, List<Long>> mapOfLawFirmToMatterIds = mapMatterIdsToLawFirmOfficeId(actionResponse.getSuccessfulMatters());
      List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices = sharedAccrualDAO.getAccrualAssignedLawfirmOffices(
              accrual.getId(), accrualPeriod.getAccrualPeriodId(), user.getCurrentClientId());
      ArrayList<AccrualPeriodEntryDTO> entriesToAdd = new ArrayList<>();
      mapOfLawFirmToMatterIds.forEach((lawFirmOfficeId, matterIds) -> {
        AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawfirmOffice = accrualPeriodLawfirmOffices
                .stream()
                .filter(office -> office.getLawfirmOfficeId().equals(lawFirmOfficeId))
                .findFirst()
                .orElseThrow(() -> new ServiceException("Attempted to add a law firm office to an accrual where it is not yet assigned."));
        matterIds.forEach(matterId -> {
          AccrualPeriodEntryDTO newAccrualPeriodEntry = new AccrualPeriodEntryDTO();
          newAccrualPeriodEntry.setAccrualPeriodLawfirmOfficeId(accrualPeriodLawfirmOffice.getAccrualPeriodLawfirmOfficeId());
          newAccrualPeriodEntry.setClientId(user.getCurrentClientId());
          newAccrualPeriodEntry.setMatterId(matterId);
          newAccrualPeriodEntry.setMatterNumber(sharedMatterService.getClientCaseId(matterId));
          newAccrualPeriodEntry.setCurrencyId(accrual.getCurrencyId());
          entriesToAdd.add(newAccrualPeriodEntry);
        });
      });
      sharedAccrualDAO.updateAccrualPeriodEntries(entriesToAdd, user.getCurrentClientId());
    }
    return actionResponse;
  }

  private boolean isValidDatesOfServiceConfig(AccrualDTO accrual) {
    return !AccrualDatesOfServiceConfig.NONE.equals(accrual.getDatesOfServiceConfig())
            && !AccrualDatesOfServiceConfig.UNSELECTED.equals(accrual.getDatesOfServiceConfig());
  }

  private void saveAccrualPeriodEntriesWithServiceDates(AccrualPeriodDTO accrualPeriod, AccrualDTO accrual,
                                                        Map<Long, List<Long>> mapOfLawFirmToMatterIds, SecurityContext user) {
    List<DateSpan> accrualPeriodSpans = calculateFiscalPeriodDateSpans(
            CLDateUtils.asLocalDate(accrualPeriod.getStartDate()),
            CLDateUtils.asLocalDate(accrualPeriod.getEndDate()),
            accrual.getDatesOfServiceConfig(),
            user, accrual.isFiscalCalendarStructure());

    if (accrualPeriodSpans == null || accrualPeriodSpans.isEmpty()) {
      throw new ServiceException("Unable to calculate dates of service for this accrual period.");
    }
    List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices = sharedAccrualDAO.getAccrualAssignedLawfirmOffices(
            accrual.getId(), accrualPeriod.getAccrualPeriodId(), user.getCurrentClientId());
    ArrayList<AccrualPeriodEntryDTO> entriesToAdd = new ArrayList<>();
    mapOfLawFirmToMatterIds.keySet().forEach(lawFirmOfficeId -> {
      mapOfLawFirmToMatterIds.get(lawFirmOfficeId).forEach(matterId -> {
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
          newAccrualPeriodEntry.setCurrencyId(accrual.getCurrencyId());
          entriesToAdd.add(newAccrualPeriodEntry);
        });
      });
    });
    sharedAccrualDAO.updateAccrualPeriodEntries(entriesToAdd, user.getCurrentClientId());
  }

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

  private Map<Long, List<Long>> mapMatterIdsToLawFirmOfficeId(List<AccrualMatterDTO> accrualMatterDTOS) {
    Map<Long, List<Long>> mapOfLawFirmToMatterIds = new HashMap<>();

    accrualMatterDTOS.forEach(accrualMatterDTO -> {
      mapOfLawFirmToMatterIds.computeIfAbsent(accrualMatterDTO.getLawFirmOfficeId(), x -> new ArrayList<>());
      mapOfLawFirmToMatterIds.get(accrualMatterDTO.getLawFirmOfficeId()).add(accrualMatterDTO.getMatterId());
    });

    return mapOfLawFirmToMatterIds;
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
  @Transactional
  public void updateAccrualPeriodStatus(@SecurityObject Long accrualId, Long accrualPeriodId, String status, Long clientId, SecurityContext user) {
    sharedAccrualDAO.updateAccrualPeriodStatus(accrualId, accrualPeriodId, status, clientId);
  }


  protected Comparator<AccrualPeriodEntryDTO> getDefaultAccrualEntrySort() {
    return Comparator.comparing(AccrualPeriodEntryDTO::getMatterId, Comparator.nullsLast(Comparator.reverseOrder()))
            .thenComparing(accrualPeriodEntryDTO -> {
              var matterTitle = accrualPeriodEntryDTO.getMatterTitle() == null
                      ? "" : accrualPeriodEntryDTO.getMatterTitle();
              return StringUtils.upperCase(matterTitle);
            });
  }

  protected Comparator<AccrualMatterDTO> getDefaultAccrualMatterSort() {
    return Comparator.comparing(AccrualMatterDTO::getMatterId, Comparator.nullsLast(Comparator.reverseOrder()))
            .thenComparing(accrualPeriodEntryDTO -> {
              var matterTitle = accrualPeriodEntryDTO.getMatterTitle() == null
                      ? "" : accrualPeriodEntryDTO.getMatterTitle();
              return StringUtils.upperCase(matterTitle);
            });
  }

}
