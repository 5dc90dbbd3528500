/*
 * Maps a conditions element whose children form one ordered, mixed list of and, or and not
 * conditions, and keeps any attributes not bound to a field.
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
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "conditions")
public class ConditionsDTO {

    /**
     * The child element name selects the class: and maps to AndConditionDTO, or to OrConditionDTO,
     * and not to NotConditionDTO. All three share one list, so document order is kept.
     */
    @XmlElements({@XmlElement(name = "and", type = AndConditionDTO.class),
                  @XmlElement(name = "or", type = OrConditionDTO.class),
                  @XmlElement(name = "not", type = NotConditionDTO.class)})
    protected List<Object> andOrOrOrNot;
    /**
     * Collects every unbound attribute keyed by qualified name. It is initialised eagerly, so its
     * getter never returns null.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Creates the list on first access, and callers add conditions to the returned list directly.
     */
    public List<Object> getAndOrOrOrNot() {
        if (andOrOrOrNot == null) {
            andOrOrOrNot = new ArrayList<>();
        }
        return this.andOrOrOrNot;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
