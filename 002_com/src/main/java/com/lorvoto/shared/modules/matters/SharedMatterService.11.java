package com.lorvoto.shared.modules.matters;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.allocation.SharedAllocationService;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.dto.BaseMatterDTO;
import com.lorvoto.shared.modules.matters.dto.MatterActionReportDTO;
import com.lorvoto.shared.modules.matters.dto.MatterEditDTO;
import com.lorvoto.shared.modules.matters.dto.RelatedMatterUpdateDTO;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedMatterService {
	@Autowired
	private SharedMatterDAO sharedMatterDAO;
	@Autowired
	protected SearchQueueService searchQueueService;
	@Autowired
	private SharedAllocationService sharedAllocationService;
	@Autowired
	private SharedCustomConfigService sharedCustomConfigService;
	@Autowired
	private SharedBudgetService sharedBudgetService;
	@Autowired
	private EventService eventService;
	
	/**
	 * Removes the selected sub matters from their parent matter, unless a related matters budget forbids it
	 * 
	 * @param relatedMatterUpdateDTO
	 * @param securityContext
	 * @return reports of the selections that could not be removed
	 */
	public List<MatterActionReportDTO> removeRelatedMatters(RelatedMatterUpdateDTO relatedMatterUpdateDTO, SecurityContext securityContext) {
		
		List<MatterActionReportDTO> matterActionReportList = new ArrayList<>();
		List<Long> selectedMatterIds = relatedMatterUpdateDTO.getChildMatterIds();
		Long parentMatterId = relatedMatterUpdateDTO.getParentMatterId();
		Long rootMatterId = getRelatedRootMatterId(parentMatterId, securityContext);
		Long clientId = securityContext.getCurrentClientId();
		
		// A null or empty selection skips all checks, removes nothing and returns an empty report
		// list.
		if(CollectionUtils.isNotEmpty(selectedMatterIds)) {
			
			// The checks run in this order and only the first that fails is reported. Either
			// failure leaves every selected matter attached, because nothing is removed partially.
			boolean isRootMatterWithRelatedMatterBudget = isRootMatterWithRelatedMatterBudget(selectedMatterIds, clientId);
			if(isRootMatterWithRelatedMatterBudget) {
				
				String message = "One of the selected matters is a Parent Matter with a Related Matters Budget.";
				// The report is keyed to the parent matter rather than to a selected child, with
				// the code "RMTRMV" and a count of 0.
				matterActionReportList.add(new MatterActionReportDTO(parentMatterId, "RMTRMV", 0, message));
			} else if(isAllRelatedSubMattersSelectedForRemoval(rootMatterId, selectedMatterIds, clientId)) {
				
				String message = "All sub-matters cannot be removed when a Related Matters Budget is present.";
				matterActionReportList.add(new MatterActionReportDTO(parentMatterId, "RMTRMV", 0, message));
			} else {
				
				// Reached only when neither budget rule objects, so the whole selection is
				// detached in one call.
				removeMatterRelationship(parentMatterId, selectedMatterIds, securityContext);
			}
		}
		return matterActionReportList;
	}

	/**
	 * It checks if matter limit is reached on related matter budget
	 * @param rootMatterId
	 * @param securityContext
	 */
	public boolean isMatterLimitReachedOnRelatedMatterBudget(Long rootMatterId, SecurityContext securityContext) {

		boolean isRelatedMatterBudgetExist = sharedBudgetService.isRelatedMatterBudgetExists(rootMatterId,securityContext.getCurrentClientId());
		
		if(isRelatedMatterBudgetExist) {
			int relatedMatterLimit = sharedCustomConfigService.getConfigInt(securityContext.getCurrentClientId(), ClientConfig.MAX_NUMBER_OF_MATTERS_ALLOWED_ON_RELATED_MATTER_BUDGET);
			// The +1 counts the matter about to be added. For example, with a limit of 10 and 9
			// existing related matters, 9 + 1 = 10 meets the limit and the result is true. With 8
			// existing, 9 < 10 gives false.
			int relatedBudgetMatterCount = getRelatedMatterCount(rootMatterId) + 1;
			
			if(relatedBudgetMatterCount >= relatedMatterLimit)
				return true;
			else
				return false;
		} else {

			// Without a related matters budget there is no cap, so the limit setting is never
			// read.
			return false;
		}	
	}
	
	/**
	 * Get matter title of a selected matter
	 * 
	 * @param matterId
	 * @param clientId
	 * @return matter title
	 */
	public String getMatterTitle(Long matterId, Long clientId) {
		
		return sharedMatterDAO.getMatterName(matterId, clientId);
	}

	/**
	 * Checks if all the immediate sub matters of the related root matter are selected
	 * 
	 * @param matterId
	 * @param selectedIds
	 * @param securityContext
	 * @return true if all the sub matters are selected for move action
	 */
	public boolean isAllImmediateChildsSelectedForMoveAction(Long matterId, List<Long> selectedIds, SecurityContext securityContext) {
		
		Long rootMatterId = sharedMatterDAO.getRelatedRootMatterId(matterId, securityContext);
		
		// The all-children rule only applies under a related matters budget. Without one, a move
		// of every child is not flagged.
		if(sharedBudgetService.isRelatedMatterBudgetExists(rootMatterId, securityContext.getCurrentClientId())) {
			
			return isAllImmediateChildsSelected(rootMatterId, securityContext.getCurrentClientId(), selectedIds);
		} else {
			
			return false;
		}
	}

	/**
	 * Model Billing Get Allocation Template Filters
	 *
	 * @param matterId
	 * @param user
	 * @return returns allocation filters of matter
	 */
	public List getAllocationTemplateOptions(Long matterId, SecurityContext user) {
		Long contactOfficeId = getMatterContactOfficeId(matterId);
		return sharedAllocationService.getAllocationTemplates(contactOfficeId, user.getCurrentClientId());
	}

	/**
	 * Update allocation details to matter details
	 * @param matterEdit
	 * @param user
	 * @param isMatterCreate
	 */
	public ValidationErrorDTO updateMatterAllocationTemplate(MatterEditDTO matterEdit, SecurityContext user, boolean isMatterCreate) {
		// A null return means success. Any exception from the update is turned into a validation
		// error on the "allocationGroupId" field, with the exception message as its text, instead
		// of being thrown.
		try {
			updateAllocationForMatterUpdate(matterEdit, user, isMatterCreate);
			return null;
		} catch (Exception e) {
			return new ValidationErrorDTO("allocationGroupId", e.getMessage());
		}
	}

	/**
	 * To get if matter has approved invoices
	 */
	public boolean getMatterHasApprovedInvoices(Long matterId, SecurityContext user) {
		return sharedMatterDAO.matterHasApprovedInvoices(matterId, user.getCurrentClientId());
	}
	
	/**
	 * Checks whether the matter has an event of the given type
	 */
	public boolean hasMatterEvent(Long matterId, EventType eventType) {
		// This matches when at least one event of the given type exists, so duplicates do not
		// matter.
		return getMatterEventList(matterId).stream()
                .anyMatch(o -> o.getEventId() == eventType);				
	}

	/**
	 * Get Total level historical spend
	 *
	 * @param matterId
	 */
	public BigDecimal getMatterLevelTotalHistoricalSpend(Long matterId,SecurityContext securityContext) {
		BigDecimal historicalFeesAmount = BigDecimal.ZERO;
		BigDecimal historicalExpenseAmount = BigDecimal.ZERO;
		BaseMatterDTO baseMatterDTO = getMatterHistoricalSpend(matterId, securityContext); //get historical spend for all invoices against matter

		// A null fee or expense amount counts as zero. For example, fees null and expenses 250
		// give a total of 250.
		BigDecimal externalFeesAmount = baseMatterDTO.getExternalFeeAmount();
		if(externalFeesAmount!=null){
			historicalFeesAmount = externalFeesAmount;
		}
		BigDecimal externalExpenseAmount = baseMatterDTO.getExternalExpenseAmount();
		if(externalExpenseAmount!=null){
			historicalExpenseAmount = externalExpenseAmount;
		}

		return historicalFeesAmount.add(historicalExpenseAmount);
	}

	/**
	 * Get invoices historical spend for FS vendors
	 */
	public Money getMatterFSVendorsHistoricalSpend(Long matterId, String currencyCode,SecurityContext securityContext) {

		BaseMatterDTO baseMatterDTO = getAllLawFirmsHistoricalSpend(matterId, securityContext);
		return  Money.valueOf(baseMatterDTO.getExternalExpenseAmount().add(baseMatterDTO.getExternalFeeAmount()), currencyCode);
	}

	/**
	 * Get historical spend of one law firm office on a matter
	 * @param matterId
	 * @param lfoId
	 * @param currencyCode
	 * @param securityContext
	 * @return
	 */
	public Money getLawFirmHistoricalSpend(Long matterId, long lfoId, String currencyCode, SecurityContext securityContext) {
		BigDecimal historicalExpenseAmount = BigDecimal.ZERO;
		BigDecimal historicalFeesAmount = BigDecimal.ZERO;
		BaseMatterDTO baseMatterDTODetail = getDAO().getLawFirmsHistoricalSpend(matterId, lfoId, securityContext);
		// A null amount is treated as zero here too, so a firm with no invoices yields a zero
		// Money in the given currency.
		if(baseMatterDTODetail.getExternalExpenseAmount()!=null){
			historicalExpenseAmount = historicalExpenseAmount.add(baseMatterDTODetail.getExternalExpenseAmount());
		}
		if(baseMatterDTODetail.getExternalFeeAmount()!=null){
			historicalFeesAmount = historicalFeesAmount.add(baseMatterDTODetail.getExternalFeeAmount());
		}

		return  Money.valueOf(historicalExpenseAmount.add(historicalFeesAmount), currencyCode);
	}

	/**
	 * Queues a Matter Reject Email to event_queue
	 * @param matterId
	 * @param lfoId
	 * @param declineReasonId
	 * @param updatedById
	 */
	public void sendMatterRejectEmail(final Long matterId, final Long lfoId, final Long declineReasonId, final Long updatedById) {
		// The event is queued first because every parameter below is attached through its queue
		// id.
		final Long eventQueueId = this.eventService.addEventToQueue(DataClass.LPMTTR, matterId,
				EventType.MATTER_REJECTION, "MatterRejectEvent", EventPriority.PRIORITY_HIGH);
		// The decline_reason parameter is only written when a reason is found for the id.
		Optional<String> declineReason = getMatterDeclineReason(declineReasonId);
		declineReason.ifPresent(response -> this.eventService.updateEventQueueParam(eventQueueId, "decline_reason", response, DataClass.LPMTTR));
		// String.valueOf stores a null id as the text "null".
		this.eventService.updateEventQueueParam(eventQueueId, "lfo_id", String.valueOf(lfoId), DataClass.LPMTTR);
		this.eventService.updateEventQueueParam(eventQueueId, "entity_id", String.valueOf(updatedById), DataClass.LPMTTR);
	}
	
}
