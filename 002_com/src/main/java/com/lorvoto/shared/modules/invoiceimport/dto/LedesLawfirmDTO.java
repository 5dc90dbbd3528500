/*
 * Holds the law-firm header data of an invoice import: identifiers, billing contact details, two
 * addresses and a list of extended headers. None of the String setters assigns its field directly.
 * Each one builds a JoinPoint from a static descriptor prepared at class initialization, packs the
 * DTO, the incoming value and that join point into an array, and passes a closure over that array
 * to SanitizeHtmlAdvice.sanitizeHtml. The write itself happens in the matching static aroundBody
 * method, reached through the closure's run. The id, address, remit-address and extended-header
 * setters assign directly with no advice.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class LedesLawfirmDTO {

    private Long id;
    private String name;
    private String lawFirmId;
    private String billingContactLastName;
    private String billingContactFirstName;
    private String billingContactId;
    private String billingContactPhone;
    private String billingContactFax;
    private String billingContactEmail;
    private String sourceApp;
    private String appVersion;
    private String taxId;

    /**
     * Both addresses are kept by reference exactly as given, including null, and their getters
     * return them unchanged.
     */
    private LedesAddressDTO address;
    private LedesAddressDTO remitAddress;

    /**
     * Created lazily by getExtendHeaders when null; setExtendHeaders can put null back, and the
     * next get then replaces it with a fresh empty list.
     */
    private List<LedesExtendHeaderDTO> extendHeaders;

    // Join point descriptors for the String setters routed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each index matches one setter in the order the setters appear, from 0 for setName to 10 for
     * setTaxId; the closure class numbers run 1, 3, 5 up to 21 in that same order.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;

    static {
        // Runs once at class initialization, so all eleven descriptors are set before any instance
        // exists and before any setter can hand them to Factory.makeJP.
        ajc$preClinit();
    }

    public Long getId() {
        return id;
    }

    /**
     * Assigned directly; unlike the String setters, this value never passes through
     * SanitizeHtmlAdvice.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Example with setName("Firm A"): makeJP wraps ajc$tjp_0 with this DTO and "Firm A", the array
     * becomes {this, "Firm A", point}, and the advice gets a closure over it plus the raw string.
     * If the advice proceeds, LedesLawfirmDTO$AjcClosure1.run calls setName_aroundBody0, which
     * stores the string in name. If it does not, name keeps its previous value.
     */
    public void setName(String name) {
        try {
            String s = name;
            // This DTO is passed as both the executing object and the target, and s as the only
            // argument, matching the one-parameter signature recorded in ajc$tjp_0.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order DTO, value, join point must match the casts in the closure's run; swapping
            // the first two would raise a ClassCastException there.
            Object[] os = new Object[] { this, s, point };
            advice.sanitizeHtml(new LedesLawfirmDTO$AjcClosure1(os).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught Throwable itself, not wrapped, so a checked exception
            // from the advice reaches the caller even though this setter declares none.
            throw rethrow$(undeclared$);
        }
    }

    public String getLawFirmId() {
        return lawFirmId;
    }

    /**
     * Same path as setName, using ajc$tjp_1 and LedesLawfirmDTO$AjcClosure3, and ending in
     * setLawFirmId_aroundBody2.
     */
    public void setLawFirmId(String lawFirmId) {
        try {
            String s = lawFirmId;
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[] { this, s, point };
            advice.sanitizeHtml(new LedesLawfirmDTO$AjcClosure3(os).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getBillingContactLastName() {
        return billingContactLastName;
    }

    /**
     * Same path as setName, using ajc$tjp_2 and LedesLawfirmDTO$AjcClosure5, and ending in
     * setBillingContactLastName_aroundBody4.
     */
    public void setBillingContactLastName(String billingContactLastName) {
        try {
            String s = billingContactLastName;
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[] { this, s, point };
            advice.sanitizeHtml(new LedesLawfirmDTO$AjcClosure5(os).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getBillingContactFirstName() {
        return billingContactFirstName;
    }

    /**
     * Same path as setName, using ajc$tjp_3 and LedesLawfirmDTO$AjcClosure7, and ending in
     * setBillingContactFirstName_aroundBody6.
     */
    public void setBillingContactFirstName(String billingContactFirstName) {
        try {
            String s = billingContactFirstName;
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[] { this, s, point };
            advice.sanitizeHtml(new LedesLawfirmDTO$AjcClosure7(os).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getBillingContactId() {
        return billingContactId;
    }

    /**
     * Same path as setName, using ajc$tjp_4 and LedesLawfirmDTO$AjcClosure9, and ending in
     * setBillingContactId_aroundBody8.
     */
    public void setBillingContactId(String billingContactId) {
        try {
            String s = billingContactId;
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[] { this, s, point };
            advice.sanitizeHtml(new LedesLawfirmDTO$AjcClosure9(os).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getBillingContactPhone() {
        return billingContactPhone;
    }

    /**
     * Same path as setName, using ajc$tjp_5 and LedesLawfirmDTO$AjcClosure11, and ending in
     * setBillingContactPhone_aroundBody10.
     */
    public void setBillingContactPhone(String billingContactPhone) {
        try {
            String s = billingContactPhone;
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[] { this, s, point };
            advice.sanitizeHtml(new LedesLawfirmDTO$AjcClosure11(os).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getBillingContactFax() {
        return billingContactFax;
    }

    /**
     * Same path as setName, using ajc$tjp_6 and LedesLawfirmDTO$AjcClosure13, and ending in
     * setBillingContactFax_aroundBody12.
     */
    public void setBillingContactFax(String billingContactFax) {
        try {
            String s = billingContactFax;
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[] { this, s, point };
            advice.sanitizeHtml(new LedesLawfirmDTO$AjcClosure13(os).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getBillingContactEmail() {
        return billingContactEmail;
    }

    /**
     * Same path as setName, using ajc$tjp_7 and LedesLawfirmDTO$AjcClosure15, and ending in
     * setBillingContactEmail_aroundBody14.
     */
    public void setBillingContactEmail(String billingContactEmail) {
        try {
            String s = billingContactEmail;
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[] { this, s, point };
            advice.sanitizeHtml(new LedesLawfirmDTO$AjcClosure15(os).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getSourceApp() {
        return sourceApp;
    }

    /**
     * Same path as setName, using ajc$tjp_8 and LedesLawfirmDTO$AjcClosure17, and ending in
     * setSourceApp_aroundBody16.
     */
    public void setSourceApp(String sourceApp) {
        try {
            String s = sourceApp;
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[] { this, s, point };
            advice.sanitizeHtml(new LedesLawfirmDTO$AjcClosure17(os).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Same path as setName, using ajc$tjp_9 and LedesLawfirmDTO$AjcClosure19, and ending in
     * setAppVersion_aroundBody18.
     */
    public void setAppVersion(String appVersion) {
        try {
            String s = appVersion;
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[] { this, s, point };
            advice.sanitizeHtml(new LedesLawfirmDTO$AjcClosure19(os).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getTaxId() {
        return taxId;
    }

    /**
     * Same path as setName, using ajc$tjp_10 and LedesLawfirmDTO$AjcClosure21, and ending in
     * setTaxId_aroundBody20.
     */
    public void setTaxId(String taxId) {
        try {
            String s = taxId;
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[] { this, s, point };
            advice.sanitizeHtml(new LedesLawfirmDTO$AjcClosure21(os).linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public LedesAddressDTO getAddress() {
        return address;
    }

    public void setAddress(LedesAddressDTO address) {
        this.address = address;
    }

    public LedesAddressDTO getRemitAddress() {
        return remitAddress;
    }

    public void setRemitAddress(LedesAddressDTO remitAddress) {
        this.remitAddress = remitAddress;
    }

    /**
     * Never returns null. A missing list is replaced by a new empty ArrayList that is stored in
     * the field, so items a caller adds to the returned list stay in this DTO. A list given to
     * setExtendHeaders is returned as that same object.
     */
    public List<LedesExtendHeaderDTO> getExtendHeaders() {
        if (extendHeaders == null) {
            extendHeaders = new ArrayList<>();
        }
        return extendHeaders;
    }

    public void setExtendHeaders(List<LedesExtendHeaderDTO> extendHeaders) {
        this.extendHeaders = extendHeaders;
    }

    // Setter bodies invoked by the closures once the advice proceeds
    static final void setName_aroundBody0(LedesLawfirmDTO ajc$this, String name, JoinPoint point) {
        ajc$this.name = name;
    }

    static final void setLawFirmId_aroundBody2(LedesLawfirmDTO ajc$this, String lawFirmId, JoinPoint point) {
        ajc$this.lawFirmId = lawFirmId;
    }

    static final void setBillingContactLastName_aroundBody4(LedesLawfirmDTO ajc$this, String billingContactLastName,
            JoinPoint point) {
        ajc$this.billingContactLastName = billingContactLastName;
    }

    static final void setBillingContactFirstName_aroundBody6(LedesLawfirmDTO ajc$this, String billingContactFirstName,
            JoinPoint point) {
        ajc$this.billingContactFirstName = billingContactFirstName;
    }

    static final void setBillingContactId_aroundBody8(LedesLawfirmDTO ajc$this, String billingContactId,
            JoinPoint point) {
        ajc$this.billingContactId = billingContactId;
    }

    static final void setBillingContactPhone_aroundBody10(LedesLawfirmDTO ajc$this, String billingContactPhone,
            JoinPoint point) {
        ajc$this.billingContactPhone = billingContactPhone;
    }

    static final void setBillingContactFax_aroundBody12(LedesLawfirmDTO ajc$this, String billingContactFax,
            JoinPoint point) {
        ajc$this.billingContactFax = billingContactFax;
    }

    static final void setBillingContactEmail_aroundBody14(LedesLawfirmDTO ajc$this, String billingContactEmail,
            JoinPoint point) {
        ajc$this.billingContactEmail = billingContactEmail;
    }

    static final void setSourceApp_aroundBody16(LedesLawfirmDTO ajc$this, String sourceApp, JoinPoint point) {
        ajc$this.sourceApp = sourceApp;
    }

    static final void setAppVersion_aroundBody18(LedesLawfirmDTO ajc$this, String appVersion, JoinPoint point) {
        ajc$this.appVersion = appVersion;
    }

    static final void setTaxId_aroundBody20(LedesLawfirmDTO ajc$this, String taxId, JoinPoint point) {
        ajc$this.taxId = taxId;
    }

    /**
     * Builds one method-execution descriptor per sanitized setter from a Factory bound to this
     * class. Each signature records public modifiers ("1"), the declaring type, one String
     * parameter with its name, no exceptions and a void return, so the advice can read the
     * intercepted setter from the join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LedesLawfirmDTO.java", LedesLawfirmDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO",
                "java.lang.String", "name", "", "void"), 35);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmId", "com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO",
                "java.lang.String", "lawFirmId", "", "void"), 43);
        // ajc$tjp_10 is built third, but the order of these assignments has no effect, because
        // each field is written once here and read only by its own setter.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTaxId", "com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO",
                "java.lang.String", "taxId", "", "void"), 115);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactLastName",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO", "java.lang.String",
                "billingContactLastName", "", "void"), 51);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactFirstName",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO", "java.lang.String",
                "billingContactFirstName", "", "void"), 59);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactId",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO", "java.lang.String", "billingContactId", "",
                "void"), 67);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactPhone",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO", "java.lang.String", "billingContactPhone",
                "", "void"), 75);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactFax",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO", "java.lang.String", "billingContactFax",
                "", "void"), 83);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingContactEmail",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO", "java.lang.String", "billingContactEmail",
                "", "void"), 91);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSourceApp", "com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO",
                "java.lang.String", "sourceApp", "", "void"), 99);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAppVersion", "com.lorvoto.shared.modules.invoiceimport.dto.LedesLawfirmDTO",
                "java.lang.String", "appVersion", "", "void"), 107);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is erased, so the
        // original Throwable, even a checked one, propagates unchanged; the RuntimeException
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
