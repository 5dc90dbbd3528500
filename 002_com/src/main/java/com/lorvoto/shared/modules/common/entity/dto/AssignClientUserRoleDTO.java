/*
 * Carries one entity's role assignment for a client user: a role map keyed by string, matter and
 * invoice authority amounts in raw and converted form, unlimited flags, a currency, a persona and
 * change flags. Most properties are plain field reads and writes. setEntityName, setCurrencyId and
 * setPersonaName do not assign directly: each builds a join point, hands a closure holding target,
 * value and join point to SanitizeHtmlAdvice.sanitizeHtml, and the field is written only when that
 * closure's run reaches the matching static apply method. The static parts those setters need are
 * built once in the static initializer.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AssignClientUserRoleDTO implements Serializable {

    private Long        entityId;
    private String      entityName;
    /**
     * The map is stored and returned by reference, so callers and this object share the same
     * instance.
     */
    private Map<String, RoleDTO> rolesMap;
    /**
     * Amounts are boxed and may be null; nothing in this class ties them to the unlimited flags or
     * to the converted amounts, so callers keep those consistent.
     */
    private Long        matterAuthorityAmount;
    private Long        invoiceAuthorityAmount;
    private Long        convertedMatterAuthorityAmount;
    private Long        convertedInvoiceAuthorityAmount;
    private boolean     unlimitedMatterAuthorityAmount;
    private boolean     unlimitedInvoiceAuthorityAmount;
    private String      currencyId;
    /**
     * Starts true, unlike every other flag here, so a new object reports its roles as modified
     * until setRoleModified(false) is called.
     */
    private boolean     isRoleModified                  = true;
    private boolean     isAmountModified;
    private Long        personaId;
    private String      personaName;
    private boolean     isPersonaUnassigned;
    /**
     * Flag to denote if the authority amounts on this object are specified in the preferred currency
     */
    private boolean     authorityAmountInPreferredCurrency;

    /**
     * Signature descriptors for the three advised setters, shared by all instances and null until
     * initJoinPoints runs.
     */
    private static JoinPoint.StaticPart setEntityNameStaticPart;
    private static JoinPoint.StaticPart setCurrencyIdStaticPart;
    private static JoinPoint.StaticPart setPersonaNameStaticPart;

    static {
        // Runs at class initialization, so the static parts exist before any advised setter passes
        // them to Factory.makeJP.
        initJoinPoints();
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        // The assignment runs through SanitizeHtmlAdvice
        try {
            // The join point pairs the setter's static signature with this object as both this and
            // target, and the new value as its single argument.
            JoinPoint point = Factory.makeJP(setEntityNameStaticPart, this, this, entityName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The state layout is fixed: index 0 is the target, 1 the value and 2 the join point.
            // SetEntityNameClosure.run reads and casts by these positions, so reordering them
            // breaks the casts.
            Object[] state = new Object[] { this, entityName, point };
            // The field changes only if the advice runs the closure, and then to the value
            // captured at index 1, because run ignores the arguments it is handed.
            advice.sanitizeHtml(new SetEntityNameClosure(state).linkClosureAndJoinPoint(69648), entityName);
        } catch (Throwable thrown) {
            // rethrow passes the original throwable through unchanged, including checked ones, so
            // callers see exactly what the advice or closure threw.
            throw rethrow(thrown);
        }
    }

    public Map<String, RoleDTO> getRolesMap() {
        return rolesMap;
    }

    public void setRolesMap(Map<String, RoleDTO> rolesMap) {
        this.rolesMap = rolesMap;
    }

    public Long getMatterAuthorityAmount() {
        return matterAuthorityAmount;
    }

    public void setMatterAuthorityAmount(Long matterAuthorityAmount) {
        this.matterAuthorityAmount = matterAuthorityAmount;
    }

    public Long getInvoiceAuthorityAmount() {
        return invoiceAuthorityAmount;
    }

    public void setInvoiceAuthorityAmount(Long invoiceAuthorityAmount) {
        this.invoiceAuthorityAmount = invoiceAuthorityAmount;
    }

    public Long getConvertedMatterAuthorityAmount() {
        return convertedMatterAuthorityAmount;
    }

    public void setConvertedMatterAuthorityAmount(Long convertedMatterAuthorityAmount) {
        this.convertedMatterAuthorityAmount = convertedMatterAuthorityAmount;
    }

    public Long getConvertedInvoiceAuthorityAmount() {
        return convertedInvoiceAuthorityAmount;
    }

    public void setConvertedInvoiceAuthorityAmount(Long convertedInvoiceAuthorityAmount) {
        this.convertedInvoiceAuthorityAmount = convertedInvoiceAuthorityAmount;
    }

    public boolean isUnlimitedMatterAuthorityAmount() {
        return unlimitedMatterAuthorityAmount;
    }

    public void setUnlimitedMatterAuthorityAmount(boolean unlimitedMatterAuthorityAmount) {
        this.unlimitedMatterAuthorityAmount = unlimitedMatterAuthorityAmount;
    }

    public boolean isUnlimitedInvoiceAuthorityAmount() {
        return unlimitedInvoiceAuthorityAmount;
    }

    public void setUnlimitedInvoiceAuthorityAmount(boolean unlimitedInvoiceAuthorityAmount) {
        this.unlimitedInvoiceAuthorityAmount = unlimitedInvoiceAuthorityAmount;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        // The assignment runs through SanitizeHtmlAdvice
        try {
            // Same pattern as setEntityName; SetCurrencyIdClosure recognises this class and calls
            // applySetCurrencyId.
            JoinPoint point = Factory.makeJP(setCurrencyIdStaticPart, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, currencyId, point };
            advice.sanitizeHtml(new SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648), currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isRoleModified() {
        return isRoleModified;
    }

    public void setRoleModified(boolean isRoleModified) {
        this.isRoleModified = isRoleModified;
    }

    public Long getPersonaId() {
        return personaId;
    }

    public void setPersonaId(Long personaId) {
        this.personaId = personaId;
    }

    public String getPersonaName() {
        return personaName;
    }

    public void setPersonaName(String personaName) {
        // The assignment runs through SanitizeHtmlAdvice
        try {
            // Same pattern again; SetPersonaNameClosure recognises this class and calls
            // applySetPersonaName.
            JoinPoint point = Factory.makeJP(setPersonaNameStaticPart, this, this, personaName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, personaName, point };
            advice.sanitizeHtml(new SetPersonaNameClosure(state).linkClosureAndJoinPoint(69648), personaName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isPersonaUnassigned() {
        return isPersonaUnassigned;
    }

    public void setPersonaUnassigned(boolean isPersonaDeleted) {
        this.isPersonaUnassigned = isPersonaDeleted;
    }

    public boolean isAmountModified() {
        return isAmountModified;
    }

    public void setAmountModified(boolean isAmountModified) {
        this.isAmountModified = isAmountModified;
    }

    public boolean isAuthorityAmountInPreferredCurrency() {
        return authorityAmountInPreferredCurrency;
    }

    public void setAuthorityAmountInPreferredCurrency(boolean authorityAmountInPreferredCurrency) {
        this.authorityAmountInPreferredCurrency = authorityAmountInPreferredCurrency;
    }

    /**
     * Does the actual write for setEntityName when SetEntityNameClosure runs with this class as
     * target. It is package-private so the closure can reach the private field, and it ignores the
     * join point parameter.
     */
    static final void applySetEntityName(AssignClientUserRoleDTO target, String entityName, JoinPoint point) {
        target.entityName = entityName;
    }

    /**
     * Write target for setCurrencyId, reached from SetCurrencyIdClosure; the join point is unused.
     */
    static final void applySetCurrencyId(AssignClientUserRoleDTO target, String currencyId, JoinPoint point) {
        target.currencyId = currencyId;
    }

    /**
     * Write target for setPersonaName, reached from SetPersonaNameClosure; the join point is
     * unused.
     */
    static final void applySetPersonaName(AssignClientUserRoleDTO target, String personaName, JoinPoint point) {
        target.personaName = personaName;
    }

    /**
     * Builds one method-execution static part per advised setter. Each describes the setter's
     * name, this class, one String parameter with its name, and a void return, using a Factory
     * tied to this class and its source file name.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AssignClientUserRoleDTO.java", AssignClientUserRoleDTO.class);
        setEntityNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName",
                "com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO", "java.lang.String", "entityName",
                "", "void"), 44);
        setCurrencyIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId",
                "com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO", "java.lang.String", "currencyId",
                "", "void"), 108);
        setPersonaNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPersonaName",
                "com.lorvoto.shared.modules.common.entity.dto.AssignClientUserRoleDTO", "java.lang.String", "personaName",
                "", "void"), 132);
    }

    /**
     * Declared to return RuntimeException so call sites can write throw rethrow(t) and pass
     * definite-return checks, but it never returns. The cast to T is unchecked and erased, so the
     * original throwable is thrown as-is, without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
