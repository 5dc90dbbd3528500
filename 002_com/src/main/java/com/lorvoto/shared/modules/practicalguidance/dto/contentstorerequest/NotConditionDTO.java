package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "not")
public class NotConditionDTO {

    /**
     * The element name picks the Java type: and, or, not, query or filter. An object of any other
     * type in the list has no element name mapped to it.
     */
    @XmlElements({
            // Entries keep document order and may mix types, and a not element may nest inside
            // another not.
            @XmlElement(name = "and", type = AndConditionDTO.class),
            @XmlElement(name = "or", type = OrConditionDTO.class),
            @XmlElement(name = "not", type = NotConditionDTO.class),
            @XmlElement(name = "query", type = QueryDTO.class),
            @XmlElement(name = "filter", type = FilterDTO.class)
    })
    protected List<Object> andOrOrOrNot;
    /**
     * Unmapped attributes of the not element. It is never null.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the andOrOrOrNot property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the andOrOrOrNot property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAndOrOrOrNot().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AndConditionDTO }
     * {@link OrConditionDTO }
     * {@link QueryDTO }
     * {@link NotConditionDTO }
     * {@link FilterDTO }
     *
     *
     */
    public List<Object> getAndOrOrOrNot() {
        // The list is created on first access, so the getter never returns null.
        if (andOrOrOrNot == null) {
            andOrOrOrNot = new ArrayList<Object>();
        }
        return this.andOrOrOrNot;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     *
     * <p>
     * the map is keyed by the name of the attribute and the value is the string value of the attribute.
     *
     * the map returned by this method is live, and you can add new attribute by updating the map directly. Because
     * of this design, there's no setter.
     *
     *
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
