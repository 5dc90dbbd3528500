/*
 * Holds configurations both in arrival order and by id, and translates id-and-label pairs into
 * id-and-value pairs.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientConfigs {
	private Map<String, ClientConfig> configMap = new ConcurrentHashMap<>();
	private List<ClientConfig> configList = new ArrayList<>();

	/**
	 * A repeated id appears twice in the list, but the map keeps only the later config.
	 */
	public void addConfiguration(ClientConfig clientConfig) {
		configList.add(clientConfig);
		configMap.put(clientConfig.getId(), clientConfig);
	}

	public Map<String, ClientConfig> getConfigMap() {
		return configMap;
	}

	public ClientConfig getConfiguration(String id) {

		return configMap.get(id);
	}

	public List<ClientConfig> getAllConfigurations() {
		return configList;
	}

	/**
	 * Each id must name a stored configuration. Labels for configs that have options become the
	 * matching option's value. The exchange rate set, currency and time zone ids, and configs
	 * without options, keep the value as given. The result carries no client id.
	 */
	public ClientConfigIdAndOptionValues convertToIdAndOptionValues(ClientConfigIdAndOptionLabels idAndOptionLabels) {
		ClientConfigIdAndOptionValues idAndOptionValues = new ClientConfigIdAndOptionValues();
		for (Map.Entry<String, String> idAndOptionLabelEntries : idAndOptionLabels.getIdAndOptionLabalMap().entrySet()) {
			ClientConfig clientConfig = getConfiguration(idAndOptionLabelEntries.getKey());
			String value = idAndOptionLabelEntries.getValue();
			if (clientConfig.hasOptions()) {
				String configId = clientConfig.getId();
				//  Some custom secondary selects have to be addressed.
				if (!ClientConfigIdAndOptionLabels.EXCHANGE_RATE_SET_CONFIG_ID.equals(configId)
						&& !ClientConfigIdAndOptionLabels.PREFERRED_CURRENCY_CONFIG_ID.equals(configId)
						&& !ClientConfigIdAndOptionLabels.TIMEZONE_CONFIG_ID.equals(configId)) {
					ConfigOption configOption = clientConfig.getOptionByLabel(value);
					value = configOption.getValue();
				}
			}
			idAndOptionValues.addIdAndOptionValue(clientConfig.getId(), value);
		}
		return idAndOptionValues;
	}
}
