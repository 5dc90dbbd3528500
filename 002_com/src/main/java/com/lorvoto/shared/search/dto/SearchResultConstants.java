/*
 * Holds one shared string constant, a pattern that ends in an asterisk.
 */
package com.lorvoto.shared.search.dto;

public class SearchResultConstants 
{
	public static final String CUSTOM_FIELD_SEARCH_PATTERN = "$cd*";
}
