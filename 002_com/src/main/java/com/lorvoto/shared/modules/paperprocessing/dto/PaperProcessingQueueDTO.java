/*
 * Holds one row of a paper processing queue as a bean that Jackson can serialize, leaving out null
 * fields. Id, date, number and boolean setters assign their field directly. Every String setter
 * instead builds a join point and packs the instance, the argument and that join point into a
 * three-slot state array. It then hands SanitizeHtmlAdvice a closure over that array, and the
 * field changes only when the closure runs and calls the matching static body method. The static
 * join point descriptors are built once during class initialization, before any String setter can
 * run.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.sql.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * NON_NULL leaves any reference field still null out of the JSON. The primitive hasEmail is never
 * null, so it is always written, as false when never set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaperProcessingQueueDTO {

    private Long scanKey;
    /**
     * These are java.sql.Date values, not java.util.Date, so whatever fills them must supply that
     * type.
     */
    private Date scanDate;
    private Date createDate;
    private String priority;
    private Date invoiceDate;
    private Long matterId;
    private String matterTitle;
    private Long clientId;
    private String clientName;
    private Long lawfirmId;
    private Long lawfirmOfficeId;
    private String lawfirmName;
    private String lawfirmInvoiceNumber;
    private Long slaDay;
    private String invoiceCurrencyType;
    private BigDecimal invoiceTotal;
    /**
     * Primitive boolean, so it starts as false and a caller cannot tell "unset" from "no email".
     */
    private boolean hasEmail;
    /**
     * Kept apart from invoiceTotal; nothing in this class derives one from the other, so callers
     * must set both to keep them consistent.
     */
    private String invoiceTotalDisplay;
    private String noteText;
    private String userId;
    /**
     * One descriptor per advised String setter, each assigned in initJoinPoints and shared by
     * every instance; non-String setters have none.
     */
    private static JoinPoint.StaticPart setPriorityPoint;
    private static JoinPoint.StaticPart setMatterTitlePoint;
    private static JoinPoint.StaticPart setClientNamePoint;
    private static JoinPoint.StaticPart setLawfirmNamePoint;
    private static JoinPoint.StaticPart setLawfirmInvoiceNumberPoint;
    private static JoinPoint.StaticPart setInvoiceCurrencyTypePoint;
    private static JoinPoint.StaticPart setInvoiceTotalDisplayPoint;
    private static JoinPoint.StaticPart setNoteTextPoint;
    private static JoinPoint.StaticPart setUserIdPoint;

    static {
        // Must finish before any String setter runs, because each setter passes its descriptor to
        // Factory.makeJP; if this throws, class initialization fails and the class cannot be used.
        initJoinPoints();
    }

    public Long getScanKey() {
        return scanKey;
    }

    public void setScanKey(Long scanKey) {
        this.scanKey = scanKey;
    }

    public Date getScanDate() {
        return scanDate;
    }

    public void setScanDate(Date scanDate) {
        this.scanDate = scanDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getPriority() {
        return priority;
    }

    // String setters run through SanitizeHtmlAdvice, which proceeds into the matching body method.
    public void setPriority(String priority) {
        try {
            // The instance is passed as both the executing object and the target, and the single
            // argument is recorded on the join point.
            JoinPoint point = Factory.makeJP(setPriorityPoint, this, this, priority);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order is a contract with SetPriorityClosure, which casts slot 0 to the DTO, 1
            // to String and 2 to JoinPoint; reordering gives a ClassCastException or stores the
            // wrong value.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = priority;
            state[2] = point;
            // priority is assigned only if the advice runs the closure; if the advice returns
            // without doing so, the old value stays. A null argument is packed like any other
            // value, since nothing here checks for it.
            advice.sanitizeHtml(new SetPriorityClosure(state).linkClosureAndJoinPoint(69648), priority);
        } catch (Throwable thrown) {
            // Anything thrown by the advice or the body, checked or not, leaves the setter
            // unchanged; the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    public Date getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(Date invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    public void setMatterTitle(String matterTitle) {
        try {
            // Same steps as setPriority, with SetMatterTitleClosure reading the same three slots.
            JoinPoint point = Factory.makeJP(setMatterTitlePoint, this, this, matterTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = matterTitle;
            state[2] = point;
            advice.sanitizeHtml(new SetMatterTitleClosure(state).linkClosureAndJoinPoint(69648), matterTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        try {
            // Same steps as setPriority; clientName changes only if the advice runs
            // SetClientNameClosure.
            JoinPoint point = Factory.makeJP(setClientNamePoint, this, this, clientName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = clientName;
            state[2] = point;
            advice.sanitizeHtml(new SetClientNameClosure(state).linkClosureAndJoinPoint(69648), clientName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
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

    public String getLawfirmName() {
        return lawfirmName;
    }

    public void setLawfirmName(String lawfirmName) {
        try {
            // Same steps as setPriority; the state array must keep the DTO, value, join point
            // order that SetLawfirmNameClosure casts by.
            JoinPoint point = Factory.makeJP(setLawfirmNamePoint, this, this, lawfirmName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = lawfirmName;
            state[2] = point;
            advice.sanitizeHtml(new SetLawfirmNameClosure(state).linkClosureAndJoinPoint(69648), lawfirmName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLawfirmInvoiceNumber() {
        return lawfirmInvoiceNumber;
    }

    public void setLawfirmInvoiceNumber(String lawfirmInvoiceNumber) {
        try {
            JoinPoint point = Factory.makeJP(setLawfirmInvoiceNumberPoint, this, this, lawfirmInvoiceNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = lawfirmInvoiceNumber;
            state[2] = point;
            // The value is passed twice, once inside the state array and once as the advice
            // argument; the field always receives the copy in the state array.
            advice.sanitizeHtml(new SetLawfirmInvoiceNumberClosure(state).linkClosureAndJoinPoint(69648),
                    lawfirmInvoiceNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getSlaDay() {
        return slaDay;
    }

    public void setSlaDay(Long slaDay) {
        this.slaDay = slaDay;
    }

    public String getInvoiceCurrencyType() {
        return invoiceCurrencyType;
    }

    public void setInvoiceCurrencyType(String invoiceCurrencyType) {
        try {
            // Same steps as setPriority, using setInvoiceCurrencyTypePoint and
            // SetInvoiceCurrencyTypeClosure.
            JoinPoint point = Factory.makeJP(setInvoiceCurrencyTypePoint, this, this, invoiceCurrencyType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = invoiceCurrencyType;
            state[2] = point;
            advice.sanitizeHtml(new SetInvoiceCurrencyTypeClosure(state).linkClosureAndJoinPoint(69648),
                    invoiceCurrencyType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigDecimal getInvoiceTotal() {
        return invoiceTotal;
    }

    public void setInvoiceTotal(BigDecimal invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }

    public String getInvoiceTotalDisplay() {
        return invoiceTotalDisplay;
    }

    public void setInvoiceTotalDisplay(String invoiceTotalDisplay) {
        try {
            // Same steps as setPriority; this String is advised, while setInvoiceTotal assigns its
            // BigDecimal directly.
            JoinPoint point = Factory.makeJP(setInvoiceTotalDisplayPoint, this, this, invoiceTotalDisplay);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = invoiceTotalDisplay;
            state[2] = point;
            advice.sanitizeHtml(new SetInvoiceTotalDisplayClosure(state).linkClosureAndJoinPoint(69648),
                    invoiceTotalDisplay);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isHasEmail() {
        return hasEmail;
    }

    public void setHasEmail(boolean hasEmail) {
        this.hasEmail = hasEmail;
    }

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        try {
            // Same steps as setPriority, with SetNoteTextClosure performing the assignment.
            JoinPoint point = Factory.makeJP(setNoteTextPoint, this, this, noteText);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = noteText;
            state[2] = point;
            advice.sanitizeHtml(new SetNoteTextClosure(state).linkClosureAndJoinPoint(69648), noteText);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        try {
            // Same steps as setPriority, with SetUserIdClosure performing the assignment.
            JoinPoint point = Factory.makeJP(setUserIdPoint, this, this, userId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = userId;
            state[2] = point;
            advice.sanitizeHtml(new SetUserIdClosure(state).linkClosureAndJoinPoint(69648), userId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Bodies invoked by the closures once the advice proceeds.
    static final void setPriorityBody(PaperProcessingQueueDTO dto, String priority, JoinPoint point) {
        // Static and package-private so the closure classes in this package can reach it. It
        // writes the field directly and never goes back through the advice, so calling it skips
        // the advice entirely.
        dto.priority = priority;
    }

    static final void setMatterTitleBody(PaperProcessingQueueDTO dto, String matterTitle, JoinPoint point) {
        // Reached only through SetMatterTitleClosure.run.
        dto.matterTitle = matterTitle;
    }

    static final void setClientNameBody(PaperProcessingQueueDTO dto, String clientName, JoinPoint point) {
        // Reached only through SetClientNameClosure.run.
        dto.clientName = clientName;
    }

    static final void setLawfirmNameBody(PaperProcessingQueueDTO dto, String lawfirmName, JoinPoint point) {
        // Reached only through SetLawfirmNameClosure.run.
        dto.lawfirmName = lawfirmName;
    }

    static final void setLawfirmInvoiceNumberBody(PaperProcessingQueueDTO dto, String lawfirmInvoiceNumber,
            JoinPoint point) {
        // Reached only through SetLawfirmInvoiceNumberClosure.run.
        dto.lawfirmInvoiceNumber = lawfirmInvoiceNumber;
    }

    static final void setInvoiceCurrencyTypeBody(PaperProcessingQueueDTO dto, String invoiceCurrencyType,
            JoinPoint point) {
        // Reached only through SetInvoiceCurrencyTypeClosure.run.
        dto.invoiceCurrencyType = invoiceCurrencyType;
    }

    static final void setInvoiceTotalDisplayBody(PaperProcessingQueueDTO dto, String invoiceTotalDisplay,
            JoinPoint point) {
        // Reached only through SetInvoiceTotalDisplayClosure.run.
        dto.invoiceTotalDisplay = invoiceTotalDisplay;
    }

    static final void setNoteTextBody(PaperProcessingQueueDTO dto, String noteText, JoinPoint point) {
        // Reached only through SetNoteTextClosure.run.
        dto.noteText = noteText;
    }

    static final void setUserIdBody(PaperProcessingQueueDTO dto, String userId, JoinPoint point) {
        // Reached only through SetUserIdClosure.run.
        dto.userId = userId;
    }

    private static void initJoinPoints() {
        // The factory is tied to this class, so every descriptor it makes names
        // PaperProcessingQueueDTO as the declaring type.
        Factory factory = new Factory("PaperProcessingQueueDTO.java", PaperProcessingQueueDTO.class);
        // Each signature gives the setter name, declaring class, parameter type, parameter name
        // and void return. These strings must match the real setter, or the advice sees a
        // description of a different method. The trailing integer is passed through as given.
        setPriorityPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPriority",
                "com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO", "java.lang.String", "priority",
                "", "void"), 60);
        setMatterTitlePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle",
                "com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO", "java.lang.String",
                "matterTitle", "", "void"), 84);
        setClientNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName",
                "com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO", "java.lang.String", "clientName",
                "", "void"), 100);
        setLawfirmNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmName",
                "com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO", "java.lang.String",
                "lawfirmName", "", "void"), 124);
        setLawfirmInvoiceNumberPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawfirmInvoiceNumber",
                "com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO", "java.lang.String",
                "lawfirmInvoiceNumber", "", "void"), 132);
        setInvoiceCurrencyTypePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceCurrencyType",
                "com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO", "java.lang.String",
                "invoiceCurrencyType", "", "void"), 148);
        setInvoiceTotalDisplayPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInvoiceTotalDisplay",
                "com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO", "java.lang.String",
                "invoiceTotalDisplay", "", "void"), 164);
        setNoteTextPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNoteText",
                "com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO", "java.lang.String", "noteText",
                "", "void"), 180);
        setUserIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserId",
                "com.lorvoto.shared.modules.paperprocessing.dto.PaperProcessingQueueDTO", "java.lang.String", "userId", "",
                "void"), 188);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, and the generic cast is erased. Any
        // Throwable, checked ones included, therefore propagates unchanged, and the declared
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
