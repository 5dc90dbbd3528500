/*
 * Holds the data for one calendar event, on top of the instance fields it inherits, and sends
 * writes to its seven free-text fields through SanitizeHtmlAdvice. Each of those setters builds an
 * AspectJ join point from a static part that ajc$preClinit registers. It packs {this, value, join
 * point} into an array and hands the advice a numbered closure, whose run stores the value through
 * a static ...Body method. So the static initializer must fill every ajc$tjp_ field before any
 * advised setter runs. The other setters assign directly, and isRecurringEvent works out
 * recurrence from repeatFrequency alone.
 */
package com.lorvoto.shared.modules.calendar.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.calendar.enums.CalendarPriorityType;
import com.lorvoto.shared.modules.calendar.enums.CalendarRepeatFrequency;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskType;
import com.lorvoto.shared.security.SanitizeHtml;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;
import com.lorvoto.shared.security.Securable;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CalendarEventDTO extends CalendarTaskInstanceDTO implements Serializable,Securable {

	private String taskSubject;
	private Long matterId;
	private String matterTitle;
	private Long ownerId;
	private String ownerName;
	private Long categoryId;
	private String categoryName;
	private CalendarTaskType calendarTaskType;
	private String reminderValue;
	private String reminderUnit;
	private CalendarPriorityType taskPriority;
	private String taskDescription;
	private CalendarRepeatFrequency repeatFrequency;
	/**
	 * This is a primitive, so it starts at 0 and can never be null, unlike the boxed id fields.
	 */
	private int repeatQuantity;
	private Date repeatUntilDate;
	private Long templateEventId;
	private Long templateId;
	private boolean isPrivate;
	/**
	 * Both of these flags start true, so an event built without calling setLegacy or setAllDay
	 * counts as legacy and all-day.
	 */
	private boolean isLegacy = true;
	private boolean isAllDay = true;
	private Date repeatStartDate;
	/**
	 * There is one static part per advised setter, and all instances share them. They are set only
	 * in ajc$preClinit and read by Factory.makeJP in every advised setter, so they must be in
	 * place before any of those setters runs.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;
	private static JoinPoint.StaticPart ajc$tjp_4;
	private static JoinPoint.StaticPart ajc$tjp_5;
	private static JoinPoint.StaticPart ajc$tjp_6;

	static {
		// This runs during class initialization, before any instance can exist, which guarantees
		// that the ajc$tjp_ fields are filled before the first advised setter reads them.
		ajc$preClinit();
	}

	public String getTaskSubject() {
		return taskSubject;
	}
	@SanitizeHtml
	public void setTaskSubject(String newtaskSubject) {
		// The field is not assigned here. The assignment happens in setTaskSubjectBody, which this
		// setter reaches only through the closure the advice runs.
		try {
			// This builds a join point for this one call. It pairs the static part with this
			// object, as both the executing object and the target, and carries the new value as
			// the only argument.
			JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, newtaskSubject);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The index order is fixed: CalendarEventDTO$AjcClosure1.run casts index 0 to the DTO,
			// 1 to the String and 2 to the join point. Reordering these entries would break those
			// casts.
			Object[] state = new Object[] { this, newtaskSubject, point };
			// The advice receives the closure, linked to the join point, along with the new value.
			// The store happens only if the advice proceeds into the closure.
			advice.sanitizeHtml(new CalendarEventDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), newtaskSubject);
		} catch (Throwable thrown) {
			// rethrow$ lets any Throwable from the advice or the closure, checked or not, leave
			// this setter unwrapped, even though the setter declares no exceptions.
			throw rethrow$(thrown);
		}
	}
	public Long getMatterId() {
		return matterId;
	}
	public void setMatterId(Long matterId) {
		this.matterId = matterId;
	}
	public String getMatterTitle() {
		return matterTitle;
	}
	/**
	 * This follows the same advised path as setTaskSubject, but with ajc$tjp_1 and
	 * CalendarEventDTO$AjcClosure3, so the value lands in matterTitle through setMatterTitleBody.
	 */
	public void setMatterTitle(String newmatterTitle) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, newmatterTitle);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, newmatterTitle, point };
			advice.sanitizeHtml(new CalendarEventDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648), newmatterTitle);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	public Long getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public String getOwnerName() {
		return ownerName;
	}
	/**
	 * This uses the same advised path with ajc$tjp_2 and CalendarEventDTO$AjcClosure5, and
	 * ownerName is written by setOwnerNameBody.
	 */
	public void setOwnerName(String newownerName) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, newownerName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, newownerName, point };
			advice.sanitizeHtml(new CalendarEventDTO$AjcClosure5(state).linkClosureAndJoinPoint(69648), newownerName);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public Long getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}
	/**
	 * This uses the same advised path with ajc$tjp_3 and CalendarEventDTO$AjcClosure7, and
	 * categoryName is written by setCategoryNameBody.
	 */
	public void setCategoryName(String newcategoryName) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, newcategoryName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, newcategoryName, point };
			advice.sanitizeHtml(new CalendarEventDTO$AjcClosure7(state).linkClosureAndJoinPoint(69648), newcategoryName);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	public CalendarTaskType getCalendarTaskType() {
		return calendarTaskType;
	}
	public void setCalendarTaskType(CalendarTaskType calendarTaskType) {
		this.calendarTaskType = calendarTaskType;
	}

	public Long getTemplateEventId() {
		return templateEventId;
	}

	public void setTemplateEventId(Long templateEventId) {
		this.templateEventId = templateEventId;
	}
	public String getReminderValue() {
		return reminderValue;
	}

	/**
	 * The reminder value is held as a String, so it passes through the advice like the other text
	 * fields, here with ajc$tjp_4 and CalendarEventDTO$AjcClosure9.
	 */
	public void setReminderValue(String newreminderValue) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, newreminderValue);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, newreminderValue, point };
			advice.sanitizeHtml(new CalendarEventDTO$AjcClosure9(state).linkClosureAndJoinPoint(69648), newreminderValue);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public String getReminderUnit() {
		return reminderUnit;
	}

	/**
	 * This uses the same advised path with ajc$tjp_5 and CalendarEventDTO$AjcClosure11, and
	 * reminderUnit is written by setReminderUnitBody.
	 */
	public void setReminderUnit(String newreminderUnit) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, newreminderUnit);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, newreminderUnit, point };
			advice.sanitizeHtml(new CalendarEventDTO$AjcClosure11(state).linkClosureAndJoinPoint(69648), newreminderUnit);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	public CalendarPriorityType getTaskPriority() {
		return taskPriority;
	}
	public void setTaskPriority(CalendarPriorityType taskPriority) {
		this.taskPriority = taskPriority;
	}

	public String getTaskDescription() {
		return taskDescription;
	}


	/**
	 * This uses the same advised path with ajc$tjp_6 and CalendarEventDTO$AjcClosure13, and
	 * taskDescription is written by setTaskDescriptionBody.
	 */
	@SanitizeHtml
	public void setTaskDescription(String newtaskDescription) {
		try {
			JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, newtaskDescription);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, newtaskDescription, point };
			advice.sanitizeHtml(new CalendarEventDTO$AjcClosure13(state).linkClosureAndJoinPoint(69648), newtaskDescription);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public CalendarRepeatFrequency getRepeatFrequency() {
		return repeatFrequency;
	}
	public void setRepeatFrequency(CalendarRepeatFrequency repeatFrequency) {
		this.repeatFrequency = repeatFrequency;
	}

	public int getRepeatQuantity() {
		return repeatQuantity;
	}

	public void setRepeatQuantity(int repeatQuantity) {
		this.repeatQuantity = repeatQuantity;
	}

	public Date getRepeatUntilDate() {
		return repeatUntilDate;
	}
	public void setRepeatUntilDate(Date repeatUntilDate) {
		this.repeatUntilDate = repeatUntilDate;
	}
	public boolean isPrivate() {
		return isPrivate;
	}

	public void setPrivate(boolean aPrivate) {
		isPrivate = aPrivate;
	}

	public boolean isAllDay() {
		return isAllDay;
	}

	public void setAllDay(boolean allDay) {
		isAllDay = allDay;
	}

	public boolean isLegacy() {
		return isLegacy;
	}

	public void setLegacy(boolean legacy) {
		isLegacy = legacy;
	}

	public Date getRepeatStartDate() {
		return repeatStartDate;
	}

	public void setRepeatStartDate(Date repeatStartDate) {
		this.repeatStartDate = repeatStartDate;
	}

	/**
	 * This returns true only for a non-null frequency whose getValue is non-empty and that is not
	 * NONE. For example, null gives false, NONE gives false, and a frequency with an empty or null
	 * value gives false. Repeat quantity and the repeat dates play no part in the result.
	 */
	public boolean isRecurringEvent() {
		if (repeatFrequency != null) {
			if (StringUtils.isNotEmpty(repeatFrequency.getValue()) && repeatFrequency != CalendarRepeatFrequency.NONE) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * With NON_NULL, Jackson leaves templateId out of the serialized output when it is null,
	 * instead of writing an explicit null.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	/**
	 * This is the store step for taskSubject, and its caller is CalendarEventDTO$AjcClosure1.run.
	 * It sits in this class because the closure, being a separate class, cannot write the private
	 * field itself.
	 */
	static final void setTaskSubjectBody(CalendarEventDTO ajc$this, String newtaskSubject, JoinPoint point) {
		ajc$this.taskSubject = newtaskSubject;
	}

	/**
	 * The six methods below do the same store step for the other advised fields, one per closure:
	 * 3 for matterTitle, 5 ownerName, 7 categoryName, 9 reminderValue, 11 reminderUnit and 13
	 * taskDescription.
	 */
	static final void setMatterTitleBody(CalendarEventDTO ajc$this, String newmatterTitle, JoinPoint point) {
		ajc$this.matterTitle = newmatterTitle;
	}

	static final void setOwnerNameBody(CalendarEventDTO ajc$this, String newownerName, JoinPoint point) {
		ajc$this.ownerName = newownerName;
	}

	static final void setCategoryNameBody(CalendarEventDTO ajc$this, String newcategoryName, JoinPoint point) {
		ajc$this.categoryName = newcategoryName;
	}

	static final void setReminderValueBody(CalendarEventDTO ajc$this, String newreminderValue, JoinPoint point) {
		ajc$this.reminderValue = newreminderValue;
	}

	static final void setReminderUnitBody(CalendarEventDTO ajc$this, String newreminderUnit, JoinPoint point) {
		ajc$this.reminderUnit = newreminderUnit;
	}

	static final void setTaskDescriptionBody(CalendarEventDTO ajc$this, String newtaskDescription, JoinPoint point) {
		ajc$this.taskDescription = newtaskDescription;
	}

	// Registers the setter join points the HTML sanitizing advice runs around.
	private static void ajc$preClinit() {
		// The Factory is tied to this class. Each makeSJP call below records a method-execution
		// static part whose signature names one setter, its String parameter and its void return.
		Factory factory = new Factory("CalendarEventDTO.java", CalendarEventDTO.class);
		// The pairing must line up: ajc$tjp_0 through ajc$tjp_6 map in order to setTaskSubject,
		// setMatterTitle, setOwnerName, setCategoryName, setReminderValue, setReminderUnit and
		// setTaskDescription, because each setter hardcodes its own field.
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTaskSubject", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO",
				"java.lang.String", "taskSubject", "", "void"), 46);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setMatterTitle", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO",
				"java.lang.String", "matterTitle", "", "void"), 62);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setOwnerName", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO",
				"java.lang.String", "ownerName", "", "void"), 78);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCategoryName", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO",
				"java.lang.String", "categoryName", "", "void"), 94);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setReminderValue", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO",
				"java.lang.String", "reminderValue", "", "void"), 118);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setReminderUnit", "com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO",
				"java.lang.String", "reminderUnit", "", "void"), 126);
		ajc$tjp_6 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTaskDescription",
				"com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO", "java.lang.String", "taskDescription", "",
				"void"), 143);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the unchecked cast lets checked
		// exceptions through without a throws clause. The method never returns, and callers write
		// throw only to satisfy flow analysis.
		throw (T) thrown;
	}
}
