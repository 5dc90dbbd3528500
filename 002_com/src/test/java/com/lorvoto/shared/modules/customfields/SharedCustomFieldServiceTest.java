package com.lorvoto.shared.modules.customfields;

import static org.junit.Assert.assertEquals;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomFieldType;

import java.util.Arrays;

import org.junit.Test;

/**
 * Import of custom field values that replaces the rows of table fields.
 */
public class SharedCustomFieldServiceTest {

    private static CustomFieldDTO tableWithThreeRows(CustomFieldContainer container, long id, String name, long columnId) {
        CustomFieldDTO table = new CustomFieldDTO(id, "g" + id, name);
        table.setFieldType(CustomFieldType.TABLE);
        CustomFieldDTO column = new CustomFieldDTO(columnId, "g" + columnId, "Name");
        column.setParentAttrId(id);
        table.getCustomFields().add(column);
        container.addCustomField(table);
        container.addCustomField(column);
        container.getTableRow(table, 3);
        return table;
    }

    private static CustomFieldValueDTO value(Long attributeId, String tableName, String fieldName, int row) {
        CustomFieldValueDTO value = new CustomFieldValueDTO();
        value.setObjectId(7L);
        value.setAttributeId(attributeId);
        value.setTableName(tableName);
        value.setFieldName(fieldName);
        value.setTableRow(row);
        return value;
    }

    @Test
    public void clearTablesKeepsTheRowsImportedIntoEachTable() {
        CustomFieldContainer container = new CustomFieldContainer(DataClass.LPMTTR);
        CustomFieldDTO parties = tableWithThreeRows(container, 1L, "Parties", 2L);
        CustomFieldDTO fees = tableWithThreeRows(container, 3L, "Fees", 4L);

        // rows 1 and 2 of Parties by column id, row 1 of Fees by table and field name
        new SharedCustomFieldService().clearTables(Arrays.asList(value(2L, "Parties", null, 1),
                value(2L, "Parties", null, 2), value(null, "Fees", "Name", 1)), container);

        assertEquals(2, parties.getTableRows().size());
        assertEquals(1, fees.getTableRows().size());
    }
}
