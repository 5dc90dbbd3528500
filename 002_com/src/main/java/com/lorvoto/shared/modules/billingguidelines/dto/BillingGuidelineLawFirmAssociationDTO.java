package com.lorvoto.shared.modules.billingguidelines.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO for BillingGuideline Law Firm Association.
 */
public class BillingGuidelineLawFirmAssociationDTO implements Serializable {
    /**
     * BG title
     */
    private String bgTitle;
    /**
     * bgCreateDate and bgModifiedDate are held as given by their setters; they are separate from
     * the association's own start, due and accepted dates.
     */
    private Date bgCreateDate;
    private Date bgModifiedDate;
    /**
     * Primitive, so it defaults to false. The three-argument setGuidelineAccepted takes its own
     * flag and neither reads nor writes this field.
     */
    private boolean bgAcceptanceRequired;
    /**
     * Association(BillingGuidelineLawFirm) Id
     */
    private Long associationId;
    /**
     * Selected LawFirm Id
     */
    private Long lawFirmId;
    /**
     * LawFirm name
     */
    private String lawFirmName;
    /**
     * BillingGuideline Id
     */
    private Long guidelineId;
    /**
     * BillingGuideline start date
     */
    private Date guidelineStartDate;
    /**
     * BillingGuideline due date;
     */
    private Date guidelineDueDate;
    /**
     * Is guideline accept by LawFirmUser
     */
    private Boolean isGuidelineAccepted;
    /**
     * BillingGuideline isActive
     */
    private Boolean isActive;
    /**
     * Acceptance status Accepted/Pending/Overdue, or "-" when no acceptance is required
     */
    private String acceptanceStatus;
    /**
     * Timestamp when the law firm user accepted the guideline.
     */
    private Date guidelineAcceptedDate;
    /**
     * Associated guideline version;
     */
    private int guidelineVersion;
    /**
     * Selected LawFirmUser-Id
     */
    private Long lawFirmUserId;
    /**
     * CompanyUser name
     */
    private String lawFirmUserName;
    /**
     * CompanyUser email
     */
    private String lawFirmUserEmail;
    /**
     * Current LawFirm User Title(Partner, legal Ass..)
     */
    private String lawFirmUserTitle;
    /**
     * Client Id
     */
    private Long clientId;
    /**
     * flag to indicate if it is a new version or not.
     */
    private Boolean isIncrementVersion;
    /**
     * flag to indicate if the acknowledge button is visible or not.
     */
    private boolean canAcknowledge;

    /**
     * Join points of the setters that are run through the HTML-sanitizing advice.
     */
    private static JoinPoint.StaticPart setBgTitleJoinPoint;
    private static JoinPoint.StaticPart setLawFirmNameJoinPoint;
    private static JoinPoint.StaticPart setLawFirmUserNameJoinPoint;
    private static JoinPoint.StaticPart setLawFirmUserEmailJoinPoint;
    private static JoinPoint.StaticPart setLawFirmUserTitleJoinPoint;

    static {
        // Runs once at class load, before any instance exists, so the join point statics are never
        // null when a sanitizing setter builds its join point.
        initJoinPoints();
    }

    /**
     * @return BG title
     */
    public String getBgTitle() {
        return bgTitle;
    }

    /**
     * @param bgTitle BG title, stored after HTML sanitizing
     */
    public void setBgTitle(String bgTitle) {
        // The field is not assigned here. The setter wraps this, the raw value and a join point in
        // a closure for SanitizeHtmlAdvice, and bgTitle changes only if the advice runs that
        // closure, which calls doSetBgTitle.
        try {
            JoinPoint joinPoint = Factory.makeJP(setBgTitleJoinPoint, this, this, bgTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order this, value, join point must match the indexes that SetBgTitleClosure.run
            // reads.
            Object[] args = new Object[] {this, bgTitle, joinPoint};
            advice.sanitizeHtml(new SetBgTitleClosure(args).linkClosureAndJoinPoint(69648), bgTitle);
        } catch (Throwable thrown) {
            // Whatever the advice or the closure throws leaves unwrapped with its original type,
            // checked exceptions included.
            throw rethrow(thrown);
        }
    }

    /**
     * @return BG create date
     */
    public Date getBgCreateDate() {
        return bgCreateDate;
    }

    /**
     * @param bgCreateDate BG create date
     */
    public void setBgCreateDate(Date bgCreateDate) {
        this.bgCreateDate = bgCreateDate;
    }

    /**
     * @return BG modified date
     */
    public Date getBgModifiedDate() {
        return bgModifiedDate;
    }

    /**
     * @param bgModifiedDate BG modified date
     */
    public void setBgModifiedDate(Date bgModifiedDate) {
        this.bgModifiedDate = bgModifiedDate;
    }

    /**
     * @return BG acceptance Required
     */
    public boolean isBgAcceptanceRequired() {
        return bgAcceptanceRequired;
    }

    /**
     * @param bgAcceptanceRequired BG acceptance Required.
     */
    public void setBgAcceptanceRequired(boolean bgAcceptanceRequired) {
        this.bgAcceptanceRequired = bgAcceptanceRequired;
    }

    /**
     * @return Association(BillingGuidelineLawFirm) Id
     */
    public Long getAssociationId() {
        return associationId;
    }

    /**
     * @param associationId Association - BillingGuidelineLawFirm Id
     */
    public void setAssociationId(Long associationId) {
        this.associationId = associationId;
    }

    /**
     * @return Selected LawFirm Id
     */
    public Long getLawFirmId() {
        return lawFirmId;
    }

    /**
     * @param lawFirmId Selected LawFirm Id
     */
    public void setLawFirmId(Long lawFirmId) {
        this.lawFirmId = lawFirmId;
    }

    /**
     * @return LawFirm Name
     */
    public String getLawFirmName() {
        return lawFirmName;
    }

    /**
     * @param lawFirmName Selected LawFirm Name, stored after HTML sanitizing
     */
    public void setLawFirmName(String lawFirmName) {
        // Same path as setBgTitle: the value reaches lawFirmName only through SanitizeHtmlAdvice
        // and SetLawFirmNameClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(setLawFirmNameJoinPoint, this, this, lawFirmName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] {this, lawFirmName, joinPoint};
            advice.sanitizeHtml(new SetLawFirmNameClosure(args).linkClosureAndJoinPoint(69648), lawFirmName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return BillingGuideline Id
     */
    public Long getGuidelineId() {
        return guidelineId;
    }

    /**
     * @param guidelineId BillingGuideline Id
     */
    public void setGuidelineId(Long guidelineId) {
        this.guidelineId = guidelineId;
    }

    /**
     * @return BillingGuideline Start Date
     */
    public Date getGuidelineStartDate() {
        return guidelineStartDate;
    }

    /**
     * @param guidelineStartDate BillingGuideline start date
     */
    public void setGuidelineStartDate(Date guidelineStartDate) {
        this.guidelineStartDate = guidelineStartDate;
    }

    /**
     * @return BillingGuideline due date
     */
    public Date getGuidelineDueDate() {
        return guidelineDueDate;
    }

    /**
     * @param guidelineDueDate BillingGuideline due Date
     */
    public void setGuidelineDueDate(Date guidelineDueDate) {
        this.guidelineDueDate = guidelineDueDate;
    }

    /**
     * @return Is guideline accepted by lawFirm User
     */
    public Boolean getGuidelineAccepted() {
        return isGuidelineAccepted;
    }

    /**
     * @param isGuidelineAccepted Whether the guideline is accepted by lawFirm User
     */
    public void setGuidelineAccepted(Boolean isGuidelineAccepted) {
        // The status comes from the flag alone, so this overload never yields Overdue or "-". The
        // argument must be non-null because it is unboxed.
        this.isGuidelineAccepted = isGuidelineAccepted;
        this.acceptanceStatus    = this.isGuidelineAccepted ? "Accepted" : "Pending";
    }

    /**
     * Method to set guideline status
     *
     * @param isGuidelineAccepted  Whether the guideline is accepted by lawFirm User
     * @param guidelineDueDate     guideline due date
     * @param bgAcceptanceRequired whether guideline acceptance required or not
     */
    public void setGuidelineAccepted(Boolean isGuidelineAccepted, Date guidelineDueDate, Boolean bgAcceptanceRequired) {
        // Only the acceptance flag is stored. The due date and required flag decide the status but
        // are not copied into the fields of the same names.
        this.isGuidelineAccepted = isGuidelineAccepted;
        // bgAcceptanceRequired is unboxed, so it must be non-null. When it is false, the status is
        // "-" whatever the acceptance flag says.
        if (bgAcceptanceRequired) {
            final Date now = new Date();
            // Overdue needs not accepted and a due date strictly before now. For example, due
            // yesterday and not accepted gives Overdue, and due tomorrow gives Pending. The due
            // date is read only when not accepted, so it may be null for an accepted guideline.
            // Because now is taken per call, the same inputs can later give Overdue instead of
            // Pending.
            this.acceptanceStatus = !this.isGuidelineAccepted && guidelineDueDate.compareTo(now) < 0 ?
                                    "Overdue" :
                                    this.isGuidelineAccepted ? "Accepted" : "Pending";
        } else {
            this.acceptanceStatus    = "-";
        }

    }

    /**
     * @return Whether the guideline record is active or not
     */
    public Boolean getActive() {
        return isActive;
    }

    /**
     * @param active Whether the guideline record is active or not.
     */
    public void setActive(Boolean active) {
        isActive = active;
    }

    /**
     * @return Current Acceptance status (Accepted/Pending/Overdue, or "-")
     */
    public String getAcceptanceStatus() {
        // There is no setter. Only the two setGuidelineAccepted overloads write this, so it is
        // null until one of them runs.
        return acceptanceStatus;
    }

    /**
     * @return Date when the guideline was accepted by the law firm user.
     */
    public Date getGuidelineAcceptedDate() {
        return guidelineAcceptedDate;
    }

    /**
     * @param guidelineAcceptedDate Date when the guideline was accepted by the law firm user.
     */
    public void setGuidelineAcceptedDate(Date guidelineAcceptedDate) {
        this.guidelineAcceptedDate = guidelineAcceptedDate;
    }

    /**
     * @return Guideline version number bound to the association.
     */
    public int getGuidelineVersion() {
        // A primitive int, so it is 0 until set.
        return guidelineVersion;
    }

    /**
     * @param guidelineVersion Guideline version number bound to the association.
     */
    public void setGuidelineVersion(int guidelineVersion) {
        this.guidelineVersion = guidelineVersion;
    }

    /**
     * @return Selected Law Firm user Id
     */
    public Long getLawFirmUserId() {
        return lawFirmUserId;
    }

    /**
     * @param lawFirmUserId Selected LawFirm user Id
     */
    public void setLawFirmUserId(Long lawFirmUserId) {
        this.lawFirmUserId = lawFirmUserId;
    }

    /**
     * @param lawFirmUserName Selected LawFirm user Name, stored after HTML sanitizing
     */
    public void setLawFirmUserName(String lawFirmUserName) {
        // Same path as setBgTitle: the value reaches lawFirmUserName only through
        // SanitizeHtmlAdvice and SetLawFirmUserNameClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(setLawFirmUserNameJoinPoint, this, this, lawFirmUserName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] {this, lawFirmUserName, joinPoint};
            advice.sanitizeHtml(new SetLawFirmUserNameClosure(args).linkClosureAndJoinPoint(69648), lawFirmUserName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return Selected LawFirm user Name
     */
    public String getLawFirmUserName() {
        return lawFirmUserName;
    }

    /**
     * @return Client Id
     */
    public Long getClientId() {
        return clientId;
    }

    /**
     * @param clientId Client Id.
     */
    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    /**
     * @return Flag to indicate guideline version change.
     */
    public Boolean getIncrementVersion() {
        return isIncrementVersion;
    }

    /**
     * @param isIncrementVersion flag to indicate guideline version change.
     */
    public void setIncrementVersion(Boolean isIncrementVersion) {
        this.isIncrementVersion = isIncrementVersion;
    }

    /**
     * @return flag to indicate if the acknowledge button should be visible or not
     */
    public boolean getCanAcknowledge() {
        // Primitive, so it defaults to false until set.
        return canAcknowledge;
    }

    /**
     * @param canAcknowledge flag to indicate if the acknowledge button should be visible or not
     */
    public void setCanAcknowledge(boolean canAcknowledge) {
        this.canAcknowledge = canAcknowledge;
    }

    /**
     * @return CompanyUser email
     */
    public String getLawFirmUserEmail() {
        return lawFirmUserEmail;
    }
    /**
     * @param lawFirmUserEmail CompanyUser email, stored after HTML sanitizing
     */
    public void setLawFirmUserEmail(String lawFirmUserEmail) {
        // Same path as setBgTitle: the value reaches lawFirmUserEmail only through
        // SanitizeHtmlAdvice and SetLawFirmUserEmailClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(setLawFirmUserEmailJoinPoint, this, this, lawFirmUserEmail);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] {this, lawFirmUserEmail, joinPoint};
            advice.sanitizeHtml(new SetLawFirmUserEmailClosure(args).linkClosureAndJoinPoint(69648), lawFirmUserEmail);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @return Current LawFirm user title
     */
    public String getLawFirmUserTitle() {
        return lawFirmUserTitle;
    }

    /**
     * @param lawFirmUserTitle Current LawFirm user title, stored after HTML sanitizing
     */
    public void setLawFirmUserTitle(String lawFirmUserTitle) {
        // Same path as setBgTitle: the value reaches lawFirmUserTitle only through
        // SanitizeHtmlAdvice and SetLawFirmUserTitleClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(setLawFirmUserTitleJoinPoint, this, this, lawFirmUserTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] {this, lawFirmUserTitle, joinPoint};
            advice.sanitizeHtml(new SetLawFirmUserTitleClosure(args).linkClosureAndJoinPoint(69648), lawFirmUserTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /*
     * Setter bodies invoked by the closures once the advice proceeds.
     */
    static final void doSetBgTitle(BillingGuidelineLawFirmAssociationDTO dto, String bgTitle,
            JoinPoint joinPoint) {
        // Called only from SetBgTitleClosure.run, and it writes the value from the closure state
        // with no further check.
        dto.bgTitle = bgTitle;
    }

    /**
     * Target of SetLawFirmNameClosure; same rule as doSetBgTitle.
     */
    static final void doSetLawFirmName(BillingGuidelineLawFirmAssociationDTO dto, String lawFirmName,
            JoinPoint joinPoint) {
        dto.lawFirmName = lawFirmName;
    }

    /**
     * Target of SetLawFirmUserNameClosure; same rule as doSetBgTitle.
     */
    static final void doSetLawFirmUserName(BillingGuidelineLawFirmAssociationDTO dto,
            String lawFirmUserName, JoinPoint joinPoint) {
        dto.lawFirmUserName = lawFirmUserName;
    }

    /**
     * Target of SetLawFirmUserEmailClosure; same rule as doSetBgTitle.
     */
    static final void doSetLawFirmUserEmail(BillingGuidelineLawFirmAssociationDTO dto,
            String lawFirmUserEmail, JoinPoint joinPoint) {
        dto.lawFirmUserEmail = lawFirmUserEmail;
    }

    /**
     * Target of SetLawFirmUserTitleClosure; same rule as doSetBgTitle.
     */
    static final void doSetLawFirmUserTitle(BillingGuidelineLawFirmAssociationDTO dto,
            String lawFirmUserTitle, JoinPoint joinPoint) {
        dto.lawFirmUserTitle = lawFirmUserTitle;
    }

    /**
     * Builds one static join point per sanitizing setter. Each describes a public void method
     * execution by its setter name and its single String parameter.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BillingGuidelineLawFirmAssociationDTO.java",
                BillingGuidelineLawFirmAssociationDTO.class);
        setBgTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBgTitle",
                "com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssociationDTO",
                "java.lang.String", "bgTitle", "", "void"), 39);
        setLawFirmNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmName",
                "com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssociationDTO",
                "java.lang.String", "lawFirmName", "", "void"), 87);
        setLawFirmUserNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmUserName",
                "com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssociationDTO",
                "java.lang.String", "lawFirmUserName", "", "void"), 175);
        setLawFirmUserEmailJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmUserEmail",
                "com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssociationDTO",
                "java.lang.String", "lawFirmUserEmail", "", "void"), 211);
        setLawFirmUserTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmUserTitle",
                "com.lorvoto.shared.modules.billingguidelines.dto.BillingGuidelineLawFirmAssociationDTO",
                "java.lang.String", "lawFirmUserTitle", "", "void"), 219);
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so no throws clause is needed and
        // the throwable passes through unchanged. The return type lets callers write throw
        // rethrow(...), so Java treats the catch block as exiting.
        throw (T) thrown;
    }
}
