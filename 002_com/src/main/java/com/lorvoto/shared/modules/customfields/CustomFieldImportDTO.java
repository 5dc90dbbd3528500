/*
 * Adds three string names and a list of option values to CustomFieldDTO. None of the three name
 * setters assigns its field directly. Each builds a JoinPoint from a static part prepared when the
 * class loads, and packs the target, the value and that join point into a state array. It wraps
 * the array in a per-field closure and hands the closure to SanitizeHtmlAdvice.sanitizeHtml. When
 * run, the closure calls the matching package-level doSet method, which is the only code that
 * writes the field.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CustomFieldImportDTO extends CustomFieldDTO {
    private String parentName;
    private String optionListName;
    private String locationName;
    /**
     * Starts as an empty list and has no setter, so callers fill the list returned by
     * getOptionValues, which is never null.
     */
    private List<OptionValueDTO> optionValues = new ArrayList<>();
    /**
     * One static description per advised setter, filled by initJoinPoints when the class loads and
     * shared by every instance.
     */
    private static JoinPoint.StaticPart setParentNameJoinPoint;
    private static JoinPoint.StaticPart setOptionListNameJoinPoint;
    private static JoinPoint.StaticPart setLocationNameJoinPoint;

    static {
        // Runs before any constructor or setter can, so the static parts are set by the time the
        // first setter builds a join point.
        initJoinPoints();
    }

    public CustomFieldImportDTO() {
    }

    /**
     * Passes the type straight to the CustomFieldDTO constructor; the no-argument constructor only
     * calls the superclass's no-argument one.
     */
    public CustomFieldImportDTO(CustomFieldType customFieldType) {
        super(customFieldType);
    }

    public String getParentName() {
        return parentName;
    }

    // The assignment runs as around-advice inside SanitizeHtmlAdvice.
    public void setParentName(String parentName) {
        try {
            // The join point records this as both caller and target, together with the raw
            // argument, so the advice can tell which setter and value it is handling.
            JoinPoint joinPoint = Factory.makeJP(setParentNameJoinPoint, this, this, parentName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order target, value, join point is the layout that ParentNameClosure.run casts
            // back by index, so changing it here means changing the closure too.
            Object[] state = new Object[] {this, parentName, joinPoint};
            // parentName changes only if the advice calls the closure's run; the run writes the
            // value captured in state, not anything passed to it in args.
            advice.sanitizeHtml(new ParentNameClosure(state).linkClosureAndJoinPoint(69648), parentName);
        } catch (Throwable thrown) {
            // Catching Throwable lets checked exceptions thrown by the advice propagate unchanged
            // through a setter that declares none.
            throw rethrow(thrown);
        }
    }

    public String getOptionListName() {
        return this.optionListName;
    }

    public void setOptionListName(String optionListName) {
        try {
            // Same path as setParentName, with OptionListNameClosure writing optionListName.
            JoinPoint joinPoint = Factory.makeJP(setOptionListNameJoinPoint, this, this, optionListName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, optionListName, joinPoint};
            advice.sanitizeHtml(new OptionListNameClosure(state).linkClosureAndJoinPoint(69648), optionListName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        try {
            // Same path as setParentName, with LocationNameClosure writing locationName.
            JoinPoint joinPoint = Factory.makeJP(setLocationNameJoinPoint, this, this, locationName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, locationName, joinPoint};
            advice.sanitizeHtml(new LocationNameClosure(state).linkClosureAndJoinPoint(69648), locationName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<OptionValueDTO> getOptionValues() {
        return optionValues;
    }

    /**
     * Package-level so the closure class in this package can reach the private field; the join
     * point is accepted to match the closure's call.
     */
    static final void doSetParentName(CustomFieldImportDTO target, String parentName, JoinPoint joinPoint) {
        target.parentName = parentName;
    }

    static final void doSetOptionListName(CustomFieldImportDTO target, String optionListName, JoinPoint joinPoint) {
        target.optionListName = optionListName;
    }

    static final void doSetLocationName(CustomFieldImportDTO target, String locationName, JoinPoint joinPoint) {
        target.locationName = locationName;
    }

    private static void initJoinPoints() {
        // Each static part describes the execution of one setter: its declaring type, a single
        // String parameter and a void return, with the closing number passed as given.
        Factory factory = new Factory("CustomFieldImportDTO.java", CustomFieldImportDTO.class);
        setParentNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentName", "com.lorvoto.shared.modules.customfields.CustomFieldImportDTO",
                "java.lang.String", "parentName", "", "void"), 30);
        setOptionListNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOptionListName",
                "com.lorvoto.shared.modules.customfields.CustomFieldImportDTO", "java.lang.String", "optionListName", "",
                "void"), 38);
        setLocationNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLocationName",
                "com.lorvoto.shared.modules.customfields.CustomFieldImportDTO", "java.lang.String", "locationName", "",
                "void"), 46);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as is;
        // the RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
