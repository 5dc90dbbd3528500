/*
 * Holds one reserve recovery record: ids, reserve and recovery types, date, amount and several
 * String fields, with getId exposing recoveryId for Securable. Non-String fields are assigned
 * directly. Each String setter instead builds a join point from a static descriptor, packs the
 * object, value and join point into an Object array, and hands a matching closure to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is written only when that closure's run method calls
 * the static body method that assigns it. The static initializer must fill the descriptors before
 * any String setter runs, and throwables from the advice reach the caller unwrapped through
 * rethrow.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveRecoveryType;
import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MatterReserveRecoveryDTO implements Securable {

    /**
     * Also serves as the Securable identity through getId, so it stays null until setRecoveryId is
     * called.
     */
    private Long recoveryId;
    private Long matterReserveId;
    private MatterReserveType reserveType;
    private MatterReserveRecoveryType recoveryType;
    private Date recoveryDate;
    private BigDecimal recoveryAmount;

    private String payorName;

    private String statusId;

    private String recoveryComment;

    private String currencyId;

    private String guid;

    private String reserveGuid;

    // Join point descriptors for the setters routed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart setPayorNameJoinPoint;
    private static JoinPoint.StaticPart setStatusIdJoinPoint;
    private static JoinPoint.StaticPart setRecoveryCommentJoinPoint;
    private static JoinPoint.StaticPart setCurrencyIdJoinPoint;
    private static JoinPoint.StaticPart setGuidJoinPoint;
    private static JoinPoint.StaticPart setReserveGuidJoinPoint;

    static {
        // Runs once when the class is initialized, before any instance can exist, so each String
        // setter always finds its descriptor already assigned.
        initJoinPoints();
    }

    /**
     * Securable identity is the recovery id, not matterReserveId or guid.
     */
    @Override
    public Long getId() {
        return getRecoveryId();
    }

    public Long getRecoveryId() {
        return recoveryId;
    }

    /**
     * This setter and the other non-String setters up to setRecoveryAmount store the value
     * immediately, without passing through SanitizeHtmlAdvice.
     */
    public void setRecoveryId(Long recoveryId) {
        this.recoveryId = recoveryId;
    }

    public Long getMatterReserveId() {
        return matterReserveId;
    }

    public void setMatterReserveId(Long matterReserveId) {
        this.matterReserveId = matterReserveId;
    }

    public MatterReserveType getReserveType() {
        return reserveType;
    }

    public void setReserveType(MatterReserveType reserveType) {
        this.reserveType = reserveType;
    }

    public MatterReserveRecoveryType getRecoveryType() {
        return recoveryType;
    }

    public void setRecoveryType(MatterReserveRecoveryType recoveryType) {
        this.recoveryType = recoveryType;
    }

    public Date getRecoveryDate() {
        return recoveryDate;
    }

    public void setRecoveryDate(Date recoveryDate) {
        this.recoveryDate = recoveryDate;
    }

    public BigDecimal getRecoveryAmount() {
        return recoveryAmount;
    }

    public void setRecoveryAmount(BigDecimal recoveryAmount) {
        this.recoveryAmount = recoveryAmount;
    }

    public String getPayorName() {
        return payorName;
    }

    // The value is passed to the HTML sanitizing advice, which proceeds with the actual assignment
    public void setPayorName(String payorName) {
        try {
            // Records this object as both the executing object and the target, with payorName as
            // the only argument, against the static descriptor built for setPayorName.
            JoinPoint point = Factory.makeJP(setPayorNameJoinPoint, this, this, payorName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order matters: SetPayorNameClosure casts index 0 to the DTO, index 1 to String
            // and index 2 to JoinPoint, so any other order throws ClassCastException when the
            // closure runs.
            Object[] state = new Object[] { this, payorName, point };
            // The value travels both inside the closure state and as the advice argument, but the
            // closure stores state[1] and ignores anything passed to its run method.
            advice.sanitizeHtml(new SetPayorNameClosure(state).linkClosureAndJoinPoint(69648), payorName);
        } catch (Throwable thrown) {
            // Any throwable from the advice or the closure, checked or not, reaches the caller as
            // thrown rather than wrapped.
            throw rethrow(thrown);
        }
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * Same flow as setPayorName, using SetStatusIdClosure and the setStatusId descriptor.
     */
    public void setStatusId(String statusId) {
        try {
            JoinPoint point = Factory.makeJP(setStatusIdJoinPoint, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, statusId, point };
            advice.sanitizeHtml(new SetStatusIdClosure(state).linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getRecoveryComment() {
        return recoveryComment;
    }

    /**
     * Same flow as setPayorName, using SetRecoveryCommentClosure and its own descriptor.
     */
    public void setRecoveryComment(String recoveryComment) {
        try {
            JoinPoint point = Factory.makeJP(setRecoveryCommentJoinPoint, this, this, recoveryComment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, recoveryComment, point };
            advice.sanitizeHtml(new SetRecoveryCommentClosure(state).linkClosureAndJoinPoint(69648), recoveryComment);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * Same flow as setPayorName, using SetCurrencyIdClosure and its own descriptor.
     */
    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint point = Factory.makeJP(setCurrencyIdJoinPoint, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, currencyId, point };
            advice.sanitizeHtml(new SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648), currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Same flow as setPayorName, using SetGuidClosure and its own descriptor.
     */
    public void setGuid(String guid) {
        try {
            JoinPoint point = Factory.makeJP(setGuidJoinPoint, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, guid, point };
            advice.sanitizeHtml(new SetGuidClosure(state).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getReserveGuid() {
        return reserveGuid;
    }

    /**
     * Same flow as setPayorName, using SetReserveGuidClosure and its own descriptor.
     */
    public void setReserveGuid(String reserveGuid) {
        try {
            JoinPoint point = Factory.makeJP(setReserveGuidJoinPoint, this, this, reserveGuid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, reserveGuid, point };
            advice.sanitizeHtml(new SetReserveGuidClosure(state).linkClosureAndJoinPoint(69648), reserveGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Performs the bare assignment. This method and the five body methods below are
     * package-private and static so the closure classes in this package can call them, and calling
     * any of them directly bypasses SanitizeHtmlAdvice.
     */
    static final void setPayorNameBody(MatterReserveRecoveryDTO dto, String payorName, JoinPoint point) {
        dto.payorName = payorName;
    }

    static final void setStatusIdBody(MatterReserveRecoveryDTO dto, String statusId, JoinPoint point) {
        dto.statusId = statusId;
    }

    static final void setRecoveryCommentBody(MatterReserveRecoveryDTO dto, String recoveryComment, JoinPoint point) {
        dto.recoveryComment = recoveryComment;
    }

    static final void setCurrencyIdBody(MatterReserveRecoveryDTO dto, String currencyId, JoinPoint point) {
        dto.currencyId = currencyId;
    }

    static final void setGuidBody(MatterReserveRecoveryDTO dto, String guid, JoinPoint point) {
        dto.guid = guid;
    }

    static final void setReserveGuidBody(MatterReserveRecoveryDTO dto, String reserveGuid, JoinPoint point) {
        dto.reserveGuid = reserveGuid;
    }

    /**
     * Builds one method-execution descriptor per advised String setter. Each signature names the
     * setter, the declaring class, a String parameter with its name, and a void return, and it
     * must match the setter that uses it so the join point describes the right method.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatterReserveRecoveryDTO.java", MatterReserveRecoveryDTO.class);
        setPayorNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPayorName",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveRecoveryDTO", "java.lang.String", "payorName", "",
                "void"), 80);
        setStatusIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveRecoveryDTO", "java.lang.String", "statusId", "",
                "void"), 88);
        setRecoveryCommentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRecoveryComment",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveRecoveryDTO", "java.lang.String",
                "recoveryComment", "", "void"), 96);
        setCurrencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveRecoveryDTO", "java.lang.String", "currencyId",
                "", "void"), 104);
        setGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveRecoveryDTO", "java.lang.String", "guid", "",
                "void"), 112);
        setReserveGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReserveGuid",
                "com.lorvoto.shared.modules.matters.reserve.MatterReserveRecoveryDTO", "java.lang.String", "reserveGuid",
                "", "void"), 120);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave unchanged. The RuntimeException return
        // type exists only so callers can write throw rethrow(...), and no value is ever returned.
        throw (T) thrown;
    }
}
