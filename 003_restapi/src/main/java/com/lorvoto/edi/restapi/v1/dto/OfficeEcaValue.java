/*
 * A mutable bean for one custom attribute value of an office. Every property has a plain getter
 * and setter that store values as given.
 */
package com.lorvoto.edi.restapi.v1.dto;

/**
 * Custom data value of a client office, listed in the office custom data response: an entity
 * custom attribute (eca) of the office with its description, display, order, flag and value.
 */
public class OfficeEcaValue {

    /**
     * A numeric id, while customAttributeId below is text; the two are separate fields and neither
     * is derived from the other.
     */
    private Long ecaId;
    private String customAttributeId;
    private Long entityId;
    private String ecaDescription;
    /**
     * Boxed, as is sortSequence, so either may be null, and code that sorts by sequence must
     * handle that.
     */
    private Integer displaySize;
    private Integer sortSequence;
    /**
     * A primitive boolean, so it reads false when never set, and its getter is isActiveInd.
     */
    private boolean activeInd;
    private String attributeShortValue;

    public Long getEcaId() { return ecaId; }

    public void setEcaId(Long ecaId) { this.ecaId = ecaId; }

    public String getCustomAttributeId() { return customAttributeId; }

    public void setCustomAttributeId(String customAttributeId) { this.customAttributeId = customAttributeId; }

    public Long getEntityId() { return entityId; }

    public void setEntityId(Long entityId) { this.entityId = entityId; }

    public String getEcaDescription() { return ecaDescription; }

    public void setEcaDescription(String ecaDescription) { this.ecaDescription = ecaDescription; }

    public Integer getDisplaySize() { return displaySize; }

    public void setDisplaySize(Integer displaySize) { this.displaySize = displaySize; }

    public Integer getSortSequence() { return sortSequence; }

    public void setSortSequence(Integer sortSequence) { this.sortSequence = sortSequence; }

    public boolean isActiveInd() { return activeInd; }

    public void setActiveInd(boolean activeInd) { this.activeInd = activeInd; }

    public String getAttributeShortValue() { return attributeShortValue; }

    public void setAttributeShortValue(String attributeShortValue) { this.attributeShortValue = attributeShortValue; }
}
