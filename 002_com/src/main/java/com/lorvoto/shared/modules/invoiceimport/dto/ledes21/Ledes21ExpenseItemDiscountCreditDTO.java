/*
 * Maps one discount or credit entry of an expense item to and from XML through JAXB, which reads
 * and writes the fields directly because the access type is FIELD, so unmarshalling never goes
 * through the setters. Most setters assign straight to their field. The note setter instead builds
 * an AspectJ join point, packs the instance, the value and the join point into a state array, and
 * hands a closure over that array to SanitizeHtmlAdvice. The field changes only when that
 * closure's run calls setDiscountCreditNoteBody. The static initializer must fill the join point
 * static part before any note is set.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * With FIELD access, propOrder lists Java field names rather than element names and fixes the
 * order of child elements on marshalling, so a renamed field must be renamed here too or JAXB
 * rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "expense_item_disc_cred", propOrder = {
    "discountCredit",
    "discountCreditNote",
    "discountCreditType",
    "increaseDecrease",
    "discountCreditPercent",
    "discountCreditAmount",
    "fileItemNumber"
})
public class Ledes21ExpenseItemDiscountCreditDTO {

    // required = true only marks the element as mandatory in the mapping; nothing in this class
    // rejects a null discountCredit.
    @XmlElement(name = "disc_cred", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21DiscountCreditExpenseDTO discountCredit;
    @XmlElement(name = "disc_cred_note")
    protected String discountCreditNote;
    @XmlElement(name = "disc_cred_type", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21DiscountCreditTypeDTO discountCreditType;
    @XmlElement(name = "increase_decrease", required = true)
    @XmlSchemaType(name = "string")
    protected Ledes21IncreaseDecreaseTypeDTO increaseDecrease;
    // The percent is optional while the amount is required, so a null percent is a normal state
    // after unmarshalling.
    @XmlElement(name = "disc_cred_percent")
    protected BigDecimal discountCreditPercent;
    @XmlElement(name = "disc_cred_amount", required = true)
    protected BigDecimal discountCreditAmount;
    // The schema type is nonNegativeInteger, but BigInteger and the plain setter accept negative
    // values; no check happens here.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;
    // Static description of the setDiscountCreditNote execution, shared by every instance and
    // assigned once by initJoinPoints.
    private static JoinPoint.StaticPart setDiscountCreditNoteJoinPoint;

    static {
        // Runs once when the class loads, before any instance exists, so the note setter always
        // finds its static part assigned.
        initJoinPoints();
    }

    public Ledes21DiscountCreditExpenseDTO getDiscountCredit() {
        return discountCredit;
    }

    public void setDiscountCredit(Ledes21DiscountCreditExpenseDTO value) {
        this.discountCredit = value;
    }

    public String getDiscountCreditNote() {
        return discountCreditNote;
    }

    // The value is stored through SanitizeHtmlAdvice, which sanitizes it before the assignment runs.
    public void setDiscountCreditNote(String value) {
        try {
            // A new JoinPoint per call records this object as both this and target and carries the
            // argument, so the advice can inspect the call.
            JoinPoint point = Factory.makeJP(setDiscountCreditNoteJoinPoint, this, this, value);
            // The order matters because the closure's run casts index 0 to the DTO, 1 to the
            // String and 2 to the JoinPoint; reordering gives a ClassCastException.
            Object[] state = {this, value, point};
            // The field is written only if the advice calls run on the closure; if it returns
            // without doing so, the note keeps its old value.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21ExpenseItemDiscountCreditDTOSetNoteClosure(state).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, propagates unchanged because rethrow
            // throws it without wrapping, and its return value is never used.
            throw rethrow(thrown);
        }
    }

    public Ledes21DiscountCreditTypeDTO getDiscountCreditType() {
        return discountCreditType;
    }

    public void setDiscountCreditType(Ledes21DiscountCreditTypeDTO value) {
        this.discountCreditType = value;
    }

    public Ledes21IncreaseDecreaseTypeDTO getIncreaseDecrease() {
        return increaseDecrease;
    }

    public void setIncreaseDecrease(Ledes21IncreaseDecreaseTypeDTO value) {
        this.increaseDecrease = value;
    }

    public BigDecimal getDiscountCreditPercent() {
        return discountCreditPercent;
    }

    public void setDiscountCreditPercent(BigDecimal value) {
        this.discountCreditPercent = value;
    }

    public BigDecimal getDiscountCreditAmount() {
        return discountCreditAmount;
    }

    public void setDiscountCreditAmount(BigDecimal value) {
        this.discountCreditAmount = value;
    }

    public BigInteger getFileItemNumber() {
        return fileItemNumber;
    }

    public void setFileItemNumber(BigInteger value) {
        this.fileItemNumber = value;
    }

    // Apart from JAXB's direct field access, this is the only place that writes
    // discountCreditNote; the point argument is accepted but not read.
    static final void setDiscountCreditNoteBody(Ledes21ExpenseItemDiscountCreditDTO dto, String value,
            JoinPoint point) {
        dto.discountCreditNote = value;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("Ledes21ExpenseItemDiscountCreditDTO.java",
                Ledes21ExpenseItemDiscountCreditDTO.class);
        // Describes setDiscountCreditNote(String value) returning void as a method-execution join
        // point; these names must match the real setter so the advice sees its true signature.
        setDiscountCreditNoteJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDiscountCreditNote",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21ExpenseItemDiscountCreditDTO",
                "java.lang.String", "value", "", "void"), 120);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original Throwable is thrown
        // as is while the compiler treats the call as throwing nothing checked.
        throw (T) thrown;
    }

}
