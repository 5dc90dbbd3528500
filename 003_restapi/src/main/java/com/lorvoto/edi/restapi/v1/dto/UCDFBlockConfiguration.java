/*
 * A UCDFConfiguration that also carries a field type string and a nested list of child
 * UCDFConfiguration entries, so a block can contain further configurations, including other
 * blocks. The name, display label, inbound EDI name and the office, matter-type and contact-type
 * lists go to the superclass constructor, and the child list is stored as passed in.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class UCDFBlockConfiguration extends UCDFConfiguration {
    private String fieldTypeString;
    private List<UCDFConfiguration> fields;

    public UCDFBlockConfiguration(final String name, final String displayLabel, final String inboundEDIName,
                                  final String fieldTypeString, final List<Long> officeIds,
                                  final List<String> matterTypeGuids, final List<String> contactTypes,
                                  final List<UCDFConfiguration> fields) {
        super(name, displayLabel, inboundEDIName, officeIds, matterTypeGuids, contactTypes);
        this.fieldTypeString = fieldTypeString;
        this.fields = fields;
    }

    public List<UCDFConfiguration> getFields() {
        return fields;
    }

    public String getFieldTypeString() {
        return fieldTypeString;
    }
}
