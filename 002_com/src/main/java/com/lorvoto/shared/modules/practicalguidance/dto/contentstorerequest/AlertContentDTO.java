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

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="alertshlct" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;anyAttribute/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "alertcontent")
public class AlertContentDTO {
	
	/**
	 * Required by the schema and repeatable. Each alertshlct child becomes one string, in document
	 * order.
	 */
	@XmlElement(required = true)
	protected List<String> alertshlct;
	/**
	 * Collects any attribute not mapped to a field, keyed by its qualified name.
	 */
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();
	
	/**
	 * Never returns null, because a missing list is created empty. The live list is returned and
	 * there is no setter, so values are added through it.
	 */
	public List<String> getAlertshlct() {
		if (alertshlct == null) {
			alertshlct = new ArrayList<String>();
		}
		return this.alertshlct;
	}
	public Map<QName, String> getOtherAttributes() {
		return otherAttributes;
	}
}
