/*
 * Wraps a set of law firm office names as a list of LFOAccessName objects, one per name, so each
 * name is serialized as an object rather than a bare string.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.ArraySchema;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LFOAccessList {

    @ApiModelProperty("List of Law Firm Office")
    @ArraySchema(schema = @Schema(implementation = LFOAccessName.class))
    private List<LFOAccessName> lfoList;

    public void setLfoList(List<LFOAccessName> lfoList)
    {
        this.lfoList = lfoList;
    }

    public List<LFOAccessName> getLfoList()
    {
        return this.lfoList;
    }

    public LFOAccessList(Set<String> values) {
        List<LFOAccessName> list = new ArrayList<>();

        // List order is the set's own iteration order. An empty set gives an empty list, and a
        // null set throws NullPointerException.
        for(String v:values) {
            LFOAccessName lfoAccessName = new LFOAccessName();
            lfoAccessName.setName(v);
            list.add(lfoAccessName);
        }

        this.lfoList  = list;
    }

    /**
     * Holds a single office name. It has only the implicit no-argument constructor, so the name is
     * supplied through setName.
     */
    public static class LFOAccessName {

        @ApiModelProperty("Law Firm Office Name")
        @Schema(description = "Law Firm Office Name", example = "LNEI_Automated Law Firm QQQ",
            maxLength = 255)
        private String name;

        public void setName(String name)
        {
            this.name = name;
        }
        public String getName()
        {
            return this.name;
        }
    }
}
