/*
 * Holds the nine address strings of an imported LEDES address and sends every write through
 * SanitizeHtmlAdvice. Each setter builds a join point from a static part that was prepared when
 * the class loaded. It then packs the instance, the new value and the join point into a state
 * array and gives the advice a closure over that array together with the value. The closure's run
 * calls the static body method for that field, and the body does the assignment when the advice
 * proceeds. Getters read the fields directly.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * LEDES Address DTO for import
 */
public class LedesAddressDTO {
    
    /**
     * Every field is null until its setter's advice proceeds. Within this class, the body methods
     * below are the only code that writes these fields.
     */
    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String stateProvince;
    private String zipPostalCode;
    private String country;
    private String phone;
    private String fax;

    // Join point descriptions of the setters, built once when the class is loaded
    private static JoinPoint.StaticPart setAddress1Part;
    private static JoinPoint.StaticPart setAddress2Part;
    private static JoinPoint.StaticPart setAddress3Part;
    private static JoinPoint.StaticPart setCityPart;
    private static JoinPoint.StaticPart setStateProvincePart;
    private static JoinPoint.StaticPart setZipPostalCodePart;
    private static JoinPoint.StaticPart setCountryPart;
    private static JoinPoint.StaticPart setPhonePart;
    private static JoinPoint.StaticPart setFaxPart;

    static {
        // Runs once when the class is loaded, before any instance exists. This fills every static
        // part field before any setter passes one to Factory.makeJP.
        initJoinPoints();
    }
    
    // Getters and setters; each setter runs through the HTML sanitizing advice,
    // which proceeds to the matching body method below
    public String getAddress1() { return address1; }
    /**
     * Example: setAddress1("12 Main St") makes a join point whose this and target are this object
     * and whose only argument is the string. It then stores {this, "12 Main St", point} in that
     * order, and LedesAddressDTO$SetAddress1Closure reads these back by index and casts them. The
     * advice receives the closure and the value. When it proceeds, run calls setAddress1Body,
     * which assigns address1.
     */
    public void setAddress1(String address1) {
        try {
            JoinPoint point = Factory.makeJP(setAddress1Part, this, this, address1);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, address1, point };
            // linkClosureAndJoinPoint returns the join point with this closure attached, which is
            // how the advice reaches run. The second argument is the same string that was stored
            // in state[1].
            advice.sanitizeHtml(new LedesAddressDTO$SetAddress1Closure(state).linkClosureAndJoinPoint(69648), address1);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the body, checked ones included, leaves the setter
            // unchanged even though the setter has no throws clause. rethrow never returns; the
            // throw keyword is only there to satisfy Java's reachability rules.
            throw rethrow(thrown);
        }
    }
    
    public String getAddress2() { return address2; }
    /**
     * Follows the same sequence as setAddress1. Only the static part, the closure class and the
     * field differ, so those three must be kept in step when this code is edited.
     */
    public void setAddress2(String address2) {
        try {
            JoinPoint point = Factory.makeJP(setAddress2Part, this, this, address2);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, address2, point };
            advice.sanitizeHtml(new LedesAddressDTO$SetAddress2Closure(state).linkClosureAndJoinPoint(69648), address2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getAddress3() { return address3; }
    public void setAddress3(String address3) {
        try {
            JoinPoint point = Factory.makeJP(setAddress3Part, this, this, address3);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, address3, point };
            advice.sanitizeHtml(new LedesAddressDTO$SetAddress3Closure(state).linkClosureAndJoinPoint(69648), address3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getCity() { return city; }
    /**
     * With setCity(null), the state holds {this, null, point}. The closure's (String) cast accepts
     * null, so city can be reset to null if the advice proceeds.
     */
    public void setCity(String city) {
        try {
            JoinPoint point = Factory.makeJP(setCityPart, this, this, city);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, city, point };
            advice.sanitizeHtml(new LedesAddressDTO$SetCityClosure(state).linkClosureAndJoinPoint(69648), city);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getStateProvince() { return stateProvince; }
    /**
     * The order of the state array must match the indexes that the closure casts. Swapping the
     * value and the join point would make run fail with ClassCastException.
     */
    public void setStateProvince(String stateProvince) {
        try {
            JoinPoint point = Factory.makeJP(setStateProvincePart, this, this, stateProvince);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, stateProvince, point };
            advice.sanitizeHtml(new LedesAddressDTO$SetStateProvinceClosure(state).linkClosureAndJoinPoint(69648),
                    stateProvince);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getZipPostalCode() { return zipPostalCode; }
    /**
     * aspectOf is looked up on every call, and a new join point, state array and closure are built
     * each time. Calls share nothing except the static part.
     */
    public void setZipPostalCode(String zipPostalCode) {
        try {
            JoinPoint point = Factory.makeJP(setZipPostalCodePart, this, this, zipPostalCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, zipPostalCode, point };
            advice.sanitizeHtml(new LedesAddressDTO$SetZipPostalCodeClosure(state).linkClosureAndJoinPoint(69648),
                    zipPostalCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getCountry() { return country; }
    public void setCountry(String country) {
        try {
            JoinPoint point = Factory.makeJP(setCountryPart, this, this, country);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, country, point };
            advice.sanitizeHtml(new LedesAddressDTO$SetCountryClosure(state).linkClosureAndJoinPoint(69648), country);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getPhone() { return phone; }
    public void setPhone(String phone) {
        try {
            JoinPoint point = Factory.makeJP(setPhonePart, this, this, phone);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, phone, point };
            advice.sanitizeHtml(new LedesAddressDTO$SetPhoneClosure(state).linkClosureAndJoinPoint(69648), phone);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getFax() { return fax; }
    /**
     * This is the last of the nine setters. Adding a field means adding a getter, a setter in this
     * form, a body method, a closure class and a static part in initJoinPoints.
     */
    public void setFax(String fax) {
        try {
            JoinPoint point = Factory.makeJP(setFaxPart, this, this, fax);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, fax, point };
            advice.sanitizeHtml(new LedesAddressDTO$SetFaxClosure(state).linkClosureAndJoinPoint(69648), fax);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This is static and package-private so that the closure classes in this package can reach it
     * without access to the private field. It performs the assignment that setAddress1 delegates,
     * and the eight bodies below do the same for their fields.
     */
    static final void setAddress1Body(LedesAddressDTO dto, String address1, JoinPoint point) {
        dto.address1 = address1;
    }

    static final void setAddress2Body(LedesAddressDTO dto, String address2, JoinPoint point) {
        dto.address2 = address2;
    }

    static final void setAddress3Body(LedesAddressDTO dto, String address3, JoinPoint point) {
        dto.address3 = address3;
    }

    static final void setCityBody(LedesAddressDTO dto, String city, JoinPoint point) {
        dto.city = city;
    }

    static final void setStateProvinceBody(LedesAddressDTO dto, String stateProvince, JoinPoint point) {
        dto.stateProvince = stateProvince;
    }

    static final void setZipPostalCodeBody(LedesAddressDTO dto, String zipPostalCode, JoinPoint point) {
        dto.zipPostalCode = zipPostalCode;
    }

    static final void setCountryBody(LedesAddressDTO dto, String country, JoinPoint point) {
        dto.country = country;
    }

    static final void setPhoneBody(LedesAddressDTO dto, String phone, JoinPoint point) {
        dto.phone = phone;
    }

    static final void setFaxBody(LedesAddressDTO dto, String fax, JoinPoint point) {
        dto.fax = fax;
    }

    /**
     * Builds one method-execution static part per setter from a Factory tied to this class's
     * source file name and Class object. Each part carries the setter's name, its declaring class,
     * its parameter type and name, and a void return. A setter whose static part is never assigned
     * here would pass null to makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LedesAddressDTO.java", LedesAddressDTO.class);
        // The name strings should match the real setter and parameter names, because they describe
        // the join point that the advice sees.
        setAddress1Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress1", "com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO",
                "java.lang.String", "address1", "", "void"), 18);
        setAddress2Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress2", "com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO",
                "java.lang.String", "address2", "", "void"), 26);
        setAddress3Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress3", "com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO",
                "java.lang.String", "address3", "", "void"), 34);
        setCityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCity", "com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO",
                "java.lang.String", "city", "", "void"), 42);
        setStateProvincePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStateProvince",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO", "java.lang.String", "stateProvince", "",
                "void"), 50);
        setZipPostalCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZipPostalCode",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO", "java.lang.String", "zipPostalCode", "",
                "void"), 58);
        setCountryPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCountry", "com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO",
                "java.lang.String", "country", "", "void"), 66);
        setPhonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPhone", "com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO",
                "java.lang.String", "phone", "", "void"), 74);
        setFaxPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFax", "com.lorvoto.shared.modules.invoiceimport.dto.LedesAddressDTO",
                "java.lang.String", "fax", "", "void"), 82);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is. At the setters, T is inferred as RuntimeException, which lets checked
        // exceptions escape without being declared.
        throw (T) thrown;
    }
}
