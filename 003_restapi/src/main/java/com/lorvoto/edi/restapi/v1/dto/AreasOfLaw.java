/*
 * Indexes areas of law by id and by description in two concurrent maps; the getters hand out those
 * live maps, and a lookup by description goes through the id map.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AreasOfLaw {
    public static final String DEFAULT_AREA_OF_LAW_DESCRIPTION = "General";

    private final Map<String, AreaOfLaw> areaOfLawMap = new ConcurrentHashMap<>();
    private final Map<String, String> areaOfLawDescriptionToIdMap = new ConcurrentHashMap<>();

    /**
     * Writes both maps; a repeated description is remapped to the newest id, while the older id
     * stays in the id map.
     */
    public void addAreaOfLaw(AreaOfLaw areaOfLaw) {
        this.areaOfLawMap.put(areaOfLaw.getId(), areaOfLaw);
        this.areaOfLawDescriptionToIdMap.put(areaOfLaw.getDescription(), areaOfLaw.getId());
    }

    public Map<String, AreaOfLaw> getAreaOfLawMap() {
        return areaOfLawMap;
    }

    public Map<String, String> getAreaOfLawDescriptionToIdMap() {
        return areaOfLawDescriptionToIdMap;
    }

    /**
     * Returns a new holder containing only the General area, after resetting its rate multiplier
     * on the same instance this object holds; General must already have been added, since the
     * lookup returns null otherwise.
     */
    public AreasOfLaw defaultAreasOfLawFilter() {
        AreasOfLaw areasOfLaw = new AreasOfLaw();
        AreaOfLaw areaOfLaw = getAreaOfLawByDescription(AreasOfLaw.DEFAULT_AREA_OF_LAW_DESCRIPTION);
        areaOfLaw.setRateMultiplier(AreaOfLaw.DEFAULT_RATE_MULTIPLIER);
        areasOfLaw.addAreaOfLaw(areaOfLaw);
        return areasOfLaw;
    }

    public AreaOfLaw getAreaOfLaw(String id) {
        return areaOfLawMap.get(id);
    }

    public AreaOfLaw getAreaOfLawByDescription(String description) {
        if (areaOfLawDescriptionToIdMap.containsKey(description)) {
            return areaOfLawMap.get(areaOfLawDescriptionToIdMap.get(description));
        }
        return null;
    }
}
