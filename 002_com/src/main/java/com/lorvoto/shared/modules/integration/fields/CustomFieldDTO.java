/*
 * Holds the descriptive attributes of one custom field as a serializable data carrier, whose ten
 * String setters do not assign their fields directly. Each of those setters builds a JoinPoint
 * from a static descriptor prepared in initJoinPoints. It packs the instance, the incoming value
 * and that join point into a state array, then hands a matching closure and the value to
 * SanitizeHtmlAdvice.sanitizeHtml. The actual assignment happens in the package-level apply method
 * that the closure's run calls. The Long id, the two primitive indicators and the Boolean active
 * flag are set directly, with no advice involved.
 */
package com.lorvoto.shared.modules.integration.fields;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CustomFieldDTO implements Serializable {
    /**
     * Set directly without passing through the advice, and may be null since it is a wrapper type.
     */
    private Long attributeId;

    private String attributeName;
    private String displayLabel;
    private String entityType;
    private String dataType;
    private String sectionName;
    private String inboundEDIName;
    private String outboundEDIName;

    private boolean vendorIdFieldIndicator;
    private boolean invoiceFieldIndicator;

    private String parentName;
    private String parentFieldType;

    /**
     * A wrapper rather than a primitive, so it stays null until set, unlike the two boolean
     * indicators, which default to false.
     */
    private Boolean active;
    
    private String fieldType;

    // Join point descriptors for the setters passed through the HTML sanitizing advice
    private static JoinPoint.StaticPart SET_ATTRIBUTE_NAME_JP;
    private static JoinPoint.StaticPart SET_DISPLAY_LABEL_JP;
    private static JoinPoint.StaticPart SET_ENTITY_TYPE_JP;
    private static JoinPoint.StaticPart SET_DATA_TYPE_JP;
    private static JoinPoint.StaticPart SET_SECTION_NAME_JP;
    private static JoinPoint.StaticPart SET_INBOUND_EDI_NAME_JP;
    private static JoinPoint.StaticPart SET_OUTBOUND_EDI_NAME_JP;
    private static JoinPoint.StaticPart SET_PARENT_NAME_JP;
    private static JoinPoint.StaticPart SET_FIELD_TYPE_JP;
    private static JoinPoint.StaticPart SET_PARENT_FIELD_TYPE_JP;

    static {
        // Runs once at class initialization, so every descriptor field is populated before any
        // setter can build a join point from it.
        initJoinPoints();
    }

    public Long getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Long attributeId) {
        this.attributeId = attributeId;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        try {
            // The descriptor is combined with this as both the executing object and the target,
            // plus the raw argument, giving the advice access to the call being made.
            JoinPoint point = Factory.makeJP(SET_ATTRIBUTE_NAME_JP, this, this, attributeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The layout is fixed: the closure casts state[0] to CustomFieldDTO, state[1] to
            // String and state[2] to JoinPoint, so reordering here breaks
            // SetAttributeNameClosure.run with a ClassCastException.
            Object[] state = new Object[] { this, attributeName, point };
            // 69648: closure linkage flags expected by the AspectJ runtime
            advice.sanitizeHtml(new SetAttributeNameClosure(state).linkClosureAndJoinPoint(69648), attributeName);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or closure, checked or not, leaves this method
            // unchanged; the throw keyword only satisfies the compiler, because rethrow never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        try {
            // Same sequence as setAttributeName, using the display label descriptor and
            // SetDisplayLabelClosure; the state array must keep the instance, value, join point
            // order.
            JoinPoint point = Factory.makeJP(SET_DISPLAY_LABEL_JP, this, this, displayLabel);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, displayLabel, point };
            advice.sanitizeHtml(new SetDisplayLabelClosure(state).linkClosureAndJoinPoint(69648), displayLabel);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        try {
            JoinPoint point = Factory.makeJP(SET_ENTITY_TYPE_JP, this, this, entityType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, entityType, point };
            // Same sequence as setAttributeName; the closure class and descriptor must both belong
            // to entityType, or the value lands in the wrong field.
            advice.sanitizeHtml(new SetEntityTypeClosure(state).linkClosureAndJoinPoint(69648), entityType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        try {
            JoinPoint point = Factory.makeJP(SET_DATA_TYPE_JP, this, this, dataType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, dataType, point };
            advice.sanitizeHtml(new SetDataTypeClosure(state).linkClosureAndJoinPoint(69648), dataType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        try {
            JoinPoint point = Factory.makeJP(SET_SECTION_NAME_JP, this, this, sectionName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, sectionName, point };
            advice.sanitizeHtml(new SetSectionNameClosure(state).linkClosureAndJoinPoint(69648), sectionName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getInboundEDIName() {
        return inboundEDIName;
    }

    public void setInboundEDIName(String inboundEDIName) {
        try {
            JoinPoint point = Factory.makeJP(SET_INBOUND_EDI_NAME_JP, this, this, inboundEDIName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, inboundEDIName, point };
            // Same sequence as setAttributeName, with the inbound EDI descriptor and closure; a
            // null argument is passed on to the advice as is.
            advice.sanitizeHtml(new SetInboundEDINameClosure(state).linkClosureAndJoinPoint(69648), inboundEDIName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getOutboundEDIName() {
        return outboundEDIName;
    }

    public void setOutboundEDIName(String outboundEDIName) {
        try {
            JoinPoint point = Factory.makeJP(SET_OUTBOUND_EDI_NAME_JP, this, this, outboundEDIName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, outboundEDIName, point };
            advice.sanitizeHtml(new SetOutboundEDINameClosure(state).linkClosureAndJoinPoint(69648), outboundEDIName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the get prefix while invoiceFieldIndicator uses is; JavaBeans introspection accepts
     * either form for a primitive boolean.
     */
    public boolean getVendorIdFieldIndicator() {
        return vendorIdFieldIndicator;
    }

    public void setVendorIdFieldIndicator(boolean vendorIdFieldIndicator) {
        this.vendorIdFieldIndicator = vendorIdFieldIndicator;
    }

    @Override
    public String toString() {
        // Builds the text by reflection over the instance fields, so fields added later appear
        // without editing this method.
        return ToStringBuilder.reflectionToString(this);
    }

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		try {
			JoinPoint point = Factory.makeJP(SET_PARENT_NAME_JP, this, this, parentName);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, parentName, point };
			// Same sequence as setAttributeName, with the parent name descriptor and
			// SetParentNameClosure.
			advice.sanitizeHtml(new SetParentNameClosure(state).linkClosureAndJoinPoint(69648), parentName);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Returns the wrapper, so a caller that unboxes it into a boolean gets a NullPointerException
	 * when active was never set.
	 */
	public Boolean isActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}
	
    public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		try {
			JoinPoint point = Factory.makeJP(SET_FIELD_TYPE_JP, this, this, fieldType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, fieldType, point };
			// Same sequence as setAttributeName, with the field type descriptor and
			// SetFieldTypeClosure.
			advice.sanitizeHtml(new SetFieldTypeClosure(state).linkClosureAndJoinPoint(69648), fieldType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public String getParentFieldType() {
		return parentFieldType;
	}

	public void setParentFieldType(String parentFieldType) {
		try {
			JoinPoint point = Factory.makeJP(SET_PARENT_FIELD_TYPE_JP, this, this, parentFieldType);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[] { this, parentFieldType, point };
			// Same sequence as setAttributeName, with the parent field type descriptor and
			// SetParentFieldTypeClosure.
			advice.sanitizeHtml(new SetParentFieldTypeClosure(state).linkClosureAndJoinPoint(69648), parentFieldType);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public boolean isInvoiceFieldIndicator() {
		return invoiceFieldIndicator;
	}

	public void setInvoiceFieldIndicator(boolean invoiceFieldIndicator) {
		this.invoiceFieldIndicator = invoiceFieldIndicator;
	}

    // Setter bodies invoked by the closures once the advice proceeds
    static final void applyAttributeName(CustomFieldDTO dto, String attributeName, JoinPoint point) {
        // Package-private and static so the closure classes, which cannot touch the private field,
        // can assign it; the join point parameter is not used.
        dto.attributeName = attributeName;
    }

    static final void applyDisplayLabel(CustomFieldDTO dto, String displayLabel, JoinPoint point) {
        dto.displayLabel = displayLabel;
    }

    static final void applyEntityType(CustomFieldDTO dto, String entityType, JoinPoint point) {
        dto.entityType = entityType;
    }

    static final void applyDataType(CustomFieldDTO dto, String dataType, JoinPoint point) {
        dto.dataType = dataType;
    }

    static final void applySectionName(CustomFieldDTO dto, String sectionName, JoinPoint point) {
        dto.sectionName = sectionName;
    }

    static final void applyInboundEDIName(CustomFieldDTO dto, String inboundEDIName, JoinPoint point) {
        dto.inboundEDIName = inboundEDIName;
    }

    static final void applyOutboundEDIName(CustomFieldDTO dto, String outboundEDIName, JoinPoint point) {
        dto.outboundEDIName = outboundEDIName;
    }

    static final void applyParentName(CustomFieldDTO dto, String parentName, JoinPoint point) {
        dto.parentName = parentName;
    }

    static final void applyFieldType(CustomFieldDTO dto, String fieldType, JoinPoint point) {
        dto.fieldType = fieldType;
    }

    static final void applyParentFieldType(CustomFieldDTO dto, String parentFieldType, JoinPoint point) {
        dto.parentFieldType = parentFieldType;
    }

    private static void initJoinPoints() {
        // The factory records this file name and lexical class for every descriptor it makes
        // below.
        Factory factory = new Factory("CustomFieldDTO.java", CustomFieldDTO.class);
        // Each descriptor marks a method-execution join point and records the setter's name,
        // declaring class, parameter type and parameter name, and void return type.
        SET_ATTRIBUTE_NAME_JP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAttributeName",
                "com.lorvoto.shared.modules.integration.fields.CustomFieldDTO", "java.lang.String", "attributeName", "",
                "void"), 36);
        SET_DISPLAY_LABEL_JP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayLabel",
                "com.lorvoto.shared.modules.integration.fields.CustomFieldDTO", "java.lang.String", "displayLabel", "",
                "void"), 44);
        SET_ENTITY_TYPE_JP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityType", "com.lorvoto.shared.modules.integration.fields.CustomFieldDTO",
                "java.lang.String", "entityType", "", "void"), 52);
        SET_DATA_TYPE_JP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDataType", "com.lorvoto.shared.modules.integration.fields.CustomFieldDTO",
                "java.lang.String", "dataType", "", "void"), 60);
        SET_SECTION_NAME_JP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSectionName",
                "com.lorvoto.shared.modules.integration.fields.CustomFieldDTO", "java.lang.String", "sectionName", "",
                "void"), 68);
        SET_INBOUND_EDI_NAME_JP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInboundEDIName",
                "com.lorvoto.shared.modules.integration.fields.CustomFieldDTO", "java.lang.String", "inboundEDIName", "",
                "void"), 76);
        SET_OUTBOUND_EDI_NAME_JP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOutboundEDIName",
                "com.lorvoto.shared.modules.integration.fields.CustomFieldDTO", "java.lang.String", "outboundEDIName", "",
                "void"), 84);
        SET_PARENT_NAME_JP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentName", "com.lorvoto.shared.modules.integration.fields.CustomFieldDTO",
                "java.lang.String", "parentName", "", "void"), 104);
        // These signature strings must match the real setter names and parameter types, so
        // renaming a setter or its parameter means updating its entry here.
        SET_FIELD_TYPE_JP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFieldType", "com.lorvoto.shared.modules.integration.fields.CustomFieldDTO",
                "java.lang.String", "fieldType", "", "void"), 120);
        SET_PARENT_FIELD_TYPE_JP = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setParentFieldType",
                "com.lorvoto.shared.modules.integration.fields.CustomFieldDTO", "java.lang.String", "parentFieldType", "",
                "void"), 128);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so a
        // checked exception escapes with no throws clause and no check at run time.
        throw (T) thrown;
    }

}
