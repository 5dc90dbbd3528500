/*
 * Assembles a UCDFTable from a name, guid, metadata and a list of rows. Rows added one at a time
 * are appended in call order, and duplicates are kept.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.UCDFRow;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFTable;
import com.lorvoto.edi.restapi.v1.datatypes.UCDFTableMetaData;

import java.util.ArrayList;
import java.util.List;

public class UCDFTableBuilder {

    private String guid;
    private String name;
    private UCDFTableMetaData tableMetaData;
    private List<UCDFRow> rows = new ArrayList<>();

    public UCDFTable build() {
        // The constructor takes name before guid and no rows, so the rows are attached afterwards
        // with setRows.
        UCDFTable ucdfTable =  new UCDFTable(name,guid, tableMetaData);
        ucdfTable.setRows(rows);
        return ucdfTable;
    }

    public UCDFTableBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public UCDFTableBuilder withGuid(String guid) {
        this.guid = guid;
        return this;
    }


    public UCDFTableBuilder withTableMetaData(UCDFTableMetaData tableMetaData) {
        this.tableMetaData = tableMetaData;
        return this;
    }

    public UCDFTableBuilder withUCDFRow(UCDFRow ucdfRow) {
        rows.add(ucdfRow);
        return this;
    }

    /**
     * Replaces the list rather than appending, so rows added earlier are dropped and later
     * withUCDFRow calls add to the caller's list.
     */
    public UCDFTableBuilder withUCDFRows(List<UCDFRow> ucdfRows) {
        this.rows = ucdfRows;
        return this;
    }

}
