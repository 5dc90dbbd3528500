/*
 * A package-private Searchable whose results also supply a lower-cased office name.
 */
package com.lorvoto.shared.modules.profiles.search;

import com.lorvoto.shared.search.dto.Searchable;

interface UserSortableSearchResult extends Searchable {
    String getOfficeNameLowerCase();
}
