/*
 * Holds fixed message texts and short code strings for related-matter features; the class cannot
 * be instantiated and only exposes constants.
 */
package com.lorvoto.shared.modules.matters;

public class RelatedMatterConstants {
	
	/**
	 * Private so the holder is never instantiated.
	 */
	private RelatedMatterConstants() {
	}
	
	public static final String RELATED_MATTER_UNABLE_ADD_ROOT = "A top-level matter cannot be added as a sub-matter to any of its children. There are no parent matter options for the selected matter(s).";

	/**
	 * Takes one %s, the matter that cannot be added; RELATED_MATTER_UNABLE_ADD_PARENT below takes
	 * two, the matter and then its current parent.
	 */
	public static final String RELATED_MATTER_UNABLE_ADD = "Unable to add matter %s as a sub-matter because it already belongs to another matter.";

	public static final String RELATED_MATTER_UNABLE_ADD_PARENT = "Unable to add matter %s as a sub-matter because it already belongs to matter %s.";
	
	public static final String RELATED_MATTER_UNABLE_ADD_ROOT_RELATED_BUDGET_EXIST = "Unable to add matter %s as a sub-matter because it is a Parent Matter with a Related Matter Budget.";
	
	public static final String RELATED_MATTER_ACTION_ADD = "RMADD";
	
	public static final String RELATED_MATTER_EVENT_MOVE = "RMTMOV";

	public static final String RELATED_MATTER_ADDED = "This matter is related";

	/**
	 * Format string with one %s and no space after the colon, so callers supply any separator
	 * themselves.
	 */
	public static final String NEW_MATTER_RELATED = "New Matters related:%s";
	
	/**
	 * Used by MatterValidationService with formatted() and the edited matter's id as its single
	 * argument.
	 */
	public static final String RELATED_MATTER_BUDGET_REACHED_SUB_MATTER_LIMIT = "Unable to add matter %s as a sub-matter because the Related Matter Budget has reached the maximum number of sub-matters.";

	public static final String MATTER_CANNOT_BE_MOVED_RELATED_BUDGET_EXIST_ERROR = "One of the selected matters contains the Parent Matter with a Related Matters Budget.";

	public static final String ALL_SUB_MATTERS_CANNOT_BE_REMOVED_RELATED_BUDGET_EXIST_ERROR = "All sub-matters cannot be removed when a Related Matters Budget is present.";
	
	public static final String ALL_SUB_MATTERS_CANNOT_BE_MOVED_RELATED_BUDGET_EXIST_ERROR = "All sub-matters cannot be moved when a Related Matters Budget is present.";
	
	public static final String MATTER_CANNOT_BE_REMOVED_RELATED_BUDGET_EXIST_ERROR = "One of the selected matters is a Parent Matter with a Related Matters Budget.";

	public static final String RELATED_MATTER_EVENT_RELATED = "RMTRLT";

	public static final String RELATED_MATTER_EVENT_REMOVE = "RMTRMV";

	/**
	 * Same one-placeholder form as NEW_MATTER_RELATED, with no space after the colon.
	 */
	public static final String SUB_MATTER_REMOVED = "Matter relationship removed:%s";
	
	/**
	 * Used as it stands, without formatting, since it has no placeholder.
	 */
	public static final String UNABLE_TO_CREATE_RELATED_MATTER_CONFIG_OFF = "Unable to create Related Matter Relationship as Use Related Matters Config is Off.";

}
