package com.lorvoto.shared.modules.invoice;

import com.garvonia.lp.currency.ExamenCurrency;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAllocationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeAdjustmentHistoryDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCustomFieldTemplateParamsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceLawFirmOfficeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import com.lorvoto.shared.modules.invoice.dto.ValidateDiscountPremiumRequestDTO;
import com.lorvoto.shared.modules.invoice.enums.InvoiceChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceDiscountPremiumType;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.util.BigDecimalUtil;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedInvoiceService {

  private final Logger logger = LoggerFactory.getLogger(SharedInvoiceService.class);

  @Autowired
  private SharedCurrencyService sharedCurrencyService;

  public List<TaxTypeDTO> getTaxTypes() {
    return new TaxTypeDTO().getTaxTypesClient();
  }

  public BigDecimal getNetTaxOnInvoice(Long invoiceId, boolean getCounts) {
    return new InvoiceGenDAO().getInvoiceTaxFeesExpensesProperty(invoiceId, getCounts);
  }

  public Map<Long, Double> getPreferredExchangeRates(List<Long> legalBillIds, String targetCurrencyId) {
    return new InvoiceGenDAO().getPreferredExchangeRatesWriteoff(legalBillIds, targetCurrencyId);
  }

  public Map<String, Double> getPaymentToPreferredExchangeRates(List<Long> legalBillIds, String targetCurrencyId) {
    return new InvoiceGenDAO().getPreferredExchangeRatesPayment(legalBillIds, targetCurrencyId);
  }

  public List<String> getAdminOffices(Long userId) {
    return new InvoiceCoreService().getAdminOffices(userId, true);
  }

  /**
   * The invoiceId marked as the security object is the one checked for invoice read access before
   * the lookup runs.
   */
  @SecurityCheck(type = SecurityType.INVOICE_READ)
  public List<InvoiceDiscountPremiumDTO> getDiscountPremiumsForInvoice(@SecurityObject Long invoiceId, SecurityContext user) {
    return new InvoiceGenDAO().getDiscountPremiumsForInvoice(invoiceId);
  }

  /**
   * Returns null when applyTo is null. Any applyTo other than the fee charge type (compared
   * case-insensitively) is labelled as an expense. Zero counts as a premium, because only a value
   * below zero is called a discount.
   */
  private String determineApplyToField(InvoiceDiscountPremiumDTO discountPremium) {
    BigDecimal amountPercentageValue = discountPremium.getPercentageDiscount() ? discountPremium.getPercentage() : discountPremium.getAmount();
    String applyToField = null;
    if (discountPremium.getApplyTo() != null) {
      if (InvoiceChargeType.FEE.getChargeType().equalsIgnoreCase(discountPremium.getApplyTo())) {
        applyToField = BigDecimalUtil.isLessThanZero(amountPercentageValue) ? "Fee Discount" : "Fee Premium";
      } else {
        applyToField = BigDecimalUtil.isLessThanZero(amountPercentageValue) ? "Expense Discount" : "Expense Premium";
      }
    }
    return applyToField;
  }

  /**
   * A percentage is shown without its sign. A fixed amount keeps its sign and is formatted in the
   * invoice's own currency.
   */
  private String determineAmountPercentage(InvoiceDiscountPremiumDTO discountPremium, SecurityContext user) {
    String amountPercentage = "";
    if (discountPremium.getPercentageDiscount()) {
      amountPercentage = BigDecimalUtil.makePositive(discountPremium.getPercentage()).toString();
    } else {
      ExamenCurrency invoiceCurrency = sharedCurrencyService.getExamenCurrency(discountPremium.getInvoiceCurrency());
      amountPercentage = sharedCurrencyService.formatAmount(discountPremium.getAmount(), invoiceCurrency, true, user);
    }
    return amountPercentage;
  }

  public String getFormattedDiscountPremiumTotal(SecurityContext user, List<InvoiceTaxItemDTO> invoiceTaxItems, InvoiceDiscountPremiumDTO invoiceDiscountPremium, BigDecimal billedFees,
                                                 BigDecimal billedExpenses) {
    return formatDiscountPremiumTotal(user, invoiceDiscountPremium, billedFees, billedExpenses);
  }

  /**
   * The sign and tax come from calculateTotalAmount. This method only formats the result in the
   * invoice currency.
   */
  private String formatDiscountPremiumTotal(SecurityContext user, InvoiceDiscountPremiumDTO invoiceDiscountPremium, BigDecimal billedFees, BigDecimal billedExpenses) {
    BigDecimal total = calculateTotalAmount(invoiceDiscountPremium, billedFees, billedExpenses, user);
    ExamenCurrency invoiceCurrency = sharedCurrencyService.getExamenCurrency(invoiceDiscountPremium.getInvoiceCurrency());

    return sharedCurrencyService.formatAmount(total, invoiceCurrency, true, user);
  }

  /**
   * Builds the discount or premium from the request. The request's billed fees and expenses then
   * serve as the base for a percentage.
   */
  public String getFormattedDiscountPremiumTotal(SecurityContext user, ValidateDiscountPremiumRequestDTO validateDiscountPremiumRequestDTO) {
    InvoiceDiscountPremiumDTO discountPremiumDTO = new InvoiceDiscountPremiumDTO(validateDiscountPremiumRequestDTO);
    BigDecimal billedFees = validateDiscountPremiumRequestDTO.getBilledFees();
    BigDecimal billedExpenses = validateDiscountPremiumRequestDTO.getBilledExpenses();

    return formatDiscountPremiumTotal(user, discountPremiumDTO, billedFees, billedExpenses);
  }

  /**
   * Signs the discount or premium total by its applyTo type: discounts always come out negative
   * and premiums positive, whatever sign the stored value has. Any type other than the three
   * tested ones is treated as an expense premium.
   */
  BigDecimal calculateTotalAmount(InvoiceDiscountPremiumDTO discountPremium, BigDecimal totalFeeAmount, BigDecimal totalExpenseAmount, SecurityContext user) {

    BigDecimal total;

    InvoiceDiscountPremiumType discountPremiumType = InvoiceDiscountPremiumType.fromString(discountPremium.getApplyTo());
    if (discountPremiumType == InvoiceDiscountPremiumType.FEE_DISCOUNT) {
      // The fee total is the base here, so a 0.1 percentage on 1000 in fees gives -100.
      total = BigDecimalUtil.makeNegative(calculateTotal(totalFeeAmount, discountPremium));
    } else if (discountPremiumType == InvoiceDiscountPremiumType.FEE_PREMIUM) {
      total = BigDecimalUtil.makePositive(calculateTotal(totalFeeAmount, discountPremium));
    } else if (discountPremiumType == InvoiceDiscountPremiumType.EXPENSE_DISCOUNT) {
      total = BigDecimalUtil.makeNegative(calculateTotal(totalExpenseAmount, discountPremium));
    } else {
      total = BigDecimalUtil.makePositive(calculateTotal(totalExpenseAmount, discountPremium));
    }

    // apply the summed tax rate on top of the discount or premium
    if(BigDecimalUtil.isGreaterThanZero(discountPremium.getSumEffectiveRate())) {
      // Only a positive summed rate changes the total, and it keeps its sign. For example, -100
      // with a rate of 0.2 becomes -100 × 1.2 = -120. A zero or negative rate leaves the total
      // untaxed.
      total = total.multiply(BigDecimal.ONE.add(discountPremium.getSumEffectiveRate()));
    }

    return total;
  }

  /**
   * A percentage is multiplied into the base as it stands, so 0.1 on 1000 gives 100, while 10
   * would give 10000. A fixed amount is returned as stored and ignores the base.
   */
  private BigDecimal calculateTotal(BigDecimal feeExpenseAmount, InvoiceDiscountPremiumDTO discountPremium) {
    if (discountPremium.getPercentageDiscount()) return feeExpenseAmount.multiply(discountPremium.getPercentage());
    return discountPremium.getAmount();
  }

  public InvoiceCustomFieldTemplateParamsDTO getInvoiceTemplateCustomFieldParams(Long matterId, Long lawFirmOfficeId) {
    return new InvoiceGenDAO().getInvoiceTemplateCustomFieldParams(matterId, lawFirmOfficeId);
  }

  public List<InvoiceDTO> getInvoicesForMatter(Long matterId) {
    return new InvoiceGenDAO().getInvoicesForMatter(matterId);
  }

  public void updateFinalIndicator(Long invoiceId, Long anchorId, boolean finalIndicator) {
    new InvoiceGenDAO().updateFinalIndicator(invoiceId, anchorId, finalIndicator);
  }

  @SecurityCheck(type = SecurityType.INVOICE_READ)
  public List<InvoiceAllocationDTO> getInvoiceApprovedAllocations(@SecurityObject Long invoiceId, SecurityContext user) {
    return new InvoiceGenDAO().getInvoiceApprovedAllocations(invoiceId);
  }

  public Long getInvoiceClientId(Long invoiceId) {
    return new InvoiceGenDAO().getInvoiceClientId(invoiceId);
  }

  public List<InvoiceLawFirmOfficeDTO> getInvoiceLawFirmOffices(List<Long> invoiceIds) {
    return new InvoiceGenDAO().getInvoiceLawfirmOffices(invoiceIds);
  }

  public List<InvoiceChargeAdjustmentHistoryDTO> getInvoiceChargeAdjustmentHistory(Long invoiceId, Long chargeId, Long chargeAdjustmentId, boolean showDeleted) {
    return new InvoiceGenDAO().getInvoiceChargeAdjHistory(invoiceId, chargeId, chargeAdjustmentId, showDeleted);
  }

  public int getInvoiceCountOfStatus(Long matterId, Long lawfirmOfficeId, String status) {
    return new InvoiceCoreService().getInvoiceCountOfStatus(matterId, lawfirmOfficeId, status);
  }

}
