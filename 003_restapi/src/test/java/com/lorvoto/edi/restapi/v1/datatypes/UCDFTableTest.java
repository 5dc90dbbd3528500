package com.lorvoto.edi.restapi.v1.datatypes;

import static org.junit.Assert.assertEquals;

import com.lorvoto.edi.restapi.v1.dto.UCDFMultiValueCell;

import java.util.Collections;

import org.junit.Test;

/** A row added by column name keeps each given value in a cell of the column's type. */
public class UCDFTableTest {

    @Test
    public void multiCheckboxRowKeepsItsValue() {
        UCDFTable table = new UCDFTable("Colours", "1",
                new UCDFTableMetaData(Collections.singletonMap("Colour", UCDFType.MULTI_CHECKBOX)));
        table.addRow("1", Collections.singletonMap("Colour", "Grey"));
        UCDFMultiValueCell cell = (UCDFMultiValueCell) table.getRows().get(0).getCells().get("Colour");
        assertEquals(Collections.singletonList("Grey"), cell.getValues());
    }
}
