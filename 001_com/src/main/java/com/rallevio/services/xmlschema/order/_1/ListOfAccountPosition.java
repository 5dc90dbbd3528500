package com.rallevio.services.xmlschema.order._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfAccountPosition complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfAccountPosition", propOrder = {
    "accountPositions"
})
public class ListOfAccountPosition
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "AccountPosition")
    protected List<AccountPosition> accountPositions;

    /**
     * Gets the value of the accountPositions property.
     */
    public List<AccountPosition> getAccountPositions() {
    	// The list is created on first access, so this never returns null. The returned list is
    	// live. Adding to it is the only way to fill this property, since there is no setter.
    	if (accountPositions == null)
    		accountPositions = new ArrayList<>();
        return accountPositions;
    }

    /**
     * Returns true if AccountPositions is set.
     *
     */
    public boolean isSetAccountPositions() {
        // An empty list counts as unset, so calling the getter alone does not make this true.
        return ((this.accountPositions!= null)&&(!this.accountPositions.isEmpty()));
    }

    /**
     * Set the value of the AccountPositions property to null.
     *
     */
    public void unsetAccountPositions() {
        this.accountPositions = null;
    }

}
