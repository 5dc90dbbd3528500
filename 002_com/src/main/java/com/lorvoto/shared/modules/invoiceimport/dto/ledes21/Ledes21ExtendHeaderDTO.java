/*
 * Maps an extension header to and from XML through JAXB field access. The header holds a vendor,
 * an app and a sequence as strings, a date, and a list of extension data entries. The vendor, app
 * and sequence setters route each assignment through SanitizeHtmlAdvice: they build a join point,
 * capture the instance, argument and join point in an array, and pass a per-setter closure whose
 * run calls the matching static body method. The date has a plain setter. The list is reached only
 * through a getter that creates it on first use. The three join point static parts are set once in
 * the static initializer.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extend_header", propOrder = {
    "vendor",
    "app",
    "sequence",
    "date",
    "extendData"
})
public class Ledes21ExtendHeaderDTO {

    // Only vendor is required; app and sequence may stay null after unmarshalling.
    @XmlElement(name = "vendor", required = true)
    protected String vendor;
    @XmlElement(name = "app")
    protected String app;
    @XmlElement(name = "sequence")
    protected String sequence;
    // With no @XmlElement, JAXB maps this field to an element named after the field, date, and
    // treats it as optional.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar date;
    // There is no setter; JAXB fills the field directly, and callers add entries to the list the
    // getter returns.
    @XmlElement(name = "extend_data", required = true)
    protected List<Ledes21ExtendDataDTO> extendData;
    // One static part per advised setter, all assigned by initJoinPoints before first use.
    private static JoinPoint.StaticPart setVendorJoinPoint;
    private static JoinPoint.StaticPart setAppJoinPoint;
    private static JoinPoint.StaticPart setSequenceJoinPoint;

    static {
        initJoinPoints();
    }

    public String getVendor() {
        return vendor;
    }

    // The value is stored through SanitizeHtmlAdvice, which sanitizes it before the assignment runs.
    public void setVendor(String value) {
        try {
            // The join point carries this object and the argument so the advice can inspect the
            // call.
            JoinPoint point = Factory.makeJP(setVendorJoinPoint, this, this, value);
            // Must stay in the order DTO, String, JoinPoint, because the closure's run casts by
            // index.
            Object[] state = {this, value, point};
            // The vendor changes only if the advice invokes the closure's run.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21ExtendHeaderDTOSetVendorClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Propagates the advice's Throwable unwrapped, checked or not.
            throw rethrow(thrown);
        }
    }

    public String getApp() {
        return app;
    }

    // The value is stored through SanitizeHtmlAdvice, which sanitizes it before the assignment runs.
    public void setApp(String value) {
        try {
            // Same pattern as setVendor, with the app static part and a closure that writes app.
            JoinPoint point = Factory.makeJP(setAppJoinPoint, this, this, value);
            Object[] state = {this, value, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21ExtendHeaderDTOSetAppClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getSequence() {
        return sequence;
    }

    // The value is stored through SanitizeHtmlAdvice, which sanitizes it before the assignment runs.
    public void setSequence(String value) {
        try {
            // Same pattern again, with a closure that writes sequence.
            JoinPoint point = Factory.makeJP(setSequenceJoinPoint, this, this, value);
            Object[] state = {this, value, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new Ledes21ExtendHeaderDTOSetSequenceClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    public List<Ledes21ExtendDataDTO> getExtendData() {
        // Lazy creation means the getter never returns null, and repeated calls return the same
        // live list, so edits to it change this header.
        if (extendData == null) {
            extendData = new ArrayList<Ledes21ExtendDataDTO>();
        }
        return this.extendData;
    }

    // Reached only through the vendor closure; point is unused.
    static final void setVendorBody(Ledes21ExtendHeaderDTO dto, String value, JoinPoint point) {
        dto.vendor = value;
    }

    // Reached only through the app closure; point is unused.
    static final void setAppBody(Ledes21ExtendHeaderDTO dto, String value, JoinPoint point) {
        dto.app = value;
    }

    // Reached only through the sequence closure; point is unused.
    static final void setSequenceBody(Ledes21ExtendHeaderDTO dto, String value, JoinPoint point) {
        dto.sequence = value;
    }

    // Each signature names the real setter and its single String parameter value, so each advice
    // call sees which setter it intercepted.
    private static void initJoinPoints() {
        Factory factory = new Factory("Ledes21ExtendHeaderDTO.java", Ledes21ExtendHeaderDTO.class);
        setVendorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVendor",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21ExtendHeaderDTO", "java.lang.String", "value",
                "", "void"), 85);
        setAppJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setApp",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21ExtendHeaderDTO", "java.lang.String", "value",
                "", "void"), 109);
        setSequenceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSequence",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21ExtendHeaderDTO", "java.lang.String", "value",
                "", "void"), 133);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op at run time, so the original exception escapes
        // without wrapping.
        throw (T) thrown;
    }

}
