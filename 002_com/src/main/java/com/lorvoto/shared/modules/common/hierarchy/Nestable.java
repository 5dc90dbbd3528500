/*
 * Items supplying id, parent id, sort order and display name for nesting.
 */
package com.lorvoto.shared.modules.common.hierarchy;

import java.io.Serializable;

public interface Nestable extends Serializable {
	Long getId();
	Long getParentId();
	Long getSortOrder();

	String getDisplayName();
}
