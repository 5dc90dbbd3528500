package com.lorvoto.shared.modules.matters.intake.dto;

import com.lorvoto.shared.modules.code.dto.CountryDTO;
import com.lorvoto.shared.modules.code.dto.StateDTO;
import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * What the external user edit page needs: the user, and the countries and states to pick from.
 */
@Getter
@Setter
public class ExternalUserEditModel implements Serializable {
    private ExternalUserDTO externalUserInformation;
    private List<CountryDTO> countries;
    private List<StateDTO> states;
}
