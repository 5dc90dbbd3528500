package com.rallevio.services.xmlschema.order._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataArea complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataArea", propOrder = {
    "orderBO"
})
public class DataArea
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The required flag only shapes the schema. Without a schema set for validation, JAXB does not
    // check it, so a null orderBO is simply omitted from the output.
    @XmlElement(name = "OrderBO", required = true)
    protected OrderBO orderBO;

    /**
     * Gets the value of the orderBO property.
     *
     */
    public OrderBO getOrderBO() {
        return orderBO;
    }

    /**
     * Sets the value of the orderBO property.
     *
     */
    public void setOrderBO(OrderBO value) {
        this.orderBO = value;
    }

    /**
     * Returns true if orderBO is set.
     *
     */
    public boolean isSetOrderBO() {
        // Check this before reading, because unmarshalled input may lack OrderBO.
        return (this.orderBO!= null);
    }

}
