/*
 * Enumerates EDI feed kinds, each with a display description and an outbound flag; Jackson writes
 * them as objects and reads them back through EdiFeedTypeDeserializer.
 */
package com.lorvoto.shared.modules.edi;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;

/**
 * The OBJECT shape makes Jackson serialize the getter properties (name, outboundFeed, description)
 * instead of a bare constant name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = EdiFeedTypeDeserializer.class)
public enum EdiFeedType implements Serializable {
	MATTER("Matter", false),
	INVOICE("Invoice", true), 
	PAYMENT("Payment Reconciliation", false),
	CUSTOM_INBOUND("Custom Inbound", false),
	CUSTOM_OUTBOUND("Custom Outbound", true);

	private boolean outboundFeed;
	private String description;
		
	EdiFeedType(String description, boolean outboundFeed) {
		this.description = description;
		this.outboundFeed = outboundFeed;
	}
	
	public String getName() {
		return this.name();
	}
	
	public boolean isOutboundFeed() {
		return outboundFeed;
	}
	
	public String getDescription() {
		return description;
	}
	
	/**
	 * Matches the constant name, not the description, ignoring case: "invoice" gives INVOICE,
	 * while "Payment Reconciliation" or null gives null.
	 */
	public static EdiFeedType fromString(String string) {
		for (EdiFeedType feedType : EdiFeedType.values()) {
			if (feedType.name().equalsIgnoreCase(string)) {
				return feedType;
			}
		}
		return null;
	}
}
