package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.CombinedInvoiceViewDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceStageDTO;
import com.lorvoto.shared.search.SavedViewService;
import com.lorvoto.shared.search.enums.SavedViewFields;
import com.lorvoto.shared.search.enums.SavedViewType;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for invoice related operations.
 */
@Service
public class SharedInvoiceService {

  @Autowired
  private InvoiceValidationService invoiceValidationService;

  @Autowired
  private SavedViewService savedViewService;

  private final Logger logger = LoggerFactory.getLogger(SharedInvoiceService.class);
  
  /**
   * Whether a law firm user may edit the exchange rate.
   */
  public boolean lawFirmUserCanEditExchangeRate(Long lawFirmId, Long clientId) {
    return true;
  }
  
  /**
   * Updates the currency and exchange rate of the invoice upload associated with an invoice.
   */
  public void updateInvoiceUploadCurrencyAndExchangeRate(Long invoiceId, String currencyId,
      BigDecimal exchangeRate, Long clientId) {
    // Do nothing
  }
  
  public void deleteInvoiceTaxItems(Long invoiceId, boolean deleteExpenseTaxes, boolean deleteFeeTaxes,
      Long clientId) {
    // Do nothing
  }
  
  /**
   * Re-seed the tax items associated with the charges in an invoice.
   */
  public void reseedInvoiceChargeTaxes(Long invoiceId, Long clientId) {
    // Do Nothing
  }
  
  public List<BillingCodeDTO> getInvoiceBillingCodeFullList(Long ownerEntityId) {
    return new ArrayList();
  }
  
  public List<BillingCodeDTO> getInvoiceStageBillingCodes(Long feeStructureNodeId,
      BudgetCodeType codeType) {
    return new ArrayList();
  }
  
  public List<BillingCodeDTO> getInvoiceStageBillingCodes(Long feeStructureNodeId) {
    return new ArrayList();
  }

  /**
   * Get the list of InvoiceStageDTOs for an invoice.
   */
  @SecurityCheck(type = SecurityType.INVOICE_READ)
  public List<InvoiceStageDTO> getInvoiceFeeStages(@SecurityObject Long invoiceId,
      SecurityContext user) {
    return InvoiceUtil.createEmptyOtherInvoiceStageList();
  }

  @SecurityCheck(type = SecurityType.INVOICE_READ)
  public List<InvoiceStageDTO> getFilteredInvoiceFeeStages(@SecurityObject Long invoiceId,
      SecurityContext user, boolean invoiceIsExpenseOnly) {
    return InvoiceUtil.createEmptyOtherInvoiceStageList();
  }

  /**
   * Get the list of InvoiceStageDTOs for an invoice's expenses.
   *
   * This method assumes that the caller has already done the authorization using
   * SecurityAccess.
   */
  public List<InvoiceStageDTO> getFilteredExpenseFeeStages(@SecurityObject Long invoiceId,
      SecurityContext user, boolean expenseAllowed) {
    return InvoiceUtil.createEmptyOtherInvoiceStageList();
  }
  
  /**
   * Returns units times unit price, plus any law firm adjustment, with tax added on the adjusted
   * total. For example, 2 units at 100 with an adjustment of -10 gives 190, and a tax rate of 0.1
   * makes it 209.
   */
  BigDecimal getChargeNetAmount(ChargeCreationDTO charge) {
    BigDecimal netAmount = BigDecimal.ZERO;
    
    if (charge.getUnits() != null && charge.getUnitPrice() != null) {
      // Each value goes through doubleValue, so the product carries whatever rounding the double
      // conversion brings.
      netAmount = BigDecimal.valueOf(charge.getUnits().doubleValue())
          .multiply(BigDecimal.valueOf(charge.getUnitPrice().doubleValue()));
      
      if (charge.getLawFirmAdjustmentAmount() != null) {
        netAmount = netAmount.add(BigDecimal.valueOf(charge.getLawFirmAdjustmentAmount().doubleValue()));
      }
      
      // The tax rate is applied as a fraction, so 0.1 means ten percent. It comes after the
      // adjustment so that tax also covers the adjusted part.
      if (charge.getTaxRate() != null) {
        netAmount = netAmount.add(netAmount.multiply(BigDecimal.valueOf(charge.getTaxRate().doubleValue())));
      }
    }
    
    return netAmount;
  }
  
  public String getFormattedChargeNetAmount(ChargeCreationDTO charge, String currencyCode,
      SecurityContext user) {
    return null;
  }
  
  /**
   * Check to see if the Invoice Type should be displayed in the import invoice drawer.
   */
  public boolean showInvoiceTypeForInvoiceImport(List<Long> lawFirmOfficeIds, SecurityContext user) {
    return false;
  }
  
  /**
   * Update the invoice type.
   */
  public void updateInvoiceType(Long invoiceId, String invoiceTypeCode) {
    // Do Nothing
  }
  
  public void updateRelatedInvoice(Long invoiceId, Long relatedInvoiceId) {
    // Do Nothing
  }
  
  public BigDecimal getTimekeeperRate(Long invoiceId, Long timekeeperId, 
      Long feeStructureNodeId, Date chargeDate, SecurityContext user) {
    return null;
  }

  /**
   * Save combined invoice view
   */
  public void saveCombinedInvoiceView(CombinedInvoiceViewDTO combinedInvoiceViewDTO, SecurityContext context) {
    List<ValidationErrorDTO> validationErrors =
        validateCombinedInvoiceSavedView(combinedInvoiceViewDTO, context);
    // All collected errors go out together under VALIDATION_ERROR, while each entry keeps its own
    // error code.
    ValidationUtil.throwValidationException(validationErrors, ErrorCode.VALIDATION_ERROR);
  }
  
  /**
   * Validates the save limit and the uniqueness of the saved view title.
   */
  protected List<ValidationErrorDTO> validateCombinedInvoiceSavedView(
      CombinedInvoiceViewDTO combinedInvoiceViewDTO, SecurityContext context) {
    // Save-limit errors start the list, and a duplicate-title error is added to the same list, so
    // the caller sees every problem at once.
    List<ValidationErrorDTO> validationErrors =
        invoiceValidationService.validateCombinedInvoiceSaveLimit(combinedInvoiceViewDTO);
    
    // Check for duplicate Saved View Title
    boolean isDuplicate = savedViewService.isDuplicateSavedView(
        combinedInvoiceViewDTO.getTitle(), SavedViewType.INVOICE, context.getEntityId());
    
    if (isDuplicate) {
      ValidationUtil.addValidationError(SavedViewFields.SAVED_VIEW_TITLE,
          "The Saved View Title is already in use.", ErrorCode.COMBINED_INVOICE_SAVE_DUPLICATE_TITLE,
          validationErrors);
    }
    
    return validationErrors;
  }
  
  public String getLawFirmInvoiceNumber(Long invoiceId) {
    return "";
  }
  
  /**
   * Adds an invoice to the fast track queue.
   */
  public void markForFastTrack(InvoiceDTO invoice, SecurityContext user) {
    // Do Nothing
  }
}
