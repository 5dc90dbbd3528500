/*
 * Groups the custom field, table and block lists for one payload and extends Notification; the
 * default constructor leaves all three lists null for Jackson to fill, and the other constructor
 * and the setters store the given lists as they are, without copying.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import com.lorvoto.edi.restapi.v1.dto.Notification;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

public class UCDFInformation extends Notification {
  
  @Schema(description = "UCDF custom field data")
  private List<UCDFField> fields;

  @Schema(description = "UCDF custom table data")
  private List<UCDFTable> tables;

  @Schema(description = "UCDF custom block data")
  private List<UCDFBlock> blocks;

  /**
   * A default constructor in order to use as a jackson bean
   */
  public UCDFInformation() {
    /* Use as jackson bean **DO NOT REMOVE** */
  }

  /**
   * Keeps the passed references, so later changes to these lists show through the getters.
   */
  public UCDFInformation(List<UCDFField> fields, List<UCDFTable> tables, List<UCDFBlock> blocks) {
    this.fields = fields;
    this.tables = tables;
    this.blocks = blocks;
  }

  public List<UCDFField> getFields() {
    return fields;
  }

  public void setFields(List<UCDFField> fields) {
    this.fields = fields;
  }

  public List<UCDFTable> getTables() {
    return tables;
  }

  public void setTables(List<UCDFTable> tables) {
    this.tables = tables;
  }

  public List<UCDFBlock> getBlocks() {
    return blocks;
  }

  public void setBlocks(List<UCDFBlock> blocks) {
    this.blocks = blocks;
  }
 
}
