/*
 * Holds one matter linked to a contract: an id, four text fields and a list of office names. Each
 * of the four String setters does not assign its field directly. It packs the DTO, the incoming
 * value and a join point into an object array, wraps that in a closure and hands it to
 * SanitizeHtmlAdvice.sanitizeHtml. The field is written only when that advice runs the closure,
 * which calls the matching static apply method. The join point descriptions those setters need are
 * built once in the static initializer, before any instance exists.
 */
package com.lorvoto.shared.modules.contract.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Contract module: linked matter mapping.
 */
public class ContractLinkedMatterDTO {
    private Long matterId;
    private String matterTitle;
    private String matterContact;
    private String matterStatus;
    private String matterNumber;
    private List<String> lawFirmOffices;
    /**
     * These four descriptors are shared by every instance and set once during class
     * initialization; each routed setter reads only its own.
     */
    private static JoinPoint.StaticPart setMatterTitleStaticPart;
    private static JoinPoint.StaticPart setMatterContactStaticPart;
    private static JoinPoint.StaticPart setMatterStatusStaticPart;
    private static JoinPoint.StaticPart setMatterNumberStaticPart;

    static {
        // Runs when the class is initialized, so all four descriptors are set before any setter
        // can run on an instance.
        initJoinPoints();
    }

    public Long getMatterId() {
        return matterId;
    }

    /**
     * This is a plain assignment; only the four String fields go through the advice.
     */
    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public String getMatterTitle() {
        return matterTitle;
    }

    // The field assignment runs inside SanitizeHtmlAdvice's around advice.
    public void setMatterTitle(String matterTitle) {
        try {
            String s = matterTitle;
            // The join point has this DTO as both executing object and target, and the incoming
            // title as its only argument.
            JoinPoint point = Factory.makeJP(setMatterTitleStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order must match SetMatterTitleClosure.run, which casts index 0 to the DTO, 1
            // to String and 2 to JoinPoint; reordering breaks those casts.
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new SetMatterTitleClosure(os);
            // Control passes to the advice here; if it never runs the closure, matterTitle keeps
            // its previous value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            // rethrow itself throws, so this throw is never reached; it only lets the catch block
            // end without a return.
            throw rethrow(thrown);
        }
    }

    public String getMatterContact() {
        return matterContact;
    }

    /**
     * Uses the same routing as setMatterTitle, with the contact descriptor and
     * SetMatterContactClosure.
     */
    public void setMatterContact(String matterContact) {
        try {
            String s = matterContact;
            JoinPoint point = Factory.makeJP(setMatterContactStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new SetMatterContactClosure(os);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterStatus() {
        return matterStatus;
    }

    /**
     * Uses the same routing, with the status descriptor and SetMatterStatusClosure.
     */
    public void setMatterStatus(String matterStatus) {
        try {
            String s = matterStatus;
            JoinPoint point = Factory.makeJP(setMatterStatusStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new SetMatterStatusClosure(os);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMatterNumber() {
        return matterNumber;
    }

    /**
     * Uses the same routing, with the number descriptor and SetMatterNumberClosure.
     */
    public void setMatterNumber(String matterNumber) {
        try {
            String s = matterNumber;
            JoinPoint point = Factory.makeJP(setMatterNumberStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new SetMatterNumberClosure(os);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<String> getLawFirmOffices() {
        return lawFirmOffices;
    }

    /**
     * This list is assigned directly, with no advice.
     */
    public void setLawFirmOffices(List<String> lawFirmOffices) {
        this.lawFirmOffices = lawFirmOffices;
    }

    /**
     * Performs the actual write for setMatterTitle; being static and package-visible lets
     * SetMatterTitleClosure reach the private field.
     */
    static final void applySetMatterTitle(ContractLinkedMatterDTO dto, String matterTitle, JoinPoint point) {
        dto.matterTitle = matterTitle;
    }

    static final void applySetMatterContact(ContractLinkedMatterDTO dto, String matterContact, JoinPoint point) {
        dto.matterContact = matterContact;
    }

    static final void applySetMatterStatus(ContractLinkedMatterDTO dto, String matterStatus, JoinPoint point) {
        dto.matterStatus = matterStatus;
    }

    static final void applySetMatterNumber(ContractLinkedMatterDTO dto, String matterNumber, JoinPoint point) {
        dto.matterNumber = matterNumber;
    }

    /**
     * Builds one method-execution static part per routed setter, each describing that setter's
     * name, declaring class, String parameter and void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ContractLinkedMatterDTO.java", ContractLinkedMatterDTO.class);
        setMatterTitleStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterTitle",
                "com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterDTO", "java.lang.String", "matterTitle", "",
                "void"), 27);
        setMatterContactStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterContact",
                "com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterDTO", "java.lang.String", "matterContact", "",
                "void"), 35);
        setMatterStatusStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterStatus",
                "com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterDTO", "java.lang.String", "matterStatus", "",
                "void"), 43);
        setMatterNumberStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterNumber",
                "com.lorvoto.shared.modules.contract.dto.ContractLinkedMatterDTO", "java.lang.String", "matterNumber", "",
                "void"), 51);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at each call site, checked throwables pass
        // through without a throws clause, and the original object is thrown unwrapped.
        throw (T) thrown;
    }
}
