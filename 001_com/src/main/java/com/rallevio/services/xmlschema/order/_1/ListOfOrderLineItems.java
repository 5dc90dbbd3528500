package com.rallevio.services.xmlschema.order._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfOrderLineItems complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfOrderLineItems", propOrder = {
    "orderLineItems"
})
public class ListOfOrderLineItems
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // These marshal as repeated OrderLineItem elements in list order, directly inside this type.
    @XmlElement(name = "OrderLineItem")
    protected List<OrderLineItem> orderLineItems;

    /**
     * Gets the value of the orderLineItems property.
     */
    public List<OrderLineItem> getOrderLineItems() {
    	// This never returns null. The list is created here, and changes made to it change this
    	// object.
    	if (orderLineItems == null)
    		orderLineItems = new ArrayList<>();
        return orderLineItems;
    }

    /**
     * Returns true if OrderLineItems is set.
     *
     */
    public boolean isSetOrderLineItems() {
        return ((this.orderLineItems!= null)&&(!this.orderLineItems.isEmpty()));
    }

    /**
     * Set the value of the OrderLineItems property to null.
     *
     */
    public void unsetOrderLineItems() {
        // After this call, isSet is false and the next get returns a new empty list, not the old
        // one.
        this.orderLineItems = null;
    }

}
