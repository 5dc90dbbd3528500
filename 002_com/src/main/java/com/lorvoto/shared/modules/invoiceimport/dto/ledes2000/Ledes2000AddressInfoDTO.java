/*
 * Binds the address_info XML element with JAXB and sends every setter through an HTML sanitizing
 * aspect before a field changes. At class load, a static part is prepared for each setter. When a
 * setter runs, it builds a join point from that static part and wraps this object, the value and
 * the join point in its matching closure class. It then passes the closure and the value to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is written only when the advice runs the closure,
 * whose run calls the package-level static Impl method for that field. Because JAXB is set to
 * field access, it reads and writes the fields without calling these setters.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * With field access, JAXB binds the protected fields by reflection, so values it unmarshals never
 * pass through the sanitizing setters. propOrder fixes the child element order when marshalling,
 * and the empty type name makes the type anonymous in a generated schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "address1",
        "address2",
        "address3",
        "city",
        "stateProvince",
        "zipPostalCode",
        "country",
        "phone",
        "fax"
})
@XmlRootElement(name = "address_info")
public class Ledes2000AddressInfoDTO {

    // The required flag only marks an element as mandatory in a generated schema. Unmarshalling
    // without schema validation leaves any missing element's field null, so getter callers must be
    // ready for null in every field.
    @XmlElement(name = "address_1", required = true)
    protected String address1;
    @XmlElement(name = "address_2")
    protected String address2;
    @XmlElement(name = "address_3")
    protected String address3;
    @XmlElement(name = "city", required = true)
    protected String city;
    @XmlElement(name = "state_province", required = true)
    protected String stateProvince;
    @XmlElement(name = "zip_postal_code", required = true)
    protected String zipPostalCode;
    @XmlElement(name = "country")
    protected String country;
    @XmlElement(name = "phone", required = true)
    protected String phone;
    @XmlElement(name = "fax")
    protected String fax;

    // There is one static part per setter. Each describes its setter's execution and is reused by
    // every call, while the per-call join point adds this object and the argument.
    private static JoinPoint.StaticPart setAddress1Point;
    private static JoinPoint.StaticPart setAddress2Point;
    private static JoinPoint.StaticPart setAddress3Point;
    private static JoinPoint.StaticPart setCityPoint;
    private static JoinPoint.StaticPart setStateProvincePoint;
    private static JoinPoint.StaticPart setZipPostalCodePoint;
    private static JoinPoint.StaticPart setCountryPoint;
    private static JoinPoint.StaticPart setPhonePoint;
    private static JoinPoint.StaticPart setFaxPoint;

    static {
        // Runs during class initialization, so every static part is set before any setter can hand
        // it to Factory.makeJP.
        initJoinPoints();
    }

    public String getAddress1() {
        return address1;
    }

    // Each setter hands the value to the HTML sanitizing advice, which proceeds to the field assignment.
    public void setAddress1(String value) {
        try {
            // Pairs the shared static part with this object as both this and target, and with the
            // incoming value as the single argument.
            JoinPoint point = Factory.makeJP(setAddress1Point, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The state array order (this, then the value, then the join point) is the order
            // SetAddress1Closure.run casts back at indexes 0, 1 and 2, so reordering it breaks
            // those casts. The value is also given to the advice as its second argument.
            advice.sanitizeHtml(new SetAddress1Closure(new Object[] {this, value, point})
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // sanitizeHtml may throw any Throwable; rethrow lets it escape unchanged, checked or
            // not, without a throws clause on the setter.
            throw rethrow(thrown);
        }
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String value) {
        try {
            JoinPoint point = Factory.makeJP(setAddress2Point, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Each setter must use its own closure class, because the closure alone decides which
            // field is written; pairing setAddress2 with another setter's closure would store the
            // value in that other field.
            advice.sanitizeHtml(new SetAddress2Closure(new Object[] {this, value, point})
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String value) {
        try {
            JoinPoint point = Factory.makeJP(setAddress3Point, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            advice.sanitizeHtml(new SetAddress3Closure(new Object[] {this, value, point})
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        try {
            JoinPoint point = Factory.makeJP(setCityPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            advice.sanitizeHtml(new SetCityClosure(new Object[] {this, value, point})
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public void setStateProvince(String value) {
        try {
            // A null value is passed along as is, since nothing in the setter checks it before the
            // advice runs.
            JoinPoint point = Factory.makeJP(setStateProvincePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            advice.sanitizeHtml(new SetStateProvinceClosure(new Object[] {this, value, point})
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getZipPostalCode() {
        return zipPostalCode;
    }

    public void setZipPostalCode(String value) {
        try {
            JoinPoint point = Factory.makeJP(setZipPostalCodePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            advice.sanitizeHtml(new SetZipPostalCodeClosure(new Object[] {this, value, point})
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        try {
            JoinPoint point = Factory.makeJP(setCountryPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            advice.sanitizeHtml(new SetCountryClosure(new Object[] {this, value, point})
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String value) {
        try {
            JoinPoint point = Factory.makeJP(setPhonePoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            advice.sanitizeHtml(new SetPhoneClosure(new Object[] {this, value, point})
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String value) {
        try {
            JoinPoint point = Factory.makeJP(setFaxPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            advice.sanitizeHtml(new SetFaxClosure(new Object[] {this, value, point})
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Performs the actual store and is called only from SetAddress1Closure.run. Package access
    // keeps it reachable from the closure classes in this package, and the join point arrives from
    // the closure's state array.
    static final void setAddress1Impl(Ledes2000AddressInfoDTO dto, String value, JoinPoint point) {
        dto.address1 = value;
    }

    static final void setAddress2Impl(Ledes2000AddressInfoDTO dto, String value, JoinPoint point) {
        dto.address2 = value;
    }

    static final void setAddress3Impl(Ledes2000AddressInfoDTO dto, String value, JoinPoint point) {
        dto.address3 = value;
    }

    // Like the other Impl methods, this skips the advice entirely, so a direct call stores the
    // value exactly as given.
    static final void setCityImpl(Ledes2000AddressInfoDTO dto, String value, JoinPoint point) {
        dto.city = value;
    }

    static final void setStateProvinceImpl(Ledes2000AddressInfoDTO dto, String value, JoinPoint point) {
        dto.stateProvince = value;
    }

    static final void setZipPostalCodeImpl(Ledes2000AddressInfoDTO dto, String value, JoinPoint point) {
        dto.zipPostalCode = value;
    }

    static final void setCountryImpl(Ledes2000AddressInfoDTO dto, String value, JoinPoint point) {
        dto.country = value;
    }

    static final void setPhoneImpl(Ledes2000AddressInfoDTO dto, String value, JoinPoint point) {
        dto.phone = value;
    }

    static final void setFaxImpl(Ledes2000AddressInfoDTO dto, String value, JoinPoint point) {
        dto.fax = value;
    }

    // Builds one static part per setter, each of kind method-execution. Each signature gives
    // modifiers, method name, declaring type, parameter type String, parameter name value, no
    // exception types and a void return. A new field with a sanitizing setter needs its own entry
    // here, plus its own static field and closure class.
    private static void initJoinPoints() {
        // The factory records this file name and class for the static parts it creates.
        Factory factory = new Factory("Ledes2000AddressInfoDTO.java", Ledes2000AddressInfoDTO.class);
        // The method name and parameter strings describe setAddress1 and must stay in step with
        // its declaration.
        setAddress1Point = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress1",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000AddressInfoDTO", "java.lang.String",
                "value", "", "void"), 75);
        setAddress2Point = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress2",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000AddressInfoDTO", "java.lang.String",
                "value", "", "void"), 99);
        setAddress3Point = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress3",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000AddressInfoDTO", "java.lang.String",
                "value", "", "void"), 123);
        setCityPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCity",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000AddressInfoDTO", "java.lang.String",
                "value", "", "void"), 147);
        setStateProvincePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStateProvince",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000AddressInfoDTO", "java.lang.String",
                "value", "", "void"), 171);
        setZipPostalCodePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZipPostalCode",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000AddressInfoDTO", "java.lang.String",
                "value", "", "void"), 195);
        setCountryPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCountry",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000AddressInfoDTO", "java.lang.String",
                "value", "", "void"), 219);
        setPhonePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000AddressInfoDTO", "java.lang.String",
                "value", "", "void"), 243);
        setFaxPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFax",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000AddressInfoDTO", "java.lang.String",
                "value", "", "void"), 267);
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so nothing checked is declared. The
        // cast is erased, so any Throwable is thrown as is. The method never returns, and the
        // caller's throw keyword only tells Java that the statement ends the method.
        throw (T) thrown;
    }
}
