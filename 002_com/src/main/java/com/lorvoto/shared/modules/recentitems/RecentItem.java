/*
 * Holds one recent-items entry: an id and item type that decide equality, display strings, a link
 * and a free-form parameter map. The six string setters do not assign directly; each wraps its
 * value and a join point in a closure and hands both to SanitizeHtmlAdvice. The field is written
 * only when that advice runs the closure, which calls the matching static body method. The join
 * point static parts those setters need are built once in the static initializer.
 */
package com.lorvoto.shared.modules.recentitems;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class RecentItem {
	private String id;
	private String text;
	private String alt;
	private String description;
	private String link;
	private String itemType;
	/**
	 * Starts as an empty HashMap, so getParams() is non-null until setParams is given null.
	 */
	private Map<String, String> params = new HashMap<>();
	/**
	 * Static join point parts, one per setter, filled by initJoinPoints before any setter can run.
	 */
	private static JoinPoint.StaticPart setIdJoinPoint;
	private static JoinPoint.StaticPart setTextJoinPoint;
	private static JoinPoint.StaticPart setDescriptionJoinPoint;
	private static JoinPoint.StaticPart setItemTypeJoinPoint;
	private static JoinPoint.StaticPart setLinkJoinPoint;
	private static JoinPoint.StaticPart setAltJoinPoint;

	static {
		// Class initialization runs this before any instance exists, so the setters never see null
		// static parts.
		initJoinPoints();
	}

	public String getId() {
		return id;
	}

	// Each string setter runs through the HTML sanitizing advice before storing the value.
	public void setId(String id) {
		try {
			JoinPoint point = Factory.makeJP(setIdJoinPoint, this, this, id);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The order item, value, join point is what SetIdClosure.run reads as state[0], [1]
			// and [2]; the other setters keep the same order for their closures.
			Object[] state = new Object[] {this, id, point};
			AroundClosure closure = new SetIdClosure(state);
			// The advice receives the raw value separately; id is stored only if the advice calls
			// the closure.
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), id);
		} catch (Throwable thrown) {
			// Any Throwable from the advice, checked or not, leaves the setter unwrapped.
			throw rethrow(thrown);
		}
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		try {
			JoinPoint point = Factory.makeJP(setTextJoinPoint, this, this, text);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, text, point};
			AroundClosure closure = new SetTextClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), text);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		try {
			JoinPoint point = Factory.makeJP(setDescriptionJoinPoint, this, this, description);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, description, point};
			AroundClosure closure = new SetDescriptionClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), description);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		try {
			JoinPoint point = Factory.makeJP(setItemTypeJoinPoint, this, this, itemType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, itemType, point};
			AroundClosure closure = new SetItemTypeClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), itemType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		try {
			JoinPoint point = Factory.makeJP(setLinkJoinPoint, this, this, link);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, link, point};
			AroundClosure closure = new SetLinkClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), link);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getAlt() {
		return alt;
	}

	public void setAlt(String alt) {
		try {
			JoinPoint point = Factory.makeJP(setAltJoinPoint, this, this, alt);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] {this, alt, point};
			AroundClosure closure = new SetAltClosure(state);
			advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), alt);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns the live map, so changes made by callers show up in this item.
	 */
	public Map<String, String> getParams() {
		return params;
	}

	/**
	 * Bypasses the advice and keeps the given map itself, not a copy.
	 */
	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		RecentItem that = (RecentItem) o;

		// Equality rests only on id and itemType, null-safe: two items with id "7" and itemType
		// "matter" are equal even if their text or link differ.
		if (id != null ? !id.equals(that.id) : that.id != null) {
			return false;
		}

		return itemType != null ? itemType.equals(that.itemType) : that.itemType == null;

	}

	@Override
	public int hashCode() {

		// Matches equals by hashing the same two fields; with both null the result is 0, and with
		// id null it is just itemType's hash.
		int result = id != null ? id.hashCode() : 0;
		result = 31 * result + (itemType != null ? itemType.hashCode() : 0);

		return result;
	}

	/**
	 * Body methods write the field directly with no advice; the closures call them, and the join
	 * point argument is passed through.
	 */
	static final void setIdBody(RecentItem item, String id, JoinPoint point) {
		item.id = id;
	}

	static final void setTextBody(RecentItem item, String text, JoinPoint point) {
		item.text = text;
	}

	static final void setDescriptionBody(RecentItem item, String description, JoinPoint point) {
		item.description = description;
	}

	static final void setItemTypeBody(RecentItem item, String itemType, JoinPoint point) {
		item.itemType = itemType;
	}

	static final void setLinkBody(RecentItem item, String link, JoinPoint point) {
		item.link = link;
	}

	static final void setAltBody(RecentItem item, String alt, JoinPoint point) {
		item.alt = alt;
	}

	/**
	 * Builds a method-execution static part for each of the six setters, naming its class, single
	 * String parameter and void return.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("RecentItem.java", RecentItem.class);
		setIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setId", "com.lorvoto.shared.modules.recentitems.RecentItem",
				"java.lang.String", "id", "", "void"), 23);
		setTextJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setText", "com.lorvoto.shared.modules.recentitems.RecentItem",
				"java.lang.String", "text", "", "void"), 31);
		setDescriptionJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDescription", "com.lorvoto.shared.modules.recentitems.RecentItem",
				"java.lang.String", "description", "", "void"), 39);
		setItemTypeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setItemType", "com.lorvoto.shared.modules.recentitems.RecentItem",
				"java.lang.String", "itemType", "", "void"), 47);
		setLinkJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLink", "com.lorvoto.shared.modules.recentitems.RecentItem",
				"java.lang.String", "link", "", "void"), 55);
		setAltJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setAlt", "com.lorvoto.shared.modules.recentitems.RecentItem",
				"java.lang.String", "alt", "", "void"), 63);
	}

	// Rethrows any throwable without wrapping it or declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Each setter writes throw rethrow(thrown), so its catch block ends in a throw; this
		// method itself never returns normally.
		throw (T) thrown;
	}
}
