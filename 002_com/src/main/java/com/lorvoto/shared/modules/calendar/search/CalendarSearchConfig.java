/*
 * Declares a calendar-specific search configuration type that adds nothing to the inherited
 * SearchConfig.
 */
package com.lorvoto.shared.modules.calendar.search;

import com.lorvoto.shared.search.dto.SearchConfig;

public class CalendarSearchConfig extends SearchConfig {
}
