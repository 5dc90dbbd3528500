/*
 * Binds an alertstriggerevents XML element that holds a repeated alertstriggerevent child list
 * plus any unmapped attributes. The list is created lazily and handed out live, so callers add
 * entries to it rather than setting it.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "alertstriggerevents")
public class AlertsTriggerEventsDTO {
	
	/**
	 * Each alertstriggerevent child becomes one entry, in document order. The field stays null
	 * until the getter or JAXB fills it.
	 */
	@XmlElement(name = "alertstriggerevent")
	protected List<AlertsTriggerEventDTO> alertsTriggerEventList;
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();
	
	/**
	 * Never returns null: the first call on an empty object installs a new empty ArrayList.
	 */
	public List<AlertsTriggerEventDTO> getAlertsTriggerEventList() {
		if (alertsTriggerEventList == null) {
			alertsTriggerEventList = new ArrayList<AlertsTriggerEventDTO>();
		}
		return this.alertsTriggerEventList;
	}
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}
}
