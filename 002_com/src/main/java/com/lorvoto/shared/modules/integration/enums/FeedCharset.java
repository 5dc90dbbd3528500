package com.lorvoto.shared.modules.integration.enums;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * Character set a feed file is written and read in; the description is the charset's Java name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@JsonDeserialize(using = FeedCharsetDeserializer.class)
public enum FeedCharset {

	UTF_8("UTF-8");
	private String description;

	private FeedCharset(String description) {
		this.description = description;
	}

	public String getName() {
		return name();
	}

	public String getDescription() {
	    return description;
	}
}
