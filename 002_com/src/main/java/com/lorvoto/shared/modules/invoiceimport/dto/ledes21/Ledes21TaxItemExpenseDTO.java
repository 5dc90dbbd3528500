/*
 * Holds one tax item expense element with two XML fields bound by JAXB field access, so
 * unmarshalled values bypass the setters. setId does not assign directly: it builds a join point
 * from the static part made in the static initializer, wraps the assignment in
 * Ledes21TaxItemExpenseDTO$SetIdClosure, and passes closure and raw value to SanitizeHtmlAdvice,
 * which may run the closure to reach setIdBody. fileItemNumber is assigned plainly.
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
@XmlType(name = "tax_item_expense", propOrder = {
    "id",
    "fileItemNumber"
})
public class Ledes21TaxItemExpenseDTO {

    @XmlElement(name = "tx_id", required = true)
    protected String id;
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;

    // Filled once by initStaticParts during class initialization, before any call to setId can
    // read it.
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
            // Built fresh on each call; this serves as executing object and target, value as the
            // sole argument.
            JoinPoint point = Factory.makeJP(setIdStaticPart, this, this, value);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21TaxItemExpenseDTO$SetIdClosure(new Object[] {this, value, point})
                            .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Rethrows any throwable from the advice unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    public BigInteger getFileItemNumber() {
        return fileItemNumber;
    }

    public void setFileItemNumber(BigInteger value) {
        this.fileItemNumber = value;
    }

    // Reached only through the closure; the join point argument is not read.
    static final void setIdBody(Ledes21TaxItemExpenseDTO dto, String value, JoinPoint point) {
        dto.id = value;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("Ledes21TaxItemExpenseDTO.java", Ledes21TaxItemExpenseDTO.class);
        setIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21TaxItemExpenseDTO", "java.lang.String",
                "value", "", "void"), 72);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
