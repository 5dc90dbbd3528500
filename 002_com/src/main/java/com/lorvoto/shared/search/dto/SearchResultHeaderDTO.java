/*
 * Describes one result header entry: a selected flag and type, id and name strings, read from JSON
 * with unknown properties ignored. Each of the three string setters builds its own join point and
 * packs the instance, value and join point into a state array. It then hands a matching closure,
 * plus the raw value, to the shared SanitizeHtmlAdvice. A field changes only when its closure's
 * run reaches the matching body method. All three static parts are created together in the static
 * block.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchResultHeaderDTO
{
	private boolean selected;
	private String type;
	private String id;
	private String name;
	/**
	 * One static part per routed setter, all filled by initJoinPoints; adding a routed setter
	 * means adding its entry there.
	 */
	private static JoinPoint.StaticPart setTypeStaticPart;
	private static JoinPoint.StaticPart setIdStaticPart;
	private static JoinPoint.StaticPart setNameStaticPart;

	static
	{
		initJoinPoints();
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	public String getType()
	{
		return type;
	}

	// The assignment is run through the HTML sanitizing advice.
	public void setType(String type)
	{
		try
		{
			JoinPoint point = Factory.makeJP(setTypeStaticPart, this, this, type);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order must match the casts in SetTypeClosure.run.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = type;
			state[2] = point;
			// 69648 are the AspectJ closure flags
			advice.sanitizeHtml(new SetTypeClosure(state).linkClosureAndJoinPoint(69648), type);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	public String getId()
	{
		return id;
	}

	// The assignment is run through the HTML sanitizing advice.
	public void setId(String id)
	{
		try
		{
			JoinPoint point = Factory.makeJP(setIdStaticPart, this, this, id);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Same layout as setType; SetIdClosure reads slot 0 as this DTO and slot 1 as the id.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = id;
			state[2] = point;
			advice.sanitizeHtml(new SetIdClosure(state).linkClosureAndJoinPoint(69648), id);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	public String getName()
	{
		return name;
	}

	// The assignment is run through the HTML sanitizing advice.
	public void setName(String name)
	{
		try
		{
			JoinPoint point = Factory.makeJP(setNameStaticPart, this, this, name);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// SetNameClosure expects slot 1 to hold the name.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = name;
			state[2] = point;
			advice.sanitizeHtml(new SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Package-private static bodies called from the closure classes, each assigning one field.
	 */
	static final void setTypeBody(SearchResultHeaderDTO dto, String type, JoinPoint point)
	{
		dto.type = type;
	}

	static final void setIdBody(SearchResultHeaderDTO dto, String id, JoinPoint point)
	{
		dto.id = id;
	}

	static final void setNameBody(SearchResultHeaderDTO dto, String name, JoinPoint point)
	{
		dto.name = name;
	}

	/**
	 * Each static part carries its own setter's name and parameter name, so the advice sees which
	 * setter is running.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory("SearchResultHeaderDTO.java", SearchResultHeaderDTO.class);
		setTypeStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setType", "com.lorvoto.shared.search.dto.SearchResultHeaderDTO",
				"java.lang.String", "type", "", "void"), 25);
		setIdStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setId", "com.lorvoto.shared.search.dto.SearchResultHeaderDTO",
				"java.lang.String", "id", "", "void"), 33);
		setNameStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName", "com.lorvoto.shared.search.dto.SearchResultHeaderDTO",
				"java.lang.String", "name", "", "void"), 41);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Throws the original Throwable unchanged; the unchecked cast is erased at runtime.
		throw (T) thrown;
	}
}
