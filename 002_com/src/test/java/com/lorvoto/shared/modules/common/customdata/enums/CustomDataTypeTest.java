package com.lorvoto.shared.modules.common.customdata.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The data type and field type enums point at each other; both directions must hold whichever is
 * used first.
 */
public class CustomDataTypeTest {

    @Test
    public void fieldAndDataTypesPointAtEachOther() {
        assertEquals(CustomDataType.BOOLEAN, CustomFieldType.fromString("checkbox_single").getDataType());
        assertEquals(CustomFieldType.CHECKBOX_SINGLE, CustomDataType.BOOLEAN.getFieldType());
    }
}
