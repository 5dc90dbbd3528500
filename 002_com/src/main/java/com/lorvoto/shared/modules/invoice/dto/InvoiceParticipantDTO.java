/*
 * Describes one participant on an invoice: participant, invoice and entity ids, a role type, a
 * comment, display names and a display order. setRoleType and setComment each route their write
 * through the sanitizing advice. Each builds a join point from its own static part, fills a
 * three-slot state array and passes a matching closure to the advice; the closure later calls the
 * static body method that assigns the field. The remaining setters assign directly. For the
 * Securable contract, getId reports the invoice id.
 */
package com.lorvoto.shared.modules.invoice.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class InvoiceParticipantDTO implements Securable {
    private Long participantId;
    private Long invoiceId;
    private Long entityId;
    private String roleType;
    private String comment;
    private String entityName;
    private String surrogateName;
    private long displayOrderId;
    /**
     * One static part per routed setter. The static initializer fills both before any instance
     * method can use them.
     */
    private static JoinPoint.StaticPart setRoleTypePart;
    private static JoinPoint.StaticPart setCommentPart;

    static {
        initStaticParts();
    }

    public InvoiceParticipantDTO() {
    }

    /**
     * Assigns all four fields directly, so the advice around setRoleType and setComment is not
     * involved for values passed here.
     */
    public InvoiceParticipantDTO(Long invoiceId, Long entityId, String roleType, String comment) {
        this.invoiceId = invoiceId;
        this.entityId = entityId;
        this.roleType = roleType;
        this.comment = comment;
    }

    /**
     * Securable sees the owning invoice's id, not participantId; two participants on the same
     * invoice report the same id.
     */
    @Override
   	public Long getId() {
      return invoiceId;
   	}

    public Long getParticipantId() {
        return participantId;
    }

    public void setParticipantId(Long participantId) {
        this.participantId = participantId;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getRoleType() {
        return roleType;
    }

    // The assignment runs inside the HTML-sanitizing advice.
    public void setRoleType(String roleType) {
        try {
            JoinPoint point = Factory.makeJP(setRoleTypePart, this, this, roleType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Index 0 is the target, index 1 the new value and index 2 the join point.
            // InvoiceParticipantDTORoleTypeClosure casts them in exactly that order.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = roleType;
            state[2] = point;
            AroundClosure closure = new InvoiceParticipantDTORoleTypeClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), roleType);
        } catch (Throwable thrown) {
            // Rethrows whatever the advice or the write raised, without wrapping.
            throw rethrow(thrown);
        }
    }

    public String getComment() {
        return comment;
    }

    // The assignment runs inside the HTML-sanitizing advice.
    public void setComment(String comment) {
        try {
            JoinPoint point = Factory.makeJP(setCommentPart, this, this, comment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Same layout as in setRoleType, read back by InvoiceParticipantDTOCommentClosure.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = comment;
            state[2] = point;
            AroundClosure closure = new InvoiceParticipantDTOCommentClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), comment);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached only through the role-type closure's run; the join point is accepted but not read.
     */
    static final void setRoleTypeBody(InvoiceParticipantDTO target, String roleType, JoinPoint point) {
        target.roleType = roleType;
    }

    static final void setCommentBody(InvoiceParticipantDTO target, String comment, JoinPoint point) {
        target.comment = comment;
    }

    /**
     * Each static part records the declaring class, the setter name, its single String parameter
     * and the void return. These must match the real method signatures.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("InvoiceParticipantDTO.java", InvoiceParticipantDTO.class);
        setRoleTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoleType", "com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO",
                "java.lang.String", "roleType", "", "void"), 58);
        setCommentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setComment", "com.lorvoto.shared.modules.invoice.dto.InvoiceParticipantDTO",
                "java.lang.String", "comment", "", "void"), 66);
    }

    /**
     * Rethrows any Throwable unchanged through an erased unchecked cast; declaring
     * RuntimeException as the return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getSurrogateName() {
        return surrogateName;
    }

    public void setSurrogateName(String surrogateName) {
        this.surrogateName = surrogateName;
    }

    public long getDisplayOrderId() {
        return displayOrderId;
    }

    public void setDisplayOrderId(long displayOrderId) {
        this.displayOrderId = displayOrderId;
    }
}
