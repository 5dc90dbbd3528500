/*
 * Holds a name/value pair with a BigInteger file item number. The two String setters each build a
 * join point from a static part created during class initialization. They pack the instance, the
 * value and that join point into a closure and pass it with the raw value to
 * SanitizeHtmlAdvice.sanitizeHtml. The fields change only through setNameBody and setValueBody,
 * which the closures' run methods call.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigInteger;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The name and value setters run through the HTML sanitizing around advice before the fields are assigned.
 */
@Getter
@NoArgsConstructor
public class LedesExtendDataDTO {

    // Flags handed to the closure when it is linked to its join point.
    private static final int AROUND_FLAGS = 69648;

    private String name;
    private String value;
    /**
     * Set by a plain Lombok setter, so it bypasses the advice entirely.
     */
    @Setter
    private BigInteger fileItemNumber;

    private static JoinPoint.StaticPart setNamePart;
    private static JoinPoint.StaticPart setValuePart;

    static {
        initJoinPoints();
    }

    /**
     * Name and value take the advised path before the file item number is assigned directly; a
     * null argument is passed on unchanged.
     */
    public LedesExtendDataDTO(String name, String value, BigInteger fileItemNumber) {
        setName(name);
        setValue(value);
        setFileItemNumber(fileItemNumber);
    }

    public void setName(String name) {
        try {
            JoinPoint point = Factory.makeJP(setNamePart, this, this, name);
            // The index order of this array must match the casts in
            // LedesExtendDataDTO$AjcClosure1.
            Object[] state = {this, name, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new LedesExtendDataDTO$AjcClosure1(state).linkClosureAndJoinPoint(AROUND_FLAGS), name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setValue(String value) {
        try {
            JoinPoint point = Factory.makeJP(setValuePart, this, this, value);
            // Same layout contract, here with the casts in LedesExtendDataDTO$AjcClosure3.
            Object[] state = {this, value, point};
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new LedesExtendDataDTO$AjcClosure3(state).linkClosureAndJoinPoint(AROUND_FLAGS), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setNameBody(LedesExtendDataDTO dto, String name, JoinPoint point) {
        dto.name = name;
    }

    static final void setValueBody(LedesExtendDataDTO dto, String value, JoinPoint point) {
        dto.value = value;
    }

    /**
     * Builds both static parts from one Factory; each describes a public-style void setter taking
     * one String.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LedesExtendDataDTO.java", LedesExtendDataDTO.class);
        setNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.invoiceimport.dto.LedesExtendDataDTO",
                "java.lang.String", "name", "", "void"), 24);
        setValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue", "com.lorvoto.shared.modules.invoiceimport.dto.LedesExtendDataDTO",
                "java.lang.String", "value", "", "void"), 32);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Checked or unchecked, the throwable leaves unchanged and is not wrapped in a
        // RuntimeException.
        throw (T) thrown;
    }
}
