package com.lorvoto.shared.modules.invoice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.budget.dto.BillingCodeDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;
import com.lorvoto.shared.modules.invoice.dto.ChargeCreationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAdjustmentDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAllocationDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceBillingDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeAdjustmentHistoryDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceChargeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCountDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceCustomFieldTemplateParamsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceLawFirmOfficeDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceStageDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceWorkflowActionDTO;
import com.lorvoto.shared.modules.tax.group.TaxGroupItemDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.microsoft.sqlserver.jdbc.SQLServerDataTable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

/**
 * Each method builds its join point and runs its body through the deadlock retry advice.
 */
@Repository
public class SharedInvoiceDAO extends BaseDAO {
  /**
   * Each static part describes one method's signature to the advice. A method must use only its
   * own, or the advice sees the wrong signature for the arguments it gets.
   */
  private static JoinPoint.StaticPart ajc$tjp_91;
  private static JoinPoint.StaticPart ajc$tjp_93;
  private static JoinPoint.StaticPart ajc$tjp_95;
  private static JoinPoint.StaticPart ajc$tjp_97;
  private static JoinPoint.StaticPart ajc$tjp_99;
  private static JoinPoint.StaticPart ajc$tjp_101;
  private static JoinPoint.StaticPart ajc$tjp_103;
  private static JoinPoint.StaticPart ajc$tjp_105;
  private static JoinPoint.StaticPart ajc$tjp_107;
  private static JoinPoint.StaticPart ajc$tjp_109;
  private static JoinPoint.StaticPart ajc$tjp_111;
  private static JoinPoint.StaticPart ajc$tjp_113;
  private static JoinPoint.StaticPart ajc$tjp_115;
  private static JoinPoint.StaticPart ajc$tjp_117;
  private static JoinPoint.StaticPart ajc$tjp_119;
  private static JoinPoint.StaticPart ajc$tjp_121;
  private static JoinPoint.StaticPart ajc$tjp_123;
  private static JoinPoint.StaticPart ajc$tjp_125;
  private static JoinPoint.StaticPart ajc$tjp_127;
  private static JoinPoint.StaticPart ajc$tjp_129;
  private static JoinPoint.StaticPart ajc$tjp_131;
  private static JoinPoint.StaticPart ajc$tjp_133;
  private static JoinPoint.StaticPart ajc$tjp_135;
  private static JoinPoint.StaticPart ajc$tjp_137;
  private static JoinPoint.StaticPart ajc$tjp_139;
  private static JoinPoint.StaticPart ajc$tjp_141;
  private static JoinPoint.StaticPart ajc$tjp_143;
  private static JoinPoint.StaticPart ajc$tjp_145;
  private static JoinPoint.StaticPart ajc$tjp_147;
  private static JoinPoint.StaticPart ajc$tjp_148;
  private static JoinPoint.StaticPart ajc$tjp_149;
  private static JoinPoint.StaticPart ajc$tjp_151;
  private static JoinPoint.StaticPart ajc$tjp_153;
  private static JoinPoint.StaticPart ajc$tjp_155;
  private static JoinPoint.StaticPart ajc$tjp_157;
  private static JoinPoint.StaticPart ajc$tjp_159;
  private static JoinPoint.StaticPart ajc$tjp_161;
  private static JoinPoint.StaticPart ajc$tjp_163;

  public List<InvoiceDiscountPremiumDTO> getDiscountPremiumListForInvoice(Long invoiceId) {
    // The instance is passed both as the executing object and as the target.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, this, this, invoiceId);
    // The same join point object goes to the advice both as a JoinPoint and as a
    // ProceedingJoinPoint, and proceeding on it runs the body. The Object result is cast back to
    // the declared type. The raw List cast is unchecked, so element types are not verified here.
    return (List) getDiscountPremiumListForInvoice_aroundBody101$advice(this, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public void batchUpdateDiscountPremium(List<InvoiceDiscountPremiumDTO> invoiceDiscountPremiums, Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_93, this, this, invoiceDiscountPremiums, invoiceId);
    // A retried call runs the body again with the same list and invoice id, so the batch write has
    // to give the same result when repeated.
    batchUpdateDiscountPremium_aroundBody103$advice(this, invoiceDiscountPremiums, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public List<InvoiceChargeDTO> getInvoiceCharges(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_95, this, this, invoiceId);
    return (List) getInvoiceCharges_aroundBody105$advice(this, invoiceId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public void updChargeCurrentUnitsAndRate(List<InvoiceChargeDTO> charges) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_97, this, this, charges);
    updChargeCurrentUnitsAndRate_aroundBody107$advice(this, charges, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public void deleteDiscountPremiumList(List<Long> discountPremiumIds) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_99, this, this, discountPremiumIds);
    // A repeated run of the body receives the same id list, so ids already deleted in an earlier
    // attempt are requested again.
    deleteDiscountPremiumList_aroundBody109$advice(this, discountPremiumIds, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public InvoiceBillingDTO getInvoiceBilling(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_101, this, this, invoiceId);
    return (InvoiceBillingDTO) getInvoiceBilling_aroundBody111$advice(this, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public InvoiceCustomFieldTemplateParamsDTO getInvoiceTemplateCustomFieldParams(Long matterId, Long lawFirmOfficeId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_103, this, this, matterId, lawFirmOfficeId);
    return (InvoiceCustomFieldTemplateParamsDTO) getInvoiceTemplateCustomFieldParams_aroundBody113$advice(this, matterId,
      lawFirmOfficeId, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public void updateBudgetId(Long invoiceId) {
    // This is a write that runs through the retry advice, so a repeated run updates the same
    // invoice again.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_105, this, this, invoiceId);
    updateBudgetId_aroundBody115$advice(this, invoiceId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public List<InvoiceDTO> getInvoicesForMatter(Long matterId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_107, this, this, matterId);
    return (List) getInvoicesForMatter_aroundBody117$advice(this, matterId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public void updateFinalIndicator(Long invoiceId, boolean finalIndicator) {
    // Join point arguments are Objects, so the primitive flag is boxed with
    // Conversions.booleanObject. The body still receives the raw boolean.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_109, this, this, invoiceId, Conversions.booleanObject(finalIndicator));
    updateFinalIndicator_aroundBody119$advice(this, invoiceId, finalIndicator, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public List<InvoiceAllocationDTO> getInvoiceApprovedAllocations(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_111, this, this, invoiceId);
    return (List) getInvoiceApprovedAllocations_aroundBody121$advice(this, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public InvoiceCountDTO getInvoiceCount(Long matterId, Long lawfirmOfficeId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_113, this, this, matterId, lawfirmOfficeId);
    return (InvoiceCountDTO) getInvoiceCount_aroundBody123$advice(this, matterId, lawfirmOfficeId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public Long getInvoiceClientId(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_115, this, this, invoiceId);
    return (Long) getInvoiceClientId_aroundBody125$advice(this, invoiceId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public List<InvoiceLawFirmOfficeDTO> getInvoiceLawFirmOffices(List<Long> invoiceIds) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_117, this, this, invoiceIds);
    return (List) getInvoiceLawFirmOffices_aroundBody127$advice(this, invoiceIds, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public List<InvoiceChargeAdjustmentHistoryDTO> getInvoiceChargeAdjustmentHistory(Long invoiceId, Long chargeId,
      Long chargeAdjustmentId, boolean showDeleted) {
    // The array order must match the parameter list. The boolean is boxed so it can sit in the
    // Object array.
    Object[] args = new Object[] {invoiceId, chargeId, chargeAdjustmentId, Conversions.booleanObject(showDeleted)};
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_119, this, this, args);
    return (List) getInvoiceChargeAdjustmentHistory_aroundBody129$advice(this, invoiceId, chargeId, chargeAdjustmentId,
      showDeleted, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public int getInvoiceCountOfStatus(Long matterId, Long lawfirmOfficeId, String status) {
    // Factory.makeJP has overloads for at most two loose arguments. Three or more are packed into
    // an array in declared parameter order, and that is the order the advice reads from getArgs().
    Object[] args = new Object[] {matterId, lawfirmOfficeId, status};
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_121, this, this, args);
    // The advice hands back an Object. Conversions.intValue unboxes it, and a null result becomes
    // 0 rather than throwing.
    return Conversions.intValue(getInvoiceCountOfStatus_aroundBody131$advice(this, matterId, lawfirmOfficeId, status,
      joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
  }

  public void updateInvoiceUploadCurrencyAndExchangeRate(Long invoiceId, String currencyId, BigDecimal exchangeRate,
      Long clientId) {
    // The four values are packed in declared order: invoice, currency, exchange rate, then client.
    Object[] args = new Object[] {invoiceId, currencyId, exchangeRate, clientId};
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_123, this, this, args);
    updateInvoiceUploadCurrencyAndExchangeRate_aroundBody133$advice(this, invoiceId, currencyId, exchangeRate, clientId,
      joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public void deleteInvoiceTaxItems(Long invoiceId, boolean deleteExpenseTaxes, boolean deleteFeeTaxes, Long clientId) {
    // Both flags are boxed in parameter order. Swapping them here would show the advice expense
    // and fee flags reversed.
    Object[] args = new Object[] {invoiceId, Conversions.booleanObject(deleteExpenseTaxes),
      Conversions.booleanObject(deleteFeeTaxes), clientId};
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_125, this, this, args);
    deleteInvoiceTaxItems_aroundBody135$advice(this, invoiceId, deleteExpenseTaxes, deleteFeeTaxes, clientId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public void reseedInvoiceChargeTaxes(Long invoiceId, Long clientId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_127, this, this, invoiceId, clientId);
    reseedInvoiceChargeTaxes_aroundBody137$advice(this, invoiceId, clientId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  protected List<BillingCodeDTO> getInvoiceBillingCodeFullList(Long ownerEntityId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_129, this, this, ownerEntityId);
    return (List) getInvoiceBillingCodeFullList_aroundBody139$advice(this, ownerEntityId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public List<BillingCodeDTO> getInvoiceStageBillingCodes(Long feeStructureNodeId, Long billingCodeId,
      BudgetCodeType codeType) {
    // codeType comes last, after both ids, matching the declared parameters.
    Object[] args = new Object[] {feeStructureNodeId, billingCodeId, codeType};
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_131, this, this, args);
    return (List) getInvoiceStageBillingCodes_aroundBody141$advice(this, feeStructureNodeId, billingCodeId, codeType,
      joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public List<BillingCodeDTO> getInvoiceStageBillingCodes(Long feeStructureNodeId, Long billingCodeId) {
    // This overload has its own static part, so the advice can tell it apart from the
    // three-argument form above.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_133, this, this, feeStructureNodeId, billingCodeId);
    return (List) getInvoiceStageBillingCodes_aroundBody143$advice(this, feeStructureNodeId, billingCodeId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  /**
   * The security context object is passed to the advice as an ordinary argument.
   */
  public List<InvoiceStageDTO> getInvoiceFeeStages(Long invoiceId, SecurityContext user) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_135, this, this, invoiceId, user);
    return (List) getInvoiceFeeStages_aroundBody145$advice(this, invoiceId, user, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public void updateInvoiceType(Long invoiceId, String invoiceTypeCode) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_137, this, this, invoiceId, invoiceTypeCode);
    // The invoice type code is passed unchanged. Any retry re-applies the same code.
    updateInvoiceType_aroundBody147$advice(this, invoiceId, invoiceTypeCode, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public void updateRelatedInvoice(Long invoiceId, Long relatedInvoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_139, this, this, invoiceId, relatedInvoiceId);
    updateRelatedInvoice_aroundBody149$advice(this, invoiceId, relatedInvoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public BigDecimal getTimekeeperRateWithEffectiveDate(Long invoiceId, Long timekeeperId, Long feeStructureNodeId,
      Date chargeDate) {
    // The charge date is passed along with the ids, so the advice sees the same four values the
    // body uses to look up the rate.
    Object[] args = new Object[] {invoiceId, timekeeperId, feeStructureNodeId, chargeDate};
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_141, this, this, args);
    return (BigDecimal) getTimekeeperRateWithEffectiveDate_aroundBody151$advice(this, invoiceId, timekeeperId,
      feeStructureNodeId, chargeDate, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public BigDecimal getTimekeeperRate(Long invoiceId, Long timekeeperId, Long feeStructureNodeId, Date chargeDate) {
    Object[] args = new Object[] {invoiceId, timekeeperId, feeStructureNodeId, chargeDate};
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_143, this, this, args);
    return (BigDecimal) getTimekeeperRate_aroundBody153$advice(this, invoiceId, timekeeperId, feeStructureNodeId,
      chargeDate, joinPoint, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public String getLawFirmInvoiceNumber(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_145, this, this, invoiceId);
    return (String) getLawFirmInvoiceNumber_aroundBody155$advice(this, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public Long getInvoiceSubmitterId(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_147, this, this, invoiceId);
    return (Long) getInvoiceSubmitterId_aroundBody157$advice(this, invoiceId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  private SQLServerDataTable createUpdateChargeList(List<ChargeCreationDTO> charges) {
    // This private helper builds a SQLServerDataTable, the driver's table-valued parameter type,
    // from the charge list. It runs through the same advice as the public methods.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_148, this, this, charges);
    return (SQLServerDataTable) createUpdateChargeList_aroundBody159$advice(this, charges, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  private SQLServerDataTable createUpdateInvoiceAdjustmentList(List<InvoiceAdjustmentDTO> adjustments) {
    // Like the charge helper above, this goes through the advice even though it only shapes the
    // adjustment list into a table.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_149, this, this, adjustments);
    return (SQLServerDataTable) createUpdateInvoiceAdjustmentList_aroundBody161$advice(this, adjustments, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public Long getChargeInvoiceId(Long chargeId, Long clientId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_151, this, this, chargeId, clientId);
    return (Long) getChargeInvoiceId_aroundBody163$advice(this, chargeId, clientId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public void updateTaxGroupItem(TaxGroupItemDTO taxGroupItemDTO, Long taxItemId) {
    // The tax group item and the tax item id both become join point arguments in that order.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_153, this, this, taxGroupItemDTO, taxItemId);
    updateTaxGroupItem_aroundBody165$advice(this, taxGroupItemDTO, taxItemId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public void deleteTaxGroupItems(Long invoiceTaxItemId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_155, this, this, invoiceTaxItemId);
    deleteTaxGroupItems_aroundBody167$advice(this, invoiceTaxItemId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public List<TaxGroupItemDTO> getTaxGroupTaxItems(Long taxItemId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_157, this, this, taxItemId);
    return (List) getTaxGroupTaxItems_aroundBody169$advice(this, taxItemId, joinPoint, DeadLockRetryHandler.aspectOf(),
      (ProceedingJoinPoint) joinPoint);
  }

  public boolean isInvoiceActivationInProcess(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_159, this, this, invoiceId);
    // Conversions.booleanValue unboxes the advice result, and a null result reads as false.
    return Conversions.booleanValue(isInvoiceActivationInProcess_aroundBody171$advice(this, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint));
  }

  public InvoiceDTO getInvoiceBasicInfo(Long invoiceId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_161, this, this, invoiceId);
    return (InvoiceDTO) getInvoiceBasicInfo_aroundBody173$advice(this, invoiceId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  public List<InvoiceWorkflowActionDTO> getSearchInvoiceActions(String searchId, Long userId) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_163, this, this, searchId, userId);
    return (List) getSearchInvoiceActions_aroundBody175$advice(this, searchId, userId, joinPoint,
      DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }
}
