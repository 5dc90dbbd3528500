/*
 * Supplies a synthetic "All" division office with id 0 and hangs every top-level office in a list
 * beneath it, so the list forms one tree under that entry.
 */
package com.lorvoto.shared.modules.customfields.utils;

import com.garvonia.util.GUID;
import com.lorvoto.shared.modules.customfields.DivisionOfficeDTO;

import java.util.List;

public class DivisionOfficeUtils {

    public static final long ALL_DIVISION_OFFICES_ID = 0L;
    public static final String ALL_DIVISION_OFFICE_OPTION = "All";

    /**
     * Changes the list in place, so it must be modifiable. The "All" entry is appended only after
     * the loop, so its own null parent is not set to 0 (itself).
     */
    public static void addAllDivisionOfficeOption(List<DivisionOfficeDTO> divisionOfficeDTOList) {
        DivisionOfficeDTO allDivisionOfficeOption = getAllDivisionOffice();

        for (DivisionOfficeDTO divisionOfficeDTO : divisionOfficeDTOList) {
            if (divisionOfficeDTO.getParentId() == null) {
                divisionOfficeDTO.setParentId(ALL_DIVISION_OFFICES_ID);
            }
        }

        divisionOfficeDTOList.add(allDivisionOfficeOption);
    }

    /**
     * Returns a new instance on each call, with sort sequence 0 and the GUID_ALL guid; its parent
     * id is left unset.
     */
    public static DivisionOfficeDTO getAllDivisionOffice() {
        DivisionOfficeDTO allDivisionOfficeOption = new DivisionOfficeDTO();
        allDivisionOfficeOption.setId(ALL_DIVISION_OFFICES_ID);
        allDivisionOfficeOption.setChildName(ALL_DIVISION_OFFICE_OPTION);
        allDivisionOfficeOption.setSortSequenceNumber(0L);
        allDivisionOfficeOption.setGuid(GUID.GUID_ALL.toString());
        return allDivisionOfficeOption;
    }

}
