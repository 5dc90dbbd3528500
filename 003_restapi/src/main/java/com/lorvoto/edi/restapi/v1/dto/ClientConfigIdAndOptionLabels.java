/*
 * Holds submitted pairs of config id and label, and picks out the pairs that would change the
 * stored configuration. filterUpdatedConfigurations looks up each id in ClientConfigs and compares
 * ordinary settings through ClientConfig.getLabelValue. It passes the exchange rate set, time zone
 * and preferred currency ids to handleCustomSelect, which resolves the label through lookup maps
 * supplied by the caller. The changed pairs are gathered into a new instance, and
 * ClientConfigs.convertToIdAndOptionValues can turn that instance into values to store.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientConfigIdAndOptionLabels {
	
	public static final String EXCHANGE_RATE_SET_CONFIG_ID = "XRRSRC";
	public static final String TIMEZONE_CONFIG_ID = "RGTZ";
	public static final String PREFERRED_CURRENCY_CONFIG_ID = "PCRNCY";



	private Logger logger = LoggerFactory.getLogger(ClientConfigIdAndOptionLabels.class);
	
	
	/**
	 * addIdAndOptionLabel fills both collections. The list keeps every pair in order, duplicates
	 * included, while the map keeps only the last label for each id.
	 */
	private List<ClientConfigIdAndOptionLabel> idAndOptionLabelList = new ArrayList<>();
	private Map<String, String> idAndOptionLabalMap = new HashMap<>();
	
	public void addIdAndOptionLabel(ClientConfigIdAndOptionLabel configIdAndOptionLabel) {
		idAndOptionLabelList.add(configIdAndOptionLabel);
		idAndOptionLabalMap.put(configIdAndOptionLabel.getId(), configIdAndOptionLabel.getLabel());
	}
	
	public ClientConfigIdAndOptionLabels filterUpdatedConfigurations(ClientConfigs clientConfigs,
			ExchangeRateSetModels exchangeRateSetModels, Map<String,String> timeZonesMap, Map<String, String> currenciesMap) {
		ClientConfigIdAndOptionLabels changedIdAndOptionLabels = new ClientConfigIdAndOptionLabels();
		// Iterates a HashMap, so the changed pairs come out in no fixed order. Ids that
		// clientConfigs does not hold are skipped.
		for (Map.Entry<String, String> entry : idAndOptionLabalMap.entrySet()) {
			String configId = entry.getKey();
			String label = entry.getValue();
			ClientConfig configuration = clientConfigs.getConfiguration(configId);

			if (configuration != null) {
				if (!EXCHANGE_RATE_SET_CONFIG_ID.equals(configId) && !PREFERRED_CURRENCY_CONFIG_ID.equals(configId) && !TIMEZONE_CONFIG_ID.equals(configId)) {
					
					String labelValue = configuration.getLabelValue(label);
					// The comparison ignores case, so a label that resolves to "y" where "Y" is
					// stored does not count as a change.
					if (!configuration.getValue().equalsIgnoreCase(labelValue)) {
						logger.info("config id={}, config name={}, value has changed... old={}, new={}", configId,
								configuration.getDescription(), configuration.getValue(), labelValue);
						changedIdAndOptionLabels.addIdAndOptionLabel(new ClientConfigIdAndOptionLabel(configId, label));
					}
				} else {
					changedIdAndOptionLabels = handleCustomSelect(configuration, label, changedIdAndOptionLabels, exchangeRateSetModels, timeZonesMap, currenciesMap);
				}

			}
		}
		return changedIdAndOptionLabels;
	}
	
	
	/**
	 * Maps the label to a value through the currency map, the time zone map or the exchange rate
	 * set name map, taking the set's id in that last case. An unknown label leaves the value
	 * blank, which counts as no change. Unlike the ordinary path, the pair added here holds the
	 * resolved value rather than the label, and the comparison is case-sensitive.
	 */
	private ClientConfigIdAndOptionLabels handleCustomSelect(ClientConfig configuration, String label, ClientConfigIdAndOptionLabels changedIdAndOptionLabels, ExchangeRateSetModels exchangeRateSets, Map<String,String> timeZonesMap, Map<String, String> currenciesMap) {
		
		String configId = configuration.getId();
		String oldValue = configuration.getValue();
		String newValue = "";
		if (PREFERRED_CURRENCY_CONFIG_ID.equals(configId)) {
			if (currenciesMap.containsKey(label)) {
				newValue = currenciesMap.get(label);
			}
		} else if (TIMEZONE_CONFIG_ID.equals(configId)) {
			if (timeZonesMap.containsKey(label)) {
				newValue = timeZonesMap.get(label);
			}
		} else if (EXCHANGE_RATE_SET_CONFIG_ID.equals(configId)) {
			if (exchangeRateSets.getExchangeRateSetnameToExchangeSetModelMap().containsKey(label)) {
				ExchangeRateSetModel exchangeRateSet = exchangeRateSets.getExchangeRateSetnameToExchangeSetModelMap().get(label);
				newValue = exchangeRateSet.getExchRateSetId();
			}
		}
		if (!StringUtils.isBlank(newValue) && !oldValue.equals(newValue)) {
			logger.info("config id={}, config name={}, value has changed... old={}, new={}", configId,
					configuration.getDescription(), oldValue, newValue);
			changedIdAndOptionLabels.addIdAndOptionLabel(new ClientConfigIdAndOptionLabel(configId, newValue));
		}
		return changedIdAndOptionLabels;
	}
	
	public Map<String, String> getIdAndOptionLabalMap() {
		return idAndOptionLabalMap;
	}
	
	public List<ClientConfigIdAndOptionLabel> getIdAndOptionLabelList(){
		return idAndOptionLabelList;
	}

}
