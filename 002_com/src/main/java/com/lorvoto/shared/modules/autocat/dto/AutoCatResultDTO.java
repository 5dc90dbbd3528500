/*
 * Holds the outcome of one auto-categorization run: the matched regexp row id, its category value,
 * description and rule, an optional override from an exception row, and the task texts that were
 * examined. The two Long ids are set by plain assignment. Each of the ten String setters works
 * differently: it builds a JoinPoint from a static part prepared once when the class is
 * initialized, wraps the object, the value and that join point in a matching closure, and hands
 * them to SanitizeHtmlAdvice. The field changes only when that closure's run calls the property's
 * static Body method, so the advice controls whether the write happens. Getters return the fields
 * as stored.
 */
package com.lorvoto.shared.modules.autocat.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Result of Auto-Categorization process
 */
public class AutoCatResultDTO {
	
	/**
	 * ID in REGEXP Table
	 */
	private Long regexpId;
	
	/**
	 * Category data tied to regexpId; unlike regexpId, each of these is written only through the
	 * sanitizer path in its setter.
	 */
	private String categoryValue;
	private String categoryDescription;
	private String smartReviewRule;
	
	private String reducedTaskRegularExpression;
	
	/**
	 * In some case special record is found in DB table EXCEPTIONS 
	 * This record tells that cat value from previous step must be updated with custom value
	 * from EXCEPTIONS table.
	 */
	private Long exceptionId;
	/**
	 * Override values that go with exceptionId; hasException checks exceptionId only, never these
	 * three fields.
	 */
	private String exceptionCategoryValue;
	private String exceptionCategoryDescription;
	private String exceptionSmartReviewRule;
	
	/**
	 * Source Text that was used for Auto-cat
	 */
	private String reducedTaskString;
	
	/**
	 * same as reducedTaskString, but with all special characters in Activity Id
	 */
	private String originalTaskString;
	
	/**
	 * Written through the same sanitizer path as the task strings; nothing in this class derives
	 * it from them.
	 */
	private String decodedText;

	/**
	 * Join point descriptions of the setters that are passed through the HTML sanitizer
	 */
	private static JoinPoint.StaticPart setCategoryValueJoinPoint;
	/**
	 * Shared by all instances and assigned once during class initialization; each setter call
	 * reuses its static part and builds only a fresh JoinPoint around it.
	 */
	private static JoinPoint.StaticPart setReducedTaskStringJoinPoint;
	private static JoinPoint.StaticPart setOriginalTaskStringJoinPoint;
	private static JoinPoint.StaticPart setDecodedTextJoinPoint;
	private static JoinPoint.StaticPart setExceptionCategoryValueJoinPoint;
	private static JoinPoint.StaticPart setCategoryDescriptionJoinPoint;
	private static JoinPoint.StaticPart setSmartReviewRuleJoinPoint;
	private static JoinPoint.StaticPart setExceptionCategoryDescriptionJoinPoint;
	private static JoinPoint.StaticPart setExceptionSmartReviewRuleJoinPoint;
	private static JoinPoint.StaticPart setReducedTaskRegularExpressionJoinPoint;

	static {
		// Runs once before any instance can exist, so every setter finds its static part already
		// built; an exception here would make class initialization fail.
		initJoinPoints();
	}
	
	public Long getRegexpId() {
		return regexpId;
	}
	/**
	 * Plain assignment with no sanitizer step; null is stored as given.
	 */
	public void setRegexpId(Long regexpId) {
		this.regexpId = regexpId;
	}
	
	public Long getExceptionId() {
		return exceptionId;
	}
	/**
	 * Any non-null id makes hasException return true, and setting null makes it false again.
	 */
	public void setExceptionId(Long exceptionId) {
		this.exceptionId = exceptionId;
	}	
	
	public String getCategoryValue() {
		return categoryValue;
	}
	/**
	 * Builds a JoinPoint for this call, with this object as both this and target and the new value
	 * as its only argument. It then packs the object, the value and the join point into a closure
	 * whose run writes the field through setCategoryValueBody. Nothing is assigned directly here:
	 * categoryValue changes only if the advice runs the closure.
	 */
	public void setCategoryValue(String categoryValue) {
		try {
			JoinPoint point = Factory.makeJP(setCategoryValueJoinPoint, this, this, categoryValue);
			// 69648 are the closure flags expected by the sanitizer advice
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(((AroundClosure) new SetCategoryValueClosure(new Object[] { this, categoryValue, point })).linkClosureAndJoinPoint(69648), categoryValue);
		} catch (Throwable undeclared) {
			// Any Throwable from the advice or the closure, checked ones included, is thrown on
			// unchanged even though the setter declares none.
			throw rethrow(undeclared);
		}
	}
	
	public String getReducedTaskString() {
		return reducedTaskString;
	}
	/**
	 * Same steps as setCategoryValue, using its own static part and SetReducedTaskStringClosure;
	 * the field is assigned only when that closure calls setReducedTaskStringBody.
	 */
	public void setReducedTaskString(String reducedTaskString) {
		try {
			JoinPoint point = Factory.makeJP(setReducedTaskStringJoinPoint, this, this, reducedTaskString);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(((AroundClosure) new SetReducedTaskStringClosure(new Object[] { this, reducedTaskString, point })).linkClosureAndJoinPoint(69648), reducedTaskString);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	public String getOriginalTaskString() {
		return originalTaskString;
	}
	/**
	 * Same sanitizer path; originalTaskString is written only by setOriginalTaskStringBody when
	 * SetOriginalTaskStringClosure runs.
	 */
	public void setOriginalTaskString(String originalTaskString) {
		try {
			JoinPoint point = Factory.makeJP(setOriginalTaskStringJoinPoint, this, this, originalTaskString);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(((AroundClosure) new SetOriginalTaskStringClosure(new Object[] { this, originalTaskString, point })).linkClosureAndJoinPoint(69648), originalTaskString);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	public String getDecodedText() {
		return decodedText;
	}

	/**
	 * Same sanitizer path; decodedText is written only by setDecodedTextBody when
	 * SetDecodedTextClosure runs.
	 */
	public void setDecodedText(String decodedText) {
		try {
			JoinPoint point = Factory.makeJP(setDecodedTextJoinPoint, this, this, decodedText);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(((AroundClosure) new SetDecodedTextClosure(new Object[] { this, decodedText, point })).linkClosureAndJoinPoint(69648), decodedText);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * True exactly when exceptionId is non-null. An id with no override value, description or rule
	 * still counts, and override text with a null id does not.
	 */
	public boolean hasException () {
		return (exceptionId!=null) ;
	}

	public String getExceptionCategoryValue() {
		return exceptionCategoryValue;
	}

	/**
	 * Same sanitizer path; storing an override value here does not change what hasException
	 * returns.
	 */
	public void setExceptionCategoryValue(String exceptionCategoryValue) {
		try {
			JoinPoint point = Factory.makeJP(setExceptionCategoryValueJoinPoint, this, this, exceptionCategoryValue);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(((AroundClosure) new SetExceptionCategoryValueClosure(new Object[] { this, exceptionCategoryValue, point })).linkClosureAndJoinPoint(69648), exceptionCategoryValue);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}	
	
	public String getCategoryDescription() {
		return categoryDescription;
	}
	/**
	 * Same sanitizer path through SetCategoryDescriptionClosure and setCategoryDescriptionBody.
	 */
	public void setCategoryDescription(String categoryDescription) {
		try {
			JoinPoint point = Factory.makeJP(setCategoryDescriptionJoinPoint, this, this, categoryDescription);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(((AroundClosure) new SetCategoryDescriptionClosure(new Object[] { this, categoryDescription, point })).linkClosureAndJoinPoint(69648), categoryDescription);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	public String getSmartReviewRule() {
		return smartReviewRule;
	}
	/**
	 * Same sanitizer path through SetSmartReviewRuleClosure and setSmartReviewRuleBody.
	 */
	public void setSmartReviewRule(String smartReviewRule) {
		try {
			JoinPoint point = Factory.makeJP(setSmartReviewRuleJoinPoint, this, this, smartReviewRule);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(((AroundClosure) new SetSmartReviewRuleClosure(new Object[] { this, smartReviewRule, point })).linkClosureAndJoinPoint(69648), smartReviewRule);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	public String getExceptionCategoryDescription() {
		return exceptionCategoryDescription;
	}
	/**
	 * Same sanitizer path through SetExceptionCategoryDescriptionClosure and
	 * setExceptionCategoryDescriptionBody.
	 */
	public void setExceptionCategoryDescription(String exceptionCategoryDescription) {
		try {
			JoinPoint point = Factory.makeJP(setExceptionCategoryDescriptionJoinPoint, this, this, exceptionCategoryDescription);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(((AroundClosure) new SetExceptionCategoryDescriptionClosure(new Object[] { this, exceptionCategoryDescription, point })).linkClosureAndJoinPoint(69648), exceptionCategoryDescription);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	public String getExceptionSmartReviewRule() {
		return exceptionSmartReviewRule;
	}

	/**
	 * Same sanitizer path through SetExceptionSmartReviewRuleClosure and
	 * setExceptionSmartReviewRuleBody.
	 */
	public void setExceptionSmartReviewRule(String exceptionSmartReviewRule) {
		try {
			JoinPoint point = Factory.makeJP(setExceptionSmartReviewRuleJoinPoint, this, this, exceptionSmartReviewRule);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(((AroundClosure) new SetExceptionSmartReviewRuleClosure(new Object[] { this, exceptionSmartReviewRule, point })).linkClosureAndJoinPoint(69648), exceptionSmartReviewRule);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	public String getReducedTaskRegularExpression() {
		return reducedTaskRegularExpression;
	}

	/**
	 * Same sanitizer path through SetReducedTaskRegularExpressionClosure and
	 * setReducedTaskRegularExpressionBody.
	 */
	public void setReducedTaskRegularExpression(String reducedTaskRegularExpression) {
		try {
			JoinPoint point = Factory.makeJP(setReducedTaskRegularExpressionJoinPoint, this, this, reducedTaskRegularExpression);
			SanitizeHtmlAdvice.aspectOf().sanitizeHtml(((AroundClosure) new SetReducedTaskRegularExpressionClosure(new Object[] { this, reducedTaskRegularExpression, point })).linkClosureAndJoinPoint(69648), reducedTaskRegularExpression);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/*
	 * Bodies of the sanitized setters, run by the closures once the advice proceeds
	 */
	static final void setCategoryValueBody(AutoCatResultDTO dto, String categoryValue, JoinPoint point) {
		// Apart from field initialization, these Body methods are the only code that assigns the
		// ten String fields. They are package-private so the closure classes in this package can
		// call them, and the join point argument goes unused.
		dto.categoryValue = categoryValue;
	}

	static final void setReducedTaskStringBody(AutoCatResultDTO dto, String reducedTaskString, JoinPoint point) {
		dto.reducedTaskString = reducedTaskString;
	}

	static final void setOriginalTaskStringBody(AutoCatResultDTO dto, String originalTaskString, JoinPoint point) {
		dto.originalTaskString = originalTaskString;
	}

	static final void setDecodedTextBody(AutoCatResultDTO dto, String decodedText, JoinPoint point) {
		dto.decodedText = decodedText;
	}

	static final void setExceptionCategoryValueBody(AutoCatResultDTO dto, String exceptionCategoryValue, JoinPoint point) {
		dto.exceptionCategoryValue = exceptionCategoryValue;
	}

	static final void setCategoryDescriptionBody(AutoCatResultDTO dto, String categoryDescription, JoinPoint point) {
		dto.categoryDescription = categoryDescription;
	}

	static final void setSmartReviewRuleBody(AutoCatResultDTO dto, String smartReviewRule, JoinPoint point) {
		dto.smartReviewRule = smartReviewRule;
	}

	static final void setExceptionCategoryDescriptionBody(AutoCatResultDTO dto, String exceptionCategoryDescription, JoinPoint point) {
		dto.exceptionCategoryDescription = exceptionCategoryDescription;
	}

	static final void setExceptionSmartReviewRuleBody(AutoCatResultDTO dto, String exceptionSmartReviewRule, JoinPoint point) {
		dto.exceptionSmartReviewRule = exceptionSmartReviewRule;
	}

	static final void setReducedTaskRegularExpressionBody(AutoCatResultDTO dto, String reducedTaskRegularExpression, JoinPoint point) {
		dto.reducedTaskRegularExpression = reducedTaskRegularExpression;
	}

	private static void initJoinPoints() {
		// Each static part records the setter's kind, name, declaring type, parameter type and
		// name, and return type as plain strings. Nothing ties these strings to the real methods,
		// so renaming a setter or changing its parameter means editing its entry here by hand.
		Factory factory = new Factory("AutoCatResultDTO.java", AutoCatResultDTO.class);
		setCategoryValueJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCategoryValue", "com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO",
						"java.lang.String", "categoryValue", "", "void"), 43);
		setReducedTaskStringJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setReducedTaskString", "com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO",
						"java.lang.String", "reducedTaskString", "", "void"), 51);
		setOriginalTaskStringJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOriginalTaskString", "com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO",
						"java.lang.String", "originalTaskString", "", "void"), 59);
		setDecodedTextJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDecodedText", "com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO",
						"java.lang.String", "decodedText", "", "void"), 67);
		setExceptionCategoryValueJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExceptionCategoryValue", "com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO",
						"java.lang.String", "exceptionCategoryValue", "", "void"), 79);
		setCategoryDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCategoryDescription", "com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO",
						"java.lang.String", "categoryDescription", "", "void"), 87);
		setSmartReviewRuleJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setSmartReviewRule", "com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO",
						"java.lang.String", "smartReviewRule", "", "void"), 95);
		setExceptionCategoryDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExceptionCategoryDescription", "com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO",
						"java.lang.String", "exceptionCategoryDescription", "", "void"), 103);
		setExceptionSmartReviewRuleJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setExceptionSmartReviewRule", "com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO",
						"java.lang.String", "exceptionSmartReviewRule", "", "void"), 111);
		setReducedTaskRegularExpressionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setReducedTaskRegularExpression", "com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO",
						"java.lang.String", "reducedTaskRegularExpression", "", "void"), 119);
	}

	/**
	 * Rethrows any throwable unchanged without declaring it
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased at run time, so the original throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw rethrow(...); the method
		// never returns normally.
		throw (T) thrown;
	}

}
