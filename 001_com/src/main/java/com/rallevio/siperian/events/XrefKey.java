/*
 * Pairs a systemName with a sourceKey as a JAXB-mapped, Java-serializable bean that can also be
 * the root element xrefKey of its own document.
 */
package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XmlRootElement lets this class be marshalled or unmarshalled on its own, not only when nested
 * inside another bean.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xrefKeyType", propOrder = {
	    "systemName",
	    "sourceKey"
	})
@XmlRootElement(name = "xrefKey")
public class XrefKey implements Serializable {

	private static final long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected String systemName;
    @XmlElement(required = true)
    protected String sourceKey;

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String value) {
        this.systemName = value;
    }

    public boolean isSetSystemName() {
        return (this.systemName!= null);
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String value) {
        this.sourceKey = value;
    }

    // True for any non-null sourceKey, including an empty one.
    public boolean isSetSourceKey() {
        return (this.sourceKey!= null);
    }

}
