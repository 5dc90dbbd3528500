/*
 * Describes one configuration setting, with its id, description, current value and required flag,
 * plus its selectable options. The options are indexed by id, by label and by value. addOption
 * fills all three maps together, and the lookups and getLabelValue resolve a label or value back
 * to an option through them.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientConfig {

	private final String id;
	private final String description;
	private final String value;
	private boolean required;
	private Map<String, ConfigOption> configOptionMap = new ConcurrentHashMap<>();
	private Map<String, String> optionLabelToIdMap = new ConcurrentHashMap<>();
	private Map<String, String> optionValueToIdMap = new ConcurrentHashMap<>();

	public ClientConfig() {
		this(null, null, null, false);
	}

	public ClientConfig(String id, String description, String value, String requiredIndicator) {
		this(id, description, value, convertRequiredToBoolean(requiredIndicator));
	}

	public ClientConfig(String id, String description, String value, boolean required) {
		this.id = id;
		this.description = description;
		this.value = value;
		this.required = required;
	}

	public String getId() {
		return id;
	}

	public String getDescription() {
		return description;
	}

	public String getValue() {
		return value;
	}

	public Map<String, ConfigOption> getConfigOptionMap() {
		return configOptionMap;
	}

	public Map<String, String> getOptionLabelToIdMap() {
		return optionLabelToIdMap;
	}

	public Map<String, String> getOptionValueToIdMap() {
		return optionValueToIdMap;
	}

	public ConfigOption getOption(String id) {

		return configOptionMap.get(id);
	}

	public ConfigOption getOptionByLabel(String label) {
		if (optionLabelToIdMap.containsKey(label)) {
			return configOptionMap.get(optionLabelToIdMap.get(label));
		}
		return null;
	}

	public ConfigOption getOptionByValue(String value) {
		// The null check is needed because ConcurrentHashMap.containsKey throws
		// NullPointerException on a null key.
		if (value != null && optionValueToIdMap.containsKey(value)) {
			return configOptionMap.get(optionValueToIdMap.get(value));
		}
		return null;
	}

	/**
	 * The option's id, label and value must all be non-null, because ConcurrentHashMap rejects
	 * null keys and values. An option whose label or value repeats an earlier one takes over that
	 * entry in the label or value map.
	 */
	public void addOption(ConfigOption configOption) {
		configOptionMap.put(configOption.getId(), configOption);
		optionLabelToIdMap.put(configOption.getLabel(), configOption.getId());
		optionValueToIdMap.put(configOption.getValue(), configOption.getId());
	}

	public boolean hasOptions() {
		return !configOptionMap.isEmpty();
	}

	public static boolean convertRequiredToBoolean(String requiredIndicator) {
		// True only for an exact, case-sensitive match with ConverterUtils.TRUE; null gives false.
		return requiredIndicator != null && ConverterUtils.TRUE.equals(requiredIndicator);
	}

	public boolean isRequired() {
		return required;
	}

	/**
	 * Turns a display label into its option value and otherwise falls back to the label itself.
	 * With an option labelled "Yes" whose value is "Y", the label "Yes" gives "Y". "Maybe", or any
	 * label when the config has no options, comes back unchanged.
	 */
	public String getLabelValue(String label) {
		String labelValue = label;
		if (hasOptions()) {
			ConfigOption configOption = getOptionByLabel(label);
			if (configOption != null) {
				labelValue = configOption.getValue();
			}
		}
		return labelValue;
	}

}
