/*
 * Converts GUID values to and from their dashed string form for JAXB binding.
 */
package com.garvonia.util;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class GUIDAdapter extends XmlAdapter<String, GUID> {
	@Override
	public GUID unmarshal(String v) throws Exception {
		// Null maps to null here, whereas GUID.valueOf(null) would give GUID_NONE.
		if (v == null) {
			return null;
		}
		return GUID.valueOf(v);
	}

	@Override
	public String marshal(GUID v) throws Exception {
		if (v == null) {
			return null;
		}
		return v.toString();
	}
}
