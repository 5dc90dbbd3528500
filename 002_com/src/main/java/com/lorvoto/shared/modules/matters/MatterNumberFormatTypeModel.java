/*
 * Holds one serializable matter-number format type: a Long id, an int sort sequence and four
 * String fields. Each String setter builds a join point from a static part made in initJoinPoints.
 * It bundles the model, the argument and the join point into a closure and hands the closure and
 * the argument to SanitizeHtmlAdvice.sanitizeHtml. The field is set by the matching *Body method
 * only if the advice calls the closure's run. The id and sortSeq setters assign directly.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MatterNumberFormatTypeModel implements Serializable {
    private Long matterNumberFormatId;
    private String matterNumberFormatName;
    private String optionList;
    private String exampleDisplay;
    /**
     * This is a primitive int, so it reads 0 until it is set and cannot hold null, unlike the Long
     * id.
     */
    private int sortSeq;
    private String defaultInd;
    private static JoinPoint.StaticPart setMatterNumberFormatNamePart;
    private static JoinPoint.StaticPart setOptionListPart;
    private static JoinPoint.StaticPart setExampleDisplayPart;
    private static JoinPoint.StaticPart setDefaultIndPart;

    static {
        // Must run before any String setter is called, because each setter passes its static part
        // to Factory.makeJP.
        initJoinPoints();
    }

    public Long getMatterNumberFormatId() {
        return matterNumberFormatId;
    }

    public void setMatterNumberFormatId(Long matterNumberFormatId) {
        this.matterNumberFormatId = matterNumberFormatId;
    }

    public String getMatterNumberFormatName() {
        return matterNumberFormatName;
    }

    // String setters run through the HTML sanitizing advice, which proceeds into the matching *Body method
    public void setMatterNumberFormatName(String matterNumberFormatName) {
        try {
            JoinPoint point = Factory.makeJP(setMatterNumberFormatNamePart, this, this, matterNumberFormatName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure casts state[0] to the model, state[1] to String and state[2] to
            // JoinPoint, so this order must stay fixed.
            Object[] state = new Object[] {this, matterNumberFormatName, point};
            // This name setter uses SetFormatTypeNameClosure, not the like-named closure used by
            // MatterNumberFormatModel. Swapping them would fail the cast of state[0].
            advice.sanitizeHtml(new SetFormatTypeNameClosure(state).linkClosureAndJoinPoint(69648),
                    matterNumberFormatName);
        } catch (Throwable thrown) {
            // Rethrows whatever the advice or closure threw, unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    public String getOptionList() {
        return optionList;
    }

    public void setOptionList(String optionList) {
        try {
            JoinPoint point = Factory.makeJP(setOptionListPart, this, this, optionList);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, optionList, point};
            // SetOptionListClosure performs the assignment if the advice runs it.
            advice.sanitizeHtml(new SetOptionListClosure(state).linkClosureAndJoinPoint(69648), optionList);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getExampleDisplay() {
        return exampleDisplay;
    }

    public void setExampleDisplay(String exampleDisplay) {
        try {
            JoinPoint point = Factory.makeJP(setExampleDisplayPart, this, this, exampleDisplay);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, exampleDisplay, point};
            // SetExampleDisplayClosure reads the state array back in the same order.
            advice.sanitizeHtml(new SetExampleDisplayClosure(state).linkClosureAndJoinPoint(69648), exampleDisplay);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getSortSeq() {
        return sortSeq;
    }

    /**
     * Not routed through the advice. Any int, including a negative one, is stored as given.
     */
    public void setSortSeq(int sortSeq) {
        this.sortSeq = sortSeq;
    }

    public String getDefaultInd() {
        return defaultInd;
    }

    public void setDefaultInd(String defaultInd) {
        try {
            JoinPoint point = Factory.makeJP(setDefaultIndPart, this, this, defaultInd);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, defaultInd, point};
            advice.sanitizeHtml(new SetDefaultIndClosure(state).linkClosureAndJoinPoint(69648), defaultInd);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called only from SetFormatTypeNameClosure.run. The join point parameter is not read.
     */
    static final void setMatterNumberFormatNameBody(MatterNumberFormatTypeModel model, String matterNumberFormatName,
            JoinPoint point) {
        model.matterNumberFormatName = matterNumberFormatName;
    }

    static final void setOptionListBody(MatterNumberFormatTypeModel model, String optionList, JoinPoint point) {
        model.optionList = optionList;
    }

    static final void setExampleDisplayBody(MatterNumberFormatTypeModel model, String exampleDisplay,
            JoinPoint point) {
        model.exampleDisplay = exampleDisplay;
    }

    static final void setDefaultIndBody(MatterNumberFormatTypeModel model, String defaultInd, JoinPoint point) {
        model.defaultInd = defaultInd;
    }

    /**
     * Creates one method-execution static part for each of the four String setters. Each part
     * records the setter's name, declaring class, parameter type and name, and void return for the
     * advice to inspect.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MatterNumberFormatTypeModel.java", MatterNumberFormatTypeModel.class);
        setMatterNumberFormatNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterNumberFormatName",
                "com.lorvoto.shared.modules.matters.MatterNumberFormatTypeModel", "java.lang.String",
                "matterNumberFormatName", "", "void"), 25);
        setOptionListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOptionList",
                "com.lorvoto.shared.modules.matters.MatterNumberFormatTypeModel", "java.lang.String", "optionList", "",
                "void"), 33);
        setExampleDisplayPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExampleDisplay",
                "com.lorvoto.shared.modules.matters.MatterNumberFormatTypeModel", "java.lang.String", "exampleDisplay", "",
                "void"), 41);
        setDefaultIndPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDefaultInd",
                "com.lorvoto.shared.modules.matters.MatterNumberFormatTypeModel", "java.lang.String", "defaultInd", "",
                "void"), 57);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
