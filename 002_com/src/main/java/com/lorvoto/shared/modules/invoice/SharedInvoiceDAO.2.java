package com.lorvoto.shared.modules.invoice;

import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.lorvoto.shared.caching.Cache;
import com.lorvoto.shared.caching.CacheAdvice;
import com.lorvoto.shared.jdbc.BaseDAO;
import com.lorvoto.shared.jdbc.DeadLockRetryHandler;
import com.lorvoto.shared.modules.invoice.dto.InvoiceAdjustmentDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceEventDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceMoveMatterSearchResultsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTaxItemDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO;
import com.lorvoto.shared.modules.invoice.dto.InvoiceTypeDTO;
import com.lorvoto.shared.modules.invoice.dto.RelatedInvoiceDTO;
import com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;

@Repository
public class SharedInvoiceDAO extends BaseDAO {

  // Static join point descriptors used by the woven advice calls below.
  private static JoinPoint.StaticPart ajc$tjp_26;
  /**
   * Each method uses its own descriptor. Passing one method's descriptor from another would
   * describe the wrong signature to the advice.
   */
  private static JoinPoint.StaticPart ajc$tjp_28;
  private static JoinPoint.StaticPart ajc$tjp_30;
  private static JoinPoint.StaticPart ajc$tjp_32;
  private static JoinPoint.StaticPart ajc$tjp_34;
  private static JoinPoint.StaticPart ajc$tjp_36;
  private static JoinPoint.StaticPart ajc$tjp_38;
  private static JoinPoint.StaticPart ajc$tjp_40;
  private static JoinPoint.StaticPart ajc$tjp_42;
  private static JoinPoint.StaticPart ajc$tjp_43;
  private static JoinPoint.StaticPart ajc$tjp_44;
  private static JoinPoint.StaticPart ajc$tjp_46;
  private static JoinPoint.StaticPart ajc$tjp_48;
  private static JoinPoint.StaticPart ajc$tjp_49;
  private static JoinPoint.StaticPart ajc$tjp_51;
  private static JoinPoint.StaticPart ajc$tjp_53;
  private static JoinPoint.StaticPart ajc$tjp_55;
  private static JoinPoint.StaticPart ajc$tjp_57;
  private static JoinPoint.StaticPart ajc$tjp_59;
  private static JoinPoint.StaticPart ajc$tjp_61;
  private static JoinPoint.StaticPart ajc$tjp_63;
  private static JoinPoint.StaticPart ajc$tjp_65;
  private static JoinPoint.StaticPart ajc$tjp_67;
  private static JoinPoint.StaticPart ajc$tjp_69;
  private static JoinPoint.StaticPart ajc$tjp_71;
  private static JoinPoint.StaticPart ajc$tjp_73;
  private static JoinPoint.StaticPart ajc$tjp_74;
  private static JoinPoint.StaticPart ajc$tjp_75;
  private static JoinPoint.StaticPart ajc$tjp_77;
  private static JoinPoint.StaticPart ajc$tjp_79;
  private static JoinPoint.StaticPart ajc$tjp_81;
  private static JoinPoint.StaticPart ajc$tjp_83;
  private static JoinPoint.StaticPart ajc$tjp_85;
  private static JoinPoint.StaticPart ajc$tjp_87;
  private static JoinPoint.StaticPart ajc$tjp_89;

  public void updateInvoiceAdjustments(Long invoiceId, List<InvoiceAdjustmentDTO> adjustments, Long clientId) {
    // The argument array must follow the parameter order. Any advice that reads arguments from the
    // join point sees them in exactly this order.
    JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this, new Object[] {invoiceId, adjustments, clientId});
    updateInvoiceAdjustments_aroundBody29$advice(this, invoiceId, adjustments, clientId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void batchUpdateInvoicesChargeNetAmount(List<Long> invoiceIds) {
    JoinPoint point = Factory.makeJP(ajc$tjp_28, this, this, invoiceIds);
    batchUpdateInvoicesChargeNetAmount_aroundBody31$advice(this, invoiceIds, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateInvoiceChargeNetAmount(Long invoiceId, Long chargeId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_30, this, this, invoiceId, chargeId);
    updateInvoiceChargeNetAmount_aroundBody33$advice(this, invoiceId, chargeId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateInvoiceStatus(Long invoiceId, String statusId, Date statusDate, boolean isFinal, Long entityId) {
    // The join point holds only objects, so the primitive flag is boxed here. The advice call
    // below still receives the raw boolean.
    JoinPoint point = Factory.makeJP(ajc$tjp_32, this, this,
        new Object[] {invoiceId, statusId, statusDate, Conversions.booleanObject(isFinal), entityId});
    updateInvoiceStatus_aroundBody35$advice(this, invoiceId, statusId, statusDate, isFinal, entityId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateInvoiceFinalIndicator(List<Long> invoiceIds, boolean isFinal) {
    JoinPoint point = Factory.makeJP(ajc$tjp_34, this, this, invoiceIds, Conversions.booleanObject(isFinal));
    updateInvoiceFinalIndicator_aroundBody37$advice(this, invoiceIds, isFinal, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SecurityCheck(type = SecurityType.INVOICE_WRITE)
  public void updateLawFirmExchangeRate(@SecurityObject InvoiceDTO invoice, SecurityContext user) {
    JoinPoint point = Factory.makeJP(ajc$tjp_36, this, this, invoice, user);
    // The security advice runs before the retry advice is entered, so a denied call never reaches
    // the body. The join point carries both the @SecurityObject argument and the user.
    SecurityAccessAdvice.aspectOf().securityAccess(point);
    updateLawFirmExchangeRate_aroundBody39$advice(this, invoice, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  public List<RelatedInvoiceDTO> getPossibleRelatedInvoices(Long invoiceId, Long lawFirmOfficeId, Long matterId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_38, this, this, new Object[] {invoiceId, lawFirmOfficeId, matterId});
    // The advice returns Object and this cast is unchecked. A list of the wrong element type would
    // only fail later, when the caller reads an element.
    return (List<RelatedInvoiceDTO>) getPossibleRelatedInvoices_aroundBody41$advice(this, invoiceId, lawFirmOfficeId,
        matterId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Private helpers are also routed through the retry advice, even when called from inside another
   * advised method.
   */
  private Integer getDifferenceInDays(Date aDate) {
    JoinPoint point = Factory.makeJP(ajc$tjp_40, this, this, aDate);
    return (Integer) getDifferenceInDays_aroundBody43$advice(this, aDate, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private Date getPromptPayExpirationDate(Long invoiceId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_42, this, this, invoiceId);
    return (Date) getPromptPayExpirationDate_aroundBody45$advice(this, invoiceId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * A SQLException from the row mapping is declared here, so it can propagate to the caller
   * through the advice.
   */
  private InvoiceEventDTO mapInvoiceEventResult(ResultSet resultSet) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_43, this, this, resultSet);
    return (InvoiceEventDTO) mapInvoiceEventResult_aroundBody47$advice(this, resultSet, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private InvoiceEventDTO mapHistoryResult(ResultSet resultSet) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_44, this, this, resultSet);
    return (InvoiceEventDTO) mapHistoryResult_aroundBody49$advice(this, resultSet, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * The check type is INVOICE_READ, and only the invoice id is marked as the object under check.
   */
  @SecurityCheck(type = SecurityType.INVOICE_READ)
  public Boolean getInvoiceHasCharges(@SecurityObject Long invoiceId, SecurityContext user) {
    JoinPoint point = Factory.makeJP(ajc$tjp_46, this, this, invoiceId, user);
    SecurityAccessAdvice.aspectOf().securityAccess(point);
    return (Boolean) getInvoiceHasCharges_aroundBody51$advice(this, invoiceId, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  @SecurityCheck(type = SecurityType.INVOICE_READ)
  public List<InvoiceParticipantDTO> getInvoiceParticipants(@SecurityObject Long invoiceId, String roleType,
      SecurityContext user) {
    JoinPoint point = Factory.makeJP(ajc$tjp_48, this, this, new Object[] {invoiceId, roleType, user});
    SecurityAccessAdvice.aspectOf().securityAccess(point);
    return (List<InvoiceParticipantDTO>) getInvoiceParticipants_aroundBody53$advice(this, invoiceId, roleType, user,
        point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * The write check applies to the participant object itself, not to an id.
   */
  @SecurityCheck(type = SecurityType.INVOICE_WRITE)
  public Long updateParticipant(@SecurityObject InvoiceParticipantDTO participant, SecurityContext user) {
    JoinPoint point = Factory.makeJP(ajc$tjp_49, this, this, participant, user);
    SecurityAccessAdvice.aspectOf().securityAccess(point);
    return (Long) updateParticipant_aroundBody55$advice(this, participant, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public Long updateParticipantNoSecurity(InvoiceParticipantDTO participant) {
    JoinPoint point = Factory.makeJP(ajc$tjp_51, this, this, participant);
    return (Long) updateParticipantNoSecurity_aroundBody57$advice(this, participant, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  public List<InvoiceMoveMatterSearchResultsDTO> getInvoiceMoveMatterSearchResults(Long invoiceId,
      List<Long> matterIds, Long clientId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_53, this, this, new Object[] {invoiceId, matterIds, clientId});
    return (List<InvoiceMoveMatterSearchResultsDTO>) getInvoiceMoveMatterSearchResults_aroundBody59$advice(this,
        invoiceId, matterIds, clientId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  public List<InvoiceTypeDTO> getInvoiceTypes() {
    JoinPoint point = Factory.makeJP(ajc$tjp_55, this, this);
    return (List<InvoiceTypeDTO>) getInvoiceTypes_aroundBody61$advice(this, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SecurityCheck(type = SecurityType.INVOICE_WRITE)
  public void updateInvoiceDiscounts(@SecurityObject Long invoiceId, InvoiceDTO invoice, Long clientId,
      SecurityContext user) {
    // The checked object is invoiceId, not the invoice DTO. An id that does not match the DTO
    // would be checked against the id alone.
    JoinPoint point = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {invoiceId, invoice, clientId, user});
    SecurityAccessAdvice.aspectOf().securityAccess(point);
    updateInvoiceDiscounts_aroundBody63$advice(this, invoiceId, invoice, clientId, user, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * This method is package-private, so only classes in this package can call it, and it has no
   * security check.
   */
  @SuppressWarnings("unchecked")
  List<InvoiceTaxItemDTO> getTaxItemsForInvoice(Long invoiceId, boolean getCounts) {
    JoinPoint point = Factory.makeJP(ajc$tjp_59, this, this, invoiceId, Conversions.booleanObject(getCounts));
    return (List<InvoiceTaxItemDTO>) getTaxItemsForInvoice_aroundBody65$advice(this, invoiceId, getCounts, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  List<InvoiceTaxItemDTO> getLawFirmOfficeTaxItemsForInvoiceEdit(Long lawOfficeId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_61, this, this, lawOfficeId);
    return (List<InvoiceTaxItemDTO>) getLawFirmOfficeTaxItemsForInvoiceEdit_aroundBody67$advice(this, lawOfficeId,
        point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  public List<TaxTypeDTO> getTaxTypes() {
    JoinPoint point = Factory.makeJP(ajc$tjp_63, this, this);
    return (List<TaxTypeDTO>) getTaxTypes_aroundBody69$advice(this, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public InvoiceTotalsDTO getInvoiceTotals(Long invoiceId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_65, this, this, invoiceId);
    return (InvoiceTotalsDTO) getInvoiceTotals_aroundBody71$advice(this, invoiceId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public InvoiceTotalsDTO getInvoiceEventTotals(Long invoiceId, Long matterWorkflowInvoiceEventId,
      Long invoiceEventId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_67, this, this,
        new Object[] {invoiceId, matterWorkflowInvoiceEventId, invoiceEventId});
    return (InvoiceTotalsDTO) getInvoiceEventTotals_aroundBody73$advice(this, invoiceId,
        matterWorkflowInvoiceEventId, invoiceEventId, point, DeadLockRetryHandler.aspectOf(),
        (ProceedingJoinPoint) point);
  }

  public void updateInvoiceTotals(List<InvoiceTotalsDTO> invoiceTotals) {
    JoinPoint point = Factory.makeJP(ajc$tjp_69, this, this, invoiceTotals);
    updateInvoiceTotals_aroundBody75$advice(this, invoiceTotals, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateInvoiceWorkflowEventTotals(List<InvoiceTotalsDTO> invoiceTotals) {
    JoinPoint point = Factory.makeJP(ajc$tjp_71, this, this, invoiceTotals);
    updateInvoiceWorkflowEventTotals_aroundBody77$advice(this, invoiceTotals, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateInvoiceTaxItemAmounts(Long taxItemId, double netFeeAmount, double netExpenseAmount,
      double billedFeeAmount, double billedExpenseAmount) {
    // Each amount is boxed for the join point in parameter order: net fee, net expense, billed
    // fee, billed expense.
    JoinPoint point = Factory.makeJP(ajc$tjp_73, this, this, new Object[] {
        taxItemId,
        Conversions.doubleObject(netFeeAmount),
        Conversions.doubleObject(netExpenseAmount),
        Conversions.doubleObject(billedFeeAmount),
        Conversions.doubleObject(billedExpenseAmount)});
    updateInvoiceTaxItemAmounts_aroundBody79$advice(this, taxItemId, netFeeAmount, netExpenseAmount,
        billedFeeAmount, billedExpenseAmount, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  private InvoiceTotalsDTO mapResultSetToInvoiceTotals(ResultSet rs) throws SQLException {
    JoinPoint point = Factory.makeJP(ajc$tjp_74, this, this, rs);
    return (InvoiceTotalsDTO) mapResultSetToInvoiceTotals_aroundBody81$advice(this, rs, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * The one-argument overload uses its own descriptor and body, separate from the two-argument
   * form below.
   */
  public Long updateInvoiceTaxItem(InvoiceTaxItemDTO invoiceTaxItemDTO) {
    JoinPoint point = Factory.makeJP(ajc$tjp_75, this, this, invoiceTaxItemDTO);
    return (Long) updateInvoiceTaxItem_aroundBody83$advice(this, invoiceTaxItemDTO, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * The flag is boxed for the join point but is passed raw to the body.
   */
  public Long updateInvoiceTaxItem(InvoiceTaxItemDTO invoiceTaxItemDTO, boolean updateInvoiceTotals) {
    JoinPoint point = Factory.makeJP(ajc$tjp_77, this, this, invoiceTaxItemDTO,
        Conversions.booleanObject(updateInvoiceTotals));
    return (Long) updateInvoiceTaxItem_aroundBody85$advice(this, invoiceTaxItemDTO, updateInvoiceTotals, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void updateTaxItemInvoiceDefault(Long taxItemId, boolean isInvoiceDefault) {
    JoinPoint point = Factory.makeJP(ajc$tjp_79, this, this, taxItemId, Conversions.booleanObject(isInvoiceDefault));
    updateTaxItemInvoiceDefault_aroundBody87$advice(this, taxItemId, isInvoiceDefault, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void deleteInvoiceTaxItem(Long invoiceTaxItemId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_81, this, this, invoiceTaxItemId);
    deleteInvoiceTaxItem_aroundBody89$advice(this, invoiceTaxItemId, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  public void deleteInvoiceTaxItems(List<Long> taxItemIdsToDelete) {
    JoinPoint point = Factory.makeJP(ajc$tjp_83, this, this, taxItemIdsToDelete);
    deleteInvoiceTaxItems_aroundBody91$advice(this, taxItemIdsToDelete, point,
        DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * The map keys here are Long values. The payment variant below uses String keys, so the two
   * results cannot be used in place of each other.
   */
  @SuppressWarnings("unchecked")
  public Map<Long, Double> getPreferredExchangeRates(List<Long> legalBillIds, String targetCurrencyId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_85, this, this, legalBillIds, targetCurrencyId);
    return (Map<Long, Double>) getPreferredExchangeRates_aroundBody93$advice(this, legalBillIds, targetCurrencyId,
        point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  @SuppressWarnings("unchecked")
  public Map<String, Double> getPaymentToPreferredExchangeRates(List<Long> legalBillIds, String targetCurrencyId) {
    JoinPoint point = Factory.makeJP(ajc$tjp_87, this, this, legalBillIds, targetCurrencyId);
    return (Map<String, Double>) getPaymentToPreferredExchangeRates_aroundBody95$advice(this, legalBillIds,
        targetCurrencyId, point, DeadLockRetryHandler.aspectOf(), (ProceedingJoinPoint) point);
  }

  /**
   * Results go through the "invoiceAdminOffices" cache namespace, keyed by userId as parameter 0.
   * A call can return a cached list without running the body.
   */
  @SuppressWarnings("unchecked")
  @Cache(namespace = "invoiceAdminOffices")
  public List<String> getAdminOffices(@ParameterValueKeyProvider(order = 0) Long userId) {
    try {
      // All of the setup sits inside the outer try, so any Throwable raised during it, including a
      // checked one the method cannot declare, reaches rethrow$ below.
      JoinPoint point = Factory.makeJP(ajc$tjp_89, this, this, userId);
      CacheAdvice advice = CacheAdvice.aspectOf();
      // The closure receives the target, the user id and the join point, in that order.
      Object[] closureArgs = new Object[] {this, userId, point};
      // The cache advice runs around the original body through the closure.
      AroundClosure closure = new SharedInvoiceDAO$AjcClosure99(closureArgs);
      // The proceeding join point is bound to this closure. The cache advice proceeds through it
      // only when the body has to run.
      ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
      Object result;
      try {
        result = advice.cache(proceedingPoint);
        // The closure is unlinked on the success path and again in the catch. This means it never
        // stays linked after the call, whether the advice returns or throws.
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        // The original Throwable is rethrown unchanged after unlinking, so the outer catch sees
        // the same exception.
        throw e;
      }
      // This cast is unchecked, as with the other list results. A cached value of another element
      // type would only fail when the caller reads it.
      return (List<String>) result;
    } catch (Throwable undeclared) {
      // Every Throwable, including checked ones this signature cannot declare, leaves the method
      // through rethrow$.
      throw rethrow$(undeclared);
    }
  }
}
