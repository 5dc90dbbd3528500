/*
 * Holds an entity's address and contact details as a serializable object, with getters generated
 * by Lombok. Seventeen string setters are written by hand and do not assign their field directly.
 * Each one builds an AspectJ join point from a static part created once in the static block. It
 * then packs itself, the value and that join point into an array, and hands a closure over the
 * array to SanitizeHtmlAdvice. When the advice proceeds, the closure calls the matching static
 * body method, which is the only place the field is assigned. Any throwable raised along this path
 * reaches the caller unchanged.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.enums.AddressType;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Address of an entity. Every text setter passes its value through
 * {@link SanitizeHtmlAdvice} before the field is stored.
 */
@SuppressWarnings("ALL")
@Getter
@Setter
public class EntityAddressDTO implements Serializable
{
    private Long entityId;
    /**
     * Unlike entityId, this field is written only through setEntityName and its closure, so values
     * assigned from outside the class always go through the advice first.
     */
    private String entityName;
    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String stateCode;
    private String stateName;
    private String zipCode;
    private String phone;
    private String mobilePhone;
    private String mobileDialCode;
    private String mobileIso2Code;
    private String phoneExtension;
    private String fax;
    private String countryCode;
    private String countryName;
    private AddressType addressType;
    private EntityType entityType;
    /**
     * Nothing in this class builds this value from phone and phoneExtension. It holds only what
     * was passed to its own routed setter.
     */
    private String phoneNumberWithExt;

    /** Flags handed to the around closure when it is linked to its join point. */
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * There is one static part per routed setter. Each records that setter's signature, so the
     * join point the advice receives identifies which method and parameter it wraps. The setters
     * read these finals, and static initialisation guarantees they are built before any instance
     * method runs.
     */
    private static final JoinPoint.StaticPart SET_ADDRESS1;
    private static final JoinPoint.StaticPart SET_ADDRESS2;
    private static final JoinPoint.StaticPart SET_ADDRESS3;
    private static final JoinPoint.StaticPart SET_CITY;
    private static final JoinPoint.StaticPart SET_STATE_CODE;
    private static final JoinPoint.StaticPart SET_STATE_NAME;
    private static final JoinPoint.StaticPart SET_ZIP_CODE;
    private static final JoinPoint.StaticPart SET_PHONE;
    private static final JoinPoint.StaticPart SET_MOBILE_PHONE;
    private static final JoinPoint.StaticPart SET_MOBILE_DIAL_CODE;
    private static final JoinPoint.StaticPart SET_MOBILE_ISO2_CODE;
    private static final JoinPoint.StaticPart SET_PHONE_EXTENSION;
    private static final JoinPoint.StaticPart SET_FAX;
    private static final JoinPoint.StaticPart SET_COUNTRY_CODE;
    private static final JoinPoint.StaticPart SET_COUNTRY_NAME;
    private static final JoinPoint.StaticPart SET_ENTITY_NAME;
    private static final JoinPoint.StaticPart SET_PHONE_NUMBER_WITH_EXT;

    static {
        // The factory ties every static part below to this class and its source file name. It is
        // used only inside this block.
        Factory factory = new Factory("EntityAddressDTO.java", EntityAddressDTO.class);
        String type = "com.lorvoto.shared.modules.common.entity.dto.EntityAddressDTO";
        // makeMethodSig takes, in order: modifiers, method name, declaring type, parameter types,
        // parameter names, declared exceptions and return type. The empty string means the setter
        // declares no checked exceptions.
        SET_ADDRESS1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress1", type, "java.lang.String", "address1", "", "void"), 40);
        SET_ADDRESS2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress2", type, "java.lang.String", "address2", "", "void"), 48);
        SET_ADDRESS3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress3", type, "java.lang.String", "address3", "", "void"), 56);
        SET_CITY = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCity", type, "java.lang.String", "city", "", "void"), 64);
        SET_STATE_CODE = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStateCode", type, "java.lang.String", "stateCode", "", "void"), 72);
        SET_STATE_NAME = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStateName", type, "java.lang.String", "stateName", "", "void"), 78);
        SET_ZIP_CODE = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZipCode", type, "java.lang.String", "zipCode", "", "void"), 84);
        SET_PHONE = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone", type, "java.lang.String", "phone", "", "void"), 92);
        SET_MOBILE_PHONE = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMobilePhone", type, "java.lang.String", "mobilePhone", "", "void"), 100);
        SET_MOBILE_DIAL_CODE = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMobileDialCode", type, "java.lang.String", "mobileDialCode", "",
                        "void"), 106);
        // The recorded parameter name is iso2Code, matching the setter's own parameter. It differs
        // from the field name mobileIso2Code, so advice that reads parameter names sees iso2Code.
        SET_MOBILE_ISO2_CODE = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMobileIso2Code", type, "java.lang.String", "iso2Code", "", "void"), 110);
        SET_PHONE_EXTENSION = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneExtension", type, "java.lang.String", "phoneExtension", "",
                        "void"), 116);
        SET_FAX = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFax", type, "java.lang.String", "fax", "", "void"), 124);
        SET_COUNTRY_CODE = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCountryCode", type, "java.lang.String", "countryCode", "", "void"), 132);
        SET_COUNTRY_NAME = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCountryName", type, "java.lang.String", "countryName", "", "void"), 138);
        SET_ENTITY_NAME = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName", type, "java.lang.String", "entityName", "", "void"), 160);
        SET_PHONE_NUMBER_WITH_EXT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhoneNumberWithExt", type, "java.lang.String", "phoneNumberWithExt",
                        "", "void"), 176);
    }

    /**
     * Flow shared by every routed setter. Build the join point, look up the aspect instance,
     * capture this object, the raw value and the join point in an array, then call the advice with
     * a linked closure and the raw value. The field changes only if the advice proceeds the
     * closure. If the advice returns without proceeding, address1 keeps its previous value.
     */
    public void setAddress1(String address1) {
        try {
            // This object is passed as both the executing object and the target, and address1 is
            // the single argument.
            JoinPoint point = Factory.makeJP(SET_ADDRESS1, this, this, address1);
            // aspectOf returns the aspect's instance. If none is bound, it throws
            // NoAspectBoundException, which the catch below passes on unchanged.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order this, value, join point must match the indexes that SetAddress1Closure.run
            // casts: 0 for the DTO, 1 for the string, 2 for the join point. Reordering would break
            // those casts.
            Object[] state = new Object[] { this, address1, point };
            // linkClosureAndJoinPoint attaches the closure to the join point and returns the
            // proceeding join point the advice works with. The raw address1 is also passed
            // separately as the advice's second argument.
            advice.sanitizeHtml(new SetAddress1Closure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), address1);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached. It exists only so
            // the compiler sees that the catch block ends the method.
            throw rethrow(thrown);
        }
    }

    /**
     * Same steps as setAddress1, using the SET_ADDRESS2 part and SetAddress2Closure. Nothing here
     * checks for null, so a null value goes to the advice as it is.
     */
    public void setAddress2(String address2) {
        try {
            JoinPoint point = Factory.makeJP(SET_ADDRESS2, this, this, address2);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, address2, point };
            advice.sanitizeHtml(new SetAddress2Closure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), address2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setAddress3(String address3) {
        try {
            JoinPoint point = Factory.makeJP(SET_ADDRESS3, this, this, address3);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, address3, point };
            advice.sanitizeHtml(new SetAddress3Closure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), address3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adding another routed field needs its own static part, closure class and body method.
     * Reusing a neighbouring setter's closure would write that neighbour's field instead.
     */
    public void setCity(String city) {
        try {
            JoinPoint point = Factory.makeJP(SET_CITY, this, this, city);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, city, point };
            advice.sanitizeHtml(new SetCityClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), city);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Follows the setAddress1 pattern. The value assigned to stateCode is whatever the closure's
     * state array holds when the advice proceeds.
     */
    public void setStateCode(String stateCode) {
        try {
            JoinPoint point = Factory.makeJP(SET_STATE_CODE, this, this, stateCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, stateCode, point };
            advice.sanitizeHtml(new SetStateCodeClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), stateCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setStateName(String stateName) {
        try {
            JoinPoint point = Factory.makeJP(SET_STATE_NAME, this, this, stateName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, stateName, point };
            advice.sanitizeHtml(new SetStateNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), stateName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Follows the setAddress1 pattern. No format or length rule is applied to zipCode in this
     * class, and any such rule would have to come from the advice.
     */
    public void setZipCode(String zipCode) {
        try {
            JoinPoint point = Factory.makeJP(SET_ZIP_CODE, this, this, zipCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, zipCode, point };
            advice.sanitizeHtml(new SetZipCodeClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), zipCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routed like the address setters. Setting phone does not change phoneNumberWithExt, which has
     * to be set through its own setter.
     */
    public void setPhone(String phone) {
        try {
            JoinPoint point = Factory.makeJP(SET_PHONE, this, this, phone);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, phone, point };
            advice.sanitizeHtml(new SetPhoneClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), phone);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setMobilePhone(String mobilePhone) {
        try {
            JoinPoint point = Factory.makeJP(SET_MOBILE_PHONE, this, this, mobilePhone);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, mobilePhone, point };
            advice.sanitizeHtml(new SetMobilePhoneClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    mobilePhone);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setMobileDialCode(String mobileDialCode) {
        try {
            JoinPoint point = Factory.makeJP(SET_MOBILE_DIAL_CODE, this, this, mobileDialCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, mobileDialCode, point };
            advice.sanitizeHtml(new SetMobileDialCodeClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    mobileDialCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The parameter is named iso2Code, but the value ends up in mobileIso2Code through
     * setMobileIso2CodeBody.
     */
    public void setMobileIso2Code(String iso2Code) {
        try {
            JoinPoint point = Factory.makeJP(SET_MOBILE_ISO2_CODE, this, this, iso2Code);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, iso2Code, point };
            advice.sanitizeHtml(new SetMobileIso2CodeClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    iso2Code);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routed like the other setters. Setting phoneExtension does not update phoneNumberWithExt.
     */
    public void setPhoneExtension(String phoneExtension) {
        try {
            JoinPoint point = Factory.makeJP(SET_PHONE_EXTENSION, this, this, phoneExtension);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, phoneExtension, point };
            advice.sanitizeHtml(new SetPhoneExtensionClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    phoneExtension);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setFax(String fax) {
        try {
            JoinPoint point = Factory.makeJP(SET_FAX, this, this, fax);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, fax, point };
            advice.sanitizeHtml(new SetFaxClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), fax);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCountryCode(String countryCode) {
        try {
            JoinPoint point = Factory.makeJP(SET_COUNTRY_CODE, this, this, countryCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, countryCode, point };
            advice.sanitizeHtml(new SetCountryCodeClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    countryCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCountryName(String countryName) {
        try {
            JoinPoint point = Factory.makeJP(SET_COUNTRY_NAME, this, this, countryName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, countryName, point };
            advice.sanitizeHtml(new SetCountryNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    countryName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * entityName is routed like the address fields, whereas entityId, set alongside it, goes
     * through a plain Lombok setter.
     */
    public void setEntityName(String entityName) {
        try {
            JoinPoint point = Factory.makeJP(SET_ENTITY_NAME, this, this, entityName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, entityName, point };
            advice.sanitizeHtml(new SetEntityNameClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), entityName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Last of the routed setters. It is paired with SET_PHONE_NUMBER_WITH_EXT and
     * SetPhoneNumberWithExtClosure.
     */
    public void setPhoneNumberWithExt(String phoneNumberWithExt) {
        try {
            JoinPoint point = Factory.makeJP(SET_PHONE_NUMBER_WITH_EXT, this, this, phoneNumberWithExt);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, phoneNumberWithExt, point };
            advice.sanitizeHtml(new SetPhoneNumberWithExtClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    phoneNumberWithExt);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Bodies run by the closures once the advice proceeds.

    static final void setAddress1Body(EntityAddressDTO dto, String address1, JoinPoint point) {
        // Reached only from SetAddress1Closure.run once the advice proceeds. Package access is
        // what lets the closure classes in this package call it. The join point parameter is not
        // read.
        dto.address1 = address1;
    }

    static final void setAddress2Body(EntityAddressDTO dto, String address2, JoinPoint point) {
        dto.address2 = address2;
    }

    static final void setAddress3Body(EntityAddressDTO dto, String address3, JoinPoint point) {
        dto.address3 = address3;
    }

    static final void setCityBody(EntityAddressDTO dto, String city, JoinPoint point) {
        // As with every body method, this single assignment is the only write to the field on the
        // routed path.
        dto.city = city;
    }

    static final void setStateCodeBody(EntityAddressDTO dto, String stateCode, JoinPoint point) {
        dto.stateCode = stateCode;
    }

    static final void setStateNameBody(EntityAddressDTO dto, String stateName, JoinPoint point) {
        dto.stateName = stateName;
    }

    static final void setZipCodeBody(EntityAddressDTO dto, String zipCode, JoinPoint point) {
        dto.zipCode = zipCode;
    }

    static final void setPhoneBody(EntityAddressDTO dto, String phone, JoinPoint point) {
        dto.phone = phone;
    }

    static final void setMobilePhoneBody(EntityAddressDTO dto, String mobilePhone, JoinPoint point) {
        dto.mobilePhone = mobilePhone;
    }

    static final void setMobileDialCodeBody(EntityAddressDTO dto, String mobileDialCode, JoinPoint point) {
        dto.mobileDialCode = mobileDialCode;
    }

    static final void setMobileIso2CodeBody(EntityAddressDTO dto, String iso2Code, JoinPoint point) {
        // Maps the parameter iso2Code onto the field mobileIso2Code, the one body whose parameter
        // and field names differ.
        dto.mobileIso2Code = iso2Code;
    }

    static final void setPhoneExtensionBody(EntityAddressDTO dto, String phoneExtension, JoinPoint point) {
        dto.phoneExtension = phoneExtension;
    }

    static final void setFaxBody(EntityAddressDTO dto, String fax, JoinPoint point) {
        dto.fax = fax;
    }

    static final void setCountryCodeBody(EntityAddressDTO dto, String countryCode, JoinPoint point) {
        dto.countryCode = countryCode;
    }

    static final void setCountryNameBody(EntityAddressDTO dto, String countryName, JoinPoint point) {
        dto.countryName = countryName;
    }

    static final void setEntityNameBody(EntityAddressDTO dto, String entityName, JoinPoint point) {
        dto.entityName = entityName;
    }

    static final void setPhoneNumberWithExtBody(EntityAddressDTO dto, String phoneNumberWithExt, JoinPoint point) {
        // Stores the combined number exactly as it was carried in the closure's state array.
        dto.phoneNumberWithExt = phoneNumberWithExt;
    }

    /** Rethrows any throwable unchanged without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions leave the
        // setters without being wrapped and without a throws clause. The cast is unchecked and
        // performs no check at run time.
        throw (T) thrown;
    }
}
