/*
 * Holds one scan's overview data: numeric ids, a processing status and a set of text fields
 * covering client, matter, law firm office, address, vendor, login and OCR text. The Long and
 * status setters assign directly. Every String setter instead hands its value to
 * SanitizeHtmlAdvice.sanitizeHtml together with a closure, and within this class the field is
 * written only when that closure runs. Each String setter builds a runtime join point from a
 * static part prepared once by initJoinPoints in the static initializer. It then packs this
 * instance, the value and the join point into a state array and links the closure over that array
 * to the join point. Any throwable raised along the way reaches the caller unchanged through
 * rethrow.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import com.lorvoto.shared.modules.paperprocessing.PaperProcessingStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The Class ScanOverviewDTO.
 */
public class ScanOverviewDTO {

    /** Flags passed when linking a closure to its join point. */
    private static final int CLOSURE_LINK_FLAGS = 69648;

    /** The scan key. */
    private Long scanKey;

    /** The client id. */
    private Long clientId;

    /** The matter id. */
    private Long matterId;

    /** The lawfirm id. */
    private Long lawfirmId;

    /** The lawfirm office id. */
    private Long lawfirmOfficeId;

    /** The client name. */
    private String clientName;

    /** The lawfirm office name. */
    private String lawfirmOfficeName;

    /** The lawfirm invoice number. */
    private String lawfirmInvoiceNumber;

    /** The lawfirm matter number. */
    private String lawfirmMatterNumber;

    /** The matter title. */
    private String matterTitle;

    /** The client matter number. */
    private String clientMatterNumber;

    /** The address 1. */
    private String address1;

    /** The city. */
    private String city;

    /** The state code. */
    private String stateCode;

    /** The zip code. */
    private String zipCode;

    /** The country code. */
    private String countryCode;

    /** The vendor type. */
    private String vendorType;

    /** The login id. */
    private String loginId;

    /** The ocr text. */
    private String ocrText;

    /** The status. */
    private PaperProcessingStatus status;

    // Static join points for the sanitized setters.
    private static JoinPoint.StaticPart setClientNameJoinPoint;
    /**
     * Each static part here is built once by initJoinPoints and shared by every instance and every
     * call of the matching String setter; only the per-call join point made from it differs.
     */
    private static JoinPoint.StaticPart setLawfirmOfficeNameJoinPoint;
    private static JoinPoint.StaticPart setLawfirmInvoiceNumberJoinPoint;
    private static JoinPoint.StaticPart setLawfirmMatterNumberJoinPoint;
    private static JoinPoint.StaticPart setMatterTitleJoinPoint;
    private static JoinPoint.StaticPart setClientMatterNumberJoinPoint;
    private static JoinPoint.StaticPart setAddress1JoinPoint;
    private static JoinPoint.StaticPart setCityJoinPoint;
    private static JoinPoint.StaticPart setStateCodeJoinPoint;
    private static JoinPoint.StaticPart setZipCodeJoinPoint;
    private static JoinPoint.StaticPart setCountryCodeJoinPoint;
    private static JoinPoint.StaticPart setVendorTypeJoinPoint;
    private static JoinPoint.StaticPart setLoginIdJoinPoint;
    private static JoinPoint.StaticPart setOcrTextJoinPoint;

    static {
        // Runs when the class initializes, so every static part is assigned before any instance
        // can exist and before any String setter passes it to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * The numeric ids use plain accessors; each field stays null until its setter is called, since
     * no defaults are assigned.
     */
    public Long getScanKey() {
        return scanKey;
    }

    /**
     * Assigns directly with no sanitizing step; the same holds for the other Long setters and
     * setStatus.
     */
    public void setScanKey(Long scanKey) {
        this.scanKey = scanKey;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public Long getLawfirmId() {
        return lawfirmId;
    }

    public void setLawfirmId(Long lawfirmId) {
        this.lawfirmId = lawfirmId;
    }

    public Long getLawfirmOfficeId() {
        return lawfirmOfficeId;
    }

    public void setLawfirmOfficeId(Long lawfirmOfficeId) {
        this.lawfirmOfficeId = lawfirmOfficeId;
    }

    /**
     * Returns whatever the closure last assigned; null if setClientName was never called or the
     * advice never ran the closure.
     */
    public String getClientName() {
        return clientName;
    }

    /**
     * Passes the name to the sanitizing advice rather than assigning it, and the field changes
     * only if the advice invokes the closure's run method, which calls setClientNameBody. The
     * String setters below repeat these steps with their own static part, closure class and Body
     * method, so a new sanitized field needs all three plus a static part assigned in
     * initJoinPoints.
     */
    public void setClientName(String clientName) {
        try {
            // Creates a fresh join point for this call from the shared static part, recording this
            // object as both the executing object and the target, and the new name as its only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(setClientNameJoinPoint, this, this, clientName);
            // Obtains the advice instance whose sanitizeHtml receives the linked join point and
            // the raw value.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order matters: the closure casts slot 0 to ScanOverviewDTO, slot 1 to String
            // and slot 2 to JoinPoint, and linkClosureAndJoinPoint takes the join point from the
            // last slot, so reordering causes a ClassCastException.
            Object[] state = new Object[] { this, clientName, joinPoint };
            // linkClosureAndJoinPoint attaches the closure to the join point with
            // CLOSURE_LINK_FLAGS and returns it as a proceeding join point, so proceeding from the
            // advice runs the closure. The original name is passed separately for the advice to
            // inspect.
            advice.sanitizeHtml(new SetClientNameClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS),
                    clientName);
        } catch (Throwable thrown) {
            // rethrow never returns; the outer throw is there only so the compiler sees the block
            // end, and the caught throwable, checked or not, reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    public String getLawfirmOfficeName() {
        return lawfirmOfficeName;
    }

    /**
     * Same path as setClientName, with its own static part, SetLawfirmOfficeNameClosure and
     * setLawfirmOfficeNameBody.
     */
    public void setLawfirmOfficeName(String lawfirmOfficeName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLawfirmOfficeNameJoinPoint, this, this, lawfirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawfirmOfficeName, joinPoint };
            advice.sanitizeHtml(new SetLawfirmOfficeNameClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS),
                    lawfirmOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLawfirmInvoiceNumber() {
        return lawfirmInvoiceNumber;
    }

    /**
     * If sanitizeHtml throws, rethrow passes it on and the invoice number keeps its previous
     * value, since only the closure writes the field.
     */
    public void setLawfirmInvoiceNumber(String lawfirmInvoiceNumber) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLawfirmInvoiceNumberJoinPoint, this, this, lawfirmInvoiceNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawfirmInvoiceNumber, joinPoint };
            advice.sanitizeHtml(
                    new SetLawfirmInvoiceNumberClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS),
                    lawfirmInvoiceNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLawfirmMatterNumber() {
        return lawfirmMatterNumber;
    }

    /**
     * Follows the setClientName steps; the matter number reaches the field only through
     * SetLawfirmMatterNumberClosure and setLawfirmMatterNumberBody.
     */
    public void setLawfirmMatterNumber(String lawfirmMatterNumber) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLawfirmMatterNumberJoinPoint, this, this, lawfirmMatterNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawfirmMatterNumber, joinPoint };
            advice.sanitizeHtml(
                    new SetLawfirmMatterNumberClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS),
                    lawfirmMatterNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    /**
     * Sanitized like the other String setters; a null title is packed into the state array like
     * any other value, and what happens to it is up to the advice.
     */
    public void setMatterTitle(String matterTitle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMatterTitleJoinPoint, this, this, matterTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, matterTitle, joinPoint };
            advice.sanitizeHtml(new SetMatterTitleClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS),
                    matterTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getClientMatterNumber() {
        return clientMatterNumber;
    }

    /**
     * Uses setClientMatterNumberJoinPoint, which initJoinPoints must build with the matching
     * setter name and parameter name.
     */
    public void setClientMatterNumber(String clientMatterNumber) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setClientMatterNumberJoinPoint, this, this, clientMatterNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, clientMatterNumber, joinPoint };
            advice.sanitizeHtml(
                    new SetClientMatterNumberClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS),
                    clientMatterNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAddress1() {
        return address1;
    }

    /**
     * Same sanitizing steps; the new address is both stored in state slot 1 and passed as the
     * advice's second argument.
     */
    public void setAddress1(String address1) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAddress1JoinPoint, this, this, address1);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, address1, joinPoint };
            advice.sanitizeHtml(new SetAddress1Closure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS),
                    address1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCity() {
        return city;
    }

    /**
     * Each call allocates a new join point, state array and closure, so calls on different
     * instances share only the static part and the advice instance.
     */
    public void setCity(String city) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setCityJoinPoint, this, this, city);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, city, joinPoint };
            advice.sanitizeHtml(new SetCityClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS), city);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStateCode() {
        return stateCode;
    }

    /**
     * Same path as setClientName, via SetStateCodeClosure and setStateCodeBody.
     */
    public void setStateCode(String stateCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setStateCodeJoinPoint, this, this, stateCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, stateCode, joinPoint };
            advice.sanitizeHtml(new SetStateCodeClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS),
                    stateCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Same path via SetZipCodeClosure; a new zip code is visible through getZipCode only after the
     * closure has run.
     */
    public void setZipCode(String zipCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setZipCodeJoinPoint, this, this, zipCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, zipCode, joinPoint };
            advice.sanitizeHtml(new SetZipCodeClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS), zipCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Same steps with setCountryCodeJoinPoint and SetCountryCodeClosure.
     */
    public void setCountryCode(String countryCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setCountryCodeJoinPoint, this, this, countryCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, countryCode, joinPoint };
            advice.sanitizeHtml(new SetCountryCodeClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS),
                    countryCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getVendorType() {
        return vendorType;
    }

    /**
     * Same steps; vendorType goes to the advice unchanged and is written by setVendorTypeBody.
     */
    public void setVendorType(String vendorType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setVendorTypeJoinPoint, this, this, vendorType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, vendorType, joinPoint };
            advice.sanitizeHtml(new SetVendorTypeClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS),
                    vendorType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLoginId() {
        return loginId;
    }

    /**
     * Same steps; the login id is written by setLoginIdBody once the closure runs.
     */
    public void setLoginId(String loginId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLoginIdJoinPoint, this, this, loginId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, loginId, joinPoint };
            advice.sanitizeHtml(new SetLoginIdClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS), loginId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getOcrText() {
        return ocrText;
    }

    /**
     * OCR text takes the same advice path as the short fields, so the whole text is held in the
     * state array and in the join point's arguments for the duration of the call.
     */
    public void setOcrText(String ocrText) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOcrTextJoinPoint, this, this, ocrText);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, ocrText, joinPoint };
            advice.sanitizeHtml(new SetOcrTextClosure(state).linkClosureAndJoinPoint(CLOSURE_LINK_FLAGS), ocrText);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PaperProcessingStatus getStatus() {
        return status;
    }

    /**
     * Status is set directly, with no advice involved.
     */
    public void setStatus(PaperProcessingStatus status) {
        this.status = status;
    }

    // Setter bodies invoked by the closures once the advice proceeds.

    static final void setClientNameBody(ScanOverviewDTO dto, String clientName, JoinPoint joinPoint) {
        // The Body methods hold the actual field writes; they are static and package-private so
        // the closures in this package can reach the private fields through them, and their
        // parameters mirror the three state slots in order.
        dto.clientName = clientName;
    }

    static final void setLawfirmOfficeNameBody(ScanOverviewDTO dto, String lawfirmOfficeName, JoinPoint joinPoint) {
        dto.lawfirmOfficeName = lawfirmOfficeName;
    }

    static final void setLawfirmInvoiceNumberBody(ScanOverviewDTO dto, String lawfirmInvoiceNumber,
            JoinPoint joinPoint) {
        dto.lawfirmInvoiceNumber = lawfirmInvoiceNumber;
    }

    static final void setLawfirmMatterNumberBody(ScanOverviewDTO dto, String lawfirmMatterNumber,
            JoinPoint joinPoint) {
        dto.lawfirmMatterNumber = lawfirmMatterNumber;
    }

    static final void setMatterTitleBody(ScanOverviewDTO dto, String matterTitle, JoinPoint joinPoint) {
        dto.matterTitle = matterTitle;
    }

    static final void setClientMatterNumberBody(ScanOverviewDTO dto, String clientMatterNumber,
            JoinPoint joinPoint) {
        dto.clientMatterNumber = clientMatterNumber;
    }

    static final void setAddress1Body(ScanOverviewDTO dto, String address1, JoinPoint joinPoint) {
        dto.address1 = address1;
    }

    static final void setCityBody(ScanOverviewDTO dto, String city, JoinPoint joinPoint) {
        dto.city = city;
    }

    static final void setStateCodeBody(ScanOverviewDTO dto, String stateCode, JoinPoint joinPoint) {
        dto.stateCode = stateCode;
    }

    static final void setZipCodeBody(ScanOverviewDTO dto, String zipCode, JoinPoint joinPoint) {
        dto.zipCode = zipCode;
    }

    static final void setCountryCodeBody(ScanOverviewDTO dto, String countryCode, JoinPoint joinPoint) {
        dto.countryCode = countryCode;
    }

    static final void setVendorTypeBody(ScanOverviewDTO dto, String vendorType, JoinPoint joinPoint) {
        dto.vendorType = vendorType;
    }

    static final void setLoginIdBody(ScanOverviewDTO dto, String loginId, JoinPoint joinPoint) {
        dto.loginId = loginId;
    }

    static final void setOcrTextBody(ScanOverviewDTO dto, String ocrText, JoinPoint joinPoint) {
        // Like the other Body methods it assigns without checks, so any value the closure passes,
        // null included, is stored.
        dto.ocrText = ocrText;
    }

    /**
     * Builds one static part per sanitized setter, each a method-execution join point whose
     * signature strings name the setter, its declaring class, a single java.lang.String parameter
     * with its name, and a void return. These strings must stay in step with the real setter
     * signatures, since the advice sees them through the join point.
     */
    private static void initJoinPoints() {
        // The factory ties every static part made below to this class and the given source file
        // name.
        Factory factory = new Factory("ScanOverviewDTO.java", ScanOverviewDTO.class);
        // Every static join point field declared above must be assigned here; one left out stays
        // null and its setter would pass null to Factory.makeJP.
        setClientNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName",
                "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO", "java.lang.String", "clientName", "",
                "void"), 72);
        setLawfirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmOfficeName",
                "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO", "java.lang.String", "lawfirmOfficeName",
                "", "void"), 80);
        // Country code, vendor type, login id and OCR text are built before the invoice-number
        // through zip-code group; each static part is independent, so the order has no effect.
        setCountryCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCountryCode",
                "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO", "java.lang.String", "countryCode", "",
                "void"), 152);
        setVendorTypeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVendorType",
                "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO", "java.lang.String", "vendorType", "",
                "void"), 160);
        setLoginIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoginId", "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO",
                "java.lang.String", "loginId", "", "void"), 168);
        setOcrTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOcrText", "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO",
                "java.lang.String", "ocrText", "", "void"), 176);
        setLawfirmInvoiceNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmInvoiceNumber",
                "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO", "java.lang.String",
                "lawfirmInvoiceNumber", "", "void"), 88);
        setLawfirmMatterNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmMatterNumber",
                "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO", "java.lang.String",
                "lawfirmMatterNumber", "", "void"), 96);
        setMatterTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle",
                "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO", "java.lang.String", "matterTitle", "",
                "void"), 104);
        setClientMatterNumberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMatterNumber",
                "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO", "java.lang.String", "clientMatterNumber",
                "", "void"), 112);
        setAddress1JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAddress1", "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO",
                "java.lang.String", "address1", "", "void"), 120);
        setCityJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCity", "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO",
                "java.lang.String", "city", "", "void"), 128);
        setStateCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStateCode",
                "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO", "java.lang.String", "stateCode", "",
                "void"), 136);
        setZipCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setZipCode", "com.lorvoto.shared.modules.paperprocessing.dto.ScanOverviewDTO",
                "java.lang.String", "zipCode", "", "void"), 144);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is. Callers
        // infer T as RuntimeException, which lets checked exceptions pass without a throws clause.
        // The declared RuntimeException return value is never produced; it exists so call sites
        // can write throw rethrow(...).
        throw (T) thrown;
    }
}
