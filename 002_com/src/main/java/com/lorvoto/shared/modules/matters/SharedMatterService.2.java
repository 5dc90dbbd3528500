package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.calendar.SharedCalendarService;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.matters.config.SharedMatterConfigService;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedMatterService {

  @Autowired
  protected SearchQueueService searchQueueService;

  @Autowired
  private SharedMatterConfigService sharedMatterConfigService;

  @Autowired
  private MatterValidationService matterValidationService;

  @Autowired
  private SharedBudgetService sharedBudgetService;

  @Autowired
  private MatterChangeLogService matterChangeLogService;

  @Autowired
  protected SharedCalendarService sharedCalendarService;

  @Autowired
  private SharedTaskService sharedTaskService;

  public void updateAddRemoveLFOMatterEvent(Long userId, Long matterId,
                                            EventType matterEvent, String matterStatus,
                                            String comment, Long lfoId) {
    Map<CommentType, String> commentMap = new HashMap<>();
    getDAO().addRemoveLfoLog(userId, matterId, commentMap, lfoId, comment);
  }

  public MatterDTO createMatter(SecurityContext securityContext, MatterEditDTO matterEditDTO) {
    // Reloads the saved matter so the caller gets the stored state, including the generated id.
    Long matterId = updateMatterOrIntake(matterEditDTO, securityContext, 0L, false);
    return getMatter(securityContext, matterId);
  }

  @Transactional
  public Long createMatterForApi(SecurityContext user, MatterEditDTO matterEditDTO, boolean shouldTriggerMatterEventRules) {
    // Passing 0 means no existing matter is loaded, so no change log is written and no tasks are
    // reindexed.
    Long matterId = updateMatterOrIntake(matterEditDTO, user, 0L, false);
    if (shouldTriggerMatterEventRules) {
      updateMatterEvent(user, matterId, EventType.MATTER_CREATION, null, null);
      // Templates run here a second time with isCreate true, after the creation event, in addition
      // to the pass inside updateMatterOrIntake.
      List<ValidationErrorDTO> errorDTOS = applyMatterTemplates(matterEditDTO, user, true);
      if (CollectionUtils.isNotEmpty(errorDTOS)) {
        throw new ValidationException(errorDTOS);
      }
    }
    return matterId;
  }

  @Transactional
  public Long updateMatterForApi(Long matterId, MatterEditDTO matterEdit, SecurityContext user) {
    return updateMatterOrIntake(matterEdit, user, matterId, false);
  }

  @SecurityCheck(type = SecurityType.MATTER_SETUP)
  @Transactional
  public Long updateMatter(@SecurityObject Long matterId, MatterEditDTO matterEdit, SecurityContext user) {
    return updateMatterOrIntake(matterEdit, user, matterId, false);
  }

  @SecurityCheck(type = SecurityType.INTAKE_CREATE)
  @Transactional
  public Long updateIntake(@SecurityObject Long matterId, MatterEditDTO matterEdit, SecurityContext user) {
    return updateMatterOrIntake(matterEdit, user, matterId, true);
  }

  private Long updateMatterOrIntake(MatterEditDTO matterEditDTO, SecurityContext context, Long matterId, boolean isIntake) {
    MatterDTO existingMatter = null;
    // An abandoned status on the incoming edit marks a matter that is being created
    boolean isMatterCreate = MatterStatus.MATTER_ABANDONMENT == matterEditDTO.getMatterStatus();
    if (isMatterCreate) {
      setClientCaseId(matterEditDTO, context);
      matterEditDTO.setMatterStatus(MatterStatus.INCOMPLETE);
    } else if (matterId.longValue() != 0) {
      existingMatter = getMatter(context, matterId);
    }
    // Conversion is applied before the save so that the persisted row carries ACTIVE and any
    // regenerated case id. An empty generated id keeps the existing one.
    if (matterId != null && matterEditDTO.isConvertIntake()) {
      matterEditDTO.setMatterStatus(MatterStatus.ACTIVE);
      String generatedClientCASEId = getGeneratedClientCaseId(matterEditDTO, context);
      if (StringUtils.isNotEmpty(generatedClientCASEId)) {
        matterEditDTO.setClientCaseId(generatedClientCASEId);
      }
      updateMatterEvent(context, matterId, EventType.WORK_INTAKE_CONVERTED, matterEditDTO.getMatterStatus().getStatusId(), String.valueOf(matterId));
    }

    // The id returned by the save replaces the argument, so a create that came in with 0 continues
    // with the new matter id.
    matterId = validateAndUpdateMatter(context, matterEditDTO, isIntake);

    if (matterEditDTO.getMatterStatus() != MatterStatus.INTAKE) {
      updMatterLevelPlaintiffDefendantConfig(matterEditDTO.getId(), matterEditDTO.getContactOfficeId());
    }

    // The change log needs the snapshot loaded before the save, so it is written only for updates
    // of existing matters.
    if (!isMatterCreate && existingMatter != null) {
      matterChangeLogService.createChangeLogEntries(context, matterEditDTO, existingMatter);
    }
    searchQueueService.queueSearchUpdate(SearchIndex.MATTER, matterId);

    RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject(matterId, DataClass.LPMTTR);
    List<TaskDTO> tasks = sharedTaskService.getTasks(relatedToSecurityObject, context);
    // Linked tasks are reindexed only for existing matters, because a new matter has no tasks to
    // refresh.
    if(existingMatter != null && CollectionUtils.isNotEmpty(tasks)){
      List<Long> taskIds = tasks.stream().map(TaskDTO::getId).collect(Collectors.toList());
      searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK, taskIds);
    }
    // Templates run after the save, so that the DTO id they read belongs to a stored matter. Any
    // error aborts the call before the budget and search queues below.
    List<ValidationErrorDTO> errorDTOList = applyMatterTemplates(matterEditDTO, context, isMatterCreate);

    if (CollectionUtils.isNotEmpty(errorDTOList)) {
      throw new ValidationException(errorDTOList);
    }
    sharedBudgetService.queueMatterForBudgetAggregation(matterId, context.getCurrentClientId());
    searchQueueService.queueSearchDependency(DataClass.LPMTTR, matterId);
    return matterId;
  }

  private void setClientCaseId(MatterEditDTO matterEditDTO, SecurityContext securityContext) {
    boolean isMatterNumberComputationRequired = matterEditDTO.getIsMatterNumberFormatted();
    if (isMatterNumberComputationRequired) {
      String generatedClientCASEId = getGeneratedClientCaseId(matterEditDTO, securityContext);
      matterEditDTO.setClientCaseId(generatedClientCASEId);
    }
  }

  private String getGeneratedClientCaseId(MatterEditDTO matterEditDTO, SecurityContext securityContext) {
    String matterNumberFormat = null;
    MatterNumberFormatModel firmMatterNumberFormatModel = getDAO().getMatterNumberFormat(securityContext.getAnchorId());
    if (firmMatterNumberFormatModel != null) {
      // Validation runs first only when the format needs a matter type that is missing, or when no
      // office is set. It throws only if the validator reports errors; otherwise the number is
      // still built with the null ids.
      if ((firmMatterNumberFormatModel.getMatterNumberFormatName().contains("Matter Type") && matterEditDTO.getMatterTypeId() == null) || matterEditDTO.getContactOfficeId() == null) {
        List<ValidationErrorDTO> errorDTOS = new ArrayList<>(matterValidationService.validateMatter(matterEditDTO, securityContext, false));
        if (CollectionUtils.isNotEmpty(errorDTOS)) {
          throw new ValidationException(errorDTOS);
        }
      }
      matterNumberFormat = getNewMatterNumber(firmMatterNumberFormatModel, matterEditDTO.getContactOfficeId(), matterEditDTO.getMatterTypeId(), securityContext.getAnchorId());
    }
    return matterNumberFormat;
  }

  /**
   * Builds a matter number from a format name split on "-". Parts are joined with no separator, so
   * "Text-Office Number" with text "AB" and office code "NY" gives "ABNY". Unknown tokens are
   * skipped, and a null model gives an empty string.
   */
  public String getNewMatterNumber(MatterNumberFormatModel matterNumberFormatModel, Long contactOfficeId, Long matterTypeId, Long entityId) {
    StringBuilder matterNumberFormat = new StringBuilder();
    if (matterNumberFormatModel != null) {
      StringTokenizer stringTokenizer = new StringTokenizer(matterNumberFormatModel.getMatterNumberFormatName(), "-");
      while (stringTokenizer.hasMoreTokens()) {
        String matterNumberFormatToken = stringTokenizer.nextToken();
        switch (matterNumberFormatToken) {
          case "Text":
            formatMatterNumberWithText(matterNumberFormatModel, matterNumberFormat);
            break;
          case "Date MMYY":
          case "Date MMDDYY":
            formatMatterNumberWithDate(matterNumberFormatModel, matterNumberFormat);
            break;
          case "Office Number":
            formatMatterNumberWithOfficeCode(entityId, contactOfficeId, matterNumberFormat);
            break;
          case "Matter Type":
            formatMatterNumberWithMatterTypeId(entityId, matterTypeId, matterNumberFormat);
            break;
          default:
            break;
        }
      }
    }
    return matterNumberFormat.toString();
  }

  /**
   * Appends nothing for a null value and returns the same builder, so the format helpers can be
   * chained.
   */
  public StringBuilder formatMatterNumberWithText(MatterNumberFormatModel matterNumberFormatModel, StringBuilder prefix) {
    if (matterNumberFormatModel.getTextValue() != null) {
      prefix.append(matterNumberFormatModel.getTextValue());
    }
    return prefix;
  }

  public StringBuilder formatMatterNumberWithDate(MatterNumberFormatModel matterNumberFormatModel, StringBuilder prefix) {
    // The pattern is chosen from the whole format name, not the token. "MMDDYY" does not contain
    // "MMYY", so only the short format yields month and year. The date is taken at call time.
    SimpleDateFormat sdf = new SimpleDateFormat(matterNumberFormatModel.getMatterNumberFormatName().contains("MMYY") ? "MMyy" : "MMddyy");
    prefix.append(sdf.format(new Date()));
    return prefix;
  }

  public StringBuilder formatMatterNumberWithOfficeCode(Long entityId, Long contactOfficeId, StringBuilder prefix) {
    String officeCode = getDAO().getOfficeCodeForOfficeOrFirmIfOfficeNull(entityId, contactOfficeId);
    if (officeCode != null) {
      prefix.append(officeCode);
    }
    return prefix;
  }

  public StringBuilder formatMatterNumberWithMatterTypeId(Long entityId, Long matterTypeId, StringBuilder prefix) {
    String matterTypeCode = getDAO().getMatterTypeCode(entityId, matterTypeId);
    if (matterTypeCode != null) {
      prefix.append(matterTypeCode);
    }
    return prefix;
  }

  private List<ValidationErrorDTO> applyMatterTemplates(MatterEditDTO matterEditDTO, SecurityContext context, boolean isCreate) {
    List<ValidationErrorDTO> errorDTOS = new ArrayList<>();
    Long matterId = matterEditDTO.getId();
    ValidationErrorDTO matterError = updateMatterAllocationTemplate(matterEditDTO, context, isCreate);
    // An approved-invoice message from the allocation template is matched case-insensitively and
    // dropped. Every other allocation error is returned.
    boolean isApprovedInvoiceError = matterError != null && matterError.getErrorMessage() != null &&
      matterError.getErrorMessage().equalsIgnoreCase("Approved invoice exist");
    if (matterError != null && !isApprovedInvoiceError) errorDTOS.add(matterError);
    // The calendar template is applied only when both a template id and a scheduled date are set.
    if (matterEditDTO.getCalendarTemplateId() != null && matterEditDTO.getCalendarScheduledDate() != null) {
      sharedCalendarService.applyCalendarTemplate(matterId, matterEditDTO.getCalendarTemplateId(),
        matterEditDTO.getCalendarScheduleFromStart(), matterEditDTO.getCalendarScheduledDate(), context);
    }
    RelatedToSecurityObject relatedToSecurityObject = new RelatedToSecurityObject(matterId, DataClass.LPMTTR);
    sharedTaskService.updateTasksAssignees(relatedToSecurityObject, context, true);

    // The budget template is applied only when the configured strategy allows a budget for this
    // matter and office.
    if (sharedMatterConfigService.getMatterConfigStrategy(context)
        .canCreateBudget(context, matterEditDTO.getId(), matterEditDTO.getContactOfficeId())) {
      applyBudgetTemplate(matterEditDTO, context, matterId, true);
    }

    applyFolderTemplate(matterId, DataClass.LPMTTR);
    return errorDTOS;
  }
}
