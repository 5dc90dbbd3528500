/*
 * Represents a contact group as a ContactDTO with its own name. That name serves as the display
 * name and as one of the tokens used to match the entity. setName passes the value, wrapped in a
 * SetNameClosure, to SanitizeHtmlAdvice. The name field changes only when that closure calls
 * setNameBody.
 */
package com.lorvoto.shared.modules.contacts.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ContactGroupDTO extends ContactDTO {
    private String name;
    private static JoinPoint.StaticPart setNameJoinPoint;

    static {
        initJoinPoints();
    }

    public String getName() {
        return this.name;
    }
    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setName(String name) {
        try {
            JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order (target, value, join point) must match the casts in
            // SetNameClosure.run.
            Object[] args = new Object[]{this, name, point};
            AroundClosure closure = new SetNameClosure(args);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Replaces the inherited display name with the group name, so it is null until setName has
     * stored a value.
     */
    @Override
    public String getDisplayName() {
        return this.name;
    }

    @JsonIgnore
    @Override
    public List<String> getEntityNameTokens(){
        return Arrays.asList(getName(),getBusinessName());
    }

    /**
     * The only writer of name. The join point argument is not read.
     */
    static final void setNameBody(ContactGroupDTO dto, String name, JoinPoint point) {
        dto.name = name;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ContactGroupDTO.java", ContactGroupDTO.class);
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.contacts.dto.ContactGroupDTO",
                "java.lang.String", "name", "", "void"), 14);
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it, because the generic cast
     * is erased.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
