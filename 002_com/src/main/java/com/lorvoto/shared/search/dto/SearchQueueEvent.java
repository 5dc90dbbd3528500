/*
 * Names a search index plus either one object id or a map of ids to Double values. Each
 * constructor fills one of the two and leaves the other null. setObjectId routes the assignment
 * through the shared SanitizeHtmlAdvice using a SetObjectIdClosure, built the same way as
 * SearchQueryDTO.setQuery.
 */
package com.lorvoto.shared.search.dto;

import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchQueueEvent
{
	private SearchIndex         searchIndex;
	private String              objectId;
	private Map<String, Double> objectIds;
	/**
	 * Built once by initJoinPoints in the static block.
	 */
	private static JoinPoint.StaticPart setObjectIdStaticPart;

	static
	{
		initJoinPoints();
	}

	public SearchQueueEvent(SearchIndex searchIndex, String objectId)
	{
		this.searchIndex = searchIndex;
		this.objectId = objectId;
	}

	public SearchQueueEvent(SearchIndex searchIndex, Map<String, Double> objectIds)
	{
		this.searchIndex = searchIndex;
		this.objectIds = objectIds;
	}

	public SearchIndex getSearchIndex()
	{
		return searchIndex;
	}

	public void setSearchIndex(SearchIndex searchIndex)
	{
		this.searchIndex = searchIndex;
	}

	public String getObjectId()
	{
		return objectId;
	}

	// The assignment is run through the HTML sanitizing advice.
	public void setObjectId(String objectId)
	{
		try
		{
			JoinPoint point = Factory.makeJP(setObjectIdStaticPart, this, this, objectId);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// Slot order must match the casts in SetObjectIdClosure.run.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = objectId;
			state[2] = point;
			// 69648 are the AspectJ closure flags
			advice.sanitizeHtml(new SetObjectIdClosure(state).linkClosureAndJoinPoint(69648), objectId);
		}
		catch (Throwable thrown)
		{
			// Rethrows whatever the advice or closure threw, without wrapping it.
			throw rethrow(thrown);
		}
	}

	public Map<String, Double> getObjectIds()
	{
		return objectIds;
	}

	public void setObjectIds(Map<String, Double> objectIds)
	{
		this.objectIds = objectIds;
	}

	/**
	 * After construction, this is the only place that assigns objectId.
	 */
	static final void setObjectIdBody(SearchQueueEvent event, String objectId, JoinPoint point)
	{
		event.objectId = objectId;
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory("SearchQueueEvent.java", SearchQueueEvent.class);
		setObjectIdStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setObjectId", "com.lorvoto.shared.search.dto.SearchQueueEvent",
				"java.lang.String", "objectId", "", "void"), 41);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
