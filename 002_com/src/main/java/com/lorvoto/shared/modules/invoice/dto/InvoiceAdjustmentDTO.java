/*
 * Carries one invoice-level adjustment: its ids, type, description, date, money amount, percent,
 * charge type, tax item and related entity ids. Most accessors store and return fields directly.
 * The Value getters turn nullable enum and money fields into a string or a double, with an
 * empty-string or zero default. The description setter instead sends the assignment through
 * SanitizeHtmlAdvice by way of a closure, using a join point built once in the static initializer.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.modules.invoice.enums.InvoiceChargeType;
import com.lorvoto.shared.modules.invoice.enums.InvoiceLevelAdjustmentType;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportChargeType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceAdjustmentDTO {
    private Long adjustmentId;
    private Long invoiceId;
    private InvoiceLevelAdjustmentType adjustmentType;
    private String adjustmentDescription;
    private Date adjustmentDate;
    private Money adjustmentAmount;
    private BigDecimal percent;
    private InvoiceChargeType chargeType;
    private Long taxItemId;
    private Long surrogateEntityId;
    private Long userId;
    private Long clientId;
    /**
     * Jackson ignores this property when writing and reading JSON, so it is neither emitted nor
     * filled from a payload.
     */
    @JsonIgnore
    private ImportChargeType importChargeType;
    /**
     * The static block builds this once and all instances share it, and setAdjustmentDescription
     * depends on it being set.
     */
    private static JoinPoint.StaticPart setAdjustmentDescriptionJoinPoint;

    static {
        initJoinPoints();
    }

    public Long getAdjustmentId() {
        return adjustmentId;
    }

    public void setAdjustmentId(Long adjustmentId) {
        this.adjustmentId = adjustmentId;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public InvoiceLevelAdjustmentType getAdjustmentType() {
        return adjustmentType;
    }

    /**
     * Returns an empty string rather than null when no type is set, and otherwise the enum's own
     * string. As a public getter, it can also appear as an adjustmentTypeValue property under
     * default Jackson settings.
     */
    public String getAdjustmentTypeValue(){
        return adjustmentType != null ? adjustmentType.getAdjustmentType() : "";
    }

    public void setAdjustmentType(InvoiceLevelAdjustmentType adjustmentType) {
        this.adjustmentType = adjustmentType;
    }

    public String getAdjustmentDescription() {
        return adjustmentDescription;
    }

    public void setAdjustmentDescription(String adjustmentDescription) {
        try {
            // The join point records this DTO as both the executing object and the target,
            // followed by the incoming description.
            JoinPoint joinPoint = Factory.makeJP(setAdjustmentDescriptionJoinPoint, this, this, adjustmentDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order must stay DTO, description, join point to match the indexed casts in the
            // closure's run.
            Object[] state = new Object[] {this, adjustmentDescription, joinPoint};
            // the assignment runs through the HTML sanitizing advice
            advice.sanitizeHtml(new InvoiceAdjustmentDTOSetAdjustmentDescriptionClosure(state)
                    .linkClosureAndJoinPoint(69648), adjustmentDescription);
        } catch (Throwable throwable) {
            // Passes any Throwable from the advice or closure on unchanged, including checked
            // ones.
            throw sneakyThrow(throwable);
        }
    }

    public Date getAdjustmentDate() {
        return adjustmentDate;
    }

    public void setAdjustmentDate(Date adjustmentDate) {
        this.adjustmentDate = adjustmentDate;
    }

    public Money getAdjustmentAmount() {
        return adjustmentAmount;
    }

    /**
     * A null amount yields 0. Otherwise the method returns the amount's doubleValue, so a stored
     * 12.50 comes back as 12.5.
     */
    public double getAdjustmentAmountValue(){
        return adjustmentAmount != null ? adjustmentAmount.getAmount().doubleValue() : 0;
    }

    public void setAdjustmentAmount(Money adjustmentAmount) {
        this.adjustmentAmount = adjustmentAmount;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }

    public InvoiceChargeType getChargeType() {
        return chargeType;
    }

    public void setChargeType(InvoiceChargeType chargeType) {
        this.chargeType = chargeType;
    }

    /**
     * Applies the same null-to-empty-string rule as getAdjustmentTypeValue, here to chargeType.
     */
    public String getChargeTypeValue(){
        return chargeType != null ? chargeType.getChargeType() : "";
    }

    public Long getTaxItemId() {
        return taxItemId;
    }

    public void setTaxItemId(Long taxItemId) {
        this.taxItemId = taxItemId;
    }

    public ImportChargeType getImportChargeType() {
        return importChargeType;
    }

    public void setImportChargeType(ImportChargeType importChargeType) {
        this.importChargeType = importChargeType;
    }

    public Long getSurrogateEntityId() {
        return surrogateEntityId;
    }

    public void setSurrogateEntityId(Long surrogateEntityId) {
        this.surrogateEntityId = surrogateEntityId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    /**
     * The only place the description field is assigned; it is package-private so the closure class
     * can call it.
     */
    static final void setAdjustmentDescriptionBody(InvoiceAdjustmentDTO dto, String adjustmentDescription,
            JoinPoint joinPoint) {
        dto.adjustmentDescription = adjustmentDescription;
    }

    /**
     * Registers setAdjustmentDescription as a method-execution static join point for a public
     * method that takes one String and returns void.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("InvoiceAdjustmentDTO.java", InvoiceAdjustmentDTO.class);
        setAdjustmentDescriptionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdjustmentDescription",
                "com.lorvoto.shared.modules.invoice.dto.InvoiceAdjustmentDTO", "java.lang.String", "adjustmentDescription",
                "", "void"), 61);
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type is never produced and only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
