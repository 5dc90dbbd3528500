/*
 * Holds one office address of a user. None of the ten String setters writes its field directly.
 * Each one builds an AspectJ join point from a static part made once in initJoinPoints. It packs
 * the object, the new value and that join point into its own closure class and passes both to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is written only through that closure's call to the
 * matching static Body method. The Long id and the boolean flag are set directly, and Lombok's
 * @Getter supplies the getters.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import lombok.Getter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
public class UserOfficeAddressDTO implements Serializable {
    
    private Long officeId;
    private String officeName;
    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String stateCode;
    private String zipCode;
    private String parentRole;
    private String parentName;
    private String currencyId;
    private boolean isUserOffice;

    // Static join points of the sanitized setters, woven for SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setOfficeNameJoinPoint;
    /**
     * Being static, these parts are never serialized with an instance; the static initializer
     * fills them again whenever the class loads.
     */
    private static JoinPoint.StaticPart setAddress1JoinPoint;
    private static JoinPoint.StaticPart setAddress2JoinPoint;
    private static JoinPoint.StaticPart setAddress3JoinPoint;
    private static JoinPoint.StaticPart setCityJoinPoint;
    private static JoinPoint.StaticPart setStateCodeJoinPoint;
    private static JoinPoint.StaticPart setZipCodeJoinPoint;
    private static JoinPoint.StaticPart setParentRoleJoinPoint;
    private static JoinPoint.StaticPart setParentNameJoinPoint;
    private static JoinPoint.StaticPart setCurrencyIdJoinPoint;

    static {
        // Runs once at class initialization, before any instance can exist, so every advised
        // setter finds its static part set; without it, makeJP would receive null.
        initJoinPoints();
    }

    /**
     * Bypasses the advice, unlike the String setters; any Long, null included, is stored as given.
     */
    public void setOfficeId(Long officeId) {
        this.officeId = officeId;
    }

    /**
     * Pattern shared by all ten String setters: build the join point, fetch the aspect instance,
     * wrap the field write in a closure, and hand the closure to the advice.
     */
    public void setOfficeName(String officeName) {
        try {
            // Records this object as both the executing object and the target, and the new value
            // as the only argument, so the advice can also read the value from the join point.
            JoinPoint point = Factory.makeJP(setOfficeNameJoinPoint, this, this, officeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order matters: UserOfficeAddressDTO$AjcClosure1.run casts index 0 to this class, 1
            // to String and 2 to JoinPoint, so swapping entries fails with ClassCastException when
            // the closure runs.
            Object[] state = new Object[] { this, officeName, point };
            // linkClosureAndJoinPoint attaches the closure to the join point and returns it as the
            // advice's first argument; officeName changes only if the advice makes that join point
            // run the closure, which calls setOfficeNameBody.
            advice.sanitizeHtml(new UserOfficeAddressDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648),
                    officeName);
        } catch (Throwable thrown) {
            // Whatever the advice or the body throws, checked exceptions included, leaves
            // unchanged through rethrow, even though the setter declares none.
            throw rethrow(thrown);
        }
    }

    public void setAddress1(String address1) {
        try {
            JoinPoint point = Factory.makeJP(setAddress1JoinPoint, this, this, address1);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, address1, point };
            // Each setter needs its own closure class because run is fixed to one Body method;
            // here UserOfficeAddressDTO$AjcClosure3 calls setAddress1Body.
            advice.sanitizeHtml(new UserOfficeAddressDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648),
                    address1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setAddress2(String address2) {
        try {
            JoinPoint point = Factory.makeJP(setAddress2JoinPoint, this, this, address2);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, address2, point };
            // UserOfficeAddressDTO$AjcClosure5 leads to setAddress2Body; reusing another setter's
            // closure would write the wrong field.
            advice.sanitizeHtml(new UserOfficeAddressDTO$AjcClosure5(state).linkClosureAndJoinPoint(69648),
                    address2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setAddress3(String address3) {
        try {
            JoinPoint point = Factory.makeJP(setAddress3JoinPoint, this, this, address3);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, address3, point };
            // UserOfficeAddressDTO$AjcClosure7 leads to setAddress3Body.
            advice.sanitizeHtml(new UserOfficeAddressDTO$AjcClosure7(state).linkClosureAndJoinPoint(69648),
                    address3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCity(String city) {
        try {
            JoinPoint point = Factory.makeJP(setCityJoinPoint, this, this, city);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, city, point };
            // UserOfficeAddressDTO$AjcClosure9 leads to setCityBody; the closures are numbered in
            // odd steps from 1 to 19, one per advised setter.
            advice.sanitizeHtml(new UserOfficeAddressDTO$AjcClosure9(state).linkClosureAndJoinPoint(69648),
                    city);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setStateCode(String stateCode) {
        try {
            JoinPoint point = Factory.makeJP(setStateCodeJoinPoint, this, this, stateCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, stateCode, point };
            // UserOfficeAddressDTO$AjcClosure11 leads to setStateCodeBody.
            advice.sanitizeHtml(new UserOfficeAddressDTO$AjcClosure11(state).linkClosureAndJoinPoint(69648),
                    stateCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setZipCode(String zipCode) {
        try {
            JoinPoint point = Factory.makeJP(setZipCodeJoinPoint, this, this, zipCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, zipCode, point };
            // UserOfficeAddressDTO$AjcClosure13 leads to setZipCodeBody.
            advice.sanitizeHtml(new UserOfficeAddressDTO$AjcClosure13(state).linkClosureAndJoinPoint(69648),
                    zipCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setParentRole(String parentRole) {
        try {
            JoinPoint point = Factory.makeJP(setParentRoleJoinPoint, this, this, parentRole);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, parentRole, point };
            // UserOfficeAddressDTO$AjcClosure15 leads to setParentRoleBody.
            advice.sanitizeHtml(new UserOfficeAddressDTO$AjcClosure15(state).linkClosureAndJoinPoint(69648),
                    parentRole);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setParentName(String parentName) {
        try {
            JoinPoint point = Factory.makeJP(setParentNameJoinPoint, this, this, parentName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, parentName, point };
            // UserOfficeAddressDTO$AjcClosure17 leads to setParentNameBody.
            advice.sanitizeHtml(new UserOfficeAddressDTO$AjcClosure17(state).linkClosureAndJoinPoint(69648),
                    parentName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint point = Factory.makeJP(setCurrencyIdJoinPoint, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, currencyId, point };
            // UserOfficeAddressDTO$AjcClosure19 leads to setCurrencyIdBody.
            advice.sanitizeHtml(new UserOfficeAddressDTO$AjcClosure19(state).linkClosureAndJoinPoint(69648),
                    currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bypasses the advice like setOfficeId; the boolean is stored as given.
     */
    public void setUserOffice(boolean isUserOffice) {
        this.isUserOffice = isUserOffice;
    }

    // Setter bodies run by the closures once the advice proceeds
    static final void setOfficeNameBody(UserOfficeAddressDTO dto, String officeName, JoinPoint point) {
        // Stores the value the setter received, because every closure's run reads the array built
        // in the setter and not the array it is handed.
        dto.officeName = officeName;
    }

    /**
     * Each Body method is static and package-private, so a closure class in this package can call
     * it, passing the target object explicitly instead of needing an instance.
     */
    static final void setAddress1Body(UserOfficeAddressDTO dto, String address1, JoinPoint point) {
        dto.address1 = address1;
    }

    static final void setAddress2Body(UserOfficeAddressDTO dto, String address2, JoinPoint point) {
        dto.address2 = address2;
    }

    static final void setAddress3Body(UserOfficeAddressDTO dto, String address3, JoinPoint point) {
        dto.address3 = address3;
    }

    static final void setCityBody(UserOfficeAddressDTO dto, String city, JoinPoint point) {
        dto.city = city;
    }

    static final void setStateCodeBody(UserOfficeAddressDTO dto, String stateCode, JoinPoint point) {
        dto.stateCode = stateCode;
    }

    static final void setZipCodeBody(UserOfficeAddressDTO dto, String zipCode, JoinPoint point) {
        dto.zipCode = zipCode;
    }

    static final void setParentRoleBody(UserOfficeAddressDTO dto, String parentRole, JoinPoint point) {
        dto.parentRole = parentRole;
    }

    static final void setParentNameBody(UserOfficeAddressDTO dto, String parentName, JoinPoint point) {
        dto.parentName = parentName;
    }

    static final void setCurrencyIdBody(UserOfficeAddressDTO dto, String currencyId, JoinPoint point) {
        dto.currencyId = currencyId;
    }

    /**
     * Builds one static part per advised setter from a single Factory tied to this class. Each
     * part pairs the kind method-execution with a method signature that lists modifiers, name,
     * declaring class, parameter type and name, no exceptions and a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("UserOfficeAddressDTO.java", UserOfficeAddressDTO.class);
        setOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOfficeName",
                "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO", "java.lang.String", "officeName", "",
                "void"), 32);
        setAddress1JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress1",
                "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO", "java.lang.String", "address1", "",
                "void"), 40);
        setAddress2JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress2",
                "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO", "java.lang.String", "address2", "",
                "void"), 48);
        setAddress3JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress3",
                "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO", "java.lang.String", "address3", "",
                "void"), 56);
        setCityJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCity", "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO",
                "java.lang.String", "city", "", "void"), 64);
        setStateCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStateCode",
                "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO", "java.lang.String", "stateCode", "",
                "void"), 72);
        setZipCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZipCode",
                "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO", "java.lang.String", "zipCode", "",
                "void"), 80);
        setParentRoleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentRole",
                "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO", "java.lang.String", "parentRole", "",
                "void"), 88);
        setParentNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentName",
                "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO", "java.lang.String", "parentName", "",
                "void"), 96);
        // This is the last of the ten. A new advised String setter needs its own static part here,
        // plus its own field, closure class and Body method, or makeJP gets null.
        setCurrencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId",
                "com.lorvoto.shared.modules.common.entity.dto.UserOfficeAddressDTO", "java.lang.String", "currencyId", "",
                "void"), 104);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // rethrow(...), because this method never returns normally.
        throw (T) thrown;
    }
}
