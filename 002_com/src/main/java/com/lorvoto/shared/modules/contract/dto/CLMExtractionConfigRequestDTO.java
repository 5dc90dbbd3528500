package com.lorvoto.shared.modules.contract.dto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Body of the extraction service's save-configs call. The caller's configuration entries are sent
 * as they are, one JSON property each.
 */
public class CLMExtractionConfigRequestDTO {

    private final Map<String, Object> configs = new LinkedHashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getConfigs() {
        return configs;
    }

    @JsonAnySetter
    public void setConfig(String name, Object value) {
        configs.put(name, value);
    }
}
