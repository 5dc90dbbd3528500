/*
 * Describes a stored search view: its id, type and the type's display name, title, analytics flag,
 * execution and save dates, and the search itself as a criteria string and as a SearchQueryDTO.
 * Null fields are left out of JSON output. The analytics flag is primitive, so it is always
 * written.
 */
package com.lorvoto.shared.search.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lorvoto.shared.search.enums.SavedViewType;

import java.io.Serializable;
import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class SavedViewDTO implements Serializable 
{	
	private Long savedViewId;
	private SavedViewType viewType;
	private String viewTypeDisplayName;
	private String title;
	private boolean analyticsIndicator;
	private Date executedDate;
	private Date savedDate;
	private String searchCriteria;	
	private SearchQueryDTO query;
	
	public Long getSavedViewId()
	{
		return savedViewId;
	}
	public void setSavedViewId(Long savedViewId)
	{
		this.savedViewId = savedViewId;
	}
	public SavedViewType getViewType()
	{
		return viewType;
	}
	public void setViewType(SavedViewType viewType)
	{
		this.viewType = viewType;
		// The display name is derived only here, because it has no setter. It stays null until
		// setViewType runs, and a null viewType throws NullPointerException on this line.
		this.viewTypeDisplayName = viewType.getDisplayName();
	}
	public String getViewTypeDisplayName()
	{
		return viewTypeDisplayName;
	}
	public String getTitle()
	{
		return title;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}
	public boolean getAnalyticsIndicator()
	{
		return analyticsIndicator;
	}
	public void setAnalyticsIndicator(boolean analyticsIndicator)
	{
		this.analyticsIndicator = analyticsIndicator;
	}
	public Date getSavedDate() 
	{
		return savedDate;
	}
	public void setSavedDate(Date savedDate) 
	{
		this.savedDate = savedDate;
	}
	@JsonIgnore
	public String getSearchCriteria()
	{
		return this.searchCriteria;
	}
	
	@JsonProperty
	public void setSearchCriteria(String searchCriteria)
	{
		this.searchCriteria = searchCriteria;
	}
	
	public Date getExecutedDate()
	{
		return executedDate;
	}
	public void setExecutedDate(Date executedDate)
	{
		this.executedDate = executedDate;
	}
	
	/**
	 * Same split as searchCriteria: query is accepted from incoming JSON but left out of
	 * serialized output.
	 */
	@JsonIgnore
	public SearchQueryDTO getQuery() 
	{
		return query;
	}
	
	@JsonProperty
	public void setQuery(SearchQueryDTO query) 
	{
		this.query = query;
	}
}
