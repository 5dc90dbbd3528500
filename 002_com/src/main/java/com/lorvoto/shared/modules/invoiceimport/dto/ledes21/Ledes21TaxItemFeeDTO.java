/*
 * Holds one tax item fee element whose two XML fields JAXB binds by field access, so parsed values
 * skip the setters. setId routes its assignment: a join point made from the static part set in the
 * static initializer, plus a Ledes21TaxItemFeeDTO$SetIdClosure holding target, value and join
 * point, go to SanitizeHtmlAdvice, and the id changes only if the closure runs setIdBody.
 * fileItemNumber is stored directly.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tax_item_fee", propOrder = {
    "id",
    "fileItemNumber"
})
public class Ledes21TaxItemFeeDTO {

    @XmlElement(name = "tx_id", required = true)
    protected String id;
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;

    // Set once during class initialization by initStaticParts, ahead of any setId call that reads
    // it.
    private static JoinPoint.StaticPart setIdStaticPart;

    static {
        initStaticParts();
    }

    public String getId() {
        return id;
    }

    // Runs the assignment through the HTML sanitizing advice.
    public void setId(String value) {
        try {
            // A new join point per call, with this as executing object and target and value as its
            // only argument.
            JoinPoint point = Factory.makeJP(setIdStaticPart, this, this, value);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21TaxItemFeeDTO$SetIdClosure(new Object[] {this, value, point})
                            .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Lets any throwable from the advice through unchanged, including checked ones.
            throw rethrow(thrown);
        }
    }

    public BigInteger getFileItemNumber() {
        return fileItemNumber;
    }

    public void setFileItemNumber(BigInteger value) {
        this.fileItemNumber = value;
    }

    // Invoked only from the closure; the join point parameter goes unused.
    static final void setIdBody(Ledes21TaxItemFeeDTO dto, String value, JoinPoint point) {
        dto.id = value;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("Ledes21TaxItemFeeDTO.java", Ledes21TaxItemFeeDTO.class);
        setIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxItemFeeDTO", "java.lang.String", "value",
                "", "void"), 72);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
