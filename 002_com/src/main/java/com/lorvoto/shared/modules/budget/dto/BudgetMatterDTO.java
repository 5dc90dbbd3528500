/*
 * Carries data about one matter within a budget: ids, title, dates, amount, office, status,
 * currency, type and an enforcement flag. Setters for the non-String fields assign directly. The
 * six String setters instead pass the value through SanitizeHtmlAdvice. Each builds a JoinPoint
 * from a static part created once in the static initializer, packs the DTO, value and join point
 * into a state array, and hands a closure over that array to the advice. The field is assigned
 * only if the advice runs the closure, which calls the matching static Body method here.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BudgetMatterDTO implements Serializable {

    // Closure flags passed to AspectJ when linking a closure to its join point.
    private static final int CLOSURE_FLAGS = 69648;

    private Long budgetId;

    private Long matterId;

    private String clientMatterId;

    private String matterTitle;

    // Date on which the matter was added to the budget.
    private Date addedDate;

    // Actual amount.
    private BigDecimal actualAmount;

    private String contactOfficeName;

    private String status;

    private String currencyId;

    // Date of the matter's exchange rate.
    private Date matterExchangeRateDate;

    // Matter created date.
    private Date matterCreatedDate;

    // Matter type.
    private String matterType;

    // Flag notifies whether matter is used for enforcing the budget or not.
    private boolean isBudgetEnforced;

    // Static join points of the setters whose values are sanitized.
    private static JoinPoint.StaticPart setClientMatterIdStaticPart;

    private static JoinPoint.StaticPart setMatterTitleStaticPart;

    private static JoinPoint.StaticPart setContactOfficeNameStaticPart;

    private static JoinPoint.StaticPart setStatusStaticPart;

    private static JoinPoint.StaticPart setCurrencyIdStaticPart;

    private static JoinPoint.StaticPart setMatterTypeStaticPart;

    static {
        // Fills all six static parts at class initialization, so they are set before any String
        // setter can pass one to Factory.makeJP.
        initJoinPoints();
    }

    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public String getClientMatterId() {
        return clientMatterId;
    }

    /**
     * The new value reaches clientMatterId only through SetClientMatterIdClosure, which calls
     * setClientMatterIdBody; if sanitizeHtml returns without running the closure, the field keeps
     * its previous value.
     */
    public void setClientMatterId(String clientMatterId) {
        try {
            // The join point pairs the static part with this as both this and target, plus the
            // argument value, so the advice can inspect the call.
            JoinPoint joinPoint = Factory.makeJP(setClientMatterIdStaticPart, this, this, clientMatterId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order is a contract with the closure's run method, which casts slot 0 to the
            // DTO, slot 1 to String and slot 2 to JoinPoint; reordering fails with a
            // ClassCastException when the closure runs.
            Object[] state = new Object[] { this, clientMatterId, joinPoint };
            // linkClosureAndJoinPoint returns the ProceedingJoinPoint the advice receives;
            // whatever sanitizeHtml returns is ignored, so the setter's only effect comes from the
            // closure.
            advice.sanitizeHtml(((AroundClosure) new SetClientMatterIdClosure(state))
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), clientMatterId);
        } catch (Throwable thrown) {
            // rethrow never returns normally; its RuntimeException return type only lets this be
            // written as a throw statement, so checked exceptions from the advice escape unwrapped
            // and undeclared.
            throw rethrow(thrown);
        }
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    /**
     * Same path as setClientMatterId, through SetMatterTitleClosure and setMatterTitleBody.
     */
    public void setMatterTitle(String matterTitle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMatterTitleStaticPart, this, this, matterTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, matterTitle, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetMatterTitleClosure(state))
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), matterTitle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(Date addedDate) {
        this.addedDate = addedDate;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getContactOfficeName() {
        return contactOfficeName;
    }

    /**
     * Same path as setClientMatterId, through SetContactOfficeNameClosure and
     * setContactOfficeNameBody.
     */
    public void setContactOfficeName(String contactOfficeName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setContactOfficeNameStaticPart, this, this, contactOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, contactOfficeName, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetContactOfficeNameClosure(state))
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), contactOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStatus() {
        return status;
    }

    /**
     * Same path as setClientMatterId, through SetStatusClosure and setStatusBody.
     */
    public void setStatus(String status) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setStatusStaticPart, this, this, status);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, status, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetStatusClosure(state))
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), status);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * Same path as setClientMatterId, through SetCurrencyIdClosure and setCurrencyIdBody.
     */
    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setCurrencyIdStaticPart, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, currencyId, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetCurrencyIdClosure(state))
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getMatterExchangeRateDate() {
        return matterExchangeRateDate;
    }

    public void setMatterExchangeRateDate(Date matterExchangeRateDate) {
        this.matterExchangeRateDate = matterExchangeRateDate;
    }

    public Date getMatterCreatedDate() {
        return matterCreatedDate;
    }

    public void setMatterCreatedDate(Date matterCreatedDate) {
        this.matterCreatedDate = matterCreatedDate;
    }

    public String getMatterType() {
        return matterType;
    }

    /**
     * Same path as setClientMatterId, through SetMatterTypeClosure and setMatterTypeBody.
     */
    public void setMatterType(String matterType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMatterTypeStaticPart, this, this, matterType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, matterType, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetMatterTypeClosure(state))
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), matterType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * JavaBeans introspection reports this pair as the property budgetEnforced, not
     * isBudgetEnforced.
     */
    public boolean isBudgetEnforced() {
        return isBudgetEnforced;
    }

    public void setBudgetEnforced(boolean isBudgetEnforced) {
        this.isBudgetEnforced = isBudgetEnforced;
    }

    // Setter bodies run by the closures once the advice proceeds.
    static final void setClientMatterIdBody(BudgetMatterDTO dto, String clientMatterId, JoinPoint joinPoint) {
        // Assigns with no check, so a null value is stored as null; the String setters reach this
        // only through their closure.
        dto.clientMatterId = clientMatterId;
    }

    static final void setMatterTitleBody(BudgetMatterDTO dto, String matterTitle, JoinPoint joinPoint) {
        dto.matterTitle = matterTitle;
    }

    static final void setContactOfficeNameBody(BudgetMatterDTO dto, String contactOfficeName,
            JoinPoint joinPoint) {
        dto.contactOfficeName = contactOfficeName;
    }

    static final void setStatusBody(BudgetMatterDTO dto, String status, JoinPoint joinPoint) {
        dto.status = status;
    }

    static final void setCurrencyIdBody(BudgetMatterDTO dto, String currencyId, JoinPoint joinPoint) {
        dto.currencyId = currencyId;
    }

    static final void setMatterTypeBody(BudgetMatterDTO dto, String matterType, JoinPoint joinPoint) {
        dto.matterType = matterType;
    }

    /**
     * Builds one method-execution static part per sanitized setter, each signature naming the
     * setter, this class, one String parameter and a void return; the names must match the setters
     * for the signatures to describe the right methods.
     */
    private static void initJoinPoints() {
        // The factory binds every signature below to this class.
        Factory factory = new Factory("BudgetMatterDTO.java", BudgetMatterDTO.class);
        setClientMatterIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientMatterId", "com.lorvoto.shared.modules.budget.dto.BudgetMatterDTO",
                "java.lang.String", "clientMatterId", "", "void"), 43);
        setMatterTitleStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle", "com.lorvoto.shared.modules.budget.dto.BudgetMatterDTO",
                "java.lang.String", "matterTitle", "", "void"), 51);
        setContactOfficeNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContactOfficeName", "com.lorvoto.shared.modules.budget.dto.BudgetMatterDTO",
                "java.lang.String", "contactOfficeName", "", "void"), 75);
        setStatusStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatus", "com.lorvoto.shared.modules.budget.dto.BudgetMatterDTO",
                "java.lang.String", "status", "", "void"), 83);
        setCurrencyIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.budget.dto.BudgetMatterDTO",
                "java.lang.String", "currencyId", "", "void"), 91);
        setMatterTypeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterType", "com.lorvoto.shared.modules.budget.dto.BudgetMatterDTO",
                "java.lang.String", "matterType", "", "void"), 115);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable is thrown as is;
        // callers infer a RuntimeException type for T, so no throws clause is needed.
        throw (T) thrown;
    }

}
