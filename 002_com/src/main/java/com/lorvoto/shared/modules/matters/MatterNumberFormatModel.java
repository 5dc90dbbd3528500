/*
 * Holds one serializable set of matter-number format settings: three Long ids, a Long counter and
 * five String fields. Each String setter builds a join point from a static part prepared once in
 * the static initializer. It packs the model, the argument and that join point into a closure and
 * passes the closure and the argument to SanitizeHtmlAdvice.sanitizeHtml. The field is written by
 * the package-level *Body method only when that closure's run is called, so the advice decides
 * whether the assignment happens. The Long setters assign directly and bypass the advice.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MatterNumberFormatModel implements Serializable {
    private Long entityMatterFormatId;
    private Long clientEntityId;
    private Long matterNumberFormatId;
    private String matterNumberFormatName;
    private String randomInd;
    private String dateFormat;
    private String textValue;
    /**
     * Starts at 1 for every new instance. setNextNumber can replace it with any value, including
     * null.
     */
    private Long nextNumber = 1L;
    private String officesCountDiffInd;
    /**
     * These parts are shared by all instances and, being static, are not part of the serialized
     * form.
     */
    private static JoinPoint.StaticPart setMatterNumberFormatNamePart;
    private static JoinPoint.StaticPart setRandomIndPart;
    private static JoinPoint.StaticPart setDateFormatPart;
    private static JoinPoint.StaticPart setTextValuePart;
    private static JoinPoint.StaticPart setOfficesCountDiffIndPart;

    static {
        // Must run before any String setter is called, because each setter passes its static part
        // to Factory.makeJP and the part would otherwise still be null.
        initJoinPoints();
    }

    public String getMatterNumberFormatName() {
        return matterNumberFormatName;
    }

    // String setters run through the HTML sanitizing advice, which proceeds into the matching *Body method
    public void setMatterNumberFormatName(String matterNumberFormatName) {
        try {
            JoinPoint point = Factory.makeJP(setMatterNumberFormatNamePart, this, this, matterNumberFormatName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order this, value, join point is the layout that
            // SetMatterNumberFormatNameClosure reads back as state[0], state[1] and state[2].
            // Changing it breaks the casts in that closure.
            Object[] state = new Object[] {this, matterNumberFormatName, point};
            advice.sanitizeHtml(new SetMatterNumberFormatNameClosure(state).linkClosureAndJoinPoint(69648),
                    matterNumberFormatName);
        } catch (Throwable thrown) {
            // Any throwable from the advice or closure, checked or not, leaves the setter
            // unwrapped, so callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    public String getRandomInd() {
        return randomInd;
    }

    public void setRandomInd(String randomInd) {
        try {
            JoinPoint point = Factory.makeJP(setRandomIndPart, this, this, randomInd);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, randomInd, point};
            // Follows the same path as the name setter, with SetRandomIndClosure performing the
            // assignment.
            advice.sanitizeHtml(new SetRandomIndClosure(state).linkClosureAndJoinPoint(69648), randomInd);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        try {
            JoinPoint point = Factory.makeJP(setDateFormatPart, this, this, dateFormat);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, dateFormat, point};
            // SetDateFormatClosure reads this state array with the same model, value, join point
            // layout.
            advice.sanitizeHtml(new SetDateFormatClosure(state).linkClosureAndJoinPoint(69648), dateFormat);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        try {
            JoinPoint point = Factory.makeJP(setTextValuePart, this, this, textValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, textValue, point};
            advice.sanitizeHtml(new SetTextValueClosure(state).linkClosureAndJoinPoint(69648), textValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getNextNumber() {
        return nextNumber;
    }

    /**
     * Not routed through the advice. The value is stored exactly as given.
     */
    public void setNextNumber(Long nextNumber) {
        this.nextNumber = nextNumber;
    }

    public String getOfficesCountDiffInd() {
        return officesCountDiffInd;
    }

    public void setOfficesCountDiffInd(String officesCountDiffInd) {
        try {
            JoinPoint point = Factory.makeJP(setOfficesCountDiffIndPart, this, this, officesCountDiffInd);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, officesCountDiffInd, point};
            // SetOfficesCountDiffIndClosure performs the assignment if the advice runs it.
            advice.sanitizeHtml(new SetOfficesCountDiffIndClosure(state).linkClosureAndJoinPoint(69648),
                    officesCountDiffInd);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getEntityMatterFormatId() {
        return entityMatterFormatId;
    }

    public void setEntityMatterFormatId(Long entityMatterFormatId) {
        this.entityMatterFormatId = entityMatterFormatId;
    }

    public Long getClientEntityId() {
        return clientEntityId;
    }

    public void setClientEntityId(Long clientEntityId) {
        this.clientEntityId = clientEntityId;
    }

    public Long getMatterNumberFormatId() {
        return matterNumberFormatId;
    }

    public void setMatterNumberFormatId(Long matterNumberFormatId) {
        this.matterNumberFormatId = matterNumberFormatId;
    }

    /**
     * Only the matching closure calls this. The join point parameter is not read, and the stored
     * value is the one captured when the closure was built.
     */
    static final void setMatterNumberFormatNameBody(MatterNumberFormatModel model, String matterNumberFormatName,
            JoinPoint point) {
        model.matterNumberFormatName = matterNumberFormatName;
    }

    static final void setRandomIndBody(MatterNumberFormatModel model, String randomInd, JoinPoint point) {
        model.randomInd = randomInd;
    }

    static final void setDateFormatBody(MatterNumberFormatModel model, String dateFormat, JoinPoint point) {
        model.dateFormat = dateFormat;
    }

    static final void setTextValueBody(MatterNumberFormatModel model, String textValue, JoinPoint point) {
        model.textValue = textValue;
    }

    static final void setOfficesCountDiffIndBody(MatterNumberFormatModel model, String officesCountDiffInd,
            JoinPoint point) {
        model.officesCountDiffInd = officesCountDiffInd;
    }

    /**
     * Builds one method-execution static part for each of the five advised setters. Each part
     * records the setter's name, its declaring class, its single String parameter and name, and
     * its void return, and the advice can read these through the join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatterNumberFormatModel.java", MatterNumberFormatModel.class);
        setMatterNumberFormatNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterNumberFormatName",
                "com.lorvoto.shared.modules.matters.MatterNumberFormatModel", "java.lang.String", "matterNumberFormatName",
                "", "void"), 48);
        setRandomIndPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRandomInd", "com.lorvoto.shared.modules.matters.MatterNumberFormatModel",
                "java.lang.String", "randomInd", "", "void"), 56);
        setDateFormatPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDateFormat", "com.lorvoto.shared.modules.matters.MatterNumberFormatModel",
                "java.lang.String", "dateFormat", "", "void"), 64);
        setTextValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTextValue", "com.lorvoto.shared.modules.matters.MatterNumberFormatModel",
                "java.lang.String", "textValue", "", "void"), 72);
        setOfficesCountDiffIndPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOfficesCountDiffInd",
                "com.lorvoto.shared.modules.matters.MatterNumberFormatModel", "java.lang.String", "officesCountDiffInd",
                "", "void"), 88);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
