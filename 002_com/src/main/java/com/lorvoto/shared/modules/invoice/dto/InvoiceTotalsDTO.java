/*
 * Holds one invoice's totals as a mutable bean. It carries identifiers, per-category item counts,
 * the currency, invoice type and exchange rate, and Money amounts kept as fees/expenses pairs for
 * billed, taxes, cost share, adjustments, discounts, appeals and more. Every Money field starts at
 * Money.NCZERO, and each Money getter substitutes NCZERO for a null field, so readers never get a
 * null amount. The two String setters, setCurrencyId and setWorkflowActionId, do not assign
 * directly. Each builds an AspectJ join point from a static part prepared in the class initializer
 * and hands a closure plus the argument to SanitizeHtmlAdvice.sanitizeHtml. Those two fields are
 * written only in the static ...Body methods, and any throwable from that path escapes unwrapped.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.garvonia.lp.currency.ExchangeRate;
import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.modules.invoice.enums.InvoiceType;
import com.lorvoto.shared.modules.invoice.enums.ThresholdWarning;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A new instance has every count at zero and every Money amount at NCZERO. Every id, the currency
 * id, the workflow action id and the exchange rate are null.
 */
public class InvoiceTotalsDTO {

    private Long invoiceId;
    private Long invoiceEventId;
    /**
     * A plain int that is 0 until set; nothing in this class compares or increments it.
     */
    private int version;
    /**
     * Item counts, each 0 by default. The setters store any int, negatives included, without
     * checking it.
     */
    private int adjustedCount = 0;
    private int flagCount = 0;
    private int errorCount = 0;
    private int adjustableCount = 0;
    private int adjustableAfterApprovalCount = 0;
    private int informationalCount = 0;
    private int appealCount = 0;

    /**
     * Unlike the Money fields, its getter returns the raw field, so it reads null until set. The
     * only write is in setCurrencyIdBody.
     */
    private String currencyId;

    // Tipo de la factura
    private InvoiceType invoiceType = InvoiceType.NON_VAT;

    /**
     * Null until set; its getter has no fallback value.
     */
    private ExchangeRate preferredExchangeRate;

    /**
     * Starts at ThresholdWarning.NONE. The setter can still store null, and the getter returns
     * that null as is.
     */
    private ThresholdWarning thresholdWarning = ThresholdWarning.NONE;
    private Long clientId;
    private Long matterWorkflowInvoiceEventId;
    /**
     * Like currencyId, written only in setWorkflowActionIdBody, and read back by its getter with
     * no fallback.
     */
    private String workflowActionId;

    /**
     * Every Money field starts at NCZERO, but the setters accept null. The getters turn a stored
     * null back into NCZERO, so a null here is never visible through them.
     */
    private Money billedFeesAmount = Money.NCZERO;
    private Money billedExpensesAmount = Money.NCZERO;

    private Money taxesFeesAmount = Money.NCZERO;
    private Money taxesExpensesAmount = Money.NCZERO;

    private Money costShareFeesAmount = Money.NCZERO;
    private Money costShareExpensesAmount = Money.NCZERO;

    private Money adjustmentClientFeesAmount = Money.NCZERO;
    private Money adjustmentClientExpensesAmount = Money.NCZERO;

    private Money adjustmentInvoiceFeesAmount = Money.NCZERO;
    private Money adjustmentInvoiceExpensesAmount = Money.NCZERO;
    
    private Money wastingOverageFeesAmount = Money.NCZERO;
    private Money wastingOverageExpensesAmount = Money.NCZERO;

    private Money promptPayFeesAmount = Money.NCZERO;
    private Money promptPayExpensesAmount  = Money.NCZERO;

    private Money approvedToDateFeesAmount = Money.NCZERO;
    private Money approvedToDateExpensesAmount = Money.NCZERO;

    /* Totales acumulados de todas las facturas */
    private Money adjustmentInvoiceFeesAllAmount = Money.NCZERO;
    private Money adjustmentInvoiceExpensesAllAmount = Money.NCZERO;

    private Money taxesFeesAllAmount = Money.NCZERO;
    private Money taxesExpensesAllAmount = Money.NCZERO;

    private Money costShareFeesAllAmount = Money.NCZERO;
    private Money costShareExpensesAllAmount = Money.NCZERO;

    /*Parcialidades */
    private Money installmentAdjustmentFeesAmount = Money.NCZERO;
    private Money installmentAdjustmentExpensesAmount = Money.NCZERO;

    private Money installmentAdjustmentFeesAllAmount = Money.NCZERO;
    private Money installmentAdjustmentExpensesAllAmount = Money.NCZERO;

    // Conceptos de ajuste Fixed Fee
    private Money adjustmentFlatInvoiceFeesAmount = Money.NCZERO;
    private Money adjustmentFlatInvoiceExpensesAmount = Money.NCZERO;

    // Conceptos de ajuste Fixed Fee total impuestos
    private Money taxesAdjustmentFlatInvoiceFeesAmount = Money.NCZERO;
    private Money taxesAdjustmentFlatInvoiceExpensesAmount = Money.NCZERO;

    private Money discountFeesAmount = Money.NCZERO;
    private Money discountExpensesAmount = Money.NCZERO;

    private Money appealedFeesAmount = Money.NCZERO;
    private Money appealedExpensesAmount = Money.NCZERO;

    private Money lawfirmNetFeesAmount = Money.NCZERO;
    private Money lawfirmNetExpensesAmount = Money.NCZERO;

    // Join points for the setters that run through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setCurrencyIdJoinPoint;
    /**
     * Each static part is built once and shared by all instances. Each setter call combines it
     * with this DTO and the argument into a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart setWorkflowActionIdJoinPoint;

    static {
        // Runs when the class is initialized, before any instance can exist. As a result, both
        // static parts are already assigned by the time either advised setter builds its join
        // point.
        initJoinPoints();
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Long getInvoiceEventId() {
        return invoiceEventId;
    }

    public void setInvoiceEventId(Long invoiceEventId) {
        this.invoiceEventId = invoiceEventId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getAdjustedCount() {
        return adjustedCount;
    }

    public void setAdjustedCount(int adjustedCount) {
        this.adjustedCount = adjustedCount;
    }

    public int getFlagCount() {
        return flagCount;
    }

    public void setFlagCount(int flagCount) {
        this.flagCount = flagCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getAdjustableCount() {
        return adjustableCount;
    }

    public void setAdjustableCount(int adjustableCount) {
        this.adjustableCount = adjustableCount;
    }

    public int getAdjustableAfterApprovalCount() {
        return adjustableAfterApprovalCount;
    }

    public void setAdjustableAfterApprovalCount(int adjustableAfterApprovalCount) {
        this.adjustableAfterApprovalCount = adjustableAfterApprovalCount;
    }

    public int getInformationalCount() {
        return informationalCount;
    }

    public void setInformationalCount(int informationalCount) {
        this.informationalCount = informationalCount;
    }

    public int getAppealCount() {
        return appealCount;
    }

    public void setAppealCount(int appealCount) {
        this.appealCount = appealCount;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    // The assignment runs as the body of SanitizeHtmlAdvice's around advice
    public void setCurrencyId(String currencyId) {
        // The whole advice call sits inside the try. Anything thrown by the advice or by the
        // assignment, checked or not, then reaches rethrow and leaves this method unchanged.
        try {
            String s = currencyId;
            // Builds the runtime join point for this call from the shared static part. Both this
            // and target are this DTO, and the single argument is the incoming currency id.
            JoinPoint point = Factory.makeJP(setCurrencyIdJoinPoint, this, this, s);
            // aspectOf supplies the aspect instance whose around advice receives this call.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The state holds the three values setCurrencyIdBody takes, in its parameter order:
            // the DTO, the argument and the join point.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = s;
            state[2] = point;
            // The number passed to linkClosureAndJoinPoint is a fixed flag value. The field is
            // written only by setCurrencyIdBody, so what currencyId holds after this call depends
            // on what the advice does with the closure it is given.
            advice.sanitizeHtml(new SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared) {
            // rethrow never returns normally. The throw keyword is there so the compiler sees that
            // the catch block ends abruptly.
            throw rethrow(undeclared);
        }
    }

    /**
     * Gets the Invoice type.
     * @return the Invoice type.
     */
    public InvoiceType getInvoiceType() {
        return invoiceType;
    }

    /**
     * Sets the invoice type.
     * @param invoiceType the invoice type.
     */
    public void setInvoiceType(final InvoiceType invoiceType) {
        // A null argument is stored as is. The NON_VAT default only describes a freshly built DTO.
        this.invoiceType = invoiceType;
    }
    
    public ExchangeRate getPreferredExchangeRate() {
        return preferredExchangeRate;
    }

    /**
     * Null is accepted and returned unchanged by the getter.
     */
    public void setPreferredExchangeRate(ExchangeRate preferredExchangeRate) {
        this.preferredExchangeRate = preferredExchangeRate;
    }

    public ThresholdWarning getThresholdWarning() {
        return thresholdWarning;
    }

    public void setThresholdWarning(ThresholdWarning thresholdWarning) {
        this.thresholdWarning = thresholdWarning;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getMatterWorkflowInvoiceEventId() {
        return matterWorkflowInvoiceEventId;
    }

    public void setMatterWorkflowInvoiceEventId(Long matterWorkflowInvoiceEventId) {
        this.matterWorkflowInvoiceEventId = matterWorkflowInvoiceEventId;
    }

    public String getWorkflowActionId() {
        return workflowActionId;
    }

    // The assignment runs as the body of SanitizeHtmlAdvice's around advice
    public void setWorkflowActionId(String workflowActionId) {
        try {
            String s = workflowActionId;
            // Same construction as setCurrencyId, but with the static part that describes
            // setWorkflowActionId. Swapping the two static parts would make each join point report
            // the wrong method.
            JoinPoint point = Factory.makeJP(setWorkflowActionIdJoinPoint, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order matches SetWorkflowActionIdClosure.run. It casts slot 0 to
            // InvoiceTotalsDTO, slot 1 to String and slot 2 to JoinPoint, so reordering the slots
            // would fail those casts with ClassCastException.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = s;
            state[2] = point;
            // SetWorkflowActionIdClosure.run, and through it the assignment, executes only when
            // the advice proceeds with this closure. Otherwise workflowActionId keeps its previous
            // value.
            advice.sanitizeHtml(new SetWorkflowActionIdClosure(state).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Money getBilledFeesAmount() {
        // Falls back to Money.NCZERO when the field holds null. For example, after
        // setBilledFeesAmount(null) this returns NCZERO, not null. Every Money getter below
        // follows the same rule.
        return billedFeesAmount != null ? billedFeesAmount : Money.NCZERO;
    }

    public void setBilledFeesAmount(Money billedFeesAmount) {
        // Stores the reference as given, null included. No currency or sign check is made here or
        // in any other Money setter.
        this.billedFeesAmount = billedFeesAmount;
    }

    public Money getBilledExpensesAmount() {
        return billedExpensesAmount != null ? billedExpensesAmount : Money.NCZERO;
    }

    public void setBilledExpensesAmount(Money billedExpensesAmount) {
        this.billedExpensesAmount = billedExpensesAmount;
    }

    public Money getTaxesFeesAmount() {
        return taxesFeesAmount != null ? taxesFeesAmount : Money.NCZERO;
    }

    public void setTaxesFeesAmount(Money taxesFeesAmount) {
        this.taxesFeesAmount = taxesFeesAmount;
    }

    public Money getTaxesExpensesAmount() {
        return taxesExpensesAmount != null ? taxesExpensesAmount : Money.NCZERO;
    }

    public void setTaxesExpensesAmount(Money taxesExpensesAmount) {
        this.taxesExpensesAmount = taxesExpensesAmount;
    }

    public Money getCostShareFeesAmount() {
        return costShareFeesAmount != null ? costShareFeesAmount : Money.NCZERO;
    }

    public void setCostShareFeesAmount(Money costShareFeesAmount) {
        this.costShareFeesAmount = costShareFeesAmount;
    }

    public Money getCostShareExpensesAmount() {
        return costShareExpensesAmount != null ? costShareExpensesAmount : Money.NCZERO;
    }

    public void setCostShareExpensesAmount(Money costShareExpensesAmount) {
        this.costShareExpensesAmount = costShareExpensesAmount;
    }

    public Money getAdjustmentClientFeesAmount() {
        return adjustmentClientFeesAmount != null ? adjustmentClientFeesAmount : Money.NCZERO;
    }

    public void setAdjustmentClientFeesAmount(Money adjustmentClientFeesAmount) {
        this.adjustmentClientFeesAmount = adjustmentClientFeesAmount;
    }

    public Money getAdjustmentClientExpensesAmount() {
        return adjustmentClientExpensesAmount != null ? adjustmentClientExpensesAmount : Money.NCZERO;
    }

    public void setAdjustmentClientExpensesAmount(Money adjustmentClientExpensesAmount) {
        this.adjustmentClientExpensesAmount = adjustmentClientExpensesAmount;
    }

    public Money getAdjustmentInvoiceFeesAmount() {
        return adjustmentInvoiceFeesAmount != null ? adjustmentInvoiceFeesAmount : Money.NCZERO;
    }

    public void setAdjustmentInvoiceFeesAmount(Money adjustmentInvoiceFeesAmount) {
        this.adjustmentInvoiceFeesAmount = adjustmentInvoiceFeesAmount;
    }

    public Money getAdjustmentInvoiceExpensesAmount() {
        return adjustmentInvoiceExpensesAmount != null ?  adjustmentInvoiceExpensesAmount : Money.NCZERO;
    }

    public void setAdjustmentInvoiceExpensesAmount(Money adjustmentInvoiceExpensesAmount) {
        this.adjustmentInvoiceExpensesAmount = adjustmentInvoiceExpensesAmount;
    }

    public Money getWastingOverageFeesAmount() {
        return wastingOverageFeesAmount != null ? wastingOverageFeesAmount : Money.NCZERO;
    }

    public void setWastingOverageFeesAmount(Money wastingOverageFeesAmount) {
        this.wastingOverageFeesAmount = wastingOverageFeesAmount;
    }

    public Money getWastingOverageExpensesAmount() {
        return wastingOverageExpensesAmount != null ? wastingOverageExpensesAmount : Money.NCZERO;
    }

    public void setWastingOverageExpensesAmount(Money wastingOverageExpensesAmount) {
        this.wastingOverageExpensesAmount = wastingOverageExpensesAmount;
    }

    public Money getPromptPayFeesAmount() {
        return promptPayFeesAmount != null ?  promptPayFeesAmount : Money.NCZERO;
    }

    public void setPromptPayFeesAmount(Money promptPayFeesAmount) {
        this.promptPayFeesAmount = promptPayFeesAmount;
    }

    public Money getPromptPayExpensesAmount() {
        return promptPayExpensesAmount != null ? promptPayExpensesAmount : Money.NCZERO;
    }

    public void setPromptPayExpensesAmount(Money promptPayExpensesAmount) {
        this.promptPayExpensesAmount = promptPayExpensesAmount;
    }

    public Money getApprovedToDateFeesAmount() {
        return approvedToDateFeesAmount != null ? approvedToDateFeesAmount : Money.NCZERO;
    }

    public void setApprovedToDateFeesAmount(Money approvedToDateFeesAmount) {
        this.approvedToDateFeesAmount = approvedToDateFeesAmount;
    }

    public Money getApprovedToDateExpensesAmount() {
        return approvedToDateExpensesAmount !=  null ? approvedToDateExpensesAmount : Money.NCZERO;
    }

    public void setApprovedToDateExpensesAmount(Money approvedToDateExpensesAmount) {
        this.approvedToDateExpensesAmount = approvedToDateExpensesAmount;
    }

    public Money getAdjustmentInvoiceFeesAllAmount() {
        return adjustmentInvoiceFeesAllAmount != null ?  adjustmentInvoiceFeesAllAmount : Money.NCZERO;
    }

    public void setAdjustmentInvoiceFeesAllAmount(Money adjustmentInvoiceFeesAllAmount) {
        this.adjustmentInvoiceFeesAllAmount = adjustmentInvoiceFeesAllAmount;
    }

    public Money getAdjustmentInvoiceExpensesAllAmount() {
        return adjustmentInvoiceExpensesAllAmount != null ? adjustmentInvoiceExpensesAllAmount : Money.NCZERO;
    }

    public void setAdjustmentInvoiceExpensesAllAmount(Money adjustmentInvoiceExpensesAllAmount) {
        this.adjustmentInvoiceExpensesAllAmount = adjustmentInvoiceExpensesAllAmount;
    }

    public Money getTaxesFeesAllAmount() {
        return taxesFeesAllAmount != null ?  taxesFeesAllAmount : Money.NCZERO;
    }

    public void setTaxesFeesAllAmount(Money taxesFeesAllAmount) {
        this.taxesFeesAllAmount = taxesFeesAllAmount;
    }

    public Money getTaxesExpensesAllAmount() {
        return taxesExpensesAllAmount != null ? taxesExpensesAllAmount : Money.NCZERO;
    }

    public void setTaxesExpensesAllAmount(Money taxesExpensesAllAmount) {
        this.taxesExpensesAllAmount = taxesExpensesAllAmount;
    }

    public Money getCostShareFeesAllAmount() {
        return costShareFeesAllAmount !=  null ? costShareFeesAllAmount : Money.NCZERO;
    }

    public void setCostShareFeesAllAmount(Money costShareFeesAllAmount) {
        this.costShareFeesAllAmount = costShareFeesAllAmount;
    }

    public Money getCostShareExpensesAllAmount() {
        return costShareExpensesAllAmount != null ? costShareExpensesAllAmount : Money.NCZERO;
    }

    public void setCostShareExpensesAllAmount(Money costShareExpensesAllAmount) {
        this.costShareExpensesAllAmount = costShareExpensesAllAmount;
    }

    public Money getInstallmentAdjustmentFeesAmount() {
        return installmentAdjustmentFeesAmount != null ?  installmentAdjustmentFeesAmount : Money.NCZERO;
    }

    public void setInstallmentAdjustmentFeesAmount(Money installmentAdjustmentFeesAmount) {
        this.installmentAdjustmentFeesAmount = installmentAdjustmentFeesAmount;
    }

    public Money getInstallmentAdjustmentExpensesAmount() {
        return installmentAdjustmentExpensesAmount != null ? installmentAdjustmentExpensesAmount : Money.NCZERO;
    }

    public void setInstallmentAdjustmentExpensesAmount(Money installmentAdjustmentExpensesAmount) {
        this.installmentAdjustmentExpensesAmount = installmentAdjustmentExpensesAmount;
    }

    public Money getInstallmentAdjustmentFeesAllAmount() {
        return installmentAdjustmentFeesAllAmount != null ?  installmentAdjustmentFeesAllAmount : Money.NCZERO;
    }

    public void setInstallmentAdjustmentFeesAllAmount(Money installmentAdjustmentFeesAllAmount) {
        this.installmentAdjustmentFeesAllAmount = installmentAdjustmentFeesAllAmount;
    }

    public Money getInstallmentAdjustmentExpensesAllAmount() {
        return installmentAdjustmentExpensesAllAmount != null ? installmentAdjustmentExpensesAllAmount : Money.NCZERO;
    }

    public void setInstallmentAdjustmentExpensesAllAmount(Money installmentAdjustmentExpensesAllAmount) {
        this.installmentAdjustmentExpensesAllAmount = installmentAdjustmentExpensesAllAmount;
    }

    public Money getAdjustmentFlatInvoiceFeesAmount() {
        return adjustmentFlatInvoiceFeesAmount !=  null ?  adjustmentFlatInvoiceFeesAmount : Money.NCZERO;
    }

    public void setAdjustmentFlatInvoiceFeesAmount(Money adjustmentFlatInvoiceFeesAmount) {
        this.adjustmentFlatInvoiceFeesAmount = adjustmentFlatInvoiceFeesAmount;
    }

    public Money getAdjustmentFlatInvoiceExpensesAmount() {
        return adjustmentFlatInvoiceExpensesAmount != null ? adjustmentFlatInvoiceExpensesAmount : Money.NCZERO;
    }

    public void setAdjustmentFlatInvoiceExpensesAmount(Money adjustmentFlatInvoiceExpensesAmount) {
        this.adjustmentFlatInvoiceExpensesAmount = adjustmentFlatInvoiceExpensesAmount;
    }

    public Money getTaxesAdjustmentFlatInvoiceFeesAmount() {
        return taxesAdjustmentFlatInvoiceFeesAmount != null ? taxesAdjustmentFlatInvoiceFeesAmount : Money.NCZERO;
    }

    public void setTaxesAdjustmentFlatInvoiceFeesAmount(Money taxesAdjustmentFlatInvoiceFeesAmount) {
        this.taxesAdjustmentFlatInvoiceFeesAmount = taxesAdjustmentFlatInvoiceFeesAmount;
    }

    public Money getTaxesAdjustmentFlatInvoiceExpensesAmount() {
        return taxesAdjustmentFlatInvoiceExpensesAmount != null ? taxesAdjustmentFlatInvoiceExpensesAmount : Money.NCZERO;
    }

    public void setTaxesAdjustmentFlatInvoiceExpensesAmount(Money taxesAdjustmentFlatInvoiceExpensesAmount) {
        this.taxesAdjustmentFlatInvoiceExpensesAmount = taxesAdjustmentFlatInvoiceExpensesAmount;
    }

    public Money getDiscountFeesAmount() {
        return discountFeesAmount != null ? discountFeesAmount : Money.NCZERO;
    }

    public void setDiscountFeesAmount(Money discountFeesAmount) {
        this.discountFeesAmount = discountFeesAmount;
    }

    public Money getDiscountExpensesAmount() {
        return discountExpensesAmount !=  null ? discountExpensesAmount : Money.NCZERO;
    }

    public void setDiscountExpensesAmount(Money discountExpensesAmount) {
        this.discountExpensesAmount = discountExpensesAmount;
    }

    public Money getAppealedFeesAmount() {
        return appealedFeesAmount != null ? appealedFeesAmount : Money.NCZERO;
    }

    public void setAppealedFeesAmount(Money appealedFeesAmount) {
        this.appealedFeesAmount = appealedFeesAmount;
    }

    public Money getAppealedExpensesAmount() {
        return appealedExpensesAmount != null ? appealedExpensesAmount : Money.NCZERO;
    }

    public void setAppealedExpensesAmount(Money appealedExpensesAmount) {
        this.appealedExpensesAmount = appealedExpensesAmount;
    }

    public Money getLawfirmNetFeesAmount() {
        return lawfirmNetFeesAmount != null ? lawfirmNetFeesAmount : Money.NCZERO;
    }

    public void setLawfirmNetFeesAmount(Money lawfirmNetFeesAmount) {
        // Last Money pair. Like the others, a null stored here reads back as NCZERO.
        this.lawfirmNetFeesAmount = lawfirmNetFeesAmount;
    }

    public Money getLawfirmNetExpensesAmount() {
        return lawfirmNetExpensesAmount != null ? lawfirmNetExpensesAmount : Money.NCZERO;
    }

    public void setLawfirmNetExpensesAmount(Money lawfirmNetExpensesAmount) {
        this.lawfirmNetExpensesAmount = lawfirmNetExpensesAmount;
    }

    /**
     * Static and package-visible so that code in this package, such as the closures, can write the
     * private field directly. Calling it directly assigns the value without going through
     * SanitizeHtmlAdvice.
     */
    static final void setCurrencyIdBody(InvoiceTotalsDTO dto, String currencyId, JoinPoint point) {
        dto.currencyId = currencyId;
    }

    /**
     * Called from SetWorkflowActionIdClosure.run with the DTO, the argument and the join point
     * taken from the closure's state array.
     */
    static final void setWorkflowActionIdBody(InvoiceTotalsDTO dto, String workflowActionId,
            JoinPoint point) {
        dto.workflowActionId = workflowActionId;
    }

    private static void initJoinPoints() {
        // The Factory is tied to this class, so both static parts report InvoiceTotalsDTO as their
        // source.
        Factory factory = new Factory("InvoiceTotalsDTO.java", InvoiceTotalsDTO.class);
        // Describes the execution of public void setCurrencyId(String currencyId). It gives the
        // modifier flags "1" (public), the declaring type, the parameter type and name, no
        // declared exceptions, and a void return.
        setCurrencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO",
                "java.lang.String", "currencyId", "", "void"), 148);
        // Same shape for setWorkflowActionId. These strings are what the join point reports for
        // the method, so they have to stay in step with the real signature if it changes.
        setWorkflowActionIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWorkflowActionId",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceTotalsDTO", "java.lang.String", "workflowActionId", "",
                "void"), 196);
    }

    // Rethrows any throwable from the advice without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails. Callers infer T as
        // RuntimeException, which lets checked throwables escape without a throws clause.
        throw (T) thrown;
    }
}
