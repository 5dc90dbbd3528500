/*
 * Holds an entity's name, office name, email, nested address and entity type as a serializable
 * bean whose null fields Jackson omits. The three String setters route the value through
 * SanitizeHtmlAdvice with a closure over a state array of target, value and join point. Each
 * closure's run calls the matching static Body method, which performs the write. The static parts
 * those setters need are prepared once in the static initializer, while address and entity type
 * are stored directly.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * This JSON friendly data object provides basic contact information about an entity.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EntityContactInfoDTO implements Serializable {

    private String name;
    private String officeName;
    private String email;
    /**
     * Held by reference as given; nothing here passes it through the advice.
     */
    private EntityAddressDTO address;
    private EntityType entityType;
    /**
     * Shared per-setter descriptors, set once by initJoinPoints before any setter can run.
     */
    private static JoinPoint.StaticPart setNameJoinPoint;
    private static JoinPoint.StaticPart setOfficeNameJoinPoint;
    private static JoinPoint.StaticPart setEmailJoinPoint;

    static {
        initJoinPoints();
    }

    public String getName() {
        return name;
    }

    // Assignment runs inside the HTML sanitizing around advice.
    public void setName(String name) {
        try {
            // this serves as both executing object and target; the raw value is the join point's
            // single argument.
            JoinPoint joinPoint = Factory.makeJP(setNameJoinPoint, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Target, value and join point, the same layout that SetOfficeNameClosure and
            // SetEmailClosure cast index by index.
            Object[] state = new Object[] { this, name, joinPoint };
            // 69648 are the AspectJ closure flags
            advice.sanitizeHtml(((AroundClosure) new SetNameClosure(state)).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable throwable) {
            // Any throwable from the advice or closure leaves the setter unchanged and undeclared.
            throw rethrow(throwable);
        }
    }

    public String getOfficeName() {
        return officeName;
    }

    /**
     * Same path; SetOfficeNameClosure casts its target to this class without a type check.
     */
    public void setOfficeName(String officeName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOfficeNameJoinPoint, this, this, officeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, officeName, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetOfficeNameClosure(state)).linkClosureAndJoinPoint(69648), officeName);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getEmail() {
        return email;
    }

    /**
     * Uses SetEmailClosure, not SetEmailAddressClosure; its run likewise casts the target to this
     * class unchecked.
     */
    public void setEmail(String email) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEmailJoinPoint, this, this, email);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, email, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetEmailClosure(state)).linkClosureAndJoinPoint(69648), email);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public EntityAddressDTO getAddress() {
        return address;
    }

    public void setAddress(EntityAddressDTO address) {
        this.address = address;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    /**
     * The deferred write for setName; the join point parameter is not read.
     */
    static final void setNameBody(EntityContactInfoDTO dto, String name, JoinPoint joinPoint) {
        dto.name = name;
    }

    static final void setOfficeNameBody(EntityContactInfoDTO dto, String officeName, JoinPoint joinPoint) {
        dto.officeName = officeName;
    }

    static final void setEmailBody(EntityContactInfoDTO dto, String email, JoinPoint joinPoint) {
        dto.email = email;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EntityContactInfoDTO.java", EntityContactInfoDTO.class);
        // Names and types are string literals, so they must be updated by hand if a setter or
        // parameter is renamed.
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.common.entity.dto.EntityContactInfoDTO",
                "java.lang.String", "name", "", "void"), 28);
        setOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOfficeName",
                "com.lorvoto.shared.modules.common.entity.dto.EntityContactInfoDTO", "java.lang.String", "officeName", "",
                "void"), 36);
        setEmailJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmail", "com.lorvoto.shared.modules.common.entity.dto.EntityContactInfoDTO",
                "java.lang.String", "email", "", "void"), 44);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
