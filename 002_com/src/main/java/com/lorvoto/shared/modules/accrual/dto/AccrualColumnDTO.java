/*
 * Carries one accrual column setting for a client: ids, the column type, copied type and
 * description text, and selected, required and read-only flags. Jackson leaves null properties out
 * when it serializes an instance. setType and setDescription pass their values through
 * SanitizeHtmlAdvice via AspectJ closures, so those fields change only when the advice runs the
 * closure. Every other setter and both constructors assign directly.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.accrual.enums.AccrualColumnType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Not the same as the descriptive AccrualColumnType.
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccrualColumnDTO {

    /**
     * Null until set; neither constructor assigns it.
     */
    private Long accrualColumnId;

    private Long accrualId;

    private AccrualColumnType accrualColumnType;

    // Copied from the AccrualColumnType.
    private String type;

    private String description;

    private boolean selected;

    private boolean required;

    private Long clientId;

    /**
     * The accessors are isReadOnly and setReadOnly, so bean tools see this as the property
     * readOnly.
     */
    private boolean isReadOnly;

    // Join point metadata for the setters that run through the HTML sanitizing advice.
    private static JoinPoint.StaticPart setTypeStaticPart;
    private static JoinPoint.StaticPart setDescriptionStaticPart;

    static {
        initStaticParts();
    }

    /**
     * Leaves every reference null and every flag false, for code that fills the object through
     * setters.
     */
    public AccrualColumnDTO() {
    }

    /**
     * Dereferences accrualColumnType at once, so a null type throws NullPointerException.
     * accrualColumnId and isReadOnly keep their defaults.
     */
    public AccrualColumnDTO(Long accrualId, AccrualColumnType accrualColumnType, boolean selected, boolean required, Long clientId) {
        this.accrualId = accrualId;

        this.accrualColumnType = accrualColumnType;
        // Descriptive fields taken from the column type.
        this.type = accrualColumnType.getType();
        this.description = accrualColumnType.getDescription();

        this.selected = selected;

        this.required = required;

        this.clientId = clientId;
    }

    public Long getAccrualColumnId() {
        return accrualColumnId;
    }

    public void setAccrualColumnId(Long accrualColumnId) {
        this.accrualColumnId = accrualColumnId;
    }

    public Long getAccrualId() {
        return accrualId;
    }

    public void setAccrualId(Long accrualId) {
        this.accrualId = accrualId;
    }

    public AccrualColumnType getAccrualColumnType() {
        return accrualColumnType;
    }

    public void setAccrualColumnType(AccrualColumnType accrualColumnType) {
        this.accrualColumnType = accrualColumnType;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getType() {
        return type;
    }

    /**
     * The closure reads instance, value and join point from state indexes 0, 1 and 2. The field is
     * written only if the advice proceeds.
     */
    public void setType(String type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setTypeStaticPart, this, this, type);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, type, joinPoint};
            advice.sanitizeHtml(new SetTypeClosure(state).linkClosureAndJoinPoint(69648), type);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDescription() {
        return description;
    }

    /**
     * Same flow as setType, with SetDescriptionClosure writing the description field.
     */
    public void setDescription(String description) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDescriptionStaticPart, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, description, joinPoint};
            advice.sanitizeHtml(new SetDescriptionClosure(state).linkClosureAndJoinPoint(69648), description);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    /**
     * The assignment target of SetTypeClosure; the join point parameter is not used.
     */
    static final void setTypeBody(AccrualColumnDTO dto, String type, JoinPoint joinPoint) {
        dto.type = type;
    }

    static final void setDescriptionBody(AccrualColumnDTO dto, String description, JoinPoint joinPoint) {
        dto.description = description;
    }

    /**
     * Must run before any setter that uses the advice, which the static initializer guarantees.
     * Each static part names its setter's public String-to-void signature.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AccrualColumnDTO.java", AccrualColumnDTO.class);
        setTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setType", "com.lorvoto.shared.modules.accrual.dto.AccrualColumnDTO",
                "java.lang.String", "type", "", "void"), 80);
        setDescriptionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.accrual.dto.AccrualColumnDTO",
                "java.lang.String", "description", "", "void"), 88);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type exists only for the throw rethrow(x) call form; this line always throws.
        throw (T) thrown;
    }

}
