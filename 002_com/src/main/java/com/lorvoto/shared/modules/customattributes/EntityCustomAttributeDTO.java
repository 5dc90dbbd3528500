/*
 * Holds one custom attribute value attached to an entity, with its description, display size, sort
 * position and an active flag. Lombok generates every accessor except the three String setters
 * written out below, which it skips because methods with those names already exist.
 */
package com.lorvoto.shared.modules.customattributes;

import lombok.Getter;
import lombok.Setter;

// The String setters are woven with SanitizeHtmlAdvice, which sanitizes the value before it is stored.
@Getter
@Setter
public class EntityCustomAttributeDTO {
    private Long ecaId;
    private String customAttributeId;
    private Long entityId;
    private String ecaDescription;
    private Integer displaySize;
    private Integer sortSequence;
    /**
     * A primitive boolean, so it defaults to false, and Lombok names its getter isActiveInd.
     */
    private boolean activeInd;
    private String attributeShortValue;

    public EntityCustomAttributeDTO ()
    {

    }


    public void setCustomAttributeId(String custid)
    {
        this.customAttributeId = custid;
    }

    public void setEcaDescription(String ecadesc)
    {
        this.ecaDescription = ecadesc;
    }

    public void setAttributeShortValue(String attr)
    {
        this.attributeShortValue = attr;
    }
}
