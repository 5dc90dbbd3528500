/*
 * Sorts flat key/value default settings into five groups by a five-character key prefix. The
 * groups are matter, other, invoice, fee offer and law firm. Keys are stored whole, so each group
 * reads its settings back as its own prefix plus a suffix. Numeric values come back as Long, or
 * null when absent or unparseable.
 */
package com.lorvoto.shared.modules.documents;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DocumentDefaults implements Serializable{

	public static final String INVOICE = "DCDFI";
	public static final String MATTER = "DCDFM";
	public static final String OTHER = "DCDFO";
	public static final String FEE_OFFER = "DCDFF";
	public static final String LAW_FIRM = "DCDLF";
	
	private ObjectDefaults matterDefaults = new ObjectDefaults(MATTER);
	private ObjectDefaults otherDefaults = new ObjectDefaults(OTHER);
	private ObjectDefaults invoiceDefaults = new ObjectDefaults(INVOICE);
	private ObjectDefaults feeOfferDefaults = new ObjectDefaults(FEE_OFFER);
	private ObjectDefaults lawFirmDefaults = new ObjectDefaults(LAW_FIRM);
	
	public DocumentDefaults() {
	}
	
	public void setValue(String key, String value) {
		// Only keys longer than five characters get a prefix. A key of exactly five, such as
		// "DCDFM" itself, gets "" and is dropped. For example, "DCDFMC" has prefix "DCDFM" and
		// goes to matterDefaults. A null key throws NullPointerException here.
		String prefix = key.length() > 5 ? key.substring(0, 5) : "";
		
		ObjectDefaults objectDefaults = null;
		// A String switch compares with equals, so "" or an unknown prefix matches no case and
		// objectDefaults stays null.
		switch(prefix) {
		case MATTER:
			objectDefaults = matterDefaults;
			break;
		case INVOICE:
			objectDefaults = invoiceDefaults;
			break;
		case OTHER:
			objectDefaults = otherDefaults;
			break;
		case FEE_OFFER:
			objectDefaults = feeOfferDefaults;
			break;
		case LAW_FIRM:
			objectDefaults = lawFirmDefaults;
			break;
		}
		
		// Keys with an unmatched prefix are ignored without any error.
		if (objectDefaults != null) {
			objectDefaults.setValue(key, value);
		}
	}
	
	public ObjectDefaults getMatterDefaults() {
		return matterDefaults;
	}
	
	public ObjectDefaults getOtherDefaults() {
		return otherDefaults;
	}
	
	public ObjectDefaults getInvoiceDefaults() {
		return invoiceDefaults;
	}
	
	public ObjectDefaults getFeeOfferDefaults() {
		return feeOfferDefaults;
	}

	public ObjectDefaults getLawFirmDefaults() {
		return lawFirmDefaults;
	}

	/**
	 * A non-static inner class, so each instance keeps a reference to its enclosing
	 * DocumentDefaults, and serializing it pulls that outer object in too.
	 */
	public class ObjectDefaults implements Serializable {
		private String type;
		private Map<String, String> defaults = new HashMap<>();
		
		public ObjectDefaults(String type) {
			this.type = type;
		}
		
		public void setValue(String key, String value) {
			defaults.put(key, value);
		}
		
		public Long getCategory() {
			// Builds the full key from the type, so type "DCDFM" reads "DCDFMC".
			return getLong(defaults.get(type + "C"));
		}
		
		public String getSharing() {
			return defaults.get(type + "S");
		}
		
		public Long getOwner() {
			return getLong(defaults.get(type + "O"));
		}
		
		public String getOwnerName() {
			// The suffix is "OWNER_NAME", giving "DCDFMOWNER_NAME". This key never clashes with
			// the "O" key because map keys are compared whole.
			return defaults.get(type + "OWNER_NAME");
		}
		
		public String getAccessLevel() {
			return defaults.get(type + "A");
		}
		
		public String getSharedWith() {
			// Gives the same key as type + "W", built with formatted.
			return defaults.get("%sW".formatted(type));
		}
		
		private Long getLong(String value) {
			Long returnValue = null;
			try {
				// Long.valueOf(null) throws NumberFormatException, which the catch turns into
				// null, as it does for text like "abc".
				returnValue = Long.valueOf(value);
			} catch (Exception e) {
				// missing or non-numeric value: leave null
			}

			return returnValue;
		}
		
	}

}
