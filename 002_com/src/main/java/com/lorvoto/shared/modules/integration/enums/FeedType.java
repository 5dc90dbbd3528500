/*
 * Defines the integration feed types as a two-level tree for Nestable consumers: group entries
 * such as CLIENT_CONFIG_FEEDS have no parent, and child entries name an earlier group as parent.
 * Each entry also carries a display description, an outbound flag, a visibility flag, an optional
 * DataClass and an EntityType that defaults to CLIENT. Jackson writes each constant as an object
 * of its getter properties and reads it back through FeedTypeDeserializer.
 */
package com.lorvoto.shared.modules.integration.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.hierarchy.Nestable;

import java.io.Serializable;

/**
 * Ids, parent ids and sort order are derived from the ordinal,
 * so the declaration order of the values determines them.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = FeedTypeDeserializer.class)
public enum FeedType implements Serializable, Nestable {

	/**
	 * CONTACT_INBOUND has a DataClass but uses the four-argument constructor, so it has no parent
	 * and sits at the top level beside the groups.
	 */
	CONTACT_INBOUND("Contact Inbound", false, true, DataClass.CONTACT),
	CLIENT_CONFIG_FEEDS("Client Configuration", false),
	/**
	 * A parent must be declared above its children, because Java rejects a reference to an enum
	 * constant that appears later in the list.
	 */
	CLIENT_DIVISION("Client Division", false, true, null, CLIENT_CONFIG_FEEDS),
	CLIENT_OFFICE("Client Office", false, true, null, CLIENT_CONFIG_FEEDS),
	FEE_STRUCTURE("Fee Structure", false, true, null, CLIENT_CONFIG_FEEDS),
	FEE_STRUCTURE_STAGE("Fee Structure Stage", false, true, null, CLIENT_CONFIG_FEEDS),
	FIRMS_FEEDS("Firms", false),
	FEE_OFFER("Fee Offer", false, true, null, FIRMS_FEEDS),
	LAW_FIRM("Law Firm", false, true, null, FIRMS_FEEDS),
	LAW_FIRM_OFFICE("Law Firm Office", false, true, null, FIRMS_FEEDS),
	LAW_FIRM_ASSOCIATION("Law Firm Association", false, true, DataClass.LAWOFF, FIRMS_FEEDS),
	TIMEKEEPER_INBOUND("Timekeeper", false, true, null, FIRMS_FEEDS),
	INVOICE_FEEDS("Invoice", false),
	INVOICE_OUTBOUND("Invoice Outbound", true, true, DataClass.LPLGBL, INVOICE_FEEDS),
	INVOICE_OUTBOUND_MULTIRECORD("Invoice Outbound (Multi-Record)", true, true, DataClass.LPLGBL, INVOICE_FEEDS),
	DOCUMENT_INVOICE_INBOUND("Invoice Document Inbound", false, true, DataClass.LPLGBL, INVOICE_FEEDS),
	INVOICE_INBOUND("Invoice Inbound", false, true, DataClass.LPLGBL, INVOICE_FEEDS),
	PAYMENT("Payment Recon", false, true, DataClass.LPLGBL, INVOICE_FEEDS),
	MATTER_FEEDS("Matter", false),
	MATTER_INBOUND("Matter Inbound", false, true, DataClass.LPMTTR, MATTER_FEEDS),
	MATTER_ALLOCATION("Matter Allocation Inbound", false, true, DataClass.LPMTTR, MATTER_FEEDS),
	/**
	 * DOCUMENT_INBOUND and every UCDF child pass visible false; all other entries are visible.
	 */
	DOCUMENT_INBOUND("Matter Document Inbound", false, false, DataClass.LPMTTR, MATTER_FEEDS),
	MATTER_OUTBOUND("Matter Outbound", true, true, DataClass.LPMTTR, MATTER_FEEDS),
	MATTER_INDEMNITY_PAYMENT("Matter Indemnity Payment Inbound", false, true, DataClass.LPMTTR, MATTER_FEEDS),
	MATTER_RESERVE_INBOUND("Matter Reserve Inbound", false, true, DataClass.LPMTTR, MATTER_FEEDS),
	RECOVERY_INBOUND("Matter Recovery Inbound", false, true, DataClass.LPMTTR, MATTER_FEEDS),
	JOURNALS_INBOUND("Matter Journal Inbound", false, true, DataClass.LPMTTR, MATTER_FEEDS),
	UCDF_INBOUND("UCDF Inbound", false),
	UCDF_INVOICE_INBOUND("UCDF Invoice Inbound", false, false, DataClass.LPLGBL, UCDF_INBOUND),
	UCDF_INVOICE_TABLE_INBOUND("UCDF Invoice Table Inbound", false, false, DataClass.LPLGBL, UCDF_INBOUND),
	UCDF_LF_INBOUND("UCDF Law Firm Inbound", false, false, DataClass.LAWFRM, UCDF_INBOUND),
	UCDF_LF_TABLE_INBOUND("UCDF Law Firm Table Inbound", false, false, DataClass.LAWFRM, UCDF_INBOUND),
	UCDF_LFO_INBOUND("UCDF Law Firm Office Inbound", false, false, DataClass.LAWOFF, UCDF_INBOUND),
	UCDF_LFO_TABLE_INBOUND("UCDF Law Firm Office Table Inbound", false, false, DataClass.LAWOFF, UCDF_INBOUND),
	UCDF_MATTER_INBOUND("UCDF Matter Inbound", false, false, DataClass.LPMTTR, UCDF_INBOUND),
	UCDF_MATTER_TABLE_INBOUND("UCDF Matter Table Inbound", false, false, DataClass.LPMTTR, UCDF_INBOUND),
	/**
	 * USER_ROLE is built like a group, but no entry names it as a parent, so it has no children.
	 */
	USER_ROLE("Users and Roles", false),
	/**
	 * The FastTrack entries use the EntityType constructor, so they are visible, have no DataClass
	 * or parent, and are the only FUNDER entries.
	 */
	FAST_TRACK_ENGAGEMENT_INBOUND("FastTrack Engagement Inbound", false, EntityType.FUNDER),
	FAST_TRACK_INVOICE_OUTBOUND("FastTrack Invoice Outbound", true, EntityType.FUNDER),
	FAST_TRACK_EXCEPTION_OUTBOUND("FastTrack Exception Outbound", true, EntityType.FUNDER),
	;

	private final String description;
	
	private final boolean outboundFeed;

	private final boolean visible;

	private final DataClass dataClass;

	/**
	 * Not final because only the five-argument constructor sets it; every other constructor leaves
	 * it null, which makes the entry a top-level node.
	 */
	private FeedType parentFeedType;

	/**
	 * Initialised to CLIENT before the constructor body runs, so only the EntityType constructor
	 * changes it, after it has delegated to the three-argument one.
	 */
	private EntityType entityType = EntityType.CLIENT;
	
	private FeedType(String description, boolean outboundFeed) {
		this(description, outboundFeed, true);
	}

	private FeedType(String description, boolean outboundFeed, EntityType entityType) {
		this(description, outboundFeed, true);
		this.entityType = entityType;
	}

	private FeedType(String description, boolean outboundFeed, boolean visible) {
        this(description, outboundFeed, visible, (DataClass) null);
    }

	private FeedType(String description, boolean outboundFeed, boolean visible, DataClass dataClass) {
		this.description = description;
		this.outboundFeed = outboundFeed;
		this.visible = visible;
		this.dataClass = dataClass;
	}

	private FeedType(String description, boolean outboundFeed, boolean visible, DataClass dataClass, FeedType parentFeedType) {
		this.description = description;
		this.outboundFeed = outboundFeed;
		this.visible = visible;
		this.dataClass = dataClass;
		this.parentFeedType = parentFeedType;
	}
	
	public String getName() {
		return name();
	}

	public boolean isOutboundFeed() {
		return outboundFeed;
	}

	public String getDescription() {
		return description;
	}
	
	/**
	 * Matches names ignoring case, so "matter_inbound" gives MATTER_INBOUND; an unknown or null
	 * string returns null.
	 */
	public static FeedType fromString(String string) {
		for (FeedType feedType : values()) {
			if (feedType.name().equalsIgnoreCase(string)) {
				return feedType;
			}
		}
		
		return null;
	}

	public boolean isVisible() {
		return visible;
	}

	public DataClass getDataClass() {
		return dataClass;
	}

	public EntityType getEntityType() {
		return entityType;
	}

	@Override
	public Long getId() {
		// LAW_FIRM is the ninth constant, so its id is 8.
		return (long) this.ordinal();
	}

	@Override
	public Long getParentId() {
		// For LAW_FIRM this gives 6, the ordinal of FIRMS_FEEDS; top-level entries give null, the
		// parent id of a root node.
		return parentFeedType == null ? null : (long) parentFeedType.ordinal();
	}

	@Override
	public Long getSortOrder() {
		// The sort order equals the id, so Nestable consumers list entries in declaration order.
		return (long) this.ordinal();
	}

	@Override
	public String getDisplayName() {
		return this.getDescription();
	}
}
