package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.enums.InvoiceStatus;
import com.lorvoto.shared.modules.invoice.config.SharedInvoiceConfigService;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAdjustmentDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEditConfigDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceMoveMatterSearchResultsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTypeDTO;
import com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceRequestDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// Public methods are wrapped by the ServiceLogger aspect; @SecurityCheck targets are
// checked by SecurityAccessAdvice.
@Service
public class SharedInvoiceService {

  private final Logger logger = LoggerFactory.getLogger(SharedInvoiceService.class);
  @Autowired private SharedInvoiceDAO sharedInvoiceDAO;
  @Autowired private SharedInvoiceConfigService sharedInvoiceConfigService;

  /**
   * Must match the event comment text stored on workflow history events exactly, or removed
   * approvals are no longer detected.
   */
  private static final String REMOVE_APPROVAL_ACTION = "Remove Approval performed";

  private InvoiceEditConfigDTO getInvoiceCreateConfigs(
      SecurityContext user, Long invoiceId, Long matterId) {
    InvoiceEditConfigDTO configs = new InvoiceEditConfigDTO();
    configs.setFinalInvoiceRequired(sharedInvoiceConfigService.isFinalInvoiceRequiredEnabled(matterId));
    // Null or 0 means the invoice is not saved yet, so all history-based flags keep their
    // defaults.
    if (invoiceId != null && invoiceId != 0) {
      configs.setHasAddedCharges(getDAO().getInvoiceHasCharges(invoiceId, user));
      List<InvoiceHistoryEvent> events =
          sharedInvoiceDAO.getHistoryEvents(
              invoiceId, Optional.of(InvoiceStatus.SENT.getEvent()), null);
      // Any SENT history event counts, however many there are.
      configs.setSent(!events.isEmpty());

      events =
          sharedInvoiceDAO.getHistoryEvents(
              invoiceId, Optional.of(InvoiceStatus.APPROVED.getEvent()), null);
      configs.setApproved(!events.isEmpty());

      events =
          sharedInvoiceDAO.getHistoryEvents(
              invoiceId, Optional.of(InvoiceStatus.WORKFLOW.getEvent()), null);
      // hasRemovedApproval is only set when workflow events exist; otherwise it keeps the DTO
      // default.
      if (!events.isEmpty()) {
        events =
            events.stream()
                .filter(event -> REMOVE_APPROVAL_ACTION.equals(event.getEventComment()))
                .collect(Collectors.toList());
        configs.setHasRemovedApproval(!events.isEmpty());
      }
    }
    return configs;
  }

  public Long updateParticipant(InvoiceParticipantDTO participant, SecurityContext user) {
    InvoiceParticipant entity = new InvoiceParticipant();
    entity.setParticipant(participant.getParticipant());
    entity.setRelatedParticipant(participant.getRelatedParticipant());

    InvoiceParticipant savedEntity =
        this.sharedInvoiceDAO.updateInvoiceParticipant(
            entity, participant.getWorkflowId(), user.getServerZoneId());
    return savedEntity.getId();
  }

  public Long updateParticipantNoSecurity(InvoiceParticipantDTO participant) {
    InvoiceParticipant entity = new InvoiceParticipant();
    entity.setParticipant(participant.getParticipant());
    entity.setRelatedParticipant(participant.getRelatedParticipant());

    InvoiceParticipant savedEntity =
        this.sharedInvoiceDAO.updateInvoiceParticipant(
            entity, participant.getWorkflowId(), ZoneId.systemDefault());
    return savedEntity.getId();
  }

  public List<InvoiceTypeDTO> getInvoiceTypes() {
    return sharedInvoiceDAO.getInvoiceTypes();
  }

  private List<RelatedInvoiceDTO> getPossibleRelatedInvoices(
      RelatedInvoiceRequestDTO params, InvoiceType invoiceType) {
    List<RelatedInvoiceDTO> relatedInvoices =
        sharedInvoiceDAO.getPossibleRelatedInvoices(
            null, params.getLawFirmOfficeId(), params.getMatterId());
    // Candidates are fetched per office and matter, then filtered in memory by type, currency and
    // pro forma usage.
    return relatedInvoices.stream()
        .filter(
            relatedInvoice ->
                isValidRelatedInvoice(relatedInvoice, invoiceType, params.getInvoiceCurrencyId()))
        .collect(Collectors.toList());
  }

  public List<RelatedInvoiceDTO> getPossibleRelatedInvoices(
      SecurityContext user, RelatedInvoiceRequestDTO params) {
    return getPossibleRelatedInvoices(params, params.getType());
  }

  private boolean isValidRelatedInvoice(
      RelatedInvoiceDTO relatedInvoiceDTO, InvoiceType invoiceType, String currencyId) {
    // All three checks must pass. For example, a VAT invoice in the right currency is accepted for
    // a credit note, but the same invoice in another currency is rejected.
    if (isValidRelatedInvoiceType(relatedInvoiceDTO, invoiceType)
        && areInvoicesInSameCurrency(currencyId, relatedInvoiceDTO)
        && isValidProforma(relatedInvoiceDTO)) {
      return true;
    } else {
      return false;
    }
  }

  private boolean isValidRelatedInvoice(
      RelatedInvoiceDTO relatedInvoiceDTO,
      InvoiceType invoiceType,
      InvoiceDTO invoiceDTO,
      String currencyId) {
    // An invoice already set as this invoice's parent stays selectable if its currency matches,
    // even when the other rules now reject it, such as a pro forma that has since gained other
    // references.
    if ((isAlreadySelectedRelatedInvoice(relatedInvoiceDTO, invoiceDTO)
            && areInvoicesInSameCurrency(currencyId, relatedInvoiceDTO))
        || isValidRelatedInvoice(relatedInvoiceDTO, invoiceType, currencyId)) {
      return true;
    } else {
      return false;
    }
  }

  private boolean isValidRelatedInvoiceType(
      RelatedInvoiceDTO relatedInvoiceDTO, InvoiceType invoiceType) {
    // Only two pairings are allowed: a credit note relates to a VAT invoice, and a VAT invoice
    // relates to a pro forma. Any other requested type yields an empty list.
    if ((InvoiceType.CREDIT_NOTE.equals(invoiceType)
            && InvoiceType.VAT.equals(relatedInvoiceDTO.getInvoiceType()))
        || (InvoiceType.VAT.equals(invoiceType)
            && InvoiceType.PRO_FORMA.equals(relatedInvoiceDTO.getInvoiceType()))) {
      return true;
    } else {
      return false;
    }
  }

  private boolean isValidProforma(RelatedInvoiceDTO relatedInvoiceDTO) {
    // Non-pro-forma invoices always pass. A pro forma passes only while no other invoice
    // references it.
    if (!InvoiceType.PRO_FORMA.equals(relatedInvoiceDTO.getInvoiceType())
        || (InvoiceType.PRO_FORMA.equals(relatedInvoiceDTO.getInvoiceType())
            && relatedInvoiceDTO.getOtherReferencesCount() == 0)) {
      return true;
    } else {
      return false;
    }
  }

  private boolean isAlreadySelectedRelatedInvoice(
      RelatedInvoiceDTO relatedInvoiceDTO, InvoiceDTO invoiceDTO) {
    // A null parent means nothing is selected yet.
    if (invoiceDTO.getParentLegalBillId() != null
        && invoiceDTO.getParentLegalBillId().equals(relatedInvoiceDTO.getInvoiceId())) {
      return true;
    } else {
      return false;
    }
  }

  private boolean areInvoicesInSameCurrency(
      String currencyId, RelatedInvoiceDTO relatedInvoiceDTO) {
    // A null request currency fails every candidate, so the filtered list is empty.
    if (currencyId != null && currencyId.equals(relatedInvoiceDTO.getInvoiceCurrencyId())) {
      return true;
    } else {
      return false;
    }
  }

  public Map<Long, InvoiceMoveMatterSearchResultsDTO> getInvoiceMoveMatterSearchResults(
      Long invoiceId, List<Long> matterIds, SecurityContext user) {
    return sharedInvoiceDAO.findInvoicesByMatters(invoiceId, matterIds);
  }

  public void updateInvoiceStatus(
      Long invoiceId, LegalBillStatus status, Date statusDate, boolean isFinal, Long entityId) {

    sharedInvoiceDAO.updateInvoiceStatus(invoiceId, status, statusDate, isFinal, entityId);
  }

  /**
   * No security check or transaction annotation applies here, and the client id comes from the
   * caller rather than a SecurityContext.
   */
  public void createCharges(Long invoiceId, List<ChargeCreationDTO> charges, Long clientId) {
    List<LegalBillCharge> legalBillCharges = new ArrayList<LegalBillCharge>();
    // Each charge is matched by code, and an existing id is copied onto it before the batch goes
    // to the DAO. Two entries with the same code in one call get the same id, or none if the code
    // is new.
    for (ChargeCreationDTO model : charges) {
      LegalBillCharge charge = new LegalBillCharge(model);
      Optional<LegalBillCharge> isExist = getDAO().getChargeByCode(charge.getCode());
      if (isExist.isPresent()) charge.setId(isExist.get().getId());
      legalBillCharges.add(charge);
    }
    getDAO().updateCharges(invoiceId, legalBillCharges, clientId);
  }

  public void updateInvoiceAdjustments(
      Long invoiceId, List<InvoiceAdjustmentDTO> adjustments, Long clientId) {
    getDAO().updateInvoiceAdjustments(invoiceId, adjustments, clientId);
  }

  public void batchUpdateInvoicesChargeNetAmount(List<Long> invoiceIds) {
    getDAO().batchUpdateInvoicesChargeNetAmount(invoiceIds);
  }

  public void updateInvoiceChargeNetAmount(Long invoiceId, Long chargeId) {
    getDAO().updateInvoiceChargeNetAmount(invoiceId, chargeId);
  }

  /**
   * INVOICE_WRITE is checked against invoiceId, and the lookup and update run in one transaction.
   */
  @Transactional
  @SecurityCheck(type = SecurityType.INVOICE_WRITE)
  public void createCharge(
      @SecurityObject Long invoiceId, ChargeCreationDTO chargeModel, SecurityContext user) {
    LegalBillCharge charge = new LegalBillCharge(chargeModel);
    Optional<LegalBillCharge> isExist = getDAO().getChargeByCode(charge.getCode());
    if (isExist.isPresent()) charge.setId(isExist.get().getId());
    List<LegalBillCharge> legalBillCharges = new ArrayList<LegalBillCharge>();
    legalBillCharges.add(charge);
    // The client id is taken from the caller's security context.
    getDAO().updateCharges(invoiceId, legalBillCharges, user.getClientId());
  }

  @Transactional
  @SecurityCheck(type = SecurityType.INVOICE_WRITE)
  public void createChargeNoValidation(
      @SecurityObject Long invoiceId, ChargeCreationDTO chargeModel, SecurityContext user) {
    LegalBillCharge charge = new LegalBillCharge(chargeModel);
    Optional<LegalBillCharge> isExist = getDAO().getChargeByCode(charge.getCode());
    if (isExist.isPresent()) charge.setId(isExist.get().getId());
    List<LegalBillCharge> legalBillCharges = new ArrayList<LegalBillCharge>();
    legalBillCharges.add(charge);
    getDAO().updateCharges(invoiceId, legalBillCharges, user.getClientId());
  }

  private SharedInvoiceDAO getDAO() {
    return sharedInvoiceDAO;
  }

  public List<InvoiceTaxItemDTO> getTaxItemsForInvoice(Long invoiceId, boolean getCounts) {
    return sharedInvoiceDAO.getTaxItemsForInvoice(invoiceId, getCounts);
  }

  public List<InvoiceTaxItemDTO> getLawFirmTaxItemsForInvoiceImport(List<Long> lawFirmOfficeIds) {
    return sharedInvoiceDAO.getTaxItemsForInvoiceImport(lawFirmOfficeIds);
  }
}
