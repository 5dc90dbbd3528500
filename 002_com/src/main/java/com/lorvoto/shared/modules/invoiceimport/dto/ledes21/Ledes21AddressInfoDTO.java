/*
 * Holds one address_info record of an imported invoice for JAXB, which reads and writes the
 * annotated fields directly and emits them in propOrder order, so unmarshalled values do not pass
 * through the setters. Each of the nine String setters builds an AspectJ join point, packs this,
 * the value and that join point into a matching closure, and hands the closure and value to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is assigned only when the advice runs the closure,
 * which calls the static *Body method. The static join-point descriptions are built once in the
 * static initializer and must exist before any setter runs. fileItemNumber is set directly.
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
@XmlType(name = "address_info", propOrder = {
    "address1",
    "address2",
    "address3",
    "city",
    "stateProvince",
    "zipPostalCode",
    "country",
    "phone",
    "fax",
    "fileItemNumber"
})
public class Ledes21AddressInfoDTO {

    // Elements marked required are mandatory in the schema type; address_2, address_3 and fax may
    // be omitted, so their fields can stay null after unmarshalling.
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
    @XmlElement(name = "country", required = true)
    protected String country;
    @XmlElement(name = "phone", required = true)
    protected String phone;
    @XmlElement(name = "fax")
    protected String fax;
    // Mapped to file_item_nbr with schema type nonNegativeInteger; BigInteger keeps the value
    // unbounded, and no code here checks its sign.
    @XmlElement(name = "file_item_nbr", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger fileItemNumber;

    // Join point descriptions for the text setters routed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setAddress1StaticPart;
    private static JoinPoint.StaticPart setAddress2StaticPart;
    private static JoinPoint.StaticPart setAddress3StaticPart;
    private static JoinPoint.StaticPart setCityStaticPart;
    private static JoinPoint.StaticPart setStateProvinceStaticPart;
    private static JoinPoint.StaticPart setZipPostalCodeStaticPart;
    private static JoinPoint.StaticPart setCountryStaticPart;
    private static JoinPoint.StaticPart setPhoneStaticPart;
    private static JoinPoint.StaticPart setFaxStaticPart;

    static {
        // Runs once when the class initializes, so each StaticPart is set before any setter passes
        // it to Factory.makeJP.
        initStaticParts();
    }

    public String getAddress1() {
        return address1;
    }

    // The text setters hand the assignment to SanitizeHtmlAdvice, which runs it via the matching closure
    public void setAddress1(String value) {
        try {
            // Describes this call: this object is both the executing and target object, and value
            // is the only argument.
            JoinPoint point = Factory.makeJP(setAddress1StaticPart, this, this, value);
            // Obtains the SanitizeHtmlAdvice aspect instance whose sanitizeHtml advice wraps the
            // assignment.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Index order matters: the closure casts state[0] to the DTO, state[1] to String and
            // state[2] to JoinPoint, so reordering breaks run() with a ClassCastException.
            Object[] state = new Object[] {this, value, point};
            // The linked closure lets the advice proceed into setAddress1Body; if the advice never
            // proceeds, address1 keeps its previous value. The same constant is passed in every
            // setter.
            advice.sanitizeHtml(new Ledes21AddressInfoDTO$SetAddress1Closure(state).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            // rethrow declares a RuntimeException return only so this can be written as a throw;
            // the caught throwable itself propagates, checked or not.
            throw rethrow(thrown);
        }
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String value) {
        try {
            JoinPoint point = Factory.makeJP(setAddress2StaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            // Same flow as setAddress1, ending in setAddress2Body through SetAddress2Closure.
            advice.sanitizeHtml(new Ledes21AddressInfoDTO$SetAddress2Closure(state).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String value) {
        try {
            JoinPoint point = Factory.makeJP(setAddress3StaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            // Proceeding here reaches setAddress3Body, which writes address3.
            advice.sanitizeHtml(new Ledes21AddressInfoDTO$SetAddress3Closure(state).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        try {
            JoinPoint point = Factory.makeJP(setCityStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            // A null city reaches the advice unchanged; this method does no null check of its own.
            advice.sanitizeHtml(new Ledes21AddressInfoDTO$SetCityClosure(state).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public void setStateProvince(String value) {
        try {
            JoinPoint point = Factory.makeJP(setStateProvinceStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            // Mirrors setAddress1 with its own StaticPart and SetStateProvinceClosure; each setter
            // must pair its own static part with its own closure, or the join point would describe
            // the wrong method.
            advice.sanitizeHtml(
                    new Ledes21AddressInfoDTO$SetStateProvinceClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getZipPostalCode() {
        return zipPostalCode;
    }

    public void setZipPostalCode(String value) {
        try {
            JoinPoint point = Factory.makeJP(setZipPostalCodeStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            // Routes through SetZipPostalCodeClosure to setZipPostalCodeBody.
            advice.sanitizeHtml(
                    new Ledes21AddressInfoDTO$SetZipPostalCodeClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        try {
            JoinPoint point = Factory.makeJP(setCountryStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            // Country goes through the same advice path; the assignment happens inside the advice
            // call, not after it returns.
            advice.sanitizeHtml(new Ledes21AddressInfoDTO$SetCountryClosure(state).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String value) {
        try {
            JoinPoint point = Factory.makeJP(setPhoneStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            // Phone text is handed to the advice along with the closure that stores it in phone.
            advice.sanitizeHtml(new Ledes21AddressInfoDTO$SetPhoneClosure(state).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String value) {
        try {
            JoinPoint point = Factory.makeJP(setFaxStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, point};
            // Optional fax element, still routed through the advice like the required fields.
            advice.sanitizeHtml(new Ledes21AddressInfoDTO$SetFaxClosure(state).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigInteger getFileItemNumber() {
        return fileItemNumber;
    }

    public void setFileItemNumber(BigInteger value) {
        // Assigned directly with no advice or join point, unlike the String setters; null and
        // negative values are accepted here.
        this.fileItemNumber = value;
    }

    // Package-private and static so the closure class in this package can write the protected
    // field of the DTO it was given; the closure supplies the join point as the third argument.
    static final void setAddress1Body(Ledes21AddressInfoDTO dto, String value, JoinPoint point) {
        dto.address1 = value;
    }

    static final void setAddress2Body(Ledes21AddressInfoDTO dto, String value, JoinPoint point) {
        dto.address2 = value;
    }

    // Called from SetAddress3Closure.run once the advice proceeds.
    static final void setAddress3Body(Ledes21AddressInfoDTO dto, String value, JoinPoint point) {
        dto.address3 = value;
    }

    static final void setCityBody(Ledes21AddressInfoDTO dto, String value, JoinPoint point) {
        dto.city = value;
    }

    static final void setStateProvinceBody(Ledes21AddressInfoDTO dto, String value, JoinPoint point) {
        dto.stateProvince = value;
    }

    // Called by SetZipPostalCodeClosure; assigns the value exactly as the closure received it in
    // its state array.
    static final void setZipPostalCodeBody(Ledes21AddressInfoDTO dto, String value, JoinPoint point) {
        dto.zipPostalCode = value;
    }

    static final void setCountryBody(Ledes21AddressInfoDTO dto, String value, JoinPoint point) {
        dto.country = value;
    }

    static final void setPhoneBody(Ledes21AddressInfoDTO dto, String value, JoinPoint point) {
        dto.phone = value;
    }

    // Last body method; each of the nine String fields has one, matching one closure class.
    static final void setFaxBody(Ledes21AddressInfoDTO dto, String value, JoinPoint point) {
        dto.fax = value;
    }

    private static void initStaticParts() {
        // The file name and class given to the factory label the source location of every
        // StaticPart it creates.
        Factory factory = new Factory("Ledes21AddressInfoDTO.java", Ledes21AddressInfoDTO.class);
        // Each StaticPart describes execution of a public (modifier "1") setter taking one String
        // parameter named value and returning void.
        setAddress1StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress1",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21AddressInfoDTO", "java.lang.String", "value",
                "", "void"), 104);
        setAddress2StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress2",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21AddressInfoDTO", "java.lang.String", "value",
                "", "void"), 128);
        setAddress3StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress3",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21AddressInfoDTO", "java.lang.String", "value",
                "", "void"), 152);
        setCityStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCity",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21AddressInfoDTO", "java.lang.String", "value",
                "", "void"), 176);
        // Order of creation here does not matter; each setter reads only its own static field.
        setStateProvinceStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStateProvince",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21AddressInfoDTO", "java.lang.String", "value",
                "", "void"), 200);
        setZipPostalCodeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZipPostalCode",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21AddressInfoDTO", "java.lang.String", "value",
                "", "void"), 224);
        setCountryStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCountry",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21AddressInfoDTO", "java.lang.String", "value",
                "", "void"), 248);
        setPhoneStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21AddressInfoDTO", "java.lang.String", "value",
                "", "void"), 272);
        setFaxStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFax",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21AddressInfoDTO", "java.lang.String", "value",
                "", "void"), 296);
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // callers see it even though the setters declare no checked exceptions.
        throw (T) thrown;
    }
}
