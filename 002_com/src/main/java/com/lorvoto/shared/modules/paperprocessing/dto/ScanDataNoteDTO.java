/*
 * Holds one note attached to a scan: its key, date, user ids, text and a read flag, and it can be
 * serialized. The three String setters pass their value and a closure to SanitizeHtmlAdvice, and
 * the field is written only when that closure calls the matching static body method. The key, the
 * date and the read flag are assigned directly. Join-point descriptors are built once when the
 * class loads.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScanDataNoteDTO implements Serializable
{
	// Flags handed to AroundClosure.linkClosureAndJoinPoint
	private static final int CLOSURE_FLAGS = 69648;

	private Long scanKey;
	private Date noteDate;
	private String paperUserId;
	private String noteText;
	private String tagUserId;
	private boolean isRead;
	/**
	 * These are static, so they are not part of the serialized form. initJoinPoints sets each one
	 * once.
	 */
	private static JoinPoint.StaticPart setPaperUserIdPart;
	private static JoinPoint.StaticPart setNoteTextPart;
	private static JoinPoint.StaticPart setTagUserIdPart;

	static
	{
		// Runs at class load, before any setter can read the static parts.
		initJoinPoints();
	}

	public Long getScanKey()
	{
		return scanKey;
	}

	public void setScanKey(Long scanKey)
	{
		this.scanKey = scanKey;
	}

	public Date getNoteDate()
	{
		return noteDate;
	}

	public void setNoteDate(Date noteDate)
	{
		// Stores the caller's Date reference as is, so later changes to that Date object show
		// through getNoteDate.
		this.noteDate = noteDate;
	}

	public String getPaperUserId()
	{
		return paperUserId;
	}

	// String setters run through SanitizeHtmlAdvice, which proceeds with the assignment
	public void setPaperUserId(String paperUserId)
	{
		try
		{
			String value = paperUserId;
			JoinPoint point = Factory.makeJP(setPaperUserIdPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order (instance, value, join point) must match the casts in
			// SetPaperUserIdClosure.run.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new SetPaperUserIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public String getNoteText()
	{
		return noteText;
	}

	public void setNoteText(String noteText)
	{
		try
		{
			// A null or empty note text is packed like any other value. What reaches noteText
			// depends only on whether the advice runs SetNoteTextClosure.
			String value = noteText;
			JoinPoint point = Factory.makeJP(setNoteTextPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new SetNoteTextClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public String getTagUserId()
	{
		return tagUserId;
	}

	public void setTagUserId(String tagUserId)
	{
		try
		{
			String value = tagUserId;
			JoinPoint point = Factory.makeJP(setTagUserIdPart, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			advice.sanitizeHtml(new SetTagUserIdClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), value);
		}
		catch (Throwable thrown)
		{
			// Checked throwables from the advice escape unwrapped, as in the other setters.
			throw sneakyThrow(thrown);
		}
	}

	public boolean isRead()
	{
		return isRead;
	}

	public void setRead(boolean isRead)
	{
		this.isRead = isRead;
	}

	/**
	 * Package-private so the closures can reach the private fields. Each body method is invoked
	 * only from its closure's run.
	 */
	static final void setPaperUserIdBody(ScanDataNoteDTO dto, String paperUserId, JoinPoint point)
	{
		dto.paperUserId = paperUserId;
	}

	static final void setNoteTextBody(ScanDataNoteDTO dto, String noteText, JoinPoint point)
	{
		dto.noteText = noteText;
	}

	static final void setTagUserIdBody(ScanDataNoteDTO dto, String tagUserId, JoinPoint point)
	{
		dto.tagUserId = tagUserId;
	}

	private static void initJoinPoints()
	{
		// Descriptors for the three String setters only. Each one names a void method with one
		// java.lang.String parameter.
		Factory factory = new Factory("ScanDataNoteDTO.java", ScanDataNoteDTO.class);
		setPaperUserIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setPaperUserId",
				"com.lorvoto.shared.modules.paperprocessing.dto.ScanDataNoteDTO", "java.lang.String", "paperUserId", "",
				"void"), 35);
		setNoteTextPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setNoteText", "com.lorvoto.shared.modules.paperprocessing.dto.ScanDataNoteDTO",
				"java.lang.String", "noteText", "", "void"), 43);
		setTagUserIdPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTagUserId",
				"com.lorvoto.shared.modules.paperprocessing.dto.ScanDataNoteDTO", "java.lang.String", "tagUserId", "",
				"void"), 51);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is erased at runtime, so the original throwable is thrown as is.
		throw (T) thrown;
	}

}
