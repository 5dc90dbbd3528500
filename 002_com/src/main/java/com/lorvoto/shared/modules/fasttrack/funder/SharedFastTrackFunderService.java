/*
 * Serves fast-track funder relationships, mostly by passing calls straight to
 * SharedFastTrackFunderDAO, and picks out which invoice events a funder relationship should
 * receive. Both event methods load the events for the relationship's client and law firm office
 * within a date range, group them by invoice id, and then filter them by invoice status. Approved
 * events get an approval cycle number from SharedInvoiceService, and that number is also saved
 * back through the DAO. A deleted invoice is recorded as a matter event, then an attribute value
 * is linked to that new event.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import com.lorvoto.shared.enums.InvoiceStatus;
import com.lorvoto.shared.modules.integration.FeedConfigDTO;
import com.lorvoto.shared.modules.integration.InvoiceEvent;
import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;
import com.lorvoto.shared.modules.invoice.SharedInvoiceService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.matters.SharedMatterDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedFastTrackFunderService
{
	@Autowired
	private SharedFastTrackFunderDAO sharedFastTrackFunderDAO;

	@Autowired
	SharedInvoiceService sharedInvoiceService;
	
	@Autowired
	SharedMatterDAO sharedMatterDAO;

	public void updateFastTrackFunderRelationship(FastTrackFunderRelationshipDTO funderRelationship)
	{
		sharedFastTrackFunderDAO.updateFastTrackFunderRelationship(funderRelationship);
	}

	public List<FastTrackFunderRelationshipDTO> getFastTrackFunderRelationship(Long funderId, Long clientId, Long lawFirmOfficeId)
	{
		return sharedFastTrackFunderDAO.getFastTrackFunderRelationship(funderId, clientId, lawFirmOfficeId);
	}

	public List<FastTrackFunderRelationshipDTO> getFastTrackActiveFunderRelationshipList(Long funderId, Date startDate, Date endDate)
	{
		return sharedFastTrackFunderDAO.getFastTrackActiveFunderRelationshipList(funderId, startDate, endDate);
	}

	public Collection<FastTrackInvoiceEventDTO> getFastTrackInvoiceEvents(FastTrackFunderRelationshipDTO relationship, Date startDate, Date endDate)
	{
		// group the events by invoice
		Map<Long, List<InvoiceEvent>> eventMap = new HashMap<Long, List<InvoiceEvent>>();
		// Events are bucketed per invoice id in a HashMap, so the output order across invoices is
		// not fixed, while events of one invoice keep the order the DAO returned them in.
		sharedFastTrackFunderDAO
				.getFastTrackInvoiceEvents(relationship.getClientId(), relationship.getLawFirmOfficeId(), startDate, endDate)
				.forEach(event -> {
							eventMap.computeIfAbsent(event.getInvoiceId(), k -> new ArrayList<InvoiceEvent>()).add(event);
						});

		List<FastTrackInvoiceEventDTO> invoices = new ArrayList<FastTrackInvoiceEventDTO>();
		eventMap.forEach((k, v) -> v.forEach(event -> {
					InvoiceStatus invoiceStatus = event.getInvoiceStatus();
					// SUBMISSION relationships take both SENT and APPROVED events, and APPROVAL
					// relationships take only APPROVED ones. Any other status or payment type
					// yields nothing. The payment type must be non-null, or equals throws.
					if (relationship.getPaymentType().equals(FastTrackPaymentType.SUBMISSION))
					{
						if (InvoiceStatus.SENT == invoiceStatus)
						{
							invoices.add(new FastTrackInvoiceEventDTO(relationship, event));
						}
						else if (InvoiceStatus.APPROVED == invoiceStatus)
						{
							addApprovedInvoices(relationship, event, invoices);
						}
					}
					else if (relationship.getPaymentType().equals(FastTrackPaymentType.APPROVAL) && InvoiceStatus.APPROVED == invoiceStatus)
					{
						addApprovedInvoices(relationship, event, invoices);
					}
				}));

		return invoices;
	}

	/**
	 * This has a side effect: each approved event's cycle number is written to storage before it
	 * is added. Listing events therefore also updates data, once for each approved event it
	 * returns.
	 */
	void addApprovedInvoices(FastTrackFunderRelationshipDTO relationship, InvoiceEvent event, List<FastTrackInvoiceEventDTO> invoices)
	{
		int cycleNumber = sharedInvoiceService.getInvoiceApprovalCycleNumber(event.getInvoiceId(), event.getEventId());
		sharedFastTrackFunderDAO.updateApprovalCycleNumber(event.getEventId(), cycleNumber);
		invoices.add(new FastTrackInvoiceEventDTO(relationship, event, cycleNumber));
	}

	public Collection<FastTrackInvoiceEventDTO> getFastTrackExceptionEvents(FastTrackFunderRelationshipDTO relationship, Date startDate, Date endDate)
	{
		// group the events by invoice
		Map<Long, List<InvoiceEvent>> eventMap = new HashMap<Long, List<InvoiceEvent>>();
		sharedFastTrackFunderDAO
				.getFastTrackInvoiceEvents(relationship.getClientId(), relationship.getLawFirmOfficeId(), startDate, endDate)
				.forEach(event -> {
					eventMap.computeIfAbsent(event.getInvoiceId(), k -> new ArrayList<InvoiceEvent>()).add(event);
				});
		List<FastTrackInvoiceEventDTO> invoices = new ArrayList<FastTrackInvoiceEventDTO>();
		eventMap.forEach((k, v) -> v.forEach(event -> {
				InvoiceStatus invoiceStatus = event.getInvoiceStatus();
				
				// Exception events ignore the relationship's payment type. REJECTED events carry
				// no cycle number. APPROVAL_REMOVED events get a removal cycle number looked up by
				// invoice id alone, so every such event of one invoice receives the same lookup.
				if(InvoiceStatus.REJECTED == invoiceStatus)
				{
					invoices.add(new FastTrackInvoiceEventDTO(relationship, event));
				}
				else if(InvoiceStatus.APPROVAL_REMOVED == invoiceStatus)
				{
					invoices.add(new FastTrackInvoiceEventDTO(relationship, event, sharedInvoiceService.getInvoiceApprovalRemovalCycleNumber(event.getInvoiceId())));
				}
			}));
		return invoices;
	}

	public FastTrackInvoiceDTO getFastTrackInvoiceEvent(Long clientId, Long legalBillId, Long legalBillEventId)
	{
		return sharedFastTrackFunderDAO.getFastTrackInvoiceEvent(clientId, legalBillId, legalBillEventId);
	}

	public FastTrackInvoiceDTO getFastTrackInvoice(Long clientId, Long legalBillId)
	{
		return sharedFastTrackFunderDAO.getFastTrackInvoice(clientId, legalBillId);
	}

	public Map<Long, String> getLawFirms(Long clientId)
	{
		return sharedFastTrackFunderDAO.getLawFirms(clientId);
	}
	
	/**
	 * The tag style and separator come from the feed configuration, and SharedInvoiceService
	 * combines them with the cycle number and the law firm's invoice id to build the tagged id.
	 */
	public String getLawFirmInvoiceId(FeedConfigDTO feedConfig, String lawFirmInvoiceId, int cycleNum)
	{
		InvoiceMultipleApprovalCycleTagType tagType = feedConfig.getInvoiceMultipleApprovalCycleTagType();
		String sep = feedConfig.getInvoiceMultipleApprovalCycleTagSeparator();
		return sharedInvoiceService.getLawFirmInvoiceIdWithCycleTag(lawFirmInvoiceId, tagType, sep, cycleNum);
	}
	
	public void createDeletedInvoiceEvent(InvoiceEventDTO invoiceEvent, Long matterId)
	{
		// The matter event must be created first, because the id it returns is the key the
		// attribute value is stored under.
		Long matterEventId = sharedFastTrackFunderDAO.createDeletedInvoiceMatterEvent(invoiceEvent, matterId);
		sharedFastTrackFunderDAO.createMatterEventAttribVal(matterEventId, invoiceEvent.getInvoiceId());
	}
}
