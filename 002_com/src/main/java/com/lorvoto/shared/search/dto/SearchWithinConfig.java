/*
 * Describes a field choice by key, display name and a custom-field flag. It is written to JSON
 * without nulls and read with unknown properties ignored. The SearchField constructor assigns the
 * key and display name directly rather than through the setters. setKey and setDisplayName each
 * wrap their assignment in a closure and pass it, with the raw value, to the shared
 * SanitizeHtmlAdvice. Both static parts those setters need are built once in the static block.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchWithinConfig implements Serializable
{
	private String key;
	private String displayName;
	private boolean customField;
	/**
	 * Filled by initJoinPoints before any setter call.
	 */
	private static JoinPoint.StaticPart setKeyStaticPart;
	private static JoinPoint.StaticPart setDisplayNameStaticPart;

	static
	{
		initJoinPoints();
	}
	
	public SearchWithinConfig()
	{
		
	}
	
	public SearchWithinConfig(SearchField searchField)
	{
		// A null searchField throws NullPointerException here.
		this.key = searchField.getFieldKey();
		this.displayName = searchField.getDisplayName();
	}

	public String getKey()
	{
		return key;
	}

	// The assignment is run through the HTML sanitizing advice.
	public void setKey(String key)
	{
		try
		{
			JoinPoint point = Factory.makeJP(setKeyStaticPart, this, this, key);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order must match the casts in SetKeyClosure.run.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = key;
			state[2] = point;
			// 69648 are the AspectJ closure flags
			advice.sanitizeHtml(new SetKeyClosure(state).linkClosureAndJoinPoint(69648), key);
		}
		catch (Throwable thrown)
		{
			// Rethrows whatever the advice or closure threw, without wrapping it.
			throw rethrow(thrown);
		}
	}

	public String getDisplayName()
	{
		return displayName;
	}

	// The assignment is run through the HTML sanitizing advice.
	public void setDisplayName(String displayName)
	{
		try
		{
			JoinPoint point = Factory.makeJP(setDisplayNameStaticPart, this, this, displayName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// SetDisplayNameClosure expects the same instance, value, join point order.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = displayName;
			state[2] = point;
			advice.sanitizeHtml(new SetDisplayNameClosure(state).linkClosureAndJoinPoint(69648), displayName);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	public boolean isCustomField()
	{
		return customField;
	}

	public void setCustomField(boolean customField)
	{
		this.customField = customField;
	}

	/**
	 * Package-private bodies that the closures call to assign the field.
	 */
	static final void setKeyBody(SearchWithinConfig config, String key, JoinPoint point)
	{
		config.key = key;
	}

	static final void setDisplayNameBody(SearchWithinConfig config, String displayName, JoinPoint point)
	{
		config.displayName = displayName;
	}

	/**
	 * Each static part names its own setter and parameter.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory("SearchWithinConfig.java", SearchWithinConfig.class);
		setKeyStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setKey", "com.lorvoto.shared.search.dto.SearchWithinConfig",
				"java.lang.String", "key", "", "void"), 35);
		setDisplayNameStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setDisplayName", "com.lorvoto.shared.search.dto.SearchWithinConfig",
				"java.lang.String", "displayName", "", "void"), 43);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
