/*
 * Carries one categorisation exception: a regular expression with its ids, the category value it
 * maps to, a priority, a description and an entity id. The regular expression, category value and
 * description setters send their value through SanitizeHtmlAdvice.sanitizeHtml inside a closure,
 * whose run calls the matching doSet method to write the field. The remaining fields are set
 * directly. Join point static parts for those three setters are built once in the static
 * initialiser, which always runs before any constructor or setter.
 */
package com.lorvoto.shared.modules.autocat.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AutoCatExceptionDTO
{
    // Flags handed to the AspectJ runtime when linking a closure to its join point
    private static final int                  CLOSURE_FLAGS = 69648;

    private Long                              exceptionId;
    private Long                              regularExpressionId;
    private String                            regularExpression;
    private String                            categoryValue;
    private Integer                           priority;
    private String                            description;
    private Long                              entityId;

    /**
     * One static part per sanitised setter, filled by initJoinPoints and passed to Factory.makeJP
     * on each call of that setter.
     */
    private static JoinPoint.StaticPart       setRegularExpressionPart;
    private static JoinPoint.StaticPart       setCategoryValuePart;
    private static JoinPoint.StaticPart       setDescriptionPart;

    static
    {
        initJoinPoints();
    }

    public AutoCatExceptionDTO ()
    {
    }

    /**
     * Goes through the setters, so regularExpression and categoryValue pass through the sanitising
     * advice here, unlike the fields set in AutoCatComponentDTO's constructor.
     */
    public AutoCatExceptionDTO(Long exceptionId, String regularExpression, String categoryValue)
    {
        this.setExceptionId(exceptionId);
        this.setRegularExpression(regularExpression);
        this.setCategoryValue(categoryValue);
    }

    public Long getExceptionId()
    {
        return exceptionId;
    }

    public void setExceptionId(Long exeptionId)
    {
        this.exceptionId = exeptionId;
    }

    public Long getRegularExpressionId()
    {
        return regularExpressionId;
    }

    public void setRegularExpressionId(Long regularExpressionId)
    {
        this.regularExpressionId = regularExpressionId;
    }

    public String getRegularExpression()
    {
        return regularExpression;
    }

    // String setters run through the HTML sanitizing advice before the field is assigned
    public void setRegularExpression(String regularExpression)
    {
        // The state array holds this object, the argument and the join point in that order.
        // SetRegularExpressionClosure.run casts state[0] and state[1] by those positions, so the
        // order must stay in step with it.
        try
        {
            JoinPoint point = Factory.makeJP(setRegularExpressionPart, this, this, regularExpression);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, regularExpression, point };
            advice.sanitizeHtml(new SetRegularExpressionClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    regularExpression);
        }
        catch (Throwable thrown)
        {
            // rethrow never returns; it lets a checked Throwable from the advice propagate from a
            // method that declares none.
            throw rethrow(thrown);
        }
    }

    public String getCategoryValue()
    {
        return categoryValue;
    }

    public void setCategoryValue(String categoryValue)
    {
        try
        {
            // SetCategoryValueClosure is shared with AutoCatResultDTO and picks its write by the
            // runtime type of state[0], so passing this object routes the write to
            // doSetCategoryValue.
            JoinPoint point = Factory.makeJP(setCategoryValuePart, this, this, categoryValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, categoryValue, point };
            advice.sanitizeHtml(new SetCategoryValueClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    categoryValue);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public Integer getPriority()
    {
        return priority;
    }

    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        // Same pattern as setRegularExpression; the field is written only when the advice runs
        // SetDescriptionClosure.
        try
        {
            JoinPoint point = Factory.makeJP(setDescriptionPart, this, this, description);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, description, point };
            advice.sanitizeHtml(new SetDescriptionClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), description);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    /**
     * Plain field writes called by the matching closures; package-private so those classes can
     * reach them. The join point is not read.
     */
    static final void doSetRegularExpression(AutoCatExceptionDTO target, String regularExpression, JoinPoint point) {
        target.regularExpression = regularExpression;
    }

    static final void doSetCategoryValue(AutoCatExceptionDTO target, String categoryValue, JoinPoint point) {
        target.categoryValue = categoryValue;
    }

    static final void doSetDescription(AutoCatExceptionDTO target, String description, JoinPoint point) {
        target.description = description;
    }

    /**
     * Creates a Factory for this class and records a method-execution static part for each of the
     * three sanitised setters, by name, declaring type, String parameter and void return.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("AutoCatExceptionDTO.java", AutoCatExceptionDTO.class);
        setRegularExpressionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRegularExpression",
                "com.lorvoto.shared.modules.autocat.dto.AutoCatExceptionDTO", "java.lang.String", "regularExpression", "",
                "void"), 42);
        setCategoryValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCategoryValue",
                "com.lorvoto.shared.modules.autocat.dto.AutoCatExceptionDTO", "java.lang.String", "categoryValue", "",
                "void"), 50);
        setDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.autocat.dto.AutoCatExceptionDTO",
                "java.lang.String", "description", "", "void"), 66);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast cannot fail, so the throwable propagates unchanged; at each call site T
        // is inferred as RuntimeException.
        throw (T) thrown;
    }
}
