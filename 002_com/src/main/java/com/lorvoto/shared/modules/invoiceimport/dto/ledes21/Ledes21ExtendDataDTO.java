/*
 * Maps one extension name and value pair, tied to a file item number, to and from XML through JAXB
 * field access. The numeric field has a plain setter. The name and value setters each build a join
 * point, capture the instance, argument and join point in an array, and pass a matching closure to
 * SanitizeHtmlAdvice. The field is assigned only when the closure calls setNameBody or
 * setValueBody. Both join point static parts are created in the static initializer before any
 * setter can run.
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
@XmlType(name = "extend_data", propOrder = {
    "name",
    "value",
    "fileItemNumber"
})
public class Ledes21ExtendDataDTO {

    // Both strings are marked required, but neither setter nor getter enforces non-null.
    @XmlElement(name = "ext_name", required = true)
    protected String name;
    @XmlElement(name = "ext_value", required = true)
    protected String value;
    // BigInteger allows any size and sign; the nonNegativeInteger schema type is not checked here.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;
    // One static part per advised setter, so the advice can tell a name call from a value call.
    private static JoinPoint.StaticPart setNameJoinPoint;
    private static JoinPoint.StaticPart setValueJoinPoint;

    static {
        initJoinPoints();
    }

    public String getName() {
        return name;
    }

    // The value is stored through SanitizeHtmlAdvice, which sanitizes it before the assignment runs.
    public void setName(String value) {
        try {
            // Built per call from the shared static part, with this as both this and target and
            // the argument attached.
            JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, value);
            // Element order must match the casts in the closure's run: DTO, String, then
            // JoinPoint.
            Object[] state = {this, value, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21ExtendDataDTOSetNameClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Rethrows whatever the advice or closure threw, unwrapped, including checked
            // exceptions.
            throw rethrow(thrown);
        }
    }

    public String getValue() {
        return value;
    }

    // The value is stored through SanitizeHtmlAdvice, which sanitizes it before the assignment runs.
    public void setValue(String value) {
        // Same sequence as setName, but with its own static part and a closure that writes value
        // instead of name.
        try {
            JoinPoint point = Factory.makeJP(setValueJoinPoint, this, this, value);
            Object[] state = {this, value, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21ExtendDataDTOSetValueClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigInteger getFileItemNumber() {
        return fileItemNumber;
    }

    public void setFileItemNumber(BigInteger value) {
        this.fileItemNumber = value;
    }

    // Called only from the name closure's run; the point argument is unused.
    static final void setNameBody(Ledes21ExtendDataDTO dto, String value, JoinPoint point) {
        dto.name = value;
    }

    // Called only from the value closure's run; the point argument is unused.
    static final void setValueBody(Ledes21ExtendDataDTO dto, String value, JoinPoint point) {
        dto.value = value;
    }

    // Must finish before either setter runs, which the static block guarantees by calling it at
    // class load.
    private static void initJoinPoints() {
        Factory factory = new Factory("Ledes21ExtendDataDTO.java", Ledes21ExtendDataDTO.class);
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21ExtendDataDTO", "java.lang.String", "value",
                "", "void"), 76);
        setValueJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21ExtendDataDTO", "java.lang.String", "value",
                "", "void"), 100);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
