/*
 * Describes a tax type with a code, description, active flag, sort position and status,
 * serializable for transfer. setType and setDescription do not assign directly. Each builds a join
 * point and packs this object, the value and that join point into TypeSetterClosure or
 * DescriptionSetterClosure. It then passes the closure and value to
 * SanitizeHtmlAdvice.sanitizeHtml, so the field changes only when the closure's run calls
 * setTypeBody or setDescriptionBody.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.modules.invoice.enums.TaxTypeStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class TaxTypeDTO implements Serializable {
    private String type;
    private String description;
    /**
     * A primitive, so it defaults to false and cannot be null, unlike sortSequence.
     */
    private boolean isActive;
    private Integer sortSequence;
    private TaxTypeStatus taxTypeStatus;
    private static JoinPoint.StaticPart setTypePart;
    private static JoinPoint.StaticPart setDescriptionPart;

    static {
        initJoinPoints();
    }

    public String getType() {
        return type;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setType(String type) {
        try {
            String s = type;
            // The join point carries this object as this and target and the incoming type as its
            // single argument.
            JoinPoint point = Factory.makeJP(setTypePart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            // The closure holds this object, the value and the join point, in the order
            // TypeSetterClosure.run reads them.
            AroundClosure closure = new TypeSetterClosure(os);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            // Rethrows whatever the advice or closure threw without wrapping, checked exceptions
            // included.
            throw rethrow(thrown);
        }
    }

    public String getDescription() {
        return description;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setDescription(String description) {
        try {
            String s = description;
            JoinPoint point = Factory.makeJP(setDescriptionPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new DescriptionSetterClosure(os);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean getActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public Integer getSortSequence() {
        return sortSequence;
    }

    public void setSortSequence(Integer sortSequence) {
        this.sortSequence = sortSequence;
    }

    public TaxTypeStatus getTaxTypeStatus() {
        return taxTypeStatus;
    }

    public void setTaxTypeStatus(TaxTypeStatus taxTypeStatus) {
        this.taxTypeStatus = taxTypeStatus;
    }

    /**
     * Called from TypeSetterClosure.run; it assigns the value as given and does not read the join
     * point.
     */
    static final void setTypeBody(TaxTypeDTO dto, String type, JoinPoint point) {
        dto.type = type;
    }

    static final void setDescriptionBody(TaxTypeDTO dto, String description, JoinPoint point) {
        dto.description = description;
    }

    /**
     * Invoked once from the static initializer, so setTypePart and setDescriptionPart are set
     * before either setter can build a join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TaxTypeDTO.java", TaxTypeDTO.class);
        setTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setType", "com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO",
                "java.lang.String", "type", "", "void"), 17);
        setDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.invoice.dto.TaxTypeDTO",
                "java.lang.String", "description", "", "void"), 25);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
