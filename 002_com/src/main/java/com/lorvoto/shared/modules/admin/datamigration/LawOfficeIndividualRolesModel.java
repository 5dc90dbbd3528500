/*
 * Holds an individual's name and id, an office's name and id, and a roles string, where the three
 * string setters never assign directly but pass the value to SanitizeHtmlAdvice. Each such setter
 * builds a join point from a static part prepared once during class initialization, packs the
 * instance, the value and the join point into a state array, and wraps that array in a closure.
 * The field changes only when the advice proceeds, which runs the closure and then the matching
 * static body method. Id setters and all getters read or write their fields directly.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class LawOfficeIndividualRolesModel {
    private String individualName;
    private Long individualId;
    private String officeName;
    private Long officeId;
    private String roles;
    /**
     * Shared by all instances, filled once by initJoinPoints and read by makeJP on every call to
     * the matching setter.
     */
    private static JoinPoint.StaticPart setIndividualNamePoint;
    private static JoinPoint.StaticPart setOfficeNamePoint;
    private static JoinPoint.StaticPart setRolesPoint;

    static {
        // Runs during class initialization, so the static parts are set before any instance exists
        // and before any setter can build a join point from them.
        initJoinPoints();
    }

    public String getIndividualName() {
        return individualName;
    }

    public void setIndividualName(String individualName) {
        try {
            String s = individualName;
            // The join point records this instance as both the executing object and the target,
            // with s as its only argument.
            JoinPoint point = Factory.makeJP(setIndividualNamePoint, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order is fixed by SetIndividualNameClosure.run, which casts index 0 to the
            // model, 1 to String and 2 to JoinPoint; reordering these slots fails with
            // ClassCastException once the advice proceeds.
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new SetIndividualNameClosure(os);
            // linkClosureAndJoinPoint returns a ProceedingJoinPoint whose proceed runs the
            // closure, so individualName is assigned only if sanitizeHtml proceeds; otherwise it
            // keeps its previous value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            // Catches every Throwable, errors included, and throws the same object on, so callers
            // see exactly what the advice threw.
            throw rethrow(thrown);
        }
    }

    public Long getIndividualId() {
        return individualId;
    }

    public void setIndividualId(Long individualId) {
        this.individualId = individualId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        try {
            String s = officeName;
            // Same sequence as setIndividualName, with SetOfficeNameClosure writing officeName
            // once the advice proceeds.
            JoinPoint point = Factory.makeJP(setOfficeNamePoint, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new SetOfficeNameClosure(os);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getOfficeId() {
        return officeId;
    }

    public void setOfficeId(Long officeId) {
        this.officeId = officeId;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        try {
            String s = roles;
            // Same sequence again, with SetRolesClosure writing roles.
            JoinPoint point = Factory.makeJP(setRolesPoint, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new SetRolesClosure(os);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Original setter bodies, run by the closures once the advice proceeds.
    static final void setIndividualNameBody(LawOfficeIndividualRolesModel model, String individualName,
            JoinPoint point) {
        // Must stay visible within the package, because the closure classes call these body
        // methods from outside this class.
        model.individualName = individualName;
    }

    static final void setOfficeNameBody(LawOfficeIndividualRolesModel model, String officeName,
            JoinPoint point) {
        model.officeName = officeName;
    }

    static final void setRolesBody(LawOfficeIndividualRolesModel model, String roles, JoinPoint point) {
        model.roles = roles;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LawOfficeIndividualRolesModel.java", LawOfficeIndividualRolesModel.class);
        setIndividualNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIndividualName",
                "com.lorvoto.shared.modules.admin.datamigration.LawOfficeIndividualRolesModel", "java.lang.String",
                "individualName", "", "void"), 14);
        setOfficeNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOfficeName",
                "com.lorvoto.shared.modules.admin.datamigration.LawOfficeIndividualRolesModel", "java.lang.String",
                "officeName", "", "void"), 30);
        setRolesPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRoles",
                "com.lorvoto.shared.modules.admin.datamigration.LawOfficeIndividualRolesModel", "java.lang.String",
                "roles", "", "void"), 46);
    }

    // Rethrows any throwable unchecked, as the advice may throw checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable leaves as is; declaring a RuntimeException
        // return lets callers write throw rethrow(...), and T is inferred as unchecked, so no
        // throws clause is needed.
        throw (T) thrown;
    }
}
