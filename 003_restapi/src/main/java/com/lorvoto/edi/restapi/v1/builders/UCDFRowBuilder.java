/*
 * Assembles a UCDFRow from a guid and a map of named cells. Cells added one at a time go into a
 * HashMap keyed by name, so adding a name a second time replaces the earlier cell.
 */
package com.lorvoto.edi.restapi.v1.builders;

import com.lorvoto.edi.restapi.v1.datatypes.UCDFRow;
import com.lorvoto.edi.restapi.v1.dto.UCDFCell;
import com.lorvoto.edi.restapi.v1.dto.UCDFMultiValueCell;

import java.util.HashMap;
import java.util.Map;

public class UCDFRowBuilder {
    private  String guid;
    private Map<String, UCDFCell> cells = new HashMap<>();

    public UCDFRow build() {
        return new UCDFRow(guid,cells);
    }

    public UCDFRowBuilder withGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public UCDFRowBuilder withUCDFCell(String name, UCDFCell ucdfCell) {
        cells.put(name, ucdfCell);
        return this;
    }

    /**
     * Replaces the whole map rather than merging, so cells added before are dropped and later
     * single-cell calls write into the caller's map.
     */
    public UCDFRowBuilder withUCDFCells(Map<String, UCDFCell> ucdfCells) {
        this.cells = ucdfCells;
        return this;
    }

    public UCDFRowBuilder withUCDFMultiValueCell(String name,UCDFMultiValueCell ucdfCell){
        cells.put(name,ucdfCell);
        return  this;
    }

}
