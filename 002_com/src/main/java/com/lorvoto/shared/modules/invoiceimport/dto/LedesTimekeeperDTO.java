/*
 * Holds one timekeeper entry of an invoice import: id, alias and name strings, a classification,
 * rate, hours and cost both as Money/BigDecimal values and as strings, extended header rows, and
 * the ImportIssueContainer status and issue list. Every String setter sends its value to
 * SanitizeHtmlAdvice.sanitizeHtml as around advice. It builds a JoinPoint from a static part
 * prepared in initJoinPoints and packs this, the value and that join point into a numbered
 * closure. The setter never assigns the field itself; the matching static Body method does, when
 * the closure runs. Non-string setters assign directly, and both list getters create an empty list
 * on first read.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.modules.invoiceimport.enums.ImportStatus;
import com.lorvoto.shared.modules.invoiceimport.interfaces.ImportIssueContainer;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LedesTimekeeperDTO implements ImportIssueContainer
{
    private String id;
    private String alias;
    private String name;
    private String firstName;
    private String lastName;
    private String classification;

    /**
     * Set directly by their setters, without the advice. Nothing in this class derives them from,
     * or keeps them in step with, the string fields below.
     */
    private Money rate;
    private BigDecimal hours;
    private Money cost;
    private List<LedesExtendHeaderDTO> extendHeaders;

    /**
     * Written only through the advised setters, so each value is handed to sanitizeHtml before it
     * can be stored.
     */
    private String rateString;
    private String hoursString;
    private String costString;

    /**
     * Every new instance starts as SUCCESS. The value changes only through setImportStatus.
     */
    private ImportStatus importStatus = ImportStatus.SUCCESS;
    /**
     * Null until getIssues first reads it or setIssues assigns it.
     */
    private List<ImportIssueDTO> issues;

    // Join point descriptions of the setters routed through the HTML sanitizing advice
    private static JoinPoint.StaticPart setIdPart;
    private static JoinPoint.StaticPart setAliasPart;
    private static JoinPoint.StaticPart setNamePart;
    private static JoinPoint.StaticPart setFirstNamePart;
    private static JoinPoint.StaticPart setLastNamePart;
    private static JoinPoint.StaticPart setClassificationPart;
    private static JoinPoint.StaticPart setRateStringPart;
    private static JoinPoint.StaticPart setHoursStringPart;
    private static JoinPoint.StaticPart setCostStringPart;

    static {
        // Fills every static part when the class is initialised. This ensures they are set before
        // any setter hands one to Factory.makeJP.
        initJoinPoints();
    }

    public String getId() { return id; }

    /**
     * Captures this, id and the join point in the order AjcClosure1.run reads them. It then gives
     * the advice a proceeding join point linked to that closure, plus the raw id. id reaches the
     * field only if the advice proceeds through the closure; if the advice returns without
     * proceeding, the old value stays.
     */
    public void setId(String id) {
        try {
            // The call records the static part, this as both executing object and target, and id
            // as the sole argument.
            JoinPoint point = Factory.makeJP(setIdPart, this, this, id);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, id, point };
            // 69648 are the closure flags expected by the around advice
            advice.sanitizeHtml(new LedesTimekeeperDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), id);
        } catch (Throwable t) {
            // Any Throwable from the advice or the closure, checked or unchecked, leaves
            // unchanged. The outer throw is never reached, because rethrow always throws.
            throw rethrow(t);
        }
    }

    public String getAlias() { return alias; }

    /**
     * Follows the same path as setId. Closure 3 stores the value through setAliasBody.
     */
    public void setAlias(String alias) {
        try {
            JoinPoint point = Factory.makeJP(setAliasPart, this, this, alias);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, alias, point };
            advice.sanitizeHtml(new LedesTimekeeperDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648), alias);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getName() { return name; }

    /**
     * Follows the same path as setId. Closure 5 stores the value through setNameBody.
     */
    public void setName(String name) {
        try {
            JoinPoint point = Factory.makeJP(setNamePart, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, name, point };
            advice.sanitizeHtml(new LedesTimekeeperDTO$AjcClosure5(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getFirstName() { return firstName; }

    /**
     * Follows the same path as setId. Closure 7 stores the value through setFirstNameBody.
     */
    public void setFirstName(String firstName) {
        try {
            JoinPoint point = Factory.makeJP(setFirstNamePart, this, this, firstName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, firstName, point };
            advice.sanitizeHtml(new LedesTimekeeperDTO$AjcClosure7(state).linkClosureAndJoinPoint(69648), firstName);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getLastName() { return lastName; }

    /**
     * Follows the same path as setId. Closure 9 stores the value through setLastNameBody.
     */
    public void setLastName(String lastName) {
        try {
            JoinPoint point = Factory.makeJP(setLastNamePart, this, this, lastName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lastName, point };
            advice.sanitizeHtml(new LedesTimekeeperDTO$AjcClosure9(state).linkClosureAndJoinPoint(69648), lastName);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getClassification() { return classification; }

    /**
     * Follows the same path as setId. Closure 11 stores the value through setClassificationBody.
     */
    public void setClassification(String classification) {
        try {
            JoinPoint point = Factory.makeJP(setClassificationPart, this, this, classification);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, classification, point };
            advice.sanitizeHtml(new LedesTimekeeperDTO$AjcClosure11(state).linkClosureAndJoinPoint(69648),
                    classification);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Jackson ignores the rate property. rateString carries no such annotation and is still
     * handled.
     */
    @JsonIgnore
    public Money getRate() { return rate; }

    public void setRate(Money rate) { this.rate = rate; }

    public BigDecimal getHours() { return hours; }

    public void setHours(BigDecimal hours) { this.hours = hours; }

    /**
     * Jackson ignores the cost property, while costString is still handled.
     */
    @JsonIgnore
    public Money getCost() { return cost; }

    public void setCost(Money cost) { this.cost = cost; }

    /**
     * On first call, creates and keeps an empty list. Callers can add to the returned list and
     * never get null, even after setExtendHeaders(null).
     */
    public List<LedesExtendHeaderDTO> getExtendHeaders() {
        if (extendHeaders == null) {
            extendHeaders = new ArrayList<>();
        }
        return extendHeaders;
    }

    /**
     * Keeps the reference it is given. Passing null makes the next getExtendHeaders call create a
     * fresh empty list.
     */
    public void setExtendHeaders(List<LedesExtendHeaderDTO> extendHeaders) { this.extendHeaders = extendHeaders; }

    public String getRateString() { return rateString; }

    /**
     * Follows the same path as setId. Closure 13 stores the value through setRateStringBody.
     */
    public void setRateString(String rateString) {
        try {
            JoinPoint point = Factory.makeJP(setRateStringPart, this, this, rateString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, rateString, point };
            advice.sanitizeHtml(new LedesTimekeeperDTO$AjcClosure13(state).linkClosureAndJoinPoint(69648), rateString);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getHoursString() { return hoursString; }

    /**
     * Follows the same path as setId. Closure 15 stores the value through setHoursStringBody.
     */
    public void setHoursString(String hoursString) {
        try {
            JoinPoint point = Factory.makeJP(setHoursStringPart, this, this, hoursString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, hoursString, point };
            advice.sanitizeHtml(new LedesTimekeeperDTO$AjcClosure15(state).linkClosureAndJoinPoint(69648),
                    hoursString);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getCostString() { return costString; }

    /**
     * Follows the same path as setId. Closure 17 stores the value through setCostStringBody.
     */
    public void setCostString(String costString) {
        try {
            JoinPoint point = Factory.makeJP(setCostStringPart, this, this, costString);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, costString, point };
            advice.sanitizeHtml(new LedesTimekeeperDTO$AjcClosure17(state).linkClosureAndJoinPoint(69648), costString);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates and keeps an empty list when none is set, so issues can be appended to the result
     * directly.
     */
    @Override
    public List<ImportIssueDTO> getIssues() {
        if (issues == null) {
            issues = new ArrayList<>();
        }
        return issues;
    }

    @Override
    public void setIssues(List<ImportIssueDTO> issues) { this.issues = issues; }

    @Override
    public ImportStatus getImportStatus() { return importStatus; }

    @Override
    public void setImportStatus(ImportStatus importStatus) { this.importStatus = importStatus; }

    /**
     * This is the only place id is written, called from AjcClosure1.run with the state captured in
     * setId. The join point argument is unused.
     */
    static final void setIdBody(LedesTimekeeperDTO dto, String id, JoinPoint point) { dto.id = id; }

    /**
     * Writes alias for AjcClosure3. The point parameter is unused.
     */
    static final void setAliasBody(LedesTimekeeperDTO dto, String alias, JoinPoint point) { dto.alias = alias; }

    static final void setNameBody(LedesTimekeeperDTO dto, String name, JoinPoint point) { dto.name = name; }

    /**
     * Writes firstName for AjcClosure7. The point parameter is unused.
     */
    static final void setFirstNameBody(LedesTimekeeperDTO dto, String firstName, JoinPoint point) {
        dto.firstName = firstName;
    }

    static final void setLastNameBody(LedesTimekeeperDTO dto, String lastName, JoinPoint point) {
        dto.lastName = lastName;
    }

    /**
     * Writes classification for AjcClosure11. The point parameter is unused.
     */
    static final void setClassificationBody(LedesTimekeeperDTO dto, String classification, JoinPoint point) {
        dto.classification = classification;
    }

    static final void setRateStringBody(LedesTimekeeperDTO dto, String rateString, JoinPoint point) {
        dto.rateString = rateString;
    }

    static final void setHoursStringBody(LedesTimekeeperDTO dto, String hoursString, JoinPoint point) {
        dto.hoursString = hoursString;
    }

    /**
     * Writes costString for AjcClosure17. The point parameter is unused.
     */
    static final void setCostStringBody(LedesTimekeeperDTO dto, String costString, JoinPoint point) {
        dto.costString = costString;
    }

    /**
     * Uses one Factory bound to this class to build a method-execution static part for each
     * advised setter. Each part is described by method name, declaring type, parameter type and
     * name, and void return. The name in each signature must match the setter whose field it
     * fills.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LedesTimekeeperDTO.java", LedesTimekeeperDTO.class);
        setIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.lorvoto.shared.modules.invoiceimport.dto.LedesTimekeeperDTO",
                "java.lang.String", "id", "", "void"), 36);
        setAliasPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAlias", "com.lorvoto.shared.modules.invoiceimport.dto.LedesTimekeeperDTO",
                "java.lang.String", "alias", "", "void"), 44);
        setNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.invoiceimport.dto.LedesTimekeeperDTO",
                "java.lang.String", "name", "", "void"), 52);
        setFirstNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstName",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesTimekeeperDTO", "java.lang.String", "firstName", "",
                "void"), 60);
        setLastNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastName",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesTimekeeperDTO", "java.lang.String", "lastName", "",
                "void"), 68);
        setClassificationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClassification",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesTimekeeperDTO", "java.lang.String", "classification",
                "", "void"), 76);
        setRateStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRateString",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesTimekeeperDTO", "java.lang.String", "rateString", "",
                "void"), 121);
        setHoursStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHoursString",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesTimekeeperDTO", "java.lang.String", "hoursString", "",
                "void"), 129);
        setCostStringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCostString",
                "com.lorvoto.shared.modules.invoiceimport.dto.LedesTimekeeperDTO", "java.lang.String", "costString", "",
                "void"), 137);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape from setters that declare none.
        // The RuntimeException return type exists only so callers can write throw rethrow(t).
        throw (T) thrown;
    }
}
